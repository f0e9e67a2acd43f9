/*
 * Wraps an external download SDK behind the Downloader interface so that each delivery becomes a
 * future that finishes on install success or on failure. download() checks support, registers one
 * shared SDK listener and stores a MyDownloadIntercepter for each package in
 * downloadIntercepterMap. The SDK's change events are routed by package name to that entry, which
 * restarts a main-thread timeout and turns the SDK status into a DeliveryStatus. A default-network
 * callback resumes entries that were paused for lack of network. Timeouts and one SDK error code
 * retry the download while the retry count, Wi-Fi and a config flag allow it. Static and instance
 * helpers query content-provider paths and a system setting to decide whether the SDK path or a
 * policy screen applies.
 */
package com.applovin.oem.am.device.realme;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.applovin.array.common.ALog;
import com.applovin.array.common.ArrayBuildConfig;
import com.applovin.array.common.LoggerImp;
import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.util.ConnectionUtils;
import com.applovin.oem.am.common.utils.AppExistingChecker;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoRetryCountUpdate;
import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.services.delivery.DeliveryException;
import com.applovin.oem.am.services.delivery.DeliveryException.ErrorCode;
import com.applovin.oem.am.services.delivery.DeliveryStatus;
import com.applovin.oem.am.services.delivery.downloader.Downloader;
import com.applovin.oem.am.tracking.Tracking;

import app.util.AppUtils2;
import app.market.router.HostConfig;
import app.download.ContentUriBuilder;
import app.download.CursorCallback;
import app.download.DownloadManager2;
import app.download.SupportChecker;
import app.download.PackageUtils;
import app.download.ProviderUtils;
import app.download.UriParams;
import app.download2.DownloadConfig;
import app.download2.DownloadInfo;
import app.download2.DownloadListener;
import app.download2.DownloadRequest;
import app.download2.DownloadSupportHelper;
import app.download2.DownloadTaskHandler;

import app.common.CommonUtils;
import app.params.ErrorResult;
import params.RequestParams;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;

public class RealmeDownloader implements Downloader {

    /**
     * Key in Settings.System that isAdRecommendEnable reads as an integer.
     */
    private static final String SETTINGS_RECOMMEND = "recommend_ad";

    private static final int RECOMMEND_ENABLED = 1;

    private static final int RECOMMEND_DISABLED = 0;

    /**
     * Used when the setting is absent, so a device that never wrote the key counts as enabled.
     */
    private static final int RECOMMEND_DEFAULT = 1;




    private final Context context;
    private final Logger logger;
    private final AppExistingChecker appExistingChecker;
    private final ControlConfigManager controlConfigManager;
    private final Tracking tracking;
    /**
     * Bound to the main looper, so every timeout runnable posted here runs on the main thread,
     * whichever thread scheduled it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * One entry per package name, guarded by synchronized(this). Insertion order decides the order
     * in which paused entries are resumed. Putting the same package again replaces the earlier
     * entry.
     */
    public LinkedHashMap<String, MyDownloadIntercepter> downloadIntercepterMap = new LinkedHashMap<>();
    public DownloadSupportHelper downloadApi;
    /**
     * The single listener registered with the SDK callback. It stays null until the first
     * supported download, and registerDownloadIntercepter uses that null check so it registers
     * only once per instance.
     */
    public DownloadListener myDownloadIntercepter = null;


    public RealmeDownloader(Context context, Logger logger, AppExistingChecker appExistingChecker, ControlConfigManager controlConfigManager, Tracking tracking) {
        this.context = context;
        this.logger = logger;
        this.appExistingChecker = appExistingChecker;
        this.controlConfigManager = controlConfigManager;
        this.tracking = tracking;
        // The SDK must be configured before the network callback can fire, because
        // tryResumeDownloadAfterNetworkConnected reaches downloadApi through startDownloadApi.
        initRealMeSDK();
       registerNetworkCallback();
    }

