/*
 * Static helpers of several kinds share this abstract class: rounded-rect corner checks and
 * construction, accessibility collection-item info for selectable siblings, focus-border modifier
 * builders, composable bodies for a popup host, a theme and a one-child layout, cached vector
 * icons, recursive deletion, text constraints, Application lookup, pointer and selection tests,
 * and typeface loading from a stream. The only shared state is the static icon fields, each filled
 * by its getter on first call and returned afterwards. populateCollectionItemInfo asks
 * isCompactGroup whether the siblings form a row or a column. The three composable methods end the
 * same way: when comp.v() returns a scope, they store in it a lambda holding their own arguments.
 * Subclasses must supply createTypeface; createTypefaceFromStream and findBestMatch are instance
 * methods alongside it.
 */
package m3;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.view.InputEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.n1_2;

import probe.e0_2;

import com.quavezo.player.data.db.FavoriteFolderEntity;
import com.quavezo.player.feature.favorites.FavoritesViewModel;

import app.sync.u2_2;

import f2.l0_2;

import app.settings.e1_2;

import j$.util.concurrent.ConcurrentHashMap;

import j2.t1_2;
import j2.v0_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import app.jobs.u1_2;

import app.theme.g0_2;
import app.theme.m1_2;
import app.theme.o1_2;
import app.theme.s0;
import app.theme.t0_2;

import q0.i1_2;
import q0.w0_2;

import s1.o0_2;
import s1.r1_2;
import s1.v1_2;
import s1.x1_2;

import favorites.q0_2;
import favorites.r0;

import x0.a1_2;
import x0.d1_2;
import x0.f3_2;
import x0.g3_2;
import x0.s1_2;
import x0.w1_2;
import x0.x0_2;
import x0.y1_2;

import y.b1_2;
import y.f1_2;
import y.g1_2;
import y.j1_2;
import y.p0_2;

import y1.h0_2;
/**
 * Blocks of m3/FavoritesUi.java moved out unchanged: library code merged in by R8 (Compose internals, tv material
 * theme, material icons, typeface compat, okio) and focus borders whose app versions stand in app/shadow/FocusBorders.kt.
 * (favoritesScreen, favoritesFolderPicker and favoritesGrid, the favourites composables, stand back in FavoritesUi.)
 */

public abstract class FavoritesUiRemoved {
    /**
     * Icon cache. A getter below exists for arrowBackIcon, checkBoxIcon, favoriteBorderIcon,
     * forward10Icon, keyboardArrowDownIcon, lockIcon, settingsIcon and starIcon; each of these
     * fields stays null until its getter first runs, then holds the built icon, which later calls
     * return without rebuilding.
     */
    public static y1.g_2 arrowBackIcon;
    public static y1.g_2 cachedIcon2;
    public static y1.g_2 checkBoxIcon;
    public static y1.g_2 cachedIcon4;
    public static y1.g_2 favoriteBorderIcon;
    public static y1.g_2 forward10Icon;
    public static y1.g_2 keyboardArrowDownIcon;
    public static y1.g_2 lockIcon;
    public static y1.g_2 cachedIcon9;
    public static y1.g_2 cachedIcon10;
    public static y1.g_2 settingsIcon;
    public static y1.g_2 starIcon;
    public static y1.g_2 cachedIcon13;

    public FavoritesUiRemoved() {
        new ConcurrentHashMap<>();
    }

    /**
     * rect.e is read as two 32-bit halves, and the result is true only when the high half equals
     * the low half and e also equals f, g and h. The comparison works on raw bits, not float
     * values, so 0.0 and -0.0 count as different. Example: with both halves holding the bits of
     * 8.0f and f, g, h equal to e, the result is true.
     */
    public static final boolean hasUniformCornerRadii(r1.i_2 rect) {
        long radius = rect.e;
        return radius >>> 32 == (0xffffffffL & radius) && radius == rect.f && radius == rect.g && radius == rect.h;
    }

