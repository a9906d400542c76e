package app.settings;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.actions.LambdaDispatcherHolder;
import app.series.StateUpdateLambda;
import app.focus.FocusChangeLambda;
import app.icons.CanvasDrawLambda;
import app.playlist.NavDirection;
import app.parental.DispatchLambda;
import app.search.SearchKeyboardBuilder;
import app.ui.playlist.FlagRestartLambda;
import app.ui.playlist.IconButtonLambda;
import app.ui.playlist.RowRestartLambda;

import com.quavezo.player.data.db.CategoryEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import x0.f3_2;

/**
 * Building blocks for the category settings list. Every function follows one pattern: a dirty mask
 * with a 3-bit slot per parameter, a branch that skips the body, values remembered across passes,
 * and a restart object built from the same arguments and the caller's masks.
 */
public abstract class CategoryListKt {
    public static final int $stable;
    public static final long SelectedColor;
    public static final long UnselectedColor;

    static {
        $stable = 0;
        long e;
        long e2;
        e = s1.o0_2.e(4294939439L);
        SelectedColor = e;
        e2 = s1.o0_2.e(4282937320L);
        UnselectedColor = e2;
    }

    /**
     * Draws a fixed 22-sized canvas for navDirection. The draw block is rebuilt only when the
     * direction slot reads 4; otherwise the stored block is reused.
     */
    public static final void SidebarToggle(NavDirection navDirection, x0.n_2 composer, int changed) {
        x0.r_2 appHandleActivityResult = (x0.r_2) composer;
        appHandleActivityResult.h0(-883468724);
        int dirty = (appHandleActivityResult.g(navDirection) ? 4 : 2) | changed;
        // Bits 1-3 hold navDirection's code (2 or 4). Together with bit 0, the body is skipped
        // only when dirty & 3 == 2.
        if ((dirty & 3) != 2 || !appHandleActivityResult.H()) {
            x0.d1_2 trace = x0.t_2.a;
            l1.s_2 modifier = y.j1_2.k(l1.s_2.Companion, 22);
            appHandleActivityResult.f0(1295893866);
            boolean directionChanged = (dirty & 0xe) == 4;
            Object rememberedValue = appHandleActivityResult.T();
            if (directionChanged || rememberedValue == x0.m_2.b) {
                rememberedValue = new a0.i_2(26, navDirection);
                appHandleActivityResult.q0(rememberedValue);
            }
            fa.c_2 drawBlock = (fa.c_2) rememberedValue;
            appHandleActivityResult.q(false);
            s.j_2.b(modifier, drawBlock, appHandleActivityResult, 6);
        } else {
            appHandleActivityResult.Z();
        }
        x0.y1_2 restartScope = appHandleActivityResult.v();
        if (restartScope != null) {
            restartScope.d = new DispatchLambda(changed, 7, navDirection);
        }
    }

