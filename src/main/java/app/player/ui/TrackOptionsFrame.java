package app.player.ui;

import app.common.ActionLambda;
import app.playback2.PlaybackState;

/**
 * Draws a row of three tabs followed by a list. selectedTrack holds the MediaFormat2 currently
 * highlighted, and a tab click writes to it.
 */
public final class TrackOptionsFrame implements fa.f_2 {
    public final PlaybackState state;
    public final fa.c_2 onAudioSelected;
    public final fa.c_2 onSubtitleSelected;
    public final long positionMs;
    public final fa.c_2 onDelaySelected;
    public final boolean isVisible;
    public final fa.a_2 onDismiss;
    public final x0.a1_2 selectedTrack;

    public TrackOptionsFrame(long positionMs, PlaybackState state, fa.a_2 onDismiss, fa.c_2 onAudioSelected, fa.c_2 onSubtitleSelected, fa.c_2 onDelaySelected, x0.a1_2 selectedTrack, boolean isVisible) {
        this.state = state;
        this.onAudioSelected = onAudioSelected;
        this.onSubtitleSelected = onSubtitleSelected;
        this.positionMs = positionMs;
        this.onDelaySelected = onDelaySelected;
        this.isVisible = isVisible;
        this.onDismiss = onDismiss;
        this.selectedTrack = selectedTrack;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        int changedBit;
        y.x_2 boxScope = (y.x_2) scopeArg;
        x0.n_2 composer = (x0.n_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        ga.m_2.f(boxScope, "$this$MobileSettingsFrame");
        // The argument's own bit is added only when bits 6 are both clear: 4 if
        // composer.g(boxScope) is true, otherwise 2.
        if ((intValue & 6) == 0) {
            if (((x0.r_2) composer).g(boxScope)) {
                changedBit = 4;
            } else {
                changedBit = 2;
            }
            intValue |= changedBit;
        }
        // The body is skipped through Z() only when the masked flags equal 18 and composer.H() is
        // true. Any other combination redraws.
        if ((intValue & 19) != 18 || !((x0.r_2) composer).H()) {
            x0.d1_2 compositionLocal = x0.t_2.a;
            l1.s_2 rowModifier = s.j_2.r(y.j1_2.e(l1.s_2.Companion, 1.0f), s.j_2.q(composer), false);
            y.f_2 rowSpacing = y.h_2.g(8);
            l1.d_2.Companion.getClass();
            y.g1_2 rowPolicy = y.f1_2.a(rowSpacing, l1.c_2.k, composer, 6);
            long currentCompositeKeyHash = x0.s_2.u(composer);
            x0.r_2 composerImpl = (x0.r_2) composer;
            x0.s1_2 compositionContext = composerImpl.m();
            l1.s_2 materializedModifier = l1.a_2.c(rowModifier, composer);
            l2.g_2.Companion.getClass();
            l2.c0_2 nodeFactory = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(l2.f_2.e, rowPolicy, composer);
            x0.s_2.H(l2.f_2.d, compositionContext, composer);
            // Folds the 64-bit key into an int by XOR of its halves. For example, 0x1_0000_0002
            // becomes 3.
            x0.s_2.x(composer, (int) (currentCompositeKeyHash ^ (currentCompositeKeyHash >>> 32)), l2.f_2.f);
            x0.s_2.D(l2.f_2.g, composer);
            x0.s_2.H(l2.f_2.c, materializedModifier, composer);
            // Paired with the q(false) after the loop, and the q(true) that follows closes the row
            // node opened above. Keep these calls balanced when editing.
            composerImpl.f0(-1207100896);
            for (MediaFormat2 tab : MediaFormat2.values()) {
                int ordinal = tab.ordinal();
                String title = "Audio delay";
                // Ordinal 0 is Subtitles, 1 is Audio, and 2 keeps the default "Audio delay". Any
                // further MediaFormat2 constant reaches the throw, so each new constant needs its
                // own branch here.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                        } else {
                            throw new k5.c_2(0);
                        }
                    } else {
                        title = "Audio";
                    }
                } else {
                    title = "Subtitles";
                }
                x0.f3_2 selectedState = this.selectedTrack;
                long textColor;
                if (((MediaFormat2) selectedState.getValue()) == tab) {
                    s1.b0_2.Companion.getClass();
                    textColor = s1.b0_2.b;
                } else {
                    s1.b0_2.Companion.getClass();
                    textColor = s1.b0_2.c;
                }
                long fontSize = z5.e_2.S(16);
                a3.r_2.Companion.getClass();
                a3.r_2 fontWeight = a3.r_2.k;
                l1.p_2 companion = l1.s_2.Companion;
                float cornerRadius = 10;
                // The background uses the same selected-tab test as the text color, so text and
                // fill always change together.
                l1.s_2 tabModifier = s.j_2.f(p1.f_2.b(y.j1_2.i(m3.f_2.D(companion, e0.f_2.b(cornerRadius), null, 1, 6), 48, 0.0f, 2), e0.f_2.b(cornerRadius)), ((MediaFormat2) selectedState.getValue()) == tab ? PlayerControlsKt.selectedTabColor : s1.o0_2.e(4280296236L), s1.o0_2.b);
                composerImpl.f0(1730055678);
                // The click lambda is rebuilt only when tab differs from the stored one or the
                // slot is empty. Otherwise the remembered instance is reused.
                boolean changed = composerImpl.g(tab);
                Object rememberedValue = composerImpl.T();
                if (!changed) {
                    x0.n_2.Companion.getClass();
                }
                if (changed || rememberedValue == x0.m_2.b) {
                    rememberedValue = new ActionLambda(tab, 3, selectedState);
                    composerImpl.q0(rememberedValue);
                }
                composerImpl.q(false);
                l1.s_2 clickableModifier = s.j_2.l(tabModifier, false, null, null, (fa.a_2) rememberedValue, 15);
                u0.c1_2.b(title, y.c_2.o(clickableModifier, 14, 12), textColor, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131024);
            }
            composerImpl.q(false);
            composerImpl.q(true);
            l1.s_2 listModifier = m2.r0.q(boxScope.a(y.j1_2.e(l1.s_2.Companion, 1.0f), 1.0f), "mobile_player_track_options");
            y.f_2 listSpacing = y.h_2.g(6);
            composerImpl.f0(-32204724);
            // Non-short-circuit | makes every comparison call run on every pass, even after one
            // has already returned true. selectedTrack is not part of this check.
            boolean changed2 = composerImpl.i(this.state) | composerImpl.g(this.onAudioSelected) | composerImpl.g(this.onSubtitleSelected) | composerImpl.f(this.positionMs) | composerImpl.g(this.onDelaySelected) | composerImpl.h(this.isVisible) | composerImpl.g(this.onDismiss);
            Object rememberedValue2 = composerImpl.T();
            if (!changed2) {
                x0.n_2.Companion.getClass();
            }
            if (changed2 || rememberedValue2 == x0.m_2.b) {
                // The list content receives the same values as this frame, and it is stored so
                // later passes can reuse it while changed2 stays false.
                rememberedValue2 = new TrackOptionsFrameLambda(this.positionMs, this.state, this.onDismiss, this.onAudioSelected, this.onSubtitleSelected, this.onDelaySelected, this.selectedTrack, this.isVisible);
                composerImpl.q0(rememberedValue2);
            }
            fa.c_2 listContent = (fa.c_2) rememberedValue2;
            composerImpl.q(false);
            a.a_2.c(listModifier, null, null, listSpacing, null, null, false, null, listContent, composer, 24576, 494);
            x0.d1_2 compositionLocal2 = x0.t_2.a;
        } else {
            ((x0.r_2) composer).Z();
        }
        return s9.g0_2.a;
    }
}
