package app.ui.playlist;

import app.common.StateLambda;
import app.dialogs.DialogSingletons;
import app.shadow.AppColors;
import com.quavezo.player.data.db.ProviderEntity;

import app.sync.u2_2;

/**
 * One class serves two screens. classId is fixed by whichever constructor ran and picks the branch
 * in f. subject and detail are typed Object because each variant stores different types in them.
 */
public final class ProviderScreenLambda implements fa.e_2 {
    public final int classId;
    public final String title;
    public final Object subject;
    public final Object detail;
    public final q1.z_2 focusRequester;
    public final fa.a_2 onAction;

    /**
     * Error-card variant (classId 0). subject holds the ProviderEntity whose name is shown, detail
     * holds the message text, and onAction goes to the single button.
     */
    public ProviderScreenLambda(String title, ProviderEntity subject, String detail, q1.z_2 focusRequester, fa.a_2 onAction) {
        classId = 0;
        this.title = title;
        this.subject = subject;
        this.detail = detail;
        this.focusRequester = focusRequester;
        this.onAction = onAction;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        int variant = classId;
        s9.g0_2 unit = s9.g0_2.a;
        l1.f_2 centerHorizontally = l1.c_2.o;
        Object subject = this.subject;
        Object detail = this.detail;
        l1.h_2 center = l1.c_2.f;
        s1.m1_2 shape = s1.o0_2.b;
        // 0: provider error card, otherwise: delete-playlist confirmation
        switch (variant) {
            case 0:
                {
                    x0.n_2 composer = (x0.n_2) composerArg;
                    // Only when the low two bits of changedArg equal 2 and H() is true does the
                    // branch call Z() and return unit without building anything. Any other flag
                    // value rebuilds the whole card.
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        x0.r_2 composerImpl = (x0.r_2) composer;
                        if (composerImpl.H()) {
                            composerImpl.Z();
                            return unit;
                        }
                    }
                    x0.d1_2 localScope = x0.t_2.a;
                    l1.p_2 modifier = l1.s_2.Companion;
                    y.d0_2 fillMaxSize = y.j1_2.c;
                    modifier.h(fillMaxSize);
                    s1.b0_2.Companion.getClass();
                    long black = s1.b0_2.b;
                    l1.s_2 background = s.j_2.f(fillMaxSize, s1.b0_2.b(0.78F, black), shape);
                    l1.d_2.Companion.getClass();
                    ProviderEntity entity = (ProviderEntity) subject;
                    String message = (String) detail;
                    j2.v0_2 boxPolicy = y.n_2.d(center, false);
                    long keyHash = x0.s_2.u(composer);
                    // Folds the 64-bit key into an int by XOR of its two halves. For example,
                    // keyHash 0x0000000100000002 XOR 0x1 gives 0x0000000100000003, and the cast
                    // keeps 3.
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    x0.r_2 composerImpl = (x0.r_2) composer;
                    x0.s1_2 localMap = composerImpl.m();
                    l1.s_2 materialized = l1.a_2.c(background, composer);
                    l2.g_2.Companion.getClass();
                    l2.c0_2 constructor = l2.f_2.b;
                    // Every container here follows the same order: j0(), then l(constructor) when
                    // S is true or t0() otherwise, then measure policy, local map, key hash, apply
                    // block and modifier. The inner column below repeats this with its own hash
                    // and map.
                    composerImpl.j0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.t0();
                    }
                    l2.e_2 setMeasurePolicy = l2.f_2.e;
                    x0.s_2.H(setMeasurePolicy, boxPolicy, composer);
                    l2.e_2 setLocalMap = l2.f_2.d;
                    x0.s_2.H(setLocalMap, localMap, composer);
                    Integer hashValue = hash;
                    l2.e_2 setKeyHash = l2.f_2.f;
                    x0.s_2.x(composer, hashValue, setKeyHash);
                    l2.d_2 applyBlock = l2.f_2.g;
                    x0.s_2.D(applyBlock, composer);
                    l2.e_2 setModifier = l2.f_2.c;
                    x0.s_2.H(setModifier, materialized, composer);
                    // The card is 560 wide with padding 28. Radius 16 feeds both the p1.f_2.b
                    // shape and the border shape, so both share the same corners.
                    l1.s_2 width = y.j1_2.o(modifier, 560);
                    float radius = 16;
                    l1.s_2 cardModifier = y.c_2.n(s.j_2.i(s.j_2.f(p1.f_2.b(width, e0.f_2.b(radius)), AppColors.divider, shape), 1,
                            s1.o0_2.c(1728007518), e0.f_2.b(radius)), 28);
                    y.w_2 columnPolicy = y.u_2.a(y.h_2.c, centerHorizontally, composer, 48);
                    long keyHash2 = x0.s_2.u(composer);
                    int hash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
                    x0.s1_2 localMap2 = composerImpl.m();
                    l1.s_2 materialized2 = l1.a_2.c(cardModifier, composer);
                    composerImpl.j0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.t0();
                    }
                    x0.s_2.H(setMeasurePolicy, columnPolicy, composer);
                    x0.s_2.H(setLocalMap, localMap2, composer);
                    a0.y_2.x(hash2, composer, setKeyHash, composer, applyBlock);
                    x0.s_2.H(setModifier, materialized2, composer);
                    // Error icon vector is built once and cached
                    y1.g_2 icon = m5.u_2.c;
                    if (icon == null) {
                        // The path coordinates below are laid out on the 24 by 24 viewport given
                        // to this builder.
                        y1.e_2 iconBuilder = new y1.e_2("Filled.ErrorOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFill = y1.h0_2.a;
                        s1.t1_2 fill = new s1.t1_2(black);
                        s1.v1_2.Companion.getClass();
                        s1.x1_2.Companion.getClass();
                        u2_2 path = new u2_2(3);
                        path.o(11.0F, 15.0F);
                        path.l(2.0F);
                        path.v(2.0F);
                        path.l(-2.0F);
                        path.g();
                        path.o(11.0F, 7.0F);
                        path.l(2.0F);
                        path.v(6.0F);
                        path.l(-2.0F);
                        path.g();
                        path.o(11.99F, 2.0F);
                        path.h(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.q(4.47F, 10.0F, 9.99F, 10.0F);
                        path.h(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                        path.p(17.52F, 2.0F, 11.99F, 2.0F);
                        path.g();
                        path.o(12.0F, 20.0F);
                        path.i(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                        path.q(3.58F, -8.0F, 8.0F, -8.0F);
                        path.q(8.0F, 3.58F, 8.0F, 8.0F);
                        path.q(-3.58F, 8.0F, -8.0F, 8.0F);
                        path.g();
                        y1.e_2.a(iconBuilder, path.a, 0, fill);
                        icon = iconBuilder.b();
                        m5.u_2.c = icon;
                    }
                    long iconColor = s1.o0_2.e(4294921566L);
                    u0.q_2.b(icon, null, y.j1_2.k(modifier, 42), iconColor, composer, 3504, 0);
                    y.c_2.d(y.j1_2.g(modifier, 12), composer);
                    long white = s1.b0_2.c;
                    long titleSize = z5.e_2.S(24);
                    a3.r_2.Companion.getClass();
                    a3.r_2 titleWeight = a3.r_2.l;
                    m5.m1_2.b(title, null, white, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                    y.c_2.d(y.j1_2.g(modifier, 6), composer);
                    m5.m1_2.b(entity.getName(), null, s1.o0_2.e(4291544262L), z5.e_2.S(16), null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3456, 0, 131058);
                    y.c_2.d(y.j1_2.g(modifier, 14), composer);
                    m5.m1_2.b(message, null, s1.o0_2.e(4292926696L), z5.e_2.S(15), null, null, 0L, null, z5.e_2.S(22), 0,
                            false, 0, 0, null, null, composer, 3456, 6, 130034);
                    y.c_2.d(y.j1_2.g(modifier, 22), composer);
                    // The action button is 150 by 48 and receives both focusRequester and
                    // onAction.
                    l1.s_2 buttonModifier = y.j1_2.g(y.j1_2.o(modifier, 150), 48);
                    f1.f_2 buttonContent = PlaylistSingletons.errorButtonContent;
                    PlaylistScreensKt.FocusScaleCard(buttonModifier, this.focusRequester, null, null, null, null, false, false, onAction, buttonContent, composer, 54, 6, 508);
                    // These two q(true) calls pair with the two j0() containers opened in this
                    // branch.
                    composerImpl.q(true);
                    composerImpl.q(true);
                    return unit;
                }
            // Delete-confirmation variant. Any classId other than 0 lands here, and only the
            // second constructor sets one.
            default:
                {
                    x0.n_2 composer = (x0.n_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        x0.r_2 composerImpl = (x0.r_2) composer;
                        if (composerImpl.H()) {
                            composerImpl.Z();
                            return unit;
                        }
                    }
                    x0.d1_2 localScope = x0.t_2.a;
                    l1.p_2 modifier = l1.s_2.Companion;
                    y.d0_2 fillMaxSize = y.j1_2.c;
                    modifier.h(fillMaxSize);
                    l1.s_2 background = s.j_2.f(fillMaxSize, s1.o0_2.e(3641181963L), shape);
                    l1.d_2.Companion.getClass();
                    // detail is the x0.a1_2 state and subject is the confirm action, as stored by
                    // the second constructor.
                    x0.a1_2 state = (x0.a1_2) detail;
                    fa.a_2 confirmAction = (fa.a_2) subject;
                    j2.v0_2 boxPolicy = y.n_2.d(center, false);
                    long keyHash = x0.s_2.u(composer);
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    x0.r_2 composerImpl = (x0.r_2) composer;
                    x0.s1_2 localMap = composerImpl.m();
                    l1.s_2 materialized = l1.a_2.c(background, composer);
                    l2.g_2.Companion.getClass();
                    l2.c0_2 constructor = l2.f_2.b;
                    composerImpl.j0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.t0();
                    }
                    l2.e_2 setMeasurePolicy = l2.f_2.e;
                    x0.s_2.H(setMeasurePolicy, boxPolicy, composer);
                    l2.e_2 setLocalMap = l2.f_2.d;
                    x0.s_2.H(setLocalMap, localMap, composer);
                    Integer hashValue = hash;
                    l2.e_2 setKeyHash = l2.f_2.f;
                    x0.s_2.x(composer, hashValue, setKeyHash);
                    l2.d_2 applyBlock = l2.f_2.g;
                    x0.s_2.D(applyBlock, composer);
                    l2.e_2 setModifier = l2.f_2.c;
                    x0.s_2.H(setModifier, materialized, composer);
                    l1.s_2 width = y.j1_2.o(modifier, 620);
                    long cardColor = s1.o0_2.e(4279504917L);
                    float radius = 14;
                    l1.s_2 cardBackground = s.j_2.f(width, cardColor, e0.f_2.b(radius));
                    float borderWidth = 1;
                    l1.s_2 cardModifier = y.c_2.n(s.j_2.i(cardBackground, borderWidth, s1.o0_2.e(4283115058L), e0.f_2.b(radius)), 30);
                    float spacing = 18;
                    y.w_2 columnPolicy = y.u_2.a(y.h_2.g(spacing), centerHorizontally, composer, 54);
                    long keyHash2 = x0.s_2.u(composer);
                    int hash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
                    x0.s1_2 localMap2 = composerImpl.m();
                    l1.s_2 materialized2 = l1.a_2.c(cardModifier, composer);
                    composerImpl.j0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.t0();
                    }
                    x0.s_2.H(setMeasurePolicy, columnPolicy, composer);
                    x0.s_2.H(setLocalMap, localMap2, composer);
                    a0.y_2.x(hash2, composer, setKeyHash, composer, applyBlock);
                    x0.s_2.H(setModifier, materialized2, composer);
                    s1.b0_2.Companion.getClass();
                    long white = s1.b0_2.c;
                    long promptSize = z5.e_2.S(24);
                    a3.r_2.Companion.getClass();
                    m5.m1_2.b("Are you sure you want to delete this playlist?", null, white, promptSize, a3.r_2.l, null, 0L, null,
                            0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                    long dimmedWhite = s1.b0_2.b(0.7F, white);
                    long titleSize = z5.e_2.S(17);
                    m5.m1_2.b(title, null, dimmedWhite, titleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0,
                            131058);
                    // The buttons sit in a row that uses the same spacing of 18 as the column
                    // above.
                    y.g1_2 rowPolicy = y.f1_2.a(y.h_2.g(spacing), l1.c_2.k, composer, 6);
                    long keyHash3 = x0.s_2.u(composer);
                    int hash3 = (int) (keyHash3 ^ keyHash3 >>> 32);
                    x0.s1_2 localMap3 = composerImpl.m();
                    l1.s_2 materialized3 = l1.a_2.c(modifier, composer);
                    composerImpl.j0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.t0();
                    }
                    x0.s_2.H(setMeasurePolicy, rowPolicy, composer);
                    x0.s_2.H(setLocalMap, localMap3, composer);
                    a0.y_2.x(hash3, composer, setKeyHash, composer, applyBlock);
                    x0.s_2.H(setModifier, materialized3, composer);
                    float buttonWidth = 190;
                    l1.s_2 widthModifier = y.j1_2.o(modifier, buttonWidth);
                    float buttonHeight = 58;
                    l1.s_2 sizeModifier = y.j1_2.g(widthModifier, buttonHeight);
                    // The callback is recreated only when g(state) reports a change or the slot
                    // still holds the x0.m_2.b marker. Otherwise the remembered StateLambda is
                    // reused. f0 here and q(false) below bracket this lookup.
                    composerImpl.f0(1754288182);
                    boolean changed = composerImpl.g(state);
                    Object remembered = composerImpl.T();
                    remember: {
                        if (!changed) {
                            x0.n_2.Companion.getClass();
                            if (remembered != x0.m_2.b) {
                                break remember;
                            }
                        }
                        remembered = new StateLambda(state, 10);
                        composerImpl.q0(remembered);
                    }
                    fa.c_2 stateCallback = (fa.c_2) remembered;
                    composerImpl.q(false);
                    // Only the cancel button gets the state callback and focusRequester. The
                    // delete button below is built without either.
                    l1.s_2 focusModifier = q1.d_2.k(j2.d0_2.n(sizeModifier, stateCallback), this.focusRequester);
                    // onAction acts as cancel here. It is both the click target in the modifier
                    // chain and the button's own action.
                    fa.a_2 cancelAction = onAction;
                    l1.s_2 clickableModifier = z5.e_2.U(0, cancelAction, focusModifier, composer, true);
                    e0.e_2 cornerShape = e0.f_2.a;
                    l1.s_2 borderedModifier = m3.f_2.D(clickableModifier, cornerShape, null, borderWidth, 2);
                    e0.e_2 buttonShape = m5.g_2.a;
                    m5.l_2.a(cancelAction, borderedModifier, false, null, null,
                            m5.g_2.a(s1.o0_2.e(4279724858L), white, s1.o0_2.e(4280391251L), 0L, composer, 248), null, DialogSingletons.cancelButtonContent,
                            composer, 0, 384, 3964);
                    // The delete button rebuilds its size from modifier with the same 190 by 58,
                    // so both buttons match.
                    m5.l_2.a(confirmAction, m3.f_2.D(z5.e_2.U(0, confirmAction, y.j1_2.g(y.j1_2.o(modifier, buttonWidth), buttonHeight), composer, true), cornerShape, null, borderWidth, 2),
                            false, null, null,
                            m5.g_2.a(s1.o0_2.e(4287307309L), white, s1.o0_2.e(4289929270L), 0L, composer, 248), null, DialogSingletons.deleteButtonContent,
                            composer, 0, 384, 3964);
                    // Three true flags, one for each j0() container (box, column, row) opened in
                    // this branch.
                    f2.q_2.Q(composerImpl, true, true, true);
                    return unit;
                }
        }
    }

    /**
     * Confirmation variant (classId 1). Parameter order differs from the first constructor:
     * onAction comes second and subject last. Swapping the two fa.a_2 arguments therefore swaps
     * the cancel and delete actions.
     */
    public ProviderScreenLambda(String title, fa.a_2 onAction, x0.a1_2 detail, q1.z_2 focusRequester, fa.a_2 subject) {
        classId = 1;
        this.title = title;
        this.onAction = onAction;
        this.detail = detail;
        this.focusRequester = focusRequester;
        this.subject = subject;
    }
}
