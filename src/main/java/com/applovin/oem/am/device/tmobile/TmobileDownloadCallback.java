package com.applovin.oem.am.device.tmobile;

import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;

import j5.j_2;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Each instance serves one of its two methods. a() needs a j_2 and an Iterable, attachCompleter() a
 * TMobileDownloader and an AppDeliveryLifecycle. Mismatched arguments throw ClassCastException.
 */
public final class TmobileDownloadCallback implements CallbackToFutureAdapter.Resolver, l5.b_2.a_2 {
    public final Object owner;
    public final Object items;

    public TmobileDownloadCallback(Object owner, Object items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object a() {
        j_2 store = (j_2) this.owner;
        Iterable list = (Iterable) this.items;
        store.c.u(list);
        // Always returns null once the list has been handed on.
        return null;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return TMobileDownloader.attachCompleter((TMobileDownloader) owner, (AppDeliveryLifecycle) items, completer);
    }
}
