/*
 * Injects dependencies into a NotificationPreferencesActivity; its Hilt base class casts the
 * component to this type.
 */
package com.applovin.oem.am.android.settings;

public interface NotificationPreferencesActivity_GeneratedInjector {
    void injectNotificationPreferencesActivity(NotificationPreferencesActivity notificationPreferencesActivity);
}
