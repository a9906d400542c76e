/*
 * Emits the video size picker panel through the Compose runtime: a bordered, key-aware column
 * holding a header row with a title and Back action, an info line when a playback state is given,
 * a scope selector with an inherit or reset action when onApply is given, and a scrollable focus
 * group with one row per entry of sourceOptions. Row i is bound to the FocusRequester at index i
 * of items, so items must be at least as long as sourceOptions. Callbacks live in remembered slots
 * rebuilt only when their keyed inputs change. selectedScope is the state that the scope chips,
 * the hint text and each row callback share.
 */
package app.player.ui;

import tasks.SuspendActionLambda;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusPropertiesKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.compat.ComposeFoundationCompat;
import app.compat.ComposeMaterial3Compat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.coroutine.tasks.WorkLambda;
import app.parental.ActionLambda;
import app.parental.StateUpdateCallback;
import app.playback2.ContentArea;
import app.playback2.PlaybackMode;
import app.playback2.PlaybackState;
import app.playback2.VideoInfo;
import app.shadow.FocusBorders;
import app.tasks.ActionThunk;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Composable body taking the Composer and the changed mask; each layout node opened with
 * startReusableNode is closed by a matching endNode in nesting order, so any added node must keep
 * that pairing.
 */
public final class VideoSizeScreen implements Function2 {
    /**
     * FocusRequesters indexed by row position in sourceOptions; a row without a matching entry
     * makes items.get throw during composition.
     */
    public final List items;
    /**
     * Mode shown with a check mark and selected semantics; it is also a key of the remembered
     * effect block.
     */
    public final PlaybackMode selected;
    public final Function0 onBack;
    /**
     * May be null, in which case the source info line is not emitted.
     */
    public final PlaybackState state;
    /**
     * May be null; then the scope label, chips, hint and inherit action are skipped, though it is
     * still handed to each mode row's click callback.
     */
    public final Function2 onApply;
    /**
     * Decides whether ContentArea.SERIES appears among the scope chips.
     */
    public final boolean allowSeries;
    /**
     * Current ContentArea scope; read for chip check marks, the hint and the inherit label, and
     * passed to the chip, inherit and row callbacks.
     */
    public final MutableState selectedScope;
    /**
     * Modes listed in iteration order, one focusable row each.
     */
    public final EnumEntries sourceOptions;
    /**
     * Passed unchanged into each mode row's click callback and used as one of its rebuild keys.
     */
    public final Function1 onSelect;

