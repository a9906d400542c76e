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
 * Blocks of CategoryList moved out unchanged: variant 0 (a focus row that reports "A_CC_row_column": ItemPosition and
 * FocusScrollLambda exist nowhere), variant 1 (a five-entry menu: app.ui.playlist.MenuEntry exists nowhere), variants 3
 * and 5 and the default (Compose foundation library code merged in by R8: the text field cursor draw, the text field
 * semantics update with variant 5's constructor, and a scroll step), variant 8 (the playlists grid, which builds the
 * ListItemContent variant that stands in app/recording/actions/ListItemContentRemoved.java). Variants 2 (recordings list),
 * 4 (series folder select), 6 (selector halo effect) and 7 (categories list) are built in CategoryList.java.
 */
public final class CategoryListRemoved {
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
}
