/*
 * Adapts one stored pair of objects to three callback interfaces. The method that runs decides how
 * first and second are cast, so the pair given at construction must match the interface the caller
 * uses, or a ClassCastException follows.
 */
package com.applovin.oem.am.widget.recommend;

import com.applovin.array.common.web.WebViewController;
import com.applovin.array.plugin.IAppManagerPlugin;
import com.applovin.oem.discovery.core.WebBaseActivity;

import java.util.List;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import androidx.concurrent.futures.CallbackToFutureAdapter;


public final class MyGamesCallbackBridge implements CallbackToFutureAdapter.Resolver, IAppManagerPlugin.RefreshCallback, Deferred.DeferredHandler {
    /**
     * Cast to a DeferredHandler, a MyGamesWidgetManager or a WebBaseActivity, depending on which
     * callback method runs.
     */
    public final Object first;
    public final Object second;

    public MyGamesCallbackBridge(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Forwards the provider to the first handler and then to the second. An exception from the
     * first stops the second from running.
     */
    @Override
    public final void handle(Provider value) {
        Deferred.DeferredHandler firstCallback = (Deferred.DeferredHandler) this.first;
        Deferred.DeferredHandler secondCallback = (Deferred.DeferredHandler) this.second;
        firstCallback.handle(value);
        secondCallback.handle(value);
    }

    /**
     * Passes second as the list and hands over the completer unchanged. Whatever
     * startFetchAppCategoryLoop returns becomes this resolver's result.
     */
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) throws Exception {
        return ((MyGamesWidgetManager) this.first).startFetchAppCategoryLoop((List) this.second, completer);
    }

    @Override
    public final void onFinish(Boolean finished) {
        ((WebBaseActivity) this.first).onRefreshFinished((WebViewController.OnCompletionListener) this.second, finished);
    }
}
