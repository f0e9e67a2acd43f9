/*
 * Shows a floating panel at the bottom of the screen with details of an advertised app and lets
 * the user install it. onCreate reads the intent extras through prepareData. A widget-game ad can
 * carry its app details as JSON in the intent. Other ads fetch the details over the network with
 * their ad token, showing a loading view and, on failure, an error view that offers Retry or Skip.
 * Once appInfo is set, refresh fills the views and an impression is tracked. The install button
 * tracks a click, starts the install service with one app spec and opens the download dialog; the
 * per-instance REQUEST_ID ties the fetch, tracking and install request together.
 */
package com.applovin.oem.am.ui.ads;

import androidx.core.app.NotificationManagerCompat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.util.BundleUtils;
import com.applovin.array.sdk.CoreSdk;
import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.array.sdk.track.AppTrackingAppInfo;
import com.applovin.array.sdk.track.AppTrackingEventInfo;
import com.applovin.oem.am.R;
import com.applovin.oem.am.backend.AppInfo;
import com.applovin.oem.am.backend.AppInfoResponse;
import com.applovin.oem.am.backend.DownloadManagerService;
import com.applovin.oem.am.backend.RecommendApp;
import com.applovin.oem.am.backend.RetrieveAppRequest;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.services.random_id.AppLovinRandomIdManager;
import com.applovin.oem.am.tracking.Tracking;
import com.applovin.oem.am.widget.recommend.RecommendGameWidgetManager;
import com.bumptech.glide.Glide;

import dagger.hilt.android.AndroidEntryPoint;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.google.gson.Gson;

/**
 * Implements the error view's responder interface so that its Retry and Skip buttons call back
 * into onClickRetry and onClickSkip.
 */
@Deprecated
@AndroidEntryPoint
public class DeliveryAdDetailDialogActivity extends Hilt_DeliveryAdDetailDialogActivity implements DeliveryAdLoadingErrorView.DeliveryAdLoadingErrorActionResponser {

    /**
     * Accepted values of the ad_type extra. ddad and nad need an ad token and fetch their details;
     * wgad may carry its details inline. fetchSource maps each value to a source label.
     */
    public static final String PARAMETER_AD_TYPE_DDAD = "ddad";
    public static final String PARAMETER_AD_TYPE_NAD = "nad";
    public static final String PARAMETER_AD_TYPE_WGAD = "wgad";

    /**
     * Created once per activity instance and reused in the fetch request, both tracking payloads
     * and the install spec, so all of them share one id.
     */
    private final String REQUEST_ID = UUID.randomUUID().toString();

    private String adType;
    private String adToken;
    private String title;
    private String iconUrl;
    /**
     * Whether the details section is expanded. onClickShowMore toggles it, and it also selects the
     * label of the show more button.
     */
    private boolean isShowMoreInfo = false;

    private ConstraintLayout loadingView;
    private ScrollView scrollView;
    private TextView appName;
    private TextView appCompany;
    private ImageView imageView;
    private ImageView audienceRatingIcon;
    private TextView audienceRatingText;
    private TextView detail;
    private ConstraintLayout versionDownloadSize;
    private ConstraintLayout contact;
    private AppImagesAdapt adapter;
    private TextView showMore;
    private DeliveryAdLoadingErrorView loadingErrorView;

    /**
     * Null until prepareData parses it from the intent or the fetch succeeds. refresh and
     * onClickInstall return early while it is null, and the tracking helpers read it without a
     * check.
     */
    private AppInfo appInfo;

    @Inject
    public Logger logger;

    @Inject
    public Tracking tracking;

    @Inject
    public ControlConfigManager configManager;

    @Inject
    public LanguageStringManager stringManager;

    @Inject
    public DownloadManagerService downloadManagerService;

    @Inject
    public AppLovinRandomIdManager appLovinRandomIdManager;

    @Inject
    public RecommendGameWidgetManager recommendGameWidgetManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Selects the layout by theme id, so both layouts must contain every view id that is
        // looked up below.
        setContentView("samsung".equals(configManager.manager.theme.id) ?
                R.layout.activity_dialog_delivery_ad_detail_samsung :
                R.layout.activity_dialog_delivery_ad_detail);
        // Outside taps do not close the screen and the content behind it is not dimmed.
        setFinishOnTouchOutside(false);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setBackgroundDrawableResource(R.drawable.delivery_ads_dialog_background);
        getWindow().setGravity(Gravity.BOTTOM);

