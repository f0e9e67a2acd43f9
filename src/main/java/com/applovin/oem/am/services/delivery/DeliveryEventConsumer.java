package com.applovin.oem.am.services.delivery;

import android.os.Bundle;

import com.applovin.oem.am.services.update.UpdateCoordinator;
import com.applovin.oem.am.tracking.PreinstallTracking;

import java.io.FileOutputStream;
import java.util.List;
import java.util.function.Consumer;

/**
 * Kinds 0 and 1 carry on with target and the List argument once a Boolean is accepted; kind 0
 * does not read it. Any other kind writes the accepted Bundle to the FileOutputStream argument.
 * The types must match kind.
 */
public final class DeliveryEventConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeliveryEventConsumer(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((DeliveryCoordinator) this.target).resolveAppDeliverySpecs((List) this.argument);
                return;
            case 1:
                ((UpdateCoordinator) this.target).resolveTokensAfterCheck((List) this.argument, (Boolean) obj);
                return;
            default:
                ((PreinstallTracking) this.target).writeAppsflyerInfo((FileOutputStream) this.argument, (Bundle) obj);
                return;
        }
    }
}
