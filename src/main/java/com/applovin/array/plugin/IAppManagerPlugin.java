/*
 * Contract with no behaviour of its own: every method is left to an implementing class. openApp
 * and refreshTraffic report their outcome through a callback parameter instead of a return value.
 */
package com.applovin.array.plugin;

import android.content.Context;
import android.os.Bundle;

import com.applovin.array.common.util.function.CommonCallback;

import java.util.List;

public interface IAppManagerPlugin {

    void checkSelfUpdateAfterRecommend();

    void disablePreOOBEActivity();

    String fetchPreloadInstalledApps();

    boolean isOsUpdateFlow();

    boolean isShowAppMarketPolicy();

    void openApp(Context context, String s, CommonCallback<Void> commonCallback);

    void refreshTraffic(RefreshCallback refreshCallback);

    void triggerControlChangedOfWidget(boolean enabled);

    void triggerGroupedPersistentOpenNotification();

    void triggerInstall(String s, boolean flag, List<Bundle> list);

    void triggerOpenInstalledApp(String s);

    void triggerUserOptIn();

    interface RefreshCallback {
        /**
         * The success flag is a boxed Boolean, so it can be null, and callers unboxing it must
         * guard against that.
         */
        void onFinish(Boolean success);
    }
}
