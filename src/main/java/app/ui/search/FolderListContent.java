/*
 * Acts as a Compose recompose callback that replays the navigation button with the values captured
 * at construction and the Composer it is given; the int argument is read but not used.
 */
package app.ui.search;

import kotlin.Unit;

import ia.UiSupport;

/**
 * Composable lambda that calls UiSupport.PageNavButton with the captured callbacks, modifier and
 * alpha.
 */
public final class FolderListContent implements kotlin.jvm.functions.Function2 {
    public final int $changed;
    public final float $density;
    public final androidx.compose.ui.Modifier $modifier;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final kotlin.jvm.functions.Function0 $onEnter;
    public final kotlin.jvm.functions.Function0 $onPrevious;
    public final kotlin.jvm.functions.Function0 $onNext;

    /**
     * The four actions are passed to PageNavButton in the same positional order they arrive here,
     * so the first action always reaches its first callback parameter; f2 is kept as $density.
     */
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
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is set on the stored changed flags before they are passed through updateChangedFlags.
        int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // $changed is the only mask stored, so every replay starts from the same flags.
        UiSupport.PageNavButton(this.$onPrevious, this.$onNext, this.$onEnter, this.$onClick, this.$modifier, this.$density, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
