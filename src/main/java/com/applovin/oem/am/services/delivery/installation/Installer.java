package com.applovin.oem.am.services.delivery.installation;

import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;

import p6.a_2;

/**
 * The implementation is chosen per device by InstallationModule.provideInstaller.
 */
public interface Installer {
    a_2<AppDeliveryLifecycle> install(AppDeliveryLifecycle lifecycle);
}
