package app.ui.search;

import app.ui.AppHelpersKt;

import app.home.ui.g0_2;

/**
 * Composable lambda that calls AppHelpersKt.PageSelector with the captured page, count, focus
 * requester, callbacks and modifier.
 */
public final class FolderRowContent implements fa.e_2 {
    public final int $page;
    public final int $pageCount;
    public final q1.z_2 $focusRequester;
    public final fa.c_2 $onKeyEvent;
    public final fa.a_2 $onPrevious;
    public final fa.a_2 $onNext;
    public final fa.a_2 $onSelect;
    public final fa.a_2 $onUp;
    public final fa.a_2 $onDown;
    public final l1.s_2 $modifier;

    public FolderRowContent(int page, int pageCount, q1.z_2 focusRequester, fa.c_2 onKeyEvent, fa.a_2 onPrevious, fa.a_2 onNext, fa.a_2 onSelect, fa.a_2 onUp, fa.a_2 onDown, l1.s_2 modifier, int changed) {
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
