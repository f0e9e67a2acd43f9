/*
 * Holds one shared set of discovery services for the process, built from the Application on first
 * request. The constructor creates the logger and core SDK, then the data collectors, then each
 * manager. Every manager is handed this context so it can reach the others through the getters.
 * The config, frequency-cap and string managers stay null until initialize runs, so code that
 * reads them must run after it; DiscoveryModule calls initialize right after fetching the
 * instance.
 */
package com.applovin.oem.discovery;

import android.app.Application;
import android.content.Context;

import com.applovin.array.common.provider.AppDataCollector;
import com.applovin.array.common.provider.DeviceDataCollector;
import com.applovin.array.common.provider.DeviceInfoProvider;
import com.applovin.array.common.random_id.AppLovinRandomIdRepository;
import com.applovin.array.sdk.CoreSdk;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.array.sdk.config.FrequencyCapManager;
import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.discovery.cleanup.CleanupManager;
import com.applovin.oem.discovery.core.LoggerProvider;
import com.applovin.oem.discovery.core.data.ParamsProvider;
import com.applovin.array.common.settings.SharedPreferencesManager;
import com.applovin.oem.discovery.oobe.OOBEManager;
import com.applovin.oem.discovery.optIn.OptInManager;
import com.applovin.oem.discovery.periodic.PeriodicManager;
import com.applovin.oem.discovery.reminder.notification.ReminderNotificationProvider;
import com.applovin.oem.discovery.widget.WidgetManager;

public class DiscoveryContext {
  /**
   * Set once by getInstance and never cleared afterwards.
   */
  private static DiscoveryContext sharedInstance = null;

  private final Application application;
  private final LoggerProvider logger;
  private final CoreSdk coreSdk;
  private final SharedPreferencesManager sharedPreferencesManager;
  private final DeviceInfoProvider deviceInfoProvider;
  private final DeviceDataCollector deviceDataCollector;
  private final AppDataCollector appDataCollector;
  private final ReminderNotificationProvider reminderNotificationProvider;
  private final ParamsProvider paramsProvider;
  private final OOBEManager oobeManager;
  private final PeriodicManager periodicManager;
  private final OptInManager optInManager;
  private final CleanupManager cleanupManager;
  private final WidgetManager widgetManager;
  /**
   * These three fields are not final: they are null from construction until initialize assigns
   * them.
   */
  private ConfigManager configManager;
  private FrequencyCapManager frequencyCapProvider;
  private LanguageStringManager stringProvider;

  /**
   * Order matters here: the logger must exist before the log call, and coreSdk must exist before
   * the SharedPreferencesManager is built. Managers receive this while it is still being built, so
   * a manager that calls a getter from its own constructor sees null for any field assigned after
   * it.
   */
  public DiscoveryContext(Application application) {
    this.application = application;
    logger = LoggerProvider.getInstance(application);
    coreSdk = CoreSdk.getInstance(application);
    logger.i("=====Initializing context=====");
    sharedPreferencesManager = new SharedPreferencesManager(coreSdk);
    deviceInfoProvider = new DeviceInfoProvider();
    deviceDataCollector = DeviceDataCollector.getInstance();
    appDataCollector = new AppDataCollector(application);
    reminderNotificationProvider = ReminderNotificationProvider.getInstance(this);
    paramsProvider = new ParamsProvider(this);
    oobeManager = new OOBEManager(this);
    periodicManager = new PeriodicManager(this);
    optInManager = new OptInManager(this);
    cleanupManager = new CleanupManager(this);
    widgetManager = new WidgetManager(this);
  }

  /**
   * Static, so callers can read the random id with only a Context and without building the
   * discovery context.
   */
  public static String getAppLovinRandomId(Context context) {
    return AppLovinRandomIdRepository.getInstance(context).getApplovinRandomId();
  }

  /**
   * Lazily creates the instance under a class lock, so concurrent first calls build only one. Once
   * the instance exists, the application argument of later calls is ignored.
   */
  public static DiscoveryContext getInstance(Application application) {
    synchronized (DiscoveryContext.class) {
      if (sharedInstance == null) {
        sharedInstance = new DiscoveryContext(application);
      }
    }
    return sharedInstance;
  }

  /**
   * Returns null if getInstance has not yet run; unlike getInstance, it never creates the context.
   */
  public static DiscoveryContext getSharedInstance() {
    return sharedInstance;
  }

  public AppDataCollector getAppDataCollector() {
    return appDataCollector;
  }

  public Application getApplication() {
    return application;
  }

  public CleanupManager getCleanupManager() {
    return cleanupManager;
  }

  /**
   * Null until initialize has been called, and holds whatever value initialize was given.
   */
  public ConfigManager getConfigManager() {
    return configManager;
  }

  public CoreSdk getCoreSdk() {
    return coreSdk;
  }

  public DeviceDataCollector getDeviceDataCollector() {
    return deviceDataCollector;
  }

  public DeviceInfoProvider getDeviceInfoProvider() {
    return deviceInfoProvider;
  }

  public FrequencyCapManager getFrequencyCapProvider() {
    return frequencyCapProvider;
  }

  public LoggerProvider getLogger() {
    return logger;
  }

  public OOBEManager getOobeManager() {
    return oobeManager;
  }

  public OptInManager getOptInManager() {
    return optInManager;
  }

  public ParamsProvider getParamsProvider() {
    return paramsProvider;
  }

  public PeriodicManager getPeriodicManager() {
    return periodicManager;
  }

  public ReminderNotificationProvider getReminderNotificationProvider() {
    return reminderNotificationProvider;
  }

  public SharedPreferencesManager getSharedPreferencesManager() {
    return sharedPreferencesManager;
  }

  public LanguageStringManager getStringProvider() {
    return stringProvider;
  }

  public WidgetManager getWidgetManager() {
    return widgetManager;
  }

  /**
   * Stores the three late-bound managers before the widget call and the home-screen monitoring
   * call, so both calls can reach them through the getters. Calling this again replaces the
   * managers and repeats both calls.
   */
  public void initialize(ConfigManager configManager, FrequencyCapManager frequencyCapProvider,
      LanguageStringManager stringProvider) {
    this.configManager = configManager;
    this.frequencyCapProvider = frequencyCapProvider;
    this.stringProvider = stringProvider;

    widgetManager.tryOpenWidget();
    oobeManager.tryMonitorInHomeScreen();
  }
}
