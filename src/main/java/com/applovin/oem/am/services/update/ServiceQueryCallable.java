/*
 * Runs one query against a target passed as an untyped Object, where the action code decides both
 * the type the target must have and the method called on it.
 */
package com.applovin.oem.am.services.update;

import com.applovin.oem.am.services.delivery.prerequisites.DeliveryPrerequisiteChecker;
import com.applovin.oem.am.widget.db.InstalledAppInfoDao;
import com.applovin.oem.am.widget.recommend.MyGamesWidgetManager;

import java.util.concurrent.Callable;

public final class ServiceQueryCallable implements Callable {
    public final int action;
    public final Object target;

    public ServiceQueryCallable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // Code 0 expects a DeliveryPrerequisiteChecker and code 1 a MyGamesWidgetManager; any
        // other value expects an InstalledAppInfoDao. A target of the wrong type throws
        // ClassCastException, and any exception from the chosen method propagates out of call.
        switch (this.action) {
            case 0:
                return ((DeliveryPrerequisiteChecker) this.target).checkPrerequisites();
            case 1:
                return ((MyGamesWidgetManager) this.target).loadInstalledAppsInfo();
            default:
                return ((InstalledAppInfoDao) this.target).getAllUndefinedApps();
        }
    }
}
