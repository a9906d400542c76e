package app.tasks;

import app.checks.Intrinsics;
import app.font.FontFamily;
import app.graphics.ColorCompanion;
import app.home.ui.Unit;
import app.layout.Arrangement;
import app.layout.BoxLayout;
import app.layout.CardScope;
import app.layout.FillModifier;
import app.layout.RowLayoutHelper;
import app.layout.RowMeasurePolicy;
import app.layout.SizeModifiers;
import app.menu.ActionModeItem;
import app.modifier.Alignment;
import app.modifier.ComposedModifier;
import app.modifier.ModifierCompanion;
import app.node.ComposeFactory;
import app.node.ComposeNodeSetters;
import app.runtime.Composables;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.CompositionContext;
import app.runtime.CompositionLocal;
import app.runtime.CompositionLocals;
import app.shadow.ThemeColors;
import app.theme.TextComponent;
import app.ui.callbacks.TextContextMenuKt;
import app.util2.Avatars;
import com.quavezo.player.data.db.ChannelEntity;

/**
 * Variants of ScreenContent left out of the build, moved out of it unchanged: 3 (the ActionModeItem
 * text context menu entry: app.menu.ActionModeItem and TextContextMenuKt exist nowhere) and 5 with
 * its constructor (a channel card row: app.shadow.ThemeColors exists nowhere). Nothing builds them.
 */
public final class ScreenContentRemoved {
    /**
     * Builds variant 5 for a channel card.
     */
    public ScreenContent(final ChannelEntity entity) {
        this.variant = 5;
        final float cornerRadius = ThemeColors.cornerRadiusSmall;
        this.content = entity;
    }

    public Object invoke(final Object p1, final Object p2, final Object p3) {
        switch (n) {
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
