/*
 * Acts as a Compose callback that composes AppHelpersKt.PageSelector again with the page numbers,
 * focus requester, key handler, five actions and modifier captured at construction.
 */
package app.ui.search;

import app.ui.AppHelpersKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FolderRowContent implements Function2 {
    public final int $page;
    public final int $pageCount;
    public final FocusRequester $focusRequester;
    public final Function1 $onKeyEvent;
    public final Function0 $onPrevious;
    public final Function0 $onNext;
    public final Function0 $onSelect;
    public final Function0 $onUp;
    public final Function0 $onDown;
    public final Modifier $modifier;

    /**
     * The trailing changed argument is accepted but not stored, and the actions keep the order
     * given here when passed on to PageSelector.
     */
    public FolderRowContent(int page, int pageCount, FocusRequester focusRequester, Function1 onKeyEvent, Function0 onPrevious, Function0 onNext, Function0 onSelect, Function0 onUp, Function0 onDown, Modifier modifier, int changed) {
        this.$page = page;
        this.$pageCount = pageCount;
        this.$focusRequester = focusRequester;
        this.$onKeyEvent = onKeyEvent;
        this.$onPrevious = onPrevious;
        this.$onNext = onNext;
        this.$onSelect = onSelect;
        this.$onUp = onUp;
        this.$onDown = onDown;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags come from a fixed constant run through updateChangedFlags on every call rather
        // than from a stored mask, and the caller's int argument is never read.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
        // The Composer passed in is forwarded, so PageSelector composes into the caller's current
        // group.
        AppHelpersKt.PageSelector(this.$page, this.$pageCount, this.$focusRequester, this.$onKeyEvent, this.$onPrevious, this.$onNext, this.$onSelect, this.$onUp, this.$onDown, this.$modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
