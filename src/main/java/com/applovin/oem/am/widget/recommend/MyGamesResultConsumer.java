package com.applovin.oem.am.widget.recommend;

import java.util.List;
import java.util.function.Consumer;

/**
 * kind 0 hands a Void result to onRefreshComplete; any other value hands a List to
 * syncUndefinedPackages. The argument is cast without a check.
 */
public final class MyGamesResultConsumer implements Consumer {
    public final int kind;
    public final MyGamesWidgetManager manager;

    public MyGamesResultConsumer(MyGamesWidgetManager myGamesWidgetManager, int i) {
        this.kind = i;
        this.manager = myGamesWidgetManager;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.manager.onRefreshComplete((Void) obj);
                return;
            default:
                this.manager.syncUndefinedPackages((List) obj);
                return;
        }
    }
}
