/*
 * Fetches recommended games from the backend for the widget and keeps the last successful response
 * as JSON in the shared preferences file com.applovin.oem.am.data. getRecommendGamesRemote builds
 * the request on the injected executor and enqueues it. On success it stamps a fresh request id on
 * each app, saves the response, and then notifies the callback. getRecommendationGames4SP reads
 * the saved copy back. The four public fields must be set before any method runs.
 */
package com.applovin.oem.am.widget.recommend;

import android.content.Context;
import android.content.SharedPreferences;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.provider.UserOptInManager;
import com.applovin.oem.am.backend.AppRecommendRequest;
import com.applovin.oem.am.backend.AppRecommendResponse;
import com.applovin.oem.am.backend.DownloadManagerService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.Executor;

import com.google.gson.Gson;

public class RecommendGameWidgetRepository {
    private static final String SOURCE_WIDGET_GAME = "WidgetGame";
    private static final String WIDGET_RECOMMENDED_GAMES = "com.applovin.oem.am.data.WIDGET_RECOMMENDED_GAMES";
    public Context context;
    public Executor commonCachedExecutor;
    public DownloadManagerService downloadManagerService;
    public Logger logger;

    /**
     * Serializes concurrent saves so only one writer edits the preferences at a time.
     */
    private final Object $lock = new Object[0];

    /**
     * Returns at once. The callback runs later, after the enqueued request finishes or fails.
     */
    public void getRecommendGamesRemote(final FetchGameCallback callback) {
        commonCachedExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The id and its type are read on the executor thread when the task runs, not when
                // this method is called.
                int eidType = UserOptInManager.getEidType(context);
                String eid = UserOptInManager.getEid(context);
                Call<AppRecommendResponse> recommendationApps =
                        downloadManagerService.getRecommendationApps(new AppRecommendRequest(context, eid, eidType,
                                UUID.randomUUID().toString(), SOURCE_WIDGET_GAME, new ArrayList<>()));
                recommendationApps.enqueue(new Callback<AppRecommendResponse>() {
                    @Override
                    public void onFailure(Call<AppRecommendResponse> call, Throwable t) {
                        logger.d(getClass().getSimpleName() + " : onFailure() called with: " +
                                "call = [" + call + "], t = [" + t + "]");
                        callback.onFail(t);
                    }

                    @Override
                    public void onResponse(Call<AppRecommendResponse> call, Response<AppRecommendResponse> response) {
                        logger.d(getClass().getSimpleName() + " : onResponse() called with: " +
                                "call = [" + call + "], response = [" + response + "]");
                        // An unsuccessful status or an empty body is routed through onFailure. The
                        // callback then gets onFail with the response message as the exception
                        // text.
                        if (!response.isSuccessful() || response.body() == null) {
                            onFailure(call, new Exception(response.message()));
                        } else {
                            // Each app gets its own new random id, replacing any id already
                            // present. This happens before saving, so the stored copy holds the
                            // same ids the callback sees.
                            response.body().getApps().stream().forEach(app ->
                                    app.setRequestId(UUID.randomUUID().toString()));
                            // Saved before onSuccess, so code that reads the stored copy during
                            // the callback already finds this response.
                            saveRecommendationGame2SP(response.body());
                            callback.onSuccess(response.body());
                        }
                    }
                });
            }
        });

    }

    /**
     * Returns null when nothing has been saved, because Gson yields null for a null string. It
     * also returns null when parsing fails, after printing the stack trace.
     */
    public AppRecommendResponse getRecommendationGames4SP() {
        SharedPreferences account = context.getSharedPreferences("com.applovin.oem.am.data",
                Context.MODE_PRIVATE);
        AppRecommendResponse response = null;
        try {
            Gson jsonCodec = new Gson();
            String s = account.getString(WIDGET_RECOMMENDED_GAMES, null);
            logger.d(getClass().getSimpleName() + " : AppRecommendResponse() called:" + s);
            response = jsonCodec.fromJson(s, AppRecommendResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    public void saveRecommendationGame2SP(AppRecommendResponse response) {
        // Only writers take this lock, and the reader does not. apply commits to disk
        // asynchronously, so the lock orders edits rather than disk writes.
        synchronized ($lock) {
            String s = new Gson().toJson(response);
            logger.d(getClass().getSimpleName() + " : saveRecommendationGame() called with: response = [" + s + "]");
            context.getSharedPreferences("com.applovin.oem.am.data",
                    Context.MODE_PRIVATE).edit().putString(WIDGET_RECOMMENDED_GAMES,
                    s).apply();
        }
    }

    public static interface FetchGameCallback {

        void onFail(Throwable cause);

        void onSuccess(AppRecommendResponse response);

    }
}
