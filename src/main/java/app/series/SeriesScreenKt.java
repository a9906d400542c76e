package app.series;

import android.content.res.Configuration;
import android.os.SystemClock;
import android.util.Log;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.quavezo.player.data.db.CategoryListItem;
import com.quavezo.player.data.db.SeriesEntity;
import com.quavezo.player.data.db.SeriesGridItem;
import com.quavezo.player.feature.series.SeriesListViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Only the static block and INITIAL_INDEX live here. The static block evaluates six s1.o0_2.e
 * colour values and keeps none of them.
 */
public abstract class SeriesScreenKt {
    public static final int INITIAL_INDEX;

    static {
        INITIAL_INDEX = 0;
        s1.o0_2.e(4282571132L);
        s1.o0_2.e(3859879700L);
        s1.o0_2.e(4279249435L);
        s1.o0_2.e(4292258361L);
        s1.o0_2.e(3860272137L);
        s1.o0_2.e(4281543178L);
    }

    public static final void FilterBar(fa.a_2 onUp, fa.a_2 onDown, fa.a_2 onLeft, fa.a_2 onRight, l1.s_2 modifier,
            x0.n_2 composer, int changed) {
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(-527207946);
        // Each parameter owns a 3-bit field: the first at bits 0–2, the second at 3–5, and so on.
        // A field gets 4 when the comparison call returns true, otherwise 2, and this is ORed onto
        // the caller's changed bits.
        int dirty = changed | (composerImpl.i(onUp) ? 4 : 2) | (composerImpl.i(onDown) ? 32 : 16)
                | (composerImpl.i(onLeft) ? 256 : 128) | (composerImpl.i(onRight) ? 2048 : 1024)
                | (composerImpl.g(modifier) ? 16384 : 8192);
        // 9362 is 0x2492, the value of 2|16|128|1024|8192. The skip branch is taken only when all
        // five fields hold 2 and bit 0 is clear.
        if ((dirty & 0x2493) == 9362 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            l7.v kind = l7.v.FILTER;
            int shifted = dirty << 6;
            l7.y_2.c(kind, onUp, modifier, onDown, onLeft, onRight, null, 0.0F, composerImpl,
                    dirty << 3 & 0x70 | 6 | dirty >> 6 & 0x380 | shifted & 0x1c00 | 0xe000 & shifted
                            | shifted & 0x70000,
                    192);
        }
        x0.y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new i1_2(onUp, onDown, onLeft, onRight, modifier, changed, 0);
        }
    }

    /**
     * Draws one row of page numbers. Only the chip equal to currentPage gets focusRequester, the
     * key handler and the focus tracking. Every other page is drawn through PageChip.
     */
    public static final void SeriesPageStrip(int pageCount, int currentPage, q1.z_2 focusRequester,
            fa.c_2 onPageSelected, fa.a_2 onUp, fa.a_2 onDown, fa.a_2 onLeft, fa.a_2 onRight, fa.a_2 onBack,
            x0.n_2 composer, int changed) {
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(213018784);
        int dirty = changed | (composerImpl.e(pageCount) ? 4 : 2) | (composerImpl.e(currentPage) ? 32 : 16)
                | (composerImpl.i(onPageSelected) ? 2048 : 1024) | (composerImpl.i(onUp) ? 16384 : 8192)
                | (composerImpl.i(onDown) ? 131072 : 65536) | (composerImpl.i(onLeft) ? 1048576 : 524288)
                | (composerImpl.i(onBack) ? 67108864 : 33554432);
        if ((dirty & 0x2492493) == 38347922 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            composerImpl.f0(-732772211);
            // A field equals 4 only when its comparison returned true. So the page list is rebuilt
            // only then, or when the slot still holds the empty marker.
            int pagesChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object pagesSlot = composerImpl.T();
            x0.x0_2 emptySlot = x0.m_2.b;
            if (pagesChanged == 0) {
                if (pagesSlot == emptySlot) {
                    pagesSlot = r5.w_2.X(currentPage, pageCount);
                    composerImpl.q0(pagesSlot);
                }
            } else {
                pagesSlot = r5.w_2.X(currentPage, pageCount);
                composerImpl.q0(pagesSlot);
            }
            Iterable pageNumbers = (List) pagesSlot;
            Object focusedSlot = f2.q_2.t(-732769018, composerImpl, false);
            if (focusedSlot == emptySlot) {
                focusedSlot = x0.s_2.A(Boolean.FALSE);
                composerImpl.q0(focusedSlot);
            }
            x0.a1_2 isFocused = (x0.a1_2) focusedSlot;
            composerImpl.q(false);
            Integer currentKey = currentPage;
            Integer countKey = pageCount;
            composerImpl.f0(-732766453);
            Object effectSlot = composerImpl.T();
            if (effectSlot == emptySlot) {
                // This object is created once, while the slot is empty, and is then passed
                // together with currentPage and pageCount.
                effectSlot = new a9.i1_2(5, focusRequester, null);
                composerImpl.q0(effectSlot);
            }
            fa.e_2 focusEffect = (fa.e_2) effectSlot;
            composerImpl.q(false);
            x0.s_2.f(currentKey, countKey, focusEffect, composerImpl);
            l1.p_2 modifierCompanion = l1.s_2.Companion;
            l1.s_2 stripShape = p1.f_2.b(y.j1_2.q(modifierCompanion, 0.0F, 320, 1), e0.f_2.b(14));
            long background = s1.b0_2.b;
            s1.m1_2 rectangle = s1.o0_2.b;
            l1.s_2 stripModifier = m2.r0.q(y.c_2.o(s.j_2.f(stripShape, background, rectangle), 8, 7),
                    "series_page_strip");
            j2.v0_2 boxPolicy = y.n_2.d(l1.c_2.b, false);
            long boxHash = composerImpl.T;
            // Folds the 64-bit value into an int by XORing its high and low halves. For example,
            // 0x0000000100000002 gives 3.
            int boxKey = (int) (boxHash ^ boxHash >>> 32);
            x0.s1_2 boxLocals = composerImpl.m();
            l1.s_2 boxModifier = l1.a_2.c(stripModifier, composerImpl);
            l2.c0_2 nodeConstructor = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.t0();
            }
            l2.e_2 setMeasurePolicy = l2.f_2.e;
            x0.s_2.H(setMeasurePolicy, boxPolicy, composerImpl);
            l2.e_2 setLocals = l2.f_2.d;
            x0.s_2.H(setLocals, boxLocals, composerImpl);
            Integer boxKeyValue = boxKey;
            l2.e_2 setCompositeKey = l2.f_2.f;
            x0.s_2.x(composerImpl, boxKeyValue, setCompositeKey);
            l2.d_2 applyNode = l2.f_2.g;
            x0.s_2.D(applyNode, composerImpl);
            l2.e_2 setModifier = l2.f_2.c;
            x0.s_2.H(setModifier, boxModifier, composerImpl);
            y.g1_2 rowPolicy = y.f1_2.a(y.h_2.g(6), l1.c_2.k, composerImpl, 6);
            long rowHash = composerImpl.T;
            int rowKey = (int) (rowHash ^ rowHash >>> 32);
            x0.s1_2 rowLocals = composerImpl.m();
            l1.s_2 rowModifier = l1.a_2.c(modifierCompanion, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(setMeasurePolicy, rowPolicy, composerImpl);
            x0.s_2.H(setLocals, rowLocals, composerImpl);
            p.a_2.s(rowKey, composerImpl, setCompositeKey, composerImpl, applyNode);
            x0.s_2.H(setModifier, rowModifier, composerImpl);
            composerImpl.f0(2063543750);
            for (Number number : (Iterable<Number>) pageNumbers) {
                int page = number.intValue();
                // The loop may yield currentPage itself, and only that entry is built inline with
                // the larger, focusable chip.
                if (page == currentPage) {
                    composerImpl.f0(-1280116636);
                    l1.s_2 sized = y.j1_2.n(q1.d_2.k(l1.s_2.Companion, focusRequester), 42, 36);
                    boolean focused = (Boolean) isFocused.getValue();
                    float corner = 18;
                    l1.s_2 chip = s.j_2.f(
                            p1.f_2.b(m3.f_2.C(sized, focused, e0.f_2.b(corner), null, 1, 12), e0.f_2.b(corner)),
                            ((Boolean) isFocused.getValue()).booleanValue() ? o7.m_2.f : s1.o0_2.e(4280946454L),
                            rectangle);
                    composerImpl.f0(-1011110365);
                    Object focusCallbackSlot = composerImpl.T();
                    if (focusCallbackSlot == emptySlot) {
                        focusCallbackSlot = new a9.i0_2(isFocused, 26);
                        composerImpl.q0(focusCallbackSlot);
                    }
                    l1.s_2 focusAware = f2.q_2.G(composerImpl, false, chip, (fa.c_2) focusCallbackSlot,
                            -1011107119);
                    // The key handler is rebuilt when any key-callback field it checks holds 4, or
                    // when nothing is stored yet.
                    int keysChanged = ((dirty & 0xe000) == 16384 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0)
                            | ((dirty & 0x380000) == 1048576 ? 1 : 0) | ((dirty & 0xe000000) == 67108864 ? 1 : 0);
                    Object keyHandlerSlot = composerImpl.T();
                    if (keysChanged != 0 || keyHandlerSlot == emptySlot) {
                        s1_2 keyHandler = new s1_2(onUp, onDown, onLeft, onRight, onBack, 0);
                        composerImpl.q0(keyHandler);
                        keyHandlerSlot = keyHandler;
                    }
                    fa.c_2 onKey = (fa.c_2) keyHandlerSlot;
                    composerImpl.q(false);
                    l1.s_2 withKeys = d2.f_2.e(focusAware, onKey);
                    composerImpl.f0(-1011085485);
                    // Both page and onPageSelected are checked because page changes on every pass
                    // of the loop. A stored lambda from another iteration would report the wrong
                    // page.
                    boolean callbackChanged = (dirty & 0x1c00) == 2048;
                    boolean clickChanged = composerImpl.e(page) | callbackChanged;
                    Object clickSlot = composerImpl.T();
                    if (clickChanged || clickSlot == emptySlot) {
                        clickSlot = new o1_2(onPageSelected, page, 0);
                        composerImpl.q0(clickSlot);
                    }
                    fa.a_2 onClick = (fa.a_2) clickSlot;
                    composerImpl.q(false);
                    l1.s_2 clickable = s.j_2.o(s.j_2.l(withKeys, false, null, null, onClick, 15), false, null, 3);
                    j2.v0_2 centerPolicy = y.n_2.d(l1.c_2.f, false);
                    long chipHash = composerImpl.T;
                    int chipKey = (int) (chipHash ^ chipHash >>> 32);
                    x0.s1_2 chipLocals = composerImpl.m();
                    l1.s_2 chipModifier = l1.a_2.c(clickable, composerImpl);
                    l2.c0_2 chipConstructor = l2.f_2.b;
                    composerImpl.j0();
                    if (composerImpl.S) {
                        composerImpl.l(chipConstructor);
                    } else {
                        composerImpl.t0();
                    }
                    x0.s_2.H(l2.f_2.e, centerPolicy, composerImpl);
                    x0.s_2.H(l2.f_2.d, chipLocals, composerImpl);
                    x0.s_2.x(composerImpl, chipKey, l2.f_2.f);
                    x0.s_2.D(l2.f_2.g, composerImpl);
                    x0.s_2.H(l2.f_2.c, chipModifier, composerImpl);
                    String label = String.valueOf(page);
                    long textColor = s1.b0_2.c;
                    long fontSize = z5.e_2.S(14);
                    a3.r_2 fontWeight = a3.r_2.l;
                    m5.m1_2.b(label, null, textColor, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                            null, composerImpl, 200064, 0, 131026);
                    composerImpl.q(true);
                    composerImpl.q(false);
                } else {
                    composerImpl.f0(-1278573208);
                    // dirty >> 6 & 0x70 moves onPageSelected's field from bits 9–11 to bits 4–6.
                    // That is the second-parameter field PageChip reads.
                    PageChip(page, onPageSelected, composerImpl, dirty >> 6 & 0x70);
                    composerImpl.q(false);
                }
            }
            f2.q_2.Q(composerImpl, false, true, true);
        }
        x0.y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new p1_2(pageCount, currentPage, focusRequester, onPageSelected, onUp, onDown, onLeft, onRight,
                    onBack, changed, 0);
        }
    }

    /**
     * A single non-focused page number chip. Clicking it calls onPageSelected through o1_2,
     * variant 1.
     */
    public static final void PageChip(int page, fa.c_2 onPageSelected, x0.n_2 composer, int changed) {
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(1947701618);
        int dirty;
        // The comparison is consulted only when the caller left this field at 0. Otherwise the
        // caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.e(page) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(onPageSelected) ? 32 : 16;
        }
        // 18 is 0x12, meaning page's field holds 2 and onPageSelected's field holds 16, with bit 0
        // clear.
        if ((dirty & 0x13) == 18 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            l1.s_2 chip = s.j_2.f(p1.f_2.b(y.j1_2.n(l1.s_2.Companion, 34, 32), e0.f_2.b(16)),
                    s1.o0_2.e(4279309081L), s1.o0_2.b);
            composerImpl.f0(479384343);
            Object focusPropertiesSlot = composerImpl.T();
            x0.x0_2 emptySlot = x0.m_2.b;
            if (focusPropertiesSlot == emptySlot) {
                focusPropertiesSlot = new f0.k1_2(19);
                composerImpl.q0(focusPropertiesSlot);
            }
            fa.c_2 focusProperties = (fa.c_2) focusPropertiesSlot;
            composerImpl.q(false);
            l1.s_2 withFocus = q1.d_2.i(chip, focusProperties);
            composerImpl.f0(479385749);
            int clickChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object clickSlot = composerImpl.T();
            if (clickChanged != 0 || clickSlot == emptySlot) {
                clickSlot = new o1_2(onPageSelected, page, 1);
                composerImpl.q0(clickSlot);
            }
            fa.a_2 onClick = (fa.a_2) clickSlot;
            composerImpl.q(false);
            l1.s_2 clickable = s.j_2.l(withFocus, false, null, null, onClick, 15);
            j2.v0_2 centerPolicy = y.n_2.d(l1.c_2.f, false);
            long hash = composerImpl.T;
            int compositeKey = (int) (hash >>> 32 ^ hash);
            x0.s1_2 locals = composerImpl.m();
            l1.s_2 boxModifier = l1.a_2.c(clickable, composerImpl);
            l2.c0_2 nodeConstructor = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(l2.f_2.e, centerPolicy, composerImpl);
            x0.s_2.H(l2.f_2.d, locals, composerImpl);
            x0.s_2.x(composerImpl, compositeKey, l2.f_2.f);
            x0.s_2.D(l2.f_2.g, composerImpl);
            x0.s_2.H(l2.f_2.c, boxModifier, composerImpl);
            String label = String.valueOf(page);
            long textColor = s1.o0_2.e(4292334049L);
            long fontSize = z5.e_2.S(12);
            m5.m1_2.b(label, null, textColor, fontSize, a3.r_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 200064, 0, 131026);
            composerImpl.q(true);
        }
        x0.y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new r1_2(page, onPageSelected, changed, 0);
        }
    }

    public static final void ToolbarRow(l1.s_2 modifier, f1.f_2 content, x0.n_2 composer, int changed) {
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(1114162922);
        if ((((composerImpl.g(modifier) ? 4 : 2) | changed) & 0x13) == 18 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            y.f_2 spacing = y.h_2.g(6.0F);
            y.w_2 rowPolicy = y.u_2.a(spacing, l1.c_2.o, composerImpl, 54);
            long hash = composerImpl.T;
            int compositeKey = (int) (hash ^ hash >>> 32);
            x0.s1_2 locals = composerImpl.m();
            l1.s_2 rowModifier = l1.a_2.c(modifier, composerImpl);
            l2.c0_2 nodeConstructor = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(l2.f_2.e, rowPolicy, composerImpl);
            x0.s_2.H(l2.f_2.d, locals, composerImpl);
            x0.s_2.x(composerImpl, compositeKey, l2.f_2.f);
            x0.s_2.D(l2.f_2.g, composerImpl);
            x0.s_2.H(l2.f_2.c, rowModifier, composerImpl);
            content.e(y.x_2.a, composerImpl, 54);
            composerImpl.q(true);
        }
        x0.y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new q1_2(modifier, content, changed, 0);
        }
    }

    /**
     * The search entry uses kind l7.v.SEARCH and tag "search-series". There is no onLeft handler,
     * so null is passed in that position.
     */
    public static final void SearchButton(fa.a_2 onUp, fa.a_2 onDown, fa.a_2 onRight, l1.s_2 modifier,
            x0.n_2 composer, int changed) {
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(-1128959854);
        int dirty = changed | (composerImpl.i(onUp) ? 4 : 2) | (composerImpl.i(onDown) ? 32 : 16)
                | (composerImpl.i(onRight) ? 256 : 128) | (composerImpl.g(modifier) ? 2048 : 1024);
        // 1170 is 0x492, meaning all four fields hold 2 and bit 0 is clear.
        if ((dirty & 0x493) == 1170 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            l7.y_2.c(l7.v.SEARCH, onUp, m5.o0_2.H(modifier, "search-series"), onDown, null, onRight, null, 0.0F,
                    composerImpl, dirty << 3 & 0x70 | 6 | dirty << 6 & 0x1c00 | dirty << 9 & 0x70000, 208);
        }
        x0.y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new h1_2(onUp, onDown, onRight, modifier, changed, 0);
        }
    }

    /**
     * The badge lambda captures isWatched. It is rebuilt on every pass that is not skipped.
     */
    public static final void SeriesCard(SeriesGridItem item, String thumbnailUrl, boolean isWatched, float cardScale,
            l1.s_2 modifier, fa.a_2 onFocus, fa.a_2 onClick, x0.n_2 composer, int changed) {
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(-411339779);
        int dirty = changed | (composerImpl.g(item) ? 4 : 2) | (composerImpl.g(thumbnailUrl) ? 32 : 16)
                | (composerImpl.h(isWatched) ? 256 : 128) | (composerImpl.d(cardScale) ? 2048 : 1024)
                | (composerImpl.g(modifier) ? 16384 : 8192) | (composerImpl.i(onFocus) ? 131072 : 65536)
                | (composerImpl.i(onClick) ? 1048576 : 524288);
        // 599186 is 0x92492, meaning all seven fields hold 2 and bit 0 is clear.
        if ((0x92493 & dirty) == 599186 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            Long id = item.getId();
            String name = item.getName();
            f1.f_2 badge = f1.g_2.e(1300880608, new a7.q_2(1, isWatched), composerImpl);
            int shifted = dirty >> 3;
            z5.e_2.e(id, name, thumbnailUrl, modifier, onFocus, onClick, null, cardScale, badge, composerImpl,
                    dirty << 3 & 0x380 | 0x6000000 | shifted & 0x1c00 | 0xe000 & shifted | shifted & 0x70000
                            | dirty << 12 & 0x1c00000,
                    64);
        }
        x0.y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new j1_2(item, thumbnailUrl, isWatched, cardScale, modifier, onFocus, onClick, changed, 0);
        }
    }

    /**
     * Builds the detail panel for the grid item. Sizes are derived from the screen's dp
     * dimensions. seriesEntity contributes only when its id matches the grid item.
     */
    public static final void SeriesDetails(SeriesGridItem gridItem, SeriesEntity seriesEntity, String thumbnailUrl,
            x0.n_2 composer, int changed) {
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(1268758296);
        int dirty = changed | (composerImpl.g(gridItem) ? 4 : 2) | (composerImpl.g(seriesEntity) ? 32 : 16)
                | (composerImpl.g(thumbnailUrl) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            Configuration configuration = (Configuration) composerImpl.k(AndroidCompositionLocals_androidKt.a);
            // Worked example: a screen 720 dp tall gives 720 × 0.295 = 212.4. That value is handed
            // to l0 together with 132 and 230.
            float rawPanelHeight = configuration.screenHeightDp * 0.295F;
            float panelHeight = ((i3.h_2) android.support.v4.media.session.a_2.l0(new i3.h_2(rawPanelHeight),
                    new i3.h_2(132), new i3.h_2(230))).f;
            // Worked example: a screen 1280 dp wide gives 1280 × 0.102 = 130.56, handed to l0 with
            // 74 and 150.
            float rawPosterWidth = configuration.screenWidthDp * 0.102F;
            float posterWidth = ((i3.h_2) android.support.v4.media.session.a_2.l0(new i3.h_2(rawPosterWidth),
                    new i3.h_2(74), new i3.h_2(150))).f;
            float rawPosterHeight = configuration.screenHeightDp * 0.268F;
            float posterHeight = ((i3.h_2) android.support.v4.media.session.a_2.l0(new i3.h_2(rawPosterHeight),
                    new i3.h_2(120), new i3.h_2(210))).f;
            // Worked example: 1280 dp wide gives 1280 × 0.115 = 147.2, handed to l0 with 112 and
            // 168.
            float rawStartPadding = configuration.screenWidthDp * 0.115F;
            float startPadding = ((i3.h_2) android.support.v4.media.session.a_2.l0(new i3.h_2(rawStartPadding),
                    new i3.h_2(112), new i3.h_2(168))).f;
            composerImpl.f0(-201219640);
            // With no grid item, only an element built from panelHeight is emitted and the method
            // returns early. The restart lambda then uses l1_2 variant 0.
            if (gridItem == null) {
                y.c_2.d(y.j1_2.g(l1.s_2.Companion, panelHeight), composerImpl);
                composerImpl.q(false);
                x0.y1_2 scope = composerImpl.v();
                if (scope != null) {
                    scope.d = new l1_2(gridItem, seriesEntity, thumbnailUrl, changed, 0);
                    return;
                }
                return;
            }
            composerImpl.q(false);
            // Details only apply when they belong to the item shown in the grid.
            SeriesEntity details;
            if (seriesEntity != null && seriesEntity.getId() == gridItem.getId()) {
                details = seriesEntity;
            } else {
                details = null;
            }
            String releaseYear;
            // Priority order for the year: first a year found in releaseDate, then details' year,
            // then the grid item's year. If none is found the result is null.
            yearLookup: {
                if (details != null) {
                    String releaseDate = details.getReleaseDate();
                    if (releaseDate != null) {
                        // The pattern matches four-digit years from 1900 to 2099. For example, it
                        // finds "2014" inside "2014-03-05". A date with no such digits falls
                        // through to the numeric year fields.
                        Pattern pattern = Pattern.compile("(?:19|20)\\d{2}");
                        Matcher matcher = pattern.matcher(releaseDate);
                        oa.m_2 match = m4.a_2.k(matcher, 0, releaseDate);
                        if (match != null) {
                            releaseYear = match.c();
                        } else {
                            releaseYear = null;
                        }
                        // A non-null release date without a match also falls through to the year
                        // fields, rather than ending with null.
                        if (releaseYear != null) {
                            break yearLookup;
                        }
                    }
                }
                Integer year;
                if ((details == null || (year = details.getYear()) == null) && (year = gridItem.getYear()) == null) {
                    releaseYear = null;
                } else {
                    releaseYear = year.toString();
                }
            }
            Number rating;
            // details' rating wins. The grid item's rating is used only when details is null or
            // has no rating.
            if (details == null || (rating = details.getRating()) == null) {
                rating = gridItem.getRating();
            }
            // !(x > 0) also rejects NaN, so zero, negative values and NaN all show as a dash.
            if (rating == null || !(rating.doubleValue() > 0.0)) {
                rating = null;
            }
            String genre;
            // Genre and plot come only from matching details. When they are null, or when
            // oa.s_2.n0 returns true, a dash is shown.
            if (details == null || (genre = details.getGenre()) == null || oa.s_2.n0(genre)) {
                genre = null;
            }
            String plot;
            if (details == null || (plot = details.getPlot()) == null || oa.s_2.n0(plot)) {
                plot = null;
            }
            l1.p_2 modifierCompanion = l1.s_2.Companion;
            l1.s_2 panelModifier = y.c_2.r(y.j1_2.g(y.j1_2.e(modifierCompanion, 1.0F), panelHeight), 12, 2,
                    startPadding, 0.0F, 8);
            l1.g_2 topAlignment = l1.c_2.k;
            y.g1_2 rowPolicy = y.f1_2.a(y.h_2.a, topAlignment, composerImpl, 48);
            long rowHash = composerImpl.T;
            int rowKey = (int) (rowHash ^ rowHash >>> 32);
            x0.s1_2 rowLocals = composerImpl.m();
            l1.s_2 rowModifier = l1.a_2.c(panelModifier, composerImpl);
            l2.c0_2 nodeConstructor = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.t0();
            }
            l2.e_2 setMeasurePolicy = l2.f_2.e;
            x0.s_2.H(setMeasurePolicy, rowPolicy, composerImpl);
            l2.e_2 setLocals = l2.f_2.d;
            x0.s_2.H(setLocals, rowLocals, composerImpl);
            Integer rowKeyValue = rowKey;
            l2.e_2 setCompositeKey = l2.f_2.f;
            x0.s_2.x(composerImpl, rowKeyValue, setCompositeKey);
            l2.d_2 applyNode = l2.f_2.g;
            x0.s_2.D(applyNode, composerImpl);
            l2.e_2 setModifier = l2.f_2.c;
            x0.s_2.H(setModifier, rowModifier, composerImpl);
            o6.i_2 posterPainter = z5.e_2.a0(thumbnailUrl, 320, 480, composerImpl, dirty >> 6 & 0xe | 0x1b0);
            String contentDescription = gridItem.getName();
            l1.s_2 posterSize = y.j1_2.g(y.j1_2.o(modifierCompanion, posterWidth), posterHeight);
            float smallGap = 4;
            e6.n_2.c(posterPainter, contentDescription,
                    s.j_2.f(p1.f_2.b(posterSize, e0.f_2.b(smallGap)), o7.m_2.o, s1.o0_2.b), j2.k_2.b, composerImpl,
                    1572864, 4024);
            y.c_2.d(y.j1_2.o(modifierCompanion, 14), composerImpl);
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            y.p0_2 weight = new y.p0_2(1.0F, true);
            y.w_2 columnPolicy = y.u_2.a(y.h_2.g(smallGap), l1.c_2.n, composerImpl, 6);
            long columnHash = composerImpl.T;
            int columnKey = (int) (columnHash ^ columnHash >>> 32);
            x0.s1_2 columnLocals = composerImpl.m();
            l1.s_2 columnModifier = l1.a_2.c(weight, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(setMeasurePolicy, columnPolicy, composerImpl);
            x0.s_2.H(setLocals, columnLocals, composerImpl);
            p.a_2.s(columnKey, composerImpl, setCompositeKey, composerImpl, applyNode);
            x0.s_2.H(setModifier, columnModifier, composerImpl);
            // Longer titles get a smaller font size.
            long titleSize = gridItem.getName().length() > 64 ? z5.e_2.S(16)
                    : z5.e_2.S(gridItem.getName().length() > 44 ? 19 : gridItem.getName().length() > 30 ? 22 : 25);
            String title = gridItem.getName();
            long white = s1.b0_2.c;
            int typography = o7.l_2.a;
            a3.r_2 fontWeight = a3.r_2.j;
            m5.m1_2.b(title, null, white, titleSize, fontWeight, a3.g_2.c, 0L, null, 0L, 2, false, 2, 0, null, null,
                    composerImpl, 1769856, 3120, 120722);
            // "%.1f" keeps one decimal, so 7.04 becomes "7.0". With no Locale argument, the
            // decimal separator follows the default locale.
            m5.m1_2.b("Release: " + (releaseYear == null ? "\u2014" : releaseYear) + "   \u2022   Rating: "
                    + (rating != null
                            ? String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(rating.doubleValue())}, 1))
                            : "\u2014"),
                    null, o7.m_2.c, z5.e_2.S(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    3456, 0, 131058);
            m5.m1_2.b("Genre: ".concat(genre == null ? "\u2014" : genre), null, s1.o0_2.e(4292398543L),
                    z5.e_2.S(13), null, null, 0L, null, 0L, 2, false, 1, 0, null, null, composerImpl, 3456, 3120,
                    120818);
            m5.m1_2.b("Synopsis: ".concat(plot == null ? "\u2014" : plot), null, s1.b0_2.b(0.78F, white),
                    z5.e_2.S(12), null, null, 0L, null, 0L, 2, false, 4, 0, null, null, composerImpl, 3456, 3120,
                    120818);
            composerImpl.q(true);
            composerImpl.q(true);
        }
        x0.y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new l1_2(gridItem, seriesEntity, thumbnailUrl, changed, 1);
        }
    }

    /**
     * The top-level series screen. It resolves the view model, holds all focus, restore and paging
     * state, and wires the effects together. Bit 4 of defaults marks onExpandedChange as
     * defaulted.
     */
    public static final void SeriesListScreen(fa.c_2 onOpen, fa.e_2 onNavigate, fa.e_2 onExpandedChange,
            SeriesListViewModel model, x0.n_2 composer, int changed, int defaults) {
        x0.x0_2 emptySlot = x0.m_2.b;
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(694771433);
        int dirty = changed | (composerImpl.i(onOpen) ? 4 : 2) | (composerImpl.i(onNavigate) ? 32 : 16);
        int expandedDefault = defaults & 4;
        int dirtyAll;
        fa.e_2 expandedChange;
        if (expandedDefault != 0) {
            // 0x180 sets both bits (128 and 256) of the third field when onExpandedChange is
            // defaulted.
            dirtyAll = dirty | 0x180;
            expandedChange = onExpandedChange;
        } else {
            expandedChange = onExpandedChange;
            dirtyAll = dirty | (composerImpl.i(onExpandedChange) ? 256 : 128);
        }
        SeriesListViewModel resultModel;
        // ORing 0x400 puts 1024 in the fourth field, so model never stops the skip. 1170 is 0x492.
        if (((dirtyAll | 0x400) & 0x493) == 1170 && composerImpl.H()) {
            composerImpl.Z();
            resultModel = model;
        } else {
            composerImpl.b0();
            SeriesListViewModel screenModel;
            // When bit 0 of changed is set and E() is false, the passed model is kept. Otherwise a
            // default callback and a view model from the store owner are used.
            if ((changed & 1) != 0 && !composerImpl.E()) {
                composerImpl.Z();
                screenModel = model;
            } else {
                if (expandedDefault != 0) {
                    composerImpl.f0(-1532107409);
                    Object defaultChangeSlot = composerImpl.T();
                    if (defaultChangeSlot == emptySlot) {
                        defaultChangeSlot = new a0.c0_2(12);
                        composerImpl.q0(defaultChangeSlot);
                    }
                    expandedChange = (fa.e_2) defaultChangeSlot;
                    composerImpl.t();
                }
                composerImpl.g0(1890788296);
                androidx.lifecycle.n1_2 storeOwner = s4.a_2.a(composerImpl);
                // A view model cannot be resolved without a store owner, so the screen fails
                // immediately with this message.
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                o9.f_2 factory = m4.a_2.v(storeOwner, composerImpl);
                composerImpl.g0(1729797275);
                // Only owners that are androidx.lifecycle.j_2 supply their own extras. All others
                // fall back to r4.b_2.b.
                r4.d_2 extras = storeOwner instanceof androidx.lifecycle.j_2
                        ? ((androidx.lifecycle.j_2) storeOwner).e()
                        : r4.b_2.b;
                androidx.lifecycle.b1_2 createdModel = m5.l_2.I(SeriesListViewModel.class, storeOwner, factory, extras,
                        composerImpl);
                composerImpl.u();
                composerImpl.u();
                screenModel = (SeriesListViewModel) createdModel;
            }
            composerImpl.r();
            composerImpl.f0(-1532104487);
            Object startTimeSlot = composerImpl.T();
            if (startTimeSlot == emptySlot) {
                // elapsedRealtime is monotonic since boot, so the start time is unaffected by
                // wall-clock changes. It is taken only while the slot is empty, so later passes
                // keep the first value.
                startTimeSlot = SystemClock.elapsedRealtime();
                composerImpl.q0(startTimeSlot);
            }
            long screenStartMs = ((Number) startTimeSlot).longValue();
            composerImpl.t();
            composerImpl.f0(-1532101691);
            Object startCountSlot = composerImpl.T();
            if (startCountSlot == emptySlot) {
                startCountSlot = x0.s_2.z(0);
                composerImpl.q0(startCountSlot);
            }
            x0.i1_2 startCount = (x0.i1_2) startCountSlot;
            composerImpl.t();
            androidx.lifecycle.v lifecycleOwner = (androidx.lifecycle.v) composerImpl.k(p4.f_2.a);
            composerImpl.f0(-1532095622);
            boolean observerChanged = composerImpl.i(lifecycleOwner) | composerImpl.i(screenModel);
            Object observerSlot = composerImpl.T();
            if (observerChanged || observerSlot == emptySlot) {
                // The observer lambda is rebuilt when lifecycleOwner or screenModel differs. It
                // carries startCount, which ObserveScreenStart increments.
                observerSlot = new a9.f_2(lifecycleOwner, screenModel, startCount, 13);
                composerImpl.q0(observerSlot);
            }
            fa.c_2 lifecycleEffect = (fa.c_2) observerSlot;
            composerImpl.t();
            x0.s_2.d(screenModel, lifecycleOwner, lifecycleEffect, composerImpl);
            x0.a1_2 uiState = m5.u_2.u(screenModel.getUiState(), composerImpl);
            List categories = unwrapUiState(uiState).a;
            String selectedCategoryId = unwrapUiState(uiState).b;
            x0.a1_2 pageState = m5.u_2.u(screenModel.getPageState(), composerImpl);
            x0.a1_2 catalogOpenError = m5.u_2.u(screenModel.getCatalogOpenError(), composerImpl);
            x0.a1_2 countingCategory = m5.u_2.u(screenModel.getCountingCategory(), composerImpl);
            boolean isMobile = composerImpl.k(h7.b_2.a()) == c7.b_2.MOBILE;
            List pageItems = t9.s_2.f1(unwrapPageState(pageState).a, 12);
            SeriesGridItem firstItem = (SeriesGridItem) t9.s_2.N0(pageItems);
            Long providerId = firstItem != null ? Long.valueOf(firstItem.getProviderId()) : null;
            int currentPage = unwrapPageState(pageState).b();
            boolean canLoadMore;
            // More pages can be loaded only when not loading and the current page is below the
            // total. For example, page 3 of 5 gives true, while page 5 of 5 gives false.
            if (!unwrapPageState(pageState).c()
                    && unwrapPageState(pageState).b() < unwrapPageState(pageState).d) {
                canLoadMore = true;
            } else {
                canLoadMore = false;
            }
            composerImpl.f0(-1532049385);
            boolean loaderChanged = composerImpl.i(screenModel);
            Object loaderSlot = composerImpl.T();
            if (loaderChanged || loaderSlot == emptySlot) {
                loaderSlot = new v2_2(screenModel);
                composerImpl.q0(loaderSlot);
            }
            ga.k_2 nextPageLoader = (ga.k_2) loaderSlot;
            composerImpl.t();
            z5.e_2.v(providerId, selectedCategoryId, currentPage, canLoadMore, (fa.g_2) nextPageLoader, composerImpl,
                    0);
            Set markedIds = unwrapUiState(uiState).d;
            x0.a1_2 focusedSeriesInfo = m5.u_2.u(screenModel.getFocusedSeriesInfo(), composerImpl);
            x0.a1_2 recoveredArtwork = m5.u_2.u(screenModel.getRecoveredSeriesArtwork(), composerImpl);
            j9.c_2 appStrings = (j9.c_2) composerImpl.k(j9.d_2.b);
            composerImpl.f0(-1532039754);
            Object focusedItemSlot = composerImpl.T();
            if (focusedItemSlot == emptySlot) {
                focusedItemSlot = x0.s_2.A(null);
                composerImpl.q0(focusedItemSlot);
            }
            x0.a1_2 focusedGridItem = (x0.a1_2) focusedItemSlot;
            Object focusedDetailsSlot = p.a_2.k(composerImpl, -1532037418);
            if (focusedDetailsSlot == emptySlot) {
                focusedDetailsSlot = x0.s_2.A(null);
                composerImpl.q0(focusedDetailsSlot);
            }
            x0.a1_2 focusedDetails = (x0.a1_2) focusedDetailsSlot;
            Object searchFocusSlot = p.a_2.k(composerImpl, -1532034847);
            q1.z_2 searchFocus = (q1.z_2) (searchFocusSlot == emptySlot ? a0.y_2.t(composerImpl) : searchFocusSlot);
            Object filterFocusSlot = p.a_2.k(composerImpl, -1532032927);
            q1.z_2 filterFocus = (q1.z_2) (filterFocusSlot == emptySlot ? a0.y_2.t(composerImpl) : filterFocusSlot);
            Object categoryFocusSlot = p.a_2.k(composerImpl, -1532031199);
            q1.z_2 categoryFocus = (q1.z_2) (categoryFocusSlot == emptySlot ? a0.y_2.t(composerImpl)
                    : categoryFocusSlot);
            Object stripFocusSlot = p.a_2.k(composerImpl, -1532029311);
            q1.z_2 stripFocus = (q1.z_2) (stripFocusSlot == emptySlot ? a0.y_2.t(composerImpl) : stripFocusSlot);
            Object gridFocusSlot = p.a_2.k(composerImpl, -1532027359);
            q1.z_2 gridFocus = (q1.z_2) (gridFocusSlot == emptySlot ? a0.y_2.t(composerImpl) : gridFocusSlot);
            Object itemFocusSlot = p.a_2.k(composerImpl, -1532025375);
            q1.z_2 itemFocus = (q1.z_2) (itemFocusSlot == emptySlot ? a0.y_2.t(composerImpl) : itemFocusSlot);
            Object restoreSlot = p.a_2.k(composerImpl, -1532023367);
            if (restoreSlot == emptySlot) {
                // The pending restore snapshot is consumed once.
                synchronized (d7.b_2.c) {
                    // The read and the clear happen under the same lock. This means two screens
                    // can never both take the same snapshot. The slot then keeps it for every
                    // later pass, even though the shared field is now null.
                    restoreSlot = d7.b_2.e;
                    d7.b_2.e = null;
                }
                composerImpl.q0(restoreSlot);
            }
            d7.c_2 restoreSnapshot = (d7.c_2) restoreSlot;
            composerImpl.t();
            int initialIndex;
            // With a snapshot, the grid state starts at index 0, offset 0. The snapshot's own
            // values travel in restoreGridIndex and restoreGridOffset to w1_2 instead.
            if (restoreSnapshot != null) {
                initialIndex = 0;
            } else {
                initialIndex = screenModel.getGridIndex();
            }
            int initialOffset;
            if (restoreSnapshot != null) {
                initialOffset = 0;
            } else {
                initialOffset = screenModel.getGridOffset();
            }
            b0.c0_2 gridState = b0.e0_2.a(initialIndex, initialOffset, 0, composerImpl);
            composerImpl.f0(-1532014114);
            Object restoreFocusSlot = composerImpl.T();
            if (restoreFocusSlot == emptySlot) {
                // These three values are chosen once, from the snapshot if present and otherwise
                // from the model. Later model changes do not replace them.
                restoreFocusSlot = android.support.v4.media.session.a_2.e0(
                        restoreSnapshot != null ? restoreSnapshot.c : screenModel.getLastFocusedGridIndex(), 0);
                composerImpl.q0(restoreFocusSlot);
            }
            int restoreFocusIndex = ((Number) restoreFocusSlot).intValue();
            composerImpl.t();
            composerImpl.f0(-1532010085);
            Object restoreIndexSlot = composerImpl.T();
            if (restoreIndexSlot == emptySlot) {
                restoreIndexSlot = android.support.v4.media.session.a_2.e0(
                        restoreSnapshot != null ? restoreSnapshot.d : screenModel.getGridIndex(), 0);
                composerImpl.q0(restoreIndexSlot);
            }
            int restoreGridIndex = ((Number) restoreIndexSlot).intValue();
            composerImpl.t();
            composerImpl.f0(-1532006115);
            Object restoreOffsetSlot = composerImpl.T();
            if (restoreOffsetSlot == emptySlot) {
                restoreOffsetSlot = android.support.v4.media.session.a_2.e0(
                        restoreSnapshot != null ? restoreSnapshot.e : screenModel.getGridOffset(), 0);
                composerImpl.q0(restoreOffsetSlot);
            }
            int restoreGridOffset = ((Number) restoreOffsetSlot).intValue();
            composerImpl.t();
            Object[] restoredCategoryInputs = new Object[0];
            composerImpl.f0(-1532001826);
            boolean restoredCategoryChanged = composerImpl.i(screenModel);
            Object restoredCategoryInitSlot = composerImpl.T();
            if (restoredCategoryChanged || restoredCategoryInitSlot == emptySlot) {
                restoredCategoryInitSlot = new m1_2(restoreSnapshot, screenModel, 0);
                composerImpl.q0(restoredCategoryInitSlot);
            }
            fa.a_2 restoredCategoryInit = (fa.a_2) restoredCategoryInitSlot;
            composerImpl.t();
            x0.a1_2 restoredCategory = (x0.a1_2) i1.m_2.c(restoredCategoryInputs, restoredCategoryInit, composerImpl,
                    0);
            composerImpl.f0(-1531998075);
            Object contentVersionSlot = composerImpl.T();
            if (contentVersionSlot == emptySlot) {
                contentVersionSlot = x0.s_2.z(0);
                composerImpl.q0(contentVersionSlot);
            }
            x0.i1_2 contentVersion = (x0.i1_2) contentVersionSlot;
            composerImpl.t();
            Object[] focusAreaInputs = new Object[0];
            composerImpl.f0(-1531995679);
            boolean focusAreaChanged = composerImpl.i(screenModel);
            Object focusAreaInitSlot = composerImpl.T();
            if (focusAreaChanged || focusAreaInitSlot == emptySlot) {
                focusAreaInitSlot = new m1_2(restoreSnapshot, screenModel, 1);
                composerImpl.q0(focusAreaInitSlot);
            }
            fa.a_2 focusAreaInit = (fa.a_2) focusAreaInitSlot;
            composerImpl.t();
            x0.a1_2 focusArea = (x0.a1_2) i1.m_2.c(focusAreaInputs, focusAreaInit, composerImpl, 0);
            Object[] focusTargetInputs = new Object[0];
            composerImpl.f0(-1531990107);
            Object focusTargetInitSlot = composerImpl.T();
            if (focusTargetInitSlot == emptySlot) {
                focusTargetInitSlot = new a7.p_2(29);
                composerImpl.q0(focusTargetInitSlot);
            }
            fa.a_2 focusTargetInit = (fa.a_2) focusTargetInitSlot;
            composerImpl.t();
            x0.a1_2 focusTarget = (x0.a1_2) i1.m_2.c(focusTargetInputs, focusTargetInit, composerImpl, 48);
            composerImpl.f0(-1531988055);
            Object scrollAnchorSlot = composerImpl.T();
            if (scrollAnchorSlot == emptySlot) {
                scrollAnchorSlot = x0.s_2.A("CENTER");
                composerImpl.q0(scrollAnchorSlot);
            }
            x0.a1_2 scrollAnchor = (x0.a1_2) scrollAnchorSlot;
            Object restoringSlot = p.a_2.k(composerImpl, -1531985850);
            if (restoringSlot == emptySlot) {
                restoringSlot = x0.s_2.A(Boolean.FALSE);
                composerImpl.q0(restoringSlot);
            }
            x0.a1_2 isRestoringFocus = (x0.a1_2) restoringSlot;
            Object restoreTargetSlot = p.a_2.k(composerImpl, -1531983796);
            if (restoreTargetSlot == emptySlot) {
                restoreTargetSlot = x0.s_2.A(null);
                composerImpl.q0(restoreTargetSlot);
            }
            x0.a1_2 restoreTarget = (x0.a1_2) restoreTargetSlot;
            Object restoreDoneSlot = p.a_2.k(composerImpl, -1531981594);
            if (restoreDoneSlot == emptySlot) {
                restoreDoneSlot = x0.s_2.A(Boolean.FALSE);
                composerImpl.q0(restoreDoneSlot);
            }
            x0.a1_2 initialRestoreDone = (x0.a1_2) restoreDoneSlot;
            composerImpl.t();
            composerImpl.f0(-1531979536);
            // gridLoaded, gridLoadVersion and loadedPages are rebuilt whenever the check on
            // selectedCategoryId reports a change. Each category therefore starts with fresh
            // values.
            boolean gridLoadedChanged = composerImpl.g(selectedCategoryId);
            Object gridLoadedSlot = composerImpl.T();
            if (gridLoadedChanged || gridLoadedSlot == emptySlot) {
                gridLoadedSlot = x0.s_2.A(Boolean.FALSE);
                composerImpl.q0(gridLoadedSlot);
            }
            x0.a1_2 gridLoaded = (x0.a1_2) gridLoadedSlot;
            composerImpl.t();
            composerImpl.f0(-1531977041);
            boolean gridLoadVersionChanged = composerImpl.g(selectedCategoryId);
            Object gridLoadVersionSlot = composerImpl.T();
            if (gridLoadVersionChanged || gridLoadVersionSlot == emptySlot) {
                gridLoadVersionSlot = x0.s_2.z(0);
                composerImpl.q0(gridLoadVersionSlot);
            }
            x0.i1_2 gridLoadVersion = (x0.i1_2) gridLoadVersionSlot;
            Object categoryAppliedSlot = p.a_2.k(composerImpl, -1531974650);
            if (categoryAppliedSlot == emptySlot) {
                categoryAppliedSlot = x0.s_2.A(Boolean.FALSE);
                composerImpl.q0(categoryAppliedSlot);
            }
            x0.a1_2 categoryApplied = (x0.a1_2) categoryAppliedSlot;
            composerImpl.t();
            Object[] restoreKeyInputs = new Object[0];
            composerImpl.f0(-1531972027);
            Object restoreKeyInitSlot = composerImpl.T();
            if (restoreKeyInitSlot == emptySlot) {
                restoreKeyInitSlot = new n1_2(0);
                composerImpl.q0(restoreKeyInitSlot);
            }
            fa.a_2 restoreKeyInit = (fa.a_2) restoreKeyInitSlot;
            composerImpl.t();
            x0.a1_2 restoreKey = (x0.a1_2) i1.m_2.c(restoreKeyInputs, restoreKeyInit, composerImpl, 48);
            Object[] focusedIndexInputs = new Object[0];
            composerImpl.f0(-1531969443);
            Object focusedIndexInitSlot = composerImpl.T();
            if (focusedIndexInitSlot == emptySlot) {
                focusedIndexInitSlot = new n1_2(1);
                composerImpl.q0(focusedIndexInitSlot);
            }
            fa.a_2 focusedIndexInit = (fa.a_2) focusedIndexInitSlot;
            composerImpl.t();
            x0.i1_2 focusedIndex = (x0.i1_2) i1.m_2.c(focusedIndexInputs, focusedIndexInit, composerImpl, 48);
            composerImpl.f0(-1531967450);
            Object pendingFocusSlot = composerImpl.T();
            if (pendingFocusSlot == emptySlot) {
                pendingFocusSlot = x0.s_2.A(Boolean.FALSE);
                composerImpl.q0(pendingFocusSlot);
            }
            x0.a1_2 pendingFocus = (x0.a1_2) pendingFocusSlot;
            Object focusRequestVersionSlot = p.a_2.k(composerImpl, -1531965179);
            if (focusRequestVersionSlot == emptySlot) {
                focusRequestVersionSlot = x0.s_2.z(0);
                composerImpl.q0(focusRequestVersionSlot);
            }
            x0.i1_2 focusRequestVersion = (x0.i1_2) focusRequestVersionSlot;
            Object lastSettledSlot = p.a_2.k(composerImpl, -1531962906);
            if (lastSettledSlot == emptySlot) {
                // -1 stands for "nothing settled yet", because a real grid index is never
                // negative. The value is also part of settleKeys.
                lastSettledSlot = x0.s_2.z(-1);
                composerImpl.q0(lastSettledSlot);
            }
            x0.i1_2 lastSettledIndex = (x0.i1_2) lastSettledSlot;
            composerImpl.t();
            Object[] stripVisibleInputs = {selectedCategoryId};
            composerImpl.f0(-1531960131);
            Object stripVisibleInitSlot = composerImpl.T();
            if (stripVisibleInitSlot == emptySlot) {
                stripVisibleInitSlot = new n1_2(2);
                composerImpl.q0(stripVisibleInitSlot);
            }
            fa.a_2 stripVisibleInit = (fa.a_2) stripVisibleInitSlot;
            composerImpl.t();
            x0.a1_2 stripVisible = (x0.a1_2) i1.m_2.c(stripVisibleInputs, stripVisibleInit, composerImpl, 48);
            Object[] stripRequestedInputs = {selectedCategoryId};
            composerImpl.f0(-1531957411);
            Object stripRequestedInitSlot = composerImpl.T();
            if (stripRequestedInitSlot == emptySlot) {
                stripRequestedInitSlot = new n1_2(3);
                composerImpl.q0(stripRequestedInitSlot);
            }
            fa.a_2 stripRequestedInit = (fa.a_2) stripRequestedInitSlot;
            composerImpl.t();
            x0.a1_2 stripRequested = (x0.a1_2) i1.m_2.c(stripRequestedInputs, stripRequestedInit, composerImpl, 48);
            Object[] stripRowInputs = {selectedCategoryId};
            composerImpl.f0(-1531954692);
            Object stripRowInitSlot = composerImpl.T();
            if (stripRowInitSlot == emptySlot) {
                stripRowInitSlot = new a7.p_2(28);
                composerImpl.q0(stripRowInitSlot);
            }
            fa.a_2 stripRowInit = (fa.a_2) stripRowInitSlot;
            composerImpl.t();
            x0.i1_2 stripRow = (x0.i1_2) i1.m_2.c(stripRowInputs, stripRowInit, composerImpl, 48);
            composerImpl.f0(-1531952983);
            boolean loadedPagesChanged = composerImpl.g(selectedCategoryId);
            Object loadedPagesSlot = composerImpl.T();
            if (loadedPagesChanged || loadedPagesSlot == emptySlot) {
                loadedPagesSlot = new j1.a0_2();
                composerImpl.q0(loadedPagesSlot);
            }
            j1.a0_2 loadedPages = (j1.a0_2) loadedPagesSlot;
            composerImpl.t();
            // loggedPage is keyed on selectedCategoryId, while its initializer is rebuilt when
            // pageState changes.
            Object[] loggedPageInputs = {selectedCategoryId};
            composerImpl.f0(-1531949040);
            boolean loggedPageChanged = composerImpl.g(pageState);
            Object loggedPageInitSlot = composerImpl.T();
            if (loggedPageChanged || loggedPageInitSlot == emptySlot) {
                loggedPageInitSlot = new a0.p_2(pageState, 19);
                composerImpl.q0(loggedPageInitSlot);
            }
            fa.a_2 loggedPageInit = (fa.a_2) loggedPageInitSlot;
            composerImpl.t();
            x0.i1_2 loggedPage = (x0.i1_2) i1.m_2.c(loggedPageInputs, loggedPageInit, composerImpl, 0);
            Integer pageKey = unwrapPageState(pageState).b();
            Boolean loadingKey = unwrapPageState(pageState).c();
            Integer totalPagesKey = unwrapPageState(pageState).d;
            Object[] pageLogKeys = new Object[4];
            pageLogKeys[0] = pageKey;
            pageLogKeys[1] = loadingKey;
            pageLogKeys[2] = pageItems;
            pageLogKeys[3] = totalPagesKey;
            composerImpl.f0(-1531943546);
            boolean pageLogChanged = composerImpl.i(pageItems) | composerImpl.i(categories)
                    | composerImpl.g(selectedCategoryId) | composerImpl.g(pageState) | composerImpl.g(loggedPage)
                    | composerImpl.g(loadedPages);
            Object pageLogSlot = composerImpl.T();
            if (pageLogChanged || pageLogSlot == emptySlot) {
                pageLogSlot = new w2_2(pageItems, categories, selectedCategoryId, loadedPages, pageState, loggedPage,
                        null, 0);
                composerImpl.q0(pageLogSlot);
            }
            fa.e_2 pageLogEffect = (fa.e_2) pageLogSlot;
            composerImpl.t();
            x0.s_2.h(pageLogKeys, pageLogEffect, composerImpl);
            composerImpl.f0(-1531912188);
            boolean pageSelectChanged = composerImpl.g(pageState) | composerImpl.i(screenModel);
            Object pageSelectSlot = composerImpl.T();
            if (pageSelectChanged || pageSelectSlot == emptySlot) {
                pageSelectSlot = new a9.a1_2(screenModel, 22, pageState);
                composerImpl.q0(pageSelectSlot);
            }
            fa.c_2 onPageSelected = (fa.c_2) pageSelectSlot;
            composerImpl.t();
            composerImpl.f0(-1531906830);
            l1.s_2 swipeModifier;
            if (isMobile) {
                l1.p_2 modifierCompanion = l1.s_2.Companion;
                // The swipe handler is attached only on mobile. Its keys are the current page, the
                // total, the loading flag and the category. Other platforms get the bare modifier.
                Object[] swipeKeys = {unwrapPageState(pageState).b(), unwrapPageState(pageState).d,
                        unwrapPageState(pageState).c(), selectedCategoryId};
                composerImpl.f0(-1531903310);
                boolean swipeChanged = composerImpl.g(stripVisible) | composerImpl.g(pageState)
                        | composerImpl.g(onPageSelected);
                Object swipeSlot = composerImpl.T();
                if (swipeChanged || swipeSlot == emptySlot) {
                    swipeSlot = new e3_2(stripVisible, onPageSelected, pageState, 0);
                    composerImpl.q0(swipeSlot);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) swipeSlot;
                composerImpl.t();
                swipeModifier = f2.p0_2.c(modifierCompanion, swipeKeys, handler);
            } else {
                swipeModifier = l1.s_2.Companion;
            }
            composerImpl.t();
            Object[] stripPageInputs = {selectedCategoryId};
            composerImpl.f0(-1531858128);
            boolean stripPageChanged = composerImpl.g(pageState);
            Object stripPageInitSlot = composerImpl.T();
            if (stripPageChanged || stripPageInitSlot == emptySlot) {
                stripPageInitSlot = new a0.p_2(pageState, 20);
                composerImpl.q0(stripPageInitSlot);
            }
            fa.a_2 stripPageInit = (fa.a_2) stripPageInitSlot;
            composerImpl.t();
            x0.i1_2 stripFocusedPage = (x0.i1_2) i1.m_2.c(stripPageInputs, stripPageInit, composerImpl, 0);
            Object[] gridPageInputs = {selectedCategoryId};
            composerImpl.f0(-1531854928);
            boolean gridPageChanged = composerImpl.g(pageState);
            Object gridPageInitSlot = composerImpl.T();
            if (gridPageChanged || gridPageInitSlot == emptySlot) {
                gridPageInitSlot = new a0.p_2(pageState, 21);
                composerImpl.q0(gridPageInitSlot);
            }
            fa.a_2 gridPageInit = (fa.a_2) gridPageInitSlot;
            composerImpl.t();
            x0.i1_2 lastGridPage = (x0.i1_2) i1.m_2.c(gridPageInputs, gridPageInit, composerImpl, 0);
            composerImpl.f0(-1531852715);
            boolean wheelChanged = composerImpl.g(categories);
            Object wheelSlot = composerImpl.T();
            if (wheelChanged || wheelSlot == emptySlot) {
                // The "newly added" entry always comes first in the category wheel.
                List newlyAdded = t9.t_2.Y(new l7.b_2("__NEW__", "Newly Added (24H)"));
                ArrayList folderEntries = new ArrayList<>(t9.v.t0(categories, 10));
                for (CategoryListItem category : (List<CategoryListItem>) categories) {
                    folderEntries.add(new l7.b_2(category.getRemoteId(), category.getName()));
                }
                wheelSlot = t9.s_2.Y0(newlyAdded, folderEntries);
                composerImpl.q0(wheelSlot);
            }
            List wheelItems = (List) wheelSlot;
            composerImpl.t();
            String folderName;
            // For the "__NEW__" id the label is fixed. Any other id is searched linearly in
            // categories.
            if (!ga.m_2.a(selectedCategoryId, "__NEW__")) {
                Iterator iterator = categories.iterator();
                Object found;
                // The first category with a matching remote id wins. An empty list or no match
                // leaves found as null.
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!ga.m_2.a(((CategoryListItem) found).getRemoteId(), selectedCategoryId));
                CategoryListItem selectedCategory = (CategoryListItem) found;
                // An unknown id or a category with a null name is shown as "Current folder".
                if (selectedCategory == null || (folderName = selectedCategory.getName()) == null) {
                    folderName = "Current folder";
                }
            } else {
                folderName = "Newly Added (24H)";
            }
            // The strip focus lambda is passed only the visibility as its key. It is rebuilt when
            // the check on stripVisible reports a change.
            Boolean stripVisibleKey = ((Boolean) stripVisible.getValue()).booleanValue();
            composerImpl.f0(-1531840647);
            boolean stripFocusChanged = composerImpl.g(stripVisible);
            Object stripFocusEffectSlot = composerImpl.T();
            if (stripFocusChanged || stripFocusEffectSlot == emptySlot) {
                stripFocusEffectSlot = new a9.j1_2(stripVisible, stripFocus, null, 2);
                composerImpl.q0(stripFocusEffectSlot);
            }
            fa.e_2 stripFocusEffect = (fa.e_2) stripFocusEffectSlot;
            composerImpl.t();
            x0.s_2.e(stripFocusEffect, stripVisibleKey, composerImpl);
            Boolean stripRequestedValue = (Boolean) stripRequested.getValue();
            Object[] stripRequestKeys = {stripRequestedValue, unwrapPageState(pageState).d,
                    unwrapPageState(pageState).c(), selectedCategoryId};
            composerImpl.f0(-1531832711);
            boolean stripRequestChanged = composerImpl.g(stripRequested) | composerImpl.g(pageState)
                    | composerImpl.g(stripFocusedPage) | composerImpl.g(stripVisible);
            Object stripRequestSlot = composerImpl.T();
            if (stripRequestChanged || stripRequestSlot == emptySlot) {
                stripRequestSlot = new x2_2(stripRequested, pageState, stripFocusedPage, stripVisible, null, 0);
                composerImpl.q0(stripRequestSlot);
            }
            fa.e_2 stripRequestEffect = (fa.e_2) stripRequestSlot;
            composerImpl.t();
            x0.s_2.h(stripRequestKeys, stripRequestEffect, composerImpl);
            Integer pageChangeKey = unwrapPageState(pageState).b();
            composerImpl.f0(-1531822471);
            boolean pageChangeChanged = composerImpl.g(lastGridPage) | composerImpl.g(pageState)
                    | composerImpl.g(gridState) | composerImpl.g(gridLoaded) | composerImpl.g(gridLoadVersion)
                    | composerImpl.g(focusedIndex);
            Object pageChangeSlot = composerImpl.T();
            if (pageChangeChanged || pageChangeSlot == emptySlot) {
                pageChangeSlot = new y2_2(gridState, lastGridPage, pageState, gridLoaded, gridLoadVersion,
                        focusedIndex, null, 0);
                composerImpl.q0(pageChangeSlot);
            }
            fa.e_2 pageChangeEffect = (fa.e_2) pageChangeSlot;
            composerImpl.t();
            x0.s_2.e(pageChangeEffect, pageChangeKey, composerImpl);
            Boolean settleLoadingKey = unwrapPageState(pageState).c();
            Integer settlePageKey = unwrapPageState(pageState).b();
            SeriesGridItem settleFirst = (SeriesGridItem) t9.s_2.N0(pageItems);
            // The first item's id is included in the keys so that a page with the same number but
            // different contents still changes them.
            Object[] settleKeys = {settleLoadingKey, settlePageKey,
                    settleFirst != null ? Long.valueOf(settleFirst.getId()) : null, lastSettledIndex.g()};
            composerImpl.f0(-1531809643);
            boolean settleChanged = composerImpl.g(pageState) | composerImpl.i(pageItems)
                    | composerImpl.g(focusedIndex);
            Object settleSlot = composerImpl.T();
            if (settleChanged || settleSlot == emptySlot) {
                settleSlot = new z2_2(pageItems, pageState, lastSettledIndex, pendingFocus, focusedIndex,
                        focusRequestVersion, null, 0);
                composerImpl.q0(settleSlot);
            }
            fa.e_2 settleEffect = (fa.e_2) settleSlot;
            composerImpl.t();
            x0.s_2.h(settleKeys, settleEffect, composerImpl);
            s9.g0_2 unitKey = s9.g0_2.a;
            composerImpl.f0(-1531798191);
            Object startLogSlot = composerImpl.T();
            if (startLogSlot == emptySlot) {
                // Created once with the start time, and passed with the constant s9.g0_2.a key.
                startLogSlot = new t1_2(screenStartMs, 0, null);
                composerImpl.q0(startLogSlot);
            }
            fa.e_2 startLogEffect = (fa.e_2) startLogSlot;
            composerImpl.t();
            x0.s_2.e(startLogEffect, unitKey, composerImpl);
            composerImpl.f0(-1531792062);
            boolean restoreChanged = composerImpl.i(screenModel) | composerImpl.g(restoredCategory)
                    | composerImpl.g(focusArea) | composerImpl.g(focusTarget);
            Object restoreEffectSlot = composerImpl.T();
            if (restoreChanged || restoreEffectSlot == emptySlot) {
                // Passed with the same constant key as the start log. Its lambda is replaced only
                // when the model or one of the three restore states differs.
                restoreEffectSlot = new f9.e_2(restoreSnapshot, screenModel, restoredCategory, focusArea, focusTarget,
                        scrollAnchor, initialRestoreDone, null);
                composerImpl.q0(restoreEffectSlot);
            }
            fa.e_2 restoreEffect = (fa.e_2) restoreEffectSlot;
            composerImpl.t();
            x0.s_2.e(restoreEffect, unitKey, composerImpl);
            // The key is only whether the list is non-empty, so it flips only between empty and
            // non-empty. It does not change with the content itself.
            Boolean hasCategories = !categories.isEmpty();
            composerImpl.f0(-1531761908);
            boolean categoriesLogChanged = composerImpl.i(categories);
            Object categoriesLogSlot = composerImpl.T();
            if (categoriesLogChanged || categoriesLogSlot == emptySlot) {
                categoriesLogSlot = new u1_2(categories, screenStartMs, null, 0);
                composerImpl.q0(categoriesLogSlot);
            }
            fa.e_2 categoriesLogEffect = (fa.e_2) categoriesLogSlot;
            composerImpl.t();
            x0.s_2.e(categoriesLogEffect, hasCategories, composerImpl);
            Boolean hasItems = pageItems.size() > 0;
            composerImpl.f0(-1531754151);
            boolean itemsLogChanged = composerImpl.i(pageItems);
            Object itemsLogSlot = composerImpl.T();
            if (itemsLogChanged || itemsLogSlot == emptySlot) {
                itemsLogSlot = new u1_2(pageItems, screenStartMs, null, 1);
                composerImpl.q0(itemsLogSlot);
            }
            fa.e_2 itemsLogEffect = (fa.e_2) itemsLogSlot;
            composerImpl.t();
            x0.s_2.e(itemsLogEffect, hasItems, composerImpl);
            composerImpl.f0(-1531745596);
            boolean categorySyncChanged = composerImpl.g(selectedCategoryId) | composerImpl.i(categories)
                    | composerImpl.i(screenModel) | composerImpl.g(restoredCategory) | composerImpl.i(wheelItems);
            Object categorySyncSlot = composerImpl.T();
            if (categorySyncChanged || categorySyncSlot == emptySlot) {
                categorySyncSlot = new v1_2(selectedCategoryId, categories, screenModel, wheelItems, restoredCategory,
                        categoryApplied, null);
                composerImpl.q0(categorySyncSlot);
            }
            fa.e_2 categorySyncEffect = (fa.e_2) categorySyncSlot;
            composerImpl.t();
            x0.s_2.f(categories, selectedCategoryId, categorySyncEffect, composerImpl);
            l7.a_2 focusAreaValue = (l7.a_2) focusArea.getValue();
            Boolean restoreDoneValue = (Boolean) initialRestoreDone.getValue();
            String focusTargetValue = (String) focusTarget.getValue();
            Integer itemCount = pageItems.size();
            SeriesGridItem gridFirst = (SeriesGridItem) t9.s_2.N0(pageItems);
            Long gridFirstId = gridFirst != null ? Long.valueOf(gridFirst.getId()) : null;
            Boolean gridLoadedValue = (Boolean) gridLoaded.getValue();
            // Ten keys cover the focus area, restore progress, target, category, item count, first
            // id, load flag and three uiState fields. A change to any one of them changes the key
            // set.
            Object[] gridRestoreKeys = {focusAreaValue, restoreDoneValue, focusTargetValue, selectedCategoryId,
                    itemCount, gridFirstId, gridLoadedValue, unwrapUiState(uiState).e, unwrapUiState(uiState).f,
                    unwrapUiState(uiState).g};
            composerImpl.f0(-1531711740);
            boolean gridRestoreChanged = composerImpl.i(pageItems) | composerImpl.g(focusTarget)
                    | composerImpl.g(uiState) | composerImpl.g(selectedCategoryId) | composerImpl.g(focusArea)
                    | composerImpl.i(screenModel) | composerImpl.g(gridLoadVersion) | composerImpl.g(gridLoaded)
                    | composerImpl.g(gridState);
            Object gridRestoreSlot = composerImpl.T();
            if (gridRestoreChanged || gridRestoreSlot == emptySlot) {
                gridRestoreSlot = new w1_2(pageItems, selectedCategoryId, restoreSnapshot, screenModel,
                        restoreFocusIndex, restoreGridIndex, gridState, restoreGridOffset, focusTarget, uiState,
                        focusArea, scrollAnchor, initialRestoreDone, gridLoadVersion, gridLoaded, isRestoringFocus,
                        restoreTarget, gridFocus, null, 0);
                composerImpl.q0(gridRestoreSlot);
            }
            fa.e_2 gridRestoreEffect = (fa.e_2) gridRestoreSlot;
            composerImpl.t();
            x0.s_2.h(gridRestoreKeys, gridRestoreEffect, composerImpl);
            Integer artworkCount = pageItems.size();
            SeriesGridItem artworkFirst = (SeriesGridItem) t9.s_2.N0(pageItems);
            Long artworkFirstId = artworkFirst != null ? Long.valueOf(artworkFirst.getId()) : null;
            composerImpl.f0(-1531633976);
            boolean artworkChanged = composerImpl.i(pageItems);
            Object artworkSlot = composerImpl.T();
            if (artworkChanged || artworkSlot == emptySlot) {
                artworkSlot = new x1_2(pageItems, null, 0);
                composerImpl.q0(artworkSlot);
            }
            fa.e_2 artworkEffect = (fa.e_2) artworkSlot;
            composerImpl.t();
            x0.s_2.f(artworkCount, artworkFirstId, artworkEffect, composerImpl);
            Object[] countingKeys = {selectedCategoryId, unwrapPageState(pageState).b(), pageItems,
                    (String) countingCategory.getValue(), unwrapPageState(pageState).d,
                    unwrapPageState(pageState).c()};
            composerImpl.f0(-1531624653);
            boolean countingChanged = composerImpl.g(countingCategory) | composerImpl.g(selectedCategoryId)
                    | composerImpl.g(pageState) | composerImpl.i(pageItems) | composerImpl.i(screenModel);
            Object countingSlot = composerImpl.T();
            if (countingChanged || countingSlot == emptySlot) {
                countingSlot = new a7.g1_2(selectedCategoryId, pageItems, screenModel, countingCategory, pageState,
                        null, 2);
                composerImpl.q0(countingSlot);
            }
            fa.e_2 countingEffect = (fa.e_2) countingSlot;
            composerImpl.t();
            x0.s_2.h(countingKeys, countingEffect, composerImpl);
            Integer focusRequestKey = focusRequestVersion.g();
            Integer focusedIndexKey = focusedIndex.g();
            Integer focusCountKey = pageItems.size();
            Boolean pendingFocusValue = (Boolean) pendingFocus.getValue();
            Object[] focusKeys = {focusRequestKey, focusedIndexKey, focusCountKey, pendingFocusValue};
            composerImpl.f0(-1531612536);
            boolean focusChanged = composerImpl.g(focusedIndex) | composerImpl.i(pageItems)
                    | composerImpl.g(gridState);
            Object focusSlot = composerImpl.T();
            if (focusChanged || focusSlot == emptySlot) {
                focusSlot = new y1_2(pageItems, gridState, focusedIndex, pendingFocus, itemFocus, null, 0);
                composerImpl.q0(focusSlot);
            }
            fa.e_2 focusEffect = (fa.e_2) focusSlot;
            composerImpl.t();
            x0.s_2.h(focusKeys, focusEffect, composerImpl);
            boolean inContent = (l7.a_2) focusArea.getValue() == l7.a_2.CONTENT;
            composerImpl.f0(-1531589832);
            boolean backChanged = composerImpl.i(screenModel) | composerImpl.g(focusArea)
                    | composerImpl.g(focusTarget) | composerImpl.g(restoredCategory)
                    | composerImpl.g(selectedCategoryId);
            Object backSlot = composerImpl.T();
            if (backChanged || backSlot == emptySlot) {
                backSlot = new k1_2(screenModel, selectedCategoryId, focusArea, focusTarget, isRestoringFocus,
                        restoreTarget, restoredCategory, contentVersion, 0);
                composerImpl.q0(backSlot);
            }
            fa.a_2 onBack = (fa.a_2) backSlot;
            composerImpl.t();
            android.support.v4.media.session.a_2.D(inContent, onBack, composerImpl, 0, 0);
            g1_2 pageStateValue = unwrapPageState(pageState);
            // startCount is incremented on each lifecycle start. Passing it alongside the page
            // state gives reloadEffect a new input every time the screen returns.
            Integer startCountKey = startCount.g();
            composerImpl.f0(-1531543221);
            boolean reloadChanged = composerImpl.i(screenModel) | composerImpl.g(pageState);
            Object reloadSlot = composerImpl.T();
            if (reloadChanged || reloadSlot == emptySlot) {
                reloadSlot = new a5.c_2(screenModel, pageState, null, 16);
                composerImpl.q0(reloadSlot);
            }
            fa.e_2 reloadEffect = (fa.e_2) reloadSlot;
            composerImpl.t();
            x0.s_2.f(pageStateValue, startCountKey, reloadEffect, composerImpl);
            composerImpl.f0(-1531533926);
            Object previousTokenSlot = composerImpl.T();
            // Seeded only once, from the token seen on the first pass. It is later handed only to
            // z1_2.
            if (previousTokenSlot == emptySlot) {
                previousTokenSlot = x0.s_2.A(unwrapPageState(pageState).g);
                composerImpl.q0(previousTokenSlot);
            }
            x0.a1_2 previousPageToken = (x0.a1_2) previousTokenSlot;
            composerImpl.t();
            Long pageTokenKey = unwrapPageState(pageState).g;
            Boolean pageLoadingKey = unwrapPageState(pageState).c();
            composerImpl.f0(-1531528765);
            boolean pageLoadedChanged = composerImpl.g(pageState) | composerImpl.g(focusArea)
                    | composerImpl.i(pageItems) | composerImpl.g(restoredCategory)
                    | composerImpl.g(selectedCategoryId) | composerImpl.i(screenModel) | composerImpl.g(focusedIndex);
            Object pageLoadedSlot = composerImpl.T();
            if (pageLoadedChanged || pageLoadedSlot == emptySlot) {
                pageLoadedSlot = new z1_2(pageItems, selectedCategoryId, screenModel, pageState, previousPageToken,
                        focusArea, restoredCategory, contentVersion, focusedGridItem, pendingFocus, focusedIndex,
                        focusRequestVersion, null);
                composerImpl.q0(pageLoadedSlot);
            }
            fa.e_2 pageLoadedEffect = (fa.e_2) pageLoadedSlot;
            composerImpl.t();
            // pageTokenKey, pageLoadingKey and pageItems are the three values passed with
            // pageLoadedEffect.
            x0.s_2.g(pageTokenKey, pageLoadingKey, pageItems, pageLoadedEffect, composerImpl);
            SeriesGridItem openFirst = (SeriesGridItem) t9.s_2.N0(pageItems);
            Long openFirstId = openFirst != null ? Long.valueOf(openFirst.getId()) : null;
            composerImpl.f0(-1531494779);
            boolean openChanged = composerImpl.g(restoreKey) | composerImpl.g(selectedCategoryId)
                    | composerImpl.i(pageItems) | composerImpl.i(screenModel);
            Object openSlot = composerImpl.T();
            if (openChanged || openSlot == emptySlot) {
                openSlot = new v1_2(selectedCategoryId, pageItems, restoreSnapshot, screenModel, restoreKey,
                        focusedGridItem, null, 1);
                composerImpl.q0(openSlot);
            }
            fa.e_2 openEffect = (fa.e_2) openSlot;
            composerImpl.t();
            x0.s_2.f(selectedCategoryId, openFirstId, openEffect, composerImpl);
            composerImpl.f0(-1531481607);
            boolean scrollSaveChanged = composerImpl.g(gridState) | composerImpl.i(screenModel);
            Object scrollSaveSlot = composerImpl.T();
            if (scrollSaveChanged || scrollSaveSlot == emptySlot) {
                scrollSaveSlot = new a5.c_2(gridState, screenModel, null, 17);
                composerImpl.q0(scrollSaveSlot);
            }
            fa.e_2 scrollSaveEffect = (fa.e_2) scrollSaveSlot;
            composerImpl.t();
            x0.s_2.e(scrollSaveEffect, gridState, composerImpl);
            SeriesGridItem focusedValue = (SeriesGridItem) focusedGridItem.getValue();
            // The details lambda is passed the focused item's remote id. That value is null when
            // no item is focused.
            String focusedRemoteId = focusedValue != null ? focusedValue.getRemoteId() : null;
            composerImpl.f0(-1531468684);
            Object detailsSlot = composerImpl.T();
            if (detailsSlot == emptySlot) {
                detailsSlot = new a5.c_2(focusedGridItem, focusedDetails, null, 18);
                composerImpl.q0(detailsSlot);
            }
            fa.e_2 detailsEffect = (fa.e_2) detailsSlot;
            composerImpl.t();
            x0.s_2.e(detailsEffect, focusedRemoteId, composerImpl);
            l1.s_2 fillModifier = y.j1_2.d(l1.s_2.Companion);
            resultModel = screenModel;
            y.c_2.a(s.j_2.g(fillModifier, s1.b0_2.b), null,
                    f1.g_2.e(1278417619,
                            new u2_2(isMobile, selectedCategoryId, stripFocus, stripFocusedPage, onPageSelected,
                                    pageState, stripVisible, pageItems, focusTarget, countingCategory,
                                    initialRestoreDone, scrollAnchor, categoryFocus, categories, wheelItems,
                                    restoredCategory, screenModel, focusArea, uiState, contentVersion, focusedDetails,
                                    recoveredArtwork, focusedSeriesInfo, catalogOpenError, stripRow, onNavigate,
                                    folderName, focusedIndex, searchFocus, expandedChange, filterFocus, stripRequested,
                                    pendingFocus, focusRequestVersion, loggedPage, loadedPages, gridState,
                                    swipeModifier, markedIds, gridLoadVersion, gridLoaded, onOpen, gridFocus,
                                    itemFocus, isRestoringFocus, restoreTarget, lastSettledIndex, focusedGridItem),
                            composerImpl),
                    composerImpl, 3078, 6);
        }
        x0.y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.f(new c9.j_2(onOpen, onNavigate, expandedChange, resultModel, changed, defaults));
        }
    }

    /**
     * Compares the lifecycle state with the last value in wasStarted.f and acts only on a
     * transition. Repeated calls in the same state do nothing.
     */
    public static final void ObserveScreenStart(androidx.lifecycle.p_2 lifecycle, ga.t_2 wasStarted,
            SeriesListViewModel model, x0.i1_2 startCount) {
        boolean started;
        // Lifecycle states are ordered, so RESUMED also counts as started.
        if (lifecycle.d().compareTo(androidx.lifecycle.o_2.STARTED) >= 0) {
            started = true;
        } else {
            started = false;
        }
        if (started != wasStarted.f) {
            wasStarted.f = started;
            // Only a start increments startCount, so the counter never decreases.
            if (started) {
                model.onScreenStarted();
                startCount.h(startCount.g() + 1);
                return;
            }
            model.onScreenStopped();
        }
    }

    /**
     * Throws ClassCastException if the state holds anything other than g3_2. unwrapPageState does
     * the same for g1_2.
     */
    public static final g3_2 unwrapUiState(x0.a1_2 state) {
        return (g3_2) state.getValue();
    }

    public static final g1_2 unwrapPageState(x0.a1_2 state) {
        return (g1_2) state.getValue();
    }

    public static final void setSearchExpanded(x0.a1_2 state, boolean value) {
        state.setValue(value);
    }

    public static final void setGridIndex(x0.i1_2 state, int value) {
        state.h(value);
    }

    public static final void setFilterVisible(x0.a1_2 state, boolean value) {
        state.setValue(value);
    }

    public static final void setGridOffset(x0.i1_2 state, int value) {
        state.h(value);
    }

    public static final void setRowIndex(x0.i1_2 state, int value) {
        state.h(value);
    }

    public static final void setCategoryOpen(x0.a1_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Hides the strip and moves focus to the fifth column of the chosen row. Row 0 gives index 5
     * and row 1 gives index 11, after row passes through j0 with 0 and 1.
     */
    public static final void exitTvStrip(x0.a1_2 stripVisible, x0.i1_2 stripRow, x0.i1_2 focusedIndex,
            x0.a1_2 pageState, int row) {
        stripVisible.setValue(Boolean.FALSE);
        stripRow.h(android.support.v4.media.session.a_2.j0(row, 0, 1));
        // This writes focusedIndex without comparing it to the item count, unlike advanceTvStrip.
        setRowIndex(focusedIndex, android.support.v4.media.session.a_2.j0(row, 0, 1) * 6 + 5);
        Log.i("ORBIT-PAGE",
                "screen=SERIES event=tv-strip-exit row=" + android.support.v4.media.session.a_2.j0(row, 0, 1)
                        + " page=" + ((g1_2) pageState.getValue()).b);
    }

    public static final void setStripPage(x0.i1_2 state, int value) {
        state.h(value);
    }

    public static final void setRefreshing(x0.a1_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Hides the strip and requests focus on the last column of the chosen row. An empty list
     * returns before anything changes, so the strip stays visible.
     */
    public static final void advanceTvStrip(List items, x0.a1_2 stripVisible, x0.i1_2 focusedIndex,
            x0.i1_2 requestVersion, int row) {
        if (items.isEmpty()) {
            return;
        }
        // Last column of the chosen row, clamped to the last item.
        int target = android.support.v4.media.session.a_2.j0(row, 0, 1) * 6 + 5;
        int lastIndex = t9.u_2.n0(items);
        // Worked example: with 8 items, n0 gives 7, so row 1's target of 11 becomes 7.
        int clamped = target > lastIndex ? lastIndex : target;
        stripVisible.setValue(Boolean.FALSE);
        setGridIndex(focusedIndex, clamped);
        // The counter passed as requestVersion is incremented by one through setGridOffset, which
        // only calls h.
        setGridOffset(requestVersion, requestVersion.g() + 1);
    }
}
