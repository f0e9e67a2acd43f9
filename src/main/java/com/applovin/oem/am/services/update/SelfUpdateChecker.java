/*
 * Decides whether the running app should update itself, asks the backend for a newer build of its
 * own package, and starts and watches that update. checkSelfUpdate and
 * checkSelfUpdateAfterRecommend hand their work to commonExecutor. The first runs
 * startCheckSelfUpdateFlow, which gates on remote config, OOBE and OS-update state, and network
 * type; the second only checks that no update is running. Both lead to checkAppUpdateRemote, whose
 * asynchronous Retrofit callback passes the first returned package to startSelfUpdate. The
 * volatile isSelfUpdating flag is shared across these threads: startSelfUpdate sets it, and
 * checkIfLifecycleCompleted clears it once the delivery lifecycle finishes or fails.
 */
package com.applovin.oem.am.services.update;

import android.content.Context;

import androidx.databinding.Observable;

import com.applovin.array.common.PartnerStrategy;
import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.provider.DeviceInfoProvider;
import com.applovin.array.common.provider.UserOptInManager;
import com.applovin.array.common.util.ConnectionUtils;
import com.applovin.oem.am.backend.AppPackageInfo;
import com.applovin.oem.am.backend.AppPackageInfoRequest;
import com.applovin.oem.am.backend.AppPackageInfoResponse;
import com.applovin.oem.am.backend.AppPackageRequestInfo;
import com.applovin.oem.am.backend.DownloadManagerService;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.oobe.OOBEController;
import com.applovin.oem.am.oobe.OOBETrigger;
import com.applovin.oem.am.services.delivery.ActiveDeliveryTrackerManager;
import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.services.delivery.resume.DeliveryAppResumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

public class SelfUpdateChecker {
    public ActiveDeliveryTrackerManager activeDeliveryTrackerManager;
    public Executor commonExecutor;
    public ControlConfigManager configManager;
    public Context context;
    public DeliveryAppResumer deliveryAppResumer;
    public DownloadManagerService downloadManagerService;
    public Logger logger;
    public OOBEController oobeController;
    public OOBETrigger oobeTrigger;
    public SelfUpdateCoordinator updateCoordinator;
    /**
     * Guards against overlapping updates: it is set TRUE only in startSelfUpdate and reset on
     * success, on failure or when startUpdate throws. volatile lets the unsynchronized reads in
     * lambdaCheckSelfUpdateAfterRecommend and isSelfUpdating() see the latest value.
     */
    private volatile Boolean isSelfUpdating = Boolean.FALSE;

    private synchronized void checkAppUpdateRemote() {
        Logger logger = this.logger;
        logger.d(getClass().getSimpleName() + " : checkAppUpdateRemote() called");
        final String packageName = this.context.getPackageName();
        AppDeliveryInfo appDeliveryInfo = new AppDeliveryInfo();
        appDeliveryInfo.setPackageName(packageName);
        String versionName = DeviceInfoProvider.getInstance().getVersionName();
        long versionCode = DeviceInfoProvider.getInstance().getVersionCode();
        // The request carries exactly one entry, describing this package's installed version name
        // and code, and onResponse reads only packages.get(0).
        final List singletonList = Collections.singletonList(new AppPackageRequestInfo(packageName, versionName, versionCode));
        // A fresh random UUID is sent with each call, and the device identifier and its type are
        // read from UserOptInManager at request time.
        Call<AppPackageInfoResponse> checkAppUpdates = this.downloadManagerService.checkAppUpdates(new AppPackageInfoRequest(DeviceInfoProvider.getInstance(), UUID.randomUUID().toString(), UserOptInManager.getEid(this.context), UserOptInManager.getEidType(this.context), singletonList, packageName));
        Callback<AppPackageInfoResponse> responseCallback = new Callback<AppPackageInfoResponse>() {
            @Override
            public void onFailure(Call<AppPackageInfoResponse> apiCall, Throwable t) {
                Logger logger2 = SelfUpdateChecker.this.logger;
                logger2.d(getClass().getSimpleName() + " : onFailure() called with: call = [" + apiCall + "], t = [" + t + "]");
            }

            @Override
            public void onResponse(Call<AppPackageInfoResponse> apiCall, Response<AppPackageInfoResponse> apiResponse) {
                Logger logger2 = SelfUpdateChecker.this.logger;
                logger2.d(getClass().getSimpleName() + " : onResponse() called with: call = [" + apiCall + "], response = [" + apiResponse + "]");
                // Non-2xx responses, like transport failures in onFailure, end the check after
                // logging; nothing retries, so the next attempt comes only from another check
                // call.
                if (!apiResponse.isSuccessful()) {
                    return;
                }
                Object body = apiResponse.body();
                // A null body or an empty package list means no update is offered, and the flag
                // stays as it was.
                if (body == null || ((AppPackageInfoResponse) body).packages.isEmpty()) {
                    return;
                }
                AppPackageInfo appPackageInfo = apiResponse.body().packages.get(0);
                // startSelfUpdate is synchronized and rechecks isSelfUpdating and isOOBEStarted,
                // so a response that arrives after another update has begun is dropped there.
                SelfUpdateChecker.this.startSelfUpdate(appPackageInfo);
            }
        };
        // enqueue returns at once, and the monitor held by this synchronized method is released
        // before the callback runs, so the lock does not span the network round trip.
        checkAppUpdates.enqueue(responseCallback);
    }

