package app.bootstrap.ui;

import app.actions.y_2;

import app.sync3.BootstrapUiState;
import app.sync3.ContentTypeSelector;
import app.sync3.ProviderBootstrapProgress;
import app.sync3.StopReason;

import device.ReminderHolder;

import browser.pane.PaneDefaults;

import f2.q_2;

import app.checks.m_2;

import h3.q0_2;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import l2.c0_2;

import app.theme.m1_2;

import app.text2.s_2;

import q.j0_2;

import s1.b0_2;
import s1.o0_2;
import s1.q1_2;

import app.collections2.z_2;

import ia.UiSupport;

import app.mapping.w0_2;

import x0.a1_2;
import x0.d1_2;
import x0.f3_2;
import x0.n_2;
import x0.r_2;
import x0.s1_2;
import x0.t_2;
import x0.x0_2;
import x0.y1_2;

import y.f1_2;
import y.g1_2;
import y.j1_2;
import y.p0_2;

/** Bootstrap first-run preparation terminal UI. */
public abstract class BootstrapUi {
    public static final int NONE;

    public static final long greenColor;

    public static final long accentColor;

    public static final long warningColor;

    public static final long dimColor;

    public static final long errorColor;

    static {
        NONE = 0;
        greenColor = o0_2.e(0xFF00FF66L);
        accentColor = o0_2.e(0xFF67FF9FL);
        warningColor = o0_2.e(0xFFFF4BBCL);
        dimColor = o0_2.e(0xF507050DL);
        errorColor = o0_2.e(0xFFFF7A8AL);
    }

