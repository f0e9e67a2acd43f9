/*
 * Wraps a target and an integer tag as a Consumer. accept dispatches on the tag, and tag 0 passes
 * the target list and each Parcelable argument to TriggerInstallBroadcastReceiver.addSpecBundle.
 */
package com.applovin.oem.am.android.external;

import android.os.Parcelable;

import java.util.List;
import java.util.function.Consumer;

public final class TaggedConsumer implements Consumer
{
    public final int tag;
    public final Object target;

    public TaggedConsumer(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void accept(Object arg) {
        // Any tag other than 0 falls through, so accept does nothing.
        switch (tag) {
            case 0: TriggerInstallBroadcastReceiver.addSpecBundle(
                (List) target, (Parcelable) arg); break;
        }
    }
}
