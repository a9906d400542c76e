/*
 * Runs as a one-shot coroutine body that reports which page a series or movie grid is showing,
 * then updates a per-page cache. The mode chosen at construction (0 for series, any other value
 * for movies) decides which grid-item and page-state types the shared fields are cast to. invoke
 * builds a fresh copy through create and runs invokeSuspend straight away. invokeSuspend logs
 * telemetry first. Only once the page state says loading has finished does it write the rows into
 * the cache, prune the cache and advance the pager to the current page.
 */
package app.series;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.movies.ui.MoviePageState;
import app.telemetry.Telemetry;
import app.ui.AppHelpersKt;

import com.quavezo.player.data.db.CategoryListItem;
import com.quavezo.player.data.db.MovieGridItem;
import com.quavezo.player.data.db.SeriesGridItem;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;

public final class ActivePageLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Mode selector: 0 treats the captured values as series types and any other value as movie
     * types; create and invokeSuspend both branch on it.
     */
    public final int state;
    public final List seriesItems;
    public final List categories;
    public final String categoryId;
    /**
     * Cache keyed by page number and shared with the caller; each settled page stores a snapshot
     * list of its rows here.
     */
    public final Map pageCache;
    /**
     * Holds a SeriesPageState in mode 0 and a MoviePageState otherwise; a mismatch fails with
     * ClassCastException on the first read.
     */
    public final State pageState;
    /**
     * Last page number this logger cached; it is read before being overwritten so the pruning step
     * knows which page was shown before.
     */
    public final MutableIntState pager;

    public ActivePageLogger(List items, List categories, String categoryId, Map pageCache, State pageState, MutableIntState pager, Continuation continuation, int state) {
        super(2, continuation);
        this.state = state;
        this.seriesItems = items;
        this.categories = categories;
        this.categoryId = categoryId;
        this.pageCache = pageCache;
        this.pageState = pageState;
        this.pager = pager;
    }

    /**
     * Copies every captured value into a new instance with the same mode, so each run works on its
     * own coroutine object bound to the given continuation; the incoming value is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.state) {
            case 0: {
                MutableIntState mutableIntState = this.pager;
                return new ActivePageLogger(this.seriesItems, this.categories, this.categoryId, this.pageCache, this.pageState, mutableIntState, continuation, 0);
            }
            default: {
                MutableIntState mutableIntState = this.pager;
                return new ActivePageLogger(this.seriesItems, this.categories, this.categoryId, this.pageCache, this.pageState, mutableIntState, continuation, 1);
            }
        }
    }

    /**
     * Runs the body synchronously and returns Unit regardless of what invokeSuspend produced,
     * since the body contains no suspending call.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        int state = this.state;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (state) {
            case 0: {
                ActivePageLogger activePageLogger = (ActivePageLogger) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                activePageLogger.invokeSuspend(unit);
                return unit;
            }
            default: {
                ActivePageLogger activePageLogger = (ActivePageLogger) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                activePageLogger.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        long movieProviderId;
        long seriesProviderId;
        int mode = this.state;
        String observed = "ui-state-observed";
        String categoryId = this.categoryId;
        List categories = this.categories;
        List items = this.seriesItems;
        State state = this.pageState;
        MutableIntState mutableIntState = this.pager;
        Map map = this.pageCache;
        switch (mode) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Telemetry telemetry = Telemetry.INSTANCE;
                // The provider id comes from the first row, else from the first category, else -1.
                // For example, an empty grid whose first category is from provider 4 logs
                // providerId 4, and no rows with no categories logs -1.
                SeriesGridItem seriesGridItem = (SeriesGridItem) CollectionsKt.firstOrNull(items);
                if (seriesGridItem != null) {
                    seriesProviderId = seriesGridItem.getProviderId();
                } else {
                    CategoryListItem categoryListItem = (CategoryListItem) CollectionsKt.firstOrNull(categories);
                    if (categoryListItem != null) {
                        seriesProviderId = categoryListItem.getProviderId();
                    } else {
                        seriesProviderId = -1;
                    }
                }
                // Every observation is logged, even while loading. pageReloaded reads "loading" in
                // that case and "ui-state-observed" once the page has settled, so the loading and
                // loaded passes of the same page can be told apart.
                Telemetry.log("QUAVEZO-CATALOG-REVISION", "active-page-observed", MapsKt.mapOf(new Pair("providerId", String.valueOf(seriesProviderId)), new Pair("section", "SERIES"), new Pair("categoryId", categoryId), new Pair("page", String.valueOf(((SeriesPageState) state.getValue()).currentPage)), new Pair("pages", String.valueOf(((SeriesPageState) state.getValue()).totalPages)), new Pair("rows", String.valueOf(items.size())), new Pair("pageReloaded", ((SeriesPageState) state.getValue()).isLoading ? "loading" : observed)));
                // Cache the loaded page and drop pages that are no longer valid.
                if (!((SeriesPageState) state.getValue()).isLoading) {
                    int currentPage = ((SeriesPageState) state.getValue()).currentPage;
                    // The previous page is read before setIntValue below replaces it. For example,
                    // with the pager at 2 and page 3 of 5 settled, this calls
                    // removeInvalidFrames(cache, 3, 2, 5) and then sets the pager to 3.
                    int intValue = mutableIntState.getIntValue();
                    // toList stores a separate list, so later changes to the live rows list do not
                    // alter the cached page.
                    map.put(currentPage, CollectionsKt.toList(items));
                    AppHelpersKt.removeInvalidFrames(map, ((SeriesPageState) state.getValue()).currentPage, intValue, ((SeriesPageState) state.getValue()).totalPages);
                    // Runs after pruning, so a repeat observation of the same page passes the same
                    // number as both current and previous page.
                    mutableIntState.setIntValue(((SeriesPageState) state.getValue()).currentPage);
                    break;
                }
                break;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Telemetry telemetry = Telemetry.INSTANCE;
                MovieGridItem movieGridItem = (MovieGridItem) CollectionsKt.firstOrNull(items);
                if (movieGridItem != null) {
                    movieProviderId = movieGridItem.getProviderId();
                } else {
                    CategoryListItem categoryListItem = (CategoryListItem) CollectionsKt.firstOrNull(categories);
                    if (categoryListItem != null) {
                        movieProviderId = categoryListItem.getProviderId();
                    } else {
                        movieProviderId = -1;
                    }
                }
                // Same flow as the series branch, but it reads MovieGridItem rows and the
                // MoviePageState fields, whose loading flag is named loading, and tags the entry
                // with section MOVIE.
                Telemetry.log("QUAVEZO-CATALOG-REVISION", "active-page-observed", MapsKt.mapOf(new Pair("providerId", String.valueOf(movieProviderId)), new Pair("section", "MOVIE"), new Pair("categoryId", categoryId), new Pair("page", String.valueOf(((MoviePageState) state.getValue()).currentPage)), new Pair("pages", String.valueOf(((MoviePageState) state.getValue()).totalPages)), new Pair("rows", String.valueOf(items.size())), new Pair("pageReloaded", ((MoviePageState) state.getValue()).loading ? "loading" : observed)));
                // Cache the loaded page and drop pages that are no longer valid.
                if (!((MoviePageState) state.getValue()).loading) {
                    int currentPage = ((MoviePageState) state.getValue()).currentPage;
                    int intValue = mutableIntState.getIntValue();
                    map.put(currentPage, CollectionsKt.toList(items));
                    AppHelpersKt.removeInvalidFrames(map, ((MoviePageState) state.getValue()).currentPage, intValue, ((MoviePageState) state.getValue()).totalPages);
                    mutableIntState.setIntValue(((MoviePageState) state.getValue()).currentPage);
                    break;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
