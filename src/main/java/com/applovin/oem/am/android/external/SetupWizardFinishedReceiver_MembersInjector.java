/*
 * Dagger members injector that sets SetupWizardFinishedReceiver's single logger field from its
 * provider, calling get() once per injected receiver.
 */
package com.applovin.oem.am.android.external;

import com.applovin.array.common.logger.Logger;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class SetupWizardFinishedReceiver_MembersInjector implements MembersInjector<SetupWizardFinishedReceiver> {
    private final Provider<Logger> loggerProvider;

    public SetupWizardFinishedReceiver_MembersInjector(Provider<Logger> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    public static MembersInjector<SetupWizardFinishedReceiver> create(Provider<Logger> loggerProvider) {
        return new SetupWizardFinishedReceiver_MembersInjector(loggerProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(SetupWizardFinishedReceiver instance) {
        injectLogger(instance, this.loggerProvider.get());
    }

    /**
     * Public and static, so a caller holding a Logger can set the field without a provider.
     */
    public static void injectLogger(SetupWizardFinishedReceiver instance, Logger logger) {
        instance.logger = logger;
    }
}
