package app.parental;

import ia.UiSupport;
import app.functions.Action;
import app.functions.Function1;
import app.functions.Function2;
import app.home.ui.Unit;
import app.layout.Arrangement;
import app.layout.ColumnLayouts;
import app.layout.ColumnMeasurePolicy;
import app.layout.SizeModifiers;
import app.layout.SpacedArrangement;
import app.material.MaterialText;
import app.runtime.Composables;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.CompositionContext;
import app.runtime.RuntimeKey;
import app.runtime.RuntimeKeys;
import app.runtime.SlotMarker;
import app.runtime.Slots;
import app.theme.Colors;
import app.ui.Alignment;
import app.ui.Alignments;
import app.ui.ComposedModifier;
import app.ui.Modifier;
import app.ui.node.ComposeFactory;
import app.ui.node.ComposeNode;
import app.ui.node.ComposeNodeSetters;
import app.work.Dimensions;

/**
 * Lays out a centered column containing an instruction line, the first PIN row, and optionally a
 * second row and a footer. The second row appears only when upperText is non-null, and the footer
 * only when footerText is non-null. $mode 0 marks the first row active, 1 marks the second, and
 * any other value marks neither.
 */
public final class PinEntryContent implements Function2 {
    public final String $title;
    public final String $subtitle;
    public final int $mode;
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
        ComposerImpl composerImpl;
        // Skips the whole column only when flags & 3 equals 2 and the composer is skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            RuntimeKey key = RuntimeKeys.KEY;
            Modifier modifierFill = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
            SpacedArrangement spacing = Arrangement.spacedBy(10);
            Alignment.Companion.getClass();
            ColumnMeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(spacing, Alignments.CENTER_HORIZONTALLY, composer, 6);
            long keyHash = Composables.currentKeyHash(composer);
            // Same XOR fold of the key hash as elsewhere: the high 32 bits are combined with the
            // low 32.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            CompositionContext compositionContext = composerImpl2.getCompositionContext();
            Modifier modifierMaterialize = ComposedModifier.materialize(modifierFill, composer);
            ComposeNode.Companion.getClass();
            ComposeFactory composeFactory = ComposeNodeSetters.Constructor;
            composerImpl2.startNode();
            if (composerImpl2.inserting) {
                composerImpl2.createNode(composeFactory);
            } else {
                composerImpl2.useNode();
            }
            Composables.set(ComposeNodeSetters.SetMeasurePolicy, measurePolicy, composer);
            Composables.set(ComposeNodeSetters.SetCompositionContext, compositionContext, composer);
            Composables.setCompositeKeyHash(composer, hash, ComposeNodeSetters.SetCompositeKeyHash);
            Composables.updateNodeSetter(ComposeNodeSetters.UpdateNode, composer);
            Composables.set(ComposeNodeSetters.SetModifier, modifierMaterialize, composer);
            MaterialText.text("Tap the number pad to enter your 4-digit PIN.", null, Colors.fromArgb(4291743962L), Dimensions.sp(14), null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
            int mode = this.$mode;
            boolean firstActive = mode == 0;
            // Each replace group uses its own fixed key and must be closed by endGroup(false)
            // before the next sibling group starts.
            composerImpl2.startReplaceGroup(299784712);
            Function1 onValueChange = this.$onValueChange;
            boolean changed = composerImpl2.changed(onValueChange);
            Object remembered = composerImpl2.rememberedValue();
            SlotMarker empty = Slots.EMPTY;
            // Reuse the remembered click action unless the callback changed or nothing is stored yet
            if (!changed) {
                Composer.Companion.getClass();
            }
            if (changed || remembered == empty) {
                // Clicking the first row passes Integer 0 to onValueChange, the same value $mode
                // is compared with to mark that row active.
                remembered = new ConstantValueSetter(0, onValueChange);
                composerImpl2.updateRememberedValue(remembered);
            }
            Action onFirstClick = (Action) remembered;
            composerImpl2.endGroup(false);
            UiSupport.renderPinDots(0, onFirstClick, this.$title, this.$subtitle, composer, firstActive);
            // This outer group is opened even when upperText is null, so the group structure stays
            // the same whether or not the second row is shown.
            composerImpl2.startReplaceGroup(299785787);
            String str = this.$upperText;
            if (str != null) {
                boolean secondActive = mode == 1;
                composerImpl2.startReplaceGroup(299788360);
                boolean changed2 = composerImpl2.changed(onValueChange);
                Object remembered2 = composerImpl2.rememberedValue();
                if (!changed2) {
                    Composer.Companion.getClass();
                }
                if (changed2 || remembered2 == empty) {
                    // Clicking the second row passes Integer 1, matching the mode == 1 check
                    // above.
                    remembered2 = new ConstantValueSetter(1, onValueChange);
                    composerImpl2.updateRememberedValue(remembered2);
                }
                Action onSecondClick = (Action) remembered2;
                composerImpl2.endGroup(false);
                UiSupport.renderPinDots(0, onSecondClick, str, this.$lowerText, composer, secondActive);
            }
            composerImpl2.endGroup(false);
            // Like the group above, this one wraps the optional footer so a null footerText leaves
            // an empty group rather than none.
            composerImpl2.startReplaceGroup(299789413);
            String str2 = this.$footerText;
            if (str2 != null) {
                MaterialText.text(str2, null, Colors.fromArgb(4294937242L), Dimensions.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3456, 0, 131058);
            }
            composerImpl2.endGroup(false);
            // Closes the column node started by startNode above; it must come after all child
            // groups have ended.
            composerImpl2.endGroup(true);
        }
        return Unit.UNIT;
    }
}
