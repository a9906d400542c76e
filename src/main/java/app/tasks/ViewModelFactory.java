/*
 * Maps a fixed integer index to one screen view model and builds a new instance of it on each
 * call, using shared services from the app-wide container and, for three screens, the saved-state
 * handle of a per-view-model scope. A caller makes one factory per index with both containers.
 * get() then switches on that index and fetches each constructor argument from the container's
 * providers or DAO accessors at the moment of the call. Valid indexes run from 0 to 30. Any other
 * value is accepted by the constructor and fails only later, in get(), with an AssertionError.
 */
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
public final class ViewModelFactory implements dagger.internal.Provider {
    /**
     * Source of every dependency get() passes on: the provider fields, the static and instance DAO
     * accessors, and module.appContext, which is cast to Application for the screens that need it.
     */
    public final AppDependencyContainer component;
    /**
     * Read only in cases 12, 16 and 27, which take its savedStateHandle. Every other case ignores
     * it, so for those indexes its contents make no difference.
     */
    public final ViewModelComponentImpl scope;
    /**
     * Fixed for the life of the factory, so repeated get() calls always build the same view model
     * type. Range 0 to 30 is enforced only by the default branch in get().
     */
    public final int index;

    /**
     * Stores its arguments without checks. A null container, or an index such as 31, goes
     * unnoticed until get() dereferences it or reaches the default branch.
     */
    public ViewModelFactory(AppDependencyContainer component, ViewModelComponentImpl scope, int index) {
        this.component = component;
        this.scope = scope;
        this.index = index;
    }

