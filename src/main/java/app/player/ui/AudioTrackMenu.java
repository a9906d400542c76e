package app.player.ui;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.ui.AppHelpersKt;
import browser.pane.PaneMetrics;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable body of the audio and subtitle menu, run inside BoxWithConstraints. It builds a title
 * row and then a scrolling list of entries with section headers.
 */
public final class AudioTrackMenu implements Function3 {
    public final boolean isMobile;
    public final s.u1_2 scrollState;
    public final Function0 onClose;
    public final List entries;
    public final List focusRequesters;
    public final Function1 onAudioSelected;
    public final Function1 onSubtitleSelected;
    public final Function1 onDelayChanged;
    public final long audioDelayMs;
    public final Function0 onToggleRemember;
    public final Function0 onExit;
    public final Function1 onFocusMoved;

    public AudioTrackMenu(boolean isMobile, s.u1_2 scrollState, Function0 onClose, List entries, List focusRequesters,
            Function1 onAudioSelected, Function1 onSubtitleSelected, Function1 onDelayChanged, long audioDelayMs,
            Function0 onToggleRemember, Function0 onExit, Function1 onFocusMoved) {
        this.isMobile = isMobile;
        this.scrollState = scrollState;
        this.onClose = onClose;
        this.entries = entries;
        this.focusRequesters = focusRequesters;
        this.onAudioSelected = onAudioSelected;
        this.onSubtitleSelected = onSubtitleSelected;
        this.onDelayChanged = onDelayChanged;
        this.audioDelayMs = audioDelayMs;
        this.onToggleRemember = onToggleRemember;
        this.onExit = onExit;
        this.onFocusMoved = onFocusMoved;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        y.t_2 boxWithConstraintsScope = (y.t_2) obj;
        x0.n_2 composer = (x0.n_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        x0.r_2 skippableComposer;
        // When the changed-flags test matches and H() returns true, only Z() runs. Nothing below
        // is emitted in that pass.
        if ((((iIntValue & 6) == 0 ? iIntValue | (((x0.r_2) composer).g(boxWithConstraintsScope) ? 4 : 2) : iIntValue) & 19) == 18
                && (skippableComposer = (x0.r_2) composer).H()) {
            skippableComposer.Z();
        } else {
            float maxWidth = boxWithConstraintsScope.c();
            float maxHeight = boxWithConstraintsScope.b();
            boolean mobile = this.isMobile;
            PaneMetrics paneMetricsComputeLayoutMetrics = AppHelpersKt.computeLayoutMetrics(maxWidth, maxHeight, mobile);
            // Compact sizing applies only on mobile, even when the pane metrics report compact.
            boolean compact = mobile && paneMetricsComputeLayoutMetrics.compact;
            l1.p_2 modifierCompanion = l1.s_2.Companion;
            // On mobile the width is a fraction taken from the pane metrics. On TV, 420 and 560
            // are passed to p.
            l1.s_2 modifierConstrainedSize = mobile ? y.j1_2.e(modifierCompanion, paneMetricsComputeLayoutMetrics.widthFraction) : y.j1_2.p(modifierCompanion, 420, 560);
            // The end padding is 8 on mobile and 56 on TV, and the bottom padding is 8 versus 40.
            // The inner padding is 10 when compact, otherwise 18.
            l1.s_2 menuModifier = m2.r0.q(y.c_2.n(y.j1_2.b(y.c_2.r(modifierCompanion, 0.0F, 0.0F, mobile ? (float) 8 : 56, !mobile ? 40 : 8, 3).h(modifierConstrainedSize),
                    paneMetricsComputeLayoutMetrics.maxHeight), compact ? (float) 10 : 18), "player_track_menu");

            // Outer column
            y.b_2 verticalArrangement = y.h_2.c;
            l1.f_2 horizontalAlignment = l1.c_2.n;
            y.w_2 columnMeasurePolicy = y.u_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            long keyHash = x0.s_2.u(composer);
            // Folds the 64-bit key into an int by XORing its high and low halves. For example,
            // 0x1_0000_0002 becomes 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            x0.r_2 composerImpl = (x0.r_2) composer;
            x0.s1_2 columnLocals = composerImpl.m();
            l1.s_2 columnModifier = l1.a_2.c(menuModifier, composer);
            l2.c0_2 nodeConstructor = l2.f_2.b;
            composerImpl.j0();
            // Each layout node follows the same sequence: open with j0, then create the node with
            // l or reuse it with t0, then set measure policy, locals, key hash and modifier.
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.t0();
            }
            l2.e_2 setMeasurePolicy = l2.f_2.e;
            x0.s_2.H(setMeasurePolicy, columnMeasurePolicy, composer);
            l2.e_2 setLocals = l2.f_2.d;
            x0.s_2.H(setLocals, columnLocals, composer);
            Integer compositeKeyHashValue = compositeKeyHash;
            l2.e_2 setCompositeKeyHash = l2.f_2.f;
            x0.s_2.x(composer, compositeKeyHashValue, setCompositeKeyHash);
            l2.d_2 applyNode = l2.f_2.g;
            x0.s_2.D(applyNode, composer);
            l2.e_2 setModifier = l2.f_2.c;
            x0.s_2.H(setModifier, columnModifier, composer);

            // Title row
            l1.s_2 rowBaseModifier = y.j1_2.e(modifierCompanion, 1.0F);
            y.g1_2 rowMeasurePolicy = y.f1_2.a(y.h_2.a, l1.c_2.l, composer, 48);
            long rowKeyHash = x0.s_2.u(composer);
            int rowCompositeKeyHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            x0.s1_2 rowLocals = composerImpl.m();
            l1.s_2 rowModifier = l1.a_2.c(rowBaseModifier, composer);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(setMeasurePolicy, rowMeasurePolicy, composer);
            x0.s_2.H(setLocals, rowLocals, composer);
            a0.y_2.x(rowCompositeKeyHash, composer, setCompositeKeyHash, composer, applyNode);
            x0.s_2.H(setModifier, rowModifier, composer);
            long titleColor = s1.b0_2.c;
            long titleSize = z5.e_2.S(compact ? 17 : 22);
            a3.r_2 titleWeight = a3.r_2.k;
            double weight = 1.0F;
            int weightSign = weight > 0.0 ? 1 : weight == 0.0 ? 0 : -1;
            // The weight here is the constant 1.0, so this branch is never taken.
            if (weightSign <= 0) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            m5.m1_2.b("Audio & subtitles", new y.p0_2(1.0F, true), titleColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer, 196998, 0, 131024);
            // Each f0(...) is matched by a q(false) on every path. Keep them paired when adding
            // branches or early exits.
            composerImpl.f0(609371645);
            // Only mobile shows a close button in the title row.
            if (mobile) {
                TrackMenuComponents.CloseButton(this.onClose, composer, 0);
            }
            composerImpl.q(false);
            composerImpl.q(true);
            float sectionSpacing = 10;
            y.c_2.d(y.j1_2.g(modifierCompanion, sectionSpacing), composer);

            // Scrollable list column
            l1.s_2 listBaseModifier = y.j1_2.e(modifierCompanion, 1.0F);
            if (weightSign <= 0) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            // The list takes the remaining height through its weight of 1 and scrolls with the
            // shared scrollState.
            l1.s_2 horizontalScroll = s.j_2.m(s.j_2.r(listBaseModifier.h(new y.p0_2(1.0F, true)), this.scrollState, true));
            y.w_2 listMeasurePolicy = y.u_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            long listKeyHash = x0.s_2.u(composer);
            int listCompositeKeyHash = (int) (listKeyHash ^ listKeyHash >>> 32);
            x0.s1_2 listLocals = composerImpl.m();
            l1.s_2 listModifier = l1.a_2.c(horizontalScroll, composer);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(setMeasurePolicy, listMeasurePolicy, composer);
            x0.s_2.H(setLocals, listLocals, composer);
            a0.y_2.x(listCompositeKeyHash, composer, setCompositeKeyHash, composer, applyNode);
            x0.s_2.H(setModifier, listModifier, composer);
            composerImpl.f0(609385455);
            Iterator it = this.entries.iterator();
            // str holds the section of the previous entry. A header is drawn only when the section
            // changes, so entries must be grouped by section or a header repeats.
            String str = "";
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                // The index goes negative only after overflowing Int.MAX_VALUE entries.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                TrackMenuEntry trackMenuEntry = (TrackMenuEntry) next;
                composerImpl.f0(609386085);
                String section = trackMenuEntry.section;
                if (!section.equals(str)) {
                    composerImpl.f0(-1543096411);
                    // The spacer goes before every header except the first one in the list.
                    if (str.length() > 0) {
                        y.c_2.d(y.j1_2.g(l1.s_2.Companion, sectionSpacing), composer);
                    }
                    composerImpl.q(false);
                    String upperCase = section.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    long headerColor = s1.o0_2.e(4289374890L);
                    long headerSize = z5.e_2.S(13);
                    m5.m1_2.b(upperCase, null, headerColor, headerSize, a3.r_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0,
                            131026);
                    y.c_2.d(y.j1_2.g(l1.s_2.Companion, 4), composer);
                } else {
                    section = str;
                }
                composerImpl.q(false);
                // focusRequesters must have at least as many items as entries. Otherwise this get
                // throws.
                q1.z_2 focusRequester = (q1.z_2) this.focusRequesters.get(index);
                composerImpl.f0(-1543079025);
                // The click handler is rebuilt only when the entry, one of the callbacks or the
                // delay changes. Otherwise the remembered instance is reused.
                boolean changedEntry = composerImpl.g(trackMenuEntry);
                Function1 audioCallback = this.onAudioSelected;
                boolean changedAudio = changedEntry | composerImpl.g(audioCallback);
                Function1 subtitleCallback = this.onSubtitleSelected;
                boolean changedSubtitle = changedAudio | composerImpl.g(subtitleCallback);
                Function1 delayCallback = this.onDelayChanged;
                boolean changedDelayCallback = changedSubtitle | composerImpl.g(delayCallback);
                long delayMs = this.audioDelayMs;
                boolean changedDelay = changedDelayCallback | composerImpl.f(delayMs);
                Function0 toggleCallback = this.onToggleRemember;
                boolean changed = changedDelay | composerImpl.g(toggleCallback);
                Object objT = composerImpl.T();
                if (changed || objT == x0.m_2.b) {
                    SubtitleActionHandler handler = new SubtitleActionHandler(trackMenuEntry, audioCallback, subtitleCallback, delayCallback, delayMs, toggleCallback);
                    composerImpl.q0(handler);
                    objT = handler;
                }
                Function0 onClick = (Function0) objT;
                composerImpl.q(false);
                TrackMenuComponents.TrackRow(trackMenuEntry, focusRequester, compact, onClick, this.onExit, this.onFocusMoved, composer, 0);
                index = nextIndex;
                str = section;
            }
            f2.q_2.Q(composerImpl, false, true, true);
        }
        return Unit.INSTANCE;
    }
}