    /**
     * Sends request code 3 to the SDK even when no local entry exists. Only a tracked package also
     * has its timeout removed, its status set to cancelled, its future cancelled and its map entry
     * dropped.
     */
    private void cancelDownload(String packageName) {
        logger.d(getClass().getSimpleName()+" : cancelDownload() called with: packageName = [" + packageName + "]");
        downloadApi.requestDownload(3, packageName);
        MyDownloadIntercepter myDownloadIntercepter = getMyDownloadIntercepter(packageName);
        if (myDownloadIntercepter != null) {
            logger.d(getClass().getSimpleName()+" : cancelDownload() called with: myDownloadIntercepter = [" + myDownloadIntercepter + "]");
            handler.removeCallbacks(myDownloadIntercepter.timeOutCallback);
            myDownloadIntercepter.delivery.updateDeliveryStatus(DeliveryStatus.DELIVERY_CANCELLED);
            CallbackToFutureAdapter.Completer completer = myDownloadIntercepter.completer;
            completer.setCancelled();
            synchronized (this) {
                downloadIntercepterMap.remove(packageName);
            }
        }
    }

    private MyDownloadIntercepter getMyDownloadIntercepter(String packageName) {
        synchronized (this) {
            return downloadIntercepterMap.get(packageName);
        }
    }

    /**
     * Sends request code 2 to the SDK and nothing else. The map entry and any posted timeout stay
     * as they are.
     */
    private void pauseDownload(String packageName) {
        downloadApi.requestDownload(2, packageName);
    }

    