    /**
     * One list row. changed holds ten slots, from label at bits 1-3 to modifier at bits 28-30.
     * changed1 holds onClick (bits 1-3) and contentLambda (bits 4-6). The defaults bits 0x8, 0x10,
     * 0x80, 0x100 and 0x200 mark enabled, checked, autoFocus, onFocused and modifier as omitted.
     */
    public static final void CategoryItem(String label, long backgroundColor, q1.z_2 scrollState, boolean enabled,
            Boolean checked, fa.a_2 onExitToSidebar, fa.a_2 onSecondaryAction, boolean autoFocus, fa.a_2 onFocused,
            l1.s_2 modifier, fa.a_2 onClick, f1.f_2 contentLambda, x0.n_2 composer, int changed, int changed1,
            int defaults) {
        x0.r_2 appHandleActivityResult = (x0.r_2) composer;
        appHandleActivityResult.h0(-1864908239);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (appHandleActivityResult.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= appHandleActivityResult.f(backgroundColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= appHandleActivityResult.g(scrollState) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        // A defaulted parameter gets a fixed code in its slot, so the passed value is never
        // compared; it is replaced further down.
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= appHandleActivityResult.h(enabled) ? 2048 : 1024;
        }
        int checkedDefault = defaults & 0x10;
        Boolean checkedValue;
        if (checkedDefault != 0) {
            dirty |= 0x6000;
            checkedValue = checked;
        } else if ((changed & 0x6000) == 0) {
            checkedValue = checked;
            dirty |= appHandleActivityResult.g(checked) ? 16384 : 8192;
        } else {
            checkedValue = checked;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= appHandleActivityResult.i(onExitToSidebar) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= appHandleActivityResult.i(onSecondaryAction) ? 1048576 : 524288;
        }
        int autoFocusDefault = defaults & 0x80;
        if (autoFocusDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= appHandleActivityResult.h(autoFocus) ? 8388608 : 4194304;
        }
        int onFocusedDefault = defaults & 0x100;
        if (onFocusedDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= appHandleActivityResult.i(onFocused) ? 67108864 : 33554432;
        }
        int modifierDefault = defaults & 0x200;
        if (modifierDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= appHandleActivityResult.g(modifier) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (appHandleActivityResult.i(onClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= appHandleActivityResult.i(contentLambda) ? 32 : 16;
        }
        l1.s_2 resolvedModifier;
        // 0x12492493 tests bit 0 and the low bit of every slot. Equality with 0x12492492 means all
        // ten slots hold the lower code and bit 0 is clear; 0x13 == 18 checks the same for
        // changed1. Only then is the body skipped and modifier kept as passed.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x13) == 18 && appHandleActivityResult.H()) {
            appHandleActivityResult.Z();
            resolvedModifier = modifier;
        } else {
            // Defaults are resolved only on this branch: enabled becomes true, checked null,
            // autoFocus false, onFocused a remembered holder, and modifier a 44-sized default.
            if (enabledDefault != 0) {
                enabled = true;
            }
            checkedValue = checkedDefault != 0 ? null : checkedValue;
            if (autoFocusDefault != 0) {
                autoFocus = false;
            }
            x0.x0_2 empty = x0.m_2.b;
            if (onFocusedDefault != 0) {
                appHandleActivityResult.f0(-961318306);
                Object rememberedValue = appHandleActivityResult.T();
                if (rememberedValue == empty) {
                    rememberedValue = new LambdaDispatcherHolder(6);
                    appHandleActivityResult.q0(rememberedValue);
                }
                onFocused = (fa.a_2) rememberedValue;
                appHandleActivityResult.q(false);
            }
            if (modifierDefault != 0) {
                resolvedModifier = y.j1_2.k(l1.s_2.Companion, 44);
            } else {
                resolvedModifier = modifier;
            }
            x0.d1_2 trace = x0.t_2.a;
            appHandleActivityResult.f0(-961313762);
            Object rememberedValue = appHandleActivityResult.T();
            if (rememberedValue == empty) {
                rememberedValue = x0.s_2.A(Boolean.FALSE);
                appHandleActivityResult.q0(rememberedValue);
            }
            // Three separate flags, each remembered once and starting false; the focus effect and
            // the key and focus handlers below read them.
            f3_2 focusedState = (x0.a1_2) rememberedValue;
            Object rememberedValue2 = f2.q_2.t(-961312098, appHandleActivityResult, false);
            if (rememberedValue2 == empty) {
                rememberedValue2 = x0.s_2.A(Boolean.FALSE);
                appHandleActivityResult.q0(rememberedValue2);
            }
            x0.a1_2 keyPressedState = (x0.a1_2) rememberedValue2;
            Object rememberedValue3 = f2.q_2.t(-961310402, appHandleActivityResult, false);
            if (rememberedValue3 == empty) {
                rememberedValue3 = x0.s_2.A(Boolean.FALSE);
                appHandleActivityResult.q0(rememberedValue3);
            }
            x0.a1_2 placedState = (x0.a1_2) rememberedValue3;
            appHandleActivityResult.q(false);
            x0.a1_2 onClickState = x0.s_2.F(onClick, appHandleActivityResult);
            appHandleActivityResult.f0(-961306815);
            Object rememberedValue4 = appHandleActivityResult.T();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new d0.c_2();
                appHandleActivityResult.q0(rememberedValue4);
            }
            d0.c_2 bringIntoViewRequester = (d0.c_2) rememberedValue4;
            appHandleActivityResult.q(false);
            Object rememberedValue5 = appHandleActivityResult.T();
            if (rememberedValue5 == empty) {
                rememberedValue5 = x0.s_2.o(appHandleActivityResult);
                appHandleActivityResult.q0(rememberedValue5);
            }
            ra.z_2 coroutineScope = (ra.z_2) rememberedValue5;
            Boolean autoFocusKey = autoFocus;
            Boolean placed = (Boolean) placedState.getValue();
            appHandleActivityResult.f0(-961303013);
            // The focus effect is rebuilt when the autoFocus (bits 22-24), scrollState (bits 7-9)
            // or onFocused (bits 25-27) slot holds 4, for example 0x800000 for autoFocus.
            // Otherwise the stored instance is reused.
            int effectChanged = ((0x1c00000 & dirty) == 8388608 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((0xe000000 & dirty) == 67108864 ? 1 : 0);
            Object rememberedValue6 = appHandleActivityResult.T();
            if (effectChanged != 0 || rememberedValue6 == empty) {
                rememberedValue6 = new CategoryItemAction(autoFocus, onFocused, placedState, scrollState, null);
                appHandleActivityResult.q0(rememberedValue6);
            }
            fa.e_2 focusEffect = (fa.e_2) rememberedValue6;
            appHandleActivityResult.q(false);
            x0.s_2.f(autoFocusKey, placed, focusEffect, appHandleActivityResult);
            // Checkability depends on null, not on the Boolean's value. false still gets the
            // second shape and role 1.
            e0.e_2 shape = checkedValue == null ? e0.f_2.a : e0.f_2.b(7);
            l1.s_2 sizedModifier = y.j1_2.i(resolvedModifier, 44, 0.0F, 2);
            appHandleActivityResult.f0(-961292848);
            Object rememberedValue7 = appHandleActivityResult.T();
            if (rememberedValue7 == empty) {
                rememberedValue7 = new StateUpdateLambda(placedState, 2);
                appHandleActivityResult.q0(rememberedValue7);
            }
            fa.c_2 onPositioned = (fa.c_2) rememberedValue7;
            appHandleActivityResult.q(false);
            l1.s_2 focusModifier = d0.d_2.a(q1.d_2.k(j2.d0_2.n(sizedModifier, onPositioned), scrollState),
                    bringIntoViewRequester);
            appHandleActivityResult.f0(-961287257);
            boolean focusHandlerChanged = appHandleActivityResult.i(coroutineScope)
                    | appHandleActivityResult.i(bringIntoViewRequester);
            Object rememberedValue8 = appHandleActivityResult.T();
            if (focusHandlerChanged || rememberedValue8 == empty) {
                rememberedValue8 = new FocusChangeLambda(coroutineScope, focusedState, keyPressedState,
                        bringIntoViewRequester, 5);
                appHandleActivityResult.q0(rememberedValue8);
            }
            fa.c_2 onFocusChanged = (fa.c_2) rememberedValue8;
            appHandleActivityResult.q(false);
            l1.s_2 focusChangeModifier = q1.d_2.u(focusModifier, onFocusChanged);
            boolean focused = (Boolean) focusedState.getValue();
            float focusedBorderWidth = 2;
            // A disabled row passes 0.38 instead of 1.0 together with backgroundColor. The border
            // is 2 wide while focusedState is true and 0 otherwise.
            l1.s_2 backgroundModifier = s.j_2.f(
                    p1.f_2.b(m3.f_2.C(focusChangeModifier, focused, shape, null, focusedBorderWidth, 12), shape),
                    s1.b0_2.b(enabled ? 1.0F : 0.38F, backgroundColor), s1.o0_2.b);
            float borderWidth = ((Boolean) focusedState.getValue()).booleanValue() ? focusedBorderWidth : 0;
            long borderColor;
            if ((Boolean) focusedState.getValue()) {
                borderColor = s1.b0_2.c;
            } else {
                borderColor = s1.b0_2.f;
            }
            l1.s_2 borderModifier = s.j_2.i(backgroundModifier, borderWidth, borderColor, shape);
            appHandleActivityResult.f0(-961272447);
            // enabledBits == 2048 means the enabled slot holds 4. The semantics, key and click
            // rebuild checks all use it.
            int enabledBits = dirty & 0x1c00;
            // Semantics are rebuilt when the label, enabled or checked slot holds 4, because
            // ItemSemantics captures all three values.
            int semanticsChanged = ((dirty & 0xe) == 4 ? 1 : 0) | (enabledBits == 2048 ? 1 : 0)
                    | ((0xe000 & dirty) == 16384 ? 1 : 0);
            Object rememberedValue9 = appHandleActivityResult.T();
            if (semanticsChanged != 0 || rememberedValue9 == empty) {
                rememberedValue9 = new ItemSemantics(label, enabled, checkedValue);
                appHandleActivityResult.q0(rememberedValue9);
            }
            fa.c_2 semantics = (fa.c_2) rememberedValue9;
            appHandleActivityResult.q(false);
            l1.s_2 semanticsModifier = t2.r_2.a(borderModifier, false, semantics);
            appHandleActivityResult.f0(-961264242);
            // The key handler is rebuilt on a change in the onSecondaryAction, onExitToSidebar or
            // enabled slot, or when the onClickState check is true.
            boolean keyHandlerChanged = (dirty & 0x380000) == 1048576 | (0x70000 & dirty) == 131072
                    | enabledBits == 2048 | appHandleActivityResult.g(onClickState);
            Object rememberedValue10 = appHandleActivityResult.T();
            if (keyHandlerChanged || rememberedValue10 == empty) {
                rememberedValue10 = new ItemKeyHandler(onExitToSidebar, onSecondaryAction, enabled, keyPressedState,
                        onClickState);
                appHandleActivityResult.q0(rememberedValue10);
            }
            fa.c_2 onKey = (fa.c_2) rememberedValue10;
            appHandleActivityResult.q(false);
            l1.s_2 keyModifier = d2.f_2.e(semanticsModifier, onKey);
            // a checkable row gets a different role than a plain one
            int roleValue = checkedValue == null ? 0 : 1;
            t2.k_2 role = new t2.k_2(roleValue);
            appHandleActivityResult.f0(-961228230);
            boolean enabledChanged = enabledBits == 2048;
            boolean clickChanged = appHandleActivityResult.g(onClickState) | enabledChanged;
            Object rememberedValue11 = appHandleActivityResult.T();
            if (clickChanged || rememberedValue11 == empty) {
                rememberedValue11 = new ItemClickAction(enabled, onClickState, 0);
                appHandleActivityResult.q0(rememberedValue11);
            }
            fa.a_2 clickAction = (fa.a_2) rememberedValue11;
            appHandleActivityResult.q(false);
            l1.s_2 clickableModifier = s.j_2.l(keyModifier, false, null, role, clickAction, 11);
            // contentLambda's slot (dirty1 bits 4-6) is shifted up by 6 here and back down on the
            // content call. The call therefore gets the same code in its second slot, with 6 in
            // the first; the 0x30 set here is dropped by the 0x70 mask.
            int boxChanged = dirty1 << 6 & 0x1c00 | 0x30;
            j2.v0_2 measurePolicy = y.n_2.d(l1.c_2.f, false);
            long compositeKey = appHandleActivityResult.T;
            // Folds the 64-bit key into an int by xoring its two halves. For example,
            // 0x0000000100000002 gives 3.
            int compositeKeyHash = (int) (compositeKey ^ compositeKey >>> 32);
            x0.s1_2 localMap = appHandleActivityResult.m();
            l1.s_2 materializedModifier = l1.a_2.c(clickableModifier, appHandleActivityResult);
            l2.c0_2 nodeFactory = l2.f_2.b;
            appHandleActivityResult.j0();
            if (appHandleActivityResult.S) {
                appHandleActivityResult.l(nodeFactory);
            } else {
                appHandleActivityResult.t0();
            }
            x0.s_2.H(l2.f_2.e, measurePolicy, appHandleActivityResult);
            x0.s_2.H(l2.f_2.d, localMap, appHandleActivityResult);
            x0.s_2.x(appHandleActivityResult, compositeKeyHash, l2.f_2.f);
            x0.s_2.D(l2.f_2.g, appHandleActivityResult);
            x0.s_2.H(l2.f_2.c, materializedModifier, appHandleActivityResult);
            Integer contentChanged = boxChanged >> 6 & 0x70 | 6;
            contentLambda.e(y.r_2.a, appHandleActivityResult, contentChanged);
            appHandleActivityResult.q(true);
        }
        x0.y1_2 restartScope = appHandleActivityResult.v();
        if (restartScope != null) {
            // This gets the resolved modifier and checkedValue but the caller's original changed,
            // changed1 and defaults. Any defaulted parameter is therefore resolved again on that
            // call.
            restartScope.d = new CategoryItemRestart(label, backgroundColor, scrollState, enabled, checkedValue,
                    onExitToSidebar, onSecondaryAction, autoFocus, onFocused, resolvedModifier, onClick,
                    contentLambda, changed, changed1, defaults);
        }
    }

    /**
     * Header row plus a scrolling list. A category counts as hidden when hiddenKeys contains its
     * "kind:providerId:remoteId" key, so hiddenKeys must use exactly that format.
     */
    public static final void CategoryListPanel(List list, Set hiddenKeys, fa.e_2 onVisibility, fa.c_2 onAllVisible,
            fa.f_2 onMove, fa.a_2 onExitToSidebar, x0.n_2 composer, int changed) {
        ga.m_2.f(hiddenKeys, "hiddenKeys");
        ga.m_2.f(onVisibility, "onVisibility");
        ga.m_2.f(onAllVisible, "onAllVisible");
        ga.m_2.f(onMove, "onMove");
        ga.m_2.f(onExitToSidebar, "onExitToSidebar");
        x0.r_2 appHandleActivityResult = (x0.r_2) composer;
        appHandleActivityResult.h0(-587548737);
        int dirty = changed | (appHandleActivityResult.i(list) ? 4 : 2)
                | (appHandleActivityResult.i(hiddenKeys) ? 32 : 16)
                | (appHandleActivityResult.i(onVisibility) ? 256 : 128)
                | (appHandleActivityResult.i(onAllVisible) ? 2048 : 1024)
                | (appHandleActivityResult.i(onMove) ? 16384 : 8192);
        if ((changed & 0x30000) == 0) {
            dirty |= appHandleActivityResult.i(onExitToSidebar) ? 131072 : 65536;
        }
        // Six slots here: 0x12493 covers bit 0 plus bits 1, 4, ... 16, and 74898 is 0x12492,
        // meaning all lower codes with bit 0 clear.
        if ((0x12493 & dirty) == 74898 && appHandleActivityResult.H()) {
            appHandleActivityResult.Z();
        } else {
            x0.d1_2 trace = x0.t_2.a;
            // One key per entity, in list order. Duplicates stay, so a repeated category counts
            // twice in both totals below.
            ArrayList keys = new ArrayList<>(t9.v.t0(list, 10));
            for (CategoryEntity entity : (List<CategoryEntity>) list) {
                keys.add(entity.getKind() + ":" + entity.getProviderId() + ":" + entity.getRemoteId());
            }
            // true only when there is at least one category and none of them is hidden
            boolean allVisible;
            if (!keys.isEmpty()) {
                allVisible = true;
                int size = keys.size();
                for (int index = 0; index < size; index++) {
                    if (hiddenKeys.contains((String) keys.get(index))) {
                        allVisible = false;
                        break;
                    }
                }
            } else {
                // An empty list reports false, so the header offers "Select all" with the summary
                // "0 / 0".
                allVisible = false;
            }
            a0.j0_2 listState = a0.m0_2.a(0, 0, 3, appHandleActivityResult);
            appHandleActivityResult.f0(2019523532);
            Object rememberedValue = appHandleActivityResult.T();
            x0.x0_2 empty = x0.m_2.b;
            if (rememberedValue == empty) {
                rememberedValue = x0.s_2.A(null);
                appHandleActivityResult.q0(rememberedValue);
            }
            x0.a1_2 focusTargetState = (x0.a1_2) rememberedValue;
            Object rememberedValue2 = f2.q_2.t(2019526028, appHandleActivityResult, false);
            if (rememberedValue2 == empty) {
                rememberedValue2 = x0.s_2.A(null);
                appHandleActivityResult.q0(rememberedValue2);
            }
            x0.a1_2 dragState = (x0.a1_2) rememberedValue2;
            appHandleActivityResult.q(false);
            ArrayList remoteIds = new ArrayList<>(t9.v.t0(list, 10));
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                remoteIds.add(((CategoryEntity) iterator.next()).getRemoteId());
            }
            CategoryMoveFocus focusTarget = (CategoryMoveFocus) focusTargetState.getValue();
            appHandleActivityResult.f0(2019530690);
            boolean scrollEffectChanged = appHandleActivityResult.i(remoteIds) | appHandleActivityResult.g(listState);
            Object rememberedValue3 = appHandleActivityResult.T();
            if (scrollEffectChanged || rememberedValue3 == empty) {
                rememberedValue3 = new androidx.room.e_2(remoteIds, listState, focusTargetState, dragState, null, 10);
                appHandleActivityResult.q0(rememberedValue3);
            }
            fa.e_2 scrollEffect = (fa.e_2) rememberedValue3;
            appHandleActivityResult.q(false);
            x0.s_2.f(remoteIds, focusTarget, scrollEffect, appHandleActivityResult);
            String toggleLabel;
            if (allVisible) {
                appHandleActivityResult.f0(2019543023);
                String[] translations = {"Deseleccionar todo", "Tout d\u00e9s\u00e9lectionner",
                        "\u0644\u063a\u0648 \u0627\u0646\u062a\u062e\u0627\u0628 \u0647\u0645\u0647"};
                toggleLabel = "Unselect all";
                android.support.v4.media.session.a_2.D0("Unselect all", translations, appHandleActivityResult);
                appHandleActivityResult.q(false);
            } else {
                appHandleActivityResult.f0(2019546405);
                String[] translations = {"Seleccionar todo", "Tout s\u00e9lectionner",
                        "\u0627\u0646\u062a\u062e\u0627\u0628 \u0647\u0645\u0647"};
                toggleLabel = "Select all";
                android.support.v4.media.session.a_2.D0("Select all", translations, appHandleActivityResult);
                appHandleActivityResult.q(false);
            }
            // number of categories that are not hidden
            int visibleCount;
            if (keys.isEmpty()) {
                visibleCount = 0;
            } else {
                int size = keys.size();
                int index = 0;
                visibleCount = 0;
                while (index < size) {
                    Object key = keys.get(index);
                    index++;
                    // Reachable only past Integer.MAX_VALUE visible entries. The throw keeps a
                    // wrapped negative count out of the summary.
                    if (!hiddenKeys.contains((String) key) && ++visibleCount < 0) {
                        t9.u_2.r0();
                        throw null;
                    }
                }
            }
            // For example, 5 categories with 2 hidden give "3 / 5".
            String summary = visibleCount + " / " + keys.size();
            appHandleActivityResult.f0(2019552756);
            boolean onAllVisibleChanged = (dirty & 0x1c00) == 2048;
            // The toggle callback captures allVisible when created. It must be rebuilt when
            // allVisible flips or the onAllVisible slot holds 4.
            boolean toggleChanged = appHandleActivityResult.h(allVisible) | onAllVisibleChanged;
            Object rememberedValue4 = appHandleActivityResult.T();
            if (toggleChanged || rememberedValue4 == empty) {
                rememberedValue4 = new f0.w_2(onAllVisible, allVisible);
                appHandleActivityResult.q0(rememberedValue4);
            }
            fa.a_2 onToggleAll = (fa.a_2) rememberedValue4;
            appHandleActivityResult.q(false);
            // dirty >> 3 & 0xe000 moves onExitToSidebar's slot (bits 16-18) into SelectAllRow's
            // fifth slot (bits 13-15). The other four slots stay 0, so SelectAllRow checks those
            // arguments itself.
            SelectAllRow(toggleLabel, allVisible, summary, onToggleAll, onExitToSidebar, appHandleActivityResult,
                    dirty >> 3 & 0xe000);
            // Starts from half of screenHeightDp, for example 720 gives 360, and is passed along
            // with 140 and 520 to produce the list height.
            float listHeight = android.support.v4.media.session.a_2.i0(
                    ((Configuration) appHandleActivityResult.k(AndroidCompositionLocals_androidKt.a)).screenHeightDp
                            * 0.5F,
                    140.0F, 520.0F);
            l1.s_2 listModifier = y.j1_2.g(y.j1_2.e(l1.s_2.Companion, 1.0F), listHeight);
            y.f_2 arrangement = y.h_2.g(6);
            appHandleActivityResult.f0(2019567262);
            // The list content captures list, hiddenKeys and four callbacks. It is rebuilt when
            // the onExitToSidebar, onMove or onVisibility slot holds 4, or when the list or
            // hiddenKeys check is true.
            boolean contentChanged = (0x70000 & dirty) == 131072
                    | (appHandleActivityResult.i(list) | appHandleActivityResult.i(hiddenKeys))
                    | (dirty & 0xe000) == 16384 | (dirty & 0x380) == 256;
            Object rememberedValue5 = appHandleActivityResult.T();
            if (contentChanged || rememberedValue5 == empty) {
                SearchKeyboardBuilder searchKeyboardBuilder = new SearchKeyboardBuilder(list, hiddenKeys, onVisibility,
                        onExitToSidebar, onMove, dragState, focusTargetState);
                appHandleActivityResult.q0(searchKeyboardBuilder);
                rememberedValue5 = searchKeyboardBuilder;
            }
            fa.c_2 content = (fa.c_2) rememberedValue5;
            appHandleActivityResult.q(false);
            a.a_2.c(listModifier, listState, null, arrangement, null, null, false, null, content,
                    appHandleActivityResult, 24576, 492);
            x0.d1_2 traceEnd = x0.t_2.a;
        }
        x0.y1_2 restartScope = appHandleActivityResult.v();
        if (restartScope != null) {
            restartScope.d = new CategoryListPanelRestart(list, hiddenKeys, onVisibility, onAllVisible, onMove,
                    onExitToSidebar, changed);
        }
    }

    /**
     * Header row built on CategoryItem with a fixed row color. checked always arrives as a
     * non-null Boolean, so this row is always checkable.
     */
    public static final void SelectAllRow(String label, boolean checked, String summary, fa.a_2 onClick,
            fa.a_2 onExitToSidebar, x0.n_2 composer, int changed) {
        ga.m_2.f(summary, "summary");
        ga.m_2.f(onClick, "onClick");
        ga.m_2.f(onExitToSidebar, "onExitToSidebar");
        x0.r_2 appHandleActivityResult = (x0.r_2) composer;
        appHandleActivityResult.h0(723229930);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (appHandleActivityResult.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= appHandleActivityResult.h(checked) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= appHandleActivityResult.g(summary) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= appHandleActivityResult.i(onClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= appHandleActivityResult.i(onExitToSidebar) ? 16384 : 8192;
        }
        // Five slots: 0x2493 masks bit 0 and the low bit of each slot, and 9362 is 0x2492.
        if ((dirty & 0x2493) == 9362 && appHandleActivityResult.H()) {
            appHandleActivityResult.Z();
        } else {
            x0.d1_2 trace = x0.t_2.a;
            appHandleActivityResult.f0(1740945283);
            Object rememberedValue = appHandleActivityResult.T();
            x0.x0_2 empty = x0.m_2.b;
            q1.z_2 scrollState = (q1.z_2) (rememberedValue == empty ? a0.y_2.t(appHandleActivityResult)
                    : rememberedValue);
            appHandleActivityResult.q(false);
            long rowColor = s1.o0_2.e(4280820529L);
            Boolean checkedValue = checked;
            appHandleActivityResult.f0(1740951432);
            Object rememberedValue2 = appHandleActivityResult.T();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new LambdaDispatcherHolder(6);
                appHandleActivityResult.q0(rememberedValue2);
            }
            fa.a_2 secondaryAction = (fa.a_2) rememberedValue2;
            appHandleActivityResult.q(false);
            // Slots move into CategoryItem's layout as follows. label keeps bits 1-3. checked
            // moves from bits 4-6 to 13-15 (<< 9). onExitToSidebar moves from 13-15 to 16-18 (<<
            // 3). onClick moves from bits 10-12 to changed1 bits 1-3 (>> 9). 0x301801b0 sets fixed
            // codes for backgroundColor, scrollState, onSecondaryAction and modifier, and 0x30
            // does the same for contentLambda. defaults 392 = 0x188 marks enabled, autoFocus and
            // onFocused as defaulted, so CategoryItem uses true, false and its own holder in place
            // of the false, false and null passed here.
            CategoryItem(label, rowColor, scrollState, false, checkedValue, onExitToSidebar, secondaryAction, false,
                    null, y.j1_2.e(l1.s_2.Companion, 1.0F), onClick,
                    f1.g_2.e(-323405617, new IconButtonLambda(1, label, summary, checked), appHandleActivityResult),
                    appHandleActivityResult,
                    dirty & 0xe | 0x301801b0 | dirty << 9 & 0xe000 | dirty << 3 & 0x70000, dirty >> 9 & 0xe | 0x30,
                    392);
        }
        x0.y1_2 restartScope = appHandleActivityResult.v();
        if (restartScope != null) {
            restartScope.d = new RowRestartLambda(label, checked, summary, onClick, onExitToSidebar, changed, 1);
        }
    }

    /**
     * Same pattern as SidebarToggle, keyed on visible: the draw block is rebuilt only when the
     * visible slot reads 4.
     */
    public static final void VisibilityIcon(boolean visible, x0.n_2 composer, int changed) {
        x0.r_2 appHandleActivityResult = (x0.r_2) composer;
        appHandleActivityResult.h0(402887034);
        int dirty = (appHandleActivityResult.h(visible) ? 4 : 2) | changed;
        if ((dirty & 3) != 2 || !appHandleActivityResult.H()) {
            x0.d1_2 trace = x0.t_2.a;
            l1.s_2 modifier = y.j1_2.k(l1.s_2.Companion, 22);
            appHandleActivityResult.f0(-1823455046);
            boolean visibleChanged = (dirty & 0xe) == 4;
            Object rememberedValue = appHandleActivityResult.T();
            if (visibleChanged || rememberedValue == x0.m_2.b) {
                rememberedValue = new CanvasDrawLambda(6, visible);
                appHandleActivityResult.q0(rememberedValue);
            }
            fa.c_2 drawBlock = (fa.c_2) rememberedValue;
            appHandleActivityResult.q(false);
            s.j_2.b(modifier, drawBlock, appHandleActivityResult, 6);
        } else {
            appHandleActivityResult.Z();
        }
        x0.y1_2 restartScope = appHandleActivityResult.v();
        if (restartScope != null) {
            restartScope.d = new FlagRestartLambda(changed, 4, visible);
        }
    }
}
