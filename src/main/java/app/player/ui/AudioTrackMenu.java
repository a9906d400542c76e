/*
 * Renders the audio and subtitle track menu as the content of a BoxWithConstraints. It picks
 * layout metrics from the available size and the mobile flag, then emits an outer column holding a
 * title row and a scrollable, focus-grouped list of track rows. The list walks entries and
 * focusRequesters in step by index, so the two lists must stay aligned. Each row's click action is
 * a SubtitleActionHandler built from the entry, the selection, delay and remember callbacks, and
 * the current delay, and it is remembered across recompositions. Exit and focus-move callbacks go
 * to every row unchanged, and a close button is added only on mobile.
 */
package app.player.ui;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import app.ui.AppHelpersKt;
import browser.pane.PaneMetrics;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fields are final constructor arguments, so the menu sees a changed callback, list or delay only
 * through a new instance.
 */
public final class AudioTrackMenu implements Function3 {
    public final boolean isMobile;
    public final ScrollState scrollState;
    public final Function0 onClose;
    public final List entries;
    /**
     * Looked up by the same position as entries, so it must be at least as long as entries.
     */
    public final List focusRequesters;
    public final Function1 onAudioSelected;
    public final Function1 onSubtitleSelected;
    public final Function1 onDelayChanged;
    /**
     * Passed into every row's click handler and compared on each composition, so a new delay
     * rebuilds the remembered handlers.
     */
    public final long audioDelayMs;
    public final Function0 onToggleRemember;
    public final Function0 onExit;
    public final Function1 onFocusMoved;

