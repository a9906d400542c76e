package app.parental;

import com.quavezo.player.feature.parental.ParentalViewModel;

import localization.AppStrings;
import app.util2.AppHelpers;

/**
 * Body of the PIN prompt drawn in a constraints scope. Every size below is derived from one scale
 * factor, and the unlock button only takes effect while the PIN holds exactly four characters.
 */
public final class PinLockContent implements fa.f_2 {

    public final String title;

    public final AppStrings resources;

    public final q1.z_2 modifier;

    public final x0.a1_2 pinState;

    public final x0.a1_2 errorVisible;

    public final fa.a_2 onClose;

    public final q1.z_2 contentModifier;

    public final ra.z_2 scope;

    public final ParentalViewModel viewModel;

    public final fa.a_2 onUnlock;

    public PinLockContent(String title, AppStrings resources, q1.z_2 modifier, x0.a1_2 pinState,
                   x0.a1_2 errorVisible, fa.a_2 onClose, q1.z_2 contentModifier,
                   ra.z_2 scope, ParentalViewModel viewModel, fa.a_2 onUnlock) {
        this.title = title;
        this.resources = resources;
        this.modifier = modifier;
        this.pinState = pinState;
        this.errorVisible = errorVisible;
        this.onClose = onClose;
        this.contentModifier = contentModifier;
        this.scope = scope;
        this.viewModel = viewModel;
        this.onUnlock = onUnlock;
    }

