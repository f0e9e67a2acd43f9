/*
 * Fetches the control configuration from the backend, hands it to ConfigManager and answers
 * self-update questions from the client info that ConfigManager holds. fetchConfigsFromServer
 * builds a ControlConfigRequest inside an AsyncTask and enqueues a Retrofit call. On a successful
 * response with a non-null body it updates manager, saves the config as Gson JSON and reports
 * success. initConfigsFromServer wraps that call so only one init request runs at a time, and
 * callers arriving meanwhile receive the same result; $lock, the queue and two volatile flags
 * coordinate this. appInitCompleted gates init, and loadConfig refreshes without reporting
 * anything.
 */
package com.applovin.oem.am.control.config;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.provider.AppDataCollector;
import com.applovin.array.common.provider.DeviceDataCollector;
import com.applovin.array.common.provider.DeviceInfoProvider;
import com.applovin.array.sdk.config.Config;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.oem.am.android.device.AppInfoProvider;
import com.applovin.oem.am.backend.DownloadManagerService;
import com.applovin.oem.am.services.random_id.AppLovinRandomIdManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.google.gson.Gson;

public class ControlConfigManager {
    public ConfigManager manager;
    public Context context;
    public Logger logger;
    public DownloadManagerService downloadManagerService;
    public AppInfoProvider appInfoProvider;
    public AppLovinRandomIdManager appLovinRandomIdManager;

    /**
     * Callbacks that asked for init while a request was already running. pollPendingOrFinish hands
     * them the result one by one, in arrival order.
     */
    private final ConcurrentLinkedQueue<FetchConfigCallback> pendingCallbackQueue = new ConcurrentLinkedQueue<>();
    public int checkAppUpdateInterval = 60;
    public int checkAppUpdatesBatchSize = 20;

    /**
     * Every read-and-change of isInitConfigRequesting together with the queue happens under this
     * lock, so the flag and the queue are always seen in the same state.
     */
    private final Object $lock = new Object[0];

    /**
     * Set only after an init fetch succeeds and never cleared here, so after one success
     * appInitCompleted ignores every later call.
     */
    public volatile boolean isInitCompleted = false;
    /**
     * True from the start of an init request until pollPendingOrFinish finds the queue empty,
     * which is after the last queued callback has been served.
     */
    public volatile boolean isInitConfigRequesting = false;

    /**
     * onFailure gets a throwable's message, "response data error", or an "Ignore:" message that
     * appInitCompleted sends synchronously on the caller's thread.
     */
    public interface FetchConfigCallback {
        void onFailure(String errorMessage);

        void onSuccess(Config config);
    }

    /**
     * A running request makes this method reject the caller rather than queue it as
     * initConfigsFromServer would. A failed init leaves both flags false, so a later call tries
     * again.
     */
    public void appInitCompleted(final FetchConfigCallback fetchConfigCallback) {
        synchronized ($lock) {
            logger.d(getClass().getSimpleName() + " : appInitCompleted() isInitCompleted:" + isInitCompleted + ",isInitConfigRequesting:" + isInitConfigRequesting);
            if (isInitCompleted || isInitConfigRequesting) {
                fetchConfigCallback.onFailure("Ignore:isInitCompleted:" + isInitCompleted + ",isInitConfigRequesting:" + isInitConfigRequesting);
                return;
            }
            initConfigsFromServer(fetchConfigCallback);
        }
    }

    public void fetchConfigsFromServer(final FetchConfigCallback fetchConfigCallback) {
        logger.d(getClass().getSimpleName() + " : fetchConfigsFromServer() called with: fetchConfigCallback = [" + fetchConfigCallback + "]");
        // The request is built inside the task, so each fetch gets a new random request id and
        // freshly collected device and app data, and this method returns before any network work.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                ControlConfigRequest request = new ControlConfigRequest(DeviceInfoProvider.getInstance(), DeviceDataCollector
                        .getInstance(), AppDataCollector.getInstance(context), context, UUID.randomUUID().toString());

