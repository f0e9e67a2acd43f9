package com.applovin.oem.am.services.update;

/**
 * Interface providing the injection method for ScheduleUpdateBroadcastReceiver
 * during ScheduleUpdateBroadcastReceiver.onReceive().
 */
public interface ScheduleUpdateBroadcastReceiver_GeneratedInjector {
  /**
   * Called once per receiver instance from Hilt_ScheduleUpdateBroadcastReceiver.inject.
   */
  void injectScheduleUpdateBroadcastReceiver(ScheduleUpdateBroadcastReceiver scheduleUpdateBroadcastReceiver);
}
