package com.applovin.oem.am.ui.ads;

import com.applovin.array.debug.panel.view.PackageSelectDialogFragment;

/**
 * Sends adapter taps to selectPackage, which notifies the target's listener and dismisses the
 * target. target must be set before a row is tapped.
 */
public class CallbackForwarder implements PackageSelectDialogFragment.IPackageSelectListener {
    public PackageSelectDialogFragment target;

    public CallbackForwarder(PackageSelectDialogFragment target) {
        this.target = target;
    }

    @Override
    public void onSelected(String packageName) {
        PackageSelectDialogFragment.selectPackage(target, packageName);
    }
}
