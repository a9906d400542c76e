/*
 * Builds view models from injected providers. Each call to c creates a fresh view-model component
 * from the entry point's two stored components and the handle from the creation extras. It gathers
 * that component's providers into a map keyed by class name and picks the entry for the requested
 * class. A creation callback read from the extras under
 * ViewModelFactoryRouter.ASSISTED_FACTORY_KEY, together with an assisted-factory lookup, decides
 * which branch applies, and any mismatch throws. The finished view model gets a closeable that
 * runs CloseableRegistry.closeAll.
 */
package app.di.viewmodel;

import app.actions.y_2;

import app.tasks.RetainedComponentImpl;
import app.tasks.ViewModelComponentImpl;
import app.tasks.SingletonComponentImpl;
import app.work.WorkRepository;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.h1_2;
import androidx.lifecycle.s0;
import androidx.lifecycle.v0_2;
import androidx.room.x_2;

import java.io.Closeable;
import java.util.Collections;
import java.util.Map;

public final class HiltViewModelFactory implements h1_2 {
    /**
     * Carries the singleton component in delegate and the retained component in lock; c casts
     * both, so any other type there ends in a ClassCastException.
     */
    public final WorkRepository entryPoint;

    public HiltViewModelFactory(WorkRepository entryPoint) {
        this.entryPoint = entryPoint;
    }

    @Override
    public final b1_2 b(ga.g_2 modelClass, r4.e_2 extras) {
        // Passes through to y_2.a with this factory, the class handle and the extras.
        return y_2.a(this, modelClass, extras);
    }

    @Override
    public final b1_2 a(Class modelClass) {
        // Creation without extras is refused outright; only c produces instances.
        throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
    }

