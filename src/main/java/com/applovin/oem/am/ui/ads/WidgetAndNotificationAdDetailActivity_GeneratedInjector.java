/*
 * Declares the hook through which the generated component injects this activity's fields.
 */
package com.applovin.oem.am.ui.ads;

public interface WidgetAndNotificationAdDetailActivity_GeneratedInjector {
    void injectWidgetAndNotificationAdDetailActivity(WidgetAndNotificationAdDetailActivity widgetAndNotificationAdDetailActivity);
}
