/*
 * Dispatches text-field, menu, effect and scroll callbacks by caseIndex: owner, target and extra
 * hold the captured values, and p1 is the callback argument, each cast per case. The cases cover
 * storing a string-backed field value, drawing selection and text, applying command lists, mapping
 * an editing command to a cursor, selection, insert or undo/redo operation, registering a slot or
 * a lifecycle observer, rendering menu items, handling a tap, and cancelling a scroll animation.
 * Cases 21 and 24 delegate to the two private helpers. An unknown caseIndex throws
 * IllegalStateException, and the only constructor sets case 24.
 */
package app.parental;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.SystemClock;

import com.quavezo.player.data.db.CategoryEntity;
import com.quavezo.player.data.db.ChannelEntity;
import com.quavezo.player.data.db.EpisodeEntity;
import com.quavezo.player.data.db.FavoriteFolderEntity;
import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.data.db.SeriesEntity;
import com.quavezo.player.data.db.WatchHistoryEntity;
import com.quavezo.player.feature.favorites.FavoriteSourceViewModel;
import com.quavezo.player.feature.home.HomeViewModel;
import com.quavezo.player.feature.movies.MoviesViewModel;
import com.quavezo.player.feature.parental.LockedChannelsViewModel;
import com.quavezo.player.feature.player.QuavezoPlayerActivity;
import com.quavezo.player.feature.series.SeriesDetailViewModel;
import com.quavezo.player.feature.series.SeriesListViewModel;
import com.quavezo.player.feature.settings.SettingsViewModel;

import app.sync.ProviderIdentityFactory;
import app.sync.ProviderIdentity;
import app.sync.ManagementReadState;
import providers.ProviderRepository;

import app.library.sync.x1_2;
import app.library.sync.y1_2;

import app.series.ObserverDisposer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import app.feature.coroutines.k2_2;
import app.feature.coroutines.l2_2;
import app.feature.coroutines.w2_2;

import x0.f3_2;

/**
 * Blocks of CoroutineAction that are library code R8 merged into the same class: foundation text-field code
 * (BasicTextField(String) value wrapper kind 6, CoreTextField drawing kind 7 and edit commands kind 8, TextFieldKeyInput
 * commands kind 9, text selection taps kind 20, the text context menu items kind 21 and menu kind 17), the
 * runtime-saveable SaveableStateHolder provider effect (kind 14), lifecycle-runtime-compose LifecycleResumeEffect
 * (kind 18) and the foundation scroll animation step with its drag constructor (kind 24). Moved out unchanged.
 */
