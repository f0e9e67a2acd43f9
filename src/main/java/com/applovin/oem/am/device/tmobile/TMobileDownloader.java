/*
 * Delivers an app by submitting an install instruction through TMobileAdapterApi and then polling
 * that instruction's history until it reports a result. download wraps each delivery in a
 * CallbackToFutureAdapter future. performDownload then either submits a new instruction via
 * addInstruction or, when the delivery already holds an instruction ID, goes straight to
 * retrieverDeliveryStatus. Both steps fetch a temporary ID again into the shared tempID field.
 * When the ID is missing or rejected, they re-run after two seconds on a single-threaded scheduler
 * with a shrinking poll budget. Every outcome passes through finishDelivery, which sets the
 * delivery status, resolves the future and may start an immediate retry or a two-hour WorkManager
 * retry.
 */
package com.applovin.oem.am.device.tmobile;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.WorkManagerImpl;

import com.applovin.array.common.ALog;
import com.applovin.array.common.enums.APIError;
import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.util.AppUtils;
import com.applovin.array.debug.panel.utils.PLog;
import com.applovin.array.sdk.network.ConnectionManager;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.device.tmobile.model.Instructions;
import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.services.delivery.DeliveryException;
import com.applovin.oem.am.services.delivery.DeliveryStatus;
import com.applovin.oem.am.services.delivery.downloader.Downloader;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class TMobileDownloader implements Downloader {

    public static final String TAG = "edison.TMobileDownloader";
    /**
     * Poll budget shared by instruction submission and history polling. Each rescheduled attempt
     * waits 2000 ms and lowers it by one, so 25 allows 26 attempts over about 50 seconds before
     * the delivery fails with "no Poll count".
     */
    private static final int MAX_POLL_COUNT = 25;
    public static final long FIFTEEN_MIN = 15 * 60 * 1000;
    public static final long THIRTY_MIN = 30 * 60 * 1000;
    public static final long TWO_HOUR = 2 * 60 * 60 * 1000;//2h后下载
    public Context context;
    /**
     * Completers of deliveries currently being submitted or polled. addInstruction and
     * retrieverDeliveryStatus add each completer once, and finishDelivery removes it.
     */
    public List<CallbackToFutureAdapter.Completer<AppDeliveryLifecycle>> completerList = new ArrayList<>();
    public Logger logger;
    /**
     * One thread runs every delayed resubmission and re-poll, so scheduled retries for all
     * deliveries execute one after another.
     */
    private ScheduledExecutorService executor = new ScheduledThreadPoolExecutor(1);
    /**
     * Last temporary ID fetched. Each addInstruction and retrieverDeliveryStatus call overwrites
     * it, so concurrent deliveries share whichever value was fetched most recently.
     */
    private String tempID;
    private ControlConfigManager controlConfigManager;
    /**
     * Per-instance counter starting at 1, stamped onto each delivery by download and sent as
     * local_id in the instruction.
     */
    private int localDownloadId = 1;
    private static String COMMAND_INSTALL = "SMART_INSTALL";

    public TMobileDownloader(Context context, Logger logger, ControlConfigManager controlConfigManager) {
        this.context = context;
        this.logger = logger;
        this.controlConfigManager = controlConfigManager;
    }

    @Override
    public ListenableFuture<AppDeliveryLifecycle> download(final AppDeliveryLifecycle delivery) {
        logger.d(this.getClass().getSimpleName() + " : download() called with: delivery = [" + delivery + "]");
        // The ID is reassigned on every call, including the second pass made by retryDownload.
        delivery.localDownloadId = localDownloadId++;
        // performDownload runs synchronously inside getFuture. The future stays pending until
        // finishDelivery sets the completer, which may happen from a network callback or the
        // scheduler thread.
        return CallbackToFutureAdapter.getFuture(completer -> performDownload(delivery, completer));

    }

    /**
     * 向 adapt 提交 SMART_INSTALL 指令，提交成功后轮询安装状态
     *
     * @param completer
     * @param delivery
     */
    private void addInstruction(final CallbackToFutureAdapter.Completer<AppDeliveryLifecycle> completer, final AppDeliveryLifecycle delivery, final int maxPollCount) {
        logger.d(this.getClass().getSimpleName() + " : addInstruction() called with: completer = [" + completer + "], delivery = [" + delivery.getDeliveryInfo() + "]");
        //1. 获取临时ID
        this.tempID = retrieverTempId();
        // With no temporary ID, submission is retried after two seconds with the budget
        // decremented; it fails with DOWNLOAD_FAILED once the budget reaches zero.
        if (TextUtils.isEmpty(tempID)) {
            schedulePollingInstruction(completer, delivery, maxPollCount);
            return;
        }
        // DOWNLOAD_STARTED is written before the hash check, so a delivery without a hash passes
        // through this status before failing.
        delivery.updateDeliveryStatus(DeliveryStatus.DOWNLOAD_STARTED);
        if (!completerList.contains(completer)) {
            completerList.add(completer);
        }
        //2. 获取MD5 Hash
        String hashValue = delivery.getDeliveryInfo().getHashValue();
        // An empty hash fails with VALIDATION_INVALID_HASH_INFO, which finishDelivery treats as
        // terminal, with no retry.
        if (TextUtils.isEmpty(hashValue)) {
            finishDelivery(completer, delivery, false, new DeliveryException(DeliveryException.ErrorCode.VALIDATION_INVALID_HASH_INFO, "Without MD5 value"));
            return;
        }
        // The request body is a list holding one instruction map. local_id ties it to this
        // delivery, and identifier carries the download URL.
        ArrayList<Object> instructionList = new ArrayList<>();
        Map<String, Object> instruction = new HashMap<>();
        instruction.put("local_id", delivery.localDownloadId);
        instruction.put("status", "NEW");
        instruction.put("command", COMMAND_INSTALL);
        //2.1 设置URL
        instruction.put("identifier", delivery.getDeliveryInfo().getDeliveryUrl());
        //2.2 设置 parameters
        List<String> parameters = new ArrayList<>();
        // Options are sent as key=value strings in a single list.
        parameters.add("home_shortcut=true");
        parameters.add("enabled_package_only=true");
        //设置 MD5 校验
        parameters.add("md5_cksum=" + hashValue);
        parameters.add("force_install=true");
        parameters.add("show_summary_notification=false");
        //APK名称
        parameters.add("filename=" + delivery.getPackageName() + delivery.getDeliveryInfo().getDeliveryFileSuffix());
        parameters.add("display_name=" + delivery.getDeliveryInfo().getTitle());
        //通知安装包名称
        parameters.add("first_launch_notify_package=" + context.getPackageName());

        // Adapters whose version code is below this threshold get only the base parameters; newer
        // ones also get the two notification options.
        if (TMobileAdapterApi.getAdapterVersionCode(context) >= 3381299L) {
            //关闭下载通知
            parameters.add("show_download_notification=false");
            //限定通知栏样式
            parameters.add("notification_small_icon=Download");
        }
        instruction.put("parameters", parameters);
        instructionList.add(instruction);
        ConnectionManager.ResponseCallback instructionCallback = new ConnectionManager.ResponseCallback() {
            @Override
            public void requestHandled(Object response, int responseCode) {
                try {
                    logger.d(this.getClass().getSimpleName() + " : Instruction requestHandled() called with: response = [" + response + "], responseCode = [" + responseCode + "], response.class[" + response.getClass() + "]");
                    //得到instruction_id
                    JSONObject json = null;
                    // The response may arrive as raw text or as a parsed JSONObject. Any other
                    // type leaves json null and fails the delivery.
                    if (response.getClass().equals(String.class)) {
                        json = new JSONObject((String) response);
                    } else if (response.getClass().equals(JSONObject.class)) {
                        json = (JSONObject) response;
                    }
                    if (json == null) {
                        finishDelivery(completer, delivery, false, new DeliveryException(DeliveryException.ErrorCode.DOWNLOAD_FAILED, "Add instruction failed: without instruction id"));
                        return;
                    }
                    // getString throws JSONException when instruction_id is absent, and the catch
                    // below rethrows it rather than finishing the delivery.
                    String instructionId = json.getString("instruction_id");
                    if (instructionId == null) {
                        finishDelivery(completer, delivery, false, new DeliveryException(DeliveryException.ErrorCode.DOWNLOAD_FAILED, "Add instruction failed: without instruction id"));
                        return;
                    }
                    // retrieverDeliveryStatus queries history with this ID, and polling starts
                    // with the full MAX_POLL_COUNT however many submission attempts were spent.
                    delivery.updateAdaptInstructionID(instructionId);
                    retrieverDeliveryStatus(completer, delivery, MAX_POLL_COUNT);
                } catch (Throwable e) {
                    // requestHandled cannot declare JSONException, so sneakyThrow rethrows it and
                    // any other failure unchanged to whoever invoked this callback.
                    throw sneakyThrow(e);
                }
            }

            @Override
            public void requestFailed(final int responseCode, String errorMessage, final Object response) {
                logger.d(this.getClass().getSimpleName() + " : Instruction requestFailed() called with: responseCode = [" + responseCode + "], errorMessage = [" + errorMessage + "], response = [" + response + "]");

                ALog.d(TAG, "instruction responseCode=" + responseCode + ", errorMessage=" + errorMessage + ", response=" + (response == null ? "" : response.toString()));
                // errorMsg keeps UNKNOWN_ERROR unless the body is a JSONObject with an error
                // field. If message is present but error is not, only errorMessage is replaced
                // before the exception stops parsing.
                String errorMsg = APIError.UNKNOWN_ERROR.name();
                if (response != null && response.getClass().equals(JSONObject.class)) {
                    final JSONObject errorRespJo = (JSONObject) response;
                    try {
                        errorMessage = errorRespJo.getString("message");
                        errorMsg = errorRespJo.getString("error");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // An expired temporary ID is recoverable: the cached ID is reset and submission
                // retried after two seconds, which still spends one unit of the budget.
                if (isTempIdTimeout(responseCode, errorMessage)) {
                    logger.d(this.getClass().getSimpleName() + " : Instruction requestFailed() called with: error = [ Temporary ID not found ], errorMessage = [" + errorMessage + "], response = [" + response + "]");
                    ALog.d(TAG, "重试：schedulePollingInstruction()");
                    TMobileAdapterApi.resetTempId();
                    schedulePollingInstruction(completer, delivery, maxPollCount);
                    return;
                }

                // When an error code was parsed, both parts are kept; e.g. error BAD_REQUEST and
                // message bad hash give "BAD_REQUEST | bad hash". Otherwise only the message is
                // used.
                String failReason = !TextUtils.equals(APIError.UNKNOWN_ERROR.name(), errorMsg) ? errorMsg + " | " + errorMessage : errorMessage;
                finishDelivery(completer, delivery, false, new DeliveryException(DeliveryException.ErrorCode.DOWNLOAD_FAILED, "Add instruction failed: " + failReason));
            }
        };
        TMobileAdapterApi.addInstruction(context, tempID, instructionList, instructionCallback);

    }

    /**
     * Single exit point for a delivery. deliveryException must be non-null whenever isSuccess is
     * false. DOWNLOAD_FAILED is retried according to remainingRetryCounts, and
     * DELIVERY_ALREADY_INSTALL completes normally. Every other error code ends the future with the
     * exception.
     */
    private void finishDelivery(CallbackToFutureAdapter.Completer<AppDeliveryLifecycle> completer, AppDeliveryLifecycle delivery, Boolean isSuccess, DeliveryException deliveryException) {
        logger.d(this.getClass().getSimpleName() + " : updateCompleterStatus() called with: completer = [" + completer + "], delivery = [" + delivery + "], isSuccess = [" + isSuccess + "], deliveryException = [" + deliveryException + "]");
        if (!isSuccess) {
            if (deliveryException.getErrorCode().equals(DeliveryException.ErrorCode.DOWNLOAD_FAILED)) {
                // Retry ladder: with 2 remaining, the future completes normally and retryDownload
                // restarts at once with the count lowered to 1. With 1 remaining, a later retry is
                // scheduled. Any other value ends the future exceptionally.
                if (delivery.getDeliveryInfo().remainingRetryCounts == 2) {
                    ALog.d(TAG, "没有重试过，需要立即重试一次");
                    // The completer is set before retrying, so the caller's future resolves now.
                    // The retry runs under a new future, which retryDownload discards.
                    completer.set(delivery);
                    retryDownload(delivery);
                } else if (delivery.getDeliveryInfo().remainingRetryCounts == 1) {
                    ALog.d(TAG, "没有调度过，需要调度一次");
                    completer.set(delivery);
                    scheduleDownloadLater(delivery);
                } else {
                    ALog.d(TAG, "已经重试和调度过一次，不再做处理");
                    completer.setException(deliveryException);
                }
            } else if (deliveryException.getErrorCode().equals(DeliveryException.ErrorCode.DELIVERY_ALREADY_INSTALL)) {
                delivery.updateDeliveryStatus(DeliveryStatus.DELIVERY_ALREADY_INSTALL);
                completer.set(delivery);
            } else {
                // Other error codes choose their own failure status through getFailedStatus.
                delivery.updateDeliveryStatus(deliveryException.getErrorCode().getFailedStatus());
                completer.setException(deliveryException);
            }
        } else {
            delivery.updateDeliveryStatus(DeliveryStatus.INSTALL_SUCCESS);
            completer.set(delivery);
        }
        // Runs after every branch, including retries, because the retried download registers its
        // own new completer.
        completerList.remove(completer);
    }

    private boolean isTempIdTimeout(int responseCode, String errorMessage) {
        // Only a 404 whose message contains this text counts; a 404 with an empty message is
        // handled as an ordinary failure.
        if (responseCode == 404 && !TextUtils.isEmpty(errorMessage) && errorMessage.contains("Temporary ID not found")) {

            return true;
        }
        return false;
    }

    /**
     * The returned string is only the label CallbackToFutureAdapter uses when describing the
     * future.
     */
    private Object performDownload(final AppDeliveryLifecycle delivery, CallbackToFutureAdapter.Completer<AppDeliveryLifecycle> completer) throws Exception {
        if (isAdaptEnable()) {
            // A delivery that already carries an instruction ID was submitted before, so only its
            // status is polled and no second install instruction is sent.
            if (!TextUtils.isEmpty(delivery.getDeliveryInfo().adaptInstructionID)) {
                retrieverDeliveryStatus(completer, delivery, MAX_POLL_COUNT);
            } else {
                this.addInstruction(completer, delivery, MAX_POLL_COUNT);
            }
        } else {
            // NO_DOWNLOAD_ABILITY covers a missing or too old adapt package and an unobtainable
            // temporary ID; finishDelivery does not retry this code.
            finishDelivery(completer, delivery, false, new DeliveryException(DeliveryException.ErrorCode.NO_DOWNLOAD_ABILITY, "no adapter or temp id retriever failed"));
        }

        return "download";
    }

    private void retryDownload(AppDeliveryLifecycle delivery) {
        // Lowers remainingRetryCounts by one, both in memory and through the DAO, before
        // restarting; e.g. 2 becomes 1, so a second DOWNLOAD_FAILED takes the scheduling branch of
        // finishDelivery instead of retrying at once.
        logger.d(this.getClass().getSimpleName() + " : retryDownload() called with: delivery = [" + delivery + "]");

        //---------------------刷新重试次数---------------
        delivery.getAppDeliveryInfoDao().updateRemainRetryCount(delivery.getPackageName(), --delivery.getDeliveryInfo().remainingRetryCounts);
        delivery.updateDeliveryStatus(DeliveryStatus.RETRY_DOWNLOAD_STARTED);

        // download assigns a new localDownloadId and a new future; the future returned here is not
        // kept.
        download(delivery);
    }

    /**
     * 2小时后在联网状态下通过 WorkManager 重新下载
     *
     * @param delivery
     */
    private void scheduleDownloadLater(AppDeliveryLifecycle delivery) {
        // WAIT_FOR_RETRY and a schedule time of now + 7,200,000 ms are persisted. The work request
        // below uses the same two-hour delay and runs only once the network is connected. The
        // status goes through the lifecycle, so it is written after the RETRY_DOWNLOAD_STARTED
        // write still queued, not overtaken by it.
        delivery.updateDeliveryStatus(DeliveryStatus.WAIT_FOR_RETRY);
        delivery.getAppDeliveryInfoDao().updateScheduleTime(delivery.getPackageName(), System.currentTimeMillis() + TWO_HOUR);

        // Only connectivity is required; the battery, charging and idle constraints are explicitly
        // off.
        Constraints myConstraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(false)
                .setRequiresCharging(false)
                .setRequiresDeviceIdle(false)
                .build();
        OneTimeWorkRequest saveRequest =
                new OneTimeWorkRequest.Builder(TmobileScheduleRetryDownloadWork.class)
                        .setInitialDelay(TWO_HOUR, TimeUnit.MILLISECONDS)
                        .setConstraints(myConstraints)
                        .build();
        WorkManagerImpl.getInstance(context).enqueue(saveRequest);
    }

    /**
     * Returns 0 for any list, reporting that none of the given deliveries was cancelled.
     */
    @Override
    public int cancelDownload(List<AppDeliveryLifecycle> ids) {
        // 不支持取消
        return 0;
    }

    /**
     * Waits two seconds and re-polls history with one less unit of budget; at zero it fails the
     * delivery with DOWNLOAD_FAILED instead of scheduling.
     */
    private void schedulePollingHistory(final CallbackToFutureAdapter.Completer<AppDeliveryLifecycle> completer, final AppDeliveryLifecycle delivery, final int maxPollCount) {
        logger.d(this.getClass().getSimpleName() + " : schedulePollingHistory() called：" + " Thread: " + Thread.currentThread());
        if (maxPollCount <= 0) {
            finishDelivery(completer, delivery, false, new DeliveryException(DeliveryException.ErrorCode.DOWNLOAD_FAILED, "no Poll count"));
            return;
        }
        executor.schedule(new Runnable() {
            @Override
            public void run() {
                logger.d(this.getClass().getSimpleName() + " : schedulePollingHistory: run() called");
                retrieverDeliveryStatus(completer, delivery, maxPollCount - 1);
            }
        }, 2000, TimeUnit.MILLISECONDS);

    }

    /**
     * Uses the same two-second, decrementing schedule as schedulePollingHistory, but re-runs
     * addInstruction so the instruction is submitted again.
     */
    private void schedulePollingInstruction(final CallbackToFutureAdapter.Completer<AppDeliveryLifecycle> completer, final AppDeliveryLifecycle delivery, final int maxPollCount) {
        logger.d(this.getClass().getSimpleName() + " : schedulePollingInstruction() called：" + " Thread: " + Thread.currentThread());
        if (maxPollCount <= 0) {
            finishDelivery(completer, delivery, false, new DeliveryException(DeliveryException.ErrorCode.DOWNLOAD_FAILED, "no Poll count"));
            return;
        }
        executor.schedule(new Runnable() {
            @Override
            public void run() {
                logger.d(this.getClass().getSimpleName() + " : schedulePollingInstruction: run() called");
                addInstruction(completer, delivery, maxPollCount - 1);
            }
        }, 2000, TimeUnit.MILLISECONDS);

    }

    /**
     * adapt可用
     * tempID已经申请成功
     */
    public boolean isAdaptEnable() {
        logger.d(this.getClass().getSimpleName() + " : isAdaptEnable() called start");
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo("com.tmobile.pr.adapt", 0);
            logger.d(this.getClass().getSimpleName() + " : isAdaptEnable() called com.tmobile.pr.adapt:" + packageInfo.getLongVersionCode());
            // Versions below the minimum from the control config are rejected before any temporary
            // ID is requested.
            if (packageInfo.getLongVersionCode() < controlConfigManager.manager.minTMobileADaPtVersionCode) {
                return false;
            }
            // A temporary ID already held is reused; one is fetched only when the field is empty.
            if (TextUtils.isEmpty(tempID)) {
                tempID = retrieverTempId();
            }
            logger.d(this.getClass().getSimpleName() + " : isAdaptEnable called tempID:" + tempID);
            return !TextUtils.isEmpty(tempID);
        } catch (PackageManager.NameNotFoundException e) {
            logger.w(this.getClass().getSimpleName() + " : isAdaptEnable() called com.tmobile.pr.adapt : PackageManager.NameNotFoundException");
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 通过 adapt history 接口查询指令执行状态
     *
     * @param completer
     * @param delivery
     * @param retryCount
     */
    public void retrieverDeliveryStatus(final CallbackToFutureAdapter.Completer<AppDeliveryLifecycle> completer, final AppDeliveryLifecycle delivery, final int retryCount) {
        logger.d(this.getClass().getSimpleName() + " : retrieverDeliveryStatus() called");
        // Each poll fetches the temporary ID again; when none is available the poll is
        // rescheduled, spending budget.
        this.tempID = retrieverTempId();
        if (TextUtils.isEmpty(tempID)) {
            schedulePollingHistory(completer, delivery, retryCount);
            return;
        }
        if (!completerList.contains(completer)) {
            completerList.add(completer);
        }
        ConnectionManager.ResponseCallback historyCallback = new ConnectionManager.ResponseCallback<Object>() {
            @Override
            public void requestHandled(Object response, int responseCode) {

                try {
                    logger.d(this.getClass().getSimpleName() + " : history requestHandled() called with: response = [" + response + "], responseCode = [" + responseCode + "]");

                    // A null body counts as not ready and is polled again with the budget
                    // decremented.
                    if (response == null) {
                        schedulePollingHistory(completer, delivery, retryCount);
                        return;
                    }
                    String responseStr = null;
                    if (response.getClass().equals(String.class)) {
                        responseStr = (String) response;
                    } else if (response.getClass().equals(JSONObject.class)) {
                        responseStr = ((JSONObject) response).toString();
                    }
                    if (responseStr == null) {
                        finishDelivery(completer, delivery, false, new DeliveryException(DeliveryException.ErrorCode.DOWNLOAD_FAILED, "retrieverStatus: response is empty"));
                        return;
                    }
                    //检查应用是否安装成功
                    boolean appInstalled = AppUtils.isAppInstalled(context, delivery.getPackageName());
                    // The device's install state is read once per poll and checked against every
                    // reported result below, so the real state can override what the history says.
                    PLog.d(TAG, "应用是否实际安装成功(onResponse)：" + appInstalled);
                    GsonBuilder gsonBuilder = new GsonBuilder();//创建构造器
                    // Maps camelCase model fields to snake_case JSON keys; e.g. overallStatus
                    // reads overall_status and resultCode reads result_code.
                    gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
                    Gson gson = gsonBuilder.create();
                    final Instructions instructions = gson.fromJson(responseStr, Instructions.class);
                    // Only the first instruction is examined. An empty list, or a status other
                    // than SUCCEEDED or FAILED, falls through to another poll with the full
                    // MAX_POLL_COUNT. The budget therefore only limits consecutive null responses,
                    // missing or expired temporary IDs and network timeouts.
                    if (instructions.instructions.size() > 0) {
                        //取第一个
                        Instructions.Instruction instruction = instructions.instructions.get(0);
                        // An older-or-same-version result counts as already installed only if the
                        // package is really present. Otherwise it becomes DOWNLOAD_FAILED and
                        // enters the retry ladder.
                        if (instruction.commands != null && instruction.commands.size() > 0 && "INSTALL_APK_TO_INSTALL_OLDER_OR_SAME".equals(instruction.commands.get(0).resultCode)) {
                            if (appInstalled) {
                                ALog.d(TAG, "返回已安装，实际已安装");
                                finishDelivery(completer, delivery, false, new DeliveryException(DeliveryException.ErrorCode.DELIVERY_ALREADY_INSTALL, "INSTALL_APK_TO_INSTALL_OLDER_OR_SAME"));
                            } else {
                                ALog.d(TAG, "返回已安装，实际未安装");
                                finishDelivery(completer, delivery, false, new DeliveryException(DeliveryException.ErrorCode.DOWNLOAD_FAILED, "DELIVERY_ALREADY_INSTALL_BUT_NOT_EXIST"));
                            }
                            return;
                        }

                        // Success needs both overallSuccess and status SUCCEEDED. If
                        // overallSuccess is true with another status, the FAILED check below
                        // decides.
                        if (instruction.overallSuccess && instruction.overallStatus.equals("SUCCEEDED")) {
                            if (appInstalled) {
                                ALog.d(TAG, "返回安装成功，实际安装成功");
                                finishDelivery(completer, delivery, true, null);
                            } else {
                                ALog.d(TAG, "返回安装成功，实际未安装成功");
                                finishDelivery(completer, delivery, false, new DeliveryException(DeliveryException.ErrorCode.DOWNLOAD_FAILED, "INSTALL_SUCCESS_BUT_NOT_EXIST"));
                            }
                            return;
                        }

                        if (instruction.overallStatus.equals("FAILED")) {
                            // User cancellations map to CANCELLED_DURING_EXECUTION, which
                            // finishDelivery does not retry; other failure reasons use
                            // DOWNLOAD_FAILED and are retried. In both cases an installed package
                            // turns the result into success.
                            if ("INSTALL_UNINSTALLED_BY_USER".equals(instruction.overallErrorReason) || "INSTALL_CANCELLED_BY_USER".equals(instruction.overallErrorReason) || "DOWNLOAD_CANCELED_BY_USER".equals(instruction.overallErrorReason)) {
                                if (appInstalled) {
                                    ALog.d(TAG, "返回用户取消，实际安装成功");
                                    finishDelivery(completer, delivery, true, null);
                                } else {
                                    ALog.d(TAG, "返回用户取消，实际未安装");
                                    finishDelivery(completer, delivery, false, new DeliveryException(DeliveryException.ErrorCode.CANCELLED_DURING_EXECUTION, instruction.overallErrorReason));
                                }
                            } else {
                                if (appInstalled) {
                                    ALog.d(TAG, "返回安装失败，实际安装成功");
                                    finishDelivery(completer, delivery, true, null);
                                } else {
                                    ALog.d(TAG, "返回安装失败，实际未安装成功");
                                    finishDelivery(completer, delivery, false, new DeliveryException(DeliveryException.ErrorCode.DOWNLOAD_FAILED, instruction.overallErrorReason));
                                }
                            }
                            return;
                        }
                    }
                    //poll
                    schedulePollingHistory(completer, delivery, MAX_POLL_COUNT);
                } catch (Throwable e) {
                    // Exceptions, e.g. from Gson parsing, propagate unchanged to the invoker of
                    // this callback, and the delivery is not finished here.
                    throw e;
                }
            }

            @Override
            public void requestFailed(int responseCode, String errorMessage, Object response) {
                logger.d(this.getClass().getSimpleName() + " : history requestFailed() called with: responseCode = [" + responseCode + "], errorMessage = [" + errorMessage + "], response = [" + response + "]");
                ALog.d(TAG, "history responseCode=" + responseCode + ", errorMessage=" + errorMessage + ", response=" + (response == null ? "" : response.toString()));

                // Parsed the same way as an instruction failure: message replaces errorMessage and
                // error replaces errorMsg when present.
                String errorMsg = APIError.UNKNOWN_ERROR.name();
                if (response != null && response.getClass().equals(JSONObject.class)) {
                    final JSONObject errorRespJo = (JSONObject) response;
                    try {
                        errorMessage = errorRespJo.getString("message");
                        errorMsg = errorRespJo.getString("error");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Expired temporary ID: it is reset and history polled again, spending one unit of
                // budget.
                if (isTempIdTimeout(responseCode, errorMessage)) {
                    logger.d(this.getClass().getSimpleName() + " : history requestFailed() called with: error = [ Temporary ID not found ], errorMessage = [" + errorMessage + "], response = [" + response + "]");
                    ALog.d(TAG, "重试：schedulePollingHistory()");
                    TMobileAdapterApi.resetTempId();
                    schedulePollingHistory(completer, delivery, retryCount);
                } else if (TextUtils.equals(errorMsg, APIError.NETWORK_TIMEOUT.name())) {
                    schedulePollingHistory(completer, delivery, retryCount);
                    return;
                } else {
                    //检查应用是否安装成功
                    boolean appInstalled = AppUtils.isAppInstalled(context, delivery.getPackageName());
                    // For any other failure the installed state decides: installed counts as
                    // success, otherwise DOWNLOAD_FAILED enters the retry ladder.
                    PLog.d(TAG, "应用是否实际安装成功(onFail)：" + appInstalled);
                    if (appInstalled) {
                        ALog.d(TAG, "轮询结果失败，实际已成功安装");
                        finishDelivery(completer, delivery, true, null);
                    } else {
                        ALog.d(TAG, "轮询结果失败，实际未成功安装");
                        finishDelivery(completer, delivery, false, new DeliveryException(DeliveryException.ErrorCode.DOWNLOAD_FAILED, "retreiver instruction statuc failed: " + errorMessage));
                    }

                }

            }
        };
        // Queries the status of the instruction whose ID is stored on the delivery info.
        TMobileAdapterApi.history(context, tempID, delivery.getDeliveryInfo().adaptInstructionID, historyCallback);

    }

    public String retrieverTempId() {
        // Null or empty means no temporary ID is available; callers test with TextUtils.isEmpty,
        // which covers both.
        String id = TMobileAdapterApi.requestTempId(context);
        logger.d(this.getClass().getSimpleName() + " : retrieverTempId() called: " + id);
        return id;
    }

    // 不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
