/*
 * Asks an installed app store, through its content provider, whether download requests are
 * supported, and sends such requests as parameter maps tagged with scheme "oaps" and host "mk".
 * config must be set before any public method runs, and isSupported is expected to run first,
 * since it sets the flag that assertInitialized checks. requestDownload wraps a package name and
 * action in a DownloadRequest and hands it to sendRequest along with a callback built on a shared
 * DownloadTaskHandler. sendRequest fills in the route and credentials and inserts the request
 * through ProviderUtils. isSupported combines a store version check, an installed-app check, a
 * "/support" provider query and fixed path tables per store version.
 */
package app.download2;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.download.CursorCallback;
import app.download.DownloadManager2;
import app.download.MarketRoutes;
import app.download.MissingKeyException;
import app.download.PackageUtils;
import app.download.ProviderUtils;
import app.download.RouteConfig;
import app.download.SupportChecker;
import app.download.ContentUriBuilder;
import app.market.router.HostConfig;
import app.util.AppUtils2;

import app.version.VersionChecker;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.common.CommonUtils;

import app.params.ErrorResult;
import app.params.HomeParams;

public final class DownloadSupportHelper {

    public DownloadManager2 callback = null;
    public SupportChecker helper = null;
    public Context context;
    /**
     * Required non-null; enabled selects "/dl/v2" over "/dl/x", and enterId and secret are copied
     * into outgoing parameters.
     */
    public DownloadConfig config;
    /**
     * Becomes true on the first isSupported call and stays true; it only decides whether
     * assertInitialized warns.
     */
    public AtomicBoolean supported = new AtomicBoolean(false);

    /**
     * A missing config is fatal, while a missing support check only warns: a long toast when
     * AppUtils2.debugEnabled is set, otherwise a log line. Either way, execution continues.
     */
    public final void assertInitialized() {
        if (config == null) {
            throw new IllegalStateException("You should call method init() to set a non-null DownloadConfig param.");
        }
        if (!supported.get()) {
            if (AppUtils2.debugEnabled) {
                Toast.makeText(context, "You need to call support() before using other functions.", Toast.LENGTH_LONG).show();
            } else {
                Log.w("oaps_sdk", "You need to call support() before using other functions.");
            }
        }
    }

    public final void requestDownload(int action, String packageName) {
        assertInitialized();
        new HashMap<>();
        DownloadRequest.Params params = new DownloadRequest.Params();
        params.pkgName = packageName;
        params.downloadType = action;
        DownloadRequest request = new DownloadRequest(params);
        Context ctx = context;
        // Double-checked locking creates the handler once, with the context of the first caller;
        // later calls reuse it even if this helper's context has changed.
        if (DownloadTaskHandler.instance == null) {
            synchronized (DownloadTaskHandler.lock) {
                if (DownloadTaskHandler.instance == null) {
                    DownloadTaskHandler.instance = new DownloadTaskHandler(ctx);
                }
            }
        }
        sendRequest(request, new CursorCallback(DownloadTaskHandler.instance));
    }

    /**
     * request.params is used as a Map, and every key written here ends up in the parameters passed
     * to ProviderUtils.insert2.
     */
    public final void sendRequest(DownloadRequest request, CursorCallback callback) {
        assertInitialized();
        String path;
        String enterId;
        String secret;
        // Each write reads the map back through the reference and is skipped if it returns null.
        Reference weakRef1 = new WeakReference(request.params);
        Map map = (Map) weakRef1.get();
        if (map != null) {
            map.put("scheme", "oaps");
        }
        map = (Map) weakRef1.get();
        if (map != null) {
            map.put("host", "mk");
        }

        // Example: config.enabled true gives path "/dl/v2", false gives "/dl/x".
        if (config == null || config.enabled) {
            path = "/dl/v2";
        } else {
            path = "/dl/x";
        }


        map = (Map) weakRef1.get();
        if (map != null) {
            map.put("path", path);
        }
        Reference weakRef2 = new WeakReference(request.params);
        if (config == null) {
            enterId = null;
        } else {
            enterId = config.enterId;
        }

        if (config == null) {
            secret = null;
        } else {
            secret = config.secret;
        }

        String basePkg = null;

        // enterId and secret are added only when non-empty, so an empty string in config leaves
        // the key out rather than sending a blank value.
        if (!TextUtils.isEmpty(enterId)) {
            map = (Map) weakRef2.get();
            if (map != null) {
                map.put("enterId", enterId);
            }
        }

        if (!TextUtils.isEmpty(secret)) {
            map = (Map) weakRef2.get();
            if (map != null) {
                map.put("secret", secret);
            }
        }

        if (!TextUtils.isEmpty(basePkg)) {
            map = (Map) weakRef2.get();
            if (map != null) {
                map.put("base_pkg", basePkg);
            }
        }

        // The insert goes through ProviderUtils with an empty ContentValues, so all request data
        // travels in the params map.
        ProviderUtils.insert2(context, request.params, callback, new ContentValues());
    }


