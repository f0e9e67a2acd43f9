package com.applovin.oem.am.tracking;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.util.AndroidSystemProperties;
import com.applovin.array.sdk.config.Config;
import com.applovin.oem.am.control.config.ControlConfigManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.JsonObject;

/**
 * Writes preinstall attribution for the given packages to files whose paths come from config and
 * are mirrored into system properties. AppsFlyer entries are appended as lines, and Adjust entries
 * are merged into one JSON object keyed by package name.
 */
public class PreinstallTracking {
    public static final String ADJUST_FILE_PATH_KEY = "adjust.preinstall.path";
    public static final String APPSFLYER_FILE_PATH_KEY = "ro.appsflyer.preinstall.path";
    public ControlConfigManager configManager;
    public Context context;
    public Logger logger;

    public enum TrackingType {
        APPSFLYER,
        ADJUST
    }

    /**
     * Returns null when packageName is empty or the attribution or adjust bundle is absent. If a
     * JSONException occurs, the object is returned with only the keys put before it.
     */
    private JSONObject fetchAdjustInfo(Bundle bundle) {
        if (TextUtils.isEmpty(bundle.getString("packageName"))) {
            return null;
        }
        Bundle bundle2 = bundle.getBundle("attribution");
        if (bundle2 == null) {
            return null;
        }
        Bundle bundle3 = bundle2.getBundle("adjust");
        if (bundle3 == null) {
            return null;
        }
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        try {
            jSONObject2.put("provider", bundle3.getString("provider"));
            jSONObject2.put("label", bundle3.getString("label"));
            jSONObject2.put("tracker", bundle3.getString("tracker"));
            jSONObject2.put("campaign", bundle3.getString("campaign"));
            jSONObject2.put("adgroup", bundle3.getString("adgroup"));
            jSONObject2.put("creative", bundle3.getString("creative"));
            // Seconds, not milliseconds: for example, 1,234,567 ms becomes 1234.
            jSONObject2.put("created_at", System.currentTimeMillis() / 1000);
            jSONObject2.put("install_callback", bundle3.getString("install_callback"));
            jSONObject.put("provider", bundle3.getString("provider"));
            jSONObject.put("details", jSONObject2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jSONObject;
    }

    /**
     * Builds one UTF-8 line of the form newline, package, "=", info. The leading newline keeps it
     * apart from what the file already holds. Returns null under the same conditions as
     * fetchAdjustInfo.
     */
    private byte[] fetchAppsflyerInfo(Bundle bundle) {
        String string = bundle.getString("packageName");
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        Bundle bundle2 = bundle.getBundle("attribution");
        if (bundle2 == null) {
            return null;
        }
        Bundle bundle3 = bundle2.getBundle("appsflyer");
        if (bundle3 == null) {
            return null;
        }
        JsonObject info = new JsonObject();
        info.addProperty("pid", bundle3.getString("provider"));
        info.addProperty("c", bundle3.getString("campaign"));
        info.addProperty("af_adset", bundle3.getString("adset"));
        return ("\n" + string + "=" + info).getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Returns null for a missing, non-regular, unreadable or empty file, or on any read error.
     * Callers treat null as "no prior content".
     */
    private String readFileContent(File file) {
        if (file.exists() && file.isFile() && file.canRead()) {
            try {
                int length = (int) file.length();
                if (length > 0) {
                    byte[] bArr = new byte[length];
                    FileInputStream fileInputStream = new FileInputStream(file);
                    try {
                        fileInputStream.read(bArr);
                    } catch (Exception e) {
                        return null;
                    } finally {
                        fileInputStream.close();
                    }
                    return new String(bArr);
                }
                return null;
            } catch (Exception e2) {
                e2.printStackTrace();
                return null;
            }
        }
        return null;
    }

    private void trackingToFile(List<Bundle> list, TrackingType trackingType) {
        Logger logger = this.logger;
        logger.d(getClass().getSimpleName() + " : trackingToFile() called with: apps = [" + list + "], trackingType = [" + trackingType + "]");
        // The property value is only compared against config; the configured path always wins.
        String str = trackingType == TrackingType.APPSFLYER ? "ro.appsflyer.preinstall.path" : "adjust.preinstall.path";
        String str2 = AndroidSystemProperties.get(str, null);
        Config.AttributionSettings attributionSettings = this.configManager.manager.attributionSettings;
        if (attributionSettings == null) {
            return;
        }
        if (trackingType == TrackingType.APPSFLYER) {
            if (TextUtils.isEmpty(attributionSettings.appsflyerSystemPropertiesPath)) {
                return;
            }
            // The property is rewritten only when it differs from config, so repeated runs with an
            // unchanged config don't set it again.
            if (!attributionSettings.appsflyerSystemPropertiesPath.equals(str2)) {
                str2 = attributionSettings.appsflyerSystemPropertiesPath;
                AndroidSystemProperties.set(APPSFLYER_FILE_PATH_KEY, str2);
            }
        } else if (trackingType == TrackingType.ADJUST) {
            if (TextUtils.isEmpty(attributionSettings.adjustSystemPropertiesPath)) {
                return;
            }
            if (!attributionSettings.adjustSystemPropertiesPath.equals(str2)) {
                str2 = attributionSettings.adjustSystemPropertiesPath;
                AndroidSystemProperties.set(ADJUST_FILE_PATH_KEY, str2);
            }
        }
        Logger logger2 = this.logger;
        logger2.d(getClass().getSimpleName() + " : trackingToFile() called with: apps = [" + list.size() + "], filePath = [" + str2 + "]");
        if (str2 == null) {
            return;
        }
        File file = new File(str2);
        Logger logger3 = this.logger;
        logger3.d(getClass().getSimpleName() + " : getPath = [" + file.getPath() + "]");
        if (trackingType == TrackingType.APPSFLYER) {
            writeToAppsflyer(file, list);
        } else {
            writeToAdjust(file, list);
        }
    }

    /**
     * Read-modify-write: existing JSON is kept, and entries for these packages replace any with
     * the same key. Empty or unparseable content starts a fresh object. The file is then truncated
     * and rewritten in full.
     */
    private void writeToAdjust(File file, List<Bundle> list) {
        JSONObject jSONObject;
        String readFileContent = readFileContent(file);
        if (readFileContent != null) {
            try {
                jSONObject = new JSONObject(readFileContent.trim());
            } catch (Exception e) {
                e.printStackTrace();
                jSONObject = null;
            }
        } else {
            jSONObject = null;
        }
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Copied into an effectively final local so the lambda can capture it.
        JSONObject jSONObject2 = jSONObject;
        list.forEach(bundle -> addAdjustInfo(jSONObject2, file, list, bundle));
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file, false);
            try {
                fileOutputStream.write(jSONObject2.toString().getBytes(StandardCharsets.UTF_8));
                Logger logger = this.logger;
                logger.d(getClass().getSimpleName() + " : write success: packageName = [" + list + "], trackingType = [" + TrackingType.ADJUST + "]");
            } catch (IOException e2) {
                e2.printStackTrace();
                Logger logger2 = this.logger;
                logger2.w(getClass().getSimpleName() + " : trackingToFile() failed called with: packageNames = [" + list + "], trackingType = [" + TrackingType.ADJUST + "]" + e2.toString());
            } finally {
                closeQuietly(fileOutputStream);
            }
        } catch (FileNotFoundException e3) {
            e3.printStackTrace();
            Logger logger3 = this.logger;
            StringBuilder sb = new StringBuilder();
            sb.append(getClass().getSimpleName());
            sb.append(" : trackingToFile() failed called with: packageNames = [");
            sb.append(list);
            sb.append("], trackingType = [");
            sb.append(TrackingType.ADJUST);
            sb.append("]");
            sb.append(e3.toString());
            logger3.w(sb.toString());
        }
    }

    private void addAdjustInfo(JSONObject jSONObject, File file, List<Bundle> list, Bundle bundle) {
        JSONObject fetchAdjustInfo;
        // Bundles without Adjust data or a package name are skipped without logging.
        if ((fetchAdjustInfo = fetchAdjustInfo(bundle)) == null || bundle.getString("packageName") == null) {
            return;
        }
        Logger logger = this.logger;
        logger.d(getClass().getSimpleName() + " : writeToAdjust() called with: file = [" + file + "], object = [" + fetchAdjustInfo + "]");
        try {
            jSONObject.put(bundle.getString("packageName"), fetchAdjustInfo);
        } catch (JSONException e) {
            e.printStackTrace();
            this.logger.w(getClass().getSimpleName() + " : trackingToFile() called with: packageNames = [" + list + "], trackingType = [" + TrackingType.ADJUST + "]" + e.toString());
        }
    }

    private void writeToAppsflyer(File file, List<Bundle> list) {
        try {
            // Append mode: earlier lines stay, so writing the same package twice leaves two lines.
            FileOutputStream fileOutputStream = new FileOutputStream(file, true);
            try {
                list.forEach(bundle -> writeAppsflyerInfo(fileOutputStream, bundle));
            } finally {
                closeQuietly(fileOutputStream);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Logger logger = this.logger;
            logger.w(getClass().getSimpleName() + " : trackingToFile() called with: packageNames = [" + list + "], trackingType = [" + TrackingType.APPSFLYER + "]" + e.toString());
        }
    }

    private void closeQuietly(FileOutputStream fileOutputStream) {
        try {
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void writeAppsflyerInfo(FileOutputStream fileOutputStream, Bundle bundle) {
        try {
            byte[] fetchAppsflyerInfo = fetchAppsflyerInfo(bundle);
            if (fetchAppsflyerInfo != null) {
                fileOutputStream.write(fetchAppsflyerInfo);
                Logger logger = this.logger;
                logger.d(getClass().getSimpleName() + " : write success: packageName = [" + bundle + "], trackingType = [" + TrackingType.APPSFLYER + "]");
            }
        } catch (IOException e) {
            e.printStackTrace();
            Logger logger2 = this.logger;
            logger2.w(getClass().getSimpleName() + " : trackingToFile() called with: packageNames = [" + bundle + "], trackingType = [" + TrackingType.APPSFLYER + "]" + e.toString());
        }
    }

    /**
     * Does nothing unless systemAttribution is present and enabled. Each file is touched only when
     * at least one bundle targets that provider.
     */
    public void tracking(List<Bundle> list) {
        Config.ConfigItem configItem = this.configManager.manager.systemAttribution;
        if (configItem != null && configItem.enable) {
            ArrayList<Bundle> arrayList = new ArrayList<>();
            ArrayList<Bundle> arrayList2 = new ArrayList<>();
            list.forEach(bundle -> splitByProvider(arrayList, arrayList2, bundle));
            if (arrayList.size() > 0) {
                trackingToFile(arrayList, TrackingType.APPSFLYER);
            }
            if (arrayList2.size() > 0) {
                trackingToFile(arrayList2, TrackingType.ADJUST);
            }
        }
    }

    // AppsFlyer attribution takes precedence when a bundle carries both providers.
    public static void splitByProvider(List<Bundle> appsflyerBundles, List<Bundle> adjustBundles, Bundle bundle) {
        Bundle attribution = bundle.getBundle("attribution");
        if (attribution != null) {
            if (attribution.getBundle("appsflyer") != null) {
                appsflyerBundles.add(bundle);
            } else if (attribution.getBundle("adjust") != null) {
                adjustBundles.add(bundle);
            }
        }
    }
}