    /**
     * Maps lifecycle state onto the flag. Finished and not failed means success; failed, finished
     * or not, means failure; both clear isSelfUpdating. Any other state leaves the flag TRUE and
     * logs the update as ongoing.
     */
    private void checkIfLifecycleCompleted(AppDeliveryLifecycle appDeliveryLifecycle) {
        if (appDeliveryLifecycle.isFinished() && !appDeliveryLifecycle.isFailed()) {
            this.isSelfUpdating = Boolean.FALSE;
            Logger logger = this.logger;
            logger.i("self update " + appDeliveryLifecycle + " was successful");
            return;
        }
        if (appDeliveryLifecycle.isFailed()) {
            this.isSelfUpdating = Boolean.FALSE;
            Logger logger2 = this.logger;
            logger2.i("self update " + appDeliveryLifecycle + " failed");
            return;
        }
        Logger logger3 = this.logger;
        logger3.i("self update " + appDeliveryLifecycle + " ongoing");
    }

    private boolean isOOBEActive() {
        boolean isOOBEDisplaying = this.oobeController.isOOBEDisplaying();
        boolean isOOBEDeliveryActive = this.deliveryAppResumer.isOOBEDeliveryActive();
        boolean isActive = this.activeDeliveryTrackerManager.isActive();
        boolean isPreOobeUIChecking = this.oobeController.isPreOobeUIChecking;
        // Any one of the four signals counts as active; for example, no OOBE UI and no pre-OOBE
        // check but an active delivery tracker still returns true.
        boolean oobeActive = isOOBEDisplaying || isPreOobeUIChecking || isOOBEDeliveryActive || isActive;
        Logger logger = this.logger;
        logger.d(getClass().getSimpleName() + " : isOOBEActive():" + oobeActive);
        Logger logger2 = this.logger;
        logger2.d(getClass().getSimpleName() + " : isOOBEActive() isPreOobeUIChecking:" + isPreOobeUIChecking + ",isOOBEUIDisplayed:" + isOOBEDisplaying + ",isDeliveryDBActive:" + isOOBEDeliveryActive + ",isDeliveryObjectActive:" + isActive);
        return oobeActive;
    }

    private void lambdaCheckSelfUpdate() {
        startCheckSelfUpdateFlow();
    }

    /**
     * Skips every gate in startCheckSelfUpdateFlow (config flags, OOBE state, network type) and
     * only avoids starting a check while an update is running.
     */
    private void lambdaCheckSelfUpdateAfterRecommend() {
        if (!this.isSelfUpdating.booleanValue()) {
            checkAppUpdateRemote();
        }
    }

