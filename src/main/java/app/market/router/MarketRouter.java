package app.market.router;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewParent;

import androidx.activity.k_2;

import checks.ParamChecks;

import common.Marker;

import contexts.ExecutionContext;

import corner.CornerStyle;

import coroutines.ExceptionHandler;
import coroutines.FallbackHandler;


import elevation.ElevationOverlay;

import functions.Transform;

import hilt.ComponentHolder;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

import keys.CacheKey;

import app.download.MarketRoutes;
import app.download.MissingKeyException;
import app.download.UrlParts;

import params.DetailParams;
import params.HomeParams;
import params.PreDownloadParams;
import params.SearchParams;
import params.WebParams;

import shape.CutCorner;
import shape.RoundedCorner;
import shape.ShapeDrawable;

import text.StringHelper;

import viewcompat.ViewAnimator;
import viewcompat.ViewHelper;

import writers.EntryWriter;
import com.bumptech.glide.load.engine.cache.DiskCache;

/**
 * Implements Marker and DiskCache; the cache part stores nothing. The builders return "" when the
 * market version is below 4550, and the newer branch is always tested first because a market at
 * 4600 also passes the 4550 check.
 */
public class MarketRouter implements Marker, DiskCache {
    /**
     * Map source code
     *
     * @param source source code
     * @return gc code
     */
    public static int mapSourceCode(String source) {
        // Turns the enter id into the out_intent_from value that every route sends. For example,
        // "6" gives 1609, while "4", null or any unlisted value such as "9" all give 1607. A null
        // source never throws, because each test calls equals on the literal.
        int outintentFrom;
        if ("4".equals(source)) {
            outintentFrom = 1607;
        } else if ("6".equals(source)) {
            outintentFrom = 1609;
        } else if ("8".equals(source)) {
            outintentFrom = 1611;
        } else if ("7".equals(source)) {
            outintentFrom = 1610;
        } else if ("5".equals(source)) {
            outintentFrom = 1608;
        } else {
            outintentFrom = 1607;
        }
        return outintentFrom;
    }

    /**
     * Build home url for launching application market
     *
     * @param context app context
     * @param params  home params
     * @return return url, empty when the market is too old
     */
    public static String buildHomeUrl(Context context, HomeParams params) {
        // Only the exact string "1" sets gb to 1; null, "0" or "true" all give 0.
        boolean isLauncherApp = "1".equals(params.getGoBack());

        String enterId = params.getEnterId();
        String enterParams = params.getOperator();

        // In the newer form the operator goes through the helper with the "out_operator#" tag and
        // is sent under the enter_params key rather than out_operator.
        if (MarketRoutes.isMarketVersionAtLeast(context, 4600)) {
            String enterParams_ = com.applovin.array.common.util.e_2.d("out_operator#", enterParams);
            // Uri.encode escapes the & and = inside the inner key/value text, so that text travels
            // as the single value of params, while gb sits outside the encoded part as its own
            // outer parameter.
            return com.google.android.gms.internal.measurement.a_2.c("softmarket://market_mainmenu?params=",
                    Uri.encode(com.google.android.gms.internal.measurement.a_2.c("enter_id=", enterId, "&",
                    "enter_params", "=").append(enterParams_).toString()), "&", "gb", "=")
                    .append(isLauncherApp ? 1 : 0).toString();
        }
        // The older form sends the operator raw under out_operator and has no enter_params key.
        if (MarketRoutes.isMarketVersionAtLeast(context, 4550)) {
            return com.google.android.gms.internal.measurement.a_2.c("softmarket://market_mainmenu?params=",
                    Uri.encode(com.google.android.gms.internal.measurement.a_2.c("enter_id=", enterId, "&",
                    "out_operator", "=").append(enterParams).toString()), "&", "gb", "=")
                    .append(isLauncherApp ? 1 : 0).toString();
        }
        // dispatchRoute still hands this empty string to its helper before it tries any fallback.
        return "";
    }

