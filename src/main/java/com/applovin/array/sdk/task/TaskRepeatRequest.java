package com.applovin.array.sdk.task;

import com.applovin.array.sdk.CoreSdk;
import com.applovin.array.sdk.network.ConnectionManager;
import com.applovin.array.sdk.network.HttpRequest;

/**
 * Runs an HTTP request through the SDK's ConnectionManager. A failed attempt (other than a 4xx
 * answer) is retried on the retry queue (BACKGROUND unless given) after the request's retry delay,
 * on its backup endpoint when it has one, while retry attempts are left; then the outcome goes to
 * the subclass.
 */
public abstract class TaskRepeatRequest<T> extends Task implements ConnectionManager.ResponseCallback<T> {

    private final HttpRequest<T> request;
    private final TaskManager.ExecutionQueue retryQueue;
    private int attemptsLeft;
    private String endpoint;

    public TaskRepeatRequest(HttpRequest<T> request, CoreSdk sdk) {
        this(request, TaskManager.ExecutionQueue.BACKGROUND, sdk);
    }

    public TaskRepeatRequest(HttpRequest<T> request, TaskManager.ExecutionQueue retryQueue, CoreSdk sdk) {
        super("TaskRepeatRequest", sdk);
        this.request = request;
        this.retryQueue = retryQueue;
        this.attemptsLeft = request.getRetryAttemptsLeft();
        this.endpoint = request.getEndpoint();
    }

    @Override
    public void run() {
        sdk.getConnectionManager().process(request, endpoint, new ConnectionManager.ResponseCallback<T>() {
            @Override
            public void requestHandled(T response, int code) {
                TaskRepeatRequest.this.requestHandled(response, code);
            }

            @Override
            public void requestFailed(int code, String message, T body) {
                if (attemptsLeft > 0 && (code < 400 || code >= 500)) {
                    attemptsLeft--;
                    if (request.getBackupEndpoint() != null) {
                        endpoint = request.getBackupEndpoint();
                    }
                    sdk.getLogger().w(getTag(), "Request to " + request.getEndpoint() + " failed (" + code + "), " + attemptsLeft + " retries left");
                    sdk.getTaskManager().execute(TaskRepeatRequest.this, retryQueue, request.getRetryDelayMillis());
                } else {
                    TaskRepeatRequest.this.requestFailed(code, message, body);
                }
            }
        });
    }
}
