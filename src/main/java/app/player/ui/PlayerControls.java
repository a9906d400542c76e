/*
 * Captures every argument of PlayerControlsKt.PlayerControls together with four changed-flag
 * words. When Compose invokes it with a Composer, it replays that call with the captured values.
 * Everything is copied into final fields at construction and read back in invoke, so a later
 * recomposition sees exactly the values the instance was built with. Only the first flag word gets
 * the low bit set before updateChangedFlags; the other three are updated as stored.
 */
package app.player.ui;

import app.playback2.PlaybackMode;
import app.playback2.PlaybackState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerControls implements Function2 {
    public final String title;
    public final String subtitle;
    public final PlaybackState state;
    /**
     * Six enabled flags are forwarded in the same six consecutive boolean positions they arrived
     * in, after the PlaybackState and before onPrevious.
     */
    public final boolean enabledPrevious;
    public final boolean enabledNext;
    public final boolean enabledPlay;
    public final boolean enabledSeek;
    public final boolean enabledStop;
    public final boolean enabledSpeed;
    public final Function0 onPrevious;
    public final Function1 onNext;
    public final Function1 onSeek;
    public final Function0 onPlay;
    public final Function0 onPause;
    public final Function0 onStop;
    public final Function0 onSpeed;
    public final Function1 onRewind;
    public final Function1 onForward;
    /**
     * positionMs is the only long among the forwarded values and travels between onForward and
     * showProgress.
     */
    public final long positionMs;
    public final boolean showProgress;
    public final Function1 onScrub;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    public final Function1 onOpenMenu;
    public final Function0 onSettings;
    public final Function0 onSubtitles;
    public final Function0 onAudio;
    public final Function0 onQuality;
    public final Function0 onFullscreen;
    public final Function0 onLock;
    /**
     * Holds a PlaybackMode value, forwarded right after onLock and before onProgressChange.
     */
    public final PlaybackMode progressStyle;
    public final Function1 onProgressChange;
    public final boolean isLive;
    /**
     * content is a Function2, the Composer-and-flags shape Compose uses for composable slots. It
     * is forwarded as the last value before the Composer.
     */
    public final Function2 content;
    /**
     * The four flag words go at the very end of the forwarded call, after the Composer, in the
     * same order they were received.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;

    /**
     * Parameter order must match the field assignments and the forwarding call in f. Six booleans
     * sit together, as do runs of Function0 and Function1 parameters, so a swapped pair still compiles
     * and silently rewires controls.
     */
    public PlayerControls(String str, String str2, PlaybackState playbackState, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, Function0 action, Function1 function1, Function1 function12, Function0 action2, Function0 action3, Function0 action4, Function0 action5, Function1 function13, Function1 function14, long j, boolean z7, Function1 function15, Function0 action6, Function0 action7, Function1 function16, Function0 action8, Function0 action9, Function0 action10, Function0 action11, Function0 action12, Function0 action13, PlaybackMode playbackMode, Function1 function17, boolean z8, Function2 function2, int i, int i2, int i3, int i4) {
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
        this.changed = i;
        this.changed1 = i2;
        this.changed2 = i3;
        this.changed3 = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only null-checked through getClass; the stored flag words are
        // used instead of its value.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        String str = this.title;
        String str2 = this.subtitle;
        // Only the first word gets the low bit ORed in, so stored 0 becomes 1 before
        // updateChangedFlags, while a2 to a4 pass their stored values through unchanged.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int a3 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        int a4 = RecomposeScopeImplKt.updateChangedFlags(this.changed3);
        PlaybackState playbackState = this.state;
        boolean z = this.enabledPrevious;
        boolean z2 = this.enabledNext;
        boolean z3 = this.enabledPlay;
        boolean z4 = this.enabledSeek;
        boolean z5 = this.enabledStop;
        boolean z6 = this.enabledSpeed;
        Function0 action = this.onPrevious;
        Function1 function1 = this.onNext;
        Function1 function12 = this.onSeek;
        Function0 action2 = this.onPlay;
        Function0 action3 = this.onPause;
        Function0 action4 = this.onStop;
        Function0 action5 = this.onSpeed;
        Function1 function13 = this.onRewind;
        Function1 function14 = this.onForward;
        long j = this.positionMs;
        boolean z7 = this.showProgress;
        Function1 function15 = this.onScrub;
        Function0 action6 = this.onRetry;
        Function0 action7 = this.onDismiss;
        Function1 function16 = this.onOpenMenu;
        Function0 action8 = this.onSettings;
        Function0 action9 = this.onSubtitles;
        Function0 action10 = this.onAudio;
        Function0 action11 = this.onQuality;
        Function0 action12 = this.onFullscreen;
        Function0 action13 = this.onLock;
        PlaybackMode playbackMode = this.progressStyle;
        Function1 function17 = this.onProgressChange;
        boolean z8 = this.isLive;
        Function2 controls = this.content;
        // The forwarded call carries 34 captured values, then the Composer, then the four updated
        // flag words.
        PlayerControlsKt.PlayerControls(str, str2, playbackState, z, z2, z3, z4, z5, z6, action, function1, function12, action2, action3, action4, action5, function13, function14, j, z7, function15, action6, action7, function16, action8, action9, action10, action11, action12, action13, playbackMode, function17, z8, controls, composer, a, a2, a3, a4);
        return Unit.INSTANCE;
    }
}
