package app.live;

import com.quavezo.player.data.db.ChannelEntity;

import app.channels.LayerBlock;
import app.channels.NameFormat;
import app.checks.Requirements;
import app.collections2.CollectionUtils2;
import app.collections2.IntIterator;
import app.collections2.ListFactory;
import app.collections2.LiveScreenSupport;
import app.dimension.Dp;
import m3.FavoritesUi;
import app.font.FontWeight;
import app.format.LogFormat;
import app.foundation.ModifierExtras;
import app.functions.Action;
import app.functions.Function1;
import app.functions.Function2;
import app.functions.Function3;
import app.graphics.Brush;
import app.graphics.BrushCompanion;
import app.graphics.Color;
import app.graphics.GradientBrush;
import app.graphics.Graphics;
import app.home.ui.Pair;
import app.home.ui.Unit;
import app.layout.Arrangements;
import app.layout.BoxKit;
import app.layout.BoxScopeImpl;
import app.layout.BoxWithConstraintsScope;
import app.layout.LayoutKit;
import app.layout.RowKit;
import app.layout.RowMeasurePolicy;
import app.layout.SizeModifiers;
import app.layout.WeightModifier;
import app.material.Icons;
import app.measure.MeasurePolicy;
import app.node.NodeAction;
import app.node.NodeConstructor;
import app.node.NodeSetter;
import app.node.UiNode;
import app.node.UiNodeOps;
import app.nodes.ComposeNodes;
import app.nullcheck.NullChecks;
import app.ranges.IntProgression;
import app.ranges.IntProgressionIterator;
import app.ranges.IntRange;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.CompositionMarker;
import app.runtime.CompositionMarkers;
import app.runtime.Composers;
import app.runtime.EmptyMarker;
import app.runtime.LocalMap;
import app.runtime.MutableState;
import app.runtime.NodeUpdater;
import app.runtime.State;
import app.shadow.PlayerColors;
import app.support.TextKit;
import app.textstyle.Overflow;
import app.textunits.TextUnits;
import app.ui.Alignment;
import app.ui.Alignments;
import app.ui.Modifier;
import app.ui.ModifierCompanion;
import app.ui.ModifierKit;
import app.ui.PositionAlignment;
import app.ui.VerticalAlignment;
import app.vector.ImageVector;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Draws the vertical channel strip inside a BoxWithConstraints: up to eleven cards around the
 * selected channel, scaled and faded by their distance from it, plus two highlight lines framing
 * the centered card.
 */
