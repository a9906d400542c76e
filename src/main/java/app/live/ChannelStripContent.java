/*
 * Draws a vertical channel strip inside a BoxWithConstraints. Cards are stacked around the
 * selected channel, and the cards next to it shrink, fade and spread out according to their
 * distance from it. Two highlight lines frame the centre slot. All sizes come from the box's
 * maximum height. The window of visible indices is remembered per list size and selection. Each
 * card's graphics layer, click action and line layers are remembered and rebuilt only when their
 * inputs change. Channels that LiveScreenSupport.isChannelLocked flags render as a labelled bar
 * and take no clicks. The others show a numbered title, plus a lock icon when their key is in
 * lockedKeys.
 */
package app.live;

import com.quavezo.player.data.db.ChannelEntity;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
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
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.collections2.LiveScreenSupport;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import app.shadow.FocusBorders;
import app.ui.search.FolderLayerBlock;
import app.ui.search.HeaderParser;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import theme.AppTheme;

/**
 * Compose calls this as the content lambda of a BoxWithConstraints; everything it draws comes from
 * these final fields and the box's constraints, with no state held between calls.
 */
public final class ChannelStripContent implements Function3 {
    /**
     * Entries are read as ChannelEntity, and the window's indices are positions into this list,
     * looked up on every composition.
     */
    public final List channels;
    /**
     * Index of the card drawn at distance 0 in the centre slot; offsets of up to five either side
     * wrap around the list from here.
     */
    public final int selectedIndex;
    /**
     * When false, no card gets a click handler, whatever its lock state.
     */
    public final boolean interactive;
    /**
     * Handed, together with onChannelClick, the card's index and its entity, to the
     * ChannelSelectionAction of each clickable card.
     */
    public final Function1 onIndexSelected;
    public final Function2 onChannelClick;
    /**
     * Read as a Boolean: it sets the highlight lines' opacity and focus border, and it is passed
     * into every card's ScaleLayerBlock.
     */
    public final MutableState focusState;
    /**
     * Holds strings of the form providerId + ":" + remoteId; a match adds a lock icon to an
     * ordinary card but does not disable its click.
     */
    public final Set lockedKeys;

