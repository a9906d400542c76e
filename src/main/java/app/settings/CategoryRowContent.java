/*
 * Renders one lazy-list item per category on a settings screen: a row with the category's name and
 * a Visible/Hidden label, four move entries (first, up one, down one, last) and a
 * folder-visibility entry. invoke reads the category at the item index and marks it hidden when
 * its kind:providerId:remoteId key is in knownKeys. It works out each move's target index against
 * the size of rows. The onMove, onLongPress and onSelect callbacks are wrapped in remembered
 * action objects that are rebuilt only when their inputs change. selectedState and sharedState are
 * passed to every move entry to mark and clear a highlighted move action.
 */
package app.settings;

import app.parental.ActionTask;
import app.parental.ParentalRowContent;
import app.playlist.NavDirection;
import app.series.DeferredAction;
import app.series.PagingSourceFactory;
import app.tasks.ScreenContent;
import com.quavezo.player.data.db.CategoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import androidx.compose.runtime.State;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;

/**
 * Item content lambda for a lazy list, called with the item scope, the item index, the Composer
 * and the caller's changed flags.
 */
public final class CategoryRowContent implements Function4 {
    /**
     * Indexed directly by the item index with no bounds check, so it must hold an entry for every
     * index the list asks for.
     */
    public final List categories;
    /**
     * Membership of a category's kind:providerId:remoteId key marks it hidden; a missing key means
     * visible.
     */
    public final Set knownKeys;
    public final Function2 onSelect;
    /**
     * Only its size is read here, as the upper bound when clamping move targets; it is a separate
     * list from categories.
     */
    public final List rows;
    public final Function0 onMove;
    public final Function3 onLongPress;
    /**
     * Holds a CategoryMoveFocus or null, is read by every item in the list, and is handed with
     * sharedState to each move entry's dismiss action.
     */
    public final MutableState selectedState;
    /**
     * Captured by the dismiss and long-press action objects of every move entry.
     */
    public final MutableState sharedState;

