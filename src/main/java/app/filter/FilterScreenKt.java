package app.filter;

import app.parental.ConstantValueSetter;
import app.parental.DialogContentLambda;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.n1_2;

import probe.e0_2;

import app.ui.playlist.TextBlockContent;
import app.ui.playlist.FilterLambda;

import com.quavezo.player.data.db.CategoryListItem;
import com.quavezo.player.data.db.FilterGridItem;
import com.quavezo.player.feature.filter.ContentFilterViewModel;

import app.series.ChipRestartLambda;
import app.series.DeferredAction2;
import app.series.DeferredValueDispatcher;
import app.series.FocusComposeLambda;

import app.settings.ContentLambda;

import j2.v0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.theme.m1_2;

import s1.o0_2;

import x0.a1_2;
import x0.d1_2;
import x0.f3_2;
import x0.s1_2;
import x0.x0_2;
import x0.y1_2;

import y.d0_2;
import y.f1_2;
import y.g1_2;
import y.j1_2;
import y.p0_2;

/**
 * Composable functions of the content filter screen and the colors they share.
 */
public abstract class FilterScreenKt
{
    public static final int DefaultFlags;
    public static final long AccentColor;
    public static final long MutedTextColor;

    static {
        DefaultFlags = 0;
        AccentColor = o0_2.e(4286256957L);
        MutedTextColor = o0_2.e(4292258361L);
    }

    /**
     * Content filter screen for one content type and folder. It binds the view model flows to
     * state, keeps the focus target and pending focus in remembered holders, and reloads when the
     * type or folder changes. It also pages further results and hands everything to one content
     * block drawn on a background box. onBack, onOpenMovie and onOpenSeries must be non-null.
     */
    public static final void ContentFilterScreen(String contentType, String folderId, String folderName, fa.a_2 onBack,
            fa.c_2 onOpenMovie, fa.c_2 onOpenSeries, ContentFilterViewModel model, x0.n_2 composer, int changed) {
        ga.m_2.f(onBack, "onBack");
        ga.m_2.f(onOpenMovie, "onOpenMovie");
        ga.m_2.f(onOpenSeries, "onOpenSeries");
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(1835339640);
        // Each argument gets a three-bit slot starting at bit 1. contentType uses 2/4, folderId
        // 16/32 and folderName 128/256. The three callbacks use 1024/2048, 8192/16384 and
        // 65536/131072. The model slot is always set to 0x80000, so the view model never counts as
        // changed by itself.
        int dirty = changed | (composerImpl.g(contentType) ? 4 : 2) | (composerImpl.g(folderId) ? 32 : 16)
                | (composerImpl.g(folderName) ? 256 : 128) | (composerImpl.i(onBack) ? 2048 : 1024)
                | (composerImpl.i(onOpenMovie) ? 16384 : 8192) | (composerImpl.i(onOpenSeries) ? 131072 : 65536)
                | 0x80000;
        ContentFilterViewModel restartModel;
        // The skip test: 0x92493 selects bit 0 plus the low bit of each of the seven three-bit
        // argument slots (2, 16, 128, 1024, 8192, 65536, 524288). Those low bits sum to 599186.
        // The body is skipped and the earlier output reused only when every slot reads "same", bit
        // 0 is clear, and H() holds.
        if ((0x92493 & dirty) != 599186 || !composerImpl.H()) {
            composerImpl.b0();
            ContentFilterViewModel viewModel;
            int flags;
            // The model argument is used only on this branch, when bit 0 of changed is set and E()
            // is false. In every other case it is ignored and the view model comes from the
            // ViewModelStoreOwner below.
            if ((changed & 1) != 0 && !composerImpl.E()) {
                composerImpl.Z();
                // Clears the model slot (0x380000, bits 19 to 21) so later tests on flags never
                // see it. Both branches do the same.
                flags = dirty & ~0x380000;
                viewModel = model;
            } else {
                // Default view model from the current ViewModelStoreOwner
                composerImpl.g0(1890788296);
                n1_2 storeOwner = s4.a_2.a(composerImpl);
                // Without a store owner no view model can be obtained, so the screen throws
                // instead of rendering with no state.
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                o9.f_2 factory = m4.a_2.v(storeOwner, composerImpl);
                composerImpl.g0(1729797275);
                r4.d_2 extras = storeOwner instanceof androidx.lifecycle.j_2
                        ? ((androidx.lifecycle.j_2) storeOwner).e() : r4.b_2.b;
                b1_2 created = m5.l_2.I(ContentFilterViewModel.class, storeOwner, factory, extras, composerImpl);
                composerImpl.q(false);
                composerImpl.q(false);
                viewModel = (ContentFilterViewModel) created;
                flags = dirty & ~0x380000;
            }
            composerImpl.r();
            d1_2 trace = x0.t_2.a;
            f3_2 foldersState = m5.u_2.u(viewModel.getFolders(), composerImpl);
            f3_2 selectedFoldersState = m5.u_2.u(viewModel.getSelectedFolders(), composerImpl);
            a1_2 genresState = m5.u_2.u(viewModel.getGenres(), composerImpl);
            a1_2 selectedGenresState = m5.u_2.u(viewModel.getSelectedGenres(), composerImpl);
            a1_2 minimumRatingState = m5.u_2.u(viewModel.getMinimumRating(), composerImpl);
            a1_2 sortState = m5.u_2.u(viewModel.getSort(), composerImpl);
            a1_2 resultsState = m5.u_2.u(viewModel.getResults(), composerImpl);
            a1_2 totalCountState = m5.u_2.u(viewModel.getTotalCount(), composerImpl);
            a1_2 progressState = m5.u_2.u(viewModel.getProgress(), composerImpl);
            a1_2 readyState = m5.u_2.u(viewModel.getReady(), composerImpl);
            a1_2 entryErrorState = m5.u_2.u(viewModel.getEntryError(), composerImpl);
            a1_2 metadataPendingState = m5.u_2.u(viewModel.getMetadataPending(), composerImpl);
            a1_2 filterCoverageState = m5.u_2.u(viewModel.getFilterCoverage(), composerImpl);
            a1_2 hasAppliedState = m5.u_2.u(viewModel.getHasApplied(), composerImpl);
            a1_2 awaitingMetadataState = m5.u_2.u(viewModel.getAwaitingMetadata(), composerImpl);
            a1_2 focusedDetailState = m5.u_2.u(viewModel.getFocusedDetail(), composerImpl);
            f3_2 loadingMoreState = m5.u_2.u(viewModel.getLoadingMore(), composerImpl);
            composerImpl.f0(1793407469);
            Object cached = composerImpl.T();
            x0.n_2.Companion.getClass();
            x0_2 empty = x0.m_2.b;
            // The holder is created only when the slot reads back the empty marker. After that the
            // same holder is reused, so the focus target persists across recompositions and starts
            // as NONE.
            if (cached == empty) {
                cached = x0.s_2.A(HolderState.NONE);
                composerImpl.q0(cached);
            }
            a1_2 focusTargetState = (a1_2) cached;
            composerImpl.q(false);
            b0.c0_2 gridState = e0_2.a(0, 0, 3, composerImpl);
            composerImpl.f0(1793411418);
            Object cachedFirst = composerImpl.T();
            // Three focus requesters, each created once under its own group key and then reused.
            // They go both to the focus effect and to the screen content.
            q1.z_2 firstFocus = (q1.z_2) (cachedFirst == empty ? a0.y_2.t(composerImpl) : cachedFirst);
            Object cachedSecond = f2.q_2.t(1793413210, composerImpl, false);
            q1.z_2 secondFocus = (q1.z_2) (cachedSecond == empty ? a0.y_2.t(composerImpl) : cachedSecond);
            Object cachedThird = f2.q_2.t(1793414938, composerImpl, false);
            q1.z_2 thirdFocus = (q1.z_2) (cachedThird == empty ? a0.y_2.t(composerImpl) : cachedThird);
            Object cachedPending = f2.q_2.t(1793416717, composerImpl, false);
            if (cachedPending == empty) {
                // Pending focus starts as NONE and lives in its own holder, apart from the current
                // target.
                cachedPending = x0.s_2.A(HolderState.NONE);
                composerImpl.q0(cachedPending);
            }
            a1_2 pendingFocusState = (a1_2) cachedPending;
            composerImpl.q(false);
            HolderState focusTarget = (HolderState) focusTargetState.getValue();
            HolderState pendingFocus = (HolderState) pendingFocusState.getValue();
            composerImpl.f0(1793426266);
            Object cachedFocusEffect = composerImpl.T();
            if (cachedFocusEffect == empty) {
                cachedFocusEffect = new androidx.room.e_2(firstFocus, secondFocus, thirdFocus, focusTargetState,
                        pendingFocusState, null, 23);
                composerImpl.q0(cachedFocusEffect);
            }
            fa.e_2 focusEffect = (fa.e_2) cachedFocusEffect;
            composerImpl.q(false);
            // The focus effect is keyed on the current focus target and the pending focus. A
            // change to either one restarts it.
            x0.s_2.f(focusTarget, pendingFocus, focusEffect, composerImpl);
            composerImpl.f0(1793442130);
            boolean modelChanged = composerImpl.i(viewModel);
            Object cachedEvents = composerImpl.T();
            if (modelChanged || cachedEvents == empty) {
                // Rebuilt when the view model instance differs, so events never reach a model that
                // has been replaced.
                cachedEvents = new GenreSelectionLambda(viewModel, 0);
                composerImpl.q0(cachedEvents);
            }
            fa.c_2 onEvent = (fa.c_2) cachedEvents;
            composerImpl.q(false);
            m5.o0_2.b(viewModel, null, onEvent, composerImpl, 0);
            composerImpl.f0(1793446477);
            // The load launcher is rebuilt in three cases: folderId's slot reads changed ((flags &
            // 0x70) == 32), contentType's slot reads changed ((flags & 0xe) == 4), or the view
            // model instance differs. folderName takes no part in this test.
            boolean argsChanged = (flags & 0x70) == 32 | (composerImpl.i(viewModel) | (flags & 0xe) == 4);
            Object cachedLoad = composerImpl.T();
            if (argsChanged || cachedLoad == empty) {
                app.tasks.FilterScreenContentLauncher launcher = new app.tasks.FilterScreenContentLauncher(viewModel, contentType,
                        folderId, null, 9);
                composerImpl.q0(launcher);
                cachedLoad = launcher;
            }
            fa.e_2 loadEffect = (fa.e_2) cachedLoad;
            composerImpl.q(false);
            // The load effect is keyed on contentType and folderId only. A new folderName alone
            // restarts nothing and triggers no reload.
            x0.s_2.f(contentType, folderId, loadEffect, composerImpl);
            Boolean ready = ((Boolean) readyState.getValue()).booleanValue();
            HolderState currentTarget = (HolderState) focusTargetState.getValue();
            composerImpl.f0(1793449351);
            boolean readyChanged = composerImpl.g(readyState);
            Object cachedReady = composerImpl.T();
            // Rebuilt when readyState differs. The effect below is keyed on the ready flag and the
            // current focus target.
            if (readyChanged || cachedReady == empty) {
                cachedReady = new SyncCoroutine(firstFocus, readyState, focusTargetState, pendingFocusState, null);
                composerImpl.q0(cachedReady);
            }
            fa.e_2 readyEffect = (fa.e_2) cachedReady;
            composerImpl.q(false);
            x0.s_2.f(ready, currentTarget, readyEffect, composerImpl);
            composerImpl.f0(1793456372);
            // (flags & 0x1c00) == 2048 means onBack's slot reads changed. The back action is
            // rebuilt then, or when readyState or the view model differ, so it never holds an
            // earlier onBack.
            boolean backChanged = composerImpl.g(readyState) | composerImpl.i(viewModel) | (flags & 0x1c00) == 2048;
            Object cachedBack = composerImpl.T();
            if (backChanged || cachedBack == empty) {
                cachedBack = new DeferredAction2(viewModel, onBack, readyState, focusTargetState, pendingFocusState, 1);
                composerImpl.q0(cachedBack);
            }
            fa.a_2 onBackPressed = (fa.a_2) cachedBack;
            composerImpl.q(false);
            android.support.v4.media.session.a_2.D(false, onBackPressed, composerImpl, 0, 1);
            Integer resultCount = ((List) resultsState.getValue()).size();
            Integer totalCount = ((Number) totalCountState.getValue()).intValue();
            Boolean loadingMore = (Boolean) loadingMoreState.getValue();
            // getClass() throws NullPointerException when the loading flag holds null, before the
            // flag becomes a paging key.
            loadingMore.getClass();
            // The paging effect restarts when any of these four keys changes. It tracks the result
            // count, not the list itself, so a new list of the same size does not restart it.
            Object[] pagingKeys = new Object[4];
            pagingKeys[0] = gridState;
            pagingKeys[1] = resultCount;
            pagingKeys[2] = totalCount;
            pagingKeys[3] = loadingMore;
            composerImpl.f0(1793464536);
            boolean pagingChanged = composerImpl.g(gridState) | composerImpl.g(resultsState)
                    | composerImpl.g(totalCountState) | composerImpl.g(loadingMoreState) | composerImpl.i(viewModel);
            Object cachedPaging = composerImpl.T();
            if (pagingChanged || cachedPaging == empty) {
                cachedPaging = new androidx.room.e_2(gridState, viewModel, resultsState, totalCountState,
                        loadingMoreState, null, 24);
                composerImpl.q0(cachedPaging);
            }
            fa.e_2 pagingEffect = (fa.e_2) cachedPaging;
            composerImpl.q(false);
            x0.s_2.h(pagingKeys, pagingEffect, composerImpl);
            // Locale.ROOT keeps the upper-casing independent of the device locale, so "series" in
            // any letter case matches. Every other value, an empty string included, is treated as
            // MOVIE.
            String upperType = contentType.toUpperCase(Locale.ROOT);
            ga.m_2.e(upperType, "toUpperCase(...)");
            String mediaType = "SERIES";
            if (!upperType.equals("SERIES")) {
                mediaType = "MOVIE";
            }
            List results = (List) resultsState.getValue();
            composerImpl.f0(1793475110);
            boolean resultsChanged = composerImpl.g(results);
            Object cachedUnique = composerImpl.T();
            // The de-duplicated list is recomputed only when the results list differs from the one
            // seen last time. Otherwise the stored copy is reused.
            if (resultsChanged || cachedUnique == empty) {
                // Keep only the first result for each provider and remote id
                Iterable source = (List) resultsState.getValue();
                HashSet seen = new HashSet<>();
                ArrayList distinct = new ArrayList<>();
                for (Object element : source) {
                    FilterGridItem item = (FilterGridItem) element;
                    Long providerId = item.getProviderId();
                    String remoteId = item.getRemoteId();
                    // Keeps the first item for each providerId and remoteId pair and preserves
                    // order. Example: (1,"a"), (1,"a"), (2,"a") becomes (1,"a"), (2,"a"). A null
                    // id is simply part of the key.
                    if (seen.add(new s9.k_2(providerId, remoteId))) {
                        distinct.add(element);
                    }
                }
                composerImpl.q0(distinct);
                cachedUnique = distinct;
            }
            List uniqueResults = (List) cachedUnique;
            composerImpl.q(false);
            // First folder that is currently selected
            Iterator folderIterator = ((List) foldersState.getValue()).iterator();
            CategoryListItem folder;
            Object selected;
            // Walks the folders in list order and stops at the first whose remoteId is in the
            // selected set. With an empty folder list or no selected match, selected ends up null.
            do {
                if (!folderIterator.hasNext()) {
                    selected = null;
                    break;
                }
                selected = folderIterator.next();
                folder = (CategoryListItem) selected;
            } while (!((Set) selectedFoldersState.getValue()).contains(folder.getRemoteId()));
            CategoryListItem selectedFolder = (CategoryListItem) selected;
            String folderTitle;
            // The title is the selected folder's name. When there is no such folder or its name is
            // null, folderName is used, and "CURRENT FOLDER" when the n0 check on folderName
            // holds.
            if (selectedFolder == null || (folderTitle = selectedFolder.getName()) == null) {
                if (oa.s_2.n0(folderName)) {
                    folderTitle = "CURRENT FOLDER";
                } else {
                    folderTitle = folderName;
                }
            }
            l1.p_2 modifierCompanion = l1.s_2.Companion;
            d0_2 fillMaxSize = j1_2.c;
            modifierCompanion.getClass();
            // Keeps the resolved view model so the restart lambda passes it back as the model
            // argument. On the skip branch the passed model is kept as it came.
            restartModel = viewModel;
            y.c_2.a(s.j_2.f(fillMaxSize, o0_2.e(4278454029L), o0_2.b), null,
                    f1.g_2.e(-1595110430,
                    new PlaybackError(mediaType, readyState, viewModel, onBack, folderTitle, progressState,
                    entryErrorState, filterCoverageState, metadataPendingState, firstFocus, secondFocus, thirdFocus,
                    selectedGenresState, focusTargetState, minimumRatingState, sortState, pendingFocusState,
                    genresState, focusedDetailState, totalCountState, awaitingMetadataState, resultsState,
                    hasAppliedState, gridState, uniqueResults, onOpenMovie, onOpenSeries), composerImpl),
                    composerImpl, 3078, 6);
            d1_2 traceEnd = x0.t_2.a;
        } else {
            composerImpl.Z();
            restartModel = model;
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            // The restart lambda re-invokes this screen with the same arguments and the original
            // changed value.
            scope.d = new FilterLambda(contentType, folderId, folderName, onBack, onOpenMovie, onOpenSeries,
                    restartModel, changed, 2);
        }
    }

