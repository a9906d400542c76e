package app.player.ui;

import java.util.Arrays;
import java.util.Locale;

public abstract class PlayerControlsKt {
    public static final int stableFlags = 0;
    public static final long checkmarkColor = s1.o0_2.e(4294922115L);
    public static final long surfaceColor = s1.o0_2.e(4111076370L);

    public static final void SettingsRow(String label, y1.g_2 icon, float width, boolean enabled, l1.s_2 modifier,
            fa.a_2 onClick, x0.n_2 composer, int changed, int defaults) {
        x0.r_2 r = (x0.r_2) composer;
        r.h0(1993620552);
        int dirty;
        // The argument bits come in three-bit groups, one group per parameter: label uses values
        // 2/4, icon 16/32, width 128/256, enabled 1024/2048, modifier 8192/16384 and onClick
        // 65536/131072. A check runs only when the caller left that group at zero in changed.
        if ((changed & 6) == 0) {
            dirty = (r.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= r.g(icon) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= r.d(width) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= r.h(enabled) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 16;
        l1.s_2 rowModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier gets both of its bits (8192|16384) without any check, and is
            // replaced by l1.s_2.Companion further down.
            dirty |= 24576;
            rowModifier = modifier;
        } else if ((changed & 24576) == 0) {
            rowModifier = modifier;
            dirty |= r.g(modifier) ? 16384 : 8192;
        } else {
            rowModifier = modifier;
        }
        int dirtyAll = (196608 & changed) == 0 ? dirty | (r.i(onClick) ? 131072 : 65536) : dirty;
        // Skip when no argument changed and the composer allows skipping
        if ((74899 & dirtyAll) == 74898 && r.H()) {
            r.Z();
        } else {
            if (modifierDefault != 0) {
                rowModifier = l1.s_2.Companion;
            }
            x0.d1_2 contentColor = x0.t_2.a;
            r.f0(1719112785);
            Object focusedSlot = r.T();
            x0.n_2.Companion.getClass();
            x0.x0_2 empty = x0.m_2.b;
            if (focusedSlot == empty) {
                focusedSlot = x0.s_2.A(Boolean.FALSE);
                r.q0(focusedSlot);
            }
            x0.a1_2 focused = (x0.a1_2) focusedSlot;
            Object focusListenerSlot = f2.q_2.t(1719115017, r, false);
            if (focusListenerSlot == empty) {
                focusListenerSlot = new a9.i0_2(focused, 1);
                r.q0(focusListenerSlot);
            }
            fa.c_2 onFocusChanged = (fa.c_2) focusListenerSlot;
            r.q(false);
            l1.s_2 focusModifier = q1.d_2.u(rowModifier, onFocusChanged);
            // The highlight needs both focus and enabled. The background below depends on focus
            // alone, so a disabled row still changes color when focused.
            boolean highlighted = (Boolean) focused.getValue() && enabled;
            float corner = 10;
            l1.s_2 highlightModifier = m3.f_2.C(focusModifier, highlighted, e0.f_2.b(corner), null, 1, 12);
            long background;
            if ((Boolean) focused.getValue()) {
                background = s1.o0_2.e(4284885824L);
            } else {
                s1.b0_2.Companion.getClass();
                background = s1.b0_2.f;
            }
            l1.s_2 rowLayout = y.c_2.o(s.j_2.l(p1.f_2.b(y.j1_2.i(y.j1_2.o(s.j_2.f(highlightModifier, background,
                    e0.f_2.b(corner)), width), 56, 0.0F, 2), e0.f_2.b(corner)), enabled, null, null, onClick, 14), 4, 6);
            l1.d_2.Companion.getClass();
            y.w_2 rowPolicy = y.u_2.a(y.h_2.d, l1.c_2.o, r, 54);
            long key = r.T;
            // Folds the 64-bit key into an int by XOR-ing its high half onto its low half. For
            // example, 0x1_00000002 becomes 3.
            int compositeKey = (int) (key ^ key >>> 32);
            x0.s1_2 locals = r.m();
            l1.s_2 materialized = l1.a_2.c(rowLayout, r);
            l2.g_2.Companion.getClass();
            l2.c0_2 constructor = l2.f_2.b;
            r.j0();
            if (r.S) {
                r.l(constructor);
            } else {
                r.t0();
            }
            x0.s_2.H(l2.f_2.e, rowPolicy, r);
            x0.s_2.H(l2.f_2.d, locals, r);
            x0.s_2.x(r, compositeKey, l2.f_2.f);
            x0.s_2.D(l2.f_2.g, r);
            x0.s_2.H(l2.f_2.c, materialized, r);
            long contentTint;
            if (enabled) {
                s1.b0_2.Companion.getClass();
                contentTint = s1.b0_2.c;
            } else {
                contentTint = s1.o0_2.e(4284902521L);
            }
            // The icon comes first here, so the groups are swapped. dirtyAll >> 3 & 14 moves
            // icon's 16/32 down to 2/4, and dirtyAll << 3 & 112 moves label's 2/4 up to 16/32.
            // With label=4 and icon=32, the result is 4 | 384 | 32.
            u0.q_2.b(icon, label, y.j1_2.k(l1.s_2.Companion, 26), contentTint, r,
                    dirtyAll >> 3 & 14 | 384 | dirtyAll << 3 & 112, 0);
            long fontSize = z5.e_2.S(13);
            h3.q0_2.Companion.getClass();
            // Label is the first argument here, so its group passes through unshifted as dirtyAll
            // & 14.
            u0.c1_2.b(label, null, contentTint, fontSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, r,
                    dirtyAll & 14 | 3072, 3120, 120818);
            r.q(true);
        }
        x0.y1_2 scope = r.v();
        if (scope != null) {
            // The restart keeps the caller's changed and defaults, not dirtyAll, so a rerun
            // computes the checks again. Because defaults still carries 16, the modifier is
            // replaced again on that rerun.
            scope.d = new SettingsRowRestart(label, icon, width, enabled, rowModifier, onClick, changed, defaults);
        }
    }

    public static final void CheckedListItem(int changed, fa.a_2 onClick, String label, x0.n_2 composer,
            boolean checked) {
        x0.r_2 r = (x0.r_2) composer;
        r.h0(1193550948);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (r.g(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The onClick check runs on every call. Bits the caller puts in 384 are ORed in alongside
        // its result.
        int dirtyAll = ((changed & 48) == 0 ? dirty | (r.h(checked) ? 32 : 16) : dirty) | (r.i(onClick) ? 256 : 128);
        // 147 covers bit 0 plus the lower bit of the three groups (2, 16, 128). All three must
        // hold their lower value for the skip.
        if ((dirtyAll & 147) == 146 && r.H()) {
            r.Z();
        } else {
            x0.d1_2 contentColor = x0.t_2.a;
            l1.s_2 fillWidth = y.j1_2.e(l1.s_2.Companion, 1.0F);
            float corner = 10;
            // The row is a fixed 48 high, full width, with 10 corners. Its background is one of
            // two colors chosen by checked.
            l1.s_2 itemModifier = y.c_2.o(s.j_2.l(s.j_2.f(p1.f_2.b(y.j1_2.i(m3.f_2.D(fillWidth, e0.f_2.b(corner),
                    null, 1, 6), 48, 0.0F, 2), e0.f_2.b(corner)), s1.o0_2.e(checked ? 4282524725L : 4280098857L),
                    s1.o0_2.b), false, null, null, onClick, 15), 14, 12);
            l1.d_2.Companion.getClass();
            l1.g_2 centerVertically = l1.c_2.l;
            y.g1_2 rowPolicy = y.f1_2.a(y.h_2.a, centerVertically, r, 48);
            long key = r.T;
            int compositeKey = (int) (key ^ key >>> 32);
            x0.s1_2 locals = r.m();
            l1.s_2 materialized = l1.a_2.c(itemModifier, r);
            l2.g_2.Companion.getClass();
            l2.c0_2 constructor = l2.f_2.b;
            r.j0();
            if (r.S) {
                r.l(constructor);
            } else {
                r.t0();
            }
            x0.s_2.H(l2.f_2.e, rowPolicy, r);
            x0.s_2.H(l2.f_2.d, locals, r);
            x0.s_2.x(r, compositeKey, l2.f_2.f);
            x0.s_2.D(l2.f_2.g, r);
            x0.s_2.H(l2.f_2.c, materialized, r);
            s1.b0_2.Companion.getClass();
            long textColor = s1.b0_2.c;
            long fontSize = z5.e_2.S(16);
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            u0.c1_2.b(label, new y.p0_2(1.0F, true), textColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, r, dirtyAll & 14 | 3456, 0, 131056);
            // This f0 call is balanced by q(false) below whether or not checked is true, so the
            // calls match in both cases.
            r.f0(-842789366);
            if (checked) {
                long checkSize = z5.e_2.S(20);
                a3.r_2.Companion.getClass();
                a3.r_2 fontWeight = a3.r_2.l;
                u0.c1_2.b("\u2713", null, checkmarkColor, checkSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0,
                        null, r, 200070, 0, 131026);
            }
            r.q(false);
            r.q(true);
        }
        x0.y1_2 scope = r.v();
        if (scope != null) {
            scope.d = new CheckedListItemRestart(label, checked, onClick, changed, 0);
        }
    }

    public static final void PlayerControls(String title, String mediaKey, playback.PlayerState state,
            boolean controlsVisible, boolean seekEnabled, boolean trackPanelVisible, boolean requestFocus,
            boolean liveMode, boolean playing, fa.a_2 onPlayPause, fa.c_2 onSeekBy, fa.c_2 onSeekTo,
            fa.a_2 onPreviousEpisode, fa.a_2 onNextEpisode, fa.a_2 onOpenTrackMenu, fa.a_2 onOpenQualityMenu,
            fa.c_2 onSelectAudioTrack, fa.c_2 onSelectSubtitleTrack, long audioDelayMs, boolean rememberAudio,
            fa.c_2 onChangeAudioDelay, fa.a_2 onToggleRememberAudioForChannel, fa.a_2 onUserInteraction,
            fa.c_2 onScrubActiveChange, fa.a_2 onShowControls, fa.a_2 onToggleControls, fa.a_2 onLivePrevious,
            fa.a_2 onLiveNext, fa.a_2 onPanelBack, fa.a_2 onExitPlayer, playback.PanelConfig panelConfig,
            fa.c_2 onPanelConfigChange, boolean panelConfigVisible, fa.e_2 panelContent, x0.n_2 composer,
            int changed, int changed1, int changed2, int changed3) {
        ga.m_2.f(title, "title");
        ga.m_2.f(mediaKey, "mediaKey");
        ga.m_2.f(state, "state");
        ga.m_2.f(onPlayPause, "onPlayPause");
        ga.m_2.f(onSeekBy, "onSeekBy");
        ga.m_2.f(onSeekTo, "onSeekTo");
        ga.m_2.f(onPreviousEpisode, "onPreviousEpisode");
        ga.m_2.f(onNextEpisode, "onNextEpisode");
        ga.m_2.f(onOpenTrackMenu, "onOpenTrackMenu");
        ga.m_2.f(onOpenQualityMenu, "onOpenQualityMenu");
        ga.m_2.f(onSelectAudioTrack, "onSelectAudioTrack");
        ga.m_2.f(onSelectSubtitleTrack, "onSelectSubtitleTrack");
        ga.m_2.f(onChangeAudioDelay, "onChangeAudioDelay");
        ga.m_2.f(onToggleRememberAudioForChannel, "onToggleRememberAudioForChannel");
        ga.m_2.f(onUserInteraction, "onUserInteraction");
        ga.m_2.f(onScrubActiveChange, "onScrubActiveChange");
        ga.m_2.f(onShowControls, "onShowControls");
        ga.m_2.f(onToggleControls, "onToggleControls");
        ga.m_2.f(onLivePrevious, "onLivePrevious");
        ga.m_2.f(onLiveNext, "onLiveNext");
        ga.m_2.f(onPanelBack, "onPanelBack");
        ga.m_2.f(onExitPlayer, "onExitPlayer");
        x0.r_2 r = (x0.r_2) composer;
        r.h0(185633315);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (r.g(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= r.g(mediaKey) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= r.i(state) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= r.h(controlsVisible) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= r.h(seekEnabled) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= r.h(trackPanelVisible) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= r.h(requestFocus) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= r.h(liveMode) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= r.h(playing) ? 67108864 : 33554432;
        }
        // Four words carry the ten, ten, ten and four parameter groups, in declaration order. Each
        // group uses the same 8^k spacing as SettingsRow.
        int dirtyA = (changed & 805306368) == 0 ? dirty | (r.i(onPlayPause) ? 536870912 : 268435456) : dirty;
        int dirtyB;
        if ((changed1 & 6) == 0) {
            dirtyB = changed1 | (r.i(onSeekBy) ? 4 : 2);
        } else {
            dirtyB = changed1;
        }
        if ((changed1 & 48) == 0) {
            dirtyB |= r.i(onSeekTo) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            dirtyB |= r.i(onPreviousEpisode) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            dirtyB |= r.i(onNextEpisode) ? 2048 : 1024;
        }
        if ((changed1 & 24576) == 0) {
            dirtyB |= r.i(onOpenTrackMenu) ? 16384 : 8192;
        }
        if ((changed1 & 196608) == 0) {
            dirtyB |= r.i(onOpenQualityMenu) ? 131072 : 65536;
        }
        if ((changed1 & 1572864) == 0) {
            dirtyB |= r.i(onSelectAudioTrack) ? 1048576 : 524288;
        }
        if ((changed1 & 12582912) == 0) {
            dirtyB |= r.i(onSelectSubtitleTrack) ? 8388608 : 4194304;
        }
        if ((changed1 & 100663296) == 0) {
            dirtyB |= r.f(audioDelayMs) ? 67108864 : 33554432;
        }
        if ((changed1 & 805306368) == 0) {
            dirtyB |= r.h(rememberAudio) ? 536870912 : 268435456;
        }
        int dirtyC;
        if ((changed2 & 6) == 0) {
            dirtyC = changed2 | (r.i(onChangeAudioDelay) ? 4 : 2);
        } else {
            dirtyC = changed2;
        }
        if ((changed2 & 48) == 0) {
            dirtyC |= r.i(onToggleRememberAudioForChannel) ? 32 : 16;
        }
        if ((changed2 & 384) == 0) {
            dirtyC |= r.i(onUserInteraction) ? 256 : 128;
        }
        if ((changed2 & 3072) == 0) {
            dirtyC |= r.i(onScrubActiveChange) ? 2048 : 1024;
        }
        if ((changed2 & 24576) == 0) {
            dirtyC |= r.i(onShowControls) ? 16384 : 8192;
        }
        if ((changed2 & 196608) == 0) {
            dirtyC |= r.i(onToggleControls) ? 131072 : 65536;
        }
        if ((changed2 & 1572864) == 0) {
            dirtyC |= r.i(onLivePrevious) ? 1048576 : 524288;
        }
        if ((changed2 & 12582912) == 0) {
            dirtyC |= r.i(onLiveNext) ? 8388608 : 4194304;
        }
        if ((changed2 & 100663296) == 0) {
            dirtyC |= r.i(onPanelBack) ? 67108864 : 33554432;
        }
        if ((changed2 & 805306368) == 0) {
            dirtyC |= r.i(onExitPlayer) ? 536870912 : 268435456;
        }
        int dirty3;
        if ((changed3 & 6) == 0) {
            dirty3 = changed3 | (r.g(panelConfig) ? 4 : 2);
        } else {
            dirty3 = changed3;
        }
        if ((changed3 & 48) == 0) {
            dirty3 |= r.i(onPanelConfigChange) ? 32 : 16;
        }
        if ((changed3 & 384) == 0) {
            dirty3 |= r.h(panelConfigVisible) ? 256 : 128;
        }
        int dirtyD = (changed3 & 3072) == 0 ? dirty3 | (r.i(panelContent) ? 2048 : 1024) : dirty3;
        // 306783379 holds bit 0 and the lower bit of all ten groups in a word. 1171 does the same
        // for the four groups in dirtyD. Skipping needs all four words to pass.
        if ((dirtyA & 306783379) == 306783378 && (dirtyB & 306783379) == 306783378
                && (dirtyC & 306783379) == 306783378 && (dirtyD & 1171) == 1170 && r.H()) {
            r.Z();
        } else {
            x0.d1_2 contentColor = x0.t_2.a;
            r.f0(684771789);
            Object focusRequesterSlot = r.T();
            x0.n_2.Companion.getClass();
            x0.x0_2 empty = x0.m_2.b;
            q1.z_2 focusRequester = (q1.z_2) (focusRequesterSlot == empty ? a0.y_2.t(r) : focusRequesterSlot);
            Object focusedSlot = f2.q_2.t(684773714, r, false);
            if (focusedSlot == empty) {
                focusedSlot = x0.s_2.A(Boolean.FALSE);
                r.q0(focusedSlot);
            }
            x0.a1_2 focused = (x0.a1_2) focusedSlot;
            r.q(false);
            Boolean focusKey = requestFocus;
            Boolean visibleKey = controlsVisible;
            r.f0(684776574);
            // 7168 selects controlsVisible's group and 3670016 selects requestFocus's. The effect
            // object is rebuilt when either group reads as the check's true value (2048 or
            // 1048576).
            boolean focusInputsChanged = (dirtyA & 7168) == 2048 | (dirtyA & 3670016) == 1048576;
            Object focusEffectSlot = r.T();
            if (focusInputsChanged || focusEffectSlot == empty) {
                focusEffectSlot = new ControlsFocusEffect(requestFocus, controlsVisible, focusRequester, focused, null);
                r.q0(focusEffectSlot);
            }
            fa.e_2 focusEffect = (fa.e_2) focusEffectSlot;
            r.q(false);
            x0.s_2.f(focusKey, visibleKey, focusEffect, r);
            playback.PlaybackProgress progress = state.progress;
            // Scrubbing needs seekEnabled, a non-live seekable stream and a duration above zero. A
            // duration of 0 or less turns it off.
            boolean canScrub = seekEnabled && !progress.isLive && progress.isSeekable && progress.durationMs > 0L;
            r.f0(684788664);
            // State below is recreated whenever the media key changes
            int mediaKeyBits = dirtyA & 112;
            // Only the value 32 rebuilds, which comes from the true branch of the mediaKey check.
            // If a caller sets this group in changed, the check is skipped and the caller's bits
            // decide the outcome.
            boolean mediaKeyChanged = mediaKeyBits == 32;
            Object scrubSlot = r.T();
            if (mediaKeyChanged || scrubSlot == empty) {
                scrubSlot = new ScrubState();
                r.q0(scrubSlot);
            }
            ScrubState scrub = (ScrubState) scrubSlot;
            r.q(false);
            r.f0(684790594);
            boolean positionKeyChanged = mediaKeyBits == 32;
            Object scrubPositionSlot = r.T();
            if (positionKeyChanged || scrubPositionSlot == empty) {
                scrubPositionSlot = x0.s_2.A(null);
                r.q0(scrubPositionSlot);
            }
            x0.a1_2 scrubPosition = (x0.a1_2) scrubPositionSlot;
            r.q(false);
            // applyScrubPosition and finishScrub read these holders through getValue when they
            // run. They therefore get whatever the holder holds at that moment, not a value
            // captured when the content lambda was made.
            x0.a1_2 latestState = x0.s_2.F(state, r);
            x0.a1_2 latestOnSeekTo = x0.s_2.F(onSeekTo, r);
            x0.a1_2 latestOnScrubActiveChange = x0.s_2.F(onScrubActiveChange, r);
            x0.a1_2 latestOnShowControls = x0.s_2.F(onShowControls, r);
            x0.a1_2 latestOnToggleControls = x0.s_2.F(onToggleControls, r);
            x0.a1_2 latestOnUserInteraction = x0.s_2.F(onUserInteraction, r);
            x0.a1_2 latestOnSeekBy = x0.s_2.F(onSeekBy, r);
            r.f0(684806499);
            boolean choiceKeyChanged = mediaKeyBits == 32;
            Object subtitleChoiceSlot = r.T();
            if (choiceKeyChanged || subtitleChoiceSlot == empty) {
                subtitleChoiceSlot = new SubtitleChoice();
                r.q0(subtitleChoiceSlot);
            }
            SubtitleChoice subtitleChoice = (SubtitleChoice) subtitleChoiceSlot;
            r.q(false);
            r.f0(684809173);
            // The non-short-circuit | makes both calls run on every pass. Using || would skip the
            // second call whenever the first is true.
            boolean disposeInputsChanged = r.i(scrub) | r.g(latestOnScrubActiveChange);
            Object disposeSlot = r.T();
            if (disposeInputsChanged || disposeSlot == empty) {
                // The dispose callback is rebuilt when the scrub object or the scrub-active holder
                // changes, and it is keyed on mediaKey at 405.
                disposeSlot = new a9.a1_2(scrub, 3, latestOnScrubActiveChange);
                r.q0(disposeSlot);
            }
            fa.c_2 onMediaKeyDispose = (fa.c_2) disposeSlot;
            r.q(false);
            x0.s_2.c(mediaKey, onMediaKeyDispose, r);
            // These four values are the keys handed to the subtitle effect at 418, together with
            // trackPanelVisible, the track list, the current selection and mediaKey.
            Object[] subtitleKeys = {trackPanelVisible, progress.subtitleTracks, progress.selectedSubtitleTrack, mediaKey};
            r.f0(684814655);
            // 458752 selects trackPanelVisible's group and 29360128 selects
            // onSelectSubtitleTrack's. As at 397, | keeps both r.i calls running on every pass.
            boolean subtitleInputsChanged = r.i(subtitleChoice) | (dirtyA & 458752) == 131072 | r.i(progress)
                    | (dirtyB & 29360128) == 8388608;
            Object subtitleEffectSlot = r.T();
            if (subtitleInputsChanged || subtitleEffectSlot == empty) {
                subtitleEffectSlot = new SubtitleAutoSelectEffect(subtitleChoice, trackPanelVisible, progress,
                        onSelectSubtitleTrack, null);
                r.q0(subtitleEffectSlot);
            }
            fa.e_2 subtitleEffect = (fa.e_2) subtitleEffectSlot;
            r.q(false);
            x0.s_2.h(subtitleKeys, subtitleEffect, r);
            l1.p_2 modifierCompanion = l1.s_2.Companion;
            y.d0_2 fillMaxSize = y.j1_2.c;
            modifierCompanion.getClass();
            y.c_2.a(m2.r0.q(fillMaxSize, "mobile_player_controls"), null,
                    f1.g_2.e(778244345,
                    new PlayerControlsContent(trackPanelVisible, requestFocus, seekEnabled, mediaKey, canScrub,
                    latestOnShowControls, latestOnSeekBy, latestOnToggleControls, progress, latestState, scrub,
                    scrubPosition, latestOnScrubActiveChange, latestOnSeekTo, latestOnUserInteraction,
                    controlsVisible, state, audioDelayMs, rememberAudio, onPanelBack, onSelectAudioTrack,
                    subtitleChoice, onSelectSubtitleTrack, onChangeAudioDelay, onToggleRememberAudioForChannel,
                    panelConfig, onPanelConfigChange, panelConfigVisible, panelContent, onExitPlayer, title, liveMode,
                    onUserInteraction, onLivePrevious, onPreviousEpisode, onSeekBy, onPlayPause, playing, onLiveNext,
                    onNextEpisode, onOpenTrackMenu, focusRequester, onOpenQualityMenu), r), r, 3078, 6);
            x0.d1_2 contentColorEnd = x0.t_2.a;
        }
        x0.y1_2 scope = r.v();
        if (scope != null) {
            scope.d = new PlayerControlsRestart(title, mediaKey, state, controlsVisible, seekEnabled,
                    trackPanelVisible, requestFocus, liveMode, playing, onPlayPause, onSeekBy, onSeekTo,
                    onPreviousEpisode, onNextEpisode, onOpenTrackMenu, onOpenQualityMenu, onSelectAudioTrack,
                    onSelectSubtitleTrack, audioDelayMs, rememberAudio, onChangeAudioDelay,
                    onToggleRememberAudioForChannel, onUserInteraction, onScrubActiveChange, onShowControls,
                    onToggleControls, onLivePrevious, onLiveNext, onPanelBack, onExitPlayer, panelConfig,
                    onPanelConfigChange, panelConfigVisible, panelContent, changed, changed1, changed2, changed3);
        }
    }

    public static final void AudioSubtitlesPanel(fa.a_2 onBack, f1.f_2 content, x0.n_2 composer, int changed) {
        x0.r_2 r = (x0.r_2) composer;
        r.h0(-435015373);
        int dirty;
        if ((changed & 6) == 0) {
            // The title group is computed from the fixed panel title, not from a parameter.
            dirty = (r.g("Audio & subtitles") ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= r.i(onBack) ? 32 : 16;
        }
        int dirtyAll = (changed & 384) == 0 ? dirty | (r.i(content) ? 256 : 128) : dirty;
        if ((dirtyAll & 147) == 146 && r.H()) {
            r.Z();
        } else {
            x0.d1_2 contentColor = x0.t_2.a;
            l1.p_2 modifierCompanion = l1.s_2.Companion;
            y.d0_2 fillMaxSize = y.j1_2.c;
            modifierCompanion.h(fillMaxSize);
            long scrimColor = s1.o0_2.e(3003121664L);
            s1.m1_2 rectangle = s1.o0_2.b;
            // Tapping the scrim outside the panel goes back
            l1.s_2 scrimModifier = y.c_2.n(y.c_2.s(s.j_2.l(s.j_2.f(fillMaxSize, scrimColor, rectangle), false, null,
                    null, onBack, 15)), 8);
            l1.d_2.Companion.getClass();
            j2.v0_2 boxPolicy = y.n_2.d(l1.c_2.f, false);
            long key = r.T;
            int compositeKey = (int) (key ^ key >>> 32);
            x0.s1_2 locals = r.m();
            l1.s_2 materialized = l1.a_2.c(scrimModifier, r);
            l2.g_2.Companion.getClass();
            l2.c0_2 constructor = l2.f_2.b;
            r.j0();
            if (r.S) {
                r.l(constructor);
            } else {
                r.t0();
            }
            l2.e_2 setMeasurePolicy = l2.f_2.e;
            x0.s_2.H(setMeasurePolicy, boxPolicy, r);
            l2.e_2 setLocals = l2.f_2.d;
            x0.s_2.H(setLocals, locals, r);
            Integer compositeKeyValue = compositeKey;
            l2.e_2 setCompositeKey = l2.f_2.f;
            x0.s_2.x(r, compositeKeyValue, setCompositeKey);
            l2.d_2 applyNode = l2.f_2.g;
            x0.s_2.D(applyNode, r);
            l2.e_2 setModifier = l2.f_2.c;
            x0.s_2.H(setModifier, materialized, r);
            // The panel fills the width and height it is given, up to a maximum width of 820.
            l1.s_2 panelSize = y.j1_2.b(y.j1_2.e(y.j1_2.q(modifierCompanion, 0.0F, 820, 1), 1.0F), 1.0F);
            float corner = 18;
            l1.s_2 panelModifier = s.j_2.i(s.j_2.f(p1.f_2.b(panelSize, e0.f_2.b(corner)), surfaceColor, rectangle), 1,
                    s1.o0_2.e(4285608006L), e0.f_2.b(corner));
            r.f0(-1800891256);
            Object clickSlot = r.T();
            x0.n_2.Companion.getClass();
            if (clickSlot == x0.m_2.b) {
                clickSlot = new a7.p_2(3);
                r.q0(clickSlot);
            }
            // Swallows clicks inside the panel so they do not reach the scrim
            fa.a_2 consumeClick = (fa.a_2) clickSlot;
            r.q(false);
            l1.s_2 columnModifier = y.c_2.n(s.j_2.l(panelModifier, false, null, null, consumeClick, 15), 14);
            y.w_2 columnPolicy = y.u_2.a(y.h_2.g(10), l1.c_2.n, r, 6);
            long columnKey = r.T;
            int columnCompositeKey = (int) (columnKey ^ columnKey >>> 32);
            x0.s1_2 columnLocals = r.m();
            l1.s_2 columnMaterialized = l1.a_2.c(columnModifier, r);
            r.j0();
            if (r.S) {
                r.l(constructor);
            } else {
                r.t0();
            }
            x0.s_2.H(setMeasurePolicy, columnPolicy, r);
            x0.s_2.H(setLocals, columnLocals, r);
            p.a_2.s(columnCompositeKey, r, setCompositeKey, r, applyNode);
            x0.s_2.H(setModifier, columnMaterialized, r);
            l1.s_2 headerModifier = y.j1_2.e(modifierCompanion, 1.0F);
            l1.g_2 centerVertically = l1.c_2.l;
            y.g1_2 headerPolicy = y.f1_2.a(y.h_2.a, centerVertically, r, 48);
            long headerKey = r.T;
            int headerCompositeKey = (int) (headerKey ^ headerKey >>> 32);
            x0.s1_2 headerLocals = r.m();
            l1.s_2 headerMaterialized = l1.a_2.c(headerModifier, r);
            r.j0();
            if (r.S) {
                r.l(constructor);
            } else {
                r.t0();
            }
            x0.s_2.H(setMeasurePolicy, headerPolicy, r);
            x0.s_2.H(setLocals, headerLocals, r);
            p.a_2.s(headerCompositeKey, r, setCompositeKey, r, applyNode);
            x0.s_2.H(setModifier, headerMaterialized, r);
            s1.b0_2.Companion.getClass();
            long titleColor = s1.b0_2.c;
            long titleSize = z5.e_2.S(20);
            a3.r_2.Companion.getClass();
            a3.r_2 fontWeight = a3.r_2.l;
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            y.p0_2 weight = new y.p0_2(1.0F, true);
            h3.q0_2.Companion.getClass();
            u0.c1_2.b("Audio & subtitles", weight, titleColor, titleSize, fontWeight, null, 0L, null, 0L, 2, false, 1,
                    0, null, r, dirtyAll & 14 | 200064, 3120, 120784);
            // dirtyAll << 12 & 458752 lifts onBack's 16/32 into SettingsRow's onClick slot
            // (65536/131072); for example, 32 becomes 131072. 3462 fixes the label, width and
            // enabled groups. defaults=16 makes SettingsRow use l1.s_2.Companion in place of the
            // null modifier.
            SettingsRow("Back", m3.f_2.p(), 68, true, null, onBack, r, dirtyAll << 12 & 458752 | 3462, 16);
            r.q(true);
            // dirtyAll >> 3 & 112 moves content's 128/256 down to 16/32; for example, 256 becomes
            // 32. The 6 fills the group of the fixed first argument.
            Integer contentChanged = 6 | dirtyAll >> 3 & 112;
            // The content runs after the header row has been closed and before the column is, so
            // it follows the header inside the column.
            content.e(y.x_2.a, r, contentChanged);
            r.q(true);
            r.q(true);
        }
        x0.y1_2 scope = r.v();
        if (scope != null) {
            // The restart passes the caller's changed, not dirtyAll.
            scope.d = new a0.n_2(onBack, content, changed, 3);
        }
    }

    public static final void TrackSelectionPanel(playback.PlayerState state, long audioDelayMs,
            boolean rememberAudio, fa.a_2 onBack, fa.c_2 onSelectAudio, fa.c_2 onSelectSubtitle,
            fa.c_2 onChangeDelay, fa.a_2 onToggle, x0.n_2 composer, int changed) {
        x0.r_2 r = (x0.r_2) composer;
        r.h0(-947330028);
        // Every argument check runs regardless of changed, and the caller's bits are ORed in on
        // top of the results.
        int dirty = changed | (r.i(state) ? 4 : 2) | (r.f(audioDelayMs) ? 32 : 16) | (r.h(rememberAudio) ? 256 : 128)
                | (r.i(onBack) ? 2048 : 1024) | (r.i(onSelectAudio) ? 16384 : 8192)
                | (r.i(onSelectSubtitle) ? 131072 : 65536) | (r.i(onChangeDelay) ? 1048576 : 524288)
                | (r.i(onToggle) ? 8388608 : 4194304);
        // 4793491 is bit 0 plus the lower bit of the eight groups. All eight must hold their lower
        // value for the skip.
        if ((4793491 & dirty) == 4793490 && r.H()) {
            r.Z();
        } else {
            x0.d1_2 contentColor = x0.t_2.a;
            r.f0(-1130525273);
            Object tabSlot = r.T();
            x0.n_2.Companion.getClass();
            if (tabSlot == x0.m_2.b) {
                // The tab starts on SUBTITLES and is created only while the slot is empty, so a
                // recomposition keeps the user's choice.
                tabSlot = x0.s_2.A(TrackPanelTab.SUBTITLES);
                r.q0(tabSlot);
            }
            x0.a1_2 selectedTab = (x0.a1_2) tabSlot;
            r.q(false);
            AudioSubtitlesPanel(onBack, f1.g_2.e(-474321377, new TrackSelectionContent(audioDelayMs, state, onToggle,
                    onSelectSubtitle, onSelectAudio, onChangeDelay, selectedTab, rememberAudio), r), r,
                    dirty >> 6 & 112 | 390);
        }
        x0.y1_2 scope = r.v();
        if (scope != null) {
            scope.d = new TrackSelectionPanelRestart(state, audioDelayMs, rememberAudio, onBack, onSelectAudio,
                    onSelectSubtitle, onChangeDelay, onToggle, changed);
        }
    }

    /**
     * Starts a scrub from the current playback position and returns whether it started. Unlike
     * canScrub in PlayerControls, seekEnabled is not checked here.
     */
    public static final boolean applyScrubPosition(ScrubState scrub, x0.a1_2 stateHolder, x0.a1_2 scrubPosition,
            x0.a1_2 scrubActiveCallback, x0.a1_2 interactionCallback) {
        playback.PlaybackProgress progress = ((playback.PlayerState) stateHolder.getValue()).progress;
        long position = progress.positionMs;
        long duration = progress.durationMs;
        boolean seekable = progress.isSeekable;
        boolean started = false;
        boolean canScrub = seekable && !progress.isLive;
        // The scrub state is reset before the checks, so a call that returns false still leaves it
        // reset.
        scrub.reset();
        // Scrubbing starts only for a seekable, non-live stream with a duration above zero. When
        // it does, the range is the duration and current and anchor share the same starting value.
        if (canScrub && duration > 0L) {
            scrub.range = duration;
            scrub.current = scrub.anchor = android.support.v4.media.session.a_2.k0(position, 0L, duration);
            started = true;
        }
        // The active and interaction callbacks fire only when the scrub started. Active is set to
        // TRUE before the interaction callback runs.
        if (started) {
            scrubPosition.setValue(scrub.current);
            ((fa.c_2) scrubActiveCallback.getValue()).h(Boolean.TRUE);
            ((fa.a_2) interactionCallback.getValue()).a();
        }
        return started;
    }

    /**
     * Ends a scrub. With commit set, the scrub's current position becomes the seek target;
     * otherwise nothing is sought.
     */
    public static final void finishScrub(ScrubState scrub, x0.a1_2 scrubPosition, x0.a1_2 seekToCallback,
            x0.a1_2 scrubActiveCallback, x0.a1_2 interactionCallback, boolean commit) {
        Long target;
        if (commit) {
            // current is read before reset so the target is the value as it stood before the
            // reset.
            target = scrub.current;
            scrub.reset();
        } else {
            scrub.reset();
            target = null;
        }
        // The displayed position is cleared on both paths. The active (FALSE) and interaction
        // callbacks run even when the scrub is cancelled.
        scrubPosition.setValue(null);
        if (target != null) {
            ((fa.c_2) seekToCallback.getValue()).h(target);
        }
        ((fa.c_2) scrubActiveCallback.getValue()).h(Boolean.FALSE);
        ((fa.a_2) interactionCallback.getValue()).a();
    }

    public static final void PreviewTrackSelectionPanel(playback.PlayerState state, long audioDelayMs,
            boolean rememberAudio, fa.a_2 onBack, fa.c_2 onSelectAudio, fa.c_2 onSelectSubtitle,
            fa.c_2 onChangeDelay, fa.a_2 onToggle, x0.r_2 composer) {
        TrackSelectionPanel(state, audioDelayMs, rememberAudio, onBack, onSelectAudio, onSelectSubtitle,
                onChangeDelay, onToggle, composer, 0);
    }

    /**
     * Formats a duration as mm:ss below one hour and hh:mm:ss from one hour on, truncating
     * milliseconds. Negative input counts as 0.
     */
    public static final String formatDuration(long millis) {
        long seconds = (millis < 0L ? 0L : millis) / 1000L;
        // Worked example: 3_725_000 ms is 3725 s, which formats as "01:02:05". 3_599_999 ms is
        // 3599 s, which formats as "59:59". Below an hour the minutes are not wrapped at 60.
        // Locale.ROOT keeps the digits locale-independent.
        if (seconds >= 3600L) {
            return String.format(Locale.ROOT, "%02d:%02d:%02d",
                    Arrays.copyOf(new Object[]{Long.valueOf(seconds / 3600L), Long.valueOf(seconds / 60L % 60L),
                    Long.valueOf(seconds % 60L)}, 3));
        }
        return String.format(Locale.ROOT, "%02d:%02d",
                Arrays.copyOf(new Object[]{Long.valueOf(seconds / 60L), Long.valueOf(seconds % 60L)}, 2));
    }

    /**
     * Gives a display name for a track's language, trying a known code first, then the label, then
     * the raw code, then an id-based fallback.
     */
    public static final String languageName(playback.TrackInfo track) {
        String code = track.language;
        String name = null;
        // A code for which oa.s_2.n0 holds, or the code "und", is treated as missing.
        if (code == null || oa.s_2.n0(code) || code.equals("und")) {
            code = null;
        }
        String normalized;
        if (code != null) {
            // Lowercasing with Locale.ROOT lets "EN" and "Eng" match. Two- and three-letter forms
            // share a case.
            Locale locale = Locale.ROOT;
            normalized = code.toLowerCase(locale);
        } else {
            normalized = null;
        }
        if (normalized != null) {
            switch (normalized) {
                case "en":
                case "eng":
                    return "English";
                case "es":
                case "spa":
                    return "Spanish";
                case "fa":
                case "fas":
                case "per":
                    return "Persian";
                case "fr":
                case "fra":
                case "fre":
                    return "French";
                default:
                    break;
            }
        }
        String label = track.label;
        // A label equal to "und" is ignored in the same way as the code.
        if (!oa.s_2.n0(label) && !ga.m_2.a(label, "und")) {
            name = label;
        }
        if (name == null) {
            if (code == null) {
                return x0.i_2.b(track.id, "Track ");
            }
            // An unmapped code is returned in its original case, not lowercased; for example, "DE"
            // stays "DE".
            return code;
        }
        return name;
    }
}