    /**
     * Returns false early when no store reaches version 5300. Otherwise the answer comes from the
     * provider's "/support" reply, from per-version path tables or from VersionChecker, depending
     * on what the device offers.
     */
    public final boolean isSupported() {
        boolean result = false;
        // Setting the flag before assertInitialized means this call never triggers the "call
        // support() first" warning.
        supported.set(true);
        assertInitialized();
        Context ctx = context;
        int flags = 0;
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent; version 5300
            // or higher enables the remaining checks.
            if (ctx.getPackageManager().getPackageInfo(HostConfig.marketPackage(), 0).versionCode >= 5300) {
                flags = 1;
            }
        } catch (Exception e) {
            boolean checked = false;
            // 主应用市场未安装时改查com.heytap.market
            if (e instanceof PackageManager.NameNotFoundException) {
                try {
                    if (ctx.getPackageManager().getPackageInfo("com.heytap.market", 0).versionCode >= 5300) {
                        flags = 1;
                    }
                    checked = true;
                } catch (Exception e2) {
                    Log.e("oaps_dl",
                            new StringBuilder("version check: ").append(e.getMessage()).toString());
                }
            }
            if (!checked) {
                Log.e("oaps_dl",
                        new StringBuilder("version check: ").append(e.getMessage()).toString());
            }
        }
        if (flags != 0) {
            HashMap<String, Object> params = new HashMap<>();
            HomeParams homeParams = new HomeParams(params);
            // HomeParams.put takes the value first and the key second, as the "oaps"/"scheme" pair
            // shows. config is non-null here because assertInitialized would have thrown.
            homeParams.put(config.enterId, "enterId");
            homeParams.put(config.secret, "secret");
            homeParams.put("oaps", "scheme");
            homeParams.put("mk", "host");
            String dlPath;
            if (config.enabled) {
                dlPath = "/dl/v2";
            } else {
                dlPath = "/dl/x";
            }
            homeParams.setPath(dlPath);

            Context ctx2 = context;
            // A missing "host" key throws MissingKeyException, which is caught, leaving host as
            // ""; a cleared reference leaves host null.
            HashMap buildParamsMap = ProviderUtils.buildParams(params);
            String path = "";
            Reference weakRef = new WeakReference(buildParamsMap);
            Object pathValue = null;
            String host = "";
            try {
                Map map = (Map) weakRef.get();
                Object hostValue;
                if (map != null) {
                    hostValue = map.get("host");
                    if (hostValue == null) {
                        throw new MissingKeyException("host");
                    }
                } else {
                    hostValue = null;
                }
                host = (String) hostValue;
            } catch (MissingKeyException e) {
                // 缺少host时保持默认值
            }
            boolean installed;
            // Host "gc" needs the game center package and "mk" needs either store package. "mk_op"
            // needs the package from HostConfig.opMarketPackage, and any other host, "" and null
            // included, counts as installed.
            if ("gc".equals(host)) {
                installed = CommonUtils.isInstalled(ctx2, "com.nearme.gamecenter");
            } else if ("mk".equals(host)) {
                installed = CommonUtils.isInstalled(ctx2, HostConfig.marketPackage())
                        || CommonUtils.isInstalled(ctx2, "com.heytap.market");
            } else {
                installed = !"mk_op".equals(host) || CommonUtils.isInstalled(ctx2, HostConfig.opMarketPackage());
            }

            if (installed) {
                // Read the same way as host: a missing "path" key leaves path as "".
                Reference weakRef1 = new WeakReference(buildParamsMap);
                try {
                    Map map = (Map) weakRef1.get();
                    if (map != null) {
                        pathValue = map.get("path");
                        if (pathValue == null) {
                            throw new MissingKeyException("path");
                        }
                    }

                    path = (String) pathValue;
                } catch (MissingKeyException e) {
                    // 缺少path时保持默认值
                }

                // The copy keeps buildParamsMap unchanged. The original path moves to "tp" and
                // "path" becomes "/support", so the provider is asked about the route instead of
                // being asked to run it.
                if (PackageUtils.isGameCenterSupported(ctx2, buildParamsMap)) {

                    HashMap paramsMap1 = new HashMap();
                    paramsMap1.putAll(buildParamsMap);
                    Reference weakRef2 = new WeakReference(paramsMap1);

                    Map map = (Map) weakRef2.get();
                    if (map != null) {
                        map.put("tp", path);
                    }

                    map = (Map) weakRef2.get();
                    if (map != null) {
                        map.put("scheme", "oaps");
                    }
                    map = (Map) weakRef2.get();
                    if (map != null) {
                        map.put("host", host);
                    }

                    map = (Map) weakRef2.get();
                    if (map != null) {
                        map.put("path", "/support");
                    }

                    String buildUri = ContentUriBuilder.buildUri(ctx2, ProviderUtils.buildParams(paramsMap1));
                    Cursor query = ProviderUtils.queryProvider(ctx2, Uri.parse(buildUri));
                    if (query != null) {
                        try {
                            ArrayList list = ProviderUtils.cursorToList(query);
                            CommonUtils.closeQuietly(query);


                            // Only a reply code of exactly 1 means supported; any other code, or
                            // an exception while reading the cursor, gives false.
                            HashMap responseMap = ProviderUtils.errorResult(list);
                            if (1 == new ErrorResult(responseMap).getCode()) {
                                return true;
                            } else {
                                return false;
                            }
                        } catch (Exception e) {
                            return false;
                        } finally {
                            CommonUtils.closeQuietly(query);

                        }
                    }

                    // With no cursor, "mk" and "mk_op" are judged by installed version and fixed
                    // route tables, other non-"gc" hosts get false, and "gc" falls through to
                    // VersionChecker.
                    if (!"gc".equals(host)) {
                        if ("mk".equals(host)) {
                            if (MarketRoutes.isMarketVersionAtLeast(ctx2, 5100)) {
                                return true;
                            } else if (MarketRoutes.isMarketVersionAtLeast(ctx2, 4600)) {

                                // Example: a store version of 4700 is below 5100 but at least
                                // 4600, so "/dl/v2" is supported only if it equals one of the
                                // first 7 entries here. The loop bounds assume each table has at
                                // least as many entries as it checks.
                                String[] paths = MarketRoutes.PATHS_WITH_WEB;

                                for (int i = 0; i < 7; i++) {
                                    if (paths[i].equals(path)) {
                                        return true;
                                    }
                                }

                            } else if (MarketRoutes.isMarketVersionAtLeast(ctx2, 4550)) {

                                String[] paths = MarketRoutes.PATHS_WITH_PREDOWN;

                                for (int i = 0; i < 6; i++) {
                                    if (paths[i].equals(path)) {
                                        return true;
                                    }
                                }

                            } else if (MarketRoutes.isMarketVersionAtLeast(ctx2, 390)) {
                                String[] paths = MarketRoutes.BASE_PATHS;

                                for (int i = 0; i < 5; i++) {
                                    if (paths[i].equals(path)) {
                                        return true;
                                    }
                                }
                            }
                        } else if ("mk_op".equals(host)) {
                            // Version 2000000 or higher accepts any path; any lower installed
                            // version is limited to the first 5 entries of SUPPORTED_PATHS.
                            if (RouteConfig.isPackageVersionAtLeast(ctx2, 2000000, HostConfig.decode("Y29tLm9uZXBsdXMubWFya2V0"))) {
                                return true;
                            } else if (RouteConfig.isPackageVersionAtLeast(ctx2, 1, HostConfig.decode("Y29tLm9uZXBsdXMubWFya2V0"))) {

                                String[] paths = RouteConfig.SUPPORTED_PATHS;

                                for (int i = 0; i < 5; i++) {
                                    if (paths[i].equals(path)) {
                                        return true;
                                    }
                                }

                            }
                        }
                        // Reached when no version tier or table entry matched for a non-"gc" host.
                        return false;
                    }
                }

                // Reached when isGameCenterSupported is false, or for host "gc" with no provider
                // cursor.
                result = VersionChecker.check(ctx2, path);
            }
        }

        return result;
    }


    /**
     * The static initializer runs when InstanceHolder is first used, so the shared instance is
     * created on first access; its context and config still have to be set.
     */
    public static final class InstanceHolder {
        // 使用静态代码块来实现懒加载
        public static DownloadSupportHelper INSTANCE;
      static{
            INSTANCE = new DownloadSupportHelper();
      }
    }

}
