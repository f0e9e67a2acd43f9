/*
 * Drives one uninstall request through to a result for each package, reporting every status change
 * both as a broadcast and as an asynchronous database update. startUninstall works synchronously:
 * it marks all requested packages STARTED, runs the prerequisite check, reports packages that are
 * already gone as SUCCESS, stores rows for the rest, and hands each of them to the Uninstaller.
 * Each uninstall finishes later through a future whose listener runs on the injected executor and
 * records that package's own status. Any throw before that point marks the request FAILED.
 */
package com.applovin.oem.am.services.uninstall;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.android.models.UninstallRequest;
import com.applovin.oem.am.android.utils.UninstallLifecycleBroadcaster;
import com.applovin.oem.am.db.app_uninstall.AppUninstallInfo;
import com.applovin.oem.am.db.app_uninstall.AppUninstallInfoDao;
import com.applovin.oem.am.db.app_uninstall.AppUninstallInfoStatusUpdate;
import com.applovin.oem.am.services.uninstall.prerequisites.UninstallPrerequisiteChecker;
import com.applovin.oem.am.services.uninstall.prerequisites.UninstalledAppsChecker;
import com.applovin.oem.am.services.uninstall.uninstaller.Uninstaller;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.stream.Collectors;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * All fields are public and start out null, and the calls made by startUninstall dereference them,
 * so every field has to be set before the first request.
 */
public class UninstallCoordinator {

    public Logger logger;

    public AppUninstallInfoDao appUninstallInfoDao;
    public UninstallLifecycleBroadcaster uninstallLifecycleBroadcaster;

    public UninstallPrerequisiteChecker uninstallPrerequisiteChecker;
    public UninstalledAppsChecker uninstalledAppsChecker;

    public Uninstaller uninstaller;

    public Executor uninstallCoordinatorExecutor;

    /**
     * Never throws, because any Throwable from the steps below ends in handleUninstallException.
     * Example: packages [a, b, c] with b already removed gives a, b, c STARTED, then b SUCCESS,
     * rows for a and c, and two uninstalls launched.
     */
    public void startUninstall(final UninstallRequest uninstallRequest) {
        try {
            updateUninstallStatus(uninstallRequest, UninstallStatus.STARTED);

            // The check runs after the STARTED report, so a failed check shows each package as
            // STARTED followed by FAILED.
            uninstallPrerequisiteChecker.checkPrerequisites();

            final List<String> packageNamesToUninstall = filterUninstalledPackageNames(uninstallRequest);
            final Collection<AppUninstallInfo> appUninstallInfos = insertAppUninstallInfos(packageNamesToUninstall, uninstallRequest);

            uninstall(appUninstallInfos, uninstallRequest.getRequestId());
        } catch (Throwable throwable) {
            handleUninstallException(throwable, uninstallRequest);
        }
    }

    /**
     * Keeps the request's names, in the order they are given and with any duplicates, minus those
     * the checker reports as uninstalled. The removed names are reported SUCCESS here as a side
     * effect.
     */
    private List<String> filterUninstalledPackageNames(UninstallRequest uninstallRequest) {
        final Set<String> uninstalledPackageNames = uninstalledAppsChecker.loadUninstalledPackageNames(uninstallRequest.getPackageNames());

        // Packages that are already gone are reported as successfully uninstalled
        updateUninstallStatus(uninstalledPackageNames, uninstallRequest.getRequestId(), UninstallStatus.SUCCESS);

        return uninstallRequest.getPackageNames().stream()
                .filter(packageName -> !uninstalledPackageNames.contains(packageName))
                .collect(Collectors.toList());
    }

    /**
     * Request-level failure: the error is logged once and every package in the request is reported
     * FAILED, whichever step threw.
     */
    private void handleUninstallException(Throwable throwable, final UninstallRequest uninstallRequest) {
        logger.e("Uninstall of " + uninstallRequest + " failed", throwable);
        updateUninstallStatus(uninstallRequest, UninstallStatus.FAILED);
    }

