/*
 * Provides composable content lambdas for several screens. Each is a Function3 that takes a layout
 * scope or a value, the composer and the change flags. The constructor stores one content object
 * and a variant, and invoke casts content to the type that variant expects. It then emits a button
 * label, a sidebar toggle, a transfer row, a drawable through an image filter, or a channel card
 * row. Each case first checks the change flags and lets the composer skip the group when nothing
 * changed.
 */
package app.tasks;

import android.graphics.drawable.Drawable;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.shadow.QuavezoColors;
import com.quavezo.player.data.db.ChannelEntity;
import app.util2.AppHelpers;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import app.gates.GateState;
import app.playlist.NavDirection;
import app.settings.CategoryListKt;
import app.settings.TransferUiState;
import app.ui.callbacks.ImageFilter;
import app.work.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The variant fixes the type of content. 0 is GateState, 1 NavDirection, 2 TransferUiState, 3
 * ActionModeItem, 4 Drawable and 5 ChannelEntity. A mismatched pair throws ClassCastException when
 * it is invoked.
 * Variant 3 (library code R8 merged in), which nothing builds, is in ScreenContentRemoved. Variant 5 is the
 * guide's channel card (GuideScreenKt).
 */
public final class ScreenContent implements Function3 {
    /**
     * Held as Object and cast per variant inside invoke; the cast happens only on invoke, so a
     * wrong pairing survives construction.
     */
    public final Object content;
    public final int variant;

    /**
     * General constructor; the caller must pair variant with the matching content type.
     */
    public ScreenContent(final int variant, final Object content) {
        this.variant = variant;
        this.content = content;
    }

    /**
     * Shortcut that fixes the variant at 5 for a channel entity.
     */
    public ScreenContent(final ChannelEntity entity) {
        this.variant = 5;
        final float cornerRadius = QuavezoColors.cornerRadiusSmall;
        this.content = entity;
    }

