package app.parental;

import app.i18n.AppStrings;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Full-screen notice over a locked folder, with one button that calls onUnlock and one that calls
 * onBack.
 */
public final class LockedFolderMessage implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.ui.focus.FocusRequester modifier;

    public final kotlin.jvm.functions.Function0 onUnlock;

    public final kotlin.jvm.functions.Function0 onBack;

    public final AppStrings resources;

    public LockedFolderMessage(androidx.compose.ui.focus.FocusRequester modifier, kotlin.jvm.functions.Function0 onUnlock, kotlin.jvm.functions.Function0 onBack, AppStrings resources) {
        this.modifier = modifier;
        this.onUnlock = onUnlock;
        this.onBack = onBack;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer $composer = (Composer) object;
        Composer skippingComposer;
        // Same skip test: flags ending in 2 plus H() returning true mean Z() replaces the body.
        if ((((Number) object2).intValue() & 3) == 2 && (skippingComposer = (Composer) $composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            modifierCompanion.then(fillMaxSize);
            Color.Companion.getClass();
            // The scrim colour is derived with factor 0.78.
            long scrimColor = app.compat.ComposeUiCompat.copy(androidx.compose.ui.graphics.ColorKt.Color(4278190080L), 0.78f);
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            androidx.compose.ui.Modifier scrimModifier = app.compat.ComposeFoundationCompat.background(fillMaxSize, scrimColor, rectangleShape);
            Alignment.Companion.getClass();
            MeasurePolicy scrimMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long long2 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0);
            // XOR of the high and low 32 bits, as in Long.hashCode.
            int hashCode = (int) (long2 ^ (long2 >>> 32));
            Composer composerImpl = (Composer) $composer;
            CompositionLocalMap compositionContext = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, scrimModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 composeFactory = ComposeUiNode.Companion.getConstructor();
            // Three nodes are opened with j0() here and below: the scrim box, the card column and
            // the button row.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 nodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            app.compat.ComposeRuntimeCompat.set($composer, scrimMeasurePolicy, nodeSetter);
            kotlin.jvm.functions.Function2 nodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.compat.ComposeRuntimeCompat.set($composer, compositionContext, nodeSetter2);
            Integer hash = hashCode;
            kotlin.jvm.functions.Function2 nodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            app.compat.ComposeRuntimeCompat.init($composer, hash, nodeSetter3);
            kotlin.jvm.functions.Function1 nodeSetter4 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            app.compat.ComposeRuntimeCompat.reconcile($composer, nodeSetter4);
            kotlin.jvm.functions.Function2 nodeSetter5 = ComposeUiNode.Companion.getSetModifier();
            app.compat.ComposeRuntimeCompat.set($composer, materializedModifier, nodeSetter5);
            // The same radius 22 shapes both the fill clip and the 1.5-wide border. These sizes
            // are fixed, unlike the PIN prompt, which scales them.
            float cornerRadius = 22;
            androidx.compose.ui.Modifier finalModifierResolved = app.compat.ComposeFoundationCompat.padding(app.compat.ComposeFoundationCompat.border(app.compat.ComposeFoundationCompat.background(ClipKt.clip(modifierCompanion, app.compat.ComposeFoundationCompat.RoundedCornerShape(cornerRadius)), ColorKt.Color(4279438616L), rectangleShape), (float) 1.5, ColorKt.Color(4286192684L), app.compat.ComposeFoundationCompat.RoundedCornerShape(cornerRadius)), 30, 26);
            androidx.compose.ui.layout.MeasurePolicy col1 = ColumnKt.columnMeasurePolicy(Arrangement.g(14), Alignment.Companion.getStart(), $composer, 6);
            long long4 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0);
            int hashCode2 = (int) (long4 ^ (long4 >>> 32));
            CompositionLocalMap compositionContext2 = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier finalModifierResolved2 = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, finalModifierResolved);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeFactory);
            } else {
                composerImpl.useNode();
            }
            app.compat.ComposeRuntimeCompat.set($composer, col1, nodeSetter);
            app.compat.ComposeRuntimeCompat.set($composer, compositionContext2, nodeSetter2);
            app.compat.ComposeRuntimeCompat.init($composer, hashCode2, nodeSetter3); app.compat.ComposeRuntimeCompat.reconcile($composer, nodeSetter4);
            app.compat.ComposeRuntimeCompat.set($composer, finalModifierResolved2, nodeSetter5);

            long textColorWhite = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
            long textSize = TextUnitKt.getSp(23);
            FontWeight.Companion.getClass();

            // The title and the body text below are literal strings; the back button's label is
            // the only text here built from resources.
            app.compat.tv.TvMaterialCompat.Text("\ud83d\udd12  Adult content locked", null, textColorWhite, textSize, 0, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, $composer, 200070, 0);

            android.support.v4.media.session.a_2.D0("This folder contains adult and pornographic content and is locked automatically. Create a Parental Control PIN before it can be opened.",
                    new String[]{"Esta carpeta contiene contenido para adultos y est\u00e1 bloqueada autom\u00e1ticamente. Crea primero un PIN de Control parental.",
                    "Ce dossier contient du contenu pour adultes et est verrouill\u00e9 automatiquement. Cr\u00e9ez d\u2019abord un code PIN parental.",
                    "\u0627\u06cc\u0646 \u0641\u0648\u0644\u062f\u0631 \u062d\u0627\u0648\u06cc \u0641\u06cc\u0644\u0645\u200c\u0647\u0627\u06cc \u067e\u0648\u0631\u0646 \u0648 \u0645\u062d\u062a\u0648\u0627\u06cc \u0628\u0632\u0631\u06af\u0633\u0627\u0644 \u0627\u0633\u062a \u0648 \u0628\u0647\u200c\u0635\u0648\u0631\u062a \u062e\u0648\u062f\u06a9\u0627\u0631 \u0642\u0641\u0644 \u0634\u062f\u0647. \u0628\u0631\u0627\u06cc \u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u0622\u0646 \u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u062f \u0631\u0645\u0632 \u06a9\u0646\u062a\u0631\u0644 \u0648\u0627\u0644\u062f\u06cc\u0646 \u062a\u0639\u06cc\u06cc\u0646 \u06a9\u0646\u06cc\u062f."},
                    $composer);

            app.compat.tv.TvMaterialCompat.Text("This folder contains adult and pornographic content and is locked automatically. Create a Parental Control PIN before it can be opened.", null, ColorKt.Color(4292333018L), TextUnitKt.getSp(15), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, $composer, 3456, 0);

            androidx.compose.ui.layout.MeasurePolicy row1 = RowKt.rowMeasurePolicy(Arrangement.g(12), Alignment.Companion.getTop(), $composer, 6);

            long long6 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0);
            int hashCode3 = (int) (long6 ^ (long6 >>> 32));
            CompositionLocalMap compositionContext3 = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeFactory);
            } else {
                composerImpl.useNode();
            }
            app.compat.ComposeRuntimeCompat.set($composer, row1, nodeSetter);
            app.compat.ComposeRuntimeCompat.set($composer, compositionContext3, nodeSetter2);
            app.compat.ComposeRuntimeCompat.init($composer, hashCode3, nodeSetter3); app.compat.ComposeRuntimeCompat.reconcile($composer, nodeSetter4);
            app.compat.ComposeRuntimeCompat.set($composer, rowModifier, nodeSetter5);

            androidx.compose.ui.Modifier unlockModifier = FocusRequesterModifierKt.focusRequester(modifierCompanion, this.modifier);
            kotlin.jvm.functions.Function0 unlock = this.onUnlock;
            // Both buttons are clickable in every state; no PIN length check applies here.
            androidx.compose.ui.Modifier unlockClickable = app.work.Dimensions.clickable(0, unlock, unlockModifier, true, $composer, 0);
            RoundedCornerShape buttonShape = RoundedCornerShapeKt.getCircleShape();
            float borderWidth = 1;

            // onUnlock is passed both to the click modifier and as the button action, and its
            // label comes from the shared PinLambdas.pinPadLambda.
            app.compat.tv.TvMaterialCompat.Button(unlock, m3.f_2.D(unlockClickable, buttonShape, null, borderWidth, 2), null, false, null, null, null, null, 0.0F, null, null, null, PinLambdas.pinPadLambda, 4092, $composer, 0, 384);

            kotlin.jvm.functions.Function0 back = this.onBack;
            app.compat.tv.TvMaterialCompat.Button(back, m3.f_2.D(app.work.Dimensions.clickable(0, back, modifierCompanion, true, $composer, 0), buttonShape, null, borderWidth, 2), null, false, null, null, null, null, 0.0F, null, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1712245283, true, new RemoteLogSink(this.resources, 1), $composer, 54), 4092, $composer, 0, 384);
            // The three true flags must stay in step with the three j0() openings above.
            composerImpl.endNode(); composerImpl.endNode(); composerImpl.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
