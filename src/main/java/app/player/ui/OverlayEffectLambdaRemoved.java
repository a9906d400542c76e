/*
 * Runs one of several branches on the object passed to invoke, chosen by caseIndex, and each
 * branch reads the single flag. Branches 0 and 7 hand a flag-dependent value to their receiver.
 * Branches 1, 3 and 9 draw through their receiver and return unit. Branch 8 returns a copied
 * UiState, and an index with no branch throws.
 */
package app.player.ui;

import app.shadow.AppColors;
import app.vpn.ConnectionPhase;
import app.vpn.UiState;
import app.vpn.VpnConnectionManager;

/**
 * Blocks of OverlayEffectLambda moved out unchanged: cases 0, 1, 3, 7-9 and the VPN constructor (case 8); nothing in the
 * tree builds them (ScreenActionLambda builds 10 and 11, the slide offsets of the movies page roll, StateUpdateCallback
 * 4 and 5, those of the series page roll, VideoSizeScreen 2, a mode row's selected semantics, and the settings'
 * VisibilityIcon 6, its check box).
 */
public final class OverlayEffectLambdaRemoved {
    /**
     * Selects the branch of invoke and is set only by the constructor.
     */
    private final int caseIndex;
    /**
     * Every branch of invoke reads this value, and branch 8 puts its negation into the copied
     * state.
     */
    private final boolean flag;
    /**
     * Always stores 8 in caseIndex, so an instance built here takes the UiState branch.
     */
    public OverlayEffectLambdaRemoved(VpnConnectionManager vpnConnectionManager, boolean z) {
        this.caseIndex = 8;
        this.flag = z;
    }

