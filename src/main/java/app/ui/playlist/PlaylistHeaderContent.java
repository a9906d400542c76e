/*
 * Draws a playlist header and the content area beneath it inside a BoxWithConstraints scope.
 * Compose calls invoke with the scope, the composer and change flags, and invoke either skips or
 * emits nodes. It first emits a top-centred, width-capped column holding a black message bar, a
 * 5-high spacer and an uppercased heading. It then emits a sibling padded BoxWithConstraints whose
 * content is a RadialMenuContent built from the remaining fields. The compact flag scales widths,
 * paddings, bar height and font sizes throughout.
 */
package app.ui.playlist;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.*;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.*;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.*;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import kotlin.Unit;
import kotlin.text.StringsKt;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.Locale;

/**
 * Every field is final and only read by invoke, so each recomposition uses the values captured
 * when this instance was built.
 */
public final class PlaylistHeaderContent implements Function3 {
    /**
     * Selects every size pair in invoke: top padding 6 or 18, bar height 28 or 38, message 11 or
     * 15 sp, heading 20 or 30 sp, letter spacing 1 or 2 sp, and the content paddings.
     */
    public final boolean compact;
    public final String title;
    /**
     * May be null; null or blank hides only the text, and the black bar is still drawn.
     */
    public final String message;
    /**
     * This and the fields below are not read here except to be passed unchanged to
     * RadialMenuContent.
     */
    public final int index;
    public final Animatable animation;
    public final long[] values;
    public final CoroutineScope scope;
    public final Function1 callback;
    public final MutableIntState intState;
    public final MutableState state;