    public ChannelStripContent(List channels, int selectedIndex, boolean interactive, Function1 onIndexSelected,
            Function2 onChannelClick, MutableState focusState, Set lockedKeys) {
        this.channels = channels;
        this.selectedIndex = selectedIndex;
        this.interactive = interactive;
        this.onIndexSelected = onIndexSelected;
        this.onChannelClick = onChannelClick;
        this.focusState = focusState;
        this.lockedKeys = lockedKeys;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Compose passes the box scope, the composer and a bit set of changed flags for the scope.
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) o;
        Composer composer = (Composer) o1;
        int changedFlags = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        Composer skipping;
        // The flags are filled in from composer.changed(scope) when unknown. If they say the scope
        // is unchanged and the composer is skipping, the previous output is kept and nothing below
        // runs.
        if ((((changedFlags & 6) == 0 ? changedFlags | (composer.changed(scope) ? 4 : 2) : changedFlags) & 0x13) == 18
                && (skipping = composer).getSkipping()) {
            skipping.skipToGroupEnd();
        } else {
            // The card height is 11.48% of the box height, clamped to 30..74. For example, 540
            // gives 61.99, while 1080 gives 123.98 and is clamped to 74.
            float rawCardHeight = ComposeFoundationCompat.getMaxHeight(scope) * 0.1148F;
            float cardHeight = RangesKt.coerceIn(rawCardHeight, 30.0F, 74.0F);
            float maxHeight = ComposeFoundationCompat.getMaxHeight(scope);
            float two = 2;
            // This is the top of the centred card, so that the card straddles the middle of the
            // box: with a height of 540 and a card of 61.99 it is 270 - 31.0 = 239.0.
            float centerTop = maxHeight / two - cardHeight / two;
            // The title font size is 1.82% of the box height, clamped to 10..15. A height of 540
            // gives 9.83, raised to 10; a height of 700 gives 12.74.
            long fontSize = ComposeUiCompat.TextUnit(RangesKt.coerceIn(ComposeFoundationCompat.getMaxHeight(scope) * 0.0182F, 10.0F, 15.0F), 4294967296L);
            List items = channels;
            int size = items.size();
            // Replace groups must be started and ended in pairs so that the remembered slots line
            // up between compositions; this one holds only the visible window.
            composer.startReplaceGroup(-1797692789);
            boolean sizeChanged = composer.changed(size);
            int selected = selectedIndex;
            // The window is recomputed when the list size or the selection changes. It stores
            // indices only, so a same-sized list with new contents still shows the current
            // entities at those positions.
            boolean windowChanged = sizeChanged | composer.changed(selected);
            Object visible = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            visibleWindow: {
                if (!windowChanged) {
                    Composer.Companion.getClass();
                    if (visible != empty) {
                        break visibleWindow;
                    }
                }
                // Up to five cards on each side of the selected one, wrapping around the list
                int min = Math.min(5, items.size() - 1);
                // With an empty list, min is -1 and the range 1..-1 is empty, so no cards are
                // drawn; with one channel, the range is just 0.
                IntRange range = new IntRange(-min, min);
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                Iterator iterator = range.iterator();
                while (iterator.hasNext()) {
                    int offset = ((IntIterator) iterator).nextInt();
                    int position = selected + offset;
                    int count = items.size();
                    // The index wraps with floor-modulo semantics. For example, position -1 with
                    // 12 channels gives -1 % 12 = -1, and then -1 + 12 = 11.
                    int wrapped = position % count;
                    if (wrapped == 0) {
                        wrapped = 0;
                    } else if (((position ^ count) >> 31 | 1) <= 0) {
                        wrapped += count;
                    }
                    Integer index = wrapped;
                    Integer distance = offset;
                    // Each entry pairs the wrapped list index with the signed offset, which later
                    // sets the card's size, fade, direction and stacking.
                    list.add(new Pair(index, distance));
                }
                // Short lists wrap onto the same index more than once, and only the first pair for
                // each index is kept. With 3 channels and selection 0, the offsets -2..2 give
                // indices 1,2,0,1,2, which leaves (1,-2), (2,-1) and (0,0).
                HashSet seen = new HashSet<>();
                ArrayList unique = new ArrayList<>();
                visible = unique;
                int listSize = list.size();
                int n = 0;
                while (n < listSize) {
                    Object entry = list.get(n);
                    n++;
                    if (seen.add(((Number) ((Pair) entry).getFirst()).intValue())) {
                        unique.add(entry);
                    }
                }
                composer.updateRememberedValue(visible);
            }
            Iterable iterable = (List) visible;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1797680186);
            // One card is emitted per window entry, each inside its own box node, in the window's
            // order, from the farthest card above down to the farthest below.
            for (Pair pair : (Iterable<Pair>) iterable) {
                int index = ((Number) pair.getFirst()).intValue();
                int distance = ((Number) pair.getSecond()).intValue();
                ChannelEntity entity = (ChannelEntity) items.get(index);
                // The window never exceeds five either side, so this clamp only guards the tables
                // below, where depth 5 and above share the last values.
                int depth = Math.abs(distance);
                if (depth > 5) {
                    depth = 5;
                }
                float scale;
                // The scale falls with depth: 1.0, 0.88, 0.72, 0.56, 0.4 and then 0.28.
                if (depth != 0) {
                    if (depth != 1) {
                        if (depth != 2) {
                            if (depth != 3) {
                                if (depth != 4) {
                                    scale = 0.28F;
                                } else {
                                    scale = 0.4F;
                                }
                            } else {
                                scale = 0.56F;
                            }
                        } else {
                            scale = 0.72F;
                        }
                    } else {
                        scale = 0.88F;
                    }
                } else {
                    scale = 1.0F;
                }
                float alpha;
                // The alpha fades faster than the scale: 1.0, 0.74, 0.52, 0.34, 0.19 and then
                // 0.08.
                if (depth != 0) {
                    if (depth != 1) {
                        if (depth != 2) {
                            if (depth != 3) {
                                if (depth != 4) {
                                    alpha = 0.08F;
                                } else {
                                    alpha = 0.19F;
                                }
                            } else {
                                alpha = 0.34F;
                            }
                        } else {
                            alpha = 0.52F;
                        }
                    } else {
                        alpha = 0.74F;
                    }
                } else {
                    alpha = 1.0F;
                }
                float shift;
                // The vertical spread is a fraction of the box height for each depth. With a
                // height of 540, depth 1 moves the card by 82.0 and depth 2 by 146.0.
                if (depth != 0) {
                    float height;
                    float factor;
                    if (depth != 1) {
                        if (depth != 2) {
                            if (depth != 3) {
                                if (depth != 4) {
                                    height = ComposeFoundationCompat.getMaxHeight(scope);
                                    factor = 0.46852F;
                                } else {
                                    height = ComposeFoundationCompat.getMaxHeight(scope);
                                    factor = 0.42593F;
                                }
                            } else {
                                height = ComposeFoundationCompat.getMaxHeight(scope);
                                factor = 0.36111F;
                            }
                        } else {
                            height = ComposeFoundationCompat.getMaxHeight(scope);
                            factor = 0.27037F;
                        }
                    } else {
                        height = ComposeFoundationCompat.getMaxHeight(scope);
                        factor = 0.15185F;
                    }
                    shift = height * factor;
                } else {
                    shift = 0;
                }
                // The sign comes from the distance, so cards before the selection move one way and
                // cards after it move the other. Distance -2 at a height of 540 gives -146.0.
                float translation = shift * (distance < 0 ? -1.0F : 1.0F);
                boolean locked = LiveScreenSupport.isChannelLocked(entity);
                Modifier modifier = Modifier.Companion;
                // The centre card uses zIndex 10 and the others use 5 - depth (4 down to 0), so
                // nearer cards draw over farther ones while every card fills the width at
                // cardHeight.
                Modifier cardModifier = ComposeFoundationCompat.height(SizeKt.fillMaxWidth(ZIndexModifierKt.zIndex(modifier, distance == 0 ? 10.0F : 5.0F - depth), 1.0F), cardHeight);
                composer.startReplaceGroup(-146435740);
                // The layer block is rebuilt only when the centre position, offset, scale, alpha
                // or distance changes; otherwise the remembered instance is reused.
                boolean layerChanged = composer.changed(centerTop) | composer.changed(translation) | composer.changed(scale) | composer.changed(alpha) | composer.changed(distance);
                Object rememberedLayer = composer.rememberedValue();
                Object layer;
                int cardDistance;
                layerBlock: {
                    if (!layerChanged) {
                        Composer.Companion.getClass();
                        if (rememberedLayer != empty) {
                            layer = rememberedLayer;
                            cardDistance = distance;
                            break layerBlock;
                        }
                    }
                    // The distance is also kept in cardDistance, so the title styling further down
                    // can tell whether this card is the centred one.
                    layer = new ScaleLayerBlock(centerTop, translation, scale, alpha, cardDistance = distance, this.focusState);
                    composer.updateRememberedValue(layer);
                }
                Function1 layerFunction = (Function1) layer;
                composer.endReplaceGroup();
                Modifier layered = GraphicsLayerModifierKt.graphicsLayer(cardModifier, layerFunction);
                float padding = 12;
                // The padding of 12 sits outside the click modifier appended below, so clicks land
                // only within the padded area.
                Modifier padded = ComposeFoundationCompat.padding(layered, padding, 0.0F, 2);
                // This group wraps the conditional click code so that the slot layout stays the
                // same whether or not a handler is remembered.
                composer.startReplaceGroup(-1797631926);
                Modifier clickModifier;
                // Cards flagged by isChannelLocked, and every card when interactive is false, fall
                // through to the plain modifier and ignore clicks.
                if (interactive && !locked) {
                    composer.startReplaceGroup(-146420605);
                    Function1 onIndex = this.onIndexSelected;
                    // The action is rebuilt when either callback, the index or the entity changes,
                    // so a click always reports the card's current position and channel.
                    boolean clickChanged = composer.changed(onIndex) | composer.changed(index);
                    Function2 onClick = this.onChannelClick;
                    boolean actionChanged = clickChanged | composer.changed(onClick) | composer.changed(entity);
                    Object action = composer.rememberedValue();
                    clickBlock: {
                        if (!actionChanged) {
                            Composer.Companion.getClass();
                            if (action != empty) {
                                break clickBlock;
                            }
                        }
                        action = new ChannelSelectionAction(onIndex, index, onClick, entity);
                        composer.updateRememberedValue(action);
                    }
                    Function0 clickAction = (Function0) action;
                    composer.endReplaceGroup();
                    clickModifier = ComposeFoundationCompat.clickable(modifier, clickAction);
                } else {
                    clickModifier = modifier;
                }
                composer.endReplaceGroup();
                Modifier boxModifier = padded.then(clickModifier);
                Alignment.Companion.getClass();
                // Each card is a box that aligns its content to the start and the vertical centre.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
                long boxKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                // Emitting a layout node means creating it on the first composition or reusing it
                // afterwards, and then applying the measure policy, locals, key hash and modifier
                // in this order. The matching endNode is at the end of the loop body.
                composer.startReusableNode();
                // The 64-bit composite key hash is folded into an int by XOR-ing its two halves
                // before it is stored on the node.
                int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeRuntimeCompat.set(composer, boxPolicy, setMeasurePolicy);
                Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeRuntimeCompat.set(composer, boxLocals, setLocalMap);
                Integer boxHashValue = boxHash;
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                ComposeRuntimeCompat.init(composer, boxHashValue, setKeyHash);
                Function1 applyDefaults = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                ComposeRuntimeCompat.reconcile(composer, applyDefaults);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeRuntimeCompat.set(composer, boxMaterialized, setModifier);
                Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                // A flagged channel becomes a label row made of an accent bar and capitalised
                // text. It has no number and no lock icon.
                if (locked) {
                    composer.startReplaceGroup(2132399078);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                    long rowKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                    int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeCompat.set(composer, rowPolicy, setMeasurePolicy);
                    ComposeRuntimeCompat.set(composer, rowLocals, setLocalMap);
                    ComposeRuntimeCompat.init(composer, (Integer) rowHash, setKeyHash);
                    ComposeRuntimeCompat.reconcile(composer, applyDefaults);
                    ComposeRuntimeCompat.set(composer, rowMaterialized, setModifier);
                    // The accent bar is 24 wide and 2 high (reusing two), drawn in the theme
                    // accent at 70% alpha with square corners.
                    BoxKt.Box(ComposeFoundationCompat.background(ComposeFoundationCompat.height(ComposeFoundationCompat.width(modifier, 24), two), ComposeUiCompat.copy(AppTheme.accent, 0.7F), RectangleShapeKt.getRectangleShape()), composer, 6);
                    SpacerKt.Spacer(ComposeFoundationCompat.width(modifier, 8), composer, 0);
                    // HeaderParser extracts the displayed label from the channel name;
                    // upper-casing with Locale.ROOT keeps the result the same under any device
                    // locale.
                    String label = HeaderParser.extractHeaderText(entity.getName()).toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(label, "toUpperCase(...)");
                    long labelColor = ColorKt.Color(4293385437L);
                    long labelSize = TextUnitKt.getSp(11);
                    FontWeight.Companion.getClass();
                    TvMaterialCompat.Text(label, null, labelColor, labelSize, 0, FontWeight.Companion.getBold(), null, TextUnitKt.getEm(1.1), null, 0, 0L, 0, false, 1, 0, null, null,
                            122706, composer, 0, 0);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2133079249);
                    // The lock key is built from the provider and remote id, matching the format
                    // expected in lockedKeys.
                    String key = entity.getProviderId() + ":" + entity.getRemoteId();
                    boolean contains = this.lockedKeys.contains(key);
                    Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                    long rowKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                    int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeCompat.set(composer, rowPolicy, setMeasurePolicy);
                    ComposeRuntimeCompat.set(composer, rowLocals, setLocalMap);
                    ComposeRuntimeCompat.init(composer, (Integer) rowHash, setKeyHash);
                    ComposeRuntimeCompat.reconcile(composer, applyDefaults);
                    ComposeRuntimeCompat.set(composer, rowMaterialized, setModifier);
                    // The number shown is 1-based: index 0 with the name News gives "1 - News".
                    String title = index + 1 + " - " + entity.getName();
                    long titleColor;
                    // Only the card at distance 0 gets white semibold text; all others use the
                    // secondary text colour at normal weight.
                    if (cardDistance == 0) {
                        titleColor = ComposeUiCompat.getWhite();
                    } else {
                        titleColor = AppTheme.textSecondary;
                    }
                    FontWeight.Companion.getClass();
                    FontWeight titleWeight = cardDistance == 0 ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal();
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The title takes the row's remaining width with weight 1 filled, which pushes
                    // any lock icon to the end.
                    TvMaterialCompat.Text(title, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), titleColor, fontSize, 0, titleWeight, null, 0L, null, 0, 0L, 2, false, 1, 0, null, null,
                            120784, composer, 0, 0);
                    composer.startReplaceGroup(2126346579);
                    // The icon size is 22% of cardHeight, clamped to 12..17 (reusing the padding
                    // value as the lower bound). A card of 61.99 gives 13.64, and a card of 30 is
                    // raised to 12.
                    if (contains) {
                        SpacerKt.Spacer(ComposeFoundationCompat.width(modifier, 4), composer, 0);
                        androidx.compose.ui.graphics.vector.ImageVector lockIcon = LockKt.getLock(Icons.Filled.INSTANCE);
                        long iconColor = AppTheme.textSecondary;
                        TvMaterialCompat.Icon(lockIcon, "Locked",
                                ComposeFoundationCompat.size(modifier,
                                RangesKt.coerceIn(0.22F * cardHeight,
                                padding, 17.0F)), iconColor, 0, composer, 0);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                // This closes the card's box node that was opened before the branch.
                composer.endNode();
            }
            composer.endReplaceGroup();
            Brush.Companion brushes = Brush.Companion;
            long clear = ComposeUiCompat.getTransparent();
            Long edgeColor = clear;
            long faded = ColorKt.Color(1719277366);
            Long fadedColor = faded;
            long bright = ColorKt.Color(4293342576L);
            Long brightColor = bright;
            long fadedAgain = ColorKt.Color(1719277366);
            // The line brush runs across horizontally: transparent, faded, bright, faded and
            // transparent, so each line fades out at both ends.
            Brush lineBrush = ComposeUiCompat.horizontalGradient(CollectionsKt.listOf(new Long[]{edgeColor, fadedColor, brightColor, fadedAgain, clear}),
                    0.0F, 0.0F, 0, 14);
            State focus = this.focusState;
            float lineAlpha;
            // The lines are full strength while focusState is true and drop to 0.42 otherwise.
            if ((Boolean) focus.getValue()) {
                lineAlpha = 1.0F;
            } else {
                lineAlpha = 0.42F;
            }
            float glowHeight = 7;
            // Highlight lines just above and just below the centered card
            Iterator lines = CollectionsKt.listOf(new Float[]{centerTop - glowHeight, centerTop + cardHeight + 5}).iterator();
            // With a height of 540, the positions are 239.0 - 7 = 232.0 and 239.0 + 61.99 + 5 =
            // 305.99.
            while (lines.hasNext()) {
                float lineTop = ((Float) lines.next()).floatValue();
                Modifier modifier = Modifier.Companion;
                Alignment.Companion.getClass();
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                Alignment lineAlignment = Alignment.Companion.getTopCenter();
                // The glow band is 7 high, 92% wide, aligned to the top centre, with zIndex 20 so
                // that it draws above every card.
                Modifier glowModifier = ComposeFoundationCompat.height(SizeKt.fillMaxWidth(ZIndexModifierKt.zIndex(boxScope.align(modifier, lineAlignment), 20.0F), 0.92F), glowHeight);
                composer.startReplaceGroup(-146340552);
                // Each FolderLayerBlock is remembered per line and rebuilt only when the line's
                // top or alpha changes; mode 1 is used for the glow and mode 2 for the thin line.
                boolean glowChanged = composer.changed(lineTop) | composer.changed(lineAlpha);
                Object glowLayer = composer.rememberedValue();
                glowBlock: {
                    if (!glowChanged) {
                        Composer.Companion.getClass();
                        if (glowLayer != empty) {
                            break glowBlock;
                        }
                    }
                    glowLayer = new FolderLayerBlock(lineTop, lineAlpha, 1);
                    composer.updateRememberedValue(glowLayer);
                }
                Function1 glowFunction = (Function1) glowLayer;
                composer.endReplaceGroup();
                // The glow also gets the simple focus border when focusState is true.
                BoxKt.Box(BackgroundKt.background(FocusBorders.focusBorderSimple(GraphicsLayerModifierKt.graphicsLayer(glowModifier, glowFunction), (Boolean) focus.getValue()), lineBrush, RectangleShapeKt.getRectangleShape(), 1.0F), composer, 0);
                // The thin line is 1 high with zIndex 21, so it sits above its glow band.
                Modifier lineModifier = ComposeFoundationCompat.height(SizeKt.fillMaxWidth(ZIndexModifierKt.zIndex(boxScope.align(modifier, lineAlignment), 21.0F), 0.92F), 1);
                composer.startReplaceGroup(-146330559);
                boolean lineChanged = composer.changed(lineTop) | composer.changed(lineAlpha);
                Object lineLayer = composer.rememberedValue();
                lineBlock: {
                    if (!lineChanged) {
                        Composer.Companion.getClass();
                        if (lineLayer != empty) {
                            break lineBlock;
                        }
                    }
                    lineLayer = new FolderLayerBlock(lineTop, lineAlpha, 2);
                    composer.updateRememberedValue(lineLayer);
                }
                Function1 lineFunction = (Function1) lineLayer;
                composer.endReplaceGroup();
                BoxKt.Box(BackgroundKt.background(GraphicsLayerModifierKt.graphicsLayer(lineModifier, lineFunction), lineBrush, RectangleShapeKt.getRectangleShape(), 1.0F), composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
