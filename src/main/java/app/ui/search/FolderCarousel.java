/*
 * Draws one frame of a vertical category wheel inside a BoxWithConstraints, sizing everything from
 * the box's max height. It may first put a count label at the top. It then shows up to six
 * neighbours on each side of selectedIndex, wrapping around the list ends; each is shrunk, faded
 * and pushed up or down by its distance, and eased with tween animations. Each item's transform
 * goes through a remembered FolderItemLayerBlock, and its text through FolderLabel inside
 * FolderWheel.FolderLabelRow. Two gradient selector lines, faded by a FolderLayerBlock, are drawn
 * last around the centre. carouselState is shared by the selector alpha, the item shadow, the
 * label emphasis and the line borders.
 */
package app.ui.search;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import app.coroutine.tasks.WorkLambda;
import app.playback.DebugFlags;
import app.replay.ReplayComparator;
import app.shadow.FocusBorders;
import app.shadow.QuavezoColors;
import app.work.Dimensions;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Holds the inputs captured by the enclosing composable. invoke receives the BoxWithConstraints
 * scope, the Composer and the change bitmask, and returns Unit.
 */
public final class FolderCarousel implements kotlin.jvm.functions.Function3 {
    /**
     * Together with dragOffset, this feeds only the font size: it scales the clamped size, and
     * dragOffset is then added to it.
     */
    public final float dragScale;
    public final float dragOffset;
    public final String folderCategory;
    public final List folderItems;
    /**
     * Index into folderItems of the centred item. Neighbours wrap around it by floor modulo, and
     * the counter shows it one-based.
     */
    public final int selectedIndex;
    /**
     * When true, items become clickable and every item tween runs at 95 ms instead of 220 ms.
     */
    public final boolean isExpanded;
    /**
     * Flag read through Dimensions.isSet. When set, it shows the selector lines for every
     * category, gives the selected item a shadow and label emphasis, and switches on the line
     * focus border.
     */
    public final MutableState carouselState;
    public final Function1 onItemClick;
    public final Function1 onFolderSelect;

