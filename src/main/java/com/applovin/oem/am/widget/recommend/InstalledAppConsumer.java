package com.applovin.oem.am.widget.recommend;

import com.applovin.oem.am.widget.db.InstalledAppInfo;

import java.util.List;
import java.util.function.Consumer;

/**
 * kind selects the handler. 0 passes one InstalledAppInfo to logInstalledAppInfo; any other value
 * passes a List to syncNotFoundPackages.
 */
public final class InstalledAppConsumer implements Consumer {
    public final int kind;
    public final MyGamesWidgetManager manager;

    public InstalledAppConsumer(MyGamesWidgetManager myGamesWidgetManager, int i) {
        this.kind = i;
        this.manager = myGamesWidgetManager;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // The argument is cast without a check, so an object of the wrong type for this kind
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                this.manager.logInstalledAppInfo((InstalledAppInfo) obj);
                return;
            default:
                this.manager.syncNotFoundPackages((List) obj);
                return;
        }
    }
}
