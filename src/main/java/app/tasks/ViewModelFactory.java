package app.tasks;

import com.quavezo.player.core.ui.common.FavoriteToggleViewModel;
import com.quavezo.player.core.ui.common.SyncStatusViewModel;
import com.quavezo.player.feature.analysis.SourceAnalysisViewModel;
import com.quavezo.player.feature.app.AppViewModel;
import com.quavezo.player.feature.bootstrap.BootstrapViewModel;
import com.quavezo.player.feature.categories.CategoriesViewModel;
import com.quavezo.player.feature.diagnostics.PlaylistDiagnosticsViewModel;
import com.quavezo.player.feature.favorites.FavoriteSettingsViewModel;
import com.quavezo.player.feature.favorites.FavoriteSourceViewModel;
import com.quavezo.player.feature.favorites.FavoritesViewModel;
import com.quavezo.player.feature.filter.ContentFilterViewModel;
import com.quavezo.player.feature.guide.GuideGridViewModel;
import com.quavezo.player.feature.guide.GuideViewModel;
import com.quavezo.player.feature.home.HomeViewModel;
import com.quavezo.player.feature.live.LiveViewModel;
import com.quavezo.player.feature.matchday.MatchDayViewModel;
import com.quavezo.player.feature.movies.MovieDetailViewModel;
import com.quavezo.player.feature.movies.MoviesViewModel;
import com.quavezo.player.feature.onboarding.OnboardingViewModel;
import com.quavezo.player.feature.parental.LockedChannelsViewModel;
import com.quavezo.player.feature.parental.ParentalViewModel;
import com.quavezo.player.feature.playlist.PlaylistContentViewModel;
import com.quavezo.player.feature.playlist.PlaylistManagerViewModel;
import com.quavezo.player.feature.recordings.RecordingsViewModel;
import com.quavezo.player.feature.replay.ReplayViewModel;
import com.quavezo.player.feature.report.ProviderReportViewModel;
import com.quavezo.player.feature.search.SearchViewModel;
import com.quavezo.player.feature.series.SeriesDetailViewModel;
import com.quavezo.player.feature.series.SeriesListViewModel;
import com.quavezo.player.feature.settings.AccountPlaylistViewModel;
import com.quavezo.player.feature.settings.SettingsViewModel;

/** Builds the view model selected by index from the app container and its saved-state handle. */
public final class ViewModelFactory implements r9.c_2 {
    /**
     * This is the source of every dependency passed below. Most come from its holder fields, while
     * the channel, EPG and provider DAOs are fetched through the container's own methods.
     */
    public final AppDependencyContainer component;
    /**
     * Only the savedStateHandle of this object is read, and only by the Live, Movies and
     * SeriesList view models. All other cases ignore it, but it is still required at construction.
     */
    public final SettingsViewModel2 scope;
    /**
     * This value is fixed at construction, so a given factory always builds the same view model
     * class on every call to get().
     */
    public final int index;

    /**
     * This only stores the three values. Nothing is built or checked until get() runs, so an
     * out-of-range index surfaces only then.
     */
    public ViewModelFactory(AppDependencyContainer component, SettingsViewModel2 scope, int index) {
        this.component = component;
        this.scope = scope;
        this.index = index;
    }

