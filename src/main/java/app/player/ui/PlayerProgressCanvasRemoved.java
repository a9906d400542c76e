package app.player.ui;

/**
 * Blocks of PlayerProgressCanvas moved out unchanged (mode 0, the seek bar canvas, went back in with the player controls): 1
 * (an error underline) and the default (a gradient disc): their builders are the compiled player controls web
 * (PlayerControlsKt ...), which nothing shows; only mode 2 (settings' BoxWithConstraintsContent) is built.
 */
public final class PlayerProgressCanvasRemoved {
	public final Object h(Object o) {
		switch (this.mode) {
			case 1: {
				u1.f_2 scope = (u1.f_2) o;
				ga.m_2.f(scope, "$this$drawBehind");
				// Draws nothing unless playingState is true.
				if (!(Boolean) playingState.getValue()) {
					return s9.g0_2.a;
				}

				// The lines are inset by 10% of the width on each side. For example, a width of
				// 300 spans 30 to 270.
				float inset = Float.intBitsToFloat((int) (scope.c() >> 32)) * 0.1f;
				float strokeWidth = scope.w(fraction);
				long color = PlayerUiKt.ErrorColor;
				// Offsetting by half the stroke keeps both lines fully inside the top and bottom
				// edges.
				float halfStroke = strokeWidth / 2.0f;
				u1.d_2.h(scope, color,
						(long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL,
						(long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.c() >> 32)) - inset) << 32
								| Float.floatToRawIntBits(halfStroke) & 0xffffffffL, strokeWidth, 0,
						496);
				float bottomY = Float.intBitsToFloat((int) (scope.c() & 0xffffffffL)) - halfStroke;
				long bottomStart = (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(bottomY) & 0xffffffffL;
				float endX = Float.intBitsToFloat((int) (scope.c() >> 32)) - inset;
				float endY = Float.intBitsToFloat((int) (scope.c() & 0xffffffffL)) - halfStroke;
				u1.d_2.h(scope, color, bottomStart,
						(long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL, strokeWidth, 0, 496);
				return s9.g0_2.a;
			}
			default: {
				u1.f_2 scope = (u1.f_2) o;
				ga.m_2.f(scope, "$this$Canvas");
				s1.t_2 brushCompanion = s1.u_2.Companion;
				long colorValue = s1.o0_2.e(4279898629L);
				s1.b0_2 outerColor = new s1.b0_2(colorValue);
				colorValue = s1.o0_2.e(4278584322L);
				s1.b0_2 innerColor = new s1.b0_2(colorValue);
				s1.b0_2.Companion.getClass();
				colorValue = s1.b0_2.b;
				s1.b0_2 edgeColor = new s1.b0_2(colorValue);
				// The gradient disc uses 0.48 × fraction. The ring drawn after it uses 0.47, so
				// the ring lies on top just inside the disc edge.
				u1.d_2.c(scope,
						s1.t_2.e(brushCompanion, t9.u_2.o0(new s1.b0_2[]{outerColor, innerColor, edgeColor}), 0L, 0.0F, 14),
						scope.w(fraction) * 0.48f, 0L, 124);

				long ringColorValue;
				if (((Boolean) this.playingState.getValue()).booleanValue()) {
					ringColorValue = 4294957432L;
				} else {
					ringColorValue = 4292257338L;
				}

				colorValue = s1.o0_2.e(ringColorValue);
				float radius = scope.w(fraction) * 0.47f;
				float ringWidth;
				// The ring is 3 wide while playing and 1.5 otherwise.
				if (((Boolean) playingState.getValue()).booleanValue()) {
					ringWidth = 3.0f;
				} else {
					ringWidth = 1.5f;
				}

				u1.d_2.d(scope,
						colorValue, radius, 0L, new u1.k_2(scope.w(ringWidth), 0.0f, 0, 0, 30),
						108);
				return s9.g0_2.a;
			}
		}
	}
}
