package app.parental;

import app.strings.AppStrings;
import app.util2.AppHelpers;
import fa.Function0;
import fa.Function1;
import fa.Function3;
import app.checks.Intrinsics;
import i3.Dp;
import l1.Modifier;
import app.home.ui.Unit;
import x0.Composer;
import x0.ComposerImpl;
import x0.MutableIntState;
import x0.MutableState;
import y.BoxWithConstraintsScope;

/**
 * BoxWithConstraints content for the PIN card: a title, a hint, the PIN and confirm rows, an
 * optional mismatch line, a numeric keypad, and a cancel/confirm row. Everything is sized from the
 * available box.
 */
public final class PinEntryScreen implements Function3 {
    public final AppStrings strings;
    public final q1.z_2 modifier;

    public final MutableState pin;

    public final MutableIntState activeField;

    public final MutableState confirmPin;

    public final MutableState mismatch;

    public final Function0 onCancel;
    public final q1.z_2 contentModifier;

    public final Function1 onPinChanged;

    public PinEntryScreen(AppStrings strings, q1.z_2 modifier, MutableState pin, MutableIntState activeField, MutableState confirmPin, MutableState mismatch, Function0 onCancel, q1.z_2 contentModifier, Function1 onPinChanged) {
        this.strings = strings;
        this.modifier = modifier;
        this.pin = pin;
        this.activeField = activeField;
        this.confirmPin = confirmPin;
        this.mismatch = mismatch;
        this.onCancel = onCancel;
        this.contentModifier = contentModifier;
        this.onPinChanged = onPinChanged;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        BoxWithConstraintsScope BoxWithConstraints;
        int changed;
        BoxWithConstraints = (BoxWithConstraintsScope) p0;
        changed = ((Number) p2).intValue();
        Composer composer = (Composer) p1;
        Intrinsics.f(BoxWithConstraints, "$this$BoxWithConstraints");
        // If the caller gave no change information for the scope, ask the composer; bit 4 means
        // changed and bit 2 means unchanged.
        if ((changed & 6) == 0) {
            if (((ComposerImpl) composer).g(BoxWithConstraints)) {
                changed |= 4;
            } else {
                changed |= 2;
            }
        }
        // The body runs unless the scope is known unchanged and the composer allows skipping.
        if ((changed & 19) != 18 || !((ComposerImpl) composer).H()) {
            x0.d1_2 UiPlatform = x0.t_2.a;
            // Scale the card down on small screens, but never below 42 %.
            float scale = Math.min(1.0F,
                    Math.min(android.support.v4.media.session.a_2.i0((BoxWithConstraints.c() - 16.0F) / 560.0F, 0.42F, 1.0F),
                    android.support.v4.media.session.a_2.i0((BoxWithConstraints.b() - 16.0F) / 610.0F, 0.42F, 1.0F)));
            // For example, a box 400 high gives (400-16)/610 ≈ 0.63, so the card is about 353
            // wide.
            Dp cardWidth = new Dp(560 * scale);
            float maxWidth = BoxWithConstraints.c();
            float margin = 16;
            // Subtracting the 16 margin keeps a narrow box from getting a card wider than the box
            // minus its margin.
            float width = ((Dp) v9.a_2.r(cardWidth, new Dp(maxWidth - margin))).f;
            l1.p_2 modifierCompanion = Modifier.Companion;
            float buttonHeight = 44.0F * scale;
            // Buttons never drop below 30 high. At the 0.42 minimum scale, 44*0.42 = 18.5, which
            // is raised to 30.
            Modifier buttonModifier = y.j1_2.g(modifierCompanion, buttonHeight < 30.0F ? 30.0F : buttonHeight);
            Modifier sizedModifier = y.j1_2.i(y.j1_2.o(modifierCompanion, width), 0.0F, BoxWithConstraints.b() - margin, 1);
            float cornerRadius = 22;
            Modifier cardModifier = y.c_2.o(s.j_2.i(s.j_2.f(p1.f_2.b(sizedModifier, e0.f_2.b(cornerRadius)), s1.o0_2.e(4279438616L), s1.o0_2.b),
                    (float) 1.5, s1.o0_2.e(4286192684L), e0.f_2.b(cornerRadius)), 30 * scale, 24 * scale);
            y.f_2 columnArrangement = y.h_2.g(14 * scale);
            l1.d_2.Companion.getClass();
            y.w_2 columnPolicy = y.u_2.a(columnArrangement, l1.c_2.n, composer, 0);
            long keyHash = x0.s_2.u(composer);
            // Folds the 64-bit key hash into an int by XORing its high and low halves.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            x0.s1_2 localMap = composerImpl.m();
            Modifier materialized = l1.a_2.c(cardModifier, composer);
            l2.g_2.Companion.getClass();
            l2.c0_2 nodeFactory = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            l2.e_2 setMeasurePolicy = l2.f_2.e;
            x0.s_2.H(setMeasurePolicy, columnPolicy, composer);
            l2.e_2 setLocalMap = l2.f_2.d;
            x0.s_2.H(setLocalMap, localMap, composer);
            Integer keyHashValue = compositeKeyHash;
            l2.e_2 setKeyHash = l2.f_2.f;
            x0.s_2.x(composer, keyHashValue, setKeyHash);
            l2.d_2 applyKeyHash = l2.f_2.g;
            x0.s_2.D(applyKeyHash, composer);
            l2.e_2 setModifier = l2.f_2.c;
            x0.s_2.H(setModifier, materialized, composer);

            AppStrings appStrings5 = this.strings;
            String[] texts = appStrings5.texts;
            String title = texts[30];
            // The title has no lower bound, unlike the hint and error text, which stop at 9.
            long titleSize = z5.e_2.W(scale * 22.0F, 4294967296L);
            a3.r_2.Companion.getClass();
            a3.r_2 titleWeight = a3.r_2.l;
            s1.b0_2.Companion.getClass();
            long white = s1.b0_2.c;
            m5.m1_2.b(title, null, white, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131026);
            long hintColor = s1.b0_2.b(0.62F, white);
            // At scale 0.42 the hint would be 5.04, so it is raised to 9.
            float hintSize = 12.0F * scale;
            m5.m1_2.b("Use the remote keypad below. The TV keyboard will not cover this window.", null, hintColor,
                    z5.e_2.W(hintSize < 9.0F ? 9.0F : hintSize, 4294967296L), null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 390, 0, 131058);

            final String str4 = texts[31];
            final MutableState mutableState = this.pin;
            final MutableIntState mutableIntState = this.activeField;
            String pinValue = (String) mutableState.getValue();
            // activeField 0 marks the PIN row active; 1 marks the confirm row.
            boolean pinActive = mutableIntState.g() == 0;
            composerImpl.f0(-1658920344);
            Object pinClick = composerImpl.T();
            Composer.Companion.getClass();
            final x0.x0_2 obj2 = x0.m_2.b;
            // The action is built only when the stored value is the empty marker. Otherwise the
            // instance stored on an earlier pass is reused.
            if (pinClick == obj2) {
                pinClick = new FieldSelectAction(mutableIntState, 0);
                composerImpl.q0(pinClick);
            }
            Function0 onPinClick = (Function0) pinClick;
            composerImpl.q(false);
            AppHelpers.SettingRow(str4, pinValue, pinActive, scale, onPinClick, composer, 24576, 0);

            final String str5 = texts[32];
            final MutableState mutableState2 = this.confirmPin;
            String confirmValue = (String) mutableState2.getValue();
            boolean confirmActive;
            if (mutableIntState.g() == 1) {
                confirmActive = true;
            } else {
                confirmActive = false;
            }
            composerImpl.f0(-1658916312);
            Object confirmClick = composerImpl.T();
            if (confirmClick == obj2) {
                confirmClick = new FieldSelectAction(mutableIntState, 1);
                composerImpl.q0(confirmClick);
            }
            Function0 onConfirmClick = (Function0) confirmClick;
            composerImpl.q(false);
            AppHelpers.SettingRow(str5, confirmValue, confirmActive, scale, onConfirmClick, composer, 24576, 0);

            composerImpl.f0(-1658915063);
            final MutableState mutableState6 = this.mismatch;
            // The error line appears only while mismatch holds true.
            if ((Boolean) mutableState6.getValue()) {
                final long color = s1.o0_2.e(4294929259L);
                float errorSize = 13.0F * scale;
                m5.m1_2.b("PINs do not match", null, color, z5.e_2.W(errorSize < 9.0F ? 9.0F : errorSize, 4294967296L), null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131058);
            }
            Object obj = f2.q_2.t(-1658909440, composerImpl, false);
            if (obj == obj2) {
                PinDigitPushHandler function1_0;
                // The digit, backspace and reset handlers all share the same mismatch,
                // activeField, pin and confirm states, so keypad input goes through those objects.
                function1_0 = new PinDigitPushHandler(mutableState6, mutableIntState, mutableState, mutableState2, 1);
                composerImpl.q0(function1_0);
                obj = function1_0;
            }
            ga.k_2 digitReference = (ga.k_2) obj;
            composerImpl.q(false);
            Function1 onDigit = (Function1) digitReference;

            composerImpl.f0(-1658907936);
            Object obj3 = composerImpl.T();
            if (obj3 == obj2) {
                PinBackspaceAction pinBackspaceAction;
                pinBackspaceAction = new PinBackspaceAction(mutableState6, mutableIntState, mutableState2, mutableState, 1);
                obj3 = pinBackspaceAction;
                composerImpl.q0(obj3);
            }
            ga.k_2 backspaceReference = (ga.k_2) obj3;
            composerImpl.q(false);
            Function0 onBackspace = (Function0) backspaceReference;

            composerImpl.f0(-1658906440);
            Object obj4 = composerImpl.T();
            if (obj4 == obj2) {
                PinResetAction pinResetAction;
                pinResetAction = new PinResetAction(mutableState6, mutableIntState, mutableState, mutableState2, 1);
                obj4 = pinResetAction;
                composerImpl.q0(obj4);
            }
            Function0 onReset = (Function0) obj4;
            composerImpl.q(false);
            AppHelpers.NumericKeypad(onDigit, onBackspace, onReset, this.modifier, scale, composer, 3510);

            Modifier rowModifier = y.j1_2.e(modifierCompanion, 1.0F);
            // Buttons in the bottom row are spaced 12*scale apart.
            y.g1_2 rowMeasurePolicy = y.f1_2.a(new y.f_2(12 * scale, new w2.d0_2(18)), l1.c_2.k, composer, 0);
            long rowKeyHash = x0.s_2.u(composer);
            int rowCompositeKeyHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            x0.s1_2 rowLocalMap = composerImpl.m();
            final Modifier composed = l1.a_2.c(rowModifier, composer);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(setMeasurePolicy, rowMeasurePolicy, composer);
            x0.s_2.H(setLocalMap, rowLocalMap, composer);
            a0.y_2.x(rowCompositeKeyHash, composer, setKeyHash, composer, applyKeyHash);
            x0.s_2.H(setModifier, composed, composer);
            Function0 onCancel = this.onCancel;
            Modifier cancelModifier = z5.e_2.U(0, onCancel, buttonModifier, composer, true);
            e0.e_2 buttonShape = e0.f_2.a;
            float factor = 1;
            m5.l_2.a(onCancel, m3.f_2.D(cancelModifier, buttonShape, null, factor, 2), false, null, null, null, null,
                    f1.g_2.e(-1417908677, new PinButtonLabel(scale, 0, appStrings5), composer), composer, 0, 384, 4092);

            Modifier confirmFocus = q1.d_2.k(buttonModifier, this.contentModifier);
            // Submitting needs both entries to be exactly 4 characters. A shorter or longer value
            // leaves confirm disabled.
            boolean canSubmit = ((String) mutableState.getValue()).length() == 4 && ((String) mutableState2.getValue()).length() == 4;
            composerImpl.f0(1312411996);
            final Function1 function1 = this.onPinChanged;
            // Only the onPinChanged callback is compared, so a new callback rebuilds the submit
            // action. The state objects it captures are not part of this check.
            boolean callbackChanged = composerImpl.g(function1);
            Object submitClick = composerImpl.T();
            if (callbackChanged || submitClick == obj2) {
                // This instance is attached through the confirm button's modifier, separately from
                // the button's own click action built below with kind 2.
                submitClick = new PinSubmitAction(function1, mutableState, mutableState2, mutableState6, 1);
                composerImpl.q0(submitClick);
            }
            Function0 onSubmitClick = (Function0) submitClick;
            composerImpl.q(false);
            Modifier submitModifier = m3.f_2.D(z5.e_2.U(0, onSubmitClick, confirmFocus, composer, canSubmit), buttonShape, null, factor, 2);
            // Same rule as canSubmit, read again from the states for the button's enabled flag.
            boolean submitEnabled = ((String) mutableState.getValue()).length() == 4 && ((String) mutableState2.getValue()).length() == 4;
            composerImpl.f0(1312422428);
            boolean callbackChanged2 = composerImpl.g(function1);
            Object submitAction = composerImpl.T();
            if (callbackChanged2 || submitAction == obj2) {
                PinSubmitAction pinSubmitAction = new PinSubmitAction(function1, mutableState, mutableState2, mutableState6, 2);
                composerImpl.q0(pinSubmitAction);
                submitAction = pinSubmitAction;
            }
            Function0 onSubmit = (Function0) submitAction;
            composerImpl.q(false);
            m5.l_2.a(onSubmit, submitModifier, submitEnabled, null, null, null, null,
                    f1.g_2.e(-207241038, new PinButtonLabel(scale, 1, appStrings5), composer), composer, 0, 384, 4084);
            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            ((ComposerImpl) composer).Z();
        }
        return Unit.a;
    }
}
