package app.ui.playlist;

import app.parental.StateUpdateCallback;
import app.shadow.SelectorHaloMode;
import m3.FavoritesUi;

/**
 * Tile content laid out inside BoxWithConstraints. Sizes step at height thresholds 42 and 52 and
 * width thresholds 180 and 240, and compact mode shrinks most of them. The field names do not
 * match the constructor parameters, so go by the assignments.
 */
public final class ConnectionTileContent implements fa.f_2 {
    public final boolean compact;
    public final e0.e_2 modifier;
    public final s1.v0_2 leadingPadding;
    public final SelectorHaloMode borderColor;
    public final s1.v0_2 trailingPadding;
    public final s1.v0_2 toggleState;
    public final boolean vpnActive;
    public final String label;
    public final x0.a1_2 checkedState;
    public final long textColor;
    public final y1.g_2 textStyle;

    public ConnectionTileContent(boolean z, e0.e_2 shape, s1.v0_2 brush, SelectorHaloMode selectorHaloMode, s1.v0_2 brush2, s1.v0_2 brush3, boolean z2, String str, x0.a1_2 mutableState, long j, y1.g_2 imageVector) {
        this.compact = z;
        this.modifier = shape;
        this.leadingPadding = brush;
        this.borderColor = selectorHaloMode;
        this.trailingPadding = brush2;
        this.toggleState = brush3;
        this.vpnActive = z2;
        this.label = str;
        this.checkedState = mutableState;
        this.textColor = j;
        this.textStyle = imageVector;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        y.t_2 BoxWithConstraints = (y.t_2) obj;
        x0.n_2 composer = (x0.n_2) obj2;
        int changed = ((Number) obj3).intValue();
        ga.m_2.f(BoxWithConstraints, "$this$BoxWithConstraints");
        x0.r_2 skippingComposer;
        // Skip the whole group when the scope is unchanged and the composer may skip
        if ((((changed & 6) == 0 ? changed | (((x0.r_2) composer).g(BoxWithConstraints) ? 4 : 2) : changed) & 0x13) == 18
                && (skippingComposer = (x0.r_2) composer).H()) {
            skippingComposer.Z();
        } else {
            float maxWidth = BoxWithConstraints.c();
            float maxHeight = BoxWithConstraints.b();
            boolean z = this.compact;
            float outerPadding;
            if (z) {
                // Heights below 42 are the small band, 42 up to but not including 52 the middle
                // band, and 52 or more the large band. In compact mode, height 50 gives
                // outerPadding 2.25.
                if (i3.h_2.a(maxHeight, 42) < 0) {
                    outerPadding = (float) 1.5;
                } else if (i3.h_2.a(maxHeight, 52) >= 0) {
                    outerPadding = 3;
                } else {
                    outerPadding = (float) 2.25;
                }
            } else {
                outerPadding = 3;
            }
            float ridgeWidth;
            if (i3.h_2.a(maxHeight, 42) < 0) {
                ridgeWidth = (float) 2.4;
            } else if (i3.h_2.a(maxHeight, 52) >= 0) {
                // Only the large band makes the ridge depend on the checked state: 6 when checked,
                // 5 otherwise.
                ridgeWidth = (Boolean) this.checkedState.getValue() ? 6 : 5;
            } else {
                ridgeWidth = (float) 3.4;
            }
            float ridgeOffset;
            if (i3.h_2.a(maxHeight, 42) >= 0) {
                if (i3.h_2.a(maxHeight, 52) >= 0) {
                    ridgeOffset = (float) 1.6;
                } else {
                    ridgeOffset = (float) 1.0;
                }
            } else {
                ridgeOffset = (float) 0.7;
            }
            // Offset and width per band: 1.4/0.7 small, 2.0/0.9 middle, 3.2/1.2 large.
            float grooveOffset = (float) (i3.h_2.a(maxHeight, 42) < 0 ? 1.4 : i3.h_2.a(maxHeight, 52) < 0 ? 2.0 : 3.2);
            float grooveWidth = (float) (i3.h_2.a(maxHeight, 42) < 0 ? 0.7 : i3.h_2.a(maxHeight, 52) < 0 ? 0.9 : 1.2);
            float rowPadding;
            if (!z) {
                rowPadding = 7;
            } else if (i3.h_2.a(maxHeight, 42) < 0) {
                rowPadding = 2;
            } else if (i3.h_2.a(maxHeight, 52) < 0) {
                rowPadding = 3;
            } else {
                rowPadding = 5;
            }
            float iconSize;
            if (!z) {
                iconSize = 21;
            } else if (i3.h_2.a(maxHeight, 42) < 0) {
                iconSize = 13;
            } else if (i3.h_2.a(maxHeight, 52) >= 0) {
                iconSize = 18;
            } else {
                iconSize = 15;
            }
            float iconSlotWidth = !z ? (float) 32 : i3.h_2.a(maxHeight, 42) >= 0 ? i3.h_2.a(maxHeight, 52) < 0 ? 22 : 26 : 18;
            // Height below 42 always gives 9. Otherwise the size is 10 unless width is at least
            // 180 and height at least 52; then it is 12 below width 240 and 14 from 240 up. Width
            // 200 with height 60 gives 12.
            long fontSize = i3.h_2.a(maxHeight, 42) < 0 ? z5.e_2.S(9)
                    : i3.h_2.a(maxWidth, 180) >= 0 && i3.h_2.a(maxHeight, 52) >= 0
                    ? i3.h_2.a(maxWidth, 240) < 0 ? z5.e_2.S(12) : z5.e_2.S(14) : z5.e_2.S(10);
            // This reads width through c() again, so it is the same value as maxWidth.
            float startPadding = i3.h_2.a(BoxWithConstraints.c(), 180) < 0 ? 4 : i3.h_2.a(BoxWithConstraints.c(), 240) < 0 ? 7 : 9;
            l1.p_2 modifierCompanion = l1.s_2.Companion;
            y.d0_2 fillMaxSize = y.j1_2.c;
            modifierCompanion.h(fillMaxSize);
            l1.s_2 padding = y.c_2.q(fillMaxSize, startPadding, outerPadding, 12, outerPadding);
            x0.r_2 composerImpl2 = (x0.r_2) composer;
            composerImpl2.f0(-1919417688);
            Object rememberedValue = composerImpl2.T();
            x0.a1_2 mutableState = this.checkedState;
            // The callback is created only on the first composition of this slot and reused
            // afterwards. Keep it between f0 and q(false) so the slot position stays stable.
            if (rememberedValue == x0.m_2.b) {
                rememberedValue = new StateUpdateCallback(mutableState, 18);
                composerImpl2.q0(rememberedValue);
            }
            fa.c_2 layerBlock = (fa.c_2) rememberedValue;
            composerImpl2.q(false);
            l1.s_2 layered = s1.o0_2.p(padding, layerBlock);
            y.r_2 boxScope = y.r_2.a;
            l1.s_2 matchParent = boxScope.b(modifierCompanion);
            float f5 = 4;
            float f6 = startPadding + f5;
            float f4 = 18;
            // The top inset adds 2 for compact tiles under height 52 and 4 otherwise. For example,
            // outerPadding 2.25 becomes 4.25.
            float f7 = outerPadding + (z && i3.h_2.a(maxHeight, 52) < 0 ? 2 : f5);
            i3.h_2 dp = new i3.h_2(outerPadding - (float) 0.5);
            float zero = 0;
            l1.s_2 offset = y.c_2.l(y.c_2.q(matchParent, f6, f7, f4,
                    ((i3.h_2) android.support.v4.media.session.a_2.g0(dp, new i3.h_2(zero))).f), zero,
                    z && i3.h_2.a(maxHeight, 52) < 0 ? 2 : f5);
            e0.e_2 shape = this.modifier;
            y.n_2.a(s.j_2.e(p1.f_2.b(offset, shape), this.leadingPadding, 6), composerImpl2, 0);
            boolean booleanValue = (Boolean) mutableState.getValue();
            float borderWidth = (float) 1.6;
            // The focus border width is 1.6. The toggle outline added next reuses 1.6 only while
            // checked and drops to 1 otherwise.
            l1.s_2 bordered = s.j_2.e(p1.f_2.b(FavoritesUi.focusBorder(layered, booleanValue, shape, this.borderColor, borderWidth, 8), shape), this.trailingPadding, 6);
            float toggleWidth = ((Boolean) mutableState.getValue()).booleanValue() ? borderWidth : 1;
            s1.v0_2 toggleBrush = this.toggleState;
            l1.s_2 then = bordered.h(new s.p_2(toggleWidth, toggleBrush, shape));
            l1.h_2 topAlignment = l1.c_2.b;
            j2.v0_2 boxPolicy = y.n_2.d(topAlignment, false);
            long hashValue = composerImpl2.T;
            x0.s1_2 localMap = composerImpl2.m();
            l1.s_2 andThen = l1.a_2.c(then, composerImpl2);
            // The 64-bit T is folded into an int key by XORing its upper and lower halves.
            int i5 = (int) (hashValue ^ hashValue >>> 32);
            l2.c0_2 factory = l2.f_2.b;
            composerImpl2.j0();
            // S chooses between l(factory) and t0(). Each nested node below repeats this step and
            // then sets policy, locals, key hash and modifier in that same order.
            if (composerImpl2.S) {
                composerImpl2.l(factory);
            } else {
                composerImpl2.t0();
            }
            l2.e_2 setMeasurePolicy = l2.f_2.e;
            x0.s_2.H(setMeasurePolicy, boxPolicy, composerImpl2);
            l2.e_2 setLocalMap = l2.f_2.d;
            x0.s_2.H(setLocalMap, localMap, composerImpl2);
            Integer keyHash = i5;
            l2.e_2 setKeyHash = l2.f_2.f;
            x0.s_2.x(composerImpl2, keyHash, setKeyHash);
            l2.d_2 nodeBlock = l2.f_2.g;
            x0.s_2.D(nodeBlock, composerImpl2);
            l2.e_2 setModifier = l2.f_2.c;
            x0.s_2.H(setModifier, andThen, composerImpl2);
            y.n_2.a(PlaylistScreensKt.energyModifier(boxScope.b(modifierCompanion), (Boolean) mutableState.getValue(), composerImpl2, 384), composerImpl2, 0);
            l1.h_2 centerVertically = l1.c_2.c;
            // The top ridge takes ridgeOffset as its second padding argument (mask 13). The
            // matching bottom ridge takes it as the fourth (mask 7). Grooves use fraction 0.91
            // against the ridges' 0.965.
            y.n_2.a(s.j_2.e(p1.f_2.b(y.j1_2.g(y.c_2.r(y.j1_2.e(boxScope.a(modifierCompanion, centerVertically), 0.965f), 0.0f, ridgeOffset, 0.0f, 0.0f, 13), ridgeWidth),
                    e0.f_2.a(50)), toggleBrush, 6), composerImpl2, 0);
            l1.s_2 upperGroove = p1.f_2.b(y.j1_2.g(y.c_2.r(y.j1_2.e(boxScope.a(modifierCompanion, centerVertically), 0.91f), 0.0f, grooveOffset, 0.0f, 0.0f, 13), grooveWidth),
                    e0.f_2.a(50));
            long upperGrooveColor = s1.o0_2.e(3088321802L);
            s1.m1_2 rectangle = s1.o0_2.b;
            y.n_2.a(s.j_2.f(upperGroove, upperGrooveColor, rectangle), composerImpl2, 0);
            l1.h_2 bottomAlignment = l1.c_2.i;
            y.n_2.a(s.j_2.e(p1.f_2.b(y.j1_2.g(y.c_2.r(y.j1_2.e(boxScope.a(modifierCompanion, bottomAlignment), 0.965f), 0.0f, 0.0f, 0.0f, ridgeOffset, 7), ridgeWidth),
                    e0.f_2.a(50)), toggleBrush, 6), composerImpl2, 0);
            y.n_2.a(s.j_2.f(p1.f_2.b(y.j1_2.g(y.c_2.r(y.j1_2.e(boxScope.a(modifierCompanion, bottomAlignment), 0.91f), 0.0f, 0.0f, 0.0f, grooveOffset, 7), grooveWidth),
                    e0.f_2.a(50)), s1.o0_2.e(3088190473L), rectangle), composerImpl2, 0);
            l1.s_2 padding2 = y.c_2.q(fillMaxSize, z && i3.h_2.a(maxHeight, 52) < 0 ? (float) 8 : z ? 13 : 16, rowPadding,
                    z && i3.h_2.a(maxHeight, 52) < 0 ? 26 : 34, rowPadding);
            y.g1_2 rowPolicy = y.f1_2.a(y.h_2.a, l1.c_2.l, composerImpl2, 48);
            long hashValue2 = composerImpl2.T;
            int i6 = (int) (hashValue2 ^ hashValue2 >>> 32);
            x0.s1_2 localMap2 = composerImpl2.m();
            l1.s_2 andThen2 = l1.a_2.c(padding2, composerImpl2);
            composerImpl2.j0();
            if (composerImpl2.S) {
                composerImpl2.l(factory);
            } else {
                composerImpl2.t0();
            }
            x0.s_2.H(setMeasurePolicy, rowPolicy, composerImpl2);
            x0.s_2.H(setLocalMap, localMap2, composerImpl2);
            p.a_2.s(i6, composerImpl2, setKeyHash, composerImpl2, nodeBlock);
            x0.s_2.H(setModifier, andThen2, composerImpl2);
            l1.s_2 iconSlot = y.j1_2.o(modifierCompanion, iconSlotWidth);
            j2.v0_2 centerPolicy = y.n_2.d(l1.c_2.f, false);
            long hashValue3 = composerImpl2.T;
            int i7 = (int) (hashValue3 ^ hashValue3 >>> 32);
            x0.s1_2 localMap3 = composerImpl2.m();
            l1.s_2 andThen3 = l1.a_2.c(iconSlot, composerImpl2);
            composerImpl2.j0();
            if (composerImpl2.S) {
                composerImpl2.l(factory);
            } else {
                composerImpl2.t0();
            }
            x0.s_2.H(setMeasurePolicy, centerPolicy, composerImpl2);
            x0.s_2.H(setLocalMap, localMap3, composerImpl2);
            p.a_2.s(i7, composerImpl2, setKeyHash, composerImpl2, nodeBlock);
            x0.s_2.H(setModifier, andThen3, composerImpl2);
            String label = this.label;
            boolean vpnActive = this.vpnActive;
            // Uses the first tint only when vpnActive is set and label equals "VPN" exactly; the
            // comparison is case-sensitive.
            long iconTint = s1.o0_2.e(vpnActive && label.equals("VPN") ? 4284937451L : 4294953067L);
            l1.s_2 iconModifier = y.j1_2.k(modifierCompanion, iconSize);
            u0.q_2.b(this.textStyle, label, iconModifier, iconTint, composerImpl2, 0, 0);
            composerImpl2.q(true);
            l1.s_2 dividerPadding = y.c_2.p(modifierCompanion, z && i3.h_2.a(maxHeight, 52) < 0 ? 5 : z ? (float) 8 : 10, 0.0f, 2);
            float one = 1;
            // The 0.44 fraction applies only to compact tiles below height 42; every other case
            // uses 0.55.
            y.n_2.a(s.j_2.f(y.j1_2.b(y.j1_2.o(dividerPadding, one), z && i3.h_2.a(maxHeight, 42) < 0 ? 0.44f : 0.55f),
                    s1.o0_2.e(((Boolean) mutableState.getValue()).booleanValue() ? 4294960824L : 4294947162L), rectangle), composerImpl2, 0);
            long letterSpacing = z5.e_2.R(z ? 0.35 : 0.65);
            a3.r_2 fontWeight = a3.r_2.l;
            m5.m1_2.b(label, null, this.textColor, fontSize, fontWeight, a3.g_2.c, letterSpacing, null, 0L, 2, false, 1, 0, null, null, composerImpl2, 1769472, 3120,
                    120594);
            composerImpl2.q(true);
            composerImpl2.f0(671227556);
            // The extra outline exists only while checked. f0 and q(false) wrap it so the group
            // structure matches whether or not it is drawn.
            if ((Boolean) mutableState.getValue()) {
                y.n_2.a(s.j_2.i(p1.f_2.b(fillMaxSize, shape), one, s1.o0_2.e(4294934159L), shape), composerImpl2, 0);
            }
            composerImpl2.q(false);
            composerImpl2.q(true);
            l1.h_2 bottomEnd = l1.c_2.g;
            // The wider end padding of 8 applies only to non-compact tiles at least 240 wide.
            l1.s_2 paddingDefault = y.c_2.r(boxScope.a(modifierCompanion, bottomEnd), 0.0f, 0.0f, !z && i3.h_2.a(BoxWithConstraints.c(), 240) >= 0 ? (float) 8 : 5, 0.0f, 11);
            j2.v0_2 boxPolicy2 = y.n_2.d(topAlignment, false);
            long hashValue4 = composerImpl2.T;
            int i8 = (int) (hashValue4 ^ hashValue4 >>> 32);
            x0.s1_2 localMap4 = composerImpl2.m();
            l1.s_2 andThen4 = l1.a_2.c(paddingDefault, composerImpl2);
            composerImpl2.j0();
            if (composerImpl2.S) {
                composerImpl2.l(factory);
            } else {
                composerImpl2.t0();
            }
            x0.s_2.H(setMeasurePolicy, boxPolicy2, composerImpl2);
            x0.s_2.H(setLocalMap, localMap4, composerImpl2);
            p.a_2.s(i8, composerImpl2, setKeyHash, composerImpl2, nodeBlock);
            x0.s_2.H(setModifier, andThen4, composerImpl2);
            // The arrow variant is the label length mod 4, so it is always 0–3. For example, "VPN"
            // gives 3.
            PlaylistScreensKt.AnimatedMenuArrow(label.length() % 4, composerImpl2, 0);
            composerImpl2.q(true);
            // The dot shows only for the exact "VPN" label while vpnActive is set and the tile is
            // unchecked.
            if (vpnActive && label.equals("VPN") && !(Boolean) mutableState.getValue()) {
                y.n_2.a(s.j_2.f(p1.f_2.b(y.j1_2.k(y.c_2.r(boxScope.a(modifierCompanion, bottomEnd), 0.0f, 0.0f,
                        !z && i3.h_2.a(BoxWithConstraints.c(), 240) >= 0 ? 28 : 24, 0.0f, 11), z ? f5 : 5), e0.f_2.a(50)),
                        s1.o0_2.e(4280346599L), rectangle), composerImpl2, 0);
            }
        }
        return s9.g0_2.a;
    }
}
