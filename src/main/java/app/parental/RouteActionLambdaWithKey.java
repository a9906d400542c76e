package app.parental;

import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Places the PIN entry content and the folder actions together, in a row when the Boolean argument
 * is true and in a column when it is false. All fields are passed through to those two pieces
 * unchanged.
 */
public final class RouteActionLambdaWithKey implements Function3 {
    public final String title;
    public final String description;
    public final int count;
    public final Function1 onToggle;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final String tertiaryLabel;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Function1 onChange;

    public RouteActionLambdaWithKey(String title, String description, int count, Function1 onToggle, String primaryLabel, String secondaryLabel, String tertiaryLabel, Function0 onConfirm, Function0 onDismiss, Function1 onChange) {
        this.title = title;
        this.description = description;
        this.count = count;
        this.onToggle = onToggle;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.tertiaryLabel = tertiaryLabel;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z = ((Boolean) obj).booleanValue();
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // When the bits under mask 6 are clear, the result of h(z) is merged in as 4 or 2. This
        // happens before the mask-19 check, so that check sees it.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(z) ? 4 : 2;
        }
        if ((intValue & 19) == 18) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        PinEntryContent pinEntryContent = new PinEntryContent(this.title, this.description, this.count, this.onToggle, this.primaryLabel, this.secondaryLabel, this.tertiaryLabel);
        // Both slots are built before the branch, so the row layout and the column layout reuse
        // the same two contents.
        Function2 pinEntrySlot = ComposableLambdaKt.rememberComposableLambda(-171670496, true, pinEntryContent, composer, 54);
        Function2 actionsSlot = ComposableLambdaKt.rememberComposableLambda(-852126968, true, new FolderActionsLambda(this.onConfirm, this.onDismiss, this.onChange), composer, 54);
        // Side by side in a row when z is set, stacked in a column otherwise
        if (z) {
            Composer composerImpl2 = composer;
            // Each branch starts with its own key and ends with q(false). Every node opened in
            // between needs a matching q(true): three here (row, first box, second box), one in
            // the column branch.
            composerImpl2.startReplaceGroup(1474725828);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            Arrangement.HorizontalOrVertical spacing = ComposeFoundationCompat.spacedBy(20);
            MeasurePolicy RowMeasurePolicy = RowKt.rowMeasurePolicy(spacing, Alignment.Companion.getTop(), composerImpl2, 6);
            long j = ComposablesKt.getCurrentCompositeKeyHashCode(composerImpl2, 0);
            // Folds the 64-bit T into an int. Example: j = 0x0000000100000002 gives 0x...03 after
            // the XOR, and the cast keeps 3.
            int i3 = (int) (j ^ (j >>> 32));
            CompositionLocalMap compositionContext = composerImpl2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl2, fillMaxWidth);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl2.startReusableNode();
            // Depending on S, either l(nodeFactory) or t0() is called. The setters below run in
            // both cases and must keep this order: measure policy, context, key hash, init block,
            // modifier.
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(nodeFactory);
            } else {
                composerImpl2.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composerImpl2, RowMeasurePolicy, setMeasurePolicy);
            Function2 setCompositionContext = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composerImpl2, compositionContext, setCompositionContext);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composerImpl2, Integer.valueOf(i3), setCompositeKeyHash);
            Function1 initBlock = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composerImpl2, initBlock);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composerImpl2, materialized, setModifier);
            RowScopeInstance ButtonScope = RowScopeInstance.INSTANCE;
            // Both boxes pass the same 1.0f to weight. The PIN entry goes in the first box and
            // the actions in the second, with spacing 20 between them.
            Modifier weightModifier = ButtonScope.weight(modifierCompanion, 1.0f, true);
            Alignment biasAlignment = Alignment.Companion.getTopStart();
            MeasurePolicy Box = BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
            long j2 = ComposablesKt.getCurrentCompositeKeyHashCode(composerImpl2, 0);
            int i4 = (int) (j2 ^ (j2 >>> 32));
            CompositionLocalMap compositionContext2 = composerImpl2.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl2, weightModifier);
            composerImpl2.startReusableNode();
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(nodeFactory);
            } else {
                composerImpl2.useNode();
            }
            ComposeRuntimeCompat.set(composerImpl2, Box, setMeasurePolicy);
            ComposeRuntimeCompat.set(composerImpl2, compositionContext2, setCompositionContext);
            ComposeRuntimeCompat.init(composerImpl2, i4, setCompositeKeyHash); ComposeRuntimeCompat.reconcile(composerImpl2, initBlock);
            ComposeRuntimeCompat.set(composerImpl2, materialized2, setModifier);
            pinEntrySlot.invoke(composerImpl2, 6);
            composerImpl2.endNode();
            Modifier weightModifier2 = ButtonScope.weight(modifierCompanion, 1.0f, true);
            MeasurePolicy Box2 = BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
            long j3 = ComposablesKt.getCurrentCompositeKeyHashCode(composerImpl2, 0);
            int i5 = (int) (j3 ^ (j3 >>> 32));
            CompositionLocalMap compositionContext3 = composerImpl2.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composerImpl2, weightModifier2);
            composerImpl2.startReusableNode();
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(nodeFactory);
            } else {
                composerImpl2.useNode();
            }
            ComposeRuntimeCompat.set(composerImpl2, Box2, setMeasurePolicy);
            ComposeRuntimeCompat.set(composerImpl2, compositionContext3, setCompositionContext);
            ComposeRuntimeCompat.init(composerImpl2, i5, setCompositeKeyHash); ComposeRuntimeCompat.reconcile(composerImpl2, initBlock);
            ComposeRuntimeCompat.set(composerImpl2, materialized3, setModifier);
            actionsSlot.invoke(composerImpl2, 6);
            composerImpl2.endNode();
            // This closes the row after both boxes have been closed at 257 and 275.
            composerImpl2.endNode();
            composerImpl2.endReplaceGroup();
        } else {
            Composer composerImpl3 = composer;
            composerImpl3.startReplaceGroup(1474952097);
            // The column uses spacing 14 instead of the row's 20. It stacks the PIN entry above
            // the actions, and both children are emitted straight into the one node.
            Arrangement.HorizontalOrVertical spacing2 = ComposeFoundationCompat.spacedBy(14);
            Modifier.Companion modifier = Modifier.Companion;
            MeasurePolicy ColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(spacing2, Alignment.Companion.getStart(), composerImpl3, 6);
            long j4 = ComposablesKt.getCurrentCompositeKeyHashCode(composerImpl3, 0);
            int i8 = (int) (j4 ^ (j4 >>> 32));
            CompositionLocalMap compositionContext4 = composerImpl3.getCurrentCompositionLocalMap();
            Modifier materialized4 = ComposedModifierKt.materializeModifier(composerImpl3, modifier);
            Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
            composerImpl3.startReusableNode();
            if (composerImpl3.getInserting()) {
                composerImpl3.createNode(nodeFactory2);
            } else {
                composerImpl3.useNode();
            }
            ComposeRuntimeCompat.set(composerImpl3, ColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composerImpl3, compositionContext4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composerImpl3, Integer.valueOf(i8), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composerImpl3, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composerImpl3, materialized4, ComposeUiNode.Companion.getSetModifier());
            pinEntrySlot.invoke(composerImpl3, 6);
            actionsSlot.invoke(composerImpl3, 6);
            composerImpl3.endNode();
            composerImpl3.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
