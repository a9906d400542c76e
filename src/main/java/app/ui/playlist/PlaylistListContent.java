/*
 * Composes the playlist screen body inside a BoxWithConstraints by splitting the available height
 * between an optional hero header band and a provider list band. The list band shows either an
 * empty-state message or a nested BoxWithConstraints whose content is a ProviderGridRows. Each
 * provider's FocusRequester is looked up by entity id in itemsById so the grid can wire
 * directional navigation. Header callbacks are stored in the composer's remembered slots and kept
 * until their inputs change. The composer calls invoke with the scope, itself and a changed
 * bitmask, and every group and node start here must be matched by its end in the order shown.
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
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.tasks.LambdaDispatcher;
import app.actions.DispatchTask;
import app.actions.StateActionLambda;
import com.quavezo.player.data.db.ProviderEntity;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PlaylistListContent implements Function3 {
    /**
     * Picks the tighter height split and padding here, and is passed on to ProviderGridRows for
     * its spacing.
     */
    public final boolean compact;
    public final boolean showHeader;
    /**
     * May be null; invoke then passes an empty list plus a flag saying it was null.
     */
    public final List headerItems;
    public final FocusRequester fallbackItem;
    public final List items;
    /**
     * Must hold a FocusRequester for every ProviderEntity id in items, because the lookup in
     * invoke uses MapsKt.getValue.
     */
    public final Map itemsById;
    public final List secondaryItems;
    public final List sections;
    /**
     * Its value is read during composition for the header, so a change to it recomposes this
     * content.
     */
    public final MutableState expandedState;
    public final Function2 onRowAction;
    public final FocusRequester selectedItem;
    public final boolean hasSelection;
    public final FocusRequester focusedItem;
    public final Map selectionById;
    public final boolean showEmpty;
    public final Function0 onDismiss;
    public final Function2 onItemAction;

    public PlaylistListContent(boolean compact, boolean showHeader, List headerItems, FocusRequester fallbackItem, List items, Map itemsById, List secondaryItems, List sections, MutableState expandedState, Function2 onRowAction, FocusRequester selectedItem, boolean hasSelection, FocusRequester focusedItem, Map selectionById, boolean showEmpty, Function0 onDismiss, Function2 onItemAction) {
        this.compact = compact;
        this.showHeader = showHeader;
        this.headerItems = headerItems;
        this.fallbackItem = fallbackItem;
        this.items = items;
        this.itemsById = itemsById;
        this.secondaryItems = secondaryItems;
        this.sections = sections;
        this.expandedState = expandedState;
        this.onRowAction = onRowAction;
        this.selectedItem = selectedItem;
        this.hasSelection = hasSelection;
        this.focusedItem = focusedItem;
        this.selectionById = selectionById;
        this.showEmpty = showEmpty;
        this.onDismiss = onDismiss;
        this.onItemAction = onItemAction;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope $this$BoxWithConstraints = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int iIntValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
        Composer skipComposer;
        // Skip when the scope is unchanged and the composer allows skipping
        if ((((iIntValue & 6) == 0 ? iIntValue | (composer.changed($this$BoxWithConstraints) ? 4 : 2) : iIntValue) & 0x13) == 18
                && (skipComposer = composer).getSkipping()) {
            // When skipping, the whole subtree from the last composition is kept unchanged.
            skipComposer.skipToGroupEnd();
        } else {
            float fB = ComposeFoundationCompat.getMaxHeight($this$BoxWithConstraints);
            boolean compact = this.compact;
            // Header and list bands take 44% and 56% of maxHeight when compact, 50% each
            // otherwise; with maxHeight 540, compact gives 237.6 and 302.4.
            float headerHeight = fB * (compact ? 0.44F : 0.5F);
            float listHeight = ComposeFoundationCompat.getMaxHeight($this$BoxWithConstraints) * (compact ? 0.56F : 0.5F);
            composer.startReplaceGroup(-1155816205);
            boolean showHeader = this.showHeader;
            Map itemsById = this.itemsById;
            List items = this.items;
            Alignment topStart = Alignment.Companion.getTopStart();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The hero header is composed only when showHeader is false; it is then pinned to the
            // top and the list band to the bottom, so the two bands together fill the height.
            if (!showHeader) {
                List headerItems = this.headerItems;
                // A null headerItems is replaced by CollectionsKt.emptyList(), and z records that it was null.
                List list = headerItems == null ? CollectionsKt.emptyList() : headerItems;
                boolean z = headerItems == null;
                MutableState mutableState = this.expandedState;
                boolean zBooleanValue = (Boolean) mutableState.getValue();
                Modifier modifierHeight = ComposeFoundationCompat.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), headerHeight);
                Modifier modifierAlign = boxScope.align(modifierHeight, topStart);
                composer.startReplaceGroup(-1155808379);
                // changedInstance compares by identity, so a new items or itemsById instance with
                // the same contents still rebuilds the ListCallbackTask.
                boolean zChanged = composer.changedInstance(items) | composer.changedInstance(itemsById);
                Object objRememberedValue = composer.rememberedValue();
                FocusRequester selectedItem = this.selectedItem;
                Object empty = Composer.Companion.getEmpty();
                if (zChanged || objRememberedValue == empty) {
                    objRememberedValue = new ListCallbackTask(items, selectedItem, itemsById, 2);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Function0 action = (Function0) objRememberedValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1155805787);
                List list3 = this.secondaryItems;
                List list4 = this.sections;
                // The DispatchTask is kept in its slot until secondaryItems or sections changes
                // instance.
                boolean zChanged2 = composer.changedInstance(list3) | composer.changedInstance(list4);
                Object objRememberedValue2 = composer.rememberedValue();
                if (zChanged2 || objRememberedValue2 == empty) {
                    objRememberedValue2 = new DispatchTask(list3, list4, selectedItem, 2);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                Function0 action2 = (Function0) objRememberedValue2;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1155795878);
                // The StateActionLambda depends only on expandedState, so it is kept for as long
                // as the same MutableState is passed.
                boolean zChanged3 = composer.changed(mutableState);
                Object objRememberedValue3 = composer.rememberedValue();
                if (zChanged3 || objRememberedValue3 == empty) {
                    objRememberedValue3 = new StateActionLambda(mutableState, 10);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                Function0 action4 = (Function0) objRememberedValue3;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1155801285);
                Function2 function2 = this.onRowAction;
                // The row action wraps onRowAction together with expandedState and is rebuilt if
                // either changes.
                boolean zChanged4 = composer.changed(mutableState) | composer.changed(function2);
                Object objRememberedValue4 = composer.rememberedValue();
                if (zChanged4 || objRememberedValue4 == empty) {
                    objRememberedValue4 = new LambdaDispatcher(function2, 7, mutableState);
                    composer.updateRememberedValue(objRememberedValue4);
                }
                Function2 rowAction = (Function2) objRememberedValue4;
                composer.endReplaceGroup();
                // Both the list and whether headerItems was null reach the hero section, along
                // with the remembered callbacks and the current expanded value.
                PlaylistScreensKt.HomeHeroSection(list, z, this.fallbackItem, action, action2, modifierAlign, zBooleanValue, action4, rowAction, composer, 384);
            }
            // Closes the group opened before the showHeader test, so it runs whether or not the
            // header was composed.
            composer.endReplaceGroup();
            Modifier modifierHeight2 = ComposeFoundationCompat.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), listHeight);
            // The list band aligns to the top when showHeader is true and to the bottom otherwise;
            // compact picks the smaller value of each padding pair (10 or 24, 18 or 36, 6 or 10).
            Modifier modifierPadded = ComposeFoundationCompat.padding(boxScope.align(modifierHeight2, showHeader ? topStart : Alignment.Companion.getBottomStart()), 4, compact ? (float) 10 : 24, compact ? 18 : 36,
                    compact ? (float) 6 : 10);
            // Emits the padded Box layout node by hand: an existing node is reused during
            // recomposition and a new one is created only while inserting, then measure policy,
            // composition locals, key hash and modifier are applied.
            MeasurePolicy measurePolicyBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            long keyHash = composer.getCompositeKeyHashCode();
            // The 64-bit composite key hash is folded to an int by XOR-ing its upper and lower
            // halves.
            int i = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierPadded);
            Function0 composeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, measurePolicyBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, i, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, modifierMaterialize, ComposeUiNode.Companion.getSetModifier());
            int size = items.size();
            // Builds one FocusRequester per provider in the same order as items, so position i in
            // arrayList belongs to items.get(i); MapsKt.getValue throws NoSuchElementException for
            // an id with no entry.
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            Iterator it = items.iterator();
            while (it.hasNext()) {
                arrayList.add((FocusRequester) MapsKt.getValue(itemsById, Long.valueOf(((ProviderEntity) it.next()).getId())));
            }
            // With no providers, the band shows a centred column of two texts separated by a
            // 6-unit spacer instead of the grid.
            if (size == 0) {
                composer.startReplaceGroup(-422543510);
                Modifier modifierCompanion = Modifier.Companion;
                Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);
                long keyHash2 = composer.getCompositeKeyHashCode();
                int i2 = (int) (keyHash2 ^ keyHash2 >>> 32);
                CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                Function0 composeFactory2 = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(composeFactory2);
                } else {
                    composer.useNode();
                }
                ComposeRuntimeCompat.set(composer, measurePolicyColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeRuntimeCompat.set(composer, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeRuntimeCompat.init(composer, i2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposeRuntimeCompat.set(composer, modifierMaterialize2, ComposeUiNode.Companion.getSetModifier());
                TvMaterialCompat.Text("No playlist added.", null, ColorKt.Color(4292467946L), TextUnitKt.getSp(18), 0, FontWeight.Companion.getSemiBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 200070, 0);
                SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, 6), composer, 0);
                TvMaterialCompat.Text("Add one from Settings > Account & Legal.", null, ColorKt.Color(4289307569L), TextUnitKt.getSp(13), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 3462, 0);
                // Closes the column node; the outer Box node is closed after the if/else.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-421456805);
                Modifier fillMaxSize2 = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                // The grid gets its own BoxWithConstraints so ProviderGridRows measures against
                // the padded band, and rememberComposableLambda keeps one lambda instance for this
                // key across recompositions. Fields are passed under other names: selectedItem
                // becomes trailingItem, hasSelection hasLeadingRow, fallbackItem leadingItem,
                // focusedItem bottomItem, items entities, selectionById itemStates, showEmpty
                // showActions, onDismiss onItemClick and onItemAction onEntityAction.
                BoxWithConstraintsKt.BoxWithConstraints(fillMaxSize2, null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(-388325459, true, new ProviderGridRows(this.compact, size, arrayList, this.selectedItem, this.hasSelection, this.fallbackItem, this.focusedItem, items, this.selectionById, this.showEmpty, this.onDismiss, this.onItemAction), composer, 54),
                        composer, 3078, 6);
                composer.endReplaceGroup();
            }
            // Closes the Box node started before the branch; each branch ends its own group and
            // inner nodes first, so this matches.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