    public FolderCarousel(float f, float f2, String str, List list, int i, boolean z, MutableState mutableState, Function1 function1, Function1 function12) {
        dragScale = f;
        dragOffset = f2;
        folderCategory = str;
        folderItems = list;
        selectedIndex = i;
        isExpanded = z;
        carouselState = mutableState;
        onItemClick = function1;
        onFolderSelect = function12;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) o;
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        Composer skipComposer;
        // Bit pattern 18 under mask 0x13 means the scope bits report no change and no forced
        // recomposition. Only then, and only while the composer allows skipping, is the whole body
        // skipped.
        if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18
                && (skipComposer = composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            // The raw item size is 8.88% of the box height; for example, 400 gives 35.52 before l0
            // the 26 and 64 bounds apply.
            float rawItemSize = ComposeFoundationCompat.getMaxHeight(scope) * 0.0888F;
            float itemSize = RangesKt.coerceIn(rawItemSize, 26.0F, 64.0F);
            // width holds the box's max height. The centring below works along the vertical axis,
            // where the wheel runs.
            float width = ComposeFoundationCompat.getMaxHeight(scope);
            float two = 2;
            // Top position that centres one item of height itemSize. A 400 box with itemSize 35.52
            // gives 200 - 17.76 = 182.24, which is reused by the item layers and the non-media
            // lines.
            float centerOffset = width / two - itemSize / two;
            // 2.2% of the box height, bounded to 10..20, then scaled by dragScale and shifted by
            // dragOffset. For example, 400 gives 8.8, raised to 10.
            long fontSize = Dimensions.sp(RangesKt.coerceIn(ComposeFoundationCompat.getMaxHeight(scope) * 0.022F, 10.0F, 20.0F) * dragScale + dragOffset);
            String category = folderCategory;
            // Only the exact strings LIVE, MOVIES and SERIES show the counter; any other category
            // gives 0.
            int showsCounter = !category.equals("LIVE") && !category.equals("MOVIES") && !category.equals("SERIES") ? 0 : 1;
            // Replace groups wrap each conditional block so the slot table keeps the same shape
            // whichever branch runs. Each key must stay paired with its endReplaceGroup.
            composer.startReplaceGroup(766950003);
            Alignment topCenter = Alignment.Companion.getTopCenter();
            int selected = selectedIndex;
            List items = folderItems;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            if (showsCounter != 0 && !items.isEmpty()) {
                // The total comes first, then the one-based position: 12 items with selectedIndex
                // 0 give 12/1.
                String counterText = items.size() + "/" + (selected + 1);
                long counterColor = QuavezoColors.glowStrong;
                androidx.compose.ui.text.font.FontWeight counterWeight = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // Z-index 30 keeps the counter above the items (at most 10) and the selector lines
                // (20).
                TvMaterialCompat.Text(counterText, ComposeFoundationCompat.padding(ZIndexModifierKt.zIndex(boxScope.align(modifierCompanion, topCenter), 30.0F), 0.0F, two, 0.0F, 0.0F, 13), counterColor, fontSize, 0, counterWeight, null, 0L, null,
                        0, 0L, 0, false, 1, 0, null, null, 122832, composer, 196992, 3072);
            }
            composer.endReplaceGroup();
            // Expanded wheels react faster: every item tween below uses 95 ms, a collapsed wheel
            // 220 ms.
            boolean clickable = isExpanded;
            int animDuration;
            if (clickable) {
                animDuration = 95;
            } else {
                animDuration = 220;
            }
            boolean isMovies = category.equals("MOVIES");
            MutableState state = carouselState;
            float selectorAlpha;
            // MOVIES and SERIES always show the selector lines; other categories show them only
            // while carouselState is set.
            if (!isMovies && !category.equals("SERIES") && !Dimensions.isSet(state)) {
                selectorAlpha = 0.0F;
            } else {
                selectorAlpha = 1.0F;
            }
            composer.startReplaceGroup(766973371);
            // With DebugFlags enabled, the alpha jumps straight to its target. Otherwise it eases
            // there over 180 ms with a 0.01 threshold.
            if (!DebugFlags.isEnabled()) {
                selectorAlpha = ((Number) AnimateAsStateKt.animateFloatAsState(selectorAlpha, AnimationSpecKt.tween(180, 0, EasingKt.getFastOutSlowInEasing()), 0.01F, "folderSelectorAlpha", null, composer, 3120, 20).getValue())
                        .floatValue();
            }
            composer.endReplaceGroup();
            int size = items.size();
            composer.startReplaceGroup(766992414);
            // The remembered pair list is rebuilt only on first composition or when the item count
            // or the selected index changes. A different list with the same size and selection
            // reuses the cached pairs.
            boolean keysChanged = composer.changed(size) | composer.changed(selected);
            Object visible = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            rememberVisible: {
                if (!keysChanged) {
                    if (visible != empty) {
                        break rememberVisible;
                    }
                }
                // An empty list yields no pairs, which also keeps the modulo below from dividing
                // by zero.
                if (items.isEmpty()) {
                    visible = CollectionsKt.emptyList();
                } else {
                    // Pairs of (wrapped item index, offset from the selection), one per distinct item
                    int reach = Math.min(6, items.size() - 1);
                    IntRange offsets = new IntRange(-reach, reach);
                    ArrayList pairs = new ArrayList<>(10);
                    Iterator iterator = offsets.iterator();
                    while (iterator.hasNext()) {
                        int offset = ((IntIterator) iterator).nextInt();
                        int target = selected + offset;
                        int count = items.size();
                        int remainder = target % count;
                        // This is floor modulo: when target and count have opposite signs, a
                        // non-zero remainder is raised by count. Selected 0, offset -2 and 3 items
                        // give -2 % 3 = -2, then 1.
                        Integer wrappedIndex = remainder == 0 ? 0 : ((target ^ count) >> 31 | 1) > 0 ? remainder : remainder + count;
                        Integer offsetValue = offset;
                        pairs.add(new Pair(wrappedIndex, offsetValue));
                    }
                    // When the range wraps, several offsets land on one index; 3 items from
                    // selected 0 give indexes 1, 2, 0, 1, 2. Because the set keeps the first pair
                    // seen, the order from ReplayComparator(4) decides which offset each index
                    // keeps.
                    Iterable sorted = CollectionsKt.sortedWith(pairs, new ReplayComparator(4));
                    HashSet seen = new HashSet<>();
                    ArrayList distinct = new ArrayList<>();
                    for (Object pair : sorted) {
                        if (seen.add(((Number) ((Pair) pair).getFirst()).intValue())) {
                            distinct.add(pair);
                        }
                    }
                    // The surviving pairs are reordered with ReplayComparator(5), and that order
                    // is the order in which item nodes are emitted.
                    visible = CollectionsKt.sortedWith(distinct, new ReplayComparator(5));
                }
                composer.updateRememberedValue(visible);
            }
            Iterable visiblePairs = (List) visible;
            composer.endReplaceGroup();
            composer.startReplaceGroup(767016303);
            // Each pair emits one layout node holding that item's label. The pair's second value
            // is the item's signed distance from the selection.
            for (Pair pair : (Iterable<Pair>) visiblePairs) {
                int itemIndex = ((Number) pair.getFirst()).intValue();
                int distance = ((Number) pair.getSecond()).intValue();
                // Items must be CategoryWheelItem. itemIndex is in range because it came from
                // floor modulo by a list of the same size.
                CategoryWheelItem item = (CategoryWheelItem) items.get(itemIndex);
                composer.startReplaceGroup(767018742);
                if (Math.abs(distance) <= 6) {
                    int abs = Math.abs(distance);
                    if (abs > 6) {
                        abs = 6;
                    }
                    // Scale falls from 1.0 at the centre through 0.86, 0.7, 0.54, 0.4 and 0.3 to
                    // 0.22 at distance 6.
                    float scale;
                    if (abs != 0) {
                        if (abs != 1) {
                            if (abs != 2) {
                                if (abs != 3) {
                                    if (abs != 4) {
                                        scale = abs != 5 ? 0.22F : 0.3F;
                                    } else {
                                        scale = 0.4F;
                                    }
                                } else {
                                    scale = 0.54F;
                                }
                            } else {
                                scale = 0.7F;
                            }
                        } else {
                            scale = 0.86F;
                        }
                    } else {
                        scale = 1.0F;
                    }
                    // Alpha fades faster than scale: 1.0, 0.8, 0.6, 0.4, 0.18, 0.09, then 0.04 at
                    // distance 6.
                    float alpha;
                    if (abs != 0) {
                        if (abs != 1) {
                            if (abs != 2) {
                                if (abs != 3) {
                                    if (abs != 4) {
                                        if (abs != 5) {
                                            alpha = 0.04F;
                                        } else {
                                            alpha = 0.09F;
                                        }
                                    } else {
                                        alpha = 0.18F;
                                    }
                                } else {
                                    alpha = 0.4F;
                                }
                            } else {
                                alpha = 0.6F;
                            }
                        } else {
                            alpha = 0.8F;
                        }
                    } else {
                        alpha = 1.0F;
                    }
                    // Offset is a fraction of the box height that grows with distance. Width 400 at
                    // distance 2 gives 90.36; the selected item stays at 0.
                    float offsetMagnitude;
                    if (abs != 0) {
                        float scopeWidth;
                        float factor;
                        if (abs != 1) {
                            if (abs != 2) {
                                if (abs != 3) {
                                    if (abs != 4) {
                                        if (abs != 5) {
                                            scopeWidth = ComposeFoundationCompat.getMaxHeight(scope);
                                            factor = 0.42F;
                                        } else {
                                            scopeWidth = ComposeFoundationCompat.getMaxHeight(scope);
                                            factor = 0.395F;
                                        }
                                    } else {
                                        scopeWidth = ComposeFoundationCompat.getMaxHeight(scope);
                                        factor = 0.3592F;
                                    }
                                } else {
                                    scopeWidth = ComposeFoundationCompat.getMaxHeight(scope);
                                    factor = 0.3037F;
                                }
                            } else {
                                scopeWidth = ComposeFoundationCompat.getMaxHeight(scope);
                                factor = 0.2259F;
                            }
                        } else {
                            scopeWidth = ComposeFoundationCompat.getMaxHeight(scope);
                            factor = 0.1259F;
                        }
                        offsetMagnitude = scopeWidth * factor;
                    } else {
                        offsetMagnitude = 0;
                    }
                    // Negative distances move up and positive ones down; distance -2 in a 400 box
                    // gives -90.36.
                    float offsetY = offsetMagnitude * (distance < 0 ? -1.0F : 1.0F);
                    // The flag is read once so all four animations below switch together. When it
                    // is enabled, each value stays at its target.
                    boolean noAnimation = DebugFlags.isEnabled();
                    composer.startReplaceGroup(99547433);
                    if (!noAnimation) {
                        // Each animateFloatAsState takes its own slot inside the item group, so
                        // the four calls must keep this fixed order.
                        scale = ((Number) AnimateAsStateKt.animateFloatAsState(scale, AnimationSpecKt.tween(animDuration, 0, EasingKt.getFastOutSlowInEasing()), 0.01F, "folderScale", null, composer, 3072, 20).getValue())
                                .floatValue();
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(99552811);
                    if (!noAnimation) {
                        alpha = ((Number) AnimateAsStateKt.animateFloatAsState(alpha, AnimationSpecKt.tween(animDuration, 0, EasingKt.getFastOutSlowInEasing()), 0.01F, "folderAlpha", null, composer, 3072, 20).getValue())
                                .floatValue();
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(99557149);
                    if (!noAnimation) {
                        offsetY = ((Number) AnimateAsStateKt.animateFloatAsState(offsetY, AnimationSpecKt.tween(animDuration, 0, EasingKt.getFastOutSlowInEasing()), 0.01F, "folderY", null, composer, 3072, 20).getValue())
                                .floatValue();
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(99562047);
                    float offsetX = 0.0F;
                    if (!noAnimation) {
                        // The X target is fixed at 0, so this slot keeps the layer's horizontal
                        // term at 0 in both branches.
                        offsetX = ((Number) AnimateAsStateKt.animateFloatAsState(0.0F, AnimationSpecKt.tween(animDuration, 0, EasingKt.getFastOutSlowInEasing()), 0.01F, "folderX", null, composer, 3078, 20).getValue())
                                .floatValue();
                    }
                    composer.endReplaceGroup();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // zIndex receives 10 for the selected item, otherwise 6 - abs: 4 at distance
                    // 2 and 0 at distance 6.
                    Modifier sized = ComposeFoundationCompat.height(SizeKt.fillMaxWidth(ZIndexModifierKt.zIndex(modifierCompanion, distance == 0 ? 10.0F : 6.0F - abs), 1.0F), itemSize);
                    composer.startReplaceGroup(99583231);
                    // The layer lambda is rebuilt only when one of these six inputs changes, so a
                    // settled item does not allocate a new block on every recomposition.
                    boolean layerChanged = composer.changed(centerOffset) | composer.changed(offsetY) | composer.changed(offsetX) | composer.changed(scale) | composer.changed(alpha) | composer.changed(distance);
                    Object layerBlock = composer.rememberedValue();
                    rememberLayer: {
                        if (!layerChanged) {
                            if (layerBlock != empty) {
                                break rememberLayer;
                            }
                        }
                        // FolderItemLayerBlock adds its first two slots into translationY and uses
                        // the third as translationX, each times density. For example, centerOffset
                        // 182.24 and offsetY -90.36 at density 2 give 183.76. Passing distance as
                        // itemIndex limits the shadow to distance 0.
                        layerBlock = new FolderItemLayerBlock(centerOffset, offsetY, offsetX, scale, alpha, distance, state);
                        composer.updateRememberedValue(layerBlock);
                    }
                    Function1 layer = (Function1) layerBlock;
                    composer.endReplaceGroup();
                    Modifier layered = GraphicsLayerModifierKt.graphicsLayer(sized, layer);
                    composer.startReplaceGroup(99597592);
                    Modifier clickModifier;
                    // Only expanded wheels accept clicks. The remembered action is rebuilt when
                    // the category, the item or either callback changes.
                    if (clickable) {
                        composer.startReplaceGroup(99598942);
                        boolean categoryOrItemChanged = composer.changed(category) | composer.changed(item);
                        Function1 itemClick = onItemClick;
                        boolean itemClickChanged = categoryOrItemChanged | composer.changed(itemClick);
                        Function1 folderSelect = onFolderSelect;
                        boolean clickChanged = itemClickChanged | composer.changed(folderSelect);
                        Object clickBlock = composer.rememberedValue();
                        rememberClick: {
                            if (!clickChanged) {
                                if (clickBlock != empty) {
                                    break rememberClick;
                                }
                            }
                            // WorkLambda with tag 6 is built from the category, the item and both
                            // callbacks.
                            clickBlock = new WorkLambda(category, item, itemClick, folderSelect, 6);
                            composer.updateRememberedValue(clickBlock);
                        }
                        Function0 clickAction = (Function0) clickBlock;
                        composer.endReplaceGroup();
                        clickModifier = ComposeFoundationCompat.clickable(modifierCompanion, clickAction);
                    } else {
                        clickModifier = modifierCompanion;
                    }
                    composer.endReplaceGroup();
                    // The graphics layer comes before the click handling in the chain, so the
                    // click area follows the item's translation and scale.
                    Modifier itemModifier = layered.then(clickModifier);
                    // This is an inlined Box: a centre-start measure policy that does not
                    // propagate min constraints. Its node is created on first composition and
                    // reused afterwards.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
                    long compositeKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, itemModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // Folds the 64-bit composite key into an int by XOR of its two halves.
                    int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // These setters must run after the node is created or reused and before the
                    // children: measure policy, composition locals, key hash, node assertion, then
                    // the modifier.
                    ComposeRuntimeCompat.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeRuntimeCompat.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeRuntimeCompat.init(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeRuntimeCompat.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // Both flags to the label row are true only for the selected item while
                    // carouselState is set. FolderLabel receives the signed distance, so only
                    // distance 0 can take the highlight colour and weight.
                    FolderWheel.FolderLabelRow(item.label, distance == 0 && Dimensions.isSet(state),
                            distance == 0 && Dimensions.isSet(state), SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                            ComposableLambdaKt.rememberComposableLambda(769324097, true, new FolderLabel(distance, fontSize, state), composer, 54), composer, 27648);
                    // Closes the node opened by startReusableNode; the row call above emitted its
                    // children.
                    composer.endNode();
                }
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            int isMedia;
            // MOVIES and SERIES use the media style: a different gradient, thinner and narrower
            // lines, and fixed positions.
            if (!category.equals("MOVIES") && !category.equals("SERIES")) {
                isMedia = 0;
            } else {
                isMedia = 1;
            }
            Brush brush;
            // Both brushes are horizontal gradients that start and end transparent, so each line
            // fades out toward its left and right ends.
            if (isMedia != 0) {
                long transparent = ComposeUiCompat.getTransparent();
                Object startColor = ComposeUiCompat.boxColor(transparent);
                long middle1 = ColorKt.Color(4286256957L);
                Object middleColor1 = ComposeUiCompat.boxColor(middle1);
                long middle2 = ColorKt.Color(4286256957L);
                brush = ComposeUiCompat.horizontalGradient(CollectionsKt.listOf(new Object[]{startColor, middleColor1, ComposeUiCompat.boxColor(middle2), ComposeUiCompat.boxColor(transparent)}), 0.0F, 0.0F,
                        0, 14);
            } else {
                long transparent = ComposeUiCompat.getTransparent();
                Object startColor = ComposeUiCompat.boxColor(transparent);
                long fade1 = ColorKt.Color(1726428528);
                Object fadeColor1 = ComposeUiCompat.boxColor(fade1);
                long middle = ColorKt.Color(4293342576L);
                Object middleColor = ComposeUiCompat.boxColor(middle);
                long fade2 = ColorKt.Color(1726428528);
                brush = ComposeUiCompat.horizontalGradient(CollectionsKt.listOf(new Object[]{startColor, fadeColor1, middleColor, ComposeUiCompat.boxColor(fade2), ComposeUiCompat.boxColor(transparent)}), 0.0F,
                        0.0F, 0, 14);
            }
            Iterable linePositions;
            // Media lines sit at fixed fractions of the height (540 gives 240 and 298). Other lines
            // bracket the centred item: 7 before its left edge and 5 past its right edge.
            if (isMedia != 0) {
                float first = ComposeFoundationCompat.getMaxHeight(scope) * 0.44444445F;
                Float firstPosition = first;
                float second = ComposeFoundationCompat.getMaxHeight(scope) * 0.55185187F;
                linePositions = CollectionsKt.listOf(new Float[]{firstPosition, second});
            } else {
                linePositions = CollectionsKt.listOf(new Float[]{centerOffset - 7, centerOffset + itemSize + 5});
            }
            // Both styles draw exactly two lines.
            for (Float position : (Iterable<Float>) linePositions) {
                float lineOffset = position;
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // Z-index 20 keeps the lines above every item and below the counter. Media lines
                // span 84% of the width at height 2; others span 88% at height 3.
                Modifier lineModifier = ComposeFoundationCompat.height(SizeKt.fillMaxWidth(ZIndexModifierKt.zIndex(boxScope.align(modifierCompanion, topCenter), 20.0F), isMedia != 0 ? 0.84F : 0.88F), isMedia != 0 ? two : 3);
                composer.startReplaceGroup(99676275);
                // Each line's layer block is cached in its own group and keyed on that line's
                // offset and the possibly animated selector alpha.
                boolean lineChanged = composer.changed(lineOffset) | composer.changed(selectorAlpha);
                Object lineBlock = composer.rememberedValue();
                rememberLine: {
                    if (!lineChanged) {
                        if (lineBlock != empty) {
                            break rememberLine;
                        }
                    }
                    // Kind 0 moves the line down by its offset times density and applies
                    // selectorAlpha. At alpha 0 the lines stay laid out but are not visible.
                    lineBlock = new FolderLayerBlock(lineOffset, selectorAlpha, 0);
                    composer.updateRememberedValue(lineBlock);
                }
                Function1 lineLayer = (Function1) lineBlock;
                composer.endReplaceGroup();
                // focusBorderSimple wraps the layered modifier before the gradient background is
                // added, and takes the carouselState flag as its switch.
                BoxKt.Box(BackgroundKt.background(FocusBorders.focusBorderSimple(GraphicsLayerModifierKt.graphicsLayer(lineModifier, lineLayer), Dimensions.isSet(state)), brush, RectangleShapeKt.getRectangleShape(), 1.0F), composer, 0);
            }
        }
        // Unit is returned whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
