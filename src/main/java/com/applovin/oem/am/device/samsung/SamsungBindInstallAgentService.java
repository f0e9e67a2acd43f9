/*
 * Queues app installs and hands them, one at a time, to the store's install agent, which runs in
 * another app behind a bound service. Local callers get this instance through LocalBinder and call
 * startSamsungInstaller. While the agent is unbound, or its binder has died, package names wait in
 * installTaskQueue and a bind starts; on connect, the in-flight install resumes or the oldest
 * queued one starts. startInstall loads the delivery record, grants the agent read access to the
 * APK files through FileProvider URIs and calls the single or split API. The per-install result
 * callback feeds onInstallFinish, which sets the status, may retry once, cleans up files and
 * starts the next queued package.
 */
package com.applovin.oem.am.device.samsung;

import android.app.DownloadManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.applovin.array.common.PartnerStrategy;
import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.Constants;
import com.applovin.oem.am.backend.DeliveryAppDesc;
import com.applovin.oem.am.backend.DeliveryAppExpansionDesc;
import com.applovin.oem.am.backend.DeliveryAppManifest;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.services.delivery.ActiveDeliveryTrackerManager;
import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.services.delivery.DeliveryStatus;
import com.applovin.oem.am.services.delivery.util.FileUtil;

import dagger.hilt.android.AndroidEntryPoint;

import installagent.InstallAgentApi;
import installagent.InstallAgentResultCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.stream.Collectors;

import javax.inject.Inject;

@AndroidEntryPoint
public class SamsungBindInstallAgentService extends Hilt_SamsungBindInstallAgentService  {
    public static final String ACTION_INSTALL_PACKAGE_BY_SAMSUNG = "action_install_package_by_samsung";

    public static final String PARAM_DOWNLOAD_PACKAGE = "param_download_package";

    // Install agent component of the Samsung store app
    private static final String INSTALL_AGENT_PACKAGE = "com.sec.android.app.samsungapps";
    private static final String INSTALL_AGENT_CLASS = "com.sec.android.app.samsungapps.api.InstallAgent";

    /**
     * Returned by onBind so local clients can reach this instance and call startSamsungInstaller
     * directly.
     */
    private final IBinder binder = new LocalBinder();

    @Inject
    public Logger logger;
    @Inject
    public ActiveDeliveryTrackerManager activeDeliveryTrackerManager;
    @Inject
    public AppDeliveryInfoDao appDeliveryInfoDao;
    @Inject
    public SamsungErrorCodeManager samsungErrorCodeManager;
    @Inject
    public Executor deliveryCoordinatorExecutor;

    /**
     * mBound is set on connect and cleared on disconnect; isBinding stays true while a bind
     * request is pending, so repeated requests don't start a second bind.
     */
    public volatile boolean mBound = false;
    public volatile boolean isBinding = false;
    /**
     * Binder from the last connection; startSamsungInstaller checks isBinderAlive on it so a dead
     * agent is treated like an unbound one.
     */
    public IBinder samsungInstallerBinder = null;
    /**
     * Package whose install is in flight; while non-empty, new requests are queued instead of
     * started.
     */
    public String activeTargetPackageName = null;
    /**
     * Null before the first connection and after a disconnect.
     */
    private InstallAgentApi installAgentAPI;

