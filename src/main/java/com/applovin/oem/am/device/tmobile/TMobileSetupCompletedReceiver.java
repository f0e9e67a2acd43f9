/*
 * Broadcast receiver that only logs each intent it gets. super.onReceive runs first so the Hilt
 * base class can set logger before it is read.
 */
package com.applovin.oem.am.device.tmobile;

import android.content.Context;
import android.content.Intent;

import com.applovin.array.common.logger.Logger;

public class TMobileSetupCompletedReceiver extends Hilt_TMobileSetupCompletedReceiver {

  public Logger logger;

  @Override
  public void onReceive(Context context, Intent intent) {
    super.onReceive(context, intent);
    logger.d(getClass().getSimpleName() + " : onReceive() called with: context = ["
        + context + "], intent = [" + intent + "]");

  }
}
