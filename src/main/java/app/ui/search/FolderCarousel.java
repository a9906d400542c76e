package app.ui.search;

import app.actions.FolderItemAction;
import app.playback.DebugFlags;
import app.replay.ReplayComparator;
import app.shadow.QuavezoColors;
import app.work.Dimensions;
import j2.v0_2;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import app.theme.m1_2;
import s1.o0_2;
import app.collections2.g0_2;
import x0.a1_2;
import x0.d1_2;
import x0.s1_2;
import x0.x0_2;
import y.j1_2;

/**
 * Draws the folder wheel around selectedIndex: an optional counter, up to 13 items with
 * per-distance scale, alpha and offset, and two selector lines.
 */
public final class FolderCarousel implements fa.f_2 {
    public final float dragScale;
    public final float dragOffset;
    public final String folderCategory;
    public final List folderItems;
    public final int selectedIndex;
    public final boolean isExpanded;
    public final a1_2 carouselState;
    public final fa.c_2 onItemClick;
    public final fa.c_2 onFolderSelect;

    public FolderCarousel(float f, float f2, String str, List list, int i, boolean z, a1_2 mutableState, fa.c_2 function1, fa.c_2 function12) {
        dragScale = f;
        dragOffset = f2;
        folderCategory = str;
        folderItems = list;
        selectedIndex = i;
        isExpanded = z;
        carouselState = mutableState;
        onItemClick = function1;
        onFolderSelect = function12;
    }

