package app.parental;

import app.filter.FilterScreenKt;
import app.compat.ComposeMaterial3Compat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.coroutine.tasks.WorkLambda;
import app.shadow.FocusBorders;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.focus.FocusRequester;
import app.player.ui.WarmupCoroutineKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Composer;
import app.settings.LocationRowContent;
import app.compat.ComposeFoundationCompat;
import androidx.compose.ui.Modifier;

/**
 * One function object serves four composables. The constructor chosen fixes variant, and the three
 * shared fields then hold different types per variant. The casts in invoke only hold when each
 * field was filled by the matching constructor. In variant 0 state and folder are callbacks. In 1
 * folder is the entity and state the clear action. In 2 state is the name state and folder the
 * rename callback. In 3 state is the focus requester and folder the content lambda.
 */
public final class FolderActionsLambda implements Function2 {
    public final int variant;
    public final Object folder;
    public final Function0 onConfirm;
    public final Object state;

    public FolderActionsLambda(Function0 action, Function0 action2, Function1 function1) {
        this.variant = 0;
        this.onConfirm = action;
        this.state = action2;
        this.folder = function1;
    }

    public FolderActionsLambda(FocusRequester focusRequester, ComposableLambda composableLambda, Function0 action) {
        this.variant = 3;
        this.state = focusRequester;
        this.folder = composableLambda;
        this.onConfirm = action;
    }


