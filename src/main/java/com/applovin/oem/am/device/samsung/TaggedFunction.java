/*
 * A Function whose behaviour is chosen by tag. With tag 0, the target is a
 * SamsungBindInstallAgentService and the File argument goes to grantInstallUri. With any other
 * tag, the target is a String and impression info is built from a RecommendApp. A mismatched
 * target or argument type throws ClassCastException.
 */
package com.applovin.oem.am.device.samsung;

import com.applovin.oem.am.backend.RecommendApp;
import com.applovin.oem.am.tracking.Tracking;

import java.io.File;
import java.util.function.Function;

// Dispatches to one of two functions chosen by the tag.
public final class TaggedFunction implements Function {
    public final int tag;
    public final Object target;

    public TaggedFunction(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.tag) {
            case 0:
                return ((SamsungBindInstallAgentService) this.target).grantInstallUri((File) obj);
            // Every nonzero tag takes this branch.
            default:
                return Tracking.createImpressionAppInfo((String) this.target, (RecommendApp) obj);
        }
    }
}
