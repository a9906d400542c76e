package app.provider.job;

import actions.DispatchAction;

import com.quavezo.player.feature.report.ProviderReportViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import l1.s_2;

import l2.c0_2;

import app.jobs.s2_2;

import q1.z_2;

import references.AdaptiveColumnLayout;
import references.NotesChangeReference;

import s.u1_2;

import s1.a0_2;
import s1.b0_2;
import s1.m1_2;
import s1.o0_2;

import app.home.ui.g0_2;

import app.sourceanalysis.SourceAnalysisTarget;

import theme.ReportPalette;

import u0.f0_2;
import u0.u0_2;
import u0.v0_2;
import u0.y0_2;
import u0.y_2;

import x0.a1_2;
import x0.d1_2;
import x0.f3_2;
import x0.s1_2;
import x0.x0_2;

import y.f1_2;
import y.g1_2;
import y.h1_2;
import y.j1_2;
import y.p0_2;
import y.t_2;
import y.u_2;
import y.w_2;

/**
 * Renders the report card inside a BoxWithConstraints scope. Every input is fixed when the
 * instance is built, so a new instance is needed for new values.
 */
public final class ProviderReportContent implements fa.f_2 {
    public final boolean $compact;
    public final ProviderReportViewModel $reportViewModel;
    public final boolean $isSending;
    public final s2_2 $navigator;
    public final z_2 $scrollState;
    public final a1_2 $uiState;

