/*
 * Stores a DiscoveryContext and exposes its application Context and logger as public final fields.
 * All three are fixed when the object is constructed.
 */
package com.applovin.oem.discovery.core;

import android.content.Context;

import com.applovin.oem.discovery.DiscoveryContext;

public class DiscoveryComponent {

    public final Context context;
    public final DiscoveryContext discoveryContext;
    public final LoggerProvider logger;

    public DiscoveryComponent(DiscoveryContext discoveryContext) {
        this.discoveryContext = discoveryContext;
        this.context = discoveryContext.getApplication();
        this.logger = discoveryContext.getLogger();
    }

}
