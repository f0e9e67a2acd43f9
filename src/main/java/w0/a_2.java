package w0;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import java.util.Map;

import javax.inject.Provider;

/**
 * HiltWorkerFactory under the name the generated code uses.
 */
public class a_2 extends HiltWorkerFactory {
    public a_2(Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories) {
        super(workerFactories);
    }
}
