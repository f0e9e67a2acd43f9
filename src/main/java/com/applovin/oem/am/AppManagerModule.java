/*
 * When the application starts, runs the base module's startup, hands the application to Env and
 * writes a version banner to the log. It then registers the injected app-manager plugin and runs
 * the application initializer.
 */
package com.applovin.oem.am;

import android.app.Application;
import android.os.Bundle;

import com.applovin.array.common.BaseArrayModule;
import com.applovin.array.common.logger.Logger;
import com.applovin.array.plugin.IAppManagerPlugin;
import com.applovin.array.plugin.PluginManager;
import com.applovin.oem.am.common.env.Env;
import com.applovin.oem.am.plugin.AppManagerPlugin;
import dagger.Lazy;


public class AppManagerModule extends BaseArrayModule {

    /**
     * The four fields are assigned by member injection after construction and are null until then,
     * so onAppCreate must run only on an injected instance.
     */
    public Logger logger;

    public Lazy<Env> env;
    public Lazy<ApplicationInitializer> applicationInitializer;
    public Lazy<AppManagerPlugin> appInstallPlugin;

    @Override
    public void onAppCreate(Application application, Bundle bundle) {
        super.onAppCreate(application, bundle);
        // Env's static helpers (the open-app reminders, the India node check) read the application.
        Env.init(application);
        logger.i("==================================================");
        logger.i("    Starting AppLovin App Manager");
        logger.i("             Role: " + Env.getRole());
        logger.i("             DEBUG: false");
        logger.i("             ProcessName: " + Application.getProcessName());
        logger.i("             Application: " + application);
        logger.i("     Version name: " + Env.getVersionName());
        logger.i("     Version code: " + Env.getVersionCode());
        logger.i("==================================================");

        // Registration comes before initialize(), so a lookup of IAppManagerPlugin made during
        // initialization finds this plugin.
        PluginManager.getInstance().registerPlugin(IAppManagerPlugin.class, appInstallPlugin.get());
        applicationInitializer.get().initialize();
    }
}
