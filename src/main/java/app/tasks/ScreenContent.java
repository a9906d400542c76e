package app.tasks;

import android.graphics.drawable.Drawable;

import app.checks.Intrinsics;
import app.font.FontFamily;
import app.functions.ContentLambda;
import app.gates.GateState;
import app.graphics.ColorCompanion;
import app.home.ui.Unit;
import app.layout.Arrangement;
import app.layout.BoxLayout;
import app.layout.BoxScopeContent;
import app.layout.ButtonScope;
import app.layout.CardScope;
import app.layout.FillModifier;
import app.layout.RowLayoutHelper;
import app.layout.RowMeasurePolicy;
import app.layout.SizeModifiers;
import app.menu.ActionModeItem;
import app.modifier.Alignment;
import app.modifier.ComposedModifier;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.node.ComposeFactory;
import app.node.ComposeNodeSetters;
import app.playlist.NavDirection;
import app.runtime.Composables;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.CompositionContext;
import app.runtime.CompositionLocal;
import app.runtime.CompositionLocals;
import app.runtime.Layouts;
import app.settings.CategoryListKt;
import app.settings.TransferUiState;
import app.shadow.ThemeColors;
import app.theme.TextComponent;
import app.ui.callbacks.ImageFilter;
import app.ui.callbacks.TextContextMenuKt;
import app.util2.Avatars;
import app.work.Dimensions;
import com.quavezo.player.data.db.ChannelEntity;

/**
 * The variant fixes the type of content. 0 is GateState, 1 NavDirection, 2 TransferUiState, 3
 * ActionModeItem, 4 Drawable and 5 ChannelEntity. A mismatched pair throws ClassCastException when
 * it is invoked.
 */
public final class ScreenContent implements ContentLambda {
    public final Object content;
    public final int variant;

    public ScreenContent(final int variant, final Object content) {
        this.variant = variant;
        this.content = content;
    }

    /**
     * Builds variant 5 for a channel card.
     */
    public ScreenContent(final ChannelEntity entity) {
        this.variant = 5;
        final float cornerRadius = ThemeColors.cornerRadiusSmall;
        this.content = entity;
    }

