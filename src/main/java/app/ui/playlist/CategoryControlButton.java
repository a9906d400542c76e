/*
 * Builds two composable bodies for a category control button from one Function3, picked by the
 * variant fixed at construction. Variant 0 wraps inner content: when the label is empty and the
 * playlist name is not blank, it draws the name first, then calls the inner callback with part of
 * the change mask. The row variant emits a full-width padded node holding the label as a weighted
 * semi-bold title, the playlist name as a subtitle, and a visibility icon driven by isFavourite.
 * Both bodies can skip all work when the mask shows nothing changed and the composer is skipping.
 */
package app.ui.playlist;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.settings.CategoryListKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.text.StringsKt;

/**
 * Three-argument callback with two shapes. Variant 0 takes an inner content callback, a composer
 * and a change mask. Any other variant takes a BoxScope receiver, a composer and a mask, and draws
 * the label row.
 */
public final class CategoryControlButton implements kotlin.jvm.functions.Function3 {
    /**
     * In variant 0 this picks the name's font size: 12 sp when true and 15 sp otherwise. The row
     * variant passes it straight to VisibilityIcon.
     */
    final boolean $isFavourite;
    /**
     * In variant 0 only a label of length 0 lets the playlist name appear, so a label made of
     * spaces hides it.
     */
    final String $label;
    final String $playlistName;
    /**
     * Only 0 selects the wrapper body; every other value, negative ones included, selects the row
     * body.
     */
    final int variant;

    public CategoryControlButton(int variant, String label, String playlistName, boolean isFavourite) {
        this.variant = variant;
        this.$label = label;
        this.$playlistName = playlistName;
        this.$isFavourite = isFavourite;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean isFavourite = this.$isFavourite;
        int defaultFlag = 2;
        switch (variant) {
            case 0: {
                // Arguments arrive untyped: a wrong type throws ClassCastException, and a null
                // third argument throws when unboxed.
                kotlin.jvm.functions.Function2 inner = (kotlin.jvm.functions.Function2) first;
                Composer composer = (Composer) second;
                int changed = ((Number) third).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inner, "inner");
                // When bits 1 and 2 (mask 6) of the mask are clear, they are filled from
                // changedInstance(inner): 4 if it returns true, otherwise 2.
                if ((changed & 6) == 0) {
                    // Example: a mask of 16 with inner reported unchanged becomes 16 | 2 = 18,
                    // which passes the skip test below. A mask of 0 becomes 2, and the body runs.
                    changed |= composer.changedInstance(inner) ? 4 : defaultFlag;
                }
                // Masking with 0x13 gives 18 only when bits 1 and 4 are set and bit 0 is clear.
                // Only then may the body be skipped through skipToGroupEnd(), and only when getSkipping() is true.
                if ((changed & 0x13) == 18) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // startReplaceGroup here and endReplaceGroup below bracket the optional name text. No path returns
                // between them.
                composer.startReplaceGroup(-2059414634);
                // the playlist name is only shown when there is no label
                if ($label.length() == 0 && !kotlin.text.StringsKt.isBlank($playlistName)) {
                    long color = androidx.compose.ui.graphics.ColorKt.Color(4284902526L);
                    // Example: a favourite playlist shows its name at 12 sp, and any other
                    // playlist at 15 sp.
                    long fontSize = isFavourite ? androidx.compose.ui.unit.TextUnitKt.getSp(12) : androidx.compose.ui.unit.TextUnitKt.getSp(15);
                    // Only the text, colour and size are set here; the other style arguments are
                    // left null or zero.
                    app.compat.tv.TvMaterialCompat.Text($playlistName, null, color, fontSize, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                            131058, composer, 384, 0);
                }
                composer.endReplaceGroup();
                // Masking with 0xe keeps bits 1 to 3, the bits set above for inner, so inner
                // receives its own change state. It runs after endReplaceGroup, outside the
                // optional group.
                inner.invoke(composer, changed & 0xe);
                return unit;
            }
            default: {
                BoxScope scope = (BoxScope) first;
                Composer composer = (Composer) second;
                int changed = ((Number) third).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$CategoryControlButton");
                // The body skips only when bit 4 is set, bit 0 is clear and the composer is
                // skipping. A mask of 16 can skip; a mask of 17 cannot.
                if ((changed & 0x11) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                androidx.compose.ui.Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                float padding = 12;
                // The same value of 12 is used again for the subtitle's padding.
                androidx.compose.ui.Modifier paddedModifier = app.compat.ComposeFoundationCompat.padding(fullWidth, padding, 0.0F, 2);
                Alignment.Companion.getClass();
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                long keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                // Folds the 64-bit hash into an int by XORing its high and low halves. Example:
                // 0x0000000100000002 gives 1 ^ 2 = 3.
                int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // emit the row layout node
                composer.startReusableNode();
                // A new node is created only while the composer is inserting; on later passes the
                // existing node is reused, and the calls below apply to it.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // The measure policy, composition locals, key hash and modifier are all applied to
                // the node before any child text is composed into it.
                app.compat.ComposeRuntimeCompat.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                app.compat.ComposeRuntimeCompat.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                app.compat.ComposeRuntimeCompat.init(composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                app.compat.ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                app.compat.ComposeRuntimeCompat.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                Color.Companion.getClass();
                long titleColor = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
                long titleSize = TextUnitKt.getSp(15);
                FontWeight.Companion.getClass();
                FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight; must be greater than zero");
                }
                // Weight 1 with fill true gives the title the width left after the subtitle and
                // icon are measured, so those two sit at the row's end.
                androidx.compose.ui.Modifier weight = RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true);
                app.compat.tv.TvMaterialCompat.Text($label, weight, titleColor, titleSize, 0, fontWeight, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131024, composer, 200064, 0);
                long subtitleColor = ColorKt.Color(4290230471L);
                long subtitleSize = TextUnitKt.getSp(12);
                androidx.compose.ui.Modifier subtitleModifier = app.compat.ComposeFoundationCompat.padding(modifierCompanion, padding, 0.0F, 2);
                app.compat.tv.TvMaterialCompat.Text($playlistName, subtitleModifier, subtitleColor, subtitleSize, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131056, composer, 3504, 0);
                // endNode below closes the node opened by startReusableNode, and all three
                // children are composed between them.
                CategoryListKt.VisibilityIcon(isFavourite, composer, 0);
                composer.endNode();
                return unit;
            }
        }
    }
}
