package app.ui.search;

import app.home.ui.g0_2;

import ia.UiSupport;

/**
 * Composable lambda that calls UiSupport.dpadFocusable with the captured callbacks, modifier and
 * density.
 */
public final class FolderListContent implements kotlin.jvm.functions.Function2 {
    public final int $changed;
    public final float $density;
    public final androidx.compose.ui.Modifier $modifier;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final kotlin.jvm.functions.Function0 $onEnter;
    public final kotlin.jvm.functions.Function0 $onPrevious;
    public final kotlin.jvm.functions.Function0 $onNext;

    public FolderListContent(kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 action2, kotlin.jvm.functions.Function0 action3, kotlin.jvm.functions.Function0 action4, androidx.compose.ui.Modifier modifier, float f2, int i2) {
        this.$onPrevious = action;
        this.$onNext = action2;
        this.$onEnter = action3;
        this.$onClick = action4;
        this.$modifier = modifier;
        this.$density = f2;
        this.$changed = i2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x0.n_2 composer = (x0.n_2) obj;
        ((Number) obj2).intValue();
        // Bit 1 is set on the stored changed flags before they are passed through x0.s_2.K.
        int iUpdateChangedFlags = x0.s_2.K(this.$changed | 1);
        UiSupport.dpadFocusable(this.$onPrevious, this.$onNext, this.$onEnter, this.$onClick, this.$modifier, this.$density, composer, iUpdateChangedFlags);
        return g0_2.a;
    }
}
