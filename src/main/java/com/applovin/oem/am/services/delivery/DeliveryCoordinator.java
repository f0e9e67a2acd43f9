/*
 * Moves app deliveries through a chain of asynchronous steps: prerequisite check, marking apps
 * that already exist, spec resolution, download, extraction and install. Each step is started
 * through executeStep, and the next one runs on the coordinator's executor once the previous
 * step's future completes. Requests become AppDeliveryLifecycle objects that ActiveDeliveryTracker
 * tracks with the shared DeliveryChangeHandler attached. When a delivery becomes inactive, the
 * handler untracks it and, in sequence mode, dequeues the next one. PartnerStrategy picks the
 * branches: sequence mode runs one delivery at a time, OAPS skips spec resolution, and OAPS or TM
 * skip extraction and install.
 */
package com.applovin.oem.am.services.delivery;

import android.content.Context;
import android.text.TextUtils;

import com.applovin.array.common.PartnerStrategy;
import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.util.ConnectionUtils;
import com.applovin.oem.am.android.models.AppDeliveryRequest;
import com.applovin.oem.am.common.config.NetworkConfig;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.services.delivery.downloader.Downloader;
import com.applovin.oem.am.services.delivery.file.DeliveryAppExtractor;
import com.applovin.oem.am.services.delivery.handlers.DeliveryErrorHandler;
import com.applovin.oem.am.services.delivery.installation.Installer;
import com.applovin.oem.am.services.delivery.prerequisites.DeliveryAppsChecker;
import com.applovin.oem.am.services.delivery.prerequisites.DeliveryPrerequisiteChecker;
import com.applovin.oem.am.services.delivery.token_resolver.AppDeliverySpecResolver;
import com.applovin.oem.am.tracking.Tracking;
import com.applovin.oem.am.ui.notifications.controllers.DeliveryNotificationManager;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.stream.Collectors;

import androidx.databinding.Observable;
import dagger.Lazy;

public class DeliveryCoordinator extends DeliveryCoordinatorBase {

    private static final String TAG = "edison.DeliveryCoordinator";

    public Context context;
    public Logger logger;
    /**
     * Resolved through Lazy.get on each getErrorHandler call, so the handler is only created when
     * a step first fails.
     */
    public Lazy<DeliveryErrorHandler> errorHandler;
    public ActiveDeliveryTracker activeDeliveryTracker;
    public DeliveryNotificationManager notificationManager;
    public DeliveryAppExtractor extractor;
    public Downloader downloader;
    public Installer installer;
    public AppDeliverySpecResolver appDeliverySpecResolver;
    public NetworkConfig networkConfig;
    public Tracking tracking;
    public DeliveryPrerequisiteChecker deliveryPrerequisiteChecker;
    public DeliveryAppsChecker deliveryAppsChecker;
    public AppDeliveryInfoDao appDeliveryInfoDao;
    /**
     * Runs the continuation of every step, meaning the consumer that starts the next step or the
     * error handling.
     */
    public Executor deliveryCoordinatorExecutor;
    /**
     * One instance is attached to every tracked delivery, so the handler can detach itself with
     * removeOnPropertyChangedCallback using this same reference.
     */
    public final DeliveryChangeHandler deliveryChangeHandler = new DeliveryChangeHandler();

    /**
     * A package name cancels that package's delivery; without one, the request id cancels every
     * active delivery of its batch. With neither nothing happens, not even a notification cancel.
     * The notification is cancelled even when no active delivery is found.
     */
    public void cancelDelivery(String requestId, String packageName) {
        logger.d(getClass().getSimpleName() + " : cancelDelivery() called with: requestId = [" + requestId + "]"
            + ", packageName = [" + packageName + "]");
        if (!TextUtils.isEmpty(packageName)) {
            AppDeliveryLifecycle delivery = getActiveDeliveryTracker().loadDelivery(packageName);
            if (delivery != null) {
                // Wrapped in a one-element list so it shares the batch path below.
                cancelDelivery(Collections.singletonList(delivery));
            } else {
                logger.w("No active deliveries found for '" + packageName + "'");
            }
            notificationManager.cancelNotification(context, packageName);
        } else if (!TextUtils.isEmpty(requestId)) {
            cancelDelivery(getActiveDeliveryTracker().loadRequestDeliveryList(requestId));
            notificationManager.cancelNotification(context, null);
        }
    }

