package app.ui.playlist;

import java.util.Iterator;

import app.work.Dimensions;
import channels.ComposeHelpers;
import favorites.ChannelItem;

/**
 * Variants 0 and 1 lay their items out on an ellipse inside a BoxWithConstraints;
 * the default variant draws the "FAVORITE" label and hosts variant 1.
 */
public final class RadialMenuContent implements fa.f_2 {
    /**
     * 0 and 1 lay out a ring of items, from CollectContinuation.entries or ChannelItem.entries.
     * Any other value draws the label and nests a variant 1 instance built from the same fields.
     */
    public final int variant;
    public final boolean compact;
    /**
     * Divides the full turn and is the modulus for the selected index, so it must not be zero.
     * With zero, selected % count throws ArithmeticException.
     */
    public final int count;
    public final q.a_2 rotation;
    public final long[] keys;
    public final ra.z_2 spec;
    public final fa.c_2 callback;
    public final x0.i1_2 selection;
    public final x0.a1_2 enabled;

    public RadialMenuContent(boolean compact, int count, q.a_2 rotation, long[] keys, ra.z_2 spec, fa.c_2 callback, x0.i1_2 selection, x0.a1_2 enabled, int variant) {
        this.variant = variant;
        this.compact = compact;
        this.count = count;
        this.rotation = rotation;
        this.keys = keys;
        this.spec = spec;
        this.callback = callback;
        this.selection = selection;
        this.enabled = enabled;
    }