    /**
     * A new view model object is built on every call. Dependencies are fetched through their
     * holders' get() at that moment, not when the factory is constructed.
     */
    @Override
    public final Object get() {
        // The case numbers follow the alphabetical order of the view model class names, from 0 for
        // AccountPlaylistViewModel to 30 for SyncStatusViewModel. Any caller that stored an index
        // relies on this numbering, so inserting a class in the middle would move every later
        // index to a different view model.
        switch (index) {
            case 0: return new AccountPlaylistViewModel(
                    component.providerRepository.get(),
                    component.xtreamCatalogClient.get(),
                    component.deviceConfigRepository.get(),
                    component.bootstrapCoordinator.get());
            case 1: return new AppViewModel(
                    component.channelLoader.get(),
                    component.deviceConfigRepository.get(),
                    component.deviceRegistrar.get(),
                    component.deviceIdentity.get(),
                    component.favoriteMigrator.get(),
                    component.folderSetLoader.get(),
                    component.module.application);
            case 2: return new BootstrapViewModel(
                    component.bootstrapCoordinator.get(),
                    component.providerRepository.get(),
                    component.deviceConfigRepository.get(),
                    component.deviceIdentity.get());
            case 3: return new CategoriesViewModel(
                    component.providerRepository.get(),
                    component.catalogRepository.get(),
                    component.hiddenCategoryCache.get());
            case 4: return new ContentFilterViewModel(
                    component.providerRepository.get(),
                    component.catalogRepository.get(),
                    component.hiddenCategoryCache.get(),
                    component.lockedChannelStore.get());
            case 5: return new FavoriteSettingsViewModel(
                    component.favoriteMigrator.get(),
                    component.pinVerifier.get());
            case 6: return new FavoriteSourceViewModel(
                    component.providerRepository.get(),
                    component.catalogRepository.get(),
                    component.favoriteMigrator.get(),
                    component.xtreamCatalogClient.get(),
                    component.lockedChannelStore.get(),
                    component.hiddenPlaylistStore.get());
            case 7: return new FavoriteToggleViewModel(
                    component.providerRepository.get(),
                    component.favoriteMigrator.get());
            case 8: return new FavoritesViewModel(
                    component.providerRepository.get(),
                    component.favoriteMigrator.get(),
                    AppDependencyContainer.getChannelDao(component),
                    component.channelSelector.get(),
                    component.itemFlowHolder.get(),
                    component.seenKeys.get());
            case 9: return new GuideGridViewModel(
                    component.providerRepository.get(),
                    component.catalogRepository.get(),
                    component.providerRepository.get(),
                    AppDependencyContainer.getEpgDao(component),
                    component.itemFlowHolder.get());
            case 10: return new GuideViewModel(
                    component.providerRepository.get(),
                    component.catalogRepository.get());
            case 11: return new HomeViewModel(
                    component.providerRepository.get(),
                    component.catalogRepository.get(),
                    component.watchHistoryRepository.get(),
                    component.deviceIdentity.get(),
                    component.deviceConfigRepository.get(),
                    component.bootstrapCoordinator.get(),
                    component.itemFlowHolder.get(),
                    AppDependencyContainer.getChannelDao(component),
                    component.channelSelector.get());
            // Live is one of the three view models that take the saved-state handle, here as the
            // twelfth of thirteen arguments. Arguments are matched by position, so a reordered
            // constructor would need the same reorder here.
            case 12: return new LiveViewModel(
                    component.providerRepository.get(),
                    component.catalogRepository.get(),
                    component.pageStateStore.get(),
                    component.hiddenCategoryCache.get(),
                    component.lockedChannelStore.get(),
                    component.itemFlowHolder.get(),
                    component.privateItemIndex.get(),
                    AppDependencyContainer.getEpgDao(component),
                    component.channelSelector.get(),
                    component.programGuide.get(),
                    AppDependencyContainer.getChannelDao(component),
                    scope.savedStateHandle,
                    component.pinnedFolderStore.get());
            case 13: return new LockedChannelsViewModel(
                    component.providerRepository.get(),
                    component.catalogRepository.get(),
                    component.lockedChannelStore.get(),
                    component.watchHistoryRepository.get());
            // MatchDay and Parental, Recordings and the two-argument view models need only one or
            // two dependencies. The Application object comes from the container's module, as it
            // does for App, PlaylistDiagnostics and Settings.
            case 14: return new MatchDayViewModel(component.module.application);
            case 15: return new MovieDetailViewModel(
                    component.catalogRepository.get(),
                    component.itemFlowHolder.get(),
                    component.providerRepository.get());
            // Movies takes the saved-state handle ninth, just before the channel loader.
            case 16: return new MoviesViewModel(
                    component.providerRepository.get(),
                    component.catalogRepository.get(),
                    component.pageStateStore.get(),
                    component.hiddenCategoryCache.get(),
                    component.lockedChannelStore.get(),
                    component.watchHistoryRepository.get(),
                    component.itemFlowHolder.get(),
                    component.privateItemIndex.get(),
                    scope.savedStateHandle,
                    component.channelLoader.get());
            case 17: return new OnboardingViewModel(
                    component.channelLoader.get(),
                    component.providerRepository.get(),
                    component.deviceIdentity.get());
            case 18: return new ParentalViewModel(component.pinVerifier.get());
            case 19: return new PlaylistContentViewModel(
                    component.providerRepository.get(),
                    component.serviceClientHolder.get());
            case 20: return new PlaylistDiagnosticsViewModel(
                    component.module.application,
                    component.providerRepository.get(),
                    component.probeHttpClient.get(),
                    component.networkDiagnostics.get(),
                    component.sourceAnalyzer.get(),
                    component.hiddenPlaylistStore.get());
            case 21: return new PlaylistManagerViewModel(
                    component.providerRepository.get(),
                    component.xtreamCatalogClient.get(),
                    component.deviceConfigRepository.get(),
                    component.hiddenPlaylistStore.get(),
                    component.bootstrapCoordinator.get(),
                    component.fullAuditController.get(),
                    component.deviceIdentity.get());
            case 22: return new ProviderReportViewModel(
                    component.providerRepository.get(),
                    component.providerReporter.get(),
                    component.reportSubmitter.get());
            case 23: return new RecordingsViewModel(component.recordingStore.get());
            case 24: return new ReplayViewModel(
                    AppDependencyContainer.getChannelDao(component),
                    AppDependencyContainer.getEpgDao(component),
                    component.getProviderDao(),
                    component.providerRepository.get(),
                    component.statusHolder.get());
            case 25: return new SearchViewModel(
                    component.providerRepository.get(),
                    component.catalogRepository.get(),
                    component.itemFlowHolder.get(),
                    component.pageStateStore.get(),
                    component.recentQueriesRepo.get(),
                    component.hiddenCategoryCache.get(),
                    component.lockedChannelStore.get(),
                    component.channelLoader.get());
            case 26: return new SeriesDetailViewModel(
                    component.catalogRepository.get(),
                    component.itemFlowHolder.get(),
                    component.providerRepository.get(),
                    component.watchHistoryRepository.get());
            // SeriesList takes the saved-state handle seventh, just before the channel loader.
            // This is the same tail as Movies, but with fewer arguments ahead of it.
            case 27: return new SeriesListViewModel(
                    component.providerRepository.get(),
                    component.catalogRepository.get(),
                    component.pageStateStore.get(),
                    component.hiddenCategoryCache.get(),
                    component.lockedChannelStore.get(),
                    component.watchHistoryRepository.get(),
                    scope.savedStateHandle,
                    component.channelLoader.get());
            // Settings takes the widest set, twenty arguments including the database itself, and
            // ends with the Application object.
            case 28: return new SettingsViewModel(
                    component.providerRepository.get(),
                    component.deviceConfigRepository.get(),
                    component.deviceIdentity.get(),
                    component.deviceRegistrar.get(),
                    component.transferApi.get(),
                    component.channelLoader.get(),
                    component.backupManager.get(),
                    component.hiddenCategoryCache.get(),
                    component.hiddenPlaylistStore.get(),
                    component.orderRepository.get(),
                    component.quavezoDb.get(),
                    component.recentQueriesRepo.get(),
                    component.lockedChannelStore.get(),
                    component.folderSetLoader.get(),
                    component.favoriteMigrator.get(),
                    component.pinVerifier.get(),
                    component.bootstrapCoordinator.get(),
                    component.catalogRepository.get(),
                    component.watchHistoryRepository.get(),
                    component.module.application);
            case 29: return new SourceAnalysisViewModel(
                    component.providerReporter.get(),
                    component.sourceAnalyzer.get());
            case 30: return new SyncStatusViewModel(
                    component.statusHolder.get(),
                    component.providerRepository.get());
            // Any index outside 0 to 30 fails here, and the bad value is carried in the error.
            // Nothing falls back to a default view model.
            default: throw new AssertionError(index);
        }
    }
}
