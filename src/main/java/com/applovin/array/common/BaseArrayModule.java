/*
 * Base for modules started with the Application; onAppCreate stores it in app, so overriding
 * subclasses call super.
 */
package com.applovin.array.common;

import android.app.Application;
import android.os.Bundle;

public abstract class BaseArrayModule {
    public Application app;

    public void onAppCreate(Application application, Bundle arrayConfig) {
        this.app = application;
    }
}
