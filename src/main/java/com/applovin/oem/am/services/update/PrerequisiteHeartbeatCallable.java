/*
 * Runs one of two jobs, chosen by an integer kind, so that one Callable class can be given to an
 * executor for either job. Kind 0 passes the call to a DeliveryPrerequisiteChecker and returns its
 * result. Any other kind treats the target as an o7.f_2 and reads entries while holding its
 * monitor. It builds a JSON document of agent and dates pairs, tagged with version "2", and
 * returns it as gzipped, Base64-encoded text.
 */
package com.applovin.oem.am.services.update;

import android.util.Base64OutputStream;

import com.applovin.oem.am.services.delivery.prerequisites.DeliveryPrerequisiteChecker;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import o7.j_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PrerequisiteHeartbeatCallable implements Callable {
    /**
     * Picks the branch in call(): 0 runs the prerequisite check, and every other value builds the
     * JSON payload.
     */
    public final int kind;
    public final Object target;

    public PrerequisiteHeartbeatCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (this.kind) {
            case 0:
                return ((DeliveryPrerequisiteChecker) this.target).checkPrerequisites();
            default:
                final o7.f_2 lock = (o7.f_2) this.target;
                // The read, the b() call and the encoding all run while holding the target's
                // monitor, so other code that synchronizes on the same object waits until the
                // string is built.
                synchronized (lock) {
                    final j_2 controller = lock.a.get();
                    final ArrayList entries = controller.c();
                    // c() runs before b(), and the list returned by c() is the one that gets
                    // encoded.
                    controller.b();
                    final JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < entries.size(); ++i) {
                        final o7.k_2 heartbeatResult = (o7.k_2) entries.get(i);
                        final JSONObject entry = new JSONObject();
                        entry.put("agent", heartbeatResult.b());
                        // The value from a() is wrapped in a JSONArray, so each entry's dates are
                        // written as a JSON array rather than a single value.
                        entry.put("dates", new JSONArray(heartbeatResult.a()));
                        jsonArray.put(entry);
                    }
                    final JSONObject payload = new JSONObject();
                    payload.put("heartbeats", jsonArray);
                    payload.put("version", "2");
                    final ByteArrayOutputStream out = new ByteArrayOutputStream();
                    // Payload is gzipped, then Base64-encoded
                    try (Base64OutputStream base64OutputStream = new Base64OutputStream(out, 11)) {
                        // The gzip stream closes first and writes its trailer into the Base64
                        // stream. The Base64 stream then closes and flushes its last bytes, and
                        // out is read only after both have closed.
                        try (GZIPOutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream)) {
                            gzipOutputStream.write(payload.toString().getBytes("UTF-8"));
                        }
                    }
                    return out.toString("UTF-8");
                }
        }
    }
}