        // flexible on window bottom margin
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Lifts the window 12 dp above the bottom edge; at density 2.0 that is 24 px.
        params.y = (int) (getResources().getDisplayMetrics().density * 12.0F);
        getWindow().setAttributes(params);

        // Without a usable ad the screen closes before any view lookup, so the fields below are
        // only set when prepareData succeeded.
        if (!prepareData()) {
            finishAndRemoveTask();
            return;
        }

        // Makes the content 48 dp narrower than the screen; at 1080 px wide and density 2.75 that
        // is 1080 - 132 = 948 px.
        int width = (int) (getResources().getDisplayMetrics().widthPixels - getResources().getDisplayMetrics().density * 48.0F);
        ViewGroup.LayoutParams layoutParams = findViewById(R.id.ad_dialog_content).getLayoutParams();
        layoutParams.width = width;

        loadingView = findViewById(R.id.loading_view);
        loadingView.setVisibility(View.GONE);

        scrollView = findViewById(R.id.ad_dialog_scroll_view);

        findViewById(R.id.ad_dialog_btn_close).setOnClickListener(this::dispatchClickClose);

        appName = findViewById(R.id.ad_dialog_app_title);

        // The title and icon from the intent give a preview until the fetched details arrive;
        // refresh later overwrites them.
        if (!TextUtils.isEmpty(title)) {
            appName.setText(title);
        }

        appCompany = findViewById(R.id.ad_dialog_app_company);
        appCompany.setText("");

        imageView = findViewById(R.id.ad_dialog_app_icon);

        if (!TextUtils.isEmpty(iconUrl)) {
            Glide.with(this).load(iconUrl).into(imageView);
        }

        audienceRatingIcon = findViewById(R.id.ad_dialog_app_everyone_icon);
        audienceRatingText = findViewById(R.id.ad_dialog_app_everyone_number);
        // Rating, description, version and contact start empty or hidden and are filled by
        // refresh. Version and contact stay hidden until show more is toggled on.
        audienceRatingText.setText("");
        audienceRatingIcon.setVisibility(View.GONE);
        audienceRatingText.setVisibility(View.GONE);

        detail = findViewById(R.id.ad_dialog_app_info);
        detail.setText("");
        versionDownloadSize = findViewById(R.id.ad_dialog_app_verison_download_size);
        contact = findViewById(R.id.ad_dialog_app_contact);
        versionDownloadSize.setVisibility(View.GONE);
        contact.setVisibility(View.GONE);

        showMore = findViewById(R.id.ad_dialog_show_more);

        showMore.setOnClickListener(this::dispatchClickShowMore);

        Button downloadButton = findViewById(R.id.ad_dialog_install);
        downloadButton.setOnClickListener(this::onClickInstall);

        // These theme ids get a 24 dp corner radius on the install button; all other themes get 8
        // dp.
        boolean isSamsungStyle = "samsung".equals(configManager.manager.theme.id) || "orange".equals(configManager.manager.theme.id) || "cricket".equals(configManager.manager.theme.id);
        downloadButton.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // 计算圆角半径
                int width = view.getWidth();
                int height = view.getHeight();
                float radius = getResources().getDisplayMetrics().density * (isSamsungStyle ? 24 : 8);

