/*
 * Draws the contents of a small label card in a Compose row: an icon of size 14, a spacer of width
 * 4 and bold text at 9 sp with 0.6 sp letter spacing, with padding 8 by 3. One class serves two
 * labels, chosen by variant. 0 draws a play arrow with CATCH UP in the highlight color, and any
 * other value draws an alarm with REMIND in the primary text color. Both branches emit the row
 * node directly on the Composer, so the calls must stay balanced: startReusableNode, then
 * createNode or useNode, the setters, the children and finally endNode.
 */
package app.live;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AlarmKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.tv.TvMaterialCompat;
import app.work.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderCard implements Function3 {

    /**
     * Shared instance for variant 0, wrapped in a composable lambda by ReminderCards.
     */
    public static final ReminderCard CATCH_UP = new ReminderCard(0);

    /**
     * Shared instance for variant 1; any value other than 0 would draw the same card.
     */
    public static final ReminderCard REMIND = new ReminderCard(1);

    /**
     * 0 selects the catch-up label and every other value selects the remind label.
     */
    public final int variant;

    public ReminderCard(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both branches take the row scope, the Composer and the changed flags, and return Unit.
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Both rows center their children vertically.
        Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
        switch (variant) {
            case 0:
                {
                    RowScope scope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Card");
                    // Skip when nothing changed since the last composition
                    if ((changed & 0x11) == 16) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier paddedModifier = ComposeFoundationCompat.padding(modifier, 8, 3);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                    long keyHash = composer.getCompositeKeyHashCode();
                    // Folds the 64-bit key hash into an int by XOR of its high and low halves.
                    // Example: a hash with high half 1 and low half 2 gives 3.
                    int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    // The padding modifier is resolved against this composer before the node
                    // receives it.
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Create or reuse the row node, then apply its policy, locals and modifier
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        // A node is created only while inserting; during recomposition the
                        // existing node is reused.
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeCompat.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeRuntimeCompat.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeRuntimeCompat.init(composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    // The modifier is applied last, after the policy, the locals and the key hash,
                    // in the same order as the remind branch.
                    ComposeRuntimeCompat.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    ImageVector icon = PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
                    long tint = theme.AppTheme.highlight;
                    // The icon and the text share this tint, so the label is drawn in one color.
                    TvMaterialCompat.Icon(icon, null, ComposeFoundationCompat.size(modifier, 14), tint, 0, composer, 432);
                    SpacerKt.Spacer(ComposeFoundationCompat.width(modifier, 4), composer, 6);
                    long fontSize = Dimensions.sp(9);
                    long letterSpacing = Dimensions.sp(0.6);
                    TvMaterialCompat.Text("CATCH UP", null, tint, fontSize, 0, FontWeight.Companion.getBold(), null, letterSpacing, null, 0, 0L, 0, false, 0, 0, null, null, 130898, composer, 12782976, 0);
                    // Closes the node opened by startReusableNode. Any early return between the
                    // two would leave the composer unbalanced.
                    composer.endNode();
                    return unit;
                }
            default:
                {
                    RowScope scope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Card");
                    // Skip when nothing changed since the last composition
                    if ((changed & 0x11) == 16) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier paddedModifier = ComposeFoundationCompat.padding(modifier, 8, 3);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                    long keyHash = composer.getCompositeKeyHashCode();
                    int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Create or reuse the row node, then apply its policy, locals and modifier
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeCompat.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeRuntimeCompat.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeRuntimeCompat.init(composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeRuntimeCompat.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    // Build the alarm icon once and cache it
                    ImageVector alarmIcon = AlarmKt.getAlarm(Icons.Filled.INSTANCE);
                    // The remind label uses the primary text color where the catch-up label uses
                    // the highlight color.
                    long tint = theme.AppTheme.textPrimary;
                    TvMaterialCompat.Icon(alarmIcon, null, ComposeFoundationCompat.size(modifier, 14), tint, 0, composer, 432);
                    SpacerKt.Spacer(ComposeFoundationCompat.width(modifier, 4), composer, 6);
                    long fontSize = Dimensions.sp(9);
                    long letterSpacing = Dimensions.sp(0.6);
                    TvMaterialCompat.Text("REMIND", null, tint, fontSize, 0, FontWeight.Companion.getBold(), null, letterSpacing, null, 0, 0L, 0, false, 0, 0, null, null, 130898, composer, 12782976, 0);
                    // Closes the remind row node and must stay paired with its startReusableNode.
                    composer.endNode();
                    return unit;
                }
        }
    }
}
