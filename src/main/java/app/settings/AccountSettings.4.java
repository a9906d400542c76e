package app.settings;

import app.library.sync.ValueMapper;
import app.parental.ConstantValueSetter;
import app.parental.ParentalRowContent;
import app.parental.SettingsFocusTask;
import app.series.StateUpdateLambda;
import app.ui.ChipDecorations;

/**
 * Settings screens built from composable functions. Each function works out which arguments
 * changed, skips its body when nothing did, and otherwise emits its content.
 */
public abstract class AccountSettings {

    /**
     * Shows the performance mode explanation, ON and OFF buttons of equal size, and status texts
     * that depend on enabled.
     */
    public static final void PerformanceModeContent(boolean enabled, int mode, fa.c_2 onToggle, x0.n_2 composer, int $changed) {
        x0.r_2 $composer = (x0.r_2) composer;
        $composer.h0(2134920592);
        // Each parameter gets a pair of bits: enabled uses 4 or 2, mode uses 32 or 16, and
        // onToggle uses 256 or 128. The higher bit marks a changed value.
        int $dirty = $changed | ($composer.h(enabled) ? 4 : 2) | ($composer.e(mode) ? 32 : 16) | ($composer.i(onToggle) ? 256 : 128);
        // 0x93 is 147 and 146 is 2|16|128. The body is skipped only when all three parameters
        // carry their "unchanged" bit and bit 0 of $changed is clear.
        if (($dirty & 0x93) == 146 && $composer.H()) {
            $composer.Z();
        } else {
            x0.d1_2 current = x0.t_2.a;
            long accentColor = ((m5.e0_2) $composer.k(m5.g0_2.a)).e();
            $composer.f0(1698812276);
            Object value$iv = $composer.T();
            x0.x0_2 empty = x0.m_2.b;
            q1.z_2 focusRequester = (q1.z_2) (value$iv == empty ? a0.y_2.t($composer) : value$iv);
            Object value$iv2 = f2.q_2.t(1698814169, $composer, false);
            if (value$iv2 == empty) {
                value$iv2 = x0.s_2.A(Boolean.FALSE);
                $composer.q0(value$iv2);
            }
            x0.a1_2 focusedState = (x0.a1_2) value$iv2;
            $composer.q(false);
            Integer modeKey = mode;
            Boolean focusedKey = (Boolean) focusedState.getValue();
            $composer.f0(1698817315);
            // 0x70 holds the bits for mode. The value 32 means mode changed, so the focus task is
            // rebuilt with the new mode.
            boolean invalid$iv = ($dirty & 0x70) == 32;
            Object value$iv3 = $composer.T();
            // Also built the first time, when nothing is stored yet.
            if (invalid$iv || value$iv3 == empty) {
                value$iv3 = new SettingsFocusTask(mode, focusedState, focusRequester, null);
                $composer.q0(value$iv3);
            }
            fa.e_2 focusEffect = (fa.e_2) value$iv3;
            $composer.q(false);
            // Keyed on both mode and the focused flag, so the effect restarts whenever either one
            // changes.
            x0.s_2.f(modeKey, focusedKey, focusEffect, $composer);

            // Column holding the description, the two toggle buttons and the status texts
            y.f_2 arrangement = y.h_2.g(18);
            l1.p_2 modifierCompanion = l1.s_2.Companion;
            y.w_2 columnMeasurePolicy = y.u_2.a(arrangement, l1.c_2.n, $composer, 6);
            long rootId = $composer.T;
            // Folds the 64-bit id into an int by XOR-ing its high and low halves. For example,
            // 0x0000000100000002 becomes 3.
            int currentCompositeKeyHash = (int) (rootId ^ rootId >>> 32);
            x0.s1_2 compositionContext = $composer.m();
            l1.s_2 columnModifier = l1.a_2.c(modifierCompanion, $composer);
            l2.c0_2 factory$iv = l2.f_2.b;
            $composer.j0();
            if ($composer.S) {
                $composer.l(factory$iv);
            } else {
                $composer.t0();
            }
            l2.e_2 setMeasurePolicy = l2.f_2.e;
            x0.s_2.H(setMeasurePolicy, columnMeasurePolicy, $composer);
            l2.e_2 setDensity = l2.f_2.d;
            x0.s_2.H(setDensity, compositionContext, $composer);
            Integer compositeKey = currentCompositeKeyHash;
            l2.e_2 setResolvedCompositeKey = l2.f_2.f;
            x0.s_2.x($composer, compositeKey, setResolvedCompositeKey);
            l2.d_2 setCompositeKeyHash = l2.f_2.g;
            x0.s_2.D(setCompositeKeyHash, $composer);
            l2.e_2 setModifier = l2.f_2.c;
            x0.s_2.H(setModifier, columnModifier, $composer);
            long baseTextColor = s1.b0_2.c;
            m5.m1_2.b("Performance mode only simplifies visual effects. Playlists, Favorites, PIN, hidden categories, playback and every app feature stay unchanged.",
                    null, s1.b0_2.b(0.74F, baseTextColor), z5.e_2.S(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer,
                    3462, 0, 131058);

            // Row with the ON / OFF buttons
            y.g1_2 rowMeasurePolicy = y.f1_2.a(y.h_2.g(16), l1.c_2.k, $composer, 6);
            long rowRootId = $composer.T;
            int currentCompositeKeyHash$iv = (int) (rowRootId ^ rowRootId >>> 32);
            x0.s1_2 compositionContext2 = $composer.m();
            l1.s_2 rowModifier = l1.a_2.c(modifierCompanion, $composer);
            $composer.j0();
            if ($composer.S) {
                $composer.l(factory$iv);
            } else {
                $composer.t0();
            }
            x0.s_2.H(setMeasurePolicy, rowMeasurePolicy, $composer);
            x0.s_2.H(setDensity, compositionContext2, $composer);
            p.a_2.s(currentCompositeKeyHash$iv, $composer, setResolvedCompositeKey, $composer, setCompositeKeyHash);
            x0.s_2.H(setModifier, rowModifier, $composer);
            // Both buttons are 180 by 58. The OFF button repeats these values further down so the
            // two stay the same size.
            float buttonWidth = 180;
            l1.s_2 widthModifier = y.j1_2.o(modifierCompanion, buttonWidth);
            float buttonHeight = 58;
            l1.s_2 sizeModifier = y.j1_2.g(widthModifier, buttonHeight);
            $composer.f0(954769201);
            Object value$iv4 = $composer.T();
            if (value$iv4 == empty) {
                value$iv4 = new StateUpdateLambda(focusedState, 3);
                $composer.q0(value$iv4);
            }
            fa.c_2 function12 = (fa.c_2) value$iv4;
            $composer.q(false);
            l1.s_2 animateSize = j2.d0_2.n(sizeModifier, function12);
            $composer.f0(954771360);
            Object value$iv5 = $composer.T();
            if (value$iv5 == empty) {
                value$iv5 = new ValueMapper(23);
                $composer.q0(value$iv5);
            }
            l1.s_2 onButtonModifier = f2.q_2.G($composer, false, animateSize, (fa.c_2) value$iv5, 954763496);
            // 0x380 holds the bits for onToggle, and 256 means the callback changed. Both the ON
            // and OFF handlers test this bit, so neither one keeps calling an earlier callback.
            int onToggleDirty = $dirty & 0x380;
            boolean onToggleChanged = onToggleDirty == 256;
            Object value$iv6 = $composer.T();
            if (onToggleChanged || value$iv6 == empty) {
                value$iv6 = new ConstantValueSetter(14, onToggle);
                $composer.q0(value$iv6);
            }
            fa.a_2 onEnable = (fa.a_2) value$iv6;
            $composer.q(false);
            // Only the ON button receives focusRequester. The focus task built from mode requests
            // focus through it, so the OFF button is never the target.
            SelectableItem(onEnable, false, onButtonModifier, focusRequester, null, 0L,
                    f1.g_2.e(983871684, new CatalogRepository(accentColor, enabled), $composer), $composer, 1575936, 50);
            $composer.f0(954783335);
            boolean onToggleChanged2 = onToggleDirty == 256;
            Object value$iv7 = $composer.T();
            if (onToggleChanged2 || value$iv7 == empty) {
                value$iv7 = new ConstantValueSetter(15, onToggle);
                $composer.q0(value$iv7);
            }
            fa.a_2 onDisable = (fa.a_2) value$iv7;
            $composer.q(false);
            l1.s_2 offButtonSize = y.j1_2.g(y.j1_2.o(modifierCompanion, buttonWidth), buttonHeight);
            $composer.f0(954787263);
            Object value$iv8 = $composer.T();
            if (value$iv8 == empty) {
                value$iv8 = new ValueMapper(24);
                $composer.q0(value$iv8);
            }
            fa.c_2 function13 = (fa.c_2) value$iv8;
            $composer.q(false);
            // The OFF button passes null for the focus requester and leaves it without one.
            SelectableItem(onDisable, false, q1.d_2.u(offButtonSize, function13), null, null, 0L,
                    f1.g_2.e(-172113683, new ParentalRowContent(4, enabled), $composer), $composer, 1572864, 58);
            $composer.q(true);
            String value2 = enabled
                    ? "ON \u2014 decorative motion, continuous background animation and non-essential focus animations are simplified."
                    : "OFF \u2014 full AURELO visual effects are enabled.";
            long statusColor;
            if (enabled) {
                // When enabled, the ON status text uses a fixed color. The OFF text is derived
                // from baseTextColor with factor 0.62, so the two states look different.
                statusColor = s1.o0_2.e(4292458436L);
            } else {
                statusColor = s1.b0_2.b(0.62F, baseTextColor);
            }
            m5.m1_2.b(value2, null, statusColor, z5.e_2.S(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0,
                    131058);
            m5.m1_2.b("This setting reduces decorative animation. It does not measure device speed or change catalog loading, internet speed or playback.",
                    null, s1.b0_2.b(0.56F, baseTextColor), z5.e_2.S(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer,
                    3462, 0, 131058);
            m5.m1_2.b("Changes apply immediately without reloading the app screen.", null, s1.b0_2.b(0.48F, baseTextColor),
                    z5.e_2.S(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 3462, 0, 131058);
            $composer.q(true);
        }
        x0.y1_2 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            // Stores the same arguments together with the caller's $changed, not the locally
            // computed $dirty.
            endRestartGroup.d = new RelayLocation(enabled, mode, onToggle, $changed);
        }
    }

    /**
     * Draws text inside a focusable rounded box. subtitle is not drawn here; it is only handed to
     * the focus handler.
     */
    public static final void ToggleChip(String text, String subtitle, long textColor, long indicatorActive, long indicatorInactive, l1.s_2 modifier, x0.n_2 composer, int $changed, int $default) {
        x0.r_2 $composer = (x0.r_2) composer;
        $composer.h0(934876802);
        int $dirty = $changed;
        // Bit 32 of $default means no modifier was passed. Setting both flag bits (0x30000) treats
        // the modifier as unchanged.
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= $composer.g(modifier) ? 131072 : 65536;
        }
        // 74899 is bit 0 plus the bits 2, 16, 128, 1024, 8192 and 65536, and 74898 is the same
        // without bit 0. Skipping needs every argument to report "unchanged". For all arguments
        // except modifier, that comes only from the caller's $changed.
        if (($dirty & 74899) == 74898 && $composer.H()) {
            $composer.Z();
        } else {
            if (($default & 32) != 0) {
                // Falls back to the companion modifier when the caller passed none.
                modifier = l1.s_2.Companion;
            }
            x0.d1_2 current = x0.t_2.a;
            $composer.f0(-947916311);
            Object value$iv = $composer.T();
            x0.x0_2 empty = x0.m_2.b;
            if (value$iv == empty) {
                value$iv = x0.s_2.A(Boolean.FALSE);
                $composer.q0(value$iv);
            }
            x0.a1_2 focusedState = (x0.a1_2) value$iv;
            $composer.q(false);
            $composer.f0(-947913822);
            Object value$iv2 = $composer.T();
            if (value$iv2 == empty) {
                value$iv2 = new d0.c_2();
                $composer.q0(value$iv2);
            }
            d0.c_2 bringIntoViewRequester = (d0.c_2) value$iv2;
            $composer.q(false);
            Object value$iv3 = $composer.T();
            if (value$iv3 == empty) {
                value$iv3 = x0.s_2.o($composer);
                $composer.q0(value$iv3);
            }
            ra.z_2 coroutineScope = (ra.z_2) value$iv3;
            l1.s_2 modifier2 = y.j1_2.e(modifier, 1.0F);
            boolean focused = (Boolean) focusedState.getValue();
            // The same radius of 10 is used for the focus border and the clip shape, so the
            // outline and the background edges match.
            float cornerRadius = 10;
            l1.s_2 modifier4 = p1.f_2.b(ChipDecorations.focusBorder(modifier2, focused, e0.f_2.b(cornerRadius), null, 1, 12), e0.f_2.b(cornerRadius));
            // Highlighted background while focused, transparent otherwise
            long backgroundColor;
            if ((Boolean) focusedState.getValue()) {
                backgroundColor = s1.o0_2.c(1076761632);
            } else {
                backgroundColor = s1.b0_2.f;
            }
            l1.s_2 modifier5 = d0.d_2.a(s.j_2.f(modifier4, backgroundColor, s1.o0_2.b), bringIntoViewRequester);
            $composer.f0(-947898149);
            // The focus handler is rebuilt when the focused state, the coroutine scope or the
            // bring-into-view requester is a different instance.
            boolean invalid$iv = $composer.g(focusedState) | $composer.i(coroutineScope) | $composer.i(bringIntoViewRequester);
            Object value$iv4 = $composer.T();
            if (invalid$iv || value$iv4 == empty) {
                BufferState focusHandler = new BufferState(coroutineScope, subtitle, focusedState, bringIntoViewRequester, 1);
                $composer.q0(focusHandler);
                value$iv4 = focusHandler;
            }
            fa.c_2 onFocusChanged = (fa.c_2) value$iv4;
            $composer.q(false);
            l1.s_2 modifier7 = y.c_2.o(s.j_2.o(q1.d_2.u(modifier5, onFocusChanged), false, null, 3), cornerRadius, 8);
            j2.v0_2 maybeCachedBoxMeasurePolicy$iv = y.n_2.d(l1.c_2.b, false);
            long rootId = $composer.T;
            int currentCompositeKeyHash$iv = (int) (rootId ^ rootId >>> 32);
            x0.s1_2 compositionContext = $composer.m();
            l1.s_2 modifier8 = l1.a_2.c(modifier7, $composer);
            l2.c0_2 factory$iv$iv = l2.f_2.b;
            $composer.j0();
            if ($composer.S) {
                $composer.l(factory$iv$iv);
            } else {
                $composer.t0();
            }
            x0.s_2.H(l2.f_2.e, maybeCachedBoxMeasurePolicy$iv, $composer);
            x0.s_2.H(l2.f_2.d, compositionContext, $composer);
            x0.s_2.x($composer, currentCompositeKeyHash$iv, l2.f_2.f);
            x0.s_2.D(l2.f_2.g, $composer);
            x0.s_2.H(l2.f_2.c, modifier8, $composer);
            m5.m1_2.b(text, null, textColor, indicatorActive, null, null, 0L, null, indicatorInactive, 0, false, 0, 0, null, null, $composer, 3462, 6, 130034);
            $composer.q(true);
        }
        x0.y1_2 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ChannelScreens(text, subtitle, textColor, indicatorActive, indicatorInactive, modifier, $changed, $default);
        }
    }
}
