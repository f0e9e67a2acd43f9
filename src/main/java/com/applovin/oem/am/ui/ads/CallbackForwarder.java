package com.applovin.oem.am.ui.ads;

import com.applovin.array.debug.panel.view.PackageSelectDialogFragment;
import com.applovin.oem.am.services.delivery.prerequisites.DeliveryPrerequisiteChecker;
import androidx.concurrent.futures.CallbackToFutureAdapter;


/**
 * Sends adapter taps to selectPackage, which notifies the target's listener and dismisses the
 * target. target must be set before a row is tapped. Built around a DeliveryPrerequisiteChecker,
 * it is the resolver that runs the prerequisite check for the checker's future.
 */
public class CallbackForwarder implements PackageSelectDialogFragment.IPackageSelectListener, CallbackToFutureAdapter.Resolver<Boolean> {
    public PackageSelectDialogFragment target;
    public DeliveryPrerequisiteChecker checker;

    public CallbackForwarder(PackageSelectDialogFragment target) {
        this.target = target;
    }

    public CallbackForwarder(DeliveryPrerequisiteChecker checker) {
        this.checker = checker;
    }

    @Override
    public void onSelected(String packageName) {
        PackageSelectDialogFragment.selectPackage(target, packageName);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Boolean> completer) {
        return DeliveryPrerequisiteChecker.invokeCheckPrerequisites(checker, completer);
    }
}
