/*
 * Routes each accepted value to one of two callbacks picked by the kind fixed at construction:
 * kind 0 passes the items list and the value, as a Parcelable, to the target InstallService's
 * addTrackingBundle, and any other kind hands the target Map, items and a Bundle to
 * MyGamesWidgetManager.collectInstalledAppBundle.
 */
package com.applovin.oem.am.android;

import android.os.Bundle;
import android.os.Parcelable;

import com.applovin.oem.am.widget.recommend.MyGamesWidgetManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/* Shared consumer whose behaviour is selected by kind. */
public final class ConsumerDispatcher implements Consumer {
   public final int kind;
   public final Object target;
   public final List items;

   public ConsumerDispatcher(Object target, ArrayList items, int kind) {
      this.kind = kind;
      this.target = target;
      this.items = items;
   }

   public void accept(Object value) {
      switch(this.kind) {
      case 0:
         ((InstallService)this.target).addTrackingBundle((ArrayList)this.items, (Parcelable)value);
         break;
      // Every kind other than 0 lands here, so for those kinds the target must be a Map and each
      // value a Bundle.
      default:
         MyGamesWidgetManager.collectInstalledAppBundle((Map)this.target, this.items, (Bundle)value);
      }

   }
}
