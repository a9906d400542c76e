package app.ui.search;

import app.ui.AppHelpersKt;

import app.home.ui.g0_2;

/**
 * Composable lambda that calls AppHelpersKt.PageSelector with the captured page, count, focus
 * requester, callbacks and modifier.
 */
public final class FolderRowContent implements kotlin.jvm.functions.Function2 {
    public final int $page;
    public final int $pageCount;
    public final androidx.compose.ui.focus.FocusRequester $focusRequester;
    public final kotlin.jvm.functions.Function1 $onKeyEvent;
    public final kotlin.jvm.functions.Function0 $onPrevious;
    public final kotlin.jvm.functions.Function0 $onNext;
    public final kotlin.jvm.functions.Function0 $onSelect;
    public final kotlin.jvm.functions.Function0 $onUp;
    public final kotlin.jvm.functions.Function0 $onDown;
    public final androidx.compose.ui.Modifier $modifier;

    public FolderRowContent(int page, int pageCount, androidx.compose.ui.focus.FocusRequester focusRequester, kotlin.jvm.functions.Function1 onKeyEvent, kotlin.jvm.functions.Function0 onPrevious, kotlin.jvm.functions.Function0 onNext, kotlin.jvm.functions.Function0 onSelect, kotlin.jvm.functions.Function0 onUp, kotlin.jvm.functions.Function0 onDown, androidx.compose.ui.Modifier modifier, int changed) {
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
    public final Object f(Object obj, Object obj2) {
        x0.n_2 composer = (x0.n_2) obj;
        // The changed flags are always built from the constant 385, not from the constructor's
        // changed argument.
        int changedFlags = x0.s_2.K(385);
        AppHelpersKt.PageSelector(this.$page, this.$pageCount, this.$focusRequester, this.$onKeyEvent, this.$onPrevious, this.$onNext, this.$onSelect, this.$onUp, this.$onDown, this.$modifier, composer, changedFlags);
        return g0_2.a;
    }
}
