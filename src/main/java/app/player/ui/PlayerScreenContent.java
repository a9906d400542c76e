package app.player.ui;

import app.playback2.PlaybackMode;
import app.playback2.PlaybackState;

/**
 * Packs every argument PlayerControls takes so the call can be deferred and run later as a
 * two-argument composable lambda. Each constructor argument is stored unchanged in the field of
 * the same name.
 */
public final class PlayerScreenContent implements fa.e_2 {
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
    public final fa.a_2 onClick;
    public final fa.c_2 onChange;
    public final fa.a_2 onLongClick;
    public final fa.a_2 onDismiss;
    public final fa.a_2 onPlay;
    public final fa.a_2 onPause;
    public final fa.c_2 onSeek;
    public final fa.c_2 onScroll;
    public final long duration;
    public final boolean muted;
    public final fa.c_2 onVolume;
    public final fa.a_2 onNext;
    public final fa.a_2 onPrevious;
    public final fa.c_2 onSpeed;
    public final fa.a_2 onRetry;
    public final fa.a_2 onOpen;
    public final fa.a_2 onClose;
    public final fa.a_2 onStop;
    public final boolean loading;
    public final fa.a_2 onFocus;
    public final fa.a_2 onBlur;
    public final String label;
    public final boolean active;
    public final fa.c_2 onTap;
    public final fa.c_2 onHover;
    public final fa.a_2 onEnter;
    public final fa.a_2 onExit;
    public final PlaybackMode modifier;
    public final fa.c_2 onSelect;
    public final boolean enabledFlag;
    public final fa.e_2 content;


    public PlayerScreenContent(String title, PlaybackState state, boolean enabled, boolean showIcon, boolean showLabel, boolean expanded, boolean visible, boolean selected, boolean focused, fa.a_2 onClick, fa.c_2 onChange, fa.a_2 onLongClick, fa.a_2 onDismiss, fa.a_2 onPlay, fa.a_2 onPause, fa.c_2 onSeek, fa.c_2 onScroll, long duration, boolean muted, fa.c_2 onVolume, fa.a_2 onNext, fa.a_2 onPrevious, fa.c_2 onSpeed, fa.a_2 onRetry, fa.a_2 onOpen, fa.a_2 onClose, fa.a_2 onStop, boolean loading, fa.a_2 onFocus, fa.a_2 onBlur, String label, boolean active, fa.c_2 onTap, fa.c_2 onHover, fa.a_2 onEnter, fa.a_2 onExit, PlaybackMode modifier, fa.c_2 onSelect, boolean enabledFlag, fa.e_2 content, int flags, int mode) {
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
    public final Object f(Object composerObject, Object changedObject) {
        // The cast fails with ClassCastException unless the caller passes an Integer.
        x0.n_2 composer = (x0.n_2) composerObject;
        ((Integer) changedObject).intValue();
        // The caller's changed value is not passed on. PlayerControls always receives the mask
        // from x0.s_2.K(1), whatever the caller sent.
        int changed = x0.s_2.K(1);
        // The argument order must match PlayerControls' parameter list exactly. Many neighbouring
        // parameters share a type (fa.a_2, fa.c_2, boolean), so a swapped pair still compiles but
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
                this.enabledFlag, this.content, composer, changed
        );
        return s9.g0_2.a;
    }
}