    public AudioTrackMenu(boolean isMobile, ScrollState scrollState, Function0 onClose, List entries, List focusRequesters,
            Function1 onAudioSelected, Function1 onSubtitleSelected, Function1 onDelayChanged, long audioDelayMs,
            Function0 onToggleRemember, Function0 onExit, Function1 onFocusMoved) {
        this.isMobile = isMobile;
        this.scrollState = scrollState;
        this.onClose = onClose;
        this.entries = entries;
        this.focusRequesters = focusRequesters;
        this.onAudioSelected = onAudioSelected;
        this.onSubtitleSelected = onSubtitleSelected;
        this.onDelayChanged = onDelayChanged;
        this.audioDelayMs = audioDelayMs;
        this.onToggleRemember = onToggleRemember;
        this.onExit = onExit;
        this.onFocusMoved = onFocusMoved;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        Composer skippableComposer;
        // When the flags show the scope unchanged and the composer allows skipping, the previous
        // output is kept; otherwise the whole menu is composed again.
        if ((((iIntValue & 6) == 0 ? iIntValue | (composer.changed(boxWithConstraintsScope) ? 4 : 2) : iIntValue) & 19) == 18
                && (skippableComposer = composer).getSkipping()) {
            skippableComposer.skipToGroupEnd();
        } else {
            float maxWidth = ComposeFoundationCompat.getMaxWidth(boxWithConstraintsScope);
            float maxHeight = ComposeFoundationCompat.getMaxHeight(boxWithConstraintsScope);
            boolean mobile = this.isMobile;
            // Metrics depend on both maximum width and height, so a resize or rotation can change
            // the panel fractions and compactness.
            PaneMetrics paneMetricsComputeLayoutMetrics = AppHelpersKt.computeLayoutMetrics(maxWidth, maxHeight, mobile);
            // Compact styling applies only on mobile; on TV, compactTouch is ignored even if the
            // metrics set it.
            boolean compact = mobile && paneMetricsComputeLayoutMetrics.compactTouch;
            Modifier modifierCompanion = Modifier.Companion;
            // On mobile the width is a fraction taken from the pane metrics. On TV, 420 and 560
            // are passed to widthIn.
            Modifier modifierConstrainedSize = mobile ? SizeKt.fillMaxWidth(modifierCompanion, paneMetricsComputeLayoutMetrics.playerPanelWidthFraction) : ComposeFoundationCompat.widthIn(modifierCompanion, 420, 560);
            // The two outer paddings are 8 and 8 on mobile, and 56 and 40 on TV. Height is a
            // fraction taken from the metrics, and inner padding is 10 when compact or 18
            // otherwise. The test tag gives UI tests a handle on the menu.
            Modifier menuModifier = TestTagKt.testTag(ComposeFoundationCompat.padding(SizeKt.fillMaxHeight(ComposeFoundationCompat.padding(modifierCompanion, 0.0F, 0.0F, mobile ? (float) 8 : 56, !mobile ? 40 : 8, 3).then(modifierConstrainedSize),
                    paneMetricsComputeLayoutMetrics.playerPanelHeightFraction), compact ? (float) 10 : 18), "player_track_menu");

            // Outer column
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            long keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            // Folds the 64-bit key hash into an int by XOR-ing its high and low halves.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, menuModifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Each startReusableNode here is paired with a later endNode: the title row closes
            // first, then the list, then this outer column. Removing or reordering any of them
            // unbalances the composer's node structure.
            composer.startReusableNode();
            // On first composition a new layout node is created; on later ones the existing node
            // is reused and the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, columnMeasurePolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, columnLocals, setLocals);
            Integer compositeKeyHashValue = compositeKeyHash;
            kotlin.jvm.functions.Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, compositeKeyHashValue, setCompositeKeyHash);
            Function1 applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, applyNode);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, columnModifier, setModifier);

            // Title row
            Modifier rowBaseModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
            long rowKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int rowCompositeKeyHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowBaseModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, rowMeasurePolicy, setMeasurePolicy);
            ComposeRuntimeCompat.set(composer, rowLocals, setLocals);
            ComposeRuntimeCompat.init(composer, rowCompositeKeyHash, setCompositeKeyHash); ComposeRuntimeCompat.reconcile(composer, applyNode);
            ComposeRuntimeCompat.set(composer, rowModifier, setModifier);
            long titleColor = ComposeUiCompat.getWhite();
            long titleSize = TextUnitKt.getSp(compact ? 17 : 22);
            FontWeight titleWeight = FontWeight.Companion.getSemiBold();
            double weight = 1.0F;
            int weightSign = weight > 0.0 ? 1 : weight == 0.0 ? 0 : -1;
            if (weightSign <= 0) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // With weight 1 and fill, the title takes all the width left after the close button,
            // pushing the button to the row's end. Text size is 17 sp when compact and 22 sp
            // otherwise.
            TvMaterialCompat.Text("Audio & subtitles", RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), titleColor, titleSize, 0, titleWeight, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                    null, 131024, composer, 196998, 0);
            // Keeping the optional close button inside its own replace group keeps the slot layout
            // consistent when the mobile flag differs between compositions.
            composer.startReplaceGroup(609371645);
            if (mobile) {
                TrackMenuComponents.CloseButton(this.onClose, composer, 0);
            }
            composer.endReplaceGroup();
            // Closes the title row node.
            composer.endNode();
            float sectionSpacing = 10;
            SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, sectionSpacing), composer, 0);

            // Scrollable list column
            Modifier listBaseModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            if (weightSign <= 0) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 in the outer column makes the list fill the height left after the title and
            // spacer, and it scrolls inside that height. focusGroup keeps directional focus moves
            // grouped within the list.
            Modifier horizontalScroll = FocusableKt.focusGroup(ScrollKt.verticalScroll(listBaseModifier.then(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true)), this.scrollState, true, null, false));
            MeasurePolicy listMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            long listKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int listCompositeKeyHash = (int) (listKeyHash ^ listKeyHash >>> 32);
            CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
            Modifier listModifier = ComposedModifierKt.materializeModifier(composer, horizontalScroll);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, listMeasurePolicy, setMeasurePolicy);
            ComposeRuntimeCompat.set(composer, listLocals, setLocals);
            ComposeRuntimeCompat.init(composer, listCompositeKeyHash, setCompositeKeyHash); ComposeRuntimeCompat.reconcile(composer, applyNode);
            ComposeRuntimeCompat.set(composer, listModifier, setModifier);
            composer.startReplaceGroup(609385455);
            // str holds the previous entry's section and starts empty, so the first entry with a
            // non-empty section gets a header.
            Iterator it = this.entries.iterator();
            String str = "";
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                // Throws once the counter has wrapped past the int range.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                TrackMenuEntry trackMenuEntry = (TrackMenuEntry) next;
                composer.startReplaceGroup(609386085);
                String section = trackMenuEntry.section;
                // A header is emitted whenever the section differs from the previous entry's, so
                // each section should be contiguous; a section that reappears later gets a second
                // header. Example: sections Audio, Audio, Subtitles give AUDIO before entry 0,
                // nothing before entry 1, and a spacer plus SUBTITLES before entry 2. Leading
                // entries with an empty section get no header.
                if (!section.equals(str)) {
                    composer.startReplaceGroup(-1543096411);
                    // The spacer only separates groups, so none precedes the first header.
                    if (str.length() > 0) {
                        SpacerKt.Spacer(ComposeFoundationCompat.height(Modifier.Companion, sectionSpacing), composer, 0);
                    }
                    composer.endReplaceGroup();
                    // Locale.ROOT keeps the uppercasing the same whatever the device locale.
                    String upperCase = section.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    long headerColor = ColorKt.Color(4289374890L);
                    long headerSize = TextUnitKt.getSp(13);
                    TvMaterialCompat.Text(upperCase, null, headerColor, headerSize, 0, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 200064,
                            0);
                    SpacerKt.Spacer(ComposeFoundationCompat.height(Modifier.Companion, 4), composer, 0);
                } else {
                    section = str;
                }
                composer.endReplaceGroup();
                // Throws IndexOutOfBoundsException when focusRequesters is shorter than entries.
                FocusRequester focusRequester = (FocusRequester) this.focusRequesters.get(index);
                composer.startReplaceGroup(-1543079025);
                // The click handler is rebuilt only when the entry, one of the callbacks or the
                // delay has changed; otherwise the remembered instance is reused, so the row
                // receives a stable action.
                boolean changedEntry = composer.changed(trackMenuEntry);
                Function1 audioCallback = this.onAudioSelected;
                boolean changedAudio = changedEntry | composer.changed(audioCallback);
                Function1 subtitleCallback = this.onSubtitleSelected;
                boolean changedSubtitle = changedAudio | composer.changed(subtitleCallback);
                Function1 delayCallback = this.onDelayChanged;
                boolean changedDelayCallback = changedSubtitle | composer.changed(delayCallback);
                long delayMs = this.audioDelayMs;
                boolean changedDelay = changedDelayCallback | composer.changed(delayMs);
                Function0 toggleCallback = this.onToggleRemember;
                boolean changed = changedDelay | composer.changed(toggleCallback);
                Object objT = composer.rememberedValue();
                // The Empty sentinel marks a slot where nothing has been remembered yet, as on
                // first composition.
                if (changed || objT == Composer.Companion.getEmpty()) {
                    SubtitleActionHandler handler = new SubtitleActionHandler(trackMenuEntry, audioCallback, subtitleCallback, delayCallback, delayMs, toggleCallback);
                    composer.updateRememberedValue(handler);
                    objT = handler;
                }
                Function0 onClick = (Function0) objT;
                composer.endReplaceGroup();
                // Only the click action is built per entry; onExit and onFocusMoved are shared by
                // every row.
                TrackMenuComponents.TrackRow(trackMenuEntry, focusRequester, compact, onClick, this.onExit, this.onFocusMoved, composer, 0);
                index = nextIndex;
                str = section;
            }
            // Closes the list's replace group and node, then the outer column's node.
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