    /**
     * Fills the collection-item info only when every gate passes: the node has no value under
     * t2.x_2.g, the parent has a value under t2.x_2.e, the parent's t2.d_2 under t2.x_2.f is
     * absent or has non-negative a and b, and the node itself carries t2.x_2.H. With any gate
     * failing, info is left untouched.
     */
    public static final void populateCollectionItemInfo(t2.t_2 node, y3.d_2 info) {
        t2.o_2 config = node.k();
        t2.b0_2 itemKey = t2.x_2.g;
        Object itemValue = config.f.g(itemKey);
        Object none = null;
        // The conditional only re-reads itemValue; any non-null value under t2.x_2.g ends the
        // method with a ClassCastException before the parent is read.
        if ((itemValue == null ? null : itemValue) != null) {
            throw new ClassCastException();
        }
        t2.t_2 parent = node.l();
        if (parent != null) {
            t2.o_2 parentConfig = parent.k();
            t2.b0_2 collectionKey = t2.x_2.e;
            Object collectionValue = parentConfig.f.g(collectionKey);
            if ((collectionValue == null ? null : collectionValue) != null) {
                t2.o_2 parentInfoConfig = parent.k();
                t2.b0_2 infoKey = t2.x_2.f;
                Object infoValue = parentInfoConfig.f.g(infoKey);
                t2.d_2 collectionInfo = (t2.d_2) (infoValue != null ? infoValue : none);
                // Both counts must be non-negative; a missing t2.d_2 is accepted as well.
                if (collectionInfo == null || collectionInfo.a >= 0 && collectionInfo.b >= 0) {
                    t2.o_2 nodeConfig = node.k();
                    t2.b0_2 selectableKey = t2.x_2.H;
                    if (nodeConfig.f.c(selectableKey)) {
                        ArrayList siblings = new ArrayList<>();
                        // Sibling candidates are the parent's children as returned by t2.t_2.j(4,
                        // parent); only those carrying t2.x_2.H count, and the node itself is
                        // among them when it is a child of that list.
                        List children = t2.t_2.j(4, parent);
                        int size = children.size();
                        int position = 0;
                        for (int index = 0; index < size; index++) {
                            t2.t_2 child = (t2.t_2) children.get(index);
                            t2.o_2 childConfig = child.k();
                            t2.b0_2 childKey = t2.x_2.H;
                            if (childConfig.f.c(childKey)) {
                                siblings.add(child);
                                // The node's position is the number of qualifying siblings whose
                                // c.v() is strictly smaller than the node's. Example: qualifying
                                // siblings with v values 0, 1 and 2 and a node at 2 give position
                                // 2; equal values do not count.
                                if (child.c.v() < node.c.v()) {
                                    position++;
                                }
                            }
                        }
                        if (!siblings.isEmpty()) {
                            // A true answer lays the group out as one row, so the position becomes
                            // the column index and the row index is 0; otherwise the position is
                            // the row index and the column is 0.
                            boolean horizontal = isCompactGroup(siblings);
                            int rowIndex = horizontal ? 0 : position;
                            int columnIndex = horizontal ? position : 0;
                            t2.o_2 selectedConfig = node.k();
                            t2.b0_2 selectedKey = t2.x_2.H;
                            Object selected = selectedConfig.f.g(selectedKey);
                            // Row and column spans are 1 and the heading flag is false; the
                            // selected flag is the node's value under t2.x_2.H as a Boolean, false
                            // when absent.
                            AccessibilityNodeInfo.CollectionItemInfo itemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex,
                                    1, columnIndex, 1, false, ((Boolean) (selected == null ? Boolean.FALSE : selected)).booleanValue());
                            info.a.setCollectionItemInfo(itemInfo);
                        }
                    }
                }
            }
        }
    }

    /**
     * Bit 4 of mask stands in for an omitted exception argument and replaces it with o7.j_2.NONE;
     * the border element is built with scale-like values of 1.0 and the focused flag passed
     * straight through.
     */
    public static l1.s_2 focusBorderFull(l1.s_2 modifier, boolean focused, r1_2 shape, o7.j_2 exception, float width, int mask) {
        o7.j_2 resolvedException = (mask & 4) != 0 ? o7.j_2.NONE : exception;
        ga.m_2.f(modifier, "$this$focusBorder");
        ga.m_2.f(shape, "shape");
        ga.m_2.f(resolvedException, "exception");
        return l1.a_2.a(modifier, new o7.i_2(width, focused, resolvedException, shape, 1.0F, false, false, 1.0F));
    }

    /**
     * Each mask bit replaces one argument with its default: bit 2 sets exception to o7.j_2.NONE,
     * bit 4 gives 1.0 instead of 1.1, bit 8 gives width 0. Example: mask 10 (2 plus 8) yields
     * NONE, 1.1 and a zero width.
     */
    public static l1.s_2 focusBorder(l1.s_2 modifier, r1_2 shape, o7.j_2 exception, float width, int mask) {
        if ((mask & 2) != 0) {
            exception = o7.j_2.NONE;
        }
        float scale = (mask & 4) != 0 ? 1.0F : 1.1F;
        float borderWidth = (mask & 8) != 0 ? 0 : width;
        ga.m_2.f(modifier, "$this$focusBorder");
        ga.m_2.f(shape, "shape");
        ga.m_2.f(exception, "exception");
        return l1.a_2.a(modifier, new o7.d_2(borderWidth, exception, shape, scale));
    }

    /**
     * Shorthand with every choice fixed: width 1, exception NONE, shape o0_2.b and the sixth
     * argument true, unlike focusBorderFull, which passes false there.
     */
    public static l1.s_2 focusBorderSimple(l1.s_2 modifier, boolean focused) {
        o7.j_2 exception = o7.j_2.NONE;
        ga.m_2.f(modifier, "<this>");
        return l1.a_2.a(modifier, new o7.i_2(1, focused, exception, o0_2.b, 1.0F, true, false, 1.0F));
    }

    public static final void composeViewHost(fa.a_2 onDismissRequest, t_2 positionProvider, f1.f_2 content, x0.n_2 composer,
            int changed) {
        x0.r_2 comp = (x0.r_2) composer;
        comp.h0(826668973);
        int dirty;
        // Each parameter owns a bit field of changed: mask 6 for onDismissRequest, 0x30 for
        // positionProvider, 0x180 for content. When a field is empty, the code asks the composer
        // about that argument and writes the high choice (4, 32, 256) or the low one (2, 16, 128).
        if ((changed & 6) == 0) {
            dirty = (comp.i(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.g(positionProvider) ? 32 : 16;
        }
        int flags = (changed & 0x180) == 0 ? dirty | (comp.i(content) ? 256 : 128) : dirty;
        boolean matched = true;
        // 146 is 2 + 16 + 128, the value when all three parameters got their low choice and bit 0
        // is clear; any other combination makes the second argument true. When comp.W answers
        // false the body is skipped through comp.Z().
        if (comp.W(flags & 1, (flags & 0x93) != 146)) {
            d1_2 marker = x0.t_2.a;
            View view = (View) comp.k(AndroidCompositionLocals_androidKt.f);
            i3.d_2 density = (i3.d_2) comp.k(u1_2.h);
            i3.t_2 layoutDirection = (i3.t_2) comp.k(u1_2.n);
            x0.q_2 parentComposition = x0.s_2.E(comp);
            a1_2 currentContent = x0.s_2.F(content, comp);
            Object[] inputs = new Object[0];
            Object idSlot = comp.T();
            x0.n_2.Companion.getClass();
            x0_2 empty = x0.m_2.b;
            // The empty-slot test means d_2.h is stored only on the pass that finds the slot
            // empty; later passes reuse the stored value when computing hostId.
            if (idSlot == empty) {
                idSlot = d_2.h;
                comp.q0(idSlot);
            }
            UUID hostId = (UUID) i1.m_2.c(inputs, (fa.a_2) idSlot, comp, 48);
            boolean hostChanged = comp.g(view) | comp.g(density);
            Object hostSlot = comp.T();
            // A new host is built when the view or density differs from the recorded ones, or on
            // the first pass. The parent composition and wrapped content are set on the host view
            // before d() is called, and the attachment check must come before d(): a host view
            // with no i and not attached to a window fails there.
            if (hostChanged || hostSlot == empty) {
                v created = new v(onDismissRequest, positionProvider, view, layoutDirection, density, hostId);
                l1.m_2 wrapped = new l1.m_2(3, currentContent);
                f1.f_2 wrappedContent = new f1.f_2(wrapped, true, 346960332);
                s_2 hostView = created.l;
                hostView.setParentCompositionContext(parentComposition);
                hostView.o.setValue(wrappedContent);
                hostView.s = true;
                if (hostView.i == null && !hostView.isAttachedToWindow()) {
                    throw new IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.");
                }
                hostView.d();
                comp.q0(created);
                hostSlot = created;
            }
            v host = (v) hostSlot;
            boolean hostInstanceChanged = comp.i(host);
            Object disposeSlot = comp.T();
            // The disposal callback a_2(host, 0) is recreated only when the host instance changes,
            // so it always refers to the host currently stored.
            if (hostInstanceChanged || disposeSlot == empty) {
                disposeSlot = new a_2(host, 0);
                comp.q0(disposeSlot);
            }
            x0.s_2.c(host, (fa.c_2) disposeSlot, comp);
            // The update b_2 is rebuilt when the host changes, onDismissRequest's field equals 4,
            // positionProvider's field equals 32 (matched is always true here), or the layout
            // direction's ordinal differs from the recorded one.
            boolean updateNeeded = comp.i(host) | (flags & 0xe) == 4 | ((flags & 0x70) != 32 ? false : matched)
                    | comp.e(layoutDirection.ordinal());
            Object updateSlot = comp.T();
            if (updateNeeded || updateSlot == empty) {
                updateSlot = new b_2(host, onDismissRequest, positionProvider, layoutDirection);
                comp.q0(updateSlot);
            }
            x0.s_2.i((fa.a_2) updateSlot, comp);
        } else {
            comp.Z();
        }
        y1_2 scope = comp.v();
        if (scope != null) {
            scope.d = new j2.u1_2(onDismissRequest, positionProvider, content, changed, 2);
        }
    }


    public static final void themeProvider(m5.e0_2 colors, s0 typography, m5.n1_2 shapes, f1.f_2 content,
            x0.n_2 composer, int changed) {
        x0.n1_2 color29 = colors.C;
        x0.n1_2 color28 = colors.B;
        x0.n1_2 color27 = colors.A;
        x0.n1_2 color26 = colors.z;
        x0.n1_2 color25 = colors.y;
        x0.n1_2 color24 = colors.x;
        x0.n1_2 color23 = colors.w;
        x0.n1_2 color22 = colors.v;
        x0.n1_2 color21 = colors.u;
        x0.n1_2 color20 = colors.t;
        x0.n1_2 color13 = colors.m;
        x0.n1_2 color12 = colors.l;
        x0.n1_2 color11 = colors.k;
        x0.n1_2 color10 = colors.j;
        x0.n1_2 color9 = colors.i;
        x0.n1_2 color8 = colors.h;
        x0.n1_2 color7 = colors.g;
        x0.n1_2 color6 = colors.f;
        x0.n1_2 color5 = colors.e;
        x0.n1_2 color4 = colors.d;
        x0.n1_2 color3 = colors.c;
        x0.n1_2 color2 = colors.b;
        x0.r_2 comp = (x0.r_2) composer;
        comp.h0(315979676);
        s0 resolvedTypography;
        // 1170 is 2 + 16 + 128 + 1024 and 0x493 adds bit 0. The 16 bit is always set by the
        // expression itself, so the skip branch needs the colors and content answers to give their
        // low values, bit 7 set in changed, bit 0 clear, and comp.H() true.
        if (((changed | (comp.g(colors) ? 4 : 2) | 0x10 | (comp.i(content) ? 2048 : 1024)) & 0x493) == 1170 && comp.H()) {
            comp.Z();
            resolvedTypography = typography;
        } else {
            comp.b0();
            // Typography is taken from the argument when the body is skipped or when bit 0 of
            // changed is set and comp.E() is false; otherwise it comes from t0_2.a through comp.k,
            // ignoring the passed value.
            if ((changed & 1) != 0 && !comp.E()) {
                comp.Z();
                resolvedTypography = typography;
            } else {
                d1_2 marker = x0.t_2.a;
                resolvedTypography = (s0) comp.k(t0_2.a);
            }
            comp.r();
            d1_2 marker = x0.t_2.a;
            comp.g0(-747353554);
            Object colorsSlot = comp.T();
            x0.n_2.Companion.getClass();
            x0_2 empty = x0.m_2.b;
            // The remembered m5.e0_2 is created once per slot, copying the 29 current values of
            // colors: the accessors e, a, b, f, c, g, d and the b0_2 held in each captured field.
            if (colorsSlot == empty) {
                long value1 = colors.e();
                long value2 = ((s1.b0_2) color2.getValue()).a;
                long value3 = ((s1.b0_2) color3.getValue()).a;
                long value4 = ((s1.b0_2) color4.getValue()).a;
                long value5 = ((s1.b0_2) color5.getValue()).a;
                long value6 = ((s1.b0_2) color6.getValue()).a;
                long value7 = ((s1.b0_2) color7.getValue()).a;
                long value8 = ((s1.b0_2) color8.getValue()).a;
                long value9 = ((s1.b0_2) color9.getValue()).a;
                long value10 = ((s1.b0_2) color10.getValue()).a;
                long value11 = ((s1.b0_2) color11.getValue()).a;
                long value12 = ((s1.b0_2) color12.getValue()).a;
                long value13 = ((s1.b0_2) color13.getValue()).a;
                long value14 = colors.a();
                long value15 = colors.b();
                long value16 = colors.f();
                long value17 = colors.c();
                long value18 = colors.g();
                long value19 = colors.d();
                long value20 = ((s1.b0_2) color20.getValue()).a;
                long value21 = ((s1.b0_2) color21.getValue()).a;
                long value22 = ((s1.b0_2) color22.getValue()).a;
                long value23 = ((s1.b0_2) color23.getValue()).a;
                long value24 = ((s1.b0_2) color24.getValue()).a;
                long value25 = ((s1.b0_2) color25.getValue()).a;
                long value26 = ((s1.b0_2) color26.getValue()).a;
                long value27 = ((s1.b0_2) color27.getValue()).a;
                long value28 = ((s1.b0_2) color28.getValue()).a;
                long value29 = ((s1.b0_2) color29.getValue()).a;
                colorsSlot = new m5.e0_2(value1, value2, value3, value4, value5, value6, value7, value8, value9, value10,
                        value11, value12, value13, value14, value15, value16, value17, value18, value19, value20,
                        value21, value22, value23, value24, value25, value26, value27, value28, value29);
                comp.q0(colorsSlot);
            }
            m5.e0_2 remembered = (m5.e0_2) colorsSlot;
            comp.q(false);
            g3_2 colorsLocal = g0_2.a;
            // Twelve nested f2.q_2.u calls run in order, each taking the previous call's .a
            // together with one remembered field (a to l) and one captured field (color2 to
            // color13). The final .a goes into remembered.m. The six fields n to r are then set
            // straight from the accessors a, b, f, c and g.
            long color13Value = ((s1.b0_2) f2.q_2.u(((s1.b0_2) f2.q_2.u(((s1.b0_2) f2.q_2.u(((s1.b0_2) f2.q_2.u(((s1.b0_2) f2.q_2.u(((s1.b0_2) f2.q_2.u(((s1.b0_2) f2.q_2.u(((s1.b0_2) f2.q_2.u(((s1.b0_2) f2.q_2.u(((s1.b0_2) f2.q_2.u(((s1.b0_2) f2.q_2.u(((s1.b0_2) f2.q_2.u(colors.e(),
                    remembered.a, color2)).a, remembered.b, color3)).a, remembered.c, color4)).a, remembered.d, color5)).a, remembered.e, color6)).a, remembered.f, color7)).a,
                    remembered.g, color8)).a, remembered.h, color9)).a, remembered.i, color10)).a, remembered.j, color11)).a, remembered.k, color12)).a, remembered.l, color13)).a;
            remembered.m.setValue(new s1.b0_2(color13Value));
            long color14Value = colors.a();
            remembered.n.setValue(new s1.b0_2(color14Value));
            long color15Value = colors.b();
            remembered.o.setValue(new s1.b0_2(color15Value));
            long color16Value = colors.f();
            remembered.p_3.setValue(new s1.b0_2(color16Value));
            long color17Value = colors.c();
            remembered.q.setValue(new s1.b0_2(color17Value));
            long color18Value = colors.g();
            remembered.r.setValue(new s1.b0_2(color18Value));
            // Same chaining as above for the second group: it starts from colors.d(), walks
            // remembered.s to remembered.B against color20 to color29, and stores the last result
            // in remembered.C.
            long color29Value = ((s1.b0_2) f2.q_2.u(((s1.b0_2) f2.q_2.u(((s1.b0_2) f2.q_2.u(((s1.b0_2) f2.q_2.u(((s1.b0_2) f2.q_2.u(((s1.b0_2) f2.q_2.u(((s1.b0_2) f2.q_2.u(((s1.b0_2) f2.q_2.u(((s1.b0_2) f2.q_2.u(((s1.b0_2) f2.q_2.u(colors.d(),
                    remembered.s, color20)).a, remembered.t, color21)).a, remembered.u, color22)).a, remembered.v, color23)).a, remembered.w, color24)).a, remembered.x, color25)).a, remembered.y,
                    color26)).a, remembered.z, color27)).a, remembered.A, color28)).a, remembered.B, color29)).a;
            remembered.C.setValue(new s1.b0_2(color29Value));
            comp.g0(-83549050);
            long selectionBase = remembered.e();
            comp.g0(1001025886);
            boolean baseChanged = comp.f(selectionBase);
            Object selectionSlot = comp.T();
            // The selection pair is keyed on the long returned by remembered.e(): comp.f reports a
            // change and a new i1_2 is built from that value and s1.b0_2.b(0.4F, value); an
            // unchanged value reuses the stored pair.
            if (baseChanged || selectionSlot == empty) {
                selectionSlot = new i1_2(selectionBase, s1.b0_2.b(0.4F, selectionBase));
                comp.q0(selectionSlot);
            }
            i1_2 selectionColors = (i1_2) selectionSlot;
            comp.q(false);
            comp.q(false);
            // Four values are provided to the content at once: the remembered colors, the resolved
            // typography, the selection pair and the shapes.
            x0.s_2.b(new w1_2[]{g0_2.a.a(remembered), t0_2.a.a(resolvedTypography), q0.j1_2.a.a(selectionColors), o1_2.a.a(shapes)},
                    f1.g_2.b(comp, -223479076, new j2.q0_2(shapes, 4, content)), comp, 48);
        }
        y1_2 scope = comp.v();
        if (scope != null) {
            // The stored lambda carries resolvedTypography, not the typography argument, so a
            // rerun starts from the value this pass settled on.
            scope.d = new m5.p0_2(colors, resolvedTypography, shapes, content, changed, 0);
        }
    }

    /**
     * The radius long is split into its high and low 32-bit halves, each read as a float and
     * packed back, and the same packed value is passed for all four corner slots. Example: a
     * radius packed from 4.0f and 4.0f gives four corners of 4.0 by 4.0, which
     * hasUniformCornerRadii then accepts.
     */
    public static final r1.i_2 roundRect(float left, float top, float right, float bottom, long radius) {
        float radiusX = Float.intBitsToFloat((int) (radius >> 32));
        float radiusY = Float.intBitsToFloat((int) (radius & 0xffffffffL));
        long cornerRadius = (long) Float.floatToRawIntBits(radiusX) << 32
                | 0xffffffffL & Float.floatToRawIntBits(radiusY);
        return new r1.i_2(left, top, right, bottom, cornerRadius, cornerRadius, cornerRadius, cornerRadius);
    }

    public static final void contentBox(l1.s_2 modifier, fa.e_2 content, x0.n_2 composer, int changed) {
        x0.r_2 comp = (x0.r_2) composer;
        comp.h0(1090521195);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.i(content) ? 32 : 16;
        }
        // 18 is 2 + 16, the value when both modifier and content got their low choice with bit 0
        // clear; anything else runs the body.
        if (comp.W(dirty & 1, (dirty & 0x13) != 18)) {
            d1_2 marker = x0.t_2.a;
            Object policySlot = comp.T();
            x0.n_2.Companion.getClass();
            // The measure policy is e_2.b, stored on the first pass and read back on later passes.
            if (policySlot == x0.m_2.b) {
                policySlot = e_2.b;
                comp.q0(policySlot);
            }
            v0_2 measurePolicy = (v0_2) policySlot;
            long keyHash = comp.T;
            // The 64-bit comp.T is folded into an int by XOR-ing its high half into its low half.
            int compositeKey = (int) (keyHash >>> 32 ^ keyHash);
            s1_2 locals = comp.m();
            l1.s_2 materialized = l1.a_2.c(modifier, comp);
            l2.g_2.Companion.getClass();
            l2.c0_2 nodeFactory = l2.f_2.b;
            // The shifts reduce to dirty >> 3 & 0xe, which is what reaches content.f: the content
            // field (0x70) moved down into the first-parameter position. Example: dirty with bit
            // 32 set gives 4 for content.
            int layoutFlags = (dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0x180)) << 6 & 0x380 | 6;
            comp.j0();
            if (comp.S) {
                comp.l(nodeFactory);
            } else {
                comp.t0();
            }
            // The four x0.s_2 calls write, in order, the measure policy, the current locals from
            // comp.m(), the composite key and the materialized modifier, all before content.f
            // runs; comp.q(true) then closes the node opened after comp.j0().
            x0.s_2.H(l2.f_2.e, measurePolicy, comp);
            x0.s_2.H(l2.f_2.d, locals, comp);
            x0.s_2.x(comp, compositeKey, l2.f_2.f);
            x0.s_2.D(l2.f_2.g, comp);
            x0.s_2.H(l2.f_2.c, materialized, comp);
            content.f(comp, layoutFlags >> 6 & 0xe);
            comp.q(true);
        } else {
            comp.Z();
        }
        y1_2 scope = comp.v();
        if (scope != null) {
            scope.d = new t1_2(modifier, content, changed, 1);
        }
    }

    /**
     * Returns true at the first char for which ga.m_2.g(c, 128) is non-negative or
     * Character.isLetter holds; false for an empty string or when no char qualifies.
     */
    public static final boolean hasNonAsciiOrLetter(String str) {
        int length = str.length();
        for (int i10 = 0; i10 < length; i10++) {
            char charAt = str.charAt(i10);
            if (ga.m_2.g(charAt, 128) >= 0 || Character.isLetter(charAt)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fewer than two nodes always count as a row. Otherwise each consecutive pair gives the
     * absolute x and y differences of g().b(), packed as high and low halves of an r1.e_2; the
     * differences are folded with r1.e_2.f and the result is true only when the y half is less
     * than the x half.
     */
    public static final boolean isCompactGroup(ArrayList nodes) {
        if (nodes.size() >= 2) {
            List deltas;
            if (nodes.size() <= 1) {
                deltas = t9.b0_2.f;
            } else {
                ArrayList offsets = new ArrayList<>();
                Object previous = nodes.get(0);
                int lastIndex = t9.u_2.n0(nodes);
                int index = 0;
                while (index < lastIndex) {
                    index++;
                    Object current = nodes.get(index);
                    t2.t_2 currentNode = (t2.t_2) current;
                    t2.t_2 previousNode = (t2.t_2) previous;
                    float dx = Math.abs(Float.intBitsToFloat((int) (previousNode.g().b() >> 32))
                            - Float.intBitsToFloat((int) (currentNode.g().b() >> 32)));
                    float dy = Math.abs(Float.intBitsToFloat((int) (previousNode.g().b() & 0xffffffffL))
                            - Float.intBitsToFloat((int) (currentNode.g().b() & 0xffffffffL)));
                    long packed = (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
                    offsets.add(new r1.e_2(packed));
                    previous = current;
                }
                deltas = offsets;
            }
            long total;
            // With exactly two nodes the single delta is used without folding. Example: nodes at
            // (0, 0) and (100, 10) give dx 100 and dy 10; 10 < 100, so true.
            if (deltas.size() == 1) {
                total = ((r1.e_2) t9.s_2.L0(deltas)).a;
            } else {
                if (deltas.isEmpty()) {
                    k3.a_2.b("Empty collection can't be reduced.");
                }
                Object accumulator = t9.s_2.L0(deltas);
                int lastDelta = t9.u_2.n0(deltas);
                if (1 <= lastDelta) {
                    int index = 1;
                    while (true) {
                        long delta = ((r1.e_2) deltas.get(index)).a;
                        long sum = r1.e_2.f(((r1.e_2) accumulator).a, delta);
                        accumulator = new r1.e_2(sum);
                        if (index == lastDelta) {
                            break;
                        }
                        index++;
                    }
                }
                total = ((r1.e_2) accumulator).a;
            }
            float totalX = Float.intBitsToFloat((int) (total >> 32));
            // Written as a negated less-than, so a NaN in either half also returns false.
            if (!(Float.intBitsToFloat((int) (0xffffffffL & total)) < totalX)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only the children under directory are removed, not directory itself; each child whose
     * fileSystem.i(child).b is true is emptied by recursion before fileSystem.e(child) runs on it.
     */
    public static final void deleteRecursively(wb.r_2 fileSystem, wb.e0_2 directory) {
        try {
            List children;
            try {
                // lets the checked catch compile; the callee declares no exceptions
                if (false) {
                    throw (FileNotFoundException) null;
                }
                children = fileSystem.h(directory);
            } catch (FileNotFoundException e) {
                // A FileNotFoundException while listing ends the call quietly, treating a missing
                // directory as nothing to delete.
                return;
            }
            IOException firstFailure = null;
            for (wb.e0_2 child : (List<wb.e0_2>) children) {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    if (fileSystem.i(child).b) {
                        deleteRecursively(fileSystem, child);
                    }
                    fileSystem.e(child);
                } catch (IOException e) {
                    if (firstFailure == null) {
                        firstFailure = e;
                    }
                }
            }
            if (firstFailure != null) {
                throw firstFailure;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves unchanged through sneakyThrow, so the
            // method needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public static final long createConstraints(long constraints, boolean softWrap, int overflow, float maxIntrinsicWidth) {
        i3.a_2 companion = i3.b_2.Companion;
        int maxWidth;
        // Only the choice of maxWidth depends on softWrap and overflow: without soft wrap and with
        // overflow other than 2, 4 or 5 it is Integer.MAX_VALUE; in every other case it is
        // i3.b_2.h(constraints) when i3.b_2.d(constraints) holds, else Integer.MAX_VALUE.
        if (!softWrap) {
            h3.q0_2.Companion.getClass();
            if (overflow != 2 && overflow != 4 && overflow != 5) {
                maxWidth = Integer.MAX_VALUE;
                int width = i3.b_2.j(constraints) != maxWidth
                        ? android.support.v4.media.session.a_2.j0(f0.n_2.k(maxIntrinsicWidth), i3.b_2.j(constraints), maxWidth)
                        : maxWidth;
                int maxHeight = i3.b_2.g(constraints);
                companion.getClass();
                return i3.a_2.b(0, width, 0, maxHeight);
            }
        }
        if (i3.b_2.d(constraints)) {
            maxWidth = i3.b_2.h(constraints);
        } else {
            maxWidth = Integer.MAX_VALUE;
        }
        // When i3.b_2.j(constraints) already equals maxWidth, the width is maxWidth and the
        // intrinsic width is ignored; otherwise the rounded intrinsic width goes through j0 with
        // j(constraints) and maxWidth. Minimum width and height are always 0 and the height keeps
        // g(constraints).
        int width = i3.b_2.j(constraints) != maxWidth
                ? android.support.v4.media.session.a_2.j0(f0.n_2.k(maxIntrinsicWidth), i3.b_2.j(constraints), maxWidth)
                : maxWidth;
        int maxHeight = i3.b_2.g(constraints);
        companion.getClass();
        return i3.a_2.b(0, width, 0, maxHeight);
    }

    public static Application getApplication(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }
        Context current = context;
        // Walks base contexts until one is an Application. A context that is neither, or a chain
        // ending in a non-wrapper or a null base, reaches the exception, which names the starting
        // context.
        while (current instanceof ContextWrapper) {
            current = ((ContextWrapper) current).getBaseContext();
            if (current instanceof Application) {
                return (Application) current;
            }
        }
        throw new IllegalStateException("Could not find an Application in the given context: " + context);
    }

    /**
     * Built on the first call and cached in the static field; the builder takes the name, 24 by 24
     * size and viewport, and true in the eighth argument, where the other getters pass false.
     */
    public static final y1.g_2 getArrowBackIcon() {
        y1.g_2 cached = arrowBackIcon;
        if (cached != null) {
            return cached;
        }
        y1.e_2 builder = new y1.e_2("AutoMirrored.Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
        int defaultFill = h0_2.a;
        s1.b0_2.Companion.getClass();
        long color = s1.b0_2.b;
        s1.t1_2 fill = new s1.t1_2(color);
        v1_2.Companion.getClass();
        x1_2.Companion.getClass();
        // The coordinates below form one filled path, closed by g(), and are added to the builder
        // with the s1.b0_2.b colour as fill.
        u2_2 path = new u2_2(3);
        path.o(20.0F, 11.0F);
        path.k(7.83F);
        path.n(5.59F, -5.59F);
        path.m(12.0F, 4.0F);
        path.n(-8.0F, 8.0F);
        path.n(8.0F, 8.0F);
        path.n(1.41F, -1.41F);
        path.m(7.83F, 13.0F);
        path.k(20.0F);
        path.v(-2.0F);
        path.g();
        y1.e_2.a(builder, path.a, 0, fill);
        return arrowBackIcon = builder.b();
    }

    public static final y1.g_2 getCheckBoxIcon() {
        y1.g_2 cached = checkBoxIcon;
        if (cached != null) {
            return cached;
        }
        // Same pattern as getArrowBackIcon: one u2_2 path with two closed subpaths, one fill, then
        // cached in checkBoxIcon.
        y1.e_2 builder = new y1.e_2("Filled.CheckBox", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFill = h0_2.a;
        s1.b0_2.Companion.getClass();
        long color = s1.b0_2.b;
        s1.t1_2 fill = new s1.t1_2(color);
        v1_2.Companion.getClass();
        x1_2.Companion.getClass();
        u2_2 path = new u2_2(3);
        path.o(19.0F, 3.0F);
        path.m(5.0F, 3.0F);
        path.i(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.v(14.0F);
        path.i(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
        path.l(14.0F);
        path.i(1.11F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.m(21.0F, 5.0F);
        path.i(0.0F, -1.1F, -0.89F, -2.0F, -2.0F, -2.0F);
        path.g();
        path.o(10.0F, 17.0F);
        path.n(-5.0F, -5.0F);
        path.n(1.41F, -1.41F);
        path.m(10.0F, 14.17F);
        path.n(7.59F, -7.59F);
        path.m(19.0F, 8.0F);
        path.n(-9.0F, 9.0F);
        path.g();
        y1.e_2.a(builder, path.a, 0, fill);
        return checkBoxIcon = builder.b();
    }

    public static final y1.g_2 getFavoriteBorderIcon() {
        y1.g_2 cached = favoriteBorderIcon;
        if (cached != null) {
            return cached;
        }
        // One path of two closed subpaths with a shared fill, cached in favoriteBorderIcon after
        // the first build.
        y1.e_2 builder = new y1.e_2("Filled.FavoriteBorder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFill = h0_2.a;
        s1.b0_2.Companion.getClass();
        long color = s1.b0_2.b;
        s1.t1_2 fill = new s1.t1_2(color);
        v1_2.Companion.getClass();
        x1_2.Companion.getClass();
        u2_2 path = new u2_2(3);
        path.o(16.5F, 3.0F);
        path.i(-1.74F, 0.0F, -3.41F, 0.81F, -4.5F, 2.09F);
        path.h(10.91F, 3.81F, 9.24F, 3.0F, 7.5F, 3.0F);
        path.h(4.42F, 3.0F, 2.0F, 5.42F, 2.0F, 8.5F);
        path.i(0.0F, 3.78F, 3.4F, 6.86F, 8.55F, 11.54F);
        path.m(12.0F, 21.35F);
        path.n(1.45F, -1.32F);
        path.h(18.6F, 15.36F, 22.0F, 12.28F, 22.0F, 8.5F);
        path.h(22.0F, 5.42F, 19.58F, 3.0F, 16.5F, 3.0F);
        path.g();
        path.o(12.1F, 18.55F);
        path.n(-0.1F, 0.1F);
        path.n(-0.1F, -0.1F);
        path.h(7.14F, 14.24F, 4.0F, 11.39F, 4.0F, 8.5F);
        path.h(4.0F, 6.5F, 5.5F, 5.0F, 7.5F, 5.0F);
        path.i(1.54F, 0.0F, 3.04F, 0.99F, 3.57F, 2.36F);
        path.l(1.87F);
        path.h(13.46F, 5.99F, 14.96F, 5.0F, 16.5F, 5.0F);
        path.i(2.0F, 0.0F, 3.5F, 1.5F, 3.5F, 3.5F);
        path.i(0.0F, 2.89F, -3.14F, 5.74F, -7.9F, 10.05F);
        path.g();
        y1.e_2.a(builder, path.a, 0, fill);
        return favoriteBorderIcon = builder.b();
    }

    public static final y1.g_2 getForward10Icon() {
        y1.g_2 cached = forward10Icon;
        if (cached != null) {
            return cached;
        }
        // Unlike the other getters, three shapes are added, each with its own s1.t1_2 of the same
        // colour: the u2_2 outline, digitOne given directly as a node list, and digitZero built as
        // another u2_2.
        y1.e_2 builder = new y1.e_2("Filled.Forward10", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFill = h0_2.a;
        s1.b0_2.Companion.getClass();
        long color = s1.b0_2.b;
        s1.t1_2 fill = new s1.t1_2(color);
        v1_2.Companion.getClass();
        x1_2.Companion.getClass();
        u2_2 path = new u2_2(3);
        path.o(18.0F, 13.0F);
        path.i(0.0F, 3.31F, -2.69F, 6.0F, -6.0F, 6.0F);
        path.q(-6.0F, -2.69F, -6.0F, -6.0F);
        path.q(2.69F, -6.0F, 6.0F, -6.0F);
        path.v(4.0F);
        path.n(5.0F, -5.0F);
        path.n(-5.0F, -5.0F);
        path.v(4.0F);
        path.i(-4.42F, 0.0F, -8.0F, 3.58F, -8.0F, 8.0F);
        path.i(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
        path.q(8.0F, -3.58F, 8.0F, -8.0F);
        path.k(18.0F);
        path.g();
        y1.e_2.a(builder, path.a, 0, fill);
        s1.t1_2 digitOneFill = new s1.t1_2(color);
        ArrayList digitOne = new ArrayList<>(32);
        digitOne.add(new y1.o_2(10.86F, 15.94F));
        digitOne.add(new y1.v(0.0F, -4.27F));
        digitOne.add(new y1.v(-0.09F, 0.0F));
        digitOne.add(new y1.v(-1.77F, 0.63F));
        digitOne.add(new y1.v(0.0F, 0.69F));
        digitOne.add(new y1.v(1.01F, -0.31F));
        digitOne.add(new y1.v(0.0F, 3.26F));
        digitOne.add(y1.k_2.c);
        y1.e_2.a(builder, digitOne, 0, digitOneFill);
        s1.t1_2 digitZeroFill = new s1.t1_2(color);
        u2_2 digitZero = new u2_2(3);
        digitZero.o(12.25F, 13.44F);
        digitZero.v(0.74F);
        digitZero.i(0.0F, 1.9F, 1.31F, 1.82F, 1.44F, 1.82F);
        digitZero.i(0.14F, 0.0F, 1.44F, 0.09F, 1.44F, -1.82F);
        digitZero.v(-0.74F);
        digitZero.i(0.0F, -1.9F, -1.31F, -1.82F, -1.44F, -1.82F);
        digitZero.h(13.55F, 11.62F, 12.25F, 11.53F, 12.25F, 13.44F);
        digitZero.g();
        digitZero.o(14.29F, 13.32F);
        digitZero.v(0.97F);
        digitZero.i(0.0F, 0.77F, -0.21F, 1.03F, -0.59F, 1.03F);
        digitZero.i(-0.38F, 0.0F, -0.6F, -0.26F, -0.6F, -1.03F);
        digitZero.v(-0.97F);
        digitZero.i(0.0F, -0.75F, 0.22F, -1.01F, 0.59F, -1.01F);
        digitZero.h(14.07F, 12.3F, 14.29F, 12.57F, 14.29F, 13.32F);
        digitZero.g();
        y1.e_2.a(builder, digitZero.a, 0, digitZeroFill);
        return forward10Icon = builder.b();
    }

    public static final y1.g_2 getKeyboardArrowDownIcon() {
        y1.g_2 cached = keyboardArrowDownIcon;
        if (cached != null) {
            return cached;
        }
        // The shape is given directly as a node list instead of through u2_2, ending with
        // y1.k_2.c, the same closing node digitOne uses.
        y1.e_2 builder = new y1.e_2("Filled.KeyboardArrowDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFill = h0_2.a;
        s1.b0_2.Companion.getClass();
        long color = s1.b0_2.b;
        s1.t1_2 fill = new s1.t1_2(color);
        v1_2.Companion.getClass();
        x1_2.Companion.getClass();
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new y1.o_2(7.41F, 8.59F));
        nodes.add(new y1.n_2(12.0F, 13.17F));
        nodes.add(new y1.v(4.59F, -4.58F));
        nodes.add(new y1.n_2(18.0F, 10.0F));
        nodes.add(new y1.v(-6.0F, 6.0F));
        nodes.add(new y1.v(-6.0F, -6.0F));
        nodes.add(new y1.v(1.41F, -1.41F));
        nodes.add(y1.k_2.c);
        y1.e_2.a(builder, nodes, 0, fill);
        return keyboardArrowDownIcon = builder.b();
    }

    public static final y1.g_2 getLockIcon() {
        y1.g_2 cached = lockIcon;
        if (cached != null) {
            return cached;
        }
        // One u2_2 path of three closed subpaths sharing one fill, cached in lockIcon.
        y1.e_2 builder = new y1.e_2("Filled.Lock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFill = h0_2.a;
        s1.b0_2.Companion.getClass();
        long color = s1.b0_2.b;
        s1.t1_2 fill = new s1.t1_2(color);
        v1_2.Companion.getClass();
        x1_2.Companion.getClass();
        u2_2 path = new u2_2(3);
        path.o(18.0F, 8.0F);
        path.l(-1.0F);
        path.m(17.0F, 6.0F);
        path.i(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
        path.p(7.0F, 3.24F, 7.0F, 6.0F);
        path.v(2.0F);
        path.m(6.0F, 8.0F);
        path.i(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.v(10.0F);
        path.i(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.l(12.0F);
        path.i(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.m(20.0F, 10.0F);
        path.i(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.g();
        path.o(12.0F, 17.0F);
        path.i(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
        path.q(0.9F, -2.0F, 2.0F, -2.0F);
        path.q(2.0F, 0.9F, 2.0F, 2.0F);
        path.q(-0.9F, 2.0F, -2.0F, 2.0F);
        path.g();
        path.o(15.1F, 8.0F);
        path.m(8.9F, 8.0F);
        path.m(8.9F, 6.0F);
        path.i(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
        path.i(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
        path.v(2.0F);
        path.g();
        y1.e_2.a(builder, path.a, 0, fill);
        return lockIcon = builder.b();
    }

    public static final y1.g_2 getSettingsIcon() {
        y1.g_2 cached = settingsIcon;
        if (cached != null) {
            return cached;
        }
        // One u2_2 path of two closed subpaths sharing one fill, cached in settingsIcon.
        y1.e_2 builder = new y1.e_2("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFill = h0_2.a;
        s1.b0_2.Companion.getClass();
        long color = s1.b0_2.b;
        s1.t1_2 fill = new s1.t1_2(color);
        v1_2.Companion.getClass();
        x1_2.Companion.getClass();
        u2_2 path = new u2_2(3);
        path.o(19.14F, 12.94F);
        path.i(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
        path.i(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
        path.n(2.03F, -1.58F);
        path.i(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
        path.n(-1.92F, -3.32F);
        path.i(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
        path.n(-2.39F, 0.96F);
        path.i(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
        path.m(14.4F, 2.81F);
        path.i(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
        path.l(-3.84F);
        path.i(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
        path.m(9.25F, 5.35F);
        path.h(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
        path.m(5.24F, 5.33F);
        path.i(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
        path.m(2.74F, 8.87F);
        path.h(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
        path.n(2.03F, 1.58F);
        path.h(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
        path.q(0.02F, 0.64F, 0.07F, 0.94F);
        path.n(-2.03F, 1.58F);
        path.i(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
        path.n(1.92F, 3.32F);
        path.i(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
        path.n(2.39F, -0.96F);
        path.i(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
        path.n(0.36F, 2.54F);
        path.i(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
        path.l(3.84F);
        path.i(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
        path.n(0.36F, -2.54F);
        path.i(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
        path.n(2.39F, 0.96F);
        path.i(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
        path.n(1.92F, -3.32F);
        path.i(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
        path.m(19.14F, 12.94F);
        path.g();
        path.o(12.0F, 15.6F);
        path.i(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
        path.q(1.62F, -3.6F, 3.6F, -3.6F);
        path.q(3.6F, 1.62F, 3.6F, 3.6F);
        path.p(13.98F, 15.6F, 12.0F, 15.6F);
        path.g();
        y1.e_2.a(builder, path.a, 0, fill);
        return settingsIcon = builder.b();
    }

    public static final y1.g_2 getStarIcon() {
        y1.g_2 cached = starIcon;
        if (cached != null) {
            return cached;
        }
        // One u2_2 path of a single closed subpath, cached in starIcon.
        y1.e_2 builder = new y1.e_2("Filled.Star", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFill = h0_2.a;
        s1.b0_2.Companion.getClass();
        long color = s1.b0_2.b;
        s1.t1_2 fill = new s1.t1_2(color);
        v1_2.Companion.getClass();
        x1_2.Companion.getClass();
        u2_2 path = new u2_2(3);
        path.o(12.0F, 17.27F);
        path.m(18.18F, 21.0F);
        path.n(-1.64F, -7.03F);
        path.m(22.0F, 9.24F);
        path.n(-7.19F, -0.61F);
        path.m(12.0F, 2.0F);
        path.m(9.19F, 8.63F);
        path.m(2.0F, 9.24F);
        path.n(5.46F, 4.73F);
        path.m(5.82F, 21.0F);
        path.g();
        y1.e_2.a(builder, path.a, 0, fill);
        return starIcon = builder.b();
    }

    public static final long colorForSign(long value) {
        // Only negative values take pa.b_2.h; zero and positive values take pa.b_2.g.
        if (value < 0L) {
            pa.b_2.Companion.getClass();
            return pa.b_2.h;
        }
        pa.b_2.Companion.getClass();
        return pa.b_2.g;
    }

    public static final boolean isMouseOrTouchpadEvent(f2.o_2 pointerEvent) {
        Object changes = pointerEvent.a;
        int size = ((Collection) changes).size();
        int index = 0;
        while (index < size) {
            // Changes whose i equals 2 are skipped. If every change is skipped, or there are none,
            // the answer is true; the first other change alone decides the result.
            int type = ((f2.a0_2) ((List) changes).get(index)).i;
            l0_2.Companion.getClass();
            if (type == 2) {
                index++;
                continue;
            }
            // 8194 is the mouse source, 1048584 the touchpad source
            InputEvent event = pointerEvent.a();
            // The mouse source is tested first and the touchpad source only when that fails or no
            // InputEvent is available; a null InputEvent fails both tests and gives false.
            if (event == null || !event.isFromSource(8194)) {
                InputEvent touchpadEvent = pointerEvent.a();
                if (touchpadEvent == null || !touchpadEvent.isFromSource(1048584)) {
                    return false;
                }
            }
            break;
        }
        return true;
    }

    public static final boolean isInsideBounds(q0.b1_2 selection, boolean isStartHandle) {
        f0.w0_2 layoutState = selection.d;
        // A missing layout state or missing coordinates give false.
        if (layoutState != null) {
            j2.a0_2 coordinates = layoutState.c();
            if (coordinates != null) {
                r1.g_2 bounds = m5.l_2.J(coordinates);
                long position = selection.l(isStartHandle);
                float left = bounds.a;
                float right = bounds.c;
                float x = Float.intBitsToFloat((int) (position >> 32));
                // Both ranges are inclusive. Example: bounds from x 0 to 100 and a handle at x 100
                // pass the horizontal test; the y test then checks the low half of the position
                // the same way.
                if (left <= x && x <= right) {
                    float top = bounds.b;
                    float bottom = bounds.d;
                    float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public Typeface createTypefaceFromStream(Context context, InputStream stream) {
        File cacheDir = context.getCacheDir();
        File file;
        created: {
            if (cacheDir != null) {
                // Names combine process id, thread id and an attempt number, so up to 100 names
                // are tried in the cache directory; a name that already exists or whose creation
                // throws moves on to the next. With no cache directory or all 100 failing, the
                // result is null.
                String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
                for (int attempt = 0; attempt < 100; attempt++) {
                    file = new File(cacheDir, prefix + attempt);
                    try {
                        if (file.createNewFile()) {
                            break created;
                        }
                    } catch (IOException e) {
                        // try the next file name
                    }
                }
            }
            file = null;
        }
        if (file == null) {
            return null;
        }
        copied: {
            Typeface typeface;
            try {
                // A false answer from m4.a_2.t counts as a failed copy: the file is deleted and
                // null returned.
                if (!m4.a_2.t(file, stream)) {
                    break copied;
                }
                typeface = Typeface.createFromFile(file.getPath());
            } catch (RuntimeException e) {
                file.delete();
                return null;
            } catch (Throwable e) {
                file.delete();
                throw e;
            }
            file.delete();
            return typeface;
        }
        file.delete();
        return null;
    }

    // Lowest score wins: twice the distance from weight 400, plus one when the d flag is set.
    public v3.e_2 findBestMatch(v3.e_2[] fonts) {
        v3.e_2 best = null;
        int bestScore = Integer.MAX_VALUE;
        for (v3.e_2 font : fonts) {
            int weightScore = Math.abs(font.c - 400) * 2;
            int score = (font.d ? 1 : 0) + weightScore;
            // The strict comparison keeps the first font on a tie. Example: weight 300 without d
            // scores 200, weight 400 with d scores 1, weight 500 without d scores 200, so the 400
            // font wins. An empty array returns null.
            if (best == null || bestScore > score) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * Subclasses decide how a typeface is built from the given fonts.
     */
    public abstract Typeface createTypeface(Context context, v3.e_2[] fonts);

    public FavoritesUiRemoved(int ignored) {}

    /**
     * The cast to T is erased at run time, so the throwable is rethrown unchanged without the
     * caller having to declare it; the RuntimeException return type only lets callers write throw
     * sneakyThrow(t), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
