/*
 * Renders content lambdas for parental-control buttons and rows, choosing one of five layouts by
 * the variant number and shaping each around the single boolean passed at construction. Each call
 * casts its three arguments to a scope receiver, the Composer and the change flags. It returns
 * early when Compose reports no change and skipping is allowed; otherwise it emits text, icons or
 * a nested row. The boolean switches labels, icons and captions between two forms, feeds a
 * visibility icon, or decides whether a status dot appears.
 */
package app.parental;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckBoxKt;
import androidx.compose.material.icons.filled.CheckBoxOutlineBlankKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.tv.TvMaterialCompat;
import app.settings.CategoryListKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import app.work.Dimensions;

public final class ParentalRowContent implements Function3 {
    public final int variant;
    /**
     * Drives every variant: it picks the text and checkbox in 0 and 1, is passed to VisibilityIcon
     * in 2, picks the caption in 3, and shows or hides the dot in the default branch.
     */
    public final boolean $allLocked;

    public ParentalRowContent(int i, boolean z) {
        this.variant = i;
        this.$allLocked = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        boolean z = this.$allLocked;
        switch (variant) {
            case 0: {
                RowScope buttonScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$ParentalRowButton");
                // Skips only when the flags report no change and the composer allows skipping;
                // variants 1 to 3 use the same test.
                if ((flags & 17) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // When set, this shows UNLOCK, a 6-unit spacer and a filled checkbox described as
                // Locked; when clear, it shows LOCK with an empty checkbox described as Unlocked.
                app.compat.tv.TvMaterialCompat.Text(z ? "UNLOCK" : "LOCK", null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer, 0, 0);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                SpacerKt.Spacer(ComposeFoundationCompat.width(modifierCompanion, 6), composer, 6);
                // The content description changes with the flag, so screen readers announce the
                // current state rather than a fixed label.
                TvMaterialCompat.Icon(z ? CheckBoxKt.getCheckBox(Icons.Filled.INSTANCE) : CheckBoxOutlineBlankKt.getCheckBoxOutlineBlank(Icons.Filled.INSTANCE), z ? "Locked" : "Unlocked", ComposeFoundationCompat.size(modifierCompanion, 24), 0L, 8, composer, 384);
                return unit;
            }
            case 1: {
                RowScope buttonScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int flags2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$ParentalRowButton");
                if ((flags2 & 17) == 16) {
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier.Companion modifierCompanion2 = Modifier.Companion;
                // The nested row fills the button's width so that the weighted text can push the
                // checkbox to the far end.
                Modifier modifierFill = SizeKt.fillMaxWidth(modifierCompanion2, 1.0f);
                Alignment.Companion.getClass();
                // Children are placed from the start and centred vertically.
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer2, 48);
                // The 64-bit composite key hash is folded to an int by XORing its high and low
                // halves before it is stored on the node.
                long keyHash = composer2.getCompositeKeyHashCode();
                int hash = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalMap compositionContext = composer2.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer2, modifierFill);
                ComposeUiNode.Companion.getClass();
                Function0 composeFactory = ComposeUiNode.Companion.getConstructor();
                // A layout node is created on first composition and reused afterwards; its measure
                // policy, locals, key hash and modifier are then set, and the endNode below must
                // balance this start or the composer's group structure is corrupted.
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(composeFactory);
                } else {
                    composer2.useNode();
                }
                ComposeRuntimeCompat.set(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeRuntimeCompat.set(composer2, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeRuntimeCompat.set(composer2, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeRuntimeCompat.reconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposeRuntimeCompat.set(composer2, modifierMaterialize, ComposeUiNode.Companion.getSetModifier());
                // The row text and the icon description change together with the flag, so the
                // label and the checkbox stay consistent.
                String str = z ? "Unselect all — unlock folders" : "Select all — lock folders";
                if (!(1.0f > 0.0)) {
                    throw new IllegalArgumentException("invalid weight; must be greater than zero");
                }
                // A weight of 1 with fill set to true makes the text take all width left over
                // after the 24-unit icon.
                app.compat.tv.TvMaterialCompat.Text(str, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131068, composer2, 0, 0);
                TvMaterialCompat.Icon(z ? CheckBoxKt.getCheckBox(Icons.Filled.INSTANCE) : CheckBoxOutlineBlankKt.getCheckBoxOutlineBlank(Icons.Filled.INSTANCE), z ? "All locked" : "Select all", ComposeFoundationCompat.size(modifierCompanion2, 24), 0L, 8, composer2, 384);
                // Closes the node opened by startReusableNode above.
                composer2.endNode();
                return unit;
            }
            case 2: {
                BoxScope boxScopeContent = (BoxScope) obj;
                Composer composer3 = (Composer) obj2;
                int flags3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(boxScopeContent, "$this$CategoryControlButton");
                if ((flags3 & 17) == 16) {
                    if (composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return unit;
                    }
                }
                // This variant receives a BoxScope rather than a RowScope and hands all of its
                // drawing to VisibilityIcon.
                CategoryListKt.VisibilityIcon(z, composer3, 0);
                return unit;
            }
            case 3: {
                RowScope buttonScope3 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int flags4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$Button");
                if ((flags4 & 17) == 16) {
                    if (composer4.getSkipping()) {
                        composer4.skipToGroupEnd();
                        return unit;
                    }
                }
                // Shows CHECKING… while the flag is set and CONTINUE otherwise, so the same button
                // reads as busy or ready.
                app.compat.tv.TvMaterialCompat.Text(z ? "CHECKING\u2026" : "CONTINUE", null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer4, 0, 0);
                return unit;
            }
            default: {
                RowScope buttonScope4 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int flags5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$VpnFlatActionRow");
                // Unlike the other branches, this one first tests whether the receiver scope
                // itself changed when the caller left those bits unset, adding 4 if it changed or
                // 2 if not. It skips only when the combined flags show no change.
                if ((((flags5 & 6) == 0 ? flags5 | (composer5.changed(buttonScope4) ? 4 : 2) : flags5) & 19) == 18) {
                    if (composer5.getSkipping()) {
                        composer5.skipToGroupEnd();
                        return unit;
                    }
                }
                // The ON label takes the row's remaining width, so the optional dot, emitted after
                // it, lands at the row's end.
                Modifier modifierWeight = buttonScope4.weight(Modifier.Companion, 1.0f, true);
                long textSize = Dimensions.sp(19);
                FontWeight.Companion.getClass();
                app.compat.tv.TvMaterialCompat.Text("ON", modifierWeight, 0L, textSize, 0, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131028, composer5, 199686, 0);
                // The dot is emitted only while the flag is set; when the flag clears, the next
                // recomposition drops it.
                if (z) {
                    app.compat.tv.TvMaterialCompat.Text("●", null, ColorKt.Color(4294938286L), Dimensions.sp(13), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer5, 3462, 0);
                }
                return unit;
            }
        }
    }
}
