package app.player.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.tasks.ActionThunk;
import android.support.v4.media.session.AbstractDecoder;
import app.jobs.TestTags;
import app.playback2.ContentArea;
import app.playback2.PlaybackMode;
import app.playback2.PlaybackState;
import app.playback2.VideoInfo;
import app.parental.ActionLambda;
import app.parental.StateUpdateCallback;
import checks.Preconditions;
import app.collections2.ArrayUtils;
import app.collections2.CollectionUtils;
import collections.EnumEntries;
import app.collections2.ListUtils;
import app.home.ui.Unit;
import tasks.SuspendActionLambda;
import focus.ScrollModifiers;
import focus.ScrollState;
import fonts.FontWeight;
import foundation.AnimationSpec;
import functions.Action;
import functions.Function1;
import functions.Function2;
import graphics.Color;
import graphics.ColorCompanion;
import groups.LogFormat;
import input.KeyEventUtils;
import interaction.MutableInteractionSource;
import layout.Arrangement;
import layout.BoxLayout;
import layout.ColumnLayouts;
import layout.ColumnMeasurePolicy;
import layout.HorizontalArrangement;
import layout.RowLayoutHelper;
import layout.RowMeasurePolicy;
import layout.SizeModifiers;
import layout.VerticalArrangement;
import layout.WeightModifier;
import material.Text;
import node.ComposeNodeSetters;
import node.NodeBlock;
import node.NodeFactory;
import node.NodeSetter;
import options.SourceOptions;
import runtime.Composables;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.CompositionLocals;
import runtime.MutableState;
import runtime.SlotMarker;
import runtime.Slots;
import runtime.State;
import semantics.SelectableModifier;
import shape.ColorDefaults;
import support.TextFormat;
import app.coroutine.tasks.WorkLambda;
import app.text2.StringUtils;
import ui.AlignmentCompanion;
import ui.ComposedModifier;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import app.work.Dimensions;

/**
 * Draws the video size panel: a header with a back control, source info when a state is given, a
 * scope row when onApply is given, and a scrolling list with one entry per source option. It is
 * called with a composer and a bit mask of changes.
 */
public final class VideoSizeScreen implements Function2 {
    public final List items;
    public final PlaybackMode selected;
    public final Action onBack;
    public final PlaybackState state;
    public final Function2 onApply;
    public final boolean allowSeries;
    public final MutableState selectedScope;
    public final SourceOptions sourceOptions;
    public final Function1 onSelect;