    /**
     * Returns Object as the Dagger Provider contract requires, so the caller must cast. The
     * arguments are evaluated left to right in the order each constructor declares them. For
     * example, a factory built with index 18 fetches the pin verifier once and returns a
     * ParentalViewModel wrapping it.
     */
    @Override
    public final Object get() {
        switch (index) {
            // Account playlist screen. It needs the catalog client and bootstrap coordinator in
            // addition to the provider and device-config repositories.
            case 0: return new AccountPlaylistViewModel(
                    component.providerRepositoryProvider.get(),
                    component.xtreamCatalogClientProvider.get(),
                    component.deviceConfigRepositoryProvider.get(),
                    component.bootstrapCoordinatorProvider.get());
            // Here appContext is cast to Application. If the container was given a Context that is
            // not an Application, this cast throws ClassCastException. The same applies to cases
            // 14, 20 and 28.
            case 1: return new AppViewModel(
                    component.channelLoaderProvider.get(),
                    component.deviceConfigRepositoryProvider.get(),
                    component.deviceRegistrarProvider.get(),
                    component.deviceIdentityProvider.get(),
                    component.favoriteMigratorProvider.get(),
                    component.folderSetLoaderProvider.get(),
                    (android.app.Application) component.module.appContext);
            // Takes the device identity alongside the bootstrap coordinator and the provider and
            // device-config repositories.
            case 2: return new BootstrapViewModel(
                    component.bootstrapCoordinatorProvider.get(),
                    component.providerRepositoryProvider.get(),
                    component.deviceConfigRepositoryProvider.get(),
                    component.deviceIdentityProvider.get());
            // The hidden-category cache here is the same provider field that the filter, live,
            // movies, search, series list and settings cases read.
            case 3: return new CategoriesViewModel(
                    component.providerRepositoryProvider.get(),
                    component.catalogRepositoryProvider.get(),
                    component.hiddenCategoryCacheProvider.get());
            // Differs from case 3 only by also taking the locked-channel store.
            case 4: return new ContentFilterViewModel(
                    component.providerRepositoryProvider.get(),
                    component.catalogRepositoryProvider.get(),
                    component.hiddenCategoryCacheProvider.get(),
                    component.lockedChannelStoreProvider.get());
            // One of three screens that take the pin verifier. The other two are cases 18 and 28.
            case 5: return new FavoriteSettingsViewModel(
                    component.favoriteMigratorProvider.get(),
                    component.pinVerifierProvider.get());
            // Combines the catalog client with the locked-channel and hidden-playlist stores.
            case 6: return new FavoriteSourceViewModel(
                    component.providerRepositoryProvider.get(),
                    component.catalogRepositoryProvider.get(),
                    component.favoriteMigratorProvider.get(),
                    component.xtreamCatalogClientProvider.get(),
                    component.lockedChannelStoreProvider.get(),
                    component.hiddenPlaylistStoreProvider.get());
            // Only two arguments: the provider repository and the favorite migrator.
            case 7: return new FavoriteToggleViewModel(
                    component.providerRepositoryProvider.get(),
                    component.favoriteMigratorProvider.get());
            // The channel DAO comes from a static accessor on the container class that receives
            // the container instance, rather than from a provider field. Cases 11, 12 and 24 use
            // the same accessor.
            case 8: return new FavoritesViewModel(
                    component.providerRepositoryProvider.get(),
                    component.favoriteMigratorProvider.get(),
                    AppDependencyContainer.getChannelDao(component),
                    component.channelSelectorProvider.get(),
                    component.itemFlowHolderProvider.get(),
                    component.seenKeysProvider.get());
            // The provider repository is fetched twice and passed as two separate arguments. The
            // EPG DAO comes through the static accessor also used by cases 12 and 24.
            case 9: return new GuideGridViewModel(
                    component.providerRepositoryProvider.get(),
                    component.catalogRepositoryProvider.get(),
                    component.providerRepositoryProvider.get(),
                    AppDependencyContainer.getEpgDao(component),
                    component.itemFlowHolderProvider.get());
            // Only the provider and catalog repositories.
            case 10: return new GuideViewModel(
                    component.providerRepositoryProvider.get(),
                    component.catalogRepositoryProvider.get());
            // Nine arguments, including watch history, the bootstrap coordinator and the channel
            // DAO with its selector.
            case 11: return new HomeViewModel(
                    component.providerRepositoryProvider.get(),
                    component.catalogRepositoryProvider.get(),
                    component.watchHistoryRepositoryProvider.get(),
                    component.deviceIdentityProvider.get(),
                    component.deviceConfigRepositoryProvider.get(),
                    component.bootstrapCoordinatorProvider.get(),
                    component.itemFlowHolderProvider.get(),
                    AppDependencyContainer.getChannelDao(component),
                    component.channelSelectorProvider.get());
            // Thirteen arguments. The saved-state handle comes from the per-view-model scope
            // instead of the app-wide container, and the pinned-folder store is passed last.
            case 12: return new LiveViewModel(
                    component.providerRepositoryProvider.get(),
                    component.catalogRepositoryProvider.get(),
                    component.pageStateStoreProvider.get(),
                    component.hiddenCategoryCacheProvider.get(),
                    component.lockedChannelStoreProvider.get(),
                    component.itemFlowHolderProvider.get(),
                    component.privateItemIndexProvider.get(),
                    AppDependencyContainer.getEpgDao(component),
                    component.channelSelectorProvider.get(),
                    component.programGuideProvider.get(),
                    AppDependencyContainer.getChannelDao(component),
                    scope.savedStateHandle,
                    component.pinnedFolderStoreProvider.get());
            // Takes watch history together with the locked-channel store.
            case 13: return new LockedChannelsViewModel(
                    component.providerRepositoryProvider.get(),
                    component.catalogRepositoryProvider.get(),
                    component.lockedChannelStoreProvider.get(),
                    component.watchHistoryRepositoryProvider.get());
            // Built from the Application alone, with no container services.
            case 14: return new MatchDayViewModel((android.app.Application) component.module.appContext);
            // The item flow holder here is the same provider field that the list screens in cases
            // 12, 16 and 25 receive.
            case 15: return new MovieDetailViewModel(
                    component.catalogRepositoryProvider.get(),
                    component.itemFlowHolderProvider.get(),
                    component.providerRepositoryProvider.get());
            // Ten arguments. Like case 12, it takes the scope's saved-state handle, and it ends
            // with the channel loader.
            case 16: return new MoviesViewModel(
                    component.providerRepositoryProvider.get(),
                    component.catalogRepositoryProvider.get(),
                    component.pageStateStoreProvider.get(),
                    component.hiddenCategoryCacheProvider.get(),
                    component.lockedChannelStoreProvider.get(),
                    component.watchHistoryRepositoryProvider.get(),
                    component.itemFlowHolderProvider.get(),
                    component.privateItemIndexProvider.get(),
                    scope.savedStateHandle,
                    component.channelLoaderProvider.get());
            // Uses the channel loader, provider repository and device identity.
            case 17: return new OnboardingViewModel(
                    component.channelLoaderProvider.get(),
                    component.providerRepositoryProvider.get(),
                    component.deviceIdentityProvider.get());
            // Single dependency: the pin verifier.
            case 18: return new ParentalViewModel(component.pinVerifierProvider.get());
            // Takes the service client holder, which no other case reads.
            case 19: return new PlaylistContentViewModel(
                    component.providerRepositoryProvider.get(),
                    component.serviceClientHolderProvider.get());
            // The Application comes first here, unlike cases 1 and 28, where it is passed last. It
            // also takes the probe HTTP client, network diagnostics and source analyzer.
            case 20: return new PlaylistDiagnosticsViewModel(
                    (android.app.Application) component.module.appContext,
                    component.providerRepositoryProvider.get(),
                    component.probeHttpClientProvider.get(),
                    component.networkDiagnosticsProvider.get(),
                    component.sourceAnalyzerProvider.get(),
                    component.hiddenPlaylistStoreProvider.get());
            // Seven arguments, including the full audit controller, which only this case reads.
            case 21: return new PlaylistManagerViewModel(
                    component.providerRepositoryProvider.get(),
                    component.xtreamCatalogClientProvider.get(),
                    component.deviceConfigRepositoryProvider.get(),
                    component.hiddenPlaylistStoreProvider.get(),
                    component.bootstrapCoordinatorProvider.get(),
                    component.fullAuditControllerProvider.get(),
                    component.deviceIdentityProvider.get());
            // Shares the provider reporter with case 29 and adds the report submitter.
            case 22: return new ProviderReportViewModel(
                    component.providerRepositoryProvider.get(),
                    component.providerReporterProvider.get(),
                    component.reportSubmitterProvider.get());
            // Single dependency: the recording store.
            case 23: return new RecordingsViewModel(component.recordingStoreProvider.get());
            // Fetches three DAOs. The provider DAO uses an instance method on the container, while
            // the channel and EPG DAOs use the static accessors. The status holder is shared with
            // case 30.
            case 24: return new ReplayViewModel(
                    AppDependencyContainer.getChannelDao(component),
                    AppDependencyContainer.getEpgDao(component),
                    component.getProviderDao(),
                    component.providerRepositoryProvider.get(),
                    component.statusHolderProvider.get());
            // Eight arguments, including the recent-queries repository, which case 28 also reads.
            case 25: return new SearchViewModel(
                    component.providerRepositoryProvider.get(),
                    component.catalogRepositoryProvider.get(),
                    component.itemFlowHolderProvider.get(),
                    component.pageStateStoreProvider.get(),
                    component.recentQueriesRepoProvider.get(),
                    component.hiddenCategoryCacheProvider.get(),
                    component.lockedChannelStoreProvider.get(),
                    component.channelLoaderProvider.get());
            // Same first three dependencies as case 15, plus watch history.
            case 26: return new SeriesDetailViewModel(
                    component.catalogRepositoryProvider.get(),
                    component.itemFlowHolderProvider.get(),
                    component.providerRepositoryProvider.get(),
                    component.watchHistoryRepositoryProvider.get());
            // Eight arguments. This is the third and last case that passes the scope's saved-state
            // handle.
            case 27: return new SeriesListViewModel(
                    component.providerRepositoryProvider.get(),
                    component.catalogRepositoryProvider.get(),
                    component.pageStateStoreProvider.get(),
                    component.hiddenCategoryCacheProvider.get(),
                    component.lockedChannelStoreProvider.get(),
                    component.watchHistoryRepositoryProvider.get(),
                    scope.savedStateHandle,
                    component.channelLoaderProvider.get());
            // The largest case, with twenty arguments. It is the only one that fetches the
            // database object directly from the container, and it passes the Application last.
            case 28: return new SettingsViewModel(
                    component.providerRepositoryProvider.get(),
                    component.deviceConfigRepositoryProvider.get(),
                    component.deviceIdentityProvider.get(),
                    component.deviceRegistrarProvider.get(),
                    component.transferApiProvider.get(),
                    component.channelLoaderProvider.get(),
                    component.backupManagerProvider.get(),
                    component.hiddenCategoryCacheProvider.get(),
                    component.hiddenPlaylistStoreProvider.get(),
                    component.orderRepositoryProvider.get(),
                    component.quavezoDb.get(),
                    component.recentQueriesRepoProvider.get(),
                    component.lockedChannelStoreProvider.get(),
                    component.folderSetLoaderProvider.get(),
                    component.favoriteMigratorProvider.get(),
                    component.pinVerifierProvider.get(),
                    component.bootstrapCoordinatorProvider.get(),
                    component.catalogRepositoryProvider.get(),
                    component.watchHistoryRepositoryProvider.get(),
                    (android.app.Application) component.module.appContext);
            // Built from the provider reporter and source analyzer.
            case 29: return new SourceAnalysisViewModel(
                    component.providerReporterProvider.get(),
                    component.sourceAnalyzerProvider.get());
            // Takes the status holder and the provider repository.
            case 30: return new SyncStatusViewModel(
                    component.statusHolderProvider.get(),
                    component.providerRepositoryProvider.get());
            // Reached for any index outside 0 to 30. The AssertionError carries the offending
            // index as its message.
            default: throw new AssertionError(index);
        }
    }
}
