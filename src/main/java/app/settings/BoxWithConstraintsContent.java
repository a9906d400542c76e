/*
 * Draws a looping vertical picker of settings sections inside a BoxWithConstraints. invoke uses
 * the box's maximum height to find the center slot, then maps offsets -4 to 4 around startIndex
 * onto list indices, wrapping past either end, and drops indices that repeat. For each remaining
 * index it emits one clickable row with an icon and a label. The row's scale, alpha, translation
 * and z-order fall off with distance from the center. Each row's click callback and graphics-layer
 * block are remembered and rebuilt only when their inputs change. Two gradient bars are then drawn
 * just above and below the center slot, and both they and the center row's scale react to
 * selectedState.
 */
package app.settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteSweepKt;
import androidx.compose.material.icons.filled.FavoriteKt;
import androidx.compose.material.icons.filled.PowerSettingsNewKt;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.material.icons.filled.SpeedKt;
import androidx.compose.material.icons.filled.SubtitlesKt;
import androidx.compose.material.icons.filled.ViewListKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.PathFillType;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeMaterial3Compat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import app.shadow.FocusBorders;

/**
 * The captured inputs of the content lambda. items must hold Pair values whose first element is a
 * SettingsSection and whose second is the String label, because invoke casts them that way.
 */
public final class BoxWithConstraintsContent implements Function3 {
    public final boolean isCompact;
    public final int startIndex;
    public final List items;
    public final boolean selected;
    public final Function0 onSelect;
    public final Function1 onChange;
    /**
     * Read on every invoke, so a change to it recomposes this content. A true value enlarges the
     * center row and is also handed to the two bars.
     */
    public final MutableState selectedState;

    public BoxWithConstraintsContent(boolean isCompact, int startIndex, List items, boolean selected, Function0 onSelect, Function1 onChange, MutableState selectedState) {
        this.isCompact = isCompact;
        this.startIndex = startIndex;
        this.items = items;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        long selectedTextSize;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter((BoxWithConstraintsScope) scopeArg, "$this$BoxWithConstraints");
        int dirty;
        // Bits 2 and 4 carry the scope's change state. When neither is set, the composer is asked
        // and records 4 for a changed scope or 2 for an unchanged one.
        if ((changed & 6) == 0) {
            if (composer.changed((BoxWithConstraintsScope) scopeArg)) {
                dirty = changed | 4;
            } else {
                dirty = changed | 2;
            }
        } else {
            dirty = changed;
        }
        // The body is skipped only when the masked bits equal 18, which includes the
        // unchanged-scope value 2, and the composer reports that skipping is allowed. Otherwise
        // every row is emitted again.
        if ((dirty & 19) == 18) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        boolean isCompactLayout = isCompact;
        float itemHeight;
        // Compact mode shrinks row height, text sizes, icon size and gap. itemHeight also feeds
        // centerOffset and the bar positions below.
        if (isCompactLayout) {
            itemHeight = 40;
        } else {
            itemHeight = 48;
        }
        if (isCompactLayout) {
            selectedTextSize = TextUnitKt.getSp(14);
        } else {
            selectedTextSize = TextUnitKt.getSp(19);
        }
        long textSize;
        if (isCompactLayout) {
            textSize = TextUnitKt.getSp(12);
        } else {
            textSize = TextUnitKt.getSp(16);
        }
        float iconSize;
        if (isCompactLayout) {
            iconSize = 16;
        } else {
            iconSize = 20;
        }
        float iconSpacing;
        if (isCompactLayout) {
            iconSpacing = 8;
        } else {
            iconSpacing = 12;
        }
        // The top offset that centers one row in the box. For example, a maximum height of 300
        // with the non-compact height of 48 gives 150 - 24 = 126.
        float centerOffset = (ComposeFoundationCompat.getMaxHeight((BoxWithConstraintsScope) scopeArg) / 2) - (itemHeight / 2);
        IntProgression intRange = new IntRange(-4, 4);
        ArrayList<Pair> positions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(intRange, 10));
        Iterator rangeIterator = intRange.iterator();
        while (rangeIterator.hasNext()) {
            int nextInt = ((IntIterator) rangeIterator).nextInt();
            int itemCount = startIndex + nextInt;
            int listSize = items.size();
            // The remainder of a negative sum keeps its sign, so it is moved into range by adding
            // listSize when the signs of the sum and the size differ. Example: startIndex 0,
            // offset -1 and 5 items give -1 % 5 = -1, plus 5 = 4. An empty items list makes %
            // throw ArithmeticException.
            int modulo = itemCount % listSize;
            if (modulo == 0) {
                modulo = 0;
            } else if (((itemCount ^ listSize) >> 31 | 1) <= 0) {
                modulo += listSize;
            }
            positions.add(new Pair(modulo, nextInt));
        }
        // A list shorter than the offset range wraps to the same index more than once. Only the
        // offset nearest the center is kept for each index, so no item is drawn twice.
        HashSet seen = new HashSet();
        ArrayList<Pair> uniquePositions = new ArrayList<>();
        // Collections.sort is stable, so when -n and +n map to the same index, the negative
        // offset, which comes first in the -4..4 order, is the one kept. Example: with 3 items and
        // startIndex 0, the pairs kept are (0,0), (2,-1) and (1,1).
        Collections.sort(positions, (a, b) -> Integer.compare(Math.abs(((Number) a.getSecond()).intValue()), Math.abs(((Number) b.getSecond()).intValue())));
        for (Pair pair : positions) {
            if (seen.add(((Number) pair.getFirst()).intValue())) {
                uniquePositions.add(pair);
            }
        }