    @Override
    public Object invoke(final Object p1, final Object p2, final Object p3) {
        final int n = this.variant;
        final Unit unit = Unit.INSTANCE;
        final Object content = this.content;
        switch (n) {
            case 0: {
                final RowScope buttonScope = (RowScope)p1;
                final Composer composer = (Composer)p2;
                final int changed = ((Number)p3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // Nothing changed and the composer may skip this group.
                if ((changed & 0x11) == 0x10) {
                    final Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The gate's checking flag picks the text: true shows CHECKING… and false shows
                // RELOAD.
                TvMaterialCompat.Text(((GateState)content).checking ? "CHECKING\u2026" : "RELOAD", null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer, 0, 0);
                break;
            }
            case 1: {
                final BoxScope controlScope = (BoxScope)p1;
                final Composer composer = (Composer)p2;
                final int changed = ((Number)p3).intValue();
                Intrinsics.checkNotNullParameter(controlScope, "$this$CategoryControlButton");
                if ((changed & 0x11) == 0x10) {
                    final Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The direction goes straight to the sidebar toggle; the box scope is only checked
                // for null.
                CategoryListKt.SidebarToggle((NavDirection)content, composer, 0);
                break;
            }
            case 2: {
                final RowScope rowScope = (RowScope)p1;
                final Composer composer = (Composer)p2;
                final int changed = ((Number)p3).intValue();
                final TransferUiState transferUiState = (TransferUiState)content;
                Intrinsics.checkNotNullParameter(rowScope, "$this$VpnFlatActionRow");
                // When the caller left the receiver's change bits at zero, asks the composer
                // whether rowScope changed and records 4 for changed or 2 for unchanged; bits the
                // caller already set are kept. Example: changed 0 with an unchanged scope gives
                // flags 2.
                final int flags = ((changed & 0x6) == 0x0) ? (changed | (composer.changed(rowScope) ? 4 : 2)) : changed;
                // Skipping also needs the receiver marked unchanged, so a new row scope makes the
                // row draw again.
                if ((flags & 0x13) == 0x12) {
                    final Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // busy true shows the wait text; otherwise the create prompt is shown.
                final String label = transferUiState.busy ? "PLEASE WAIT\u2026" : "CREATE TRANSFER CODE";
                // Weight 1 with fill true makes the label take the row's remaining width, so the
                // code text after it keeps its natural size.
                final Modifier weighted = rowScope.weight(Modifier.Companion, 1.0F, true);
                final long sp = Dimensions.sp(15);
                // The compiled code's FontFamily.Mono is a font weight (the weight slot of Text);
                // Bold, as on the transfer row of VpnActionRows.
                final FontWeight mono = FontWeight.Companion.getBold();
                TvMaterialCompat.Text(label, weighted, 0L, sp, 0, mono, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131028, composer, 199680, 0);
                final String code = transferUiState.code;
                // With no code only the label is drawn; once a code exists it appears as a second,
                // larger text in the same row.
                if (code != null) {
                    // ColorCompanion.SECONDARY of the compiled code; its value is a guess (LightGray).
                    TvMaterialCompat.Text(code, null, ColorKt.Color(0xFFCCCCCCL), Dimensions.sp(17), 0, mono, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 200064, 0);
                }
                break;
            }
            case 5: {
                final ColumnScope cardScope = (ColumnScope)p1;
                final Composer composer = (Composer)p2;
                final int changed = ((Number)p3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((changed & 0x11) == 0x10) {
                    final Composer skipComposer = composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                final Modifier.Companion modifierCompanion = Modifier.Companion;
                // The card row spans the full width, and its padding uses the same 10 that later
                // separates the avatar from the name.
                final Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                final float spacing = 10;
                final Modifier padding = ComposeFoundationCompat.padding(fillWidth, spacing, 6);
                final ChannelEntity channelEntity = (ChannelEntity)content;
                final float cornerRadius = QuavezoColors.cornerRadiusSmall;
                // Children are packed at the start of the row and centred vertically.
                final MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                final long currentHash = composer.getCompositeKeyHashCode();
                // Folds the 64-bit key hash into an int by XOR of its halves; for example
                // 0x0000000100000002 becomes 1 ^ 2 = 3.
                final int compositeKeyHash = (int)(currentHash ^ currentHash >>> 32);
                final Composer composerImpl = composer;
                final CompositionLocalMap compositionContext = composerImpl.getCurrentCompositionLocalMap();
                // Resolves the padding modifier against this composer before it is set on the
                // node.
                final Modifier materialize = ComposedModifierKt.materializeModifier(composer, padding);
                final Function0 createNode = ComposeUiNode.Companion.getConstructor();
                // Emit the row layout node, creating it on first composition.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(createNode);
                }
                else {
                    composerImpl.useNode();
                }
                // Node properties are set after the node is created or reused, so a reused node
                // gets this row's measure policy, locals, key hash and modifier.
                ComposeRuntimeCompat.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeRuntimeCompat.set(composer, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeRuntimeCompat.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposeRuntimeCompat.set(composer, materialize, ComposeUiNode.Companion.getSetModifier());
                final String name = channelEntity.getName();
                // The name's hashCode goes in with the name and logo, so equal names give the
                // avatar the same number on every draw.
                AppHelpers.AvatarInitials(name, channelEntity.getLogo(), name.hashCode(), 36, false, composer, 1794432);
                SpacerKt.Spacer(ComposeFoundationCompat.width(modifierCompanion, spacing), composer, 0);
                final String text = channelEntity.getName();
                final long sp = Dimensions.sp(13);
                // The compiled code's FontFamily.Sans is a font weight (the weight slot of Text), as in variant 2.
                final FontWeight sans = FontWeight.Companion.getMedium();
                TvMaterialCompat.Text(text, null, QuavezoColors.accentSoft, sp, 0, sans, null, 0L, null, 0, 0L, 0, false, 2, 0, null, null, 122834, composer, 200064, 3072);
                // Closes the row node; the avatar, spacer and name emitted since startReusableNode
                // are its children, in that order.
                composerImpl.endNode();
                break;
            }
            case 4: {
                final long value = ComposeUiCompat.unboxColor(p1);
                final Composer composer = (Composer)p2;
                final int changed = ((Number)p3).intValue();
                // hasChanges is false only when bits 0 and 4 hold exactly the unchanged pattern;
                // the low bit is passed on as the force flag.
                final boolean hasChanges = (changed & 0x11) != 0x10;
                final int forceFlag = changed & 1;
                final Composer composerImpl = composer;
                if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                    // When the composer says to run, draws the stored drawable through the image
                    // filter; otherwise skipping keeps the previous output.
                    ImageFilter.INSTANCE.draw((Drawable)content, composerImpl, 48);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
        }
        return unit;
    }
}
