/*
 * Packs three Consumer callbacks into one class, chosen by kind. The two constructor objects are
 * captured up front, and the accepted value arrives later. Kind 0 passes a Boolean to
 * SelfUpdateCoordinator.resolveTokensAfterCheck, kind 1 passes the captured objects to the static
 * PreinstallTracking.splitByProvider, and any other kind gives a CategoryResponse to
 * MyGamesWidgetManager.addCategoryUpdate.
 */
package com.applovin.oem.am.services.update;

import android.os.Bundle;

import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.tracking.PreinstallTracking;
import com.applovin.oem.am.widget.CategoryResponse;
import com.applovin.oem.am.widget.recommend.MyGamesWidgetManager;

import java.util.List;
import java.util.function.Consumer;

public final class UpdateDispatchConsumer implements Consumer {
    public final int kind;
    public final Object first;
    public final Object second;

    public UpdateDispatchConsumer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((SelfUpdateCoordinator) this.first).resolveTokensAfterCheck((AppDeliveryLifecycle) this.second, (Boolean) obj);
                return;
            case 1:
                // Here first is not a receiver: both captured objects are Lists, and the accepted
                // value must be a Bundle.
                PreinstallTracking.splitByProvider((List) this.first, (List) this.second, (Bundle) obj);
                return;
            default:
                ((MyGamesWidgetManager) this.first).addCategoryUpdate((List) this.second, (CategoryResponse) obj);
                return;
        }
    }
}
