/*
 * Builds RecommendGameWidgetRepository objects for dependency injection. newInstance calls the
 * no-argument constructor, and get then sets context, download service, logger and executor
 * through the static setters of RecommendGameWidgetRepository_MembersInjector. Every call to get
 * queries all four providers again.
 */
package com.applovin.oem.am.widget.recommend;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.backend.DownloadManagerService;

import java.util.concurrent.Executor;
import javax.inject.Provider;


/**
 * Uses the raw Provider type, with get narrowed to RecommendGameWidgetRepository.
 */
public final class RecommendGameWidgetRepository_Factory implements Provider {
    private final Provider<Executor> commonCachedExecutorProvider;
    private final Provider<Context> contextProvider;
    private final Provider<DownloadManagerService> downloadManagerServiceProvider;
    private final Provider<Logger> loggerProvider;

    public RecommendGameWidgetRepository_Factory(Provider<Context> contextProvider, Provider<DownloadManagerService> downloadManagerServiceProvider, Provider<Logger> loggerProvider, Provider<Executor> commonCachedExecutorProvider) {
        this.contextProvider = contextProvider;
        this.downloadManagerServiceProvider = downloadManagerServiceProvider;
        this.loggerProvider = loggerProvider;
        this.commonCachedExecutorProvider = commonCachedExecutorProvider;
    }

    /**
     * Static twin of the constructor, with arguments in the order context, service, logger,
     * executor.
     */
    public static RecommendGameWidgetRepository_Factory create(Provider<Context> contextProvider, Provider<DownloadManagerService> downloadManagerServiceProvider, Provider<Logger> loggerProvider, Provider<Executor> commonCachedExecutorProvider) {
        return new RecommendGameWidgetRepository_Factory(contextProvider, downloadManagerServiceProvider, loggerProvider, commonCachedExecutorProvider);
    }

    /**
     * The returned repository has all four fields null. Calling getRecommendGamesRemote on it
     * before injection would fail when it reaches the executor.
     */
    public static RecommendGameWidgetRepository newInstance() {
        return new RecommendGameWidgetRepository();
    }

    @Override
    public RecommendGameWidgetRepository get() {
        // Fields are injected after construction, so the repository's constructor cannot depend on
        // them.
        RecommendGameWidgetRepository newInstance = newInstance();
        RecommendGameWidgetRepository_MembersInjector.injectContext(newInstance, this.contextProvider.get());
        RecommendGameWidgetRepository_MembersInjector.injectDownloadManagerService(newInstance, this.downloadManagerServiceProvider.get());
        RecommendGameWidgetRepository_MembersInjector.injectLogger(newInstance, this.loggerProvider.get());
        RecommendGameWidgetRepository_MembersInjector.injectCommonCachedExecutor(newInstance, this.commonCachedExecutorProvider.get());
        return newInstance;
    }
}