public final class ChannelStripContent implements Function3 {
    public final List channels;
    public final int selectedIndex;
    public final boolean interactive;
    public final Function1 onIndexSelected;
    public final Function2 onChannelClick;
    public final MutableState focusState;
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
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) o;
        Composer composer = (Composer) o1;
        int changedFlags = ((Number) o2).intValue();
        NullChecks.checkParameter(scope, "$this$BoxWithConstraints");
        ComposerImpl skipping;
        // When the scope has not changed and the composer allows skipping, the whole strip is
        // skipped.
        if ((((changedFlags & 6) == 0 ? changedFlags | (((ComposerImpl) composer).changed(scope) ? 4 : 2) : changedFlags) & 0x13) == 18
                && (skipping = (ComposerImpl) composer).getSkipping()) {
            skipping.skipToGroupEnd();
        } else {
            CompositionMarker invocation = CompositionMarkers.invocation;
            // The card height follows the available height: 11.48% of it before being passed on.
            float rawCardHeight = scope.getMaxHeight() * 0.1148F;
            float cardHeight = ((Dp) android.support.v4.media.session.a_2.l0(new Dp(rawCardHeight), new Dp(30), new Dp(74))).value;
            float maxHeight = scope.getMaxHeight();
            float two = 2;
            // Top of the centered card; with a maximum height of 600 and a card height of 60 it is
            // 300 - 30 = 270.
            float centerTop = maxHeight / two - cardHeight / two;
            long fontSize = TextUnits.of(android.support.v4.media.session.a_2.i0(scope.getMaxHeight() * 0.0182F, 10.0F, 15.0F), 4294967296L);
            List items = channels;
            int size = items.size();
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceGroup(-1797692789);
            // The visible window is rebuilt only when the list size or the selected index changes;
            // otherwise the remembered list is reused.
            boolean sizeChanged = composerImpl.changed(size);
            int selected = selectedIndex;
            boolean windowChanged = sizeChanged | composerImpl.changed(selected);
            Object visible = composerImpl.rememberedValue();
            EmptyMarker empty = Composers.empty;
            visibleWindow: {
                if (!windowChanged) {
                    Composer.Companion.getClass();
                    if (visible != empty) {
                        break visibleWindow;
                    }
                }
                // Up to five cards on each side of the selected one, wrapping around the list
                int min = Math.min(5, items.size() - 1);
                IntProgression range = new IntRange(-min, min, 1);
                ArrayList list = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(range, 10));
                Iterator iterator = range.iterator();
                while (((IntProgressionIterator) iterator).hasNext) {
                    int offset = ((IntIterator) iterator).nextInt();
                    int position = selected + offset;
                    int count = items.size();
                    // Java's % keeps the sign of the dividend, so a negative result is moved into
                    // range: selected 0, offset -2, 10 channels gives -2, then 8.
                    int wrapped = position % count;
                    if (wrapped == 0) {
                        wrapped = 0;
                    } else if (((position ^ count) >> 31 | 1) <= 0) {
                        wrapped += count;
                    }
                    Integer index = wrapped;
                    Integer distance = offset;
                    list.add(new Pair(index, distance));
                }
                // Small lists wrap onto the same index more than once; only the first pair per
                // index is kept. With 4 channels and selection 0, offsets -3..3 map to
                // 1,2,3,0,1,2,3, so only offsets -3..0 survive.
                HashSet seen = new HashSet<>();
                ArrayList unique = new ArrayList<>();
                visible = unique;
                int listSize = list.size();
                int n = 0;
                while (n < listSize) {
                    Object entry = list.get(n);
                    n++;
                    if (seen.add(((Number) ((Pair) entry).first).intValue())) {
                        unique.add(entry);
                    }
                }
                // Remembered so the window survives recompositions until size or selection
                // changes.
                composerImpl.updateRememberedValue(visible);
            }
            Iterable iterable = (List) visible;
            composerImpl.end(false);
            composerImpl.startReplaceGroup(-1797680186);
            for (Pair pair : (Iterable<Pair>) iterable) {
                int index = ((Number) pair.first).intValue();
                int distance = ((Number) pair.second).intValue();
                ChannelEntity entity = (ChannelEntity) items.get(index);
                // The window never reaches beyond 5 on either side, so this cap only matters if it
                // is widened.
                int depth = Math.abs(distance);
                if (depth > 5) {
                    depth = 5;
                }
                // Scale by depth 0..5: 1.0, 0.88, 0.72, 0.56, 0.4, 0.28.
                float scale;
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
                // Alpha by depth 0..5: 1.0, 0.74, 0.52, 0.34, 0.19, 0.08.
                float alpha;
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
                // Vertical offset as a fraction of the maximum height; with a height of 600, depth
                // 1 shifts by about 91.
                float shift;
                if (depth != 0) {
                    float height;
                    float factor;
                    if (depth != 1) {
                        if (depth != 2) {
                            if (depth != 3) {
                                if (depth != 4) {
                                    height = scope.getMaxHeight();
                                    factor = 0.46852F;
                                } else {
                                    height = scope.getMaxHeight();
                                    factor = 0.42593F;
                                }
                            } else {
                                height = scope.getMaxHeight();
                                factor = 0.36111F;
                            }
                        } else {
                            height = scope.getMaxHeight();
                            factor = 0.27037F;
                        }
                    } else {
                        height = scope.getMaxHeight();
                        factor = 0.15185F;
                    }
                    shift = height * factor;
                } else {
                    shift = 0;
                }
                // Cards before the selection (negative distance) move up, cards after it move
                // down.
                float translation = shift * (distance < 0 ? -1.0F : 1.0F);
                boolean locked = LiveScreenSupport.isChannelLocked(entity);
                ModifierCompanion modifier = Modifier.Companion;
                // The centered card draws on top at z 10; the others get 5 - depth, so nearer
                // cards cover farther ones and depth 5 lands at 0.
                Modifier cardModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(ModifierKit.zIndex(modifier, distance == 0 ? 10.0F : 5.0F - depth), 1.0F), cardHeight);
                composerImpl.startReplaceGroup(-146435740);
                // The layer block is rebuilt only when one of its inputs changes.
                boolean layerChanged = composerImpl.changed(centerTop) | composerImpl.changed(translation) | composerImpl.changed(scale) | composerImpl.changed(alpha) | composerImpl.changed(distance);
                Object rememberedLayer = composerImpl.rememberedValue();
                Object layer;
                int cardDistance;
                layerBlock: {
                    if (!layerChanged) {
                        Composer.Companion.getClass();
                        if (rememberedLayer != empty) {
                            layer = rememberedLayer;
                            // cardDistance equals distance on both paths; the title color and
                            // weight below read it.
                            cardDistance = distance;
                            break layerBlock;
                        }
                    }
                    layer = new CardLayerBlock(centerTop, translation, scale, alpha, cardDistance = distance, this.focusState);
                    composerImpl.updateRememberedValue(layer);
                }
                Function1 layerFunction = (Function1) layer;
                composerImpl.end(false);
                Modifier layered = Graphics.graphicsLayer(cardModifier, layerFunction);
                // This padding value is also passed into the lock icon size calculation below.
                float padding = 12;
                Modifier padded = LayoutKit.padding(layered, padding, 0.0F, 2);
                composerImpl.startReplaceGroup(-1797631926);
                Modifier clickModifier;
                // Only an interactive strip gets click handlers, and never on locked channels; all
                // other cards keep the bare modifier.
                if (interactive && !locked) {
                    composerImpl.startReplaceGroup(-146420605);
                    Function1 onIndex = this.onIndexSelected;
                    // The click action is rebuilt when either callback, the index or the channel
                    // changes.
                    boolean clickChanged = composerImpl.changed(onIndex) | composerImpl.changed(index);
                    Function2 onClick = this.onChannelClick;
                    boolean actionChanged = clickChanged | composerImpl.changed(onClick) | composerImpl.changed(entity);
                    Object action = composerImpl.rememberedValue();
                    clickBlock: {
                        if (!actionChanged) {
                            Composer.Companion.getClass();
                            if (action != empty) {
                                break clickBlock;
                            }
                        }
                        action = new CardClickAction(onIndex, index, onClick, entity);
                        composerImpl.updateRememberedValue(action);
                    }
                    Action clickAction = (Action) action;
                    composerImpl.end(false);
                    clickModifier = ModifierExtras.clickable(modifier, false, null, null, clickAction, 15);
                } else {
                    clickModifier = modifier;
                }
                composerImpl.end(false);
                Modifier boxModifier = padded.then(clickModifier);
                Alignment.Companion.getClass();
                MeasurePolicy boxPolicy = BoxKit.rememberBoxMeasurePolicy(Alignments.contentAlignment, false);
                CompositionMarker boxInvocation = CompositionMarkers.invocation;
                long boxKeyHash = composerImpl.compoundKeyHash;
                LocalMap boxLocals = composerImpl.currentLocalMap();
                Modifier boxMaterialized = ModifierKit.materialize(boxModifier, composerImpl);
                UiNode.Companion.getClass();
                NodeConstructor constructor = UiNodeOps.constructor;
                composerImpl.startReusableNode();
                // The 64-bit compound key is folded into an int by xoring its two halves.
                int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
                // A new node is created on first composition; later passes reuse the existing one.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
                NodeUpdater.set(setMeasurePolicy, boxPolicy, composerImpl);
                NodeSetter setLocalMap = UiNodeOps.setLocalMap;
                NodeUpdater.set(setLocalMap, boxLocals, composerImpl);
                Integer boxHashValue = boxHash;
                NodeSetter setKeyHash = UiNodeOps.setKeyHash;
                NodeUpdater.setKeyHash(composerImpl, boxHashValue, setKeyHash);
                NodeAction applyDefaults = UiNodeOps.applyDefaults;
                NodeUpdater.apply(applyDefaults, composerImpl);
                NodeSetter setModifier = UiNodeOps.setModifier;
                NodeUpdater.set(setModifier, boxMaterialized, composerImpl);
                VerticalAlignment rowAlignment = Alignments.rowAlignment;
                // A locked channel shows an accent bar and its upper-cased name instead of the
                // numbered title.
                if (locked) {
                    composerImpl.startReplaceGroup(2132399078);
                    RowMeasurePolicy rowPolicy = RowKit.rowMeasurePolicy(Arrangements.start, rowAlignment, composerImpl, 48);
                    long rowKeyHash = composerImpl.compoundKeyHash;
                    int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                    LocalMap rowLocals = composerImpl.currentLocalMap();
                    Modifier rowMaterialized = ModifierKit.materialize(modifier, composerImpl);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, rowPolicy, composerImpl);
                    NodeUpdater.set(setLocalMap, rowLocals, composerImpl);
                    ComposeNodes.setKeyHashAndApply(rowHash, composerImpl, setKeyHash, composerImpl, applyDefaults);
                    NodeUpdater.set(setModifier, rowMaterialized, composerImpl);
                    BoxKit.box(ModifierExtras.background(SizeModifiers.height(SizeModifiers.width(modifier, 24), two), Color.withAlpha(0.7F, PlayerColors.accent), Graphics.rectangle), composerImpl, 6);
                    LayoutKit.spacer(SizeModifiers.width(modifier, 8), composerImpl);
                    // Locale.ROOT keeps the upper-casing independent of the device language.
                    String label = NameFormat.normalize(entity.getName()).toUpperCase(Locale.ROOT);
                    NullChecks.checkExpression(label, "toUpperCase(...)");
                    long labelColor = Graphics.color(4293385437L);
                    long labelSize = TextUnits.sp(11);
                    FontWeight.Companion.getClass();
                    TextKit.text(label, null, labelColor, labelSize, FontWeight.labelWeight, null, TextUnits.em(1.1), null, 0L, 0, false, 1, 0, null, null,
                            composerImpl, 12782976, 3072, 122706);
                    composerImpl.end(true);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(2133079249);
                    // lockedKeys is looked up as "providerId:remoteId", so its entries must be
                    // built in exactly this form.
                    String key = entity.getProviderId() + ":" + entity.getRemoteId();
                    boolean contains = this.lockedKeys.contains(key);
                    Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    RowMeasurePolicy rowPolicy = RowKit.rowMeasurePolicy(Arrangements.start, rowAlignment, composerImpl, 48);
                    long rowKeyHash = composerImpl.compoundKeyHash;
                    int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                    LocalMap rowLocals = composerImpl.currentLocalMap();
                    Modifier rowMaterialized = ModifierKit.materialize(rowModifier, composerImpl);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, rowPolicy, composerImpl);
                    NodeUpdater.set(setLocalMap, rowLocals, composerImpl);
                    ComposeNodes.setKeyHashAndApply(rowHash, composerImpl, setKeyHash, composerImpl, applyDefaults);
                    NodeUpdater.set(setModifier, rowMaterialized, composerImpl);
                    // The shown number is 1-based: index 0 appears as "1 - Name".
                    String title = index + 1 + " - " + entity.getName();
                    long titleColor;
                    // Only the centered card (distance 0) gets the selected color and weight.
                    if (cardDistance == 0) {
                        Color.Companion.getClass();
                        titleColor = Color.selected;
                    } else {
                        titleColor = PlayerColors.muted;
                    }
                    FontWeight.Companion.getClass();
                    FontWeight titleWeight = cardDistance == 0 ? FontWeight.selectedWeight : FontWeight.normalWeight;
                    Overflow.Companion.getClass();
                    if (!(1.0F > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero");
                    }
                    TextKit.text(title, new WeightModifier(1.0F, true), titleColor, fontSize, titleWeight, null, 0L, null, 0L, 2, false, 1, 0, null, null,
                            composerImpl, 0, 3120, 120784);
                    composerImpl.startReplaceGroup(2126346579);
                    // The lock icon appears only for channels listed in lockedKeys, which this
                    // branch reaches only when the channel is not locked.
                    if (contains) {
                        LayoutKit.spacer(SizeModifiers.width(modifier, 4), composerImpl);
                        ImageVector lockIcon = FavoritesUi.lockIcon();
                        long iconColor = PlayerColors.muted;
                        Icons.icon(lockIcon, "Locked",
                                SizeModifiers.size(modifier,
                                ((Dp) android.support.v4.media.session.a_2.l0(new Dp(0.22F * cardHeight),
                                new Dp(padding), new Dp(17))).value), iconColor, composerImpl, 3120, 0);
                    }
                    LogFormat.endGroups(composerImpl, false, true, false);
                }
                // Closes the card's box node opened above.
                composerImpl.end(true);
            }
            composerImpl.end(false);
            BrushCompanion brushes = Brush.Companion;
            Color.Companion.getClass();
            long clear = Color.clear;
            Color edgeColor = new Color(clear);
            long faded = Graphics.argb(1719277366);
            Color fadedColor = new Color(faded);
            long bright = Graphics.color(4293342576L);
            Color brightColor = new Color(bright);
            long fadedAgain = Graphics.argb(1719277366);
            // Five stops, clear at both ends with the same faded color either side of the bright
            // middle, so the lines fade out toward the edges.
            GradientBrush lineBrush = BrushCompanion.horizontalGradient(brushes, ListFactory.listOf(new Color[]{edgeColor, fadedColor, brightColor, new Color(fadedAgain), new Color(clear)}),
                    0.0F, 0.0F, 14);
            State focus = this.focusState;
            float lineAlpha;
            // The lines are fully opaque while the strip has focus and at 0.42 otherwise.
            if ((Boolean) focus.getValue()) {
                lineAlpha = 1.0F;
            } else {
                lineAlpha = 0.42F;
            }
            float glowHeight = 7;
            // Highlight lines just above and just below the centered card
            Iterator lines = ListFactory.listOf(new Dp[]{new Dp(centerTop - glowHeight), new Dp(centerTop + cardHeight + 5)}).iterator();
            while (lines.hasNext()) {
                float lineTop = ((Dp) lines.next()).value;
                ModifierCompanion modifier = Modifier.Companion;
                Alignment.Companion.getClass();
                BoxScopeImpl boxScope = BoxScopeImpl.instance;
                PositionAlignment lineAlignment = Alignments.lineAlignment;
                // z 20 keeps the glow above every card (at most 10); the 1-unit line below sits at
                // 21, over its glow.
                Modifier glowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(ModifierKit.zIndex(boxScope.align(modifier, lineAlignment), 20.0F), 0.92F), glowHeight);
                composerImpl.startReplaceGroup(-146340552);
                boolean glowChanged = composerImpl.changed(lineTop) | composerImpl.changed(lineAlpha);
                Object glowLayer = composerImpl.rememberedValue();
                glowBlock: {
                    if (!glowChanged) {
                        Composer.Companion.getClass();
                        if (glowLayer != empty) {
                            break glowBlock;
                        }
                    }
                    glowLayer = new LayerBlock(lineTop, lineAlpha, 1);
                    composerImpl.updateRememberedValue(glowLayer);
                }
                Function1 glowFunction = (Function1) glowLayer;
                composerImpl.end(false);
                // Only the glow band reacts to focus through animateWhen; the thin line is drawn
                // without it.
                BoxKit.box(ModifierExtras.brushBackground(FavoritesUi.animateWhen(Graphics.graphicsLayer(glowModifier, glowFunction), (Boolean) focus.getValue()), lineBrush, 6), composerImpl, 0);
                Modifier lineModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(ModifierKit.zIndex(boxScope.align(modifier, lineAlignment), 21.0F), 0.92F), 1);
                composerImpl.startReplaceGroup(-146330559);
                boolean lineChanged = composerImpl.changed(lineTop) | composerImpl.changed(lineAlpha);
                Object lineLayer = composerImpl.rememberedValue();
                lineBlock: {
                    if (!lineChanged) {
                        Composer.Companion.getClass();
                        if (lineLayer != empty) {
                            break lineBlock;
                        }
                    }
                    lineLayer = new LayerBlock(lineTop, lineAlpha, 2);
                    composerImpl.updateRememberedValue(lineLayer);
                }
                Function1 lineFunction = (Function1) lineLayer;
                composerImpl.end(false);
                BoxKit.box(ModifierExtras.brushBackground(Graphics.graphicsLayer(lineModifier, lineFunction), lineBrush, 6), composerImpl, 0);
            }
            CompositionMarker endInvocation = CompositionMarkers.invocation;
        }
        return Unit.INSTANCE;
    }
}