    public VideoSizeScreen(List items, PlaybackMode selected, Function0 onBack, PlaybackState state, Function2 onApply, boolean allowSeries, MutableState selectedScope, EnumEntries sourceOptions, Function1 onSelect) {
        this.items = items;
        this.selected = selected;
        this.onBack = onBack;
        this.state = state;
        this.onApply = onApply;
        this.allowSeries = allowSeries;
        this.selectedScope = selectedScope;
        this.sourceOptions = sourceOptions;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the low two bits of the changed mask are checked: when they equal 2 and the
        // composer reports it may skip, nothing is emitted and the group is jumped over, e.g. a
        // mask of 6 gives 6 & 3 = 2.
        int changed = ((Number) changedArg).intValue() & 3;
        Unit unit = Unit.INSTANCE;
        if (changed == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return unit;
            }
        }
        // Each startReplaceGroup and endReplaceGroup pair wraps one remembered slot so slot
        // positions line up between recompositions.
        composer.startReplaceGroup(-1833763963);
        List items = this.items;
        boolean itemsChanged = composer.changedInstance(items);
        PlaybackMode selected = this.selected;
        // changedInstance compares the list by identity while changed compares selected by
        // equality; either reporting a change, or an empty slot on first composition, rebuilds the
        // effect block.
        boolean effectKeysChanged = itemsChanged | composer.changed(selected);
        Object effect = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (effectKeysChanged || effect == empty) {
            effect = new SuspendActionLambda(items, selected, null, 4);
            composer.updateRememberedValue(effect);
        }
        Function2 effectBlock = (Function2) effect;
        composer.endReplaceGroup();
        // With the constant Unit key the effect launches once when the panel enters composition,
        // running the block current at that moment, and is cancelled when the panel leaves
        // composition.
        EffectsKt.LaunchedEffect(unit, effectBlock, composer, 0);
        Modifier base = Modifier.Companion;
        // widthIn is applied before fillMaxWidth, so the 0.9 fraction is taken of the width left
        // after that bound; the 0.88 height fraction is taken of the full available height.
        Modifier panelSize = SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(ComposeFoundationCompat.widthIn(base, 0.0F, 540, 1), 0.9F), 0.88F);
        long panelColor = ColorKt.Color(4278848530L);
        // The same 18 value sets the corner radius of both background and border and the panel's
        // inner padding.
        float panelSpacing = 18;
        Modifier panelBackground = ComposeFoundationCompat.border(ComposeFoundationCompat.background(panelSize, panelColor, ComposeFoundationCompat.RoundedCornerShape(panelSpacing)), 1, ColorKt.Color(4284968059L), ComposeFoundationCompat.RoundedCornerShape(panelSpacing));
        composer.startReplaceGroup(-1833752461);
        Function0 onBack = this.onBack;
        boolean onBackChanged = composer.changed(onBack);
        Object keyHandler = composer.rememberedValue();
        if (onBackChanged || keyHandler == empty) {
            // Rebuilt only when onBack changes, so the key handler is always built with the
            // current back callback.
            keyHandler = new KeyEventFilter(onBack, 0);
            composer.updateRememberedValue(keyHandler);
        }
        Function1 keyCallback = (Function1) keyHandler;
        composer.endReplaceGroup();
        // Padding is added after background and border, so it sits inside them; the test tag marks
        // the padded node.
        Modifier panelModifier = TestTagKt.testTag(ComposeFoundationCompat.padding(KeyInputModifierKt.onKeyEvent(panelBackground, keyCallback), panelSpacing), "video_size_panel");
        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal start = Alignment.Companion.getStart();
        MeasurePolicy panelPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
        long panelKey = composer.getCompositeKeyHashCode();
        // Folds the 64-bit composite key into an int by XORing its high and low halves, e.g.
        // 0x0000000100000002 gives 1 ^ 2 = 3.
        int panelHash = (int) (panelKey ^ panelKey >>> 32);
        CompositionLocalMap panelLocals = composer.getCurrentCompositionLocalMap();
        Modifier panelMaterialized = ComposedModifierKt.materializeModifier(composer, panelModifier);
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // A node is created only while inserting on first composition; on recomposition the
        // existing node is reused, and the setters below apply measure policy, locals, key hash
        // and modifier to it.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposeRuntimeCompat.set(composer, panelPolicy, setMeasurePolicy);
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposeRuntimeCompat.set(composer, panelLocals, setLocals);
        Integer panelHashBoxed = panelHash;
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        ComposeRuntimeCompat.set(composer, panelHashBoxed, setKeyHash);
        Function1 reconcile = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        ComposeRuntimeCompat.reconcile(composer, reconcile);
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        ComposeRuntimeCompat.set(composer, panelMaterialized, setModifier);
        // Header row spans the full width with space-between, so its two children, title and Back,
        // sit at opposite ends.
        Modifier headerModifier = SizeKt.fillMaxWidth(base, 1.0F);
        Arrangement.Horizontal spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 6);
        long headerKey = composer.getCompositeKeyHashCode();
        int headerHash = (int) (headerKey ^ headerKey >>> 32);
        CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
        Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeRuntimeCompat.set(composer, headerPolicy, setMeasurePolicy);
        ComposeRuntimeCompat.set(composer, headerLocals, setLocals);
        ComposeRuntimeCompat.set(composer, headerHash, setKeyHash);
        ComposeRuntimeCompat.reconcile(composer, reconcile);
        ComposeRuntimeCompat.set(composer, headerMaterialized, setModifier);
        long white = ComposeUiCompat.getWhite();
        long titleSize = TextUnitKt.getSp(22);
        ComposeMaterial3Compat.Text("Video Size", null, white, titleSize, 0, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 200070, 0);
        composer.startReplaceGroup(419490846);
        Object backFocusSlot = composer.rememberedValue();
        // Focus flag for Back, remembered once with no keys and starting false; it is handed to
        // the focus-change callback and read by the border on each recomposition.
        if (backFocusSlot == empty) {
            backFocusSlot = ComposeRuntimeCompat.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(backFocusSlot);
        }
        MutableState backFocused = (MutableState) backFocusSlot;
        composer.endReplaceGroup();
        Modifier backHighlight = FocusBorders.focusBorderSimple(base, (Boolean) backFocused.getValue());
        composer.startReplaceGroup(419497114);
        Object backFocusCallback = composer.rememberedValue();
        if (backFocusCallback == empty) {
            backFocusCallback = new StateUpdateCallback(backFocused, 4);
            composer.updateRememberedValue(backFocusCallback);
        }
        composer.endReplaceGroup();
        Modifier backFocus = FocusChangedModifierKt.onFocusChanged(backHighlight, (Function1) backFocusCallback);
        composer.startReplaceGroup(419499875);
        Object backInteractionSlot = composer.rememberedValue();
        if (backInteractionSlot == empty) {
            backInteractionSlot = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(backInteractionSlot);
        }
        MutableInteractionSource backInteraction = (MutableInteractionSource) backInteractionSlot;
        composer.endReplaceGroup();
        // Click calls the onBack field directly rather than through a remembered wrapper; the
        // remembered interaction source keeps press state across recompositions.
        Modifier backClickable = ComposeFoundationCompat.clickable(backFocus, backInteraction, null, false, this.onBack, 28);
        float itemPadding = 8;
        ComposeMaterial3Compat.Text("Back", TestTagKt.testTag(ComposeFoundationCompat.padding(backClickable, itemPadding), "video_size_back"), white, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0,
                0, null, null, 131064, composer, 390, 0);
        // Closes the header row node.
        composer.endNode();
        // The group is opened even when state is null, so whether or not the info line appears the
        // slots that follow keep their positions.
        composer.startReplaceGroup(-947148994);
        PlaybackState state = this.state;
        if (state != null) {
            // Each dimension prefers the display size, then the coded size, then the state's own size.
            VideoInfo video = state.videoInfo;
            int displayWidth = video.displayWidth;
            Integer widthCandidate = displayWidth;
            // Zero or negative counts as missing, and each dimension falls back on its own:
            // displayWidth 0 with width 1920 gives 1920, and if both are 0 the state's sourceWidth
            // is used whatever its value.
            if (displayWidth <= 0) {
                widthCandidate = null;
            }
            int width;
            if (widthCandidate == null) {
                int codedWidth = video.width;
                widthCandidate = codedWidth;
                if (codedWidth <= 0) {
                    widthCandidate = null;
                }
                if (widthCandidate == null) {
                    width = state.sourceWidth;
                } else {
                    width = widthCandidate;
                }
            } else {
                width = widthCandidate;
            }
            // Height follows the same chain independently, so width may come from the display size
            // while height comes from the coded size.
            int displayHeight = video.displayHeight;
            Integer heightCandidate = displayHeight;
            if (displayHeight <= 0) {
                heightCandidate = null;
            }
            int height;
            if (heightCandidate == null) {
                int codedHeight = video.height;
                heightCandidate = codedHeight;
                if (codedHeight <= 0) {
                    heightCandidate = null;
                }
                if (heightCandidate == null) {
                    height = state.sourceHeight;
                } else {
                    height = heightCandidate;
                }
            } else {
                height = heightCandidate;
            }
            // Joins the quality label and resolution with a middle dot and a multiplication sign,
            // e.g. a 1920 by 1080 source yields the label followed by " · 1920×1080".
            String summary = state.getQualityLabel() + " \u00b7 " + width + "\u00d7" + height;
            String codec = state.codec;
            // A blank codec string is treated as absent, so no empty "Codec: " part is shown.
            if (StringsKt.isBlank(codec)) {
                codec = null;
            }
            String codecText = codec != null ? "Codec: ".concat(codec) : null;
            float frameRate = state.fps;
            Number rate = frameRate;
            // Written as a negated comparison so that zero, negatives and NaN all drop the frame
            // rate part.
            if (!(frameRate > 0.0F)) {
                rate = null;
            }
            String fpsText;
            if (rate != null) {
                float rateValue = rate.floatValue();
                // Locale.US fixes the dot as decimal separator and two places are kept, so 23.976
                // formats as "23.98 fps".
                fpsText = String.format(Locale.US, "%.2f fps", Float.valueOf(rateValue));
            } else {
                fpsText = null;
            }
            // listOfNotNull drops absent parts before joining with " · ", and a limit of -1 means
            // no truncation, e.g. with a blank codec the line reads label · 1920×1080 · 23.98 fps.
            String info = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{summary, codecText, fpsText}), " \u00b7 ", "", "", -1, "...", null);
            long mutedColor = ColorKt.Color(4291810011L);
            long infoSize = TextUnitKt.getSp(12);
            ComposeMaterial3Compat.Text(info, TestTagKt.testTag(base, "video_size_source_info"), mutedColor, infoSize, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131056,
                    composer, 3504, 0);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-947122868);
        Function2 onApply = this.onApply;
        State scope = this.selectedScope;
        // Without onApply the label, chip row, hint and inherit action are all omitted.
        if (onApply != null) {
            ComposeMaterial3Compat.Text("Apply to:", null, ColorKt.Color(4291810011L), TextUnitKt.getSp(12), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                    null, null, 131058, composer, 3462, 0);
            Modifier scopeRowWidth = SizeKt.fillMaxWidth(base, 1.0F);
            float scopeSpacing = 6;
            Modifier scopeRowModifier = ComposeFoundationCompat.padding(scopeRowWidth, 0.0F, scopeSpacing, 0.0F, 0.0F, 13);
            // Chips sit 6 apart horizontally via spacedBy and are vertically centered in the
            // full-width row.
            MeasurePolicy scopeRowPolicy = RowKt.rowMeasurePolicy(ComposeFoundationCompat.spacedBy(scopeSpacing), centerVertically, composer, 6);
            long scopeKey = composer.getCompositeKeyHashCode();
            int scopeHash = (int) (scopeKey ^ scopeKey >>> 32);
            CompositionLocalMap scopeLocals = composer.getCurrentCompositionLocalMap();
            Modifier scopeMaterialized = ComposedModifierKt.materializeModifier(composer, scopeRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, scopeRowPolicy, setMeasurePolicy);
            ComposeRuntimeCompat.set(composer, scopeLocals, setLocals);
            ComposeRuntimeCompat.set(composer, scopeHash, setKeyHash);
            ComposeRuntimeCompat.reconcile(composer, reconcile);
            ComposeRuntimeCompat.set(composer, scopeMaterialized, setModifier);
            composer.startReplaceGroup(419541489);
            // Entries follow ContentArea declaration order.
            EnumEntries areas = ContentArea.getEntries();
            ArrayList list = new ArrayList<>();
            // The series scope is offered only when allowed.
            for (Object entry : areas) {
                if ((ContentArea) entry == ContentArea.SERIES && !this.allowSeries) {
                    continue;
                }
                list.add(entry);
            }
            // Chip slots are not wrapped in per-item key groups, so remembered focus state and
            // callbacks are matched by position in the filtered list.
            int size = list.size();
            int index = 0;
            while (index < size) {
                Object entry = list.get(index);
                index++;
                ContentArea area = (ContentArea) entry;
                composer.startReplaceGroup(-1289064579);
                Object areaFocusSlot = composer.rememberedValue();
                if (areaFocusSlot == empty) {
                    areaFocusSlot = ComposeRuntimeCompat.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(areaFocusSlot);
                }
                MutableState areaFocused = (MutableState) areaFocusSlot;
                composer.endReplaceGroup();
                // Marks the chip equal to the current scope with two spaces and a check mark; the
                // others show the bare label.
                String areaLabel = (ContentArea) scope.getValue() == area ? area.label.concat("  \u2713") : area.label;
                long areaColor = ComposeUiCompat.getWhite();
                long areaSize = TextUnitKt.getSp(12);
                // Each chip gets weight 1 with fill, so the chips split the row width evenly after
                // spacing, e.g. three chips take a third each.
                if (!(1.0F > 0.0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                Modifier weight = new LayoutWeightElement(1.0F, true);
                composer.startReplaceGroup(-1289057127);
                // Semantics callback is rebuilt when area changes and is built with area and the
                // shared scope state.
                boolean areaChanged = composer.changed(area);
                Object selectSemantics = composer.rememberedValue();
                if (areaChanged || selectSemantics == empty) {
                    selectSemantics = new ActionLambda(area, 5, scope);
                    composer.updateRememberedValue(selectSemantics);
                }
                Function1 selectCallback = (Function1) selectSemantics;
                composer.endReplaceGroup();
                Modifier areaHighlight = FocusBorders.focusBorderSimple(SemanticsModifierKt.semantics(weight, false, selectCallback),
                        (Boolean) areaFocused.getValue());
                composer.startReplaceGroup(-1289053574);
                Object areaFocusCallback = composer.rememberedValue();
                if (areaFocusCallback == empty) {
                    areaFocusCallback = new StateUpdateCallback(areaFocused, 5);
                    composer.updateRememberedValue(areaFocusCallback);
                }
                composer.endReplaceGroup();
                Modifier areaFocus = FocusChangedModifierKt.onFocusChanged(areaHighlight, (Function1) areaFocusCallback);
                composer.startReplaceGroup(-1289050526);
                Object areaInteractionSlot = composer.rememberedValue();
                if (areaInteractionSlot == empty) {
                    areaInteractionSlot = InteractionSourceKt.MutableInteractionSource();
                    composer.updateRememberedValue(areaInteractionSlot);
                }
                MutableInteractionSource areaInteraction = (MutableInteractionSource) areaInteractionSlot;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1289048627);
                boolean areaClickChanged = composer.changed(area);
                Object areaClick = composer.rememberedValue();
                // Click callback is keyed on area alone and receives area together with the shared
                // scope state.
                if (areaClickChanged || areaClick == empty) {
                    areaClick = new ActionThunk(area, 4, scope);
                    composer.updateRememberedValue(areaClick);
                }
                Function0 areaAction = (Function0) areaClick;
                composer.endReplaceGroup();
                Modifier areaModifier = TestTagKt.testTag(ComposeFoundationCompat.padding(ComposeFoundationCompat.clickable(areaFocus, areaInteraction, null, false, areaAction, 28), itemPadding),
                        "video_size_scope_" + area.name());
                ComposeMaterial3Compat.Text(areaLabel, areaModifier, areaColor, areaSize, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131056, composer, 3456, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.startReplaceGroup(-947091311);
            // The priority hint appears for every scope except CONTENT, e.g. while SERIES or
            // GLOBAL is chosen.
            if ((ContentArea) scope.getValue() != ContentArea.CONTENT) {
                ComposeMaterial3Compat.Text("Content overrides take priority over series/global defaults.", null, ColorKt.Color(4291810011L),
                        TextUnitKt.getSp(11), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 3462, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-947084449);
            Object inheritFocusSlot = composer.rememberedValue();
            if (inheritFocusSlot == empty) {
                inheritFocusSlot = ComposeRuntimeCompat.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(inheritFocusSlot);
            }
            MutableState inheritFocused = (MutableState) inheritFocusSlot;
            composer.endReplaceGroup();
            // GLOBAL gets the reset wording; every other scope gets the remove-override wording.
            String inheritLabel = (ContentArea) scope.getValue() == ContentArea.GLOBAL ? "Reset global default to AUTO"
                    : "Inherit default (remove this override)";
            long inheritColor = ColorKt.Color(4291810011L);
            long inheritSize = TextUnitKt.getSp(12);
            Modifier inheritHighlight = FocusBorders.focusBorderSimple(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                    (Boolean) inheritFocused.getValue());
            composer.startReplaceGroup(-947072482);
            Object inheritFocusCallback = composer.rememberedValue();
            if (inheritFocusCallback == empty) {
                inheritFocusCallback = new StateUpdateCallback(inheritFocused, 6);
                composer.updateRememberedValue(inheritFocusCallback);
            }
            composer.endReplaceGroup();
            Modifier inheritFocus = FocusChangedModifierKt.onFocusChanged(inheritHighlight, (Function1) inheritFocusCallback);
            composer.startReplaceGroup(-947070428);
            Object inheritInteractionSlot = composer.rememberedValue();
            if (inheritInteractionSlot == empty) {
                inheritInteractionSlot = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(inheritInteractionSlot);
            }
            MutableInteractionSource inheritInteraction = (MutableInteractionSource) inheritInteractionSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-947068516);
            // Inherit action is rebuilt when onApply changes and is built with onApply and the
            // scope state.
            boolean onApplyChanged = composer.changed(onApply);
            Object inheritClick = composer.rememberedValue();
            if (onApplyChanged || inheritClick == empty) {
                inheritClick = new ActionThunk(onApply, 5, scope);
                composer.updateRememberedValue(inheritClick);
            }
            Function0 inheritAction = (Function0) inheritClick;
            composer.endReplaceGroup();
            ComposeMaterial3Compat.Text(inheritLabel, TestTagKt.testTag(ComposeFoundationCompat.padding(ComposeFoundationCompat.clickable(inheritFocus, inheritInteraction, null, false, inheritAction, 28), itemPadding), "video_size_inherit"), inheritColor, inheritSize, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131056, composer, 3456, 0);
        }
        composer.endReplaceGroup();
        Modifier spacerBase = Modifier.Companion;
        float listSpacing = 10;
        // The 10 gap here is reused below as the vertical padding of each mode row.
        SpacerKt.Spacer(ComposeFoundationCompat.height(spacerBase, listSpacing), composer, 0);
        if (!(1.0F > 0.0)) {
            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
        }
        // Weight 1 with fill makes the list take the column height left after the header block,
        // verticalScroll scrolls it with a remembered scroll state starting at 0, and focusGroup
        // groups the rows for focus traversal.
        Modifier listModifier = FocusableKt.focusGroup(ScrollKt.verticalScroll(new LayoutWeightElement(1.0F, true), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false));
        Arrangement.Vertical listArrangement = Arrangement.INSTANCE.getTop();
        MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(listArrangement, start, composer, 0);
        long listKey = composer.getCompositeKeyHashCode();
        int listHash = (int) (listKey ^ listKey >>> 32);
        CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
        Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, listModifier);
        Function0 listFactory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(listFactory);
        } else {
            composer.useNode();
        }
        ComposeRuntimeCompat.set(composer, listPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeRuntimeCompat.set(composer, listLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        ComposeRuntimeCompat.set(composer, listHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        ComposeRuntimeCompat.set(composer, listMaterialized, ComposeUiNode.Companion.getSetModifier());
        composer.startReplaceGroup(419596319);
        EnumEntries options = sourceOptions;
        Iterator iterator = options.iterator();
        int position = 0;
        // Index-tracked iteration; the negative check can only trip if position overflows past
        // Integer.MAX_VALUE.
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextPosition = position + 1;
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            PlaybackMode mode = (PlaybackMode) next;
            composer.startReplaceGroup(-1289010499);
            Object modeFocusSlot = composer.rememberedValue();
            if (modeFocusSlot == empty) {
                modeFocusSlot = ComposeRuntimeCompat.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(modeFocusSlot);
            }
            MutableState modeFocused = (MutableState) modeFocusSlot;
            composer.endReplaceGroup();
            boolean isSelected;
            if (mode == selected) {
                isSelected = true;
            } else {
                isSelected = false;
            }
            // The focus border is applied before the clickable and its inner padding, so the
            // highlight encloses the padded row; the FocusRequester at the same position in items
            // is attached here.
            Modifier modeHighlight = FocusRequesterModifierKt.focusRequester(FocusBorders.focusBorderSimple(ComposeFoundationCompat.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                    0.0F, 3, 1), (Boolean) modeFocused.getValue()), (FocusRequester) items.get(position));
            composer.startReplaceGroup(-1288998891);
            // Focus order callback is keyed on position and on both lists by identity, so
            // replacing either list rebuilds it.
            boolean orderChanged = composer.changed(position) | composer.changedInstance(items) | composer.changedInstance(options);
            Object focusOrder = composer.rememberedValue();
            if (orderChanged || focusOrder == empty) {
                focusOrder = new FocusOrderLambda(position, items, options);
                composer.updateRememberedValue(focusOrder);
            }
            Function1 focusOrderCallback = (Function1) focusOrder;
            composer.endReplaceGroup();
            Modifier modeOrdered = FocusPropertiesKt.focusProperties(modeHighlight, focusOrderCallback);
            composer.startReplaceGroup(-1288989675);
            Object modeFocusCallback = composer.rememberedValue();
            if (modeFocusCallback == empty) {
                modeFocusCallback = new StateUpdateCallback(modeFocused, 3);
                composer.updateRememberedValue(modeFocusCallback);
            }
            composer.endReplaceGroup();
            Modifier modeFocus = FocusChangedModifierKt.onFocusChanged(modeOrdered, (Function1) modeFocusCallback);
            composer.startReplaceGroup(-1288987561);
            // Selected semantics are keyed on isSelected, so moving the selection from one mode to
            // another rebuilds only those two rows' callbacks.
            boolean selectedChanged = composer.changed(isSelected);
            Object selectedSemantics = composer.rememberedValue();
            if (selectedChanged || selectedSemantics == empty) {
                selectedSemantics = new OverlayEffectLambda(2, isSelected);
                composer.updateRememberedValue(selectedSemantics);
            }
            Function1 semanticsCallback = (Function1) selectedSemantics;
            composer.endReplaceGroup();
            Modifier modeSemantics = SemanticsModifierKt.semantics(modeFocus, false, semanticsCallback);
            composer.startReplaceGroup(-1288984734);
            Object modeInteractionSlot = composer.rememberedValue();
            if (modeInteractionSlot == empty) {
                modeInteractionSlot = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(modeInteractionSlot);
            }
            MutableInteractionSource modeInteraction = (MutableInteractionSource) modeInteractionSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1288982774);
            // Row click callback is keyed on onApply, mode and onSelect; onApply may be null here
            // because rows are emitted whether or not the scope section is.
            boolean clickChanged = composer.changed(onApply) | composer.changed(mode);
            Function1 onSelect = this.onSelect;
            boolean clickKeysChanged = clickChanged | composer.changed(onSelect);
            Object modeClick = composer.rememberedValue();
            if (clickKeysChanged || modeClick == empty) {
                WorkLambda selectAction = new WorkLambda(onApply, mode, onSelect, scope, 2);
                composer.updateRememberedValue(selectAction);
                modeClick = selectAction;
            }
            Function0 modeAction = (Function0) modeClick;
            composer.endReplaceGroup();
            Modifier modePadded = ComposeFoundationCompat.padding(ComposeFoundationCompat.clickable(modeSemantics, modeInteraction, null, false, modeAction, 28), 14, listSpacing);
            String modeName = mode.name();
            String modeLabel = mode.label;
            // Tag ends with the mode's enum constant name.
            Modifier modeTagged = TestTagKt.testTag(modePadded, "video_size_" + modeName);
            Arrangement.Vertical modeArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy modePolicy = ColumnKt.columnMeasurePolicy(modeArrangement, start, composer, 0);
            long modeKey = composer.getCompositeKeyHashCode();
            int modeHash = (int) (modeKey ^ modeKey >>> 32);
            CompositionLocalMap modeLocals = composer.getCurrentCompositionLocalMap();
            Modifier modeMaterialized = ComposedModifierKt.materializeModifier(composer, modeTagged);
            Function0 modeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(modeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, modePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, modeLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.set(composer, modeHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, modeMaterialized, ComposeUiNode.Companion.getSetModifier());
            long modeColor = ComposeUiCompat.getWhite();
            // The selected mode's label gets the same two-space check mark as the scope chips.
            if (isSelected) {
                modeLabel = modeLabel.concat("  \u2713");
            }
            long modeSize = TextUnitKt.getSp(17);
            // Bold 17 sp label stacked over a smaller, muted 13 sp description.
            ComposeMaterial3Compat.Text(modeLabel, null, modeColor, modeSize, 0, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 200064, 0);
            ComposeMaterial3Compat.Text(mode.description, null, ColorKt.Color(4291810011L), TextUnitKt.getSp(13), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058,
                    composer, 3456, 0);
            // Closes this row's column node before moving to the next position.
            composer.endNode();
            position = nextPosition;
        }
        // Closes the loop group, then the list column, then the outer panel column, in the reverse
        // of the order they were opened.
        composer.endReplaceGroup();
        composer.endNode();
        composer.endNode();
        return unit;
    }
}