    /**
     * Returns -1 when the package is not installed, so isOppoStoreVersionSupport then reports
     * false.
     */
    public static long getOppoStoreVersionCode(Context context) {
        long versionCode = -1;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.heytap.market", 0);
            versionCode = packageInfo.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Writes process-wide static fields on ProviderUtils, so the values apply to every later
     * provider call in the process.
     */
    public static void initOaps() {
        String sdkId = ArrayBuildConfig.sdkId;
        ProviderUtils.secret = ArrayBuildConfig.sdkSecret;
        ProviderUtils.enterId = sdkId;
        ProviderUtils.basePkg = null;
    }

    public static boolean isAdRecommendEnable(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        // Only the exact value 1 counts as enabled. A stored 0 or 2 gives false, and a missing key
        // gives the default of 1 and so true.
        boolean enabled = Settings.System.getInt(contentResolver, SETTINGS_RECOMMEND, RECOMMEND_DEFAULT) == RECOMMEND_ENABLED;
        LoggerImp.getInstance(context).d("RealmeDownloader", "isAdRecommendEnable() called with: enabled = [" + enabled + "]");
        return enabled;
    }

    /**
     * Returns true only if a host package is installed, the provider path is reported as
     * supported, the cursor is non-null and the first error-result map has status 1. Any exception
     * in parsing leaves the result false.
     */
    private boolean isCtaPassed() {
        boolean result = false;
        Context context = this.context;

        Map<String, Object> params = new HashMap<>();

         params.put("scheme", "oaps");
        params.put("host", "mk");
        params.put("path", "/cta");
        if ((CommonUtils.isInstalled(context, HostConfig.getPackageName()) || CommonUtils.isInstalled(context, "com.heytap.market")) && PackageUtils.isGameCenterSupported(context, params)) {
            Uri buildUri = Uri.parse(ContentUriBuilder.buildUri(context, params));
            Cursor cursor = ProviderUtils.queryProvider(context, buildUri);
            if (cursor != null) {
                try {
                    List list = ProviderUtils.cursorToList(cursor);
                    CommonUtils.closeQuietly(cursor);
                    Map<String, Object> e = ProviderUtils.errorResult(list);
                    boolean result2 = 1 == new ErrorResult(e).getInt("status");
                    result = result2;
                } catch (Exception ignored) {
                } finally {
                    CommonUtils.closeQuietly(cursor);
                }
            }
        }
        logger.d("RealmeDownloader isCtaPassed() called:" + result);
        return result;
    }


    /**
     * Same query pattern as isCtaPassed but on a different provider path. It answers whether the
     * market endpoint accepts this integration, with the same false-on-any-failure rule.
     */
    private boolean isSupportApplovin() {
        boolean result = false;
        Context context = this.context;
        Map<String, Object> params = new HashMap<>();

        params.put("scheme", "oaps");
        params.put("host", "mk");
        params.put("path", "/applovin");
        if ((CommonUtils.isInstalled(context, HostConfig.getPackageName()) || CommonUtils.isInstalled(context, "com.heytap.market")) && PackageUtils.isGameCenterSupported(context, params)) {
            Uri buildUri = Uri.parse(ContentUriBuilder.buildUri(context, params));
            Cursor cursor = ProviderUtils.queryProvider(context, buildUri);
            if (cursor != null) {
                try {
                    List list = ProviderUtils.cursorToList(cursor);
                    CommonUtils.closeQuietly(cursor);
                    Map<String, Object> e = ProviderUtils.errorResult(list);
                    boolean result2 = 1 == new ErrorResult(e).getInt("status");
                    result = result2;
                } catch (Exception ignored) {
                } finally {
                    CommonUtils.closeQuietly(cursor);
                }
            }
        }
        logger.d("RealmeDownloader isSupportApplovin() called:" + result);
        return result;
    }

    /**
     * Inserts is_agree=true at the external agree path. No callback is passed, so the provider's
     * answer is never read and this method cannot report failure.
     */
    public void externalAgreeCta() {

        logger.d("RealmeDownloader externalAgreeCta() called:");
        Context context = this.context;
        HashMap<String, Object> map;
        map = new HashMap<>();
        Map<String, Object> map2 = map;
        Map<String, Object> map3 =  map2;
        map3.put("scheme", "oaps");
        map3 =  map2;
        map3.put("host", "mk");
        map3 =  map2;
        map3.put("path", "/external/agree/cta");
        Map<String, Object> param = ProviderUtils.buildParams(map);
        ContentValues contentValues = new ContentValues();
        contentValues.put("is_agree", Boolean.TRUE);

        ProviderUtils.insert2(context,param,null,contentValues);
    }

    public boolean isShowAppMarketPolicy() {
        // True only when the SDK path is unusable, the market accepts the integration and the user
        // has not yet passed the consent check. Example: isSupport false, isSupportApplovin true,
        // isCtaPassed false gives true.
        return !isSupport() && isSupportApplovin() && !isCtaPassed();
    }


    /**
     * Both the SDK's own check and a minimum market version code must pass. downloadLambda uses
     * this method as the gate before any download starts.
     */
    public boolean isSupport() {
        //noinspection ConstantConditions
        return downloadApi.isSupported() && isOppoStoreVersionSupport(context);
    }

    public boolean isSupportOrCTA() {
        // The policy branch is reached only when isSupport() is false, so isSupport() runs twice
        // on that path and the two provider queries run only then.
        return isSupport() || isShowAppMarketPolicy();
    }

    public static boolean isOppoStoreVersionSupport(Context context) {
        long versionCode = getOppoStoreVersionCode(context);
        ALog.d("isOppoStoreVersionSupport() called with: versionCode = [" + versionCode + "]");
        // Example: version code 49999 gives false and 50000 gives true. A missing package gives -1
        // and therefore false.
        return versionCode >= 50000;
    }

    private boolean isRetryDownloadAvailable(AppDeliveryLifecycle delivery) {
        // Every condition must hold: at least one retry left, Wi-Fi connected and the network
        // available. For example, 0 remaining retries disables retry even on Wi-Fi.
        boolean isNetworkEnable = delivery.getDeliveryInfo().getRemainingRetryCounts() > 0 && ConnectionUtils.isWIFI(context) && ConnectionUtils.isNetworkAvailable(context);
        boolean isRetryConfigEnable = controlConfigManager.manager.isRealmeDownloadRetryEnable;
        logger.d(getClass().getSimpleName()+" : retryDownloadAvailable() called with: delivery = [" + delivery + "]"+",isNetworkEnable:" + isNetworkEnable+",isRetryConfigEnable:"+isRetryConfigEnable );
        return isNetworkEnable && isRetryConfigEnable;
    }

    /**
     * Spends one retry in memory and asynchronously in the DAO, then starts a fresh entry under
     * the same completer. With 1 remaining, this leaves 0, so the next failure goes to the failure
     * path.
     */
    private void retryDownloadImmediately(CallbackToFutureAdapter.Completer<AppDeliveryLifecycle> completer, AppDeliveryLifecycle delivery) {
        logger.d(getClass().getSimpleName()+" : retryDownloadImmediately() called with: delivery = [" + delivery + "], completer = [" + completer + "]");
        AppDeliveryInfo deliveryInfo = delivery.getDeliveryInfo();
        deliveryInfo.remainingRetryCounts--;
        delivery.getAppDeliveryInfoDao().updateAsync(new AppDeliveryInfoRetryCountUpdate(delivery.getPackageName(), deliveryInfo.remainingRetryCounts));
        delivery.updateDeliveryStatus(DeliveryStatus.DELIVERY_RETRIED);
        // startDownloadApp puts a new MyDownloadIntercepter for the package. The callers remove
        // the old entry first, so the new one is the entry left tracking the download.
        startDownloadApp(completer, delivery);
    }

    /**
     * Configures the SDK's process-wide singleton. Its context, config and callback fields are
     * overwritten by whichever RealmeDownloader instance was built last.
     */
    private void initRealMeSDK() {
        DownloadConfig downloadConfig = new DownloadConfig();
        String spath = null;
        // getExternalFilesDir can return null when external storage is unavailable. In that case
        // spath stays null and the config carries no download directory.
        File downloadDir = this.context.getExternalFilesDir(null);
        if (downloadDir != null) {
            spath = downloadDir.getAbsolutePath() + "/apkfiles/";
            new File(spath).mkdirs();
        }
        int realmeDownloaderMaxCount = controlConfigManager.manager.realmeDownloaderMaxCount;
        downloadConfig.enterId = ArrayBuildConfig.sdkId;
        downloadConfig.secret = ArrayBuildConfig.sdkSecret;
        // The configured max-count value is stored in downloadType. registerDownloadIntercepter
        // later sends it under the dmc key when the config is enabled.
        downloadConfig.downloadType = realmeDownloaderMaxCount;
        downloadConfig.pkgName = spath;
        Context context = this.context;


        DownloadSupportHelper downloadApi = DownloadSupportHelper.InstanceHolder.INSTANCE;

        downloadApi.context = context.getApplicationContext();
        downloadApi.config = downloadConfig;

        downloadApi.callback = DownloadManager2.getInstance();
        if (downloadApi.config != null) {
            // Double-checked creation on DownloadTaskHandler.lock, so threads that race here still
            // share one handler instance. The same pattern appears before every later use of the
            // handler.
            if (DownloadTaskHandler.instance == null) {
                synchronized (DownloadTaskHandler.lock) {
                    if (DownloadTaskHandler.instance == null) {
                        DownloadTaskHandler.instance = new DownloadTaskHandler(context);
                    }
                }
            }
            // Copies whatever enabled value the fresh DownloadConfig holds, since this method
            // never sets it. registerDownloadIntercepter reads the same flag to choose the /dl/v2
            // or /dl/x path.
            DownloadTaskHandler.instance.useV2Path = downloadConfig.enabled;
        }
        this.downloadApi = downloadApi;

        // Writes a static flag on AppUtils2, so the setting holds for the whole process.
        AppUtils2.debugEnabled = false;


        boolean realmeSupport = isOppoStoreVersionSupport(this.context);

        logger.d("initRealMeSDK() downloadApi.support():" + downloadApi.isSupported()+",isOppoStoreVersionSupport:"+realmeSupport);
    }

    /**
     * Runs on every supported download, but the null check lets only the first call do the work.
     * That call registers the routing listener, installs the package-change receiver and performs
     * one provider insert that hands the SDK its download parameters.
     */
    private void registerDownloadIntercepter() {
        if (myDownloadIntercepter == null) {
            myDownloadIntercepter = new DownloadListener() {

                @Override
                public void onChange(DownloadInfo downloadInfo) {
                    // Events for packages without a map entry, whether cancelled, finished or
                    // never started here, are dropped silently.
                    MyDownloadIntercepter downloadIntercepter = getMyDownloadIntercepter(downloadInfo.pkgName);
                    if (downloadIntercepter != null) {
                        downloadIntercepter.onChange(downloadInfo);
                    }
                }
            };
            DownloadSupportHelper downloadApi2 = this.downloadApi;

            downloadApi2.assertInitialized();
            DownloadManager2 downloadManager2 = downloadApi2.callback;

            downloadManager2.addListener(myDownloadIntercepter);

            // The helper is checked again inside the try. If registerReceiver throws, the helper
            // is reset to null so that a later call can try again.
            if (downloadApi2.helper == null)
                try {
                    if (downloadApi2.helper == null) {
                        downloadApi2.helper = new SupportChecker();
                        IntentFilter obtain = new IntentFilter();
                        obtain.addAction("android.intent.action.PACKAGE_ADDED");
                        obtain.addAction("android.intent.action.PACKAGE_REPLACED");
                        obtain.addDataScheme("package");
                        downloadApi2.context.registerReceiver(downloadApi2.helper, obtain);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    downloadApi2.helper = null;
                }

            Context context = downloadApi2.context;
            DownloadConfig config = downloadApi2.config;

            // Stays null when the SDK has no config, and insert2 then receives null parameters.
            HashMap<String, Object> param = null;

            if (null != config) {
                HashMap<String, Object> params;
                String pkgName = config.pkgName;
                int downloadType = config.downloadType;
                String enterId = config.enterId;
                String secret = config.secret;
                boolean enabled = config.enabled;

                params = new HashMap<>();

                Map<String, Object> map = params;
                map.put("scheme", "oaps");
                params.put("host", "mk");
                String path = null;
                // The enabled flag picks both the provider path and whether the directory, dada
                // and dmc entries are added. A disabled config sends only dtp, enterId and secret.
                if (enabled) {
                    path = "/dl/v2";
                } else {
                    path = "/dl/x";
                }
                params.put("path", path);
                UriParams uriParams = new RequestParams(params);
                uriParams.put(5, "dtp");
                if (enabled) {
                    if (!TextUtils.isEmpty(pkgName)) {
                        uriParams.put(pkgName, "dsp");
                    }
                    uriParams.put(Integer.valueOf(1), "dada");
                    uriParams.put(downloadType, "dmc");
                }
                uriParams.put(enterId, "enterId");
                uriParams.put(secret, "secret");

                param = params;
            }


            Context handlerContext = downloadApi2.context;

            if (DownloadTaskHandler.instance == null) {
                synchronized (DownloadTaskHandler.lock) {
                    if (DownloadTaskHandler.instance == null) {
                        DownloadTaskHandler.instance = new DownloadTaskHandler(handlerContext);
                    }
                }
            }
            DownloadTaskHandler downloadTaskHandler = DownloadTaskHandler.instance;

             CursorCallback callback = new CursorCallback(downloadTaskHandler);
            // The CursorCallback is bound to the shared task handler, so the provider's reply is
            // processed there rather than in this class.
            ProviderUtils.insert2(context, param, callback, new ContentValues());


        }
    }


    /**
     * Registered once per instance and never unregistered. Only onAvailable acts; the other
     * overrides only log.
     */
    private void registerNetworkCallback() {
        logger.d(getClass().getSimpleName()+" : registerNetworkCallback() called");
        context.getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onLost(Network network) {
                logger.d("RealmeDownloader : onLost() called with: network = [" + network + "]");
            }

            @Override
            public void onAvailable(Network network) {
                logger.d("RealmeDownloader : onAvailable() called with: network = [" + network + "]");
                // This can run on a connectivity thread, so the synchronized resume method guards
                // access to the shared map.
                tryResumeDownloadAfterNetworkConnected();
            }

            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                logger.d("RealmeDownloader : onCapabilitiesChanged() called with: network = [" + network + "]");
            }

            @Override
            public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
                logger.d("RealmeDownloader : onLinkPropertiesChanged() called with: network = [" + network + "]");
            }
        });
    }

    /**
     * Every paused entry, in insertion order, is resumed per call.
     */
    private synchronized void tryResumeDownloadAfterNetworkConnected() {
        logger.d(getClass().getSimpleName()+" : tryResumeDownloadAfterNetworkConnected() called:"+this.downloadIntercepterMap.size());
        Iterator<MyDownloadIntercepter> it = this.downloadIntercepterMap.values().iterator();
        while (it.hasNext()) {
            MyDownloadIntercepter next = it.next();
            // Only entries that startDownloadApp marked as paused for network are restarted.
            // Entries paused for Wi-Fi or by the SDK are left alone.
            if (next.delivery.getDeliveryStatus() == DeliveryStatus.DOWNLOAD_PAUSE_FOR_NETWORK) {
                logger.d(getClass().getSimpleName()+" : resume download:" + next.delivery.toString());
                startDownloadApi(next);
            }
        }
    }

    /**
     * Sends a download request for the entry's package and arms its timeout. Both the first start
     * and network resumes come through here, so each call posts another timeout.
     */
    private void startDownloadApi(MyDownloadIntercepter myDownloadIntercepter) {
        boolean isWifiOnly = myDownloadIntercepter.delivery.getDeliveryInfo().isDownloadWifiOnly();
        String packageName = myDownloadIntercepter.delivery.getPackageName();
        logger.d(getClass().getSimpleName()+" : startDownloadApi() called with: packageName = [" + packageName + "], isWifiOnly:" + isWifiOnly);
        DownloadRequest.Params params = new DownloadRequest.Params();
        int downloadType = params.downloadType;
        // The download type is rewritten only when the Params default is already 1 or 7. In that
        // case, Wi-Fi-only deliveries get 7 and all others get 1.
        if (7 == downloadType || 1 == downloadType) {
            params.downloadType = isWifiOnly ? 7 : 1;
        }
        params.pkgName = packageName;
        DownloadRequest downloadRequest = new DownloadRequest(params);
        DownloadSupportHelper realmeDownloadApi = this.downloadApi;
        realmeDownloadApi.assertInitialized();
        Context apiContext = realmeDownloadApi.context;
        if (DownloadTaskHandler.instance == null) {
            synchronized (DownloadTaskHandler.lock) {
                if (DownloadTaskHandler.instance == null) {
                    DownloadTaskHandler.instance = new DownloadTaskHandler(apiContext);
                }
            }
        }
        DownloadTaskHandler downloadTaskHandler = DownloadTaskHandler.instance;
        CursorCallback realmeDownloadCallback = new CursorCallback(downloadTaskHandler);
        realmeDownloadApi.sendRequest(downloadRequest, realmeDownloadCallback);
        // The config value is in seconds. For example, 60 posts the timeout 60000 ms later on the
        // main-thread handler.
        this.handler.postDelayed(myDownloadIntercepter.timeOutCallback, this.controlConfigManager.manager.realmeSDKDownloadTimeOut * 1000L);
    }


    @Override
    public int cancelDownload(List<AppDeliveryLifecycle> deliveries) {
        deliveries.forEach(delivery -> cancelDownloadLambda(delivery));
        // Returns the number of deliveries passed in, not how many had a tracked entry. Three
        // deliveries with one tracked still return 3.
        return deliveries.size();
    }

    public void cancelDownloadLambda(AppDeliveryLifecycle delivery) {
        this.cancelDownload(delivery.getPackageName());
    }


    @Override
    public ListenableFuture<AppDeliveryLifecycle> download(AppDeliveryLifecycle delivery) {
        logger.d(getClass().getSimpleName()+" : Starting download from '" + delivery.getDeliveryInfo());
        // getFuture runs downloadLambda at once on the calling thread. The future completes only
        // through the completer stored in the intercepter.
        return CallbackToFutureAdapter.getFuture(completer -> downloadLambda(delivery, completer));
    }


    Object downloadLambda(AppDeliveryLifecycle delivery, CallbackToFutureAdapter.Completer<AppDeliveryLifecycle> completer) throws Exception {
        boolean isSupport = this.isSupport();
        this.logger.d(this.getClass().getSimpleName()+" : download() called with: isSupport = [" + isSupport + "]");
        if (isSupport) {
            this.registerDownloadIntercepter();
            this.startDownloadApp(completer, delivery);
        } else {
            completer.setException(new DeliveryException(ErrorCode.DOWNLOAD_FAILED, "downloadApi.support()==false"));
        }

        // CallbackToFutureAdapter uses this returned object only as a debug label in the future's
        // toString.
        return "download";
    }

    /**
     * The map entry is stored before the network check, so an offline delivery is still found
     * later by the resume callback. No timeout is posted while offline.
     */
    private void startDownloadApp(CallbackToFutureAdapter.Completer<AppDeliveryLifecycle> completer, AppDeliveryLifecycle delivery) {
        logger.d(getClass().getSimpleName()+" : startDownloadApp() called with: completer = [" + completer + "], delivery = [" + delivery + "]");
        MyDownloadIntercepter myDownloadIntercepter = new MyDownloadIntercepter(completer, delivery);
        synchronized (this) {
            downloadIntercepterMap.put(delivery.getPackageName(), myDownloadIntercepter);
        }
        if (!ConnectionUtils.isNetworkAvailable(context)) {
            delivery.updateDeliveryStatus(DeliveryStatus.DOWNLOAD_PAUSE_FOR_NETWORK);
        } else {
            startDownloadApi(myDownloadIntercepter);
        }
    }

    /**
     * Turns one SDK event into a DeliveryStatus and settles the future on install success, failure
     * or low storage. Statuses it does not list, such as 11, leave status null and change nothing.
     */
    private void updateDeliveryStatus(CallbackToFutureAdapter.Completer<AppDeliveryLifecycle> completer, AppDeliveryLifecycle delivery, DownloadInfo downloadInfo) {
        DeliveryStatus status = null;
        int reportedStatus = downloadInfo.status;
        // 1-based index of the SDK status code, as logged below
        int statusIndex = reportedStatus == 8 ? 8 : reportedStatus == 11 ? 9 : reportedStatus == 12 ? 10
                : reportedStatus == 0 ? 2 : reportedStatus == 1 ? 3 : reportedStatus == 2 ? 4 : reportedStatus == 3 ? 5
                : reportedStatus == 4 ? 6 : reportedStatus == 5 ? 7 : 1;
        // Example: SDK status 3 logs index 5, status 11 logs 9, and an unlisted status such as -1
        // logs 1.
        logger.d(getClass().getSimpleName() + " : updateStatus() called with: tPackageName = [" + delivery.getPackageName() + "], DownloadStatus = [" + statusIndex + ",downloadInfo:" + downloadInfo + "]");
        DeliveryException.ErrorCode errorCode = ErrorCode.DOWNLOAD_FAILED;
        String msg = "Realme ErrorCode:" + downloadInfo.errorCode;
        DeliveryException exception = new DeliveryException(errorCode, msg);
        int downloadStatus = downloadInfo.status;
        // Status -1 is split by connectivity: a Wi-Fi-only delivery off Wi-Fi is paused for Wi-Fi,
        // and any other case counts as started.
        if (downloadStatus == -1) {
            if (delivery.getDeliveryInfo().isDownloadWifiOnly() && !ConnectionUtils.isWIFI(context)) {
                status = DeliveryStatus.DOWNLOAD_PAUSE_FOR_WIFI;
            } else {
                status = DeliveryStatus.DOWNLOAD_STARTED;
            }
        } else if (downloadStatus == 0 || downloadStatus == 1) {
            status = DeliveryStatus.DOWNLOAD_STARTED;
        } else if (downloadStatus == 2) {
            status = DeliveryStatus.DOWNLOAD_PAUSE;
        } else if (downloadStatus == 3) {
            status = DeliveryStatus.DOWNLOAD_SUCCESS;
        } else if (downloadStatus == 4) {
            status = DeliveryStatus.INSTALL_STARTED;
        } else if (downloadStatus == 5) {
            status = DeliveryStatus.INSTALL_SUCCESS;
        } else if (downloadStatus == 8) {
            int realmeErrorCode = downloadInfo.errorCode;
            // Error -10004 only logs and tracks, leaving status null. onChange keeps the entry and
            // re-arms the timeout for this code, so onTimeOut decides the outcome later.
            if (realmeErrorCode == -10004) {
                logger.w(getClass().getSimpleName() + " : Ignore updateStatus(DOWNLOAD_FAILE_TIME_OUT) called with:  delivery = [" + delivery.getPackageName() + "], downloadInfo = [" + downloadInfo + "]");
                tracking.track("realme_ignore_download_faile_time_out");
            } else if (realmeErrorCode == -10003) {
                status = DeliveryStatus.STORAGE_NO_ENOUGH;
            } else if (realmeErrorCode == -10005) {
                // A retry starts a new entry under the same completer. Status then remains
                // DELIVERY_RETRIED and also falls into the generic branch below, which records
                // sizes and the error text.
                if (isRetryDownloadAvailable(delivery)) {
                    status = DeliveryStatus.DELIVERY_RETRIED;
                    retryDownloadImmediately(completer, delivery);
                } else {
                    exception = new DeliveryException(ErrorCode.REALME_DOWNLOADER_RESOURCE_LOAD_ERROR, msg);
                    status = DeliveryStatus.DOWNLOAD_FAILED;
                }
            } else {
                exception = new DeliveryException(errorCode, msg);
                status = DeliveryStatus.DOWNLOAD_FAILED;
            }
        } else if (downloadStatus == 12) {
            status = DeliveryStatus.DOWNLOAD_PAUSE_FOR_WIFI;
        }


        if (status == DeliveryStatus.INSTALL_SUCCESS) {
            delivery.updateDeliveryStatus(status);
            completer.set(delivery);
        } else if (status == DeliveryStatus.DOWNLOAD_FAILED) {
            completer.setException(exception);
        } else if (status == DeliveryStatus.STORAGE_NO_ENOUGH) {
            completer.setException(new DeliveryException(ErrorCode.STORAGE_NO_ENOUGH, msg));
        } else if (status != null) {
            String errorMsg = null;
            int realmeErrorCode = downloadInfo.errorCode;
            // Negative SDK error codes pass the message along with the status. Zero and positive
            // codes report no error text.
            if (realmeErrorCode < 0) {
                errorMsg = msg;
            }
            delivery.updateTotalSizeByte(downloadInfo.totalLength);
            // Computed in float from the percent. Example: totalLength 2000 and percent 25 give
            // 2000 * 25 / 100 = 500 bytes.
            delivery.updateDownloadedBytes((long) ((((float) downloadInfo.totalLength) * downloadInfo.percent) / 100.0f));
            delivery.updateDeliveryStatus(status, errorMsg,null);
        }
    }


    /**
     * Ties one delivery to its future and its timeout runnable. The runnable is created once in
     * the constructor, so the same instance can be removed and re-posted on the handler.
     */
    public class MyDownloadIntercepter {
        public Runnable timeOutCallback;
        public AppDeliveryLifecycle delivery;
        public CallbackToFutureAdapter.Completer<AppDeliveryLifecycle> completer;

        

        /**
         * Drops the map entry first, so a retry can put a fresh one. An installed app with the
         * expected version code counts as success even without a final SDK event.
         */
        private void onTimeOut(AppDeliveryLifecycle delivery, CallbackToFutureAdapter.Completer<AppDeliveryLifecycle> completer) {
            logger.w("RealmeDownloader : timeOutCallback run() called:" + delivery.toString());
            synchronized (RealmeDownloader.this) {
                downloadIntercepterMap.remove(delivery.getPackageName());
            }
            boolean isSuccess = appExistingChecker.isAppExisting(delivery.getDeliveryInfo().getPackageName(), delivery.getDeliveryInfo().getVersionCode());
            if (isSuccess) {
                delivery.updateDeliveryStatus(DeliveryStatus.INSTALL_SUCCESS);
                completer.set(delivery);
            } else if (RealmeDownloader.this.isRetryDownloadAvailable(delivery)) {
                RealmeDownloader.this.retryDownloadImmediately(completer, delivery);
            } else {
                completer.setException(new DeliveryException(ErrorCode.REALME_DOWNLOADER_TIMEOUT, "RealmeDownloadTimeOut"));
            }

        }

        private MyDownloadIntercepter(CallbackToFutureAdapter.Completer<AppDeliveryLifecycle> completer, AppDeliveryLifecycle delivery) {
            this.completer = completer;
            this.delivery = delivery;
            this.timeOutCallback = () -> onTimeOut(delivery, completer);
        }


        public void onChange(DownloadInfo downloadInfo) {
            // The outer listener routes by package name already. This check also ignores any event
            // whose package differs from this entry's delivery.
            if (!this.delivery.getPackageName().equals(downloadInfo.pkgName)) {
                RealmeDownloader.this.logger.w(getClass().getSimpleName() + " : Ignore onChange() called with delivery = [" + this.delivery + "], downloadInfo = [" + downloadInfo + "]");
                return;
            }
            // Each event cancels the pending timeout. Only non-terminal, non-paused events re-arm
            // it, so regular progress keeps a download alive and a pause leaves it with no timer.
            RealmeDownloader.this.handler.removeCallbacks(this.timeOutCallback);
            int downloadStatus = downloadInfo.status;
            // Terminal events are status 5, or status 8 with any error except -10004. Their entry
            // is removed before updateDeliveryStatus, so a retry started there is the entry left
            // in the map.
            if ((downloadStatus == 8 && downloadInfo.errorCode != -10004) || downloadStatus == 5) {
                RealmeDownloader.this.logger.i(getClass().getSimpleName() + " : Finish onChange() called with delivery:" + this.delivery.getPackageName()+",downloadInfo:"+downloadInfo);
                synchronized (RealmeDownloader.this) {
                    RealmeDownloader.this.downloadIntercepterMap.remove(this.delivery.getPackageName());
                }
            } else if (downloadStatus != 2 && downloadStatus != 12) {
                RealmeDownloader.this.handler.postDelayed(this.timeOutCallback, RealmeDownloader.this.controlConfigManager.manager.realmeSDKDownloadTimeOut * 1000L);
            }
            // Runs for every accepted event, including terminal ones, because this call is what
            // completes or fails the future.
            RealmeDownloader.this.updateDeliveryStatus(this.completer, this.delivery, downloadInfo);
        }
    }
}