public final class CoroutineActionRepeatRemoved {
    /**
     * Selects the branch of h. Values without a case throw IllegalStateException.
     */
    public final int caseIndex;
    /**
     * First captured value, cast per case; in case 24 it is the drag owner passed as onDrag.
     */
    public final Object owner;
    /**
     * Second captured value, cast per case; in case 24 it is the animation scope that gets
     * cancelled.
     */
    public final Object target;
    /**
     * Third captured value, cast per case; in case 24 it is the scroll scope whose logic consumes
     * each step.
     */
    public final Object extra;
    /**
     * Builds the text menu in this order: a separator, then cut, copy, paste and select-all
     * entries, an autofill entry on API 26 and later, and a closing separator. Each entry is added
     * only when its visibility test holds, but its action objects are built either way.
     */
    private final Object addTextContextMenuItems(Object menuBuilder$iv) {
        q0.b1_2 state$iv = (q0.b1_2) this.owner;
        ra.z_2 scope$iv = (ra.z_2) this.target;
        Context context$iv = (Context) this.extra;
        h0.a_2 $this$contextMenuBuilder$iv = (h0.a_2) menuBuilder$iv;
        n.e0_2 operationsAndroid$textItems$iv = $this$contextMenuBuilder$iv.a;
        // Both locals alias the same list, so items added through either end up in one sequence.
        n.e0_2 textItems = $this$contextMenuBuilder$iv.a;
        i0.g_2 separatorItem$iv = i0.g_2.b;
        operationsAndroid$textItems$iv.a(separatorItem$iv);
        f0.a1_2 autofillType$iv = f0.a1_2.Autofill;
        boolean isCollapsedSelection$iv = w2.u0_2.c(state$iv.n().b);
        int hidden$iv = 0;
        // Cut requires the selection test w2.u0_2.c to be false, state.j() to hold, state.f not to
        // be a b3.c0_2, and state.h to be non-null.
        int isVisibleMenuItem$iv = !isCollapsedSelection$iv && state$iv.j() && !(state$iv.f instanceof b3.c0_2)
                && state$iv.h != null ? 1 : 0;
        // Each clipboard-style action is wrapped in oa.n_2 with the scope and then in q.c0_2 with
        // 5. Copy and paste repeat this pattern with q0.v0_2 variants 2 and 3.
        q0.v0_2 cutAction$iv = new q0.v0_2(state$iv, null, 1);
        oa.n_2 async$iv = new oa.n_2(scope$iv, cutAction$iv);
        Resources resources$iv = context$iv.getResources();
        q.c0_2 onCut$iv = new q.c0_2(async$iv, 5, null);
        if (isVisibleMenuItem$iv != 0) {
            String str$iv = resources$iv.getString(android.R.string.cut);
            textItems.a(new i0.e_2(i0.f_2.a, str$iv, android.R.attr.actionModeCutDrawable, onCut$iv));
        }
        f0.a1_2 autofillType$iv1 = f0.a1_2.Autofill;
        // Copy uses the same conditions as cut, except that state.j() is not required.
        int isVisibleMenuItem$iv2 = !w2.u0_2.c(state$iv.n().b) && !(state$iv.f instanceof b3.c0_2)
                && state$iv.h != null ? 1 : 0;
        q0.v0_2 copyAction$iv = new q0.v0_2(state$iv, null, 2);
        oa.n_2 async$iv2 = new oa.n_2(scope$iv, copyAction$iv);
        Resources resources$iv2 = context$iv.getResources();
        q.c0_2 onCopy$iv = new q.c0_2(async$iv2, 5, null);
        if (isVisibleMenuItem$iv2 != 0) {
            String str$iv2 = resources$iv2.getString(android.R.string.copy);
            textItems.a(new i0.e_2(i0.f_2.b, str$iv2, android.R.attr.actionModeCopyDrawable, onCopy$iv));
        }
        f0.a1_2 autofillType$iv3 = f0.a1_2.Autofill;
        // Paste ignores the selection. It depends on state.j(), the Boolean held in state.x_3, and
        // a non-null state.h.
        int isVisibleMenuItem$iv3 = state$iv.j() && ((Boolean) state$iv.x_3.getValue()).booleanValue()
                && state$iv.h != null ? 1 : 0;
        q0.v0_2 pasteAction$iv = new q0.v0_2(state$iv, null, 3);
        oa.n_2 async$iv3 = new oa.n_2(scope$iv, pasteAction$iv);
        Resources resources$iv3 = context$iv.getResources();
        q.c0_2 onPaste$iv = new q.c0_2(async$iv3, 5, null);
        if (isVisibleMenuItem$iv3 != 0) {
            String str$iv3 = resources$iv3.getString(android.R.string.paste);
            textItems.a(new i0.e_2(i0.f_2.c, str$iv3, android.R.attr.actionModePasteDrawable, onPaste$iv));
        }
        f0.a1_2 autofillType$iv4 = f0.a1_2.Autofill;
        // Select all is offered unless the whole text is already selected.
        int isVisibleMenuItem$iv4 = w2.u0_2.d(state$iv.n().b) != state$iv.n().a.g.length() ? 1 : 0;
        q0.f1_2 selectAllAction$iv = new q0.f1_2(state$iv, 0);
        // Select all hands both q0.f1_2 variants, 0 and 1, to q.c0_2, unlike the other entries,
        // which pass null as the third argument.
        q0.f1_2 selectAllAsync$iv = new q0.f1_2(state$iv, 1);
        Resources resources$iv4 = context$iv.getResources();
        q.c0_2 onSelectAll$iv = new q.c0_2(selectAllAsync$iv, 5, selectAllAction$iv);
        if (isVisibleMenuItem$iv4 != 0) {
            String str$iv4 = resources$iv4.getString(android.R.string.selectAll);
            textItems.a(new i0.e_2(i0.f_2.d, str$iv4, android.R.attr.actionModeSelectAllDrawable, onSelectAll$iv));
        }
        // The autofill entry is considered only from API 26 on. Below that, the list goes straight
        // to the closing separator.
        if (Build.VERSION.SDK_INT >= 26) {
            f0.a1_2 autofillType = f0.a1_2.Autofill;
            // Autofill shows only when state.j() holds and the selection test is true, which is
            // the opposite selection condition from cut and copy.
            int isVisibleMenuItem = state$iv.j() && w2.u0_2.c(state$iv.n().b) ? 1 : hidden$iv;
            q0.f1_2 autofillAction = new q0.f1_2(state$iv, 2);
            Resources resources = context$iv.getResources();
            q.c0_2 moreItems = new q.c0_2(autofillAction, 5, null);
            if (isVisibleMenuItem != 0) {
                // The key, title resource and icon come from fields f, g and h of the Autofill
                // constant, not from android.R as for the other entries.
                Object key = autofillType.f;
                String title = resources.getString(autofillType.g);
                int icon = autofillType.h;
                textItems.a(new i0.e_2(key, title, icon, moreItems));
            }
        }
        // The same separator instance used at the start closes the group.
        textItems.a(separatorItem$iv);
        return s9.g0_2.a;
    }

    /**
     * Applies one animation step p1 through the scroll scope and cancels animationScope when less
     * than the full step was consumed. For example, a step of 10 with 6 consumed gives 6.0 < 10.0,
     * so the scope is cancelled with that figure in the message.
     */
    private final Object cancelUnconsumedScroll(Object p1) {
        u.f_2 owner = (u.f_2) this.owner;
        ra.d1_2 animationScope = (ra.d1_2) this.target;
        k2_2 scrollScope = (k2_2) this.extra;
        float initialValue = (Float) p1;
        float multiplier;
        // owner.v sets the sign to +1 or -1. The same sign is applied before dispatch and again to
        // the consumed amount, so the comparison is in p1's own direction.
        if (owner.v) {
            multiplier = 1.0F;
        } else {
            multiplier = -1.0F;
        }
        float scrolled = multiplier * initialValue;
        l2_2 scrollLogic = owner.u_3;
        // The step is converted through h and then e before dispatch. The result is converted back
        // through e and g after dispatch.
        long delta = scrollLogic.e(scrollLogic.h(scrolled));
        e2.l_2.Companion.getClass();
        l2_2 scopeLogic = scrollScope.a;
        float consumed = scrollLogic.g(scrollLogic.e(scopeLogic.c(scopeLogic.k, delta, 1))) * multiplier;
        // Magnitudes are compared, so the check works for steps in either direction. A step that
        // is fully consumed or over-consumed leaves the animation running.
        if (Math.abs(consumed) < Math.abs(initialValue)) {
            String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                    + initialValue + ")";
            CancellationException cancellationException = new CancellationException(message);
            // Sets the cause explicitly to null. Throwable.initCause may be called only once on an
            // exception.
            cancellationException.initCause(null);
            animationScope.c(cancellationException);
        }
        return s9.g0_2.a;
    }

