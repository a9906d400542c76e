package app.ui.playlist;

import channels.ComposeHelpers;
import favorites.ChannelItem;
import app.work.Dimensions;

/** Variant 1 and the default variant of RadialMenuContent (the favourite hub), moved out unchanged: favorites.ChannelItem exists nowhere. */
final class RadialMenuContentRemoved {
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            // Mirrors variant 0 but iterates ChannelItem.entries and draws through ComposeHelpers.
            // Distinct mode numbers keep each lambda call site apart.
            case 1: {
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                long constraints = scope.b;
                if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 19) != 18 || !composer.getSkipping()) {
                    ProvidableCompositionLocal localDensity = m2.u1_2.h;
                    Composer composerImpl = (Composer) composer;
                    Density density = (Density) composerImpl.consume(localDensity);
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
                    composerImpl.startReplaceGroup(-903725847);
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
                        Animatable rotation = this.rotation;
                        double angle = 1.5707963267948966 - (index - ((Number) rotation.d()).floatValue()) * angleStep;
                        float sin = (float) Math.sin(angle);
                        float itemX = (float) Math.cos(angle) * radiusX + centerX;
                        float itemY = sin * radiusY + centerY;
                        MutableIntState selection = this.selection;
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
                        Modifier modifierCompanion = Modifier.Companion;
                        composerImpl.startReplaceGroup(262779579);
                        boolean offsetChanged = composerImpl.changed(itemX) | composerImpl.changed(itemSizePx) | composerImpl.changed(itemY);
                        Object offsetSlot = composerImpl.rememberedValue();
                        if (offsetChanged || offsetSlot == emptySlot) {
                            offsetSlot = new CenterOffsetLambda(itemX, itemSizePx, itemY, 1);
                            composerImpl.updateRememberedValue(offsetSlot);
                        }
                        Function1 offsetBlock = (Function1) offsetSlot;
                        composerImpl.endReplaceGroup();
                        Modifier positioned = ZIndexModifierKt.zIndex(y.c_2.k(modifierCompanion, offsetBlock), sin + (isSelected ? 6.0F : 0.0F));
                        composerImpl.startReplaceGroup(262785907);
                        boolean layerChanged = composerImpl.changed(scale) | composerImpl.changed(alpha) | composerImpl.c(angle) | composerImpl.changed(density);
                        Object layerSlot = composerImpl.rememberedValue();
                        if (layerChanged || layerSlot == emptySlot) {
                            layerSlot = new GraphicsLayerLambda(scale, alpha, angle, density, 1);
                            composerImpl.updateRememberedValue(layerSlot);
                        }
                        Function1 layerBlock = (Function1) layerSlot;
                        composerImpl.endReplaceGroup();
                        Modifier layered = GraphicsLayerModifierKt.graphicsLayer(positioned, layerBlock);
                        composerImpl.startReplaceGroup(262799415);
                        boolean compactValue = this.compact;
                        boolean clickChanged = composerImpl.changed(compactValue) | composerImpl.changed(isSelected) | composerImpl.changed(count) | composerImpl.changed(index);
                        long[] keys = this.keys;
                        clickChanged |= composerImpl.changedInstance(keys);
                        CoroutineScope spec = this.spec;
                        clickChanged |= composerImpl.changedInstance(spec) | composerImpl.changedInstance(rotation) | composerImpl.changed(channelItem);
                        Function1 callback = this.callback;
                        clickChanged |= composerImpl.changed(callback);
                        Object clickSlot = composerImpl.rememberedValue();
                        if (clickChanged || clickSlot == emptySlot) {
                            clickSlot = new FavoriteTapAction(compactValue, isSelected, count, index, channelItem, callback, selection, keys, spec, rotation);
                            composerImpl.updateRememberedValue(clickSlot);
                        }
                        Function0 onClick = (Function0) clickSlot;
                        composerImpl.endReplaceGroup();
                        ComposeHelpers.RadialItem(channelItem, isSelected, highlighted, layered, itemSize, compactValue, onClick, composerImpl, 0);
                        index = nextIndex;
                    }
                    composerImpl.endReplaceGroup();
                    if (compact) {
                        composerImpl.startReplaceGroup(2051157624);
                        float bottomY = centerY + radiusY;
                        Modifier modifierCompanion = Modifier.Companion;
                        composerImpl.startReplaceGroup(-903657833);
                        boolean anchorChanged = composerImpl.changed(centerX) | composerImpl.changed(density) | composerImpl.changed(bottomY) | composerImpl.changed(itemSizePx);
                        Object anchorSlot = composerImpl.rememberedValue();
                        if (anchorChanged || anchorSlot == emptySlot) {
                            anchorSlot = new ItemOffsetLambda(centerX, density, bottomY, itemSizePx, 2);
                            composerImpl.updateRememberedValue(anchorSlot);
                        }
                        Function1 anchorBlock = (Function1) anchorSlot;
                        composerImpl.endReplaceGroup();
                        ComposeHelpers.RadialAnchor(ZIndexModifierKt.zIndex(y.c_2.k(modifierCompanion, anchorBlock), 7.0F), true, itemSize, composerImpl, 48, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(2051696745);
                        Modifier modifierCompanion = Modifier.Companion;
                        composerImpl.startReplaceGroup(-903643604);
                        boolean anchorChanged = composerImpl.changed(centerX) | composerImpl.changed(density) | composerImpl.changed(centerY) | composerImpl.changed(radiusY);
                        Object anchorSlot = composerImpl.rememberedValue();
                        if (anchorChanged || anchorSlot == emptySlot) {
                            anchorSlot = new ItemOffsetLambda(centerX, density, centerY, radiusY, 3);
                            composerImpl.updateRememberedValue(anchorSlot);
                        }
                        Function1 anchorBlock = (Function1) anchorSlot;
                        composerImpl.endReplaceGroup();
                        ComposeHelpers.RadialAnchor(ZIndexModifierKt.zIndex(y.c_2.k(modifierCompanion, anchorBlock), 7.0F), false, 0.0F, composerImpl, 48, 4);
                        composerImpl.endReplaceGroup();
                    }
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            default: {
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                // Same skip check as the ring variants; this branch reads no constraints.
                if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 19) != 18 || !composer.getSkipping()) {
                    long textColor = ComposeUiCompat.getWhite();
                    // Compact mode uses 20 with spacing 1; otherwise 30 with spacing 2.
                    long fontSize = Dimensions.sp(compact ? 20 : 30);
                    FontWeight fontWeight = FontWeight.Companion.getLight();
                    long letterSpacing = compact ? Dimensions.sp(1) : Dimensions.sp(2);
                    Modifier modifierCompanion = Modifier.Companion;
                    Alignment alignment = Alignment.Companion.getTopCenter();
                    // The label sits 34 below the top in compact mode and 61 otherwise.
                    TvMaterialCompat.Text("FAVORITE", ComposeFoundationCompat.padding(BoxScopeInstance.INSTANCE.align(modifierCompanion, alignment), 0.0F, compact ? 34 : 61, 0.0F, 0.0F, 13), textColor, fontSize, 0, fontWeight, null, letterSpacing, null, 0, 0L, 0, false, 0, 0, null, null, 130896, composer, 196998, 0);
                    // The box leaves 18 on both axes in compact mode, and 50 and 42 otherwise,
                    // around the nested ring.
                    Modifier boxModifier = ComposeFoundationCompat.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), compact ? 18.0F : 50.0F, compact ? 18.0F : 42.0F);
                    MutableState enabled = this.enabled;
                    // The nested content is a variant 1 instance, so this label always hosts the
                    // ChannelItem ring.
                    BoxWithConstraintsKt.BoxWithConstraints(boxModifier, null,
                            ComposableLambdaKt.rememberComposableLambda(238378394, true, new RadialMenuContent(this.compact, count, this.rotation, this.keys, this.spec, this.callback, selection, enabled, 1), composer, 54),
                            composer, 3072, 6);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
