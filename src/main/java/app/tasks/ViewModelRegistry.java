package app.tasks;

import androidx.room.x_2;
import app.di.ViewModelClassMap;
import app.di.viewmodel.ViewModelClassesSource;
import app.di.viewmodel.ViewModelDependencies;
import app.player.ui.ViewModelFactoryOwner;
import app.state.StateHolder;
import java.util.Collections;
import java.util.Map;

/**
 * Supplies the view model class names known to the dependency graph. The two constructor arguments
 * are only stored here.
 */
public final class ViewModelRegistry implements ViewModelStoreProvider, ViewModelFactoryOwner, ViewModelClassesSource, ViewModelDependencies, StateHolder {
    public final AppDependencyContainer dependencyProvider;
    public final ActivityComponent stateProvider;

    public ViewModelRegistry(AppDependencyContainer dependencyContainer, ActivityComponent stateContainer) {
        this.dependencyProvider = dependencyContainer;
        this.stateProvider = stateContainer;
    }

    /**
     * Builds a new map on every call. Keys are fully qualified view model class names; every value
     * is TRUE, so only the keys matter.
     */
    public final ViewModelClassMap viewModelClasses() {
        // The 31 passed here equals the number of entries added below. Keep the two in step when
        // adding or removing a view model.
        x_2 builder = new x_2(31);
        Boolean trueValue = Boolean.TRUE;
        // Entries are ordered by simple class name. A name added twice would overwrite its key,
        // leaving fewer entries than the count above.
        builder.a.put("com.quavezo.player.feature.settings.AccountPlaylistViewModel", trueValue);
        builder.a.put("com.quavezo.player.feature.app.AppViewModel", trueValue);
        builder.a.put("com.quavezo.player.feature.bootstrap.BootstrapViewModel", trueValue);
        builder.a.put("com.quavezo.player.feature.categories.CategoriesViewModel", trueValue);
        builder.a.put("com.quavezo.player.feature.filter.ContentFilterViewModel", trueValue);
        builder.a.put("com.quavezo.player.feature.favorites.FavoriteSettingsViewModel", trueValue);
        builder.a.put("com.quavezo.player.feature.favorites.FavoriteSourceViewModel", trueValue);
        builder.a.put("com.quavezo.player.core.ui.common.FavoriteToggleViewModel", trueValue);
        builder.a.put("com.quavezo.player.feature.favorites.FavoritesViewModel", trueValue);
        builder.a.put("com.quavezo.player.feature.guide.GuideGridViewModel", trueValue);
        builder.a.put("com.quavezo.player.feature.guide.GuideViewModel", trueValue);
        builder.a.put("com.quavezo.player.feature.home.HomeViewModel", trueValue);
        builder.a.put("com.quavezo.player.feature.live.LiveViewModel", trueValue);
        builder.a.put("com.quavezo.player.feature.parental.LockedChannelsViewModel", trueValue);
        builder.a.put("com.quavezo.player.feature.matchday.MatchDayViewModel", trueValue);
        builder.a.put("com.quavezo.player.feature.movies.MovieDetailViewModel", trueValue);
        builder.a.put("com.quavezo.player.feature.movies.MoviesViewModel", trueValue);
        builder.a.put("com.quavezo.player.feature.onboarding.OnboardingViewModel", trueValue);
        builder.a.put("com.quavezo.player.feature.parental.ParentalViewModel", trueValue);
        builder.a.put("com.quavezo.player.feature.playlist.PlaylistContentViewModel", trueValue);
        builder.a.put("com.quavezo.player.feature.diagnostics.PlaylistDiagnosticsViewModel", trueValue);
        builder.a.put("com.quavezo.player.feature.playlist.PlaylistManagerViewModel", trueValue);
        builder.a.put("com.quavezo.player.feature.report.ProviderReportViewModel", trueValue);
        builder.a.put("com.quavezo.player.feature.recordings.RecordingsViewModel", trueValue);
        builder.a.put("com.quavezo.player.feature.replay.ReplayViewModel", trueValue);
        builder.a.put("com.quavezo.player.feature.search.SearchViewModel", trueValue);
        builder.a.put("com.quavezo.player.feature.series.SeriesDetailViewModel", trueValue);
        builder.a.put("com.quavezo.player.feature.series.SeriesListViewModel", trueValue);
        builder.a.put("com.quavezo.player.feature.settings.SettingsViewModel", trueValue);
        builder.a.put("com.quavezo.player.feature.analysis.SourceAnalysisViewModel", trueValue);
        builder.a.put("com.quavezo.player.core.ui.common.SyncStatusViewModel", trueValue);

        // The result is an unmodifiable view, so a caller that tries to put into it gets
        // UnsupportedOperationException.
        Map classMap = builder.a.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(builder.a);
        return new ViewModelClassMap(classMap);
    }
}
