/*
 * Bound service whose binder lets other apps query enabled features, the version code and a random
 * user token, and open or dismiss the direct-download details screen. Show requests go to a
 * Throttler keyed by action name. showDirectDownload then registers the caller's callback with
 * DirectDownloadServiceManager, records the caller package and starts this app's DIRECT_DOWNLOAD
 * activity with the token, caller and type as extras. onUnbind removes every recorded callback.
 * The static isConnected flag is raised on bind and dropped on unbind or destroy so other code can
 * poll it. AppHubService_MembersInjector sets the public dependency fields.
 */
package com.applovin.oem.am.android.external;

import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.applovin.array.apphub.aidl.IAppHubDirectDownloadServiceCallback;
import com.applovin.array.apphub.aidl.IAppHubService;
import com.applovin.array.common.Throttler;
import com.applovin.array.common.enums.FeatureType;
import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.provider.DeviceInfoProvider;
import com.applovin.oem.am.control.feature.FeatureControl;
import com.applovin.oem.am.dd.DirectDownloadServiceManager;
import com.applovin.oem.am.services.random_id.AppLovinRandomIdManager;
import com.applovin.oem.am.tracking.Tracking;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class AppHubService extends Hilt_AppHubService {
    private IAppHubService.Stub binder;
    /**
     * Created in onCreate with a 1000 ms window and destroyed in onDestroy. Its string keys keep
     * the show requests separate from directInstall.
     */
    private Throttler<String> throttler;
    /**
     * A concurrent set, because binder methods run on binder threads while onUnbind runs on the
     * main thread. Like any ConcurrentHashMap key set, it cannot hold null.
     */
    private final Set<String> registeredCallers = ConcurrentHashMap.newKeySet();
    public Logger logger;
    public AppLovinRandomIdManager appLovinRandomIdManager;
    public DirectDownloadServiceManager directDownloadServiceManager;
    public FeatureControl featureControl;
    public Tracking tracking;
    /**
     * Static and volatile so a read on any thread sees the latest write. It is a single flag, not
     * a count of clients.
     */
    private static volatile boolean isConnected = false;

    public static boolean isConnected() {
        return isConnected;
    }

    @Override
    public IBinder onBind(Intent intent) {
        isConnected = true;
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both show variants use the key "showDirectDownload", so they throttle each other, while
        // directInstall has its own "directInstall" key.
        throttler = new Throttler<>(1000L, TimeUnit.MILLISECONDS);
        binder = new IAppHubService.Stub() {

            @Override
            public void showDirectDownloadAppDetails(String token, IAppHubDirectDownloadServiceCallback callback) throws RemoteException {
                logger.d("Schedule show direct download details activity");
                // The plain variant passes a null extra, which showDirectDownload treats the same
                // as an empty bundle.
                throttler.executeFirst("showDirectDownload", () -> showDirectDownload(token, null, "DirectDownload", callback));
            }

            @Override
            public void showDirectDownloadAppDetailsWithExtra(String token, Bundle extra, IAppHubDirectDownloadServiceCallback callback) throws RemoteException {
                logger.d("Schedule show direct download details activity wtih extra");
                throttler.executeFirst("showDirectDownload", () -> showDirectDownload(token, extra, "DirectDownload", callback));
            }

            @Override
            public void dismissDirectDownloadAppDetails(String token) throws RemoteException {
                logger.d("dismissDirectDownloadDetails called");
                tracking.track("aidl_dismiss_direct_download");
                Intent intent = new Intent();
                // setPackage limits the broadcast to receivers inside this app.
                intent.setAction("com.applovin.am.intent.action.ACTION_DISMISS_APP_DETAILS");
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
            }

            @Override
            public Bundle getEnabledFeatures() {
                tracking.track("aidl_get_enabled_features");
                Bundle bundle = new Bundle();
                // Bundle keys are the FeatureType enum names, for example "OOBE", and each maps to
                // the current FeatureControl flag.
                bundle.putBoolean(FeatureType.OOBE.name(), featureControl.isOOBEEnable());
                bundle.putBoolean(FeatureType.DIRECT_DOWNLOAD.name(), featureControl.isDirectDownloadEnable());
                // dd_not_allowed is tracked on every feature query made while direct download is
                // off.
                if (!featureControl.isDirectDownloadEnable()) {
                    tracking.track("dd_not_allowed");
                }
                bundle.putBoolean(FeatureType.SILENT_PRELOAD.name(), featureControl.isSilentPreloadEnable());
                logger.d(getClass().getSimpleName() + " : getEnabledFeatures() called:" + bundle);
                return bundle;
            }

            @Override
            public long getAppHubVersionCode() {
                tracking.track("aidl_get_apphub_version_code");
                return DeviceInfoProvider.getInstance().getVersionCode();
            }

            @Override
            public String getRandomUserToken() throws RemoteException {
                tracking.track("aidl_get_random_user_token");
                // Any Throwable, errors included, becomes a RemoteException, the exception the
                // AIDL method declares. The original cause is logged but not attached.
                try {
                    return appLovinRandomIdManager.getRandomId();
                } catch (Throwable e) {
                    logger.e("Failed to create AppLovin random Id", e);
                    throw new RemoteException("Failed to create AppLovin Random ID");
                }
            }

            @Override
            public void directInstall(String appToken, Bundle extra, IAppHubDirectDownloadServiceCallback callback) throws RemoteException {
                logger.d("Schedule show one-click direct download details activity with extra");
                // The type "OneClick" tells the activity this came from directInstall rather than
                // from the "DirectDownload" show calls.
                throttler.executeFirst("directInstall", () -> showDirectDownload(appToken, extra, "OneClick", callback));
            }

            private void showDirectDownload(String appToken, Bundle extra, String type, IAppHubDirectDownloadServiceCallback callback) {
                logger.d("Starting direct download details activity");
                tracking.track("aidl_show_direct_download");
                // getNameForUid can return null. The callback is registered under that name as it
                // is, but a null name is not added to registeredCallers, since that set cannot
                // hold null.
                String callerPackageName = getPackageManager().getNameForUid(Binder.getCallingUid());
                directDownloadServiceManager.registerDirectDownloadCallback(callerPackageName, callback);
                if (callerPackageName != null) {
                    registeredCallers.add(callerPackageName);
                }
                Intent intent = new Intent();
                intent.setPackage(getPackageName());
                intent.setAction("com.applovin.am.intent.action.DIRECT_DOWNLOAD");
                intent.putExtra("ad_token", appToken);
                intent.putExtra("caller_package_name", callerPackageName);
                intent.putExtra("direct_download_type", type);
                // max_extra is attached only when the bundle is non-null and non-empty.
                if (extra != null && !extra.isEmpty()) {
                    intent.putExtra("max_extra", extra);
                }
                // NEW_TASK is required to start an activity from a Service context. CLEAR_TASK
                // finishes any activities already in that task first.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        throttler.destroy();
        isConnected = false;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Android calls onUnbind only after every client has unbound, so the flag drops once all
        // clients are gone; callbacks registered by those clients are removed then as well.
        isConnected = false;
        // Removing while iterating is allowed here, because ConcurrentHashMap key set iterators
        // are weakly consistent and never throw ConcurrentModificationException.
        for (String callerPackageName : registeredCallers) {
            registeredCallers.remove(callerPackageName);
            directDownloadServiceManager.removeDirectDownloadCallback(callerPackageName);
        }
        return super.onUnbind(intent);
    }

    @Override
    public void unbindService(ServiceConnection conn) {
        super.unbindService(conn);
        // After the base unbind, the callback registered under the calling uid's package name is
        // removed.
        String callerPackageName = getPackageManager().getNameForUid(Binder.getCallingUid());
        directDownloadServiceManager.removeDirectDownloadCallback(callerPackageName);
    }
}
