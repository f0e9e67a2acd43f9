/*
 * Maps each input through one of two static conversions chosen by the kind fixed at construction:
 * kind 1 passes a CheckAppConfirmedResponse.ResultDTO to
 * GroupedNeedOpenAppsDataProvider.getResultEventId, while kind 0 and every other kind convert a
 * Parcelable with TriggerInstallBroadcastReceiver.asBundle.
 */
package com.applovin.oem.am.android;

import android.os.Parcelable;

import com.applovin.oem.am.android.external.TriggerInstallBroadcastReceiver;
import com.applovin.oem.am.backend.CheckAppConfirmedResponse;
import com.applovin.oem.am.notification.reminder.grouped.GroupedNeedOpenAppsDataProvider;

import java.util.function.Function;

/* Shared function whose behaviour is selected by kind. */
public final class FunctionDispatcher implements Function {
   public final int kind;

   public FunctionDispatcher(int kind) {
      this.kind = kind;
   }

   public Object apply(Object input) {
      Object result;
      switch(this.kind) {
      case 0:
         result = TriggerInstallBroadcastReceiver.asBundle((Parcelable)input);
         break;
      case 1:
         result = GroupedNeedOpenAppsDataProvider.getResultEventId((CheckAppConfirmedResponse.ResultDTO)input);
         break;
      // This is the same call as kind 0, so any unknown kind behaves exactly like kind 0.
      default:
         result = TriggerInstallBroadcastReceiver.asBundle((Parcelable)input);
      }

      return result;
   }
}