    /**
     * FIFO of package names waiting for the agent: offer appends, poll takes the oldest.
     */
    private volatile ArrayDeque<String> installTaskQueue = new ArrayDeque<>();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        logger.d(getClass().getSimpleName() + " : onStartCommand() called with: intent = [" + intent + "], flags = [" + flags + "], startId = [" + startId + "]");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        logger.d(getClass().getSimpleName() + " : onDestroy() called");
        try {
            unbindService(mServiceConnection);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Synchronized so the checks on bind state and the active package, plus the queue update,
     * happen as one step. Not bound or dead binder: queue, and bind unless a bind is pending.
     * Bound with an install in flight: queue. Bound and idle: start now, and exceptions from
     * startInstall reach the caller. Example: calling with A and then B while unbound queues both
     * and binds once; on connect A starts and B waits for A's result.
     */
    public synchronized void startSamsungInstaller(String packageName) throws Exception {
        logger.d(getClass().getSimpleName() + " : startSamsungInstaller() called with: packageName = [" + packageName + "]" + "mBound:" + mBound + "isBinding:" + isBinding);
        if (!mBound || (samsungInstallerBinder != null && !samsungInstallerBinder.isBinderAlive())) {
            enqueueDownloadToken(packageName);
            if (!isBinding) {
                bindInstallAgentService();
            }
        } else if (!TextUtils.isEmpty(activeTargetPackageName)) {
            enqueueDownloadToken(packageName);
        } else {
            startInstall(packageName);
        }
    }

    /**
     * The explicit component targets the agent by package and class, and BIND_AUTO_CREATE starts
     * it if needed. If bindService throws, the exception is only printed and isBinding remains
     * true.
     */
    private synchronized void bindInstallAgentService() {
        logger.d(getClass().getSimpleName() + " : bindInstallAgentService() called");
        isBinding = true;
        Intent intent = new Intent();
        ComponentName comp = new ComponentName(INSTALL_AGENT_PACKAGE, INSTALL_AGENT_CLASS);
        intent.setComponent(comp);
        try {
            bindService(intent, mServiceConnection, BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Connection to the store's install agent; on connect it resumes the active install
     * or takes the next queued one.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder binder) {
            logger.d(SamsungBindInstallAgentService.this.getClass().getSimpleName()
                    + " : onServiceConnected() called with: className = [" + className + "]"
                    + ", activeTargetPackageName = [" + activeTargetPackageName + "]");
            samsungInstallerBinder = binder;
            if (binder == null) {
                installAgentAPI = null;
            } else {
                // Uses the local interface when the agent's binder lives in this process;
                // otherwise it wraps the binder in a proxy that marshals calls across processes.
                IInterface localInterface = binder.queryLocalInterface("com.sec.android.app.samsungapps.api.aidl.IInstallAgentAPI");
                installAgentAPI = localInterface instanceof InstallAgentApi
                        ? (InstallAgentApi) localInterface
                        : new InstallAgentApi.Stub.Proxy(binder);
            }
            mBound = true;
            isBinding = false;
            // A non-empty active package means an install was under way when the connection
            // dropped, so it restarts before anything queued. If the restart throws, that package
            // is dropped and the queue goes on.
            if (!TextUtils.isEmpty(activeTargetPackageName)) {
                try {
                    logger.i(SamsungBindInstallAgentService.this.getClass().getSimpleName()
                            + " : resume install package after reconnected = " + activeTargetPackageName);
                    startInstall(activeTargetPackageName);
                } catch (Exception e) {
                    e.printStackTrace();
                    activeTargetPackageName = null;
                    dequeueDownloadToken();
                }
            } else {
                dequeueDownloadToken();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            // Only marks the agent as unbound; activeTargetPackageName and the queue are kept, so
            // onServiceConnected can resume them when the binding reconnects.
            logger.d(SamsungBindInstallAgentService.this.getClass().getSimpleName()
                    + " : onServiceDisconnected() called with: className = [" + arg0 + "]");
            installAgentAPI = null;
            mBound = false;
            isBinding = false;
        }
    };

    /**
     * Starts the oldest queued package. If startInstall throws, for example because there is no
     * delivery record, it clears the active package and recurses to the next entry, so a bad entry
     * doesn't stall the queue. An empty queue does nothing.
     */
    private synchronized void dequeueDownloadToken() {
        logger.d(getClass().getSimpleName() + " : dequeueDownloadToken() :" + installTaskQueue.size());
        if (installTaskQueue.size() > 0) {
            try {
                startInstall(installTaskQueue.poll());
            } catch (Exception e) {
                e.printStackTrace();
                activeTargetPackageName = null;
                dequeueDownloadToken();
            }
        }
    }

    private synchronized void enqueueDownloadToken(String packageName) {
        logger.d(getClass().getSimpleName() + " : enqueueDownloadToken() called with: packageName = [" + packageName + "]" + ":" + installTaskQueue.size());
        installTaskQueue.offer(packageName);
    }

    /**
     * Marks the package active before loading its record, so when this throws the caller must
     * clear it. Throws when the tracker has no lifecycle for the package or the lifecycle has no
     * info. A manifest with config APKs is installed as splits, base APK first and then each
     * config APK. Example: a base plus two config splits gives three files to
     * installPackageForAAB. Otherwise only the base APK is sent.
     */
    private void startInstall(String packageName) throws Exception {
        activeTargetPackageName = packageName;
        logger.d(getClass().getSimpleName() + " : startInstall() called with: packageName = [" + packageName + "]");
        AppDeliveryLifecycle appDeliveryLifecycle = activeDeliveryTrackerManager.loadDelivery(packageName);
        if (appDeliveryLifecycle == null) {
            throw new Exception("appDeliveryLifecycle == null ");
        }
        AppDeliveryInfo deliveryInfo = appDeliveryLifecycle.getDeliveryInfo();
        if (deliveryInfo == null) {
            throw new Exception("deliveryInfo == null ");
        }
        DeliveryAppManifest deliveryAppManifest = deliveryInfo.getDeliveryAppManifest();
        if (deliveryAppManifest.configApks != null && deliveryAppManifest.configApks.size() > 0) {
            List<DeliveryAppDesc> deliveryAppDescs = new ArrayList<>();
            deliveryAppDescs.add(deliveryAppManifest.baseApk);
            deliveryAppDescs.addAll(deliveryAppManifest.configApks);
            List<File> files = deliveryAppDescs.stream().map(SamsungBindInstallAgentService::resolveDeliveryFile).collect(Collectors.toList());
            installPackageForAAB(appDeliveryLifecycle, files, deliveryInfo.packageName);
        } else {
            File parentDirectory = resolveDeliveryFile(deliveryAppManifest.baseApk);
            installPackage(appDeliveryLifecycle, parentDirectory, deliveryInfo.packageName);
        }
    }

    /**
     * Wraps the file in a content URI from this app's FileProvider and grants the agent's package
     * read access, because the agent runs in another app. If the call throws, including when
     * installAgentAPI is null after a disconnect, the install finishes as failed with no error
     * code.
     */
    public void installPackage(AppDeliveryLifecycle appDeliveryLifecycle, File mFile, String targetPackageName) {
        logger.d(getClass().getSimpleName() + " : installPackage() called with: delivery = [" + appDeliveryLifecycle + "]" + ", file = [" + mFile.getAbsolutePath() + "]" + ", targetPackageName = [" + targetPackageName + "]");
        Uri apkUri = FileProvider.getUriForFile(this, Constants.getFileProviderAuthority(this), mFile);
        grantUriPermission(INSTALL_AGENT_PACKAGE, apkUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            installAgentAPI.installApk(getPackageName(), targetPackageName, apkUri, createInstallAgentResultCallback(appDeliveryLifecycle));
        } catch (Exception e) {
            e.printStackTrace();
            onInstallFinish(appDeliveryLifecycle, false, null);
        }
    }

    /**
     * Like installPackage, but grantInstallUri gives one granted URI per file, in list order, and
     * the split-APK API is called with that list.
     */
    public void installPackageForAAB(AppDeliveryLifecycle appDeliveryLifecycle, List<File> mFiles, String targetPackageName) {
        logger.d(getClass().getSimpleName() + " : installPackageForAAB() called with: delivery = [" + appDeliveryLifecycle + "]" + ", files = [" + mFiles + "]" + ", targetPackageName = [" + targetPackageName + "]");
        List<Uri> uris = mFiles.stream().map(this::grantInstallUri).collect(Collectors.toList());
        try {
            installAgentAPI.installSplitApks(getPackageName(), targetPackageName, uris, createInstallAgentResultCallback(appDeliveryLifecycle));
        } catch (Exception e) {
            e.printStackTrace();
            onInstallFinish(appDeliveryLifecycle, false, null);
        }
    }

    Uri grantInstallUri(File mFile) {
        logger.d("callInstallABBAgent() called with: mFile.getAbsolutePath() = [" + mFile.getAbsolutePath() + "]");
        Uri apkUri = FileProvider.getUriForFile(this, Constants.getFileProviderAuthority(this), mFile);
        grantUriPermission(INSTALL_AGENT_PACKAGE, apkUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return apkUri;
    }

    /**
     * Hands out this object itself, so it only serves clients in the same process.
     */
    public class LocalBinder extends Binder {
        public SamsungBindInstallAgentService getService() {
            return SamsungBindInstallAgentService.this;
        }
    }

    /**
     * Whether the install agent declares support for APKS installs in its meta-data.
     */
    private boolean checkMetaDataForAPKS() {
        // True only when the meta-data value's text equals "true", ignoring case; any exception,
        // such as a missing package or key, yields false.
        boolean isSupportAPKS = false;
        try {
            ApplicationInfo ai = getPackageManager().getApplicationInfo(INSTALL_AGENT_PACKAGE, PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            if (bundle != null) {
                Object value = bundle.get("com.sec.android.app.samsungapps.InstallAgent.supportAPKS");
                String info = value.toString();
                if (!TextUtils.isEmpty(info) && info.equalsIgnoreCase("true")) {
                    isSupportAPKS = true;
                }
            }
        } catch (Exception e) {
        }
        return isSupportAPKS;
    }

    /**
     * Each install gets its own callback tied to its lifecycle, so results reach the right
     * delivery even though the agent reports only a package name.
     */
    private InstallAgentResultCallback createInstallAgentResultCallback(AppDeliveryLifecycle appDeliveryLifecycle) {
        return new InstallAgentResultCallback.Stub() {

            @Override
            public void onInstallStart(String targetPackageName) throws RemoteException {
                logger.i(SamsungBindInstallAgentService.this.getClass().getSimpleName()
                        + " : onInstallStart() called with: targetPackageName = [" + targetPackageName + "]");
                // A retried install keeps RETRY_INSTALL_STARTED, so onInstallFinish can see that
                // it was already retried and won't retry it again.
                if (appDeliveryLifecycle.getDeliveryStatus() != DeliveryStatus.RETRY_INSTALL_STARTED) {
                    appDeliveryLifecycle.updateDeliveryStatus(DeliveryStatus.INSTALL_STARTED);
                }
                activeTargetPackageName = targetPackageName;
            }

            @Override
            public void onInstallFailed(String targetPackageName, String errorCode) throws RemoteException {
                activeTargetPackageName = null;
                logger.w(SamsungBindInstallAgentService.this.getClass().getSimpleName()
                        + " : onInstallFailed() called with: targetPackageName = [" + targetPackageName + "]" + ", errorCode = [" + errorCode + "]");
                onInstallFinish(appDeliveryLifecycle, false, errorCode);
            }

            @Override
            public void onInstallSuccess(String targetPackageName) throws RemoteException {
                activeTargetPackageName = null;
                logger.i(SamsungBindInstallAgentService.this.getClass().getSimpleName()
                        + " : onInstallSuccess() called with: targetPackageName = [" + targetPackageName + "]");
                onInstallFinish(appDeliveryLifecycle, true, null);
            }
        };
    }

    /**
     * Synchronized with the queue methods, so the status update, cleanup and next dequeue don't
     * interleave with new requests. On success the status becomes INSTALL_SUCCESS; any expansion
     * files are copied on the executor and the downloads removed afterwards, otherwise the
     * downloads are removed at once. On failure the error code is classified: a RETRY or
     * NO_NETWORK response on a delivery not yet retrying is retried, and any other failure maps to
     * STORAGE_NO_ENOUGH, DELIVERY_ALREADY_INSTALL or INSTALL_FAILED.
     */
    private synchronized void onInstallFinish(
            AppDeliveryLifecycle appDeliveryLifecycle,
            Boolean success,
            String errorCode) {
        AppDeliveryInfo deliveryInfo = appDeliveryLifecycle.getDeliveryInfo();
        DeliveryAppManifest manifest = deliveryInfo.getDeliveryAppManifest();
        if (success) {
            appDeliveryLifecycle.updateDeliveryStatus(DeliveryStatus.INSTALL_SUCCESS);
            if (manifest.expansions != null && !manifest.expansions.isEmpty()) {
                // Copying runs on the executor, off the calling thread, which may be the agent's
                // callback thread.
                deliveryCoordinatorExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        for (DeliveryAppExpansionDesc expansion : manifest.expansions) {
                            File file = new File(expansion.filePath);
                            try {
                                FileUtil.INSTANCE.copy(file, new File(Environment.getExternalStorageDirectory(), expansion.installPath));
                            } catch (IOException e) {
                                e.printStackTrace();
                                // A failed copy marks COPY_OBB_FAILED, but the loop goes on with
                                // the remaining expansions.
                                appDeliveryLifecycle.updateDeliveryStatus(DeliveryStatus.COPY_OBB_FAILED);
                            }
                        }
                        // The downloads go only once the expansion files are copied out of them.
                        removeDownloadedFile(SamsungBindInstallAgentService.this, deliveryInfo);
                    }
                });
            } else {
                //Remove download file cache
                removeDownloadedFile(this, deliveryInfo);
            }
        } else {
            SamsungErrorCodeManager.ErrorResponse errorResponse = samsungErrorCodeManager.getErrorType(errorCode);
            if (appDeliveryLifecycle.getDeliveryStatus() != DeliveryStatus.RETRY_INSTALL_STARTED &&
                    (errorResponse == SamsungErrorCodeManager.ErrorResponse.RETRY_RESPONSE ||
                            errorResponse == SamsungErrorCodeManager.ErrorResponse.NO_NETWORK_RESPONSE)) {
                // The early return below skips the cleanup and dequeue, so the retried package
                // stays active and the queue waits for its result; if the retry throws, the
                // exception is only printed.
                appDeliveryLifecycle.updateDeliveryStatus(DeliveryStatus.RETRY_INSTALL_STARTED, errorCode, null);
                try {
                    // Retry
                    startInstall(deliveryInfo.packageName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            } else {
                DeliveryStatus status = DeliveryStatus.INSTALL_FAILED;
                if (errorResponse == SamsungErrorCodeManager.ErrorResponse.NO_STORAGE_RESPONSE) {
                    status = DeliveryStatus.STORAGE_NO_ENOUGH;
                } else if (errorResponse == SamsungErrorCodeManager.ErrorResponse.ALREADY_INSTALLED_RESPONSE) {
                    status = DeliveryStatus.DELIVERY_ALREADY_INSTALL;
                }
                appDeliveryLifecycle.updateDeliveryStatus(status, errorCode, null);
            }
        }
        // With this downloader strategy, the read grant on the base APK's URI is revoked once the
        // install is over.
        if (PartnerStrategy.isOapsDownloader()) {
            if (manifest.baseApk != null
                    && !TextUtils.isEmpty(manifest.baseApk.filePath)) {
                File baseAPkFile = new File(manifest.baseApk.filePath);
                if (baseAPkFile.exists()) {
                    revokeUriPermission(INSTALL_AGENT_PACKAGE, FileProvider.getUriForFile(this, Constants.getFileProviderAuthority(this), baseAPkFile), Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
            }
        }
        // Runs on failure, or on success without expansions; with expansions, the executor task
        // removes the downloads only after copying, so files aren't deleted before they're copied.
        if (!success || manifest.expansions == null || manifest.expansions.isEmpty()) {
            appDeliveryLifecycle.removeDownloadedFile(this);
        }
        // Clearing the active package lets the dequeue below and later requests start a new
        // install.
        activeTargetPackageName = null;
        // Dequeue
        dequeueDownloadToken();
    }

    /**
     * Clean up the downloaded files because we have installed it successfully.
     *
     * @param context
     * @param deliveryInfo downloader information
     */
    private void removeDownloadedFile(Context context, AppDeliveryInfo deliveryInfo) {
        logger.d(getClass().getSimpleName() + " : removeDownloadFileCache() called with: context = [" + context + "]" + ", deliveryInfo = [" + deliveryInfo + "]");
        // Removes the download entry by its id, then deletes the files: for a Zip delivery the
        // whole directory holding the base APK, otherwise the base APK alone. Deletion errors are
        // only printed.
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.remove(deliveryInfo.getDownloadId());
        try {
            if ("Zip".equals(deliveryInfo.deliveryType)) {
                File parentDirectory = new File(deliveryInfo.getDeliveryAppManifest().baseApk.filePath).getParentFile();
                FileUtil.INSTANCE.delete(parentDirectory);
            } else {
                File file = new File(deliveryInfo.getDeliveryAppManifest().baseApk.filePath);
                FileUtil.INSTANCE.delete(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps an APK descriptor to its file path; it does not check whether the file exists.
     */
    private static File resolveDeliveryFile(DeliveryAppDesc apk) {
        return new File(apk.filePath);
    }
}