    /**
     * Every branch returns s9.g0_2.a except 14 and 18, which return a g9.y_2 built from their
     * captured values. The helpers used by 21 and 24 also return s9.g0_2.a.
     */
    public final Object h(Object p1) {
        try {
            switch (this.caseIndex) {
                // Stores every new value in fieldValue. It calls onFieldValueChange only when the
                // new text differs from previousText, so a new value with identical text updates
                // both holders but fires no callback.
                case 6: {
                    fa.c_2 onFieldValueChange = (fa.c_2) this.owner;
                    x0.a1_2 fieldValue = (x0.a1_2) this.target;
                    x0.a1_2 previousText = (x0.a1_2) this.extra;
                    b3.j0_2 newField = (b3.j0_2) p1;
                    fieldValue.setValue(newField);
                    boolean textUnchanged = ga.m_2.a((String) previousText.getValue(), newField.a.g);
                    w2.i_2 text = newField.a;
                    // previousText takes the new text before the callback runs, so a nested update
                    // made during the callback compares against the latest text.
                    previousText.setValue(text.g);
                    if (!textUnchanged) {
                        onFieldValueChange.h(text.g);
                    }
                    return s9.g0_2.a;
                }
                // Draws only when this_$iv.d() returns a result. The highlight is chosen in
                // priority order: a non-collapsed range from A in selectionColor, else a
                // non-collapsed range from B in a faded text colour, else value.b's range in
                // selectionColor. The text is then drawn, clipped when the layout overflows.
                case 7: {
                    f0.w0_2 this_$iv = (f0.w0_2) this.owner;
                    b3.j0_2 value = (b3.j0_2) this.target;
                    b3.z_2 offsetMapping = (b3.z_2) this.extra;
                    u1.f_2 drawScope = (u1.f_2) p1;
                    x1_2 result = this_$iv.d();
                    if (result != null) {
                        s1.w_2 canvas = drawScope.E().e();
                        f0.h1_2 companion = f0.i1_2.Companion;
                        long selection = ((w2.u0_2) this_$iv.A.getValue()).a;
                        long composition = ((w2.u0_2) this_$iv.B.getValue()).a;
                        w2.r0 textLayoutResult = result.a;
                        long size = textLayoutResult.c;
                        w2.q0_2 layoutInput = textLayoutResult.a;
                        w2.q_2 layoutResult = textLayoutResult.b;
                        s1.j_2 selectionPaint = this_$iv.y;
                        long selectionColor = this_$iv.z;
                        companion.getClass();
                        if (!w2.u0_2.c(selection)) {
                            selectionPaint.f(selectionColor);
                            f0.h1_2.a(canvas, selection, offsetMapping, textLayoutResult, selectionPaint);
                        } else if (!w2.u0_2.c(composition)) {
                            long textColorValue = layoutInput.b.b();
                            s1.b0_2 textColor = new s1.b0_2(textColorValue);
                            // The value 16L counts as no colour, and s1.b0_2.b is used instead.
                            if (textColorValue == 16L) {
                                textColor = null;
                            }
                            long color;
                            if (textColor != null) {
                                color = textColor.a;
                            } else {
                                s1.b0_2.Companion.getClass();
                                color = s1.b0_2.b;
                            }
                            // The text colour's s1.b0_2.d component is scaled by 0.2 and
                            // recombined with the colour through s1.b0_2.b before painting the
                            // composition range.
                            selectionPaint.f(s1.b0_2.b(s1.b0_2.d(color) * 0.2F, color));
                            f0.h1_2.a(canvas, composition, offsetMapping, textLayoutResult, selectionPaint);
                        } else if (!w2.u0_2.c(value.b)) {
                            selectionPaint.f(selectionColor);
                            f0.h1_2.a(canvas, value.b, offsetMapping, textLayoutResult, selectionPaint);
                        }
                        h3.f0_2 unspecifiedForeground = h3.f0_2.a;
                        int hasOverflow;
                        // The high 32 bits of size are compared with layoutResult.d and the low 32
                        // bits with layoutResult.e. If either is smaller, or layoutResult.c is
                        // set, the text counts as overflowing, unless layoutInput.f equals 3.
                        if (((int) (size >> 32) < layoutResult.d
                                || (layoutResult.c || (int) (size & 0xffffffffL) < layoutResult.e) ? 1 : 0) != 0) {
                            int overflow = layoutInput.f;
                            h3.q0_2.Companion.getClass();
                            if (overflow != 3) {
                                hasOverflow = 1;
                            } else {
                                hasOverflow = 0;
                            }
                        } else {
                            hasOverflow = 0;
                        }
                        // Clip drawing to the visible text bounds when the layout overflows.
                        if (hasOverflow != 0) {
                            r1.e_2.Companion.getClass();
                            // Each int half of size is widened to float and its raw bits are
                            // repacked, high half shifted back up. For example, halves 300 and 40
                            // give the corner 300f by 40f, with 0L as the origin.
                            long rightBits = Float.floatToRawIntBits((int) (size >> 32));
                            r1.g_2 clipRect = m5.o0_2.d(0L,
                                    Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL | rightBits << 32);
                            // canvas.n() is matched by canvas.k() on both the normal path and the
                            // catch path, so the clip set here does not outlive this draw even
                            // when drawing throws.
                            canvas.n();
                            p.a_2.d(canvas, clipRect);
                        }
                        w2.j0_2 style = layoutInput.b.a;
                        h3.a0_2 textDecoration = style.m;
                        h3.g0_2 textForeground = style.a;
                        // A missing decoration, shadow or draw style falls back to its default
                        // constant, so the draw calls below never receive null for them.
                        if (textDecoration == null) {
                            h3.a0_2.Companion.getClass();
                            textDecoration = h3.a0_2.b;
                        }
                        s1.q1_2 shadow = style.n;
                        if (shadow == null) {
                            s1.q1_2.Companion.getClass();
                            shadow = s1.q1_2.d;
                        }
                        u1.g_2 drawStyle = style.p_3;
                        u1.g_2 resolvedDrawStyle = drawStyle == null ? u1.i_2.a : drawStyle;
                        try {
                            s1.u_2 brush = textForeground.d();
                            // A brush foreground draws through w2.q_2.j with the foreground's
                            // alpha, or 1.0 for the unspecified foreground. Otherwise w2.q_2.i
                            // draws a solid colour, falling back to s1.b0_2.b when the foreground
                            // is unspecified.
                            if (brush != null) {
                                float alpha = textForeground != unspecifiedForeground ? textForeground.a() : 1.0F;
                                w2.q_2.j(layoutResult, canvas, brush, alpha, shadow, textDecoration, resolvedDrawStyle);
                            } else {
                                long color;
                                if (textForeground != unspecifiedForeground) {
                                    color = textForeground.b();
                                } else {
                                    s1.b0_2.Companion.getClass();
                                    color = s1.b0_2.b;
                                }
                                w2.q_2.i(layoutResult, canvas, color, shadow, textDecoration, resolvedDrawStyle);
                            }
                        } catch (Throwable th) {
                            if (hasOverflow != 0) {
                                canvas.k();
                            }
                            throw th;
                        }
                        if (hasOverflow != 0) {
                            canvas.k();
                        }
                    }
                    return s9.g0_2.a;
                }
                // Builds a value from the command list p1 through setText.c. The listener held in
                // filteredListener.f gets the value only while ga.m_2.a matches it with
                // listener.a.b's current content. onValueChange receives the value in every case.
                case 8: {
                    z5.j_2 setText = (z5.j_2) this.owner;
                    fa.c_2 onValueChange = (fa.c_2) this.target;
                    ga.y_2 filteredListener = (ga.y_2) this.extra;
                    List params = (List) p1;
                    f0.h1_2 companion = f0.i1_2.Companion;
                    b3.p0_2 listener = (b3.p0_2) filteredListener.f;
                    companion.getClass();
                    b3.j0_2 value = setText.c(params);
                    if (listener != null && ga.m_2.a((b3.p0_2) listener.a.b.get(), listener)) {
                        listener.b.c(null, value);
                    }
                    onValueChange.h(value);
                    return s9.g0_2.a;
                }
                // Maps editCommand's ordinal to one operation on $this$move. Ordinals 0 to 47 are
                // handled, 12 and 48 do nothing, and any other ordinal throws k5.c_2. Most
                // branches first clear e.a and skip the move when the text is empty.
                case 9: {
                    f0.n0_2 editCommand = (f0.n0_2) this.owner;
                    f0.l1_2 textField0 = (f0.l1_2) this.target;
                    ga.t_2 reacted = (ga.t_2) this.extra;
                    q0.t0_2 $this$move = (q0.t0_2) p1;
                    switch (editCommand.ordinal()) {
                        // Ordinals 0 and 1 mirror each other. When w2.u0_2.c holds for the range
                        // they call g() or k(). Otherwise they pass w2.u0_2.f or w2.u0_2.e of the
                        // range as both ends, chosen by $this$move.e(), with the choice swapped
                        // between the two ordinals.
                        case 0:
                            $this$move.e.a = null;
                            if ($this$move.g.g.length() > 0) {
                                if (w2.u0_2.c($this$move.f)) {
                                    $this$move.g();
                                    break;
                                }
                                if ($this$move.e()) {
                                    int offset = w2.u0_2.f($this$move.f);
                                    $this$move.o(offset, offset);
                                    break;
                                }
                                int index = w2.u0_2.e($this$move.f);
                                $this$move.o(index, index);
                            }
                            break;
                        case 1:
                            $this$move.e.a = null;
                            if ($this$move.g.g.length() > 0) {
                                if (w2.u0_2.c($this$move.f)) {
                                    $this$move.k();
                                    break;
                                }
                                if ($this$move.e()) {
                                    int index = w2.u0_2.e($this$move.f);
                                    $this$move.o(index, index);
                                    break;
                                }
                                int offset = w2.u0_2.f($this$move.f);
                                $this$move.o(offset, offset);
                            }
                            break;
                        // Ordinals 2 and 3 collapse onto the offset from c() or d(), chosen by
                        // e(): 2 uses c() when e() holds, and 3 uses d(). A null offset leaves the
                        // range untouched. current and content are the same string.
                        case 2: {
                            q0.h1_2 anchor = $this$move.e;
                            anchor.a = null;
                            w2.i_2 text = $this$move.g;
                            String current = text.g;
                            String content = text.g;
                            if (current.length() > 0) {
                                if ($this$move.e()) {
                                    anchor.a = null;
                                    if (content.length() > 0) {
                                        Number startLineIndex = $this$move.c();
                                        if (startLineIndex != null) {
                                            int index = startLineIndex.intValue();
                                            $this$move.o(index, index);
                                        }
                                    }
                                    break;
                                }
                                anchor.a = null;
                                if (content.length() > 0) {
                                    Number currentLineIndex = $this$move.d();
                                    if (currentLineIndex != null) {
                                        int index = currentLineIndex.intValue();
                                        $this$move.o(index, index);
                                    }
                                }
                            }
                            break;
                        }
                        case 3: {
                            q0.h1_2 anchor = $this$move.e;
                            anchor.a = null;
                            w2.i_2 text = $this$move.g;
                            String current = text.g;
                            String content = text.g;
                            if (current.length() > 0) {
                                if ($this$move.e()) {
                                    anchor.a = null;
                                    if (content.length() > 0) {
                                        Number currentLineIndex = $this$move.d();
                                        if (currentLineIndex != null) {
                                            int index = currentLineIndex.intValue();
                                            $this$move.o(index, index);
                                        }
                                    }
                                    break;
                                }
                                anchor.a = null;
                                if (content.length() > 0) {
                                    Number startLineIndex = $this$move.c();
                                    if (startLineIndex != null) {
                                        int index = startLineIndex.intValue();
                                        $this$move.o(index, index);
                                    }
                                }
                            }
                            break;
                        }
                        // Ordinals 4 to 7 forward straight to h(), j(), m() and l(), with no
                        // empty-text check here.
                        case 4:
                            $this$move.h();
                            break;
                        case 5:
                            $this$move.j();
                            break;
                        case 6:
                            $this$move.m();
                            break;
                        case 7:
                            $this$move.l();
                            break;
                        // Ordinals 8 and 9 choose between m() and l() by e(), in opposite orders.
                        case 8:
                            $this$move.e.a = null;
                            if ($this$move.g.g.length() > 0) {
                                if ($this$move.e()) {
                                    $this$move.m();
                                    break;
                                }
                                $this$move.l();
                            }
                            break;
                        case 9:
                            $this$move.e.a = null;
                            if ($this$move.g.g.length() > 0) {
                                if ($this$move.e()) {
                                    $this$move.l();
                                    break;
                                }
                                $this$move.m();
                            }
                            break;
                        // Ordinals 10 and 11 step through f with -1 and 1 against layout c. They
                        // do nothing when the text is empty or that layout is null.
                        case 10:
                            if ($this$move.g.g.length() > 0) {
                                w2.r0 oldLayoutResult = $this$move.c;
                                if (oldLayoutResult != null) {
                                    int offset = $this$move.f(oldLayoutResult, -1);
                                    $this$move.o(offset, offset);
                                }
                            }
                            break;
                        case 11:
                            if ($this$move.g.g.length() > 0) {
                                w2.r0 oldLayoutResult = $this$move.c;
                                if (oldLayoutResult != null) {
                                    int offset = $this$move.f(oldLayoutResult, 1);
                                    $this$move.o(offset, offset);
                                }
                            }
                            break;
                        // These two ordinals are accepted but change nothing; they also avoid the
                        // k5.c_2 thrown by default.
                        case 12:
                        case 48:
                            break;
                        // Ordinals 13 and 14 do the same as 10 and 11, using r and layout i
                        // instead of f and c.
                        case 13:
                            if ($this$move.g.g.length() > 0) {
                                x1_2 textLayoutResult = $this$move.i;
                                if (textLayoutResult != null) {
                                    int offset = $this$move.r(textLayoutResult, -1);
                                    $this$move.o(offset, offset);
                                }
                            }
                            break;
                        case 14:
                            if ($this$move.g.g.length() > 0) {
                                x1_2 textLayoutResult = $this$move.i;
                                if (textLayoutResult != null) {
                                    int offset = $this$move.r(textLayoutResult, 1);
                                    $this$move.o(offset, offset);
                                }
                            }
                            break;
                        // Ordinal 15 collapses to offset 0 and ordinal 16 to the text length; for
                        // example, "hello" gives o(5, 5).
                        case 15:
                            $this$move.e.a = null;
                            if ($this$move.g.g.length() > 0) {
                                $this$move.o(0, 0);
                            }
                            break;
                        case 16: {
                            $this$move.e.a = null;
                            w2.i_2 text = $this$move.g;
                            if (text.g.length() > 0) {
                                int length = text.g.length();
                                $this$move.o(length, length);
                            }
                            break;
                        }
                        // Ordinals 17 to 19 forward to textField0.b without touching $this$move.
                        case 17:
                            textField0.b.d(false);
                            break;
                        case 18:
                            textField0.b.p();
                            break;
                        case 19:
                            textField0.b.f();
                            break;
                        // Ordinals 20 to 25 each ask q for a command list with a different
                        // selector object. The list is applied through textField0.a only when it
                        // is non-null.
                        case 20: {
                            List selected = $this$move.q(new selectors.SelectorLambda(28));
                            if (selected != null) {
                                textField0.a(selected);
                            }
                            break;
                        }
                        case 21: {
                            List selected = $this$move.q(new selectors.SelectorLambda(29));
                            if (selected != null) {
                                textField0.a(selected);
                            }
                            break;
                        }
                        case 22: {
                            List selected = $this$move.q(new f0.k1_2(0));
                            if (selected != null) {
                                textField0.a(selected);
                            }
                            break;
                        }
                        case 23: {
                            List selected = $this$move.q(new f0.k1_2(1));
                            if (selected != null) {
                                textField0.a(selected);
                            }
                            break;
                        }
                        case 24: {
                            List selected = $this$move.q(new f0.k1_2(2));
                            if (selected != null) {
                                textField0.a(selected);
                            }
                            break;
                        }
                        case 25: {
                            List selected = $this$move.q(new f0.k1_2(3));
                            if (selected != null) {
                                textField0.a(selected);
                            }
                            break;
                        }
                        // Ordinal 26 passes 0 and the full length as the two ends; for example,
                        // "hello" gives o(0, 5).
                        case 26: {
                            $this$move.e.a = null;
                            w2.i_2 text = $this$move.g;
                            if (text.g.length() > 0) {
                                $this$move.o(0, text.g.length());
                            }
                            break;
                        }
                        // Ordinals 27 to 42 repeat earlier moves and then call n(). 27 calls g()
                        // and 28 calls k() with no empty-text check. 29 to 32 match 10, 11, 13 and
                        // 14. 33 and 34 match 15 and 16. 35 and 36 match 3 and 2. 37 to 40 match 4
                        // to 7. 41 and 42 match 8 and 9.
                        case 27:
                            $this$move.g();
                            $this$move.n();
                            break;
                        case 28:
                            $this$move.k();
                            $this$move.n();
                            break;
                        case 29:
                            if ($this$move.g.g.length() > 0) {
                                w2.r0 oldLayoutResult = $this$move.c;
                                if (oldLayoutResult != null) {
                                    int offset = $this$move.f(oldLayoutResult, -1);
                                    $this$move.o(offset, offset);
                                }
                            }
                            $this$move.n();
                            break;
                        case 30:
                            if ($this$move.g.g.length() > 0) {
                                w2.r0 oldLayoutResult = $this$move.c;
                                if (oldLayoutResult != null) {
                                    int offset = $this$move.f(oldLayoutResult, 1);
                                    $this$move.o(offset, offset);
                                }
                            }
                            $this$move.n();
                            break;
                        case 31:
                            if ($this$move.g.g.length() > 0) {
                                x1_2 textLayoutResult = $this$move.i;
                                if (textLayoutResult != null) {
                                    int offset = $this$move.r(textLayoutResult, -1);
                                    $this$move.o(offset, offset);
                                }
                            }
                            $this$move.n();
                            break;
                        case 32:
                            if ($this$move.g.g.length() > 0) {
                                x1_2 textLayoutResult = $this$move.i;
                                if (textLayoutResult != null) {
                                    int offset = $this$move.r(textLayoutResult, 1);
                                    $this$move.o(offset, offset);
                                }
                            }
                            $this$move.n();
                            break;
                        case 33:
                            $this$move.e.a = null;
                            if ($this$move.g.g.length() > 0) {
                                $this$move.o(0, 0);
                            }
                            $this$move.n();
                            break;
                        case 34: {
                            $this$move.e.a = null;
                            w2.i_2 text = $this$move.g;
                            if (text.g.length() > 0) {
                                int length = text.g.length();
                                $this$move.o(length, length);
                            }
                            $this$move.n();
                            break;
                        }
                        case 35: {
                            q0.h1_2 anchor = $this$move.e;
                            anchor.a = null;
                            w2.i_2 text = $this$move.g;
                            String current = text.g;
                            String content = text.g;
                            if (current.length() > 0) {
                                if ($this$move.e()) {
                                    anchor.a = null;
                                    if (content.length() > 0) {
                                        Number currentLineIndex = $this$move.d();
                                        if (currentLineIndex != null) {
                                            int index = currentLineIndex.intValue();
                                            $this$move.o(index, index);
                                        }
                                    }
                                } else {
                                    anchor.a = null;
                                    if (content.length() > 0) {
                                        Number startLineIndex = $this$move.c();
                                        if (startLineIndex != null) {
                                            int index = startLineIndex.intValue();
                                            $this$move.o(index, index);
                                        }
                                    }
                                }
                            }
                            $this$move.n();
                            break;
                        }
                        case 36: {
                            q0.h1_2 anchor = $this$move.e;
                            anchor.a = null;
                            w2.i_2 text = $this$move.g;
                            String current = text.g;
                            String content = text.g;
                            if (current.length() > 0) {
                                if ($this$move.e()) {
                                    anchor.a = null;
                                    if (content.length() > 0) {
                                        Number startLineIndex = $this$move.c();
                                        if (startLineIndex != null) {
                                            int index = startLineIndex.intValue();
                                            $this$move.o(index, index);
                                        }
                                    }
                                } else {
                                    anchor.a = null;
                                    if (content.length() > 0) {
                                        Number currentLineIndex = $this$move.d();
                                        if (currentLineIndex != null) {
                                            int index = currentLineIndex.intValue();
                                            $this$move.o(index, index);
                                        }
                                    }
                                }
                            }
                            $this$move.n();
                            break;
                        }
                        case 37:
                            $this$move.h();
                            $this$move.n();
                            break;
                        case 38:
                            $this$move.j();
                            $this$move.n();
                            break;
                        case 39:
                            $this$move.m();
                            $this$move.n();
                            break;
                        case 40:
                            $this$move.l();
                            $this$move.n();
                            break;
                        case 41:
                            $this$move.e.a = null;
                            if ($this$move.g.g.length() > 0) {
                                if ($this$move.e()) {
                                    $this$move.m();
                                } else {
                                    $this$move.l();
                                }
                            }
                            $this$move.n();
                            break;
                        case 42:
                            $this$move.e.a = null;
                            if ($this$move.g.g.length() > 0) {
                                if ($this$move.e()) {
                                    $this$move.l();
                                } else {
                                    $this$move.m();
                                }
                            }
                            $this$move.n();
                            break;
                        // Unlike 15 and 33, ordinal 43 collapses onto the current range's low half
                        // and does not call n().
                        case 43:
                            $this$move.e.a = null;
                            if ($this$move.g.g.length() > 0) {
                                long selectionRange = $this$move.f;
                                w2.t0_2 rangeCompanion = w2.u0_2.Companion;
                                // Collapse the selection to its end (low 32 bits).
                                int end = (int) (selectionRange & 0xffffffffL);
                                $this$move.o(end, end);
                            }
                            break;
                        // When textField0.e is false, a "\n" command built with b3.a_2 and 1 is
                        // applied as a one-element list. Otherwise the action code textField0.l
                        // goes to fieldState.g.r.b, and its result is stored in reacted.f.
                        case 44: {
                            if (!textField0.e) {
                                textField0.a(t9.t_2.Y(new b3.a_2("\n", 1)));
                                break;
                            }
                            f0.s_2 fieldState = textField0.a.x;
                            int imeAction = textField0.l;
                            reacted.f = fieldState.g.r.b(imeAction);
                            break;
                        }
                        case 45:
                            // Same pattern for "\t". When textField0.e is true nothing is
                            // inserted, and reacted.f is set to false.
                            if (!textField0.e) {
                                textField0.a(t9.t_2.Y(new b3.a_2("\t", 1)));
                                break;
                            }
                            reacted.f = false;
                            break;
                        // Undo first records the current value, built from h, g and f with 4, so
                        // the state being left becomes the newest entry. For example, with entries
                        // A, B and current C: the push makes C the top, undo moves C onto the redo
                        // chain, and B is sent through textField0.k.
                        case 46: {
                            Object restored = null;
                            y1_2 historyStack = textField0.h;
                            if (historyStack != null) {
                                historyStack.a(b3.j0_2.a($this$move.h, $this$move.g, $this$move.f, 4));
                            }
                            y1_2 history = textField0.h;
                            if (history != null) {
                                z5.j_2 undoTop = history.a;
                                if (undoTop != null) {
                                    z5.j_2 previous = (z5.j_2) undoTop.b;
                                    // An entry without a predecessor is not undone, so the oldest
                                    // recorded value always stays on the chain.
                                    if (previous != null) {
                                        history.a = previous;
                                        // history.c tracks the summed text length of the undo
                                        // entries: it drops here by the removed entry's length and
                                        // grows by the redone length in ordinal 47.
                                        history.c -= ((b3.j0_2) undoTop.c).a.g.length();
                                        b3.j0_2 undone = (b3.j0_2) undoTop.c;
                                        z5.j_2 redoTop = history.b;
                                        history.b = new z5.j_2(redoTop, 2, undone);
                                        restored = (b3.j0_2) previous.c;
                                    }
                                }
                                if (restored != null) {
                                    textField0.k.h(restored);
                                }
                            }
                            break;
                        }
                        // Redo pops the redo top, pushes its value onto the undo chain, adds its
                        // text length to history.c and sends it through textField0.k. An empty
                        // redo chain does nothing, and no current value is recorded first.
                        case 47: {
                            Object restored = null;
                            y1_2 history = textField0.h;
                            if (history != null) {
                                z5.j_2 redoTop = history.b;
                                if (redoTop != null) {
                                    history.b = (z5.j_2) redoTop.b;
                                    b3.j0_2 redone = (b3.j0_2) redoTop.c;
                                    z5.j_2 undoTop = history.a;
                                    history.a = new z5.j_2(undoTop, 2, redone);
                                    int count = history.c;
                                    history.c = redone.a.g.length() + count;
                                    restored = (b3.j0_2) redoTop.c;
                                }
                                if (restored != null) {
                                    textField0.k.h(restored);
                                }
                            }
                            break;
                        }
                        default:
                            throw new k5.c_2(0);
                    }
                    return s9.g0_2.a;
                }
                // Registers itemContentProvider under slotId in g. A key already present there
                // throws IllegalArgumentException naming the key. The key is removed from f before
                // it is stored in g.
                case 14: {
                    i1.f_2 scrollableSubcomposeState = (i1.f_2) this.owner;
                    Object slotId = this.target;
                    i1.k_2 itemContentProvider = (i1.k_2) this.extra;
                    x0.j0_2 $this$DisposableEffect = (x0.j0_2) p1;
                    n.i0_2 nestedSubcomposeRememberables = scrollableSubcomposeState.g;
                    if (nestedSubcomposeRememberables.b(slotId)) {
                        String message = "Key " + slotId + " was used multiple times ";
                        throw new IllegalArgumentException(message.toString());
                    }
                    scrollableSubcomposeState.f.remove(slotId);
                    nestedSubcomposeRememberables.m(slotId, itemContentProvider);
                    // The returned g9.y_2 carries the same state, key and provider, with 2 as its
                    // last argument.
                    return new g9.y_2(scrollableSubcomposeState, slotId, itemContentProvider, 2);
                }
                // Walks menuBuilder.a by index. Each i0.e_2 entry becomes a labelled item, with an
                // icon only when its c is non-zero. i0.i_2 entries are added through k0.r_2.f only
                // on API 28 and later, and i0.g_2 entries add t.b_2.b. Any other item type is
                // skipped.
                case 17: {
                    i0.d_2 menuBuilder = (i0.d_2) this.owner;
                    Context context = (Context) this.target;
                    i0.h_2 openSubMenu = (i0.h_2) this.extra;
                    t.e_2 contextMenu = (t.e_2) p1;
                    Object items = menuBuilder.a;
                    int size = ((Collection) items).size();
                    for (int i = 0; i < size; i++) {
                        i0.b_2 item = (i0.b_2) ((List) items).get(i);
                        if (item instanceof i0.e_2) {
                            i0.e_2 menuItemData = (i0.e_2) item;
                            MenuLabelLambda label = new MenuLabelLambda(12, menuItemData);
                            f1.f_2 icon;
                            if (menuItemData.c == 0) {
                                icon = null;
                            } else {
                                selectors.IconLambda iconContent = new selectors.IconLambda(3, menuItemData);
                                icon = new f1.f_2(iconContent, true, -1930700965);
                            }
                            // Each item's action wraps the entry together with openSubMenu through
                            // selectors.ActionLambda with 24. The final 6 is passed as it stands.
                            t.e_2.b(contextMenu, label, icon, new selectors.ActionLambda(menuItemData, 24, openSubMenu), 6);
                        } else if (item instanceof i0.i_2) {
                            if (Build.VERSION.SDK_INT >= 28) {
                                k0.r_2.f(contextMenu, context, (i0.i_2) item);
                            }
                        } else if (item instanceof i0.g_2) {
                            contextMenu.a.add(t.b_2.b);
                        }
                    }
                    return s9.g0_2.a;
                }
                // Creates a fresh holder effectResult shared by the observer and the returned
                // g9.y_2. It adds the observer to lifecycleOwner.g() and returns an object
                // carrying the owner, the observer and the holder.
                case 18: {
                    androidx.lifecycle.v lifecycleOwner = (androidx.lifecycle.v) this.owner;
                    p4.e_2 viewModel = (p4.e_2) this.target;
                    fa.c_2 onResume = (fa.c_2) this.extra;
                    x0.j0_2 $this$DisposableEffect = (x0.j0_2) p1;
                    ga.y_2 effectResult = new ga.y_2();
                    p4.c_2 observer = new p4.c_2(viewModel, effectResult, onResume);
                    lifecycleOwner.g().a(observer);
                    return new g9.y_2(lifecycleOwner, observer, effectResult, 4);
                }
                // A tap is handled only when state.k() holds, the text is non-empty, and the field
                // state exists with a non-null d(). The position then goes to d with false and the
                // drag observer.
                case 20: {
                    d.h_2 $this$detectTapGestures = (d.h_2) this.owner;
                    q0.c0_2 textDragObserver = (q0.c0_2) this.target;
                    ga.t_2 tapIndicatorConsumed = (ga.t_2) this.extra;
                    f2.a0_2 it = (f2.a0_2) p1;
                    long tapPosition = it.c;
                    q0.b1_2 state = (q0.b1_2) $this$detectTapGestures.c;
                    boolean handled = false;
                    if (state.k() && state.n().a.g.length() != 0) {
                        f0.w0_2 fieldState = state.d;
                        if (fieldState != null && fieldState.d() != null) {
                            $this$detectTapGestures.d(state.n(), tapPosition, false, textDragObserver);
                            handled = true;
                        }
                    }
                    // Only a handled tap consumes the event through it.a() and sets
                    // tapIndicatorConsumed.f; any other tap is left for other handlers.
                    if (handled) {
                        it.a();
                        tapIndicatorConsumed.f = true;
                    }
                    return s9.g0_2.a;
                }
                case 21:
                    return this.addTextContextMenuItems(p1);
                case 24:
                    return this.cancelUnconsumedScroll(p1);
                default:
                    throw new IllegalStateException("Unknown case " + this.caseIndex);
            }
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
    /**
     * Sets case 24 and stores onDrag as owner, animationScope as target and scrollScope as extra.
     * onDragEnd takes no part in the stored state.
     */
    public CoroutineActionRepeatRemoved(u.f_2 onDrag, w2_2 onDragEnd, ra.d1_2 animationScope, k2_2 scrollScope) {
        this.caseIndex = 24;
        this.owner = onDrag;
        this.target = animationScope;
        this.extra = scrollScope;
    }
}
