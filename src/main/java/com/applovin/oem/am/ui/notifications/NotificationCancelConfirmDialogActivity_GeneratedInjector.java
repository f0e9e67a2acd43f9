/*
 * Declares the method the Hilt activity component implements to fill the dialog activity's
 * injected fields.
 */
package com.applovin.oem.am.ui.notifications;

public interface NotificationCancelConfirmDialogActivity_GeneratedInjector {
  void injectNotificationCancelConfirmDialogActivity(
      NotificationCancelConfirmDialogActivity notificationCancelConfirmDialogActivity);
}