    @Override
    public final Object e(Object object, Object object2, Object object3) {
        y.t_2 $this$BoxWithConstraints = (y.t_2) object;
        x0.n_2 $composer = (x0.n_2) object2;
        int intValue = ((Number) object3).intValue();
        ga.m_2.f($this$BoxWithConstraints, "$this$BoxWithConstraints");
        x0.r_2 skippingComposer;
        // Masked flags equal to 18 together with H() returning true mean this pass can skip, and
        // Z() is then the whole body. The 4-or-2 bit records whether the scope receiver changed.
        if ((((intValue & 6) == 0 ? intValue | (((x0.r_2) $composer).g($this$BoxWithConstraints) ? 4 : 2) : intValue) & 19) == 18
                && (skippingComposer = (x0.r_2) $composer).H()) {
            skippingComposer.Z();
        } else {
            // Worked example: width 300 and height 800 give (300 − 20) / 520 ≈ 0.54 and (800 − 20)
            // / 560 ≈ 1.39. The outer Math.min keeps the result at or below 1 whatever the ratios
            // are.
            x0.d1_2 compositionLocal = x0.t_2.a;
            // Scale the dialog down to the available space, between 0.46 and 1.
            float scale = Math.min(1.0f,
                    Math.min(android.support.v4.media.session.a_2.i0(($this$BoxWithConstraints.c() - 20.0f) / 520.0f, 0.46f, 1.0f),
                            android.support.v4.media.session.a_2.i0(($this$BoxWithConstraints.b() - 20.0f) / 560.0f, 0.46f, 1.0f)));
            i3.h_2 maxWidth = new i3.h_2(520 * scale);
            float availableWidth = $this$BoxWithConstraints.c();
            float padding = 20;
            // The 20 padding is taken off the available width before it is weighed against 520 ×
            // scale.
            float panelWidth = ((i3.h_2) v9.a_2.r(maxWidth, new i3.h_2(availableWidth - padding))).f;
            l1.p_2 modifierCompanion = l1.s_2.Companion;
            float targetHeight = 44.0f * scale;
            // Buttons get 44 × scale but never less than 32; at scale 0.5 the height is 22, raised
            // to 32.
            l1.s_2 heightModifier = y.j1_2.g(modifierCompanion, targetHeight < 32.0f ? 32.0f : targetHeight);
            l1.s_2 hPadding = p1.f_2.b(y.j1_2.o(modifierCompanion, panelWidth), e0.f_2.b(padding));
            x0.g3_2 colorSchemeLocal = m5.g0_2.a;
            x0.r_2 composerImpl = (x0.r_2) $composer;
            l1.s_2 panelModifier = y.c_2.o(s.j_2.i(s.j_2.f(hPadding, ((m5.e0_2) composerImpl.k(colorSchemeLocal)).f(), s1.o0_2.b), (float) 1.5,
                    s1.o0_2.e(4286192684L), e0.f_2.b(padding)), scale * 26, scale * 22);
            y.f_2 spacing = y.h_2.g(scale * 12);
            l1.d_2.Companion.getClass();
            y.w_2 measurePolicy = y.u_2.a(spacing, l1.c_2.n, $composer, 0);
            long long0 = x0.s_2.u($composer);
            // Folds the 64-bit value into an int by XOR of its high and low halves, the same
            // folding Long.hashCode uses.
            int hashCode = (int) (long0 ^ (long0 >>> 32));
            x0.s1_2 compositionContext = composerImpl.m();
            l1.s_2 materializedModifier = l1.a_2.c(panelModifier, $composer);
            l2.g_2.Companion.getClass();
            l2.c0_2 composeFactory = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(composeFactory);
            } else {
                composerImpl.t0();
            }
            l2.e_2 nodeSetter = l2.f_2.e;
            x0.s_2.H(nodeSetter, measurePolicy, $composer);
            l2.e_2 nodeSetter2 = l2.f_2.d;
            x0.s_2.H(nodeSetter2, compositionContext, $composer);
            Integer hash = hashCode;
            l2.e_2 nodeSetter3 = l2.f_2.f;
            x0.s_2.x($composer, hash, nodeSetter3);
            l2.d_2 nodeSetter4 = l2.f_2.g;
            x0.s_2.D(nodeSetter4, $composer);
            l2.e_2 nodeSetter5 = l2.f_2.c;
            x0.s_2.H(nodeSetter5, materializedModifier, $composer);
            float titleSize = 20.0f * scale;
            // Title text floors at 13: scale 0.5 gives 10, shown as 13. Subtitle and error text
            // below floor 13 × scale at 9 the same way.
            long titleFontSize = z5.e_2.W(titleSize < 13.0f ? 13.0f : titleSize, 4294967296L);
            a3.r_2.Companion.getClass();
            a3.r_2 fontWeight = a3.r_2.l;
            s1.b0_2.Companion.getClass();
            long white = s1.b0_2.c;
            m5.m1_2.b(this.title, null, white, titleFontSize, fontWeight, null, 0L, null, 0L, 0, false, 1, 0, null, null, $composer, 196992, 3072, 122834);
            AppStrings strings = this.resources;
            // texts[34] is always the subtitle and texts[35] the error line, so reordering
            // AppStrings entries changes both.
            String subtitle = strings.texts[34];
            long subtitleColor = ((m5.e0_2) ((x0.r_2) $composer).k(colorSchemeLocal)).d();
            float subtitleSize = scale * 13.0f;
            m5.m1_2.b(subtitle, null, subtitleColor, z5.e_2.W(subtitleSize < 9.0f ? 9.0f : subtitleSize, 4294967296L), null, null, 0L, null, 0L, 0, false, 1,
                    0, null, null, $composer, 0, 3072, 122866);
            x0.a1_2 pin = this.pinState;
            AppHelpers.pinIndicator("PIN", (String) pin.getValue(), true, scale, null, $composer, 390, 16);
            // The group opened with this key is closed by q(false) after the three handlers. The
            // conditional error text sits inside it, so keep both ends in place.
            composerImpl.f0(-342186735);
            x0.a1_2 error = this.errorVisible;
            // The error line appears only while errorVisible holds true; nothing in this class
            // clears it.
            if ((Boolean) error.getValue()) {
                m5.m1_2.b(strings.texts[35], null, s1.o0_2.e(4294929259L), z5.e_2.W(subtitleSize < 9.0f ? 9.0f : subtitleSize, 4294967296L), null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 384, 0, 131058);
            }
            // Each handler is built once, when its slot still holds emptySlot, then stored with q0
            // and reused on later passes. They capture the same pin and error holders, so no input
            // change needs to rebuild them.
            Object digitHandler = f2.q_2.t(-342181041, composerImpl, false);
            x0.n_2.Companion.getClass();
            x0.x0_2 emptySlot = x0.m_2.b;
            if (digitHandler == emptySlot) {
                digitHandler = new PlaytestInputHandler(pin, error, 1);
                composerImpl.q0(digitHandler);
            }
            fa.c_2 function1 = (fa.c_2) digitHandler;
            Object deleteHandler = f2.q_2.t(-342178215, composerImpl, false);
            if (deleteHandler == emptySlot) {
                // Delete and clear share FieldResetAction and differ only by mode 2 versus 3.
                deleteHandler = new FieldResetAction(pin, error, 2);
                composerImpl.q0(deleteHandler);
            }
            fa.a_2 action = (fa.a_2) deleteHandler;
            Object clearHandler = f2.q_2.t(-342175242, composerImpl, false);
            if (clearHandler == emptySlot) {
                clearHandler = new FieldResetAction(pin, error, 3);
                composerImpl.q0(clearHandler);
            }
            fa.a_2 action2 = (fa.a_2) clearHandler;

            composerImpl.q(false);
            AppHelpers.pinKeypad(function1, action, action2, this.modifier, scale, $composer, 3510);
            l1.s_2 buttonRowModifier = y.j1_2.e(modifierCompanion, 1.0f);
            y.g1_2 buttonMeasurePolicy = y.f1_2.a(new y.f_2(scale * 10, new w2.d0_2(18)), l1.c_2.k, $composer, 0);
            long buttonLong = x0.s_2.u($composer);
            int buttonHash = (int) (buttonLong ^ (buttonLong >>> 32));
            x0.s1_2 buttonContext = composerImpl.m();
            l1.s_2 buttonRowModifierResolved = l1.a_2.c(buttonRowModifier, $composer);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(composeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(nodeSetter, buttonMeasurePolicy, $composer);
            x0.s_2.H(nodeSetter2, buttonContext, $composer);
            a0.y_2.x(buttonHash, $composer, nodeSetter3, $composer, nodeSetter4);
            x0.s_2.H(nodeSetter5, buttonRowModifierResolved, $composer);
            fa.a_2 close = this.onClose;
            // The close button is clickable in every state; only the unlock button depends on the
            // PIN length.
            l1.s_2 closeButtonModifier = z5.e_2.U(0, close, heightModifier, $composer, true);
            e0.e_2 buttonShape = e0.f_2.a;
            float borderWidth = 1;
            m5.l_2.a(close, m3.f_2.D(closeButtonModifier, buttonShape, null, borderWidth, 2), false, null, null, null, null,
                    f1.g_2.e(1857398250, new ButtonTextContent(scale, 2, strings), $composer), $composer, 0, 384, 4092);
            l1.s_2 unlockButtonModifier = q1.d_2.k(heightModifier, this.contentModifier);
            // Unlock is enabled only at exactly four characters, so three or five leave it inert.
            // The same test feeds both the click modifier and the button itself.
            boolean z2 = ((String) pin.getValue()).length() == 4;
            composerImpl.f0(14234942);
            ra.z_2 coroutineScope = this.scope;
            boolean scopeChanged = composerImpl.i(coroutineScope);
            ParentalViewModel model = this.viewModel;
            boolean modelChanged = scopeChanged | composerImpl.i(model);
            fa.a_2 unlock = this.onUnlock;
            boolean z = modelChanged | composerImpl.g(unlock);
            Object unlockAction = composerImpl.T();
            // The launcher is rebuilt when i() or g() reports a change in scope, viewModel or
            // onUnlock, or when the slot is still empty; otherwise the stored one is reused.
            if (z || unlockAction == emptySlot) {
                ParentalLaunchAction launchAction = new ParentalLaunchAction(coroutineScope, model, unlock, pin, error, 1);
                composerImpl.q0(launchAction);
                unlockAction = launchAction;
            }
            fa.a_2 unlockAction1 = (fa.a_2) unlockAction;
            composerImpl.q(false);
            l1.s_2 unlockModifier = m3.f_2.D(z5.e_2.U(0, unlockAction1, unlockButtonModifier, $composer, z2), buttonShape, null, borderWidth, 2);
            boolean enabled = ((String) pin.getValue()).length() == 4;
            composerImpl.f0(14247294);
            boolean changed = composerImpl.i(coroutineScope) | composerImpl.i(model) | composerImpl.g(unlock);
            Object submitAction = composerImpl.T();
            if (changed || submitAction == emptySlot) {
                // The button's own action uses mode 2, while the click modifier above got mode 1
                // with the same captures.
                ParentalLaunchAction launchAction = new ParentalLaunchAction(coroutineScope, model, unlock, pin, error, 2);
                composerImpl.q0(launchAction);
                submitAction = launchAction;
            }
            fa.a_2 unlockAction2 = (fa.a_2) submitAction;
            composerImpl.q(false);
            m5.l_2.a(unlockAction2, unlockModifier, enabled, null, null, null, null, f1.g_2.e(1013342689, new ButtonTextContent(scale, 3, strings), $composer), $composer, 0, 384,
                    4084);
            // These two q(true) calls pair with the j0() openings of the column and the button
            // row. Adding or removing a node needs a matching change here.
            composerImpl.q(true);
            composerImpl.q(true);
        }
        return s9.g0_2.a;
    }
}