        // All rows sit in one replace group, so the number of rows may change between compositions
        // without misaligning the remembered slots.
        composer.startReplaceGroup(310050129);
        for (Pair pair : uniquePositions) {
            int itemIndex = ((Number) pair.getFirst()).intValue();
            int offset = ((Number) pair.getSecond()).intValue();
            // The index is always in 0..size-1 because of the wrap above, so this get cannot go
            // out of bounds for a non-empty list.
            Pair itemPair = (Pair) items.get(itemIndex);
            SettingsSection section = (SettingsSection) itemPair.getFirst();
            String label = (String) itemPair.getSecond();
            int absOffset = Math.abs(offset);

            float scale;
            // This base scale matters only for the center row, whose absolute offset is 0. Every
            // other distance overwrites it below, so selectedState never changes the size of side
            // rows.
            if (isCompactLayout) {
                if (((Boolean) selectedState.getValue()).booleanValue()) {
                    scale = 1.04f;
                } else {
                    scale = 1f;
                }
            } else if (((Boolean) selectedState.getValue()).booleanValue()) {
                scale = 1.12f;
            } else {
                scale = 1f;
            }
            // The scale per distance 1 to 4 is 0.9, 0.78, 0.64 and 0.52 in compact mode, and 0.86,
            // 0.7, 0.54 and 0.4 otherwise. The else branch also covers distance 4.
            if (absOffset != 0) {
                if (absOffset != 1) {
                    if (absOffset != 2) {
                        if (absOffset != 3) {
                            if (isCompactLayout) {
                                scale = 0.52f;
                            } else {
                                scale = 0.4f;
                            }
                        } else if (isCompactLayout) {
                            scale = 0.64f;
                        } else {
                            scale = 0.54f;
                        }
                    } else if (isCompactLayout) {
                        scale = 0.78f;
                    } else {
                        scale = 0.7f;
                    }
                } else if (isCompactLayout) {
                    scale = 0.9f;
                } else {
                    scale = 0.86f;
                }
            }

            float alpha;
            // Opacity depends only on distance, not on layout mode: 1, 0.72, 0.5, 0.3 and then
            // 0.16 for distance 4.
            if (absOffset != 0) {
                if (absOffset != 1) {
                    if (absOffset != 2) {
                        if (absOffset != 3) {
                            alpha = 0.16f;
                        } else {
                            alpha = 0.3f;
                        }
                    } else {
                        alpha = 0.5f;
                    }
                } else {
                    alpha = 0.72f;
                }
            } else {
                alpha = 1f;
            }

            float translation;

            // The magnitude grows with distance and is larger in non-compact mode. For example,
            // distance 2 gives 94 in compact mode and 122 otherwise.
            if (isCompactLayout) {
                if (absOffset != 0) {
                    if (absOffset != 1) {
                        if (absOffset != 2) {
                            if (absOffset != 3) {
                                translation = 158f;
                            } else {
                                translation = 130f;
                            }
                        } else {
                            translation = 94f;
                        }
                    } else {
                        translation = 52f;
                    }
                } else {
                    translation = 0f;
                }
            } else if (absOffset != 0) {
                if (absOffset != 1) {
                    if (absOffset != 2) {
                        if (absOffset != 3) {
                            translation = 194f;
                        } else {
                            translation = 164f;
                        }
                    } else {
                        translation = 122f;
                    }
                } else {
                    translation = 68f;
                }
            } else {
                translation = 0f;
            }

            // The sign follows the offset, so rows before the center get the negative value and
            // rows after it the positive one.
            if (offset >= 0) {
                translation = translation * 1f;
            } else {
                translation = translation * -1f;
            }

            Modifier.Companion companion = Modifier.Companion;
            float zIndexVal;
            // The center row gets 10 and the others 4 minus their distance, so distance 1 gets 3
            // and distance 4 gets 0. Nearer rows are therefore drawn over farther ones.
            if (offset == 0) {
                zIndexVal = 10f;
            } else {
                zIndexVal = 4f - absOffset;
            }
            
            Modifier modifier = SizeKt.fillMaxWidth(ZIndexModifierKt.zIndex(companion, zIndexVal), 1f);
            composer.startReplaceGroup(-1908895843);
            
            // The click callback is rebuilt only when one of these inputs changes or the slot
            // holds Composer.Companion.getEmpty(). itemIndex is part of the key, so each row
            // keeps its own callback.
            boolean changed1 = composer.changedInstance(items) | composer.changed(selected) | composer.changed(onSelect) | composer.changed(onChange) | composer.changed(itemIndex);
            Object nextValue = composer.rememberedValue();
            
            Composer.Companion.getClass();
            if (changed1 || nextValue == Composer.Companion.getEmpty()) {
                nextValue = new DeferredNavigation(itemIndex, onSelect, onChange, items, selected);
                composer.updateRememberedValue(nextValue);
            }
            Function0 callback = (Function0) nextValue;
            composer.endReplaceGroup();
            // The row is made clickable with the remembered callback and fixed to itemHeight. The
            // order matters, because Modifier chains apply in sequence.
            Modifier modifier2 = ComposeFoundationCompat.height(ComposeFoundationCompat.clickable(modifier, isCompactLayout, null, null, callback, 14), itemHeight);
            composer.startReplaceGroup(-1908892704);
            
            // Any change to the center position or to this row's scale, translation or alpha
            // builds a fresh GraphicsLayerBlock. Otherwise the stored one is reused.
            boolean changed2 = composer.changed(centerOffset) | composer.changed(translation) | composer.changed(scale) | composer.changed(alpha);
            Object nextValue2 = composer.rememberedValue();
            Composer.Companion.getClass();
            if (changed2 || nextValue2 == Composer.Companion.getEmpty()) {
                nextValue2 = new GraphicsLayerBlock(centerOffset, translation, scale, alpha);
                composer.updateRememberedValue(nextValue2);
            }
            composer.endReplaceGroup();
            Modifier modifier3 = GraphicsLayerModifierKt.graphicsLayer(modifier2, (Function1) nextValue2);
            Alignment.Companion.getClass();
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            // A Row layout with start arrangement and vertical centering. The node below is set up
            // by hand with this policy, the composition locals, the key hash and the modifier.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.materializeModifier(composer, modifier3);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // A new layout node is created only while the composer is inserting. On recomposition
            // the existing node is reused, and the set calls update only the values that differ.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, modifier4, ComposeUiNode.Companion.getSetModifier());
            
            ImageVector icon;
            // This switch maps SettingsSection by ordinal, so it covers ordinals 0 to 8 only. A
            // new constant needs its own case, or it throws NoWhenBranchMatchedException.
            switch (section.ordinal()) {
                case 0:
                    icon = SettingsKt.getSettings(Icons.Filled.INSTANCE);
                    break;
                case 1:
                    icon = SubtitlesKt.getSubtitles(Icons.Filled.INSTANCE);
                    break;
                case 2:
                {
                    // Built once from path commands and stored in SettingsIconCache.security, so
                    // later compositions reuse the same ImageVector rather than rebuilding it.
                    ImageVector existingIcon = SettingsIconCache.security;
                    if (existingIcon == null) {
                        ImageVector.Builder builder = ComposeUiCompat.Builder("Filled.Security", 24.0f, 24.0f, 24.0f, 24.0f, false);
                        int vectorDefault = VectorKt.getDefaultFillType();
                        Color.Companion.getClass();
                        long fillColor = ComposeUiCompat.getBlack();
                        SolidColor fillBrush = ComposeUiCompat.SolidColor(fillColor);
                        PathFillType.Companion.getClass();
                        StrokeCap.Companion.getClass();
                        PathBuilder pathCommands = new PathBuilder();
                        pathCommands.moveTo(12.0f, 1.0f);
                        pathCommands.lineTo(3.0f, 5.0f);
                        pathCommands.verticalLineToRelative(6.0f);
                        pathCommands.curveToRelative(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f);
                        pathCommands.curveToRelative(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f);
                        pathCommands.lineTo(21.0f, 5.0f);
                        pathCommands.lineToRelative(-9.0f, -4.0f);
                        pathCommands.close();
                        pathCommands.moveTo(12.0f, 11.99f);
                        pathCommands.horizontalLineToRelative(7.0f);
                        pathCommands.curveToRelative(-0.53f, 4.12f, -3.28f, 7.79f, -7.0f, 8.94f);
                        pathCommands.lineTo(12.0f, 12.0f);
                        pathCommands.lineTo(5.0f, 12.0f);
                        pathCommands.lineTo(5.0f, 6.3f);
                        pathCommands.lineToRelative(7.0f, -3.11f);
                        pathCommands.verticalLineToRelative(8.8f);
                        pathCommands.close();
                        ComposeUiCompat.addPath(builder, pathCommands.getNodes(), 0, fillBrush);
                        existingIcon = builder.build();
                        SettingsIconCache.security = existingIcon;
                    }
                    icon = existingIcon;
                    break;
                }
                case 3:
                    icon = ViewListKt.getViewList(Icons.Filled.INSTANCE);
                    break;
                case 4:
                    icon = FavoriteKt.getFavorite(Icons.Filled.INSTANCE);
                    break;
                case 5:
                    icon = SpeedKt.getSpeed(Icons.Filled.INSTANCE);
                    break;
                case 6:
                    icon = DeleteSweepKt.getDeleteSweep(Icons.Filled.INSTANCE);
                    break;
                case 7:
                    icon = PowerSettingsNewKt.getPowerSettingsNew(Icons.Filled.INSTANCE);
                    break;
                case 8:
                {
                    // Cached in SettingsIconCache.accountCircle the same way as the case 2 icon,
                    // so the path is assembled only on the first use.
                    ImageVector existingIcon = SettingsIconCache.accountCircle;
                    if (existingIcon == null) {
                        ImageVector.Builder builder = ComposeUiCompat.Builder("Filled.AccountCircle", 24.0f, 24.0f, 24.0f, 24.0f, false);
                        int vectorDefault = VectorKt.getDefaultFillType();
                        Color.Companion.getClass();
                        long fillColor = ComposeUiCompat.getBlack();
                        SolidColor fillBrush = ComposeUiCompat.SolidColor(fillColor);
                        PathFillType.Companion.getClass();
                        StrokeCap.Companion.getClass();
                        PathBuilder pathCommands = new PathBuilder();
                        pathCommands.moveTo(12.0f, 2.0f);
                        pathCommands.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        pathCommands.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                        pathCommands.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                        pathCommands.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                        pathCommands.close();
                        pathCommands.moveTo(12.0f, 6.0f);
                        pathCommands.curveToRelative(1.93f, 0.0f, 3.5f, 1.57f, 3.5f, 3.5f);
                        pathCommands.reflectiveCurveTo(13.93f, 13.0f, 12.0f, 13.0f);
                        pathCommands.reflectiveCurveToRelative(-3.5f, -1.57f, -3.5f, -3.5f);
                        pathCommands.reflectiveCurveTo(10.07f, 6.0f, 12.0f, 6.0f);
                        pathCommands.close();
                        pathCommands.moveTo(12.0f, 20.0f);
                        pathCommands.curveToRelative(-2.03f, 0.0f, -4.43f, -0.82f, -6.14f, -2.88f);
                        pathCommands.curveTo(7.55f, 15.8f, 9.68f, 15.0f, 12.0f, 15.0f);
                        pathCommands.reflectiveCurveToRelative(4.45f, 0.8f, 6.14f, 2.12f);
                        pathCommands.curveTo(16.43f, 19.18f, 14.03f, 20.0f, 12.0f, 20.0f);
                        pathCommands.close();
                        ComposeUiCompat.addPath(builder, pathCommands.getNodes(), 0, fillBrush);
                        existingIcon = builder.build();
                        SettingsIconCache.accountCircle = existingIcon;
                    }
                    icon = existingIcon;
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The center row and the side rows use two fixed tint constants for the icon.
            long glowColor = ColorKt.Color(offset == 0 ? 4293056473L : 4287464839L);
            ComposeMaterial3Compat.Icon(icon, null, ComposeFoundationCompat.size(companion, iconSize), glowColor, 0, composer, 48);
            SpacerKt.Spacer(ComposeFoundationCompat.width(companion, iconSpacing), composer, 0);

            long textColor;
            // Text color, weight and size all switch on offset == 0, so only the center row is
            // white, semi-bold and uses selectedTextSize.
            if (offset == 0) {
                Color.Companion.getClass();
                textColor = ComposeUiCompat.getWhite();
            } else {
                textColor = ColorKt.Color(4289373350L);
            }
            
            FontWeight fontFamily;
            if (offset == 0) {
                FontWeight.Companion.getClass();
                fontFamily = FontWeight.Companion.getSemiBold();
            } else {
                FontWeight.Companion.getClass();
                fontFamily = FontWeight.Companion.getNormal();
            }
            
            // The icon, spacer and this text are emitted between startReusableNode and endNode, so
            // they become children of this row's Row node.
            TvMaterialCompat.Text(label, null, textColor, offset == 0 ? selectedTextSize : textSize, 0, fontFamily, null, 0L, null, 0, 0L, 0, false, 1, 0,
                    null, null, 122834, composer, 0, 3072);
            
            // Closes the row node opened at startReusableNode. Each pass of the loop must pair the
            // two calls, or later nodes attach to the wrong parent.
            composer.endNode();
        }
        // Closes the group opened before the row loop. It must come before the bar boxes so that
        // they sit outside the per-row group.
        composer.endReplaceGroup();

        Brush.Companion brushCompanion = Brush.Companion;
        Color.Companion.getClass();
        // The gradient has five stops. The first and last are the same transparent value, the
        // second and fourth use one shared constant, and colorRed is the middle stop.
        long magentaColor = ComposeUiCompat.getTransparent();
        Long colorMagenta = magentaColor;
        long transparentMagenta = ColorKt.Color(1719277366);
        Long colorTransparentMagenta = transparentMagenta;
        long redColor = ColorKt.Color(4290197602L);
        Long colorRed = redColor;
        long transparentRed = ColorKt.Color(1719277366);
        Long colorTransparentRed = transparentRed;
        Long colorMagenta2 = magentaColor;

        // One gradient object is built per invoke and shared by both bars.
        Brush gradient = ComposeUiCompat.verticalGradient(CollectionsKt.listOf(new Long[]{colorMagenta, colorTransparentMagenta, colorRed, colorTransparentRed, colorMagenta2}), 0f, 0f, 0, 14);
        // Two bar positions enclose the center slot. For example, centerOffset 126 and itemHeight
        // 48 put them at 120, just above the row, and 178, just below it.
        Iterator indicatorIterator = CollectionsKt.listOf(new Object[]{ComposeUiCompat.Dp(centerOffset - 6), ComposeUiCompat.Dp((centerOffset + itemHeight) + 4)}).iterator();
        while (indicatorIterator.hasNext()) {
            float indicatorOffsetValue = ((Dp) indicatorIterator.next()).getValue();
            Modifier.Companion companion4 = Modifier.Companion;
            Alignment.Companion.getClass();
            Alignment alignmentVertical = Alignment.Companion.getTopCenter();
            // Each bar is anchored at the top center, spans 92% of the width and is 5 units tall.
            // Its vertical position comes from the graphics layer block, not from the alignment.
            Modifier modifier5 = ComposeFoundationCompat.height(SizeKt.fillMaxWidth(BoxScopeInstance.INSTANCE.align(companion4, alignmentVertical), 0.92f), 5);
            composer.startReplaceGroup(-1908855540);
            // Keyed only on the bar's offset value. selectedState is passed as the MutableState
            // itself, so a change in its value does not need a new block.
            boolean changed3 = composer.changed(indicatorOffsetValue);
            Object nextValue3 = composer.rememberedValue();
            Composer.Companion.getClass();
            if (changed3 || nextValue3 == Composer.Companion.getEmpty()) {
                nextValue3 = new app.player.ui.PlayerProgressCanvas(indicatorOffsetValue, selectedState, 2);
                composer.updateRememberedValue(nextValue3);
            }
            Function1 indicatorBlock = (Function1) nextValue3;
            composer.endReplaceGroup();
            Modifier modifier6 = GraphicsLayerModifierKt.graphicsLayer(modifier5, indicatorBlock);
            // The current selection value decides how focusBorderSimple decorates the bar before
            // the gradient background is applied.
            Boolean animState = (Boolean) selectedState.getValue();
            BoxKt.Box(BackgroundKt.background(FocusBorders.focusBorderSimple(modifier6, animState), gradient, RectangleShapeKt.getRectangleShape(), 1.0f), composer, 0);
        }
        
        // Only the composed UI matters. The Unit result satisfies the Function3 contract.
        return Unit.INSTANCE;
    }
}
