/*
 * Predicate chosen by id with one captured arg: id 0 keeps ResolveInfo entries whose activity
 * package equals the package of the Context in arg, and any other id keeps strings not contained
 * in the Set in arg.
 */
package com.applovin.array.sdk.config;

import android.text.TextUtils;

import android.content.Context;
import android.content.pm.ResolveInfo;


import java.util.Set;
import java.util.function.Predicate;

public final class SwitchingPredicate implements Predicate {
  public SwitchingPredicate(Object arg, int id) {
    this.id = id;
    this.arg = arg;
  }

  @Override
  public final boolean test(Object arg1) {
    switch (id) {
      case 0:
        return TextUtils.equals(((ResolveInfo) arg1).activityInfo.packageName, ((Context) arg).getPackageName());
      default:
        return !((Set) arg).contains((String) arg1);
    }
  }

  private final Object arg;

  private final int id;
}