    /**
     * changedObj carries the caller's change bits, and every branch returns Unit.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int classId = variant;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object folder = this.folder;
        Object state = this.state;
        switch (classId) {
            case 0:
                {
                    // PIN keypad: four rows of three keys
                    Composer composer = (Composer) composerObj;
                    // Low two bits equal to 2 mean the caller reported no changed inputs. Only
                    // then may the composer skip the whole body, and skipToGroupEnd stands in for
                    // every group and node this case would emit.
                    if ((((Number) changedObj).intValue() & 3) == 2) {
                        Composer composerImpl = composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                                        Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    float spacing = 6;
                    Arrangement.HorizontalOrVertical arrangement = ComposeFoundationCompat.spacedBy(spacing);
                    Function0 stateCallback = (Function0) state;
                    Function1 folderCallback = (Function1) folder;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getCenterHorizontally(), composer, 6);
                    long keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                    // fold the 64-bit key hash into an int
                    int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    Composer composerImpl = composer;
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // On first composition a new layout node is created. On recomposition the node
                    // already at this slot is reused and the setters below update it in place.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // The setter order is the same in every node block here: measure policy,
                    // composition locals, key hash, deactivation check, then the modifier, which
                    // was materialized against this composer before the node started.
                    ComposeRuntimeCompat.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeRuntimeCompat.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeRuntimeCompat.init(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeRuntimeCompat.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // Each group opened with startReplaceGroup must be closed with end(false) in
                    // reverse order of opening. The integer key only has to stay stable for this
                    // call site.
                    composerImpl.startReplaceGroup(299801614);
                    // Twelve keys in four rows of three. The label is both passed to the click
                    // handler and used in the test tag, so changing a label changes both.
                    Iterator iterator = CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new String[]{"1", "2", "3"}),
                            CollectionsKt.listOf(new String[]{"4", "5", "6"}), CollectionsKt.listOf(new String[]{"7", "8", "9"}),
                            CollectionsKt.listOf(new String[]{"Clear", "0", "\u232b"})}).iterator();
                    while (iterator.hasNext()) {
                        Iterable row = (List) iterator.next();
                        Modifier rowWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        Arrangement.HorizontalOrVertical rowArrangement = ComposeFoundationCompat.spacedBy(spacing);
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Companion.getCenterVertically(), composer, 6);
                        long rowKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                        // This is the same fold as for the column. A hash of 0x0000000100000002
                        // gives 1 ^ 2 = 3.
                        int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                        CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowWidth);
                            Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(rowConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeRuntimeCompat.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeRuntimeCompat.set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposeRuntimeCompat.init(composer, rowHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposeRuntimeCompat.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
                        composerImpl.startReplaceGroup(-2026881712);
                        for (String key : (Iterable<String>) row) {
                            Modifier.Companion companion = Modifier.Companion;
                            if (!(1.0F > 0.0)) {
                                throw new IllegalArgumentException("invalid weight; must be greater than zero");
                            }
                            // Weight 1 with fill=true gives every key an equal share of the row
                            // width after the 6 spacing. A 300-wide row has two gaps, leaving 288,
                            // which is 96 per key.
                            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                            // The minimum height of 48 keeps keys tall in a short row. The tag is
                            // "mobile_pin_key_" plus the label, e.g. "mobile_pin_key_7" or
                            // "mobile_pin_key_Clear".
                            Modifier tagged = TestTagKt.testTag(ComposeFoundationCompat.heightIn(weight, 48, 0.0F, 2), "mobile_pin_key_" + key);
                            float cornerRadius = 12;
                            Modifier outlined = FocusBorders.focusBorder(tagged, ComposeFoundationCompat.RoundedCornerShape(cornerRadius), null, 1, 6);
                            PaddingValues defaultPadding = ButtonDefaults.INSTANCE.getContentPadding();
                            long containerColor = ColorKt.Color(4280886578L);
                            ButtonColors buttonColors = ComposeMaterial3Compat.buttonColors(containerColor, ComposeUiCompat.getWhite(), 0L, 0L, 12, composer, 0);
                            float horizontalPadding = 4;
                            float verticalPadding = 8;
                            PaddingValues padding = ComposeFoundationCompat.PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                            RoundedCornerShape shape = ComposeFoundationCompat.RoundedCornerShape(cornerRadius);
                            composerImpl.startReplaceGroup(-822770637);
                            boolean keyChanged = composerImpl.changed(key);
                            Function0 onConfirm = this.onConfirm;
                            // The non-short-circuit | makes every changed() call run on each pass.
                            // Each call compares and stores its own slot, so stopping at the first
                            // true would leave later slots unread and out of step on the next
                            // recomposition.
                            boolean invalid = keyChanged | composerImpl.changed(onConfirm) | composerImpl.changed(stateCallback)
                                    | composerImpl.changed(folderCallback);
                            Object remembered = composerImpl.rememberedValue();
                            // The click handler is rebuilt only when the key label or one of the
                            // three callbacks changed, or when the slot still holds the empty
                            // sentinel on first composition. Otherwise the stored instance is
                            // reused, so the button keeps receiving the same lambda.
                            remember: {
                                if (!invalid) {
                                    if (remembered != empty) {
                                        break remember;
                                    }
                                }
                                remembered = new WorkLambda(key, onConfirm, stateCallback, folderCallback, 1);
                                composerImpl.updateRememberedValue(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            composerImpl.endReplaceGroup();
                            ButtonKt.Button(onClick, outlined, false, shape, buttonColors, null, null, padding, null,
                                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(75953751, true, new AccountStateStore(key, 2), composer, 54),
                                    composer, 817889280, 356);
                        }
                        // This closes the per-key replace group, then the row node itself (true).
                        // Swapping the two calls would break the nesting opened above.
                        composerImpl.endReplaceGroup();
                        composerImpl.endNode();
                    }
                    // This is the same pair for the column: the row-loop replace group, then the
                    // column node.
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                    return unit;
                }
            default:
                {
                    // filter selector dialog
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    FocusRequester focusRequester = (FocusRequester) state;
                    if ((changed & 3) == 2) {
                        Composer composerImpl = (Composer) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Size constraints apply in chain order: width is capped at 900 first, then
                    // 92% of that is taken. For example, a 1000-wide parent gives 828 and a
                    // 500-wide one gives 460.
                    FilterScreenKt.FilterSectionCard(TestTagKt.testTag(SizeKt.fillMaxWidth(ComposeFoundationCompat.widthIn(Modifier.Companion, 0.0F, 900, 1), 0.92F),
                            "filter_selector_dialog"), ComposableLambdaKt.rememberComposableLambda(1739105279, true,
                            new LocationRowContent((ComposableLambda) folder, focusRequester, onConfirm, 1), composer, 54), composer,
                            54);
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(-1087152080);
                    // There is no changed() check here, so the effect block is created once on
                    // first composition and reused afterwards.
                    Object remembered = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    if (remembered == empty) {
                        remembered = WarmupCoroutineKt.requestFocusAfterFrame(focusRequester);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function2 effect = (Function2) remembered;
                    composerImpl.endReplaceGroup();
                    // The effect is keyed on the focus requester, so it restarts only when a
                    // different requester is passed in.
                    EffectsKt.LaunchedEffect(focusRequester, effect, composerImpl, 0);
                    return unit;
                }
        }
    }
}
