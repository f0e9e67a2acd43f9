/*
 * Checks ReceiverFrequencyCapper.isCapped on a single shared capper: an intent with no action is
 * capped, the first call for an action passes, a repeat of that action is capped, and a different
 * action still passes.
 */
package com.applovin.oem.am.android.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.applovin.array.common.logger.AndroidLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReceiverFrequencyCapperTest {

    @Test
    public void capsEmptyActionsRepeatsWithinCooldownAndTooManyCalls() throws Exception {
        ReceiverFrequencyCapper capper = new ReceiverFrequencyCapper();
        capper.logger = new AndroidLogger();
        assertTrue(capper.isCapped(new Intent(), 5));
        assertFalse(capper.isCapped(new Intent("a"), 1));
        assertTrue(capper.isCapped(new Intent("a"), 1));
        assertFalse(capper.isCapped(new Intent("b"), 1));
        // With 1 as the second argument, waiting 1.1 seconds does not lift the cap on a third call
        // for "a".
        Thread.sleep(1100);
        assertTrue(capper.isCapped(new Intent("a"), 1));
    }
}
