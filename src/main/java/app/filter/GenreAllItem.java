package app.filter;

import java.util.Set;

import app.checks.Intrinsics;
import app.home.ui.Unit;
import app.jobs.TestTags;

import focus.FocusModifiers;
import focus.FocusRequester;

import functions.Function0;
import functions.Function3;

import lazy.LazyItemScope;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerTrace;
import runtime.TraceKey;

import ui.Modifier;

/**
 * "ALL" chip at the head of the genre list; shown as selected while no genre is.
 */
public final class GenreAllItem implements Function3 {
    /**
     * Read only for emptiness. ALL shows as selected exactly when no genre is selected.
     */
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
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        ComposerImpl composerImpl;
        // Skips only when the composer reports no change (bit 16 set, force bit 1 clear) and
        // skipping is allowed.
        if ((intValue & 17) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            TraceKey traceKey = ComposerTrace.key;
            boolean noneSelected = this.$selected.isEmpty();
            // The focus requester lets the panel move focus onto this chip, and the tag lets tests
            // locate it.
            Modifier modifier = TestTags.testTag(FocusModifiers.focusRequester(Modifier.Companion, this.$focusRequester), "filter_genre_all");
            FilterScreenKt.FilterChip(6, 0, this.$onClick, "ALL", modifier, composer, noneSelected, this.$compact);
        }
        return Unit.UNIT;
    }
}
