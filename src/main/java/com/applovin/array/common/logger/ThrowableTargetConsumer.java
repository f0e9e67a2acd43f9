/*
 * Works like the other consumers but captures a second object, extra. Kind 0 logs target as a
 * warning with extra as the throwable. Kind 1 collects a package name into the extra list through
 * InstalledAppProvider. Other kinds filter deliveries by batch id.
 */
package com.applovin.array.common.logger;

import com.applovin.array.common.provider.InstalledAppProvider;
import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;

import java.util.List;
import java.util.function.Consumer;

public final class ThrowableTargetConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ThrowableTargetConsumer(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                LoggerMulticast.dispatchWarnWithThrowable((String)this.target, (Throwable)this.extra, (Logger)value);
                return;
            case 1:
                InstalledAppProvider.collectPackage((InstalledAppProvider)this.target, (List)this.extra, (String)value);
                return;
            default:
                // Keeps only lifecycles whose batch id equals target. target must be non-null,
                // while a null batch id simply fails the test.
                if (((String)this.target).equals(((AppDeliveryLifecycle)value).getDeliveryInfo().getBatchId())) {
                    ((List)this.extra).add(value);
                }
                return;
        }
    }
}
