/*
 * Composes one cell of a favourites grid. The constructor stores the list of FavoriteContentRef
 * items, the Set of remote ids that get a heart, a modifier for the first item, the kind that
 * picks the image scale and the toggle function. Each call to invoke gets an item scope, an index,
 * the composer and change flags. It either skips when nothing changed, or it builds a top-start
 * box that holds a 220-high list item and, for items in the Set, a heart.
 */
package app.recording.actions;


import app.actions.FocusPair;
import app.categories.CategoriesScreenKt;
import app.categories.ToggleCategoryAction;
import app.checks.Intrinsics;
import app.player.ui.PlayerContentLambda;
import app.settings.DeferredSetterAction;
import app.theme.ButtonColors;
import app.theme.ButtonDefaults;
import app.theme.ComposeHelpers;
import app.theme.TextComponent;
import app.theme.ThemeColors;
import app.theme.ThemeLocals;

import app.home.ui.Unit;

import border.BorderStyle;
import border.BorderStyles;

import com.quavezo.player.data.db.CategoryEntity;
import com.quavezo.player.feature.categories.CategoriesViewModel;

import favorites.CacheKeyFactory;
import favorites.FavoriteContentRef;

import m3.FavoritesUi;

import font.FontWeight;

import format.LogFormat;

import functions.Callback0;
import functions.Function2;
import functions.Function4;

import graphics.Color;

import java.util.List;
import java.util.Set;

import lambdas.ComposableLambdas;

import layout.Arrangement;
import layout.BoxLayout;
import layout.BoxLayoutHelper;
import layout.ColumnLayouts;
import layout.ColumnMeasurePolicy;
import layout.RowLayoutHelper;
import layout.RowMeasurePolicy;
import layout.RowScopeInstance;
import layout.SizeModifiers;
import layout.TextLayout;
import layout.WeightModifier;

import localization.AppStrings;

import measure.ContentScale;
import measure.ContentScaleMode;
import measure.ContentScaleValues;
import measure.MeasurePolicy;

import node.ComposeNode;
import node.ComposeNodeSetters;
import node.NodeBlock;
import node.NodeFactory;
import node.NodeSetter;

import preconditions.Preconditions;

import probe.ProbeValue;

import runtime.Composables;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerKt;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.EmptyValue;
import runtime.Layouts;
import runtime.MutableState;
import runtime.RuntimeMarker;
import runtime.RuntimeMarkers;
import runtime.State;

import support.TextFormat;

import ui.Alignment;
import ui.AlignmentCompanion;
import ui.BiasAlignment;
import ui.ComposedModifier;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

/**
 * Blocks of ListItemContent moved out unchanged: the favourites grid (variant 2) row, which only CategoryList variant 8
 * (listed in app/player/ui/CategoryListRemoved.java) builds; the recordings row (variant 0) and the categories row
 * (variant 1) stand in ListItemContent.
 */
public final class ListItemContentRemoved {
    /**
     * Picks the branch in invoke; the constructor always sets 2, and the switch has only its
     * default branch.
     */
    private final int variant;
    /**
     * Indexed by invoke's second argument, so that index must be within the list's bounds.
     */
    private final List items;
    private final Object source;
    private final Object extra;
    private final Object owner;
    private final Object action;
    /**
     * Favorites grid. source is a Set of remote ids that get the heart, extra is a modifier
     * applied only to the first item, and owner picks the image scale.
     */
    public ListItemContentRemoved(List list, Set set, Modifier modifier, CacheKeyFactory cacheKeyFactory, Function2 function2) {
        this.variant = 2;

        this.items = list;
        this.source = set;
        this.extra = modifier;
        this.owner = cacheKeyFactory;
        this.action = function2;
    }