    private synchronized void startCheckSelfUpdateFlow() {
        boolean isForceSelfUpdate = this.configManager.isForceSelfUpdate();
        boolean isNeedSelfUpdate = this.configManager.isNeedSelfUpdate();
        boolean isAllowedOverMobileData4SelfUpdate = this.configManager.isAllowedOverMobileData4SelfUpdate();
        boolean isWIFI = ConnectionUtils.isWIFI(this.context);
        // Example: mobile data not allowed and the device on cellular gives false, which blocks a
        // new check below and, if an update is already running, cancels it.
        boolean networkAllowed = isAllowedOverMobileData4SelfUpdate || isWIFI;
        Logger logger = this.logger;
        logger.d(getClass().getSimpleName() + "-startCheckSelfUpdateFlow()  : forceSelfUpdate:" + isForceSelfUpdate + ",isOOBEStarted:" + this.oobeTrigger.isOOBEStarted + ",isNeedSelfUpdate:" + isNeedSelfUpdate + ",isAllowMobileNetwork:" + isAllowedOverMobileData4SelfUpdate + ",isDeviceWifiNetwork:" + isWIFI);
        if (!isNeedSelfUpdate) {
            return;
        }
        // These OOBE and OS-update waits apply only under the OAPS downloader strategy and are
        // bypassed by the force flag; otherwise the flow goes straight to the isOOBEStarted check.
        if (PartnerStrategy.isOapsDownloader() && !isForceSelfUpdate) {
            Logger logger2 = this.logger;
            logger2.d(getClass().getSimpleName() + " : checkSelfUpdate() called OOBELaunchMode:" + this.oobeController.getOOBELaunchMode() + ",isOOBETriggered:" + this.oobeController.isOOBETriggered() + ",isOOBEActive:" + isOOBEActive());
            if (this.oobeController.isOOBEModeEnable() && !this.oobeController.isOOBETriggered()) {
                Logger logger3 = this.logger;
                logger3.w(getClass().getSimpleName() + " : checkSelfUpdate() called: wait for oobe flow completed");
                return;
            }
            if (this.oobeController.isOsUpdateLaunchMode()) {
                Logger logger4 = this.logger;
                logger4.w(getClass().getSimpleName() + " : checkSelfUpdate() called: wait for os update flow completed");
                return;
            }
            if (isOOBEActive()) {
                Logger logger5 = this.logger;
                logger5.w(getClass().getSimpleName() + " : checkSelfUpdate() called: wait for oobe active completed");
                return;
            }
        }
        // Applies under every strategy and even under force: once OOBE has started, no check is
        // made and a running update is not cancelled here.
        if (this.oobeTrigger.isOOBEStarted) {
            return;
        }
        if (!this.isSelfUpdating.booleanValue() && networkAllowed) {
            checkAppUpdateRemote();
        }
        // Runs after the block above, not instead of it; checkAppUpdateRemote only enqueues a
        // request and leaves isSelfUpdating unchanged, so this cancels only an update begun
        // earlier.
        if (this.isSelfUpdating.booleanValue() && !networkAllowed) {
            this.updateCoordinator.cancelUpdate();
        }
    }

    /**
     * Returns at once; the gated flow runs later on commonExecutor.
     */
    public void checkSelfUpdate() {
        this.commonExecutor.execute(() -> lambdaCheckSelfUpdate());
    }

    public void checkSelfUpdateAfterRecommend() {
        this.commonExecutor.execute(() -> lambdaCheckSelfUpdateAfterRecommend());
    }

    public Boolean isSelfUpdating() {
        return this.isSelfUpdating;
    }

    /**
     * The update starts only if none is running and OOBE has not started; otherwise the call is
     * only logged.
     */
    public synchronized void startSelfUpdate(AppPackageInfo appPackageInfo) {
        Logger logger = this.logger;
        logger.d(getClass().getSimpleName() + " : startCheckUpdateWork() called with: newVersionInfo = " + appPackageInfo + ",isSelfUpdating = " + this.isSelfUpdating + ",isOOBEStarted = " + this.oobeTrigger.isOOBEStarted);
        if (!this.isSelfUpdating.booleanValue() && !this.oobeTrigger.isOOBEStarted) {
            // Set before startUpdate so that any caller blocked on this monitor sees TRUE and
            // returns without starting a duplicate.
            this.isSelfUpdating = Boolean.TRUE;
            AppDeliveryInfo appDeliveryInfo = new AppDeliveryInfo();
            appDeliveryInfo.setPackageName(appPackageInfo.packageName);
            appDeliveryInfo.setDownloadToken(appPackageInfo.downloadToken);
            appDeliveryInfo.setVersionCode(appPackageInfo.newVersionCode);
            // Each self-update gets a new random batch id, and allowedOverMobileData is stored as
            // 1 or 0 from the same config flag that the gating uses.
            appDeliveryInfo.batchId = UUID.randomUUID().toString();
            appDeliveryInfo.title = "AppHub";
            appDeliveryInfo.allowedOverMobileData = this.configManager.isAllowedOverMobileData4SelfUpdate() ? 1 : 0;
            try {
                AppDeliveryLifecycle startUpdate = this.updateCoordinator.startUpdate(appDeliveryInfo);
                startUpdate.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        SelfUpdateChecker.this.checkIfLifecycleCompleted(startUpdate);
                    }
                });
                // Called once directly in case the lifecycle already finished or failed before the
                // callback was registered, which would otherwise leave isSelfUpdating TRUE.
                checkIfLifecycleCompleted(startUpdate);
                return;
            } catch (Exception e) {
                // Resetting the flag lets a later check try again; left TRUE, it would make every
                // future check skip the remote request.
                this.isSelfUpdating = Boolean.FALSE;
                this.logger.e("Unable to load app delivery info", e);
                return;
            }
        }
    }
}
