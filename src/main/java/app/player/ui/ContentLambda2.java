package app.player.ui;

import com.quavezo.player.data.db.WatchHistoryEntity;
import com.quavezo.player.data.settings.SettingsLambda;
import com.quavezo.player.feature.playback.PlaybackCallbackLambda;
import com.quavezo.player.feature.playback.PlaybackComposableLambda;
import com.quavezo.player.feature.player.QuavezoPlayerActivity;

import app.sync.StreamItem;

import app.playback2.PlaybackCapabilities;
import app.playback2.PlaybackMode;
import app.playback2.PlaybackState;
import app.playback2.VlcPlayer;

import app.ui.AppHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import x0.f3_2;

/**
 * Composable content: variant 0 renders the player screen for a {@link QuavezoPlayerActivity},
 * any other variant renders the progress row of a {@link WatchHistoryEntity}.
 */
public final class ContentLambda2 implements Function2 {
    /**
     * Selects the branch in invoke: 0 expects captured to be a QuavezoPlayerActivity, any other
     * value expects a WatchHistoryEntity. A mismatch fails with a ClassCastException at the cast,
     * not at construction.
     */
    public final int variant;
    public final Object captured;

    public ContentLambda2(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches return Unit on every path, including the early exits.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                x0.n_2 composer = (x0.n_2) obj;
                int changedFlags = ((Number) obj2).intValue();
                QuavezoPlayerActivity activity = (QuavezoPlayerActivity) this.captured;
                // Only when the two low bits of changedFlags equal 2 and H() returns true does
                // this branch call Z() and return without building the player screen.
                if ((changedFlags & 3) == 2) {
                    x0.r_2 composerImpl = (x0.r_2) composer;
                    if (composerImpl.H()) {
                        composerImpl.Z();
                        return unit;
                    }
                }
                x0.d1_2 compositionLocal = x0.t_2.a;
                VlcPlayer vlcPlayer = activity.controller;
                // The controller property is uninitialized until the activity sets it. Composing
                // before then throws UninitializedPropertyAccessException rather than drawing an
                // empty player.
                if (vlcPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("controller");
                    throw null;
                }
                f3_2 playbackStateHolder = m5.u_2.u(vlcPlayer.state, composer);
                Long pendingPosition = (Long) activity.pendingPositionState.getValue();
                PlaybackState playbackState;
                // While a pending position exists, it replaces the player-reported position in
                // both the state and its capabilities. The two positions must change together or
                // the controls would show two different times.
                if (pendingPosition != null) {
                    long position = pendingPosition.longValue();
                    playbackState = PlaybackState.copy((PlaybackState) playbackStateHolder.getValue(), null, false, position, 0L, null, null, false, 0.0f, 0, 0, 0, 0, null, 0.0f, null, PlaybackCapabilities.copy(((PlaybackState) playbackStateHolder.getValue()).capabilities, false, 0L, position, 0L, 8183), null, null, 458747);
                } else {
                    playbackState = (PlaybackState) playbackStateHolder.getValue();
                }
                String title = (String) activity.titleState.getValue();
                boolean canPlayPrevious = activity.canPlayPrevious();
                boolean canPlayNext = activity.canPlayNext();
                boolean isLiveStream = activity.isLiveStream();
                PlaybackMode playbackMode = (PlaybackMode) activity.playbackModeState.getValue();
                StreamItem streamItem = activity.streamItem;
                String parentRemoteId;
                boolean isEpisodeWithParent = false;
                // The flag is true only for kind exactly "EPISODE" with a non-null parentRemoteId
                // that also fails the n0 check. A null streamItem leaves it false.
                if (streamItem != null && Intrinsics.areEqual(streamItem.kind, "EPISODE") && (parentRemoteId = streamItem.parentRemoteId) != null && !oa.s_2.n0(parentRemoteId)) {
                    isEpisodeWithParent = true;
                }
                boolean hasSubtitleTracks = activity.hasSubtitleTracks();
                boolean hasAudioTracks = activity.hasAudioTracks();
                boolean subtitlesVisible = ((Boolean) activity.subtitlesVisibleState.getValue()).booleanValue();
                boolean controlsLocked = ((Boolean) activity.controlsLockedState.getValue()).booleanValue();
                String sourceName = activity.sourceName;
                boolean favorite = ((Boolean) activity.favoriteState.getValue()).booleanValue();
                long sleepTimerRemainingMs = activity.sleepTimerRemainingMs();
                boolean isCasting = activity.isCasting();
                boolean isTvDevice = activity.isTvDevice;
                x0.r_2 composerImpl2 = (x0.r_2) composer;
                composerImpl2.f0(498471744);
                boolean changed = composerImpl2.i(activity);
                Object remembered = composerImpl2.T();
                x0.x0_2 composerSlotKey = x0.m_2.b;
                // Every callback below follows this pattern. The stored object is reused unless
                // the activity check reports a change or the slot still holds the composerSlotKey
                // sentinel. In either of those cases a new object is built and stored with q0, so
                // callbacks keep their identity across passes for the same activity.
                if (changed || remembered == composerSlotKey) {
                    remembered = new PlayerActionLambda(activity, 4);
                    composerImpl2.q0(remembered);
                }
                Function0 action0 = (Function0) remembered;
                boolean changed2 = a0.y_2.C(composerImpl2, false, 498473575, activity);
                Object remembered2 = composerImpl2.T();
                if (changed2 || remembered2 == composerSlotKey) {
                    remembered2 = new PlayerValueLambda(activity, 2);
                    composerImpl2.q0(remembered2);
                }
                Function1 function1 = (Function1) remembered2;
                boolean changed3 = a0.y_2.C(composerImpl2, false, 498475902, activity);
                Object remembered3 = composerImpl2.T();
                if (changed3 || remembered3 == composerSlotKey) {
                    remembered3 = new PlayerActionLambda(activity, 2);
                    composerImpl2.q0(remembered3);
                }
                Function0 action1 = (Function0) remembered3;
                boolean changed4 = a0.y_2.C(composerImpl2, false, 498477821, activity);
                Object remembered4 = composerImpl2.T();
                if (changed4 || remembered4 == composerSlotKey) {
                    remembered4 = new PlayerActionLambda(activity, 3);
                    composerImpl2.q0(remembered4);
                }
                Function0 action2 = (Function0) remembered4;
                boolean changed5 = a0.y_2.C(composerImpl2, false, 498480117, activity);
                Object remembered5 = composerImpl2.T();
                if (changed5 || remembered5 == composerSlotKey) {
                    remembered5 = new PlayerActionLambda(activity, 5);
                    composerImpl2.q0(remembered5);
                }
                Function0 action3 = (Function0) remembered5;
                boolean changed6 = a0.y_2.C(composerImpl2, false, 498493148, activity);
                Object remembered6 = composerImpl2.T();
                if (changed6 || remembered6 == composerSlotKey) {
                    remembered6 = new PlayerActionLambda(activity, 6);
                    composerImpl2.q0(remembered6);
                }
                Function0 action4 = (Function0) remembered6;
                boolean changed7 = a0.y_2.C(composerImpl2, false, 498506354, activity);
                Object remembered7 = composerImpl2.T();
                if (changed7 || remembered7 == composerSlotKey) {
                    remembered7 = new PlayerValueLambda(activity, 4);
                    composerImpl2.q0(remembered7);
                }
                Function1 function12 = (Function1) remembered7;
                boolean changed8 = a0.y_2.C(composerImpl2, false, 498517262, activity);
                Object remembered8 = composerImpl2.T();
                if (changed8 || remembered8 == composerSlotKey) {
                    remembered8 = new PlayerValueLambda(activity, 5);
                    composerImpl2.q0(remembered8);
                }
                Function1 function13 = (Function1) remembered8;
                boolean changed9 = a0.y_2.C(composerImpl2, false, 498528901, activity);
                Object remembered9 = composerImpl2.T();
                if (changed9 || remembered9 == composerSlotKey) {
                    remembered9 = new PlayerValueLambda(activity, 6);
                    composerImpl2.q0(remembered9);
                }
                Function1 function14 = (Function1) remembered9;
                boolean changed10 = a0.y_2.C(composerImpl2, false, 498539567, activity);
                Object remembered10 = composerImpl2.T();
                if (changed10 || remembered10 == composerSlotKey) {
                    remembered10 = new PlayerActionLambda(activity, 7);
                    composerImpl2.q0(remembered10);
                }
                Function0 action5 = (Function0) remembered10;
                boolean changed11 = a0.y_2.C(composerImpl2, false, 498542184, activity);
                Object remembered11 = composerImpl2.T();
                if (changed11 || remembered11 == composerSlotKey) {
                    remembered11 = new PlayerActionLambda(activity, 8);
                    composerImpl2.q0(remembered11);
                }
                Function0 action6 = (Function0) remembered11;
                // SettingsLambda(14) captures nothing from the activity, so there is no change
                // check. It is built only when the slot still holds the sentinel.
                Object remembered12 = f2.q_2.t(498545502, composerImpl2, false);
                if (remembered12 == composerSlotKey) {
                    remembered12 = new SettingsLambda(14);
                    composerImpl2.q0(remembered12);
                }
                Function1 function15 = (Function1) remembered12;
                boolean changed13 = a0.y_2.C(composerImpl2, false, 498549431, activity);
                Object remembered13 = composerImpl2.T();
                if (changed13 || remembered13 == composerSlotKey) {
                    remembered13 = new PlayerActionLambda(activity, 9);
                    composerImpl2.q0(remembered13);
                }
                Function0 action7 = (Function0) remembered13;
                boolean changed14 = a0.y_2.C(composerImpl2, false, 498551030, activity);
                Object remembered14 = composerImpl2.T();
                if (changed14 || remembered14 == composerSlotKey) {
                    remembered14 = new PlayerActionLambda(activity, 10);
                    composerImpl2.q0(remembered14);
                }
                Function0 action8 = (Function0) remembered14;
                boolean changed15 = a0.y_2.C(composerImpl2, false, 498552913, activity);
                Object remembered15 = composerImpl2.T();
                if (changed15 || remembered15 == composerSlotKey) {
                    remembered15 = new PlayerActionLambda(activity, 11);
                    composerImpl2.q0(remembered15);
                }
                Function0 action9 = (Function0) remembered15;
                boolean changed16 = a0.y_2.C(composerImpl2, false, 498563537, activity);
                Object remembered16 = composerImpl2.T();
                if (changed16 || remembered16 == composerSlotKey) {
                    remembered16 = new PlayerActionLambda(activity, 12);
                    composerImpl2.q0(remembered16);
                }
                Function0 action10 = (Function0) remembered16;
                boolean changed17 = a0.y_2.C(composerImpl2, false, 498575443, activity);
                Object remembered17 = composerImpl2.T();
                if (changed17 || remembered17 == composerSlotKey) {
                    remembered17 = new PlayerActionLambda(activity, 13);
                    composerImpl2.q0(remembered17);
                }
                Function0 action11 = (Function0) remembered17;
                boolean changed18 = a0.y_2.C(composerImpl2, false, 498578035, activity);
                Object remembered18 = composerImpl2.T();
                if (changed18 || remembered18 == composerSlotKey) {
                    remembered18 = new PlayerActionLambda(activity, 14);
                    composerImpl2.q0(remembered18);
                }
                Function0 action12 = (Function0) remembered18;
                boolean changed19 = a0.y_2.C(composerImpl2, false, 498430029, activity);
                Object remembered19 = composerImpl2.T();
                if (changed19 || remembered19 == composerSlotKey) {
                    remembered19 = new PlayerValueLambda(activity, 0);
                    composerImpl2.q0(remembered19);
                }
                Function1 function16 = (Function1) remembered19;
                boolean changed20 = a0.y_2.C(composerImpl2, false, 498433300, activity);
                Object remembered20 = composerImpl2.T();
                if (changed20 || remembered20 == composerSlotKey) {
                    remembered20 = new PlayerValueLambda(activity, 1);
                    composerImpl2.q0(remembered20);
                }
                Function1 function17 = (Function1) remembered20;
                boolean changed21 = a0.y_2.C(composerImpl2, false, 498456784, activity);
                Object remembered21 = composerImpl2.T();
                if (changed21 || remembered21 == composerSlotKey) {
                    remembered21 = new PlayerActionLambda(activity, 0);
                    composerImpl2.q0(remembered21);
                }
                Function0 action13 = (Function0) remembered21;
                boolean changed22 = a0.y_2.C(composerImpl2, false, 498459687, activity);
                Object remembered22 = composerImpl2.T();
                if (changed22 || remembered22 == composerSlotKey) {
                    remembered22 = new PlayerActionLambda(activity, 1);
                    composerImpl2.q0(remembered22);
                }
                Function0 action14 = (Function0) remembered22;
                boolean changed23 = a0.y_2.C(composerImpl2, false, 498409417, activity);
                Object remembered23 = composerImpl2.T();
                if (changed23 || remembered23 == composerSlotKey) {
                    remembered23 = new PlayerValueLambda(activity, 3);
                    composerImpl2.q0(remembered23);
                }
                Function1 function18 = (Function1) remembered23;
                boolean changed24 = a0.y_2.C(composerImpl2, false, 498416445, activity);
                Object remembered24 = composerImpl2.T();
                if (changed24 || remembered24 == composerSlotKey) {
                    // Argument order differs from the other lambdas here: the variant number comes
                    // first, then the activity.
                    remembered24 = new PlaybackComposableLambda(1, activity);
                    composerImpl2.q0(remembered24);
                }
                Function2 function2 = (Function2) remembered24;
                composerImpl2.q(false);
                // All arguments are positional, and many share the types Function0 or Function1.
                // Swapping two same-typed callbacks still compiles but wires the wrong action to a
                // control, so the order must match PlayerControls' parameter list exactly.
                PlayerUiKt.PlayerControls(title, playbackState, canPlayPrevious, canPlayNext, isLiveStream, hasSubtitleTracks, hasAudioTracks, subtitlesVisible, controlsLocked, action0, function1, action1, action2, action3, action4, function12, function13, sleepTimerRemainingMs, isCasting, function14, action5, action6, function15, action7, action8, action9, action10, isTvDevice, action11, action12, sourceName, favorite, function16, function17, action13, action14, playbackMode, function18, isEpisodeWithParent, function2, composerImpl2, 0);
                // The position prompt is read after the controls and rendered only while
                // positionPromptState holds a value. A null value skips the whole block.
                PositionPrompt positionPrompt = (PositionPrompt) activity.positionPromptState.getValue();
                if (positionPrompt != null) {
                    composerImpl2.d0(-1263930996, positionPrompt.key);
                    long positionMs = positionPrompt.positionMs;
                    String formattedPosition = QuavezoPlayerActivity.formatTime(positionMs);
                    composerImpl2.f0(-1263927298);
                    // The non-short-circuit | runs both change checks on every pass. The chooser
                    // callback is rebuilt when either the activity or the prompt reports a change.
                    boolean changedPrompt = composerImpl2.i(activity) | composerImpl2.g(positionPrompt);
                    Object rememberedPrompt = composerImpl2.T();
                    if (changedPrompt || rememberedPrompt == composerSlotKey) {
                        rememberedPrompt = new PlaybackCallbackLambda(activity, 6, positionPrompt);
                        composerImpl2.q0(rememberedPrompt);
                    }
                    Function1 function19 = (Function1) rememberedPrompt;
                    composerImpl2.q(false);
                    AppHelpersKt.OptionChooser(positionMs, formattedPosition, function19, composerImpl2, 0);
                    composerImpl2.q(false);
                }
                return unit;
            default:
                x0.n_2 composer2 = (x0.n_2) obj;
                int changedFlags2 = ((Number) obj2).intValue();
                WatchHistoryEntity watchHistoryEntity = (WatchHistoryEntity) this.captured;
                if ((3 & changedFlags2) == 2) {
                    x0.r_2 composerImpl3 = (x0.r_2) composer2;
                    if (composerImpl3.H()) {
                        composerImpl3.Z();
                        return unit;
                    }
                }
                x0.d1_2 compositionLocal2 = x0.t_2.a;
                // The division is done in float, so a zero duration yields Infinity or NaN instead
                // of throwing. The ratio is passed on with bounds 0 and 1. For example, 45 000 ms
                // of 90 000 ms gives 0.5.
                float progress = android.support.v4.media.session.a_2.i0((float) watchHistoryEntity.getPositionMs() / watchHistoryEntity.getDurationMs(), 0.0f, 1.0f);
                l1.p_2 modifierCompanion = l1.s_2.Companion;
                l1.s_2 columnModifier = y.c_2.n(y.j1_2.o(modifierCompanion, 92), 6);
                y.w_2 columnMeasurePolicy = y.u_2.a(y.h_2.c, l1.c_2.p, composer2, 48);
                long compoundKey = x0.s_2.u(composer2);
                // Folds the 64-bit key into an int by XOR-ing its high and low halves, the same
                // formula as Long.hashCode. For example, 0x0000000100000002 becomes 3.
                int compoundKeyHash = (int) (compoundKey ^ (compoundKey >>> 32));
                x0.r_2 composerImpl4 = (x0.r_2) composer2;
                x0.s1_2 compositionContext = composerImpl4.m();
                l1.s_2 materializedModifier = l1.a_2.c(columnModifier, composer2);
                l2.c0_2 nodeFactory = l2.f_2.b;
                composerImpl4.j0();
                if (composerImpl4.S) {
                    composerImpl4.l(nodeFactory);
                } else {
                    composerImpl4.t0();
                }
                l2.e_2 setMeasurePolicy = l2.f_2.e;
                x0.s_2.H(setMeasurePolicy, columnMeasurePolicy, composer2);
                l2.e_2 setCompositionLocals = l2.f_2.d;
                x0.s_2.H(setCompositionLocals, compositionContext, composer2);
                Integer compoundKeyValue = compoundKeyHash;
                l2.e_2 setCompoundKeyHash = l2.f_2.f;
                x0.s_2.x(composer2, compoundKeyValue, setCompoundKeyHash);
                l2.d_2 applyNode = l2.f_2.g;
                x0.s_2.D(applyNode, composer2);
                l2.e_2 setModifier = l2.f_2.c;
                x0.s_2.H(setModifier, materializedModifier, composer2);
                // The cast truncates toward zero, so 0.999 shows as "99%" and 100% appears only at
                // a ratio of exactly 1. A NaN ratio casts to 0.
                String percentText = ((int) (100 * progress)) + "%";
                // Same color value as the gradient start below, so the percent text matches the
                // leading edge of the bar.
                long textColor = s1.o0_2.e(4285857816L);
                long fontSize = z5.e_2.S(11);
                m5.m1_2.b(percentText, null, textColor, fontSize, a3.r_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 200064, 0, 131026);
                // One value sets both the spacer height and the track height.
                float spacing = 4;
                y.c_2.d(y.j1_2.g(modifierCompanion, spacing), composer2);
                l1.s_2 trackModifier = s.j_2.f(y.j1_2.g(y.j1_2.e(modifierCompanion, 1.0f), spacing), s1.o0_2.e(3641181963L), s1.o0_2.b);
                j2.v0_2 boxMeasurePolicy = y.n_2.d(l1.c_2.b, false);
                long compoundKey2 = x0.s_2.u(composer2);
                int compoundKeyHash2 = (int) (compoundKey2 ^ (compoundKey2 >>> 32));
                x0.s1_2 compositionContext2 = composerImpl4.m();
                l1.s_2 materializedModifier2 = l1.a_2.c(trackModifier, composer2);
                composerImpl4.j0();
                if (composerImpl4.S) {
                    composerImpl4.l(nodeFactory);
                } else {
                    composerImpl4.t0();
                }
                x0.s_2.H(setMeasurePolicy, boxMeasurePolicy, composer2);
                x0.s_2.H(setCompositionLocals, compositionContext2, composer2);
                a0.y_2.x(compoundKeyHash2, composer2, setCompoundKeyHash, composer2, applyNode);
                x0.s_2.H(setModifier, materializedModifier2, composer2);
                // The fill width is the same fraction as the percent text. A ratio of 0.5 fills
                // half the track.
                l1.s_2 fillModifier = y.j1_2.b(y.j1_2.e(modifierCompanion, progress), 1.0f);
                s1.t_2 brushCompanion = s1.u_2.Companion;
                long startColor = s1.o0_2.e(4285857816L);
                s1.b0_2 startColorValue = new s1.b0_2(startColor);
                long endColor = s1.o0_2.e(4280549384L);
                y.n_2.a(s.j_2.e(fillModifier, s1.t_2.a(brushCompanion, t9.u_2.o0(new s1.b0_2[]{startColorValue, new s1.b0_2(endColor)}), 0.0f, 0.0f, 14), 6), composer2, 0);
                composerImpl4.q(true);
                composerImpl4.q(true);
                return unit;
        }
    }
}
