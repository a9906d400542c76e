package app.parental;

import app.checks.Intrinsics;
import app.compose.ComposeHelpers;
import m3.FavoritesUi;
import app.functions.ContentLambda;
import app.home.ui.Unit;
import app.layout.Arrangement;
import app.layout.BoxLayout;
import app.layout.BoxScopeContent;
import app.layout.ButtonScope;
import app.layout.RowLayoutHelper;
import app.layout.RowMeasurePolicy;
import app.layout.SizeModifiers;
import app.layout.WeightModifier;
import app.runtime.Composables;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.CompositionContext;
import app.runtime.Layouts;
import app.runtime.RuntimeKey;
import app.runtime.RuntimeKeys;
import app.settings.CategoryListKt;
import app.text.FontWeight;
import app.theme.Colors;
import app.theme.IconComponent;
import app.theme.TextComponent;
import app.ui.Alignment;
import app.ui.Alignments;
import app.ui.ComposedModifier;
import app.ui.Modifier;
import app.ui.ModifierCompanion;
import app.ui.node.ComposeFactory;
import app.ui.node.ComposeNode;
import app.ui.node.ComposeNodeSetters;
import app.util.Preconditions;
import app.work.Dimensions;

/**
 * One boolean drives every variant. It picks the lock wording and icons in variants 0 to 2, the
 * button text in variant 3, and whether the dot is drawn in the default variant.
 */
public final class ParentalRowContent implements ContentLambda {
    public final int variant;
    public final boolean $allLocked;