    /**
     * Apply button with an icon and the text "APPLY". When compact, the icon is 15 and the text
     * 10; otherwise they are 18 and 13. changed is the first parameter, but its slots still follow
     * compact (bit 1), modifier (bit 4) and onClick (bit 7).
     */
    public static final void FilterApplyBar(int changed, fa.a_2 onClick, l1.s_2 modifier, x0.n_2 composer,
            boolean compact) {
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(-872198126);
        // 0x93 selects bit 0 and the low bits 2, 16 and 128 of the three slots. 146 = 2 + 16 +
        // 128, so the body is skipped only when all three read unchanged.
        if (((changed | (composerImpl.h(compact) ? 4 : 2) | (composerImpl.g(modifier) ? 32 : 16)
                | (composerImpl.i(onClick) ? 256 : 128)) & 0x93) == 146 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            d1_2 trace = x0.t_2.a;
            composerImpl.f0(1605391959);
            Object cached = composerImpl.T();
            x0.n_2.Companion.getClass();
            w.k_2 interactionSource = (w.k_2) (cached == x0.m_2.b ? p.a_2.q(composerImpl) : cached);
            composerImpl.q(false);
            f3_2 focusedState = t9.r_2.f(interactionSource, composerImpl, 6);
            l1.s_2 shaped = p1.f_2.b(j1_2.b(modifier, 1.0F), e0.f_2.b(10));
            s1.t_2 brushes = s1.u_2.Companion;
            long startValue = o0_2.e(4280553754L);
            s1.b0_2 startColor = new s1.b0_2(startValue);
            long middleValue = o0_2.e(4283767348L);
            s1.b0_2 middleColor = new s1.b0_2(middleValue);
            long endValue = o0_2.e(4280553754L);
            // The first and last gradient stops share a value, so the fill is symmetric around the
            // middle stop.
            l1.s_2 clickable = s.j_2.k(s.j_2.e(shaped,
                    s1.t_2.a(brushes, t9.u_2.o0(new s1.b0_2[]{startColor, middleColor, new s1.b0_2(endValue)}), 0.0F,
                    0.0F, 14), 6), interactionSource, null, false, onClick, 28);
            l1.d_2.Companion.getClass();
            v0_2 boxPolicy = y.n_2.d(l1.c_2.b, false);
            long compositeKey = composerImpl.T;
            // Folds the 64-bit key into an int by XOR of its upper and lower halves. For example,
            // 0x0000000100000002 gives 3.
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            s1_2 localMap = composerImpl.m();
            l1.s_2 boxModifier = l1.a_2.c(clickable, composerImpl);
            l2.g_2.Companion.getClass();
            l2.c0_2 nodeFactory = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            l2.e_2 setPolicy = l2.f_2.e;
            x0.s_2.H(setPolicy, boxPolicy, composerImpl);
            l2.e_2 setLocals = l2.f_2.d;
            x0.s_2.H(setLocals, localMap, composerImpl);
            Integer hashKey = keyHash;
            l2.e_2 setHash = l2.f_2.f;
            x0.s_2.x(composerImpl, hashKey, setHash);
            l2.d_2 applyHash = l2.f_2.g;
            x0.s_2.D(applyHash, composerImpl);
            l2.e_2 setModifier = l2.f_2.c;
            x0.s_2.H(setModifier, boxModifier, composerImpl);
            l1.p_2 modifierCompanion = l1.s_2.Companion;
            d0_2 fillMaxSize = j1_2.c;
            modifierCompanion.getClass();
            g1_2 rowPolicy = f1_2.a(y.h_2.d, l1.c_2.l, composerImpl, 54);
            long rowKey = composerImpl.T;
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            s1_2 rowLocalMap = composerImpl.m();
            l1.s_2 rowModifier = l1.a_2.c(fillMaxSize, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(setPolicy, rowPolicy, composerImpl);
            x0.s_2.H(setLocals, rowLocalMap, composerImpl);
            p.a_2.s(rowHash, composerImpl, setHash, composerImpl, applyHash);
            x0.s_2.H(setModifier, rowModifier, composerImpl);
            y1.g_2 icon = m5.l_2.o();
            s1.b0_2.Companion.getClass();
            long white = s1.b0_2.c;
            u0.q_2.b(icon, null, j1_2.k(modifierCompanion, compact ? 15 : 18), white, composerImpl, 3120, 0);
            y.c_2.d(j1_2.o(modifierCompanion, !compact ? 7 : 4), composerImpl);
            long fontSize = compact ? z5.e_2.S(10) : z5.e_2.S(13);
            a3.r_2.Companion.getClass();
            m1_2.b("APPLY", null, white, fontSize, a3.r_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 196998, 0, 131026);
            // Each j0() above pairs with one q(true): this one closes the row and the next closes
            // the box. Adding or removing a nested layout means keeping that count balanced.
            composerImpl.q(true);
            android.support.v4.media.session.a_2.G((Boolean) focusedState.getValue(), composerImpl, 6);
            composerImpl.q(true);
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new g9.p_2(modifier, onClick, compact, changed);
        }
    }

    /**
     * Card shown while the filter index is being built or after it failed. A null error selects
     * the loading layout with a progress bar. A non-null error replaces the bar and status text
     * with the error message.
     */
    public static final void FilterProgressContent(String title, FilterProgress progress, String error,
            boolean compact, l1.s_2 modifier, x0.n_2 composer, int changed) {
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(948685421);
        int dirty = changed | (composerImpl.g(title) ? 4 : 2) | (composerImpl.g(progress) ? 32 : 16)
                | (composerImpl.g(error) ? 256 : 128) | (composerImpl.h(compact) ? 2048 : 1024)
                | (composerImpl.g(modifier) ? 16384 : 8192);
        // 9362 = 2 + 16 + 128 + 1024 + 8192, the unchanged bit of each of the five argument slots.
        if ((dirty & 0x2493) == 9362 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            d1_2 trace = x0.t_2.a;
            l1.d_2.Companion.getClass();
            v0_2 boxPolicy = y.n_2.d(l1.c_2.f, false);
            long compositeKey = composerImpl.T;
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            s1_2 localMap = composerImpl.m();
            l1.s_2 boxModifier = l1.a_2.c(modifier, composerImpl);
            l2.g_2.Companion.getClass();
            l2.c0_2 nodeFactory = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            l2.e_2 setPolicy = l2.f_2.e;
            x0.s_2.H(setPolicy, boxPolicy, composerImpl);
            l2.e_2 setLocals = l2.f_2.d;
            x0.s_2.H(setLocals, localMap, composerImpl);
            Integer hashKey = keyHash;
            l2.e_2 setHash = l2.f_2.f;
            x0.s_2.x(composerImpl, hashKey, setHash);
            l2.d_2 applyHash = l2.f_2.g;
            x0.s_2.D(applyHash, composerImpl);
            l2.e_2 setModifier = l2.f_2.c;
            x0.s_2.H(setModifier, boxModifier, composerImpl);
            l1.p_2 modifierCompanion = l1.s_2.Companion;
            l1.s_2 card = p1.f_2.b(j1_2.q(j1_2.e(modifierCompanion, compact ? 0.92F : 0.78F), 0.0F, 620, 1),
                    e0.f_2.b(24));
            s1.t_2 brushes = s1.u_2.Companion;
            long topValue = o0_2.e(4281012253L);
            s1.b0_2 topColor = new s1.b0_2(topValue);
            long middleValue = o0_2.e(4279241230L);
            s1.b0_2 middleColor = new s1.b0_2(middleValue);
            long bottomValue = o0_2.e(4278650377L);
            l1.s_2 paddedCard = y.c_2.o(s.j_2.e(card,
                    s1.t_2.f(brushes, t9.u_2.o0(new s1.b0_2[]{topColor, middleColor, new s1.b0_2(bottomValue)})), 6),
                    compact ? 20 : 38, compact ? 18 : 30);
            l1.f_2 centerHorizontally = l1.c_2.o;
            y.w_2 columnPolicy = y.u_2.a(y.h_2.c, centerHorizontally, composerImpl, 48);
            long columnKey = composerImpl.T;
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            s1_2 columnLocalMap = composerImpl.m();
            l1.s_2 columnModifier = l1.a_2.c(paddedCard, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(setPolicy, columnPolicy, composerImpl);
            x0.s_2.H(setLocals, columnLocalMap, composerImpl);
            p.a_2.s(columnHash, composerImpl, setHash, composerImpl, applyHash);
            x0.s_2.H(setModifier, columnModifier, composerImpl);
            z5.e_2.C(0, 0, j1_2.k(modifierCompanion, compact ? 68 : 86), composerImpl);
            y.c_2.d(j1_2.g(modifierCompanion, 10), composerImpl);
            // The heading depends only on whether error is null.
            String heading = error == null ? "LOADING FILTER" : "FILTER NOT READY";
            long headingSize = z5.e_2.S(compact ? 17 : 21);
            a3.r_2.Companion.getClass();
            a3.r_2 bold = a3.r_2.l;
            long headingColor = MutedTextColor;
            m1_2.b(heading, null, headingColor, headingSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 196992, 0, 131026);
            float smallGap = 8;
            y.c_2.d(j1_2.g(modifierCompanion, smallGap), composerImpl);
            s1.b0_2.Companion.getClass();
            long white = s1.b0_2.c;
            long titleSize = compact ? z5.e_2.S(13) : z5.e_2.S(16);
            a3.r_2 semiBold = a3.r_2.k;
            h3.q0_2.Companion.getClass();
            // dirty & 0xe forwards title's own slot to the text call, so the text is compared the
            // same way title was.
            m1_2.b(title, null, white, titleSize, semiBold, null, 0L, null, 0L, 2, false, 2, 0, null, null,
                    composerImpl, dirty & 0xe | 0x30180, 3120, 120786);
            float mediumGap = 12;
            y.c_2.d(j1_2.g(modifierCompanion, mediumGap), composerImpl);
            if (error == null) {
                composerImpl.f0(-680531646);
                m1_2.b("Reading titles and extracting genres\u2026", null, o0_2.e(4292925916L),
                        compact ? z5.e_2.S(11) : z5.e_2.S(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 390, 0, 131058);
                y.c_2.d(j1_2.g(modifierCompanion, mediumGap), composerImpl);
                l1.s_2 track = s.j_2.f(p1.f_2.b(j1_2.g(j1_2.e(modifierCompanion, 1.0F), 14), e0.f_2.a(50)),
                        o0_2.e(4280360224L), o0_2.b);
                v0_2 trackPolicy = y.n_2.d(l1.c_2.b, false);
                long trackKey = composerImpl.T;
                int trackHash = (int) (trackKey ^ trackKey >>> 32);
                s1_2 trackLocalMap = composerImpl.m();
                l1.s_2 trackModifier = l1.a_2.c(track, composerImpl);
                composerImpl.j0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.t0();
                }
                x0.s_2.H(setPolicy, trackPolicy, composerImpl);
                x0.s_2.H(setLocals, trackLocalMap, composerImpl);
                p.a_2.s(trackHash, composerImpl, setHash, composerImpl, applyHash);
                x0.s_2.H(setModifier, trackModifier, composerImpl);
                // Bar width follows the percentage, clamped to 0..100
                l1.s_2 bar = j1_2.b(j1_2.e(modifierCompanion,
                        android.support.v4.media.session.a_2.i0(
                        android.support.v4.media.session.a_2.j0(progress.percent, 0, 100) / 100.0F, 0.0F, 1.0F)),
                        1.0F);
                s1.b0_2 barStart = new s1.b0_2(FilterScreenKt.AccentColor);
                s1.b0_2 barMiddle = new s1.b0_2(headingColor);
                long barEndValue = o0_2.e(4294959242L);
                y.n_2.a(s.j_2.e(bar,
                        s1.t_2.a(brushes, t9.u_2.o0(new s1.b0_2[]{barStart, barMiddle, new s1.b0_2(barEndValue)}),
                        0.0F, 0.0F, 14), 6), composerImpl, 0);
                composerImpl.q(true);
                y.c_2.d(j1_2.g(modifierCompanion, smallGap), composerImpl);
                // Shows the clamped percent but the raw indexedCount, for example "42%  ·  1200
                // indexed".
                m1_2.b(android.support.v4.media.session.a_2.j0(progress.percent, 0, 100) + "%  \u00b7  "
                        + progress.indexedCount + " indexed", null, white,
                        compact ? z5.e_2.S(11) : z5.e_2.S(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 384, 0, 131058);
                composerImpl.q(false);
            } else {
                composerImpl.f0(-679699606);
                // dirty >> 6 & 0xe moves error's slot (bits 7 to 9) down to bits 1 to 3, the first
                // slot of the text call.
                m1_2.b(error, null, o0_2.e(4292925916L), compact ? z5.e_2.S(11) : z5.e_2.S(13), null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, null, composerImpl, dirty >> 6 & 0xe | 0x180, 0, 131058);
                composerImpl.q(false);
            }
            y.c_2.d(j1_2.g(modifierCompanion, 14), composerImpl);
            m1_2.b("BACK to return", null, o0_2.e(4290227890L), compact ? z5.e_2.S(10) : z5.e_2.S(11), null, null,
                    0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 390, 0, 131058);
            composerImpl.q(true);
            composerImpl.q(true);
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new TextBlockContent(title, progress, error, compact, modifier, changed);
        }
    }

    /**
     * Header row with a back button, an icon, a "MOVIES FILTER" or "SERIES FILTER" heading and,
     * outside compact mode, a trailing label. Slots: contentType 4/2, onBack 32/16, compact
     * 256/128.
     */
    public static final void FilterTypeHeader(int changed, fa.a_2 onBack, String contentType, x0.n_2 composer,
            boolean compact) {
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(186715449);
        int dirty = changed | (composerImpl.g(contentType) ? 4 : 2) | (composerImpl.i(onBack) ? 32 : 16)
                | (composerImpl.h(compact) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            d1_2 trace = x0.t_2.a;
            l1.p_2 modifierCompanion = l1.s_2.Companion;
            l1.s_2 bar = y.c_2.p(s.j_2.f(j1_2.g(j1_2.e(modifierCompanion, 1.0F), compact ? 44 : 56),
                    o0_2.e(3993438994L), o0_2.b), compact ? (float) 10 : 24, 0.0F, 2);
            l1.d_2.Companion.getClass();
            l1.g_2 centerVertically = l1.c_2.l;
            g1_2 rowPolicy = f1_2.a(y.h_2.a, centerVertically, composerImpl, 48);
            long compositeKey = composerImpl.T;
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            s1_2 localMap = composerImpl.m();
            l1.s_2 rowModifier = l1.a_2.c(bar, composerImpl);
            l2.g_2.Companion.getClass();
            l2.c0_2 nodeFactory = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(l2.f_2.e, rowPolicy, composerImpl);
            x0.s_2.H(l2.f_2.d, localMap, composerImpl);
            x0.s_2.x(composerImpl, keyHash, l2.f_2.f);
            x0.s_2.D(l2.f_2.g, composerImpl);
            x0.s_2.H(l2.f_2.c, rowModifier, composerImpl);
            l1.s_2 backSize = j1_2.k(modifierCompanion, 36);
            f1.f_2 backContent = FilterScreenLambdas.backButtonContent;
            // dirty >> 3 & 0xe moves onBack's slot (bits 4 to 6) into the first slot. 0x1b0 = 0x30
            // | 0x180 fills the modifier and content slots. FilterSortSection therefore neither
            // compares those two nor sees them as changed.
            FilterSortSection(onBack, backSize, composerImpl, dirty >> 3 & 0xe | 0x1b0);
            y.c_2.d(j1_2.o(modifierCompanion, 14), composerImpl);
            u0.q_2.b(m5.l_2.o(), null, j1_2.k(modifierCompanion, 24), MutedTextColor, composerImpl, 3504, 0);
            y.c_2.d(j1_2.o(modifierCompanion, 9), composerImpl);
            // The match is exact and case-sensitive: only "SERIES" gives "SERIES FILTER". Anything
            // else, "series" included, gives "MOVIES FILTER".
            String heading = (!contentType.equals("SERIES") ? "MOVIES" : "SERIES").concat(" FILTER");
            s1.b0_2.Companion.getClass();
            long white = s1.b0_2.c;
            long headingSize = z5.e_2.S(compact ? 17 : 23);
            a3.r_2.Companion.getClass();
            m1_2.b(heading, null, white, headingSize, a3.r_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 196992, 0, 131026);
            // The weight is the constant 1.0, so this check never fires.
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            y.c_2.d(new p0_2(1.0F, true), composerImpl);
            composerImpl.f0(1199779435);
            // The trailing label appears only in the full-size layout.
            if (!compact) {
                m1_2.b("ORBIT TV", null, o0_2.e(4290758359L), z5.e_2.S(12), null, null, z5.e_2.R(1.1), null, 0L,
                        0, false, 0, 0, null, null, composerImpl, 12586374, 0, 130930);
            }
            composerImpl.q(false);
            composerImpl.q(true);
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new g9.p_2(contentType, onBack, compact, changed, 4);
        }
    }

    /**
     * Rounded gradient card, padded by 12, that lays out content in a column. changed is not
     * combined with any comparison here, so skipping (18 = 2 + 16) rests on the caller's slot bits
     * alone.
     */
    public static final void FilterSectionCard(l1.s_2 modifier, f1.f_2 content, x0.n_2 composer, int changed) {
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(2125046902);
        if ((changed & 0x13) == 18 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            d1_2 trace = x0.t_2.a;
            l1.s_2 shaped = p1.f_2.b(modifier, e0.f_2.b(18));
            s1.t_2 brushes = s1.u_2.Companion;
            long topValue = o0_2.e(3994360871L);
            s1.b0_2 topColor = new s1.b0_2(topValue);
            long bottomValue = o0_2.e(4060811288L);
            l1.s_2 padded = y.c_2.n(s.j_2.e(shaped,
                    s1.t_2.f(brushes, t9.u_2.o0(new s1.b0_2[]{topColor, new s1.b0_2(bottomValue)})), 6), 12);
            y.b_2 top = y.h_2.c;
            l1.d_2.Companion.getClass();
            y.w_2 columnPolicy = y.u_2.a(top, l1.c_2.n, composerImpl, 0);
            long compositeKey = composerImpl.T;
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            s1_2 localMap = composerImpl.m();
            l1.s_2 columnModifier = l1.a_2.c(padded, composerImpl);
            l2.g_2.Companion.getClass();
            l2.c0_2 nodeFactory = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(l2.f_2.e, columnPolicy, composerImpl);
            x0.s_2.H(l2.f_2.d, localMap, composerImpl);
            x0.s_2.x(composerImpl, keyHash, l2.f_2.f);
            x0.s_2.D(l2.f_2.g, composerImpl);
            x0.s_2.H(l2.f_2.c, columnModifier, composerImpl);
            Integer contentChanged = 54;
            content.e(y.x_2.a, composerImpl, contentChanged);
            composerImpl.q(true);
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new FocusComposeLambda(modifier, content, changed, 2);
        }
    }

    /**
     * Grid tile for one filter result. Its key, name and poster all come from item.
     */
    public static final void FilterGridCell(FilterGridItem item, float height, fa.a_2 onClick, fa.a_2 onFocused,
            x0.n_2 composer, int changed) {
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(1643707321);
        int dirty = changed | (composerImpl.g(item) ? 4 : 2) | (composerImpl.d(height) ? 32 : 16)
                | (composerImpl.i(onClick) ? 256 : 128) | (composerImpl.i(onFocused) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            d1_2 trace = x0.t_2.a;
            // The key has the form "filter:<providerId>:<remoteId>", for example "filter:7:abc",
            // and a null id prints as "null". It is built from the same pair the screen uses to
            // drop duplicate results.
            String key = "filter:" + item.getProviderId() + ":" + item.getRemoteId();
            String name = item.getName();
            String poster = item.getPoster();
            l1.s_2 fillWidth = j1_2.e(l1.s_2.Companion, 1.0F);
            // shifted moves onClick (bits 7 to 9) to 0xe000 and onFocused (bits 10 to 12) to
            // 0x70000. dirty << 18 & 0x1c00000 moves height (bits 4 to 6) to bits 22 to 24. 0xc00
            // marks the fixed fillWidth slot.
            int shifted = dirty << 6;
            z5.e_2.e(key, name, poster, fillWidth, onClick, onFocused, null, height, null, composerImpl,
                    shifted & 0x70000 | (0xe000 & shifted | 0xc00) | dirty << 18 & 0x1c00000, 320);
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new GridCellRecompose(item, height, onClick, onFocused, changed);
        }
    }

    /**
     * Summary row for the focused result: a poster when a painter is available, then the title, a
     * facts line and an optional description. A count and the index mode sit on the right. detail
     * may be null.
     */
    public static final void FilterResultsSummary(Clock detail, int count, boolean searching, IndexMode indexMode,
            boolean compact, float height, x0.n_2 composer, int changed) {
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(-1085260193);
        // 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536, the unchanged bits of the six argument
        // slots.
        if (((changed | (composerImpl.g(detail) ? 4 : 2) | (composerImpl.e(count) ? 32 : 16)
                | (composerImpl.h(searching) ? 256 : 128) | (composerImpl.g(indexMode) ? 2048 : 1024)
                | (composerImpl.h(compact) ? 16384 : 8192) | (composerImpl.d(height) ? 131072 : 65536)) & 0x12493)
                == 74898 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            d1_2 trace = x0.t_2.a;
            l1.p_2 modifierCompanion = l1.s_2.Companion;
            l1.s_2 shaped = p1.f_2.b(j1_2.g(j1_2.e(modifierCompanion, 1.0F), height), e0.f_2.b(15));
            s1.t_2 brushes = s1.u_2.Companion;
            long startValue = o0_2.e(3910602773L);
            s1.b0_2 startColor = new s1.b0_2(startValue);
            long middleValue = o0_2.e(3943238932L);
            s1.b0_2 middleColor = new s1.b0_2(middleValue);
            long endValue = o0_2.e(3842574861L);
            l1.s_2 background = s.j_2.e(shaped,
                    s1.t_2.a(brushes, t9.u_2.o0(new s1.b0_2[]{startColor, middleColor, new s1.b0_2(endValue)}), 0.0F,
                    0.0F, 14), 6);
            float padding = 12;
            l1.s_2 padded = y.c_2.n(background, padding);
            l1.d_2.Companion.getClass();
            l1.g_2 centerVertically = l1.c_2.l;
            g1_2 rowPolicy = f1_2.a(y.h_2.a, centerVertically, composerImpl, 48);
            long compositeKey = composerImpl.T;
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            s1_2 localMap = composerImpl.m();
            l1.s_2 rowModifier = l1.a_2.c(padded, composerImpl);
            l2.g_2.Companion.getClass();
            l2.c0_2 nodeFactory = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            l2.e_2 setPolicy = l2.f_2.e;
            x0.s_2.H(setPolicy, rowPolicy, composerImpl);
            l2.e_2 setLocals = l2.f_2.d;
            x0.s_2.H(setLocals, localMap, composerImpl);
            Integer hashKey = keyHash;
            l2.e_2 setHash = l2.f_2.f;
            x0.s_2.x(composerImpl, hashKey, setHash);
            l2.d_2 applyHash = l2.f_2.g;
            x0.s_2.D(applyHash, composerImpl);
            l2.e_2 setModifier = l2.f_2.c;
            x0.s_2.H(setModifier, rowModifier, composerImpl);
            // A null detail passes a null poster URL. When no painter comes back, neither the
            // image nor its spacer is added.
            o6.i_2 posterPainter = z5.e_2.a0(detail != null ? detail.posterUrl : null, 320, 480, composerImpl, 432);
            composerImpl.f0(-1961424827);
            if (posterPainter != null) {
                j2.l_2.Companion.getClass();
                e6.n_2.c(posterPainter, null, p1.f_2.b(j1_2.b(j1_2.o(modifierCompanion, 58), 1.0F), e0.f_2.b(8)),
                        j2.k_2.b, composerImpl, 1572912, 4024);
                y.c_2.d(j1_2.o(modifierCompanion, padding), composerImpl);
            }
            composerImpl.q(false);
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            p0_2 weight = new p0_2(1.0F, true);
            y.b_2 top = y.h_2.c;
            y.w_2 columnPolicy = y.u_2.a(top, l1.c_2.n, composerImpl, 0);
            long columnKey = composerImpl.T;
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            s1_2 columnLocalMap = composerImpl.m();
            l1.s_2 columnModifier = l1.a_2.c(weight, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(setPolicy, columnPolicy, composerImpl);
            x0.s_2.H(setLocals, columnLocalMap, composerImpl);
            p.a_2.s(columnHash, composerImpl, setHash, composerImpl, applyHash);
            x0.s_2.H(setModifier, columnModifier, composerImpl);
            String title;
            // Falls back to "FILTER RESULTS" when there is no detail or no title.
            if (detail == null || (title = detail.title) == null) {
                title = "FILTER RESULTS";
            }
            s1.b0_2.Companion.getClass();
            long white = s1.b0_2.c;
            long titleSize = compact ? z5.e_2.S(15) : z5.e_2.S(19);
            a3.r_2.Companion.getClass();
            a3.r_2 bold = a3.r_2.l;
            h3.q0_2.Companion.getClass();
            m1_2.b(title, null, white, titleSize, bold, null, 0L, null, 0L, 2, false, 1, 0, null, null, composerImpl,
                    196992, 3120, 120786);
            float gap = 5;
            y.c_2.d(j1_2.g(modifierCompanion, gap), composerImpl);
            // Year, rating and subtitle joined into one line
            u9.c_2 facts = t9.t_2.M();
            if (detail != null) {
                Number year = detail.year;
                if (year != null) {
                    facts.add(String.valueOf(year.intValue()));
                }
            }
            if (detail != null) {
                Number rating = detail.rating;
                if (rating != null) {
                    // String.format without a Locale uses the default locale and rounds half up.
                    // 7.25 gives "★ 7.3", or "★ 7,3" in locales with a decimal comma.
                    facts.add("\u2605 "
                            .concat(String.format("%.1f",
                            Arrays.copyOf(new Object[]{Double.valueOf(rating.doubleValue())}, 1))));
                }
            }
            if (detail != null) {
                String subtitle = detail.subtitle;
                if (subtitle != null) {
                    if (oa.s_2.n0(subtitle)) {
                        subtitle = null;
                    }
                    if (subtitle != null) {
                        facts.add(subtitle);
                    }
                }
            }
            String factsLine = t9.s_2.S0(t9.t_2.H(facts), "  \u00b7  ", null, null, null, 62);
            // With no facts the line falls back to the count, for example "12 found". Otherwise it
            // reads like "2019  ·  ★ 7.3  ·  Drama".
            m1_2.b(oa.s_2.n0(factsLine) ? count + " found" : factsLine, null, o0_2.e(4292397497L),
                    compact ? z5.e_2.S(10) : z5.e_2.S(12), null, null, 0L, null, 0L, 2, false, 1, 0, null, null,
                    composerImpl, 384, 3120, 120818);
            String description;
            // The description row and its gap are added only when the text survives the null and
            // n0 checks.
            if (detail == null || (description = detail.description) == null || oa.s_2.n0(description)) {
                description = null;
            }
            composerImpl.f0(1005958956);
            if (description != null) {
                y.c_2.d(j1_2.g(modifierCompanion, gap), composerImpl);
                m1_2.b(description, null, o0_2.e(4289377216L), z5.e_2.S(compact ? 9 : 11), null, null, 0L, null, 0L,
                        2, false, 2, 0, null, null, composerImpl, 384, 3120, 120818);
            }
            composerImpl.q(false);
            composerImpl.q(true);
            y.w_2 countPolicy = y.u_2.a(top, l1.c_2.p, composerImpl, 48);
            long countKey = composerImpl.T;
            int countHash = (int) (countKey ^ countKey >>> 32);
            s1_2 countLocalMap = composerImpl.m();
            l1.s_2 countModifier = l1.a_2.c(modifierCompanion, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(setPolicy, countPolicy, composerImpl);
            x0.s_2.H(setLocals, countLocalMap, composerImpl);
            p.a_2.s(countHash, composerImpl, setHash, composerImpl, applyHash);
            x0.s_2.H(setModifier, countModifier, composerImpl);
            StringBuilder builder;
            String suffix;
            // Gives "12 MATCHES SO FAR" while searching and "12 FOUND" afterwards.
            if (searching) {
                builder = new StringBuilder();
                builder.append(count);
                suffix = " MATCHES SO FAR";
            } else {
                builder = new StringBuilder();
                builder.append(count);
                suffix = " FOUND";
            }
            String countLabel = builder.append(suffix).toString();
            long countSize = compact ? z5.e_2.S(10) : z5.e_2.S(13);
            m1_2.b(countLabel, null, MutedTextColor, countSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 196992, 0, 131026);
            y.c_2.d(j1_2.g(modifierCompanion, gap), composerImpl);
            // Only LIGHT shows "1 FOLDER". Any other mode, null included, shows "MULTI FOLDER".
            m1_2.b(indexMode == IndexMode.LIGHT ? "INDEX \u00b7 1 FOLDER" : "INDEX \u00b7 MULTI FOLDER", null,
                    o0_2.e(4287535272L), z5.e_2.S(10), null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 3456, 0, 131058);
            composerImpl.q(true);
            composerImpl.q(true);
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ResultsSummaryRecompose(detail, count, searching, indexMode, compact, height, changed);
        }
    }

    /**
     * Selectable chip. Bit 4 of defaults gives compact its default of false. Bit 8 gives modifier
     * the plain l1.s_2.Companion. Both defaults are applied only when the body runs. label and
     * onClick must be non-null.
     */
    public static final void FilterChip(int changed, int defaults, fa.a_2 onClick, String label, l1.s_2 modifier,
            x0.n_2 composer, boolean selected, boolean compact) {
        ga.m_2.f(label, "label");
        ga.m_2.f(onClick, "onClick");
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(1141487139);
        int dirty;
        // A slot is compared only when the caller left it empty. FilterSortOptions fills the label
        // slot with 6 for its literal labels, so no comparison happens there.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(selected) ? 32 : 16;
        }
        int compactDefault = defaults & 4;
        if (compactDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(compact) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        l1.s_2 chipModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            chipModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            chipModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 2048 : 1024;
        } else {
            chipModifier = modifier;
        }
        // onClick is compared the same way, in slot 0x6000.
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composerImpl.i(onClick) ? 16384 : 8192) : dirty;
        // 9362 = 2 + 16 + 128 + 1024 + 8192 for label, selected, compact, modifier and onClick.
        if ((dirtyAll & 0x2493) == 9362 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            if (compactDefault != 0) {
                compact = false;
            }
            if (modifierDefault != 0) {
                chipModifier = l1.s_2.Companion;
            }
            d1_2 trace = x0.t_2.a;
            composerImpl.f0(-346276921);
            Object cached = composerImpl.T();
            x0.n_2.Companion.getClass();
            w.k_2 interactionSource = (w.k_2) (cached == x0.m_2.b ? p.a_2.q(composerImpl) : cached);
            composerImpl.q(false);
            f3_2 focusedState = t9.r_2.f(interactionSource, composerImpl, 6);
            l1.s_2 sized = j1_2.p(j1_2.g(chipModifier, compact ? 34 : 42), compact ? 64 : 88, 260);
            float cornerRadius = 11;
            l1.s_2 clickable = s.j_2.k(s.j_2.f(p1.f_2.b(sized, e0.f_2.b(cornerRadius)),
                    o0_2.e(selected ? 4279384618L : 3842970652L), o0_2.b), interactionSource, null, false, onClick,
                    28);
            l1.d_2.Companion.getClass();
            v0_2 boxPolicy = y.n_2.d(l1.c_2.b, false);
            long compositeKey = composerImpl.T;
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            s1_2 localMap = composerImpl.m();
            l1.s_2 boxModifier = l1.a_2.c(clickable, composerImpl);
            l2.g_2.Companion.getClass();
            l2.c0_2 nodeFactory = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            l2.e_2 setPolicy = l2.f_2.e;
            x0.s_2.H(setPolicy, boxPolicy, composerImpl);
            l2.e_2 setLocals = l2.f_2.d;
            x0.s_2.H(setLocals, localMap, composerImpl);
            Integer hashKey = keyHash;
            l2.e_2 setHash = l2.f_2.f;
            x0.s_2.x(composerImpl, hashKey, setHash);
            l2.d_2 applyHash = l2.f_2.g;
            x0.s_2.D(applyHash, composerImpl);
            l2.e_2 setModifier = l2.f_2.c;
            x0.s_2.H(setModifier, boxModifier, composerImpl);
            l1.p_2 modifierCompanion = l1.s_2.Companion;
            l1.s_2 rowBase = y.c_2.p(j1_2.b(modifierCompanion, 1.0F), cornerRadius, 0.0F, 2);
            l1.g_2 centerVertically = l1.c_2.l;
            g1_2 rowPolicy = f1_2.a(y.h_2.a, centerVertically, composerImpl, 48);
            long rowKey = composerImpl.T;
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            s1_2 rowLocalMap = composerImpl.m();
            l1.s_2 rowModifier = l1.a_2.c(rowBase, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(setPolicy, rowPolicy, composerImpl);
            x0.s_2.H(setLocals, rowLocalMap, composerImpl);
            p.a_2.s(rowHash, composerImpl, setHash, composerImpl, applyHash);
            x0.s_2.H(setModifier, rowModifier, composerImpl);
            composerImpl.f0(-1877556730);
            // The check icon and its gap appear only when the chip is selected, which shifts the
            // label right.
            if (selected) {
                y1.g_2 checkIcon = m5.l_2.m();
                long checkColor = o0_2.e(4287557816L);
                u0.q_2.b(checkIcon, null, j1_2.k(modifierCompanion, 15), checkColor, composerImpl, 3504, 0);
                y.c_2.d(j1_2.o(modifierCompanion, 5), composerImpl);
            }
            composerImpl.q(false);
            s1.b0_2.Companion.getClass();
            long white = s1.b0_2.c;
            long labelSize = z5.e_2.S(compact ? 10 : 12);
            a3.r_2 fontWeight;
            // Chips that are focused or selected use a different font weight from idle ones.
            if (!(Boolean) focusedState.getValue() && !selected) {
                a3.r_2.Companion.getClass();
                fontWeight = a3.r_2.i;
            } else {
                a3.r_2.Companion.getClass();
                fontWeight = a3.r_2.k;
            }
            h3.q0_2.Companion.getClass();
            m1_2.b(label, null, white, labelSize, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, null, null,
                    composerImpl, dirtyAll & 0xe | 0x180, 3120, 120786);
            composerImpl.q(true);
            android.support.v4.media.session.a_2.G((Boolean) focusedState.getValue(), composerImpl, 6);
            composerImpl.q(true);
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            // The restart lambda gets the original defaults, so a restart applies the same
            // defaults again.
            scope.d = new ChipRestartLambda(label, selected, compact, chipModifier, onClick, changed, defaults);
        }
    }

    /**
     * Dialog whose content receives a focus requester created once for the dialog. onDismiss must
     * be non-null.
     */
    public static final void FilterDialog(fa.a_2 onDismiss, f1.f_2 content, x0.n_2 composer, int changed) {
        ga.m_2.f(onDismiss, "onDismiss");
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(-602562166);
        if ((changed & 0x13) == 18 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            d1_2 trace = x0.t_2.a;
            composerImpl.f0(1886166044);
            Object cached = composerImpl.T();
            x0.n_2.Companion.getClass();
            q1.z_2 focusRequester = (q1.z_2) (cached == x0.m_2.b ? a0.y_2.t(composerImpl) : cached);
            composerImpl.q(false);
            m3.f_2.a(onDismiss, new m3.t_2(true, true, false),
                    f1.g_2.e(1172042209, new DialogContentLambda(focusRequester, content, onDismiss), composerImpl),
                    composerImpl, 438);
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new a7.t_2(onDismiss, content, changed, 22);
        }
    }

    /**
     * Row showing "SOURCE" followed by the source text on a gradient strip. Padding and text sizes
     * shrink in compact mode.
     */
    public static final void FilterSourceLabel(String source, boolean compact, x0.n_2 composer, int changed) {
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(1937383231);
        int dirty = changed | (composerImpl.g(source) ? 4 : 2) | (composerImpl.h(compact) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            d1_2 trace = x0.t_2.a;
            l1.p_2 modifierCompanion = l1.s_2.Companion;
            l1.s_2 shaped = p1.f_2.b(j1_2.e(modifierCompanion, 1.0F), e0.f_2.b(11));
            s1.t_2 brushes = s1.u_2.Companion;
            long startValue = o0_2.e(3424719130L);
            s1.b0_2 startColor = new s1.b0_2(startValue);
            long middleValue = o0_2.e(3427473200L);
            s1.b0_2 middleColor = new s1.b0_2(middleValue);
            long endValue = o0_2.e(3424719130L);
            l1.s_2 padded = y.c_2.o(s.j_2.e(shaped,
                    s1.t_2.a(brushes, t9.u_2.o0(new s1.b0_2[]{startColor, middleColor, new s1.b0_2(endValue)}), 0.0F,
                    0.0F, 14), 6), 12, compact ? (float) 6 : 8);
            l1.d_2.Companion.getClass();
            l1.g_2 centerVertically = l1.c_2.l;
            g1_2 rowPolicy = f1_2.a(y.h_2.a, centerVertically, composerImpl, 48);
            long compositeKey = composerImpl.T;
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            s1_2 localMap = composerImpl.m();
            l1.s_2 rowModifier = l1.a_2.c(padded, composerImpl);
            l2.g_2.Companion.getClass();
            l2.c0_2 nodeFactory = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(l2.f_2.e, rowPolicy, composerImpl);
            x0.s_2.H(l2.f_2.d, localMap, composerImpl);
            x0.s_2.x(composerImpl, keyHash, l2.f_2.f);
            x0.s_2.D(l2.f_2.g, composerImpl);
            x0.s_2.H(l2.f_2.c, rowModifier, composerImpl);
            long labelSize = compact ? z5.e_2.S(10) : z5.e_2.S(11);
            a3.r_2.Companion.getClass();
            a3.r_2 bold = a3.r_2.l;
            m1_2.b("SOURCE", null, MutedTextColor, labelSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 196998, 0, 131026);
            y.c_2.d(j1_2.o(modifierCompanion, 8), composerImpl);
            s1.b0_2.Companion.getClass();
            long white = s1.b0_2.c;
            long sourceSize = compact ? z5.e_2.S(11) : z5.e_2.S(13);
            a3.r_2 semiBold = a3.r_2.k;
            h3.q0_2.Companion.getClass();
            m1_2.b(source, null, white, sourceSize, semiBold, null, 0L, null, 0L, 2, false, 1, 0, null, null,
                    composerImpl, dirty & 0xe | 0x30180, 3120, 120786);
            composerImpl.q(true);
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new a7.u_2(source, compact, changed, 4);
        }
    }

    /**
     * Option row. A selected row gets a symmetric three-stop gradient, an unselected row a
     * two-stop one. The label turns white while focused.
     */
    public static final void FilterOptionRow(String label, boolean selected, boolean compact, l1.s_2 modifier,
            fa.a_2 onClick, x0.n_2 composer, int changed) {
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(328580232);
        int dirty = changed | (composerImpl.g(label) ? 4 : 2) | (composerImpl.h(selected) ? 32 : 16)
                | (composerImpl.h(compact) ? 256 : 128) | (composerImpl.g(modifier) ? 2048 : 1024);
        // onClick is never compared here. Its slot bit (0x2000) comes only from changed, and 9362
        // requires that bit, so skipping depends on the caller marking onClick.
        if ((dirty & 0x2493) == 9362 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            d1_2 trace = x0.t_2.a;
            composerImpl.f0(-469125730);
            Object cached = composerImpl.T();
            x0.n_2.Companion.getClass();
            w.k_2 interactionSource = (w.k_2) (cached == x0.m_2.b ? p.a_2.q(composerImpl) : cached);
            composerImpl.q(false);
            f3_2 focusedState = t9.r_2.f(interactionSource, composerImpl, 6);
            s1.v0_2 brush;
            if (selected) {
                s1.t_2 brushes = s1.u_2.Companion;
                long startValue = o0_2.e(3711046175L);
                s1.b0_2 startColor = new s1.b0_2(startValue);
                long middleValue = o0_2.e(3714325818L);
                s1.b0_2 middleColor = new s1.b0_2(middleValue);
                long endValue = o0_2.e(3711046175L);
                brush = s1.t_2.a(brushes,
                        t9.u_2.o0(new s1.b0_2[]{startColor, middleColor, new s1.b0_2(endValue)}), 0.0F, 0.0F, 14);
            } else {
                s1.t_2 brushes = s1.u_2.Companion;
                long startValue = o0_2.e(3709213991L);
                s1.b0_2 startColor = new s1.b0_2(startValue);
                long endValue = o0_2.e(3708621337L);
                brush = s1.t_2.a(brushes, t9.u_2.o0(new s1.b0_2[]{startColor, new s1.b0_2(endValue)}), 0.0F, 0.0F,
                        14);
            }
            l1.s_2 clickable = s.j_2.k(s.j_2.e(p1.f_2.b(j1_2.b(modifier, 1.0F), e0.f_2.b(12)), brush, 6),
                    interactionSource, null, false, onClick, 28);
            l1.d_2.Companion.getClass();
            v0_2 boxPolicy = y.n_2.d(l1.c_2.f, false);
            long compositeKey = composerImpl.T;
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            s1_2 localMap = composerImpl.m();
            l1.s_2 boxModifier = l1.a_2.c(clickable, composerImpl);
            l2.g_2.Companion.getClass();
            l2.c0_2 nodeFactory = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(l2.f_2.e, boxPolicy, composerImpl);
            x0.s_2.H(l2.f_2.d, localMap, composerImpl);
            x0.s_2.x(composerImpl, keyHash, l2.f_2.f);
            x0.s_2.D(l2.f_2.g, composerImpl);
            x0.s_2.H(l2.f_2.c, boxModifier, composerImpl);
            l1.s_2 labelPadding = y.c_2.p(l1.s_2.Companion, 11, 0.0F, 2);
            long textColor;
            if ((Boolean) focusedState.getValue()) {
                s1.b0_2.Companion.getClass();
                textColor = s1.b0_2.c;
            } else {
                textColor = o0_2.e(4293980918L);
            }
            long labelSize = z5.e_2.S(compact ? 10 : 13);
            a3.r_2 fontWeight;
            if (!(Boolean) focusedState.getValue() && !selected) {
                a3.r_2.Companion.getClass();
                fontWeight = a3.r_2.j;
            } else {
                a3.r_2.Companion.getClass();
                fontWeight = a3.r_2.l;
            }
            h3.q0_2.Companion.getClass();
            m1_2.b(label, labelPadding, textColor, labelSize, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, null,
                    null, composerImpl, dirty & 0xe | 0x30, 3120, 120784);
            android.support.v4.media.session.a_2.G((Boolean) focusedState.getValue(), composerImpl, 6);
            composerImpl.q(true);
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new k7.g_2(label, selected, compact, modifier, onClick, changed, 3);
        }
    }

    /**
     * Clickable rounded box that always draws backButtonContent. The header uses it as its back
     * button.
     */
    public static final void FilterSortSection(fa.a_2 onClick, l1.s_2 modifier, x0.n_2 composer, int changed) {
        f1.f_2 content = FilterScreenLambdas.backButtonContent;
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(-265925364);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.i(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.i(content) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            d1_2 trace = x0.t_2.a;
            composerImpl.f0(1118221429);
            Object cached = composerImpl.T();
            x0.n_2.Companion.getClass();
            w.k_2 interactionSource = (w.k_2) (cached == x0.m_2.b ? p.a_2.q(composerImpl) : cached);
            composerImpl.q(false);
            f3_2 focusedState = t9.r_2.f(interactionSource, composerImpl, 6);
            l1.s_2 clickable = s.j_2.k(s.j_2.f(p1.f_2.b(modifier, e0.f_2.b(10)), o0_2.e(3339785760L), o0_2.b),
                    interactionSource, null, false, onClick, 28);
            l1.d_2.Companion.getClass();
            v0_2 boxPolicy = y.n_2.d(l1.c_2.f, false);
            long compositeKey = composerImpl.T;
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            s1_2 localMap = composerImpl.m();
            l1.s_2 boxModifier = l1.a_2.c(clickable, composerImpl);
            l2.g_2.Companion.getClass();
            l2.c0_2 nodeFactory = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(l2.f_2.e, boxPolicy, composerImpl);
            x0.s_2.H(l2.f_2.d, localMap, composerImpl);
            x0.s_2.x(composerImpl, keyHash, l2.f_2.f);
            x0.s_2.D(l2.f_2.g, composerImpl);
            x0.s_2.H(l2.f_2.c, boxModifier, composerImpl);
            // dirty >> 3 & 0x70 moves content's slot (bits 7 to 9) to bits 4 to 6. The | 6 fills
            // the first slot.
            Integer contentChanged = dirty >> 3 & 0x70 | 6;
            content.e(y.r_2.a, composerImpl, contentChanged);
            android.support.v4.media.session.a_2.G((Boolean) focusedState.getValue(), composerImpl, 6);
            composerImpl.q(true);
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new a0.n_2(onClick, modifier, changed);
        }
    }

    /**
     * Heading plus a grid of genre chips at a fixed height. onToggle changes the selection and
     * onExit handles leaving the grid.
     */
    public static final void FilterGenreSection(List genres, Set selectedGenres, boolean compact, float height,
            q1.z_2 focusRequester, fa.c_2 onToggle, fa.a_2 onExit, x0.n_2 composer, int changed) {
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(442262212);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.i(genres) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(selectedGenres) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(compact) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.d(height) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.g(focusRequester) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.i(onToggle) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.i(onExit) ? 1048576 : 524288;
        }
        // The same seven-slot test as the screen: 599186 is the sum of every slot's unchanged bit.
        if ((dirty & 0x92493) == 599186 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            d1_2 trace = x0.t_2.a;
            l1.p_2 modifierCompanion = l1.s_2.Companion;
            y.b_2 top = y.h_2.c;
            l1.d_2.Companion.getClass();
            y.w_2 columnPolicy = y.u_2.a(top, l1.c_2.n, composerImpl, 0);
            long compositeKey = composerImpl.T;
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            s1_2 localMap = composerImpl.m();
            l1.s_2 columnModifier = l1.a_2.c(modifierCompanion, composerImpl);
            l2.g_2.Companion.getClass();
            l2.c0_2 nodeFactory = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(l2.f_2.e, columnPolicy, composerImpl);
            x0.s_2.H(l2.f_2.d, localMap, composerImpl);
            x0.s_2.x(composerImpl, keyHash, l2.f_2.f);
            x0.s_2.D(l2.f_2.g, composerImpl);
            x0.s_2.H(l2.f_2.c, columnModifier, composerImpl);
            s1.b0_2.Companion.getClass();
            long white = s1.b0_2.c;
            long headingSize = z5.e_2.S(14);
            a3.r_2.Companion.getClass();
            a3.r_2 bold = a3.r_2.l;
            m1_2.b("GENRE \u00b7 multi-select \u00b7 provider language", y.c_2.n(modifierCompanion, 4), white,
                    headingSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 200118, 0,
                    131024);
            y.c_2.d(j1_2.g(modifierCompanion, 6), composerImpl);
            b0.a_2 columns = new b0.a_2(126);
            l1.s_2 gridModifier = j1_2.g(j1_2.e(modifierCompanion, 1.0F), height);
            float spacing = 7;
            y.f_2 rowSpacing = y.h_2.g(spacing);
            y.f_2 columnSpacing = y.h_2.g(spacing);
            composerImpl.f0(546519860);
            // The grid content is rebuilt when the slot of onExit (1048576), compact (256),
            // focusRequester (16384) or onToggle (131072) reads changed. It is also rebuilt when
            // genres or selectedGenres differ. height is left out because only the grid modifier
            // uses it.
            boolean contentChanged = (0x380000 & dirty) == 1048576 | ((dirty & 0x380) == 256
                    | composerImpl.i(selectedGenres) | (0xe000 & dirty) == 16384) | composerImpl.i(genres)
                    | (dirty & 0x70000) == 131072;
            Object cached = composerImpl.T();
            x0.n_2.Companion.getClass();
            if (contentChanged || cached == x0.m_2.b) {
                f0.t_2 gridContent = new f0.t_2(genres, selectedGenres, compact, focusRequester, onExit, onToggle);
                composerImpl.q0(gridContent);
                cached = gridContent;
            }
            fa.c_2 gridItems = (fa.c_2) cached;
            composerImpl.q(false);
            r5.w_2.e(columns, gridModifier, null, null, columnSpacing, rowSpacing, null, false, null, gridItems,
                    composerImpl, 1769472, 924);
            composerImpl.q(true);
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new GenreSectionRecompose(genres, selectedGenres, compact, height, focusRequester, onToggle,
                    onExit, changed);
        }
    }

    /**
     * Row of chips, one for each entry of FilterTagsKt.ratingSteps, with the chip for the current
     * minimum marked selected.
     */
    public static final void FilterRatingSection(double minimumRating, boolean compact, q1.z_2 focusRequester,
            fa.c_2 onSelect, x0.n_2 composer, int changed) {
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(1837125379);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.c(minimumRating) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(compact) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(focusRequester) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.i(onSelect) ? 2048 : 1024;
        }
        // The usual skip test written the other way round. The body runs unless 1170 = 2 + 16 +
        // 128 + 1024 matches and H() holds.
        if ((dirty & 0x493) != 1170 || !composerImpl.H()) {
            d1_2 trace = x0.t_2.a;
            l1.p_2 modifierCompanion = l1.s_2.Companion;
            y.b_2 top = y.h_2.c;
            l1.d_2.Companion.getClass();
            y.w_2 columnPolicy = y.u_2.a(top, l1.c_2.n, composerImpl, 0);
            long compositeKey = composerImpl.T;
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            s1_2 localMap = composerImpl.m();
            l1.s_2 columnModifier = l1.a_2.c(modifierCompanion, composerImpl);
            l2.g_2.Companion.getClass();
            l2.c0_2 nodeFactory = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            l2.e_2 setPolicy = l2.f_2.e;
            x0.s_2.H(setPolicy, columnPolicy, composerImpl);
            l2.e_2 setLocals = l2.f_2.d;
            x0.s_2.H(setLocals, localMap, composerImpl);
            Integer hashKey = keyHash;
            l2.e_2 setHash = l2.f_2.f;
            x0.s_2.x(composerImpl, hashKey, setHash);
            l2.d_2 applyHash = l2.f_2.g;
            x0.s_2.D(applyHash, composerImpl);
            l2.e_2 setModifier = l2.f_2.c;
            x0.s_2.H(setModifier, columnModifier, composerImpl);
            s1.b0_2.Companion.getClass();
            long white = s1.b0_2.c;
            long headingSize = z5.e_2.S(14);
            a3.r_2.Companion.getClass();
            a3.r_2 bold = a3.r_2.l;
            m1_2.b("RATING", y.c_2.n(modifierCompanion, 4), white, headingSize, bold, null, 0L, null, 0L, 0, false,
                    0, 0, null, null, composerImpl, 200118, 0, 131024);
            y.c_2.d(j1_2.g(modifierCompanion, 7), composerImpl);
            l1.s_2 rowBase = j1_2.e(modifierCompanion, 1.0F);
            g1_2 rowPolicy = f1_2.a(y.h_2.g(8), l1.c_2.k, composerImpl, 6);
            long rowKey = composerImpl.T;
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            s1_2 rowLocalMap = composerImpl.m();
            l1.s_2 rowModifier = l1.a_2.c(rowBase, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(setPolicy, rowPolicy, composerImpl);
            x0.s_2.H(setLocals, rowLocalMap, composerImpl);
            p.a_2.s(rowHash, composerImpl, setHash, composerImpl, applyHash);
            x0.s_2.H(setModifier, rowModifier, composerImpl);
            composerImpl.f0(-435491406);
            // One chip per rating step; the selected one takes the focus requester
            Iterator ratings = FilterTagsKt.ratingSteps.iterator();
            while (true) {
                boolean hasNext = ratings.hasNext();
                boolean callbackChanged = true;
                if (!hasNext) {
                    break;
                }
                int rating = ((Number) ratings.next()).intValue();
                // A step of 0 is labelled "ALL".
                String label = rating == 0 ? "ALL" : x0.i_2.b(rating, "+");
                // The minimum rating is truncated, so 6.9 selects the 6 step. If the truncated
                // value is not a step, no chip is selected and none carries focusRequester.
                int current = (int) minimumRating;
                boolean selected = current == rating;
                l1.s_2 chipBase = l1.s_2.Companion;
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                p0_2 weight = new p0_2(1.0F, true);
                chipBase.getClass();
                if (current == rating) {
                    chipBase = q1.d_2.k(chipBase, focusRequester);
                }
                l1.s_2 chipModifier = f2.q_2.n(weight, chipBase);
                composerImpl.f0(-1840079639);
                // callbackChanged starts true on each pass and stays true only when onSelect's
                // slot reads changed (2048).
                if ((dirty & 0x1c00) != 2048) {
                    callbackChanged = false;
                }
                boolean keyChanged = composerImpl.e(rating) | callbackChanged;
                Object cached = composerImpl.T();
                x0.n_2.Companion.getClass();
                if (keyChanged || cached == x0.m_2.b) {
                    // Each chip's click action is cached per rating. It is rebuilt when the rating
                    // or onSelect changes.
                    cached = new DeferredValueDispatcher(onSelect, rating, 4);
                    composerImpl.q0(cached);
                }
                fa.a_2 onClick = (fa.a_2) cached;
                composerImpl.q(false);
                // dirty << 3 & 0x380 moves compact (bits 4 to 6) to FilterChip's compact slot at
                // bits 7 to 9. defaults is 0, so compact and chipModifier are used as given.
                FilterChip(dirty << 3 & 0x380, 0, onClick, label, chipModifier, composerImpl, selected, compact);
            }
            f2.q_2.Q(composerImpl, false, true, true);
            d1_2 traceEnd = x0.t_2.a;
        } else {
            composerImpl.Z();
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new RatingSectionRecompose(minimumRating, compact, focusRequester, onSelect, changed);
        }
    }

    /**
     * NEWEST and OLDEST chips. The chip matching sort gets focusRequester. Any other sort value
     * leaves both chips unselected and the requester unattached.
     */
    public static final void FilterSortOptions(SortOrder sort, boolean compact, q1.z_2 focusRequester,
            fa.c_2 onSelect, x0.n_2 composer, int changed) {
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(-1844116921);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(sort) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(compact) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(focusRequester) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.i(onSelect) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            d1_2 trace = x0.t_2.a;
            l1.s_2 modifierCompanion = l1.s_2.Companion;
            l1.s_2 rowBase = j1_2.e(modifierCompanion, 1.0F);
            y.f_2 spacing = y.h_2.g(8);
            l1.d_2.Companion.getClass();
            g1_2 rowPolicy = f1_2.a(spacing, l1.c_2.k, composerImpl, 6);
            long compositeKey = composerImpl.T;
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            s1_2 localMap = composerImpl.m();
            l1.s_2 rowModifier = l1.a_2.c(rowBase, composerImpl);
            l2.g_2.Companion.getClass();
            l2.c0_2 nodeFactory = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(l2.f_2.e, rowPolicy, composerImpl);
            x0.s_2.H(l2.f_2.d, localMap, composerImpl);
            x0.s_2.x(composerImpl, keyHash, l2.f_2.f);
            x0.s_2.D(l2.f_2.g, composerImpl);
            x0.s_2.H(l2.f_2.c, rowModifier, composerImpl);
            SortOrder newest = SortOrder.NEWEST;
            boolean newestSelected = sort == newest;
            l1.s_2 newestModifier = sort == newest ? q1.d_2.k(modifierCompanion, focusRequester) : modifierCompanion;
            composerImpl.f0(1666129005);
            int callbackDirty = dirty & 0x1c00;
            // Both click actions are rebuilt only when onSelect's slot reads changed.
            int newestChanged = callbackDirty == 2048 ? 1 : 0;
            Object cachedNewest = composerImpl.T();
            x0_2 empty = x0.m_2.b;
            x0.n_2.Companion.getClass();
            if (newestChanged != 0 || cachedNewest == empty) {
                cachedNewest = new ConstantValueSetter(21, onSelect);
                composerImpl.q0(cachedNewest);
            }
            fa.a_2 onNewest = (fa.a_2) cachedNewest;
            composerImpl.q(false);
            // The | 6 fills the label slot for the literal labels so FilterChip does not compare
            // them. dirty << 3 & 0x380 forwards compact into FilterChip's compact slot.
            int chipChanged = dirty << 3 & 0x380 | 6;
            FilterChip(chipChanged, 0, onNewest, "NEWEST", newestModifier, composerImpl, newestSelected, compact);
            SortOrder oldest = SortOrder.OLDEST;
            boolean oldestSelected = sort == oldest;
            l1.s_2 oldestModifier = sort == oldest ? q1.d_2.k(modifierCompanion, focusRequester) : modifierCompanion;
            composerImpl.f0(1666136397);
            int oldestChanged = callbackDirty == 2048 ? 1 : 0;
            Object cachedOldest = composerImpl.T();
            x0.n_2.Companion.getClass();
            if (oldestChanged != 0 || cachedOldest == empty) {
                cachedOldest = new ConstantValueSetter(22, onSelect);
                composerImpl.q0(cachedOldest);
            }
            fa.a_2 onOldest = (fa.a_2) cachedOldest;
            composerImpl.q(false);
            FilterChip(chipChanged, 0, onOldest, "OLDEST", oldestModifier, composerImpl, oldestSelected, compact);
            composerImpl.q(true);
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ContentLambda(sort, compact, focusRequester, onSelect, changed);
        }
    }
}
