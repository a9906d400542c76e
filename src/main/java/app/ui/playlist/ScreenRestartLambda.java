package app.ui.playlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.search.SearchScreenKt;

import com.quavezo.player.feature.search.SearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart of SearchScreenKt.SearchContent (the search route) with its arguments; kind is 1. */
public final class ScreenRestartLambda implements Function2<Composer, Integer, Unit> {
    public final String currentCategory;
    public final String startAction;
    public final String openMovie;
    public final Function2 onOpenChannel;
    public final Function1 onOpenMovie;
    public final Function1 onOpenSeries;
    public final SearchViewModel viewModel;
    public final int changed;
    public final int kind;

    public ScreenRestartLambda(String currentCategory, String startAction, String openMovie, Function2 onOpenChannel,
            Function1 onOpenMovie, Function1 onOpenSeries, SearchViewModel viewModel, int changed, int kind) {
        this.currentCategory = currentCategory;
        this.startAction = startAction;
        this.openMovie = openMovie;
        this.onOpenChannel = onOpenChannel;
        this.onOpenMovie = onOpenMovie;
        this.onOpenSeries = onOpenSeries;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        SearchScreenKt.SearchContent(this.currentCategory, this.startAction, this.openMovie, this.onOpenChannel, this.onOpenMovie,
                this.onOpenSeries, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
