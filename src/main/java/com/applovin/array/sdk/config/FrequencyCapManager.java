/*
 * Limits how often a notification keyed by name may be sent. Each key keeps a count and a window
 * start, stored as JSON in SharedPreferences. checkSendNotification reads the key's config item,
 * loads the stored counter, and then rejects the send, increments the count or restarts the
 * window, saving the result on every accepted send. cleanFrequencyCap resets a key to a zero count
 * and a zero start.
 */
package com.applovin.array.sdk.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.applovin.array.common.ALog;
import com.applovin.array.common.logger.Logger;

import com.google.gson.Gson;

public class FrequencyCapManager {

    private static final String FREQUENCY_CAP_PREFIX = "com.applovin.oem.am.FREQUENCY_CAP";

    public Context context;

    public Logger logger;


    public ConfigManager configManager;

    /**
     * Keeps the load, compare and save in checkSendNotification atomic, so two callers cannot both
     * take the last allowed slot. fetchFrequencyCap locks it again, which works because Java
     * monitors are reentrant.
     */
    private final Object lock = new Object[0];

    /**
     * 判断频控限制内能否继续推送notification
     */
    public boolean checkSendNotification(String keyName) {

        Config.ConfigItem configItem = configManager.fetchConfigItem(keyName);

        if ( !configItem.enable  ){//如果频控未启用，不推送。
            return false;
        }

        synchronized ( lock ) {
        FrequncyCapItem capItem = fetchFrequencyCap(keyName);
        logger.d( getClass().getSimpleName() + " : checkSendNotification() called with: key = [" + keyName + ", capItem.count:" + capItem.count
                + "]，configItem.maxFrequency:" + configItem.maxFrequency);

        long delta =  System.currentTimeMillis() - capItem.firstTime;
        // timePeriod is read as seconds. With timePeriod 3600 and maxFrequency 2, a fresh key has
        // firstTime 0, so the first call restarts the window at count 1. A second call within the
        // hour raises the count to 2, and a third returns false without saving. The first call
        // after the hour restarts at count 1.
        if ( delta < configItem.timePeriod * 1000L ) {

            if ( capItem.count >= configItem.maxFrequency) {// 限制内超过最大值
                return false;
            }
            capItem.count = capItem.count + 1;
        }else {
            capItem.count = 1;
            capItem.firstTime = System.currentTimeMillis();
        }
        saveFrequencyCap( capItem, keyName );
        return true;
        }
    }

    public void cleanFrequencyCap(String key){
        logger.d( "cleanFrequencyCap:" +  key);
        // A fresh item has count 0 and firstTime 0, so the next check normally lands in the
        // restart branch.
        saveFrequencyCap(new FrequncyCapItem(), key );
    }

    private boolean saveFrequencyCap(FrequncyCapItem capItem, String keyName ){

        String info = new Gson().toJson(capItem, FrequncyCapItem.class);
        SharedPreferences preferences = context.
                            getSharedPreferences(FREQUENCY_CAP_PREFIX, Context.MODE_PRIVATE);
        preferences.edit().putString( FREQUENCY_CAP_PREFIX + "."+ keyName, info).apply();
        logger.d( "saveCapInfo:" + info);
        return true;
    }

    private FrequncyCapItem fetchFrequencyCap(String keyName) {

        synchronized ( lock ) {
            SharedPreferences preferences = context.
                    getSharedPreferences(FREQUENCY_CAP_PREFIX, Context.MODE_PRIVATE);
            String info = preferences.getString( FREQUENCY_CAP_PREFIX + "."+ keyName, null );
            ALog.d("", "getCapInfo: " + info);
            if (info == null) {
                return new FrequncyCapItem();
            }
            try {
                return new Gson().fromJson(info, FrequncyCapItem.class);
            } catch ( Exception e) {
                logger.e( e.getMessage());
            }
            return new FrequncyCapItem();
        }
    }
    
    public static class FrequncyCapItem {
        
        public int count;
        public long firstTime;
 
    }
}
