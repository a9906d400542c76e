/*
 * Composed-modifier factory that adds an optional halo around an element. invoke runs during
 * composition and returns the input modifier unchanged unless the halo is enabled, its size is
 * above zero and its mode is NONE. Otherwise it remembers four states: lifecycle resumed, view
 * visible, window focus and system reduced motion. It hands those states to effects and a
 * positioned callback, picks an animated or fixed phase, and appends a drawWithCache ShadowDrawer.
 * Each remembered value sits in a fixed replace group, so the calls must run in the same order on
 * every composition.
 */
package app.shadow;

import android.content.Context;
import android.provider.Settings;
import android.view.View;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import app.compat.ComposeAnimationCompat;
import app.player.ui.CategoryList;
import app.playback.DebugFlags;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SelectorHaloModifier implements Function3 {
    /**
     * This must be greater than zero for any halo; zero or a negative value returns the modifier
     * unchanged.
     */
    public final float haloSize;
    public final boolean enabled;
    /**
     * The halo is built only when this is SelectorHaloMode.NONE; any other value skips it.
     */
    public final SelectorHaloMode mode;
    public final Shape shape;
    public final float strokeWidth;
    public final boolean showOnFocus;
    /**
     * This goes straight to ShadowDrawer. The choice in invoke between animating and freezing uses
     * the system setting from isReducedMotion instead.
     */
    public final boolean reduceMotion;
    public final float haloAlpha;

    public SelectorHaloModifier(
            float haloSize,
            boolean enabled,
            SelectorHaloMode mode,
            Shape shape,
            float strokeWidth,
            boolean showOnFocus,
            boolean reduceMotion,
            float haloAlpha
    ) {
        this.haloSize = haloSize;
        this.enabled = enabled;
        this.mode = mode;
        this.shape = shape;
        this.strokeWidth = strokeWidth;
        this.showOnFocus = showOnFocus;
        this.reduceMotion = reduceMotion;
        this.haloAlpha = haloAlpha;
    }

    // True when the system animator duration scale is switched off; false if it cannot be read.
    public static final boolean isReducedMotion(Context context) {
        Object result;
        try {
            // A missing setting falls back to 1.0, so only an explicit 0 counts; for example, a
            // scale of 0.5 returns false.
            result = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F) == 0.0F;
        } catch (Throwable th) {
            // Any failure, such as a null context or a resolver error, is stored as a Kotlin
            // Result failure and replaced by false below.
            result = ResultKt.createFailure(th);
        }
        Boolean bool = Boolean.FALSE;
        if (result instanceof Result.Failure) {
            result = bool;
        }
        return ((Boolean) result).booleanValue();
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        final Modifier modifier = (Modifier) p0;
        Composer $composer = (Composer) p1;
        final int $changed = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        $composer.startReplaceGroup(-117525572);
        // Float.compare does not rank 0 or -0 above 0, but it ranks NaN above every number, so a
        // NaN size counts as having a halo.
        boolean hasHalo = Float.compare(this.haloSize, 0) > 0;
        boolean showHalo = this.enabled && hasHalo && this.mode == SelectorHaloMode.NONE;
        if (!showHalo) {
            // The replace group opened above must also be closed on this early return, or the
            // composer's groups would be unbalanced.
            $composer.endReplaceGroup();
            return modifier;
        }
        final Lifecycle lifecycleOwner = ($composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle();
        Context context = $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        View view = $composer.consume(AndroidCompositionLocals_androidKt.getLocalView());

        $composer.startReplaceGroup(-958350599);
        // The initial value is true when the lifecycle is at least RESUMED. A new state is created
        // whenever the lifecycle object changes.
        boolean lifecycleChanged = $composer.changed(lifecycleOwner);
        Object resumedSlot = $composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (!lifecycleChanged) {
            if (resumedSlot == empty) {
                resumedSlot = SnapshotStateKt.mutableStateOf(lifecycleOwner.getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(resumedSlot);
            }
        } else {
            resumedSlot = SnapshotStateKt.mutableStateOf(lifecycleOwner.getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0, SnapshotStateKt.structuralEqualityPolicy());
            $composer.updateRememberedValue(resumedSlot);
        }
        MutableState isResumed$delegate = (MutableState) resumedSlot;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(-958346918);
        Object viewVisibleSlot = $composer.rememberedValue();
        if (viewVisibleSlot == empty) {
            // This starts false and this method never sets it, so the first composition always
            // takes the fixed-phase branch. It is passed to the positioned callback and the
            // visibility condition below.
            viewVisibleSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            $composer.updateRememberedValue(viewVisibleSlot);
        }
        MutableState viewVisible$delegate = (MutableState) viewVisibleSlot;
        $composer.endReplaceGroup();

        $composer.startReplaceGroup(-958344976);
        boolean viewChanged = $composer.changed(view);
        Object focusSlot = $composer.rememberedValue();
        if (viewChanged || focusSlot == empty) {
            // Seeded from the view's current window focus, and created again when the view
            // changes. The effect below receives it.
            focusSlot = SnapshotStateKt.mutableStateOf(view.hasWindowFocus(), SnapshotStateKt.structuralEqualityPolicy());
            $composer.updateRememberedValue(focusSlot);
        }
        MutableState hasWindowFocus$delegate = (MutableState) focusSlot;
        $composer.endReplaceGroup();

        $composer.startReplaceGroup(-958342039);
        boolean changedInstance2 = $composer.changed(hasWindowFocus$delegate) | $composer.changedInstance(view);
        Object next = $composer.rememberedValue();
        if (changedInstance2 || next == empty) {
            next = new ViewVisibilityLambda(view, hasWindowFocus$delegate, 0);
            $composer.updateRememberedValue(next);
        }
        final Function1 onViewAttachedListener = (Function1) next;
        $composer.endReplaceGroup();
        // The effect is keyed only on view. A new listener instance with the same view does not
        // restart it, while a new view disposes the old effect first.
        EffectsKt.DisposableEffect(view, onViewAttachedListener, $composer, 0);

        $composer.startReplaceGroup(-958326066);
        boolean contextChanged = $composer.changed(context);
        Object reducedMotionSlot = $composer.rememberedValue();
        if (contextChanged || reducedMotionSlot == empty) {
            // The system setting is read when this state is created and read again only when the
            // context changes.
            reducedMotionSlot = SnapshotStateKt.mutableStateOf(isReducedMotion(context), SnapshotStateKt.structuralEqualityPolicy());
            $composer.updateRememberedValue(reducedMotionSlot);
        }
        MutableState isReducedMotion$delegate = (MutableState) reducedMotionSlot;
        $composer.endReplaceGroup();

        $composer.startReplaceGroup(-958322391);
        // Bitwise | keeps each of the other changed calls running on every pass. The modifier term
        // reads its bits as follows. With ($changed & 14) == 0 (uncertain), 0^6 = 6 is greater
        // than 4, so the composer is asked. With 4 (changed), (4 & 6) == 4 is true without asking.
        // With 2 (same), 2^6 = 4 is not greater than 4 and (2 & 6) != 4, so the modifier counts as
        // unchanged.
        boolean changedInstance = $composer.changed(isResumed$delegate) | $composer.changedInstance(lifecycleOwner) | $composer.changed(isReducedMotion$delegate) | (((($changed & 14) ^ 6) > 4 && $composer.changed(modifier)) || ($changed & 6) == 4) | $composer.changedInstance(context);
        Object next2 = $composer.rememberedValue();
        if (changedInstance || next2 == empty) {
            next2 = new CategoryList(lifecycleOwner, context, isResumed$delegate, modifier, isReducedMotion$delegate, 6);
            $composer.updateRememberedValue(next2);
        }
        final Function1 lifecycleEffect = (Function1) next2;
        $composer.endReplaceGroup();
        // The effect is keyed on lifecycle and context, so rebuilding the remembered callback for
        // another reason does not restart it.
        EffectsKt.DisposableEffect(lifecycleOwner, context, lifecycleEffect, $composer, 0);

        // Both must hold; for example, a visible state of true with window focus false gives
        // canDraw false and a fixed phase.
        boolean canDraw = ((Boolean) viewVisible$delegate.getValue()).booleanValue() && ((Boolean) hasWindowFocus$delegate.getValue()).booleanValue();
        boolean isResumed = (Boolean) isResumed$delegate.getValue();
        boolean isRuntime = DebugFlags.isEnabled();
        boolean isReduceMotion = (Boolean) isReducedMotion$delegate.getValue();
        Intrinsics.checkNotNullParameter(this.mode, "exception");
        // Animated halo position while visible and motion is allowed, otherwise a fixed phase.
        State phase;
        // Enabled, halo size and mode were already checked above and always hold here. The new
        // gates are visibility with focus, a resumed lifecycle, the debug flag and system reduced
        // motion. Each branch has its own replace group, so switching branches drops the other
        // branch's remembered values, and a return to animation starts a fresh transition.
        if (hasHalo && this.enabled && canDraw && this.mode == SelectorHaloMode.NONE && isResumed && !isRuntime && !isReduceMotion) {
            $composer.startReplaceGroup(357708503);
            // The phase runs from 0 to 1 linearly over 3000 ms and then jumps back to 0; for
            // example, 1500 ms in it reads 0.5.
            phase = InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("selector-halo", $composer, 6, 0), 0.0F, 1.0F, ComposeAnimationCompat.infiniteRepeatable(AnimationSpecKt.tween(3000, 0, EasingKt.getLinearEasing()), RepeatMode.Restart), "selector-halo-position", $composer, 29112, 0);
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(-958283598);
            // A constant 0.35 phase whenever the animation gates fail.
            phase = SnapshotStateKt.rememberUpdatedState(0.35F, $composer, 6);
            $composer.endReplaceGroup();
        }

        $composer.startReplaceGroup(-958281503);
        boolean viewInstanceChanged = $composer.changedInstance(view);
        Object next3 = $composer.rememberedValue();
        if (viewInstanceChanged || next3 == empty) {
            next3 = new ViewVisibilityLambda(view, viewVisible$delegate, 1);
            $composer.updateRememberedValue(next3);
        }
        final Function1 onPositioned = (Function1) next3;
        $composer.endReplaceGroup();
        Modifier observedModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onPositioned);

        $composer.startReplaceGroup(-958268580);
        boolean changedInstance3 = $composer.changed(this.enabled) | $composer.changed(hasWindowFocus$delegate) | $composer.changed(this.mode) | $composer.changed(hasHalo);
        Object next4 = $composer.rememberedValue();
        // Rebuilt when enabled, mode, halo presence or the focus state object changes. The
        // visibility state is remembered without keys, so its instance stays the same for this
        // call site.
        if (changedInstance3 || next4 == empty) {
            ShadowEnabledCondition shadowEnabledCondition = new ShadowEnabledCondition(this.enabled, this.mode, hasHalo, viewVisible$delegate, hasWindowFocus$delegate);
            $composer.updateRememberedValue(shadowEnabledCondition);
            next4 = shadowEnabledCondition;
        }
        Function0 isVisible = (Function0) next4;
        $composer.endReplaceGroup();
        Intrinsics.checkNotNullParameter(observedModifier, "$this$quavezoSelectorHaloDrawing");
        Shape haloShape = this.shape;
        Intrinsics.checkNotNullParameter(haloShape, "shape");
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(isVisible, "isVisible");
        // The phase State object itself is passed, not its current value, together with the
        // remembered isVisible condition and each field except enabled and mode.
        Modifier haloModifier = DrawModifierKt.drawWithCache(observedModifier, new ShadowDrawer(haloShape, this.showOnFocus, this.reduceMotion, this.haloSize, isVisible, phase, this.strokeWidth, this.haloAlpha));
        $composer.endReplaceGroup();
        return haloModifier;
    }
}