    /**
     * Build detail url for launching application market
     *
     * @param context app context
     * @param params  detail params
     * @return return url, empty when the market is too old
     */
    public static String buildDetailUrl(Context context, DetailParams params) {
        long pid = params.getPid();
        // Optional values start at defaults, and a MissingKeyException leaves them unchanged. A
        // request without pkg therefore yields an empty out_package_name value. The String casts
        // are not guarded, so a stored value of another type raises ClassCastException, which is
        // not caught here.
        String pkg = "";
        try {
            pkg = (String) params.get("pkg");
        } catch (MissingKeyException e) {
            // keep default
        }
        boolean startDown = false;
        try {
            // StringBuilder.append(boolean) later writes this as the text "true" or "false" for
            // out_start_download.
            startDown = params.getBoolean("atd");
        } catch (MissingKeyException e) {
            // keep default
        }

        boolean isLauncherApp = "1".equals(params.getGoBack());

        String enterId = params.getEnterId();
        String enterParams = params.getOperator();
        String cpdParams = params.getMatchType();

        // Computed once and shared by both URL forms below.
        int intentFrom = mapSourceCode(enterId);

        String extModule = "";
        try {
            extModule = (String) params.get("Ext-Module");
        } catch (MissingKeyException e) {
            // keep default
        }

        // In the newer form the operator text gets the "out_operator#" tag. It gains a
        // "^out_match_type#" part only when k_2.d(cpdParams) returns false, and it travels under
        // enter_params. The Ext-Module value gets its own tag and is sent under cpd_params.
        if (MarketRoutes.isMarketVersionAtLeast(context, 4600)) {
            String extModule_ = com.applovin.array.common.util.e_2.d("Ext-Module#", extModule);
            String enterParams_ = StringHelper.builderOf("out_operator#", enterParams)
                    .append(k_2.d(cpdParams) ? ""
                    : com.applovin.array.common.util.e_2.d("^out_match_type#", cpdParams)).toString();
            StringBuilder outParams = new StringBuilder();
            // pid is appended as a long, so pid 12 makes the inner text begin "out_pid=12", and a
            // missing pid shows whatever getPid returns.
            outParams.append("out_pid=");
            outParams.append(pid);
            outParams.append("&");
            outParams.append("out_package_name");
            com.google.android.gms.measurement.internal.a_2.d(outParams, "=", pkg, "&", "out_start_download");
            outParams.append("=");
            outParams.append(startDown);
            outParams.append("&");
            outParams.append("out_intent_from");
            outParams.append("=");
            outParams.append(intentFrom);
            outParams.append("&");
            outParams.append("enter_id");
            com.google.android.gms.measurement.internal.a_2.d(outParams, "=", enterId, "&", "enter_params");
            com.google.android.gms.measurement.internal.a_2.d(outParams, "=", enterParams_, "&", "cpd_params");
            // The Ext-Module text comes last in the inner string, and Uri.encode escapes it
            // together with all the keys before it.
            return com.google.android.gms.internal.measurement.a_2.c("softmarket://market_appdetail?params=",
                    Uri.encode(outParams.append("=").append(extModule_).toString()), "&", "gb", "=")
                    .append(isLauncherApp ? 1 : 0).toString();
        }
        // The older form keeps the operator and match type under their own out_operator and
        // out_match_type keys and drops Ext-Module entirely.
        if (MarketRoutes.isMarketVersionAtLeast(context, 4550)) {
            StringBuilder outParams = new StringBuilder();
            outParams.append("out_pid=");
            outParams.append(pid);
            outParams.append("&");
            outParams.append("out_package_name");
            com.google.android.gms.measurement.internal.a_2.d(outParams, "=", pkg, "&", "out_start_download");
            outParams.append("=");
            outParams.append(startDown);
            outParams.append("&");
            outParams.append("out_intent_from");
            outParams.append("=");
            outParams.append(intentFrom);
            outParams.append("&");
            outParams.append("enter_id");
            com.google.android.gms.measurement.internal.a_2.d(outParams, "=", enterId, "&", "out_operator");
            com.google.android.gms.measurement.internal.a_2.d(outParams, "=", enterParams, "&", "out_match_type");
            return com.google.android.gms.internal.measurement.a_2.c("softmarket://market_appdetail?params=",
                    Uri.encode(outParams.append("=").append(cpdParams).toString()), "&", "gb", "=")
                    .append(isLauncherApp ? 1 : 0).toString();
        }
        return "";
    }

