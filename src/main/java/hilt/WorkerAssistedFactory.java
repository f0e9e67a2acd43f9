package hilt;

import androidx.work.ListenableWorker;

/**
 * androidx.hilt.work.WorkerAssistedFactory under the name the generated code uses.
 */
public interface WorkerAssistedFactory<T extends ListenableWorker> extends androidx.hilt.work.WorkerAssistedFactory<T> {
}
