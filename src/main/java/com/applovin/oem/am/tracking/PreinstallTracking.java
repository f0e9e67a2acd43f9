/*
 * Writes preinstall attribution records for a list of app bundles, but only while the
 * systemAttribution config item is enabled. tracking splits the bundles by provider, and
 * trackingToFile resolves each provider's target file from the attribution settings, mirroring
 * that path into a system property. AppsFlyer records are appended as one "\npackage=json" line
 * per app. Adjust records are merged into the file's existing JSON object keyed by package name,
 * and the whole file is rewritten. configManager and logger must be injected before tracking is
 * called.
 */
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

public class PreinstallTracking {
    /**
     * These are the system property keys that trackingToFile reads and overwrites so that they
     * match the configured file paths.
     */
    public static final String ADJUST_FILE_PATH_KEY = "adjust.preinstall.path";
    public static final String APPSFLYER_FILE_PATH_KEY = "ro.appsflyer.preinstall.path";
    /**
     * Supplies both the systemAttribution on/off switch and the attributionSettings that hold the
     * per-provider file paths.
     */
    public ControlConfigManager configManager;
    public Context context;
    public Logger logger;

    public enum TrackingType {
        APPSFLYER,
        ADJUST
    }

    /**
     * Returns null when packageName is empty or the attribution or adjust sub-bundle is missing;
     * otherwise returns {"provider": ..., "details": {...}}.
     */
    private JSONObject fetchAdjustInfo(Bundle bundle) {
        if (TextUtils.isEmpty(bundle.getString("packageName"))) {
            return null;
        }
        Bundle attribution = bundle.getBundle("attribution");
        if (attribution == null) {
            return null;
        }
        Bundle adjust = attribution.getBundle("adjust");
        if (adjust == null) {
            return null;
        }
        JSONObject adjustInfo = new JSONObject();
        JSONObject details = new JSONObject();
        try {
            // A key missing from the adjust bundle gives null from getString, and put with a null
            // value leaves that key out of details.
            details.put("provider", adjust.getString("provider"));
            details.put("label", adjust.getString("label"));
            details.put("tracker", adjust.getString("tracker"));
            details.put("campaign", adjust.getString("campaign"));
            details.put("adgroup", adjust.getString("adgroup"));
            details.put("creative", adjust.getString("creative"));
            // Integer division turns milliseconds into whole seconds, so 12345 ms is stored as 12.
            details.put("created_at", System.currentTimeMillis() / 1000);
            details.put("install_callback", adjust.getString("install_callback"));
            adjustInfo.put("provider", adjust.getString("provider"));
            adjustInfo.put("details", details);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return adjustInfo;
    }

    /**
     * Applies the same null rules as fetchAdjustInfo; otherwise returns one UTF-8 record line such
     * as "\ncom.example.app={"pid":...,"c":...,"af_adset":...}".
     */
    private byte[] fetchAppsflyerInfo(Bundle bundle) {
        String packageName = bundle.getString("packageName");
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        Bundle attribution = bundle.getBundle("attribution");
        if (attribution == null) {
            return null;
        }
        Bundle appsflyer = attribution.getBundle("appsflyer");
        if (appsflyer == null) {
            return null;
        }
        JsonObject info = new JsonObject();
        info.addProperty("pid", appsflyer.getString("provider"));
        info.addProperty("c", appsflyer.getString("campaign"));
        info.addProperty("af_adset", appsflyer.getString("adset"));
        // The leading newline separates this record from whatever the file already holds, because
        // the file is opened for appending.
        return ("\n" + packageName + "=" + info).getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Returns null when the file is missing, is not a regular file, is unreadable or is empty, or
     * when reading fails; otherwise returns its bytes decoded with the platform default charset.
     */
    private String readFileContent(File file) {
        if (file.exists() && file.isFile() && file.canRead()) {
            try {
                int length = (int) file.length();
                if (length > 0) {
                    byte[] content = new byte[length];
                    FileInputStream fileInputStream = new FileInputStream(file);
                    try {
                        fileInputStream.read(content);
                    } catch (Exception e) {
                        // The finally block still closes the stream before this null is returned.
                        return null;
                    } finally {
                        fileInputStream.close();
                    }
                    return new String(content);
                }
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    private void trackingToFile(List<Bundle> apps, TrackingType trackingType) {
        Logger logger = this.logger;
        logger.d(getClass().getSimpleName() + " : trackingToFile() called with: apps = [" + apps + "], trackingType = [" + trackingType + "]");
        String propertyKey = trackingType == TrackingType.APPSFLYER ? "ro.appsflyer.preinstall.path" : "adjust.preinstall.path";
        // Gives null when the property is unset.
        String filePath = AndroidSystemProperties.get(propertyKey, null);
        Config.AttributionSettings attributionSettings = this.configManager.manager.attributionSettings;
        // Without attribution settings nothing is written and no property is changed.
        if (attributionSettings == null) {
            return;
        }
        if (trackingType == TrackingType.APPSFLYER) {
            if (TextUtils.isEmpty(attributionSettings.appsflyerSystemPropertiesPath)) {
                return;
            }
            // The configured path wins: if it differs from the property value, including when the
            // property is unset, the property is set to the configured path.
            if (!attributionSettings.appsflyerSystemPropertiesPath.equals(filePath)) {
                filePath = attributionSettings.appsflyerSystemPropertiesPath;
                AndroidSystemProperties.set(APPSFLYER_FILE_PATH_KEY, filePath);
            }
        } else if (trackingType == TrackingType.ADJUST) {
            // An empty configured path for the provider stops the write entirely.
            if (TextUtils.isEmpty(attributionSettings.adjustSystemPropertiesPath)) {
                return;
            }
            if (!attributionSettings.adjustSystemPropertiesPath.equals(filePath)) {
                filePath = attributionSettings.adjustSystemPropertiesPath;
                AndroidSystemProperties.set(ADJUST_FILE_PATH_KEY, filePath);
            }
        }
        Logger logger2 = this.logger;
        logger2.d(getClass().getSimpleName() + " : trackingToFile() called with: apps = [" + apps.size() + "], filePath = [" + filePath + "]");
        if (filePath == null) {
            return;
        }
        File file = new File(filePath);
        Logger logger3 = this.logger;
        logger3.d(getClass().getSimpleName() + " : getPath = [" + file.getPath() + "]");
        // Every type other than APPSFLYER goes to the Adjust writer.
        if (trackingType == TrackingType.APPSFLYER) {
            writeToAppsflyer(file, apps);
        } else {
            writeToAdjust(file, apps);
        }
    }

    /**
     * Reads the existing JSON object, or starts from an empty one if the file is missing, empty or
     * unparsable, adds each app under its package name, and then rewrites the whole file.
     */
    private void writeToAdjust(File file, List<Bundle> apps) {
        JSONObject adjustJson;
        String content = readFileContent(file);
        if (content != null) {
            try {
                adjustJson = new JSONObject(content.trim());
            } catch (Exception e) {
                e.printStackTrace();
                adjustJson = null;
            }
        } else {
            adjustJson = null;
        }
        // Example: a file holding {"a":{...}} plus an app "b" becomes {"a":{...},"b":{...}}, and
        // an unparsable file loses its old content.
        if (adjustJson == null) {
            adjustJson = new JSONObject();
        }
        // The lambda below needs an effectively final variable, and adjustJson is assigned more
        // than once.
        JSONObject finalAdjustJson = adjustJson;
        apps.forEach(bundle -> addAdjustInfo(finalAdjustJson, file, apps, bundle));
        try {
            // Opening with append=false truncates the file, and the old entries survive only
            // through the object read in earlier.
            FileOutputStream fileOutputStream = new FileOutputStream(file, false);
            try {
                fileOutputStream.write(finalAdjustJson.toString().getBytes(StandardCharsets.UTF_8));
                Logger logger = this.logger;
                logger.d(getClass().getSimpleName() + " : write success: packageName = [" + apps + "], trackingType = [" + TrackingType.ADJUST + "]");
            } catch (IOException e) {
                e.printStackTrace();
                Logger logger2 = this.logger;
                logger2.w(getClass().getSimpleName() + " : trackingToFile() failed called with: packageNames = [" + apps + "], trackingType = [" + TrackingType.ADJUST + "]" + e.toString());
            } finally {
                closeQuietly(fileOutputStream);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Logger logger3 = this.logger;
            StringBuilder sb = new StringBuilder();
            sb.append(getClass().getSimpleName());
            sb.append(" : trackingToFile() failed called with: packageNames = [");
            sb.append(apps);
            sb.append("], trackingType = [");
            sb.append(TrackingType.ADJUST);
            sb.append("]");
            sb.append(e.toString());
            logger3.w(sb.toString());
        }
    }

    /**
     * Bundles without Adjust data are skipped, and a second bundle with the same package name
     * replaces the earlier entry.
     */
    private void addAdjustInfo(JSONObject adjustJson, File file, List<Bundle> apps, Bundle bundle) {
        JSONObject adjustInfo;
        if ((adjustInfo = fetchAdjustInfo(bundle)) == null || bundle.getString("packageName") == null) {
            return;
        }
        Logger logger = this.logger;
        logger.d(getClass().getSimpleName() + " : writeToAdjust() called with: file = [" + file + "], object = [" + adjustInfo + "]");
        try {
            adjustJson.put(bundle.getString("packageName"), adjustInfo);
        } catch (JSONException e) {
            e.printStackTrace();
            this.logger.w(getClass().getSimpleName() + " : trackingToFile() called with: packageNames = [" + apps + "], trackingType = [" + TrackingType.ADJUST + "]" + e.toString());
        }
    }

    /**
     * Append mode keeps earlier lines, so the same package tracked twice gets two lines.
     */
    private void writeToAppsflyer(File file, List<Bundle> apps) {
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file, true);
            try {
                // writeAppsflyerInfo catches its own IOException, so one failed write does not
                // stop the rest of the bundles.
                apps.forEach(bundle -> writeAppsflyerInfo(fileOutputStream, bundle));
            } finally {
                closeQuietly(fileOutputStream);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Logger logger = this.logger;
            logger.w(getClass().getSimpleName() + " : trackingToFile() called with: packageNames = [" + apps + "], trackingType = [" + TrackingType.APPSFLYER + "]" + e.toString());
        }
    }

    /**
     * A failure to close is only printed and is never passed to the caller.
     */
    private void closeQuietly(FileOutputStream fileOutputStream) {
        try {
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void writeAppsflyerInfo(FileOutputStream fileOutputStream, Bundle bundle) {
        try {
            byte[] line = fetchAppsflyerInfo(bundle);
            // Bundles that lack AppsFlyer data write nothing.
            if (line != null) {
                fileOutputStream.write(line);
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
     * Does nothing unless systemAttribution exists and is enabled; the AppsFlyer file is handled
     * before the Adjust file.
     */
    public void tracking(List<Bundle> apps) {
        Config.ConfigItem configItem = this.configManager.manager.systemAttribution;
        if (configItem != null && configItem.enable) {
            ArrayList<Bundle> appsflyerBundles = new ArrayList<>();
            ArrayList<Bundle> adjustBundles = new ArrayList<>();
            apps.forEach(bundle -> splitByProvider(appsflyerBundles, adjustBundles, bundle));
            // An empty group is skipped, so its file and property stay untouched.
            if (appsflyerBundles.size() > 0) {
                trackingToFile(appsflyerBundles, TrackingType.APPSFLYER);
            }
            if (adjustBundles.size() > 0) {
                trackingToFile(adjustBundles, TrackingType.ADJUST);
            }
        }
    }

    // AppsFlyer attribution takes precedence when a bundle carries both providers.
    public static void splitByProvider(List<Bundle> appsflyerBundles, List<Bundle> adjustBundles, Bundle bundle) {
        // A bundle with no attribution, or with neither provider sub-bundle, goes into no list and
        // is never written.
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
