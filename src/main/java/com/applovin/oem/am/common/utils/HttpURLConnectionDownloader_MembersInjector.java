/*
 * Fills the context, logger, env and executor fields of an already constructed
 * HttpURLConnectionDownloader from four providers. The constructor or create captures the
 * providers. injectMembers then takes one value from each provider and assigns it through the
 * static inject methods. Callers can also use those methods one field at a time. Each
 * injectMembers call reads every provider again, so the target receives whatever each provider
 * returns at that moment.
 */
package com.applovin.oem.am.common.utils;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.common.env.Env;

import java.util.concurrent.Executor;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HttpURLConnectionDownloader_MembersInjector implements MembersInjector<HttpURLConnectionDownloader> {
    private final Provider<Context> contextProvider;

    private final Provider<Env> envProvider;

    private final Provider<Executor> executorProvider;

    private final Provider<Logger> loggerProvider;

    /**
     * The parameters arrive as context, logger, env, executor, which is not the field order.
     * create forwards them in this same order.
     */
    public HttpURLConnectionDownloader_MembersInjector(Provider<Context> contextProvider, Provider<Logger> loggerProvider, Provider<Env> envProvider, Provider<Executor> executorProvider) {
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
        this.envProvider = envProvider;
        this.executorProvider = executorProvider;
    }

    public static MembersInjector<HttpURLConnectionDownloader> create(Provider<Context> contextProvider, Provider<Logger> loggerProvider, Provider<Env> envProvider, Provider<Executor> executorProvider) {
        return new HttpURLConnectionDownloader_MembersInjector(contextProvider, loggerProvider, envProvider, executorProvider);
    }

    /**
     * This is a direct field write, so the downloader's field must be reachable from this package
     * and not final. The static form lets a caller inject one dependency without a provider.
     */
    public static void injectContext(HttpURLConnectionDownloader httpURLConnectionDownloader, Context context) {
        httpURLConnectionDownloader.context = context;
    }

    public static void injectEnv(HttpURLConnectionDownloader httpURLConnectionDownloader, Env env) {
        httpURLConnectionDownloader.env = env;
    }

    public static void injectExecutor(HttpURLConnectionDownloader httpURLConnectionDownloader, Executor executor) {
        httpURLConnectionDownloader.executor = executor;
    }

    public static void injectLogger(HttpURLConnectionDownloader httpURLConnectionDownloader, Logger logger) {
        httpURLConnectionDownloader.logger = logger;
    }

    /**
     * Fields are injected in the order context, logger, env, executor. If a provider throws, the
     * fields after it stay unset.
     */
    public void injectMembers(HttpURLConnectionDownloader httpURLConnectionDownloader) {
        injectContext(httpURLConnectionDownloader, this.contextProvider.get());
        injectLogger(httpURLConnectionDownloader, this.loggerProvider.get());
        injectEnv(httpURLConnectionDownloader, this.envProvider.get());
        injectExecutor(httpURLConnectionDownloader, this.executorProvider.get());
    }
}
