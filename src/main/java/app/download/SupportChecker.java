package app.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.download2.DownloadConfig;
import app.download2.DownloadSupportHelper;
import app.download2.DownloadTaskHandler;

/**
 * Registered for PACKAGE_ADDED and PACKAGE_REPLACED. When a package whose download the market
 * reported is installed, its entry is read again from the market provider, so listeners see the
 * final state. The query runs on the download thread, not the main thread.
 */
public class SupportChecker extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        final String pkgName = data != null ? data.getSchemeSpecificPart() : null;
        final DownloadTaskHandler handler = DownloadTaskHandler.instance;
        final DownloadConfig config = DownloadSupportHelper.InstanceHolder.INSTANCE.config;
        if (TextUtils.isEmpty(pkgName) || handler == null || config == null
                || DownloadManager2.getInstance().get(pkgName) == null) {
            return;
        }
        DownloadManager2.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                DownloadTaskHandler.updateCache(handler.query(handler.context, pkgName, config.enterId, config.secret, null), pkgName);
            }
        });
    }
}
