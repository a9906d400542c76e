package app.bootstrap.ui;

import app.sync3.BootstrapUiState;
import app.sync3.StopReason;

import com.zigmaplayer.app.R;

import f2.q_2;

import app.checks.m_2;

import h3.q0_2;
import h3.y_2;

import j2.k_2;
import j2.v0_2;

import java.util.Arrays;

import l1.s_2;

import l2.c0_2;

import app.theme.l_2;
import app.theme.m1_2;

import q1.z_2;

import s1.b0_2;
import s1.o0_2;
import s1.q1_2;

import app.home.ui.g0_2;

import app.mapping.w0_2;

import x0.d1_2;
import x0.n_2;
import x0.r_2;
import x0.s1_2;

import y.d0_2;
import y.f1_2;
import y.g1_2;
import y.j1_2;
import y.t_2;
import y.u_2;
import y.w_2;

/** Content of the bootstrap screen's BoxWithConstraints: timer, terminal lines, progress and buttons. */
public final class BootstrapContent implements fa.f_2 {
    public final BootstrapUiState state;
    public final TerminalStatus messages;
    public final int progress;
    public final String detail;
    public final z_2 listState;
    public final fa.a_2 onContinue;
    public final fa.a_2 onRetry;

    public BootstrapContent(BootstrapUiState state, TerminalStatus messages, int progress, String detail, z_2 listState, fa.a_2 onContinue, fa.a_2 onRetry) {
        this.state = state;
        this.messages = messages;
        this.progress = progress;
        this.detail = detail;
        this.listState = listState;
        this.onContinue = onContinue;
        this.onRetry = onRetry;
    }

