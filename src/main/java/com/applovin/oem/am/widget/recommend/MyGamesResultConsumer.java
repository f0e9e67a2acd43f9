package com.applovin.oem.am.widget.recommend;

import java.util.List;
import java.util.function.Consumer;

/**
 * kind 0 hands a Void result to onTaskCompleted; any other value hands a List to
 * processResultList. The argument is cast without a check.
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
                MyGamesWidgetManager.onTaskCompleted(this.manager, (Void) obj);
                return;
            default:
                MyGamesWidgetManager.processResultList(this.manager, (List) obj);
                return;
        }
    }
}
