package app.player.ui;

import app.playback2.PlaybackMode;
import app.playback2.PlaybackState;

/**
 * Captures every argument of PlayerControlsKt.PlayerControls so f can replay the call with
 * identical values.
 */
public final class PlayerControls implements fa.e_2 {
    public final String title;
    public final String subtitle;
    public final PlaybackState state;
    public final boolean enabledPrevious;
    public final boolean enabledNext;
    public final boolean enabledPlay;
    public final boolean enabledSeek;
    public final boolean enabledStop;
    public final boolean enabledSpeed;
    public final fa.a_2 onPrevious;
    public final fa.c_2 onNext;
    public final fa.c_2 onSeek;
    public final fa.a_2 onPlay;
    public final fa.a_2 onPause;
    public final fa.a_2 onStop;
    public final fa.a_2 onSpeed;
    public final fa.c_2 onRewind;
    public final fa.c_2 onForward;
    public final long positionMs;
    public final boolean showProgress;
    public final fa.c_2 onScrub;
    public final fa.a_2 onRetry;
    public final fa.a_2 onDismiss;
    public final fa.c_2 onOpenMenu;
    public final fa.a_2 onSettings;
    public final fa.a_2 onSubtitles;
    public final fa.a_2 onAudio;
    public final fa.a_2 onQuality;
    public final fa.a_2 onFullscreen;
    public final fa.a_2 onLock;
    public final PlaybackMode progressStyle;
    public final fa.c_2 onProgressChange;
    public final boolean isLive;
    public final fa.e_2 content;
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;

    /**
     * Parameter order must match the field assignments and the forwarding call in f. Six booleans
     * sit together, as do runs of fa.a_2 and fa.c_2 parameters, so a swapped pair still compiles
     * and silently rewires controls.
     */
    public PlayerControls(String str, String str2, PlaybackState playbackState, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, fa.a_2 action, fa.c_2 function1, fa.c_2 function12, fa.a_2 action2, fa.a_2 action3, fa.a_2 action4, fa.a_2 action5, fa.c_2 function13, fa.c_2 function14, long j, boolean z7, fa.c_2 function15, fa.a_2 action6, fa.a_2 action7, fa.c_2 function16, fa.a_2 action8, fa.a_2 action9, fa.a_2 action10, fa.a_2 action11, fa.a_2 action12, fa.a_2 action13, PlaybackMode playbackMode, fa.c_2 function17, boolean z8, fa.e_2 function2, int i, int i2, int i3, int i4) {
        this.title = str;
        this.subtitle = str2;
        this.state = playbackState;
        this.enabledPrevious = z;
        this.enabledNext = z2;
        this.enabledPlay = z3;
        this.enabledSeek = z4;
        this.enabledStop = z5;
        this.enabledSpeed = z6;
        this.onPrevious = action;
        this.onNext = function1;
        this.onSeek = function12;
        this.onPlay = action2;
        this.onPause = action3;
        this.onStop = action4;
        this.onSpeed = action5;
        this.onRewind = function13;
        this.onForward = function14;
        this.positionMs = j;
        this.showProgress = z7;
        this.onScrub = function15;
        this.onRetry = action6;
        this.onDismiss = action7;
        this.onOpenMenu = function16;
        this.onSettings = action8;
        this.onSubtitles = action9;
        this.onAudio = action10;
        this.onQuality = action11;
        this.onFullscreen = action12;
        this.onLock = action13;
        this.progressStyle = playbackMode;
        this.onProgressChange = function17;
        this.isLive = z8;
        this.content = function2;
        // The four flag words are stored raw and adjusted only in f.
        this.changed = i;
        this.changed1 = i2;
        this.changed2 = i3;
        this.changed3 = i4;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x0.n_2 composer = (x0.n_2) obj;
        ((Integer) obj2).getClass();
        String str = this.title;
        String str2 = this.subtitle;
        // Only the first flag word gets bit 1 OR-ed in. The other three pass through K as stored.
        int a = x0.s_2.K(this.changed | 1);
        int a2 = x0.s_2.K(this.changed1);
        int a3 = x0.s_2.K(this.changed2);
        int a4 = x0.s_2.K(this.changed3);
        PlaybackState playbackState = this.state;
        boolean z = this.enabledPrevious;
        boolean z2 = this.enabledNext;
        boolean z3 = this.enabledPlay;
        boolean z4 = this.enabledSeek;
        boolean z5 = this.enabledStop;
        boolean z6 = this.enabledSpeed;
        fa.a_2 action = this.onPrevious;
        fa.c_2 function1 = this.onNext;
        fa.c_2 function12 = this.onSeek;
        fa.a_2 action2 = this.onPlay;
        fa.a_2 action3 = this.onPause;
        fa.a_2 action4 = this.onStop;
        fa.a_2 action5 = this.onSpeed;
        fa.c_2 function13 = this.onRewind;
        fa.c_2 function14 = this.onForward;
        long j = this.positionMs;
        boolean z7 = this.showProgress;
        fa.c_2 function15 = this.onScrub;
        fa.a_2 action6 = this.onRetry;
        fa.a_2 action7 = this.onDismiss;
        fa.c_2 function16 = this.onOpenMenu;
        fa.a_2 action8 = this.onSettings;
        fa.a_2 action9 = this.onSubtitles;
        fa.a_2 action10 = this.onAudio;
        fa.a_2 action11 = this.onQuality;
        fa.a_2 action12 = this.onFullscreen;
        fa.a_2 action13 = this.onLock;
        PlaybackMode playbackMode = this.progressStyle;
        fa.c_2 function17 = this.onProgressChange;
        boolean z8 = this.isLive;
        fa.e_2 controls = this.content;
        // The argument order mirrors the constructor exactly, ending with the composer and the
        // four adjusted flag words.
        PlayerControlsKt.PlayerControls(str, str2, playbackState, z, z2, z3, z4, z5, z6, action, function1, function12, action2, action3, action4, action5, function13, function14, j, z7, function15, action6, action7, function16, action8, action9, action10, action11, action12, action13, playbackMode, function17, z8, controls, composer, a, a2, a3, a4);
        return s9.g0_2.a;
    }
}
