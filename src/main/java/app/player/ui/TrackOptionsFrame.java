/*
 * Composes a mobile track-options panel inside a column. It has a horizontally scrollable row of
 * tab labels, then a lazy list that takes the rest of the height. The row node is emitted by hand,
 * and each tab is a clickable Text whose colors depend on whether selectedTrack holds that tab.
 * The list content is a TrackListContent built from the captured state, position, visibility and
 * callbacks, and it is remembered so it is rebuilt only when one of its keys changes. When the
 * composer can skip and nothing relevant changed, the whole body is skipped.
 */
package app.player.ui;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.ComposablesKt;

import app.common.ActionLambda;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeMaterial3Compat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.shadow.FocusBorders;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.NoWhenBranchMatchedException;
import app.playback2.PlaybackState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws a row of three tabs followed by a list. selectedTrack holds the TrackPanelTab currently
 * highlighted, and a tab click writes to it.
 */
public final class TrackOptionsFrame implements Function3 {
    public final PlaybackState state;
    public final Function1 onAudioSelected;
    public final Function1 onSubtitleSelected;
    public final long positionMs;
    public final Function1 onDelaySelected;
    public final boolean isVisible;
    public final Function0 onDismiss;
    /**
     * Shared with the click handlers and with TrackListContent. Reading it during composition
     * decides each tab's colors.
     */
    public final MutableState selectedTrack;

