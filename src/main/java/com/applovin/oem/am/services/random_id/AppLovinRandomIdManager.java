/*
 * Uploads the device's random id to the backend once and records success in a local config flag,
 * so later requests report success without a network call. Concurrent callers share one in-flight
 * request: while isRequesting is set, their callbacks are queued and later receive the same
 * outcome. mostTry3sUpload starts a retry series that repeats failed uploads with growing delays.
 * retrySeries lets a newer series silence the timers and callbacks of an older one.
 */
package com.applovin.oem.am.services.random_id;

import android.content.Context;
import android.os.Handler;

import com.applovin.array.common.config.LocalConfigManager;
import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.provider.DeviceInfoProvider;
import com.applovin.array.common.random_id.AppLovinRandomIdRepository;
import com.applovin.oem.am.backend.DownloadManagerService;
import com.applovin.oem.am.backend.InitRequest;
import com.applovin.oem.am.backend.InitResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppLovinRandomIdManager {

    public static final String APPLOVIN_RANDOM_ID_UPLOADED = "com.applovin.oem.am.settings.APPLOVIN_RANDOM_ID_UPLOADED";

    /**
     * Single monitor for the uploaded flag, the start of a request and its finish in
     * pollPendingOrFinish.
     */
    private final Object lock = new Object[0];

    /**
     * True from the start of a network request until pollPendingOrFinish finds the queue empty.
     */
    private volatile boolean isRequesting = false;

    public Context context;

    /**
     * Failures counted in the current series, and also the delay in minutes before the next
     * attempt.
     */
    private int retryTime = 0;

    /**
     * Raised by each mostTry3sUpload. Callbacks compare their captured copy with it and stop when
     * it no longer matches.
     */
    private volatile int retrySeries = 0;

    public Logger logger;

    public ExecutorService executorService = Executors.newSingleThreadExecutor();

    /**
     * Callbacks of callers who arrived while a request was in flight, drained in arrival order
     * once it ends.
     */
    private final ConcurrentLinkedQueue<RandomIdUpdateCallback> pendingCallbackQueue = new ConcurrentLinkedQueue<>();

    public DownloadManagerService downloadManagerService;

    private void saveAppLovinRandomUploaded() {
        synchronized (lock) {
            LocalConfigManager.getInstance(context).
                    putBoolean(APPLOVIN_RANDOM_ID_UPLOADED, true);
        }
    }

    public String getRandomId() {
        return AppLovinRandomIdRepository.getInstance(context).getApplovinRandomId();
    }

    public Boolean isAppLovinRandomIdUploaded() {
        return LocalConfigManager.getInstance(context).getBoolean(APPLOVIN_RANDOM_ID_UPLOADED, false);
    }

    public void mostTry3sUpload() {
        logger.d(getClass().getSimpleName() + " : mostTry3sUpload() called");
        retrySeries++;
        retryTime = 0;
        checkAndRetry();
    }

    private void checkAndRetry() {
        logger.d(getClass().getSimpleName() + " : checkAndRetry() called: retry --- " + retryTime);
        // Trace: attempts run at retryTime 0, 1, 2 and 3, with waits of 1, 2 and 3 minutes between
        // them. The fourth failure sets retryTime to 4, and after a 4-minute wait this check ends
        // the series.
        if (retryTime > 3) {
            return;
        }
        final int series = retrySeries;
        uploadAppLovinRandomId(new RandomIdUpdateCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure() {
                if (series != retrySeries) {
                    return;
                }
                retryTime += 1;
                // new Handler() binds to the calling thread's Looper, so onFailure must run on a
                // thread that has one. The delay is retryTime minutes in milliseconds, e.g. 2 * 60
                // * 1000 = 120000.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again when the timer fires, since a new series may have started
                        // during the wait.
                        if (series == retrySeries) {
                            checkAndRetry();
                        }
                    }
                }, retryTime * 60 * 1000);
            }
        });
    }

    public void uploadAppLovinRandomId(final RandomIdUpdateCallback callback) {
        synchronized (lock) {
            final String appLovinRandomId = getRandomId();
            logger.d(getClass().getSimpleName() + " : requestAppLovinRandomId() :" + appLovinRandomId + "isRequesting :" + isRequesting);
            // When the id is already uploaded, success is reported synchronously on the caller's
            // thread.
            if (isAppLovinRandomIdUploaded()) {
                callback.onSuccess();
                return;
            }
            // A queued caller sends no second request and instead gets the outcome of the one in
            // flight.
            if (isRequesting) {
                pendingCallbackQueue.offer(callback);
                return;
            }
            // Set under the lock before the work is submitted, so a concurrent caller sees it and
            // queues.
            isRequesting = true;
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    // Only building and enqueuing the call run on the single-thread executor, and
                    // Retrofit delivers the result asynchronously.
                    downloadManagerService.initRandomId(new InitRequest(DeviceInfoProvider.getInstance(), context, appLovinRandomId)).enqueue(new Callback<InitResponse>() {
                        @Override
                        public void onFailure(Call<InitResponse> call, Throwable t) {
                            logger.d(getClass().getSimpleName() + " : onFailure() called with: call = [" + call + "], t = [" + t + "]");
                            callback.onFailure();
                            RandomIdUpdateCallback pendingCallback;
                            // Drains until the queue is empty; the last poll also clears
                            // isRequesting.
                            while ((pendingCallback = pollPendingOrFinish()) != null) {
                                pendingCallback.onFailure();
                            }
                        }

                        @Override
                        public void onResponse(Call<InitResponse> call, Response<InitResponse> response) {
                            logger.d(getClass().getSimpleName() + " : onResponse() called with: call = [" + call + "], response = [" + response + "]");
                            if (response.isSuccessful()) {
                                // The flag is saved before any callback runs, so a callback that
                                // calls in again gets onSuccess at once.
                                saveAppLovinRandomUploaded();
                                callback.onSuccess();
                                RandomIdUpdateCallback pendingCallback;
                                while ((pendingCallback = pollPendingOrFinish()) != null) {
                                    pendingCallback.onSuccess();
                                }
                            } else {
                                // A non-2xx response goes through the failure path, so the
                                // callback and the whole queue get onFailure.
                                onFailure(call, new Exception("response data error"));
                            }
                        }
                    });
                }
            });
        }
    }

    /** The next queued callback; when none is left the request ends, under the same lock. */
    private RandomIdUpdateCallback pollPendingOrFinish() {
        // Offers in uploadAppLovinRandomId hold this same lock, so no callback can slip in between
        // finding the queue empty and clearing isRequesting, where it would never be called.
        synchronized (lock) {
            RandomIdUpdateCallback next = pendingCallbackQueue.poll();
            if (next == null) {
                isRequesting = false;
            }
            return next;
        }
    }

    public interface RandomIdUpdateCallback {
        void onSuccess();

        void onFailure();
    }
}
