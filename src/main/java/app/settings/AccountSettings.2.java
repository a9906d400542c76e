package app.settings;

import app.shadow.QuavezoColors;
import app.subscribe.SubscribeModifier;
import app.subscribe.SubscriberSet;
import app.tasks.SwitchLambda;
import app.theme.TextComponent;
import app.work.Dimensions;
import coroutines.CoroutineScope;
import m3.FavoritesUi;
import foundation.AnimationSpec;
import foundation.ListStateHolder;
import functions.Action;
import functions.Function1;
import graphics.Color;
import graphics.ColorCompanion;
import helpers.LogFormat;
import input.KeyEventUtils;
import layout.Arrangement;
import layout.BoxLayout;
import layout.BoxLayoutHelper;
import layout.ColumnLayouts;
import layout.ColumnMeasurePolicy;
import layout.SizeModifiers;
import layout.VerticalArrangement2;
import node.ComposeFactory;
import node.ComposeNodeCompanion;
import node.ComposeNodeSetters;
import runtime.Composables;
import runtime.ComposeCompanion;
import runtime.ComposeDisposable;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerSlotKey;
import runtime.CompositionContext;
import runtime.CompositionLocalMap;
import runtime.CompositionLocals;
import runtime.MutableState;
import runtime.State;
import shape.CornerShape;
import shape.PrimitiveResourceReader;
import text.FontFamily;
import text.FontWeight;
import ui.Alignment;
import ui.AlignmentCompanion;
import ui.ComposedModifier;
import ui.Modifier;

public abstract class AccountSettings {

