/*
 * Provider that builds a new HttpURLConnectionDownloader for each get call. The @Inject
 * constructor takes no arguments, so all four dependencies arrive afterwards as field writes
 * through HttpURLConnectionDownloader_MembersInjector, in context, logger, env, executor order.
 * Each provider is read once per call, and no instance is kept between calls.
 */
package com.applovin.oem.am.common.utils;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.common.env.Env;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class HttpURLConnectionDownloader_Factory implements Provider<HttpURLConnectionDownloader> {
    private final Provider<Context> contextProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<Env> envProvider;

    private final Provider<Executor> executorProvider;

    public HttpURLConnectionDownloader_Factory(Provider<Context> contextProvider,
            Provider<Logger> loggerProvider, Provider<Env> envProvider,
            Provider<Executor> executorProvider) {
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
        this.envProvider = envProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Only stores the four providers; none is asked for a value before get.
     */
    public static HttpURLConnectionDownloader_Factory create(Provider<Context> contextProvider,
            Provider<Logger> loggerProvider, Provider<Env> envProvider,
            Provider<Executor> executorProvider) {
        return new HttpURLConnectionDownloader_Factory(contextProvider, loggerProvider, envProvider, executorProvider);
    }

    public static HttpURLConnectionDownloader newInstance() {
        return new HttpURLConnectionDownloader();
    }

    @Override
    public HttpURLConnectionDownloader get() {
        // download reads the context, logger and executor fields, so the instance is only usable
        // after these writes; get returns it once all four are done.
        HttpURLConnectionDownloader instance = newInstance();
        HttpURLConnectionDownloader_MembersInjector.injectContext(instance, contextProvider.get());
        HttpURLConnectionDownloader_MembersInjector.injectLogger(instance, loggerProvider.get());
        HttpURLConnectionDownloader_MembersInjector.injectEnv(instance, envProvider.get());
        HttpURLConnectionDownloader_MembersInjector.injectExecutor(instance, executorProvider.get());
        return instance;
    }
}
