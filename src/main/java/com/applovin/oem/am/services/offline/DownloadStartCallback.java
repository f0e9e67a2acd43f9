/*
 * Receives each started m_2 request and hands it to WebOfflineDownloader.logStart.
 */
package com.applovin.oem.am.services.offline;

import g8.m_2;

import q8.n_2;

public final class DownloadStartCallback implements n_2 {
    @Override
    public final void a(Object t) {
        WebOfflineDownloader.logStart((m_2) t);
    }
}
