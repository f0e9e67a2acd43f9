// Stands in for androidx.hilt:hilt-work's androidx.hilt.work.WorkerAssistedFactory (not served here).
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Creates one worker from the runtime context and parameters; the factory supplies the worker's
 * other dependencies.
 */
public interface WorkerAssistedFactory<T extends ListenableWorker> {
    T create(Context appContext, WorkerParameters workerParameters);
}
