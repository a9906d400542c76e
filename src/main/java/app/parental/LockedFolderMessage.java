/*
 * Composes the locked-folder notice: a full-screen dimmed box that centres a rounded card holding
 * a bold title, a localized explanation and a row of two buttons. Each layout node is opened and
 * configured by hand through the composer in the same sequence, box then column then row, and
 * closed by three endNode calls in reverse order. The unlock button carries the caller's
 * FocusRequester so focus can be moved to it, and both buttons run the caller's callbacks. The
 * back button's label comes from AppStrings through RemoteLogSink.
 */
package app.parental;

import app.i18n.AppStrings;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import app.shadow.FocusBorders;
import app.ui.LocalizedText;
import app.work.Dimensions;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LockedFolderMessage implements Function2 {

    /**
     * Attached only to the unlock button, letting the caller request focus on it.
     */
    public final FocusRequester modifier;

    /**
     * Used both as the unlock button's onClick and as the action of the clickable modifier on that
     * button.
     */
    public final Function0 onUnlock;

    /**
     * Used twice in the same way for the back button: as its onClick and in its clickable
     * modifier.
     */
    public final Function0 onBack;

    /**
     * Read only when building the back button's label.
     */
    public final AppStrings resources;

    public LockedFolderMessage(FocusRequester modifier, Function0 onUnlock, Function0 onBack, AppStrings resources) {
        this.modifier = modifier;
        this.onUnlock = onUnlock;
        this.onBack = onBack;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer $composer = (Composer) object;
        Composer skippingComposer;
        // When the low two bits of the changed flags equal 2 and the composer reports skipping,
        // the last output stands and the whole tree below is skipped.
        if ((((Number) object2).intValue() & 3) == 2 && (skippingComposer = $composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            modifierCompanion.then(fillMaxSize);
            // Black at 0.78 alpha dims whatever lies behind the notice.
            long scrimColor = ComposeUiCompat.copy(ComposeUiCompat.getBlack(), 0.78f);
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            Modifier scrimModifier = ComposeFoundationCompat.background(fillMaxSize, scrimColor, rectangleShape);
            // Centre alignment with propagateMinConstraints false lets the card keep its own size
            // instead of being stretched to fill the box.
            MeasurePolicy scrimMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long long2 = ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0);
            // Folds the 64-bit key hash into an int by XOR of its halves; for example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int hashCode = (int) (long2 ^ (long2 >>> 32));
            Composer composerImpl = $composer;
            CompositionLocalMap compositionContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, scrimModifier);
            Function0 composeFactory = ComposeUiNode.Companion.getConstructor();
            // On first composition getInserting is true and a new node is created; on
            // recomposition useNode picks up the existing node, so the setters below update it in
            // place.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeFactory);
            } else {
                composerImpl.useNode();
            }
            // These five setters are fetched once and reused by the column and row nodes, so every
            // node here gets its measure policy, locals, key hash and modifier in the same order.
            Function2 nodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set($composer, scrimMeasurePolicy, nodeSetter);
            Function2 nodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set($composer, compositionContext, nodeSetter2);
            Integer hash = hashCode;
            Function2 nodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init($composer, hash, nodeSetter3);
            Function1 nodeSetter4 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile($composer, nodeSetter4);
            Function2 nodeSetter5 = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set($composer, materializedModifier, nodeSetter5);
            float cornerRadius = 22;
            // Built on the bare Modifier rather than on fillMaxSize, so the card wraps its content
            // and the box centres it. The clip gives the rounded outline, and the 1.5 border
            // follows the same radius of 22.
            Modifier finalModifierResolved = ComposeFoundationCompat.padding(ComposeFoundationCompat.border(ComposeFoundationCompat.background(ClipKt.clip(modifierCompanion, ComposeFoundationCompat.RoundedCornerShape(cornerRadius)), ColorKt.Color(4279438616L), rectangleShape), (float) 1.5,
                    ColorKt.Color(4286192684L), ComposeFoundationCompat.RoundedCornerShape(cornerRadius)), 30, 26);
            // Children stack 14 apart and align to the start edge.
            MeasurePolicy col1 = ColumnKt.columnMeasurePolicy(ComposeFoundationCompat.spacedBy(14), Alignment.Companion.getStart(), $composer, 6);
            long long4 = ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0);
            int hashCode2 = (int) (long4 ^ (long4 >>> 32));
            CompositionLocalMap compositionContext2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier finalModifierResolved2 = ComposedModifierKt.materializeModifier($composer, finalModifierResolved);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeFactory);
            } else {
                composerImpl.useNode();
            }
            // Runs the same setter sequence as the box, now for the column, with its own hash and
            // locals.
            ComposeRuntimeCompat.set($composer, col1, nodeSetter);
            ComposeRuntimeCompat.set($composer, compositionContext2, nodeSetter2);
            ComposeRuntimeCompat.init($composer, hashCode2, nodeSetter3); ComposeRuntimeCompat.reconcile($composer, nodeSetter4);
            ComposeRuntimeCompat.set($composer, finalModifierResolved2, nodeSetter5);

            long textColorWhite = ComposeUiCompat.getWhite();
            // The title is white at 23 sp and is set in bold below.
            long textSize = TextUnitKt.getSp(23);

            // The title below is a literal string; the body text is localized, and the back
            // button's label is the only text here built from resources.
            TvMaterialCompat.Text("\ud83d\udd12  Adult content locked", null, textColorWhite, textSize, 0, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, $composer, 200070, 0);

            // Takes the English text plus three alternatives; the choice among them is left to
            // LocalizedText.localized, which also receives the composer.
            String bodyText = LocalizedText.localized("This folder contains adult and pornographic content and is locked automatically. Create a Parental Control PIN before it can be opened.",
                    new String[]{"Esta carpeta contiene contenido para adultos y est\u00e1 bloqueada autom\u00e1ticamente. Crea primero un PIN de Control parental.",
                    "Ce dossier contient du contenu pour adultes et est verrouill\u00e9 automatiquement. Cr\u00e9ez d\u2019abord un code PIN parental.",
                    "\u0627\u06cc\u0646 \u0641\u0648\u0644\u062f\u0631 \u062d\u0627\u0648\u06cc \u0641\u06cc\u0644\u0645\u200c\u0647\u0627\u06cc \u067e\u0648\u0631\u0646 \u0648 \u0645\u062d\u062a\u0648\u0627\u06cc \u0628\u0632\u0631\u06af\u0633\u0627\u0644 \u0627\u0633\u062a \u0648 \u0628\u0647\u200c\u0635\u0648\u0631\u062a \u062e\u0648\u062f\u06a9\u0627\u0631 \u0642\u0641\u0644 \u0634\u062f\u0647. \u0628\u0631\u0627\u06cc \u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u0622\u0646 \u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u062f \u0631\u0645\u0632 \u06a9\u0646\u062a\u0631\u0644 \u0648\u0627\u0644\u062f\u06cc\u0646 \u062a\u0639\u06cc\u06cc\u0646 \u06a9\u0646\u06cc\u062f."},
                    $composer);

            // The body is 15 sp in a fixed colour, with no weight override.
            TvMaterialCompat.Text(bodyText, null, ColorKt.Color(4292333018L), TextUnitKt.getSp(15), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, $composer, 3456, 0);

            // Buttons sit 12 apart and top-aligned. The row takes the bare Modifier, so it is only
            // as wide as its buttons.
            MeasurePolicy row1 = RowKt.rowMeasurePolicy(ComposeFoundationCompat.spacedBy(12), Alignment.Companion.getTop(), $composer, 6);

            long long6 = ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0);
            int hashCode3 = (int) (long6 ^ (long6 >>> 32));
            CompositionLocalMap compositionContext3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier($composer, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntimeCompat.set($composer, row1, nodeSetter);
            ComposeRuntimeCompat.set($composer, compositionContext3, nodeSetter2);
            ComposeRuntimeCompat.init($composer, hashCode3, nodeSetter3); ComposeRuntimeCompat.reconcile($composer, nodeSetter4);
            ComposeRuntimeCompat.set($composer, rowModifier, nodeSetter5);

            // focusRequester is applied before the clickable and the border, so the requester
            // targets this button.
            Modifier unlockModifier = FocusRequesterModifierKt.focusRequester(modifierCompanion, this.modifier);
            Function0 unlock = this.onUnlock;
            Modifier unlockClickable = Dimensions.clickable(0, unlock, unlockModifier, true, $composer, 0);
            // Both buttons share the circle shape and a border width of 1 for their focus border.
            RoundedCornerShape buttonShape = RoundedCornerShapeKt.getCircleShape();
            float borderWidth = 1;

            // The label comes from the shared PinLambdas.pinPadLambda instance, not from a
            // remembered lambda.
            TvMaterialCompat.Button(unlock, FocusBorders.focusBorder(unlockClickable, buttonShape, null, borderWidth, 2), null, false, null, null, null, null, 0.0F, null, null, null, (Function3) PinLambdas.pinPadLambda, 4092, $composer, 0, 384);

            Function0 back = this.onBack;
            // The label is a remembered composable lambda wrapping RemoteLogSink with the
            // resources and mode 1. The fixed key keeps it in the same slot across recompositions.
            TvMaterialCompat.Button(back, FocusBorders.focusBorder(Dimensions.clickable(0, back, modifierCompanion, true, $composer, 0), buttonShape, null, borderWidth, 2), null, false, null, null, null, null, 0.0F, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1712245283, true, new RemoteLogSink(this.resources, 1), $composer, 54), 4092, $composer, 0, 384);
            // Closes the row, the column and the box in reverse order of opening; each
            // startReusableNode needs its own endNode, or the tree stays unbalanced.
            composerImpl.endNode(); composerImpl.endNode(); composerImpl.endNode();
        }
        return Unit.INSTANCE;
    }
}