    public final Object invoke(Object obj) {
        boolean z = this.flag;
        switch (this.caseIndex) {
            case 0: {
                s1.n1_2 graphicsLayerScope = (s1.n1_2) obj;
                ga.m_2.f(graphicsLayerScope, "$this$graphicsLayer");
                // Passes 1.0 when flag is set and 0.3 otherwise.
                graphicsLayerScope.d(z ? 1.0f : 0.3f);
                return unit;
            }
            case 1: {
                u1.f_2 drawScope = (u1.f_2) obj;
                ga.m_2.f(drawScope, "$this$drawBehind");
                // With flag clear nothing is drawn, and the branch only returns unit.
                if (z) {
                    // Horizontal lines along the top and bottom edges, inset by 10% of the width
                    float f2 = 2;
                    float dpValue = drawScope.w(f2);
                    // The inset x is 10% of the float in the upper 32 bits of c(), so 200 gives
                    // 20.
                    float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.c() >> 32)) * 0.1f;
                    long fallback = AppColors.surfaceLight;
                    float halfStroke = dpValue / f2;
                    DrawLines:
                    {
                        // Draws the top line from (inset, halfStroke) to (upper float minus inset,
                        // halfStroke). Each point is packed with x's bits in the high word and y's
                        // bits in the low word, so 200 and 4 give (20, 2) to (180, 2).
                        u1.d_2.h(drawScope, fallback,
                                (long) Float.floatToRawIntBits(intBitsToFloat) << 32 | Float.floatToRawIntBits(halfStroke) & 0xFFFFFFFFL,
                                (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.c() >> 32)) - intBitsToFloat) << 32
                                        | Float.floatToRawIntBits(halfStroke) & 0xFFFFFFFFL, dpValue, 0, 496);
                        // The bottom line mirrors the top one at the lower float of c() minus
                        // halfStroke, so 100 gives y = 98.
                        float bottomY = Float.intBitsToFloat((int) (drawScope.c() & 0xFFFFFFFFL)) - halfStroke;
                        long bottomStart = (long) Float.floatToRawIntBits(intBitsToFloat) << 32 | Float.floatToRawIntBits(bottomY) & 0xFFFFFFFFL;
                        float bottomEndX = Float.intBitsToFloat((int) (drawScope.c() >> 32)) - intBitsToFloat;
                        float bottomEndY = Float.intBitsToFloat((int) (drawScope.c() & 0xFFFFFFFFL)) - halfStroke;
                        u1.d_2.h(drawScope, fallback, bottomStart,
                                (long) Float.floatToRawIntBits(bottomEndX) << 32 | Float.floatToRawIntBits(bottomEndY) & 0xFFFFFFFFL,
                                dpValue, 0, 496);
                    }
                }
                return unit;
            }
            case 3: {
                u1.f_2 drawScope2 = (u1.f_2) obj;
                ga.m_2.f(drawScope2, "$this$Canvas");
                // Radial-gradient disc with a thin outline ring
                s1.t_2 brushCompanion = s1.u_2.Companion;
                long innerColor = s1.o0_2.e(4280619286L);
                s1.b0_2 inner = new s1.b0_2(innerColor);
                long middleColor = s1.o0_2.e(4278781705L);
                s1.b0_2 middle = new s1.b0_2(middleColor);
                long outerColor = s1.b0_2.b;
                // Fills a disc whose radius is 0.38 times the upper float of c(), using a
                // three-stop radial brush centred on R() with radius 0.42 times that float. For
                // 100, the brush reaches 42 and the disc 38.
                u1.d_2.c(drawScope2,
                        s1.t_2.e(brushCompanion, t9.u_2.o0(new s1.b0_2[]{inner, middle, new s1.b0_2(outerColor)}), drawScope2.R(),
                                Float.intBitsToFloat((int) (drawScope2.c() >> 32)) * 0.42f, 8),
                        Float.intBitsToFloat((int) (drawScope2.c() >> 32)) * 0.38f, 0L, 124);
                // Strokes a ring on the same 38% radius, w(1.5) wide when flag is set and w(1.2)
                // otherwise.
                u1.d_2.d(drawScope2, s1.o0_2.e(4290550436L), Float.intBitsToFloat((int) (drawScope2.c() >> 32)) * 0.38f, 0L,
                        new u1.k_2(drawScope2.w(z ? 1.5f : 1.2f), 0.0f, 0, 0, 30), 108);
                return unit;
            }
            case 7: {
                q1.r_2 focusPropertiesScope = (q1.r_2) obj;
                ga.m_2.f(focusPropertiesScope, "$this$focusProperties");
                // Hands the flag straight to c() of the receiver.
                focusPropertiesScope.c(z);
                return unit;
            }
            case 8:
                // Returns a copy of the given UiState in the DISCONNECTED phase, with the message
                // "VPN is not active" and the negated flag. The set bits of the final Kotlin
                // copy$default mask keep those fields from the original.
                return UiState.copy$default((UiState) obj, ConnectionPhase.DISCONNECTED, false, null, null, null, null, false, null, null,
                        false, null, false, 0L, 0, "VPN is not active", !z, null, null, 0, 945660);
            case 9: {
                u1.f_2 drawScope4 = (u1.f_2) obj;
                ga.m_2.f(drawScope4, "$this$Canvas");
                // Radial-gradient disc with a thin outline ring
                s1.t_2 brushCompanion2 = s1.u_2.Companion;
                long innerColor2 = s1.o0_2.e(4280619286L);
                s1.b0_2 inner2 = new s1.b0_2(innerColor2);
                long middleColor2 = s1.o0_2.e(4278781705L);
                s1.b0_2 middle2 = new s1.b0_2(middleColor2);
                long outerColor2 = s1.b0_2.b;
                // Draws the same disc and ring as branch 3.
                u1.d_2.c(drawScope4,
                        s1.t_2.e(brushCompanion2, t9.u_2.o0(new s1.b0_2[]{inner2, middle2, new s1.b0_2(outerColor2)}), drawScope4.R(),
                                Float.intBitsToFloat((int) (drawScope4.c() >> 32)) * 0.42f, 8),
                        Float.intBitsToFloat((int) (drawScope4.c() >> 32)) * 0.38f, 0L, 124);
                u1.d_2.d(drawScope4, s1.o0_2.e(4290550436L), Float.intBitsToFloat((int) (drawScope4.c() >> 32)) * 0.38f, 0L,
                        new u1.k_2(drawScope4.w(z ? 1.5f : 1.2f), 0.0f, 0, 0, 30), 108);
                return unit;
            }
        }
        // Any caseIndex without a branch, such as 2, ends here.
        throw new IllegalStateException("Unexpected case " + this.caseIndex);
    }
}
