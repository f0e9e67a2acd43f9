package com.applovin.oem.am.android.external;

import com.applovin.array.common.logger.Logger;

import r9.a_2;

import t8.b_2;

public final class SetupWizardFinishedReceiver_MembersInjector implements b_2<SetupWizardFinishedReceiver> {
    private final a_2<Logger> loggerProvider;

    public SetupWizardFinishedReceiver_MembersInjector(a_2<Logger> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    public static b_2<SetupWizardFinishedReceiver> create(a_2<Logger> loggerProvider) {
        return new SetupWizardFinishedReceiver_MembersInjector(loggerProvider);
    }

    @Override // t8.b_2
    public void injectMembers(SetupWizardFinishedReceiver instance) {
        injectLogger(instance, this.loggerProvider.get());
    }

    public static void injectLogger(SetupWizardFinishedReceiver instance, Logger logger) {
        instance.logger = logger;
    }
}
