/*
 * Composable body for a full-screen wait screen shown during a reset. A focusable, key-handling
 * box fills the screen with a fixed background and centres a column holding a restart icon, a bold
 * title and a smaller subtitle. The box reports its layout to a callback that updates the given
 * MutableState, and it registers the given FocusRequester. Composer calls must stay paired and
 * ordered: each started group or node is ended in reverse order, and the remembered-slot groups
 * must keep their keys.
 */
package app.settings;

import app.series.StateUpdateLambda;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RestartAltKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier.Companion;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import app.work.Dimensions;

public final class ResetPlayerContent implements Function2 {
    /**
     * A FocusRequester attached to the outer box through focusRequester.
     */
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
        Composer skipComposer;
        // When the low two bits of the incoming flags equal 2 and the composer is skipping, the
        // body is skipped and the earlier output stays; otherwise all of it is emitted again.
        if ((((Number) obj2).intValue() & 3) == 2 && (skipComposer = composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            Companion modifier = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            modifier.then(fillMaxSize);
            // The background colour is a fixed ARGB long drawn with a rectangle shape; it is
            // applied after fillMaxSize so it covers the whole area.
            Modifier background = ComposeFoundationCompat.background(fillMaxSize, ColorKt.Color(4060743696L), RectangleShapeKt.getRectangleShape());
            // Remember pattern: on first composition rememberedValue returns the Empty marker, so
            // a StateUpdateLambda over $state is built and stored. Later compositions get the same
            // instance back, which keeps the onGloballyPositioned callback stable. The group key
            // must stay unchanged and distinct from the other group's key.
            composer.startReplaceGroup(156741336);
            Object positionCallback = composer.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (positionCallback == empty) {
                positionCallback = new StateUpdateLambda(this.$state, 12);
                composer.updateRememberedValue(positionCallback);
            }
            Function1 onPositioned = (Function1) positionCallback;
            composer.endReplaceGroup();
            // Modifier order is the position callback, then focusRequester($scrollState), then
            // focusable set to true, so the requester can focus this box.
            Modifier focusable = ComposeFoundationCompat.focusable(FocusRequesterModifierKt.focusRequester(OnGloballyPositionedModifierKt.onGloballyPositioned(background, onPositioned), this.$scrollState), true, null);
            composer.startReplaceGroup(156746282);
            Object keyCallback = composer.rememberedValue();
            // The same remember pattern caches the shared key handler singleton, so the slot
            // layout matches on every composition.
            if (keyCallback == empty) {
                keyCallback = TrueKeyEventHandler.INSTANCE;
                composer.updateRememberedValue(keyCallback);
            }
            Function1 onKey = (Function1) keyCallback;
            composer.endReplaceGroup();
            Modifier boxModifier = KeyInputModifierKt.onKeyEvent(focusable, onKey);
            Alignment.Companion.getClass();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long boxKey = composer.getCompositeKeyHashCode();
            // Folds the long key hash into an int by XOR of its high and low halves; for example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Outer box node
            composer.startReusableNode();
            // Inserting means first composition, so a new layout node is made from the
            // ComposeUiNode factory; otherwise the existing node is reused. Its measure policy,
            // locals, key hash and modifier are then applied.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, boxLocals, setLocals);
            Integer boxKeyValue = boxKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, boxKeyValue, setKeyHash);
            Function1 keyHashCheck = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, keyHashCheck);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, boxMaterialized, setModifier);
            // Column children are spaced 18 apart and centred horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeFoundationCompat.spacedBy(18), Alignment.Companion.getCenterHorizontally(), composer, 54);
            long columnKey = composer.getCompositeKeyHashCode();
            int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            // The column materialises the plain Modifier.Companion, so size and background belong
            // only to the outer box.
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            // Inner column node
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, columnPolicy, setMeasurePolicy);
            ComposeRuntimeCompat.set(composer, columnLocals, setLocals);
            ComposeRuntimeCompat.init(composer, columnKeyHash, setKeyHash); ComposeRuntimeCompat.reconcile(composer, keyHashCheck);
            ComposeRuntimeCompat.set(composer, columnMaterialized, setModifier);
            // Restart icon of size 58, with no content description, tinted with $tint.
            TvMaterialCompat.Icon(RestartAltKt.getRestartAlt(Icons.Filled.INSTANCE), null, ComposeFoundationCompat.size(modifier, 58), this.$tint, 0, composer, 432);
            Color.Companion.getClass();
            long white = ComposeUiCompat.getWhite();
            long titleSize = Dimensions.sp(30);
            FontFamily.Companion.getClass();
            TvMaterialCompat.Text("Please wait\u2026", null, white, titleSize, 0, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026,
                    composer, 200070, 0);
            // The subtitle uses white copied with 0.72 and a smaller size than the title.
            TvMaterialCompat.Text("Resetting Orbit Viewer. Your playlists will be kept.", null, ComposeUiCompat.copy(white, 0.72F), Dimensions.sp(16),
                    0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 3462, 0);
            // The first endNode closes the column and the second closes the box; each must match a
            // startReusableNode, or the node tree is left unbalanced.
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
