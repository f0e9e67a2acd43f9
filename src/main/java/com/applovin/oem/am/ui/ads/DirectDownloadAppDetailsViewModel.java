/*
 * Sends a POST pre-check for a directly downloadable app's details and publishes the outcome
 * through preCheckLiveData. preCheckDirectDownloadApp builds device and app parameters with
 * assembleCommonParams and merges the caller's subParams over them. In multi-partner mode it adds
 * an override header, then runs the request through the SDK task manager. On success the raw
 * response is cached under the subParams "ad_token" value and a success model is posted. On
 * failure that entry is evicted and a model carrying the server's error, or UNKNOWN_ERROR, is
 * posted; getCachedResponse reads the cache.
 */
package com.applovin.oem.am.ui.ads;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.applovin.array.common.ALog;
import com.applovin.array.common.PartnerStrategy;
import com.applovin.array.common.enums.APIError;
import com.applovin.array.common.model.HttpResponseModel;
import com.applovin.array.common.provider.AppDataCollector;
import com.applovin.array.common.provider.DeviceDataCollector;
import com.applovin.array.common.provider.DeviceInfoProvider;
import com.applovin.array.common.provider.UserOptInManager;
import com.applovin.array.common.util.BundleUtils;
import com.applovin.array.sdk.CoreSdk;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.array.sdk.network.PostbackHttpRequest;
import com.applovin.array.sdk.task.TaskRepeatRequest;
import com.applovin.oem.am.common.env.Env;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class DirectDownloadAppDetailsViewModel extends ViewModel {
    /**
     * Log tag shared by this view model's log lines and by the request callbacks created inside
     * it.
     */
    public static final String TAG = "DirectDownloadVM";
    public static final Companion Companion = new Companion(null);

    /**
     * Latest pre-check outcome, written only by the request callbacks through postValue, so if two
     * results are posted before the main thread runs, observers see only the later one.
     */
    private final MutableLiveData<HttpResponseModel<String>> preCheckLiveData = new MutableLiveData<>();
    /**
     * Raw success responses keyed by String.valueOf(subParams.get("ad_token")); a token absent
     * from subParams becomes the key "null".
     */
    private final HashMap<String, String> dataCache = new HashMap<>();

    public final MutableLiveData<HttpResponseModel<String>> getPreCheckLiveData() {
        return preCheckLiveData;
    }

    public final HashMap<String, String> getDataCache() {
        return dataCache;
    }

    /**
     * Builds the parameters every request shares. request_id is a fresh UUID on each call. When
     * fromUrl contains "recommendation", device_info comes from
     * collectDeviceInfoWithInstalledApps instead of collectDeviceInfo.
     */
    public final Bundle assembleCommonParams(String fromUrl,  Context context) {
        Bundle paramsBundle = new Bundle();
        // A new random id on each call, so a repeated pre-check carries a different request_id
        // unless subParams supplies one.
        paramsBundle.putString("request_id", UUID.randomUUID().toString());
        paramsBundle.putString("client_package_name", context.getPackageName());
        paramsBundle.putString("locale", DeviceInfoProvider.getInstance().getLocalString());
        paramsBundle.putStringArray("architectures", DeviceInfoProvider.getInstance().getCPU());
        paramsBundle.putInt("screen_dpi", DeviceInfoProvider.getInstance().getScreenDpi());
        paramsBundle.putInt("android_api_level", DeviceInfoProvider.getInstance().getAndroidSDKVersion());
        paramsBundle.putString("mccmnc", DeviceInfoProvider.getInstance().getNetworkOperator());
        paramsBundle.putString("csc", DeviceInfoProvider.getInstance().getCSCCode());
        paramsBundle.putString("device_id", UserOptInManager.getDeviceId(context));
        paramsBundle.putString("eid", UserOptInManager.getEid(context));
        paramsBundle.putInt("eid_type", UserOptInManager.getEidType(context));
        // The match is case-sensitive: a URL containing "Recommendation" but not "recommendation"
        // gets the plain device info without installed apps.
        Bundle deviceInfo = StringsKt.contains(fromUrl, "recommendation", false) ? DeviceDataCollector.getInstance().collectDeviceInfoWithInstalledApps() : DeviceDataCollector.getInstance().collectDeviceInfo();
        paramsBundle.putBundle("device_info", deviceInfo);
        Bundle appInfo = AppDataCollector.getInstance(context).collectAppInfo();
        paramsBundle.putBundle("app_info", appInfo);
        return paramsBundle;
    }

    /**
     * get cached data
     */
    public final String getCachedResponse(String key) {
        // A missing token yields "" instead of null, so callers test for an empty string rather
        // than for null.
        Object cachedResponse = dataCache.getOrDefault(key, "");
        return (String) cachedResponse;
    }

    /**
     * Returns as soon as the task is queued; the result reaches callers only through
     * preCheckLiveData, and with null subParams nothing is cached or evicted.
     */
    public final void preCheckDirectDownloadApp(Context context, Bundle subParams) {
        ALog.d(TAG, "预校验App数据");
        String appCenterAppDetailUrl = Env.getAppCenterAppDetailUrl();
        Map<String, String> httpHeaders = new LinkedHashMap<>();
        // The override header is sent only in multi-partner mode with a non-null, non-empty
        // override; otherwise the request goes out with an empty header map.
        if (PartnerStrategy.isMultiplePartner()) {
            String partnerOverride = ConfigManager.partnerOverride;
            if (partnerOverride != null && partnerOverride.length() != 0) {
                String partnerOverride1 = ConfigManager.partnerOverride;
                httpHeaders.put("X-Partner-Override", partnerOverride1);
            }
        }
        // The detail URL doubles as fromUrl, so whether device_info lists installed apps depends
        // on that URL containing "recommendation".
        Bundle paramsBundle = assembleCommonParams(appCenterAppDetailUrl, context);
        if (subParams != null) {
            // putAll runs after the common params are built, so a subParams key such as request_id
            // replaces the generated value.
            paramsBundle.putAll(subParams);
        }
        // The merged bundle, converted by BundleUtils.toMap, becomes the JSON body of a POST to
        // the detail URL.
        PostbackHttpRequest request = PostbackHttpRequest.builder(CoreSdk.getInstance(context)).setEndpoint(appCenterAppDetailUrl).setHttpMethod("POST").setHttpHeaders(httpHeaders).setBody(new JSONObject(BundleUtils.toMap(paramsBundle))).build();
        final CoreSdk core = CoreSdk.getInstance(context);
        CoreSdk coreSdk = CoreSdk.getInstance(context);
        coreSdk.getTaskManager().executeImmediately(new TaskRepeatRequest<Object>(request, core) {
            @Override
            public void requestFailed(int responseCode, String errorMessage, Object rawBody) {
                try {
                    // A failure evicts any earlier success cached for the same token, so
                    // getCachedResponse returns "" for it afterwards.
                    if (subParams != null) {
                        String removedResponse = getDataCache().remove(String.valueOf(subParams.get("ad_token")));
                    }

                    HttpResponseModel<String> responseModel;
                    // With no body, the failure keeps the HTTP response code but reports
                    // UNKNOWN_ERROR with an empty message.
                    if (rawBody == null) {
                        responseModel = new HttpResponseModel<>();
                        responseModel.setSuccess(false);
                        responseModel.setResponseCode(responseCode);
                        responseModel.setErrorCode(APIError.UNKNOWN_ERROR.name());
                        responseModel.setErrorMessage("");
                    } else {
                        // A non-JSON body raises the JSONException handled below, which publishes
                        // an UNKNOWN_ERROR failure model.
                        JSONObject errorBody = new JSONObject(rawBody.toString());
                        // A body without "error" falls back to UNKNOWN_ERROR, and one without
                        // "message" gets an empty message from optString; for example
                        // {"message":"x"} with code 400 publishes errorCode UNKNOWN_ERROR, message
                        // "x", responseCode 400.
                        String errorCode = errorBody.optString("error", null);
                        if (errorCode == null) {
                            errorCode = APIError.UNKNOWN_ERROR.name();
                        }
                        String message = errorBody.optString("message");
                        if (message == null) {
                            message = APIError.UNKNOWN_ERROR.name();
                        }
                        responseModel = new HttpResponseModel<>();
                        responseModel.setSuccess(false);
                        responseModel.setResponseCode(responseCode);
                        responseModel.setErrorCode(errorCode);
                        responseModel.setErrorMessage(message);
                    }
                    ALog.d(DirectDownloadAppDetailsViewModel.TAG, "预校验App数据失败：" + responseModel.getErrorCode());
                    getPreCheckLiveData().postValue(responseModel);
                } catch (JSONException e) {
                    // a body that cannot be parsed is published as an UNKNOWN_ERROR failure
                    HttpResponseModel<String> responseModel = new HttpResponseModel<>();
                    responseModel.setSuccess(false);
                    responseModel.setResponseCode(responseCode);
                    responseModel.setErrorCode(APIError.UNKNOWN_ERROR.name());
                    responseModel.setErrorMessage("");
                    ALog.d(DirectDownloadAppDetailsViewModel.TAG, "预校验App数据失败：" + responseModel.getErrorCode());
                    getPreCheckLiveData().postValue(responseModel);
                }
            }

            @Override
            public void requestHandled(Object response, int responseCode) {
                ALog.d(DirectDownloadAppDetailsViewModel.TAG, "预校验App数据成功");
                if (subParams != null) {
                    // The entry is cached before the model is posted, so an observer reacting to
                    // the success can already read it through getCachedResponse.
                    getDataCache().put(String.valueOf(subParams.get("ad_token")), String.valueOf(response));
                }
                HttpResponseModel<String> responseModel = new HttpResponseModel<>();
                responseModel.setSuccess(true);
                responseModel.setResponseCode(responseCode);
                // The response is stored as String.valueOf(response), so a null response becomes
                // the text "null".
                responseModel.setResponse(String.valueOf(response));
                getPreCheckLiveData().postValue(responseModel);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
