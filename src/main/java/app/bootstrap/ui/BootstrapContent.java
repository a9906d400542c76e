/*
 * Emits the bootstrap screen's layout inside a BoxWithConstraints. It draws a full-screen
 * background image, then a countdown timer box near the upper middle, then a column with the typed
 * prompt line, the secondary line and the percent bar, then a bottom column with the error detail
 * and the action buttons. BootstrapScreen builds one instance per composition from the values it
 * derived, and invoke sizes every region from the constraint scope's max width and height. Each
 * layout node opened with startReusableNode must be closed by a matching endNode in the same
 * nesting order: the timer box, then the middle column, then the bottom column with its nested
 * button row.
 */
package app.bootstrap.ui;

import app.compat.tv.TvMaterialCompat;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.ComposablesKt;

import app.sync3.BootstrapUiState;
import app.sync3.StopReason;

import com.zigmaplayer.app.R;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.res.PainterResources_androidKt;



import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.Arrays;

import androidx.compose.ui.Modifier;

import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeTextCompat;
import app.compat.ComposeUiCompat;

import app.shadow.FocusBorders;
import androidx.tv.material3.ButtonDefaults;

import androidx.compose.ui.focus.FocusRequester;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;

import kotlin.Unit;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.tv.material3.ButtonColors;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** Content of the bootstrap screen's BoxWithConstraints: timer, terminal lines, progress and buttons. */
public final class BootstrapContent implements Function3 {
    /**
     * Supplies the stage and the remaining time; a stage equal to StopReason.ERROR turns on both
     * the detail line and the Retry button.
     */
    public final BootstrapUiState state;
    /**
     * Holds the two terminal lines: primary is typed out by TerminalPrompt, and secondary is shown
     * as plain text below it.
     */
    public final TerminalStatus messages;
    /**
     * Overall percent computed in BootstrapScreen; PercentProgress clamps it to 0..100 again
     * before drawing.
     */
    public final int progress;
    /**
     * Failure label, shown with a "> " prefix and only when the stage is ERROR.
     */
    public final String detail;
    /**
     * The screen's remembered requester, the same one BootstrapScreen hands to
     * UiSupport.autoFocusModifier; here it is attached to the Continue button.
     */
    public final FocusRequester listState;
    /**
     * Action of the Continue button, which is emitted on every full pass.
     */
    public final Function0 onContinue;
    /**
     * Action of the Retry button, which exists only in the ERROR stage.
     */
    public final Function0 onRetry;

