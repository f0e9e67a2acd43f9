/*
 * Fills the four injected fields of an existing RecommendGameWidgetRepository. Each static inject
 * method assigns one public field directly, and RecommendGameWidgetRepository_Factory shares these
 * methods. injectMembers takes one value from each stored provider and applies them in the order
 * context, service, logger, executor.
 */
package com.applovin.oem.am.widget.recommend;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.backend.DownloadManagerService;

import java.util.concurrent.Executor;
import dagger.MembersInjector;
import javax.inject.Provider;



/**
 * Keeps one provider per field and fetches nothing until injectMembers runs.
 */
public final class RecommendGameWidgetRepository_MembersInjector implements MembersInjector<RecommendGameWidgetRepository> {
    private final Provider<Executor> commonCachedExecutorProvider;
    private final Provider<Context> contextProvider;
    private final Provider<DownloadManagerService> downloadManagerServiceProvider;
    private final Provider<Logger> loggerProvider;

    public RecommendGameWidgetRepository_MembersInjector(Provider<Context> contextProvider, Provider<DownloadManagerService> downloadManagerServiceProvider, Provider<Logger> loggerProvider, Provider<Executor> commonCachedExecutorProvider) {
        this.contextProvider = contextProvider;
        this.downloadManagerServiceProvider = downloadManagerServiceProvider;
        this.loggerProvider = loggerProvider;
        this.commonCachedExecutorProvider = commonCachedExecutorProvider;
    }

    public static MembersInjector<RecommendGameWidgetRepository> create(Provider<Context> contextProvider, Provider<DownloadManagerService> downloadManagerServiceProvider, Provider<Logger> loggerProvider, Provider<Executor> commonCachedExecutorProvider) {
        return new RecommendGameWidgetRepository_MembersInjector(contextProvider, downloadManagerServiceProvider, loggerProvider, commonCachedExecutorProvider);
    }

    /**
     * A plain assignment with no null check. getRecommendGamesRemote submits its work to whatever
     * executor is stored here at call time.
     */
    public static void injectCommonCachedExecutor(RecommendGameWidgetRepository recommendGameWidgetRepository, Executor executor) {
        recommendGameWidgetRepository.commonCachedExecutor = executor;
    }

    public static void injectContext(RecommendGameWidgetRepository recommendGameWidgetRepository, Context context) {
        recommendGameWidgetRepository.context = context;
    }

    public static void injectDownloadManagerService(RecommendGameWidgetRepository recommendGameWidgetRepository, DownloadManagerService downloadManagerService) {
        recommendGameWidgetRepository.downloadManagerService = downloadManagerService;
    }

    public static void injectLogger(RecommendGameWidgetRepository recommendGameWidgetRepository, Logger logger) {
        recommendGameWidgetRepository.logger = logger;
    }

    /**
     * Each call fetches fresh provider values and overwrites all four fields. A provider that
     * throws leaves the earlier fields already replaced.
     */
    public void injectMembers(RecommendGameWidgetRepository recommendGameWidgetRepository) {
        injectContext(recommendGameWidgetRepository, this.contextProvider.get());
        injectDownloadManagerService(recommendGameWidgetRepository, this.downloadManagerServiceProvider.get());
        injectLogger(recommendGameWidgetRepository, this.loggerProvider.get());
        injectCommonCachedExecutor(recommendGameWidgetRepository, this.commonCachedExecutorProvider.get());
    }
}
