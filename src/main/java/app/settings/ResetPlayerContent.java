package app.settings;

import app.series.StateUpdateLambda;
import focus.FocusModifiers;
import focus.FocusRequester;
import foundation.FoundationModifiers;
import functions.Function1;
import functions.Function2;
import graphics.Color;
import graphics.Graphics;
import helpers.NodeUpdates;
import icons.ComposeHelpers;
import input.KeyEventUtils;
import app.home.ui.Unit;
import layout.Arrangements;
import layout.BoxLayouts;
import layout.ColumnLayouts;
import layout.ColumnMeasurePolicy;
import layout.FillElement;
import layout.Sizes;
import material.IconComposables;
import measure.LayoutCallbacks;
import measure.MeasurePolicy;
import node.ComposeFactory;
import node.ComposeNodeCompanion;
import node.ComposeUiNode;
import node.NodeBlock;
import node.NodeSetter;
import runtime.Composables;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerImpl;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.CompositionLocals;
import runtime.EmptyValue;
import runtime.MutableState;
import text.FontFamily;
import ui.Alignment;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.Modifier;
import ui.ModifierCompanion;
import app.work.Dimensions;
import app.theme.TextComponent;

/**
 * Composable body for the reset screen: a full-size focusable box that takes key events and
 * centres an icon and two lines of text in a column.
 */
public final class ResetPlayerContent implements Function2 {
    public final FocusRequester $scrollState;
    public final MutableState $state;
    public final long $tint;

    public ResetPlayerContent(FocusRequester focusRequester, MutableState state, long tint) {
        this.$scrollState = focusRequester;
        this.$state = state;
        this.$tint = tint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl skipComposer;
        // When the low two bits equal 2, no input changed. If the composer can also skip, the
        // whole group is skipped and nothing below runs.
        if ((((Number) obj2).intValue() & 3) == 2 && (skipComposer = (ComposerImpl) composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            CompositionLocal local = CompositionLocals.current;
            ModifierCompanion modifier = Modifier.Companion;
            FillElement fillMaxSize = Sizes.fillMaxSize;
            modifier.then(fillMaxSize);
            Modifier background = FoundationModifiers.background(fillMaxSize, Graphics.color(4060743696L), Graphics.rectangleShape);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The callback is built only when the slot holds the empty marker. Later
            // recompositions reuse the lambda created with the first $state.
            composerImpl.startReplaceGroup(156741336);
            Object positionCallback = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            EmptyValue empty = ComposerCompanion.empty;
            if (positionCallback == empty) {
                positionCallback = new StateUpdateLambda(this.$state, 12);
                composerImpl.updateRememberedValue(positionCallback);
            }
            Function1 onPositioned = (Function1) positionCallback;
            // Closes the replace group opened above. Each startReplaceGroup needs a matching end
            // or the slot table goes out of step.
            composerImpl.end(false);
            // The requester comes before focusable in the chain, so a request made through
            // $scrollState lands on this box.
            Modifier focusable = FoundationModifiers.focusable(FocusModifiers.focusRequester(LayoutCallbacks.onGloballyPositioned(background, onPositioned), this.$scrollState), false, null, 3);
            composerImpl.startReplaceGroup(156746282);
            Object keyCallback = composerImpl.rememberedValue();
            // The handler is a shared instance, so storing it once per slot is enough.
            if (keyCallback == empty) {
                keyCallback = TrueKeyEventHandler.INSTANCE;
                composerImpl.updateRememberedValue(keyCallback);
            }
            Function1 onKey = (Function1) keyCallback;
            composerImpl.end(false);
            Modifier boxModifier = KeyEventUtils.onKeyEvent(focusable, onKey);
            Alignment.Companion.getClass();
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.center, false);
            long boxKey = composerImpl.compoundKeyHash;
            // Folds the 64-bit compound key into an int by XOR of its high and low halves. For
            // example, 0x0000000100000002 becomes 3.
            int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
            CompositionLocalMap boxLocals = composerImpl.currentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifiers.materialize(boxModifier, composerImpl);
            ComposeUiNode.Companion.getClass();
            ComposeFactory factory = ComposeNodeCompanion.constructor;
            // Outer box node
            composerImpl.startReusableNode();
            // A node is created only while inserting. On recomposition the existing node is reused
            // and the setters below update it in place.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy;
            // Measure policy, locals, key hash and modifier are applied in this order. The column
            // node below repeats the same sequence.
            Composables.set(setMeasurePolicy, boxPolicy, composerImpl);
            NodeSetter setLocals = ComposeNodeCompanion.setLocals;
            Composables.set(setLocals, boxLocals, composerImpl);
            Integer boxKeyValue = boxKeyHash;
            NodeSetter setKeyHash = ComposeNodeCompanion.setKeyHash;
            Composables.setKeyHash(composerImpl, boxKeyValue, setKeyHash);
            NodeBlock keyHashCheck = ComposeNodeCompanion.keyHashCheck;
            Composables.applyBlock(keyHashCheck, composerImpl);
            NodeSetter setModifier = ComposeNodeCompanion.setModifier;
            Composables.set(setModifier, boxMaterialized, composerImpl);
            // Children are spaced 18 apart and centred horizontally.
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.spacedBy(18), Alignments.centerHorizontally, composerImpl, 54);
            long columnKey = composerImpl.compoundKeyHash;
            int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
            CompositionLocalMap columnLocals = composerImpl.currentCompositionLocalMap();
            // The column gets the bare modifier, so it only wraps its content and the box's centre
            // alignment places it.
            Modifier columnMaterialized = ComposedModifiers.materialize(modifier, composerImpl);
            // Inner column node
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Composables.set(setMeasurePolicy, columnPolicy, composerImpl);
            Composables.set(setLocals, columnLocals, composerImpl);
            NodeUpdates.updateKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, keyHashCheck);
            Composables.set(setModifier, columnMaterialized, composerImpl);
            // The icon is 58 square with a null content description, tinted with $tint.
            IconComposables.icon(ComposeHelpers.restartAltIcon(), null, Sizes.size(modifier, 58), this.$tint, composerImpl, 432, 0);
            Color.Companion.getClass();
            long white = Color.white;
            long titleSize = Dimensions.sp(30);
            FontFamily.Companion.getClass();
            TextComponent.text("Please wait\u2026", null, white, titleSize, FontFamily.title, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    200070, 0, 131026);
            TextComponent.text("Resetting Orbit Viewer. Your playlists will be kept.", null, Color.withAlpha(0.72F, white), Dimensions.sp(16),
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3462, 0, 131058);
            // The first end closes the column and the second closes the box, matching the two
            // startReusableNode calls.
            composerImpl.end(true);
            composerImpl.end(true);
        }
        return Unit.INSTANCE;
    }
}
