package app.player.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.quavezo.player.feature.categories.CategoriesViewModel;
import com.quavezo.player.feature.recordings.RecordingsViewModel;
import com.quavezo.player.feature.series.SeriesListViewModel;

import app.series.ObserverDisposable;

import java.util.List;
import java.util.Set;

import app.jobs.b3_2;

import app.feature.coroutines.l2_2;

import x0.f3_2;

/**
 * One `fa.c_2` implementation holding ten bodies selected by `variant`; ids 9 and up all run the
 * default branch. The five Object slots are reinterpreted per branch, so every constructor call
 * must put each object in the slot its branch casts.
 */
public final class CategoryList implements fa.c_2 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Variant 5. The last parameter goes into `first`.
     */
    public CategoryList(b3.j0_2 second, o0.b_2 third, b3.p_2 fourth, a9.f_2 fifth, fa.c_2 first) {
        this.variant = 5;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.first = first;
    }

    @Override // fa.c_2
    public final Object h(Object obj) {
        int i = this.variant;
        s9.g0_2 unit = s9.g0_2.a;
        switch (i) {
            case 0:
                fa.c_2 onRtcResolved = (fa.c_2) this.first;
                ItemPosition itemPosition = (ItemPosition) this.second;
                ra.z_2 scope = (ra.z_2) this.third;
                x0.a1_2 isReady = (x0.a1_2) this.fourth;
                d0.c_2 focusStateCleanup = (d0.c_2) this.fifth;
                // Variant 0: `isReady` mirrors focus. On gaining focus it reports an id built from
                // the position, so row 2, column 5 gives "A_CC_2_5", and it launches the scroll
                // coroutine.
                q1.d0_2 it = (q1.d0_2) obj;
                ga.m_2.f(it, "it");
                q1.e0_2 focusState = (q1.e0_2) it;
                isReady.setValue(focusState.b());
                if (focusState.b()) {
                    onRtcResolved.h("A_CC_" + itemPosition.row + "_" + itemPosition.column);
                    ra.b0_2.z(scope, null, null, new FocusScrollLambda(focusStateCleanup, null, 0), 3);
                }
                return unit;
            case 1:
                fa.a_2 onAdsSelect = (fa.a_2) this.first;
                fa.a_2 onChannelsSelect = (fa.a_2) this.second;
                fa.a_2 onEpgSelect = (fa.a_2) this.third;
                fa.a_2 onRecordingsSelect = (fa.a_2) this.fourth;
                fa.a_2 onSettingsSelect = (fa.a_2) this.fifth;
                app.ui.playlist.MenuEntry it2 = (app.ui.playlist.MenuEntry) obj;
                ga.m_2.f(it2, "it");
                // The branches follow the declaration order of `MenuEntry` constants 0–4.
                // Reordering the enum changes which callback fires. Any other ordinal throws.
                switch (it2.ordinal()) {
                    case 0:
                        onAdsSelect.a();
                        break;
                    case 1:
                        onChannelsSelect.a();
                        break;
                    case 2:
                        onEpgSelect.a();
                        break;
                    case 3:
                        onRecordingsSelect.a();
                        break;
                    case 4:
                        onSettingsSelect.a();
                        break;
                    default:
                        throw new k5.c_2(0);
                }
                return unit;
            case 2:
                f3_2 selected = (x0.a1_2) this.fourth;
                fa.e_2 propagateToChildFocus = (fa.e_2) this.first;
                Context context = (Context) this.second;
                j9.c_2 navController = (j9.c_2) this.third;
                RecordingsViewModel viewModel = (RecordingsViewModel) this.fifth;
                a0.l_2 LazyColumn = (a0.l_2) obj;
                ga.m_2.f(LazyColumn, "$this$LazyColumn");
                // The list is read once. The item count, key lambda and content-type lambda all
                // use this same snapshot, so they stay consistent.
                List recordings = (List) selected.getValue();
                a7.s0 recordingKey = new a7.s0(16);
                int size = recordings.size();
                app.parental.ItemKeyLambda recordingKeys = new app.parental.ItemKeyLambda(recordingKey, 5, recordings);
                app.parental.ItemContentTypeLambda recordingContentTypes = new app.parental.ItemContentTypeLambda(4, recordings);
                app.recording.actions.ListItemContent recordingContent = new app.recording.actions.ListItemContent(recordings, propagateToChildFocus, context, navController, viewModel);
                LazyColumn.p(size, recordingKeys, recordingContentTypes, new f1.f_2(recordingContent, true, 802480018));
                return unit;
            case 3:
                o0.i_2 cursorAnimation = (o0.i_2) this.first;
                b3.z_2 visualTransformation = (b3.z_2) this.second;
                b3.j0_2 value = (b3.j0_2) this.third;
                f0.w0_2 state = (f0.w0_2) this.fourth;
                s1.u_2 cursorBrush = (s1.u_2) this.fifth;
                l2.m0_2 drawScope = (l2.m0_2) obj;
                // Runs before the alpha check, so it happens even when the cursor is not drawn.
                drawScope.a();
                float alpha = cursorAnimation.c.g();
                // Alpha 0 draws no cursor.
                if (alpha != 0.0F) {
                    long selection = value.b;
                    // The selection start sits in the upper 32 bits of `value.b`.
                    int transformedOffset = visualTransformation.l((int) (selection >> 32));
                    f0.x1_2 layoutResult = state.d();
                    r1.g_2 cursorRect;
                    if (layoutResult != null) {
                        cursorRect = layoutResult.a.c(transformedOffset);
                    } else {
                        // With no layout, the cursor rect is empty at the origin.
                        cursorRect = new r1.g_2(0.0F, 0.0F, 0.0F, 0.0F);
                    }
                    // The width is floored with a minimum of 1, so 2.7 becomes 2 and 0.4 becomes
                    // 1.
                    float cursorWidth = (float) Math.floor(drawScope.w(f0.f1_2.a));
                    if (cursorWidth < 1.0F) {
                        cursorWidth = 1.0F;
                    }
                    float halfWidth = cursorWidth / 2;
                    float centerX = cursorRect.a + halfWidth;
                    // The centre is clamped to the canvas width minus half the cursor. The lower
                    // bound, half the cursor width, is applied second, so it wins when the canvas
                    // is narrower than the cursor. `halfWidth` then holds the clamped centre.
                    float maxCenterX = Float.intBitsToFloat((int) (drawScope.f.c() >> 32)) - halfWidth;
                    if (centerX > maxCenterX) {
                        centerX = maxCenterX;
                    }
                    if (!(centerX < halfWidth)) {
                        halfWidth = centerX;
                    }
                    // Snap the line to the pixel grid: odd widths to pixel centres, even widths to pixel edges
                    float lineX;
                    // With width 3, centre 10.7 becomes 10.5. With width 2, centre 10.7 becomes
                    // 11.0.
                    if ((int) cursorWidth % 2 == 1) {
                        lineX = (float) Math.floor(halfWidth) + 0.5F;
                    } else {
                        lineX = (float) Math.rint(halfWidth);
                    }
                    float top = cursorRect.b;
                    // x goes in the upper 32 bits and y in the lower 32, both as raw float bits.
                    // The mask stops y's sign bit from overwriting x.
                    long start = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                    float bottom = cursorRect.d;
                    u1.d_2.g(drawScope, cursorBrush, start,
                            (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL, cursorWidth,
                            alpha, 432);
                }
                return unit;
            case 4:
                String currentActiveCategoryId = (String) this.first;
                SeriesListViewModel viewModel2 = (SeriesListViewModel) this.second;
                x0.a1_2 selectedCategoryId = (x0.a1_2) this.fourth;
                x0.a1_2 scrollDirection = (x0.a1_2) this.third;
                x0.a1_2 pendingScrollToCategoryId = (x0.a1_2) this.fifth;
                String id = (String) obj;
                ga.m_2.f(id, "id");
                // Picking the current id does not reselect it. It only calls `ensureCategoryReady`
                // and marks the direction as already committed. Both paths set a pending scroll.
                boolean alreadySelected = id.equals(currentActiveCategoryId);
                selectedCategoryId.setValue(id);
                scrollDirection.setValue(alreadySelected ? "CENTER_ALREADY_COMMITTED" : "CENTER");
                if (!alreadySelected) {
                    viewModel2.selectCategory(id);
                } else {
                    viewModel2.ensureCategoryReady(id);
                }
                app.series.SeriesListScreen.setBoolean(pendingScrollToCategoryId, true);
                return unit;
            case 5:
                b3.j0_2 fieldValue = (b3.j0_2) this.second;
                o0.b_2 measurePolicy = (o0.b_2) this.third;
                b3.p_2 textFieldValue = (b3.p_2) this.fourth;
                a9.f_2 motionState = (a9.f_2) this.fifth;
                fa.c_2 onChange = (fa.c_2) this.first;
                o0.s_2 updateSemantics = (o0.s_2) obj;
                o0.n_2 layoutCoordinates = measurePolicy.a;
                updateSemantics.h = fieldValue;
                updateSemantics.i = textFieldValue;
                updateSemantics.c = motionState;
                updateSemantics.d = onChange;
                // With no `measurePolicy.a`, fields `e`, `f` and `g` are all set to null.
                updateSemantics.e = layoutCoordinates != null ? layoutCoordinates.u : null;
                updateSemantics.f = layoutCoordinates != null ? layoutCoordinates.v : null;
                updateSemantics.g = layoutCoordinates != null ? (b3_2) l2.k_2.h(layoutCoordinates, m2.u1_2.s) : null;
                return unit;
            case 6:
                androidx.lifecycle.p_2 lifecycleOwner = (androidx.lifecycle.p_2) this.first;
                Context context2 = (Context) this.second;
                x0.a1_2 playbackAnimationScale = (x0.a1_2) this.fourth;
                l1.s_2 videoPlayerManager = (l1.s_2) this.third;
                x0.a1_2 extractorOverrideMode = (x0.a1_2) this.fifth;
                x0.j0_2 DisposableEffect = (x0.j0_2) obj;
                // Registers a lifecycle observer and a content observer on the animator duration
                // scale. The main-looper Handler delivers `onChange` on the main thread.
                // Descendant URIs are not observed. Every registered object is handed to the
                // returned disposable.
                ga.m_2.f(DisposableEffect, "$this$DisposableEffect");
                c.h_2 lifecycleObserver = new c.h_2(lifecycleOwner, 3, playbackAnimationScale);
                lifecycleOwner.a(lifecycleObserver);
                app.shadow.AnimatorScaleObserver scaleObserver = new app.shadow.AnimatorScaleObserver(videoPlayerManager, context2, extractorOverrideMode, new Handler(Looper.getMainLooper()));
                ContentResolver contentResolver = context2.getContentResolver();
                contentResolver.registerContentObserver(Settings.Global.getUriFor("animator_duration_scale"), false, scaleObserver);
                return new ObserverDisposable(lifecycleOwner, lifecycleObserver, contentResolver, scaleObserver, 1);
            case 7:
                f3_2 items = (f3_2) this.first;
                f3_2 epgExpanded = (f3_2) this.second;
                CategoriesViewModel categoriesViewModel = (CategoriesViewModel) this.third;
                x0.a1_2 focusedState = (x0.a1_2) this.fourth;
                j9.c_2 categoryNavController = (j9.c_2) this.fifth;
                a0.l_2 LazyColumn2 = (a0.l_2) obj;
                ga.m_2.f(LazyColumn2, "$this$LazyColumn");
                // Same lazy-list pattern as variant 2, using the category list snapshot.
                List categories = (List) items.getValue();
                q.s1_2 categoryKey = new q.s1_2(10);
                int size3 = categories.size();
                app.parental.ItemKeyLambda categoryKeys = new app.parental.ItemKeyLambda(categoryKey, 14, categories);
                app.parental.ItemContentTypeLambda categoryContentTypes = new app.parental.ItemContentTypeLambda(11, categories);
                app.recording.actions.ListItemContent categoryContent = new app.recording.actions.ListItemContent(categories, epgExpanded, categoriesViewModel, focusedState, categoryNavController);
                LazyColumn2.p(size3, categoryKeys, categoryContentTypes, new f1.f_2(categoryContent, true, 802480018));
                return unit;
            case 8:
                favorites.PlaylistItems items2 = (favorites.PlaylistItems) this.first;
                Set playlistsWithContent = (Set) this.second;
                l1.s_2 navController2 = (l1.s_2) this.third;
                favorites.PlaylistsViewModel viewModel3 = (favorites.PlaylistsViewModel) this.fourth;
                fa.e_2 onEditPlaylist = (fa.e_2) this.fifth;
                b0.j_2 LazyVerticalGrid = (b0.j_2) obj;
                ga.m_2.f(LazyVerticalGrid, "$this$LazyVerticalGrid");
                // Grid variant. The key, content type and content all use `items2.items`.
                List playlists = items2.items;
                s7.m_2 playlistKey = new s7.m_2(2);
                int size4 = playlists.size();
                app.parental.ItemKeyLambda playlistKeys = new app.parental.ItemKeyLambda(playlistKey, 18, playlists);
                app.parental.ItemContentTypeLambda playlistContentTypes = new app.parental.ItemContentTypeLambda(14, playlists);
                app.recording.actions.ListItemContent playlistContent = new app.recording.actions.ListItemContent(playlists, playlistsWithContent, navController2, viewModel3, onEditPlaylist);
                LazyVerticalGrid.p(size4, playlistKeys, playlistContentTypes, new f1.f_2(playlistContent, true, -1942245546));
                return unit;
            default:
                // Variant 9 and above. Each call takes at most one pending delta and adds it to
                // the accumulated value. It returns false once none remains.
                float f = ((Float) obj).floatValue();
                u.m1_2 scrollState = (u.m1_2) this.first;
                ga.y_2 accumulatedRef = (ga.y_2) this.second;
                ga.v valueRef = (ga.v) this.third;
                l2_2 scrollLogic = (l2_2) this.fourth;
                ga.t_2 resultRef = (ga.t_2) this.fifth;
                u.g1_2 nextDelta = u.m1_2.g((ta.h_2) scrollState.f);
                if (nextDelta != null) {
                    scrollState.h(nextDelta);
                    u.g1_2 accumulated = ((u.g1_2) accumulatedRef.f).a(nextDelta);
                    accumulatedRef.f = accumulated;
                    resultRef.f = !u.f1_2.a((valueRef.f = scrollLogic.i(scrollLogic.e(accumulated.a))) - f);
                }
                return Boolean.valueOf(nextDelta != null);
        }
    }

    public CategoryList(Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Positional arguments three and four land in `fourth` and `third` respectively.
     */
    public CategoryList(Object first, Object second, x0.a1_2 fourth, Object third, x0.a1_2 fifth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
    }

    /**
     * Variant 2. The state holding the recordings list goes first and is stored in `fourth`.
     */
    public CategoryList(x0.a1_2 fourth, fa.e_2 first, Context second, j9.c_2 third, RecordingsViewModel fifth) {
        this.variant = 2;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
    }
}
