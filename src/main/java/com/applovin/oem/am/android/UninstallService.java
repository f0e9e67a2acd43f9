/*
 * Android started service that turns an intent into an UninstallRequest and hands it to the
 * injected UninstallCoordinator. The batch id extra becomes the request id and the package names
 * list extra becomes the package names. A null intent, or any exception while building or starting
 * the request, is logged and answered with START_NOT_STICKY.
 */
package com.applovin.oem.am.android;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.android.models.UninstallRequest;
import com.applovin.oem.am.services.uninstall.UninstallCoordinator;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@Deprecated
@AndroidEntryPoint
public class UninstallService extends Hilt_UninstallService {

    @Inject
    public Logger logger;

    @Inject
    public UninstallCoordinator uninstallCoordinator;

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        if (intent == null) {
            logger.w("No intent provided to uninstall service");
            return START_NOT_STICKY;
        }

        try {
            // Missing extras come through as null fields in the request; nothing here checks for
            // them.
            var request = UninstallRequest.builder()
                    .requestId(intent.getStringExtra("com.applovin.am.intent.extra.batch_id"))
                    .packageNames(intent.getStringArrayListExtra("com.applovin.am.intent.extra.package_names"))
                    .build();

            logger.d("Starting uninstall with " + request + "...");

            // Runs synchronously on the thread that delivered the intent, so anything it throws
            // before returning is caught below.
            uninstallCoordinator.startUninstall(request);

            return super.onStartCommand(intent, flags, startId);
        } catch (Throwable th) {
            logger.e("Failed to start uninstall service for " + intent, th);

            return START_NOT_STICKY;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }

}
