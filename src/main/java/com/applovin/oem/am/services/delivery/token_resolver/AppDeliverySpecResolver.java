/*
 * Resolves download tokens into app delivery specs by sending one batch request to the download
 * manager backend and exposing the outcome as a ListenableFuture. resolveAppDeliverySpecs maps
 * each lifecycle to its token through downloadTokenOf, keeping list order, and sends the tokens
 * with the opt-in account id and type and the host package name. Transport failures and non-4xx
 * responses are retried on a cloned call until a shared attempt counter runs out. A successful
 * reply is matched back to the lifecycles by position in updateAppInfos, which marks each one
 * resolved or failed.
 */
package com.applovin.oem.am.services.delivery.token_resolver;

import android.content.Context;
import android.text.TextUtils;

import com.applovin.array.common.ALog;
import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.provider.UserOptInManager;
import com.applovin.oem.am.backend.DownloadManagerService;
import com.applovin.oem.am.backend.ResolveAppDeliveryRequest;
import com.applovin.oem.am.backend.ResolveAppDeliveryResponse;
import com.applovin.oem.am.backend.ResolvedAppDeliverySpec;
import com.applovin.oem.am.common.config.NetworkConfig;
import com.applovin.oem.am.common.env.Env;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.services.delivery.DeliveryException;
import com.applovin.oem.am.services.delivery.DeliveryException.ErrorCode;
import com.applovin.oem.am.services.delivery.DeliveryStatus;
import com.applovin.oem.am.services.random_id.AppLovinRandomIdManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import com.google.common.util.concurrent.ListenableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public class AppDeliverySpecResolver {

    /**
     * Public so the generated members injector can assign it; logger, networkConfig,
     * downloadManagerService and context must all be set before resolveAppDeliverySpecs runs.
     */
    public Logger logger;

    public DownloadManagerService downloadManagerService;

    public AppLovinRandomIdManager appLovinRandomIdManager;

    public NetworkConfig networkConfig;

    public Env env;

    public AppDeliveryInfoDao deliveryInfoDao;

    public Context context;

    public static String downloadTokenOf(AppDeliveryLifecycle appDeliveryLifecycle) {
        return appDeliveryLifecycle.getDeliveryInfo().getDownloadToken();
    }

    /**
     * Pairs lifecycles and specs by index, so it relies on the caller having already checked that
     * both lists have the same length. For example, three specs with package names "a", "" and "c"
     * mark the deliveries SUCCESS, FAILED, SUCCESS, and only the first and third take data from
     * their spec.
     */
    private void updateAppInfos(List<AppDeliveryLifecycle> appDeliveryLifecycles, List<ResolvedAppDeliverySpec> specList) {
        for (int i = 0; i < appDeliveryLifecycles.size(); i++) {
            ResolvedAppDeliverySpec spec = specList.get(i);
            AppDeliveryLifecycle lifecycle = appDeliveryLifecycles.get(i);
            DeliveryStatus status;

            // A null or empty package name means the backend could not resolve this token, so the
            // lifecycle keeps its previous app data and is only marked failed.
            if (!TextUtils.isEmpty(spec.getPackageName())) {
                lifecycle.updateFromAppSpec(spec);
                status = DeliveryStatus.TOKEN_RESOLUTION_SUCCESS;
            } else {
                status = DeliveryStatus.TOKEN_RESOLUTION_FAILED;
            }
            lifecycle.updateDeliveryStatus(status);
        }
    }

    public ListenableFuture<List<AppDeliveryLifecycle>> resolveAppDeliverySpecs(List<AppDeliveryLifecycle> deliveries, boolean manualDownLoad) {
        // The lambda runs once, when the future is created; it only builds the callback and
        // enqueues the first request, and the future is completed later from the Retrofit
        // callback.
        return CallbackToFutureAdapter.<List<AppDeliveryLifecycle>>getFuture((completer) -> {
            logger.d("AppDeliverySpecResolver Starting app delivery spec resolution for " + deliveries.size() + " deliveries...");
            // One counter shared by onResponse and onFailure caps the total number of requests at
            // the configured count. With 3, the first two failures see 2 and 1 and retry, and the
            // third sees 0 and gives up. A count of 1 or less allows no retry.
            AtomicInteger retryCount = new AtomicInteger(networkConfig.getDownloadManagerServiceRetryCount());
            Callback<ResolveAppDeliveryResponse> callback = new Callback<ResolveAppDeliveryResponse>() {
                @Override
                public void onResponse(Call<ResolveAppDeliveryResponse> call,
                                       Response<ResolveAppDeliveryResponse> response) {
                    logger.d("AppDeliverySpecResolver onResponse() called with: call = [" + call + "], response = [" + response + "]");
                    if (response.isSuccessful() && response.body() != null) {
                        final List<ResolvedAppDeliverySpec> specList = response.body().deliveries;
                        // A null list, or one whose size differs from the request, can't be
                        // matched back by position, so the whole batch fails without touching any
                        // lifecycle and is not retried.
                        if (specList != null && specList.size() == deliveries.size()) {
                            updateAppInfos(deliveries, specList);
                        } else {
                            final DeliveryException exception;
                            exception = new DeliveryException(ErrorCode.TOKEN_RESOLUTION_FAILED, "No specs returned");
                            completer.setException(exception);
                            return;
                        }
                    } else {
                        int code = response.raw()
                                .code();
                        // Server errors and other non-4xx codes are retried while attempts remain
                        if (code >= 500 || code < 400) {
                            if (retryCount.decrementAndGet() > 0) {
                                // A Retrofit call can run only once, so the retry enqueues a clone
                                // that carries the same request, including its UUID. It reuses
                                // this callback so the same counter keeps counting down.
                                call.clone()
                                        .enqueue(this);
                                return;
                            }
                            final DeliveryException exception;
                            exception = new DeliveryException(ErrorCode.TOKEN_RESOLUTION_FAILED, "No more attempts left");
                            completer.setException(exception);
                            ALog.e("DEBUG-DE>>>", "We got error, but continued: " + response.raw()
                                    .code());
                        } else {
                            // Other 4xx codes fail at once without using up retries, and the
                            // status code goes into the exception message.
                            final DeliveryException exception;
                            exception = new DeliveryException(ErrorCode.TOKEN_RESOLUTION_FAILED, "Error code: " + response.raw()
                                    .code());
                            completer.setException(exception);
                            ALog.e("DEBUG-DE>>>", "We got error, but continued: " + response.raw()
                                    .code());
                        }
                    }
                    // Completes the future with the same list objects, now updated in place. Error
                    // branches above that don't return also reach this line, but a completer keeps
                    // only its first outcome, so a future that has already failed stays failed.
                    completer.set(deliveries);
                }

                @Override
                public void onFailure(Call<ResolveAppDeliveryResponse> call,
                                      Throwable t) {
                    if (retryCount.decrementAndGet() > 0) {
                        logger.d("AppDeliverySpecResolver onFailure() called with: call = [" + call + "], Throwable = [" + t + "]，retry");
                        call.clone()
                                .enqueue(this);
                    } else {
                        logger.d("AppDeliverySpecResolver onFailure() called with: call = [" + call + "], Throwable = [" + t + "]，finish");
                        final DeliveryException wrappedException =
                                new DeliveryException(ErrorCode.TOKEN_RESOLUTION_FAILED,
                                        t);
                        completer.setException(wrappedException);
                        ALog.e("DEBUG-DE>>>", "We got error, but continued", t);
                        completer.set(deliveries);
                    }
                }
            };
            // This token order is the order the reply's specs are matched in by updateAppInfos.
            List<String> tokens = deliveries.stream()
                    .map(AppDeliverySpecResolver
                            ::downloadTokenOf)
                    .collect(Collectors.toList());

            final int accountType = UserOptInManager.getEidType(context);
            final String accountId = UserOptInManager.getEid(context);
            final String packageName = context.getPackageName();
            final ResolveAppDeliveryRequest resolveAppDeliveryRequest = new ResolveAppDeliveryRequest(
                    UUID.randomUUID()
                            .toString(), accountId, accountType,
                    tokens, packageName, manualDownLoad);
            downloadManagerService.resolveAppDeliverySpec(resolveAppDeliveryRequest)
                    .enqueue(callback);

            // CallbackToFutureAdapter uses the returned object only as a debug label in the
            // future's toString.
            return callback;
        });
    }

}
