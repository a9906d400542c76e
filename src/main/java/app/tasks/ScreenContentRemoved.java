/*
 * A three-argument composable lambda that, for case 3, takes a colour value, a Composer and a
 * change mask. It renders TextContextMenuKt.TextContextMenu with the onClick of the ActionModeItem
 * held in content. It first records in the mask whether the colour changed, then either runs the
 * body or tells the composer to skip the rest. Any other n does nothing and returns unit.
 */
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
 * Variant of ScreenContent left out of the build, moved out of it unchanged: 3 (library code R8 merged in:
 * a text context menu item's icon lambda, colour in, ActionModeItem's onClick). Nothing builds it.
 */
public final class ScreenContentRemoved {
    public Object invoke(final Object p1, final Object p2, final Object p3) {
        switch (n) {
            case 3: {
                final long value = ((ColorCompanion)p1).value;
                final Composer composer = (Composer)p2;
                int changed = ((Number)p3).intValue();
                // When neither bit of 0x6 is set, the composer is asked whether the colour changed
                // and the mask gets 4 or 2; a mask of 0 with an unchanged colour becomes 2.
                if ((changed & 0x6) == 0x0) {
                    changed |= ((ComposerImpl)composer).changed(value) ? 4 : 2;
                }
                // hasChanges is false only when the bits under 0x13 equal exactly 0x12; a mask of
                // 2 gives 2, not 0x12, so the body runs.
                final boolean hasChanges = (changed & 0x13) != 0x12;
                final int forceFlag = changed & 1;
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
                    final CompositionLocal local = CompositionLocals.LOCAL;
                    // Shifting by three moves the colour's two change bits under 0x70 in the
                    // callee's mask; a mask of 4 becomes 32.
                    TextContextMenuKt.TextContextMenu(((ActionModeItem)content).onClick, 0x70 & changed << 3, value, composerImpl);
                }
                else {
                    composerImpl.skipRemaining();
                }
                break;
            }
        }
        return unit;
    }
}