    @Override
    public final b1_2 c(Class modelClass, r4.e_2 extras) {
        // One registry per created view model; its closeAll is attached through addCloseable at
        // the end.
        CloseableRegistry closeableRegistry = new CloseableRegistry();
        Class<o9.e_2> entryPointClass = o9.e_2.class;
        s0 savedStateHandle = v0_2.c(extras);
        // A new component for every call, built from the two stored components and the handle
        // taken from the extras.
        ViewModelComponentImpl viewModelComponent = new ViewModelComponentImpl((SingletonComponentImpl) this.entryPoint.delegate, (RetainedComponentImpl) this.entryPoint.lock, savedStateHandle);
        // The component is resolved as an o9.e_2 entry point and cast back to
        // ViewModelComponentImpl; its provider fields fill the map below.
        ViewModelComponentImpl factories = (ViewModelComponentImpl) a.a_2.C(entryPointClass, viewModelComponent);
        // Created with 31, matching the 31 entries put below, one per view-model class.
        x_2 mapBuilder = new x_2(31);
        Map providers = mapBuilder.a;
        // Keys must equal Class.getName() of the requested class exactly, because the lookup below
        // uses that string. A class missing here ends in the "none was found" exception.
        providers.put("com.quavezo.player.feature.settings.AccountPlaylistViewModel", factories.accountPlaylistViewModelProvider);
        providers.put("com.quavezo.player.feature.app.AppViewModel", factories.appViewModelProvider);
        providers.put("com.quavezo.player.feature.bootstrap.BootstrapViewModel", factories.bootstrapViewModelProvider);
        providers.put("com.quavezo.player.feature.categories.CategoriesViewModel", factories.categoriesViewModelProvider);
        providers.put("com.quavezo.player.feature.filter.ContentFilterViewModel", factories.contentFilterViewModelProvider);
        providers.put("com.quavezo.player.feature.favorites.FavoriteSettingsViewModel", factories.favoriteSettingsViewModelProvider);
        providers.put("com.quavezo.player.feature.favorites.FavoriteSourceViewModel", factories.favoriteSourceViewModelProvider);
        providers.put("com.quavezo.player.core.ui.common.FavoriteToggleViewModel", factories.favoriteToggleViewModelProvider);
        providers.put("com.quavezo.player.feature.favorites.FavoritesViewModel", factories.favoritesViewModelProvider);
        providers.put("com.quavezo.player.feature.guide.GuideGridViewModel", factories.guideGridViewModelProvider);
        providers.put("com.quavezo.player.feature.guide.GuideViewModel", factories.guideViewModelProvider);
        providers.put("com.quavezo.player.feature.home.HomeViewModel", factories.homeViewModelProvider);
        providers.put("com.quavezo.player.feature.live.LiveViewModel", factories.liveViewModelProvider);
        providers.put("com.quavezo.player.feature.parental.LockedChannelsViewModel", factories.lockedChannelsViewModelProvider);
        providers.put("com.quavezo.player.feature.matchday.MatchDayViewModel", factories.matchDayViewModelProvider);
        providers.put("com.quavezo.player.feature.movies.MovieDetailViewModel", factories.movieDetailViewModelProvider);
        providers.put("com.quavezo.player.feature.movies.MoviesViewModel", factories.moviesViewModelProvider);
        providers.put("com.quavezo.player.feature.onboarding.OnboardingViewModel", factories.onboardingViewModelProvider);
        providers.put("com.quavezo.player.feature.parental.ParentalViewModel", factories.parentalViewModelProvider);
        providers.put("com.quavezo.player.feature.playlist.PlaylistContentViewModel", factories.playlistContentViewModelProvider);
        providers.put("com.quavezo.player.feature.diagnostics.PlaylistDiagnosticsViewModel", factories.playlistDiagnosticsViewModelProvider);
        providers.put("com.quavezo.player.feature.playlist.PlaylistManagerViewModel", factories.playlistManagerViewModelProvider);
        providers.put("com.quavezo.player.feature.report.ProviderReportViewModel", factories.providerReportViewModelProvider);
        providers.put("com.quavezo.player.feature.recordings.RecordingsViewModel", factories.recordingsViewModelProvider);
        providers.put("com.quavezo.player.feature.replay.ReplayViewModel", factories.replayViewModelProvider);
        providers.put("com.quavezo.player.feature.search.SearchViewModel", factories.searchViewModelProvider);
        providers.put("com.quavezo.player.feature.series.SeriesDetailViewModel", factories.seriesDetailViewModelProvider);
        providers.put("com.quavezo.player.feature.series.SeriesListViewModel", factories.seriesListViewModelProvider);
        providers.put("com.quavezo.player.feature.settings.SettingsViewModel", factories.settingsViewModelProvider);
        providers.put("com.quavezo.player.feature.analysis.SourceAnalysisViewModel", factories.sourceAnalysisViewModelProvider);
        providers.put("com.quavezo.player.core.ui.common.SyncStatusViewModel", factories.syncStatusViewModelProvider);
        // The map is wrapped read-only before the lookup; a class name outside the list gives a
        // null provider.
        r9.c_2 provider = (r9.c_2) (providers.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(providers)).get(modelClass.getName());
        // Null when the extras carry no callback under the key.
        fa.c_2 creationCallback = (fa.c_2) extras.a(ViewModelFactoryRouter.ASSISTED_FACTORY_KEY);
        a.a_2.C(o9.e_2.class, viewModelComponent);
        // The assisted-factory map is always empty here.
        Object assistedFactory = Collections.EMPTY_MAP.get(modelClass);
        b1_2 viewModel;
        // With no assisted factory, a callback is an error and a provider is required. With one, a
        // provider is an error and a callback is required. So each class takes exactly one path.
        if (assistedFactory == null) {
            if (creationCallback != null) {
                throw new IllegalStateException("Found creation callback but class " + modelClass.getName()
                        + " does not have an assisted factory specified in @HiltViewModel.");
            }
            if (provider == null) {
                throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName()
                        + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
            }
            // A new instance comes from the provider.
            viewModel = (b1_2) provider.get();
        } else {
            if (provider != null) {
                throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName()
                        + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
            }
            if (creationCallback == null) {
                throw new IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.getName()
                        + " using @AssistedInject but no creation callback was provided in CreationExtras.");
            }
            // The callback is applied to the assisted factory, and its result becomes the view
            // model.
            viewModel = (b1_2) creationCallback.h(assistedFactory);
        }
        // Closing the view model's closeables runs closeAll, which demands the main thread.
        viewModel.addCloseable((Closeable) closeableRegistry::closeAll);
        return viewModel;
    }
}
