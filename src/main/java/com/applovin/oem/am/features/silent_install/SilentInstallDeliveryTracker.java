package com.applovin.oem.am.features.silent_install;

import com.applovin.oem.am.services.delivery.ActiveDeliveryTracker;

/**
 * Tracks silent-install deliveries apart from the other delivery kinds.
 */
public class SilentInstallDeliveryTracker extends ActiveDeliveryTracker {}