    public PlaylistHeaderContent(boolean compact, String title, String message, int index, Animatable animation, long[] values, CoroutineScope scope, Function1 callback, MutableIntState intState, MutableState state) {
        this.compact = compact;
        this.title = title;
        this.message = message;
        this.index = index;
        this.animation = animation;
        this.values = values;
        this.scope = scope;
        this.callback = callback;
        this.intState = intState;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope constraintsScope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(constraintsScope, "$this$BoxWithConstraints");
        Composer composerImpl;
        // When the low three bits of changed are clear, 4 or 2 is added depending on whether the
        // scope changed; skipping needs (flags & 0x13) == 18 and getSkipping(). Example: changed =
        // 16 with an unchanged scope gives 16 | 2 = 18, so the group may be skipped, while a
        // changed scope gives 20 and forces a rebuild.
        if ((((changed & 6) == 0 ? changed | (composer.changed(constraintsScope) ? 4 : 2) : changed) & 0x13) == 18
                && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            boolean isCompact = compact;
            float maxWidth = ComposeFoundationCompat.getMaxWidth(constraintsScope);
            // Compact layouts use a narrower, capped column
            if (isCompact) {
                // Example: a max width of 1000 becomes 720 and is then capped to 520, while 600
                // becomes 432 and stays there.
                maxWidth *= 0.72F;
                float widthLimit = 520;
                if (maxWidth > widthLimit) {
                    maxWidth = widthLimit;
                }
            }
            Modifier modifier = Modifier.Companion;
            Alignment.Companion.getClass();
            Alignment topAlignment = Alignment.Companion.getTopCenter();
            // The column is aligned top-centre in the outer box, limited to widths from 0 up to
            // maxWidth, and padded only at the top, by 6 when compact or 18 otherwise.
            Modifier columnModifier = ComposeFoundationCompat.padding(ComposeFoundationCompat.widthIn(BoxScopeInstance.INSTANCE.align(modifier, topAlignment), 0.0F, maxWidth, 1), 0.0F, isCompact ? (float) 6 : 18, 0.0F, 0.0F, 13);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 48);
            long keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            // Folds the 64-bit composite key into an int by XOR-ing its high and low halves.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The column node stays open until the endNode call after the heading, so the bar, the
            // spacer and the heading all become its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, localMap, setLocalMap);
            Integer hashValue = hash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, hashValue, setKeyHash);
            Function1 applyBlock = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, applyBlock);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, materialized, setModifier);
            // The bar spans the column's full width at 28 or 38 high and carries the test tag
            // "provider_message_bar".
            Modifier barSize = ComposeFoundationCompat.height(SizeKt.fillMaxWidth(TestTagKt.testTag(modifier, "provider_message_bar"), 1.0F), isCompact ? 28 : 38);
            Modifier barModifier = ComposeFoundationCompat.background(barSize, ComposeUiCompat.getBlack(), RectangleShapeKt.getRectangleShape());
            // Centres the optional message text inside the bar.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long keyHash2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int hash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, barModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, boxPolicy, setMeasurePolicy);
            ComposeRuntimeCompat.set(composer, localMap2, setLocalMap);
            ComposeRuntimeCompat.init(composer, hash2, setKeyHash);
            ComposeRuntimeCompat.reconcile(composer, applyBlock);
            ComposeRuntimeCompat.set(composer, materialized2, setModifier);
            // Wrapping the conditional text in its own replace group lets the message switch
            // between blank and non-blank without shifting the groups that follow.
            composer.startReplaceGroup(-854192871);
            String messageText = message;
            if (messageText != null && !StringsKt.isBlank(messageText)) {
                long white = ComposeUiCompat.getWhite();
                long messageSize = TextUnitKt.getSp(isCompact ? 11 : 15);
                FontWeight.Companion.getClass();
                FontWeight messageWeight = FontWeight.Companion.getSemiBold();
                TvMaterialCompat.Text(messageText, null, white, messageSize, 0, messageWeight, null, 0L, null, 0, 0L, 2, false, 1, 0, null, null, 120786, composer, 196992, 3120);
            }
            composer.endReplaceGroup();
            // Closes the bar box, so the spacer and the heading are placed in the column below the
            // bar.
            composer.endNode();
            SpacerKt.Spacer(ComposeFoundationCompat.height(modifier, 5), composer, 0);
            String titleText = this.title;
            // A blank title falls back to "PLAYLIST"; "Movies" becomes "MOVIES". Locale.ROOT keeps
            // the uppercasing independent of the device locale.
            String heading = (StringsKt.isBlank(titleText) ? "PLAYLIST" : titleText).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(heading, "toUpperCase(...)");
            long headingColor = ComposeUiCompat.getWhite();
            long headingSize = TextUnitKt.getSp(isCompact ? 20 : 30);
            FontWeight.Companion.getClass();
            FontWeight headingWeight = FontWeight.Companion.getLight();
            long letterSpacing = isCompact ? TextUnitKt.getSp(1) : TextUnitKt.getSp(2);
            TvMaterialCompat.Text(heading, null, headingColor, headingSize, 0, headingWeight, null, letterSpacing, null, 0, 0L, 2, false, 1, 0, null, null, 120658, composer, 196992, 3120);
            // Closes the column; the next BoxWithConstraints is a sibling in the outer scope, not
            // a child of the column.
            composer.endNode();
            // Fills the available space with a first padding of 18 or 50 and a second of 18 or 42,
            // depending on compact.
            Modifier contentModifier = ComposeFoundationCompat.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), isCompact ? (float) 18 : 50, !isCompact ? 42 : 18);
            MutableState capturedState = this.state;
            boolean capturedCompact = compact;
            int capturedIndex = this.index;
            Animatable capturedAnimation = this.animation;
            long[] capturedValues = this.values;
            CoroutineScope capturedScope = this.scope;
            Function1 capturedCallback = this.callback;
            MutableIntState capturedIntState = this.intState;
            // The content lambda is remembered under a fixed key, so the same RadialMenuContent
            // instance is reused across recompositions unless the captured values differ.
            BoxWithConstraintsKt.BoxWithConstraints(contentModifier, null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(-1651644364, true, new RadialMenuContent(capturedCompact, capturedIndex, capturedAnimation, capturedValues, capturedScope, capturedCallback, capturedIntState, capturedState, 0), composer, 54), composer, 3072, 6);
        }
        return Unit.INSTANCE;
    }
}
