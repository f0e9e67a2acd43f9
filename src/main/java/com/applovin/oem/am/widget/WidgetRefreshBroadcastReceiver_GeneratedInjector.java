/*
 * Declares the single call the receiver component offers for injecting a
 * WidgetRefreshBroadcastReceiver.
 */
package com.applovin.oem.am.widget;

public interface WidgetRefreshBroadcastReceiver_GeneratedInjector {
  void injectWidgetRefreshBroadcastReceiver(WidgetRefreshBroadcastReceiver widgetRefreshBroadcastReceiver);
}
