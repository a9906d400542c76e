/*
 * Serves Hilt's view-model factory a map from view-model class to the provider that creates it,
 * plus an empty assisted map. The constructor makes one ViewModelFactory for each of the view
 * models. Each factory gets the shared container, this component and its own index.
 * getHiltViewModelMap then registers each of those factories under one fully qualified class name.
 * The saved-state handle is stored on the component before any factory exists. Adding a view model
 * means a new field, a constructor line with the next index, a put line and a larger map capacity.
 */
package app.tasks;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds thirty-one factories. optionN is created with index N - 1, so option01 gets 0 and option31
 * gets 30.
 */
public final class ViewModelComponentImpl implements GeneratedComponent, ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    /**
     * Final, so one component keeps a single handle for its whole lifetime, and it is available
     * through this to every factory the component holds.
     */
    public final SavedStateHandle savedStateHandle;
    /**
     * Each factory is created once per component. The map below is rebuilt on every call, but it
     * always points at these same factory objects, never at new ones.
     */
    public final ViewModelFactory option01;
    public final ViewModelFactory option02;
    public final ViewModelFactory option03;
    public final ViewModelFactory option04;
    public final ViewModelFactory option05;
    public final ViewModelFactory option06;
    public final ViewModelFactory option07;
    public final ViewModelFactory option08;
    public final ViewModelFactory option09;
    public final ViewModelFactory option10;
    public final ViewModelFactory option11;
    public final ViewModelFactory option12;
    public final ViewModelFactory option13;
    public final ViewModelFactory option14;
    public final ViewModelFactory option15;
    public final ViewModelFactory option16;
    public final ViewModelFactory option17;
    public final ViewModelFactory option18;
    public final ViewModelFactory option19;
    public final ViewModelFactory option20;
    public final ViewModelFactory option21;
    public final ViewModelFactory option22;
    public final ViewModelFactory option23;
    public final ViewModelFactory option24;
    public final ViewModelFactory option25;
    public final ViewModelFactory option26;
    public final ViewModelFactory option27;
    public final ViewModelFactory option28;
    public final ViewModelFactory option29;
    public final ViewModelFactory option30;
    public final ViewModelFactory option31;

    public ViewModelComponentImpl(AppDependencyContainer module, ActivityComponent component, SavedStateHandle savedStateHandle) {
        // savedStateHandle is assigned before any factory is created, so every factory receives a
        // this whose savedStateHandle is already set.
        this.savedStateHandle = savedStateHandle;
        // Each factory receives this while the constructor is still running. When option01 is
        // built, option02 to option31 are still null, so a factory must not read sibling fields
        // from its own constructor.
        this.option01 = new ViewModelFactory(module, this, 0);
        this.option02 = new ViewModelFactory(module, this, 1);
        this.option03 = new ViewModelFactory(module, this, 2);
        this.option04 = new ViewModelFactory(module, this, 3);
        this.option05 = new ViewModelFactory(module, this, 4);
        this.option06 = new ViewModelFactory(module, this, 5);
        this.option07 = new ViewModelFactory(module, this, 6);
        this.option08 = new ViewModelFactory(module, this, 7);
        this.option09 = new ViewModelFactory(module, this, 8);
        this.option10 = new ViewModelFactory(module, this, 9);
        this.option11 = new ViewModelFactory(module, this, 10);
        this.option12 = new ViewModelFactory(module, this, 11);
        this.option13 = new ViewModelFactory(module, this, 12);
        this.option14 = new ViewModelFactory(module, this, 13);
        this.option15 = new ViewModelFactory(module, this, 14);
        this.option16 = new ViewModelFactory(module, this, 15);
        this.option17 = new ViewModelFactory(module, this, 16);
        this.option18 = new ViewModelFactory(module, this, 17);
        this.option19 = new ViewModelFactory(module, this, 18);
        this.option20 = new ViewModelFactory(module, this, 19);
        this.option21 = new ViewModelFactory(module, this, 20);
        this.option22 = new ViewModelFactory(module, this, 21);
        this.option23 = new ViewModelFactory(module, this, 22);
        this.option24 = new ViewModelFactory(module, this, 23);
        this.option25 = new ViewModelFactory(module, this, 24);
        this.option26 = new ViewModelFactory(module, this, 25);
        this.option27 = new ViewModelFactory(module, this, 26);
        this.option28 = new ViewModelFactory(module, this, 27);
        this.option29 = new ViewModelFactory(module, this, 28);
        this.option30 = new ViewModelFactory(module, this, 29);
        // The last index is 30, one less than the number of fields, which matches the 31 entries
        // put into the map below.
        this.option31 = new ViewModelFactory(module, this, 30);
    }

    /**
     * The view models Hilt can create, by class name; each entry is the factory (optionNN) of that
     * view model.
     */
    @Override
    public final Map<Class<?>, Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // The capacity of 31 equals the number of put calls below. The keys are class names as
        // strings, not Class objects, so the view-model classes are not loaded when the map is
        // built.
        MapBuilder builder = MapBuilder.newMapBuilder(31);
        // Entries are sorted by simple class name, and the field numbering follows that order. For
        // example, option13, created with index 12, is registered under LiveViewModel.
        builder.put("com.quavezo.player.feature.settings.AccountPlaylistViewModel", this.option01);
        builder.put("com.quavezo.player.feature.app.AppViewModel", this.option02);
        builder.put("com.quavezo.player.feature.bootstrap.BootstrapViewModel", this.option03);
        builder.put("com.quavezo.player.feature.categories.CategoriesViewModel", this.option04);
        builder.put("com.quavezo.player.feature.filter.ContentFilterViewModel", this.option05);
        builder.put("com.quavezo.player.feature.favorites.FavoriteSettingsViewModel", this.option06);
        builder.put("com.quavezo.player.feature.favorites.FavoriteSourceViewModel", this.option07);
        builder.put("com.quavezo.player.core.ui.common.FavoriteToggleViewModel", this.option08);
        builder.put("com.quavezo.player.feature.favorites.FavoritesViewModel", this.option09);
        builder.put("com.quavezo.player.feature.guide.GuideGridViewModel", this.option10);
        builder.put("com.quavezo.player.feature.guide.GuideViewModel", this.option11);
        builder.put("com.quavezo.player.feature.home.HomeViewModel", this.option12);
        builder.put("com.quavezo.player.feature.live.LiveViewModel", this.option13);
        builder.put("com.quavezo.player.feature.parental.LockedChannelsViewModel", this.option14);
        builder.put("com.quavezo.player.feature.matchday.MatchDayViewModel", this.option15);
        builder.put("com.quavezo.player.feature.movies.MovieDetailViewModel", this.option16);
        builder.put("com.quavezo.player.feature.movies.MoviesViewModel", this.option17);
        builder.put("com.quavezo.player.feature.onboarding.OnboardingViewModel", this.option18);
        builder.put("com.quavezo.player.feature.parental.ParentalViewModel", this.option19);
        builder.put("com.quavezo.player.feature.playlist.PlaylistContentViewModel", this.option20);
        builder.put("com.quavezo.player.feature.diagnostics.PlaylistDiagnosticsViewModel", this.option21);
        builder.put("com.quavezo.player.feature.playlist.PlaylistManagerViewModel", this.option22);
        builder.put("com.quavezo.player.feature.report.ProviderReportViewModel", this.option23);
        builder.put("com.quavezo.player.feature.recordings.RecordingsViewModel", this.option24);
        builder.put("com.quavezo.player.feature.replay.ReplayViewModel", this.option25);
        builder.put("com.quavezo.player.feature.search.SearchViewModel", this.option26);
        builder.put("com.quavezo.player.feature.series.SeriesDetailViewModel", this.option27);
        builder.put("com.quavezo.player.feature.series.SeriesListViewModel", this.option28);
        builder.put("com.quavezo.player.feature.settings.SettingsViewModel", this.option29);
        builder.put("com.quavezo.player.feature.analysis.SourceAnalysisViewModel", this.option30);
        builder.put("com.quavezo.player.core.ui.common.SyncStatusViewModel", this.option31);
        // LazyClassKeyMap looks up a Class key by its name. A get with LiveViewModel.class
        // therefore finds option13, and a class whose name is not listed finds no provider.
        return LazyClassKeyMap.of(builder.build());
    }

    /** No view model of the app takes assisted arguments. */
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // An empty immutable map, so a lookup for any view-model class finds no assisted factory.
        return Collections.emptyMap();
    }
}
