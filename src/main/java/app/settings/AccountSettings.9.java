package app.settings;

import app.shadow.AppColors;
import m3.FavoritesUi;
import app.ui.playlist.ConditionalInvoke;

public abstract class AccountSettings {

    /**
     * Each parameter has a 3-bit slot in changed and dirty, at bits 3i+1..3i+3: action bits 1-3,
     * enabled 4-6, modifier 7-9, scrollState 10-12, focusTag 13-15, backgroundColor 16-18 and
     * content 19-21. Bit 0 stays apart from the slots.
     */
    public static final void SelectableItem(fa.a_2 action, boolean enabled, l1.s_2 modifier, q1.z_2 scrollState, String focusTag, long backgroundColor, f1.f_2 content, x0.n_2 composer, int changed, int defaults) {
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(551067974);
        int dirty;
        // The check runs only if the caller left both of the slot's low two bits clear. Its result
        // writes 4 on true and 2 on false, so the two outcomes never share a bit.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.i(action) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A defaulted parameter fills its slot with both bits (0x30 here). That value never equals
        // the single "true" bit that later rebuild tests compare against.
        int defaultEnabled = defaults & 2;
        if (defaultEnabled != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        }
        int defaultScrollState = defaults & 8;
        q1.z_2 scrollState2 = scrollState;
        if (defaultScrollState != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.g(scrollState) ? 2048 : 1024;
        }
        int defaultFocusTag = defaults & 0x10;
        String focusTag2 = focusTag;
        if (defaultFocusTag != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.g(focusTag) ? 16384 : 8192;
        }
        int defaultBackgroundColor = defaults & 0x20;
        if (defaultBackgroundColor != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.f(backgroundColor) ? 131072 : 65536;
        }
        // 0x92493 selects bit 0 plus the lowest bit of all seven slots, and 599186 is the same set
        // without bit 0. The body is bypassed only when bit 0 is clear, every slot recorded the
        // false result (2, 16, 128, 1024, 8192, 65536, and bit 19 from the caller), and
        // composerImpl.H() holds.
        if ((dirty & 0x92493) == 599186 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            // Defaults are applied only inside the executed branch. When the body is bypassed, the
            // restart below captures the arguments as passed.
            if (defaultEnabled != 0) {
                enabled = true;
            }
            if (defaultScrollState != 0) {
                // A null scrollState leaves modifier untouched at the q1.d_2.k step. A null
                // focusTag is passed as-is to ProviderFlowFactory.
                scrollState2 = null;
            }
            if (defaultFocusTag != 0) {
                focusTag2 = null;
            }
            if (defaultBackgroundColor != 0) {
                s1.b0_2.Companion.getClass();
                backgroundColor = s1.b0_2.f;
            }
            x0.d1_2 compositionLocal = x0.t_2.a;
            composerImpl.f0(823210200);
            // 16384 is the "true" bit of the focusTag slot. When focusTag reports a change, both
            // the focused and pressed states are created again as FALSE instead of reusing the
            // stored ones. A defaulted focusTag (0x6000) never causes this.
            int focusTagBits = 0xe000 & dirty;
            boolean focusTagChanged = focusTagBits == 16384;
            Object focusedValue = composerImpl.T();
            x0.x0_2 emptySlot = x0.m_2.b;
            if (!focusTagChanged) {
                x0.n_2.Companion.getClass();
                if (focusedValue == emptySlot) {
                    focusedValue = x0.s_2.A(Boolean.FALSE);
                    composerImpl.q0(focusedValue);
                }
            } else {
                focusedValue = x0.s_2.A(Boolean.FALSE);
                composerImpl.q0(focusedValue);
            }
            x0.a1_2 focusedState = (x0.a1_2) focusedValue;
            composerImpl.q(false);
            composerImpl.f0(823212376);
            boolean focusTagChanged2 = focusTagBits == 16384;
            Object pressedValue = composerImpl.T();
            if (!focusTagChanged2) {
                x0.n_2.Companion.getClass();
                if (pressedValue == emptySlot) {
                    pressedValue = x0.s_2.A(Boolean.FALSE);
                    composerImpl.q0(pressedValue);
                }
            } else {
                pressedValue = x0.s_2.A(Boolean.FALSE);
                composerImpl.q0(pressedValue);
            }
            x0.a1_2 pressedState = (x0.a1_2) pressedValue;
            Object interactionValue = f2.q_2.t(823214865, composerImpl, false);
            x0.n_2.Companion.getClass();
            if (interactionValue == emptySlot) {
                interactionValue = new d0.c_2();
                composerImpl.q0(interactionValue);
            }
            d0.c_2 interactionSource = (d0.c_2) interactionValue;
            composerImpl.q(false);
            Object scopeValue = composerImpl.T();
            if (scopeValue == emptySlot) {
                scopeValue = x0.s_2.o(composerImpl);
                composerImpl.q0(scopeValue);
            }
            ra.z_2 coroutineScope = (ra.z_2) scopeValue;
            l1.s_2 modifierK2 = scrollState2 != null ? q1.d_2.k(modifier, scrollState2) : modifier;
            boolean focused = (Boolean) focusedState.getValue();
            // The same 8 radius feeds the focus border, the clip shape and the outline, so all
            // three stay aligned.
            float cornerRadius = 8;
            e0.e_2 shapeB = e0.f_2.b(cornerRadius);
            float borderWidth = 1;
            l1.s_2 modifierBorder = p1.f_2.b(FavoritesUi.focusBorderFull(modifierK2, focused, shapeB, null, borderWidth, 12), e0.f_2.b(cornerRadius));
            long fillColor;
            // A focused item uses a fixed fill and outline. An unfocused item uses backgroundColor
            // and s1.b0_2.f, which is also the default background.
            if ((Boolean) focusedState.getValue()) {
                fillColor = s1.o0_2.e(4281209888L);
            } else {
                fillColor = backgroundColor;
            }
            l1.s_2 modifierF = s.j_2.f(modifierBorder, fillColor, s1.o0_2.b);
            long outlineColor;
            if ((Boolean) focusedState.getValue()) {
                outlineColor = AppColors.cardSurface;
            } else {
                s1.b0_2.Companion.getClass();
                outlineColor = s1.b0_2.f;
            }
            l1.s_2 modifierA = d0.d_2.a(s.j_2.i(modifierF, borderWidth, outlineColor, e0.f_2.b(cornerRadius)), interactionSource);
            composerImpl.f0(823242738);
            // The handler is rebuilt when any value it captures reports a change, or when the slot
            // is still empty. Otherwise the stored instance is reused.
            boolean focusHandlerChanged = composerImpl.g(focusedState) | composerImpl.g(pressedState) | composerImpl.i(coroutineScope) | composerImpl.i(interactionSource) | focusTagBits == 16384;
            Object focusHandler = composerImpl.T();
            if (focusHandlerChanged || focusHandler == emptySlot) {
                focusHandler = new ProviderFlowFactory(coroutineScope, focusTag2, focusedState, pressedState, interactionSource, 0);
                composerImpl.q0(focusHandler);
            }
            l1.s_2 modifierG = f2.q_2.G(composerImpl, false, modifierA, (fa.c_2) focusHandler, 823257432);
            boolean statesChanged = composerImpl.g(pressedState) | composerImpl.g(focusedState);
            int enabledBits = dirty & 0x70;
            int actionBits = dirty & 0xe;
            // 32 and 4 are the "true" bits of the enabled and action slots. The key handler is
            // rebuilt when either of those changed or when either state reports a change.
            boolean keyHandlerChanged = statesChanged | enabledBits == 32 | actionBits == 4;
            Object keyValue = composerImpl.T();
            Object keyHandler;
            if (!keyHandlerChanged && keyValue != emptySlot) {
                keyHandler = keyValue;
            } else {
                keyHandler = new ToggleKeyHandler(enabled, action, focusedState, pressedState, 1);
                composerImpl.q0(keyHandler);
            }
            fa.c_2 onKeyEvent = (fa.c_2) keyHandler;
            composerImpl.q(false);
            l1.s_2 modifierE = d2.f_2.e(modifierG, onKeyEvent);
            composerImpl.f0(823276454);
            // The click handler follows the same enabled/action rule without the state check,
            // because ConditionalInvoke receives only enabled and action.
            boolean clickHandlerChanged = enabledBits == 32 | actionBits == 4;
            Object clickValue = composerImpl.T();
            if (clickHandlerChanged || clickValue == emptySlot) {
                clickValue = new ConditionalInvoke(enabled, action, 4);
                composerImpl.q0(clickValue);
            }
            fa.a_2 onClick = (fa.a_2) clickValue;
            composerImpl.q(false);
            l1.s_2 modifierK4 = s.j_2.l(modifierE, false, null, null, onClick, 15);
            l1.d_2.Companion.getClass();
            j2.v0_2 boxPolicy = y.n_2.d(l1.c_2.b, false);
            long compoundKey = composerImpl.T;
            // This folds the 64-bit key into an int by XOR-ing its halves. For example,
            // 0x0000000500000003 gives 5 ^ 3 = 6.
            int boxKeyHash = (int) (compoundKey ^ compoundKey >>> 32);
            x0.s1_2 localMap = composerImpl.m();
            l1.s_2 modifierC = l1.a_2.c(modifierK4, composerImpl);
            l2.g_2.Companion.getClass();
            l2.c0_2 nodeFactory = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            l2.e_2 nodeSetter = l2.f_2.e;
            x0.s_2.H(nodeSetter, boxPolicy, composerImpl);
            l2.e_2 nodeSetter2 = l2.f_2.d;
            x0.s_2.H(nodeSetter2, localMap, composerImpl);
            Integer boxKey = boxKeyHash;
            l2.e_2 nodeSetter3 = l2.f_2.f;
            x0.s_2.x(composerImpl, boxKey, nodeSetter3);
            l2.d_2 nodeSetter4 = l2.f_2.g;
            x0.s_2.D(nodeSetter4, composerImpl);
            l2.e_2 nodeSetter5 = l2.f_2.c;
            x0.s_2.H(nodeSetter5, modifierC, composerImpl);
            // Row inside the box that hosts the caller's content
            l1.p_2 modifierCompanion = l1.s_2.Companion;
            y.d0_2 fillWidth = y.j1_2.c;
            modifierCompanion.getClass();
            // The inner row fills the width with a padding of 16.
            l1.s_2 modifierO = y.c_2.p(fillWidth, 16, 0.0F, 2);
            l1.g_2 alignment2 = l1.c_2.l;
            y.g1_2 rowPolicy = y.f1_2.a(y.h_2.a, alignment2, composerImpl, 48);
            long rowCompoundKey = composerImpl.T;
            int rowKeyHash = (int) (rowCompoundKey ^ rowCompoundKey >>> 32);
            x0.s1_2 localMap2 = composerImpl.m();
            l1.s_2 modifierC2 = l1.a_2.c(modifierO, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(nodeSetter, rowPolicy, composerImpl);
            x0.s_2.H(nodeSetter2, localMap2, composerImpl);
            p.a_2.s(rowKeyHash, composerImpl, nodeSetter3, composerImpl, nodeSetter4);
            x0.s_2.H(nodeSetter5, modifierC2, composerImpl);
            // 54 is the changed value handed to content, together with y.h1_2.a.
            Integer contentChanged = 54;
            content.e(y.h1_2.a, composerImpl, contentChanged);
            // There is one q(true) for each j0 above, closing the row first and then the box.
            composerImpl.q(true);
            composerImpl.q(true);
        }
        x0.y1_2 restartScope = composerImpl.v();
        if (restartScope != null) {
            // This captures the resolved scrollState2 and focusTag2 but the original changed and
            // defaults, so a rerun applies the same defaults again.
            restartScope.d = new SelectableItemRestart(action, enabled, modifier, scrollState2, focusTag2, backgroundColor, content, changed, defaults);
        }
    }

    public static final void TitledSection(String label, String title, String description, x0.n_2 composer, int changed) {
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(-576262542);
        // 0x93 selects bit 0 and the lowest bit of the label, title and description slots, and 146
        // is those three bits without bit 0. None of the three are checked here, so only the
        // caller's changed can make this branch skip.
        if ((changed & 0x93) == 146 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            x0.d1_2 compositionLocal = x0.t_2.a;
            l1.p_2 modifierCompanion = l1.s_2.Companion;
            l1.s_2 modifierE = y.j1_2.e(modifierCompanion, 1.0F);
            // A gap of 12 separates the label from the column, and a gap of 4 separates title from
            // description.
            y.f_2 arrangementG = y.h_2.g(12);
            l1.d_2.Companion.getClass();
            y.g1_2 rowPolicy = y.f1_2.a(arrangementG, l1.c_2.k, composerImpl, 6);
            long compoundKey = composerImpl.T;
            int rowKeyHash = (int) (compoundKey ^ compoundKey >>> 32);
            x0.s1_2 localMap = composerImpl.m();
            l1.s_2 modifierC = l1.a_2.c(modifierE, composerImpl);
            l2.g_2.Companion.getClass();
            l2.c0_2 nodeFactory = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            l2.e_2 nodeSetter = l2.f_2.e;
            x0.s_2.H(nodeSetter, rowPolicy, composerImpl);
            l2.e_2 nodeSetter2 = l2.f_2.d;
            x0.s_2.H(nodeSetter2, localMap, composerImpl);
            Integer rowKey = rowKeyHash;
            l2.e_2 nodeSetter3 = l2.f_2.f;
            x0.s_2.x(composerImpl, rowKey, nodeSetter3);
            l2.d_2 nodeSetter4 = l2.f_2.g;
            x0.s_2.D(nodeSetter4, composerImpl);
            l2.e_2 nodeSetter5 = l2.f_2.c;
            x0.s_2.H(nodeSetter5, modifierC, composerImpl);
            long labelColor = s1.o0_2.e(4282837368L);
            long jS = z5.e_2.S(12);
            a3.g_2.Companion.getClass();
            m5.m1_2.b(label, y.c_2.n(s.j_2.f(modifierCompanion, s1.o0_2.e(4279248666L), e0.f_2.b(6)), 7), labelColor, jS, null, a3.g_2.d, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3462, 0, 130992);
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            y.p0_2 weightModifier = new y.p0_2(1.0F, true);
            y.w_2 columnPolicy = y.u_2.a(y.h_2.g(4), l1.c_2.n, composerImpl, 6);
            long columnCompoundKey = composerImpl.T;
            int columnKeyHash = (int) (columnCompoundKey ^ columnCompoundKey >>> 32);
            x0.s1_2 localMap2 = composerImpl.m();
            l1.s_2 modifierC2 = l1.a_2.c(weightModifier, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(nodeSetter, columnPolicy, composerImpl);
            x0.s_2.H(nodeSetter2, localMap2, composerImpl);
            p.a_2.s(columnKeyHash, composerImpl, nodeSetter3, composerImpl, nodeSetter4);
            x0.s_2.H(nodeSetter5, modifierC2, composerImpl);
            s1.b0_2.Companion.getClass();
            long titleColor = s1.b0_2.c;
            long jS2 = z5.e_2.S(12);
            a3.r_2.Companion.getClass();
            m5.m1_2.b(title, null, titleColor, jS2, a3.r_2.l, null, z5.e_2.R(0.5), null, 0L, 0, false, 0, 0, null, null, composerImpl, 12782982, 0, 130898);
            m5.m1_2.b(description, null, s1.o0_2.e(4290103742L), z5.e_2.S(12), null, null, 0L, null, z5.e_2.S(18), 0, false, 0, 0, null, null, composerImpl, 3462, 6, 130034);
            // These close the column first and then the row, matching the two j0 calls.
            composerImpl.q(true);
            composerImpl.q(true);
        }
        x0.y1_2 restartScope = composerImpl.v();
        if (restartScope != null) {
            restartScope.d = new MappingCollector(changed, 1, label, title, description);
        }
    }

    public static final void ColoredLabel(String label, String value, long valueColor, boolean showDivider, x0.n_2 composer, int changed, int defaults) {
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(-1373408791);
        // The value, valueColor and showDivider checks run regardless of the caller's bits. The
        // label slot (bits 1-3) comes only from changed.
        int dirty = changed | (composerImpl.g(value) ? 32 : 16);
        int defaultValueColor = defaults & 4;
        if (defaultValueColor != 0) {
            dirty |= 0x180;
        } else {
            dirty |= composerImpl.f(valueColor) ? 256 : 128;
        }
        int defaultShowDivider = defaults & 8;
        if (defaultShowDivider != 0) {
            dirty |= 0xc00;
        } else {
            dirty |= composerImpl.h(showDivider) ? 2048 : 1024;
        }
        // 0x493 selects bit 0 and the lowest bit of the label, value, valueColor and showDivider
        // slots. The body is skipped only when all four read "unchanged" and bit 0 is clear.
        if ((dirty & 0x493) == 1170 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            if (defaultValueColor != 0) {
                s1.b0_2.Companion.getClass();
                valueColor = s1.b0_2.c;
            }
            if (defaultShowDivider != 0) {
                showDivider = true;
            }
            x0.d1_2 compositionLocal = x0.t_2.a;
            l1.p_2 modifierCompanion = l1.s_2.Companion;
            l1.s_2 modifierE = y.j1_2.e(modifierCompanion, 1.0F);
            y.b_2 arrangementTop = y.h_2.c;
            l1.d_2.Companion.getClass();
            y.w_2 columnPolicy = y.u_2.a(arrangementTop, l1.c_2.n, composerImpl, 0);
            long compoundKey = composerImpl.T;
            int columnKeyHash = (int) (compoundKey ^ compoundKey >>> 32);
            x0.s1_2 localMap = composerImpl.m();
            l1.s_2 modifierC = l1.a_2.c(modifierE, composerImpl);
            l2.g_2.Companion.getClass();
            l2.c0_2 nodeFactory = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            l2.e_2 nodeSetter = l2.f_2.e;
            x0.s_2.H(nodeSetter, columnPolicy, composerImpl);
            l2.e_2 nodeSetter2 = l2.f_2.d;
            x0.s_2.H(nodeSetter2, localMap, composerImpl);
            Integer columnKey = columnKeyHash;
            l2.e_2 nodeSetter3 = l2.f_2.f;
            x0.s_2.x(composerImpl, columnKey, nodeSetter3);
            l2.d_2 nodeSetter4 = l2.f_2.g;
            x0.s_2.D(nodeSetter4, composerImpl);
            l2.e_2 nodeSetter5 = l2.f_2.c;
            x0.s_2.H(nodeSetter5, modifierC, composerImpl);
            // Each row is 38 high, with the 12 spacing used for both padding and the gap between
            // cells.
            l1.s_2 modifierHeight = y.j1_2.i(y.j1_2.e(modifierCompanion, 1.0F), 38, 0.0F, 2);
            float spacing = 12;
            l1.s_2 modifierO = y.c_2.o(modifierHeight, spacing, 7);
            y.g1_2 rowPolicy = y.f1_2.a(y.h_2.g(spacing), l1.c_2.l, composerImpl, 54);
            long rowCompoundKey = composerImpl.T;
            int rowKeyHash = (int) (rowCompoundKey ^ rowCompoundKey >>> 32);
            x0.s1_2 localMap2 = composerImpl.m();
            l1.s_2 modifierC2 = l1.a_2.c(modifierO, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(nodeSetter, rowPolicy, composerImpl);
            x0.s_2.H(nodeSetter2, localMap2, composerImpl);
            p.a_2.s(rowKeyHash, composerImpl, nodeSetter3, composerImpl, nodeSetter4);
            x0.s_2.H(nodeSetter5, modifierC2, composerImpl);
            long labelColor = s1.o0_2.e(4287539611L);
            long jS = z5.e_2.S(12);
            y.h1_2 rowScope = y.h1_2.a;
            // The label takes 0.42 and the value 0.58 of the row, which adds up to the full row.
            m5.m1_2.b(label, x0.i_2.g(rowScope, modifierCompanion, 0.42F), labelColor, jS, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3462, 0, 131056);
            long jS2 = z5.e_2.S(12);
            long jS3 = z5.e_2.S(18);
            a3.r_2.Companion.getClass();
            a3.r_2 fontWeight = a3.r_2.j;
            a3.g_2.Companion.getClass();
            h3.y_2.Companion.getClass();
            l1.s_2 valueModifier = x0.i_2.g(rowScope, modifierCompanion, 0.58F);
            h3.y_2 textAlign = new h3.y_2(6);
            // dirty >> 3 & 0xe moves the value slot (bits 4-6) into slot 0 for the text argument.
            // dirty & 0x380 passes the valueColor slot through in the same position. 0x30c00 fills
            // the slots of the fixed arguments.
            m5.m1_2.b(value, valueModifier, valueColor, jS2, fontWeight, a3.g_2.d, 0L, textAlign, jS3, 0, false, 0, 0, null, null, composerImpl, dirty >> 3 & 0xe | 0x30c00 | dirty & 0x380, 6, 129424);
            composerImpl.q(true);
            // The group around the divider is opened and closed (q(false)) whether or not the
            // divider is drawn.
            composerImpl.f0(2083289263);
            // Thin divider under the row
            if (showDivider) {
                // The divider is 1 high and uses a 0.1 alpha of the label-side color.
                y.n_2.a(s.j_2.f(y.j1_2.g(y.j1_2.e(modifierCompanion, 1.0F), 1), s1.b0_2.b(0.1F, s1.o0_2.e(4282837368L)), s1.o0_2.b), composerImpl, 6);
            }
            composerImpl.q(false);
            composerImpl.q(true);
        }
        x0.y1_2 restartScope = composerImpl.v();
        if (restartScope != null) {
            // Like the other restarts, this passes the resolved valueColor and showDivider along
            // with the original changed and defaults.
            restartScope.d = new AspectRatio(label, value, valueColor, showDivider, changed, defaults);
        }
    }
}
