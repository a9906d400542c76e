/*
 * Restores category selection and grid focus when a category list or grid is shown. Mode 0 checks
 * whether the requested series category still exists and falls back to "__NEW__" when it does not.
 * It may switch the view model, updates selectedCategory unless the current choice is still
 * listed, and marks the first "__NEW__" fallback as initialized. Modes 1 and 2 act only when the
 * requested category differs from the one last restored. They pick the grid item whose remote id
 * matches a saved snapshot or the view model's last focused id, else the first item, and publish
 * it. invoke builds a fresh copy through create and runs it synchronously.
 */
package app.series;

import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.movies.ui.MovieScreenComponents;
import app.snapshot.Snapshot;
import kotlin.text.StringsKt;
import app.ui.search.CategoryWheelItem;

import com.quavezo.player.data.db.CategoryListItem;
import com.quavezo.player.data.db.MovieGridItem;
import com.quavezo.player.data.db.SeriesGridItem;
import com.quavezo.player.feature.movies.MoviesViewModel;
import com.quavezo.player.feature.series.SeriesListViewModel;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * state 0: series category selection, 1: series grid focus, 2: movie grid focus.
 */
public final class FocusRestoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int state;
    /**
     * Requested category id; in every mode it is the value compared with, or stored into,
     * selectedCategory.
     */
    public final String categoryId;
    /**
     * Category rows in mode 0; in modes 1 and 2 it holds the grid rows, cast to SeriesGridItem or
     * MovieGridItem.
     */
    public final List categories;
    /**
     * SeriesListViewModel in modes 0 and 1, MoviesViewModel in mode 2; each branch casts it to the
     * type it needs.
     */
    public final ViewModel viewModel;
    /**
     * The wheel item list in mode 0. In modes 1 and 2 it is a nullable Snapshot, whose remoteId
     * takes priority over the view model's remembered focus.
     */
    public final Object savedState;
    /**
     * Holds a category id. Modes 1 and 2 set it to categoryId after restoring focus, so a repeat
     * run for the same category does nothing.
     */
    public final MutableState selectedCategory;
    /**
     * Holds a Boolean in mode 0; modes 1 and 2 store the chosen grid item in it instead.
     */
    public final MutableState initialized;

    /**
     * Mode 0 constructor: fixed to series category selection, with the wheel items kept in
     * savedState.
     */
    public FocusRestoreCoroutine(String categoryId, List categories, SeriesListViewModel seriesListViewModel, List wheelItems, MutableState selectedCategory, MutableState initialized, Continuation continuation) {
        super(2, continuation);
        this.state = 0;
        this.categoryId = categoryId;
        this.categories = categories;
        this.viewModel = seriesListViewModel;
        this.savedState = wheelItems;
        this.selectedCategory = selectedCategory;
        this.initialized = initialized;
    }

    /**
     * Rebuilds the instance for the same mode; modes 1 and 2 go through the second constructor,
     * which takes the mode explicitly.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.state) {
            case 0:
                return new FocusRestoreCoroutine(this.categoryId, this.categories, (SeriesListViewModel) this.viewModel, (List) this.savedState, this.selectedCategory, this.initialized, continuation);
            case 1:
                return new FocusRestoreCoroutine(this.categoryId, this.categories, (Snapshot) this.savedState, this.viewModel, this.selectedCategory, this.initialized, continuation, 1);
            default:
                return new FocusRestoreCoroutine(this.categoryId, this.categories, (Snapshot) this.savedState, this.viewModel, this.selectedCategory, this.initialized, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int state = this.state;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (state) {
            case 0: {
                FocusRestoreCoroutine focusRestoreCoroutine = (FocusRestoreCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                focusRestoreCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                FocusRestoreCoroutine focusRestoreCoroutine = (FocusRestoreCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                focusRestoreCoroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                FocusRestoreCoroutine focusRestoreCoroutine = (FocusRestoreCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                focusRestoreCoroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.state) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                String requestedId = this.categoryId;
                // "__NEW__" counts as known without a search. Any other id is known only if some
                // category's remote id equals it, so an empty category list leaves it unknown.
                boolean known = requestedId.equals("__NEW__");
                if (!known) {
                    List list = this.categories;
                    if (list == null || !list.isEmpty()) {
                        Iterator iterator = list.iterator();
                        while (true) {
                            if (iterator.hasNext()) {
                                if (Intrinsics.areEqual(((CategoryListItem) iterator.next()).getRemoteId(), requestedId)) {
                                    known = true;
                                    break;
                                }
                            } else {
                                known = false;
                                break;
                            }
                        }
                    }
                }
                // Example: with categories whose remote ids are "7" and "42", a request for "42"
                // gives target "42", and a request for "99" gives target "__NEW__".
                String target = known ? requestedId : "__NEW__";
                // The view model is switched to "__NEW__" for a blank id, or for an unknown id
                // once categories are loaded. With no categories yet it is left alone, even though
                // target still falls back.
                if (StringsKt.isBlank(requestedId) || (!this.categories.isEmpty() && !known)) {
                    ((SeriesListViewModel) this.viewModel).selectCategory("__NEW__");
                }
                Object selected = this.selectedCategory.getValue();
                boolean stillListed = false;
                if (selected != null) {
                    List wheelItems = (List) this.savedState;
                    if (wheelItems == null || !wheelItems.isEmpty()) {
                        Iterator iterator = wheelItems.iterator();
                        while (true) {
                            if (iterator.hasNext()) {
                                // The check uses the live state value; a null selection skips the
                                // search and is replaced by target.
                                if (Intrinsics.areEqual(((CategoryWheelItem) iterator.next()).id, (String) this.selectedCategory.getValue())) {
                                    stillListed = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                }
                // Keep the current selection only while it is still among the wheel items.
                if (!stillListed) {
                    this.selectedCategory.setValue(target);
                }
                // The first fallback to "__NEW__" sets the flag and logs once; later runs skip
                // this because the flag stays true, and a known target never sets it.
                if (!((Boolean) this.initialized.getValue()).booleanValue() && target.equals("__NEW__")) {
                    this.initialized.setValue(Boolean.TRUE);
                    Log.i("QUAVEZO-FOLDER-STATE", "screen=SERIES reason=initial focused=" + target + " committed=" + target + " content=" + target);
                    break;
                }
                break;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                String requestedId = this.categoryId;
                // Guard: nothing happens when this category was already restored or there are no
                // rows; the non-empty check also keeps first() below from meeting an empty list.
                if (!Intrinsics.areEqual((String) this.selectedCategory.getValue(), requestedId) && !this.categories.isEmpty()) {
                    List items = this.categories;
                    Snapshot snapshot = (Snapshot) this.savedState;
                    // A saved snapshot wins over the view model's last focused series id; when the
                    // chosen id is null the search is skipped.
                    String focusedId = snapshot != null ? snapshot.remoteId : ((SeriesListViewModel) this.viewModel).getLastFocusedSeriesId();
                    SeriesGridItem seriesGridItem;
                    if (focusedId != null) {
                        Iterator iterator = items.iterator();
                        while (true) {
                            if (iterator.hasNext()) {
                                Object next = iterator.next();
                                if (Intrinsics.areEqual(((SeriesGridItem) next).getRemoteId(), focusedId)) {
                                    seriesGridItem = (SeriesGridItem) next;
                                    break;
                                }
                            } else {
                                seriesGridItem = null;
                                break;
                            }
                        }
                    } else {
                        seriesGridItem = null;
                    }
                    MutableState mutableState = this.initialized;
                    if (seriesGridItem == null) {
                        // Falls back to the first row when no row matches, for example when the
                        // remembered id belongs to none of the current rows.
                        seriesGridItem = (SeriesGridItem) CollectionsKt.first(items);
                    }
                    mutableState.setValue(seriesGridItem);
                    // Recorded last, so the guard above stops further runs for this category.
                    this.selectedCategory.setValue(requestedId);
                    break;
                }
                break;
            }
            default: {
                MoviesViewModel moviesViewModel = (MoviesViewModel) this.viewModel;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                String requestedId = this.categoryId;
                int zero = MovieScreenComponents.zero;
                if (!Intrinsics.areEqual((String) this.selectedCategory.getValue(), requestedId) && !this.categories.isEmpty()) {
                    List items = this.categories;
                    Snapshot snapshot = (Snapshot) this.savedState;
                    // Same choice as the series branch: the snapshot's remote id first, otherwise
                    // the movie id the view model remembers.
                    String focusedId = snapshot != null ? snapshot.remoteId : moviesViewModel.getLastFocusedMovieId();
                    MovieGridItem movieGridItem = null;
                    if (focusedId != null) {
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (Intrinsics.areEqual(((MovieGridItem) next).getRemoteId(), focusedId)) {
                                movieGridItem = (MovieGridItem) next;
                                break;
                            }
                        }
                    }
                    if (movieGridItem == null) {
                        movieGridItem = (MovieGridItem) CollectionsKt.first(items);
                    }
                    this.initialized.setValue(movieGridItem);
                    // Unlike the series branch, the movie branch reports the chosen remote id back
                    // to the view model before recording the category.
                    moviesViewModel.rememberMovieFocus(movieGridItem.getRemoteId());
                    this.selectedCategory.setValue(requestedId);
                    break;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Constructor for modes 1 and 2; savedState takes the snapshot, which may be null.
     */
    public FocusRestoreCoroutine(String categoryId, List categories, Snapshot snapshot, ViewModel viewModel, MutableState selectedCategory, MutableState initialized, Continuation continuation, int state) {
        super(2, continuation);
        this.state = state;
        this.categoryId = categoryId;
        this.categories = categories;
        this.savedState = snapshot;
        this.viewModel = viewModel;
        this.selectedCategory = selectedCategory;
        this.initialized = initialized;
    }
}
