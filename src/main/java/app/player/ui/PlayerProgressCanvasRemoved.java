package app.player.ui;

/**
 * Blocks of PlayerProgressCanvas moved out unchanged (mode 0, the seek bar canvas, went back in with the player controls, and
 * the default, the gradient disc, with the analysis chooser's tiles, AppHelpers.contentTypeTile): 1 (an error
 * underline): its builders are the compiled player controls web (PlayerControlsKt ...), which nothing shows.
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
		}
		return s9.g0_2.a;
	}
}
