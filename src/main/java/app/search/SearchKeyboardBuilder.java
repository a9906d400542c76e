package app.search;

import app.parental.ListItemAccessor;
import app.parental.SwitchFunction;
import app.settings.CategoryRowContent;
import com.quavezo.player.feature.search.SearchViewModel;

import java.util.List;
import java.util.Map;
import java.util.Set;

import x0.a1_2;

/**
 * One class serves two call sites, chosen by kind. The constructor sets kind and loads the shared
 * fields, and h casts them back to match. A field read under the other kind's cast throws
 * ClassCastException.
 */
public final class SearchKeyboardBuilder implements fa.c_2 {
    public final int kind;
    public final List $items;
    public final Object $itemStates;
    public final Object $state;
    public final s9.e_2 $onSelect;
    public final Object $onFocus;
    public final Object $owner;
    public final fa.e_2 $itemAction;

    public SearchKeyboardBuilder(List list, Map map, SearchFormState searchFormState, fa.c_2 function1, fa.c_2 function12, SearchViewModel searchModel, fa.e_2 function2) {
        this.kind = 0;
        this.$items = list;
        this.$itemStates = map;
        this.$state = searchFormState;
        this.$onSelect = function1;
        this.$onFocus = function12;
        this.$owner = searchModel;
        this.$itemAction = function2;
    }

    /**
     * Here the fields hold different types than their names suggest: action goes into $state,
     * contentLambda into $onSelect, and the two states into $onFocus and $owner.
     */
    public SearchKeyboardBuilder(List list, Set set, fa.e_2 function2, fa.a_2 action, fa.f_2 contentLambda, a1_2 mutableState, a1_2 mutableState2) {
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
    public final Object h(Object receiver) {
        // Kind 0 fills a LazyVerticalGrid receiver with SearchResultContent. Any other kind fills
        // a LazyColumn receiver with CategoryRowContent.
        switch (this.kind) {
            case 0:
                {
                    Map $keyboardModes = (Map) this.$itemStates;
                    SearchFormState $state = (SearchFormState) this.$state;
                    fa.c_2 $onSelect = (fa.c_2) this.$onSelect;
                    fa.c_2 $onFocus = (fa.c_2) this.$onFocus;
                    SearchViewModel $searchModel = (SearchViewModel) this.$owner;
                    b0.j_2 $this$LazyVerticalGrid = (b0.j_2) receiver;
                    ga.m_2.f($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
                    a0.c0_2 keyFactory = new a0.c0_2(11);
                    List list = this.$items;
                    // The item count is read from the list at call time. The keys, content types
                    // and content below all index that same list, so it must not change size
                    // between them.
                    int size = list.size();
                    SwitchFunction keys = new SwitchFunction(keyFactory, 9, list);
                    ListItemAccessor contentTypes = new ListItemAccessor(6, list);
                    SearchResultContent content = new SearchResultContent(list, $keyboardModes, $state, $onSelect, $onFocus, $searchModel, this.$itemAction);
                    $this$LazyVerticalGrid.p(size, keys, contentTypes, new f1.f_2(content, true, -1942245546));
                    break;
                }
            default:
                {
                    Set $expanded = (Set) this.$itemStates;
                    fa.a_2 $onLetterSelected = (fa.a_2) this.$state;
                    fa.f_2 $onKeySelected = (fa.f_2) this.$onSelect;
                    a1_2 $gridFocusRequested = (a1_2) this.$onFocus;
                    a1_2 $focusState = (a1_2) this.$owner;
                    a0.l_2 $this$LazyColumn = (a0.l_2) receiver;
                    ga.m_2.f($this$LazyColumn, "$this$LazyColumn");
                    a0.c0_2 keyFactory = new a0.c0_2(15);
                    List list = this.$items;
                    int size = list.size();
                    SwitchFunction keys = new SwitchFunction(keyFactory, 11, list);
                    ListItemAccessor contentTypes = new ListItemAccessor(10, list);
                    // The same list is passed twice, in the first and fourth positions.
                    CategoryRowContent content = new CategoryRowContent(list, $expanded, this.$itemAction, list, $onLetterSelected, $onKeySelected, $gridFocusRequested, $focusState);
                    $this$LazyColumn.p(size, keys, contentTypes, new f1.f_2(content, true, 2039820996));
                    break;
                }
        }
        return s9.g0_2.a;
    }
}
