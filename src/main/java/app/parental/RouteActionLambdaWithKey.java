/*
 * Lays out a PIN entry block and an action block side by side or stacked, as a composable lambda
 * whose Boolean argument picks the layout. invoke first decides whether it may skip, then wraps
 * two content objects built from the constructor's fields into remembered composable lambdas. A
 * true flag emits a full-width row holding two equally weighted boxes, and false emits a column
 * with the PIN block above the actions. Every layout node is opened with startReusableNode, given
 * its policy, locals, key hash and modifier, filled, and closed with endNode in strict nesting
 * order.
 */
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

public final class RouteActionLambdaWithKey implements Function3 {
    public final String title;
    public final String description;
    /**
     * Passed only to PinEntryContent with the title, description, onToggle and the three labels.
     */
    public final int count;
    public final Function1 onToggle;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final String tertiaryLabel;
    /**
     * onConfirm, onDismiss and onChange go only to FolderActionsLambda, which draws the action
     * block.
     */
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
        // When the caller has not recorded whether z changed, the composer is asked and bit 4
        // (changed) or bit 2 (same) is merged in before the skip test.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(z) ? 4 : 2;
        }
        // Example: 18 & 19 = 18 means z is unchanged and nothing is forced, so an early return is
        // allowed if the composer is skipping.
        if ((intValue & 19) == 18) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        PinEntryContent pinEntryContent = new PinEntryContent(this.title, this.description, this.count, this.onToggle, this.primaryLabel, this.secondaryLabel, this.tertiaryLabel);
        // The fixed keys keep each remembered lambda in the same slot across recompositions, so
        // the new content objects built on every call update the remembered lambdas.
        Function2 pinEntrySlot = ComposableLambdaKt.rememberComposableLambda(-171670496, true, pinEntryContent, composer, 54);
        Function2 actionsSlot = ComposableLambdaKt.rememberComposableLambda(-852126968, true, new FolderActionsLambda(this.onConfirm, this.onDismiss, this.onChange), composer, 54);
        // Side by side in a row when z is set, stacked in a column otherwise
        if (z) {
            // The two layouts use different group keys, so flipping z replaces the old layout's
            // nodes instead of reusing them.
            composer.startReplaceGroup(1474725828);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            Arrangement.HorizontalOrVertical spacing = ComposeFoundationCompat.spacedBy(20);
            // Children of the row align to the top with a gap of 20 between them.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(spacing, Alignment.Companion.getTop(), composer, 6);
            long j = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            // Folds the 64-bit key hash into an int. Example: j = 0x1_0000_0002 gives j >>> 32 = 1
            // and j ^ 1 = 0x1_0000_0003, whose low 32 bits are 3.
            int i3 = (int) (j ^ (j >>> 32));
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A new node is created only on first insertion; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy, locals, key hash and modifier are applied in this order before
            // any child is emitted.
            ComposeRuntimeCompat.set(composer, rowMeasurePolicy, setMeasurePolicy);
            Function2 setCompositionContext = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, compositionContext, setCompositionContext);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, Integer.valueOf(i3), setCompositeKeyHash);
            Function1 initBlock = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, initBlock);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, materialized, setModifier);
            RowScopeInstance buttonScope = RowScopeInstance.INSTANCE;
            // Both boxes pass the same 1.0f to weight. The PIN entry goes in the first box and
            // the actions in the second, with spacing 20 between them.
            Modifier weightModifier = buttonScope.weight(modifierCompanion, 1.0f, true);
            Alignment biasAlignment = Alignment.Companion.getTopStart();
            // TopStart alignment, and the false flag leaves minimum constraints unpropagated to
            // the box content.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
            long j2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int i4 = (int) (j2 ^ (j2 >>> 32));
            CompositionLocalMap compositionContext2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, weightModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, boxPolicy, setMeasurePolicy);
            ComposeRuntimeCompat.set(composer, compositionContext2, setCompositionContext);
            ComposeRuntimeCompat.init(composer, i4, setCompositeKeyHash); ComposeRuntimeCompat.reconcile(composer, initBlock);
            ComposeRuntimeCompat.set(composer, materialized2, setModifier);
            // The PIN block is emitted inside the first box, so it must run before this box's
            // endNode.
            pinEntrySlot.invoke(composer, 6);
            composer.endNode();
            Modifier weightModifier2 = buttonScope.weight(modifierCompanion, 1.0f, true);
            MeasurePolicy boxPolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
            long j3 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int i5 = (int) (j3 ^ (j3 >>> 32));
            CompositionLocalMap compositionContext3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, weightModifier2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, boxPolicy2, setMeasurePolicy);
            ComposeRuntimeCompat.set(composer, compositionContext3, setCompositionContext);
            ComposeRuntimeCompat.init(composer, i5, setCompositeKeyHash); ComposeRuntimeCompat.reconcile(composer, initBlock);
            ComposeRuntimeCompat.set(composer, materialized3, setModifier);
            actionsSlot.invoke(composer, 6);
            composer.endNode();
            // This second endNode closes the row opened before the boxes; dropping or reordering
            // it would leave the node tree unbalanced.
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1474952097);
            Arrangement.HorizontalOrVertical spacing2 = ComposeFoundationCompat.spacedBy(14);
            Modifier.Companion modifier = Modifier.Companion;
            // Children stack from the start edge with a gap of 14.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(spacing2, Alignment.Companion.getStart(), composer, 6);
            long j4 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int i8 = (int) (j4 ^ (j4 >>> 32));
            CompositionLocalMap compositionContext4 = composer.getCurrentCompositionLocalMap();
            // Uses the bare modifier, so unlike the row the column does not fill the width.
            Modifier materialized4 = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory2);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, compositionContext4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, Integer.valueOf(i8), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, materialized4, ComposeUiNode.Companion.getSetModifier());
            // Both slots are emitted directly into the column, PIN block first, so it sits above
            // the actions.
            pinEntrySlot.invoke(composer, 6);
            actionsSlot.invoke(composer, 6);
            composer.endNode();
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