    // Scrollable, focus-highlighted card that lists the VPN connection steps.
    public static final void ConnectionGuide(Action action, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(413750729);
        int dirty;
        // When bits 1-2 of i (mask 6) are zero, the caller has not said whether action changed, so
        // this composer checks it and records 4 for changed or 2 for unchanged.
        if ((i & 6) == 0) {
            dirty = i | (composerImpl.changed(action) ? 4 : 2);
        } else {
            dirty = i;
        }
        // The card is skipped only when action is known to be unchanged and the composer allows
        // skipping; otherwise everything below is emitted again.
        if ((dirty & 3) == 2 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            CompositionLocalMap compositionLocalMap = CompositionLocals.emptyLocalMap;
            // This group must close before the coroutine scope is remembered. Its endGroup follows
            // the subscriber set.
            composerImpl.startReplaceGroup(1005838276);
            Object stateValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            ComposerSlotKey composerSlotKey = ComposeCompanion.empty;
            // The empty marker appears only on first composition, so this flag is created once and
            // keeps its value across recompositions.
            if (stateValue == composerSlotKey) {
                stateValue = Composables.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(stateValue);
            }
            State mutableState = (MutableState) stateValue;
            Object subscribersValue = LogFormat.nextRememberedValue(1005840039, composerImpl, false);
            if (subscribersValue == composerSlotKey) {
                subscribersValue = new SubscriberSet();
                composerImpl.updateRememberedValue(subscribersValue);
            }
            SubscriberSet subscriberSet = (SubscriberSet) subscribersValue;
            composerImpl.endGroup(false);
            Object scopeValue = composerImpl.rememberedValue();
            if (scopeValue == composerSlotKey) {
                scopeValue = Composables.coroutineScopeFor(composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            ListStateHolder scrollState = AnimationSpec.rememberScrollState(composerImpl);
            composerImpl.startReplaceGroup(1005844777);
            Object selectedValue = composerImpl.rememberedValue();
            if (selectedValue == composerSlotKey) {
                selectedValue = Composables.mutableStateOf(null);
                composerImpl.updateRememberedValue(selectedValue);
            }
            MutableState mutableState2 = (MutableState) selectedValue;
            composerImpl.endGroup(false);
            CornerShape shape = PrimitiveResourceReader.roundedCorner(12);
            long accent = Color.fromArgb(4282837368L);
            // Height is capped at 300, so longer guide text scrolls instead of growing the card.
            Modifier modifierS = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 300, 1);
            // Both the highlight and the border colour follow the boolean in mutableState, which
            // starts false.
            Modifier highlighted = FavoritesUi.highlight(modifierS, ((Boolean) mutableState.getValue()).booleanValue(), shape, null, 1, 12);
            Modifier modifierF = AnimationSpec.background(highlighted, Color.fromArgb(4278652426L), shape);
            // When the flag is false, the border uses the accent colour at 22% alpha.
            long color = ((Boolean) mutableState.getValue()).booleanValue() ? QuavezoColors.cardSurface : ColorCompanion.withAlpha(0.22f, accent);
            Modifier modifierA = SubscribeModifier.attach(AnimationSpec.border(modifierF, 1, color, shape), subscriberSet);
            composerImpl.startReplaceGroup(1005861846);
            // A result of 4 for dirty & 14 means action changed. Any change in action, scope or
            // subscriber set rebuilds the click handler, so it never keeps an old action.
            boolean handlerChanged = ((dirty & 14) == 4) | composerImpl.changed(coroutineScope) | composerImpl.changed(subscriberSet);
            Object clickHandler = composerImpl.rememberedValue();
            if (handlerChanged || clickHandler == composerSlotKey) {
                clickHandler = new SwitchLambda(coroutineScope, action, mutableState, subscriberSet, 6);
                composerImpl.updateRememberedValue(clickHandler);
            }
            Modifier modifierG = LogFormat.modifierBetweenGroups(composerImpl, false, modifierA, (Function1) clickHandler, 1005868127);
            boolean scrollChanged = composerImpl.changedInstance(scrollState);
            Object keyHandler = composerImpl.rememberedValue();
            // The key handler is rebuilt only for a new scroll state instance. mutableState2 is
            // remembered once, so it is always the same object.
            if (scrollChanged || keyHandler == composerSlotKey) {
                keyHandler = new MetricsRegistry(scrollState, mutableState2, 0);
                composerImpl.updateRememberedValue(keyHandler);
            }
            Function1 keyHandlerFunction = (Function1) keyHandler;
            composerImpl.endGroup(false);
            // Padding is applied after verticalScroll, so it sits inside the scrolled content. Key
            // events are attached before focusable and scroll.
            Modifier modifierR = BoxLayout.padding(AnimationSpec.verticalScroll(AnimationSpec.focusable(KeyEventUtils.onKeyEvent(modifierG, keyHandlerFunction), false, null, 3), scrollState, true), 14);
            VerticalArrangement2 arrangement = Arrangement.spacedBy(12);
            AlignmentCompanion.Companion.getClass();
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayouts.columnMeasurePolicy(arrangement, Alignment.start, composerImpl, 6);
            long keyHash = composerImpl.compoundKeyHash;
            // This folds the 64-bit key hash into an int by XOR of its high and low halves. For
            // example, 0x0000000100000002 gives 3.
            int keyHashInt = (int) (keyHash ^ (keyHash >>> 32));
            CompositionContext compositionContext = composerImpl.currentLocalMap();
            Modifier modifierC = ComposedModifier.materialize(modifierR, composerImpl);
            ComposeNodeCompanion.Companion.getClass();
            ComposeFactory composeFactory = ComposeNodeSetters.nodeFactory;
            composerImpl.startNode();
            // A new node is created only while inserting. On recomposition the existing node is
            // reused and updated by the setters below.
            if (composerImpl.inserting) {
                composerImpl.createNode(composeFactory);
            } else {
                composerImpl.useNode();
            }
            Composables.setNodeValue(ComposeNodeSetters.setMeasurePolicy, columnMeasurePolicy, composerImpl);
            Composables.setNodeValue(ComposeNodeSetters.setLocalMap, compositionContext, composerImpl);
            Composables.setNodeKeyHash(composerImpl, keyHashInt, ComposeNodeSetters.setKeyHash);
            Composables.applyNodeUpdate(ComposeNodeSetters.onNodeCreated, composerImpl);
            Composables.setNodeValue(ComposeNodeSetters.setModifier, modifierC, composerImpl);
            FontWeight.Companion.getClass();
            long titleSize = Dimensions.sp(14);
            FontFamily.Companion.getClass();
            FontFamily fontFamily = FontFamily.monospace;
            long letterSpacing = Dimensions.fractionalSp(0.8);
            TextComponent.text(">_ CONNECTION GUIDE", null, accent, titleSize, fontFamily, FontWeight.bold, letterSpacing, null, 0L, 0, false, 0, 0, null, null, composerImpl, 12782982, 0, 130834);
            TitledSection("01", "ACCESS & SCOPE",
                    "A separate VPN subscription is required. You or your IPTV provider can activate it for this device. VPN routing applies only inside QUAVEZO.",
                    composerImpl, 438);
            TitledSection("02", "COMPARE AVAILABLE SERVERS",
                    "Non-hidden playlists help compare servers. Auto prefers more accepted playlists, then better measured response times. Playlist warnings never block VPN connection. With no usable playlist results, VPN response time guides selection. Missing measurements stay unreported.",
                    composerImpl, 438);
            TitledSection("03", "YOU CONTROL THE CONNECTION",
                    "Choose Auto or a country, then Connect. In the console, Back or Cancel stops running checks. Closing a completed result keeps its connection state. After failure, Retry checks again; Turn VPN off explicitly returns to direct connection.",
                    composerImpl, 438);
            TitledSection("04", "PLAYBACK & PERFORMANCE",
                    "Checks verify API/list access, not every stream. Playback also depends on the IPTV server, connection limits, network and device. VPN adds processing overhead; your TV's network port may limit throughput below your broadband speed.",
                    composerImpl, 438);
            // A one-unit-high full-width strip separates the numbered sections from the closing
            // note.
            BoxLayoutHelper.box(AnimationSpec.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), 1), ColorCompanion.withAlpha(0.16f, accent), Color.rectangleShape), composerImpl, 6);
            TextComponent.text("An access denial alone does not prove an IP block. QUAVEZO does not automatically rotate IPs around an explicit rejection.",
                    null, Color.fromArgb(4290103742L), Dimensions.sp(12), null, null, 0L, null, Dimensions.sp(18), 0, false, 0, 0, null, null, composerImpl, 3462, 6, 130034);
            // This closes the node started before the column content.
            composerImpl.endGroup(true);
        }
        ComposeDisposable composeDisposable = composerImpl.endRestartGroup();
        if (composeDisposable != null) {
            // Restart uses the original i, not dirty, so the next pass works out the change bits
            // again.
            composeDisposable.restart = new DeferredCallContent(action, i, 0);
        }
    }
}
