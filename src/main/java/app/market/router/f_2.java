package app.market.router;

import android.content.Context;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Hilt's BroadcastReceiverComponentManager under the name the generated receivers use.
 */
public final class f_2 {
    private f_2() {
    }

    public static Object l(Context context) {
        return BroadcastReceiverComponentManager.generatedComponent(context);
    }
}