    /**
     * Builds the two terminal lines from state.phase and an overall percent from the per-provider
     * stage statuses. It then hosts BootstrapContent over the full screen.
     */
    public static final void BootstrapScreen(
            BootstrapUiState state,
            fa.a_2 onRetry,
            fa.a_2 onContinue,
            n_2 composer,
            int changed) {
        m_2.f(state, "state");

        int progress = state.foldersDone;
        int progressTotal = state.foldersTotal;
        StopReason progressState = state.phase;

        m_2.f(onRetry, "onRetry");
        m_2.f(onContinue, "onContinue");

        r_2 composerImpl = (r_2) composer;
        composerImpl.h0(-2136263847);
        // The state, onRetry and onContinue checks add 4/2, 32/16 and 256/128 respectively to
        // changed. Masked with 0x93, the result must equal 146 to allow the skip.
        int param = changed | (composerImpl.i(state) ? 4 : 2) | (composerImpl.i(onRetry) ? 32 : 16) | (composerImpl.i(onContinue) ? 256 : 128);

        if ((param & 0x93) == 146 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            d1_2 composeTrace = t_2.a;
            String providerName = state.providerName;

            // When s_2.n0 holds for the provider name, "PLAYLIST" is shown in its place.
            String providerLabel = s_2.n0(providerName) ? "PLAYLIST" : providerName;

            // Locale.US keeps the uppercasing and the thousands separator fixed whatever the
            // device locale is. For example, an "i" never becomes a dotless capital.
            Locale locale = Locale.US;

            m_2.e(locale, "US");

            String providerUpper = providerLabel.toUpperCase(locale);
            m_2.e(providerUpper, "toUpperCase(...)");

            String providerSummary = state.contentType.toUpperCase(locale);
            m_2.e(providerSummary, "toUpperCase(...)");

            String prefetchLine;
            String dbLine;
            // The switch is on ordinal(), so reordering the StopReason constants changes which
            // lines appear. An ordinal above 7 throws.
            switch (progressState.ordinal()) {
                case 0 -> {
                    prefetchLine = "> INITIALIZING QUAVEZO CORE...";
                    dbLine = "> WAITING FOR PLAYLIST DATA";
                }
                case 1 -> {
                    prefetchLine = "> CONNECTING TO PLAYLIST...";
                    dbLine = x0.i_2.d("> ", providerUpper, " — READING CATEGORIES");
                }
                case 2 -> {
                    // Only an exact match on LIVE, SERIES or MOVIE after uppercasing picks a
                    // catalog line. Any other content type shows the database line.
                    prefetchLine = switch (providerSummary) {
                        case "LIVE" -> "> FETCHING LIVE CATALOG...";
                        case "SERIES" -> "> FETCHING SERIES CATALOG...";
                        case "MOVIE" -> "> FETCHING MOVIE CATALOG...";
                        default -> "> SAVING LOCAL DATABASE...";
                    };
                    String itemsPart = state.itemCount > 0
                            ? " — " + NumberFormat.getIntegerInstance(locale).format((long) Math.max(0, state.itemCount)) + " ITEMS"
                            : "";
                    // The item and folder parts are each dropped when their count is not positive.
                    // A full line reads "> MAIN — 1,200 ITEMS — 3/10 FOLDERS".
                    String foldersPart = progressTotal > 0
                            ? " — " + progress + "/" + progressTotal + " FOLDERS"
                            : "";
                    dbLine = "> " + providerUpper + itemsPart + foldersPart;
                }
                case 3 -> {
                    prefetchLine = "> OPTIMIZING LOCAL CATALOG...";
                    dbLine = "> PREFETCHING POSTERS";
                }
                case 4 -> {
                    prefetchLine = "> SAVING LOCAL DATABASE...";
                    dbLine = "> INDEXING SEARCH DATA";
                }
                case 5 -> {
                    prefetchLine = "> [OK] PLAYLIST CATALOG READY";
                    dbLine = "> OPENING HOME SCREEN";
                }
                case 6 -> {
                    prefetchLine = "> CONTINUING IN BACKGROUND...";
                    dbLine = "> OPENING HOME — CATALOG DOWNLOAD STILL RUNNING";
                }
                case 7 -> {
                    prefetchLine = "> PLAYLIST CONNECTION PAUSED...";
                    dbLine = "> RETRY AVAILABLE";
                }
                default -> throw new k5.c_2(0);
            }

            int percentPercent;

            String primaryLabel;

            // Collect every applicable per-provider stage status.
            Iterable providers = state.providers;
            ArrayList enumStrings2 = new ArrayList<>();

            // NOT_APPLICABLE stages are left out, so they never enter the denominator of the
            // percent.
            for (ProviderBootstrapProgress it2 : (Iterable<ProviderBootstrapProgress>) providers) {
                Iterable stages = t9.u_2.o0(
                        new ContentTypeSelector[]{it2.liveStatus, it2.movieStatus, it2.seriesStatus});
                ArrayList applicable = new ArrayList<>();
                for (Object stage : stages) {
                    if ((ContentTypeSelector) stage != ContentTypeSelector.NOT_APPLICABLE) {
                        applicable.add(stage);
                    }
                }
                z_2.w0(enumStrings2, applicable);
            }

            // With no applicable stages at all, the percent jumps from 0 straight to 100 only when
            // the phase is COMPLETE.
            if (enumStrings2.isEmpty()) {
                percentPercent = progressState == StopReason.COMPLETE ? 100 : 0;
            } else {
                int n = 0;
                Iterator it3 = enumStrings2.iterator();
                while (it3.hasNext()) {
                    int n2 = n;
                    if (((ContentTypeSelector) it3.next()) != ContentTypeSelector.READY) {
                    } else {
                        if ((n = n2 + 1) < 0) {
                            t9.u_2.r0();
                            throw null;
                        }
                    }
                }
                float percentPercent2 = (float) n;

                // Folder progress while indexing counts as a partial stage.
                float coerceInFloat = android.support.v4.media.session.a_2.i0(progressState == StopReason.INDEXING
                        && progressTotal > 0 && progress >= 0 && progress <= progressTotal
                        ? progress / (float) progressTotal : 0.0F, 0.0F, 0.99F);

                // The bounds are 0 and 99, or 100 once COMPLETE. For example, 6 stages with 2
                // READY and indexing at 5/10 folders gives (0.5 + 2) / 6 × 100 = 41. The 0.99
                // bound above keeps folder progress from adding a whole stage.
                percentPercent = android.support.v4.media.session.a_2.j0(
                        (int) (((coerceInFloat + percentPercent2) / enumStrings2.size()) * 100.0F),
                        0, progressState == StopReason.COMPLETE ? 100 : 99);
            }

            // Ordinal 0 and any unlisted reason fall back to "PREPARATION PAUSED". This label is
            // passed on as the detail, which is drawn only in the ERROR phase.
            primaryLabel = switch (state.pauseReason.ordinal()) {
                case 1 -> "NO NETWORK — CHECK CONNECTION";
                case 2 -> "SECURE ROUTE RECOVERING";
                case 3 -> "PLAYLIST SERVER NOT RESPONDING";
                case 4 -> "PLAYLIST SERVER RESPONDING SLOWLY";
                default -> "PREPARATION PAUSED";
            };
            String secondaryLabel = primaryLabel;

            // Shifting by 3 moves the onContinue bits into the second-argument position: 256
            // becomes 32 and 128 becomes 16.
            android.support.v4.media.session.a_2.D(false, onContinue, composerImpl, (param >> 3) & 0x70, 1);

            composerImpl.f0(-489275896);

            Object listState = composerImpl.T();

            n_2.Companion.getClass();

            // The list state is created only while the slot still holds the empty marker. Later
            // passes reuse the same object.
            q1.z_2 listState3 = (q1.z_2) (listState == x0.m_2.b ? y_2.t(composerImpl) : listState);
            composerImpl.q(false);

            l1.s_2 screenModifier = UiSupport.screenFocusModifier(
                    listState3, "BOOTSTRAP",
                    composerImpl.k(PaneDefaults.localDeviceType) == ReminderHolder.TV,
                    composerImpl, 0x36, 0);
            l1.p_2 modifier = l1.s_2.Companion;

            l1.s_2 fillMax = j1_2.c;
            modifier.getClass();
            l1.s_2 rc = fillMax.h(screenModifier);

            b0_2.Companion.getClass();
            y.c_2.a(s.j_2.f(rc, b0_2.b, o0_2.b), null,
                    f1.g_2.e(1448708291,
                            new BootstrapContent(state, new TerminalStatus(prefetchLine, dbLine),
                                    percentPercent, secondaryLabel, listState3, onContinue, onRetry),
                            composerImpl),
                    composerImpl, 0xC00, 6);

            d1_2 compositionLocal = t_2.a;
        }
        y1_2 composeDisposable = composerImpl.v();
        if (composeDisposable != null) {
            // The restart lambda receives the caller's original changed, not the widened param.
            composeDisposable.d = new a7.b0_2(changed, 6, onRetry, state, onContinue);
        }
    }

