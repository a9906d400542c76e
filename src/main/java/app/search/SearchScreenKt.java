package app.search;

import app.activation.ActivationEvent;
import app.activation.ActivationEvents;
import app.activation.ActivationSource;

import app.device.DeviceType;

import app.effects.SnapshotEffect;

import app.parental.ActionLambda;
import app.parental.LanguageItemRestart;

import app.scroll.GridFocusEffect;

import app.sync.SearchResults;

import app.tasks.ActionThunk;
import app.tasks.ComposeContentLambda;
import app.tasks.MultiActionCoroutine;

import app.theme.Palette;

import app.ui.locals.DeviceLocals;
import app.ui.playlist.RefreshClickAction;
import app.ui.playlist.ScreenRestartLambda;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.n1_2;

import com.quavezo.player.data.db.ChannelSearchItem;
import com.quavezo.player.data.db.MovieSearchItem;
import com.quavezo.player.data.db.SeriesSearchItem;
import com.quavezo.player.feature.search.SearchViewModel;

import j2.v0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.theme.m1_2;

import x0.f3_2;
import x0.s1_2;
import x0.x0_2;
import x0.y1_2;

import y.f1_2;
import y.g1_2;
import y.j1_2;

public abstract class SearchScreenKt {
    public static final void FilterChip(String label, l1.s_2 modifier, boolean selected, String tag, fa.a_2 onClick,
            x0.n_2 composer, int changed, int defaults) {
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(-1737892417);
        // Each parameter gets a three-bit group. label is bits 0-2, modifier 3-5, selected 6-8,
        // tag 9-11 and onClick 12-14. Each group takes its lower value (2, 16, 128, 1024, 8192) or
        // its higher value (4, 32, 256, 2048, 16384).
        int dirty = ((changed & 6) == 0 ? (composerImpl.g(label) ? 4 : 2) | changed : changed)
                | (composerImpl.g(modifier) ? 32 : 16);
        int selectedDefault = defaults & 4;
        if (selectedDefault != 0) {
            // A defaulted selected fills its whole group with 0x180. Under mask 0x80 that reads as
            // the lower value, so a defaulted argument never blocks skipping.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(selected) ? 256 : 128;
        }
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (composerImpl.g(tag) ? 2048 : 1024) : dirty)
                | (composerImpl.i(onClick) ? 16384 : 8192);
        // Skipping needs every group at its lower value and bit 0 clear, 0x2492 under mask 0x2493.
        // A single higher group forces the full body.
        if ((dirtyAll & 0x2493) == 9362 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            if (selectedDefault != 0) {
                // selected falls back to false only when bit 4 of defaults is set.
                selected = false;
            }
            composerImpl.f0(-926636876);
            Object remembered = composerImpl.T();
            x0_2 empty = x0.m_2.b;
            // Created once when the slot is empty and reused afterwards. The same source feeds
            // focus tracking at 83 and the clickable at 101, so the focus styling follows the
            // element that actually receives clicks.
            w.k_2 interactionSource = (w.k_2) (remembered == empty ? p.a_2.q(composerImpl) : remembered);
            composerImpl.q(false);
            f3_2 focused = t9.r_2.f(interactionSource, composerImpl, 6);
            l1.s_2 scaled = p1.f_2.h(modifier, m4.a_2.N((Boolean) focused.getValue(), 1.03F, composerImpl));
            boolean isFocused = (Boolean) focused.getValue();
            float cornerRadius = 8;
            l1.s_2 tagged = z5.e_2.K(s.j_2.f(p1.f_2.b(m3.f_2.C(scaled, isFocused, e0.f_2.b(cornerRadius), null, 1, 12),
                    e0.f_2.b(cornerRadius)),
                    ((Boolean) focused.getValue()).booleanValue() ? Palette.chipFocused
                            : s1.o0_2.c(selected ? 419386709 : 234881023),
                    s1.o0_2.b), tag, "clickable");
            composerImpl.f0(-926620168);
            // The cached click action is rebuilt only when the tag group reads 2048 or the onClick
            // group reads 16384. Otherwise the earlier instance is reused.
            int clickChanged = ((dirtyAll & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirtyAll) == 16384 ? 1 : 0);
            Object clickRemembered = composerImpl.T();
            if (clickChanged != 0 || clickRemembered == empty) {
                clickRemembered = new RefreshClickAction(tag, onClick, 2);
                composerImpl.q0(clickRemembered);
            }
            fa.a_2 clickAction = (fa.a_2) clickRemembered;
            composerImpl.q(false);
            l1.s_2 focusable = s.j_2.o(z5.e_2.K(s.j_2.k(tagged, interactionSource, null, false, clickAction, 28), tag,
                    "explicit-focus"), false, null, 3);
            v0_2 measurePolicy = y.n_2.d(l1.c_2.f, false);
            long keyHash = composerImpl.T;
            // Folds the 64-bit value into an int by XOR-ing its upper and lower halves. For
            // example, 0x1_00000002 gives 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            s1_2 localMap = composerImpl.m();
            l1.s_2 materialized = l1.a_2.c(focusable, composerImpl);
            l2.c0_2 constructor = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(l2.f_2.e, measurePolicy, composerImpl);
            x0.s_2.H(l2.f_2.d, localMap, composerImpl);
            x0.s_2.x(composerImpl, compositeKeyHash, l2.f_2.f);
            x0.s_2.D(l2.f_2.g, composerImpl);
            x0.s_2.H(l2.f_2.c, materialized, composerImpl);
            long textColor;
            if ((Boolean) focused.getValue()) {
                textColor = s1.b0_2.c;
            } else {
                textColor = Palette.textSecondary;
            }
            // Labels longer than two characters drop to size 11. "EN" renders at 14 and "ALL" at
            // 11.
            long fontSize = label.length() > 2 ? z5.e_2.S(11) : z5.e_2.S(14);
            m1_2.b(label, null, textColor, fontSize, a3.r_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 0xe & dirtyAll | 0x30000, 0, 131026);
            composerImpl.q(true);
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            // The stored lambda holds selected after defaulting, together with the original
            // defaults mask, so a restart applies the same default again.
            scope.d = new FilterChipRestart(label, modifier, selected, tag, onClick, changed, defaults);
        }
    }

    public static final void LanguageItem(int changed, fa.a_2 onClick, String language, l1.s_2 modifier,
            x0.n_2 composer) {
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(-1926902994);
        // Groups here: language is bits 0-2, modifier 3-5 and onClick 6-8. The skip test at 143
        // needs all three at their lower values, 0x92 under mask 0x93.
        int dirty = changed | (composerImpl.g(language) ? 4 : 2) | (composerImpl.g(modifier) ? 32 : 16)
                | (composerImpl.i(onClick) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            composerImpl.f0(-780210340);
            Object remembered = composerImpl.T();
            x0_2 empty = x0.m_2.b;
            w.k_2 interactionSource = (w.k_2) (remembered == empty ? p.a_2.q(composerImpl) : remembered);
            composerImpl.q(false);
            f3_2 focused = t9.r_2.f(interactionSource, composerImpl, 6);
            l1.s_2 scaled = p1.f_2.h(modifier, m4.a_2.N((Boolean) focused.getValue(), 1.03F, composerImpl));
            boolean isFocused = (Boolean) focused.getValue();
            float spacing = 8;
            l1.s_2 tagged = z5.e_2.K(s.j_2.f(p1.f_2.b(m3.f_2.C(scaled, isFocused, e0.f_2.b(spacing), null, 1, 12),
                    e0.f_2.b(spacing)),
                    ((Boolean) focused.getValue()).booleanValue() ? Palette.chipFocused : s1.o0_2.c(234881023),
                    s1.o0_2.b), "language", "clickable");
            composerImpl.f0(-780194655);
            // The click action is rebuilt only when the onClick group reads 256.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object clickRemembered = composerImpl.T();
            if (clickChanged != 0 || clickRemembered == empty) {
                clickRemembered = new SearchSectionAction(onClick, 0);
                composerImpl.q0(clickRemembered);
            }
            fa.a_2 clickAction = (fa.a_2) clickRemembered;
            composerImpl.q(false);
            l1.s_2 padded = y.c_2.p(s.j_2.o(z5.e_2.K(s.j_2.k(tagged, interactionSource, null, false, clickAction, 28),
                    "language", "explicit-focus"), false, null, 3), spacing, 0.0F, 2);
            g1_2 rowPolicy = f1_2.a(y.h_2.d, l1.c_2.l, composerImpl, 54);
            long keyHash = composerImpl.T;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            s1_2 localMap = composerImpl.m();
            l1.s_2 materialized = l1.a_2.c(padded, composerImpl);
            l2.c0_2 constructor = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(l2.f_2.e, rowPolicy, composerImpl);
            x0.s_2.H(l2.f_2.d, localMap, composerImpl);
            x0.s_2.x(composerImpl, compositeKeyHash, l2.f_2.f);
            x0.s_2.D(l2.f_2.g, composerImpl);
            x0.s_2.H(l2.f_2.c, materialized, composerImpl);
            y1.g_2 icon = m5.l_2.r();
            long iconColor;
            if ((Boolean) focused.getValue()) {
                iconColor = s1.b0_2.c;
            } else {
                iconColor = Palette.textSecondary;
            }
            l1.p_2 modifierCompanion = l1.s_2.Companion;
            u0.q_2.b(icon, "Keyboard language", j1_2.o(modifierCompanion, 16), iconColor, composerImpl, 432, 0);
            y.c_2.d(j1_2.o(modifierCompanion, 4), composerImpl);
            long textColor;
            if ((Boolean) focused.getValue()) {
                textColor = s1.b0_2.c;
            } else {
                textColor = Palette.textSecondary;
            }
            long fontSize = z5.e_2.S(11);
            m1_2.b(language, null, textColor, fontSize, a3.r_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, dirty & 0xe | 0x30c00, 0, 131026);
            composerImpl.q(true);
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new LanguageItemRestart(language, modifier, onClick, changed);
        }
    }

    public static final void SearchResultRow(String key, String label, boolean selected, boolean compact,
            l1.s_2 modifier, fa.a_2 onClick, x0.n_2 composer, int changed) {
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(1731032455);
        // key and label add no bits here. Their groups come only from the caller's changed value.
        // selected is bits 6-8, compact 9-11, modifier 12-14 and onClick 15-17.
        int dirty = changed | (composerImpl.h(selected) ? 256 : 128) | (composerImpl.h(compact) ? 2048 : 1024)
                | (composerImpl.g(modifier) ? 16384 : 8192) | (composerImpl.i(onClick) ? 131072 : 65536);
        if ((0x12493 & dirty) == 74898 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            composerImpl.f0(230522783);
            Object remembered = composerImpl.T();
            x0_2 empty = x0.m_2.b;
            w.k_2 interactionSource = (w.k_2) (remembered == empty ? p.a_2.q(composerImpl) : remembered);
            composerImpl.q(false);
            f3_2 focused = t9.r_2.f(interactionSource, composerImpl, 6);
            boolean highlighted;
            // A row is highlighted when it is selected or focused. Highlighting switches the
            // background, the border width (2 vs 1), the border color and the text color together.
            if (!selected && !(Boolean) focused.getValue()) {
                highlighted = false;
            } else {
                highlighted = true;
            }
            s1.v0_2 backgroundBrush;
            if (highlighted) {
                backgroundBrush = m4.a_2.O(highlighted);
            } else {
                s1.t_2 brushCompanion = s1.u_2.Companion;
                long startColor = s1.o0_2.e(4279702038L);
                s1.b0_2 start = new s1.b0_2(startColor);
                long endColor = s1.o0_2.e(4278781962L);
                backgroundBrush = s1.t_2.f(brushCompanion, t9.u_2.o0(new s1.b0_2[]{start, new s1.b0_2(endColor)}));
            }
            // Compact rows pass 44 instead of 58 and use size 10 text instead of 12 at 289.
            l1.s_2 scaled = p1.f_2.h(j1_2.g(modifier, compact ? 44 : 58),
                    m4.a_2.N((Boolean) focused.getValue(), 1.025F, composerImpl));
            boolean isFocused = (Boolean) focused.getValue();
            float cornerRadius = 12;
            e0.e_2 shape = e0.f_2.b(cornerRadius);
            float borderWidth = 2;
            l1.s_2 tagged = z5.e_2.K(s.j_2.i(s.j_2.e(p1.f_2.b(m3.f_2.C(scaled, isFocused, shape, null, borderWidth, 12),
                    e0.f_2.b(cornerRadius)), backgroundBrush, 6), highlighted ? borderWidth : 1,
                    highlighted ? Palette.borderFocused : s1.o0_2.e(2861330736L), e0.f_2.b(cornerRadius)), key,
                    "clickable");
            composerImpl.f0(230551648);
            // The click action is rebuilt only when the onClick group reads 131072.
            int clickChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object clickRemembered = composerImpl.T();
            if (clickChanged != 0 || clickRemembered == empty) {
                clickRemembered = new RefreshClickAction(key, onClick, 1);
                composerImpl.q0(clickRemembered);
            }
            fa.a_2 clickAction = (fa.a_2) clickRemembered;
            composerImpl.q(false);
            l1.s_2 focusable = s.j_2.o(z5.e_2.K(s.j_2.k(tagged, interactionSource, null, false, clickAction, 28), key,
                    "explicit-focus"), false, null, 3);
            v0_2 measurePolicy = y.n_2.d(l1.c_2.f, false);
            long keyHash = composerImpl.T;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            s1_2 localMap = composerImpl.m();
            l1.s_2 materialized = l1.a_2.c(focusable, composerImpl);
            l2.c0_2 constructor = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(l2.f_2.e, measurePolicy, composerImpl);
            x0.s_2.H(l2.f_2.d, localMap, composerImpl);
            x0.s_2.x(composerImpl, compositeKeyHash, l2.f_2.f);
            x0.s_2.D(l2.f_2.g, composerImpl);
            x0.s_2.H(l2.f_2.c, materialized, composerImpl);
            long textColor;
            if (highlighted) {
                textColor = s1.b0_2.c;
            } else {
                textColor = s1.o0_2.e(4294956906L);
            }
            long fontSize = compact ? z5.e_2.S(10) : z5.e_2.S(12);
            m1_2.b(label, null, textColor, fontSize, a3.r_2.l, null, 0L, null, 0L, 0, false, 2, 0, null, null,
                    composerImpl, 196614, 3072, 122834);
            composerImpl.q(true);
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new SearchResultRowRestart(key, label, selected, compact, modifier, onClick, changed);
        }
    }

    public static final void SearchDialog(SearchProgress progress, boolean detailed, fa.a_2 onDismiss,
            x0.n_2 composer, int changed) {
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(1161357856);
        // Groups here: progress is bits 0-2, detailed 3-5 and onDismiss 6-8.
        int dirty = (composerImpl.g(progress) ? 4 : 2) | changed | (composerImpl.h(detailed) ? 32 : 16)
                | (composerImpl.i(onDismiss) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            m3.f_2.a(onDismiss, new m3.t_2(true, false, false),
                    f1.g_2.e(-2140471817, new SearchProgressContent(detailed, progress), composerImpl), composerImpl,
                    dirty >> 6 & 0xe | 0x1b0);
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new SearchContentLambda(progress, detailed, onDismiss, changed);
        }
    }

    public static final void SearchResultItem(SearchHit hit, l1.s_2 modifier, fa.a_2 onClick, x0.n_2 composer,
            int changed) {
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(266297871);
        // Groups here: hit is bits 0-2, modifier 3-5 and onClick 6-8.
        int dirty = changed | (composerImpl.g(hit) ? 4 : 2) | (composerImpl.g(modifier) ? 32 : 16)
                | (composerImpl.i(onClick) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            composerImpl.f0(-938511567);
            Object remembered = composerImpl.T();
            x0_2 empty = x0.m_2.b;
            w.k_2 interactionSource = (w.k_2) (remembered == empty ? p.a_2.q(composerImpl) : remembered);
            composerImpl.q(false);
            f3_2 focused = t9.r_2.f(interactionSource, composerImpl, 6);
            float scale = m4.a_2.N((Boolean) focused.getValue(), 1.03F, composerImpl);
            l1.s_2 scaled = p1.f_2.h(j1_2.g(modifier, 244), scale);
            boolean isFocused = (Boolean) focused.getValue();
            float cornerRadius = 10;
            l1.s_2 bordered = p1.f_2.b(m3.f_2.C(scaled, isFocused, e0.f_2.b(cornerRadius), null, 1, 12),
                    e0.f_2.b(cornerRadius));
            long background = ((Boolean) focused.getValue()).booleanValue() ? Palette.surfaceHighlight : Palette.surface;
            s1.m1_2 rectangle = s1.o0_2.b;
            // Each tag is unique per id and kind pair, for example "result-42-MOVIE".
            l1.s_2 tagged = z5.e_2.K(s.j_2.f(bordered, background, rectangle), "result-" + hit.id + "-" + hit.kind,
                    "clickable");
            composerImpl.f0(-938494682);
            // The click action is rebuilt when the onClick group reads 256 or the hit group reads
            // 4. A new hit therefore never reuses an action bound to the old one.
            int clickChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object clickRemembered = composerImpl.T();
            if (clickChanged != 0 || clickRemembered == empty) {
                clickRemembered = new ActionThunk(hit, 10, onClick);
                composerImpl.q0(clickRemembered);
            }
            fa.a_2 clickAction = (fa.a_2) clickRemembered;
            composerImpl.q(false);
            l1.s_2 padded = y.c_2.n(s.j_2.k(tagged, interactionSource, null, false, clickAction, 28), 6);
            y.b_2 arrangement = y.h_2.c;
            y.w_2 columnPolicy = y.u_2.a(arrangement, l1.c_2.n, composerImpl, 0);
            long keyHash = composerImpl.T;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            s1_2 localMap = composerImpl.m();
            l1.s_2 materialized = l1.a_2.c(padded, composerImpl);
            l2.c0_2 constructor = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.t0();
            }
            l2.e_2 setMeasurePolicy = l2.f_2.e;
            x0.s_2.H(setMeasurePolicy, columnPolicy, composerImpl);
            l2.e_2 setLocalMap = l2.f_2.d;
            x0.s_2.H(setLocalMap, localMap, composerImpl);
            Integer keyHashValue = compositeKeyHash;
            l2.e_2 setKeyHash = l2.f_2.f;
            x0.s_2.x(composerImpl, keyHashValue, setKeyHash);
            l2.d_2 applyBlock = l2.f_2.g;
            x0.s_2.D(applyBlock, composerImpl);
            l2.e_2 setModifier = l2.f_2.c;
            x0.s_2.H(setModifier, materialized, composerImpl);
            l1.p_2 modifierCompanion = l1.s_2.Companion;
            l1.s_2 posterModifier = s.j_2.f(p1.f_2.b(j1_2.g(j1_2.e(modifierCompanion, 1.0F), 196), e0.f_2.b(8)),
                    Palette.surfaceHighlight, rectangle);
            // The poster box reuses the same setter sequence as the outer column: measure policy,
            // locals, key hash, then modifier.
            v0_2 boxPolicy = y.n_2.d(l1.c_2.b, false);
            long boxKeyHash = composerImpl.T;
            int boxCompositeKeyHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            s1_2 boxLocalMap = composerImpl.m();
            l1.s_2 boxMaterialized = l1.a_2.c(posterModifier, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(setMeasurePolicy, boxPolicy, composerImpl);
            x0.s_2.H(setLocalMap, boxLocalMap, composerImpl);
            p.a_2.s(boxCompositeKeyHash, composerImpl, setKeyHash, composerImpl, applyBlock);
            x0.s_2.H(setModifier, boxMaterialized, composerImpl);
            composerImpl.f0(875072762);
            String image = hit.imageUrl;
            // The poster is only drawn when an image address is present and not blank
            if (image != null && !oa.s_2.n0(image)) {
                String imageUrl = hit.imageUrl;
                String posterName = hit.name;
                e6.n_2.c(imageUrl, posterName, j1_2.c, j2.k_2.b, composerImpl, 1573248, 4024);
            }
            composerImpl.q(false);
            composerImpl.q(true);
            y.c_2.d(j1_2.g(modifierCompanion, 5), composerImpl);
            String name = hit.name;
            long nameColor = Palette.textPrimary;
            long nameSize = z5.e_2.S(11);
            m1_2.b(name, null, nameColor, nameSize, a3.r_2.k, null, 0L, null, 0L, 0, false, 1, 0, null, null,
                    composerImpl, 200064, 3072, 122834);
            String subtitle = hit.subtitle;
            composerImpl.f0(-85608096);
            // The subtitle line is left out when the subtitle is null. Built hits carry a year,
            // "Live", or null here.
            if (subtitle != null) {
                m1_2.b(subtitle, null, Palette.textMuted, z5.e_2.S(9), null, null, 0L, null, 0L, 0, false, 1, 0, null,
                        null, composerImpl, 3456, 3072, 122866);
            }
            composerImpl.q(false);
            composerImpl.q(true);
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ComposeContentLambda(hit, modifier, onClick, changed, 3);
        }
    }

    public static final SearchProgress unwrapUiState(f3_2 state) {
        // The state must hold a SearchProgress; any other value throws ClassCastException.
        return (SearchProgress) state.getValue();
    }

    /**
     * Each entry pairs a language code with the characters offered for it, and every string ends
     * with the digits 0-9. Codes are matched case-insensitively at 671. List position is the
     * stored layout index, so reordering or inserting entries moves every later index. EN must
     * stay first because index 0 is the fallback.
     */
    public static final List keyboardLayouts = t9.u_2.o0(new s9.k_2[]{
            new s9.k_2("EN", "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"),
            new s9.k_2("ES", "ABCDEFGHIJKLMN\u00d1OPQRSTUVWXYZ0123456789"),
            new s9.k_2("ZH",
            "\u7684\u4e00\u662f\u5728\u4e0d\u4e86\u6709\u548c\u4eba\u8fd9\u4e2d\u5927\u4e3a\u4e0a\u4e2a\u56fd\u6211\u4ee5\u8981\u4ed60123456789"),
            new s9.k_2("KO",
            "\u3142\u3148\u3137\u3131\u3145\u315b\u3155\u3151\u3150\u3154\u3141\u3134\u3147\u3139\u314e\u314b\u314c\u314a\u314d\u3160\u315c\u3161\u31630123456789"),
            new s9.k_2("AR",
            "\u0636\u0635\u062b\u0642\u0641\u063a\u0639\u0647\u062e\u062d\u062c\u062f\u0634\u0633\u064a\u0628\u0644\u0627\u062a\u0646\u0645\u0643\u0637\u0626\u0621\u0624\u0631\u0644\u0627\u0649\u0629\u0648\u0632\u06380123456789"),
            new s9.k_2("FA",
            "\u0636\u0635\u062b\u0642\u0641\u063a\u0639\u0647\u062e\u062d\u062c\u0686\u0634\u0633\u06cc\u0628\u0644\u0627\u062a\u0646\u0645\u06a9\u06af\u0638\u0637\u0632\u0631\u0630\u062f\u067e\u06480123456789"),
            new s9.k_2("SV", "ABCDEFGHIJKLMNOPQRSTUVWXYZ\u00c5\u00c4\u00d60123456789"),
            new s9.k_2("DA", "ABCDEFGHIJKLMNOPQRSTUVWXYZ\u00c6\u00d8\u00c50123456789"),
            new s9.k_2("DE", "ABCDEFGHIJKLMNOPQRSTUVWXYZ\u00c4\u00d6\u00dc\u00df0123456789"),
            new s9.k_2("RU",
            "\u0419\u0426\u0423\u041a\u0415\u041d\u0413\u0428\u0429\u0417\u0425\u042a\u0424\u042b\u0412\u0410\u041f\u0420\u041e\u041b\u0414\u0416\u042d\u042f\u0427\u0421\u041c\u0418\u0422\u042c\u0411\u042e0123456789"),
            new s9.k_2("HI",
            "\u0905\u0906\u0907\u0908\u0909\u090a\u090f\u0910\u0913\u0914\u0915\u0916\u0917\u0918\u091a\u091b\u091c\u091d\u091f\u0920\u0921\u0922\u0924\u0925\u0926\u0927\u0928\u092a\u092b\u092c\u092d\u092e\u092f\u0930\u0932\u0935\u0936\u0937\u0938\u09390123456789"),
            new s9.k_2("UR",
            "\u0637\u0635\u06be\u062f\u0679\u067e\u062a\u0646\u0628\u0645\u0686\u062c\u062d\u062e\u06af\u06a9\u0641\u0639\u063a\u06c1\u0622\u0644\u0631\u0691\u0632\u0698\u0633\u0634\u0636\u0638\u062b\u06300123456789"),
            new s9.k_2("TR", "ABC\u00c7DEFG\u011eHI\u0130JKLMNO\u00d6PRS\u015eTU\u00dcVYZ0123456789"),
            new s9.k_2("FR",
            "ABCDEFGHIJKLMNOPQRSTUVWXYZ\u00c0\u00c2\u00c7\u00c9\u00c8\u00ca\u00cb\u00ce\u00cf\u00d4\u00d9\u00db\u00dc\u01780123456789")});

    public static final void SearchContent(String currentCategory, String startAction, String openMovie,
            fa.e_2 onOpenChannel, fa.c_2 onOpenMovie, fa.c_2 onOpenSeries, SearchViewModel viewModel,
            x0.n_2 composer, int changed) {
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(-1662703403);
        // Groups are three bits each. currentCategory is bits 0-2, startAction 3-5, openMovie 6-8,
        // onOpenChannel 9-11, onOpenMovie 12-14, onOpenSeries 15-17 and viewModel 18-20. The
        // viewModel group is always forced to its lower value, 0x80000.
        int dirty = changed | (composerImpl.g(currentCategory) ? 4 : 2) | (composerImpl.g(startAction) ? 32 : 16)
                | (composerImpl.g(openMovie) ? 256 : 128)
                | (composerImpl.i(onOpenChannel) ? 2048 : 1024) | (composerImpl.i(onOpenMovie) ? 16384 : 8192)
                | (composerImpl.i(onOpenSeries) ? 131072 : 65536) | 0x80000;
        SearchViewModel restartModel;
        // Skipping requires every group at its lower value, 0x92492 under mask 0x92493. Any single
        // argument at its higher value runs the whole body.
        if ((0x92493 & dirty) == 599186 && composerImpl.H()) {
            composerImpl.Z();
            restartModel = viewModel;
        } else {
            composerImpl.b0();
            int dirtyDefaults;
            SearchViewModel model;
            // When bit 0 of changed is set and E() is false, the passed viewModel is kept. On
            // every other path a SearchViewModel is resolved from the current ViewModelStoreOwner,
            // and the argument is not used.
            if ((changed & 1) != 0 && !composerImpl.E()) {
                composerImpl.Z();
                // The cleared bits lie outside the three low groups (0xe, 0x70, 0x380). Those
                // three groups are the only ones read from dirtyDefaults later.
                dirtyDefaults = dirty & ~0x380000;
                model = viewModel;
            } else {
                composerImpl.g0(1890788296);
                n1_2 storeOwner = s4.a_2.a(composerImpl);
                // Without a store owner there is no model to resolve, so composition stops here
                // with IllegalStateException.
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                o9.f_2 factory = m4.a_2.v(storeOwner, composerImpl);
                composerImpl.g0(1729797275);
                // Creation extras come from the owner when it implements androidx.lifecycle.j_2;
                // otherwise r4.b_2.b is used.
                r4.d_2 extras = storeOwner instanceof androidx.lifecycle.j_2
                        ? ((androidx.lifecycle.j_2) storeOwner).e() : r4.b_2.b;
                b1_2 created = m5.l_2.I(SearchViewModel.class, storeOwner, factory, extras, composerImpl);
                composerImpl.q(false);
                composerImpl.q(false);
                model = (SearchViewModel) created;
                dirtyDefaults = dirty & ~0x380000;
            }
            composerImpl.r();
            z5.e_2.s(0, composerImpl);
            androidx.lifecycle.v lifecycleOwner = (androidx.lifecycle.v) composerImpl.k(p4.f_2.a);
            composerImpl.f0(78749766);
            // Rebuilt when either the lifecycle owner or the model changes, so the effect never
            // holds a stale pair.
            boolean lifecycleChanged = composerImpl.i(lifecycleOwner) | composerImpl.i(model);
            Object lifecycleRemembered = composerImpl.T();
            x0_2 empty = x0.m_2.b;
            if (lifecycleChanged || lifecycleRemembered == empty) {
                lifecycleRemembered = new ActionLambda(lifecycleOwner, 19, model);
                composerImpl.q0(lifecycleRemembered);
            }
            fa.c_2 lifecycleEffect = (fa.c_2) lifecycleRemembered;
            composerImpl.q(false);
            x0.s_2.d(model, lifecycleOwner, lifecycleEffect, composerImpl);
            composerImpl.f0(78767967);
            boolean modelChanged = composerImpl.i(model);
            int categoryDirty = dirtyDefaults & 0xe;
            int actionDirty = dirtyDefaults & 0x70;
            // The argument effect is rebuilt when the model changes or any of the three string
            // groups reads its higher value: 4 for the category, 32 for startAction, 256 for
            // openMovie.
            boolean argsChanged = (dirtyDefaults & 0x380) == 256 | (modelChanged | categoryDirty == 4 | actionDirty == 32);
            Object argsRemembered = composerImpl.T();
            if (argsChanged || argsRemembered == empty) {
                MultiActionCoroutine applyArgs = new MultiActionCoroutine(model, currentCategory, startAction, openMovie,
                        null, 6);
                composerImpl.q0(applyArgs);
                argsRemembered = applyArgs;
            }
            fa.e_2 applyArgsEffect = (fa.e_2) argsRemembered;
            composerImpl.q(false);
            x0.s_2.g(currentCategory, startAction, openMovie, applyArgsEffect, composerImpl);
            composerImpl.f0(78772893);
            Object activationRemembered = composerImpl.T();
            // Remembered with no keys, so the activation id is read once per entry into
            // composition. A later navigation event does not change it while this screen stays
            // composed. The current event must be non-null, because .source is read before the
            // NAVIGATION check.
            if (activationRemembered == empty) {
                Object event = ActivationEvents.state.f.getValue();
                ActivationEvent navigationEvent = (ActivationEvent) (((ActivationEvent) event).source
                        != ActivationSource.NAVIGATION ? null : event);
                if (navigationEvent != null) {
                    activationRemembered = navigationEvent.id;
                } else {
                    activationRemembered = null;
                }
                composerImpl.q0(activationRemembered);
            }
            Long activationId = (Long) activationRemembered;
            composerImpl.q(false);
            composerImpl.f0(78777379);
            boolean activationModelChanged = composerImpl.i(model);
            Object activationEffectRemembered = composerImpl.T();
            if (activationModelChanged || activationEffectRemembered == empty) {
                // Rebuilt only when the model changes. The activation id it carries is the one
                // fixed at 523.
                activationEffectRemembered = new ActionLambda(activationId, 20, model);
                composerImpl.q0(activationEffectRemembered);
            }
            fa.c_2 activationEffect = (fa.c_2) activationEffectRemembered;
            composerImpl.q(false);
            x0.s_2.c(model, activationEffect, composerImpl);
            x0.a1_2 activationState = m5.u_2.u(ActivationEvents.state, composerImpl);
            x0.a1_2 currentRunning = m5.u_2.u(model.getCurrentRunning(), composerImpl);
            x0.a1_2 searchError = m5.u_2.u(model.getSearchError(), composerImpl);
            x0.a1_2 query = m5.u_2.u(model.getQuery(), composerImpl);
            f3_2 uiSnapshot = m5.u_2.u(model.getUiSnapshot(), composerImpl);
            // results, batch, refreshBatch and refreshFlag all come from the same snapshot value,
            // so they stay consistent within one pass.
            SearchResults results = ((SearchUiSnapshot) uiSnapshot.getValue()).results;
            x0.a1_2 mode = m5.u_2.u(model.getMode(), composerImpl);
            x0.a1_2 progress = m5.u_2.u(model.getProgress(), composerImpl);
            x0.a1_2 backgroundRequery = m5.u_2.u(model.getBackgroundRequery(), composerImpl);
            SearchBatch batch = ((SearchUiSnapshot) uiSnapshot.getValue()).batch;
            SearchBatch refreshBatch = ((SearchUiSnapshot) uiSnapshot.getValue()).refreshBatch;
            Boolean refreshFlag = ((SearchUiSnapshot) uiSnapshot.getValue()).refreshFlag;
            composerImpl.f0(78803101);
            boolean snapshotChanged = composerImpl.i(model) | composerImpl.g(uiSnapshot);
            Object snapshotRemembered = composerImpl.T();
            if (snapshotChanged || snapshotRemembered == empty) {
                snapshotRemembered = new SnapshotEffect(model, uiSnapshot, null, 15);
                composerImpl.q0(snapshotRemembered);
            }
            fa.e_2 snapshotEffect = (fa.e_2) snapshotRemembered;
            composerImpl.q(false);
            // The snapshot effect is keyed on refreshBatch and refreshFlag only. A snapshot change
            // that leaves both alone does not restart it.
            x0.s_2.f(refreshBatch, refreshFlag, snapshotEffect, composerImpl);
            f3_2 language = m5.u_2.u(model.getLanguage(), composerImpl);
            // Locale.ROOT keeps the lowercase mapping independent of the device locale. Under a
            // Turkish default locale, for example, "I" would not lower to "i". Codes with no case
            // below, including "en", get the English strings.
            String languageCode = ((String) language.getValue()).toLowerCase(Locale.ROOT);
            SearchStrings strings;
            switch (languageCode) {
                case "ar":
                    strings = new SearchStrings("\u0628\u062d\u062b", "\u0627\u0643\u062a\u0628 \u0644\u0644\u0628\u062d\u062b\u2026",
                            "\u0644\u0648\u062d\u0629 \u0627\u0644\u0645\u0641\u0627\u062a\u064a\u062d",
                            "\u0645\u0633\u0627\u0641\u0629", "\u062d\u0630\u0641", "\u0645\u0633\u062d",
                            "\u0627\u0628\u062f\u0623 \u0627\u0644\u0643\u062a\u0627\u0628\u0629 \u0644\u0644\u0628\u062d\u062b.",
                            "\u0646\u062a\u0627\u0626\u062c \u0644\u0640",
                            "\u0644\u0627 \u062a\u0648\u062c\u062f \u0646\u062a\u0627\u0626\u062c");
                    break;
                case "da":
                    strings = new SearchStrings("S\u00d8G", "Skriv din s\u00f8gning\u2026", "Tastatur", "Mellemrum", "Slet", "Ryd",
                            "Begynd at skrive for at s\u00f8ge.", "RESULTATER FOR", "Ingen resultater");
                    break;
                case "de":
                    strings = new SearchStrings("SUCHE", "Suchbegriff eingeben\u2026", "Tastatur", "Leerzeichen", "L\u00f6schen",
                            "Leeren", "Tippen, um zu suchen.", "ERGEBNISSE F\u00dcR", "Keine Ergebnisse");
                    break;
                case "es":
                    strings = new SearchStrings("B\u00daSQUEDA", "Escribe tu b\u00fasqueda\u2026", "Teclado", "Espacio", "Borrar",
                            "Limpiar", "Empieza a escribir para buscar.", "RESULTADOS PARA", "Sin resultados");
                    break;
                case "fa":
                    strings = new SearchStrings("\u062c\u0633\u062a\u062c\u0648",
                            "\u0639\u0628\u0627\u0631\u062a \u062c\u0633\u062a\u062c\u0648 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f\u2026",
                            "\u0635\u0641\u062d\u0647 \u06a9\u0644\u06cc\u062f", "\u0641\u0627\u0635\u0644\u0647",
                            "\u062d\u0630\u0641", "\u067e\u0627\u06a9 \u06a9\u0631\u062f\u0646",
                            "\u0628\u0631\u0627\u06cc \u062c\u0633\u062a\u062c\u0648 \u0634\u0631\u0648\u0639 \u0628\u0647 \u062a\u0627\u06cc\u067e \u06a9\u0646\u06cc\u062f.",
                            "\u0646\u062a\u0627\u06cc\u062c \u0628\u0631\u0627\u06cc",
                            "\u0646\u062a\u06cc\u062c\u0647\u200c\u0627\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f");
                    break;
                case "fr":
                    strings = new SearchStrings("RECHERCHE", "Tapez votre recherche\u2026", "Clavier", "Espace", "Suppr", "Effacer",
                            "Commencez \u00e0 taper pour rechercher.", "R\u00c9SULTATS POUR", "Aucun r\u00e9sultat");
                    break;
                case "hi":
                    strings = new SearchStrings("\u0916\u094b\u091c", "\u0916\u094b\u091c \u0932\u093f\u0916\u0947\u0902\u2026",
                            "\u0915\u0940\u092c\u094b\u0930\u094d\u0921", "\u0938\u094d\u092a\u0947\u0938",
                            "\u0939\u091f\u093e\u090f\u0901", "\u0938\u093e\u092b\u093c \u0915\u0930\u0947\u0902",
                            "\u0916\u094b\u091c\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0932\u093f\u0916\u0928\u093e \u0936\u0941\u0930\u0942 \u0915\u0930\u0947\u0902\u0964",
                            "\u0916\u094b\u091c \u092a\u0930\u093f\u0923\u093e\u092e",
                            "\u0915\u094b\u0908 \u092a\u0930\u093f\u0923\u093e\u092e \u0928\u0939\u0940\u0902");
                    break;
                case "ko":
                    strings = new SearchStrings("\uac80\uc0c9", "\uac80\uc0c9\uc5b4\ub97c \uc785\ub825\ud558\uc138\uc694\u2026",
                            "\ud0a4\ubcf4\ub4dc", "\uacf5\ubc31", "\uc0ad\uc81c", "\uc9c0\uc6b0\uae30",
                            "\uac80\uc0c9\ud558\ub824\uba74 \uc785\ub825\uc744 \uc2dc\uc791\ud558\uc138\uc694.",
                            "\uac80\uc0c9 \uacb0\uacfc", "\uacb0\uacfc \uc5c6\uc74c");
                    break;
                case "ru":
                    strings = new SearchStrings("\u041f\u041e\u0418\u0421\u041a",
                            "\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u0437\u0430\u043f\u0440\u043e\u0441\u2026",
                            "\u041a\u043b\u0430\u0432\u0438\u0430\u0442\u0443\u0440\u0430",
                            "\u041f\u0440\u043e\u0431\u0435\u043b", "\u0423\u0434\u0430\u043b\u0438\u0442\u044c",
                            "\u041e\u0447\u0438\u0441\u0442\u0438\u0442\u044c",
                            "\u041d\u0430\u0447\u043d\u0438\u0442\u0435 \u0432\u0432\u043e\u0434 \u0434\u043b\u044f \u043f\u043e\u0438\u0441\u043a\u0430.",
                            "\u0420\u0415\u0417\u0423\u041b\u042c\u0422\u0410\u0422\u042b \u0414\u041b\u042f",
                            "\u041d\u0435\u0442 \u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442\u043e\u0432");
                    break;
                case "sv":
                    strings = new SearchStrings("S\u00d6K", "Skriv din s\u00f6kning\u2026", "Tangentbord", "Mellanslag", "Radera",
                            "Rensa", "B\u00f6rja skriva f\u00f6r att s\u00f6ka.", "RESULTAT F\u00d6R", "Inga resultat");
                    break;
                case "tr":
                    strings = new SearchStrings("ARA", "Arama metnini yaz\u0131n\u2026", "Klavye", "Bo\u015fluk", "Sil", "Temizle",
                            "Aramak i\u00e7in yazmaya ba\u015flay\u0131n.", "SONU\u00c7LAR", "Sonu\u00e7 yok");
                    break;
                case "ur":
                    strings = new SearchStrings("\u062a\u0644\u0627\u0634",
                            "\u062a\u0644\u0627\u0634 \u0644\u06a9\u06be\u06cc\u06ba\u2026",
                            "\u06a9\u06cc \u0628\u0648\u0631\u0688", "\u0627\u0633\u067e\u06cc\u0633",
                            "\u062d\u0630\u0641", "\u0635\u0627\u0641 \u06a9\u0631\u06cc\u06ba",
                            "\u062a\u0644\u0627\u0634 \u06a9\u06d2 \u0644\u06cc\u06d2 \u0644\u06a9\u06be\u0646\u0627 \u0634\u0631\u0648\u0639 \u06a9\u0631\u06cc\u06ba\u06d4",
                            "\u062a\u0644\u0627\u0634 \u06a9\u06d2 \u0646\u062a\u0627\u0626\u062c",
                            "\u06a9\u0648\u0626\u06cc \u0646\u062a\u06cc\u062c\u06c1 \u0646\u06c1\u06cc\u06ba");
                    break;
                case "zh":
                    strings = new SearchStrings("\u641c\u7d22", "\u8f93\u5165\u641c\u7d22\u5185\u5bb9\u2026", "\u952e\u76d8",
                            "\u7a7a\u683c", "\u5220\u9664", "\u6e05\u9664",
                            "\u5f00\u59cb\u8f93\u5165\u4ee5\u641c\u7d22\u3002", "\u641c\u7d22\u7ed3\u679c",
                            "\u65e0\u7ed3\u679c");
                    break;
                default:
                    // Argument order, as the English set shows: title, input placeholder, keyboard
                    // label, space, delete, clear, empty-query hint, results heading, no-results
                    // text. Every translation above must keep this order.
                    strings = new SearchStrings("SEARCH", "Type your search\u2026", "Keyboard", "Space", "Delete", "Clear",
                            "Start typing to search.", "RESULTS FOR", "No results");
                    break;
            }
            String languageValue = (String) language.getValue();
            composerImpl.f0(78810461);
            boolean languageChanged = composerImpl.g(languageValue);
            Object layoutRemembered = composerImpl.T();
            // The holder is rebuilt whenever the language value changes and starts again from the
            // matched index.
            if (languageChanged || layoutRemembered == empty) {
                // Index of the keyboard layout matching the current language, 0 when none matches
                String currentLanguage = (String) language.getValue();
                Iterator iterator = keyboardLayouts.iterator();
                int layoutIndex = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        layoutIndex = -1;
                        break;
                    }
                    if (oa.z_2.P((String) ((s9.k_2) iterator.next()).f, currentLanguage, true)) {
                        break;
                    }
                    layoutIndex++;
                }
                // Worked example: "ko" stops the loop at index 3 (EN, ES, ZH, KO). "pt" runs off
                // the end, and -1 becomes 0, the EN layout.
                layoutRemembered = x0.s_2.A(layoutIndex < 0 ? 0 : layoutIndex);
                composerImpl.q0(layoutRemembered);
            }
            x0.a1_2 keyboardLayout = (x0.a1_2) layoutRemembered;
            composerImpl.q(false);
            // MOVIE and SERIES match case-insensitively here, as the category does at 687.
            boolean vodCategory = currentCategory.equalsIgnoreCase("MOVIE") || currentCategory.equalsIgnoreCase("SERIES");
            composerImpl.f0(78816543);
            // Hits are rebuilt when the results or the category change. The order is always
            // movies, then series, then channels. A category other than ALL, MOVIE, SERIES or LIVE
            // yields an empty list.
            boolean resultsChanged = composerImpl.g(results) | categoryDirty == 4;
            Object hitsRemembered = composerImpl.T();
            if (resultsChanged || hitsRemembered == empty) {
                u9.c_2 builder = t9.t_2.M();
                String upperCategory = currentCategory.toUpperCase(Locale.ROOT);
                if (upperCategory.equals("ALL") || upperCategory.equals("MOVIE")) {
                    for (MovieSearchItem item : (List<MovieSearchItem>) results.movies) {
                        Integer year;
                        builder.add(new SearchHit(item.getId(), "MOVIE", item.getName(),
                                (year = item.getYear()) != null ? year.toString() : null, item.getPoster(), null));
                    }
                }
                if (upperCategory.equals("ALL") || upperCategory.equals("SERIES")) {
                    for (SeriesSearchItem item : (List<SeriesSearchItem>) results.series) {
                        Integer year;
                        builder.add(new SearchHit(item.getId(), "SERIES", item.getName(),
                                (year = item.getYear()) != null ? year.toString() : null, item.getPoster(), null));
                    }
                }
                if (upperCategory.equals("ALL") || upperCategory.equals("LIVE")) {
                    for (ChannelSearchItem item : (List<ChannelSearchItem>) results.channels) {
                        // Channels always get the subtitle "Live" and carry their stream URL as
                        // the last field. Movies and series pass null there.
                        builder.add(new SearchHit(item.getId(), "LIVE", item.getName(), "Live", item.getLogo(),
                                item.getStreamUrl()));
                    }
                }
                hitsRemembered = t9.t_2.H(builder);
                composerImpl.q0(hitsRemembered);
            }
            List hits = (List) hitsRemembered;
            // Remembered with no keys, so focus bookkeeping survives result and query changes for
            // as long as the screen stays composed.
            Object focusStateRemembered = f2.q_2.t(78834027, composerImpl, false);
            if (focusStateRemembered == empty) {
                focusStateRemembered = new FocusRestoreState();
                composerImpl.q0(focusStateRemembered);
            }
            FocusRestoreState focusState = (FocusRestoreState) focusStateRemembered;
            composerImpl.q(false);
            b0.c0_2 gridState = b0.e0_2.a(0, 0, 3, composerImpl);
            composerImpl.f0(78838999);
            Object requestersRemembered = composerImpl.T();
            if (requestersRemembered == empty) {
                // This one map is shared by the scroll effect at 788 and the body at 808.
                // Replacing it would disconnect the requesters the body registers from the ones
                // the effect reads.
                requestersRemembered = new LinkedHashMap<>();
                composerImpl.q0(requestersRemembered);
            }
            Map focusRequesters = (Map) requestersRemembered;
            composerImpl.q(false);
            String queryValue = (String) query.getValue();
            SearchMode modeValue = (SearchMode) mode.getValue();
            composerImpl.f0(78844694);
            boolean batchChanged = composerImpl.g(batch);
            boolean targetInputsChanged = composerImpl.g(queryValue) | batchChanged | composerImpl.g(modeValue)
                    | categoryDirty == 4 | actionDirty == 32;
            Object targetRemembered = composerImpl.T();
            // Runs only when the query, batch, mode, category or startAction changes. It also
            // writes into focusState. The key and stamp are overwritten for every non-null batch,
            // so the next batch is always compared against this one.
            if (targetInputsChanged || targetRemembered == empty) {
                // Picks the result to refocus when a newer batch arrives for the same search
                FocusTarget target;
                if (batch == null) {
                    target = null;
                } else {
                    // Any difference in batch id, category, query, mode name or startAction counts
                    // as a different search. A different search clears restorePending at 757, so
                    // the old focus is not carried into unrelated results.
                    ResultsKey resultsKey = new ResultsKey(batch.id, currentCategory, (String) query.getValue(),
                            ((SearchMode) mode.getValue()).name(), startAction);
                    long stamp = batch.stamp;
                    ArrayList hitKeys = new ArrayList<>(t9.v.t0(hits, 10));
                    for (SearchHit hit : (List<SearchHit>) hits) {
                        // Keys have the form id:kind, for example "42:MOVIE".
                        // focusState.focusedKey must use the same form, or indexOf at 762 never
                        // matches.
                        hitKeys.add(hit.id + ":" + hit.kind);
                    }
                    boolean sameKey = ga.m_2.a(focusState.key, resultsKey);
                    Long previousStamp;
                    int newer;
                    // Only a strictly larger stamp counts as newer. An equal stamp, or a missing
                    // previous stamp on the first batch for this key, yields no restore target.
                    if (sameKey && (previousStamp = focusState.stamp) != null && stamp > previousStamp) {
                        newer = 1;
                    } else {
                        newer = 0;
                    }
                    if (!sameKey) {
                        focusState.restorePending = false;
                    }
                    focusState.key = resultsKey;
                    focusState.stamp = stamp;
                    // A target needs all of these: the same key, a newer stamp, a restore still
                    // pending, and at least one hit. An empty hit list never produces a target, so
                    // hitKeys.get below is not reached with an empty list.
                    if (newer != 0 && focusState.restorePending && !hitKeys.isEmpty()) {
                        int indexOf = hitKeys.indexOf(focusState.focusedKey);
                        Integer foundIndex = indexOf;
                        if (indexOf < 0) {
                            foundIndex = null;
                        }
                        int targetIndex;
                        if (foundIndex != null) {
                            targetIndex = foundIndex;
                        } else {
                            // Used only when the previously focused key is no longer in the hits.
                            // The index then comes from focusState.focusedIndex instead of the
                            // key.
                            targetIndex = android.support.v4.media.session.a_2.j0(focusState.focusedIndex, 0,
                                    t9.u_2.n0(hitKeys));
                        }
                        target = new FocusTarget((String) hitKeys.get(targetIndex), targetIndex);
                    } else {
                        target = null;
                    }
                }
                composerImpl.q0(target);
                targetRemembered = target;
            }
            FocusTarget focusTarget = (FocusTarget) targetRemembered;
            composerImpl.q(false);
            composerImpl.f0(78859074);
            boolean targetChanged = composerImpl.g(focusTarget) | composerImpl.g(gridState) | composerImpl.i(focusRequesters);
            Object scrollRemembered = composerImpl.T();
            if (targetChanged || scrollRemembered == empty) {
                scrollRemembered = new GridFocusEffect(focusTarget, gridState, focusRequesters, null, 14);
                composerImpl.q0(scrollRemembered);
            }
            fa.e_2 scrollEffect = (fa.e_2) scrollRemembered;
            composerImpl.q(false);
            // The scroll effect is keyed on batch and focusTarget, so it relaunches for a new
            // batch even when the target stays null.
            x0.s_2.f(batch, focusTarget, scrollEffect, composerImpl);
            // Only DeviceType.MOBILE counts as mobile; every other device type takes the
            // non-mobile layout.
            boolean mobile = composerImpl.k(DeviceLocals.LocalDeviceType) == DeviceType.MOBILE;
            boolean progressActive = ((SearchProgress) progress.getValue()).active;
            composerImpl.f0(78876588);
            boolean cancelModelChanged = composerImpl.i(model);
            Object cancelRemembered = composerImpl.T();
            if (cancelModelChanged || cancelRemembered == empty) {
                // The cancel action is rebuilt only when the model changes.
                cancelRemembered = new SearchModelAction(model, 0);
                composerImpl.q0(cancelRemembered);
            }
            fa.a_2 cancelAction = (fa.a_2) cancelRemembered;
            composerImpl.q(false);
            android.support.v4.media.session.a_2.D(progressActive, cancelAction, composerImpl, 0, 0);
            y.d0_2 fillMaxSize = j1_2.c;
            // The restart lambda receives the resolved model. On the skip path it keeps the
            // viewModel that was passed in.
            restartModel = model;
            y.c_2.a(z5.e_2.K(s.j_2.f(fillMaxSize, Palette.background, s1.o0_2.b), "search-root", "parent"), null,
                    f1.g_2.e(-2101248469,
                    new SearchContentBody(mobile, model, focusState, strings, vodCategory, mode, query, keyboardLayout,
                    hits, gridState, focusRequesters, onOpenMovie, onOpenSeries, onOpenChannel, currentRunning,
                    activationState, progress, backgroundRequery, searchError), composerImpl), composerImpl, 3072, 6);
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ScreenRestartLambda(currentCategory, startAction, openMovie, onOpenChannel, onOpenMovie,
                    onOpenSeries, restartModel, changed, 1);
        }
    }

}
