package app.series;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import com.quavezo.player.feature.series.SeriesListViewModel;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The grid pane of the series screen (SeriesListContent's BoxWithConstraints content, the series twin of
 * app.movies.ui.MovieConnectedPage; the compiled class is not in the tree): holds the screen state
 * SeriesListContent hands over, in its order, and draws it with SeriesConnectedPages.SeriesConnectedPageContent
 * (the page roll of SeriesGridAnimatedContent grids). Field names are SeriesListContent's.
 */
public final class SeriesConnectedPage implements Function3 {
    public final boolean enabled;
    public final MutableState uiState;
    public final String folderId;
    public final FocusRequester folderState;
    public final MutableIntState scrollState;
    public final Function1 onSelect;
    public final MutableState isLoading;
    public final MutableIntState onFolderClick;
    public final Function2 onSeriesClick;
    public final String posterUrl;
    public final List folders;
    public final MutableIntState onPosterLoad;
    public final FocusRequester onRetry;
    public final Function2 onBack;
    public final FocusRequester onFavorite;
    public final MutableState currentFolder;
    public final MutableState onRefresh;
    public final SeriesListViewModel viewModel;
    public final FocusRequester folderRequester;
    public final MutableState onScroll;
    public final MutableIntState onItemFocus;
    public final MutableIntState onItemLongPress;
    public final SnapshotStateMap layoutParams;
    public final LazyGridState contentPadding;
    public final Modifier styleConfig;
    public final State seriesEntities;
    public final Set watchedIds;
    public final MutableIntState isSelected;
    public final MutableState hasFocus;
    public final MutableState focusArea;
    public final MutableState selectedFolder;
    public final MutableState searchQuery;
    public final Function1 onKeyEvent;
    public final FocusRequester onLeft;
    public final FocusRequester onRight;
    public final MutableState onUp;
    public final MutableState onDown;
    public final MutableIntState selectedSeries;
    public final MutableIntState listState;
    public final MutableState onDismiss;
    public final MutableState sortOrder;
    public final MutableState folderKey;

    public SeriesConnectedPage(boolean enabled, MutableState uiState, String folderId, FocusRequester folderState, MutableIntState scrollState, Function1 onSelect, MutableState isLoading, MutableIntState onFolderClick, Function2 onSeriesClick, String posterUrl, List folders, MutableIntState onPosterLoad, FocusRequester onRetry, Function2 onBack, FocusRequester onFavorite, MutableState currentFolder, MutableState onRefresh, SeriesListViewModel viewModel, FocusRequester folderRequester, MutableState onScroll, MutableIntState onItemFocus, MutableIntState onItemLongPress, SnapshotStateMap layoutParams, LazyGridState contentPadding, Modifier styleConfig, State seriesEntities, Set watchedIds, MutableIntState isSelected, MutableState hasFocus, MutableState focusArea, MutableState selectedFolder, MutableState searchQuery, Function1 onKeyEvent, FocusRequester onLeft, FocusRequester onRight, MutableState onUp, MutableState onDown, MutableIntState selectedSeries, MutableIntState listState, MutableState onDismiss, MutableState sortOrder, MutableState folderKey) {
        this.enabled = enabled;
        this.uiState = uiState;
        this.folderId = folderId;
        this.folderState = folderState;
        this.scrollState = scrollState;
        this.onSelect = onSelect;
        this.isLoading = isLoading;
        this.onFolderClick = onFolderClick;
        this.onSeriesClick = onSeriesClick;
        this.posterUrl = posterUrl;
        this.folders = folders;
        this.onPosterLoad = onPosterLoad;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.onFavorite = onFavorite;
        this.currentFolder = currentFolder;
        this.onRefresh = onRefresh;
        this.viewModel = viewModel;
        this.folderRequester = folderRequester;
        this.onScroll = onScroll;
        this.onItemFocus = onItemFocus;
        this.onItemLongPress = onItemLongPress;
        this.layoutParams = layoutParams;
        this.contentPadding = contentPadding;
        this.styleConfig = styleConfig;
        this.seriesEntities = seriesEntities;
        this.watchedIds = watchedIds;
        this.isSelected = isSelected;
        this.hasFocus = hasFocus;
        this.focusArea = focusArea;
        this.selectedFolder = selectedFolder;
        this.searchQuery = searchQuery;
        this.onKeyEvent = onKeyEvent;
        this.onLeft = onLeft;
        this.onRight = onRight;
        this.onUp = onUp;
        this.onDown = onDown;
        this.selectedSeries = selectedSeries;
        this.listState = listState;
        this.onDismiss = onDismiss;
        this.sortOrder = sortOrder;
        this.folderKey = folderKey;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        SeriesConnectedPages.SeriesConnectedPageContent(this, (BoxWithConstraintsScope) scope, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