    public ProviderReportContent(boolean compact, ProviderReportViewModel reportViewModel, boolean isSending, s2_2 navigator, z_2 scrollState, a1_2 uiState) {
        this.$compact = compact;
        this.$reportViewModel = reportViewModel;
        this.$isSending = isSending;
        this.$navigator = navigator;
        this.$scrollState = scrollState;
        this.$uiState = uiState;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        t_2 boxWithConstraintsScope = (t_2) scopeArg;
        x0.n_2 composer = (x0.n_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        ga.m_2.f(boxWithConstraintsScope, "$this$BoxWithConstraints");
        x0.r_2 skippingComposer;
        // The whole body is skipped only when the change bits masked with 0x13 equal 18 and the
        // composer agrees to skip. If the scope's change state is not already in the low bits, it
        // is probed with g() first.
        if ((((changed & 6) == 0 ? changed | (((x0.r_2) composer).g(boxWithConstraintsScope) ? 4 : 2) : changed) & 0x13) == 18
                && (skippingComposer = (x0.r_2) composer).H()) {
            skippingComposer.Z();
        } else {
            d1_2 compositionLocal = x0.t_2.a;
            u1_2 scrollState = s.j_2.q(composer);
            l1.p_2 modifierCompanion = s_2.Companion;
            s_2 widthModifier = j1_2.q(modifierCompanion, 0.0F, 760, 1);
            boolean z2 = this.$compact;
            // Compact mode uses 0.96 of the width and caps the height at the box's b() minus 12,
            // scrolled by the local scroll state. For example, b() = 400 allows 388. The wider
            // mode uses 0.88 and adds no scrolling.
            s_2 cardSizeModifier = j1_2.e(widthModifier, z2 ? 0.96F : 0.88F).h(z2 ? s.j_2.r(j1_2.i(modifierCompanion, 0.0F, boxWithConstraintsScope.b() - 12, 1), scrollState, true) : modifierCompanion);
            long cardColor = o0_2.e(4278915096L);
            m1_2 cardShape = o0_2.b;
            s_2 cardModifier = y.c_2.n(s.j_2.f(cardSizeModifier, cardColor, cardShape), z2 ? (float) 14 : 22);
            y.b_2 topArrangement = y.h_2.c;
            l1.d_2.Companion.getClass();
            l1.f_2 startAlignment = l1.c_2.n;
            w_2 cardMeasurePolicy = u_2.a(topArrangement, startAlignment, composer, 0);
            long cardHash = x0.s_2.u(composer);
            // Folds the 64-bit hash into an int by XOR-ing its halves. For example,
            // 0x0000000100000002 becomes 1 ^ 2 = 3. Every layout node below derives its key the
            // same way.
            int cardKey = (int) (cardHash ^ cardHash >>> 32);
            x0.r_2 composer2 = (x0.r_2) composer;
            s1_2 cardLocalMap = composer2.m();
            s_2 cardMaterialized = l1.a_2.c(cardModifier, composer2);
            l2.g_2.Companion.getClass();
            c0_2 factories2 = l2.f_2.b;
            // This opens a layout node. S means the node is being inserted and must be created
            // from the factory, otherwise the existing node is reused. The setters that follow
            // must keep this order: measure policy, local map, key, block, then modifier.
            composer2.j0();
            if (composer2.S) {
                composer2.l(factories2);
            } else {
                composer2.t0();
            }
            l2.e_2 setter = l2.f_2.e;
            x0.s_2.H(setter, cardMeasurePolicy, composer2);
            l2.e_2 setter2 = l2.f_2.d;
            x0.s_2.H(setter2, cardLocalMap, composer2);
            Integer cardKeyValue = cardKey;
            l2.e_2 keySetter = l2.f_2.f;
            x0.s_2.x(composer2, cardKeyValue, keySetter);
            l2.d_2 block = l2.f_2.g;
            x0.s_2.D(block, composer2);
            l2.e_2 setter3 = l2.f_2.c;
            x0.s_2.H(setter3, cardMaterialized, composer2);
            s_2 modifierH = j1_2.e(modifierCompanion, 1.0F);
            boolean z4 = this.$compact;
            float size;
            if (z4) {
                size = 8;
            } else {
                size = 12;
            }
            g1_2 headerMeasurePolicy = f1_2.a(y.h_2.g(size), l1.c_2.l, composer2, 48);
            long headerHash = composer2.T;
            int headerKey = (int) (headerHash ^ headerHash >>> 32);
            s1_2 headerLocalMap = composer2.m();
            s_2 headerMaterialized = l1.a_2.c(modifierH, composer2);
            composer2.j0();
            if (composer2.S) {
                composer2.l(factories2);
            } else {
                composer2.t0();
            }
            x0.s_2.H(setter, headerMeasurePolicy, composer2);
            x0.s_2.H(setter2, headerLocalMap, composer2);
            p.a_2.s(headerKey, composer2, keySetter, composer2, block);
            x0.s_2.H(setter3, headerMaterialized, composer2);
            y1.g_2 backIcon = m5.u_2.B();
            // The group opened here is closed by q(false) below. Its key must stay distinct from
            // the other remembered-callback groups.
            composer2.f0(1068670264);
            ProviderReportViewModel providerReportViewModel = this.$reportViewModel;
            boolean viewModelChanged = composer2.i(providerReportViewModel);
            Object objA = composer2.T();
            x0_2 empty = x0.m_2.b;
            // Builds the dismiss callback only when the view model changed or the slot is still
            // empty. Otherwise the cached one is reused, so the button receives the same callback
            // instance.
            rememberDismiss: {
                if (!viewModelChanged) {
                    x0.n_2.Companion.getClass();
                    if (objA != empty) {
                        break rememberDismiss;
                    }
                }
                objA = new AdaptiveColumnLayout(0, providerReportViewModel, ProviderReportViewModel.class, "dismiss", "dismiss()V", 0, 0, 15);
                composer2.q0(objA);
            }
            ga.k_2 kFunction = (ga.k_2) objA;
            composer2.q(false);
            s_2 modifierP = j1_2.p(modifierCompanion, z4 ? 88 : 110, z4 ? 112 : 140);
            z5.e_2.w("BACK", (fa.a_2) kFunction, modifierP, backIcon, this.$scrollState, null, null, null, null, null, "REPORT", "BACK", false, false,
                    null, composer2, 24582, 54, 29664);
            // The weight must be above zero. With the constant 1.0 this check never fires, but a
            // changed weight would trip it.
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            p0_2 weightModifier = new p0_2(1.0F, true);
            w_2 titleMeasurePolicy = u_2.a(topArrangement, startAlignment, composer2, 0);
            long titleHash = composer2.T;
            int titleKey = (int) (titleHash ^ titleHash >>> 32);
            s1_2 titleLocalMap = composer2.m();
            s_2 titleMaterialized = l1.a_2.c(weightModifier, composer2);
            composer2.j0();
            if (composer2.S) {
                composer2.l(factories2);
            } else {
                composer2.t0();
            }
            x0.s_2.H(setter, titleMeasurePolicy, composer2);
            x0.s_2.H(setter2, titleLocalMap, composer2);
            p.a_2.s(titleKey, composer2, keySetter, composer2, block);
            x0.s_2.H(setter3, titleMaterialized, composer2);
            List items = ProviderReportScreen.items;
            f3_2 uiState = this.$uiState;
            // Depends on the declaration order of the phase enum: 2 gives "REPORT STATUS", 3 gives
            // "REPORT PROBLEM", and any other ordinal gives "REPORT A PROBLEM". Reordering the
            // enum changes these titles.
            int phase = ((ProviderReportUiState) uiState.getValue()).phase.ordinal();
            String str = phase != 2 ? phase != 3 ? "REPORT A PROBLEM" : "REPORT PROBLEM" : "REPORT STATUS";
            b0_2.Companion.getClass();
            long titleColor = b0_2.c;
            long titleSize = z4 ? z5.e_2.S(19) : z5.e_2.S(24);
            a3.r_2.Companion.getClass();
            a3.r_2 titleWeight = a3.r_2.n;
            m5.m1_2.b(str, null, titleColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 196992, 0, 131026);
            SourceAnalysisTarget target = ((ProviderReportUiState) uiState.getValue()).target;
            String targetTitle;
            if (target != null) {
                targetTitle = target.title;
            } else {
                targetTitle = null;
            }
            // A missing target or a null title shows as an empty line, so the header height stays
            // the same.
            String strTitle = targetTitle == null ? "" : targetTitle;
            float spacing = ReportPalette.spacing;
            m5.m1_2.b(strTitle, null, ReportPalette.secondaryText, z4 ? z5.e_2.S(11) : z5.e_2.S(13), null, null, 0L, null, 0L, 0, false, 1, 0,
                    null, null, composer2, 384, 3072, 122866);
            // Closes the title column, then the header row opened above.
            composer2.q(true);
            composer2.q(true);
            y.c_2.d(j1_2.g(modifierCompanion, z4 ? (float) 10 : 14), composer2);
            int contentPhase = ((ProviderReportUiState) uiState.getValue()).phase.ordinal();
            s2_2 navigator = this.$navigator;
            // Phases 0 and 1 edit the report, 2 shows the sent status, 3 the failure.
            if (contentPhase != 0 && contentPhase != 1) {
                if (contentPhase != 2) {
                    if (contentPhase != 3) {
                        // An ordinal outside 0..3 throws k5.c_2, after the group just opened is
                        // ended with t().
                        composer2.f0(869997071);
                        composer2.t();
                        throw new k5.c_2();
                    }
                    composer2.f0(1203271550);
                    // The failure panel spans the full width and uses the card's shape with a
                    // different fill.
                    s_2 failedModifier = y.c_2.n(s.j_2.f(j1_2.e(modifierCompanion, 1.0F), o0_2.e(4279767318L), cardShape), z4 ? 14 : 18);
                    w_2 failedMeasurePolicy = u_2.a(topArrangement, startAlignment, composer2, 0);
                    d1_2 failedLocal = x0.t_2.a;
                    long failedHash = composer2.T;
                    int failedKey = (int) (failedHash ^ failedHash >>> 32);
                    s1_2 failedLocalMap = composer2.m();
                    s_2 failedMaterialized = l1.a_2.c(failedModifier, composer2);
                    composer2.j0();
                    if (composer2.S) {
                        composer2.l(factories2);
                    } else {
                        composer2.t0();
                    }
                    x0.s_2.H(setter, failedMeasurePolicy, composer2);
                    x0.s_2.H(setter2, failedLocalMap, composer2);
                    p.a_2.s(failedKey, composer2, keySetter, composer2, block);
                    x0.s_2.H(setter3, failedMaterialized, composer2);
                    m5.m1_2.b("REPORT NOT SENT", null, o0_2.e(4294929259L), z4 ? z5.e_2.S(19) : z5.e_2.S(24), titleWeight, null,
                            0L, null, 0L, 0, false, 0, 0, null, null, composer2, 196998, 0, 131026);
                    y.c_2.d(j1_2.g(modifierCompanion, 8), composer2);
                    String strError = ProviderReportScreen.uiState(uiState).error;
                    // An error for which oa.s_2.n0 holds is replaced by a fixed sentence, so the
                    // panel never shows an empty message.
                    m5.m1_2.b(oa.s_2.n0(strError) ? "The report could not be sent." : strError, null, a0_2.a(),
                            z4 ? z5.e_2.S(12) : z5.e_2.S(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2,
                            384, 0, 131058);
                    y.c_2.d(j1_2.g(modifierCompanion, 14), composer2);
                    y1.g_2 retryIcon = m5.o0_2.B();
                    s_2 modifierF3 = j1_2.f(modifierCompanion);
                    composer2.f0(1068851806);
                    // The retry callback is rebuilt when either the navigator or the view model
                    // changes, so it never dispatches to stale ones.
                    boolean retryChanged = composer2.g(navigator) | composer2.i(providerReportViewModel);
                    Object objA5 = composer2.T();
                    rememberRetry: {
                        if (!retryChanged) {
                            x0.n_2.Companion.getClass();
                            if (objA5 != empty) {
                                break rememberRetry;
                            }
                        }
                        objA5 = new DispatchAction(navigator, 9, providerReportViewModel);
                        composer2.q0(objA5);
                    }
                    fa.a_2 retryAction = (fa.a_2) objA5;
                    composer2.t();
                    z5.e_2.w("RETRY", retryAction, modifierF3, retryIcon, null, null, null, null, null, null, "REPORT", "RETRY", false,
                            false, null, composer2, 390, 54, 29680);
                    composer2.s();
                    composer2.t();
                } else {
                    composer2.f0(1199976436);
                    ProviderReportStatus status = ProviderReportScreen.uiState(uiState).status;
                    // A report with no status yet is shown as NOT_READ.
                    if (status == null) {
                        status = ProviderReportStatus.NOT_READ;
                    }
                    // This switch and the label and message switches below must agree on the
                    // ordinals: 0 NOT READ, 1 READ, 2 CHECKING, 3 FIXED. Any other ordinal throws
                    // k5.c_2. Reordering ProviderReportStatus changes colour, label and message
                    // together.
                    int colorIndex = status.ordinal();
                    long statusColor;
                    if (colorIndex != 0) {
                        if (colorIndex != 1) {
                            if (colorIndex != 2) {
                                if (colorIndex != 3) {
                                    throw new k5.c_2();
                                }
                                statusColor = o0_2.e(4284930443L);
                            } else {
                                statusColor = o0_2.e(4285773823L);
                            }
                        } else {
                            statusColor = o0_2.e(4294957432L);
                        }
                    } else {
                        statusColor = o0_2.e(4294922577L);
                    }
                    int labelIndex = status.ordinal();
                    String statusLabel;
                    if (labelIndex != 0) {
                        if (labelIndex != 1) {
                            if (labelIndex != 2) {
                                if (labelIndex != 3) {
                                    throw new k5.c_2();
                                }
                                statusLabel = "FIXED";
                            } else {
                                statusLabel = "CHECKING";
                            }
                        } else {
                            statusLabel = "READ";
                        }
                    } else {
                        statusLabel = "NOT READ";
                    }
                    s_2 sentModifier = y.c_2.n(s.j_2.g(j1_2.f(modifierCompanion), o0_2.e(4279310629L)), z4 ? (float) 14 : 18);
                    w_2 sentMeasurePolicy = u_2.a(topArrangement, startAlignment, composer2, 0);
                    int sentKey = p.a_2.h(x0.s_2.u(composer2));
                    s1_2 sentLocalMap = composer2.C();
                    s_2 sentMaterialized = l1.a_2.c(sentModifier, composer2);
                    c0_2 sentFactory = l2.f_2.b();
                    if (!p.a_2.z(composer2.A())) {
                        x0.s_2.y();
                        throw null;
                    }
                    composer2.j0();
                    if (composer2.G()) {
                        composer2.l(sentFactory);
                    } else {
                        composer2.t0();
                    }
                    x0.s_2.H(l2.f_2.d(), sentMeasurePolicy, composer2);
                    x0.s_2.H(l2.f_2.f(), sentLocalMap, composer2);
                    p.a_2.v(composer2, sentKey, composer2, composer2, sentMaterialized);
                    m5.m1_2.b("REPORT SENT", null, o0_2.e(4284930443L), z5.e_2.S(z4 ? 20 : 26), a3.q_2.a(), null, 0L,
                            null, 0L, 0, false, 0, 0, null, null, composer2, 196998, 0, 131026);
                    y.c_2.d(j1_2.g(modifierCompanion, 12), composer2);
                    m5.m1_2.b("STATUS", null, b0_2.b(0.72F, a0_2.a()), z4 ? z5.e_2.S(11) : z5.e_2.S(13), a3.q_2.b(),
                            null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 196998, 0, 131026);
                    float smallGap = 5;
                    y.c_2.d(j1_2.g(modifierCompanion, smallGap), composer2);
                    m5.m1_2.b(statusLabel, null, statusColor, z4 ? z5.e_2.S(18) : z5.e_2.S(22), a3.q_2.a(), null, 0L, null, 0L, 0, false,
                            0, 0, null, null, composer2, 196608, 0, 131026);
                    float gap = 8;
                    y.c_2.d(j1_2.g(modifierCompanion, gap), composer2);
                    int messageIndex = status.ordinal();
                    String statusMessage;
                    if (messageIndex != 0) {
                        if (messageIndex != 1) {
                            if (messageIndex != 2) {
                                if (messageIndex != 3) {
                                    throw new k5.c_2();
                                }
                                statusMessage = "The provider marked this report as fixed.";
                            } else {
                                statusMessage = "The provider is checking this report.";
                            }
                        } else {
                            statusMessage = "The provider has opened your report.";
                        }
                    } else {
                        statusMessage = "Your report was sent and is waiting for the provider.";
                    }
                    m5.m1_2.b(statusMessage, null, b0_2.b(0.86F, a0_2.a()), z4 ? z5.e_2.S(12) : z5.e_2.S(14), null, null, 0L, null,
                            0L, 0, false, 0, 0, null, null, composer2, 384, 0, 131058);
                    // Wrapping the optional ID in its own group means its appearing or
                    // disappearing does not shift the slots of the content after it.
                    composer2.f0(1068794691);
                    // The ID line appears only when reportId fails the n0 check. I0 shapes it with
                    // 12 before "ID: " is prefixed.
                    if (!oa.s_2.n0(ProviderReportScreen.uiState(uiState).reportId)) {
                        y.c_2.d(j1_2.g(modifierCompanion, gap), composer2);
                        m5.m1_2.b("ID: ".concat(oa.s_2.I0(12, ProviderReportScreen.uiState(uiState).reportId)), null, b0_2.b(0.48F, a0_2.a()),
                                z4 ? z5.e_2.S(10) : z5.e_2.S(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                composer2, 384, 0, 131058);
                    }
                    composer2.t();
                    // The provider message gets its own group for the same reason as the ID. It is
                    // shown only when the message fails the n0 check.
                    composer2.f0(1068804711);
                    if (!oa.s_2.n0(ProviderReportScreen.uiState(uiState).providerMessage)) {
                        y.c_2.d(j1_2.g(modifierCompanion, 14), composer2);
                        m5.m1_2.b("PROVIDER MESSAGE", null, o0_2.e(4294957432L), z4 ? z5.e_2.S(11) : z5.e_2.S(13),
                                a3.q_2.a(), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 196998, 0, 131026);
                        y.c_2.d(j1_2.g(modifierCompanion, smallGap), composer2);
                        m5.m1_2.b(ProviderReportScreen.uiState(uiState).providerMessage, null, a0_2.a(), z4 ? z5.e_2.S(13) : z5.e_2.S(15), null, null, 0L, null,
                                0L, 0, false, 0, 0, null, null, composer2, 384, 0, 131058);
                    }
                    composer2.t();
                    // Ends the sent-status column, then its outer group.
                    composer2.s();
                    composer2.t();
                }
            } else {
                composer2.f0(1204758031);
                m5.m1_2.b("WHAT IS THE PROBLEM?", null, a0_2.a(), z4 ? z5.e_2.S(13) : z5.e_2.S(15), a3.q_2.b(), null,
                        0L, null, 0L, 0, false, 0, 0, null, null, composer2, 196998, 0, 131026);
                float f = 8;
                y.c_2.d(j1_2.g(modifierCompanion, f), composer2);
                composer2.f0(870151454);
                // Reasons are laid out two per row.
                ArrayList rows = t9.s_2.G0(ProviderReportScreen.uiState(uiState).reasons, 2);
                // With an odd number of reasons the last row holds one item. For example, 5
                // reasons give rows of 2, 2 and 1.
                int rowCount = rows.size();
                int rowIndex = 0;
                boolean isSending;
                while (true) {
                    // Read on every pass. After the loop it holds the flag used by the notes field
                    // and the send button.
                    isSending = this.$isSending;
                    if (rowIndex >= rowCount) {
                        break;
                    }
                    Object row = rows.get(rowIndex);
                    rowIndex++;
                    List list = (List) row;
                    s_2 rowModifier = j1_2.f(s_2.Companion);
                    y.b_2 startArrangement = y.h_2.a;
                    y.f_2 rowSpacing = y.h_2.g(z4 ? 6 : f);
                    l1.d_2.Companion.getClass();
                    g1_2 rowMeasurePolicy = f1_2.a(rowSpacing, l1.c_2.k, composer2, 0);
                    int rowKey = p.a_2.h(x0.s_2.u(composer2));
                    s1_2 rowLocalMap = composer2.C();
                    s_2 rowMaterialized = l1.a_2.c(rowModifier, composer2);
                    l2.g_2.Companion.getClass();
                    c0_2 rowFactory = l2.f_2.b();
                    if (!p.a_2.z(composer2.A())) {
                        x0.s_2.y();
                        throw null;
                    }
                    composer2.j0();
                    if (composer2.G()) {
                        composer2.l(rowFactory);
                    } else {
                        composer2.t0();
                    }
                    x0.s_2.H(l2.f_2.d(), rowMeasurePolicy, composer2);
                    x0.s_2.H(l2.f_2.f(), rowLocalMap, composer2);
                    p.a_2.v(composer2, rowKey, composer2, composer2, rowMaterialized);
                    composer2.f0(-1040209094);
                    Iterator iterator = list.iterator();
                    h1_2 rowScope;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        rowScope = h1_2.a;
                        if (!hasNext) {
                            break;
                        }
                        ProviderReportReason providerReportReason = (ProviderReportReason) iterator.next();
                        // Selection is looked up by reason id, so two reasons sharing an id would
                        // show the same selection state.
                        boolean selected = ProviderReportScreen.uiState(uiState).selectedReasonIds.contains(providerReportReason.id);
                        String label = providerReportReason.label;
                        // The icon swaps between two variants depending on selection.
                        y1.g_2 reasonIcon = selected ? m3.f_2.q() : m4.a_2.y();
                        s_2 reasonModifier = x0.i_2.g(rowScope, s_2.Companion, 1.0F);
                        // The button key is "REASON_" followed by the reason id, for example
                        // "REASON_x" for id "x".
                        String reasonKey = "REASON_".concat(providerReportReason.id);
                        composer2.f0(-925836937);
                        // The callback captures isSending. It is rebuilt when that flag, the view
                        // model or the reason changes, so a click acts on the current values.
                        boolean reasonChanged = composer2.h(isSending) | composer2.i(providerReportViewModel) | composer2.g(providerReportReason);
                        Object objA2 = composer2.T();
                        rememberReason: {
                            if (!reasonChanged) {
                                x0.n_2.Companion.getClass();
                                if (objA2 != empty) {
                                    break rememberReason;
                                }
                            }
                            objA2 = new ReportClickLambda(isSending, providerReportViewModel, providerReportReason);
                            composer2.q0(objA2);
                        }
                        fa.a_2 reasonAction = (fa.a_2) objA2;
                        composer2.t();
                        z5.e_2.w(label, reasonAction, reasonModifier, reasonIcon, null, null, null, null, null, null, "REPORT", reasonKey, z4, selected,
                                null, composer2, 0, 6, 17392);
                    }
                    composer2.t();
                    composer2.f0(-1040181760);
                    // A lone reason gets an empty spacer with the same weight beside it, so it
                    // keeps half the row width instead of stretching across it.
                    if (list.size() == 1) {
                        y.c_2.d(x0.i_2.g(rowScope, s_2.Companion, 1.0F), composer2);
                    }
                    composer2.t();
                    composer2.s();
                    // Spacing between reason rows: 5 in compact mode, 6 otherwise.
                    y.c_2.d(j1_2.g(s_2.Companion, z4 ? 5 : 6), composer2);
                }
                composer2.t();
                l1.p_2 modifier = s_2.Companion;
                y.c_2.d(j1_2.g(modifier, z4 ? (float) 3 : 5), composer2);
                b0_2.Companion.getClass();
                long notesColor = a0_2.a();
                long notesSize = z4 ? z5.e_2.S(13) : z5.e_2.S(15);
                a3.r_2.Companion.getClass();
                m5.m1_2.b("NOTES", null, notesColor, notesSize, a3.q_2.b(), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2,
                        196998, 0, 131026);
                y.c_2.d(j1_2.g(modifier, 6), composer2);
                String strNotes = ProviderReportScreen.uiState(uiState).notes;
                composer2.f0(870206362);
                // The notes change handler depends only on the view model, so typing does not
                // rebuild it.
                boolean notesViewModelChanged = composer2.i(providerReportViewModel);
                Object objA3 = composer2.T();
                rememberNotes: {
                    if (!notesViewModelChanged) {
                        x0.n_2.Companion.getClass();
                        if (objA3 != empty) {
                            break rememberNotes;
                        }
                    }
                    objA3 = new NotesChangeReference(providerReportViewModel);
                    composer2.q0(objA3);
                }
                ga.k_2 notesChange = (ga.k_2) objA3;
                composer2.t();
                // The notes field is disabled while a report is being sent.
                boolean notesEnabled = !isSending;
                s_2 modifierG = j1_2.g(j1_2.f(modifier), z4 ? 82 : 96);
                d1_2 notesLocal = x0.t_2.a;
                s_2 modifierD = m3.f_2.D(modifierG, ((u0_2) composer2.k(v0_2.a)).a, null, 2, 6);
                int i5 = z4 ? 3 : 4;
                y_2 textFieldDefaults = y_2.a;
                long textColor = a0_2.a();
                long focusedTextColor = a0_2.a();
                long hintColor = b0_2.b(0.75F, a0_2.a());
                long cursorColor = o0_2.e(4294957432L);
                long focusedBorderColor = o0_2.e(4294957432L);
                long unfocusedBorderColor = o0_2.e(4286482326L);
                long disabledBorderColor = o0_2.e(4284047726L);
                long focusedLabelColor = o0_2.e(4289640388L);
                long unfocusedLabelColor = o0_2.e(4288324786L);
                long disabledLabelColor = o0_2.e(4286548117L);
                y0_2 notesColors = y_2.c(textColor, focusedTextColor, hintColor, o0_2.e(4278915096L), o0_2.e(4278915096L), o0_2.e(4278915096L), cursorColor, focusedBorderColor, unfocusedBorderColor,
                        disabledBorderColor, 0L, 0L, focusedLabelColor, unfocusedLabelColor, disabledLabelColor, composer2, 1207944840);
                f0_2.a(strNotes, (fa.c_2) notesChange, modifierD, notesEnabled, null, null, ProviderReportSingletons.notesContent, null, null, null, false, i5, 0, null, notesColors, composer2,
                        12582912, 0, 3932016);
                y.c_2.d(j1_2.g(modifier, z4 ? f : 10), composer2);
                composer2.f0(870259072);
                // The sending hint sits between the notes and the send button, and exists only
                // while sending.
                if (isSending) {
                    m5.m1_2.b("SENDING...", null, o0_2.e(4294957432L), z4 ? z5.e_2.S(15) : z5.e_2.S(18), a3.q_2.a(),
                            null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 196998, 0, 131026);
                    y.c_2.d(j1_2.g(modifier, 4), composer2);
                    m5.m1_2.b("Analyzing the source and sending your report. Please wait.", null,
                            b0_2.b(0.78F, a0_2.a()), z4 ? z5.e_2.S(11) : z5.e_2.S(13), null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, null, composer2, 390, 0, 131058);
                    y.c_2.d(j1_2.g(modifier, z4 ? 7 : 9), composer2);
                }
                composer2.t();
                // The button label switches to "SENDING..." while sending. The callback below
                // receives the same flag.
                String strM = isSending ? "SENDING..." : "SEND";
                y1.g_2 sendIcon = m5.o0_2.B();
                s_2 modifierF = j1_2.f(modifier);
                composer2.f0(870290350);
                // The send callback is rebuilt when the sending flag, the navigator or the view
                // model changes. This keeps it from acting on a sending state that has since
                // changed.
                boolean sendChanged = composer2.h(isSending) | composer2.g(navigator) | composer2.i(providerReportViewModel);
                Object objA4 = composer2.T();
                rememberSend: {
                    if (!sendChanged) {
                        x0.n_2.Companion.getClass();
                        if (objA4 != empty) {
                            break rememberSend;
                        }
                    }
                    objA4 = new ReportClickLambda(isSending, navigator, providerReportViewModel);
                    composer2.q0(objA4);
                }
                fa.a_2 sendAction = (fa.a_2) objA4;
                composer2.t();
                z5.e_2.w(strM, sendAction, modifierF, sendIcon, null, null, null, null, null, null, "REPORT", "SEND", false, false, null,
                        composer2, 384, 54, 29680);
                composer2.t();
            }
            // Closes the card column opened at the start of the body.
            composer2.s();
            d1_2 endLocal = x0.t_2.a;
        }
        // The same value is returned whether the body was emitted or skipped.
        return g0_2.a;
    }
}
