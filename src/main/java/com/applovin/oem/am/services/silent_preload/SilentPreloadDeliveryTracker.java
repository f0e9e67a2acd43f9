/*
 * Gives silent preloads a distinct tracker type that adds no members to ActiveDeliveryTracker.
 */
package com.applovin.oem.am.services.silent_preload;

import com.applovin.oem.am.services.delivery.ActiveDeliveryTracker;

public class SilentPreloadDeliveryTracker extends ActiveDeliveryTracker {}