    /**
     * A null or empty list does nothing. Otherwise every status is set to DELIVERY_CANCELLED
     * first, and then the downloads of the whole list are cancelled in a single downloader call.
     */
    private void cancelDelivery(List<AppDeliveryLifecycle> deliveryList) {
        logger.d(getClass().getSimpleName() + " : cancelDelivery() called with: deliveryList = [" + deliveryList + "]");
        if (deliveryList != null && deliveryList.size() > 0) {
            deliveryList.forEach(appDeliveryLifecycle -> {
                logger.d(getClass().getSimpleName() + " : cancelDelivery() called with: delivery downloadId = ["
                        + appDeliveryLifecycle.getDeliveryInfo().downloadId + ",delivery =" + appDeliveryLifecycle + "]");
                appDeliveryLifecycle.updateDeliveryStatus(DeliveryStatus.DELIVERY_CANCELLED);
            });
            downloader.cancelDownload(deliveryList);
        }
    }

    /**
     * 将请求转换为生命周期中注入对应占位对象
     *
     * @param request The delivery request to convert.
     * @return List of AppDeliveryLifecycle
     */
    private List<AppDeliveryLifecycle> createDeliveriesByRequest(AppDeliveryRequest request) {
        // Taken once, so every delivery of the request gets the same creation time.
        final long createdAt = System.currentTimeMillis();
        return request.getAppDeliverySpecs().stream()
                .map(appDeliverySpec -> {
                    AppDeliveryInfo deliveryInfo = new AppDeliveryInfo();
                    deliveryInfo.batchId = request.getBatchId();
                    // These two flags are always complementary: a wifi-only request stores
                    // downloadOnlyWifi 1 and allowedOverMobileData 0, and any other request stores
                    // 0 and 1.
                    deliveryInfo.downloadOnlyWifi = request.isDownloadOnlyWifi() ? 1 : 0;
                    deliveryInfo.allowedOverMobileData = !request.isDownloadOnlyWifi() ? 1 : 0;
                    deliveryInfo.updateFromSpec(appDeliverySpec);
                    deliveryInfo.setDeliveryStatus(DeliveryStatus.QUEUED.getCode());
                    deliveryInfo.setCreatedAt(createdAt);
                    // Each delivery starts with the full retry budget from the network config.
                    deliveryInfo.setRemainingRetryCounts(networkConfig.getDownloadManagerServiceRetryCount());
                    // The lifecycles are not tracked here; startDelivery(AppDeliveryRequest)
                    // tracks them right after creation.
                    return new AppDeliveryLifecycle(deliveryInfo, appDeliveryInfoDao, logger, tracking);
                })
                .collect(Collectors.toList());
    }

    /**
     * True when at least one delivery is unfinished. An empty list gives false, because allMatch
     * on an empty stream is true, so steps called with an empty list return without doing
     * anything.
     */
    private boolean isCanDelivery(List<AppDeliveryLifecycle> delivery){
        return !delivery.stream().allMatch(AppDeliveryLifecycle::isFinished);
    }

    public void dequeueDelivery() {
        // A null result means the tracker has nothing to start. A dequeued delivery runs the whole
        // chain from the prerequisite step onward.
        AppDeliveryLifecycle delivery = getActiveDeliveryTracker().dequeueDeliveryIfNeeded();
        logger.d(getClass().getSimpleName() + " : dequeueDelivery() called delivery:" + delivery);
        if (delivery != null) {
            startDelivery(Collections.singletonList(delivery));
        }
    }

    /**
     * Final consumer of the chain. It only logs.
     */
    void deliveryCompleted(AppDeliveryLifecycle delivery) {
        logger.d(getClass().getSimpleName() + " : deliveryCompleted() called with: delivery = [" + delivery + "]");
    }

