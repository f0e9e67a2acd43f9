/*
 * Turns postbacks into tasks on the SDK task manager. The endpoint-only call builds a request with
 * the settings defaults and encoding disabled. It then goes through the overloads, which default
 * the queue to POSTBACK. The last overload wraps the request, queue, SDK and listener in a
 * TaskDispatchPostback and queues it, so the call returns before the request runs.
 */
package com.applovin.array.sdk.network;

import com.applovin.array.sdk.CoreSdk;
import com.applovin.array.sdk.network.listener.PostbackListener;
import com.applovin.array.sdk.task.TaskDispatchPostback;
import com.applovin.array.sdk.task.TaskManager;

public class PostbackServiceImpl
    implements PostbackService
{
    private final CoreSdk sdk;

    public PostbackServiceImpl(CoreSdk sdk)
    {
        this.sdk = sdk;
    }

    @Override
    public void dispatchPostbackAsync(String endpoint, PostbackListener listener)
    {
        dispatchPostbackRequest(PostbackHttpRequest.builder(sdk).setEndpoint(endpoint).setEncodingEnabled(false).build(), listener);
    }

    public void dispatchPostbackRequest(PostbackHttpRequest request, PostbackListener listener)
    {
        dispatchPostbackRequest(request, TaskManager.ExecutionQueue.POSTBACK, listener);
    }

    public void dispatchPostbackRequest(PostbackHttpRequest request, TaskManager.ExecutionQueue queue, PostbackListener listener)
    {
        // The queue goes both into the task and to execute, so the task knows which queue it runs
        // on.
        TaskDispatchPostback postback = new TaskDispatchPostback(request, queue, sdk, listener);
        sdk.getTaskManager().execute(postback, queue);
    }

    @Override
    public String toString()
    {
        return "PostbackService{}";
    }
}
