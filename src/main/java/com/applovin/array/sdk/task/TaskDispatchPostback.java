/*
 * Wraps the postback in an anonymous TaskRepeatRequest that uses this task's queue for retries,
 * and starts it from run(). The final outcome becomes listener calls. A success passes the
 * response and the status code as a string. A failure logs, then passes the url and code. Only the
 * first attempt starts from this run(); TaskRepeatRequest reschedules any retry on the same queue.
 */
package com.applovin.array.sdk.task;

import com.applovin.array.sdk.CoreSdk;
import com.applovin.array.sdk.network.PostbackHttpRequest;
import com.applovin.array.sdk.network.listener.PostbackListener;

/**
 * Fires one postback, with the retries of TaskRepeatRequest, on the queue it was sent on, and
 * reports the outcome to the listener (which may be null).
 */
public class TaskDispatchPostback extends Task {

    private final PostbackHttpRequest request;
    private final TaskManager.ExecutionQueue queue;
    private final PostbackListener listener;

    public TaskDispatchPostback(PostbackHttpRequest request, TaskManager.ExecutionQueue queue, CoreSdk sdk, PostbackListener listener) {
        super("TaskDispatchPostback", sdk);
        this.request = request;
        this.queue = queue;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Captured once, so a retry sent to the backup endpoint is still logged and reported under
        // this primary url.
        final String url = request.getEndpoint();
        TaskRepeatRequest<Object> task = new TaskRepeatRequest<Object>(request, queue, sdk) {
            @Override
            public void requestHandled(Object response, int code) {
                if (listener != null) {
                    // The code is turned into a string because the listener's success method takes
                    // a String.
                    listener.onPostbackSuccess(response, String.valueOf(code));
                }
            }

            @Override
            public void requestFailed(int code, String message, Object body) {
                sdk.getLogger().w(getTag(), "Postback to " + url + " failed: " + code + " " + message);
                if (listener != null) {
                    listener.onPostbackFailure(url, code);
                }
            }
        };
        // Runs the wrapper directly rather than scheduling it, so the first attempt starts on the
        // thread already running this task.
        task.run();
    }
}
