/*
 * Builds the content lambdas for a rotating ring menu in Compose. Each call receives a
 * BoxWithConstraintsScope, a Composer and change flags. Variants 0 and 1 place one item per enum
 * entry on an ellipse sized from the box constraints, derive each item's position, scale, fade and
 * stacking from its angle, and then add an anchor element above the ring. The angle reads the
 * shared rotation Animatable and the selected slot reads the shared selection state, so a change
 * to either recomposes the ring. Per-item modifier blocks and tap actions are remembered in
 * composer slots and rebuilt only when one of their inputs changes; the default variant draws a
 * title and nests a variant 1 ring inside a padded BoxWithConstraints.
 */
package app.ui.playlist;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.*;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.*;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.*;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import kotlin.Unit;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import app.work.Dimensions;
import favorites.ChannelItem;
import favorites.FavoriteHubKt;


/**
 * Variants 0 and 1 lay their items out on an ellipse inside a BoxWithConstraints;
 * the default variant draws the "FAVORITE" label and hosts variant 1.
 */
public final class RadialMenuContent implements Function3 {
    /**
     * 0 and 1 lay out a ring of items, from PlaylistMenuItem.getEntries() or ChannelItem.entries.
     * Any other value draws the label and nests a variant 1 instance built from the same fields.
     */
    public final int variant;
    /**
     * Chooses between the compact sizing (clamped item size, lower center, flatter ellipse) and
     * the full-size layout with a fixed 180 dp item.
     */
    public final boolean compact;
    /**
     * Number of ring slots: it sets the angular step 2π/count and is the modulus for the
     * selection. It must be nonzero, because the selection is reduced with integer %, which throws
     * ArithmeticException on zero.
     */
    public final int count;
    /**
     * Shared rotation in slot units: the item whose index equals its value is drawn at angle π/2,
     * the front of the ring, and fractional values place items between slots.
     */
    public final Animatable rotation;
    /**
     * Passed to each tap action and compared by instance identity, so a new array rebuilds every
     * remembered tap action.
     */
    public final long[] keys;
    /**
     * Coroutine scope handed to each tap action together with rotation.
     */
    public final CoroutineScope spec;
    /**
     * Handed to each tap action and compared with changed, so a callback that is not equal to the
     * last one rebuilds the remembered actions.
     */
    public final Function1 callback;
    /**
     * Selected slot as a raw int that may be negative or at least count; each item compares its
     * index with the floor modulo of this value.
     */
    public final MutableIntState selection;
    /**
     * Boolean state: an item is highlighted only while this is true and the item is selected.
     */
    public final MutableState enabled;