    public void download(AppDeliveryLifecycle delivery) {
        // Stops here if the delivery was cancelled or ended while an earlier step was running.
        if (!delivery.isActive()) return;
        logger.d("开始下载应用："+delivery.getPackageName()+" remainRetryCount="+delivery.getDeliveryInfo().remainingRetryCounts
        + " deliveryStatus="+delivery.getDeliveryInfo().getDeliveryStatus());
        // The network type is read only for the log line below.
        String networkType = ConnectionUtils.retrieveNetworkType(context);
        logger.d(getClass().getSimpleName() + " : download() called with: delivery = [" + delivery
            + ",networkType" + networkType);
        delivery.updateDeliveryStatus(DeliveryStatus.DOWNLOAD_STARTED);
        // The OAPS and TM downloaders have the market or the carrier's adapter install the app, so
        // a finished download needs neither extraction nor install. Their future also completes
        // when the downloader hands the delivery over to a retry, which must not install.
        if (PartnerStrategy.isOapsDownloader() || PartnerStrategy.isTMDownloader()) {
            executeStep(delivery, () -> downloader.download(delivery), this::deliveryCompleted);
        } else {
            executeStep(delivery, () -> downloader.download(delivery), this::extract);
        }
    }

    /**
     * Each active delivery gets its own executeStep, so a failed download is reported to the error
     * handler only for that one delivery.
     */
    public void downloadAll(List<AppDeliveryLifecycle> deliveries) {
        if (!isCanDelivery(deliveries)) return;
        logger.d(getClass().getSimpleName() + " : downloadAll() called with: deliveries = [" + deliveries + "]");
        deliveries.stream().filter(AppDeliveryLifecycle::isActive)
                .forEach(this::download);
    }

    /**
     * Reached only on the non-OAPS, non-TM path, after the download future completes. On success
     * it continues to install.
     */
    public void extract(AppDeliveryLifecycle delivery) {
        if (!delivery.isActive()) return;
        logger.d(getClass().getSimpleName() + " : extract() called with: delivery = [" + delivery + "]");
        delivery.updateDeliveryStatus(DeliveryStatus.EXTRACT_STARTED);
        executeStep(delivery, () -> extractor.extract(delivery), this::install);
    }

    public ActiveDeliveryTracker getActiveDeliveryTracker() {
        return activeDeliveryTracker;
    }

    @Override
    public DeliveryErrorHandler getErrorHandler() {
        return errorHandler.get();
    }

    @Override
    public Executor getExecutor() {
        return deliveryCoordinatorExecutor;
    }

    /**
     * Last working step. On success it hands off to deliveryCompleted.
     */
    public void install(AppDeliveryLifecycle delivery) {
        if (!delivery.isActive()) return;
        logger.d(getClass().getSimpleName() + " : install() called with: delivery = [" + delivery + "]");
        delivery.updateDeliveryStatus(DeliveryStatus.INSTALL_STARTED);
        executeStep(delivery, () -> installer.install(delivery), this::deliveryCompleted);
    }

    public void resolveAppDeliverySpecs(List<AppDeliveryLifecycle> deliveries) {
        if (!isCanDelivery(deliveries)) return;
        logger.d(getClass().getSimpleName() + " : resolveAppDeliverySpecs() called with: deliveries = [" + deliveries + "]");
        // OAPS deliveries skip spec resolution and download directly.
        if (PartnerStrategy.isOapsDownloader()) {
            downloadAll(deliveries);
        } else {
            // Every delivery is marked before resolution, and a failure is reported for the whole
            // list. downloadAll then receives the list that the resolver's future yields, not
            // necessarily the list passed in here.
            deliveries.forEach(delivery -> delivery.updateDeliveryStatus(DeliveryStatus.TOKEN_RESOLUTION_STARTED));
            executeStep(deliveries,
                    () -> appDeliverySpecResolver.resolveAppDeliverySpecs(deliveries, false),
                    this::downloadAll);
        }
    }

