package app.parental;

import m3.FavoritesUi;
import app.series.StateUpdateLambda;
import app.settings.ActionHandler;
import app.settings.CodeSubmitAction;
import app.settings.ComposableSingletons;
import app.shadow.QuavezoColors;
import app.work.Dimensions;

/**
 * The mode field picks one of two bodies in f(). Each constructor stores differently typed values
 * in the shared Object fields, and f() casts them back, so the field-to-parameter mapping and the
 * casts must change together.
 */
public final class PlaytestScreen implements fa.e_2 {
    public final int mode;
    public final String message;
    public final Object content;
    public final Object onDismiss;
    public final Object onConfirm;
    public final boolean isActive;
    public final Object code;
    public final Object label;

    public PlaytestScreen(String message, f1.f_2 content, fa.a_2 onDismiss, fa.a_2 onConfirm, boolean isActive, String code, String label) {
        this.mode = 0;
        this.message = message;
        this.content = content;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.isActive = isActive;
        this.code = code;
        this.label = label;
    }

    /**
     * This constructor reuses the shared fields: code holds the focus requester, label holds
     * onResult, and content, onDismiss and onConfirm hold the code, error and button states. The
     * default branch of f() depends on this mapping.
     */
    public PlaytestScreen(q1.z_2 focusRequester, boolean isActive, fa.c_2 onResult, String message, x0.a1_2 codeState, x0.a1_2 errorState, x0.a1_2 buttonState) {
        this.mode = 1;
        this.code = focusRequester;
        this.isActive = isActive;
        this.label = onResult;
        this.message = message;
        this.content = codeState;
        this.onDismiss = errorState;
        this.onConfirm = buttonState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int i = this.mode;
        s9.g0_2 unit = s9.g0_2.a;
        Object confirmValue = this.onConfirm;
        Object dismissValue = this.onDismiss;
        Object contentValue = this.content;
        Object labelValue = this.label;
        Object codeValue = this.code;
        s1.m1_2 backgroundShape = s1.o0_2.b;
        switch (i) {
            case 0:
                x0.n_2 composer = (x0.n_2) obj;
                // When the low two bits of the flag equal 2 and H() returns true, the body is not
                // built and Z() is called instead. Any other flag value builds the full content.
                if ((((Number) obj2).intValue() & 3) != 2 || !((x0.r_2) composer).H()) {
                    x0.d1_2 compositionMarker = x0.t_2.a;
                    l1.p_2 modifierCompanion = l1.s_2.Companion;
                    y.d0_2 fillWidth = y.j1_2.c;
                    modifierCompanion.getClass();
                    l1.s_2 padding = y.c_2.n(y.c_2.s(s.j_2.f(fillWidth, s1.o0_2.e(3003121664L), backgroundShape)), 8);
                    l1.d_2.Companion.getClass();
                    // Mode 0 only wraps MobilePinContent in a padded box. The casts hold only for
                    // objects built by the first constructor.
                    y.c_2.a(padding, l1.c_2.f, f1.g_2.e(-1285659793, new MobilePinContent(this.message, (f1.f_2) contentValue, (fa.a_2) dismissValue, (fa.a_2) confirmValue, this.isActive, (String) codeValue, (String) labelValue), composer), composer, 3120, 4);
                } else {
                    ((x0.r_2) composer).Z();
                }
                return unit;
            default:
                x0.n_2 composer2 = (x0.n_2) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !((x0.r_2) composer2).H()) {
                    x0.d1_2 compositionMarker2 = x0.t_2.a;
                    l1.p_2 modifierCompanion2 = l1.s_2.Companion;
                    y.d0_2 fillWidth2 = y.j1_2.c;
                    modifierCompanion2.getClass();
                    l1.s_2 background = s.j_2.f(fillWidth2, s1.o0_2.e(3641181963L), backgroundShape);
                    l1.d_2.Companion.getClass();
                    q1.z_2 focusRequester = (q1.z_2) codeValue;
                    fa.c_2 onResult = (fa.c_2) labelValue;
                    x0.a1_2 codeState = (x0.a1_2) contentValue;
                    x0.a1_2 errorState = (x0.a1_2) dismissValue;
                    x0.a1_2 buttonState = (x0.a1_2) confirmValue;
                    j2.v0_2 boxPolicy = y.n_2.d(l1.c_2.f, false);
                    long hash = x0.s_2.u(composer2);
                    // The 64-bit value is folded to an int by XORing its high and low halves. For
                    // example, 0x0000000100000002 gives 1 ^ 2 = 3.
                    int keyHash = (int) (hash ^ (hash >>> 32));
                    x0.r_2 composerImpl = (x0.r_2) composer2;
                    x0.s1_2 localScope = composerImpl.m();
                    l1.s_2 materialize = l1.a_2.c(background, composer2);
                    l2.g_2.Companion.getClass();
                    l2.c0_2 constructor = l2.f_2.b;
                    composerImpl.j0();
                    // The node is created with constructor when S is set; otherwise t0() is
                    // called. Each nested layout below repeats this branch.
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.t0();
                    }
                    l2.e_2 setMeasurePolicy = l2.f_2.e;
                    // The setters run in a fixed order: measure policy, local scope, key hash,
                    // then modifier. The column and row below repeat the same order.
                    x0.s_2.H(setMeasurePolicy, boxPolicy, composer2);
                    l2.e_2 setLocalScope = l2.f_2.d;
                    x0.s_2.H(setLocalScope, localScope, composer2);
                    Integer valueOf = keyHash;
                    l2.e_2 setKeyHash = l2.f_2.f;
                    x0.s_2.x(composer2, valueOf, setKeyHash);
                    l2.d_2 applyKeyHash = l2.f_2.g;
                    x0.s_2.D(applyKeyHash, composer2);
                    l2.e_2 setModifier = l2.f_2.c;
                    x0.s_2.H(setModifier, materialize, composer2);
                    l1.s_2 cardWidth = y.j1_2.o(modifierCompanion2, 620);
                    long cardColor = s1.o0_2.e(4279504917L);
                    // cornerRadius is shared by the card fill and the card border. borderWidth is
                    // reused for both buttons' focus borders, and spacing for both the column and
                    // the row.
                    float cornerRadius = 14;
                    l1.s_2 cardBackground = s.j_2.f(cardWidth, cardColor, e0.f_2.b(cornerRadius));
                    float borderWidth = 1;
                    l1.s_2 padding2 = y.c_2.n(s.j_2.i(cardBackground, borderWidth, s1.o0_2.e(4283115058L), e0.f_2.b(cornerRadius)), 28);
                    float spacing = 12;
                    y.w_2 columnPolicy = y.u_2.a(y.h_2.g(spacing), l1.c_2.n, composer2, 6);
                    long hash2 = x0.s_2.u(composer2);
                    int keyHash2 = (int) (hash2 ^ (hash2 >>> 32));
                    x0.s1_2 localScope2 = composerImpl.m();
                    l1.s_2 materialize2 = l1.a_2.c(padding2, composer2);
                    composerImpl.j0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.t0();
                    }
                    x0.s_2.H(setMeasurePolicy, columnPolicy, composer2);
                    x0.s_2.H(setLocalScope, localScope2, composer2);
                    a0.y_2.x(keyHash2, composer2, setKeyHash, composer2, applyKeyHash);
                    x0.s_2.H(setModifier, materialize2, composer2);
                    s1.b0_2.Companion.getClass();
                    long textColor = s1.b0_2.c;
                    long titleSize = Dimensions.sp(24);
                    a3.r_2.Companion.getClass();
                    m5.m1_2.b("Google Play review", null, textColor, titleSize, a3.r_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 200070, 0, 131026);
                    m5.m1_2.b("Enter the Play Console review code to simulate the end of test access immediately.", null, s1.o0_2.e(4290230471L), Dimensions.sp(13), null, null, 0L, null, Dimensions.sp(18), 0, false, 0, 0, null, null, composer2, 3462, 6, 130034);
                    String codeText = (String) codeState.getValue();
                    l1.s_2 focusModifier = q1.d_2.k(y.j1_2.e(modifierCompanion2, 1.0F), focusRequester);
                    x0.g3_2 shapesLocal = u0.v0_2.a;
                    l1.s_2 fieldModifier = FavoritesUi.quavezoFocusBorder(focusModifier, ((u0.u0_2) composerImpl.k(shapesLocal)).a, null, 2, 6);
                    Object keyboardCompanion = f0.v0_2.Companion;
                    b3.t_2.Companion.getClass();
                    b3.n_2.Companion.getClass();
                    f0.v0_2 keyboardOptions = new f0.v0_2(8, 115);
                    // Every f0() opens a group that the following q(false) must close. This holds
                    // whether or not the remembered value is rebuilt.
                    composerImpl.f0(2036616984);
                    boolean active = this.isActive;
                    // The handler is rebuilt only when active or onResult changes. codeState and
                    // errorState are not part of this check.
                    boolean changed = composerImpl.h(active) | composerImpl.g(onResult);
                    Object rememberedValue = composerImpl.T();
                    x0.x0_2 emptySlot = x0.m_2.b;
                    if (changed || rememberedValue == emptySlot) {
                        rememberedValue = new ActionHandler(active, onResult, codeState, errorState);
                        composerImpl.q0(rememberedValue);
                    }
                    fa.c_2 onDone = (fa.c_2) rememberedValue;
                    composerImpl.q(false);
                    f0.t0_2 keyboardActions = new f0.t0_2(62, onDone);
                    w2.w0_2 textStyle = new w2.w0_2(textColor, 0L, null, null, null, 0L, null, 0, 0L, 16777214);
                    u0.y_2 fieldDefaults = u0.y_2.a;
                    long accentColor = QuavezoColors.goldMain;
                    long color3 = s1.o0_2.e(4285100166L);
                    long color4 = s1.o0_2.e(4294937258L);
                    long color5 = s1.o0_2.e(4290363085L);
                    u0.y0_2 fieldColors = u0.y_2.c(textColor, textColor, 0L, 0L, 0L, 0L, s1.o0_2.e(4294920056L), accentColor, color3, 0L, color4, color5, 0L, 0L, 0L, composer2, 2122311420);
                    composerImpl.f0(2036597322);
                    Object rememberedValue2 = composerImpl.T();
                    x0.n_2.Companion.getClass();
                    // This has no inputs to check, so it is created once and kept for the life of
                    // this slot.
                    if (rememberedValue2 == emptySlot) {
                        rememberedValue2 = new StateUpdateLambda(codeState, 9);
                        composerImpl.q0(rememberedValue2);
                    }
                    fa.c_2 onValueChange = (fa.c_2) rememberedValue2;
                    composerImpl.q(false);
                    u0.f0_2.a(codeText, onValueChange, fieldModifier, false, textStyle, ComposableSingletons.codeFieldLabel, null, null, keyboardOptions, keyboardActions, true, 0, 0, null, fieldColors, composer2, 1769520, 12779520, 3964824);
                    composerImpl.f0(2036645707);
                    // The error line needs all of these: errorState is true, the screen is not
                    // active, and message is non-null and fails the n0 check. The q(false) below
                    // sits outside the if, so the group is closed either way.
                    if ((Boolean) errorState.getValue() && !active) {
                        String errorMessage = this.message;
                        if (errorMessage != null && !oa.s_2.n0(errorMessage)) {
                            m5.m1_2.b(errorMessage, null, s1.o0_2.e(4293044153L), Dimensions.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 3456, 0, 131058);
                        }
                    }
                    composerImpl.q(false);
                    l1.s_2 fillMaxWidth = y.j1_2.e(modifierCompanion2, 1.0F);
                    w2.d0_2 rowAlignment = new w2.d0_2(18);
                    y.g1_2 rowPolicy = y.f1_2.a(new y.f_2(spacing, rowAlignment), l1.c_2.k, composer2, 6);
                    long hash3 = x0.s_2.u(composer2);
                    int keyHash3 = (int) (hash3 ^ (hash3 >>> 32));
                    x0.s1_2 localScope3 = composerImpl.m();
                    l1.s_2 materialize3 = l1.a_2.c(fillMaxWidth, composer2);
                    composerImpl.j0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.t0();
                    }
                    x0.s_2.H(setMeasurePolicy, rowPolicy, composer2);
                    x0.s_2.H(setLocalScope, localScope3, composer2);
                    a0.y_2.x(keyHash3, composer2, setKeyHash, composer2, applyKeyHash);
                    x0.s_2.H(setModifier, materialize3, composer2);
                    // Both buttons are disabled while active is true.
                    boolean enabled = !active;
                    l1.s_2 firstButtonWidth = y.j1_2.o(modifierCompanion2, 150);
                    float buttonHeight = 50;
                    l1.s_2 firstButtonSize = y.j1_2.g(firstButtonWidth, buttonHeight);
                    composerImpl.f0(-1127301741);
                    Object rememberedValue3 = composerImpl.T();
                    if (rememberedValue3 == emptySlot) {
                        // Tags 26 and 27 select two different actions on buttonState. Each is
                        // remembered once and never rebuilt.
                        rememberedValue3 = new a0.p_2(buttonState, 26);
                        composerImpl.q0(rememberedValue3);
                    }
                    fa.a_2 action = (fa.a_2) rememberedValue3;
                    composerImpl.q(false);
                    l1.s_2 firstClickable = Dimensions.clickable(0, action, firstButtonSize, composer2, enabled);
                    e0.e_2 buttonShape = e0.f_2.a;
                    l1.s_2 firstButtonModifier = FavoritesUi.quavezoFocusBorder(firstClickable, buttonShape, null, borderWidth, 2);
                    composerImpl.f0(-1127308013);
                    Object rememberedValue4 = composerImpl.T();
                    if (rememberedValue4 == emptySlot) {
                        rememberedValue4 = new a0.p_2(buttonState, 27);
                        composerImpl.q0(rememberedValue4);
                    }
                    fa.a_2 action2 = (fa.a_2) rememberedValue4;
                    composerImpl.q(false);
                    m5.l_2.a(action2, firstButtonModifier, enabled, null, null, null, null, ComposableSingletons.firstButtonLabel, composer2, 6, 384, 4084);
                    // submitEnabled and submitClickable are computed the same way. The submit
                    // button works only when not active and the current code fails the n0 check.
                    boolean submitEnabled = !active && !oa.s_2.n0((String) codeState.getValue());
                    l1.s_2 submitButtonSize = y.j1_2.g(y.j1_2.o(modifierCompanion2, 180), buttonHeight);
                    boolean submitClickable = !active && !oa.s_2.n0((String) codeState.getValue());
                    composerImpl.f0(-1127284834);
                    boolean changed2 = composerImpl.h(active) | composerImpl.g(onResult);
                    Object rememberedValue5 = composerImpl.T();
                    if (changed2 || rememberedValue5 == emptySlot) {
                        // The two CodeSubmitAction instances differ only in their last argument, 0
                        // or 1. The first goes to the clickable modifier and the second to the
                        // button's own click.
                        CodeSubmitAction submitAction = new CodeSubmitAction(active, onResult, codeState, errorState, 0);
                        composerImpl.q0(submitAction);
                        rememberedValue5 = submitAction;
                    }
                    fa.a_2 action3 = (fa.a_2) rememberedValue5;
                    composerImpl.q(false);
                    l1.s_2 submitButtonModifier = FavoritesUi.quavezoFocusBorder(Dimensions.clickable(0, action3, submitButtonSize, composer2, submitClickable), buttonShape, null, borderWidth, 2);
                    composerImpl.f0(-1127293186);
                    boolean changed3 = composerImpl.h(active) | composerImpl.g(onResult);
                    Object rememberedValue6 = composerImpl.T();
                    if (changed3 || rememberedValue6 == emptySlot) {
                        CodeSubmitAction submitAction2 = new CodeSubmitAction(active, onResult, codeState, errorState, 1);
                        composerImpl.q0(submitAction2);
                        rememberedValue6 = submitAction2;
                    }
                    fa.a_2 action4 = (fa.a_2) rememberedValue6;
                    composerImpl.q(false);
                    m5.l_2.a(action4, submitButtonModifier, submitEnabled, null, null, null, null, f1.g_2.e(183430695, new FolderContinuation(3, active), composer2), composer2, 0, 384, 4084);
                    // This must stay after the row's last child. The box, column and row opened
                    // above are not closed anywhere else in this method.
                    f2.q_2.Q(composerImpl, true, true, true);
                    return unit;
                }
                ((x0.r_2) composer2).Z();
                return unit;
        }
    }
}
