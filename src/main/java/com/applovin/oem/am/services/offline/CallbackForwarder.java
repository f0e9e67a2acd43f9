/*
 * Wraps an n_2 callback so each value it receives is cast to b_2 and relayed through
 * WebOfflineDownloader.notifyResult.
 */
package com.applovin.oem.am.services.offline;

import g8.b_2;

import q8.n_2;

public final class CallbackForwarder implements n_2 {
    public final n_2 callback;

    public CallbackForwarder(n_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void a(Object t) {
        WebOfflineDownloader.notifyResult(this.callback, (b_2) t);
    }
}
