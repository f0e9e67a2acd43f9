/*
 * Exposes the partner's build-time feature configuration as static queries. Each one reads a field
 * of ArrayBuildConfig.featureConfig at call time and caches nothing, so the answers follow
 * whatever that shared object holds. The executor checks compare the configured installer or
 * downloader string with the name() of one DeliveryExecutor constant, so a match needs the exact
 * constant name, including case.
 */
package com.applovin.array.common;

/**
 * Description: 合作方配置的策略
 */

public class PartnerStrategy {


    /**
     * Returns the configured count as is, with no bounds applied here, so zero or a negative value
     * reaches callers unchanged.
     */
    public static int getInitDeliveryRetryCount() {
        return ArrayBuildConfig.featureConfig.initDeliveryRetryCount;
    }

    public static boolean isSemInstaller() {
        // Calling equals on the constant's name keeps the result false, rather than throwing, when
        // deliveryInstaller is null. The other installer and downloader checks follow the same
        // pattern.
        return ArrayBuildConfig.DeliveryExecutor.Sem.name()
                .equals(ArrayBuildConfig.featureConfig.deliveryInstaller);
    }

    public static boolean isOapsDownloader() {
        return ArrayBuildConfig.DeliveryExecutor.Vincere.name()
                .equals(ArrayBuildConfig.featureConfig.deliveryDownloader);
    }

    public static boolean isTMDownloader() {
        return ArrayBuildConfig.DeliveryExecutor.TM.name()
                .equals(ArrayBuildConfig.featureConfig.deliveryDownloader);
    }

    public static boolean isAndroidDownloader() {
        // Installer and downloader are read from separate fields, so the Android downloader and
        // Android installer choices can differ from each other.
        return ArrayBuildConfig.DeliveryExecutor.Android.name()
                .equals(ArrayBuildConfig.featureConfig.deliveryDownloader);
    }

    public static boolean isAndroidInstaller() {
        return ArrayBuildConfig.DeliveryExecutor.Android.name()
                .equals(ArrayBuildConfig.featureConfig.deliveryInstaller);
    }

    public static boolean isSequenceDelivery() {
        return ArrayBuildConfig.featureConfig.isSequenceDelivery;
    }

    public static boolean isMultiplePartner() {
        return ArrayBuildConfig.featureConfig.isMultipleMode;
    }

    public static boolean isInstallProgressIndeterminate() {
        return ArrayBuildConfig.featureConfig.isInstallProgressIndeterminate;
    }

    public static boolean isBootCompletedBroadcasterDisable() {
        return ArrayBuildConfig.featureConfig.isBootCompletedBroadcasterDisable;
    }

    public static boolean isSupportIndiaNode() {
        return ArrayBuildConfig.featureConfig.isSupportIndiaNode;
    }

    public static boolean isSupportAutoUpdateApps() {
        return ArrayBuildConfig.featureConfig.isSupportAutoUpdateApps;
    }

    public static boolean showSilentPreloadNotification() {
        return ArrayBuildConfig.featureConfig.showSilentPreloadNotification;
    }

    public static boolean needProvideInstallAppList() {
        return ArrayBuildConfig.featureConfig.needProvideInstallAppList;
    }

    public static boolean isGameWidgetEnable() {
        return ArrayBuildConfig.featureConfig.isGameWidgetEnable;
    }

    public static boolean isOSUpdateEnable() {
        return ArrayBuildConfig.featureConfig.isOSUpdateEnable;
    }

    public static boolean isOptOutEnable() {
        return ArrayBuildConfig.featureConfig.isOptOutEnable;
    }

    public static boolean isSupportSelfTermination() {
        return ArrayBuildConfig.featureConfig.isSupportSelfTermination;
    }

}
