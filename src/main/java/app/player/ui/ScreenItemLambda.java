/*
 * Captures every argument of one TrackItemLabelContent call and replays them whenever it is
 * invoked as a two-argument callback, supplying the Composer it receives. The fields mirror the
 * callee's parameter list one for one. The constructor, the fields and the forwarded call must
 * therefore stay in the same order.
 */
package app.player.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenItemLambda implements Function2 {
    public final String title;
    public final FocusRequester icon;
    public final boolean enabled;
    public final boolean selected;
    public final boolean checked;
    public final String subtitle;
    public final String tooltip;
    public final FocusRequester leadingIcon;
    public final FocusRequester trailingIcon;
    public final FocusRequester prefix;
    public final FocusRequester suffix;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function1 onValueChange;
    /**
     * The floats and longs are passed through unchanged; no unit conversion happens here.
     */
    public final float paddingStart;
    public final float paddingEnd;
    public final long durationMs;
    public final long timeoutMs;
    public final float width;
    public final float height;
    public final float minWidth;
    public final float minHeight;
    public final float maxHeight;
    public final int flags;
    public final int extraFlags;
    public final int modifierFlags;

    /**
     * Several parameters share a type: five FocusRequester, seven floats and two longs. A reordered
     * argument still compiles but lands in the wrong field.
     */
    public ScreenItemLambda(String str, FocusRequester focusRequester, boolean z, boolean z2, boolean z3, String str2, String str3, FocusRequester focusRequester2, FocusRequester focusRequester3, FocusRequester focusRequester4, FocusRequester focusRequester5, Function0 action, Function0 action2, Function1 function1, float f, float f2, long j, long j2, float f3, float f4, float f5, float f6, float f7, int i, int i2, int i3) {
        // Nothing is validated; nulls and the caller's function objects are stored as given.
        this.title = str;
        this.icon = focusRequester;
        this.enabled = z;
        this.selected = z2;
        this.checked = z3;
        this.subtitle = str2;
        this.tooltip = str3;
        this.leadingIcon = focusRequester2;
        this.trailingIcon = focusRequester3;
        this.prefix = focusRequester4;
        this.suffix = focusRequester5;
        this.onClick = action;
        this.onLongClick = action2;
        this.onValueChange = function1;
        this.paddingStart = f;
        this.paddingEnd = f2;
        this.durationMs = j;
        this.timeoutMs = j2;
        this.width = f3;
        this.height = f4;
        this.minWidth = f5;
        this.minHeight = f6;
        this.maxHeight = f7;
        this.flags = i;
        this.extraFlags = i2;
        this.modifierFlags = i3;
    }

    /**
     * obj is cast to the Composer; obj2 is never read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // flags gets bit 0 set before updateChangedFlags. extraFlags passes through updateChangedFlags unchanged, and modifierFlags
        // is passed raw.
        PlayerUiKt.TrackItemLabelContent(this.title, this.icon, this.enabled, this.selected, this.checked, this.subtitle, this.tooltip, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.onClick, this.onLongClick, this.onValueChange, this.paddingStart, this.paddingEnd, this.durationMs, this.timeoutMs, this.width, this.height, this.minWidth, this.minHeight, this.maxHeight, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), RecomposeScopeImplKt.updateChangedFlags(this.extraFlags), this.modifierFlags);
        return Unit.INSTANCE;
    }
}