    /**
     * Build search url for launching application market
     *
     * @param context      app context
     * @param searchParams params
     * @return return url, empty when the market is too old
     */
    public static String buildSearchUrl(Context context, SearchParams searchParams) {
        // Search reads the optional keys kw, pkg and ad, which default to "", "" and false when
        // missing.
        String keyword = "";
        try {
            keyword = (String) searchParams.get("kw");
        } catch (MissingKeyException e) {
            // keep default
        }
        String packageName = "";
        try {
            packageName = (String) searchParams.get("pkg");
        } catch (MissingKeyException e) {
            // keep default
        }
        boolean startDownload = false;
        try {
            startDownload = searchParams.getBoolean("ad");
        } catch (MissingKeyException e) {
            // keep default
        }

        boolean isLauncherApp = "1".equals(searchParams.getGoBack());

        String enterId = searchParams.getEnterId();
        String enterParams = searchParams.getOperator();
        String cpdParams = searchParams.getMatchType();

        int intentFrom = mapSourceCode(enterId);

        if (MarketRoutes.isMarketVersionAtLeast(context, 4600)) {
            // The tagged operator text built here is appended last, after the enter_params key.
            // The raw operator is also handed over with the out_operator key further down.
            StringBuilder operatorBuilder = StringHelper.builderOf("out_operator#", enterParams);
            String matchType;
            // Whenever k_2.d reports true for the match type, no match-type part is added to the
            // operator text.
            if (k_2.d(cpdParams)) {
                matchType = "";
            } else {
                matchType = com.applovin.array.common.util.e_2.d("^out_match_type#", cpdParams);
            }
            String enterParams_ = operatorBuilder.append(matchType).toString();

            StringBuilder outParams = com.google.android.gms.internal.measurement.a_2.c("out_package_name=",
                    packageName, "&", "out_app_name", "=");
            com.google.android.gms.measurement.internal.a_2.d(outParams, keyword, "&", "out_operator", "=");
            com.google.android.gms.measurement.internal.a_2.d(outParams, enterParams, "&", "out_start_download", "=");
            // startDownload is written as "true" or "false", and intentFrom as the number from
            // mapSourceCode.
            outParams.append(startDownload);
            outParams.append("&");
            outParams.append("out_intent_from");
            outParams.append("=");
            outParams.append(intentFrom);
            outParams.append("&");
            outParams.append("enter_id");
            outParams.append("=");
            com.google.android.gms.measurement.internal.a_2.d(outParams, enterId, "&", "enter_params", "=");
            return com.google.android.gms.internal.measurement.a_2.c("softmarket://market_search_result?params=",
                    Uri.encode(outParams.append(enterParams_).toString()), "&", "gb", "=")
                    .append(isLauncherApp ? 1 : 0).toString();
        }
        // Up to enter_id this form is assembled with the same calls as the newer one. It then
        // takes out_operator and out_match_type keys and ends with the raw cpdParams value.
        if (MarketRoutes.isMarketVersionAtLeast(context, 4550)) {
            StringBuilder outParams = com.google.android.gms.internal.measurement.a_2.c("out_package_name=",
                    packageName, "&", "out_app_name", "=");
            com.google.android.gms.measurement.internal.a_2.d(outParams, keyword, "&", "out_operator", "=");
            com.google.android.gms.measurement.internal.a_2.d(outParams, enterParams, "&", "out_start_download", "=");
            outParams.append(startDownload);
            outParams.append("&");
            outParams.append("out_intent_from");
            outParams.append("=");
            outParams.append(intentFrom);
            outParams.append("&");
            outParams.append("enter_id");
            outParams.append("=");
            com.google.android.gms.measurement.internal.a_2.d(outParams, enterId, "&", "out_operator", "=");
            com.google.android.gms.measurement.internal.a_2.d(outParams, enterParams, "&", "out_match_type", "=");
            return com.google.android.gms.internal.measurement.a_2.c("softmarket://market_search_result?params=",
                    Uri.encode(outParams.append(cpdParams).toString()), "&", "gb", "=")
                    .append(isLauncherApp ? 1 : 0).toString();
        }
        return "";
    }