    /**
     * Every delivery is tracked again first. Sequence mode then restarts only the first one, and
     * the other mode restarts each of them. The same list is returned.
     */
    public List<AppDeliveryLifecycle> resumeDeliveries(List<AppDeliveryLifecycle> deliveries) {
        logger.d(getClass().getSimpleName() + " : resumeDeliveries() called with: deliveries = [" + deliveries + "]");
        deliveries.forEach(appDeliveryLifecycle -> resumeDelivery(this, appDeliveryLifecycle));
        if (PartnerStrategy.isSequenceDelivery()) {
            resumeSequenceDeliveries(deliveries);
        } else {
            resumeSyncDeliveries(deliveries);
        }
        return deliveries;
    }

    /**
     * Each delivery is tracked again before it resumes, so the change handler can untrack it when
     * it ends. It is marked retried when its resume step reads its previous status.
     */
    static void resumeDelivery(DeliveryCoordinator coordinator, AppDeliveryLifecycle appDeliveryLifecycle) {
        coordinator.getActiveDeliveryTracker().trackDelivery(appDeliveryLifecycle, coordinator.deliveryChangeHandler);
    }

    /**
     * Every new delivery is tracked before anything starts, so the change handler sees all of its
     * status changes.
     */
    public List<AppDeliveryLifecycle> startDelivery(AppDeliveryRequest deliveryRequest) {
        logger.d(getClass().getSimpleName() + " : createDeliveries() called with: deliveryRequest = ["
            + deliveryRequest.getAppDeliverySpecs() + "]");

        List<AppDeliveryLifecycle> deliveries = createDeliveriesByRequest(deliveryRequest);
        deliveries.forEach(appDeliveryLifecycle -> getActiveDeliveryTracker().trackDelivery(appDeliveryLifecycle, deliveryChangeHandler));
        // An OAPS wifi-only request made while not on WiFi is tracked but not started, and its
        // deliveries stay QUEUED.
        if (PartnerStrategy.isOapsDownloader() && deliveryRequest.isDownloadOnlyWifi() && !ConnectionUtils.isWIFI(context)) {
            return deliveries;
        }
        // 发起下载
        if (PartnerStrategy.isSequenceDelivery()) {
            // Sequence mode starts whatever the tracker dequeues, which need not be one of the
            // deliveries just created.
            dequeueDelivery();
        } else {
            startDelivery(deliveries);
        }
        return deliveries;
    }

    /**
     * 开始投递, 这里是核心逻辑
     *
     * @param deliveries List of AppDeliveryLifecycle to process.
     */
    public void startDelivery(List<AppDeliveryLifecycle> deliveries) {
        if (!isCanDelivery(deliveries)) return;
        logger.d(getClass().getSimpleName() + " : startDelivery() called with: deliveries = [" + deliveries + "]");
        // TM goes straight from the unknown-source check to spec resolution and skips
        // markExistingApps. Other downloaders whitelist the unknown-sources app and then mark
        // existing apps. In both cases the Boolean result is ignored.
        if (PartnerStrategy.isTMDownloader()) {
            executeStep(deliveries,
                    deliveryPrerequisiteChecker::checkUnknownSourceAppExisted,
                    (Boolean result) -> resolveAppDeliverySpecs(deliveries));
        } else {
            executeStep(deliveries,
                    deliveryPrerequisiteChecker::addUnknownSourcesAppToWhiteList,
                    (Boolean result) -> markExistingApps(deliveries));
        }
    }

    /**
     * The deliveries are not tracked here, so the caller must already have tracked them for the
     * change handler to see them end.
     */
    public void startDeliveryDirect(List<AppDeliveryLifecycle> deliveries) {
        if (PartnerStrategy.isSequenceDelivery()) {
            dequeueDelivery();
        } else {
            startDelivery(deliveries);
        }
    }

