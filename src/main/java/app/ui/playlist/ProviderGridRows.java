/*
 * Lays out up to six provider cards as two rows of three inside a column, sizing each cell from
 * the constraints of the enclosing BoxWithConstraints. For each occupied cell it works out the
 * FocusRequester to move to on left, right, up and down. It uses neighbouring cells where they
 * exist and otherwise the supplied trailingItem, leadingItem or bottomItem, and wraps each target
 * in a remembered FocusRequestAction. Cells past itemCount are filled with spacers of card size so
 * the rows keep their shape. items and entities are read by the same cell index, and itemStates by
 * the entity's id.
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

import app.focus.FocusRequestAction;
import app.parental.ActionLambda2;
import com.quavezo.player.data.db.ProviderEntity;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ProviderGridRows implements Function3 {
    public final boolean compact;
    /**
     * Number of cells that get a card; indexes from itemCount up to 5 get a spacer, and items and
     * entities need at least this many elements.
     */
    public final int itemCount;
    public final ArrayList items;
    /**
     * Target for moving right from the last column or from the last card.
     */
    public final FocusRequester trailingItem;
    /**
     * When false, the top row has no up action at all.
     */
    public final boolean hasLeadingRow;
    public final FocusRequester leadingItem;
    /**
     * Target for moving down from the second row, and from top-row cells with no card beneath
     * them.
     */
    public final FocusRequester bottomItem;
    public final List entities;
    /**
     * Looked up by entity id; a missing id yields null, which is handed to the card as its status.
     */
    public final Map itemStates;
    public final boolean showActions;
    public final Function0 onItemClick;
    public final Function2 onEntityAction;

    public ProviderGridRows(boolean compact, int itemCount, ArrayList items, FocusRequester trailingItem, boolean hasLeadingRow, FocusRequester leadingItem, FocusRequester bottomItem, List entities, Map itemStates, boolean showActions, Function0 onItemClick, Function2 onEntityAction) {
        this.compact = compact;
        this.itemCount = itemCount;
        this.items = items;
        this.trailingItem = trailingItem;
        this.hasLeadingRow = hasLeadingRow;
        this.leadingItem = leadingItem;
        this.bottomItem = bottomItem;
        this.entities = entities;
        this.itemStates = itemStates;
        this.showActions = showActions;
        this.onItemClick = onItemClick;
        this.onEntityAction = onEntityAction;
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
            skipComposer.skipToGroupEnd();
        } else {
            boolean z = this.compact;
            float horizontalSpacing = z ? 14 : 28;
            float verticalSpacing = z ? 8 : 20;
            // Three columns share the width left after two gaps; non-compact with maxWidth 900
            // gives (900 − 2 × 28) / 3 ≈ 281.3 per cell.
            float width = (ComposeFoundationCompat.getMaxWidth($this$BoxWithConstraints) - horizontalSpacing * 2.0F) / 3.0F;
            // Two rows share the height left after one gap, and non-compact cells are then cut to
            // two thirds: maxHeight 300 gives (300 − 20) / 2 × 0.667 ≈ 93.3, while compact gives
            // (300 − 8) / 2 = 146.
            float cellHeight = (ComposeFoundationCompat.getMaxHeight($this$BoxWithConstraints) - verticalSpacing) / 2.0F;
            if (!z) {
                cellHeight *= 0.6666667F;
            }
            Modifier modifierCompanion = Modifier.Companion;
            // The column is aligned to centerStart, so when the shorter non-compact rows leave
            // space over, the grid sits vertically centred at the start edge.
            Modifier modifierAlign = BoxScopeInstance.INSTANCE.align(modifierCompanion, Alignment.Companion.getCenterStart());
            // Emits the column node by hand, spacing rows by verticalSpacing; the node is reused
            // on recomposition and created only while inserting.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(ComposeFoundationCompat.spacedBy(verticalSpacing), Alignment.Companion.getStart(), composer, 0);
            long jCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            // The key hash is folded to an int the same way as for any hand-emitted node: upper
            // half XOR lower half.
            int i = (int) (jCurrentCompositeKeyHash ^ jCurrentCompositeKeyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierAlign);
            Function0 composeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, measurePolicyColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, i, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, modifierMaterialize, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-775938881);
            // Two rows of three cells each
            for (int row = 0; row < 2; row++) {
                // Each row is its own Row node with horizontalSpacing between cells, opened and
                // closed inside this loop.
                Arrangement.HorizontalOrVertical rowArrangement = ComposeFoundationCompat.spacedBy(horizontalSpacing);
                Modifier rowModifier = Modifier.Companion;
                MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Companion.getTop(), composer, 0);
                long jCurrentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                int i2 = (int) (jCurrentCompositeKeyHash2 ^ jCurrentCompositeKeyHash2 >>> 32);
                CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composer, rowModifier);
                Function0 composeFactory2 = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(composeFactory2);
                } else {
                    composer.useNode();
                }
                ComposeRuntimeCompat.set(composer, measurePolicyRowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeRuntimeCompat.set(composer, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeRuntimeCompat.init(composer, i2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposeRuntimeCompat.set(composer, modifierMaterialize2, ComposeUiNode.Companion.getSetModifier());
                composer.startReplaceGroup(1447780748);
                for (int column = 0; column < 3; column++) {
                    // Cells are numbered row-major, so row 1, column 2 is index 5, and at most six
                    // providers are ever shown.
                    int index = row * 3 + column;
                    int count = this.itemCount;
                    if (index < count) {
                        composer.startReplaceGroup(1931685230);
                        ArrayList items = this.items;
                        FocusRequester current = (FocusRequester) items.get(index);
                        // Neighbouring cells used for directional navigation
                        FocusRequester left = column > 0 && index - 1 >= 0 ? (FocusRequester) items.get(index - 1) : null;
                        // Right stays in the row only while a next card exists; with four items,
                        // index 3 has no index 4 and moves right to trailingItem.
                        FocusRequester right = column < 2 && index + 1 < count ? (FocusRequester) items.get(index + 1) : this.trailingItem;
                        FocusRequester up;
                        // Up from row 1 is the card three places back, which is below itemCount
                        // because it is a row-0 index; row 0 goes to leadingItem only when
                        // hasLeadingRow is set.
                        if (index - 3 >= 0) {
                            up = (FocusRequester) items.get(index - 3);
                        } else if (this.hasLeadingRow) {
                            up = this.leadingItem;
                        } else {
                            up = null;
                        }
                        // Down from row 0 goes to index + 3 while that is below itemCount, else to
                        // bottomItem. With five items, index 2 falls back.
                        FocusRequester down = row == 0 && index + 3 < count ? (FocusRequester) items.get(index + 3) : this.bottomItem;
                        // entities must line up with items by index; the card shows this entity
                        // and its status from itemStates.
                        ProviderEntity providerEntity = (ProviderEntity) this.entities.get(index);
                        Modifier modifierHeight = ComposeFoundationCompat.height(ComposeFoundationCompat.width(Modifier.Companion, width), cellHeight);
                        Long id = providerEntity.getId();
                        PlaylistAccountStatus playlistAccountStatus = (PlaylistAccountStatus) this.itemStates.get(id);
                        // Left and up are optional, so their remember calls sit in nested replace
                        // groups inside an outer group that keeps the slot layout consistent when
                        // a neighbour appears or disappears between recompositions.
                        composer.startReplaceGroup(1447829143);
                        Object empty = Composer.Companion.getEmpty();
                        Function0 actionFactory;
                        if (left == null) {
                            actionFactory = null;
                        } else {
                            composer.startReplaceGroup(-912913842);
                            boolean zChanged = composer.changed(left);
                            Object objRememberedValue = composer.rememberedValue();
                            // A new FocusRequestAction is made only when zChanged is true or the
                            // slot holds empty; otherwise the stored one is reused.
                            if (zChanged || objRememberedValue == empty) {
                                objRememberedValue = new FocusRequestAction(left, 16);
                                composer.updateRememberedValue(objRememberedValue);
                            }
                            actionFactory = (Function0) objRememberedValue;
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(1447832248);
                        // Right and down are not tested for null, so their actions are remembered
                        // directly, each keyed on its own target.
                        boolean zChanged2 = composer.changed(right);
                        Object objRememberedValue2 = composer.rememberedValue();
                        if (zChanged2 || objRememberedValue2 == empty) {
                            objRememberedValue2 = new FocusRequestAction(right, 17);
                            composer.updateRememberedValue(objRememberedValue2);
                        }
                        Function0 action = (Function0) objRememberedValue2;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(1447835607);
                        Function0 actionFactory3;
                        if (up == null) {
                            actionFactory3 = null;
                        } else {
                            composer.startReplaceGroup(-912907378);
                            boolean zChanged3 = composer.changed(up);
                            Object objRememberedValue3 = composer.rememberedValue();
                            if (zChanged3 || objRememberedValue3 == empty) {
                                objRememberedValue3 = new FocusRequestAction(up, 18);
                                composer.updateRememberedValue(objRememberedValue3);
                            }
                            actionFactory3 = (Function0) objRememberedValue3;
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(1447838679);
                        boolean zChanged4 = composer.changed(down);
                        Object objRememberedValue4 = composer.rememberedValue();
                        if (zChanged4 || objRememberedValue4 == empty) {
                            objRememberedValue4 = new FocusRequestAction(down, 19);
                            composer.updateRememberedValue(objRememberedValue4);
                        }
                        Function0 action2 = (Function0) objRememberedValue4;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(1447842497);
                        boolean showActions = this.showActions;
                        Function0 onItemClick = this.onItemClick;
                        Function2 onEntityAction = this.onEntityAction;
                        // The click action is rebuilt when showActions, either callback or the
                        // entity changes, so the stored callback follows the current entity.
                        boolean zChanged5 = composer.changed(showActions) | composer.changed(onItemClick) | composer.changed(onEntityAction) | composer.changed(providerEntity);
                        Object objRememberedValue5 = composer.rememberedValue();
                        if (zChanged5 || objRememberedValue5 == empty) {
                            objRememberedValue5 = new ActionLambda2(showActions, onItemClick, onEntityAction, providerEntity, 2);
                            composer.updateRememberedValue(objRememberedValue5);
                        }
                        Function0 action4 = (Function0) objRememberedValue5;
                        composer.endReplaceGroup();
                        // The card receives the cell size, entity, status, its own requester and
                        // the four navigation actions, where left and up may be null.
                        PlaylistScreensKt.PlaylistEntryCard(modifierHeight, providerEntity, playlistAccountStatus, current, actionFactory, action, actionFactory3, action2, action4, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        // Empty placeholder keeps the grid aligned
                        composer.startReplaceGroup(1934273420);
                        // The spacer has the same width and height as a card, so an incomplete row
                        // keeps its column positions.
                        SpacerKt.Spacer(ComposeFoundationCompat.height(ComposeFoundationCompat.width(Modifier.Companion, width), cellHeight), composer, 0);
                        composer.endReplaceGroup();
                    }
                }
                // Closes the per-cell group and then the row node, matching the starts at the top
                // of the row loop.
                composer.endReplaceGroup();
                composer.endNode();
            }
            // Closes the rows group and then the column node opened before the loop.
            composer.endReplaceGroup();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
