/*
 * Restart lambda for SearchButtons.SearchButton. It keeps the button type, the click and key
 * actions, the modifier, the scale, and the changed and defaults bits, and invoke repeats the call
 * with the composer it is handed.
 */
package app.ui.search;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SearchButtonCall implements Function2 {
    public final PreflightResult type;
    public final Function0 onClick;
    public final Modifier modifier;
    public final Function0 onAction;
    public final Function0 onFilter;
    public final Function0 onSecondaryAction;
    public final Function0 onSearch;
    public final float scale;
    public final int changed;
    public final int defaults;

    /**
     * Takes the arguments in the order SearchButton declares them, with changed and defaults last.
     */
    public SearchButtonCall(PreflightResult preflightResult, Function0 action, Modifier modifier, Function0 action2, Function0 action3, Function0 action4, Function0 action5, float f, int i, int i2) {
        this.type = preflightResult;
        this.onClick = action;
        this.modifier = modifier;
        this.onAction = action2;
        this.onFilter = action3;
        this.onSecondaryAction = action4;
        this.onSearch = action5;
        this.scale = f;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the stored changed bits are refreshed, by ORing in 1 and passing them through
        // updateChangedFlags. The defaults go through unchanged, so SearchButton substitutes its
        // defaulted arguments again on the re-run.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PreflightResult preflightResult = this.type;
        Function0 action = this.onClick;
        Modifier modifier = this.modifier;
        Function0 action2 = this.onAction;
        Function0 action3 = this.onFilter;
        Function0 action4 = this.onSecondaryAction;
        SearchButtons.SearchButton(preflightResult, action, modifier, action2, action3, action4, this.onSearch, this.scale, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
