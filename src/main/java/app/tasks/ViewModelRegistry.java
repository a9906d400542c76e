/*
 * An activity-scoped Hilt component that tells Hilt's view-model factory which view models exist
 * and how to build their components. getHiltInternalFactoryFactory combines the other two methods:
 * the key map from getViewModelKeys and a component builder from getViewModelComponentBuilder. The
 * map and the builder are both made anew on each call. The builder receives the two containers
 * held in the fields.
 */
package app.tasks;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import java.util.Map;

/**
 * The Hilt ActivityComponent interface is written fully qualified because the plain name
 * ActivityComponent, which has no import, refers to the same-named type in this package. That
 * package type is the type of stateProvider.
 */
public final class ViewModelRegistry implements GeneratedComponent, dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    /**
     * Passed, together with stateProvider, to every new component builder; this class only stores
     * them.
     */
    public final AppDependencyContainer dependencyProvider;
    public final ActivityComponent stateProvider;

    public ViewModelRegistry(AppDependencyContainer dependencyContainer, ActivityComponent stateContainer) {
        this.dependencyProvider = dependencyContainer;
        this.stateProvider = stateContainer;
    }

    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // The builder is sized for the 31 entries put below. Each key is a fully qualified class
        // name given as a string, and each value is true.
        MapBuilder<String, Boolean> builder = MapBuilder.newMapBuilder(31);
        Boolean trueValue = Boolean.TRUE;
        builder.put("com.quavezo.player.feature.settings.AccountPlaylistViewModel", trueValue);
        builder.put("com.quavezo.player.feature.app.AppViewModel", trueValue);
        builder.put("com.quavezo.player.feature.bootstrap.BootstrapViewModel", trueValue);
        builder.put("com.quavezo.player.feature.categories.CategoriesViewModel", trueValue);
        builder.put("com.quavezo.player.feature.filter.ContentFilterViewModel", trueValue);
        builder.put("com.quavezo.player.feature.favorites.FavoriteSettingsViewModel", trueValue);
        builder.put("com.quavezo.player.feature.favorites.FavoriteSourceViewModel", trueValue);
        builder.put("com.quavezo.player.core.ui.common.FavoriteToggleViewModel", trueValue);
        builder.put("com.quavezo.player.feature.favorites.FavoritesViewModel", trueValue);
        builder.put("com.quavezo.player.feature.guide.GuideGridViewModel", trueValue);
        builder.put("com.quavezo.player.feature.guide.GuideViewModel", trueValue);
        builder.put("com.quavezo.player.feature.home.HomeViewModel", trueValue);
        builder.put("com.quavezo.player.feature.live.LiveViewModel", trueValue);
        builder.put("com.quavezo.player.feature.parental.LockedChannelsViewModel", trueValue);
        builder.put("com.quavezo.player.feature.matchday.MatchDayViewModel", trueValue);
        builder.put("com.quavezo.player.feature.movies.MovieDetailViewModel", trueValue);
        builder.put("com.quavezo.player.feature.movies.MoviesViewModel", trueValue);
        builder.put("com.quavezo.player.feature.onboarding.OnboardingViewModel", trueValue);
        builder.put("com.quavezo.player.feature.parental.ParentalViewModel", trueValue);
        builder.put("com.quavezo.player.feature.playlist.PlaylistContentViewModel", trueValue);
        builder.put("com.quavezo.player.feature.diagnostics.PlaylistDiagnosticsViewModel", trueValue);
        builder.put("com.quavezo.player.feature.playlist.PlaylistManagerViewModel", trueValue);
        builder.put("com.quavezo.player.feature.report.ProviderReportViewModel", trueValue);
        builder.put("com.quavezo.player.feature.recordings.RecordingsViewModel", trueValue);
        builder.put("com.quavezo.player.feature.replay.ReplayViewModel", trueValue);
        builder.put("com.quavezo.player.feature.search.SearchViewModel", trueValue);
        builder.put("com.quavezo.player.feature.series.SeriesDetailViewModel", trueValue);
        builder.put("com.quavezo.player.feature.series.SeriesListViewModel", trueValue);
        builder.put("com.quavezo.player.feature.settings.SettingsViewModel", trueValue);
        builder.put("com.quavezo.player.feature.analysis.SourceAnalysisViewModel", trueValue);
        builder.put("com.quavezo.player.core.ui.common.SyncStatusViewModel", trueValue);

        Map<String, Boolean> classMap = builder.build();
        // LazyClassKeyMap wraps the string-keyed map so callers can look entries up by Class,
        // matching each class by its name. A new view model therefore needs its class name added
        // here.
        return LazyClassKeyMap.of(classMap);
    }

    /** Hilt's builder of the view-model component (ViewModelComponentImpl) of each view model. */
    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Returns a new ViewModelCBuilder on each call, built from the same two containers.
        return new ViewModelCBuilder(this.dependencyProvider, this.stateProvider);
    }

    /** The factory of Hilt view-model factories for this activity. */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Calls getViewModelKeys and getViewModelComponentBuilder again each time, so the key map
        // is rebuilt on every call to this method.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }
}