    public CategoryRowContent(List categories, Set knownKeys, Function2 onSelect, List rows, Function0 onMove, Function3 onLongPress,
            MutableState selectedState, MutableState sharedState) {
        this.categories = categories;
        this.knownKeys = knownKeys;
        this.onSelect = onSelect;
        this.rows = rows;
        this.onMove = onMove;
        this.onLongPress = onLongPress;
        this.selectedState = selectedState;
        this.sharedState = sharedState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        LazyItemScope itemScope = (LazyItemScope) o;
        int index = ((Number) o1).intValue();
        Composer composer = (Composer) o2;
        int changed = ((Number) o3).intValue();
        int dirty;
        // Bits 1-2 of the flags describe itemScope and bits 4-5 describe index; when the caller
        // left a slot at 0 (unknown), composer.changed fills it with 4 or 32 for changed, 2 or 16
        // for same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when the bits under 0x93 equal 146 (0x92): scope and index both
        // report same (2 and 16), bit 0x80 is set and bit 1 is clear; any other combination
        // composes the item.
        boolean shouldCompose = (dirty & 0x93) != 146;
        int forceFlag = dirty & 1;
        if (composer.shouldExecute(shouldCompose, forceFlag)) {
            CategoryEntity entity = (CategoryEntity) categories.get(index);
            composer.startReplaceGroup(-1838114980);
            // Example: kind "live", providerId 3 and remoteId "12" give the key "live:3:12".
            String key = entity.getKind() + ":" + entity.getProviderId() + ":" + entity.getRemoteId();
            boolean hidden = knownKeys.contains(key);
            boolean visible = !hidden;
            long providerId = entity.getProviderId();
            String kind = entity.getKind();
            String remoteId = entity.getRemoteId();
            composer.startReplaceGroup(-1444766939);
            // The requester list is recreated when any of the three key parts changes, so a
            // different category landing at this index gets fresh requesters instead of the
            // previous category's.
            boolean keysChanged = composer.changed(providerId) | composer.changed(kind) | composer.changed(remoteId);
            Object requestersHolder = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // One focus requester per move action plus one for the visibility entry.
            if (keysChanged || requestersHolder == empty) {
                ArrayList requesters = new ArrayList<>(5);
                requestersHolder = requesters;
                // Indexes 0-3 go to the move entries in FIRST, UP, DOWN, LAST order and index 4 to
                // the folder entry, so the count of 5 must match those users.
                for (int n = 0; n < 5; n++) {
                    requesters.add(new FocusRequester());
                }
                composer.updateRememberedValue(requestersHolder);
            }
            List focusRequesters = (List) requestersHolder;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1444763402);
            Object focusedHolder = composer.rememberedValue();
            // Created only on first composition and not reset when the category keys change; its
            // value chooses between the two row background colors below.
            if (focusedHolder == empty) {
                focusedHolder = ComposeRuntimeCompat.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedHolder);
            }
            MutableState focused = (MutableState) focusedHolder;
            composer.endReplaceGroup();
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            composer.startReplaceGroup(-1444759312);
            Object focusHandlerHolder = composer.rememberedValue();
            if (focusHandlerHolder == empty) {
                // The focus-change handler is built once around the focused state and passed to
                // onFocusChanged on the whole row.
                focusHandlerHolder = new StateToValueMapper(focused, 0);
                composer.updateRememberedValue(focusHandlerHolder);
            }
            Function1 onFocusChanged = (Function1) focusHandlerHolder;
            composer.endReplaceGroup();
            // focusGroup wraps the row so the focus change is seen for the row as a whole while
            // focus moves among its inner entries.
            Modifier focusable = FocusableKt.focusGroup(FocusChangedModifierKt.onFocusChanged(fillWidth, onFocusChanged));
            long background = ColorKt.Color(((Boolean) focused.getValue()).booleanValue() ? 4280950054L : 4279703328L);
            float largeSpacing = 10;
            Modifier withBackground = ComposeFoundationCompat.background(focusable, background, ComposeFoundationCompat.RoundedCornerShape(largeSpacing));
            float smallSpacing = 5;
            Modifier padded = ComposeFoundationCompat.padding(withBackground, largeSpacing, smallSpacing);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeFoundationCompat.spacedBy(smallSpacing), centerVertically, composer, 54);
            long rowHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash into an int by XORing its high and low halves,
            // since the node's key-hash setter takes an int.
            int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Row node: title and state on the left, move actions on the right.
            composer.startReusableNode();
            // A new layout node is created only while inserting; otherwise the node already in
            // this slot is reused and the set calls below update it.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, rowLocals, setLocals);
            Integer rowKey = rowKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, rowKey, setKeyHash);
            Function1 applyReuse = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, applyReuse);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, rowModifier, setModifier);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true lets the text column take whatever width the action entries
            // leave.
            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            long columnHash = composer.getCompositeKeyHashCode();
            int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
            // The column node is nested inside the row node and closed by the endNode right after
            // the two texts, so the action entries become siblings of the column inside the row.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, columnPolicy, setMeasurePolicy);
            ComposeRuntimeCompat.set(composer, columnLocals, setLocals);
            Integer columnKey = columnKeyHash;
            ComposeRuntimeCompat.init(composer, columnKey, setKeyHash);
            ComposeRuntimeCompat.reconcile(composer, applyReuse);
            ComposeRuntimeCompat.set(composer, columnModifier, setModifier);
            String name = entity.getName();
            long titleColor = ComposeUiCompat.getWhite();
            long titleSize = TextUnitKt.getSp(15);
            TvMaterialCompat.Text(name, null, titleColor, titleSize, 0, null, null, 0L, null, 0, 0L, 2, false, 1, 0, null, null, 120818, composer, 3456, 3120);
            // The status text and its color both follow hidden.
            TvMaterialCompat.Text(!hidden ? "Visible" : "Hidden", null, ColorKt.Color(!hidden ? 4287027892L : 4290230471L),
                    TextUnitKt.getSp(11), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 3072, 0);
            composer.endNode();
            // The list order fixes each entry's position, which is both its focus-requester index
            // and the index handed to its move and focus actions.
            Iterable directions = CollectionsKt.listOf(new NavDirection[]{NavDirection.FIRST, NavDirection.UP, NavDirection.DOWN, NavDirection.LAST});
            composer.startReplaceGroup(189709219);
            int position = 0;
            for (Object item : directions) {
                int nextPosition = position + 1;
                if (position < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                NavDirection direction = (NavDirection) item;
                // Keying the group by direction ties each entry's remembered actions to its
                // direction rather than to its slot in the loop.
                composer.startMovableGroup(1970884723, direction);
                int size = rows.size();
                // Index the category would land on; stays at the current index when that is out of range.
                int target;
                // Example with size 5 and index 0: FIRST gives 0, UP clamps -1 to 0, DOWN gives 1,
                // LAST gives 4; at index 4, DOWN clamps 5 to 4.
                if (size > 0 && index >= 0 && index < size) {
                    switch (direction) {
                        case FIRST:
                            target = 0;
                            break;
                        case UP:
                            target = index - 1;
                            if (target < 0) {
                                target = 0;
                            }
                            break;
                        case DOWN:
                            target = index + 1;
                            if (target > size - 1) {
                                target = size - 1;
                            }
                            break;
                        case LAST:
                            target = size - 1;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                } else {
                    target = index;
                }
                String label;
                switch (direction) {
                    case FIRST:
                        label = "Move to first";
                        break;
                    case UP:
                        label = "Move up one";
                        break;
                    case DOWN:
                        label = "Move down one";
                        break;
                    case LAST:
                        label = "Move to last";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                String description = label + ": " + entity.getName();
                // The jump moves FIRST and LAST use SelectedColor; the single steps UP and DOWN
                // use UnselectedColor.
                long color = direction != NavDirection.FIRST && direction != NavDirection.LAST ? CategoryListKt.UnselectedColor : CategoryListKt.SelectedColor;
                FocusRequester requester = (FocusRequester) focusRequesters.get(position);
                // A move counts as possible only when its target differs from the current index,
                // so FIRST and UP are false at index 0, DOWN and LAST at the last index.
                boolean canMove = target != index;
                composer.startReplaceGroup(1970908021);
                boolean positionChanged = composer.changed(position);
                Function0 move = onMove;
                // The move action is rebuilt when position, onMove or the requester list instance
                // changes, and captures all three.
                boolean moveChanged = positionChanged | composer.changed(move) | composer.changedInstance(focusRequesters);
                Object moveHolder = composer.rememberedValue();
                if (moveChanged || moveHolder == empty) {
                    moveHolder = new IndexedActionRunner(position, move, focusRequesters);
                    composer.updateRememberedValue(moveHolder);
                }
                Function0 moveAction = (Function0) moveHolder;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1970912295);
                // The focus action is rebuilt only when the requester list instance or position
                // changes.
                boolean focusChanged = composer.changedInstance(focusRequesters) | composer.changed(position);
                Object focusHolder = composer.rememberedValue();
                if (focusChanged || focusHolder == empty) {
                    focusHolder = new DeferredAction(position, 1, focusRequesters);
                    composer.updateRememberedValue(focusHolder);
                }
                Function0 focusAction = (Function0) focusHolder;
                composer.endReplaceGroup();
                State moveFocusState = selectedState;
                CategoryMoveFocus moveFocus = (CategoryMoveFocus) moveFocusState.getValue();
                boolean highlighted;
                // An entry is highlighted only when the shared move focus names this category's
                // remoteId and this entry's direction; null means no entry in the list is
                // highlighted.
                if (moveFocus != null && Intrinsics.areEqual(moveFocus.id, entity.getRemoteId()) && moveFocus.action == direction) {
                    highlighted = true;
                } else {
                    highlighted = false;
                }
                composer.startReplaceGroup(1970918750);
                Object dismissHolder = composer.rememberedValue();
                MutableState shared = sharedState;
                // Created once per entry with no changed-inputs check; it holds both shared
                // states.
                if (dismissHolder == empty) {
                    dismissHolder = new ActionTask(moveFocusState, 1, shared);
                    composer.updateRememberedValue(dismissHolder);
                }
                Function0 dismissAction = (Function0) dismissHolder;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1970921422);
                Function3 longPress = onLongPress;
                // Rebuilt when onLongPress, the category or the direction changes; it also
                // captures sharedState.
                boolean longPressChanged = composer.changed(longPress) | composer.changed(entity) | composer.changed(direction);
                Object longPressHolder = composer.rememberedValue();
                if (longPressChanged || longPressHolder == empty) {
                    longPressHolder = new PagingSourceFactory(longPress, entity, direction, shared, 1);
                    composer.updateRememberedValue(longPressHolder);
                }
                Function0 longPressAction = (Function0) longPressHolder;
                composer.endReplaceGroup();
                // Move entries pass null where the folder entry passes its checked state, and
                // their icon content is built from the entry's direction.
                CategoryListKt.CategoryItem(description, color, requester, canMove, null, moveAction, focusAction, highlighted, dismissAction, null,
                        longPressAction, ComposableLambdaKt.rememberComposableLambda(664931919, true, new ScreenContent(1, direction), composer, 54),
                        composer, 100663296, 48, 528);
                composer.endReplaceGroup();
                position = nextPosition;
            }
            composer.endReplaceGroup();
            // The folder entry takes requester 4, passes false for canMove and highlighted, and
            // null for the dismiss action.
            String folderLabel = "Show folder: " + entity.getName();
            long folderColor = CategoryListKt.SelectedColor;
            FocusRequester folderRequester = (FocusRequester) focusRequesters.get(4);
            Boolean checked = visible;
            composer.startReplaceGroup(189762169);
            boolean requestersChanged = composer.changedInstance(focusRequesters);
            Object folderActionHolder = composer.rememberedValue();
            if (requestersChanged || folderActionHolder == empty) {
                // Rebuilt only when the requester list instance changes.
                folderActionHolder = new EntryMapBuilder(0, focusRequesters);
                composer.updateRememberedValue(folderActionHolder);
            }
            Function0 folderAction = (Function0) folderActionHolder;
            composer.endReplaceGroup();
            composer.startReplaceGroup(189763733);
            Object noActionHolder = composer.rememberedValue();
            if (noActionHolder == empty) {
                // The shared no-op fills the slot where move entries pass their focus action.
                noActionHolder = NoOpAction.INSTANCE;
                composer.updateRememberedValue(noActionHolder);
            }
            Function0 noAction = (Function0) noActionHolder;
            composer.endReplaceGroup();
            composer.startReplaceGroup(189764850);
            Function2 select = onSelect;
            // Rebuilt when onSelect, the category or visible changes, so the toggle always
            // captures the current visibility together with the entity.
            boolean toggleChanged = composer.changed(select) | composer.changed(entity) | composer.changed(visible);
            Object toggleHolder = composer.rememberedValue();
            if (toggleChanged || toggleHolder == empty) {
                toggleHolder = new CategoryToggleAction(select, entity, visible, 0);
                composer.updateRememberedValue(toggleHolder);
            }
            Function0 toggleAction = (Function0) toggleHolder;
            composer.endReplaceGroup();
            CategoryListKt.CategoryItem(folderLabel, folderColor, folderRequester, false, checked, folderAction, noAction, false, null, null,
                    toggleAction, ComposableLambdaKt.rememberComposableLambda(-1262877506, true, new ParentalRowContent(2, visible), composer, 54),
                    composer, 1572912, 48, 904);
            // Closes the row node; the loop's replace group and the column are already closed,
            // keeping groups and nodes balanced.
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            // Skipping keeps this item's previous composition as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