    public ParentalRowContent(int i, boolean z) {
        this.variant = i;
        this.$allLocked = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        Unit unit = Unit.UNIT;
        boolean z = this.$allLocked;
        switch (variant) {
            case 0: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$ParentalRowButton");
                // The body is skipped only when flags & 17 equals 16 and the composer is skipping;
                // otherwise the row is always drawn.
                if ((flags & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                RuntimeKey key = RuntimeKeys.KEY;
                // When locked, the text offers the opposite action (UNLOCK) while the icon and its
                // description show the current state.
                TextComponent.text(z ? "UNLOCK" : "LOCK", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                ModifierCompanion modifierCompanion = Modifier.Companion;
                BoxLayout.spacer(SizeModifiers.width(modifierCompanion, 6), composer);
                IconComponent.icon(z ? FavoritesUi.getCheckBoxIcon() : ComposeHelpers.checkBoxOutlineBlankIcon(), z ? "Locked" : "Unlocked", SizeModifiers.size(modifierCompanion, 24), 0L, composer, 384);
                return unit;
            }
            case 1: {
                ButtonScope buttonScope2 = (ButtonScope) obj;
                Composer composer2 = (Composer) obj2;
                int flags2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$ParentalRowButton");
                if ((flags2 & 17) == 16) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.isSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                RuntimeKey key = RuntimeKeys.KEY;
                ModifierCompanion modifierCompanion2 = Modifier.Companion;
                Modifier modifierFill = SizeModifiers.fillMaxWidth(modifierCompanion2, 1.0f);
                Alignment.Companion.getClass();
                RowMeasurePolicy measurePolicy = RowLayoutHelper.rowMeasurePolicy(Arrangement.START, Alignments.CENTER_VERTICALLY, composer2, 48);
                long keyHash = Composables.currentKeyHash(composer2);
                // Folds the 64-bit key hash into an int by XOR of its high and low halves. For
                // example 0x0000000100000002 becomes 3.
                int hash = (int) (keyHash ^ keyHash >>> 32);
                ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                CompositionContext compositionContext = composerImpl3.getCompositionContext();
                Modifier modifierMaterialize = ComposedModifier.materialize(modifierFill, composer2);
                ComposeNode.Companion.getClass();
                ComposeFactory composeFactory = ComposeNodeSetters.Constructor;
                // The node must be started before it is created or reused, and the setters below
                // apply to that node. Inserting builds a new node, and recomposition reuses the
                // existing one.
                composerImpl3.startNode();
                if (composerImpl3.inserting) {
                    composerImpl3.createNode(composeFactory);
                } else {
                    composerImpl3.useNode();
                }
                Composables.set(ComposeNodeSetters.SetMeasurePolicy, measurePolicy, composer2);
                Composables.set(ComposeNodeSetters.SetCompositionContext, compositionContext, composer2);
                Composables.setCompositeKeyHash(composer2, hash, ComposeNodeSetters.SetCompositeKeyHash);
                Composables.updateNodeSetter(ComposeNodeSetters.UpdateNode, composer2);
                Composables.set(ComposeNodeSetters.SetModifier, modifierMaterialize, composer2);
                String str = z ? "Unselect all — unlock folders" : "Select all — lock folders";
                // Both sides are constants, so this never throws at weight 1.0. Any replacement
                // weight must stay above zero.
                if (!(1.0f > 0.0)) {
                    Preconditions.illegalArgument("invalid weight; must be greater than zero");
                }
                // Weight 1 with fill lets the text take all remaining width, which pushes the icon
                // to the row's end.
                TextComponent.text(str, new WeightModifier(1.0f, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131068);
                IconComponent.icon(z ? FavoritesUi.getCheckBoxIcon() : ComposeHelpers.checkBoxOutlineBlankIcon(), z ? "All locked" : "Select all", SizeModifiers.size(modifierCompanion2, 24), 0L, composer2, 384);
                // Closes the node opened by startNode above; the two calls must stay paired.
                composerImpl3.endGroup(true);
                return unit;
            }
            case 2: {
                BoxScopeContent boxScopeContent = (BoxScopeContent) obj;
                Composer composer3 = (Composer) obj2;
                int flags3 = ((Number) obj3).intValue();
                // Throws if the receiver scope is null, before anything is drawn.
                Intrinsics.checkNotNullParameter(boxScopeContent, "$this$CategoryControlButton");
                if ((flags3 & 17) == 16) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer3;
                    if (composerImpl4.isSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return unit;
                    }
                }
                RuntimeKey key = RuntimeKeys.KEY;
                CategoryListKt.controlIcon(z, composer3, 0);
                return unit;
            }
            case 3: {
                ButtonScope buttonScope3 = (ButtonScope) obj;
                Composer composer4 = (Composer) obj2;
                int flags4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$Button");
                if ((flags4 & 17) == 16) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer4;
                    if (composerImpl5.isSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return unit;
                    }
                }
                RuntimeKey key = RuntimeKeys.KEY;
                TextComponent.text(z ? "CHECKING\u2026" : "CONTINUE", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                return unit;
            }
            default: {
                ButtonScope buttonScope4 = (ButtonScope) obj;
                Composer composer5 = (Composer) obj2;
                int flags5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$VpnFlatActionRow");
                // If bits 1 and 2 of the flags are both clear, they are filled in with 4 when the
                // scope changed or 2 when it did not. Skipping then requires the combined value &
                // 19 to equal 18.
                if ((((flags5 & 6) == 0 ? flags5 | (((ComposerImpl) composer5).changed(buttonScope4) ? 4 : 2) : flags5) & 19) == 18) {
                    ComposerImpl composerImpl6 = (ComposerImpl) composer5;
                    if (composerImpl6.isSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return unit;
                    }
                }
                RuntimeKey key = RuntimeKeys.KEY;
                Modifier modifierWeight = Layouts.weight(buttonScope4, Modifier.Companion, 1.0f);
                long textSize = Dimensions.sp(19);
                FontWeight.Companion.getClass();
                TextComponent.text("ON", modifierWeight, 0L, textSize, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 199686, 0, 131028);
                // ON is always drawn, while the dot appears only when the flag is true.
                if (z) {
                    TextComponent.text("●", null, Colors.fromArgb(4294938286L), Dimensions.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 3462, 0, 131058);
                }
                return unit;
            }
        }
    }
}
