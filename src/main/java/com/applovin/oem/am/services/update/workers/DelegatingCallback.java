/*
 * Adapts one wrapped object to five callback interfaces: a future resolver that starts update
 * work, an event sink that forwards to a component, a Task continuation that reports whether a
 * crash report was enqueued and then deletes its file, a database function that clears
 * dropped-event rows and stamps an upload time, and a no-argument action. Only the method whose
 * cast matches the target's runtime type can succeed.
 */
package com.applovin.oem.am.services.update.workers;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import j5.j_2;

import java.io.File;

import k5.r_2;


import y6.c_2;

import z6.b0_2;
import z6.j0_2;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * One callback object serving several callback interfaces; each method casts the wrapped target
 * to the type it expects.
 */
public final class DelegatingCallback implements CallbackToFutureAdapter.Resolver, l5.b_2.a_2, r_2.a_2, y6.b_2, Continuation {
    /**
     * Each method casts this to a different type, so calling a method whose type does not match
     * throws ClassCastException.
     */
    public final Object target;

    public DelegatingCallback(Object target) {
        this.target = target;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return UpdateAppBase.runStartWork((UpdateAppBase) this.target, completer);
    }

    @Override
    public final void b(y6.a_2 event) {
        v6.a_2 component = (v6.a_2) this.target;
        synchronized (component) {
            // When b is currently a c_2, the event is also kept in list c; in every case it is
            // then forwarded to b.
            if (component.b instanceof c_2) {
                component.c.add(event);
            }
            component.b.b(event);
        }
    }

    @Override
    public final Object then(Task task) {
        boolean enqueued;
        if (task.isSuccessful()) {
            b0_2 result = (b0_2) task.getResult();
            e.c_2 logger = e.c_2.m;
            logger.n("Crashlytics report successfully enqueued to DataTransport: " + result.c());
            File file = result.b();
            // The file is deleted only after a successful enqueue; a failed delete is just logged,
            // and the result is still true.
            if (file.delete()) {
                logger.n("Deleted report file: " + file.getPath());
            } else {
                logger.x("Crashlytics could not delete report file: " + file.getPath(), null);
            }
            enqueued = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                    task.getException());
            enqueued = false;
        }
        return enqueued;
    }

    @Override
    public final Object apply(Object obj) {
        r_2 eventDatabase = (r_2) this.target;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        // Every dropped-event row is removed before the current upload time, read from
        // eventDatabase.j.a(), is written into the global state row.
        db.compileStatement("DELETE FROM log_event_dropped").execute();
        db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventDatabase.j.a()).execute();
        return null;
    }

    @Override
    public final Object a() {
        ((j_2) this.target).i.b();
        return null;
    }
}
