/*
 * Holds four strings that describe an Android intent and builds that intent on demand. It also
 * lets Room store the whole object as one JSON text column by converting it through Gson.
 */
package com.applovin.oem.am.features.silent_install;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

public class WakeUpIntent {
  public String packageName;
  public String intentAction;
  public String className;
  public String data;

  private WakeUpIntent(String packageName, String intentAction, String className, String data) {
    this.packageName = packageName;
    this.intentAction = intentAction;
    this.className = className;
    this.data = data;
  }

  /**
   * Each field is applied only when TextUtils.isEmpty is false, so null and "" are both skipped.
   * If all four are empty, the intent carries only the two flags.
   */
  public Intent getLauncherIntent(){
    Intent launcherIntent = new Intent();
    if (!TextUtils.isEmpty(packageName)) launcherIntent.setPackage(packageName);
    if (!TextUtils.isEmpty(intentAction)) launcherIntent.setAction(intentAction);
    if (!TextUtils.isEmpty(data)) launcherIntent.setData(Uri.parse(data));
    // An explicit component needs both names: a packageName "a.b" with className "a.b.Main"
    // targets that exact class, but a className without a packageName is ignored.
    if (!TextUtils.isEmpty(packageName)
            && !TextUtils.isEmpty(className)) launcherIntent.setComponent(new ComponentName(packageName, className));
    // FLAG_ACTIVITY_NEW_TASK lets an activity start from a non-activity context such as a
    // receiver, and FLAG_INCLUDE_STOPPED_PACKAGES lets the intent match packages that are in the
    // stopped state.
    launcherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    launcherIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
    return launcherIntent;
  }

  @Override
  public String toString() {
    return "WakeUpIntent{" +
            "packageName='" + packageName + '\'' +
            ", intentAction='" + intentAction + '\'' +
            ", className='" + className + '\'' +
            ", data='" + data + '\'' +
            '}';
  }

  /** Room converters for a WakeUpIntent stored as its JSON text. */
  public static class ConverterRegister {
    @TypeConverter
    public static WakeUpIntent fromJson(String json) {
      // A null column value maps to a null object and a null object maps to null, so the two
      // converters reverse each other even for missing values.
      return json == null ? null : new Gson().fromJson(json, WakeUpIntent.class);
    }

    @TypeConverter
    public static String toJson(WakeUpIntent wakeUpIntent) {
      return wakeUpIntent == null ? null : new Gson().toJson(wakeUpIntent);
    }
  }
}
