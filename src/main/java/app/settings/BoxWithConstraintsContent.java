package app.settings;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Draws the rows for item positions around startIndex, each scaled, faded and shifted by its
 * distance from the center row. It also draws two gradient bars that frame the center row.
 */
public final class BoxWithConstraintsContent implements fa.f_2 {
    public final boolean isCompact;
    public final int startIndex;
    public final List items;
    public final boolean selected;
    public final fa.a_2 onSelect;
    public final fa.c_2 onChange;
    public final x0.a1_2 selectedState;

    public BoxWithConstraintsContent(boolean isCompact, int startIndex, List items, boolean selected, fa.a_2 onSelect, fa.c_2 onChange, x0.a1_2 selectedState) {
        this.isCompact = isCompact;
        this.startIndex = startIndex;
        this.items = items;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.selectedState = selectedState;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        long selectedTextSize;
        x0.n_2 composer = (x0.n_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        ga.m_2.f((y.t_2) scopeArg, "$this$BoxWithConstraints");
        int dirty;
        // If the caller passed no flags in the low two bits, the composer's g() on the scope sets
        // them: 4 when it returns true, 2 otherwise.
        if ((changed & 6) == 0) {
            if (((x0.r_2) composer).g((y.t_2) scopeArg)) {
                dirty = changed | 4;
            } else {
                dirty = changed | 2;
            }
        } else {
            dirty = changed;
        }
        // The body is skipped, via Z(), only when bits 1 and 16 are set without bit 2 and the
        // composer's H() returns true.
        if ((dirty & 19) == 18) {
            if (((x0.r_2) composer).H()) {
                ((x0.r_2) composer).Z();
                return s9.g0_2.a;
            }
        }
        x0.d1_2 compositionLocalStart = x0.t_2.a;
        boolean isCompactLayout = isCompact;
        float itemHeight;
        if (isCompactLayout) {
            itemHeight = 40;
        } else {
            itemHeight = 48;
        }
        if (isCompactLayout) {
            selectedTextSize = z5.e_2.S(14);
        } else {
            selectedTextSize = z5.e_2.S(19);
        }
        long textSize;
        if (isCompactLayout) {
            textSize = z5.e_2.S(12);
        } else {
            textSize = z5.e_2.S(16);
        }
        float iconSize;
        if (isCompactLayout) {
            iconSize = 16;
        } else {
            iconSize = 20;
        }
        float iconSpacing;
        if (isCompactLayout) {
            iconSpacing = 8;
        } else {
            iconSpacing = 12;
        }
        // This is the top of a row centered in the scope. For example, b() of 200 with a 48 row
        // gives 100 - 24 = 76.
        float centerOffset = (((y.t_2) scopeArg).b() / 2) - (itemHeight / 2);
        // Offsets relative to startIndex, built with bounds -4 and 4 and step 1. Offset 0 is the
        // center row.
        la.c_2 intRange = new la.f_2(-4, 4, 1);
        ArrayList<s9.k_2> positions = new ArrayList<>(t9.v.t0(intRange, 10));
        Iterator rangeIterator = intRange.iterator();
        while (((la.d_2) rangeIterator).h) {
            int nextInt = ((t9.g0_2) rangeIterator).nextInt();
            int itemCount = startIndex + nextInt;
            int listSize = items.size();
            // This wraps the index into the list the way Math.floorMod does. For example,
            // startIndex 1, offset -4, size 5 gives -3, and -3 + 5 = 2. An empty list throws
            // ArithmeticException here.
            int modulo = itemCount % listSize;
            if (modulo == 0) {
                modulo = 0;
            } else if (((itemCount ^ listSize) >> 31 | 1) <= 0) {
                modulo += listSize;
            }
            positions.add(new s9.k_2(modulo, nextInt));
        }
        // A list shorter than the offset range wraps to the same index more than once. Only the
        // first offset in the -4..4 order is kept for each index, so no item is drawn twice.
        HashSet seen = new HashSet();
        ArrayList<s9.k_2> uniquePositions = new ArrayList<>();
        for (s9.k_2 pair : positions) {
            if (seen.add(((Number) pair.f).intValue())) {
                uniquePositions.add(pair);
            }
        }

        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.f0(310050129);
        for (s9.k_2 pair : uniquePositions) {
            int itemIndex = ((Number) pair.f).intValue();
            int offset = ((Number) pair.g).intValue();
            s9.k_2 itemPair = (s9.k_2) items.get(itemIndex);
            SettingsSection section = (SettingsSection) itemPair.f;
            String label = (String) itemPair.g;
            int absOffset = Math.abs(offset);

            // This is the center-row scale. It grows only while selectedState is true. Rows off
            // center overwrite it below.
            float scale;
            if (isCompactLayout) {
                if (((Boolean) selectedState.getValue()).booleanValue()) {
                    scale = 1.04f;
                } else {
                    scale = 1f;
                }
            } else if (((Boolean) selectedState.getValue()).booleanValue()) {
                scale = 1.12f;
            } else {
                scale = 1f;
            }
            // An absOffset of 4 or more falls through to the smallest scale.
            if (absOffset != 0) {
                if (absOffset != 1) {
                    if (absOffset != 2) {
                        if (absOffset != 3) {
                            if (isCompactLayout) {
                                scale = 0.52f;
                            } else {
                                scale = 0.4f;
                            }
                        } else if (isCompactLayout) {
                            scale = 0.64f;
                        } else {
                            scale = 0.54f;
                        }
                    } else if (isCompactLayout) {
                        scale = 0.78f;
                    } else {
                        scale = 0.7f;
                    }
                } else if (isCompactLayout) {
                    scale = 0.9f;
                } else {
                    scale = 0.86f;
                }
            }

            // Opacity drops with distance and is the same in both layouts. 4 or more gets 0.16.
            float alpha;
            if (absOffset != 0) {
                if (absOffset != 1) {
                    if (absOffset != 2) {
                        if (absOffset != 3) {
                            alpha = 0.16f;
                        } else {
                            alpha = 0.3f;
                        }
                    } else {
                        alpha = 0.5f;
                    }
                } else {
                    alpha = 0.72f;
                }
            } else {
                alpha = 1f;
            }

            float translation;

            // This is the distance from the center in layout units. The wide layout spreads rows
            // further apart.
            if (isCompactLayout) {
                if (absOffset != 0) {
                    if (absOffset != 1) {
                        if (absOffset != 2) {
                            if (absOffset != 3) {
                                translation = 158f;
                            } else {
                                translation = 130f;
                            }
                        } else {
                            translation = 94f;
                        }
                    } else {
                        translation = 52f;
                    }
                } else {
                    translation = 0f;
                }
            } else if (absOffset != 0) {
                if (absOffset != 1) {
                    if (absOffset != 2) {
                        if (absOffset != 3) {
                            translation = 194f;
                        } else {
                            translation = 164f;
                        }
                    } else {
                        translation = 122f;
                    }
                } else {
                    translation = 68f;
                }
            } else {
                translation = 0f;
            }

            // The sign of the offset sets the direction: negative offsets move one way, the rest
            // move the other.
            if (offset >= 0) {
                translation = translation * 1f;
            } else {
                translation = translation * -1f;
            }

            l1.p_2 companion = l1.s_2.Companion;
            float zIndexVal;
            // The center row is always on top at 10. The others get 4 - absOffset, so offset 1
            // gets 3 and offset 4 gets 0.
            if (offset == 0) {
                zIndexVal = 10f;
            } else {
                zIndexVal = 4f - absOffset;
            }
            
            l1.s_2 modifier = y.j1_2.e(l1.a_2.d(companion, zIndexVal), 1f);
            x0.r_2 composerImpl2 = (x0.r_2) composerImpl;
            composerImpl2.f0(-1908895843);
            
            // The click callback is rebuilt only when one of these inputs changes or the slot
            // holds x0.m_2.b. itemIndex is part of the key, so each row keeps its own callback.
            boolean changed1 = composerImpl2.i(items) | composerImpl2.h(selected) | composerImpl2.g(onSelect) | composerImpl2.g(onChange) | composerImpl2.e(itemIndex);
            Object nextValue = composerImpl2.T();
            
            x0.n_2.Companion.getClass();
            if (changed1 || nextValue == x0.m_2.b) {
                nextValue = new DeferredNavigation(itemIndex, onSelect, onChange, items, selected);
                composerImpl2.q0(nextValue);
            }
            fa.a_2 callback = (fa.a_2) nextValue;
            ((x0.r_2) composerImpl2).q(false);
            l1.s_2 modifier2 = y.j1_2.g(s.j_2.l(modifier, isCompactLayout, null, null, callback, 14), itemHeight);
            x0.r_2 composerImpl3 = (x0.r_2) composerImpl2;
            composerImpl3.f0(-1908892704);
            
            // The layer block is keyed on all four values it captures. A change to any of them
            // gives a new block.
            boolean changed2 = composerImpl3.d(centerOffset) | composerImpl3.d(translation) | composerImpl3.d(scale) | composerImpl3.d(alpha);
            Object nextValue2 = composerImpl3.T();
            x0.n_2.Companion.getClass();
            if (changed2 || nextValue2 == x0.m_2.b) {
                nextValue2 = new GraphicsLayerBlock(centerOffset, translation, scale, alpha);
                composerImpl3.q0(nextValue2);
            }
            ((x0.r_2) composerImpl3).q(false);
            l1.s_2 modifier3 = s1.o0_2.p(modifier2, (fa.c_2) nextValue2);
            l1.d_2.Companion.getClass();
            l1.g_2 alignment = l1.c_2.l;
            y.g1_2 rowMeasurePolicy = y.f1_2.a(y.h_2.a, alignment, composerImpl3, 48);
            x0.d1_2 compositionLocal = x0.t_2.a;
            // This folds the 64-bit key into an int by xoring its halves. For example, a high half
            // of 1 and a low half of 2 give 3.
            long keyHash = ((x0.r_2) composerImpl3).T;
            int hash = (int) (keyHash ^ (keyHash >>> 32));
            x0.s1_2 compositionContext = ((x0.r_2) composerImpl3).m();
            l1.s_2 modifier4 = l1.a_2.c(modifier3, composerImpl3);
            l2.g_2.Companion.getClass();
            l2.c0_2 factory = l2.f_2.b;
            x0.r_2 composerImpl4 = (x0.r_2) composerImpl3;
            composerImpl4.j0();
            if (composerImpl4.S) {
                composerImpl4.l(factory);
            } else {
                composerImpl4.t0();
            }
            x0.s_2.H(l2.f_2.e, rowMeasurePolicy, composerImpl4);
            x0.s_2.H(l2.f_2.d, compositionContext, composerImpl4);
            x0.s_2.x(composerImpl4, hash, l2.f_2.f);
            x0.s_2.D(l2.f_2.g, composerImpl4);
            x0.s_2.H(l2.f_2.c, modifier4, composerImpl4);
            
            y1.g_2 icon;
            // This switch maps SettingsSection by ordinal, so it covers ordinals 0 to 8 only. A
            // new constant needs its own case, or it throws k5.c_2.
            switch (section.ordinal()) {
                case 0:
                    icon = m5.l_2.r();
                    break;
                case 1:
                    icon = m5.l_2.v();
                    break;
                case 2:
                {
                    y1.g_2 existingIcon = m5.u_2.i;
                    // The vector is built on first use and stored in the static field. Later calls
                    // reuse the stored value.
                    if (existingIcon == null) {
                        y1.e_2 builder = new y1.e_2("Filled.Security", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int vectorDefault = y1.h0_2.a;
                        s1.b0_2.Companion.getClass();
                        long fillColor = s1.b0_2.b;
                        s1.t1_2 fillBrush = new s1.t1_2(fillColor);
                        s1.v1_2.Companion.getClass();
                        s1.x1_2.Companion.getClass();
                        e8.u2_2 pathCommands = new e8.u2_2(3);
                        pathCommands.o(12.0f, 1.0f);
                        pathCommands.m(3.0f, 5.0f);
                        pathCommands.v(6.0f);
                        pathCommands.i(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f);
                        pathCommands.i(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f);
                        pathCommands.m(21.0f, 5.0f);
                        pathCommands.n(-9.0f, -4.0f);
                        pathCommands.g();
                        pathCommands.o(12.0f, 11.99f);
                        pathCommands.l(7.0f);
                        pathCommands.i(-0.53f, 4.12f, -3.28f, 7.79f, -7.0f, 8.94f);
                        pathCommands.m(12.0f, 12.0f);
                        pathCommands.m(5.0f, 12.0f);
                        pathCommands.m(5.0f, 6.3f);
                        pathCommands.n(7.0f, -3.11f);
                        pathCommands.v(8.8f);
                        pathCommands.g();
                        y1.e_2.a(builder, pathCommands.a, 0, fillBrush);
                        existingIcon = builder.b();
                        m5.u_2.i = existingIcon;
                    }
                    icon = existingIcon;
                    break;
                }
                case 3:
                    icon = m5.o0_2.x();
                    break;
                case 4:
                    icon = m4.a_2.z();
                    break;
                case 5:
                    icon = m5.u_2.D();
                    break;
                case 6:
                    icon = m5.l_2.n();
                    break;
                case 7:
                    icon = m5.l_2.x();
                    break;
                case 8:
                {
                    y1.g_2 existingIcon = m3.f_2.b;
                    if (existingIcon == null) {
                        y1.e_2 builder = new y1.e_2("Filled.AccountCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int vectorDefault = y1.h0_2.a;
                        s1.b0_2.Companion.getClass();
                        long fillColor = s1.b0_2.b;
                        s1.t1_2 fillBrush = new s1.t1_2(fillColor);
                        s1.v1_2.Companion.getClass();
                        s1.x1_2.Companion.getClass();
                        e8.u2_2 pathCommands = new e8.u2_2(3);
                        pathCommands.o(12.0f, 2.0f);
                        pathCommands.h(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        pathCommands.q(4.48f, 10.0f, 10.0f, 10.0f);
                        pathCommands.q(10.0f, -4.48f, 10.0f, -10.0f);
                        pathCommands.p(17.52f, 2.0f, 12.0f, 2.0f);
                        pathCommands.g();
                        pathCommands.o(12.0f, 6.0f);
                        pathCommands.i(1.93f, 0.0f, 3.5f, 1.57f, 3.5f, 3.5f);
                        pathCommands.p(13.93f, 13.0f, 12.0f, 13.0f);
                        pathCommands.q(-3.5f, -1.57f, -3.5f, -3.5f);
                        pathCommands.p(10.07f, 6.0f, 12.0f, 6.0f);
                        pathCommands.g();
                        pathCommands.o(12.0f, 20.0f);
                        pathCommands.i(-2.03f, 0.0f, -4.43f, -0.82f, -6.14f, -2.88f);
                        pathCommands.h(7.55f, 15.8f, 9.68f, 15.0f, 12.0f, 15.0f);
                        pathCommands.q(4.45f, 0.8f, 6.14f, 2.12f);
                        pathCommands.h(16.43f, 19.18f, 14.03f, 20.0f, 12.0f, 20.0f);
                        pathCommands.g();
                        y1.e_2.a(builder, pathCommands.a, 0, fillBrush);
                        existingIcon = builder.b();
                        m3.f_2.b = existingIcon;
                    }
                    icon = existingIcon;
                    break;
                }
                default:
                    throw new k5.c_2(0);
            }
            // The center row's icon gets the first color and every other row gets the second.
            long glowColor = s1.o0_2.e(offset == 0 ? 4293056473L : 4287464839L);
            u0.q_2.b(icon, null, y.j1_2.k(companion, iconSize), glowColor, (x0.n_2) composerImpl4, 48, 0);
            y.c_2.d(y.j1_2.o(companion, iconSpacing), (x0.n_2) composerImpl4);

            long textColor;
            if (offset == 0) {
                s1.b0_2.Companion.getClass();
                textColor = s1.b0_2.c;
            } else {
                textColor = s1.o0_2.e(4289373350L);
            }
            
            a3.r_2 fontFamily;
            if (offset == 0) {
                a3.r_2.Companion.getClass();
                fontFamily = a3.r_2.k;
            } else {
                a3.r_2.Companion.getClass();
                fontFamily = a3.r_2.i;
            }
            
            // The center row uses the larger selectedTextSize and the first font. The others use
            // textSize.
            m5.m1_2.b(label, null, textColor, offset == 0 ? selectedTextSize : textSize, fontFamily, null, 0L, null, 0L, 0, false, 1, 0,
                    null, null, (x0.n_2) composerImpl4, 0, 3072, 122834);
            
            ((x0.r_2) composerImpl4).q(true);
        }
        ((x0.r_2) composerImpl).q(false);

        s1.t_2 brushCompanion = s1.u_2.Companion;
        s1.b0_2.Companion.getClass();
        long magentaColor = s1.b0_2.f;
        s1.b0_2 colorMagenta = new s1.b0_2(magentaColor);
        long transparentMagenta = s1.o0_2.c(1719277366);
        s1.b0_2 colorTransparentMagenta = new s1.b0_2(transparentMagenta);
        long redColor = s1.o0_2.e(4290197602L);
        s1.b0_2 colorRed = new s1.b0_2(redColor);
        long transparentRed = s1.o0_2.c(1719277366);
        s1.b0_2 colorTransparentRed = new s1.b0_2(transparentRed);
        s1.b0_2 colorMagenta2 = new s1.b0_2(magentaColor);

        // The gradient has five stops and starts and ends on the same magenta color. Both
        // translucent stops use the same value.
        s1.v0_2 gradient = s1.t_2.a(brushCompanion, t9.u_2.o0(new s1.b0_2[]{colorMagenta, colorTransparentMagenta, colorRed, colorTransparentRed, colorMagenta2}), 0f, 0f, 14);
        // There are two bars: one 6 above the center row's top and one 4 below its bottom. For
        // example, centerOffset 76 and height 48 give 70 and 128.
        Iterator indicatorIterator = t9.u_2.o0(new i3.h_2[]{new i3.h_2(centerOffset - 6), new i3.h_2((centerOffset + itemHeight) + 4)}).iterator();
        while (indicatorIterator.hasNext()) {
            float indicatorOffsetValue = ((i3.h_2) indicatorIterator.next()).f;
            l1.p_2 companion4 = l1.s_2.Companion;
            l1.d_2.Companion.getClass();
            l1.h_2 alignmentVertical = l1.c_2.c;
            l1.s_2 modifier5 = y.j1_2.g(y.j1_2.e(y.r_2.a.a(companion4, alignmentVertical), 0.92f), 5);
            x0.r_2 composerImpl5 = (x0.r_2) composerImpl;
            composerImpl5.f0(-1908855540);
            // The draw block is rebuilt only when the bar offset changes. It reads selectedState
            // itself rather than taking its value as a key.
            boolean changed3 = composerImpl5.d(indicatorOffsetValue);
            Object nextValue3 = composerImpl5.T();
            x0.n_2.Companion.getClass();
            if (changed3 || nextValue3 == x0.m_2.b) {
                nextValue3 = new app.player.ui.PlayerProgressCanvas(indicatorOffsetValue, selectedState, 2);
                composerImpl5.q0(nextValue3);
            }
            fa.c_2 indicatorBlock = (fa.c_2) nextValue3;
            ((x0.r_2) composerImpl5).q(false);
            l1.s_2 modifier6 = s1.o0_2.p(modifier5, indicatorBlock);
            Boolean animState = (Boolean) selectedState.getValue();
            y.n_2.a(s.j_2.e(m3.f_2.E(modifier6, animState), gradient, 6), (x0.n_2) composerImpl5, 0);
        }
        
        x0.d1_2 compositionLocalFinal = x0.t_2.a;
        return s9.g0_2.a;
    }
}
