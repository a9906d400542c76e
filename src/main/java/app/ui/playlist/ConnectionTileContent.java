/*
 * Composes a tile inside a BoxWithConstraints, picking paddings, bar thicknesses, icon and font
 * sizes from height bands split at 42 and 52 and width bands split at 180 and 240. It emits a
 * backing box, then a bordered main box holding decorative bars and a row with an icon, a divider
 * and a label. An end arrow and an optional dot follow. checkedState is read throughout, so
 * flipping it recomposes the tile with a thicker border, another divider colour and an extra
 * outline; a remembered graphics-layer callback also holds that state. Nodes are emitted by hand,
 * so each startReusableNode needs its matching endNode, in order.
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
import app.compat.ComposeMaterial3Compat;
import app.shadow.FocusBorders;
import androidx.compose.foundation.BackgroundKt;
import app.compat.tv.TvMaterialCompat;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.parental.StateUpdateCallback;
import app.shadow.SelectorHaloMode;

/**
 * Holds the tile's inputs; invoke receives the BoxWithConstraints scope, the Composer and the
 * changed flags, in that order.
 */
public final class ConnectionTileContent implements Function3 {
    public final boolean compact;
    /**
     * Shape that clips the backing box and the main box and outlines both borders and the checked
     * overlay.
     */
    public final Shape modifier;
    /**
     * Brush filling the backing box behind the main box.
     */
    public final Brush leadingPadding;
    public final SelectorHaloMode borderColor;
    /**
     * Brush filling the main box.
     */
    public final Brush trailingPadding;
    /**
     * Brush for the main border and for both ridge bars.
     */
    public final Brush toggleState;
    public final boolean vpnActive;
    public final String label;
    /**
     * Read as a Boolean at each use; true selects the checked look throughout.
     */
    public final MutableState checkedState;
    public final long textColor;
    public final ImageVector textStyle;

