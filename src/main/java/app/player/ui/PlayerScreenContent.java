/*
 * Composable content that forwards forty captured values to PlayerUiKt.PlayerControls. The
 * constructor stores each argument in a field of the same name. invoke is called with a Composer
 * and an Integer of changed flags, and passes every field in the same order, followed by the
 * composer, a fixed changed mask and three zeros. Nothing is computed here. Each field means
 * whatever PlayerControls gives the matching parameter.
 */
package app.player.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.playback2.PlaybackMode;
import app.playback2.PlaybackState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerScreenContent implements Function2 {
    /**
     * The forty fields after mode hold, in order, the forty values forwarded to PlayerControls.
     */
    public final int mode;
    public final String title;
    public final PlaybackState state;
    public final boolean enabled;
    public final boolean showIcon;
    public final boolean showLabel;
    public final boolean expanded;
    public final boolean visible;
    public final boolean selected;
    public final boolean focused;
    public final Function0 onClick;
    public final Function1 onChange;
    public final Function0 onLongClick;
    public final Function0 onDismiss;
    public final Function0 onPlay;
    public final Function0 onPause;
    public final Function1 onSeek;
    public final Function1 onScroll;
    public final long duration;
    public final boolean muted;
    public final Function1 onVolume;
    public final Function0 onNext;
    public final Function0 onPrevious;
    public final Function1 onSpeed;
    public final Function0 onRetry;
    public final Function0 onOpen;
    public final Function0 onClose;
    public final Function0 onStop;
    public final boolean loading;
    public final Function0 onFocus;
    public final Function0 onBlur;
    public final String label;
    public final boolean active;
    public final Function1 onTap;
    public final Function1 onHover;
    public final Function0 onEnter;
    public final Function0 onExit;
    public final PlaybackMode modifier;
    public final Function1 onSelect;
    public final boolean enabledFlag;
    /**
     * content is the last value argument handed to PlayerControls, placed just before the
     * composer.
     */
    public final Function2 content;


    /**
     * The parameter order mirrors both the field list and the PlayerControls call. A new
     * PlayerControls parameter therefore has to be added at the matching position in all three
     * places.
     */
    public PlayerScreenContent(String title, PlaybackState state, boolean enabled, boolean showIcon, boolean showLabel, boolean expanded, boolean visible, boolean selected, boolean focused, Function0 onClick, Function1 onChange, Function0 onLongClick, Function0 onDismiss, Function0 onPlay, Function0 onPause, Function1 onSeek, Function1 onScroll, long duration, boolean muted, Function1 onVolume, Function0 onNext, Function0 onPrevious, Function1 onSpeed, Function0 onRetry, Function0 onOpen, Function0 onClose, Function0 onStop, boolean loading, Function0 onFocus, Function0 onBlur, String label, boolean active, Function1 onTap, Function1 onHover, Function0 onEnter, Function0 onExit, PlaybackMode modifier, Function1 onSelect, boolean enabledFlag, Function2 content, int flags, int mode) {
        this.mode = mode;
        this.title = title;
        this.state = state;
        this.enabled = enabled;
        this.showIcon = showIcon;
        this.showLabel = showLabel;
        this.expanded = expanded;
        this.visible = visible;
        this.selected = selected;
        this.focused = focused;
        this.onClick = onClick;
        this.onChange = onChange;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onSeek = onSeek;
        this.onScroll = onScroll;
        this.duration = duration;
        this.muted = muted;
        this.onVolume = onVolume;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onSpeed = onSpeed;
        this.onRetry = onRetry;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onStop = onStop;
        this.loading = loading;
        this.onFocus = onFocus;
        this.onBlur = onBlur;
        this.label = label;
        this.active = active;
        this.onTap = onTap;
        this.onHover = onHover;
        this.onEnter = onEnter;
        this.onExit = onExit;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.enabledFlag = enabledFlag;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The casts require a Composer and an Integer. Any other type throws ClassCastException,
        // and a null changed value throws NullPointerException when unboxed.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The caller's changed value is not passed on. PlayerControls always receives the mask
        // from updateChangedFlags(1), whatever the caller sent.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // The argument order must match PlayerControls' parameter list exactly. Many neighbouring
        // parameters share a type (Function0, Function1, boolean), so a swapped pair still compiles but
        // wires the wrong handler or flag. For example, swapping onPlay and onPause would compile
        // and silently invert those buttons.
        PlayerUiKt.PlayerControls(
                this.title, this.state, this.enabled, this.showIcon, this.showLabel,
                this.expanded, this.visible, this.selected, this.focused,
                this.onClick, this.onChange, this.onLongClick, this.onDismiss,
                this.onPlay, this.onPause, this.onSeek, this.onScroll,
                this.duration, this.muted, this.onVolume, this.onNext,
                this.onPrevious, this.onSpeed, this.onRetry, this.onOpen,
                this.onClose, this.onStop, this.loading, this.onFocus,
                this.onBlur, this.label, this.active, this.onTap, this.onHover,
                this.onEnter, this.onExit, this.modifier, this.onSelect,
                this.enabledFlag, this.content, composer, changed, 0, 0, 0
        );
        // The controls are emitted through the composer as a side effect, and the Unit return only
        // fulfils Function2.
        return Unit.INSTANCE;
    }
}
