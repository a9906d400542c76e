/*
 * Draws parts of the player UI from a fraction and a shared MutableState, chosen by mode. Mode 0
 * draws a seek track with a filled portion and a thumb, mode 2 offsets and fades a graphics layer,
 * and any other mode draws a gradient disc with an outline ring. The state holds a Long in mode 0
 * and a Boolean in the other modes. Each branch casts the state to its own type, so the state
 * passed in must match the mode.
 */
package app.player.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.compat.ComposeUiCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerProgressCanvas implements Function1 {
	public final int mode;
	public final float fraction;
	public final MutableState playingState;

	public PlayerProgressCanvas(float fraction, MutableState playingState, int mode) {
		this.mode = mode;
		this.fraction = fraction;
		this.playingState = playingState;
	}

	@Override
	public final Object invoke(Object o) {
		switch (this.mode) {
			case 0: {
				DrawScope scope = (DrawScope) o;
				Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
				float inset = 10;
				float startX = ComposeUiCompat.toPx(scope, inset);
				// sizes and offsets are packed: x in the high 32 bits, y in the low 32 bits
				float endX = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(scope) >> 32)) - startX;
				// On a canvas narrower than twice the inset, endX is clamped to startX, so the
				// track shrinks to a point instead of running backwards.
				if (endX < startX) {
					endX = startX;
				}
				float centerY = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(scope) & 0xffffffffL)) / 2.0f;
				// Example: a width of 300 px at density 1 gives startX 10 and endX 290. With
				// fraction 0.25, the filled part and the thumb end at x = 80.
				float progressX = (endX - startX) * fraction + startX;
				// A non-null state value thickens the track from 4 to 8 dp and enlarges the thumb
				// radius from 7 to 10 dp.
				float strokeWidth = ComposeUiCompat.toPx(scope, (Long) this.playingState.getValue() != null ? 8 : 4);
				long trackColor = ColorKt.Color(4284639095L);
				long trackStart = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
				long trackEnd = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
				StrokeCap.Companion.getClass();
				ComposeUiCompat.drawLine(scope, trackColor, trackStart, trackEnd, strokeWidth, 1, 480);
				ComposeUiCompat.drawLine(scope, PlayerControlsKt.checkmarkColor,
						(long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
						(long) Float.floatToRawIntBits(progressX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
						strokeWidth, 1, 480);
				Color.Companion.getClass();
				ComposeUiCompat.drawCircle(scope, ComposeUiCompat.getWhite(), ComposeUiCompat.toPx(scope, (Long) this.playingState.getValue() == null ? 7 : inset),
						(long) Float.floatToRawIntBits(progressX) << 32 | 0xffffffffL & Float.floatToRawIntBits(centerY), null,
						120);
				return Unit.INSTANCE;
			}
			case 2: {
				GraphicsLayerScope layer = (GraphicsLayerScope) o;
				Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
				// In this branch, fraction is a distance in dp that the layer density converts to
				// pixels, not a value between 0 and 1.
				layer.setTranslationY(layer.getDensity() * fraction);

				float alpha;
				if (((Boolean) playingState.getValue()).booleanValue()) {
					alpha = 1.0f;
				} else {
					alpha = 0.55f;
				}

				layer.setAlpha(alpha);
				return kotlin.Unit.INSTANCE;
			}
			default: {
				DrawScope scope = (DrawScope) o;
				Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
				Brush.Companion brushCompanion = Brush.Companion;
				long colorValue = ColorKt.Color(4279898629L);
				Object outerColor = ComposeUiCompat.boxColor(colorValue);
				colorValue = ColorKt.Color(4278584322L);
				Object innerColor = ComposeUiCompat.boxColor(colorValue);
				colorValue = ComposeUiCompat.getBlack();
				Object edgeColor = ComposeUiCompat.boxColor(colorValue);
				// Here fraction is a diameter in dp. The gradient disc uses 0.48 of it as its
				// radius and the ring uses 0.47, so the ring's centre line lies just inside the
				// disc's edge.
				ComposeUiCompat.drawCircle(scope,
						ComposeUiCompat.radialGradient(brushCompanion, java.util.Arrays.asList(outerColor, innerColor, edgeColor), 0L, 0.0F, 14),
						ComposeUiCompat.toPx(scope, fraction) * 0.48f, 0L, 124);

				long ringColorValue;
				// A true state picks the other ring colour and doubles the ring width from 1.5 to
				// 3 dp.
				if (((Boolean) this.playingState.getValue()).booleanValue()) {
					ringColorValue = 4294957432L;
				} else {
					ringColorValue = 4292257338L;
				}

				colorValue = ColorKt.Color(ringColorValue);
				float radius = ComposeUiCompat.toPx(scope, fraction) * 0.47f;
				float ringWidth;
				if (((Boolean) playingState.getValue()).booleanValue()) {
					ringWidth = 3.0f;
				} else {
					ringWidth = 1.5f;
				}

				ComposeUiCompat.drawCircle(scope,
						colorValue, radius, 0L, ComposeUiCompat.Stroke(ComposeUiCompat.toPx(scope, ringWidth), 0),
						108);
				return kotlin.Unit.INSTANCE;
			}
		}
	}
}
