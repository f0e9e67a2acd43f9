/*
 * Lists every state a delivery can be in, each pairing a numeric code with a progress value from 0
 * to 100. The query methods read a state's kind from those two numbers: a negative code means
 * failure, and a progress of 100 means the delivery has ended. Every failed state carries progress
 * 100, so failed states also count as finished. fromCode turns a number back into a state.
 */
package com.applovin.oem.am.services.delivery;

/**
 * 下发状态
 * 可以按阶段, 成功, 失败来分类理解
 *
 * 1. 进行中
 * 2. 成功
 * 3. 失败
 */
public enum DeliveryStatus {

    /**
     * 未知的下发状态
     */
    UNKNOWN(0, 0),

    /**
     * 需要下发, 进入排队状态
     */
    QUEUED(10, 0),

    /**
     * 等待重试
     */
    WAIT_FOR_RETRY(15, 0),

    /**
     * 下发重试
     */
    DELIVERY_RETRIED(17, 0),

    /**
     * 开始进行 Token 解析
     */
    TOKEN_RESOLUTION_STARTED(20, 5),

    /**
     * Token 解析成功
     */
    TOKEN_RESOLUTION_SUCCESS(30, 8),

    /**
     * 下载开始
     */
    DOWNLOAD_STARTED(40, 10),

    /**
     * 重试下载开始
     */
    RETRY_DOWNLOAD_STARTED(401, 10),

    /**
     * 下载暂停
     */
    DOWNLOAD_PAUSE(45, 10),

    /**
     * 等待 WiFi
     */
    DOWNLOAD_PAUSE_FOR_WIFI(46, 10),

    /**
     * 等待网络
     */
    DOWNLOAD_PAUSE_FOR_NETWORK(47, 10),

    /**
     * 下载重新开始
     */
    DOWNLOAD_RESUMED(48, 10),

    /**
     * 下载成功
     */
    DOWNLOAD_SUCCESS(50, 80),

    /**
     * 开始解压
     */
    EXTRACT_STARTED(60, 80),

    /**
     * 解压成功
     */
    EXTRACT_SUCCESS(65, 85),

    /**
     * 安装开始
     */
    INSTALL_STARTED(70, 85),

    /**
     * 重试的安装开始
     */
    RETRY_INSTALL_STARTED(71, 85),

    /**
     * 安装成功
     */
    INSTALL_SUCCESS(100, 100),


    /**
     * 跳过, 应用已经安装
     */
    DELIVERY_ALREADY_INSTALL(101, 100),

    /**
     * 取消
     */
    DELIVERY_CANCELLED(102, 100),

    /**
     * 更新下发取消
     */
    UPDATE_DELIVERY_CANCELLED(103, 100),

    /**
     * 已在队列中
     */
    DELIVERY_ALREADY_IN_QUEUE(104, 100),


    /**
     * 异常
     */
    UNEXPECTED_EXCEPTION(-1, 100),

    /**
     * 权限
     */
    PERMISSIONS_CHECK_FAILED(-2, 100),


    /**
     * 存储空间不足
     */
    STORAGE_NO_ENOUGH(-3, 100),

    /**
     * 令牌解析失败
     */
    TOKEN_RESOLUTION_FAILED(-10, 100),

    /**
     * 下载失败
     */
    DOWNLOAD_FAILED(-20, 100),


    /**
     * 解压失败
     */
    EXTRACT_FAILED(-30, 100),

    /**
     * 验证失败
     */
    VERIFICATION_FAILED(-40, 100),

    /**
     * 安装失败
     */
    INSTALL_FAILED(-50, 100),

    /**
     * copy obb 失败
     */
    COPY_OBB_FAILED(-60, 100),

    /**
     * 无下载能力
     */
    NO_DOWNLOAD_ABILITY(-70, 100);


    /**
     * All codes are distinct, so fromCode finds at most one match. Codes do not rise with the
     * stage: RETRY_DOWNLOAD_STARTED is 401 while DOWNLOAD_PAUSE is 45. Order stages by progress,
     * not by code.
     */
    private final int code;

    /**
     * Progress is 0 for waiting states, 5 to 85 while work runs, and 100 for every end state,
     * successful or not.
     */
    private final int progress;

    DeliveryStatus(int code, int progress) {
        this.code = code;
        this.progress = progress;
    }

    /**
     * Scans all constants in turn. A code with no match, such as 999, returns UNKNOWN, the same
     * result as passing 0.
     */
    public static DeliveryStatus fromCode(int code) {
        for (DeliveryStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }

        return UNKNOWN;
    }

    public int getCode() {
        return code;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isCanceled() {
        return this == DELIVERY_CANCELLED;
    }

    /**
     * Only INSTALL_SUCCESS counts; DELIVERY_ALREADY_INSTALL ends a delivery but returns false
     * here.
     */
    public boolean isSuccess() {
        return this == INSTALL_SUCCESS;
    }

    /**
     * Only negative codes count, so DELIVERY_CANCELLED (102) and UPDATE_DELIVERY_CANCELLED (103)
     * are not failures.
     */
    public boolean isFailed() {
        return code < 0;
    }

    public boolean isFinished() {
        return progress >= 100;
    }

    /**
     * Every failed state also has progress 100, so this is true exactly when progress is below
     * 100. QUEUED is active even though no work has started.
     */
    public boolean isActive() {
        return !isFailed() && !isFinished();
    }

    /**
     * Excludes progress 0, so QUEUED, WAIT_FOR_RETRY, DELIVERY_RETRIED and UNKNOWN are active but
     * not delivering. DOWNLOAD_PAUSE (progress 10) counts as delivering.
     */
    public boolean isDelivering() {
        return this.progress > 0 && this.progress < 100;
    }

    /**
     * Lowercases the constant name; for example, DOWNLOAD_PAUSE_FOR_WIFI gives
     * "download_pause_for_wifi".
     */
    public String statusName() {
        return this.name().toLowerCase();
    }

}
