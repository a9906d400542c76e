package app.shadow;

import android.content.Context;
import android.provider.Settings;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.p_2;
import androidx.lifecycle.v;

import app.player.ui.ScreenLambda;

import app.playback.DebugFlags;

import f2.q_2;

import j2.d0_2;

import l1.s_2;

import app.theme.u_2;

import q.j0_2;

import s1.r1_2;

import x0.a1_2;
import x0.d1_2;
import x0.f3_2;
import x0.r_2;
import x0.t_2;
import x0.x0_2;

/**
 * Composed modifier that draws the selector halo. All eight settings are fixed at construction and
 * are read again on every composition.
 */
public final class SelectorHaloModifier implements fa.f_2 {
    public final float haloSize;
    public final boolean enabled;
    public final SelectorHaloMode mode;
    public final r1_2 shape;
    public final float strokeWidth;
    public final boolean showOnFocus;
    public final boolean reduceMotion;
    public final float haloAlpha;

    public SelectorHaloModifier(
            float haloSize,
            boolean enabled,
            SelectorHaloMode mode,
            r1_2 shape,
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
            // A missing setting reads as 1.0, so only an explicit scale of exactly 0 counts as
            // reduced motion.
            result = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F) == 0.0F;
        } catch (Throwable th) {
            result = u_2.v(th);
        }
        Boolean bool = Boolean.FALSE;
        // A result of the catch branch's type becomes false before the cast, so an unreadable
        // setting means motion is allowed.
        if (result instanceof s9.n_2) {
            result = bool;
        }
        return ((Boolean) result).booleanValue();
    }

    @Override
    public final Object e(Object p0, Object p1, Object p2) {
        final s_2 modifier = (s_2) p0;
        r_2 $composer = (r_2) p1;
        final int $changed = ((Number) p2).intValue();
        ga.m_2.f(modifier, "$this$composed");
        $composer.f0(-117525572);
        d1_2 localContext = t_2.a;
        // Only a strictly positive size counts, so a zero or negative haloSize leaves the modifier
        // unchanged.
        boolean hasHalo = i3.h_2.a(this.haloSize, 0) > 0;
        // The halo draws only in mode NONE. Any other mode, or enabled false, takes the early
        // return.
        boolean showHalo = this.enabled && hasHalo && this.mode == SelectorHaloMode.NONE;
        if (!showHalo) {
            // Every exit path ends with q(false) to match the f0 call at the start, including the
            // early return.
            $composer.q(false);
            return modifier;
        }
        final p_2 lifecycleOwner = ((v) $composer.k(p4.f_2.a)).g();
        Context context = (Context) $composer.k(AndroidCompositionLocals_androidKt.b);
        View view = (View) $composer.k(AndroidCompositionLocals_androidKt.f);

        $composer.f0(-958350599);
        boolean lifecycleChanged = $composer.g(lifecycleOwner);
        Object resumedSlot = $composer.T();
        x0_2 empty = x0.m_2.b;
        // Rebuilt from the lifecycle's current state when the owner changes; otherwise built once
        // while the slot still holds empty.
        if (!lifecycleChanged) {
            x0.n_2.Companion.getClass();
            if (resumedSlot == empty) {
                // Only RESUMED or a later state counts as resumed. STARTED or CREATED reads false.
                resumedSlot = x0.s_2.A(lifecycleOwner.d().compareTo(androidx.lifecycle.o_2.RESUMED) >= 0);
                $composer.q0(resumedSlot);
            }
        } else {
            resumedSlot = x0.s_2.A(lifecycleOwner.d().compareTo(androidx.lifecycle.o_2.RESUMED) >= 0);
            $composer.q0(resumedSlot);
        }
        a1_2 isResumed$delegate = (a1_2) resumedSlot;
        Object viewVisibleSlot = q_2.t(-958346918, $composer, false);
        x0.n_2.Companion.getClass();
        if (viewVisibleSlot == empty) {
            // Starts false, so canDraw is false on the first composition.
            viewVisibleSlot = x0.s_2.A(Boolean.FALSE);
            $composer.q0(viewVisibleSlot);
        }
        a1_2 viewVisible$delegate = (a1_2) viewVisibleSlot;
        $composer.q(false);

        $composer.f0(-958344976);
        boolean viewChanged = $composer.g(view);
        Object focusSlot = $composer.T();
        // A new view instance resets the focus holder from that view's current window focus.
        if (viewChanged || focusSlot == empty) {
            focusSlot = x0.s_2.A(view.hasWindowFocus());
            $composer.q0(focusSlot);
        }
        a1_2 hasWindowFocus$delegate = (a1_2) focusSlot;
        $composer.q(false);

        $composer.f0(-958342039);
        // Rebuilt when the focus holder or the view changes, so the listener never writes into a
        // holder that is no longer read.
        boolean changedInstance2 = $composer.g(hasWindowFocus$delegate) | $composer.i(view);
        Object next = $composer.T();
        if (changedInstance2 || next == empty) {
            next = new ViewVisibilityLambda(view, hasWindowFocus$delegate, 0);
            $composer.q0(next);
        }
        final fa.c_2 onViewAttachedListener = (fa.c_2) next;
        $composer.q(false);
        x0.s_2.c(view, onViewAttachedListener, $composer);

        $composer.f0(-958326066);
        boolean contextChanged = $composer.g(context);
        Object reducedMotionSlot = $composer.T();
        // Read once per context. A later change to the system setting is seen only when the
        // context changes.
        if (contextChanged || reducedMotionSlot == empty) {
            reducedMotionSlot = x0.s_2.A(isReducedMotion(context));
            $composer.q0(reducedMotionSlot);
        }
        a1_2 isReducedMotion$delegate = (a1_2) reducedMotionSlot;
        $composer.q(false);

        $composer.f0(-958322391);
        // The receiver counts as changed when the caller's bits already flag it (value 4), or when
        // they are undecided and the comparison reports a difference.
        boolean changedInstance = $composer.g(isResumed$delegate) | $composer.i(lifecycleOwner) | $composer.g(isReducedMotion$delegate) | (((($changed & 14) ^ 6) > 4 && $composer.g(modifier)) || ($changed & 6) == 4) | $composer.i(context);
        Object next2 = $composer.T();
        if (changedInstance || next2 == empty) {
            next2 = new ScreenLambda(lifecycleOwner, context, isResumed$delegate, modifier, isReducedMotion$delegate, 6);
            $composer.q0(next2);
        }
        final fa.c_2 lifecycleEffect = (fa.c_2) next2;
        $composer.q(false);
        x0.s_2.d(lifecycleOwner, context, lifecycleEffect, $composer);

        // Drawing needs both the view-visible flag and window focus.
        boolean canDraw = ((Boolean) viewVisible$delegate.getValue()).booleanValue() && ((Boolean) hasWindowFocus$delegate.getValue()).booleanValue();
        boolean isResumed = (Boolean) isResumed$delegate.getValue();
        boolean isRuntime = DebugFlags.isEnabled();
        boolean isReduceMotion = (Boolean) isReducedMotion$delegate.getValue();
        ga.m_2.f(this.mode, "exception");
        // Animated halo position while visible and motion is allowed, otherwise a fixed phase.
        f3_2 phase;
        // The reduceMotion field is not part of this test; it goes to the drawer. Animation also
        // stops while paused, while DebugFlags is on, or under system reduced motion.
        if (hasHalo && this.enabled && canDraw && this.mode == SelectorHaloMode.NONE && isResumed && !isRuntime && !isReduceMotion) {
            $composer.f0(357708503);
            // Runs from 0 to 1 and restarts at 0 each cycle rather than reversing.
            phase = q.b_2.e(q.b_2.m("selector-halo", $composer), 0.0F, 1.0F, q.b_2.l(q.b_2.o(3000, 2, q.t_2.b), j0_2.Restart, 0L, 4), "selector-halo-position", $composer, 29112);
            $composer.q(false);
        } else {
            $composer.f0(-958283598);
            // A fixed phase of 0.35 keeps the halo still whenever any animation condition fails.
            phase = x0.s_2.F(0.35F, $composer);
            $composer.q(false);
        }

        $composer.f0(-958281503);
        boolean viewInstanceChanged = $composer.i(view);
        Object next3 = $composer.T();
        if (viewInstanceChanged || next3 == empty) {
            next3 = new ViewVisibilityLambda(view, viewVisible$delegate, 1);
            $composer.q0(next3);
        }
        final fa.c_2 onPositioned = (fa.c_2) next3;
        $composer.q(false);
        s_2 observedModifier = d0_2.n(modifier, onPositioned);

        $composer.f0(-958268580);
        // viewVisible$delegate is not part of this key because its holder is created only once.
        boolean changedInstance3 = $composer.h(this.enabled) | $composer.g(hasWindowFocus$delegate) | $composer.g(this.mode) | $composer.h(hasHalo);
        Object next4 = $composer.T();
        if (changedInstance3 || next4 == empty) {
            ShadowEnabledCondition shadowEnabledCondition = new ShadowEnabledCondition(this.enabled, this.mode, hasHalo, viewVisible$delegate, hasWindowFocus$delegate);
            $composer.q0(shadowEnabledCondition);
            next4 = shadowEnabledCondition;
        }
        fa.a_2 isVisible = (fa.a_2) next4;
        $composer.q(false);
        ga.m_2.f(observedModifier, "$this$quavezoSelectorHaloDrawing");
        r1_2 haloShape = this.shape;
        ga.m_2.f(haloShape, "shape");
        ga.m_2.f(phase, "phase");
        ga.m_2.f(isVisible, "isVisible");
        // The drawer receives the modifier that already carries the positioning callback.
        s_2 haloModifier = p1.f_2.e(observedModifier, new SelectorHaloDrawer(haloShape, this.showOnFocus, this.reduceMotion, this.haloSize, isVisible, phase, this.strokeWidth, this.haloAlpha));
        $composer.q(false);
        return haloModifier;
    }
}