    public TrackOptionsFrame(long positionMs, PlaybackState state, Function0 onDismiss, Function1 onAudioSelected, Function1 onSubtitleSelected, Function1 onDelaySelected, MutableState selectedTrack, boolean isVisible) {
        this.state = state;
        this.onAudioSelected = onAudioSelected;
        this.onSubtitleSelected = onSubtitleSelected;
        this.positionMs = positionMs;
        this.onDelaySelected = onDelaySelected;
        this.isVisible = isVisible;
        this.onDismiss = onDismiss;
        this.selectedTrack = selectedTrack;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int changedBit;
        ColumnScope boxScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The receiver is a ColumnScope, which the list needs later for weight.
        Intrinsics.checkNotNullParameter(boxScope, "$this$MobileSettingsFrame");
        // When the caller left bits 2 and 4 unset, the scope is compared here: 4 marks it changed
        // and 2 marks it unchanged.
        if ((intValue & 6) == 0) {
            if (composer.changed(boxScope)) {
                changedBit = 4;
            } else {
                changedBit = 2;
            }
            intValue |= changedBit;
        }
        // The body is skipped only if the masked flags equal 18 and the composer is skipping; 18
        // means the scope is unchanged (2), bit 16 is set and bit 1 is clear. For example, flags
        // 16 with an unchanged scope become 18, while flags 17 give 19 and always compose.
        if ((intValue & 19) != 18 || !composer.getSkipping()) {
            // Full width with a remembered scroll state, so tabs wider than the screen scroll
            // sideways and keep their offset across recompositions.
            Modifier rowModifier = ScrollKt.horizontalScroll(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            Arrangement.HorizontalOrVertical rowSpacing = ComposeFoundationCompat.spacedBy(8);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowSpacing, Alignment.Companion.getTop(), composer, 6);
            long currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Emission order matters here. The node is started, then created when inserting or
            // reused otherwise. Its measure policy, locals, key hash and modifier are set, and
            // only then are the tab Texts emitted as its children before endNode closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // The long key hash is folded to an int by xoring its high and low halves.
            ComposeRuntimeCompat.init(composer, (int) (currentCompositeKeyHash ^ (currentCompositeKeyHash >>> 32)), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // Fixed group keys like this one let the composer match the loop's groups between
            // compositions.
            composer.startReplaceGroup(-1207100896);
            for (TrackPanelTab tab : TrackPanelTab.values()) {
                int ordinal = tab.ordinal();
                String title = "Audio delay";
                // Ordinal 0 is Subtitles, 1 is Audio, and 2 keeps the default "Audio delay". Any
                // further TrackPanelTab constant reaches the throw, so each new constant needs its
                // own branch here.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        title = "Audio";
                    }
                } else {
                    title = "Subtitles";
                }
                MutableState selectedState = this.selectedTrack;
                long textColor;
                // The selected tab gets black text with selectedTabColor behind it, and the other
                // tabs get a different text color and background.
                if (((TrackPanelTab) selectedState.getValue()) == tab) {
                    textColor = ComposeUiCompat.getBlack();
                } else {
                    textColor = ColorKt.Color(4294967295L);
                }
                long fontSize = TextUnitKt.getSp(16);
                FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                Modifier.Companion companion = Modifier.Companion;
                float cornerRadius = 10;
                // Modifiers apply in order: a focus border with a 10-radius rounded shape, a
                // minimum height of 48, a clip to the same rounded shape, then the background.
                Modifier tabModifier = ComposeFoundationCompat.background(ClipKt.clip(ComposeFoundationCompat.heightIn(FocusBorders.focusBorder(companion, ComposeFoundationCompat.RoundedCornerShape(cornerRadius), null, 1, 6), 48, 0.0f, 2), ComposeFoundationCompat.RoundedCornerShape(cornerRadius)), ((TrackPanelTab) selectedState.getValue()) == tab ? PlayerControlsKt.selectedTabColor : ColorKt.Color(4280296236L), RectangleShapeKt.getRectangleShape());
                composer.startReplaceGroup(1730055678);
                boolean changed = composer.changed(tab);
                Object rememberedValue = composer.rememberedValue();
                if (!changed) {
                }
                // The click lambda is remembered per tab. It is rebuilt only when the tab differs
                // from last time or no value was stored yet, so recomposition does not hand
                // clickable a new instance.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ActionLambda(tab, 3, selectedState);
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.endReplaceGroup();
                Modifier clickableModifier = ComposeFoundationCompat.clickable(tabModifier, (Function0) rememberedValue);
                // The clickable modifier wraps the 14 by 12 padding, so the padding is part of the
                // touch target.
                ComposeMaterial3Compat.Text(title, ComposeFoundationCompat.padding(clickableModifier, 14, 12), textColor, fontSize, 0, fontWeight, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131024, composer, 199680, 0);
            }
            composer.endReplaceGroup();
            // Closes the row node opened before the loop, so the lazy list below becomes a sibling
            // of the row and not one of its children.
            composer.endNode();
            // Weight 1 with fill true makes the list take all the height left after the tab row,
            // and the test tag identifies the list.
            Modifier listModifier = TestTagKt.testTag(boxScope.weight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 1.0f, true), "mobile_player_track_options");
            Arrangement.HorizontalOrVertical listSpacing = ComposeFoundationCompat.spacedBy(6);
            composer.startReplaceGroup(-32204724);
            // The non-short-circuit | runs every changed call each time, which keeps the
            // composer's comparisons in step. A change in any of the seven keys rebuilds the
            // content.
            boolean changed2 = composer.changedInstance(this.state) | composer.changed(this.onAudioSelected) | composer.changed(this.onSubtitleSelected) | composer.changed(this.positionMs) | composer.changed(this.onDelaySelected) | composer.changed(this.isVisible) | composer.changed(this.onDismiss);
            Object rememberedValue2 = composer.rememberedValue();
            if (!changed2) {
            }
            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new TrackListContent(this.positionMs, this.state, this.onDismiss, this.onAudioSelected, this.onSubtitleSelected, this.onDelaySelected, this.selectedTrack, this.isVisible);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 listContent = (Function1) rememberedValue2;
            composer.endReplaceGroup();
            LazyDslKt.LazyColumn(listModifier, null, null, false, listSpacing, null, null, false, null, listContent, composer, 24576, 494);
        } else {
            // Nothing changed and the composer can skip, so the previous output is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
