/*
 * Declares the Retrofit endpoints of the app-center backend as one interface. The module builds a
 * proxy for it, and each method returns a Call that the caller must execute or enqueue before any
 * request is sent. Request objects go out as JSON bodies through the converter set up in the
 * module. The exception is candidate partners, which sends its three values as query parameters.
 * Most paths sit under the 1.0 prefix, while fetchAppInfo uses the 2.0 prefix and
 * checkAppConfirmed a literal attribution path.
 */
package com.applovin.oem.am.backend;

import com.applovin.array.sdk.config.Config;
import com.applovin.oem.am.android.settings.CandidatePartnerListResponse;
import com.applovin.oem.am.control.config.ControlConfigRequest;
import com.applovin.oem.am.notification.ads.NotificationAdsRequest;
import com.applovin.oem.am.notification.ads.NotificationAdsResponse;
import com.applovin.oem.am.widget.AppCategoryRequest;
import com.applovin.oem.am.widget.AppCategoryResponse;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DownloadManagerService {
    /**
     * Paths begin with a slash, so Retrofit resolves them from the host root of the base URL and
     * drops any path segment the base URL carries.
     */
    String ARRAY_PREFIX = "/array/appCenter/1.0";
    String ARRAY_PREFIX_2 = "/array/appCenter/2.0";
    String VERSION = "/1.0";
    String VERSION_2 = "/2.0";

    @POST(ARRAY_PREFIX + "/appConfig")
    Call<Config> fetchConfig(@Body ControlConfigRequest request);

    @POST(ARRAY_PREFIX + "/init")
    Call<InitResponse> initRandomId(@Body InitRequest request);

    /**
     * Query names are short codes: partner "p", version "1.2" and code 12 give
     * candidate-partners?cpn=p&cv=1.2&cvc=12. Retrofit leaves a null name or version out of the
     * URL.
     */
    @GET(ARRAY_PREFIX + "/candidate-partners")
    Call<CandidatePartnerListResponse> getCandidatePartners(@Query(value = "cpn") String currentPartnerName,
                                                            @Query(value = "cv") String currentVersionName,
                                                            @Query(value = "cvc") long currentVersionCode);

    /**
     * Only endpoint on the 2.0 prefix, so changing ARRAY_PREFIX does not move it.
     */
    @POST(ARRAY_PREFIX_2 + "/app")
    Call<AppInfoResponse> fetchAppInfo(@Body RetrieveAppRequest request);

    @POST(ARRAY_PREFIX + "/deliverySpec")
    Call<ResolveAppDeliveryResponse> resolveAppDeliverySpec(@Body ResolveAppDeliveryRequest request);


    /**
     * 查询应用更新 ,VERSION_1
     *
     * @param request 当前应用信息
     */
    @POST(ARRAY_PREFIX + "/checkAppUpdates")
    Call<AppPackageInfoResponse> checkAppUpdates(@Body AppPackageInfoRequest request);

    /**
     * 应用分类 VERSION_1
     */
    @POST(ARRAY_PREFIX + "/app/category")
    Call<AppCategoryResponse> getAppCategory(@Body AppCategoryRequest request);


    /**
     * gdpr 申请包名下私人数据 VERSION_1
     *
     * @return Void
     */
    @POST(ARRAY_PREFIX + "/gdpr/requestAccess")
    Call<Void> requestPrivateData(@Body PersonalDataRequest request);


    /**
     * gdpr 删除私人数据 VERSION_1
     *
     * @return Void
     */
    @POST(ARRAY_PREFIX + "/gdpr/requestDeletion")
    Call<Void> deletePrivateData(@Body PersonalDataRequest request);

    /**
     * 设备信息绑定 VERSION_1
     *
     * @return Void
     */
    @POST(ARRAY_PREFIX + "/device/gaid")
    Call<Void> uploadGAID(@Body GAIDRequest request);


    /**
     * 通知栏广告 VERSION_1
     */
    @POST(ARRAY_PREFIX + "/notificationAds")
    Call<NotificationAdsResponse> fetchNotificationAds(@Body NotificationAdsRequest request);


    /**
     * 取回下发给客户端的app list VERSION_1
     */
    @POST(ARRAY_PREFIX + "/recommendation")
    Call<AppRecommendResponse> getRecommendationApps(@Body AppRecommendRequest request);


    /**
     * check app confirmed
     */
    @POST("/array/appCenter/attribution/1.0/check/confirmed-installs")
    Call<CheckAppConfirmedResponse> checkAppConfirmed(@Body CheckAppConfirmedRequest request);


}