    /**
     * Draws a bar and a three-digit label for percent clamped to 0–100. For example, 7 shows
     * "007%", 150 shows "100%", and −5 shows "000%".
     */
    public static final void PercentProgress(int percent, int changed, l1.s_2 modifier, n_2 composer) {
        r_2 composerImpl = (r_2) composer;
        composerImpl.h0(-1712629805);
        if ((((composerImpl.e(percent) ? 4 : 2) | changed) & 0x13) == 18 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            d1_2 compositionLocal = t_2.a;

            int n2 = android.support.v4.media.session.a_2.j0(percent, 0, 100);
            l1.d_2.Companion.getClass();

            g1_2 horizontalRow = f1_2.a(y.h_2.g(12), l1.c_2.l, composerImpl, 0x36);

            long u = composerImpl.T;

            int keyHash = (int) (u ^ (u >>> 0x20));
            s1_2 m = composerImpl.m();

            l1.s_2 c = l1.a_2.c(modifier, composerImpl);

            l2.g_2.Companion.getClass();

            c0_2 factory = l2.f_2.b;
            composerImpl.j0();

            if (composerImpl.S) {
                composerImpl.l(factory);
            } else {
                composerImpl.t0();
            }

            x0.s_2.H(l2.f_2.e, horizontalRow, composerImpl);
            x0.s_2.H(l2.f_2.d, m, composerImpl);
            x0.s_2.x(composerImpl, keyHash, l2.f_2.f);
            x0.s_2.D(l2.f_2.g, composerImpl);
            x0.s_2.H(l2.f_2.c, c, composerImpl);

            l1.p_2 companion = l1.s_2.Companion;

            float f = 1.0F;

            if (!(f > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }

            boolean moduleInfoModifiers = true;
            p0_2 modifiersList = new p0_2(f, moduleInfoModifiers);
            companion.getClass();

            l1.s_2 fillMaxWidth = j1_2.g(modifiersList, 7);

            composerImpl.f0(97102600);

            boolean changedState = composerImpl.e(n2);

            Object nextState = composerImpl.T();
            // The drawing lambda is rebuilt only when the clamped percent changes or the slot is
            // empty. Changes above 100 or below 0 therefore reuse it.
            if (changedState || nextState == x0.m_2.b) {
                // Draws the progress bar for the coerced percent.
                nextState = new a0.b0_2(n2, 1);
                composerImpl.q0(nextState);
            }
            fa.c_2 drawBar = (fa.c_2) nextState;
            composerImpl.q(false);

            s.j_2.b(fillMaxWidth, drawBar, composerImpl, 0);
            String aspectRatio = String.format("%03d%%", Arrays.copyOf(new Object[]{Integer.valueOf(n2)}, 1));

            a3.g_2.Companion.getClass();
            a3.r_2.Companion.getClass();

            a3.r_2 fontFamily = a3.r_2.l;

            long fontSize = z5.e_2.S(13);

            m1_2.b(aspectRatio, null, accentColor, fontSize, fontFamily,
                    a3.g_2.d, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 200064, 0, 130962);
            composerImpl.q(true);
        }

        y1_2 composeDisposable = composerImpl.v();
        if (composeDisposable != null) {
            composeDisposable.d = new f0.a_2(percent, changed, modifier);
        }
    }

    /**
     * The two long arguments are never read for drawing. After a full pass they are replaced by 18
     * and 6 before being stored in the restart lambda; a skipped pass hands them on unchanged.
     */
    public static final void TerminalPrompt(String name, l1.s_2 modifier, long time,
                                            long adjustedTime, n_2 composer, int offset) {
        r_2 composerImpl = (r_2) composer;
        composerImpl.h0(-839636080);

        // 0xD80 is always ORed in. The skip test then needs the bits under 0x493 to equal 1170 and
        // H() to hold.
        int n2 = offset | (composerImpl.g(name) ? 4 : 2) | 0xD80;

        if ((n2 & 0x493) == 1170 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            d1_2 compositionLocal = t_2.a;
            composerImpl.f0(-526387022);
            Object state = composerImpl.T();

            n_2.Companion.getClass();
            x0_2 empty = x0.m_2.b;
            // The typed text starts as an empty string once per slot and keeps its value across
            // passes.
            if (state == empty) {
                state = x0.s_2.A("");
                composerImpl.q0(state);
            }
            a1_2 entry = (a1_2) state;

            composerImpl.q(false);
            composerImpl.f0(-526384872);

            // The typing job is replaced when bits 1–3 of n2 equal exactly 4, or when the slot is
            // empty. Otherwise the stored one is reused.
            boolean n8 = (n2 & 0xe) == 4;
            Object nextState = composerImpl.T();
            f3_2 state2;
            if (!n8 && nextState != empty) {
                state2 = entry;
            } else {
                // Types the text into the state one character at a time.
                SubmitContinuation typing = new SubmitContinuation(6L, name, entry, 18L, null);
                state2 = entry;
                composerImpl.q0(typing);
                nextState = typing;
            }
            fa.e_2 moduleInfoModifiers = (fa.e_2) nextState;
            composerImpl.q(false);

            x0.s_2.e(moduleInfoModifiers, name, composerImpl);

            // Blinking cursor driven by an infinite reversing alpha animation.
            int visible = ((Number) q.b_2.e(q.b_2.m("terminal-cursor", composerImpl), 0.0F, 1.0F,
                    q.b_2.l(q.b_2.o(430, 6, null), j0_2.Reverse, 0L, 4), "terminal-cursor-alpha", composerImpl, 29112).h
                    .getValue()).floatValue() > 0.5F ? 1 : 0;

            String btn = (String) state2.getValue();
            String cursor = visible != 0 ? "_" : " ";
            String contentType = q_2.w(btn, cursor);

            a3.g_2.Companion.getClass();
            a3.r_2.Companion.getClass();
            a3.r_2 fontFamily = a3.r_2.l;

            long fontSize = z5.e_2.S(18);
            q0_2.Companion.getClass();
            Object disabled = w0_2.Companion;
            Object shadowCompanion = q1_2.Companion;
            long backTextColor = greenColor;

            long b2 = b0_2.b(0.72F, backTextColor);

            r1.e_2.Companion.getClass();
            q1_2 shadow = new q1_2(b2, 0L, 9.0F);

            w0_2 style = new w0_2(0L, 0L, null, null,
                    null, 0L, shadow, 0, 0L, 16769023);

            m1_2.b(contentType, modifier, backTextColor, fontSize,
                    fontFamily, a3.g_2.d, 0L, null, 0L, 2, false, 1, 0,
                    null, style, composerImpl, 200112, 1575984, 55184);
            time = 18L;
            adjustedTime = 6L;
        }

        y1_2 a = composerImpl.v();
        if (a != null) {
            a.d = new StatusLineContent(name, modifier, time, adjustedTime, offset);
        }
    }
}
