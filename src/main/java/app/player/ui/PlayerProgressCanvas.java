package app.player.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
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