    public VideoSizeScreen(List items, PlaybackMode selected, Action onBack, PlaybackState state, Function2 onApply, boolean allowSeries, MutableState selectedScope, SourceOptions sourceOptions, Function1 onSelect) {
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
        // Only the low two bits are read. When they equal 2 and the composer is skipping, nothing
        // is emitted and the earlier output stays as it was.
        int changed = ((Number) changedArg).intValue() & 3;
        Unit unit = Unit.UNIT;
        if (changed == 2) {
            ComposerImpl skipping = (ComposerImpl) composer;
            if (skipping.getSkipping()) {
                skipping.skipToGroupEnd();
                return unit;
            }
        }
        CompositionLocal trace = CompositionLocals.current;
        ComposerImpl impl = (ComposerImpl) composer;
        // The effect block is rebuilt only when items or selected changes. Otherwise the
        // remembered instance is passed again.
        impl.startReplaceGroup(-1833763963);
        List items = this.items;
        boolean itemsChanged = impl.changedInstance(items);
        PlaybackMode selected = this.selected;
        boolean effectKeysChanged = itemsChanged | impl.changed(selected);
        Object effect = impl.rememberedValue();
        SlotMarker empty = Slots.EMPTY;
        if (effectKeysChanged || effect == empty) {
            effect = new SuspendActionLambda(items, selected, null, 4);
            impl.updateRememberedValue(effect);
        }
        Function2 effectBlock = (Function2) effect;
        impl.end(false);
        Composables.launchedEffect(effectBlock, unit, impl);
        ModifierCompanion base = Modifier.Companion;
        // The width is limited to at most 540 and filled at 0.9, and the height is filled at 0.88.
        Modifier panelSize = SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(base, 0.0F, 540, 1), 0.9F), 0.88F);
        long panelColor = Color.fromArgb(4278848530L);
        float panelSpacing = 18;
        Modifier panelBackground = AnimationSpec.border(AnimationSpec.background(panelSize, panelColor, ColorDefaults.roundedShape(panelSpacing)), 1, Color.fromArgb(4284968059L), ColorDefaults.roundedShape(panelSpacing));
        impl.startReplaceGroup(-1833752461);
        Action onBack = this.onBack;
        boolean onBackChanged = impl.changed(onBack);
        Object keyHandler = impl.rememberedValue();
        // The handler is rebuilt whenever onBack changes, so key events never reach a stale back
        // action.
        if (onBackChanged || keyHandler == empty) {
            keyHandler = new KeyEventFilter(onBack, 0);
            impl.updateRememberedValue(keyHandler);
        }
        Function1 keyCallback = (Function1) keyHandler;
        impl.end(false);
        Modifier panelModifier = TestTags.testTag(BoxLayout.padding(KeyEventUtils.onKeyEvent(panelBackground, keyCallback), panelSpacing), "video_size_panel");
        VerticalArrangement top = Arrangement.top;
        HorizontalAlignment start = AlignmentCompanion.start;
        ColumnMeasurePolicy panelPolicy = ColumnLayouts.columnMeasurePolicy(top, start, impl, 0);
        long panelKey = impl.compoundKeyHash;
        // This folds the 64-bit compound key into an int by XOR of its two halves. For example,
        // 0x0000000100000002 gives 1 ^ 2 = 3.
        int panelHash = (int) (panelKey ^ panelKey >>> 32);
        CompositionLocalMap panelLocals = impl.currentCompositionLocalMap();
        Modifier panelMaterialized = ComposedModifier.materialize(panelModifier, impl);
        NodeFactory nodeFactory = ComposeNodeSetters.constructor;
        // A node is created on first insertion and reused on later passes. The setters below run
        // on both paths.
        impl.startReusableNode();
        if (impl.inserting) {
            impl.createNode(nodeFactory);
        } else {
            impl.useNode();
        }
        NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
        Composables.set(setMeasurePolicy, panelPolicy, impl);
        NodeSetter setLocals = ComposeNodeSetters.setLocals;
        Composables.set(setLocals, panelLocals, impl);
        Integer panelHashBoxed = panelHash;
        NodeSetter setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
        Composables.setCompositeKeyHash(impl, panelHashBoxed, setKeyHash);
        NodeBlock reconcile = ComposeNodeSetters.reconcile;
        Composables.applyNodeBlock(reconcile, impl);
        NodeSetter setModifier = ComposeNodeSetters.setModifier;
        Composables.set(setModifier, panelMaterialized, impl);
        Modifier headerModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
        HorizontalArrangement spaceBetween = Arrangement.spaceBetween;
        VerticalAlignment centerVertically = AlignmentCompanion.centerVertically;
        RowMeasurePolicy headerPolicy = RowLayoutHelper.rowMeasurePolicy(spaceBetween, centerVertically, impl, 6);
        long headerKey = impl.compoundKeyHash;
        int headerHash = (int) (headerKey ^ headerKey >>> 32);
        CompositionLocalMap headerLocals = impl.currentCompositionLocalMap();
        Modifier headerMaterialized = ComposedModifier.materialize(headerModifier, impl);
        impl.startReusableNode();
        if (impl.inserting) {
            impl.createNode(nodeFactory);
        } else {
            impl.useNode();
        }
        Composables.set(setMeasurePolicy, headerPolicy, impl);
        Composables.set(setLocals, headerLocals, impl);
        TextFormat.setKeyHashAndReconcile(headerHash, impl, setKeyHash, impl, reconcile);
        Composables.set(setModifier, headerMaterialized, impl);
        long white = ColorCompanion.WHITE;
        long titleSize = Dimensions.sp(22);
        Text.render("Video Size", null, white, titleSize, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 200070, 0, 131026);
        impl.startReplaceGroup(419490846);
        Object backFocusSlot = impl.rememberedValue();
        // There is no key, so the flag is created once, starts false and is kept across
        // recompositions.
        if (backFocusSlot == empty) {
            backFocusSlot = Composables.mutableStateOf(Boolean.FALSE);
            impl.updateRememberedValue(backFocusSlot);
        }
        MutableState backFocused = (MutableState) backFocusSlot;
        impl.end(false);
        Modifier backHighlight = AbstractDecoder.focusHighlight(base, (Boolean) backFocused.getValue());
        impl.startReplaceGroup(419497114);
        Object backFocusCallback = impl.rememberedValue();
        if (backFocusCallback == empty) {
            backFocusCallback = new StateUpdateCallback(backFocused, 4);
            impl.updateRememberedValue(backFocusCallback);
        }
        Modifier backFocus = LogFormat.focusChangedInGroup(impl, false, backHighlight, (Function1) backFocusCallback, 419499875);
        Object backInteractionSlot = impl.rememberedValue();
        // A new interaction source is made only when the slot is still empty.
        MutableInteractionSource backInteraction = (MutableInteractionSource) (backInteractionSlot == empty ? TextFormat.rememberInteractionSource(impl) : backInteractionSlot);
        impl.end(false);
        Modifier backClickable = AnimationSpec.clickable(backFocus, backInteraction, null, false, this.onBack, 28);
        float itemPadding = 8;
        Text.render("Back", TestTags.testTag(BoxLayout.padding(backClickable, itemPadding), "video_size_back"), white, 0L, null, null, 0L, null, 0L, 0, false, 0,
                0, null, impl, 390, 0, 131064);
        impl.end(true);
        impl.startReplaceGroup(-947148994);
        PlaybackState state = this.state;
        // The whole info line is left out when there is no state.
        if (state != null) {
            // Each dimension prefers the display size, then the coded size, then the state's own size.
            VideoInfo video = state.video;
            int displayWidth = video.displayWidth;
            Integer widthCandidate = displayWidth;
            // Only positive sizes count. Zero or negative falls through to the coded size and then
            // to state.width, which is used with no check. For example, display 0 and coded 1920
            // give 1920.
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
                    width = state.width;
                } else {
                    width = widthCandidate;
                }
            } else {
                width = widthCandidate;
            }
            int displayHeight = video.displayHeight;
            Integer heightCandidate = displayHeight;
            // Height follows the same chain. For example, display 0, coded 0 and state 1080 give
            // 1080.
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
                    height = state.height;
                } else {
                    height = heightCandidate;
                }
            } else {
                height = heightCandidate;
            }
            // For example, title "Clip" at 1920 by 1080 gives "Clip · 1920×1080".
            String summary = state.title + " \u00b7 " + width + "\u00d7" + height;
            String codec = state.codec;
            // A blank codec is treated as missing, so no bare "Codec: " label appears.
            if (StringUtils.isBlank(codec)) {
                codec = null;
            }
            String codecText = codec != null ? "Codec: ".concat(codec) : null;
            float frameRate = state.frameRate;
            Number rate = frameRate;
            // The negated comparison makes NaN count as missing, along with zero and negative
            // rates.
            if (!(frameRate > 0.0F)) {
                rate = null;
            }
            String fpsText;
            if (rate != null) {
                float rateValue = rate.floatValue();
                // Locale.US keeps the dot as decimal separator whatever the device locale is. For
                // example, 23.976 is shown as "23.98 fps".
                fpsText = String.format(Locale.US, "%.2f fps", Float.valueOf(rateValue));
            } else {
                fpsText = null;
            }
            // Missing parts are dropped before joining, so no separator is left dangling. With
            // only the summary, the text is just "Clip · 1920×1080".
            String info = CollectionUtils.joinToString(ArrayUtils.listOfNotNull(new String[]{summary, codecText, fpsText}), " \u00b7 ", null, null, null, 62);
            long mutedColor = Color.fromArgb(4291810011L);
            long infoSize = Dimensions.sp(12);
            Text.render(info, TestTags.testTag(base, "video_size_source_info"), mutedColor, infoSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    impl, 3504, 0, 131056);
        }
        impl.end(false);
        impl.startReplaceGroup(-947122868);
        Function2 onApply = this.onApply;
        State scope = this.selectedScope;
        // The scope row, the priority hint and the inherit control appear only when onApply is
        // given.
        if (onApply != null) {
            Text.render("Apply to:", null, Color.fromArgb(4291810011L), Dimensions.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, impl, 3462, 0, 131058);
            Modifier scopeRowWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
            float scopeSpacing = 6;
            Modifier scopeRowModifier = BoxLayout.paddingEdges(scopeRowWidth, 0.0F, scopeSpacing, 0.0F, 0.0F, 13);
            RowMeasurePolicy scopeRowPolicy = RowLayoutHelper.rowMeasurePolicy(Arrangement.spacedBy(scopeSpacing), centerVertically, impl, 6);
            CompositionLocal scopeTrace = CompositionLocals.current;
            long scopeKey = impl.compoundKeyHash;
            int scopeHash = (int) (scopeKey ^ scopeKey >>> 32);
            CompositionLocalMap scopeLocals = impl.currentCompositionLocalMap();
            Modifier scopeMaterialized = ComposedModifier.materialize(scopeRowModifier, impl);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Composables.set(setMeasurePolicy, scopeRowPolicy, impl);
            Composables.set(setLocals, scopeLocals, impl);
            TextFormat.setKeyHashAndReconcile(scopeHash, impl, setKeyHash, impl, reconcile);
            Composables.set(setModifier, scopeMaterialized, impl);
            impl.startReplaceGroup(419541489);
            EnumEntries areas = ContentArea.entries;
            // The filtered list fixes the order and count of scope entries for this pass.
            ArrayList list = new ArrayList<>();
            // The series scope is offered only when allowed.
            for (Object entry : areas) {
                if ((ContentArea) entry == ContentArea.SERIES && !this.allowSeries) {
                    continue;
                }
                list.add(entry);
            }
            int size = list.size();
            int index = 0;
            while (index < size) {
                Object entry = list.get(index);
                index++;
                ContentArea area = (ContentArea) entry;
                impl.startReplaceGroup(-1289064579);
                Object areaFocusSlot = impl.rememberedValue();
                if (areaFocusSlot == empty) {
                    areaFocusSlot = Composables.mutableStateOf(Boolean.FALSE);
                    impl.updateRememberedValue(areaFocusSlot);
                }
                MutableState areaFocused = (MutableState) areaFocusSlot;
                impl.end(false);
                // The current scope gets two spaces and a check mark after its label. All other
                // scopes show the bare label.
                String areaLabel = (ContentArea) scope.getValue() == area ? area.label.concat("  \u2713") : area.label;
                long areaColor = ColorCompanion.WHITE;
                long areaSize = Dimensions.sp(12);
                if (!(1.0F > 0.0)) {
                    Preconditions.illegalArgument("invalid weight; must be greater than zero");
                }
                WeightModifier weight = new WeightModifier(1.0F, true);
                impl.startReplaceGroup(-1289057127);
                // The semantics lambda is keyed on area, so each entry keeps its own area even
                // when entries shift.
                boolean areaChanged = impl.changed(area);
                Object selectSemantics = impl.rememberedValue();
                if (areaChanged || selectSemantics == empty) {
                    selectSemantics = new ActionLambda(area, 5, scope);
                    impl.updateRememberedValue(selectSemantics);
                }
                Function1 selectCallback = (Function1) selectSemantics;
                impl.end(false);
                Modifier areaHighlight = AbstractDecoder.focusHighlight(SelectableModifier.semantics(weight, false, selectCallback),
                        (Boolean) areaFocused.getValue());
                impl.startReplaceGroup(-1289053574);
                Object areaFocusCallback = impl.rememberedValue();
                if (areaFocusCallback == empty) {
                    areaFocusCallback = new StateUpdateCallback(areaFocused, 5);
                    impl.updateRememberedValue(areaFocusCallback);
                }
                Modifier areaFocus = LogFormat.focusChangedInGroup(impl, false, areaHighlight, (Function1) areaFocusCallback, -1289050526);
                Object areaInteractionSlot = impl.rememberedValue();
                if (areaInteractionSlot == empty) {
                    areaInteractionSlot = TextFormat.rememberInteractionSource(impl);
                }
                MutableInteractionSource areaInteraction = (MutableInteractionSource) areaInteractionSlot;
                impl.end(false);
                impl.startReplaceGroup(-1289048627);
                // The click action is keyed on area, like the semantics above. scope is not a key.
                boolean areaClickChanged = impl.changed(area);
                Object areaClick = impl.rememberedValue();
                if (areaClickChanged || areaClick == empty) {
                    areaClick = new ActionThunk(area, 4, scope);
                    impl.updateRememberedValue(areaClick);
                }
                Action areaAction = (Action) areaClick;
                impl.end(false);
                Modifier areaModifier = TestTags.testTag(BoxLayout.padding(AnimationSpec.clickable(areaFocus, areaInteraction, null, false, areaAction, 28), itemPadding),
                        "video_size_scope_" + area.name());
                Text.render(areaLabel, areaModifier, areaColor, areaSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 3456, 0, 131056);
            }
            impl.end(false);
            impl.end(true);
            impl.startReplaceGroup(-947091311);
            // The hint is shown for every scope except CONTENT.
            if ((ContentArea) scope.getValue() != ContentArea.CONTENT) {
                Text.render("Content overrides take priority over series/global defaults.", null, Color.fromArgb(4291810011L),
                        Dimensions.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 3462, 0, 131058);
            }
            Object inheritFocusSlot = LogFormat.restartGroupRemembered(-947084449, impl, false);
            if (inheritFocusSlot == empty) {
                inheritFocusSlot = Composables.mutableStateOf(Boolean.FALSE);
                impl.updateRememberedValue(inheritFocusSlot);
            }
            MutableState inheritFocused = (MutableState) inheritFocusSlot;
            impl.end(false);
            // GLOBAL gets the reset wording. Every other scope gets the wording for removing its
            // own override.
            String inheritLabel = (ContentArea) scope.getValue() == ContentArea.GLOBAL ? "Reset global default to AUTO"
                    : "Inherit default (remove this override)";
            long inheritColor = Color.fromArgb(4291810011L);
            long inheritSize = Dimensions.sp(12);
            Modifier inheritHighlight = AbstractDecoder.focusHighlight(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F),
                    (Boolean) inheritFocused.getValue());
            impl.startReplaceGroup(-947072482);
            Object inheritFocusCallback = impl.rememberedValue();
            if (inheritFocusCallback == empty) {
                inheritFocusCallback = new StateUpdateCallback(inheritFocused, 6);
                impl.updateRememberedValue(inheritFocusCallback);
            }
            Modifier inheritFocus = LogFormat.focusChangedInGroup(impl, false, inheritHighlight, (Function1) inheritFocusCallback, -947070428);
            Object inheritInteractionSlot = impl.rememberedValue();
            MutableInteractionSource inheritInteraction = (MutableInteractionSource) (inheritInteractionSlot == empty ? TextFormat.rememberInteractionSource(impl) : inheritInteractionSlot);
            impl.end(false);
            impl.startReplaceGroup(-947068516);
            boolean onApplyChanged = impl.changed(onApply);
            Object inheritClick = impl.rememberedValue();
            // The action is rebuilt only when onApply changes. scope is not a key.
            if (onApplyChanged || inheritClick == empty) {
                inheritClick = new ActionThunk(onApply, 5, scope);
                impl.updateRememberedValue(inheritClick);
            }
            Action inheritAction = (Action) inheritClick;
            impl.end(false);
            Text.render(inheritLabel, TestTags.testTag(BoxLayout.padding(AnimationSpec.clickable(inheritFocus, inheritInteraction, null, false, inheritAction, 28), itemPadding), "video_size_inherit"), inheritColor, inheritSize,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 3456, 0, 131056);
        }
        impl.end(false);
        ModifierCompanion spacerBase = Modifier.Companion;
        float listSpacing = 10;
        // This gap reuses listSpacing (10), which also pads each option row.
        BoxLayout.spacer(SizeModifiers.height(spacerBase, listSpacing), impl);
        if (!(1.0F > 0.0)) {
            Preconditions.illegalArgument("invalid weight; must be greater than zero");
        }
        // Weight 1 gives the list the height left over after the header. The list scrolls
        // vertically and acts as one focus group.
        Modifier listModifier = AnimationSpec.focusGroup(AnimationSpec.verticalScroll(new WeightModifier(1.0F, true), AnimationSpec.rememberScrollState(impl), true));
        VerticalArrangement listArrangement = Arrangement.top;
        ColumnMeasurePolicy listPolicy = ColumnLayouts.columnMeasurePolicy(listArrangement, start, impl, 0);
        CompositionLocal listTrace = CompositionLocals.current;
        long listKey = impl.compoundKeyHash;
        int listHash = (int) (listKey ^ listKey >>> 32);
        CompositionLocalMap listLocals = impl.currentCompositionLocalMap();
        Modifier listMaterialized = ComposedModifier.materialize(listModifier, impl);
        NodeFactory listFactory = ComposeNodeSetters.constructor;
        impl.startReusableNode();
        if (impl.inserting) {
            impl.createNode(listFactory);
        } else {
            impl.useNode();
        }
        Composables.set(ComposeNodeSetters.setMeasurePolicy, listPolicy, impl);
        Composables.set(ComposeNodeSetters.setLocals, listLocals, impl);
        Composables.setCompositeKeyHash(impl, listHash, ComposeNodeSetters.setCompositeKeyHash);
        Composables.applyNodeBlock(ComposeNodeSetters.reconcile, impl);
        Composables.set(ComposeNodeSetters.setModifier, listMaterialized, impl);
        impl.startReplaceGroup(419596319);
        SourceOptions options = sourceOptions;
        // position counts options from 0 and indexes items in step with them.
        Iterator iterator = options.iterator();
        int position = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextPosition = position + 1;
            // position turns negative only after it wraps past Integer.MAX_VALUE, and then the
            // loop throws.
            if (position < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            PlaybackMode mode = (PlaybackMode) next;
            impl.startReplaceGroup(-1289010499);
            Object modeFocusSlot = impl.rememberedValue();
            if (modeFocusSlot == empty) {
                modeFocusSlot = Composables.mutableStateOf(Boolean.FALSE);
                impl.updateRememberedValue(modeFocusSlot);
            }
            MutableState modeFocused = (MutableState) modeFocusSlot;
            impl.end(false);
            boolean isSelected;
            // This is a reference comparison, so only the option identical to selected is marked.
            if (mode == selected) {
                isSelected = true;
            } else {
                isSelected = false;
            }
            Modifier modeHighlight = ScrollModifiers.focusRequester(AbstractDecoder.focusHighlight(BoxLayout.paddingAxes(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F),
                    0.0F, 3, 1), (Boolean) modeFocused.getValue()), (ScrollState) items.get(position));
            impl.startReplaceGroup(-1288998891);
            // Focus order is rebuilt when the position changes or the items or options instance
            // changes.
            boolean orderChanged = impl.changedInt(position) | impl.changedInstance(items) | impl.changedInstance(options);
            Object focusOrder = impl.rememberedValue();
            if (orderChanged || focusOrder == empty) {
                focusOrder = new FocusOrderLambda(position, items, options);
                impl.updateRememberedValue(focusOrder);
            }
            Function1 focusOrderCallback = (Function1) focusOrder;
            impl.end(false);
            Modifier modeOrdered = ScrollModifiers.focusProperties(modeHighlight, focusOrderCallback);
            impl.startReplaceGroup(-1288989675);
            Object modeFocusCallback = impl.rememberedValue();
            if (modeFocusCallback == empty) {
                modeFocusCallback = new StateUpdateCallback(modeFocused, 3);
                impl.updateRememberedValue(modeFocusCallback);
            }
            Modifier modeFocus = LogFormat.focusChangedInGroup(impl, false, modeOrdered, (Function1) modeFocusCallback, -1288987561);
            // The semantics are keyed only on the selected flag.
            boolean selectedChanged = impl.changedBoolean(isSelected);
            Object selectedSemantics = impl.rememberedValue();
            if (selectedChanged || selectedSemantics == empty) {
                selectedSemantics = new SelectionSemantics(2, isSelected);
                impl.updateRememberedValue(selectedSemantics);
            }
            Function1 semanticsCallback = (Function1) selectedSemantics;
            impl.end(false);
            Modifier modeSemantics = SelectableModifier.semantics(modeFocus, false, semanticsCallback);
            impl.startReplaceGroup(-1288984734);
            Object modeInteractionSlot = impl.rememberedValue();
            if (modeInteractionSlot == empty) {
                modeInteractionSlot = TextFormat.rememberInteractionSource(impl);
            }
            MutableInteractionSource modeInteraction = (MutableInteractionSource) modeInteractionSlot;
            impl.end(false);
            impl.startReplaceGroup(-1288982774);
            // The click action is keyed on onApply, mode and onSelect. scope is not a key.
            boolean clickChanged = impl.changed(onApply) | impl.changed(mode);
            Function1 onSelect = this.onSelect;
            boolean clickKeysChanged = clickChanged | impl.changed(onSelect);
            Object modeClick = impl.rememberedValue();
            if (clickKeysChanged || modeClick == empty) {
                WorkLambda selectAction = new WorkLambda(onApply, mode, onSelect, scope, 2);
                impl.updateRememberedValue(selectAction);
                modeClick = selectAction;
            }
            Action modeAction = (Action) modeClick;
            impl.end(false);
            Modifier modePadded = BoxLayout.paddingSymmetric(AnimationSpec.clickable(modeSemantics, modeInteraction, null, false, modeAction, 28), 14, listSpacing);
            String modeName = mode.name();
            String modeLabel = mode.label;
            Modifier modeTagged = TestTags.testTag(modePadded, "video_size_" + modeName);
            VerticalArrangement modeArrangement = Arrangement.top;
            ColumnMeasurePolicy modePolicy = ColumnLayouts.columnMeasurePolicy(modeArrangement, start, impl, 0);
            CompositionLocal modeTrace = CompositionLocals.current;
            long modeKey = impl.compoundKeyHash;
            int modeHash = (int) (modeKey ^ modeKey >>> 32);
            CompositionLocalMap modeLocals = impl.currentCompositionLocalMap();
            Modifier modeMaterialized = ComposedModifier.materialize(modeTagged, impl);
            NodeFactory modeFactory = ComposeNodeSetters.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(modeFactory);
            } else {
                impl.useNode();
            }
            Composables.set(ComposeNodeSetters.setMeasurePolicy, modePolicy, impl);
            Composables.set(ComposeNodeSetters.setLocals, modeLocals, impl);
            Composables.setCompositeKeyHash(impl, modeHash, ComposeNodeSetters.setCompositeKeyHash);
            Composables.applyNodeBlock(ComposeNodeSetters.reconcile, impl);
            Composables.set(ComposeNodeSetters.setModifier, modeMaterialized, impl);
            long modeColor = ColorCompanion.WHITE;
            // Only the selected row's label gets the check mark.
            if (isSelected) {
                modeLabel = modeLabel.concat("  \u2713");
            }
            long modeSize = Dimensions.sp(17);
            Text.render(modeLabel, null, modeColor, modeSize, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 200064, 0, 131026);
            Text.render(mode.description, null, Color.fromArgb(4291810011L), Dimensions.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    impl, 3456, 0, 131058);
            impl.end(true);
            position = nextPosition;
        }
        LogFormat.endGroups(impl, false, true, true);
        CompositionLocal endTrace = CompositionLocals.current;
        return unit;
    }
}
