package app.ui.playlist;

import com.quavezo.player.data.db.ProviderEntity;

import app.shadow.AppColors;
import app.sync.u2_2;

/**
 * Blocks of ProviderScreenLambda that nothing calls, moved out unchanged: the error-card variant (classId 0,
 * the first constructor); no caller in the tree builds it (AccountSettings builds the confirmation variant).
 */
public final class ProviderScreenLambdaRemoved {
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

    public final Object f(Object composerArg, Object changedArg) {
        switch (classId) {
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
        }
    }
}