    /**
     * Package-level failure for a single finished future: only that package is reported FAILED.
     */
    private void handleUninstallException(Throwable throwable, final String packageName, final String requestId) {
        logger.e("Uninstall of " + packageName + " failed", throwable);
        updateUninstallStatus(Collections.singletonList(packageName), requestId, UninstallStatus.FAILED);
    }

    private Collection<AppUninstallInfo> insertAppUninstallInfos(List<String> packageNamesToUninstall, final UninstallRequest uninstallRequest) {
        // One timestamp is used for the whole batch, so each row's createdAt equals its
        // uninstallStatusLastModified.
        final long now = System.currentTimeMillis();
        final List<AppUninstallInfo> appUninstallInfos = packageNamesToUninstall.stream()
                .map(packageName -> {
                    final var appUninstallInfo = new AppUninstallInfo();
                    appUninstallInfo.setPackageName(packageName);
                    appUninstallInfo.setRequestId(uninstallRequest.getRequestId());
                    appUninstallInfo.setUninstallStatus(UninstallStatus.STARTED.getCode());
                    appUninstallInfo.setUninstallStatusLastModified(now);
                    appUninstallInfo.setCreatedAt(now);
                    return appUninstallInfo;
                })
                .collect(Collectors.toList());
        // Rows go to the DAO before the caller launches any uninstall, and the same in-memory list
        // is returned to drive that launch.
        appUninstallInfoDao.upsertAsync(appUninstallInfos);
        return appUninstallInfos;
    }

    private void onUninstallCompleted(final ListenableFuture<UninstallStatus> future, final String packageName, final String requestId) {
        try {
            // The listener fires only once the future is done, so get() returns at once. A failed
            // or cancelled future throws here and reaches the package-level handler.
            final UninstallStatus uninstallStatus = future.get();
            logger.d("Uninstall of " + packageName + " completed with " + uninstallStatus);

            updateUninstallStatus(Collections.singletonList(packageName), requestId, uninstallStatus);
        } catch (Throwable throwable) {
            handleUninstallException(throwable, packageName, requestId);
        }
    }

    private void runUninstall(final String requestId, AppUninstallInfo appUninstallInfo) {
        final ListenableFuture<UninstallStatus> uninstall = uninstaller.uninstall(appUninstallInfo.getPackageName());
        // The listener runs on uninstallCoordinatorExecutor, not on the thread that completes the
        // future.
        uninstall.addListener(() -> onUninstallCompleted(uninstall, appUninstallInfo.getPackageName(), requestId), uninstallCoordinatorExecutor);
    }

    private void uninstall(Collection<AppUninstallInfo> appUninstallInfos, final String requestId) {
        // Launches every uninstall and returns without waiting for any of them.
        appUninstallInfos.forEach(appUninstallInfo -> runUninstall(requestId, appUninstallInfo));
    }

    private void updateUninstallStatus(UninstallRequest uninstallRequest, UninstallStatus newUninstallStatus) {
        updateUninstallStatus(uninstallRequest.getPackageNames(), uninstallRequest.getRequestId(), newUninstallStatus);
    }

    /**
     * For each package, the broadcast comes before the DB update. The update carries the package
     * name, the status code and one shared timestamp, but no request id.
     */
    private void updateUninstallStatus(Collection<String> packageNames, final String requestId, UninstallStatus newUninstallStatus) {
        final long now = System.currentTimeMillis();
        packageNames.forEach(packageName -> {
            uninstallLifecycleBroadcaster.broadcastUpdate(requestId, packageName, newUninstallStatus);

            appUninstallInfoDao.updateAsync(
                    AppUninstallInfoStatusUpdate.builder()
                            .packageName(packageName)
                            .uninstallStatus(newUninstallStatus.getCode())
                            .uninstallStatusLastModified(now)
                            .build()
            );
        });
    }
}
