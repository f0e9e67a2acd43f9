/*
 * Entry point for the discovery module at app creation. It registers the discovery plugin with the
 * plugin manager, then obtains or creates the shared context and passes it the three injected
 * managers.
 */
package com.applovin.oem.discovery;

import android.app.Application;
import android.os.Bundle;

import com.applovin.array.common.BaseArrayModule;
import com.applovin.array.plugin.IDiscoveryPlugin;
import com.applovin.array.plugin.PluginManager;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.array.sdk.config.FrequencyCapManager;
import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.discovery.plugin.DiscoveryPlugin;

public class DiscoveryModule extends BaseArrayModule {
  /**
   * These fields are public so the members injector can assign them. They stay null until
   * injection, and onAppCreate passes on whatever they hold.
   */
  public ConfigManager configManager;
  public FrequencyCapManager frequencyCapManager;
  public LanguageStringManager languageStringManager;

  @Override
  public void onAppCreate(Application app, Bundle devExtra) {
    super.onAppCreate(app, devExtra);
    PluginManager.getInstance()
        .registerPlugin(IDiscoveryPlugin.class, DiscoveryPlugin.getInstance(app));
    DiscoveryContext.getInstance(app)
        .initialize(configManager, frequencyCapManager, languageStringManager);
  }
}