    @Override
    public Object invoke(final Object p1, final Object p2, final Object p3) {
        final int n = this.variant;
        final Unit unit = Unit.UNIT;
        final Object content = this.content;
        switch (n) {
            case 0: {
                final ButtonScope buttonScope = (ButtonScope)p1;
                final Composer composer = (Composer)p2;
                final int changed = ((Number)p3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // Nothing changed and the composer may skip this group.
                if ((changed & 0x11) == 0x10) {
                    final ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipRemaining();
                        return unit;
                    }
                }
                final CompositionLocal local = CompositionLocals.LOCAL;
                // The label follows the checking flag, so it changes each time the gate state
                // recomposes.
                TextComponent.render(((GateState)content).checking ? "CHECKING\u2026" : "RELOAD", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            }
            case 1: {
                final BoxScopeContent controlScope = (BoxScopeContent)p1;
                final Composer composer = (Composer)p2;
                final int changed = ((Number)p3).intValue();
                Intrinsics.checkNotNullParameter(controlScope, "$this$CategoryControlButton");
                if ((changed & 0x11) == 0x10) {
                    final ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipRemaining();
                        return unit;
                    }
                }
                final CompositionLocal local = CompositionLocals.LOCAL;
                CategoryListKt.SidebarToggle((NavDirection)content, composer, 0);
                break;
            }
            case 2: {
                final ButtonScope rowScope = (ButtonScope)p1;
                final Composer composer = (Composer)p2;
                final int changed = ((Number)p3).intValue();
                final TransferUiState transferUiState = (TransferUiState)content;
                Intrinsics.checkNotNullParameter(rowScope, "$this$VpnFlatActionRow");
                // When bits 0x6 are clear, the caller has not said whether rowScope changed, so
                // the composer is asked: 4 if it changed, 2 if not. Example: changed 0x10 with the
                // same scope gives 0x12, which may skip. A changed scope gives 0x14, which
                // renders.
                final int flags = ((changed & 0x6) == 0x0) ? (changed | (((ComposerImpl)composer).changed(rowScope) ? 4 : 2)) : changed;
                // The 0x13 mask takes in the scope bits, so a changed receiver stops the skip even
                // when nothing else changed.
                if ((flags & 0x13) == 0x12) {
                    final ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipRemaining();
                        return unit;
                    }
                }
                final CompositionLocal local = CompositionLocals.LOCAL;
                final String label = transferUiState.busy ? "PLEASE WAIT\u2026" : "CREATE TRANSFER CODE";
                final Modifier weighted = Layouts.weight(rowScope, Modifier.Companion, 1.0F);
                final long sp = Dimensions.sp(15);
                final FontFamily mono = FontFamily.Mono;
                TextComponent.render(label, weighted, 0L, sp, mono, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131028);
                final String code = transferUiState.code;
                // The code line is drawn only once a code exists. While it is null, only the label
                // shows.
                if (code != null) {
                    TextComponent.render(code, null, ColorCompanion.SECONDARY, Dimensions.sp(17), mono, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                }
                break;
            }
            case 3: {
                final long value = ((ColorCompanion)p1).value;
                final Composer composer = (Composer)p2;
                int changed = ((Number)p3).intValue();
                // Same derivation as variant 2, but applied to the color value in p1.
                if ((changed & 0x6) == 0x0) {
                    changed |= ((ComposerImpl)composer).changed(value) ? 4 : 2;
                }
                // hasChanges is false only for the 0x12 pattern. Bit 0 goes to shouldExecute
                // separately, so a forced pass still runs.
                final boolean hasChanges = (changed & 0x13) != 0x12;
                final int forceFlag = changed & 1;
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
                    final CompositionLocal local = CompositionLocals.LOCAL;
                    // Shift binds tighter than &, so this is 0x70 & (changed << 3). The color's
                    // bits move one slot up: 0x4 becomes 0x20 and 0x2 becomes 0x10.
                    TextContextMenuKt.TextContextMenu(((ActionModeItem)content).onClick, 0x70 & changed << 3, value, composerImpl);
                }
                else {
                    composerImpl.skipRemaining();
                }
                break;
            }
            case 4: {
                final long value = ((ColorCompanion)p1).value;
                final Composer composer = (Composer)p2;
                final int changed = ((Number)p3).intValue();
                // There is no changed query for the color here, so the plain 0x11 mask decides.
                final boolean hasChanges = (changed & 0x11) != 0x10;
                final int forceFlag = changed & 1;
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
                    final CompositionLocal local = CompositionLocals.LOCAL;
                    ImageFilter.INSTANCE.draw((Drawable)content, composerImpl, 48);
                }
                else {
                    composerImpl.skipRemaining();
                }
                break;
            }
            default: {
                final CardScope cardScope = (CardScope)p1;
                final Composer composer = (Composer)p2;
                final int changed = ((Number)p3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((changed & 0x11) == 0x10) {
                    final ComposerImpl skipComposer = (ComposerImpl)composer;
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipRemaining();
                        return unit;
                    }
                }
                final CompositionLocal local = CompositionLocals.LOCAL;
                final ModifierCompanion modifierCompanion = Modifier.Companion;
                final FillModifier fillWidth = SizeModifiers.COLUMN;
                modifierCompanion.inColumn(fillWidth);
                final float spacing = 10;
                final Modifier padding = BoxLayout.padding(fillWidth, spacing, 6);
                final ChannelEntity channelEntity = (ChannelEntity)content;
                final float cornerRadius = ThemeColors.cornerRadiusSmall;
                final RowMeasurePolicy measurePolicy = RowLayoutHelper.measurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48);
                final long currentHash = Composables.currentHash(composer);
                // Folds the 64-bit hash into an int by xoring its halves. Example:
                // 0x0000000100000002 gives 0x3.
                final int compositeKeyHash = (int)(currentHash ^ currentHash >>> 32);
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                final CompositionContext compositionContext = composerImpl.getCompositionContext();
                final Modifier materialize = ComposedModifier.materialize(padding, composer);
                final ComposeFactory createNode = ComposeNodeSetters.CreateNode;
                // Emit the row layout node, creating it on first composition.
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(createNode);
                }
                else {
                    composerImpl.useNode();
                }
                Composables.updateNode(ComposeNodeSetters.SetModifier, measurePolicy, composer);
                Composables.updateNode(ComposeNodeSetters.SetDensity, compositionContext, composer);
                Composables.updateNodeInt(composer, compositeKeyHash, ComposeNodeSetters.SetCompositeKeyHash);
                Composables.applyNode(ComposeNodeSetters.SetViewConfiguration, composer);
                Composables.updateNode(ComposeNodeSetters.SetMeasurePolicy, materialize, composer);
                final String name = channelEntity.getName();
                // The avatar key comes from the name's hashCode, so the same name always gives the
                // same value. A null name throws here.
                Avatars.AvatarInitials(name, channelEntity.getLogo(), name.hashCode(), 36, false, composer, 1794432);
                BoxLayout.Box(SizeModifiers.width(modifierCompanion, spacing), composer);
                final String text = channelEntity.getName();
                final long sp = Dimensions.sp(13);
                final FontFamily sans = FontFamily.Sans;
                TextComponent.render(text, null, ThemeColors.accentSoft, sp, sans, null, 0L, null, 0L, 0, false, 2, 0, null, null, composer, 200064, 3072, 122834);
                // Closes the node started above. It must stay after every child emitted inside the
                // row.
                composerImpl.endGroup(true);
                break;
            }
        }
        return unit;
    }
}
