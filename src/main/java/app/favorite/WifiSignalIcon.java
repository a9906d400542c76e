/*
 * Function with two modes fixed by the constructor. Mode 0 is a Canvas draw block for a Wi-Fi
 * badge: a filled background disc, an outline ring, up to three arcs chosen from a
 * NetworkBadgeState, and a dot, all but the disc in the stored color. Mode 1 maps a UiState: in
 * the CONNECTED phase it returns a copy carrying the stored Long and color, otherwise the same
 * state.
 */
package app.favorite;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.vpn.ConnectionPhase;
import app.vpn.UiState;
import app.compat.ComposeUiCompat;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.jvm.internal.Intrinsics;

public final class WifiSignalIcon implements Function1 {
    /**
     * 0 from the State constructor, 1 from the Long constructor; invoke treats any other value as
     * 0.
     */
    public final int mode;
    public final long color;
    /**
     * Holds the State in mode 0 and the Long in mode 1; invoke casts it by mode.
     */
    public final Object state;

    public WifiSignalIcon(long color, State state) {
        this.mode = 0;
        this.color = color;
        this.state = state;
    }

    public WifiSignalIcon(long color, Long value) {
        this.mode = 1;
        this.color = color;
        this.state = value;
    }

    @Override
    public final Object invoke(Object object) {
        switch(this.mode) {
            case 1: {
                Long value = (Long)this.state;
                UiState uiState = (UiState)object;
                // Any other phase returns the input object itself, so the update applies only
                // while connected.
                if(uiState.phase == ConnectionPhase.CONNECTED) {
                    // The message comes from the same uiState, so the copy keeps its text.
                    String message = uiState.message;
                    // copy's mask picks which arguments keep uiState's current values.
                    // Value, color and message are supplied here.
                    return UiState.copy(uiState, null, false, null, null, null, null, false, value, null, false, null, false, this.color, 0, message, false, null, null, 0, 1011583);
                }
                return uiState;
            }
            default:
            case 0: {
                State badgeState = (State)this.state;
                DrawScope drawScope = (DrawScope)object;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // Painted first so the ring and arcs land on top of it.
                ComposeUiCompat.drawCircle(drawScope, ColorKt.Color(3942843916L), 0.0f, 0L, null, 126);
                // Size packs width in the high 32 bits; with an 88-pixel width and toPx(1) of 2,
                // the ring radius is 44 - 2 = 42.
                float radius = Float.intBitsToFloat((int)(ComposeUiCompat.getSize(drawScope) >> 0x20)) / 2.0f - ComposeUiCompat.toPx(drawScope, 1);
                Stroke ringStroke = ComposeUiCompat.Stroke(ComposeUiCompat.toPx(drawScope, 1.5f), 0);
                long color = this.color;
                ComposeUiCompat.drawCircle(drawScope, color, radius, 0L, ringStroke, 108);
                // The arcs are laid out on an 88x88 grid scaled to the canvas size.
                float scaleX = Float.intBitsToFloat(((int)(ComposeUiCompat.getSize(drawScope) >> 0x20))) / 88.0f;
                // Axes scale separately: a 176 by 88 canvas gives 2 and 1, stretching the arcs
                // sideways.
                float scaleY = Float.intBitsToFloat(((int)(ComposeUiCompat.getSize(drawScope) & 0xFFFFFFFFL))) / 88.0f;
                DrawContext drawContext = drawScope.getDrawContext();
                // Despite the name this is the context's size, put back in the finally block after
                // the scale.
                long saveCount = ComposeUiCompat.getSize(drawContext);
                // Paired with restore in finally so the scale does not outlast this block, even if
                // drawing throws.
                drawContext.getCanvas().save();
                try {
                    ComposeUiCompat.scale(drawContext.getTransform(), scaleX, scaleY, 0L);
                    int bars;
                    // Wi-Fi uses signalLevel directly; otherwise DISCONNECTED gives 0 bars and any
                    // other status 3. A level of 2 draws the middle and inner arcs, a level above
                    // 3 still draws three, and 0 or below draws none.
                    if(((NetworkBadgeState)badgeState.getValue()).transport == TransportType.WIFI) {
                        bars = ((NetworkBadgeState)badgeState.getValue()).signalLevel;
                    }
                    else if(((NetworkBadgeState)badgeState.getValue()).status == NetworkStatus.DISCONNECTED) {
                        bars = 0;
                    }
                    else {
                        bars = 3;
                    }
                    if(bars >= 3) {
                        Path outerArc = AndroidPath_androidKt.Path();
                        outerArc.moveTo(20.0f, 36.0f);
                        outerArc.cubicTo(34.0f, 22.0f, 54.0f, 22.0f, 68.0f, 36.0f);
                        ComposeUiCompat.drawPath(drawScope, outerArc, color, ComposeUiCompat.Stroke(5.0f, 1));
                    }
                    if(bars >= 2) {
                        Path middleArc = AndroidPath_androidKt.Path();
                        middleArc.moveTo(29.0f, 46.0f);
                        middleArc.cubicTo(38.0f, 37.0f, 50.0f, 37.0f, 59.0f, 46.0f);
                        ComposeUiCompat.drawPath(drawScope, middleArc, color, ComposeUiCompat.Stroke(5.0f, 1));
                    }
                    if(bars >= 1) {
                        Path innerArc = AndroidPath_androidKt.Path();
                        innerArc.moveTo(38.0f, 56.0f);
                        innerArc.cubicTo(42.0f, 52.0f, 46.0f, 52.0f, 50.0f, 56.0f);
                        ComposeUiCompat.drawPath(drawScope, innerArc, color, ComposeUiCompat.Stroke(5.0f, 1));
                    }
                    float dotX = 44.0f;
                    // The dot at grid point (44, 65) is drawn at every bar count, 0 included; the
                    // offset packs x's float bits high and y's low.
                    ComposeUiCompat.drawCircle(drawScope, color, 3.0f, ((long)Float.floatToRawIntBits(65.0f)) & 0xFFFFFFFFL | ((long)Float.floatToRawIntBits(dotX)) << 0x20, null, 120);
                    return Unit.INSTANCE;
                }
                finally {
                    drawContext.getCanvas().restore();
                    ComposeUiCompat.setSize(drawContext, saveCount);
                }
            }
        }
    }
}