    /**
     * Arguments arrive in a different order from the field declarations, with the variant last;
     * the default variant builds its nested variant 1 instance in this order.
     */
    public RadialMenuContent(boolean compact, int count, Animatable rotation, long[] keys, CoroutineScope spec, Function1 callback, MutableIntState selection, MutableState enabled, int variant) {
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

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Compose calls this with the BoxWithConstraints scope, the composer and the change flags
        // as a boxed Int; every branch returns Unit.
        int variant = this.variant;
        // rememberedValue returns this sentinel for a slot that was never filled, so each remember
        // block below builds its lambda on first composition.
        Object emptySlot = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        boolean compact = this.compact;
        switch (variant) {
            case 0: {
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                // When the scope's flag bits are unset, the composer is asked whether the scope
                // changed (4 for changed, 2 for same). The body is skipped through skipToGroupEnd
                // only when the result shows the scope unchanged and the composer is skipping.
                if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 19) != 18 || !composer.getSkipping()) {
                    ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
                    Density density = (Density) composer.consume(localDensity);
                    float maxWidth = ComposeFoundationCompat.getMaxWidth(scope);
                    float maxWidthDp = maxWidth;
                    float maxHeight = ComposeFoundationCompat.getMaxHeight(scope);
                    // Item size in dp is 30% of the larger box side, clamped to 92–138. A 400 by
                    // 300 box gives 120; a 600 wide box gives 180, which clamps to 138.
                    float itemSize = RangesKt.coerceIn(Math.max(maxWidthDp, maxHeight) * 0.3F,
                            92.0F, 138.0F);
                    if (!compact) {
                        // The full-size layout ignores the clamp and uses a fixed 180.
                        itemSize = 180;
                    }
                    // Pixel form of the item size; it is both an input and a key of each item's
                    // offset block.
                    float itemSizePx = ComposeUiCompat.toPx(density, itemSize);
                    // Ellipse geometry in pixels. A 1920 by 1080 px box in full-size mode gives
                    // center 960, 529.2 and radii 576 and 324. Compact mode moves the center down
                    // to 56% of the height and flattens the ellipse to 25% vertically.
                    float centerX = PlaylistScreensKt.maxWidthPx(scope) * 0.5F;
                    float centerY = PlaylistScreensKt.maxHeightPx(scope) * (compact ? 0.56F : 0.49F);
                    float radiusX = PlaylistScreensKt.maxWidthPx(scope) * (compact ? 0.32F : 0.3F);
                    float radiusY = PlaylistScreensKt.maxHeightPx(scope) * (compact ? 0.25F : 0.3F);
                    // Angular spacing between slots: count 6 gives π/3.
                    double angleStep = 6.283185307179586 / this.count;
                    // This replace group keeps the item loop's slots apart from the anchor groups
                    // that follow; every start call must stay paired with its end call.
                    composer.startReplaceGroup(-1503834881);
                    // One ring item per PlaylistMenuItem entry, in entry order, and the item's
                    // position in that order is its slot index.
                    Iterator iterator = PlaylistMenuItem.getEntries().iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // The index becomes negative only after int overflow, and
                        // throwIndexOverflow throws in that case.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        PlaylistMenuItem entry = (PlaylistMenuItem) next;
                        Animatable rotation = this.rotation;
                        // The angle is measured back from π/2 by (slot index minus rotation) times
                        // the step. When rotation equals the index, cos is 0 and sin is 1, so the
                        // item sits at centerX and at the lowest screen point, centerY + radiusY,
                        // which is the front of the ring.
                        double angle = 1.5707963267948966 - (index - ((Number) rotation.getValue()).floatValue()) * angleStep;
                        float sin = (float) Math.sin(angle);
                        float itemX = (float) Math.cos(angle) * radiusX + centerX;
                        float itemY = sin * radiusY + centerY;
                        MutableIntState selection = this.selection;
                        int selected = selection.getIntValue();
                        int count = this.count;
                        // floor modulo of the selected index
                        int selectedIndex = selected % count;
                        // Example: selected -1 with count 6 gives -1 % 6 = -1; the signs differ,
                        // so 6 is added and slot 5 is selected. Selected 7 gives 1, which is kept.
                        if (selectedIndex != 0 && (((selected ^ count) >> 31) | 1) <= 0) {
                            selectedIndex += count;
                        }
                        boolean isSelected = index == selectedIndex;
                        // depth runs from 0 at the back (sin -1) to 2 at the front (sin 1). Over
                        // that range scale goes from 0.72 to 1.28 and alpha from 0.5 to 1.0.
                        float depth = sin + 1.0F;
                        float scale = 0.28F * depth + 0.72F;
                        float alpha = depth * 0.25F + 0.5F;
                        boolean highlighted = (Boolean) this.enabled.getValue() && isSelected;
                        Modifier modifierCompanion = Modifier.Companion;
                        composer.startReplaceGroup(-854117570);
                        // The offset block is remembered and rebuilt only when the item's pixel
                        // position or size changes.
                        boolean offsetChanged = composer.changed(itemX) | composer.changed(itemSizePx) | composer.changed(itemY);
                        Object offsetSlot = composer.rememberedValue();
                        if (offsetChanged || offsetSlot == emptySlot) {
                            offsetSlot = new CenterOffsetLambda(itemX, itemSizePx, itemY, 0);
                            composer.updateRememberedValue(offsetSlot);
                        }
                        Function1 offsetBlock = (Function1) offsetSlot;
                        composer.endReplaceGroup();
                        // In the stacking order, sin keeps front items above back items. The +6
                        // lifts the selected item over every other item because sin never exceeds
                        // 1, and the anchor uses 7 so it stays above even the selected item.
                        Modifier positioned = ZIndexModifierKt.zIndex(OffsetKt.offset(modifierCompanion, offsetBlock), sin + (isSelected ? 6.0F : 0.0F));
                        composer.startReplaceGroup(-854111806);
                        // The layer block takes scale, alpha, angle and density, and all four are
                        // its keys, so a density change also rebuilds it.
                        boolean layerChanged = composer.changed(scale) | composer.changed(alpha) | composer.changed(angle) | composer.changed(density);
                        Object layerSlot = composer.rememberedValue();
                        if (layerChanged || layerSlot == emptySlot) {
                            layerSlot = new GraphicsLayerLambda(scale, alpha, angle, density, 0);
                            composer.updateRememberedValue(layerSlot);
                        }
                        Function1 layerBlock = (Function1) layerSlot;
                        composer.endReplaceGroup();
                        Modifier layered = GraphicsLayerModifierKt.graphicsLayer(positioned, layerBlock);
                        composer.startReplaceGroup(-854098389);
                        boolean compactValue = this.compact;
                        // The tap action is keyed on the values it captures, so a change to any of
                        // them swaps in a new action. selection is captured as the state object
                        // itself and is not a key.
                        boolean clickChanged = composer.changed(compactValue) | composer.changed(isSelected) | composer.changed(count) | composer.changed(index);
                        long[] keys = this.keys;
                        clickChanged |= composer.changedInstance(keys);
                        CoroutineScope spec = this.spec;
                        clickChanged |= composer.changedInstance(spec) | composer.changedInstance(rotation);
                        Function1 callback = this.callback;
                        clickChanged |= composer.changed(callback) | composer.changed(entry);
                        Object clickSlot = composer.rememberedValue();
                        if (clickChanged || clickSlot == emptySlot) {
                            clickSlot = new FavoriteTapAction(compactValue, isSelected, count, index, callback, entry, selection, keys, spec, rotation);
                            composer.updateRememberedValue(clickSlot);
                        }
                        Function0 onClick = (Function0) clickSlot;
                        composer.endReplaceGroup();
                        // Draws the item with the combined offset, z-index and layer modifier;
                        // highlighted is isSelected gated by the enabled state.
                        PlaylistScreensKt.RadialItem(entry, isSelected, highlighted, layered, itemSize, compactValue, onClick, composer, 0);
                        index = nextIndex;
                    }
                    composer.endReplaceGroup();
                    // The anchor is composed after the items and at z-index 7. Compact mode
                    // anchors it from the bottom of the ellipse (centerY + radiusY) with the item
                    // size; full-size mode passes the center and the vertical radius.
                    if (compact) {
                        composer.startReplaceGroup(627530132);
                        float bottomY = centerY + radiusY;
                        Modifier modifierCompanion = Modifier.Companion;
                        composer.startReplaceGroup(-1503770970);
                        boolean anchorChanged = composer.changed(centerX) | composer.changed(density) | composer.changed(bottomY) | composer.changed(itemSizePx);
                        Object anchorSlot = composer.rememberedValue();
                        if (anchorChanged || anchorSlot == emptySlot) {
                            anchorSlot = new ItemOffsetLambda(centerX, density, bottomY, itemSizePx, 0);
                            composer.updateRememberedValue(anchorSlot);
                        }
                        Function1 anchorBlock = (Function1) anchorSlot;
                        composer.endReplaceGroup();
                        // Changed flags 48 with default mask 0 means every argument is supplied,
                        // including the item size.
                        PlaylistScreensKt.RadialAnchor(ZIndexModifierKt.zIndex(OffsetKt.offset(modifierCompanion, anchorBlock), 7.0F), true, itemSize, composer, 48, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(628058341);
                        Modifier modifierCompanion = Modifier.Companion;
                        composer.startReplaceGroup(-1503757093);
                        boolean anchorChanged = composer.changed(centerX) | composer.changed(density) | composer.changed(centerY) | composer.changed(radiusY);
                        Object anchorSlot = composer.rememberedValue();
                        if (anchorChanged || anchorSlot == emptySlot) {
                            anchorSlot = new ItemOffsetLambda(centerX, density, centerY, radiusY, 1);
                            composer.updateRememberedValue(anchorSlot);
                        }
                        Function1 anchorBlock = (Function1) anchorSlot;
                        composer.endReplaceGroup();
                        // Default mask 4 sets bit 2, the size parameter, so the callee's default
                        // replaces the 0.0F passed here.
                        PlaylistScreensKt.RadialAnchor(ZIndexModifierKt.zIndex(OffsetKt.offset(modifierCompanion, anchorBlock), 7.0F), false, 0.0F, composer, 48, 4);
                        composer.endReplaceGroup();
                    }
                    return unit;
                }
                // On a skipped composition the composer keeps the group's previous contents.
                composer.skipToGroupEnd();
                return unit;
            }
            // Same layout as variant 0, but over ChannelItem entries, with
            // FavoriteHubKt.RadialItem drawing each item. The group keys and offset-lambda tags
            // differ so the two variants' slots stay distinct.
            case 1: {
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 19) != 18 || !composer.getSkipping()) {
                    ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
                    Density density = (Density) composer.consume(localDensity);
                    float maxWidth = ComposeFoundationCompat.getMaxWidth(scope);
                    float maxWidthDp = maxWidth;
                    float maxHeight = ComposeFoundationCompat.getMaxHeight(scope);
                    // The bounds 92 and 138 and the 180 override are the same as in
                    // variant 0.
                    float scaledSize = Math.max(maxWidthDp, maxHeight) * 0.3F;
                    float itemSize = RangesKt.coerceIn(scaledSize, 92.0F,
                            138.0F);
                    if (!compact) {
                        itemSize = 180;
                    }
                    float itemSizePx = ComposeUiCompat.toPx(density, itemSize);
                    float centerX = PlaylistScreensKt.maxWidthPx(scope) * 0.5F;
                    float centerY = PlaylistScreensKt.maxHeightPx(scope) * (compact ? 0.56F : 0.49F);
                    float radiusX = PlaylistScreensKt.maxWidthPx(scope) * (compact ? 0.32F : 0.3F);
                    float radiusY = PlaylistScreensKt.maxHeightPx(scope) * (compact ? 0.25F : 0.3F);
                    double angleStep = 6.283185307179586 / this.count;
                    composer.startReplaceGroup(-903725847);
                    // One ring item per ChannelItem entry, in entry order.
                    Iterator iterator = ChannelItem.getEntries().iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ChannelItem channelItem = (ChannelItem) next;
                        Animatable rotation = this.rotation;
                        double angle = 1.5707963267948966 - (index - ((Number) rotation.getValue()).floatValue()) * angleStep;
                        float sin = (float) Math.sin(angle);
                        float itemX = (float) Math.cos(angle) * radiusX + centerX;
                        float itemY = sin * radiusY + centerY;
                        MutableIntState selection = this.selection;
                        int selected = selection.getIntValue();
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
                        composer.startReplaceGroup(262779579);
                        boolean offsetChanged = composer.changed(itemX) | composer.changed(itemSizePx) | composer.changed(itemY);
                        Object offsetSlot = composer.rememberedValue();
                        if (offsetChanged || offsetSlot == emptySlot) {
                            offsetSlot = new CenterOffsetLambda(itemX, itemSizePx, itemY, 1);
                            composer.updateRememberedValue(offsetSlot);
                        }
                        Function1 offsetBlock = (Function1) offsetSlot;
                        composer.endReplaceGroup();
                        Modifier positioned = ZIndexModifierKt.zIndex(OffsetKt.offset(modifierCompanion, offsetBlock), sin + (isSelected ? 6.0F : 0.0F));
                        composer.startReplaceGroup(262785907);
                        boolean layerChanged = composer.changed(scale) | composer.changed(alpha) | composer.changed(angle) | composer.changed(density);
                        Object layerSlot = composer.rememberedValue();
                        if (layerChanged || layerSlot == emptySlot) {
                            layerSlot = new GraphicsLayerLambda(scale, alpha, angle, density, 1);
                            composer.updateRememberedValue(layerSlot);
                        }
                        Function1 layerBlock = (Function1) layerSlot;
                        composer.endReplaceGroup();
                        Modifier layered = GraphicsLayerModifierKt.graphicsLayer(positioned, layerBlock);
                        composer.startReplaceGroup(262799415);
                        boolean compactValue = this.compact;
                        boolean clickChanged = composer.changed(compactValue) | composer.changed(isSelected) | composer.changed(count) | composer.changed(index);
                        long[] keys = this.keys;
                        clickChanged |= composer.changedInstance(keys);
                        CoroutineScope spec = this.spec;
                        // Here the channel item is among the tap action's keys, so a different
                        // entry at the same index rebuilds the action.
                        clickChanged |= composer.changedInstance(spec) | composer.changedInstance(rotation) | composer.changed(channelItem);
                        Function1 callback = this.callback;
                        clickChanged |= composer.changed(callback);
                        Object clickSlot = composer.rememberedValue();
                        if (clickChanged || clickSlot == emptySlot) {
                            clickSlot = new FavoriteTapAction(compactValue, isSelected, count, index, channelItem, callback, selection, keys, spec, rotation);
                            composer.updateRememberedValue(clickSlot);
                        }
                        Function0 onClick = (Function0) clickSlot;
                        composer.endReplaceGroup();
                        // Draws the channel item with the same modifier chain, size and highlight
                        // rule as variant 0.
                        FavoriteHubKt.RadialItem(channelItem, isSelected, highlighted, layered, itemSize, compactValue, onClick, composer, 0);
                        index = nextIndex;
                    }
                    composer.endReplaceGroup();
                    // Anchor placement matches variant 0: bottom of the ellipse with the item size
                    // when compact, center and vertical radius otherwise.
                    if (compact) {
                        composer.startReplaceGroup(2051157624);
                        float bottomY = centerY + radiusY;
                        Modifier modifierCompanion = Modifier.Companion;
                        composer.startReplaceGroup(-903657833);
                        boolean anchorChanged = composer.changed(centerX) | composer.changed(density) | composer.changed(bottomY) | composer.changed(itemSizePx);
                        Object anchorSlot = composer.rememberedValue();
                        if (anchorChanged || anchorSlot == emptySlot) {
                            anchorSlot = new ItemOffsetLambda(centerX, density, bottomY, itemSizePx, 2);
                            composer.updateRememberedValue(anchorSlot);
                        }
                        Function1 anchorBlock = (Function1) anchorSlot;
                        composer.endReplaceGroup();
                        PlaylistScreensKt.RadialAnchor(ZIndexModifierKt.zIndex(OffsetKt.offset(modifierCompanion, anchorBlock), 7.0F), true, itemSize, composer, 48, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2051696745);
                        Modifier modifierCompanion = Modifier.Companion;
                        composer.startReplaceGroup(-903643604);
                        boolean anchorChanged = composer.changed(centerX) | composer.changed(density) | composer.changed(centerY) | composer.changed(radiusY);
                        Object anchorSlot = composer.rememberedValue();
                        if (anchorChanged || anchorSlot == emptySlot) {
                            anchorSlot = new ItemOffsetLambda(centerX, density, centerY, radiusY, 3);
                            composer.updateRememberedValue(anchorSlot);
                        }
                        Function1 anchorBlock = (Function1) anchorSlot;
                        composer.endReplaceGroup();
                        PlaylistScreensKt.RadialAnchor(ZIndexModifierKt.zIndex(OffsetKt.offset(modifierCompanion, anchorBlock), 7.0F), false, 0.0F, composer, 48, 4);
                        composer.endReplaceGroup();
                    }
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Draws the label, then hosts a variant 1 ring in an inner box built from the same
            // shared fields.
            default: {
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 19) != 18 || !composer.getSkipping()) {
                    // The label is white and light weight: 20 sp with 1 sp letter spacing when
                    // compact, 30 sp with 2 sp otherwise.
                    long textColor = ComposeUiCompat.getWhite();
                    long fontSize = Dimensions.sp(compact ? 20 : 30);
                    FontWeight fontWeight = FontWeight.Companion.getLight();
                    long letterSpacing = compact ? Dimensions.sp(1) : Dimensions.sp(2);
                    Modifier modifierCompanion = Modifier.Companion;
                    Alignment alignment = Alignment.Companion.getTopCenter();
                    // The label is pinned to the top center of the outer box and pushed down by 34
                    // when compact, 61 otherwise.
                    TvMaterialCompat.Text("FAVORITE", ComposeFoundationCompat.padding(BoxScopeInstance.INSTANCE.align(modifierCompanion, alignment), 0.0F, compact ? 34 : 61, 0.0F, 0.0F, 13), textColor, fontSize, 0, fontWeight, null, letterSpacing, null, 0, 0L, 0, false, 0, 0, null, null, 130896, composer, 196998, 0);
                    // The inner box fills the outer one minus padding: 18 on both axes when
                    // compact, 50 and 42 otherwise. The nested ring measures its ellipse against
                    // these padded constraints.
                    Modifier boxModifier = ComposeFoundationCompat.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), compact ? 18.0F : 50.0F, compact ? 18.0F : 42.0F);
                    MutableState enabled = this.enabled;
                    // rememberComposableLambda keeps one lambda under key 238378394 across
                    // compositions and updates its block, so the variant 1 instance built on each
                    // pass takes effect without changing the lambda's identity.
                    BoxWithConstraintsKt.BoxWithConstraints(boxModifier, null, false,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(238378394, true, new RadialMenuContent(this.compact, this.count, this.rotation, this.keys, this.spec, this.callback, this.selection, enabled, 1), composer, 54),
                            composer, 3072, 6);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