    /**
     * Jump market with site url
     *
     * @param context app context
     * @param params  Collection Input parameters
     * @param action  0 or other, selects how the market url is dispatched
     */
    public static boolean dispatchRoute(Context context, HashMap params, int action) {
        // The path is compared with five literals in turn. Once a branch matches, a later branch
        // cannot match too. A path that matches none, or a matched branch that ends without
        // returning, reaches the final false.
        UrlParts urlParts = new UrlParts(params);
        if (urlParts.getPath().equals("/dt")) {
            // 跳转应用详情页
            HashMap queryParamsMap = urlParts.getQueryParams();
            DetailParams detailParams = new DetailParams(queryParamsMap);

            // On older markets the URL may be empty, but it is still passed on. Action 0 selects
            // k_2.e and any other value selects k_2.h. Only a true result returns here; otherwise
            // the fallback below is tried.
            String url = buildDetailUrl(context, detailParams);
            boolean dispatched;
            if (action == 0) {
                dispatched = k_2.e(context, url);
            } else {
                dispatched = k_2.h(context, url);
            }
            if (dispatched) {
                return true;
            }

            // 应用商店 >= 390
            if (MarketRoutes.isMarketVersionAtLeast(context, 390)) {
                // The fallback re-reads the same keys with the same defaults as buildDetailUrl,
                // because the built URL keeps none of them in a form this code can reuse.
                long pid = detailParams.getPid();
                String pkg = "";
                try {
                    pkg = (String) detailParams.get("pkg");
                } catch (MissingKeyException e) {
                    // keep default
                }
                boolean startDown = false;
                try {
                    startDown = detailParams.getBoolean("atd");
                } catch (MissingKeyException e) {
                    // keep default
                }

                boolean isLauncherApp = "1".equals(detailParams.getGoBack());

                int intentFrom = mapSourceCode(detailParams.getEnterId());

                // pid takes priority over pkg: pid 5 opens ProductDetail?pid=5 even when pkg is
                // set. A pid of 0 or below uses pkg instead. With neither, the branch ends without
                // returning and control drops through the later path checks to false.
                if (pid > 0) {
                    // launch product detail with pid
                    try {
                        StringBuilder sb = new StringBuilder();
                        sb.append(MarketStrings.getUriPrefix());
                        sb.append("market://ProductDetail");
                        sb.append("?");
                        sb.append("pid=");
                        sb.append(pid);

                        String uriStr = sb.toString();
                        Uri uri = Uri.parse(uriStr);
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(uri);
                        // Restricting the intent to the market package means queryIntentActivities
                        // reports only that package's matching activities.
                        intent.setPackage(MarketRoutes.getMarketPackage(context));
                        intent.putExtra("out_intent_from", intentFrom);
                        // NEW_TASK is required when startActivity is called from a non-activity
                        // Context such as an Application. CLEAR_TOP makes an existing instance in
                        // the task come forward with the activities above it removed.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("extra.key.productdetail_start_with_download", startDown);
                        intent.putExtra("go_back_to_launcher_app", isLauncherApp);
                        // startActivity runs only when at least one activity resolves, so a
                        // missing activity returns false instead of throwing. Any other exception
                        // is printed and also ends in false.
                        List<ResolveInfo> resolveinfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.GET_INTENT_FILTERS);
                        if (resolveinfoList != null && resolveinfoList.size() > 0) {
                            context.startActivity(intent);
                            return true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                } else {
                    if (!k_2.d(pkg)) {
                        try {
                            StringBuilder sb = new StringBuilder();
                            sb.append(MarketStrings.getUriPrefix());
                            sb.append("market://details");
                            sb.append("?");
                            sb.append("packagename=");
                            // The package name is inserted as is, without URI encoding, before
                            // Uri.parse.
                            sb.append(pkg);

                            String uriStr = sb.toString();
                            Uri uri = Uri.parse(uriStr);
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(uri);
                            intent.setPackage(MarketRoutes.getMarketPackage(context));
                            intent.putExtra("out_intent_from", intentFrom);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("extra.key.productdetail_start_with_download", startDown);
                            intent.putExtra("go_back_to_launcher_app", isLauncherApp);
                            List<ResolveInfo> resolveinfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.GET_INTENT_FILTERS);
                            if (resolveinfoList != null && resolveinfoList.size() > 0) {
                                context.startActivity(intent);
                                return true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return false;
                    }
                }
            }
        }

        if (urlParts.getPath().equals("/search")) {
            // 搜索
            HashMap queryParamsMap = urlParts.getQueryParams();
            SearchParams searchParams = new SearchParams(queryParamsMap);

            // This works the same as the detail branch: the built URL goes to k_2.e or k_2.h by
            // action, and a false result moves on to the fallback.
            String url = buildSearchUrl(context, searchParams);
            boolean result;
            if (action == 0) {
                result = k_2.e(context, url);
            } else {
                result = k_2.h(context, url);
            }
            if (result) {
                return true;
            }
            // 应用商店 >= 390
            if (MarketRoutes.isMarketVersionAtLeast(context, 390)) {
                String keyword = "";
                String packageName = "";
                try {
                    keyword = (String) searchParams.get("kw");
                } catch (MissingKeyException e) {
                    // keep default
                }
                try {
                    packageName = (String) searchParams.get("pkg");
                } catch (MissingKeyException e) {
                    // keep default
                }

                // Unlike the detail fallback, this intent carries only out_intent_from, without
                // start-download or go-back extras, and keyword and packagename are inserted
                // unencoded.
                int intentFrom = mapSourceCode(searchParams.getEnterId());
                Intent intent;
                try {
                    StringBuilder sb = new StringBuilder();
                    sb.append(MarketStrings.getUriPrefix());
                    sb.append("market://detail_search");
                    sb.append("?");
                    sb.append("keyword=");
                    sb.append(keyword);
                    sb.append("&packagename=");
                    sb.append(packageName);

                    String uriStr = sb.toString();
                    Uri uri = Uri.parse(uriStr);
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    intent.setPackage(MarketRoutes.getMarketPackage(context));
                    intent.putExtra("out_intent_from", intentFrom);
                    // resolveActivity returns null when nothing in the market package handles the
                    // URI, so the method returns false without starting anything.
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        }

        if (urlParts.getPath().equals("/home")) {
            // 应用商店首页
            HashMap queryParamsMap = urlParts.getQueryParams();
            String url = buildHomeUrl(context, new HomeParams(queryParamsMap));
            boolean result;
            if (action == 0) {
                result = k_2.e(context, url);
            } else {
                result = k_2.h(context, url);
            }
            if (result) {
                return true;
            }
            // 应用商店 >= 390
            if (MarketRoutes.isMarketVersionAtLeast(context, 390)) {
                Intent intent;
                try {
                    PackageManager pm = context.getPackageManager();
                    if (pm != null) {
                        // getLaunchIntentForPackage returns null when the package is missing or
                        // has no launcher activity, and that leads to false.
                        intent = pm.getLaunchIntentForPackage(MarketRoutes.getMarketPackage(context));
                        if (intent != null) {
                            // setFlags replaces any flags already on the launch intent instead of
                            // adding to them; RESET_TASK_IF_NEEDED brings an existing market task
                            // forward in its reset state.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            context.startActivity(intent);
                            return true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        }

        if (urlParts.getPath().equals("/predown")) {
            // 应用预下载
            HashMap queryParamsMap = urlParts.getQueryParams();
            PreDownloadParams predownParams = new PreDownloadParams(queryParamsMap);
            // type is filled only in the service path further down; the URL path reads its own
            // requestedType, so the two never share a value.
            int type = -1;
            String url;
            if (MarketRoutes.isMarketVersionAtLeast(context, 4600)) {
                long pid = predownParams.getPid();
                String pkg = "";
                try {
                    pkg = (String) predownParams.get("pkg");
                } catch (MissingKeyException e) {
                    // keep default
                }
                int requestedType = -1;
                try {
                    requestedType = predownParams.getInt("type");
                } catch (MissingKeyException e) {
                    // keep default
                }

                String enterId = predownParams.getEnterId();
                String enterParams = predownParams.getOperator();
                String cpdParams = predownParams.getMatchType();

                int intentFrom = mapSourceCode(enterId);
                // Only an explicit 0 stays 0; a missing type (-1) or any other value such as 2
                // becomes 1 in out_operator_type.
                int predownType = requestedType == 0 ? 0 : 1;

                String enterParams_ = StringHelper.builderOf("out_operator#", enterParams)
                        .append(k_2.d(cpdParams) ? ""
                        : com.applovin.array.common.util.e_2.d("^out_match_type#", cpdParams)).toString();

                StringBuilder outParams = com.google.android.gms.internal.measurement.a_2.c("out_package_name=",
                        pkg, "&", "out_pid", "=");
                outParams.append(pid);
                outParams.append("&");
                outParams.append("out_operator_type");
                outParams.append("=");
                outParams.append(predownType);
                outParams.append("&");
                outParams.append("out_intent_from");
                outParams.append("=");
                outParams.append(intentFrom);
                outParams.append("&");
                outParams.append("enter_id");
                com.google.android.gms.measurement.internal.a_2.d(outParams, "=", enterId, "&", "enter_params");
                // Unlike the other routes, this URL carries no gb parameter.
                url = com.applovin.array.common.util.e_2.d("softmarket://market_pre_download?params=",
                        Uri.encode(outParams.append("=").append(enterParams_).toString()));
            } else {
                url = "";
            }
            // the empty check only guards the first form: (!empty && action == 0) ? e : h
            if (!k_2.d(url) && action == 0 ? k_2.e(context, url) : k_2.h(context, url)) {
                return true;
            }

            // This runs whenever the URL attempt returned false, including on markets that also
            // pass the 4600 check.
            if (MarketRoutes.isMarketVersionAtLeast(context, 4550)) {
                long pid = predownParams.getPid();
                String pkg = "";
                try {
                    pkg = (String) predownParams.get("pkg");
                } catch (MissingKeyException e) {
                    // keep default
                }
                try {
                    type = predownParams.getInt("type");
                } catch (MissingKeyException e) {
                    // keep default
                }

                String enterId = predownParams.getEnterId();
                String enterParams = predownParams.getOperator();
                String cpdParams = predownParams.getMatchType();

                int intentFrom = mapSourceCode(enterId);
                // The first encoded action is chosen only when type is exactly 0; a missing type
                // (-1) or any other value selects the second, and MarketStrings.decode turns the
                // chosen string into the action.
                String action_ = MarketStrings.decode(type == 0 ? "Y29tLm9wcG8ubWFya2V0LnNlcnZpY2UucHJlX2Rvd25sb2FkLnN0YXJ0"
                        : "Y29tLm9wcG8ubWFya2V0LnNlcnZpY2UucHJlX2Rvd25sb2FkLmNhbmNlbA==");
                Intent serviceIntent = new Intent();
                serviceIntent.setAction(action_);
                serviceIntent.setPackage(MarketRoutes.getMarketPackage(context));
                serviceIntent.putExtra("out_pid", pid);
                serviceIntent.putExtra("out_package_name", pkg);
                serviceIntent.putExtra("out_operator", enterParams);
                serviceIntent.putExtra("out_match_type", cpdParams);
                serviceIntent.putExtra("out_intent_from", intentFrom);
                serviceIntent.putExtra("enter_id", enterId);
                // startService runs only when a service in the market package resolves. With none,
                // this branch falls through to the /web check and then to false. This block has no
                // try/catch, so an exception from startService reaches the caller.
                List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentServices(serviceIntent, PackageManager.GET_INTENT_FILTERS);
                boolean startService = false;
                if (resolveInfoList != null && resolveInfoList.size() > 0) {
                    context.startService(serviceIntent);
                    startService = true;
                }
                if (startService) {
                    return true;
                }
            }
        }

        if (urlParts.getPath().equals("/web")) {
            // 应用商店的h5页面
            HashMap queryParamsMap = urlParts.getQueryParams();
            WebParams webParams = new WebParams(queryParamsMap);

            boolean isLauncherApp = "1".equals(webParams.getGoBack());
            String webUrl;
            try {
                webUrl = (String) webParams.get("u");
                if (!webUrl.contains("://")) {
                    webUrl = Uri.decode(webUrl);
                }
            } catch (MissingKeyException e) {
                webUrl = "";
            }

            String enterId = webParams.getEnterId();
            String enterParams = webParams.getOperator();
            String cpdParams = webParams.getMatchType();

            int intentFrom = mapSourceCode(enterId);

            String extModule = "";
            try {
                extModule = (String) webParams.get("Ext-Module");
            } catch (MissingKeyException e) {
                // keep default
            }

            // The first check tested is the newer one, and markets failing both checks get an
            // empty URL.
            String url1;
            if (MarketRoutes.isMarketVersionAtLeast(context, 4600)) {
                String extModule_ = com.applovin.array.common.util.e_2.d("Ext-Module#", extModule);
                String enterParams_ = StringHelper.builderOf("out_operator#", enterParams)
                        .append(k_2.d(cpdParams) ? ""
                        : com.applovin.array.common.util.e_2.d("^out_match_type#", cpdParams)).toString();
                // webUrl goes into the inner text before Uri.encode, so its own ?, & and = are
                // escaped along with the surrounding keys and cannot split the outer query.
                StringBuilder outParams = com.google.android.gms.internal.measurement.a_2.c("url=", webUrl, "&",
                        "out_intent_from", "=");
                outParams.append(intentFrom);
                outParams.append("&");
                outParams.append("enter_id");
                outParams.append("=");
                com.google.android.gms.measurement.internal.a_2.d(outParams, enterId, "&", "enter_params", "=");
                com.google.android.gms.measurement.internal.a_2.d(outParams, enterParams_, "&", "cpd_params", "=");
                // The tagged Ext-Module text follows the cpd_params key, and gb stays outside the
                // encoded params value.
                url1 = com.google.android.gms.internal.measurement.a_2.c("softmarket://market_latestact?params=",
                        Uri.encode(outParams.append(extModule_).toString()), "&", "gb", "=")
                        .append(isLauncherApp ? 1 : 0).toString();
            } else if (MarketRoutes.isMarketVersionAtLeast(context, 4550)) {
                StringBuilder outParams = com.google.android.gms.internal.measurement.a_2.c("url=", webUrl, "&",
                        "out_intent_from", "=");
                outParams.append(intentFrom);
                outParams.append("&");
                outParams.append("enter_id");
                outParams.append("=");
                com.google.android.gms.measurement.internal.a_2.d(outParams, enterId, "&", "out_operator", "=");
                com.google.android.gms.measurement.internal.a_2.d(outParams, enterParams, "&", "out_match_type", "=");
                url1 = com.google.android.gms.internal.measurement.a_2.c("softmarket://market_latestact?params=",
                        Uri.encode(outParams.append(cpdParams).toString()), "&", "gb", "=")
                        .append(isLauncherApp ? 1 : 0).toString();
            } else {
                url1 = "";
            }
            // the empty check only guards the first form: (!empty && action == 0) ? e : h
            if (!k_2.d(url1) && action == 0 ? k_2.e(context, url1) : k_2.h(context, url1)) {
                return true;
            }
        }

        // Reached for an unmatched path or when a matched branch exhausts its attempts without
        // starting anything.
        return false;
    }

    /**
     * Appends an element to the builder, through the transform when one is given.
     */
    public static final void appendElement(StringBuilder builder, Object element, Transform transform) throws IOException {
        // With a transform, its result must be a CharSequence or the cast throws
        // ClassCastException. Without one, Integer 42 becomes "42" and Character 'x' goes through
        // append(char). A null element reaches append(CharSequence), which writes the four
        // characters "null".
        CharSequence sequence;
        if (transform != null) {
            element = transform.invoke(element);
            sequence = (CharSequence) element;
        } else if (element != null && !(element instanceof CharSequence)) {
            if (element instanceof Character) {
                ((Appendable) builder).append(((Character) element).charValue());
                return;
            }
            sequence = String.valueOf(element);
        } else {
            sequence = (CharSequence) element;
        }
        ((Appendable) builder).append(sequence);
    }

    /**
     * Compares byteCount bytes of a from aOffset with b from bOffset.
     */
    public static final boolean rangeEquals(int aOffset, int bOffset, int byteCount, byte[] a, byte[] b) {
        ParamChecks.requireParam(a, "a");
        ParamChecks.requireParam(b, "b");
        // No bounds are checked here, so an index past either array throws
        // ArrayIndexOutOfBoundsException, and a byteCount of 0 or below returns true. For example,
        // a={1,2,3} and b={9,2,3} with both offsets 1 and count 2 compare 2=2 and 3=3 and return
        // true.
        for (int index = 0; index < byteCount; index++) {
            if (a[index + aOffset] != b[index + bOffset]) {
                return false;
            }
        }
        return true;
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // ORing offset and byteCount gives a negative value when either is negative, so one test
        // rejects both. size - offset < byteCount avoids the overflow that offset + byteCount
        // could reach. With size 10 and offset 8, count 3 throws (2 < 3) and count 2 passes;
        // offset 10 with count 0 also passes.
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * 1 gives a cut corner, anything else a rounded one.
     */
    public static CornerStyle createCornerStyle(int cornerFamily) {
        // Negative values, 0 and every value above 1 give RoundedCorner.
        if (cornerFamily != 0) {
            if (cornerFamily != 1) {
                return new RoundedCorner();
            }
            return new CutCorner();
        }
        return new RoundedCorner();
    }

    public static Object getGeneratedComponent(Context context) {
        Application application = ContextUtils.getApplication(context.getApplicationContext());
        boolean isComponentHolder = application instanceof ComponentHolder;
        // application.getClass() is evaluated before the instanceof result is checked, so a null
        // application raises NullPointerException rather than the IllegalArgumentException below.
        Object[] formatArgs = {application.getClass()};
        if (!isComponentHolder) {
            throw new IllegalArgumentException(String.format("Hilt BroadcastReceiver must be attached to an @AndroidEntryPoint Application. Found: %s",
                    formatArgs));
        }
        // Any application implementing ComponentHolder is accepted, and its generatedComponent
        // result is returned without further checks.
        return ((ComponentHolder) application).generatedComponent();
    }

    /**
     * Passes the exception to the context's handler, or to the fallback when there is none or it fails.
     */
    public static final void handleCoroutineException(ExecutionContext context, Throwable exception) {
        try {
            // When no handler is stored under the key, control leaves the try normally and the
            // exception goes to the fallback after it.
            ExceptionHandler handler = context.get(ExceptionHandler.HandlerKey.INSTANCE);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerError) {
            // A handler that rethrows the very same exception passes it on unwrapped. Otherwise a
            // RuntimeException wraps the handler's error, k_2.g is called with the wrapper and the
            // original, and the wrapper goes to the fallback.
            if (exception != handlerError) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                k_2.g(wrapped, exception);
                exception = wrapped;
            }
            FallbackHandler.handle(context, exception);
            return;
        }
        FallbackHandler.handle(context, exception);
    }

    /**
     * Stores the summed elevation of the view's parents in the drawable when its overlay is enabled.
     */
    public static void setParentElevation(View view, ShapeDrawable drawable) {
        // Nothing changes when the drawable has no overlay or its overlay is disabled.
        ElevationOverlay overlay = drawable.state.overlay;
        if (overlay != null && overlay.enabled) {
            ViewParent parent = view.getParent();
            float elevation = 0.0F;
            // The walk climbs while the parent is a View and stops at the first parent that is
            // not, such as the root's ViewParent. Parents with elevations 4 and 2 sum to 6.
            for (; parent instanceof View; parent = parent.getParent()) {
                View parentView = (View) parent;
                WeakHashMap<View, ViewAnimator> animators = ViewHelper.animators;
                elevation += ViewHelper.ElevationImpl.getElevation(parentView);
            }
            ShapeDrawable.State state = drawable.state;
            // updateElevation is called only when the sum differs from the stored value, so
            // repeated calls on an unchanged hierarchy skip it.
            if (state.parentElevation != elevation) {
                state.parentElevation = elevation;
                drawable.updateElevation();
            }
        }
    }

    // Nothing is cached: lookups always miss and writes are dropped.
    @Override
    public File get(CacheKey key) {
        return null;
    }

    @Override
    public void put(CacheKey key, EntryWriter writer) {}
}
