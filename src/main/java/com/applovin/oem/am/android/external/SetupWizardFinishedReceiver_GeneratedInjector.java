/*
 * Lets Hilt inject dependencies into a SetupWizardFinishedReceiver instance.
 */
package com.applovin.oem.am.android.external;

public interface SetupWizardFinishedReceiver_GeneratedInjector {
    void injectSetupWizardFinishedReceiver(SetupWizardFinishedReceiver setupWizardFinishedReceiver);
}
