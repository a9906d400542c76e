package app.player.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.compat.ComposeUiCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * fraction and playingState mean something different in each mode. In mode 0 playingState must
 * hold a Long or null; in the other modes it must hold a Boolean, or the cast throws.
 */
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
				// Keeps the track length non-negative when the view is narrower than twice the
				// inset.
				if (endX < startX) {
					endX = startX;
				}
				float centerY = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(scope) & 0xffffffffL)) / 2.0f;
				// For example, startX 20, endX 220 and fraction 0.25 give progressX 70.
				float progressX = (endX - startX) * fraction + startX;
				// The stroke is thicker while playingState holds a non-null value.
				float strokeWidth = ComposeUiCompat.toPx(scope, (Long) this.playingState.getValue() != null ? 8 : 4);
				long trackColor = ColorKt.Color(4284639095L);
				// The mask on y stops its sign extension from overwriting the x bits in the high
				// half.
				long trackStart = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
				long trackEnd = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
				StrokeCap.Companion.getClass();
				// The track is drawn first and the progress segment second, so progress paints
				// over it.
				ComposeUiCompat.drawLine(scope, trackColor, trackStart, trackEnd, strokeWidth, 1, 480);
				ComposeUiCompat.drawLine(scope, PlayerControlsKt.checkmarkColor,
						(long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
						(long) Float.floatToRawIntBits(progressX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
						strokeWidth, 1, 480);
				Color.Companion.getClass();
				// The thumb is drawn last, at progressX. Its radius input is 7 when the value is
				// null and 10 otherwise.
				ComposeUiCompat.drawCircle(scope, ComposeUiCompat.getWhite(), ComposeUiCompat.toPx(scope, (Long) this.playingState.getValue() == null ? 7 : inset),
						(long) Float.floatToRawIntBits(progressX) << 32 | 0xffffffffL & Float.floatToRawIntBits(centerY), null,
						120);
				return Unit.INSTANCE;
			}
			case 2: {
				GraphicsLayerScope layer = (GraphicsLayerScope) o;
				Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
				layer.setTranslationX(layer.getDensity() * fraction);

				float alpha;
				if (((Boolean) playingState.getValue()).booleanValue()) {
					alpha = 1.0f;
				} else {
					// Dimmed to 0.55 alpha while playingState is false.
					alpha = 0.55f;
				}

				layer.setAlpha(alpha);
				return kotlin.Unit.INSTANCE;
			}
		}
		return kotlin.Unit.INSTANCE;
	}
}
