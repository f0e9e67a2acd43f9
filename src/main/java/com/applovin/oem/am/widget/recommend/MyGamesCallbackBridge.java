package com.applovin.oem.am.widget.recommend;

import com.applovin.array.common.web.WebViewController;
import com.applovin.array.plugin.IAppManagerPlugin;
import com.applovin.oem.discovery.core.WebBaseActivity;

import java.util.List;

import p7.a_2;

import r.b_2;

/**
 * One class backs three callback interfaces. What first and second hold depends on which method
 * will be called. Each method casts them, so a bridge built for one use throws ClassCastException
 * if it is called through another.
 */
public final class MyGamesCallbackBridge implements b_2.c_2, IAppManagerPlugin.RefreshCallback, a_2.a_3 {
    public final Object first;
    public final Object second;

    public MyGamesCallbackBridge(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Forwards to both callbacks, first before second. An exception thrown by the first one stops
     * the second from running.
     */
    @Override
    public final void b(p7.b_2 value) {
        a_2.a_3 firstCallback = (a_2.a_3) this.first;
        a_2.a_3 secondCallback = (a_2.a_3) this.second;
        firstCallback.b(value);
        secondCallback.b(value);
    }

    @Override
    public final Object c(b_2.a_2 completer) {
        return MyGamesWidgetManager.attachCompleter(completer, (MyGamesWidgetManager) this.first, (List) this.second);
    }

    @Override
    public final void onFinish(Boolean finished) {
        WebBaseActivity.onRefreshFinished((WebBaseActivity) this.first, (WebViewController.OnCompletionListener) this.second, finished);
    }
}
