/*
 * Implements DownloadManagerService on Retrofit's mock BehaviorDelegate, so callers get Call
 * objects without a real server. The constructor stores the delegate, and initRandomId asks it for
 * a Call that yields a new InitResponse. The delegate applies its configured network behavior,
 * such as delay or failure, when that Call is executed.
 */
package com.applovin.oem.am.backend;

import com.applovin.array.sdk.config.Config;
import com.applovin.oem.am.android.settings.CandidatePartnerListResponse;
import com.applovin.oem.am.control.config.ControlConfigRequest;
import com.applovin.oem.am.notification.ads.NotificationAdsRequest;
import com.applovin.oem.am.notification.ads.NotificationAdsResponse;
import com.applovin.oem.am.widget.AppCategoryRequest;
import com.applovin.oem.am.widget.AppCategoryResponse;

import java.util.UUID;

import retrofit2.Call;
import retrofit2.mock.BehaviorDelegate;

/* Only initRandomId returns a canned response; every other call returns null. */
class MockDownloadManagerService implements DownloadManagerService {

    /**
     * Must be set, through the constructor or directly, before initRandomId runs, since that
     * method calls it without a null check.
     */
    public BehaviorDelegate<DownloadManagerService> delegate;

    public MockDownloadManagerService(BehaviorDelegate<DownloadManagerService> serviceDelegate) {
        delegate = serviceDelegate;
    }

    @Override
    public Call<InitResponse> initRandomId(InitRequest initRequest) {
        // Each call makes a new random UUID string, so two calls give two different ids; the
        // delegate wraps the response in a Call that honours its behavior settings.
        return delegate.returningResponse(new InitResponse(UUID.randomUUID().toString())).initRandomId(initRequest);
    }

    @Override
    public Call<ResolveAppDeliveryResponse> resolveAppDeliverySpec(ResolveAppDeliveryRequest request) {
        // A caller that executes or enqueues this result without checking it gets no Call object
        // to work with.
        return null;
    }

    @Override
    public Call<AppInfoResponse> fetchAppInfo(RetrieveAppRequest request) {
        return null;
    }

    @Override
    public Call<NotificationAdsResponse> fetchNotificationAds(NotificationAdsRequest notificationAdsRequest) {
        return null;
    }

    @Override
    public Call<AppCategoryResponse> getAppCategory(AppCategoryRequest request) {
        return null;
    }

    @Override
    public Call<AppRecommendResponse> getRecommendationApps(AppRecommendRequest recommendRequest) {
        return null;
    }

    @Override
    public Call<Config> fetchConfig(ControlConfigRequest controlConfigRequest) {
        return null;
    }

    @Override
    public Call<Void> uploadGAID(GAIDRequest request) {
        return null;
    }

    @Override
    public Call<Void> requestPrivateData(PersonalDataRequest request) {
        return null;

    }

    @Override
    public Call<Void> deletePrivateData(PersonalDataRequest request) {
        return null;
    }

    @Override
    public Call<CheckAppConfirmedResponse> checkAppConfirmed(CheckAppConfirmedRequest request) {
        return null;
    }

    @Override
    public Call<AppPackageInfoResponse> checkAppUpdates(AppPackageInfoRequest request) {
        return null;
    }

    /**
     * Unlike the other methods, this one takes its query values as separate arguments rather than
     * a request object; all three are ignored here.
     */
    @Override
    public Call<CandidatePartnerListResponse> getCandidatePartners(String arId, String fields, long last) {
        return null;
    }
}