    /**
     * obj is the BoxWithConstraints scope, obj2 the composer and obj3 the change bits. Every path
     * returns the same unit value.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        x0.x0_2 emptySlot = x0.m_2.b;
        s9.g0_2 unit = s9.g0_2.a;
        boolean compact = this.compact;
        switch (variant) {
            case 0: {
                y.t_2 scope = (y.t_2) obj;
                x0.n_2 composer = (x0.n_2) obj2;
                int changed = ((Number) obj3).intValue();
                ga.m_2.f(scope, "$this$BoxWithConstraints");
                long constraints = scope.b;
                // Bits 6 hold the scope's change state; when they are zero, the state comes from
                // g(scope), with 4 for changed and 2 for same. The body is skipped, through Z(),
                // only when the masked value equals 18 and H() also returns true.
                if ((((changed & 6) == 0 ? changed | (((x0.r_2) composer).g(scope) ? 4 : 2) : changed) & 19) != 18 || !((x0.r_2) composer).H()) {
                    x0.d1_2 traceStart = x0.t_2.a;
                    x0.g3_2 localDensity = m2.u1_2.h;
                    x0.r_2 composerImpl = (x0.r_2) composer;
                    i3.d_2 density = (i3.d_2) composerImpl.k(localDensity);
                    float maxWidth = scope.c();
                    i3.h_2 maxWidthDp = new i3.h_2(maxWidth);
                    float maxHeight = scope.b();
                    // 30% of the value picked from width and height, passed with the bounds 92 and
                    // 138.
                    float itemSize = android.support.v4.media.session.a_2.i0(((i3.h_2) v9.a_2.r(maxWidthDp, new i3.h_2(maxHeight))).f * 0.3F,
                            92, 138);
                    // Non-compact mode ignores the available space and always uses 180.
                    if (!compact) {
                        itemSize = 180;
                    }
                    float itemSizePx = density.w(itemSize);
                    // If h and g of the constraints are both 1000, compact mode centers the ring
                    // at (500, 560) with radii 320 and 250. So items span x 180..820 and y
                    // 310..810.
                    float centerX = i3.b_2.h(constraints) * 0.5F;
                    float centerY = i3.b_2.g(constraints) * (compact ? 0.56F : 0.49F);
                    float radiusX = i3.b_2.h(constraints) * (compact ? 0.32F : 0.3F);
                    float radiusY = i3.b_2.g(constraints) * (compact ? 0.25F : 0.3F);
                    // A full turn split into count steps; count 8 gives 45 degrees between
                    // neighbours.
                    double angleStep = 6.283185307179586 / this.count;
                    composerImpl.f0(-1503834881);
                    // Spacing uses count, while the items drawn are whatever entries yields. Items
                    // spread evenly around the whole ring only when the two agree.
                    Iterator iterator = CollectContinuation.entries.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index goes negative only after int overflow, and that branch never
                        // completes normally.
                        if (index < 0) {
                            t9.u_2.s0();
                            throw null;
                        }
                        CollectContinuation entry = (CollectContinuation) next;
                        q.a_2 rotation = this.rotation;
                        // Index 0 at rotation 0 sits at 90 degrees, where sin is 1 and y is
                        // centerY + radiusY, the same point used as bottomY below. A fractional
                        // rotation value moves every item by that share of a step.
                        double angle = 1.5707963267948966 - (index - ((Number) rotation.d()).floatValue()) * angleStep;
                        float sin = (float) Math.sin(angle);
                        float itemX = (float) Math.cos(angle) * radiusX + centerX;
                        float itemY = sin * radiusY + centerY;
                        x0.i1_2 selection = this.selection;
                        int selected = selection.g();
                        int count = this.count;
                        // floor modulo of the selected index
                        int selectedIndex = selected % count;
                        // When the remainder is nonzero and selected and count differ in sign, the
                        // shift yields -1 and count is added. For example, selected -1 with count
                        // 5 gives 4.
                        if (selectedIndex != 0 && (((selected ^ count) >> 31) | 1) <= 0) {
                            selectedIndex += count;
                        }
                        boolean isSelected = index == selectedIndex;
                        // depth runs 0..2 with sin, so items lower on the ring are larger and more
                        // opaque. At sin 1, scale is 1.28 and alpha 1.0; at sin -1, scale is 0.72
                        // and alpha 0.5.
                        float depth = sin + 1.0F;
                        float scale = 0.28F * depth + 0.72F;
                        float alpha = depth * 0.25F + 0.5F;
                        // Highlight needs both the enabled state and selection; selection alone
                        // only changes placement.
                        boolean highlighted = (Boolean) this.enabled.getValue() && isSelected;
                        l1.p_2 modifierCompanion = l1.s_2.Companion;
                        composerImpl.f0(-854117570);
                        // A new lambda is stored only when a compared input differs or the slot
                        // still equals emptySlot. Otherwise the stored one is reused. Each f0 here
                        // is closed by q(false), so keep them paired.
                        boolean offsetChanged = composerImpl.d(itemX) | composerImpl.d(itemSizePx) | composerImpl.d(itemY);
                        Object offsetSlot = composerImpl.T();
                        if (offsetChanged || offsetSlot == emptySlot) {
                            offsetSlot = new CenterOffsetLambda(itemX, itemSizePx, itemY, 0);
                            composerImpl.q0(offsetSlot);
                        }
                        fa.c_2 offsetBlock = (fa.c_2) offsetSlot;
                        composerImpl.q(false);
                        // Adding 6 lifts the selected item above every unselected one, whose value
                        // stays in -1..1.
                        l1.s_2 positioned = l1.a_2.d(y.c_2.k(modifierCompanion, offsetBlock), sin + (isSelected ? 6.0F : 0.0F));
                        composerImpl.f0(-854111806);
                        boolean layerChanged = composerImpl.d(scale) | composerImpl.d(alpha) | composerImpl.c(angle) | composerImpl.g(density);
                        Object layerSlot = composerImpl.T();
                        if (layerChanged || layerSlot == emptySlot) {
                            layerSlot = new GraphicsLayerLambda(scale, alpha, angle, density, 0);
                            composerImpl.q0(layerSlot);
                        }
                        fa.c_2 layerBlock = (fa.c_2) layerSlot;
                        composerImpl.q(false);
                        l1.s_2 layered = s1.o0_2.p(positioned, layerBlock);
                        composerImpl.f0(-854098389);
                        boolean compactValue = this.compact;
                        boolean clickChanged = composerImpl.h(compactValue) | composerImpl.h(isSelected) | composerImpl.e(count) | composerImpl.e(index);
                        long[] keys = this.keys;
                        clickChanged |= composerImpl.i(keys);
                        ra.z_2 spec = this.spec;
                        clickChanged |= composerImpl.i(spec) | composerImpl.i(rotation);
                        fa.c_2 callback = this.callback;
                        clickChanged |= composerImpl.g(callback) | composerImpl.g(entry);
                        Object clickSlot = composerImpl.T();
                        if (clickChanged || clickSlot == emptySlot) {
                            clickSlot = new FavoriteTapAction(compactValue, isSelected, count, index, callback, entry, selection, keys, spec, rotation);
                            composerImpl.q0(clickSlot);
                        }
                        fa.a_2 onClick = (fa.a_2) clickSlot;
                        composerImpl.q(false);
                        Dimensions.RadialItem(entry, isSelected, highlighted, layered, itemSize, compactValue, onClick, composerImpl, 0);
                        index = nextIndex;
                    }
                    composerImpl.q(false);
                    // Compact mode anchors at the bottom of the ring and passes itemSize. The
                    // other mode passes centerY and radiusY with a size of 0.
                    if (compact) {
                        composerImpl.f0(627530132);
                        float bottomY = centerY + radiusY;
                        l1.p_2 modifierCompanion = l1.s_2.Companion;
                        composerImpl.f0(-1503770970);
                        boolean anchorChanged = composerImpl.d(centerX) | composerImpl.g(density) | composerImpl.d(bottomY) | composerImpl.d(itemSizePx);
                        Object anchorSlot = composerImpl.T();
                        if (anchorChanged || anchorSlot == emptySlot) {
                            anchorSlot = new ItemOffsetLambda(centerX, density, bottomY, itemSizePx, 0);
                            composerImpl.q0(anchorSlot);
                        }
                        fa.c_2 anchorBlock = (fa.c_2) anchorSlot;
                        composerImpl.q(false);
                        // 7 equals the largest value a selected item reaches, sin 1 plus 6.
                        Dimensions.RadialAnchor(l1.a_2.d(y.c_2.k(modifierCompanion, anchorBlock), 7.0F), true, itemSize, composerImpl, 48, 0);
                        composerImpl.q(false);
                    } else {
                        composerImpl.f0(628058341);
                        l1.p_2 modifierCompanion = l1.s_2.Companion;
                        composerImpl.f0(-1503757093);
                        boolean anchorChanged = composerImpl.d(centerX) | composerImpl.g(density) | composerImpl.d(centerY) | composerImpl.d(radiusY);
                        Object anchorSlot = composerImpl.T();
                        if (anchorChanged || anchorSlot == emptySlot) {
                            anchorSlot = new ItemOffsetLambda(centerX, density, centerY, radiusY, 1);
                            composerImpl.q0(anchorSlot);
                        }
                        fa.c_2 anchorBlock = (fa.c_2) anchorSlot;
                        composerImpl.q(false);
                        Dimensions.RadialAnchor(l1.a_2.d(y.c_2.k(modifierCompanion, anchorBlock), 7.0F), false, 0.0F, composerImpl, 48, 4);
                        composerImpl.q(false);
                    }
                    x0.d1_2 traceEnd = x0.t_2.a;
                    return unit;
                }
                ((x0.r_2) composer).Z();
                return unit;
            }
            // Mirrors variant 0 but iterates ChannelItem.entries and draws through ComposeHelpers.
            // Distinct mode numbers keep each lambda call site apart.
            case 1: {
                y.t_2 scope = (y.t_2) obj;
                x0.n_2 composer = (x0.n_2) obj2;
                int changed = ((Number) obj3).intValue();
                ga.m_2.f(scope, "$this$BoxWithConstraints");
                long constraints = scope.b;
                if ((((changed & 6) == 0 ? changed | (((x0.r_2) composer).g(scope) ? 4 : 2) : changed) & 19) != 18 || !((x0.r_2) composer).H()) {
                    x0.d1_2 traceStart = x0.t_2.a;
                    x0.g3_2 localDensity = m2.u1_2.h;
                    x0.r_2 composerImpl = (x0.r_2) composer;
                    i3.d_2 density = (i3.d_2) composerImpl.k(localDensity);
                    float maxWidth = scope.c();
                    i3.h_2 maxWidthDp = new i3.h_2(maxWidth);
                    float maxHeight = scope.b();
                    // Here the size and both bounds are wrapped in i3.h_2 before l0 and unwrapped
                    // through f. The bounds 92 and 138 and the 180 override are the same as in
                    // variant 0.
                    float scaledSize = ((i3.h_2) v9.a_2.r(maxWidthDp, new i3.h_2(maxHeight))).f * 0.3F;
                    float itemSize = ((i3.h_2) android.support.v4.media.session.a_2.l0(new i3.h_2(scaledSize), new i3.h_2(92),
                            new i3.h_2(138))).f;
                    if (!compact) {
                        itemSize = 180;
                    }
                    float itemSizePx = density.w(itemSize);
                    float centerX = i3.b_2.h(constraints) * 0.5F;
                    float centerY = i3.b_2.g(constraints) * (compact ? 0.56F : 0.49F);
                    float radiusX = i3.b_2.h(constraints) * (compact ? 0.32F : 0.3F);
                    float radiusY = i3.b_2.g(constraints) * (compact ? 0.25F : 0.3F);
                    double angleStep = 6.283185307179586 / this.count;
                    composerImpl.f0(-903725847);
                    Iterator iterator = ChannelItem.entries.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            t9.u_2.s0();
                            throw null;
                        }
                        ChannelItem channelItem = (ChannelItem) next;
                        q.a_2 rotation = this.rotation;
                        double angle = 1.5707963267948966 - (index - ((Number) rotation.d()).floatValue()) * angleStep;
                        float sin = (float) Math.sin(angle);
                        float itemX = (float) Math.cos(angle) * radiusX + centerX;
                        float itemY = sin * radiusY + centerY;
                        x0.i1_2 selection = this.selection;
                        int selected = selection.g();
                        int count = this.count;
                        // floor modulo of the selected index
                        int selectedIndex = selected % count;
                        if (selectedIndex != 0 && (((selected ^ count) >> 31) | 1) <= 0) {
                            selectedIndex += count;
                        }
                        boolean isSelected = index == selectedIndex;
                        float depth = sin + 1.0F;
                        float scale = 0.28F * depth + 0.72F;
                        float alpha = depth * 0.25F + 0.5F;
                        boolean highlighted = (Boolean) this.enabled.getValue() && isSelected;
                        l1.p_2 modifierCompanion = l1.s_2.Companion;
                        composerImpl.f0(262779579);
                        boolean offsetChanged = composerImpl.d(itemX) | composerImpl.d(itemSizePx) | composerImpl.d(itemY);
                        Object offsetSlot = composerImpl.T();
                        if (offsetChanged || offsetSlot == emptySlot) {
                            offsetSlot = new CenterOffsetLambda(itemX, itemSizePx, itemY, 1);
                            composerImpl.q0(offsetSlot);
                        }
                        fa.c_2 offsetBlock = (fa.c_2) offsetSlot;
                        composerImpl.q(false);
                        l1.s_2 positioned = l1.a_2.d(y.c_2.k(modifierCompanion, offsetBlock), sin + (isSelected ? 6.0F : 0.0F));
                        composerImpl.f0(262785907);
                        boolean layerChanged = composerImpl.d(scale) | composerImpl.d(alpha) | composerImpl.c(angle) | composerImpl.g(density);
                        Object layerSlot = composerImpl.T();
                        if (layerChanged || layerSlot == emptySlot) {
                            layerSlot = new GraphicsLayerLambda(scale, alpha, angle, density, 1);
                            composerImpl.q0(layerSlot);
                        }
                        fa.c_2 layerBlock = (fa.c_2) layerSlot;
                        composerImpl.q(false);
                        l1.s_2 layered = s1.o0_2.p(positioned, layerBlock);
                        composerImpl.f0(262799415);
                        boolean compactValue = this.compact;
                        boolean clickChanged = composerImpl.h(compactValue) | composerImpl.h(isSelected) | composerImpl.e(count) | composerImpl.e(index);
                        long[] keys = this.keys;
                        clickChanged |= composerImpl.i(keys);
                        ra.z_2 spec = this.spec;
                        clickChanged |= composerImpl.i(spec) | composerImpl.i(rotation) | composerImpl.g(channelItem);
                        fa.c_2 callback = this.callback;
                        clickChanged |= composerImpl.g(callback);
                        Object clickSlot = composerImpl.T();
                        if (clickChanged || clickSlot == emptySlot) {
                            clickSlot = new FavoriteTapAction(compactValue, isSelected, count, index, channelItem, callback, selection, keys, spec, rotation);
                            composerImpl.q0(clickSlot);
                        }
                        fa.a_2 onClick = (fa.a_2) clickSlot;
                        composerImpl.q(false);
                        ComposeHelpers.RadialItem(channelItem, isSelected, highlighted, layered, itemSize, compactValue, onClick, composerImpl, 0);
                        index = nextIndex;
                    }
                    composerImpl.q(false);
                    if (compact) {
                        composerImpl.f0(2051157624);
                        float bottomY = centerY + radiusY;
                        l1.p_2 modifierCompanion = l1.s_2.Companion;
                        composerImpl.f0(-903657833);
                        boolean anchorChanged = composerImpl.d(centerX) | composerImpl.g(density) | composerImpl.d(bottomY) | composerImpl.d(itemSizePx);
                        Object anchorSlot = composerImpl.T();
                        if (anchorChanged || anchorSlot == emptySlot) {
                            anchorSlot = new ItemOffsetLambda(centerX, density, bottomY, itemSizePx, 2);
                            composerImpl.q0(anchorSlot);
                        }
                        fa.c_2 anchorBlock = (fa.c_2) anchorSlot;
                        composerImpl.q(false);
                        ComposeHelpers.RadialAnchor(l1.a_2.d(y.c_2.k(modifierCompanion, anchorBlock), 7.0F), true, itemSize, composerImpl, 48, 0);
                        composerImpl.q(false);
                    } else {
                        composerImpl.f0(2051696745);
                        l1.p_2 modifierCompanion = l1.s_2.Companion;
                        composerImpl.f0(-903643604);
                        boolean anchorChanged = composerImpl.d(centerX) | composerImpl.g(density) | composerImpl.d(centerY) | composerImpl.d(radiusY);
                        Object anchorSlot = composerImpl.T();
                        if (anchorChanged || anchorSlot == emptySlot) {
                            anchorSlot = new ItemOffsetLambda(centerX, density, centerY, radiusY, 3);
                            composerImpl.q0(anchorSlot);
                        }
                        fa.c_2 anchorBlock = (fa.c_2) anchorSlot;
                        composerImpl.q(false);
                        ComposeHelpers.RadialAnchor(l1.a_2.d(y.c_2.k(modifierCompanion, anchorBlock), 7.0F), false, 0.0F, composerImpl, 48, 4);
                        composerImpl.q(false);
                    }
                    x0.d1_2 traceEnd = x0.t_2.a;
                    return unit;
                }
                ((x0.r_2) composer).Z();
                return unit;
            }
            default: {
                y.t_2 scope = (y.t_2) obj;
                x0.n_2 composer = (x0.n_2) obj2;
                int changed = ((Number) obj3).intValue();
                ga.m_2.f(scope, "$this$BoxWithConstraints");
                // Same skip check as the ring variants; this branch reads no constraints.
                if ((((changed & 6) == 0 ? changed | (((x0.r_2) composer).g(scope) ? 4 : 2) : changed) & 19) != 18 || !((x0.r_2) composer).H()) {
                    x0.d1_2 traceStart = x0.t_2.a;
                    long textColor = s1.b0_2.c;
                    // Compact mode uses 20 with spacing 1; otherwise 30 with spacing 2.
                    long fontSize = Dimensions.sp(compact ? 20 : 30);
                    a3.r_2 fontWeight = a3.r_2.h;
                    long letterSpacing = compact ? Dimensions.sp(1) : Dimensions.sp(2);
                    l1.p_2 modifierCompanion = l1.s_2.Companion;
                    l1.h_2 alignment = l1.c_2.c;
                    // The label sits 34 below the top in compact mode and 61 otherwise.
                    m5.m1_2.b("FAVORITE", y.c_2.r(y.r_2.a.a(modifierCompanion, alignment), 0.0F, compact ? 34 : 61, 0.0F, 0.0F, 13), textColor, fontSize, fontWeight,
                            null, letterSpacing, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 130896);
                    // The box leaves 18 on both axes in compact mode, and 50 and 42 otherwise,
                    // around the nested ring.
                    l1.s_2 boxModifier = y.c_2.o(y.j1_2.c, compact ? 18.0F : 50.0F, compact ? 18.0F : 42.0F);
                    x0.a1_2 enabled = this.enabled;
                    // The nested content is a variant 1 instance, so this label always hosts the
                    // ChannelItem ring.
                    y.c_2.a(boxModifier, null,
                            f1.g_2.e(238378394, new RadialMenuContent(this.compact, count, this.rotation, this.keys, this.spec, this.callback, selection, enabled, 1), composer),
                            composer, 3072, 6);
                    return unit;
                }
                ((x0.r_2) composer).Z();
                return unit;
            }
        }
    }
}
