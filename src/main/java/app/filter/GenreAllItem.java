/*
 * Grid item lambda that draws the leading ALL chip of the genre selector. It carries a focus
 * requester so focus can be requested on it, and its highlight depends only on whether the
 * captured selection is empty.
 */
package app.filter;

import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import java.util.Set;

import kotlin.Unit;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

/**
 * "ALL" chip at the head of the genre list; shown as selected while no genre is.
 */
public final class GenreAllItem implements Function3 {
    public final Set<String> $selected;
    public final boolean $compact;
    public final FocusRequester $focusRequester;
    public final Function0 $onClick;

    public GenreAllItem(Set<String> set, boolean compact, FocusRequester focusRequester, Function0 action) {
        this.$selected = set;
        this.$compact = compact;
        this.$focusRequester = focusRequester;
        this.$onClick = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyGridItemScope item = (LazyGridItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        Composer composerImpl;
        // Skips recomposition when the changed flags report nothing new and the composer allows
        // skipping.
        if ((intValue & 17) == 16 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Recomputed from the captured set on every run that is not skipped; any selected
            // genre turns the ALL highlight off.
            boolean noneSelected = this.$selected.isEmpty();
            Modifier modifier = TestTagKt.testTag(FocusRequesterModifierKt.focusRequester(Modifier.Companion, this.$focusRequester), "filter_genre_all");
            // Clicking runs the captured action unchanged. The filter_genre_all tag lets UI tests
            // find this chip.
            FilterScreenKt.FilterChip(6, 0, this.$onClick, "ALL", modifier, composer, noneSelected, this.$compact);
        }
        return Unit.INSTANCE;
    }
}