    public BootstrapContent(BootstrapUiState state, TerminalStatus messages, int progress, String detail, FocusRequester listState, Function0 onContinue, Function0 onRetry) {
        this.state = state;
        this.messages = messages;
        this.progress = progress;
        this.detail = detail;
        this.listState = listState;
        this.onContinue = onContinue;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object param1, Object param2, Object param3) {
        // Parameters arrive untyped: the constraint scope, the composer, and the changed-flag bits
        // for the scope.
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) param1;
        Composer composer = (Composer) param2;
        int n = ((Number) param3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // When the scope's flags are still unknown (bits 2 and 4 clear), composer.changed decides
        // them, giving 4 for changed and 2 for unchanged. The body is skipped only when the result
        // reads unchanged, no force bit is set and the composer permits skipping.
        if ((((n & 6) == 0 ? n | (composer.changed(scope) ? 4 : 2) : n) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {

            // Picks 72sp when the constraint width is at least 800 and 48sp otherwise. It fills
            // the argument slot that the other Text calls here use for font size, so the timer
            // shrinks on narrow screens.
            long padding = Float.compare(ComposeFoundationCompat.getMaxWidth(scope), 800) >= 0 ? TextUnitKt.getSp(72) : TextUnitKt.getSp(48);

            // The background is emitted first, so everything after it draws on top of it in the
            // Box.
            Painter bgPainter = PainterResources_androidKt.painterResource(R.drawable.quavezo_boot_bg, composer, 0);

            ContentScale.Companion.getClass();

            Modifier.Companion modifier = Modifier.Companion;

            // The image fills the whole constraint box, and ContentScale.Inside keeps it from
            // being scaled up beyond its own size.
            Modifier cs = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);

            modifier.then(cs);

            ImageKt.Image(bgPainter, null, cs, null,
                    ContentScale.Companion.getInside(), 0.0F, null, composer, 25016, 104);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

            Alignment horizontalAlignment = Alignment.Companion.getTopCenter();
            // The timer box is anchored at top center and pushed down by top padding rather than
            // centered, so its position scales with the screen height.
            Modifier rc2 = boxScope.align(modifier, horizontalAlignment);

            // For a 1600×1000 constraint, the box starts 355 from the top and measures 544 wide by
            // 155 high.
            float desiredOffsetY = 0.355F * ComposeFoundationCompat.getMaxHeight(scope);

            Modifier boxPaddingModifier = ComposeFoundationCompat.padding(rc2, 0.0F, desiredOffsetY, 0.0F, 0.0F, 13);

            float desiredWidth = ComposeFoundationCompat.getMaxWidth(scope) * 0.34F;

            Modifier arcModifier = app.compat.ComposeFoundationCompat.width(boxPaddingModifier, desiredWidth);

            float desiredHeight = ComposeFoundationCompat.getMaxHeight(scope) * 0.155F;

            Modifier sizedArcModifier = app.compat.ComposeFoundationCompat.height(arcModifier, desiredHeight);

            // Fills the box with dimColor using corners rounded by 8, behind the countdown text.
            Modifier boxModifier = app.compat.ComposeFoundationCompat.background(sizedArcModifier, BootstrapUi.dimColor, app.compat.ComposeFoundationCompat.RoundedCornerShape(8));

            // Centers the timer text inside the box.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);

            long u = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);

            // Folds the 64-bit composite key hash into an int by XORing its high and low halves.
            int keyHash = (int) (u ^ (u >>> 32));


            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();

            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Reuses the existing node on recomposition and creates one only while inserting. The
            // setters below must run between this call and the matching endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            kotlin.jvm.functions.Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            app.compat.ComposeRuntimeCompat.set(composer, measurePolicy, policySetter);

            kotlin.jvm.functions.Function2 contextSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.compat.ComposeRuntimeCompat.set(composer, compositionContext, contextSetter);

            Integer keyHashValue = keyHash;
            kotlin.jvm.functions.Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            app.compat.ComposeRuntimeCompat.init(composer, keyHashValue, hashSetter);

            kotlin.jvm.functions.Function1 hashUpdater = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            app.compat.ComposeRuntimeCompat.reconcile(composer, hashUpdater);

            kotlin.jvm.functions.Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            app.compat.ComposeRuntimeCompat.set(composer, composedModifier, modifierSetter);

            BootstrapUiState uiState = this.state;
            long remaining = uiState.remainingMs;
            // A negative remaining time shows as zero instead of a negative clock.
            long clamped = remaining < 0L ? 0L : remaining;

            // Round the remaining milliseconds up to whole seconds.
            long totalSeconds = (clamped + 999L) / 1000L;

            // Splits whole seconds into minutes and seconds. For example, 61001 ms rounds up to 62
            // s and prints 01:02, 1 ms prints 00:01, and minutes past 99 just widen, so 6000 s
            // gives 100:00.
            String formatted = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(totalSeconds / 60L), Long.valueOf(totalSeconds % 60L)}, 2));

            long color = BootstrapUi.warningColor;

            FontFamily.Companion.getClass();
            FontWeight font = FontWeight.Companion.getBold();

            long fontSize = TextUnitKt.getSp(2);

            TextAlign.Companion.getClass();
            Object styleCompanion = TextStyle.Companion;
            Object shadowCompanion = Shadow.Companion;

            // The timer's shadow uses the warning color at 0.92 alpha with a 0L offset and 18.0F,
            // wrapped into the TextStyle handed to Text.
            long shadowColor = ComposeUiCompat.copy(color, 0.92F);
            Offset.Companion.getClass();
            Shadow shadow = ComposeUiCompat.Shadow(shadowColor, 0L, 18.0F);

            TextStyle opData = ComposeTextCompat.TextStyle(shadow);

            int state2 = 3;

            // The monospace family is reused by the secondary line and the detail line as well.
            FontFamily fontWeight = FontFamily.Companion.getMonospace();

            TvMaterialCompat.Text(formatted, null, color, padding, 0, font,
                    fontWeight, fontSize, null, state2, 0L, 0, false, 0, 0,
                    null, opData, 64786, composer, 12779904, 1572864);

            // Closes the timer box node, so the middle column becomes its sibling rather than its
            // child.
            composer.endNode();

            rc2 = boxScope.align(modifier, horizontalAlignment);

            // The middle column sits at 65.5% of the height and is 59% of the width; with a
            // 1600×1000 constraint that is 655 down and 944 wide.
            desiredOffsetY = ComposeFoundationCompat.getMaxHeight(scope) * 0.655F;

            Modifier paddingModifier3 = ComposeFoundationCompat.padding(rc2, 0.0F, desiredOffsetY, 0.0F, 0.0F, 13);

            float columnWidth = ComposeFoundationCompat.getMaxWidth(scope) * 0.59F;

            Modifier widthModifier2 = app.compat.ComposeFoundationCompat.width(paddingModifier3, columnWidth);

            // Children stack 6 apart and start-aligned: the prompt line, the secondary line, then
            // the percent row.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeFoundationCompat.spacedBy(6), Alignment.Companion.getStart(), composer, 6);

            u = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);

            // The arithmetic shift gives the same int as the unsigned shift used elsewhere,
            // because the cast keeps only the low 32 bits, where both shifts agree.
            keyHash = (int) (u ^ (u >> 0x20));

            compositionContext = composer.getCurrentCompositionLocalMap();

            composedModifier = ComposedModifierKt.materializeModifier(composer, widthModifier2);

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            app.compat.ComposeRuntimeCompat.set(composer, columnPolicy, policySetter);

            app.compat.ComposeRuntimeCompat.set(composer, compositionContext, contextSetter);

            ComposeRuntimeCompat.init(composer, keyHash, hashSetter); ComposeRuntimeCompat.reconcile(composer, hashUpdater);

            app.compat.ComposeRuntimeCompat.set(composer, composedModifier, modifierSetter);

            TerminalStatus msg = this.messages;
            Modifier weightModifier = SizeKt.fillMaxWidth(modifier, 1.0F);

            // The typed primary line spans the column width. The 48 is the flag mask that
            // TerminalPrompt combines with the name's change bit in its skip test.
            BootstrapUi.TerminalPrompt(msg.primary, weightModifier, 0L, 0L, composer, 48);

            String secondaryText = msg.secondary;

            long secondaryColor = BootstrapUi.accentColor;

            long secondaryFontSize = TextUnitKt.getSp(13);

            TextOverflow.Companion.getClass();

            long secondaryShadowColor = ComposeUiCompat.copy(BootstrapUi.greenColor, 0.55F);

            Shadow secondaryShadow = ComposeUiCompat.Shadow(secondaryShadowColor, 0L, 6.0F);
            TextStyle xOpData = ComposeTextCompat.TextStyle(secondaryShadow);

            // Secondary line in the accent color at 13sp, with a green shadow at 0.55 alpha.
            TvMaterialCompat.Text(secondaryText, null, secondaryColor, secondaryFontSize, 0, null,
                    fontWeight, 0L, null, 0, 0L, 2, false, 1, 0, null, xOpData, 55218,
                    composer, 3456, 1575984);

            int timeMinutes2 = this.progress;
            paddingModifier3 = ComposeFoundationCompat.padding(SizeKt.fillMaxWidth(modifier, 1.0F),
                    0.0F, 2, 0.0F, 0.0F, 13);
            // The bar row spans the column width. PercentProgress takes its flags before its
            // modifier, unlike the other composables here.
            BootstrapUi.PercentProgress(timeMinutes2, 0x30, paddingModifier3, composer);
            // Ends the middle column.
            composer.endNode();

            // The bottom column is anchored at bottom center; the spacing of 10 serves both as its
            // padding and as the gap between buttons.
            Modifier columnZeroSize = boxScope.align(modifier, Alignment.Companion.getBottomCenter());

            float spacing = 10;

            Modifier statusSpacing = ComposeFoundationCompat.padding(columnZeroSize, 0.0F, 0.0F, 0.0F, spacing, 7);

            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 0x30);
            u = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            keyHash = (int) (u ^ (u >>> 32));

            compositionContext = composer.getCurrentCompositionLocalMap();

            composedModifier = ComposedModifierKt.materializeModifier(composer, statusSpacing);

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            app.compat.ComposeRuntimeCompat.set(composer, measurePolicy2, policySetter);

            app.compat.ComposeRuntimeCompat.set(composer, compositionContext, contextSetter);

            ComposeRuntimeCompat.init(composer, keyHash, hashSetter); ComposeRuntimeCompat.reconcile(composer, hashUpdater);

            app.compat.ComposeRuntimeCompat.set(composer, composedModifier, modifierSetter);

            // The ERROR stage is the one switch for both the detail line and the Retry button.
            boolean isStalled = uiState.stage == StopReason.ERROR;

            String detailText = this.detail;

            // The replace group keeps slot positions stable whether or not the conditional text is
            // emitted. It must reach the matching endReplaceGroup even when the branch is skipped.
            composer.startReplaceGroup(1068709271);
            if (isStalled) {
                // With the default failure label, this renders as "> PREPARATION PAUSED".
                String displayString = "> ".concat(detailText);

                long textColor = BootstrapUi.errorColor;

                long fontSize2 = TextUnitKt.getSp(12);

                TvMaterialCompat.Text(displayString, null, textColor, fontSize2, 0, null,
                        fontWeight, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 130994,
                        composer, 3456, 0);
            }

            composer.endReplaceGroup();

            // Buttons line up horizontally, 10 apart, inside the bottom column.
            MeasurePolicy buttonRow = RowKt.rowMeasurePolicy(ComposeFoundationCompat.spacedBy(spacing), Alignment.Companion.getTop(), composer, 6);

            u = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);

            keyHash = (int) (u ^ (u >>> 32));

            compositionContext = composer.getCurrentCompositionLocalMap();

            composedModifier = ComposedModifierKt.materializeModifier(composer, modifier);

            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            app.compat.ComposeRuntimeCompat.set(composer, buttonRow, policySetter);

            app.compat.ComposeRuntimeCompat.set(composer, compositionContext, contextSetter);

            ComposeRuntimeCompat.init(composer, keyHash, hashSetter); ComposeRuntimeCompat.reconcile(composer, hashUpdater);

            app.compat.ComposeRuntimeCompat.set(composer, composedModifier, modifierSetter);

            // Only the Continue button carries the focus requester and a circular focus border, so
            // requested focus lands on it rather than on Retry.
            Modifier focusBorder = FocusBorders.focusBorder(
                    FocusRequesterModifierKt.focusRequester(modifier, this.listState),
                    RoundedCornerShapeKt.getCircleShape(), null, 1, 2);

            ButtonDefaults scheme = ButtonDefaults.INSTANCE;

            // Colors come from two fixed ARGB literals, with the remaining color slots left at 0L.
            ButtonColors buttonColors = TvMaterialCompat.colors(ColorKt.Color(0xFF2A2230L), 0L,
                    ColorKt.Color(0xFF5B3155L), 0L, 0L, 0L, 0L, 0L, 250, composer, 0);

            // The button label lambda is shared from ButtonContentCache rather than built on each
            // pass.
            ComposableLambda buttonContent = ButtonContentCache.browsePlaylistsButton;

            TvMaterialCompat.Button(this.onContinue, focusBorder, null, false, null, null, null,
                    buttonColors, 0.0F, null, null, null, (Function3) buttonContent, 3964, composer, 0, 0x180);

            // A second replace group wraps the optional Retry button, for the same slot-stability
            // reason as the detail line.
            composer.startReplaceGroup(1693663232);

            if (isStalled) {
                ButtonColors retryColors = TvMaterialCompat.colors(ColorKt.Color(0xFF14331FL), 0L, ColorKt.Color(0xFF1D6B39L), 0L, 0L, 0L, 0L, 0L, 250, composer, 0);

                TvMaterialCompat.Button(this.onRetry, null, null, false, null, null, null,
                        retryColors, 0.0F, null, null, null, (Function3) ButtonContentCache.retryButton,
                        3966, composer, 0, 0x180);
            }

            // Closes, in order, the Retry group, the button row and the bottom column; any other
            // order would unbalance the composer's group stack.
            composer.endReplaceGroup(); composer.endNode(); composer.endNode();
        }

        // Returns Unit, as Function3 requires, on both the skip path and the full path.
        return Unit.INSTANCE;
    }
}
