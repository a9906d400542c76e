package app.search;

import app.actions.TextBuilder;

import app.format.LogFormat;

import app.text.TextFormat;

import app.util2.AppHelpers;

import app.library.sync.k1_2;

import j2.v0_2;

import s1.m1_2;

import x0.d1_2;
import x0.s1_2;

import y.f1_2;
import y.g1_2;
import y.j1_2;

/**
 * Content of the search overlay. It draws a scrim, a centered gradient card, a title, the current
 * folder, a progress bar, the percent text, folder and found counts, and a cancel hint.
 */
public final class SearchProgressContent implements fa.e_2 {
    public final /* synthetic */ boolean $compact;
    public final /* synthetic */ SearchProgress $progress;

    public SearchProgressContent(boolean compact, SearchProgress progress) {
        this.$compact = compact;
        this.$progress = progress;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x0.n_2 composer = (x0.n_2) obj;
        x0.r_2 skippingComposer;
        // The body is skipped through Z() only when bits 0 and 1 of the second argument equal 2
        // and H() returns true. Any other value draws the whole overlay.
        if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = (x0.r_2) composer).H()) {
            skippingComposer.Z();
        } else {
            d1_2 currentLocal = x0.t_2.a;
            AppHelpers.PreviewSurface(6, composer);
            l1.p_2 modifier = l1.s_2.Companion;
            y.d0_2 fillMaxSize = j1_2.c;
            modifier.h(fillMaxSize);
            s1.b0_2.Companion.getClass();
            long scrimColor = s1.b0_2.b(0.78F, s1.b0_2.b);
            m1_2 rectangleShape = s1.o0_2.b;
            l1.s_2 scrim = s.j_2.f(fillMaxSize, scrimColor, rectangleShape);
            l1.d_2.Companion.getClass();
            v0_2 rootPolicy = y.n_2.d(l1.c_2.f, false);
            long rootKey = x0.s_2.u(composer);
            // Folds the 64-bit key into an int by xoring its halves. Every node below repeats the
            // same fold.
            int rootHash = (int) (rootKey ^ rootKey >>> 32);
            x0.r_2 composerImpl = (x0.r_2) composer;
            s1_2 rootLocals = composerImpl.m();
            l1.s_2 rootModifier = l1.a_2.c(scrim, composer);
            l2.g_2.Companion.getClass();
            l2.c0_2 nodeFactory = l2.f_2.b;
            // Every node here follows the same sequence: start, create through l when S is true or
            // reuse through t0 otherwise, then set measure policy, locals, hash and modifier. Keep
            // that order for each new node.
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            l2.e_2 setMeasurePolicy = l2.f_2.e;
            x0.s_2.H(setMeasurePolicy, rootPolicy, composer);
            l2.e_2 setLocals = l2.f_2.d;
            x0.s_2.H(setLocals, rootLocals, composer);
            Integer rootHashValue = rootHash;
            l2.e_2 setCompositeHash = l2.f_2.f;
            x0.s_2.x(composer, rootHashValue, setCompositeHash);
            l2.d_2 applyChildren = l2.f_2.g;
            x0.s_2.D(applyChildren, composer);
            l2.e_2 setModifier = l2.f_2.c;
            x0.s_2.H(setModifier, rootModifier, composer);
            // The size fraction is 0.92 when compact and 0.82 otherwise. This is the only place
            // the compact flag changes layout.
            l1.s_2 cardSize = j1_2.q(j1_2.e(modifier, this.$compact ? 0.92F : 0.82F), 0.0F, 640, 1);
            float cornerRadius = 28;
            l1.s_2 clippedCard = p1.f_2.b(cardSize, e0.f_2.b(cornerRadius));
            s1.t_2 brushes = s1.u_2.Companion;
            long gradientStart = s1.o0_2.e(4280488986L);
            s1.b0_2 startColor = new s1.b0_2(gradientStart);
            long gradientMiddle = s1.o0_2.e(4278847756L);
            s1.b0_2 middleColor = new s1.b0_2(gradientMiddle);
            long gradientEnd = s1.o0_2.e(4278519047L);
            l1.s_2 card = s.j_2.i(s.j_2.e(clippedCard, s1.t_2.f(brushes, t9.u_2.o0(new s1.b0_2[]{startColor, middleColor, new s1.b0_2(gradientEnd)})), 6), 2,
                    s1.o0_2.e(4292258361L), e0.f_2.b(cornerRadius));
            // A k1_2 is built only when the slot returns x0.m_2.b, then stored with q0, so later
            // passes reuse the same instance. The group opened by f0 is closed by q(false).
            composerImpl.f0(-996846014);
            Object remembered = composerImpl.T();
            x0.n_2.Companion.getClass();
            if (remembered == x0.m_2.b) {
                remembered = new k1_2(12);
                composerImpl.q0(remembered);
            }
            fa.c_2 semantics = (fa.c_2) remembered;
            composerImpl.q(false);
            l1.s_2 paddedCard = y.c_2.o(s1.o0_2.p(card, semantics), 42, 30);
            l1.h_2 center = l1.c_2.b;
            v0_2 cardPolicy = y.n_2.d(center, false);
            long cardKey = x0.s_2.u(composer);
            int cardHash = (int) (cardKey ^ cardKey >>> 32);
            s1_2 cardLocals = composerImpl.m();
            l1.s_2 cardModifier = l1.a_2.c(paddedCard, composer);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(setMeasurePolicy, cardPolicy, composer);
            x0.s_2.H(setLocals, cardLocals, composer);
            TextBuilder.setCompositeHash(cardHash, composer, setCompositeHash, composer, applyChildren);
            x0.s_2.H(setModifier, cardModifier, composer);
            y.w_2 columnPolicy = y.u_2.a(y.h_2.c, l1.c_2.o, composer, 48);
            long columnKey = x0.s_2.u(composer);
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            s1_2 columnLocals = composerImpl.m();
            l1.s_2 columnModifier = l1.a_2.c(modifier, composer);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(setMeasurePolicy, columnPolicy, composer);
            x0.s_2.H(setLocals, columnLocals, composer);
            TextBuilder.setCompositeHash(columnHash, composer, setCompositeHash, composer, applyChildren);
            x0.s_2.H(setModifier, columnModifier, composer);
            z5.e_2.C(6, 0, j1_2.k(modifier, 92), composer);
            y.c_2.d(j1_2.g(modifier, 8), composer);
            long accentColor = s1.o0_2.e(4294956906L);
            long titleSize = z5.e_2.S(20);
            a3.r_2.Companion.getClass();
            a3.r_2 boldWeight = a3.r_2.l;
            m5.m1_2.b("SEARCHING ALL FOLDERS", null, accentColor, titleSize, boldWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    200070, 0, 131026);
            float barHeight = 18;
            y.c_2.d(j1_2.g(modifier, barHeight), composer);
            SearchProgress searchProgress = this.$progress;
            String folderName = searchProgress.currentFolderName;
            int percent = searchProgress.percent;
            // Shows the preparing text when oa.s_2.n0 holds for the folder name, as it can for the
            // empty name set by SearchProgress(int). Otherwise it shows "Searching: " followed by
            // the name.
            String status = oa.s_2.n0(folderName) ? "Preparing folders\u2026" : TextFormat.concat("Searching: ", searchProgress.currentFolderName);
            long textColor = s1.b0_2.c;
            m5.m1_2.b(status, null, textColor, z5.e_2.S(17), a3.r_2.k, null, 0L, null, 0L, 0, false, 2, 0, null, null, composer, 200064,
                    3072, 122834);
            float gap = 12;
            y.c_2.d(j1_2.g(modifier, gap), composer);
            l1.s_2 track = s.j_2.f(p1.f_2.b(j1_2.g(j1_2.e(modifier, 1.0F), barHeight), e0.f_2.a(50)), s1.o0_2.e(4280360224L), rectangleShape);
            v0_2 trackPolicy = y.n_2.d(center, false);
            long trackKey = x0.s_2.u(composer);
            int trackHash = (int) (trackKey ^ trackKey >>> 32);
            s1_2 trackLocals = composerImpl.m();
            l1.s_2 trackModifier = l1.a_2.c(track, composer);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(setMeasurePolicy, trackPolicy, composer);
            x0.s_2.H(setLocals, trackLocals, composer);
            TextBuilder.setCompositeHash(trackHash, composer, setCompositeHash, composer, applyChildren);
            x0.s_2.H(setModifier, trackModifier, composer);
            // The bar fraction comes from percent through j0 with bounds 0 and 100, divided by
            // 100, then passed through i0 with bounds 0 and 1. For example, percent 37 gives 0.37.
            l1.s_2 bar = p1.f_2.b(j1_2.b(j1_2.e(modifier,
                    android.support.v4.media.session.a_2.i0(android.support.v4.media.session.a_2.j0(percent, 0, 100) / 100.0F,
                    0.0F, 1.0F)), 1.0F), e0.f_2.a(50));
            long barStart = s1.o0_2.e(4286256957L);
            s1.b0_2 barStartColor = new s1.b0_2(barStart);
            long barMiddle = s1.o0_2.e(4292258361L);
            s1.b0_2 barMiddleColor = new s1.b0_2(barMiddle);
            long barEnd = s1.o0_2.e(4294959242L);
            y.n_2.a(s.j_2.e(bar, s1.t_2.a(brushes, t9.u_2.o0(new s1.b0_2[]{barStartColor, barMiddleColor, new s1.b0_2(barEnd)}), 0.0F, 0.0F, 14),
                    6), composer, 0);
            // Closes the track node. The q(true) after the counts row closes that row, and
            // endNodes then closes the column, card and root in turn.
            composerImpl.q(true);
            y.c_2.d(j1_2.g(modifier, 10), composer);
            // Uses the same j0(percent, 0, 100) call as the bar, so the label and the bar fill
            // always agree.
            m5.m1_2.b(android.support.v4.media.session.a_2.j0(percent, 0, 100) + "%", null, textColor, z5.e_2.S(24), boldWeight, null, 0L,
                    null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            y.c_2.d(j1_2.g(modifier, gap), composer);
            l1.s_2 rowSize = j1_2.e(modifier, 1.0F);
            g1_2 rowPolicy = f1_2.a(y.h_2.f, l1.c_2.k, composer, 6);
            long rowKey = x0.s_2.u(composer);
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            s1_2 rowLocals = composerImpl.m();
            l1.s_2 rowModifier = l1.a_2.c(rowSize, composer);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(setMeasurePolicy, rowPolicy, composer);
            x0.s_2.H(setLocals, rowLocals, composer);
            TextBuilder.setCompositeHash(rowHash, composer, setCompositeHash, composer, applyChildren);
            x0.s_2.H(setModifier, rowModifier, composer);
            // Folder counts show as "Folders processed / total". The found count reuses the
            // title's color and bold weight.
            m5.m1_2.b(TextBuilder.formatPair(searchProgress.processedFolders, searchProgress.totalFolders, "Folders ", " / "), null,
                    s1.o0_2.e(4292530901L), z5.e_2.S(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            m5.m1_2.b(x0.i_2.b(searchProgress.foundCount, "Found "), null, s1.o0_2.e(4294956906L), z5.e_2.S(15), boldWeight, null, 0L, null,
                    0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            composerImpl.q(true);
            y.c_2.d(j1_2.g(modifier, 14), composer);
            m5.m1_2.b("BACK cancels search and resets progress to 0%", null, s1.o0_2.e(4288517529L), z5.e_2.S(12), null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            LogFormat.endNodes(composerImpl, true, true, true);
        }
        return s9.g0_2.a;
    }
}
