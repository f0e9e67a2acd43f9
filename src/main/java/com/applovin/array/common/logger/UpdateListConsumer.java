/*
 * Two-way consumer: kind 0 logs target as an error to the Logger passed in, and any other kind
 * hands a list to UpdateCoordinator.downloadAll.
 */
package com.applovin.array.common.logger;

import com.applovin.oem.am.services.update.UpdateCoordinator;

import java.util.List;
import java.util.function.Consumer;

public final class UpdateListConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public UpdateListConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                LoggerMulticast.dispatchError((String)this.target, (Logger)value);
                return;
            default:
                ((UpdateCoordinator)this.target).downloadAll((List)value);
                return;
        }
    }
}