                Call<Config> api = downloadManagerService.fetchConfig(request);
                api.enqueue(new Callback<Config>() {
                    @Override
                    public void onFailure(Call<Config> call, Throwable t) {
                        logger.d(getClass().getSimpleName() + " : onFailure() called with: call = [" + call + "], t = [" + t + "]");
                        fetchConfigCallback.onFailure(t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<Config> call, Response<Config> response) {
                        Config controlConfig = response.body();
                        logger.i("fetch controlConfig from server: " + controlConfig);
                        // Both an HTTP error status and an empty body go to onFailure, so success
                        // callbacks never receive null. The in-memory update comes before the save
                        // and the callback, so a callback that reads manager already sees the new
                        // values.
                        if (response.isSuccessful() && controlConfig != null) {
                            manager.onUpdateControlConfig(controlConfig);
                            Gson gson = new Gson();
                            String controlConfigStr = gson.toJson(controlConfig);
                            manager.saveConfig(controlConfigStr);
                            fetchConfigCallback.onSuccess(controlConfig);
                        } else {
                            onFailure(call, new Exception("response data error"));
                        }
                    }
                });
            }
        });
    }

    public String getMainColor() {
        return manager.getMainColor();
    }

    public void initConfigsFromServer(final FetchConfigCallback initCallback) {
        synchronized ($lock) {
            logger.d(getClass().getSimpleName() + " : initConfigsFromServer() called with: initCallback = [" + initCallback + "]");
            // While a request is in flight, later callers are queued and get the same result
            if (isInitConfigRequesting) {
                pendingCallbackQueue.offer(initCallback);
                return;
            }
            // Set while holding $lock, so a second caller that enters after this point is queued
            // instead of starting another fetch.
            isInitConfigRequesting = true;
            fetchConfigsFromServer(new FetchConfigCallback() {
                @Override
                public void onFailure(String errorMessage) {
                    FetchConfigCallback callback = initCallback;
                    // The initial caller is served first, then each queued one. For example, if A
                    // starts and B and C queue, a failure delivers the same message to A, then B,
                    // then C.
                    do {
                        callback.onFailure(errorMessage);
                    } while ((callback = pollPendingOrFinish()) != null);
                }

                @Override
                public void onSuccess(Config controlConfig) {
                    // Set before any callback runs, so an appInitCompleted call made from inside a
                    // callback is already ignored.
                    isInitCompleted = true;
                    FetchConfigCallback callback = initCallback;
                    do {
                        callback.onSuccess(controlConfig);
                    } while ((callback = pollPendingOrFinish()) != null);
                }
            });
        }
    }

    /**
     * Polling and clearing the flag happen under the same lock that initConfigsFromServer uses to
     * offer. A caller therefore either lands in the queue before the final empty poll, or finds
     * the flag false and starts a new request, and no callback is left waiting forever.
     */
    private FetchConfigCallback pollPendingOrFinish() {
        synchronized ($lock) {
            FetchConfigCallback next = pendingCallbackQueue.poll();
            if (next == null) {
                isInitConfigRequesting = false;
            }
            return next;
        }
    }

    public boolean isForceSelfUpdate() {
        Config.ClientInfo clientInfo = manager.clientInfo;
        // True only if the server marks the update as forced and a newer version exists. For
        // example, with forceUpdate set, latest 120 and installed 118, this returns true, but with
        // installed 120 it returns false.
        return clientInfo != null && clientInfo.forceUpdate && isNeedSelfUpdate();
    }

    public boolean isNeedSelfUpdate() {
        Config.ClientInfo clientInfo = manager.clientInfo;
        // Strictly greater, so an equal version code never counts as needing an update. Without
        // client info the answer is false.
        return clientInfo != null && (clientInfo.latestVersionCode > DeviceInfoProvider.getInstance().getVersionCode());
    }

    public boolean isAllowedOverMobileData4SelfUpdate() {
        Config.ClientInfo clientInfo = manager.clientInfo;
        if (clientInfo != null) {
            // Without client info the answer is false, so mobile data is disallowed by default.
            return clientInfo.allowedOverMobileData;
        }
        return false;
    }

    public boolean isConfigNeverFetched() {
        // TextUtils.isEmpty treats both a null and an empty saved string as never fetched.
        return TextUtils.isEmpty(manager.getConfigs());
    }

    /**
     * The callbacks do nothing. A success still updates manager and saves the config inside
     * fetchConfigsFromServer. This path skips the init queue and leaves both init flags untouched.
     */
    public void loadConfig() {
        logger.i("loadConfig()");
        fetchConfigsFromServer(new FetchConfigCallback() {
            @Override
            public void onFailure(String errorMessage) {
            }

            @Override
            public void onSuccess(Config controlConfig) {
            }
        });
    }
}
