/*
 * Lays out the body of a PIN entry screen as a two-argument composable. The body is a centred,
 * full-width column with 10-unit gaps holding an instruction line, one or two PinField rows and an
 * optional footer. The mode number marks which field is active. Each field's action passes that
 * field's index, 0 or 1, to the stored callback through a remembered ConstantValueSetter. The
 * second field appears only when its upper text is non-null, and the footer only when its text is
 * non-null.
 */
package app.parental;

import ia.UiSupport;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeMaterial3Compat;
import app.compat.ComposeRuntimeCompat;
import app.work.Dimensions;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PinEntryContent implements Function2 {
    public final String $title;
    public final String $subtitle;
    /**
     * 0 marks the first field active and 1 the second; any other value leaves both inactive.
     */
    public final int $mode;
    /**
     * Used as the remember key for both field actions, so passing a new instance rebuilds both on
     * the next recomposition.
     */
    public final Function1 $onValueChange;
    public final String $upperText;
    public final String $lowerText;
    public final String $footerText;

    public PinEntryContent(String str, String str2, int i, Function1 function1, String str3, String str4, String str5) {
        this.$title = str;
        this.$subtitle = str2;
        this.$mode = i;
        this.$onValueChange = function1;
        this.$upperText = str3;
        this.$lowerText = str4;
        this.$footerText = str5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Composer composerImpl;
        // Skips only when the low two flag bits equal 2 and skipping is allowed; all emission sits
        // in the else branch, so a skip emits nothing.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier modifierFill = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            Arrangement.HorizontalOrVertical spacing = ComposeFoundationCompat.spacedBy(10);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getCenterHorizontally(), composer, 6);
            long keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            // Folds the 64-bit key hash into an int by XORing its two halves.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierFill);
            Function0 composeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the column node; the endNode at the end of the else branch closes it, and
            // every child below is emitted inside it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, modifierMaterialize, ComposeUiNode.Companion.getSetModifier());
            ComposeMaterial3Compat.Text("Tap the number pad to enter your 4-digit PIN.", null, ColorKt.Color(4291743962L), Dimensions.sp(14), 0, null,
                    null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 3462, 0);
            int mode = this.$mode;
            boolean firstActive = mode == 0;
            // Each replace group key must stay distinct and balanced with its endReplaceGroup so
            // that remembered values line up with their call sites across recompositions.
            composer.startReplaceGroup(299784712);
            Function1 onValueChange = this.$onValueChange;
            boolean changed = composer.changed(onValueChange);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Reuse the remembered click action unless the callback changed or nothing is stored yet
            if (!changed) {
                Composer.Companion.getClass();
            }
            if (changed || remembered == empty) {
                // Variant 0 of ConstantValueSetter sends 0, the index of the first field.
                remembered = new ConstantValueSetter(0, onValueChange);
                composer.updateRememberedValue(remembered);
            }
            Function0 onFirstClick = (Function0) remembered;
            composer.endReplaceGroup();
            UiSupport.PinField(this.$title, this.$subtitle, firstActive, onFirstClick, composer, 0);
            // Wrapping the optional field in its own group keeps the slots of later content stable
            // whether or not the second field is shown.
            composer.startReplaceGroup(299785787);
            String str = this.$upperText;
            if (str != null) {
                // Example: mode 1 with a non-null upper text highlights this field; mode 1 with a
                // null upper text shows only the first field, and leaves it inactive.
                boolean secondActive = mode == 1;
                composer.startReplaceGroup(299788360);
                boolean changed2 = composer.changed(onValueChange);
                Object remembered2 = composer.rememberedValue();
                if (!changed2) {
                    Composer.Companion.getClass();
                }
                if (changed2 || remembered2 == empty) {
                    // Variant 1 sends 1, the index of the second field.
                    remembered2 = new ConstantValueSetter(1, onValueChange);
                    composer.updateRememberedValue(remembered2);
                }
                Function0 onSecondClick = (Function0) remembered2;
                composer.endReplaceGroup();
                UiSupport.PinField(str, this.$lowerText, secondActive, onSecondClick, composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(299789413);
            String str2 = this.$footerText;
            if (str2 != null) {
                // The footer is emitted only when its text is non-null; otherwise its group stays
                // empty and the column ends after the fields.
                ComposeMaterial3Compat.Text(str2, null, ColorKt.Color(4294937242L), Dimensions.sp(14), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        null, 131058, composer, 3456, 0);
            }
            composer.endReplaceGroup();
            // Closes the column node opened by startReusableNode above.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