    @Override
    public final Object e(Object o, Object o1, Object o2) {
        y.t_2 scope = (y.t_2) o;
        x0.n_2 composer = (x0.n_2) o1;
        int changed = ((Number) o2).intValue();
        ga.m_2.f(scope, "$this$BoxWithConstraints");
        x0.r_2 skipComposer;
        // Same skip rule as the label: mask 0x13 equal to 18 means the scope slot is unchanged and
        // bit 0 is clear.
        if ((((changed & 6) == 0 ? changed | (((x0.r_2) composer).g(scope) ? 4 : 2) : changed) & 0x13) == 18
                && (skipComposer = (x0.r_2) composer).H()) {
            skipComposer.Z();
        } else {
            d1_2 localsRoot = x0.t_2.a;
            // The raw item size is 8.88% of scope.b(); for example, 400 gives 35.52 before l0
            // applies the 26 and 64 bounds.
            float rawItemSize = scope.b() * 0.0888F;
            float itemSize = ((i3.h_2) android.support.v4.media.session.a_2.l0(new i3.h_2(rawItemSize), new i3.h_2(26), new i3.h_2(64))).f;
            float width = scope.b();
            float two = 2;
            // Left edge that centres an item. Width 400 with item size 35.52 gives 182.24.
            float centerOffset = width / two - itemSize / two;
            // 2.2% of scope.b(), bounded to 10..20, then scaled by dragScale and shifted by
            // dragOffset. For example, 400 gives 8.8, raised to 10.
            long fontSize = Dimensions.pack(android.support.v4.media.session.a_2.i0(scope.b() * 0.022F, 10.0F, 20.0F) * dragScale + dragOffset,
                    4294967296L);
            String category = folderCategory;
            // The counter is shown only for LIVE, MOVIES and SERIES.
            int showsCounter = !category.equals("LIVE") && !category.equals("MOVIES") && !category.equals("SERIES") ? 0 : 1;
            x0.r_2 composerImpl = (x0.r_2) composer;
            composerImpl.f0(766950003);
            l1.h_2 topCenter = l1.c_2.c;
            int selected = selectedIndex;
            List items = folderItems;
            y.r_2 boxScope = y.r_2.a;
            if (showsCounter != 0 && !items.isEmpty()) {
                // The total comes first, then the 1-based position; 12 items with selection 0 read
                // "12/1".
                String counterText = items.size() + "/" + (selected + 1);
                long counterColor = QuavezoColors.glowStrong;
                a3.r_2 counterWeight = a3.r_2.i;
                l1.p_2 modifierCompanion = l1.s_2.Companion;
                m1_2.b(counterText, y.c_2.r(l1.a_2.d(boxScope.a(modifierCompanion, topCenter), 30.0F), 0.0F, two, 0.0F, 0.0F, 13), counterColor, fontSize, counterWeight, null, 0L, null,
                        0L, 0, false, 1, 0, null, null, composerImpl, 196992, 3072, 122832);
            }
            composerImpl.q(false);
            boolean clickable = isExpanded;
            int animDuration;
            // Movement is faster while the wheel is expanded: 95 instead of 220.
            if (clickable) {
                animDuration = 95;
            } else {
                animDuration = 220;
            }
            boolean isMovies = category.equals("MOVIES");
            a1_2 state = carouselState;
            float selectorAlpha;
            // For MOVIES and SERIES the selector lines are always fully opaque; for any other
            // category only while the state flag is set.
            if (!isMovies && !category.equals("SERIES") && !Dimensions.isSet(state)) {
                selectorAlpha = 0.0F;
            } else {
                selectorAlpha = 1.0F;
            }
            composerImpl.f0(766973371);
            // With DebugFlags enabled, values are applied directly and never animated.
            if (!DebugFlags.isEnabled()) {
                selectorAlpha = ((Number) q.c_2.b(selectorAlpha, q.b_2.o(180, 6, null), "folderSelectorAlpha", composerImpl, 3120, 20).getValue())
                        .floatValue();
            }
            composerImpl.q(false);
            int size = items.size();
            composerImpl.f0(766992414);
            // The cached pairs are keyed on list size and selection only; a list with new content
            // but the same size reuses them.
            boolean keysChanged = composerImpl.e(size) | composerImpl.e(selected);
            Object visible = composerImpl.T();
            x0_2 empty = x0.m_2.b;
            rememberVisible: {
                if (!keysChanged) {
                    if (visible != empty) {
                        break rememberVisible;
                    }
                }
                if (items.isEmpty()) {
                    visible = t9.b0_2.f;
                } else {
                    // Pairs of (wrapped item index, offset from the selection), one per distinct item
                    int reach = Math.min(6, items.size() - 1);
                    la.c_2 offsets = new la.f_2(-reach, reach, 1);
                    ArrayList pairs = new ArrayList<>(t9.v.t0(offsets, 10));
                    Iterator iterator = offsets.iterator();
                    while (((la.d_2) iterator).h) {
                        int offset = ((g0_2) iterator).nextInt();
                        int target = selected + offset;
                        int count = items.size();
                        int remainder = target % count;
                        // Wraps negative targets upward, like floorMod. Target -1 with count 4
                        // gives remainder -1; the signs differ, so the index becomes 3.
                        Integer wrappedIndex = remainder == 0 ? 0 : ((target ^ count) >> 31 | 1) > 0 ? remainder : remainder + count;
                        Integer offsetValue = offset;
                        pairs.add(new s9.k_2(wrappedIndex, offsetValue));
                    }
                    // When 2*reach+1 exceeds the count, an index appears twice. With 4 items and
                    // selection 0, offsets -3 and 1 both land on index 1. The sort order of
                    // ReplayComparator(4) decides which offset is kept.
                    Iterable sorted = t9.s_2.e1(pairs, new ReplayComparator(4));
                    HashSet seen = new HashSet<>();
                    ArrayList distinct = new ArrayList<>();
                    for (Object pair : sorted) {
                        if (seen.add(((Number) ((s9.k_2) pair).f).intValue())) {
                            distinct.add(pair);
                        }
                    }
                    // This final order is the order in which items are emitted.
                    visible = t9.s_2.e1(distinct, new ReplayComparator(5));
                }
                composerImpl.q0(visible);
            }
            Iterable visiblePairs = (List) visible;
            composerImpl.q(false);
            composerImpl.f0(767016303);
            for (s9.k_2 pair : (Iterable<s9.k_2>) visiblePairs) {
                int itemIndex = ((Number) pair.f).intValue();
                int distance = ((Number) pair.g).intValue();
                CategoryWheelItem item = (CategoryWheelItem) items.get(itemIndex);
                composerImpl.f0(767018742);
                if (Math.abs(distance) <= 6) {
                    int abs = Math.abs(distance);
                    if (abs > 6) {
                        abs = 6;
                    }
                    float scale;
                    // Scale by distance 0..6: 1.0, 0.86, 0.7, 0.54, 0.4, 0.3, 0.22.
                    if (abs != 0) {
                        if (abs != 1) {
                            if (abs != 2) {
                                if (abs != 3) {
                                    if (abs != 4) {
                                        scale = abs != 5 ? 0.22F : 0.3F;
                                    } else {
                                        scale = 0.4F;
                                    }
                                } else {
                                    scale = 0.54F;
                                }
                            } else {
                                scale = 0.7F;
                            }
                        } else {
                            scale = 0.86F;
                        }
                    } else {
                        scale = 1.0F;
                    }
                    // Alpha by distance 0..6: 1.0, 0.8, 0.6, 0.4, 0.18, 0.09, 0.04.
                    float alpha;
                    if (abs != 0) {
                        if (abs != 1) {
                            if (abs != 2) {
                                if (abs != 3) {
                                    if (abs != 4) {
                                        if (abs != 5) {
                                            alpha = 0.04F;
                                        } else {
                                            alpha = 0.09F;
                                        }
                                    } else {
                                        alpha = 0.18F;
                                    }
                                } else {
                                    alpha = 0.4F;
                                }
                            } else {
                                alpha = 0.6F;
                            }
                        } else {
                            alpha = 0.8F;
                        }
                    } else {
                        alpha = 1.0F;
                    }
                    // Offset is a fraction of scope.b() that grows with distance. Width 400 at
                    // distance 2 gives 90.36; the selected item stays at 0.
                    float offsetMagnitude;
                    if (abs != 0) {
                        float scopeWidth;
                        float factor;
                        if (abs != 1) {
                            if (abs != 2) {
                                if (abs != 3) {
                                    if (abs != 4) {
                                        if (abs != 5) {
                                            scopeWidth = scope.b();
                                            factor = 0.42F;
                                        } else {
                                            scopeWidth = scope.b();
                                            factor = 0.395F;
                                        }
                                    } else {
                                        scopeWidth = scope.b();
                                        factor = 0.3592F;
                                    }
                                } else {
                                    scopeWidth = scope.b();
                                    factor = 0.3037F;
                                }
                            } else {
                                scopeWidth = scope.b();
                                factor = 0.2259F;
                            }
                        } else {
                            scopeWidth = scope.b();
                            factor = 0.1259F;
                        }
                        offsetMagnitude = scopeWidth * factor;
                    } else {
                        offsetMagnitude = 0;
                    }
                    // Items before the selection get a negative offset, items after it a positive
                    // one.
                    float offsetY = offsetMagnitude * (distance < 0 ? -1.0F : 1.0F);
                    boolean noAnimation = DebugFlags.isEnabled();
                    composerImpl.f0(99547433);
                    if (!noAnimation) {
                        scale = ((Number) q.c_2.b(scale, q.b_2.o(animDuration, 2, q.t_2.a), "folderScale", composerImpl, 3072, 20).getValue())
                                .floatValue();
                    }
                    composerImpl.q(false);
                    composerImpl.f0(99552811);
                    if (!noAnimation) {
                        alpha = ((Number) q.c_2.b(alpha, q.b_2.o(animDuration, 6, null), "folderAlpha", composerImpl, 3072, 20).getValue())
                                .floatValue();
                    }
                    composerImpl.q(false);
                    composerImpl.f0(99557149);
                    if (!noAnimation) {
                        offsetY = ((Number) q.c_2.b(offsetY, q.b_2.o(animDuration, 2, q.t_2.a), "folderY", composerImpl, 3072, 20).getValue())
                                .floatValue();
                    }
                    composerImpl.q(false);
                    composerImpl.f0(99562047);
                    // This always animates toward 0, so it settles at 0.
                    float offsetX = 0.0F;
                    if (!noAnimation) {
                        offsetX = ((Number) q.c_2.b(0.0F, q.b_2.o(animDuration, 2, q.t_2.a), "folderX", composerImpl, 3078, 20).getValue())
                                .floatValue();
                    }
                    composerImpl.q(false);
                    l1.p_2 modifierCompanion = l1.s_2.Companion;
                    // l1.a_2.d receives 10 for the selected item, otherwise 6 - abs: 4 at distance
                    // 2 and 0 at distance 6.
                    l1.s_2 sized = j1_2.g(j1_2.e(l1.a_2.d(modifierCompanion, distance == 0 ? 10.0F : 6.0F - abs), 1.0F), itemSize);
                    composerImpl.f0(99583231);
                    // The block is rebuilt whenever any animated value changes, so it runs with
                    // the current frame's values.
                    boolean layerChanged = composerImpl.d(centerOffset) | composerImpl.d(offsetY) | composerImpl.d(offsetX) | composerImpl.d(scale) | composerImpl.d(alpha) | composerImpl.e(distance);
                    Object layerBlock = composerImpl.T();
                    rememberLayer: {
                        if (!layerChanged) {
                            if (layerBlock != empty) {
                                break rememberLayer;
                            }
                        }
                        // Distance is passed as itemIndex, so the elevation applies only to the
                        // selected item.
                        layerBlock = new FolderItemLayerBlock(centerOffset, offsetY, offsetX, scale, alpha, distance, state);
                        composerImpl.q0(layerBlock);
                    }
                    fa.c_2 layer = (fa.c_2) layerBlock;
                    composerImpl.q(false);
                    l1.s_2 layered = o0_2.p(sized, layer);
                    composerImpl.f0(99597592);
                    l1.s_2 clickModifier;
                    // Items are clickable only while the wheel is expanded.
                    if (clickable) {
                        composerImpl.f0(99598942);
                        boolean categoryOrItemChanged = composerImpl.g(category) | composerImpl.g(item);
                        fa.c_2 itemClick = onItemClick;
                        boolean itemClickChanged = categoryOrItemChanged | composerImpl.g(itemClick);
                        fa.c_2 folderSelect = onFolderSelect;
                        boolean clickChanged = itemClickChanged | composerImpl.g(folderSelect);
                        Object clickBlock = composerImpl.T();
                        rememberClick: {
                            if (!clickChanged) {
                                if (clickBlock != empty) {
                                    break rememberClick;
                                }
                            }
                            // The action is rebuilt when the category, the item or either callback
                            // changes.
                            clickBlock = new FolderItemAction(category, item, itemClick, folderSelect, 6);
                            composerImpl.q0(clickBlock);
                        }
                        fa.a_2 clickAction = (fa.a_2) clickBlock;
                        composerImpl.q(false);
                        clickModifier = s.j_2.l(modifierCompanion, false, null, null, clickAction, 15);
                    } else {
                        clickModifier = modifierCompanion;
                    }
                    composerImpl.q(false);
                    l1.s_2 itemModifier = layered.h(clickModifier);
                    v0_2 measurePolicy = y.n_2.d(l1.c_2.e, false);
                    d1_2 nodeLocalsRoot = x0.t_2.a;
                    long compositeKey = composerImpl.T;
                    s1_2 localMap = composerImpl.m();
                    l1.s_2 materialized = l1.a_2.c(itemModifier, composerImpl);
                    l2.c0_2 nodeFactory = l2.f_2.b;
                    composerImpl.j0();
                    // Folds the 64-bit composite key into 32 bits by XORing its halves.
                    int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
                    // S set means a new node is inserted; otherwise the existing node is reused
                    // before its properties are updated.
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.t0();
                    }
                    x0.s_2.H(l2.f_2.e, measurePolicy, composerImpl);
                    x0.s_2.H(l2.f_2.d, localMap, composerImpl);
                    x0.s_2.x(composerImpl, keyHash, l2.f_2.f);
                    x0.s_2.D(l2.f_2.g, composerImpl);
                    x0.s_2.H(l2.f_2.c, materialized, composerImpl);
                    // Both flags are true only for the selected item while the state flag is set.
                    android.support.v4.media.session.a_2.U(item.label, distance == 0 && Dimensions.isSet(state),
                            distance == 0 && Dimensions.isSet(state), j1_2.e(modifierCompanion, 1.0F),
                            f1.g_2.e(769324097, new FolderLabel(distance, fontSize, state), composerImpl), composerImpl, 27648);
                    composerImpl.q(true);
                }
                composerImpl.q(false);
            }
            composerImpl.q(false);
            int isMedia;
            // Both gradients start and end transparent; the media one has four stops, the other
            // five.
            if (!category.equals("MOVIES") && !category.equals("SERIES")) {
                isMedia = 0;
            } else {
                isMedia = 1;
            }
            s1.v0_2 brush;
            if (isMedia != 0) {
                s1.t_2 brushCompanion = s1.u_2.Companion;
                long transparent = s1.b0_2.f;
                s1.b0_2 startColor = new s1.b0_2(transparent);
                long middle1 = o0_2.e(4286256957L);
                s1.b0_2 middleColor1 = new s1.b0_2(middle1);
                long middle2 = o0_2.e(4286256957L);
                brush = s1.t_2.a(brushCompanion, t9.u_2.o0(new s1.b0_2[]{startColor, middleColor1, new s1.b0_2(middle2), new s1.b0_2(transparent)}), 0.0F, 0.0F,
                        14);
            } else {
                s1.t_2 brushCompanion = s1.u_2.Companion;
                long transparent = s1.b0_2.f;
                s1.b0_2 startColor = new s1.b0_2(transparent);
                long fade1 = o0_2.c(1726428528);
                s1.b0_2 fadeColor1 = new s1.b0_2(fade1);
                long middle = o0_2.e(4293342576L);
                s1.b0_2 middleColor = new s1.b0_2(middle);
                long fade2 = o0_2.c(1726428528);
                brush = s1.t_2.a(brushCompanion, t9.u_2.o0(new s1.b0_2[]{startColor, fadeColor1, middleColor, new s1.b0_2(fade2), new s1.b0_2(transparent)}), 0.0F,
                        0.0F, 14);
            }
            Iterable linePositions;
            // Media lines sit at fixed fractions of the width (540 gives 240 and 298). Other lines
            // bracket the centred item: 7 before its left edge and 5 past its right edge.
            if (isMedia != 0) {
                float first = scope.b() * 0.44444445F;
                i3.h_2 firstPosition = new i3.h_2(first);
                float second = scope.b() * 0.55185187F;
                linePositions = t9.u_2.o0(new i3.h_2[]{firstPosition, new i3.h_2(second)});
            } else {
                linePositions = t9.u_2.o0(new i3.h_2[]{new i3.h_2(centerOffset - 7), new i3.h_2(centerOffset + itemSize + 5)});
            }
            for (i3.h_2 position : (Iterable<i3.h_2>) linePositions) {
                float lineOffset = position.f;
                l1.p_2 modifierCompanion = l1.s_2.Companion;
                l1.s_2 lineModifier = j1_2.g(j1_2.e(l1.a_2.d(boxScope.a(modifierCompanion, topCenter), 20.0F), isMedia != 0 ? 0.84F : 0.88F), isMedia != 0 ? two : 3);
                composerImpl.f0(99676275);
                boolean lineChanged = composerImpl.d(lineOffset) | composerImpl.d(selectorAlpha);
                Object lineBlock = composerImpl.T();
                rememberLine: {
                    if (!lineChanged) {
                        if (lineBlock != empty) {
                            break rememberLine;
                        }
                    }
                    // Kind 0, so the offset is used without the +3 shift.
                    lineBlock = new FolderLayerBlock(lineOffset, selectorAlpha, 0);
                    composerImpl.q0(lineBlock);
                }
                fa.c_2 lineLayer = (fa.c_2) lineBlock;
                composerImpl.q(false);
                y.n_2.a(s.j_2.e(m3.f_2.E(o0_2.p(lineModifier, lineLayer), Dimensions.isSet(state)), brush, 6), composerImpl, 0);
            }
            d1_2 endLocalsRoot = x0.t_2.a;
        }
        return s9.g0_2.a;
    }
}