    public ConnectionTileContent(boolean z, Shape shape, Brush brush, SelectorHaloMode selectorHaloMode, Brush brush2, Brush brush3, boolean z2, String str, MutableState mutableState, long j, ImageVector imageVector) {
        this.compact = z;
        this.modifier = shape;
        this.leadingPadding = brush;
        this.borderColor = selectorHaloMode;
        this.trailingPadding = brush2;
        this.toggleState = brush3;
        this.vpnActive = z2;
        this.label = str;
        this.checkedState = mutableState;
        this.textColor = j;
        this.textStyle = imageVector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        Composer skippingComposer;
        // Skip the whole group when the scope is unchanged and the composer may skip
        if ((((changed & 6) == 0 ? changed | (composer.changed(boxWithConstraintsScope) ? 4 : 2) : changed) & 0x13) == 18
                && (skippingComposer = composer).getSkipping()) {
            // Reached only when the masked flags equal 18. Bits 1 and 2 must report the scope as
            // unchanged (2), either passed by the caller or computed by composer.changed when they
            // were zero. Bit 0x10 must be set and bit 0 clear.
            skippingComposer.skipToGroupEnd();
        } else {
            // Every size below is chosen from these dp limits on each pass, so a new parent size
            // can switch bands.
            float maxWidth = ComposeFoundationCompat.getMaxWidth(boxWithConstraintsScope);
            float maxHeight = ComposeFoundationCompat.getMaxHeight(boxWithConstraintsScope);
            boolean z = this.compact;
            float outerPadding;
            // Only compact tiles shrink the outer padding: height 45 gives 2.25 and height 40
            // gives 1.5, while non-compact tiles always use 3.
            if (z) {
                if (Float.compare(maxHeight, 42) < 0) {
                    outerPadding = (float) 1.5;
                } else if (Float.compare(maxHeight, 52) >= 0) {
                    outerPadding = 3;
                } else {
                    outerPadding = (float) 2.25;
                }
            } else {
                outerPadding = 3;
            }
            float ridgeWidth;
            // In the tallest band the ridge also depends on checkedState: 6 when checked and 5
            // otherwise. Shorter tiles use 2.4 or 3.4.
            if (Float.compare(maxHeight, 42) < 0) {
                ridgeWidth = (float) 2.4;
            } else if (Float.compare(maxHeight, 52) >= 0) {
                ridgeWidth = (Boolean) this.checkedState.getValue() ? 6 : 5;
            } else {
                ridgeWidth = (float) 3.4;
            }
            float ridgeOffset;
            // Distance of each ridge bar from its top or bottom edge: 0.7, 1.0 or 1.6 by height
            // band.
            if (Float.compare(maxHeight, 42) >= 0) {
                if (Float.compare(maxHeight, 52) >= 0) {
                    ridgeOffset = (float) 1.6;
                } else {
                    ridgeOffset = (float) 1.0;
                }
            } else {
                ridgeOffset = (float) 0.7;
            }
            // Grooves sit further in than ridges and are thinner. At height 60 the ridge spans 1.6
            // to 6.6 (7.6 when checked) from the edge and the groove 3.2 to 4.4, inside it.
            float grooveOffset = (float) (Float.compare(maxHeight, 42) < 0 ? 1.4 : Float.compare(maxHeight, 52) < 0 ? 2.0 : 3.2);
            float grooveWidth = (float) (Float.compare(maxHeight, 42) < 0 ? 0.7 : Float.compare(maxHeight, 52) < 0 ? 0.9 : 1.2);
            float rowPadding;
            // Vertical padding of the content row; non-compact tiles use 7 whatever the height.
            if (!z) {
                rowPadding = 7;
            } else if (Float.compare(maxHeight, 42) < 0) {
                rowPadding = 2;
            } else if (Float.compare(maxHeight, 52) < 0) {
                rowPadding = 3;
            } else {
                rowPadding = 5;
            }
            float iconSize;
            // Icon edge length: 21 when not compact, otherwise 13, 15 or 18 by height band.
            if (!z) {
                iconSize = 21;
            } else if (Float.compare(maxHeight, 42) < 0) {
                iconSize = 13;
            } else if (Float.compare(maxHeight, 52) >= 0) {
                iconSize = 18;
            } else {
                iconSize = 15;
            }
            // Fixed width of the icon slot: 32 when not compact. Compact tiles get 18 below 42, 22
            // below 52 and 26 from 52.
            float iconSlotWidth = !z ? (float) 32 : Float.compare(maxHeight, 42) >= 0 ? Float.compare(maxHeight, 52) < 0 ? 22 : 26 : 18;
            // Font size ignores compact. Below height 42 it is 9sp. Otherwise it is 12sp or 14sp
            // only when the width is at least 180 and the height at least 52, split at width 240;
            // every other case gets 10sp. Width 300 with height 45 gives 10sp; width 200 with
            // height 60 gives 12sp.
            long fontSize = Float.compare(maxHeight, 42) < 0 ? TextUnitKt.getSp(9)
                    : Float.compare(maxWidth, 180) >= 0 && Float.compare(maxHeight, 52) >= 0
                    ? Float.compare(maxWidth, 240) < 0 ? TextUnitKt.getSp(12) : TextUnitKt.getSp(14) : TextUnitKt.getSp(10);
            // Start padding by width: 4 below 180, 7 below 240 and 9 from 240. It also sets the
            // backing box inset.
            float startPadding = Float.compare(ComposeFoundationCompat.getMaxWidth(boxWithConstraintsScope), 180) < 0 ? 4 : Float.compare(ComposeFoundationCompat.getMaxWidth(boxWithConstraintsScope), 240) < 0 ? 7 : 9;
            Modifier modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            modifierCompanion.then(fillMaxSize);
            // Main box insets: start from the width band, top and bottom from outerPadding, and a
            // fixed end of 12.
            Modifier padding = ComposeFoundationCompat.padding(fillMaxSize, startPadding, outerPadding, 12, outerPadding);
            // The replace group keeps the remembered callback's slot stable. The callback is built
            // only when the slot is empty, so later passes reuse the one made around the first
            // checkedState instance.
            composer.startReplaceGroup(-1919417688);
            Object rememberedValue = composer.rememberedValue();
            MutableState mutableState = this.checkedState;
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new StateUpdateCallback(mutableState, 18);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 layerBlock = (Function1) rememberedValue;
            composer.endReplaceGroup();
            // The callback runs as the graphicsLayer block of the main box, after its padding.
            Modifier layered = GraphicsLayerModifierKt.graphicsLayer(padding, layerBlock);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Backing box: it fills the parent, then is inset and shifted down so it shows below
            // the main box. It is drawn first, so later siblings cover it.
            Modifier matchParent = boxScope.matchParentSize(modifierCompanion);
            float f5 = 4;
            float f6 = startPadding + f5;
            float f4 = 18;
            // The top inset adds 2 for short compact tiles and 4 otherwise, and the same amount
            // shifts the box down. A non-compact tile of width 200 gets insets 11, 7, 18 and 2.5
            // and a shift of 4.
            float f7 = outerPadding + (z && Float.compare(maxHeight, 52) < 0 ? 2 : f5);
            float dp = outerPadding - (float) 0.5;
            float zero = 0;
            Modifier offset = ComposeFoundationCompat.offset(ComposeFoundationCompat.padding(matchParent, f6, f7, f4,
                    Math.max(dp, zero)), zero,
                    z && Float.compare(maxHeight, 52) < 0 ? 2 : f5);
            Shape shape = this.modifier;
            BoxKt.Box(BackgroundKt.background(ClipKt.clip(offset, shape), this.leadingPadding, RectangleShapeKt.getRectangleShape(), 1.0F), composer, 0);
            boolean booleanValue = (Boolean) mutableState.getValue();
            float borderWidth = (float) 1.6;
            // Main box chain: padding, then the layer callback, then a focus border tied to
            // checkedState with borderColor and width 1.6, then the clip and the trailingPadding
            // fill.
            Modifier bordered = BackgroundKt.background(ClipKt.clip(FocusBorders.focusBorderFull(layered, booleanValue, shape, this.borderColor, borderWidth, 8), shape), this.trailingPadding, RectangleShapeKt.getRectangleShape(), 1.0F);
            // The outer border thickens from 1 to 1.6 while checked.
            float toggleWidth = ((Boolean) mutableState.getValue()).booleanValue() ? borderWidth : 1;
            Brush toggleBrush = this.toggleState;
            Modifier then = ComposeFoundationCompat.border(bordered, toggleWidth, toggleBrush, shape);
            Alignment topAlignment = Alignment.Companion.getTopStart();
            // From here to the endNode before the arrow box, nodes are emitted by hand: start,
            // create or reuse, then set the measure policy, locals, key hash and modifier.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topAlignment, false);
            long hashValue = composer.getCompositeKeyHashCode();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier andThen = ComposedModifierKt.materializeModifier(composer, then);
            // The 64-bit composite key hash is folded to an int by XOR of its two halves.
            int i5 = (int) (hashValue ^ hashValue >>> 32);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, localMap, setLocalMap);
            Integer keyHash = i5;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, keyHash, setKeyHash);
            Function1 nodeBlock = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, nodeBlock);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, andThen, setModifier);
            // First child of the main box: an overlay over the whole box, given the checked state.
            BoxKt.Box(PlaylistScreensKt.energyModifier(boxScope.matchParentSize(modifierCompanion), (Boolean) mutableState.getValue(), composer, 384), composer, 0);
            Alignment centerVertically = Alignment.Companion.getTopCenter();
            // Top ridge: a pill bar 96.5% of the width, ridgeOffset down from the top, filled with
            // the same brush as the border. The padding mask 13 leaves only the top value
            // explicit.
            BoxKt.Box(BackgroundKt.background(ClipKt.clip(ComposeFoundationCompat.height(ComposeFoundationCompat.padding(SizeKt.fillMaxWidth(boxScope.align(modifierCompanion, centerVertically), 0.965f), 0.0f, ridgeOffset, 0.0f, 0.0f, 13), ridgeWidth),
                    RoundedCornerShapeKt.RoundedCornerShape(50)), toggleBrush, RectangleShapeKt.getRectangleShape(), 1.0F), composer, 0);
            // Top groove: a narrower pill at 91% width and grooveOffset, with a fixed colour.
            Modifier upperGroove = ClipKt.clip(ComposeFoundationCompat.height(ComposeFoundationCompat.padding(SizeKt.fillMaxWidth(boxScope.align(modifierCompanion, centerVertically), 0.91f), 0.0f, grooveOffset, 0.0f, 0.0f, 13), grooveWidth),
                    RoundedCornerShapeKt.RoundedCornerShape(50));
            long upperGrooveColor = ColorKt.Color(3088321802L);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            BoxKt.Box(ComposeFoundationCompat.background(upperGroove, upperGrooveColor, rectangle), composer, 0);
            Alignment bottomAlignment = Alignment.Companion.getBottomCenter();
            // The bottom pair mirrors the top; mask 7 leaves only the bottom padding explicit.
            BoxKt.Box(BackgroundKt.background(ClipKt.clip(ComposeFoundationCompat.height(ComposeFoundationCompat.padding(SizeKt.fillMaxWidth(boxScope.align(modifierCompanion, bottomAlignment), 0.965f), 0.0f, 0.0f, 0.0f, ridgeOffset, 7), ridgeWidth),
                    RoundedCornerShapeKt.RoundedCornerShape(50)), toggleBrush, RectangleShapeKt.getRectangleShape(), 1.0F), composer, 0);
            BoxKt.Box(ComposeFoundationCompat.background(ClipKt.clip(ComposeFoundationCompat.height(ComposeFoundationCompat.padding(SizeKt.fillMaxWidth(boxScope.align(modifierCompanion, bottomAlignment), 0.91f), 0.0f, 0.0f, 0.0f, grooveOffset, 7), grooveWidth),
                    RoundedCornerShapeKt.RoundedCornerShape(50)), ColorKt.Color(3088190473L), rectangle), composer, 0);
            // Row insets: start is 8 for compact tiles under 52, 13 for taller compact ones and 16
            // otherwise. End is 26 only for short compact tiles and 34 for all others.
            Modifier padding2 = ComposeFoundationCompat.padding(fillMaxSize, z && Float.compare(maxHeight, 52) < 0 ? (float) 8 : z ? 13 : 16, rowPadding,
                    z && Float.compare(maxHeight, 52) < 0 ? 26 : 34, rowPadding);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
            long hashValue2 = composer.getCompositeKeyHashCode();
            int i6 = (int) (hashValue2 ^ hashValue2 >>> 32);
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier andThen2 = ComposedModifierKt.materializeModifier(composer, padding2);
            // Row node; it is closed by the endNode after the label text.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, rowPolicy, setMeasurePolicy);
            ComposeRuntimeCompat.set(composer, localMap2, setLocalMap);
            ComposeRuntimeCompat.init(composer, i6, setKeyHash);
            ComposeRuntimeCompat.reconcile(composer, nodeBlock);
            ComposeRuntimeCompat.set(composer, andThen2, setModifier);
            // The icon slot box centres the icon in a fixed-width column and is closed right after
            // the Icon.
            Modifier iconSlot = ComposeFoundationCompat.width(modifierCompanion, iconSlotWidth);
            MeasurePolicy centerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long hashValue3 = composer.getCompositeKeyHashCode();
            int i7 = (int) (hashValue3 ^ hashValue3 >>> 32);
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier andThen3 = ComposedModifierKt.materializeModifier(composer, iconSlot);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, centerPolicy, setMeasurePolicy);
            ComposeRuntimeCompat.set(composer, localMap3, setLocalMap);
            ComposeRuntimeCompat.init(composer, i7, setKeyHash);
            ComposeRuntimeCompat.reconcile(composer, nodeBlock);
            ComposeRuntimeCompat.set(composer, andThen3, setModifier);
            String label = this.label;
            boolean vpnActive = this.vpnActive;
            // The tint switches only when vpnActive is true and label equals "VPN". label is also
            // the icon's content description.
            long iconTint = ColorKt.Color(vpnActive && label.equals("VPN") ? 4284937451L : 4294953067L);
            Modifier iconModifier = ComposeFoundationCompat.size(modifierCompanion, iconSize);
            ComposeMaterial3Compat.Icon(this.textStyle, label, iconModifier, iconTint, 0, composer, 0);
            composer.endNode();
            // Divider: horizontal padding of 5, 8 or 10 (the mask defaults the vertical value) and
            // a width of 1. Its height is 44% of the row for compact tiles under 42 and 55%
            // otherwise, and its colour follows checkedState.
            Modifier dividerPadding = ComposeFoundationCompat.padding(modifierCompanion, z && Float.compare(maxHeight, 52) < 0 ? 5 : z ? (float) 8 : 10, 0.0f, 2);
            float one = 1;
            BoxKt.Box(ComposeFoundationCompat.background(SizeKt.fillMaxHeight(ComposeFoundationCompat.width(dividerPadding, one), z && Float.compare(maxHeight, 42) < 0 ? 0.44f : 0.55f),
                    ColorKt.Color(((Boolean) mutableState.getValue()).booleanValue() ? 4294960824L : 4294947162L), rectangle), composer, 0);
            // Letter spacing is 0.35sp for compact tiles and 0.65sp otherwise; the label is bold
            // serif in textColor at fontSize.
            long letterSpacing = TextUnitKt.getSp(z ? 0.35 : 0.65);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            TvMaterialCompat.Text(label, null, this.textColor, fontSize, 0, fontWeight, FontFamily.Companion.getSerif(), letterSpacing, null, 0, 0L, 2, false, 1, 0, null, null, 120594, composer, 1769472, 3120);
            composer.endNode();
            // Outline drawn over the row, still inside the main box, only while checked. The
            // replace group lets the branch appear and vanish without shifting later slots.
            composer.startReplaceGroup(671227556);
            if ((Boolean) mutableState.getValue()) {
                BoxKt.Box(ComposeFoundationCompat.border(ClipKt.clip(fillMaxSize, shape), one, ColorKt.Color(4294934159L), shape), composer, 0);
            }
            composer.endReplaceGroup();
            // Closes the main box; later children belong to the outer BoxWithConstraints.
            composer.endNode();
            Alignment bottomEnd = Alignment.Companion.getCenterEnd();
            // The arrow box sits at the centre of the end edge, inset 8 for non-compact tiles of
            // width 240 or more and 5 otherwise. Mask 11 leaves only the end padding explicit.
            Modifier paddingDefault = ComposeFoundationCompat.padding(boxScope.align(modifierCompanion, bottomEnd), 0.0f, 0.0f, !z && Float.compare(ComposeFoundationCompat.getMaxWidth(boxWithConstraintsScope), 240) >= 0 ? (float) 8 : 5, 0.0f, 11);
            MeasurePolicy boxPolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(topAlignment, false);
            long hashValue4 = composer.getCompositeKeyHashCode();
            int i8 = (int) (hashValue4 ^ hashValue4 >>> 32);
            CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
            Modifier andThen4 = ComposedModifierKt.materializeModifier(composer, paddingDefault);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, boxPolicy2, setMeasurePolicy);
            ComposeRuntimeCompat.set(composer, localMap4, setLocalMap);
            ComposeRuntimeCompat.init(composer, i8, setKeyHash);
            ComposeRuntimeCompat.reconcile(composer, nodeBlock);
            ComposeRuntimeCompat.set(composer, andThen4, setModifier);
            // The arrow variant is the label length modulo 4, which is always 0 to 3: "VPN" gives
            // 3.
            PlaylistScreensKt.AnimatedMenuArrow(label.length() % 4, composer, 0);
            composer.endNode();
            // The dot appears only for an unchecked "VPN" tile with vpnActive. It is inset 28 or
            // 24 from the end so it sits inward of the arrow, and it is a square of side 4 for
            // compact tiles and 5 otherwise, clipped to a circle.
            if (vpnActive && label.equals("VPN") && !(Boolean) mutableState.getValue()) {
                BoxKt.Box(ComposeFoundationCompat.background(ClipKt.clip(ComposeFoundationCompat.size(ComposeFoundationCompat.padding(boxScope.align(modifierCompanion, bottomEnd), 0.0f, 0.0f,
                        !z && Float.compare(ComposeFoundationCompat.getMaxWidth(boxWithConstraintsScope), 240) >= 0 ? 28 : 24, 0.0f, 11), z ? f5 : 5), RoundedCornerShapeKt.RoundedCornerShape(50)),
                        ColorKt.Color(4280346599L), rectangle), composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
