/*
 * Keeps postbacks in a map keyed by id, mirrored to shared preferences, and sends them through the
 * SDK's postback service. The constructor reloads the stored JSON strings. submitPostback stores
 * and saves a postback before sending it, and flushPostbackQueue sends a snapshot of everything
 * stored. dispatch puts the id in inFlight so one postback is never sent twice at once. The
 * listener's finish clears that mark and, on success or a 4xx, removes the entry and saves again.
 * After construction, queue and inFlight are touched only while holding lock.
 */
package com.applovin.array.sdk.network;

import com.applovin.array.common.settings.SharedPreferencesKey;
import com.applovin.array.sdk.CoreSdk;
import com.applovin.array.sdk.network.listener.PostbackListener;
import com.applovin.array.sdk.task.TaskManager;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sends postbacks on the POSTBACK queue and keeps each one stored (KEY_POSTBACK_QUEUE) until the
 * server accepts it or refuses it with a 4xx, so that those still unsent after a failure or a
 * restart go out with the next flush.
 */
public class PersistentPostbackManager {

    private final CoreSdk sdk;
    private final Object lock = new Object();
    /**
     * Flush sends in insertion order. After a restart that order is the stored HashSet's iteration
     * order, not the order of submission.
     */
    private final Map<String, PersistentPostbackRequest> queue = new LinkedHashMap<>();
    private final HashSet<String> inFlight = new HashSet<>();

    public PersistentPostbackManager(CoreSdk sdk) {
        this.sdk = sdk;
        // The stored value is a set of JSON strings. A string that fails to parse is logged and
        // skipped, so the next save drops it from storage.
        HashSet<?> stored = sdk.get(SharedPreferencesKey.KEY_POSTBACK_QUEUE, new HashSet());
        for (Object json : stored) {
            try {
                PersistentPostbackRequest request = PersistentPostbackRequest.fromJson(String.valueOf(json));
                queue.put(request.getId(), request);
            } catch (Exception e) {
                sdk.getLogger().e("PersistentPostbackManager", "Dropping unreadable postback " + json, e);
            }
        }
    }

    public void submitPostback(PersistentPostbackRequest request) {
        synchronized (lock) {
            queue.put(request.getId(), request);
            // The postback is saved before it is sent, so it stays stored if the process dies
            // mid-send and goes out on a later flush.
            save();
        }
        dispatch(request);
    }

    /**
     * Sends every stored postback that isn't already on its way.
     */
    public void flushPostbackQueue() {
        for (PersistentPostbackRequest request : snapshot()) {
            dispatch(request);
        }
    }

    private PersistentPostbackRequest[] snapshot() {
        synchronized (lock) {
            // Copies the values so dispatch runs outside the lock, and finish callbacks can change
            // the map while the flush loop is still running.
            return queue.values().toArray(new PersistentPostbackRequest[0]);
        }
    }

    private void dispatch(final PersistentPostbackRequest request) {
        synchronized (lock) {
            // add returns false when the id is already in flight. A flush during a pending send
            // therefore skips that postback rather than sending it twice.
            if (!inFlight.add(request.getId())) {
                return;
            }
        }
        PostbackHttpRequest httpRequest = PostbackHttpRequest.builder(sdk)
                .setEndpoint(request.getTargetUrl())
                .setHttpMethod(request.getHttpMethod())
                .setHttpHeaders(request.getHttpHeaders())
                .setBody(request.getRequestBody() != null ? new JSONObject(request.getRequestBody()) : null)
                .build();
        sdk.getPostbackService().dispatchPostbackRequest(httpRequest, TaskManager.ExecutionQueue.POSTBACK, new PostbackListener() {
            @Override
            public void onPostbackSuccess(Object response, String code) {
                finish(request, true);
            }

            @Override
            public void onPostbackFailure(String url, int errorCode) {
                sdk.getLogger().w("PersistentPostbackManager", "Postback to " + url + " failed: " + errorCode);
                // Only a 4xx drops the postback. For example, 404 removes it for good, while 503
                // keeps it stored and clears inFlight so the next flush retries it.
                finish(request, errorCode >= 400 && errorCode < 500);
            }
        });
    }

    private void finish(PersistentPostbackRequest request, boolean remove) {
        synchronized (lock) {
            inFlight.remove(request.getId());
            if (remove) {
                queue.remove(request.getId());
                save();
            }
        }
    }

    /**
     * Rewrites the whole stored set from the current map each time. Callers hold lock, because
     * this iterates queue.
     */
    private void save() {
        HashSet<String> stored = new HashSet<>();
        for (PersistentPostbackRequest request : queue.values()) {
            stored.add(request.toJson());
        }
        sdk.put(SharedPreferencesKey.KEY_POSTBACK_QUEUE, stored);
    }
}
