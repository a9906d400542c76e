/*
 * Fills a lazy container with one item per element of $items, in one of two modes chosen by the
 * constructor. The first constructor sets kind 0 and adds cells to a LazyVerticalGrid, each drawn
 * by SearchResultContent; the second sets kind 1 and adds rows to a LazyColumn, each drawn by
 * CategoryRowContent. The fields are shared by both modes and hold different types in each, so
 * invoke casts them per kind. The item count is read from the list on every invoke.
 */
package app.search;

import app.actions.ListActions;
import app.parental.ListItemAccessor;
import app.parental.SwitchFunction;
import app.settings.CategoryRowContent;
import com.quavezo.player.feature.search.SearchViewModel;

import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;

/**
 * Receiver passed to invoke must match the kind: a LazyGridScope for kind 0, a LazyListScope for
 * kind 1, or the cast fails.
 */
public final class SearchKeyboardBuilder implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final List $items;
    public final Object $itemStates;
    /**
     * Holds a SearchFormState in kind 0 and a Function0 in kind 1.
     */
    public final Object $state;
    /**
     * Holds a Function1 in kind 0 and a Function3 in kind 1.
     */
    public final kotlin.Function $onSelect;
    /**
     * Holds a Function1 in kind 0 and a MutableState in kind 1.
     */
    public final Object $onFocus;
    /**
     * Holds the SearchViewModel in kind 0 and a second MutableState in kind 1.
     */
    public final Object $owner;
    public final kotlin.jvm.functions.Function2 $itemAction;

    public SearchKeyboardBuilder(List list, Map map, SearchFormState searchFormState, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, SearchViewModel searchModel, kotlin.jvm.functions.Function2 function2) {
        this.kind = 0;
        this.$items = list;
        this.$itemStates = map;
        this.$state = searchFormState;
        this.$onSelect = function1;
        this.$onFocus = function12;
        this.$owner = searchModel;
        this.$itemAction = function2;
    }

    public SearchKeyboardBuilder(List list, Set set, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function3 contentLambda, MutableState mutableState, MutableState mutableState2) {
        this.kind = 1;
        this.$items = list;
        this.$itemStates = set;
        this.$itemAction = function2;
        this.$state = action;
        this.$onSelect = contentLambda;
        this.$onFocus = mutableState;
        this.$owner = mutableState2;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Any kind other than 0 takes the LazyColumn branch.
        switch (this.kind) {
            case 0:
                {
                    Map $keyboardModes = (Map) this.$itemStates;
                    SearchFormState $state = (SearchFormState) this.$state;
                    kotlin.jvm.functions.Function1 $onSelect = (kotlin.jvm.functions.Function1) this.$onSelect;
                    kotlin.jvm.functions.Function1 $onFocus = (kotlin.jvm.functions.Function1) this.$onFocus;
                    SearchViewModel $searchModel = (SearchViewModel) this.$owner;
                    LazyGridScope $this$LazyVerticalGrid = (LazyGridScope) receiver;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
                    ListActions keyFactory = new ListActions(11);
                    List list = this.$items;
                    // Size is taken once here, so the grid is told how many cells exist at the
                    // time of this call.
                    int size = list.size();
                    SwitchFunction keys = new SwitchFunction(keyFactory, 9, list);
                    ListItemAccessor contentTypes = new ListItemAccessor(6, list);
                    SearchResultContent content = new SearchResultContent(list, $keyboardModes, $state, $onSelect, $onFocus, $searchModel, this.$itemAction);
                    // A null span leaves every cell at the grid's default span; the item content
                    // is wrapped as a composable lambda with a fixed key so it can be recomposed.
                    $this$LazyVerticalGrid.items(size, keys, null, contentTypes, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1942245546, true, content));
                    break;
                }
            default:
                {
                    Set $expanded = (Set) this.$itemStates;
                    kotlin.jvm.functions.Function0 $onLetterSelected = (kotlin.jvm.functions.Function0) this.$state;
                    kotlin.jvm.functions.Function3 $onKeySelected = (kotlin.jvm.functions.Function3) this.$onSelect;
                    MutableState $gridFocusRequested = (MutableState) this.$onFocus;
                    MutableState $focusState = (MutableState) this.$owner;
                    LazyListScope $this$LazyColumn = (LazyListScope) receiver;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                    ListActions keyFactory = new ListActions(15);
                    List list = this.$items;
                    int size = list.size();
                    SwitchFunction keys = new SwitchFunction(keyFactory, 11, list);
                    ListItemAccessor contentTypes = new ListItemAccessor(10, list);
                    // The same list is passed twice to the row content, once in each of two
                    // argument positions.
                    CategoryRowContent content = new CategoryRowContent(list, $expanded, this.$itemAction, list, $onLetterSelected, $onKeySelected, $gridFocusRequested, $focusState);
                    $this$LazyColumn.items(size, keys, contentTypes, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2039820996, true, content));
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