    /**
     * The arguments are, in order, the item scope, the item index, the Composer and the incoming
     * change flags; the result is always Unit.
     */
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            default:
                ProbeValue probeValue = (ProbeValue) obj;
                int intValue6 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int intValue5 = ((Number) obj4).intValue();
                Function2 onToggle = (Function2) this.action;
                // Bits 6 are unset when the caller has not decided whether the scope changed;
                // asking the composer then records 4 for changed or 2 for unchanged.
                if ((intValue5 & 6) == 0) {
                    intValue5 |= ((ComposerImpl) composer3).changed(probeValue) ? 4 : 2;
                }
                // The index works the same way in bits 48: 32 when it changed, 16 when it is the
                // same.
                if ((intValue5 & 48) == 0) {
                    intValue5 |= ((ComposerImpl) composer3).changed(intValue6) ? 32 : 16;
                }
                // Same skip rule as the recordings branch.
                boolean notSkipped3 = (intValue5 & 147) != 146;
                ComposerImpl eVar3 = (ComposerImpl) composer3;
                // For example, with flags 146 (both inputs unchanged plus 128, low bit 0) the mask
                // 147 gives 146, so notSkipped3 is false; the composer then runs the body only if
                // the low bit passed in asks for it.
                if (eVar3.shouldExecute(intValue5 & 1, notSkipped3)) {
                    RuntimeMarker marker3 = RuntimeMarkers.marker;
                    FavoriteContentRef favoriteContentRef = (FavoriteContentRef) this.items.get(intValue6);
                    // This fixed key opens the group that closes at the endGroup call after the
                    // heart.
                    eVar3.startReplaceGroup(1238142197);
                    // Membership is tested by remoteId alone, while the tag below also carries
                    // providerId.
                    boolean contains2 = ((Set) this.source).contains(favoriteContentRef.remoteId);
                    ModifierCompanion modifierCompanion3 = Modifier.Companion;
                    Alignment.Companion.getClass();
                    // The box aligns children to the top start, so the list item sits at the
                    // origin and the heart can be placed against it with its own alignment.
                    MeasurePolicy boxPolicy = BoxLayoutHelper.boxPolicy(AlignmentCompanion.topStart, false);
                    long keyHash4 = eVar3.compoundKeyHash;
                    // Folds the 64-bit key hash into an int by XORing its high half into its low
                    // half; for example, a hash of 0x100000002 gives 3.
                    int i22 = (int) (keyHash4 ^ keyHash4 >>> 32);
                    CompositionLocalMap p15 = eVar3.currentCompositionLocalMap();
                    Modifier materializedModifier4 = ComposedModifier.materialize(modifierCompanion3, eVar3);
                    ComposeNode.Companion.getClass();
                    NodeFactory setFactory3 = ComposeNodeSetters.constructor;
                    // A new layout node is created only while the composer is inserting; on
                    // recomposition the existing node is reused and only its setters run again.
                    eVar3.startReusableNode();
                    if (eVar3.inserting) {
                        eVar3.createNode(setFactory3);
                    } else {
                        eVar3.useNode();
                    }
                    // The measure policy, locals, key hash, node block and modifier are applied to
                    // the node opened just above, before its children are composed.
                    Composables.set(ComposeNodeSetters.setMeasurePolicy, boxPolicy, eVar3);
                    Composables.set(ComposeNodeSetters.setCompositionLocalMap, p15, eVar3);
                    Composables.setInt(eVar3, i22, ComposeNodeSetters.setCompositeKeyHash);
                    Composables.applyBlock(ComposeNodeSetters.nodeBlock, eVar3);
                    Composables.set(ComposeNodeSetters.setModifier, materializedModifier4, eVar3);
                    // For example, provider 3 and remote "42" give "favorite-add:3:42".
                    String tag = "favorite-add:" + favoriteContentRef.providerId + ":" + favoriteContentRef.remoteId;
                    String title2 = favoriteContentRef.title;
                    String image = favoriteContentRef.image;
                    // The first item also carries the modifier passed in by the caller
                    Modifier listItem = SizeModifiers.height(modifierCompanion3, 220).then(intValue6 == 0 ? (Modifier) this.extra : modifierCompanion3);
                    ContentScaleMode scale;
                    // LIVE items scale with fit, and all other kinds crop to fill the 220 height.
                    if ((CacheKeyFactory) this.owner == CacheKeyFactory.LIVE) {
                        ContentScale.Companion.getClass();
                        scale = ContentScaleValues.fit;
                    } else {
                        ContentScale.Companion.getClass();
                        scale = ContentScaleValues.crop;
                    }
                    // The remembered callback has its own group so that its slot stays in the same
                    // place on every pass.
                    eVar3.startReplaceGroup(-419168748);
                    // contains2 is part of the key so the callback is rebuilt after the Set
                    // changes.
                    boolean g06 = eVar3.changed(onToggle) | eVar3.changed(favoriteContentRef) | eVar3.changed(contains2);
                    Object h12 = eVar3.rememberedValue();
                    // Builds the callback on the first pass, when nothing is remembered yet, and
                    // again whenever the toggle function, the item or its membership changes;
                    // otherwise the stored one is reused.
                    if (g06 || h12 == empty) {
                        h12 = new DeferredSetterAction(onToggle, favoriteContentRef, contains2, 1);
                        eVar3.updateRememberedValue(h12);
                    }
                    Callback0 callback0 = (Callback0) h12;
                    // Closes the callback group opened before the remembered value was read.
                    eVar3.end(false);
                    // The list item gets the tag, title, image, sized modifier, remembered click
                    // callback and chosen scale.
                    Dimensions.listItem(tag, title2, image, listItem, null, callback0, scale, 0.0f, null, eVar3, 0, 400);
                    // This group wraps the optional heart so later slots stay aligned whether or
                    // not it is drawn.
                    eVar3.startReplaceGroup(-419166060);
                    if (contains2) {
                        long textColor = Color.fromArgb(4294929274L);
                        long sp3 = Dimensions.sp(24);
                        BiasAlignment topEnd = AlignmentCompanion.topEnd;
                        // Drawn only for remote ids in the Set, aligned to the top end and offset
                        // by 8.
                        TextComponent.text("♥", BoxLayout.offsetBox(TextLayout.instance.align(modifierCompanion3, topEnd), 8), textColor, sp3, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, eVar3, 3462, 0, 131056);
                    }
                    // Closes the groups still open from this cell, including the heart group and
                    // the one opened with the item.
                    LogFormat.endGroup(eVar3, false, true, false);
                } else {
                    // When skipped, the composer jumps past this cell's group and keeps what it
                    // emitted before.
                    eVar3.skipToGroupEnd();
                }
                return Unit.UNIT;
        }
    }
}
