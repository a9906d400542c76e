package app.player.ui;

import com.quavezo.player.data.db.EpgEntity;
import app.guide.GuideScreenKt;
import app.i18n.AppLocals;
import app.i18n.AppStrings;
import app.sync.Status;
import app.theme.AppColors;
import app.theme.AppDefaults;
import app.ui.playlist.HomeHeroFrame;
import app.ui.playlist.MediaCardContent;
import java.util.ArrayList;
import java.util.Date;
import x0.g3_2;

/**
 * Block of PlayerContentLambda that nothing calls, moved out unchanged: kind 1 (kind 3, the sync status banner's content,
 * went back with ia.UiSupport.SyncStatusBanner; kind 0, the remember-audio row, went back with the player controls; the default,
 * kind 5 the guide's EPG entry, went back with GuideScreenKt; kind 4, the categories row's button label, with ListItemContent);
 * the only builder in the tree (AccountSettings) makes kind 2, the VPN option row.
 */
public final class PlayerContentLambdaRemoved {
    public final Object e(Object content, Object c, Object changed) {
        l1.g_2 verticalAlignment = l1.c_2.l;
        l1.f_2 horizontalAlignment = l1.c_2.n;
        switch (kind) {
            case 1: {
                y.t_2 item = (y.t_2) content;
                x0.n_2 composer = (x0.n_2) c;
                int changedBits = ((Number) changed).intValue();
                ga.m_2.f(item, "$this$BoxWithConstraints");
                // When bits 1 and 2 are clear, they are filled from g(item): 4 if it returns true,
                // else 2. Skipping is possible only if the masked value is exactly 18. Example: 16
                // with g false gives 18 and may skip; with g true it gives 20, which masks to 16
                // and never skips.
                if ((((changedBits & 6) == 0 ? changedBits | (((x0.r_2) composer).g(item) ? 4 : 2) : changedBits) & 0x13) == 18) {
                    x0.r_2 composerImpl = (x0.r_2) composer;
                    if (composerImpl.H()) {
                        composerImpl.Z();
                        return unit;
                    }
                }
                x0.d1_2 compositionLocal = x0.t_2.a;
                // Read before the null check so the hero branch can hand both values to
                // MediaCardContent.
                float maxW = item.c();
                float maxH = item.b();
                HomeHeroFrame hero = (HomeHeroFrame) payload;
                if (hero == null) {
                    x0.r_2 composerImpl = (x0.r_2) composer;
                    // Each f0 here is closed by q(false) before the branch ends; keep the pairs
                    // balanced when adding early returns.
                    composerImpl.f0(-685441074);
                    l1.p_2 modifier = l1.s_2.Companion;
                    y.d0_2 fillModifier = y.j1_2.c;
                    modifier.getClass();
                    s1.t_2 brushCompanion = s1.u_2.Companion;
                    long topColor = s1.o0_2.e(4279699213L);
                    s1.b0_2 top = new s1.b0_2(topColor);
                    long middleColor = s1.o0_2.e(4278848274L);
                    s1.b0_2 middle = new s1.b0_2(middleColor);
                    long bottomColor = s1.o0_2.e(4280354835L);
                    y.n_2.a(s.j_2.e(fillModifier,
                            s1.t_2.a(brushCompanion, t9.u_2.o0(new s1.b0_2[]{top, middle, new s1.b0_2(bottomColor)}), 0.0F, 0.0F, 14), 6),
                            composerImpl, 6);
                    l1.d_2.Companion.getClass();
                    l1.h_2 centerAlignment = l1.c_2.e;
                    // Horizontal padding is 3.5% of item.c(): 1000 gives 35.
                    l1.s_2 columnModifier = y.c_2.p(y.r_2.a.a(modifier, centerAlignment), item.c() * 0.035F, 0.0F, 2);
                    y.w_2 columnPolicy = y.u_2.a(y.h_2.g(4), horizontalAlignment, composerImpl, 6);
                    long keyHash = composerImpl.T;
                    // Folds the 64-bit hash into 32 bits by XOR of its high and low halves:
                    // 0x0000000100000002 gives 3.
                    int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                    x0.s1_2 localMap = composerImpl.m();
                    l1.s_2 materialized = l1.a_2.c(columnModifier, composerImpl);
                    l2.g_2.Companion.getClass();
                    l2.c0_2 constructor = l2.f_2.b;
                    // The S check picks between l(constructor) and t0(); the H, x and D calls
                    // below must follow it in this order.
                    composerImpl.j0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.t0();
                    }
                    x0.s_2.H(l2.f_2.e, columnPolicy, composerImpl);
                    x0.s_2.H(l2.f_2.d, localMap, composerImpl);
                    x0.s_2.x(composerImpl, compositeKey, l2.f_2.f);
                    x0.s_2.D(l2.f_2.g, composerImpl);
                    x0.s_2.H(l2.f_2.c, materialized, composerImpl);
                    // flag true shows only the z5.e_2.C element at size 86; false shows the two
                    // fixed texts instead.
                    if (flag) {
                        composerImpl.f0(1275297365);
                        z5.e_2.C(6, 0, y.j1_2.k(modifier, 86), composerImpl);
                        composerImpl.q(false);
                    } else {
                        composerImpl.f0(1275421024);
                        s1.b0_2.Companion.getClass();
                        long titleColor = s1.b0_2.c;
                        long titleSize = z5.e_2.S(20);
                        a3.r_2.Companion.getClass();
                        m5.m1_2.b("BOX OFFICE", null, titleColor, titleSize, a3.r_2.l, null, 0L, null, 0L, 0, false, 0, 0, null,
                                null, composerImpl, 200070, 0, 131026);
                        m5.m1_2.b("Discovery is temporarily unavailable", null, s1.o0_2.e(4291544262L),
                                z5.e_2.S(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3462, 0,
                                131058);
                        composerImpl.q(false);
                    }
                    composerImpl.q(true);
                    composerImpl.q(false);
                } else {
                    x0.r_2 composerImpl = (x0.r_2) composer;
                    composerImpl.f0(-684324237);
                    // Only a non-null hero reaches p.w_2.d, under the fixed key
                    // "home-boxoffice-hero".
                    p.w_2.d(hero, null, q.b_2.o(550, 6, null), "home-boxoffice-hero",
                            f1.g_2.e(-326485273, new MediaCardContent(maxW, maxH), composerImpl), composerImpl, 28032);
                    composerImpl.q(false);
                }
                return unit;
            }
        }
    }
}