                // 创建圆角矩形的轮廓
                outline.setRoundRect(new Rect(0, 0, width, height), radius);
            }
        });

        // Clipping to the outline makes the flat main-color background follow the rounded corners.
        downloadButton.setClipToOutline(true);
        downloadButton.setBackgroundColor(Color.parseColor(configManager.getMainColor()));

        ProgressBar progressBar = findViewById(R.id.progress_circular);
        Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable();
        // Tints the loading spinner by multiplying the configured main color over its drawable.
        indeterminateDrawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(configManager.getMainColor()), PorterDuff.Mode.MULTIPLY));
        // set adapter

        setupRecyclerView();

        loadingErrorView = findViewById(R.id.loading_error_view);
        loadingErrorView.setResponder(this);
        // The error view starts hidden. Its Retry and Skip actions report back to this activity.
        loadingErrorView.dismiss();

        TextView detailTitle = findViewById(R.id.ad_dialog_detail_title);
        // Every visible label comes from the language string manager by key, not from resources.
        detailTitle.setText(stringManager.getString("DDUI001"));
        showMore.setText(stringManager.getString(isShowMoreInfo ? "DDUI004" : "DDUI003"));

        TextView installedPurchase = findViewById(R.id.ad_dialog_app_purchase);
        installedPurchase.setText(stringManager.getString("DDUI002"));
        installedPurchase.setVisibility(View.GONE);

        TextView versionTitle = findViewById(R.id.ad_dialog_app_version_title);
        versionTitle.setText(stringManager.getString("DDUI005"));
        TextView downloadSizeTitle = findViewById(R.id.ad_dialog_app_size_title);
        downloadSizeTitle.setText(stringManager.getString("DDUI006"));
        TextView contactTitle = findViewById(R.id.ad_dialog_app_contact_title);
        contactTitle.setText(stringManager.getString("DDUI007"));

        downloadButton.setText(stringManager.getString("DDUI008"));

        TextView loadingText = findViewById(R.id.progress_text);
        loadingText.setText(stringManager.getString("OOBEUI012"));

        // Inline widget-game details are shown and tracked at once. Otherwise the details are
        // requested, and the same two calls run when the fetch succeeds.
        if (appInfo != null) {
            refresh();
            trackImpression();
        } else {
            fetchAppInfo();
        }
    }

    /**
     * Prepare data
     * @return true if prepare data success
     */
    private boolean prepareData() {
        Intent intent = getIntent();
        Bundle parameters = intent.getExtras();
        if (parameters != null) {
            adType = parameters.getString("ad_type");
            adToken = parameters.getString("ad_token");
            title = parameters.getString("title");
            iconUrl = parameters.getString("icon_url");

            String appInfoString = parameters.getString("app_info");
            // Only widget-game ads use the inline JSON, which is parsed as RecommendApp. A
            // non-null result returns success at once and skips both the notification handling and
            // the token check.
            if (appInfoString != null && PARAMETER_AD_TYPE_WGAD.equals(adType)) {
                logger.d(this.getClass().getSimpleName() + " : prepareData() called" + appInfoString);
                //json to bean AppInfo
                AppInfo appInfo = new Gson().fromJson(appInfoString, RecommendApp.class);
                if (appInfo != null) {
                    this.appInfo = appInfo;
                    return true;
                }
            }

            // When the screen was opened from a notification ad, cancels that notification and
            // tracks the click. The hash of the id string is used as the notification id.
            String notificationId = intent.getStringExtra("com.applovin.am.notification.ad.id");
            if (notificationId != null) {
                NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
                notificationManagerCompat.cancel(null, notificationId.hashCode());
                tracking.track("notification_ads_click", new HashMap<String, Object>(){
                    {put("notificationId", notificationId);}
                });
            }

            // Otherwise success needs an ad token and a ddad or nad type. A wgad without inline
            // details fails here and the screen closes.
            return adToken != null && (PARAMETER_AD_TYPE_DDAD.equals(adType) || PARAMETER_AD_TYPE_NAD.equals(adType));
        }
        return false;
    }

    @Override
    public void onClickRetry() {
        // Hides the error view before retrying; fetchAppInfo shows the loading view again.
        loadingErrorView.dismiss();
        fetchAppInfo();
    }

    @Override
    public void onClickSkip() {
        // Skip closes the screen without showing any details.
        finish();
    }

    private void fetchAppInfo() {
        // No request is sent without a token.
        if (adToken == null) {
            return;
        }

        loadingView.setVisibility(View.VISIBLE);

        // The request carries the device random id, the ad token and this screen's REQUEST_ID.
        RetrieveAppRequest request = new RetrieveAppRequest(
                appLovinRandomIdManager.getRandomId(),
                TextUtils.isEmpty(adToken) ? "" : adToken,
                REQUEST_ID);

        // On Android, Retrofit delivers these callbacks on the main thread, so the views can be
        // updated directly.
        downloadManagerService.fetchAppInfo(request).enqueue(new Callback<AppInfoResponse>() {
            @Override
            public void onResponse(@NonNull Call<AppInfoResponse> call, @NonNull Response<AppInfoResponse> response) {
                // Closed before the details arrived: there is nothing left to show them on.
                if (isDestroyed()) {
                    return;
                }
                loadingView.setVisibility(View.GONE);
                // A missing body or app is handled like a network failure: the error view offers
                // Retry or Skip.
                if (response.body() == null || response.body().getApp() == null) {
                    loadingErrorView.show();
                    return;
                }
                // Stores the app so that install and tracking use the fetched details, then
                // renders them and records one impression.
                appInfo = response.body().getApp();
                refresh();
                trackImpression();
            }

            @Override
            public void onFailure(@NonNull Call<AppInfoResponse> call, @NonNull Throwable t) {
                // Network or parse failures hide the spinner and offer Retry or Skip through the
                // error view.
                loadingView.setVisibility(View.GONE);
                loadingErrorView.show();
            }
        });
    }

    private void refresh() {
        if (appInfo == null) {
            return;
        }

        // Overwrites the preview title and icon that came from the intent with the fetched values.
        appName.setText(appInfo.getAppInfo().getTitle());
        appCompany.setText(appInfo.getAppInfo().getDeveloper().getName());
        // Icon loading errors are printed and ignored so the rest of the details still render.
        try {
            Glide
                    .with(this)
                    .load(appInfo.getAppInfo().getIconUrl())
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView starNumber= findViewById(R.id.ad_dialog_app_star_number);
        starNumber.setText(appInfo.getAppInfo().getAverageUserRating());
        TextView downloadCount = findViewById(R.id.ad_dialog_app_download_number);
        downloadCount.setText(appInfo.getAppInfo().getDownloadCount());

        // The rating icon and the rating text are shown independently, each only when its value is
        // non-empty.
        if (!TextUtils.isEmpty(appInfo.getAppInfo().getContentRating().getIconUrl())) {
            Glide
                    .with(this)
                    .load(appInfo.getAppInfo().getContentRating().getIconUrl())
                    .into(audienceRatingIcon);
            audienceRatingIcon.setVisibility(View.VISIBLE);
        } else {
            audienceRatingIcon.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(appInfo.getAppInfo().getContentRating().getTitle())) {
            audienceRatingText.setText(appInfo.getAppInfo().getContentRating().getTitle());
            audienceRatingText.setVisibility(View.VISIBLE);
        } else {
            audienceRatingText.setVisibility(View.GONE);
        }

        // The description is treated as HTML markup and rendered as styled text.
        detail.setText(Html.fromHtml(appInfo.getAppInfo().getDescription(), Html.FROM_HTML_MODE_LEGACY));
        TextView versionDetail = findViewById(R.id.ad_dialog_app_version_detail);
        versionDetail.setText(appInfo.getAppInfo().getVersionName());
        TextView downloadSize = findViewById(R.id.ad_dialog_app_size_detail);
        downloadSize.setText(appInfo.getAppInfo().getDownloadSize());
        TextView contact = findViewById(R.id.ad_dialog_app_contact_detail);
        contact.setText(appInfo.getAppInfo().getDeveloper().getEmail());
        // The in-app purchase note is shown only when the app offers in-app purchases.
        findViewById(R.id.ad_dialog_app_purchase).setVisibility(appInfo.getAppInfo().isOfferIap() ? View.VISIBLE : View.GONE);

        // A null image list leaves the adapter's current images in place.
        adapter.updateImages(appInfo.getAppInfo().getImages());
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.ad_dialog_recycler_view);
        // Screenshots scroll horizontally. The adapter starts empty because a null list becomes an
        // empty one.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        adapter = new AppImagesAdapt(null);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    // event

    private void dispatchClickClose(View view) {
        onClickClose(view);
    }

    private void onClickClose(View view) {
        // Closing only finishes this screen; no tracking or install happens.
        finish();
    }

    private void dispatchClickShowMore(View view) {
        onClickShowMore(view);
    }

    private void onClickShowMore(View view) {
        // Each tap flips the state, relabels the button and resizes the scroll area.
        isShowMoreInfo = !isShowMoreInfo;
        showMore.setText(stringManager.getString(isShowMoreInfo ? "DDUI004" : "DDUI003"));
        ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
        if (isShowMoreInfo) {
            // When expanded, the scroll view is the screen height minus 234 dp, for example 2400 -
            // 702 = 1698 px at density 3.0, and the description shows every line.
            layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels - getResources().getDisplayMetrics().density * 234.0F);
            versionDownloadSize.setVisibility(View.VISIBLE);
            contact.setVisibility(View.VISIBLE);
            detail.setMaxLines(Integer.MAX_VALUE);
        } else {
            // When collapsed, the height is 340 dp plus the rating text height in dp, with a
            // minimum of 24 dp for that text. With the text hidden (height 0) at density 3.0, that
            // is (24 + 340) * 3 = 1092 px, and the description drops to two lines.
            layoutParams.height = (int) (getResources().getDisplayMetrics().density * (Long.max((long) (audienceRatingText.getHeight() / getResources().getDisplayMetrics().density), 24L) + 340L));
            versionDownloadSize.setVisibility(View.GONE);
            contact.setVisibility(View.GONE);
            detail.setMaxLines(2);
        }
    }

    private void onClickInstall(View view) {
        if (appInfo == null) {
            return;
        }

        // Records the click first, then starts the install. For widget-game ads it then replaces
        // the recommended game, using the package being installed. Finally it opens the download
        // dialog and closes this screen.
        trackClick();

        // trigger install process
        triggerInstall();
        
        // replace recommend game
        if (PARAMETER_AD_TYPE_WGAD.equals(adType)) {
            recommendGameWidgetManager.replaceRecommendGameAfterInstall(appInfo.getAppInfo().getPackageName());
        }

        startActivity(new Intent(this, DeliveryAdDownloadDialogActivity.class));
        finish();
    }

    private String fetchSource() {
        // Maps the ad type to the source label used in tracking and as the install request type;
        // unknown types give an empty string.
        if (PARAMETER_AD_TYPE_NAD.equals(adType)) {
            return "NotificationAd";
        } else if (PARAMETER_AD_TYPE_DDAD.equals(adType)) {
            return "DirectDownload";
        } else if (PARAMETER_AD_TYPE_WGAD.equals(adType)) {
            return "WidgetGame";
        } else {
            return "";
        }
    }

    // tracking functions

    private List<AppTrackingAppInfo> fetchCommonAppInfo(boolean isImpression) {
        // The from extra is attached only to the click event; impressions carry no extras.
        List<AppTrackingEventInfo.AppTrackingEventExtraItem> extraItems = new ArrayList<>();
        AppTrackingEventInfo.AppTrackingEventExtraItem fromItem = new AppTrackingEventInfo.AppTrackingEventExtraItem
                ("from", "install_button_click");
        extraItems.add(fromItem);

        List<AppTrackingEventInfo> events = new ArrayList<>();
        AppTrackingEventInfo trackingEventInfo = isImpression ? new AppTrackingEventInfo(
                "impression", null) :
                new AppTrackingEventInfo("click", extraItems);
        events.add(trackingEventInfo);

        // Builds one tracking entry per call, carrying REQUEST_ID, the download token, the source
        // and the attribution bundle serialized as JSON text.
        AppTrackingAppInfo trackingAppInfo = new AppTrackingAppInfo(
                REQUEST_ID, appInfo.getDownloadToken(), fetchSource(), BundleUtils.toJSONObject
                (appInfo.getAttribution().getTrackingBundle()).toString(), events);
        return Collections.singletonList(trackingAppInfo);
    }

    private HashMap<String, Object> fetchAttributionTrackingInfo(boolean isImpression) {
        // Builds the attribution payload: the source plus a one-item list holding the download
        // token, filed under impressions or clicks, e.g. {source=NotificationAd,
        // clicks=[{download_token=...}]}.
        HashMap<String, Object> map = new HashMap<>();
        map.put("source", fetchSource());
        List<Map<String, Object>> metrics = new ArrayList<>();
        HashMap<String, Object> token = new HashMap<>();
        token.put("download_token", appInfo.getDownloadToken());
        metrics.add(token);
        if (isImpression) {
            map.put("impressions", metrics);
        } else {
            map.put("clicks", metrics);
        }
        
        return map;
    }

    private void trackImpression() {
        // App events go to the tracker endpoint only when a tracker is configured.
        if (configManager.manager.tracker != null) {
            CoreSdk.getInstance(getApplicationContext()).getTrackManager()
                    .track(configManager.manager.tracker.appEventsEndpoint, fetchCommonAppInfo(true));
        }

        // Attribution tracking to the ad's impression URL is sent only for notification ads.
        if (!PARAMETER_AD_TYPE_NAD.equals(adType)) {
            return;
        }

        CoreSdk.getInstance(getApplicationContext()).getTrackManager()
                .attributionTracking(appInfo.getAttribution().getImpressionUrl(), fetchAttributionTrackingInfo(true));
    }

    private void trackClick() {
        if (configManager.manager.tracker != null) {
            CoreSdk.getInstance(getApplicationContext()).getTrackManager()
                    .track(configManager.manager.tracker.appEventsEndpoint, fetchCommonAppInfo(false));
        }

        // Likewise, the click URL is used only for notification ads.
        if (!PARAMETER_AD_TYPE_NAD.equals(adType)) {
            return;
        }

        CoreSdk.getInstance(getApplicationContext()).getTrackManager()
                .attributionTracking(appInfo.getAttribution().getClickUrl(), fetchAttributionTrackingInfo(false));
    }

    private void triggerInstall() {
        // Builds an install request for a single app. Its one spec bundle holds the request id and
        // type, the package, the download token, display text and the attribution bundle.
        List<Bundle> appSpecs = new ArrayList<>();

        Bundle appSpec = new Bundle();
        // add properties
        appSpec.putString("com.applovin.am.intent.extra.request_id", REQUEST_ID);
        appSpec.putString("com.applovin.am.intent.extra.request_type", fetchSource());
        appSpec.putString("com.applovin.am.intent.extra.package_name", appInfo.getAppInfo().getPackageName());
        appSpec.putString("com.applovin.am.intent.extra.delivery.download_token", appInfo.getDownloadToken());
        appSpec.putString("com.applovin.am.intent.extra.delivery.title", appInfo.getAppInfo().getTitle());
        appSpec.putString("com.applovin.am.intent.extra.delivery.subtitle", appInfo.getAppInfo().getSubtitle());
        appSpec.putString("com.applovin.am.intent.extra.delivery.icon_url", appInfo.getAppInfo().getIconUrl());
        // add bundle for attribution
        Bundle trackingBundle = appInfo.getAttribution().getTrackingBundle();
        appSpec.putBundle("com.applovin.am.intent.extra.delivery.attribution", trackingBundle);

        appSpecs.add(appSpec);

        Intent intent = new Intent();
        // Targets the install service by class name within this app and gives the batch a fresh
        // UUID, separate from REQUEST_ID.
        intent.setClassName(this, "com.applovin.oem.am.android.InstallService");
        String batchId = UUID.randomUUID().toString();
        intent.putExtra("com.applovin.am.intent.extra.batch_id", batchId);
        // The spec list is passed as a Parcelable array, which Bundle entries satisfy.
        intent.putExtra("com.applovin.am.intent.extra.app_specs", appSpecs.toArray(new Parcelable[0]));
        // Lets the intent match components of packages that are currently stopped.
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        startService(intent);
    }

    /**
     * Adapter for the screenshot strip. Its list of image URLs is never null, because both the
     * constructor and updateImages refuse null.
     */
    public class AppImagesAdapt extends RecyclerView.Adapter<AppImagesAdapt.AppImageHolder> {

        private List<String> images;

        public AppImagesAdapt(List<String> images) {
            this.images = images;
            if (this.images == null) {
                this.images = new ArrayList<>();
            }
        }

        public class AppImageHolder extends RecyclerView.ViewHolder {
            private final ImageView imageView;

            public AppImageHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
                super(layoutInflater.inflate(R.layout.dialog_ad_detail_image_item, viewGroup, false));
                imageView = itemView.findViewById(R.id.item_image_view);
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        public void updateImages(List<String> images) {
            // A null list is ignored so the strip keeps what it had. Any non-null list replaces
            // the whole list and redraws every item.
            if (images == null) {
                return;
            }
            this.images = images;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

        @Override
        public AppImagesAdapt.AppImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            return new AppImagesAdapt.AppImageHolder(layoutInflater, parent);
        }

        @Override
        public void onBindViewHolder(AppImagesAdapt.AppImageHolder holder, int position) {
            String image = images.get(position);

            // Loads with the application context. The listener only adjusts the view width; it
            // does not replace the image.
            Glide
                    .with(getApplicationContext())
                    .load(image)
                    .listener(new RequestListener<Drawable>(){
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide handle the failure in its usual way.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // resize imageview
                            int height = resource.getIntrinsicHeight();
                            int width = resource.getIntrinsicWidth();
                            // The width follows the image's aspect ratio at a 144 dp reference
                            // height. A 1080 x 1920 image gives 144 * 0.5625 = 81 dp, which is 162
                            // px at density 2.0.
                            double scale = (double) width / height;
                            int newWidth = (int) (144 * scale * getApplicationContext().getResources().getDisplayMetrics().density);
                            holder.imageView.getLayoutParams().width = newWidth;
                            // Returning false lets Glide still set the drawable on the view
                            // itself.
                            return false;
                        }
                    })
                    .into(holder.imageView);
        }
    }
}
