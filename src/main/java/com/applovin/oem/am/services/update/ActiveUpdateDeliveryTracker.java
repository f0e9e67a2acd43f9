/*
 * Declares a tracker for update deliveries that adds nothing to ActiveDeliveryTracker and inherits
 * all of its behaviour.
 */
package com.applovin.oem.am.services.update;

import com.applovin.oem.am.services.delivery.ActiveDeliveryTracker;

public class ActiveUpdateDeliveryTracker extends ActiveDeliveryTracker {
}
