/*
 * Sends a postback to an endpoint without waiting, notifying the given listener.
 */
package com.applovin.array.sdk.network;

import com.applovin.array.sdk.network.listener.PostbackListener;

public interface PostbackService
{
    void dispatchPostbackAsync(String endpoint, PostbackListener listener);
}