    @Override
    public final Object e(Object param1, Object param2, Object param3) {
        t_2 scope = (t_2) param1;
        n_2 composer = (n_2) param2;
        int n = ((Number) param3).intValue();
        m_2.f(scope, "$this$BoxWithConstraints");
        // The body is skipped only when the combined flags, masked with 0x13, equal 18 and H()
        // also holds. Bit 4 or 2 comes from the scope check only when bits 6 of n are unset.
        if ((((n & 6) == 0 ? n | (((r_2) composer).g(scope) ? 4 : 2) : n) & 0x13) == 18 && ((r_2) composer).H()) {
            ((r_2) composer).Z();
        } else {
            d1_2 composeTrace = x0.t_2.a;

            // Sizing starts from the value passed to i3.h_2.a at 800. S(72) is used at or above
            // it, otherwise S(48). It goes into the timer text's fourth argument, the same slot
            // that takes the secondary line's font size.
            long padding = i3.h_2.a(scope.c(), 800) >= 0 ? z5.e_2.S(72) : z5.e_2.S(48);

            x1.b_2 bgPainter = l_2.C(R.drawable.quavezo_boot_bg, composer);

            j2.l_2.Companion.getClass();

            l1.p_2 modifier = s_2.Companion;

            d0_2 cs = j1_2.c;

            modifier.h(cs);

            s.j_2.c(bgPainter, null, cs, null,
                    k_2.f, 0.0F, composer, 25016, 104);

            l1.d_2.Companion.getClass();
            y.r_2 boxScope = y.r_2.a;

            l1.h_2 horizontalAlignment = l1.c_2.c;
            s_2 rc2 = boxScope.a(modifier, horizontalAlignment);

            // The timer box starts 35.5% down the height and is 34% of the width by 15.5% of the
            // height. On a 1000 by 2000 area it sits 710 down and measures 340 by 310.
            float desiredOffsetY = 0.355F * scope.b();

            s_2 boxPaddingModifier = y.c_2.r(rc2, 0.0F, desiredOffsetY, 0.0F, 0.0F, 13);

            float desiredWidth = scope.c() * 0.34F;

            s_2 arcModifier = j1_2.o(boxPaddingModifier, desiredWidth);

            float desiredHeight = scope.b() * 0.155F;

            s_2 sizedArcModifier = j1_2.g(arcModifier, desiredHeight);

            s_2 boxModifier = s.j_2.f(sizedArcModifier, BootstrapUi.dimColor, e0.f_2.b(8));

            v0_2 measurePolicy = y.n_2.d(l1.c_2.f, false);

            long u = x0.s_2.u(composer);

            // Folds the 64-bit value into an int by XORing its high and low halves. For example,
            // 0x0000000100000002 gives 3.
            int keyHash = (int) (u ^ (u >>> 32));

            r_2 composerImpl = (r_2) composer;

            s1_2 compositionContext = composerImpl.m();

            s_2 composedModifier = l1.a_2.c(boxModifier, composer);

            l2.g_2.Companion.getClass();

            c0_2 factory = l2.f_2.b;
            // Each child group here follows the same order: j0, then l or t0, then policy,
            // context, hash and modifier. Each group is later matched by q(true) at 222, 286 and
            // below.
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(factory);
            } else {
                composerImpl.t0();
            }

            l2.e_2 policySetter = l2.f_2.e;
            x0.s_2.H(policySetter, measurePolicy, composer);

            l2.e_2 contextSetter = l2.f_2.d;
            x0.s_2.H(contextSetter, compositionContext, composer);

            Integer keyHashValue = keyHash;
            l2.e_2 hashSetter = l2.f_2.f;
            x0.s_2.x(composer, keyHashValue, hashSetter);

            l2.d_2 hashUpdater = l2.f_2.g;
            x0.s_2.D(hashUpdater, composer);

            l2.e_2 modifierSetter = l2.f_2.c;
            x0.s_2.H(modifierSetter, composedModifier, composer);

            BootstrapUiState uiState = this.state;
            long remaining = uiState.remainingMillis;
            // A negative remaining time is clamped to zero, so the timer never shows a negative
            // value.
            long clamped = remaining < 0L ? 0L : remaining;

            // Round the remaining milliseconds up to whole seconds.
            long totalSeconds = (clamped + 999L) / 1000L;

            // Minutes are not capped at 59. 3,661,000 ms gives 3661 s and shows 61:01. 1 ms rounds
            // up to 00:01, and 60,001 ms shows 01:01.
            String formatted = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(totalSeconds / 60L), Long.valueOf(totalSeconds % 60L)}, 2));

            long color = BootstrapUi.warningColor;

            a3.g_2.Companion.getClass();
            a3.r_2.Companion.getClass();
            a3.r_2 font = a3.r_2.l;

            long fontSize = z5.e_2.S(2);

            y_2.Companion.getClass();
            Object styleCompanion = w0_2.Companion;
            Object shadowCompanion = q1_2.Companion;

            long shadowColor = b0_2.b(0.92F, color);
            r1.e_2.Companion.getClass();
            q1_2 shadow = new q1_2(shadowColor, 0L, 18.0F);

            w0_2 opData = new w0_2(0L, 0L, null, null,
                    null, 0L, shadow, 0, 0L, 16769023);

            y_2 state2 = new y_2(3);

            a3.t_2 fontWeight = a3.g_2.d;

            m1_2.b(formatted, null, color, padding, font,
                    fontWeight, fontSize, state2, 0L, 0, false, 0, 0,
                    null, opData, composer, 12779904, 1572864, 64786);

            composerImpl.q(true);

            rc2 = boxScope.a(modifier, horizontalAlignment);

            // The terminal column starts 65.5% down the height and takes 59% of the width.
            desiredOffsetY = scope.b() * 0.655F;

            s_2 paddingModifier3 = y.c_2.r(rc2, 0.0F, desiredOffsetY, 0.0F, 0.0F, 13);

            float columnWidth = scope.c() * 0.59F;

            s_2 widthModifier2 = j1_2.o(paddingModifier3, columnWidth);

            w_2 columnPolicy = u_2.a(y.h_2.g(6), l1.c_2.n, composer, 6);

            u = x0.s_2.u(composer);

            // This uses >> where the others use >>>. Only the high 32 bits of the shifted value
            // differ, and the int cast drops them, so keyHash comes out the same.
            keyHash = (int) (u ^ (u >> 0x20));

            compositionContext = composerImpl.m();

            composedModifier = l1.a_2.c(widthModifier2, composer);

            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(factory);
            } else {
                composerImpl.t0();
            }

            x0.s_2.H(policySetter, columnPolicy, composer);

            x0.s_2.H(contextSetter, compositionContext, composer);

            a0.y_2.x(keyHash, composer, hashSetter, composer, hashUpdater);

            x0.s_2.H(modifierSetter, composedModifier, composer);

            TerminalStatus msg = this.messages;
            s_2 weightModifier = j1_2.e(modifier, 1.0F);

            BootstrapUi.TerminalPrompt(msg.primary, weightModifier, 0L, 0L, composer, 48);

            String secondaryText = msg.secondary;

            long secondaryColor = BootstrapUi.accentColor;

            long secondaryFontSize = z5.e_2.S(13);

            q0_2.Companion.getClass();

            long secondaryShadowColor = b0_2.b(0.55F, BootstrapUi.greenColor);

            q1_2 secondaryShadow = new q1_2(secondaryShadowColor, 0L, 6.0F);
            w0_2 xOpData = new w0_2(0L, 0L, null, null,
                    null, 0L, secondaryShadow, 0, 0L, 16769023);

            m1_2.b(secondaryText, null, secondaryColor, secondaryFontSize, null,
                    fontWeight, 0L, null, 0L, 2, false, 1, 0, null, xOpData,
                    composer, 3456, 1575984, 55218);

            int timeMinutes2 = this.progress;
            paddingModifier3 = y.c_2.r(j1_2.e(modifier, 1.0F),
                    0.0F, 2, 0.0F, 0.0F, 13);
            BootstrapUi.PercentProgress(timeMinutes2, 0x30, paddingModifier3, composer);
            composerImpl.q(true);

            s_2 columnZeroSize = boxScope.a(modifier, l1.c_2.i);

            // The same 10 is the bottom padding of the status column and the gap between buttons.
            float spacing = 10;

            s_2 statusSpacing = y.c_2.r(columnZeroSize, 0.0F, 0.0F, 0.0F, spacing, 7);

            w_2 measurePolicy2 = u_2.a(y.h_2.c, l1.c_2.o, composer, 0x30);
            u = x0.s_2.u(composer);
            keyHash = (int) (u ^ (u >>> 32));

            compositionContext = composerImpl.m();

            composedModifier = l1.a_2.c(statusSpacing, composer);

            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(factory);
            } else {
                composerImpl.t0();
            }

            x0.s_2.H(policySetter, measurePolicy2, composer);

            x0.s_2.H(contextSetter, compositionContext, composer);

            a0.y_2.x(keyHash, composer, hashSetter, composer, hashUpdater);

            x0.s_2.H(modifierSetter, composedModifier, composer);

            // The error detail line and the Retry button are shown only in the ERROR phase. In
            // every other phase only the Continue button appears.
            boolean isStalled = uiState.phase == StopReason.ERROR;

            String detailText = this.detail;

            // The f0 call with this fixed key is paired with q(false) below, whether or not the
            // error line is drawn.
            composerImpl.f0(1068709271);
            if (isStalled) {
                String displayString = "> ".concat(detailText);

                long textColor = BootstrapUi.errorColor;

                long fontSize2 = z5.e_2.S(12);

                m1_2.b(displayString, null, textColor, fontSize2, null,
                        fontWeight, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3456, 0, 130994);
            }

            composerImpl.q(false);

            g1_2 buttonRow = f1_2.a(y.h_2.g(spacing), l1.c_2.k, composer, 6);

            u = x0.s_2.u(composer);

            keyHash = (int) (u ^ (u >>> 32));

            compositionContext = composerImpl.m();

            composedModifier = l1.a_2.c(modifier, composer);

            composerImpl.j0();

            if (composerImpl.S) {
                composerImpl.l(factory);
            } else {
                composerImpl.t0();
            }

            x0.s_2.H(policySetter, buttonRow, composer);

            x0.s_2.H(contextSetter, compositionContext, composer);

            a0.y_2.x(keyHash, composer, hashSetter, composer, hashUpdater);

            x0.s_2.H(modifierSetter, composedModifier, composer);

            // Only the Continue button gets the list-state focus modifier, so focus lands on it
            // whether or not Retry is shown.
            s_2 focusBorder = m3.f_2.D(
                    q1.d_2.k(modifier, this.listState),
                    e0.f_2.a, null, 1, 2);

            e0.e_2 scheme = m5.g_2.a;

            m5.f_2 buttonColors = m5.g_2.a(o0_2.e(0xFF2A2230L), 0L,
                    o0_2.e(0xFF5B3155L), 0L, composer, 250);

            f1.f_2 buttonContent = ButtonContentCache.browsePlaylistsButton;

            l_2.a(this.onContinue, focusBorder, false, null, null,
                    buttonColors, null, buttonContent, composer, 0, 0x180, 3964);

            composerImpl.f0(1693663232);

            if (isStalled) {
                m5.f_2 retryColors = m5.g_2.a(o0_2.e(0xFF14331FL), 0L, o0_2.e(0xFF1D6B39L), 0L, composer, 250);

                l_2.a(this.onRetry, null, false, null, null,
                        retryColors, null, ButtonContentCache.retryButton,
                        composer, 0, 0x180, 3966);
            }

            q_2.Q(composerImpl, false, true, true);
        }

        return g0_2.a;
    }
}
