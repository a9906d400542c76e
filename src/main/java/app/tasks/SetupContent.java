package app.tasks;

import app.parental.ConstantValueSetter;
import app.icon.BottomItem;
import app.playback2.PlaybackState;
import app.player.ui.PlayerControlsKt;
import app.strings.AppStrings;
import x0.s1_2;

/**
 * Composable body lambda that picks one of four screens by kind. What content and extra must be
 * depends on kind. 0 needs fa.a_2 and q1.z_2. 1 needs PlaybackState and fa.c_2. 2 needs fa.c_2 and
 * q1.z_2. Any other value needs BottomItem and AppStrings. A mismatch fails with
 * ClassCastException when e runs, not at construction.
 */
public final class SetupContent implements fa.f_2 {
    public final int kind;
    public final Object content, extra;

    public SetupContent(Object content, int kind, Object extra) {
        this.kind = kind;
        this.content = content;
        this.extra = extra;
    }

    @Override
    public final Object e(Object object, Object object1, Object object2) {
        int kind = this.kind;
        l1.g_2 rowAlignment = l1.c_2.k;
        l1.f_2 panelAlignment = l1.c_2.n;
        x0.x0_2 emptyValue = x0.m_2.b;
        l1.f_2 stackAlignment = l1.c_2.o;
        s9.g0_2 unit = s9.g0_2.a;
        Object extra = this.extra;
        Object content = this.content;
        switch (kind) {
            case 0:
            {
                y.q_2 surfaceScope = (y.q_2) object;
                x0.n_2 composer = (x0.n_2) object1;
                int changed = ((Number) object2).intValue();
                ga.m_2.f(surfaceScope, "$this$Surface");
                // The skip path is tried only when bit 4 is set and bit 0 is clear. For example,
                // changed = 16 qualifies, while 17 or 0 does not.
                if ((changed & 0x11) == 16) {
                    x0.r_2 skippingComposer = (x0.r_2) composer;
                    if (skippingComposer.H()) {
                        skippingComposer.Z();
                        return unit;
                    }
                }
                x0.d1_2 compositionLocal = x0.t_2.a;
                l1.p_2 modifierCompanion = l1.s_2.Companion;
                l1.s_2 paddedModifier = y.c_2.o(modifierCompanion, 38, 32);
                fa.a_2 action = (fa.a_2) content;
                q1.z_2 scrollState = (q1.z_2) extra;
                y.b_2 verticalArrangement = y.h_2.c;
                l1.d_2.Companion.getClass();
                y.w_2 columnPolicy = y.u_2.a(verticalArrangement, panelAlignment, composer, 0);
                long keyHash = x0.s_2.u(composer);
                // The 64-bit key is folded into an int by XOR-ing its high half into its low half.
                // For example, 0x0000000100000002 becomes 2 ^ 1 = 3.
                int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                x0.r_2 composerImpl = (x0.r_2) composer;
                s1_2 localMap = composerImpl.m();
                l1.s_2 materialized = l1.a_2.c(paddedModifier, composer);
                l2.g_2.Companion.getClass();
                l2.c0_2 nodeFactory = l2.f_2.b;
                // Every node in this class follows the same sequence: j0, then l or t0 depending
                // on S, then the five setters in a fixed order, then a closing q(true).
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
                Integer hashObject = compositeKeyHash;
                l2.e_2 setKeyHash = l2.f_2.f;
                x0.s_2.x(composer, hashObject, setKeyHash);
                l2.d_2 applyBlock = l2.f_2.g;
                x0.s_2.D(applyBlock, composer);
                l2.e_2 setModifier = l2.f_2.c;
                x0.s_2.H(setModifier, materialized, composer);
                s1.b0_2.Companion.getClass();
                long unspecifiedColor = s1.b0_2.c;
                long titleSize = z5.e_2.S(28);
                a3.r_2.Companion.getClass();
                m5.m1_2.b("Nimbus Viewer Plus Required", null, unspecifiedColor, titleSize, a3.r_2.l, null, 0L, null, 0L, 0,
                        false, 0, 0, null, null, composer, 200070, 0, 131026);
                // Spacer heights between the texts are 16, 6 and 26 units, top to bottom.
                y.c_2.d(y.j1_2.g(modifierCompanion, 16), composer);
                m5.m1_2.b("This test build no longer has active access.", null, s1.o0_2.e(4292336098L),
                        z5.e_2.S(18), null, null, 0L, null, z5.e_2.S(26), 0, false, 0, 0, null, null, composer, 3462, 6,
                        130034);
                y.c_2.d(y.j1_2.g(modifierCompanion, 6), composer);
                m5.m1_2.b("This feature requires Nimbus Viewer Plus.", null, s1.o0_2.e(4292336098L), z5.e_2.S(18),
                        null, null, 0L, null, z5.e_2.S(26), 0, false, 0, 0, null, null, composer, 3462, 6, 130034);
                y.c_2.d(y.j1_2.g(modifierCompanion, 26), composer);
                l1.s_2 rowModifier = y.j1_2.e(modifierCompanion, 1.0F);
                y.g1_2 rowPolicy = y.f1_2.a(y.h_2.b, rowAlignment, composer, 6);
                long rowKeyHash = x0.s_2.u(composer);
                int rowCompositeKeyHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                s1_2 rowLocalMap = composerImpl.m();
                l1.s_2 rowMaterialized = l1.a_2.c(rowModifier, composer);
                composerImpl.j0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.t0();
                }
                x0.s_2.H(setMeasurePolicy, rowPolicy, composer);
                x0.s_2.H(setLocalMap, rowLocalMap, composer);
                a0.y_2.x(rowCompositeKeyHash, composer, setKeyHash, composer, applyBlock);
                x0.s_2.H(setModifier, rowMaterialized, composer);
                // The same action is passed both as the first argument and inside the U modifier
                // chain. scrollState is attached only to that inner modifier.
                m5.l_2.a(action, z5.e_2.U(0, action, m3.f_2.D(q1.d_2.k(modifierCompanion, scrollState), e0.f_2.a, null, 1, 2),
                        composer, true), false, null, null, null, null, DedupeContinuation.shape, composer, 0, 384, 4092);
                // These two closes pair with the two j0 calls above, the inner row first and then
                // the outer column. Dropping either one leaves a node open.
                composerImpl.q(true);
                composerImpl.q(true);
                return unit;
            }
            case 1:
            {
                a0.d_2 lazyItemScope = (a0.d_2) object;
                x0.n_2 composer = (x0.n_2) object1;
                int changed = ((Number) object2).intValue();
                fa.c_2 onSelect = (fa.c_2) extra;
                ga.m_2.f(lazyItemScope, "$this$item");
                if ((changed & 0x11) == 16) {
                    x0.r_2 skippingComposer = (x0.r_2) composer;
                    if (skippingComposer.H()) {
                        skippingComposer.Z();
                        return unit;
                    }
                }
                x0.d1_2 compositionLocal = x0.t_2.a;
                // A negative capabilities.value marks the "Off" row as selected. Zero and any
                // positive value leave it unselected.
                boolean offSelected = ((PlaybackState) content).capabilities.value < 0;
                x0.r_2 composerImpl = (x0.r_2) composer;
                // The group opened here is closed by q(false) on both return paths below, whether
                // the callback is reused or rebuilt.
                composerImpl.f0(-1791105781);
                boolean callbackChanged = composerImpl.g(onSelect);
                Object remembered = composerImpl.T();
                // Reuse the remembered callback unless the listener changed.
                if (!callbackChanged) {
                    x0.n_2.Companion.getClass();
                    if (remembered != emptyValue) {
                        fa.a_2 onClick = (fa.a_2) remembered;
                        composerImpl.q(false);
                        PlayerControlsKt.CheckedListItem(6, onClick, "Off", composerImpl, offSelected);
                        return unit;
                    }
                }
                // A fresh setter is created and stored only when onSelect changed or the slot
                // still holds emptyValue. Later passes with the same onSelect reuse the stored
                // instance.
                remembered = new ConstantValueSetter(4, onSelect);
                composerImpl.q0(remembered);
                fa.a_2 onClick = (fa.a_2) remembered;
                composerImpl.q(false);
                PlayerControlsKt.CheckedListItem(6, onClick, "Off", composerImpl, offSelected);
                return unit;
            }
            case 2:
            {
                y.t_2 boxWithConstraintsScope = (y.t_2) object;
                x0.n_2 composer = (x0.n_2) object1;
                int changed = ((Number) object2).intValue();
                ga.m_2.f(boxWithConstraintsScope, "$this$BoxWithConstraints");
                // If neither bit 1 nor bit 2 is set yet, 4 or 2 is OR-ed in depending on g(scope).
                // The skip path then needs bits 1 and 4 set with bit 0 clear. For example, changed
                // = 16 with g false becomes 18, and 18 & 0x13 = 18 qualifies.
                if ((((changed & 6) == 0 ? changed | (((x0.r_2) composer).g(boxWithConstraintsScope) ? 4 : 2) : changed)
                        & 0x13) == 18) {
                    x0.r_2 skippingComposer = (x0.r_2) composer;
                    if (skippingComposer.H()) {
                        skippingComposer.Z();
                        return unit;
                    }
                }
                x0.d1_2 compositionLocal = x0.t_2.a;
                // The layout is treated as compact only when the comparison against 700 is
                // strictly negative. Exactly 700 takes the wide branch.
                boolean isCompact = i3.h_2.a(boxWithConstraintsScope.c(), 700) < 0;
                l1.p_2 modifierCompanion = l1.s_2.Companion;
                l1.s_2 widthModifier = y.j1_2.q(modifierCompanion, 0.0F, 980, 1);
                l1.d_2.Companion.getClass();
                fa.c_2 onChoose = (fa.c_2) content;
                q1.z_2 scrollState = (q1.z_2) extra;
                y.w_2 columnPolicy = y.u_2.a(y.h_2.c, stackAlignment, composer, 48);
                long keyHash = x0.s_2.u(composer);
                int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                x0.r_2 composerImpl = (x0.r_2) composer;
                s1_2 localMap = composerImpl.m();
                l1.s_2 materialized = l1.a_2.c(widthModifier, composer);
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
                Integer hashObject = compositeKeyHash;
                l2.e_2 setKeyHash = l2.f_2.f;
                x0.s_2.x(composer, hashObject, setKeyHash);
                l2.d_2 applyBlock = l2.f_2.g;
                x0.s_2.D(applyBlock, composer);
                l2.e_2 setModifier = l2.f_2.c;
                x0.s_2.H(setModifier, materialized, composer);
                s1.b0_2.Companion.getClass();
                long unspecifiedColor = s1.b0_2.c;
                long titleSize = z5.e_2.S(28);
                a3.r_2.Companion.getClass();
                u0.c1_2.b("NIMBUS VIEWER", null, unspecifiedColor, titleSize, a3.r_2.l, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 200070, 0, 131026);
                y.c_2.d(y.j1_2.g(modifierCompanion, 10), composer);
                long subtitleColor = s1.o0_2.e(4290362311L);
                long subtitleSize = z5.e_2.S(16);
                h3.y_2.Companion.getClass();
                u0.c1_2.b("Choose how you will use this device", null, subtitleColor, subtitleSize, null, null, 0L,
                        new h3.y_2(3), 0L, 0, false, 0, 0, null, composer, 3462, 0, 130546);
                y.c_2.d(y.j1_2.g(modifierCompanion, 28), composer);
                // The compact layout stacks the two option cards in a column with a gap of 16. The
                // wide layout places them side by side in a row with a gap of 18, each weighted
                // 1.0.
                if (isCompact) {
                    composerImpl.f0(1538695960);
                    y.w_2 optionsPolicy = y.u_2.a(y.h_2.g(16), panelAlignment, composer, 6);
                    long optionsKeyHash = x0.s_2.u(composer);
                    int optionsCompositeKeyHash = (int) (optionsKeyHash ^ optionsKeyHash >>> 32);
                    s1_2 optionsLocalMap = composerImpl.m();
                    l1.s_2 optionsModifier = l1.a_2.c(modifierCompanion, composer);
                    composerImpl.j0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.t0();
                    }
                    x0.s_2.H(setMeasurePolicy, optionsPolicy, composer);
                    x0.s_2.H(setLocalMap, optionsLocalMap, composer);
                    a0.y_2.x(optionsCompositeKeyHash, composer, setKeyHash, composer, applyBlock);
                    x0.s_2.H(setModifier, optionsModifier, composer);
                    composerImpl.f0(-773571959);
                    boolean tvChanged = composerImpl.g(onChoose);
                    Object tvRemembered = composerImpl.T();
                    // The break leaves the stored callback in place, so a new ConstantValueSetter
                    // is built only when onChoose changed or the slot is empty. The same pattern
                    // repeats for each card in both branches.
                    rememberTv: {
                        if (!tvChanged) {
                            x0.n_2.Companion.getClass();
                            if (tvRemembered != emptyValue) {
                                break rememberTv;
                            }
                        }
                        tvRemembered = new ConstantValueSetter(10, onChoose);
                        composerImpl.q0(tvRemembered);
                    }
                    fa.a_2 onTv = (fa.a_2) tvRemembered;
                    composerImpl.q(false);
                    // In both layouts only the TV card's modifier carries scrollState. The mobile
                    // card gets only its width or weight modifier.
                    android.support.v4.media.session.a_2.M("TV / Android Box", "Remote control / D-pad interface",
                            onTv, q1.d_2.k(y.j1_2.e(modifierCompanion, 1.0F), scrollState), composer, 54);
                    composerImpl.f0(-773561715);
                    boolean mobileChanged = composerImpl.g(onChoose);
                    Object mobileRemembered = composerImpl.T();
                    rememberMobile: {
                        if (!mobileChanged) {
                            x0.n_2.Companion.getClass();
                            if (mobileRemembered != emptyValue) {
                                break rememberMobile;
                            }
                        }
                        mobileRemembered = new ConstantValueSetter(11, onChoose);
                        composerImpl.q0(mobileRemembered);
                    }
                    fa.a_2 onMobile = (fa.a_2) mobileRemembered;
                    composerImpl.q(false);
                    android.support.v4.media.session.a_2.M("Mobile / Tablet", "Touch control / TV-original layout",
                            onMobile, y.j1_2.e(modifierCompanion, 1.0F), composer, 3126);
                    // q(true) closes the options node, and q(false) then closes the branch group
                    // opened with f0 at the top of this branch. The wide branch closes in the same
                    // order.
                    composerImpl.q(true);
                    composerImpl.q(false);
                } else {
                    composerImpl.f0(1539425793);
                    y.g1_2 optionsPolicy = y.f1_2.a(y.h_2.g(18), rowAlignment, composer, 6);
                    long optionsKeyHash = x0.s_2.u(composer);
                    int optionsCompositeKeyHash = (int) (optionsKeyHash ^ optionsKeyHash >>> 32);
                    s1_2 optionsLocalMap = composerImpl.m();
                    l1.s_2 optionsModifier = l1.a_2.c(modifierCompanion, composer);
                    composerImpl.j0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.t0();
                    }
                    x0.s_2.H(setMeasurePolicy, optionsPolicy, composer);
                    x0.s_2.H(setLocalMap, optionsLocalMap, composer);
                    a0.y_2.x(optionsCompositeKeyHash, composer, setKeyHash, composer, applyBlock);
                    x0.s_2.H(setModifier, optionsModifier, composer);
                    composerImpl.f0(-773548439);
                    boolean tvChanged = composerImpl.g(onChoose);
                    Object tvRemembered = composerImpl.T();
                    rememberTv: {
                        if (!tvChanged) {
                            x0.n_2.Companion.getClass();
                            if (tvRemembered != emptyValue) {
                                break rememberTv;
                            }
                        }
                        tvRemembered = new ConstantValueSetter(12, onChoose);
                        composerImpl.q0(tvRemembered);
                    }
                    fa.a_2 onTv = (fa.a_2) tvRemembered;
                    composerImpl.q(false);
                    y.h1_2 rowScope = y.h1_2.a;
                    android.support.v4.media.session.a_2.M("TV / Android Box", "Remote control / D-pad interface",
                            onTv, q1.d_2.k(x0.i_2.g(rowScope, modifierCompanion, 1.0F), scrollState), composer, 54);
                    composerImpl.f0(-773538323);
                    boolean mobileChanged = composerImpl.g(onChoose);
                    Object mobileRemembered = composerImpl.T();
                    rememberMobile: {
                        if (!mobileChanged) {
                            x0.n_2.Companion.getClass();
                            if (mobileRemembered != emptyValue) {
                                break rememberMobile;
                            }
                        }
                        mobileRemembered = new ConstantValueSetter(13, onChoose);
                        composerImpl.q0(mobileRemembered);
                    }
                    fa.a_2 onMobile = (fa.a_2) mobileRemembered;
                    composerImpl.q(false);
                    android.support.v4.media.session.a_2.M("Mobile / Tablet", "Touch control / TV-original layout",
                            onMobile, x0.i_2.g(rowScope, modifierCompanion, 1.0F), composer, 54);
                    composerImpl.q(true);
                    composerImpl.q(false);
                }
                y.c_2.d(y.j1_2.g(modifierCompanion, 18), composer);
                u0.c1_2.b("You can change this later in Settings > Setup > Device Interface.", null,
                        s1.o0_2.e(4286020232L), z5.e_2.S(12), null, null, 0L, new h3.y_2(3), 0L, 0, false, 0, 0,
                        null, composer, 3462, 0, 130546);
                // This closes the outer column opened before the title. The footer text must stay
                // above it to remain inside that column.
                composerImpl.q(true);
                return unit;
            }
            default:
            {
                y.h1_2 buttonScope = (y.h1_2) object;
                x0.n_2 composer = (x0.n_2) object1;
                int changed = ((Number) object2).intValue();
                ga.m_2.f(buttonScope, "$this$Button");
                if ((changed & 0x11) == 16) {
                    x0.r_2 skippingComposer = (x0.r_2) composer;
                    if (skippingComposer.H()) {
                        skippingComposer.Z();
                        return unit;
                    }
                }
                x0.d1_2 compositionLocal = x0.t_2.a;
                l1.d_2.Companion.getClass();
                BottomItem item = (BottomItem) content;
                AppStrings strings = (AppStrings) extra;
                l1.p_2 modifierCompanion = l1.s_2.Companion;
                y.w_2 columnPolicy = y.u_2.a(y.h_2.c, stackAlignment, composer, 48);
                long keyHash = x0.s_2.u(composer);
                int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                x0.r_2 composerImpl = (x0.r_2) composer;
                s1_2 localMap = composerImpl.m();
                l1.s_2 materialized = l1.a_2.c(modifierCompanion, composer);
                l2.g_2.Companion.getClass();
                l2.c0_2 nodeFactory = l2.f_2.b;
                composerImpl.j0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.t0();
                }
                x0.s_2.H(l2.f_2.e, columnPolicy, composer);
                x0.s_2.H(l2.f_2.d, localMap, composer);
                x0.s_2.x(composer, compositeKeyHash, l2.f_2.f);
                x0.s_2.D(l2.f_2.g, composer);
                x0.s_2.H(l2.f_2.c, materialized, composer);
                y1.g_2 icon = item.icon;
                fa.c_2 label = item.label;
                // label is applied to strings twice, once for the icon's description and once for
                // the visible text. Both results must be Strings or the casts fail.
                u0.q_2.b(icon, (String) label.h(strings), y.j1_2.o(modifierCompanion, 20), 0L, composer, 384, 8);
                String text = (String) label.h(strings);
                long labelSize = z5.e_2.S(10);
                a3.r_2.Companion.getClass();
                m5.m1_2.b(text, null, 0L, labelSize, a3.r_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                        199680, 0, 131030);
                composerImpl.q(true);
                return unit;
            }
        }
    }
}
