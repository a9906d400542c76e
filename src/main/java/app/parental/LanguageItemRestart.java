/*
 * Holds one language chip's arguments and, when the composer invokes it as a restart, calls
 * SearchScreenKt.LanguageItem again with them so that chip can recompose on its own.
 */
package app.parental;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.search.SearchScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart of SearchScreenKt.LanguageItem (the keyboard-language chip) with its arguments. */
public final class LanguageItemRestart implements Function2<Composer, Integer, Unit> {
    public final String language;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;

    public LanguageItemRestart(String language, Modifier modifier, Function0 onClick, int changed) {
        this.language = language;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // ORing in 1 marks this call as forced, so LanguageItem runs even with unchanged
        // arguments. The force parameter itself is never read, and the arguments are passed in
        // LanguageItem's own parameter order, not the field order.
        SearchScreenKt.LanguageItem(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.onClick, this.language, this.modifier, composer);
        return Unit.INSTANCE;
    }
}