    void markExistingApps(List<AppDeliveryLifecycle> deliveries) {
        if (!isCanDelivery(deliveries)) return;
        logger.d(getClass().getSimpleName() + " : markExistingApps() called with: deliveries = [" + deliveries + "]");
        // The checker's future result is the list passed on to resolveAppDeliverySpecs.
        executeStep(deliveries, () -> deliveryAppsChecker.markExistingApps(deliveries), this::resolveAppDeliverySpecs);
    }

    public void resumeDeliveryTask(AppDeliveryLifecycle delivery) {
        logger.d(getClass().getSimpleName() + " : resumeDeliveryTask() called with: delivery = [" + delivery + "]");
        // The previous status is read before it is overwritten with DELIVERY_RETRIED, and the
        // branch is chosen from it. DOWNLOAD_STARTED downloads again. DOWNLOAD_SUCCESS on the
        // Android downloader goes to extraction. Any other status, such as
        // TOKEN_RESOLUTION_STARTED, restarts the whole chain.
        DeliveryStatus deliveryStatus = delivery.getDeliveryStatus();
        delivery.updateDeliveryStatus(DeliveryStatus.DELIVERY_RETRIED);
        if (deliveryStatus == DeliveryStatus.DOWNLOAD_STARTED) {
            download(delivery);
        } else if (deliveryStatus == DeliveryStatus.DOWNLOAD_SUCCESS && PartnerStrategy.isAndroidDownloader()) {
            extract(delivery);
        } else {
            startDelivery(Collections.singletonList(delivery));
        }
    }

    private void resumeSequenceDeliveries(List<AppDeliveryLifecycle> deliveries) {
        logger.d(getClass().getSimpleName() + " : resumeSequenceDeliveries() called with: deliveries = [" + deliveries + "]");
        // For a single delivery the subList below is empty, so only that one is resumed. With
        // three deliveries, the last two are marked retried and wait to be dequeued after the
        // first one ends.
        if (deliveries.isEmpty()) return;
        deliveries.subList(1, deliveries.size()).forEach(delivery -> delivery.updateDeliveryStatus(DeliveryStatus.DELIVERY_RETRIED));
        resumeDeliveryTask(deliveries.get(0));
    }

    private void resumeSyncDeliveries(List<AppDeliveryLifecycle> deliveries) {
        logger.d(getClass().getSimpleName() + " : resumeSyncDeliveries() called with: deliveries = [" + deliveries + "]");
        deliveries.forEach(this::resumeDeliveryTask);
    }

    public void tryResumeDelivery(List<AppDeliveryLifecycle> deliveries) {
        logger.d(getClass().getSimpleName() + " : tryResumeDelivery() called:" + deliveries);
        // Same branching as startDeliveryDirect: sequence mode dequeues one delivery, and the
        // other mode runs the whole list.
        if (PartnerStrategy.isSequenceDelivery()) {
            dequeueDelivery();
        } else {
            startDelivery(deliveries);
        }
    }

    /**
     * The private constructor leaves the coordinator's deliveryChangeHandler field as the only
     * instance.
     */
    public class DeliveryChangeHandler extends Observable.OnPropertyChangedCallback {
        private DeliveryChangeHandler() {}

        @Override
        public void onPropertyChanged(Observable observable, int i) {
            // Callbacks from other observables are ignored. The handler acts on any property
            // change, but only once the delivery is no longer active.
            if (observable instanceof AppDeliveryLifecycle) {
                AppDeliveryLifecycle delivery = (AppDeliveryLifecycle) observable;
                boolean isActive = delivery.isActive();
                if (!isActive) {
                    logger.d(getClass().getSimpleName() + " : onPropertyChanged() called with: delivery.getPackageName() = ["
                            + delivery.getPackageName() + "], isActive = [false]");
                    // The callback is removed first, so later changes to the same delivery do not
                    // untrack it or dequeue again.
                    delivery.removeOnPropertyChangedCallback(deliveryChangeHandler);
                    getActiveDeliveryTracker().untrackDelivery(delivery);
                    if (PartnerStrategy.isSequenceDelivery()) {
                        dequeueDelivery();
                    }
                }
            }
        }
    }
}
