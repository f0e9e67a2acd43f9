/*
 * Holds one process-wide CoreSdk and the managers it builds. getInstance creates the object
 * lazily, then initialize constructs the logger, preference, settings, task, track, postback and
 * connection managers in a fixed order, passing each of them this object. The get, put and remove
 * helpers delegate to SharedPreferencesManager or SettingsManager, so they only work after
 * initialize has run.
 */
package com.applovin.array.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.applovin.array.common.LoggerImp;
import com.applovin.array.common.settings.Setting;
import com.applovin.array.common.settings.SettingsManager;
import com.applovin.array.common.settings.SharedPreferencesKey;
import com.applovin.array.common.settings.SharedPreferencesManager;
import com.applovin.array.sdk.network.ConnectionManager;
import com.applovin.array.sdk.network.PersistentPostbackManager;
import com.applovin.array.sdk.network.PostbackServiceImpl;
import com.applovin.array.sdk.task.TaskManager;
import com.applovin.array.sdk.track.TrackManager;

import java.util.List;

public class CoreSdk {

    private static final String TAG = "ApplovinSdkArray";
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile CoreSdk INSTANCE;

    private final String sdkKey = "key";
    private Context context;
    private boolean initializing;

    private LoggerImp loggerImp;
    private SharedPreferencesManager sharedPreferencesManager;
    private SettingsManager settingsManager;
    private TaskManager taskManager;
    private TrackManager trackManager;
    private PersistentPostbackManager persistentPostbackManager;
    private ConnectionManager connectionManager;
    private PostbackServiceImpl postbackService;

    /**
     * Stays null until initialize runs.
     */
    public static Context applicationContext;

    private CoreSdk(Context context) {
        this.context = context;
    }

    public static CoreSdk getInstance(Context context) {

        // Only the first caller's context is kept. Contexts passed on later calls are ignored.
        if (INSTANCE == null) {
            synchronized (CoreSdk.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CoreSdk(context);
                }
            }
        }
        return INSTANCE;
    }

    public static Context getStaticApplicationContext() {
        return applicationContext;
    }

    public void clear(SharedPreferences sharedPreferences) {
        // Like the other delegating helpers, this throws NullPointerException if it is called
        // before initialize, because the manager field is still null.
        this.sharedPreferencesManager.clear(sharedPreferences);
    }

    public <T> T get(Setting<T> tSetting) {
        return settingsManager.get(tSetting);
    }

    public <T> T get(SharedPreferencesKey<Boolean> sharedPreferencesKey) {
        // Passes null as the default, so a missing key yields null.
        return (T) get(sharedPreferencesKey, null);
    }

    public <T> T get(SharedPreferencesKey<T> sharedPreferencesKey, T defaultValue) {
        return sharedPreferencesManager.get(sharedPreferencesKey, defaultValue);
    }

    public <T> T get(SharedPreferencesKey<T> sharedPreferencesKey, T defaultValue, SharedPreferences sharedPreferences) {
        return this.sharedPreferencesManager.get(sharedPreferencesKey, defaultValue, sharedPreferences);
    }

    public <T> T get(String key, T defaultValue, Class<?> cls, SharedPreferences sharedPreferences) {
        // This calls the static SharedPreferencesManager.get and touches no instance field, so
        // unlike the other overloads it works before initialize.
        return SharedPreferencesManager.get(key, defaultValue, cls, sharedPreferences);
    }

    public List<String> getAsList(Setting<String> setting) {
        return this.settingsManager.getAsList(setting);
    }

    public ConnectionManager getConnectionManager() {
        return this.connectionManager;
    }

    public Context getContext() {
        return context;
    }

    public LoggerImp getLogger() {
        return loggerImp;
    }

    public PersistentPostbackManager getPersistentPostbackManager() {
        return persistentPostbackManager;
    }

    public PostbackServiceImpl getPostbackService() {
        return this.postbackService;
    }

    public String getSdkKey() {
        return "key";
    }

    public SettingsManager getSettingsManager() {
        return settingsManager;
    }

    public TaskManager getTaskManager() {
        return taskManager;
    }

    public TrackManager getTrackManager() {
        return trackManager;
    }

    /**
     * Construction order matters, because each manager receives this object and can reach managers
     * created before it through the getters. markInitializing and markInitialized bracket the
     * construction, and initializing stays true throughout. Calling initialize twice replaces
     * every manager with a new one.
     */
    public void initialize() {
        this.initializing = true;
        applicationContext = context.getApplicationContext();
        loggerImp = LoggerImp.getInstance(context);
        sharedPreferencesManager = new SharedPreferencesManager(this);
        settingsManager = new SettingsManager(this);
        taskManager = new TaskManager(this);
        taskManager.markInitializing();
        trackManager = new TrackManager(this);
        persistentPostbackManager = new PersistentPostbackManager(this);
        connectionManager = new ConnectionManager(this);
        postbackService = new PostbackServiceImpl(this);
        taskManager.markInitialized();
        initializing = false;
        // This runs only after every manager field is assigned and initializing has been cleared.
        persistentPostbackManager.flushPostbackQueue();
    }

    /**
     * This is true only while initialize is still running. It is false both before initialize
     * starts and after it finishes.
     */
    public boolean isInitializing() {
        return this.initializing;
    }

    public <T> void put(SharedPreferencesKey<T> sharedPreferencesKey, T value) {
        sharedPreferencesManager.put(sharedPreferencesKey, value);
    }

    public <T> void put(SharedPreferencesKey<T> sharedPreferencesKey, T value, SharedPreferences sharedPreferences) {
        sharedPreferencesManager.put(sharedPreferencesKey, value, sharedPreferences);
    }

    public <T> void put(String key, T value, SharedPreferences.Editor editor) {
        sharedPreferencesManager.put(key, value, editor);
    }

    public <T> void put(String key, T value, SharedPreferences sharedPreferences) {
        sharedPreferencesManager.put(key, value, sharedPreferences);
    }

    public <T> void remove(SharedPreferencesKey<T> sharedPreferencesKey) {
        sharedPreferencesManager.remove(sharedPreferencesKey);
    }

    public <T> Setting<T> retrieveSetting(String name, Setting<T> setting) {
        return this.settingsManager.retrieveSetting(name, setting);
    }
}
