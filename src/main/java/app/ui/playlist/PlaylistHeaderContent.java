package app.ui.playlist;

import java.util.Locale;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.text.StringsKt;

/**
 * Header block made of a message bar, the uppercased title, then a content area that hands the
 * remaining fields to RadialMenuContent. compact switches sizes and spacing throughout.
 */
public final class PlaylistHeaderContent implements kotlin.jvm.functions.Function3 {
    public final boolean compact;
    public final String title;
    public final String message;
    public final int index;
    public final Animatable animation;
    public final long[] values;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final kotlin.jvm.functions.Function1 callback;
    public final MutableIntState intState;
    public final androidx.compose.runtime.MutableState state;

    public PlaylistHeaderContent(boolean compact, String title, String message, int index, Animatable animation, long[] values, kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function1 callback, MutableIntState intState, androidx.compose.runtime.MutableState state) {
        this.compact = compact;
        this.title = title;
        this.message = message;
        this.index = index;
        this.animation = animation;
        // values keeps the caller's array reference, not a copy, so later changes by the caller
        // are seen here.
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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constraintsScope, "$this$BoxWithConstraints");
        Composer composerImpl;
        // If bits 6 are unset, bit 4 or 2 is added depending on g(constraintsScope). The body is
        // skipped only when the result masked with 0x13 equals 18 and H() is true. For example,
        // changed 0 with g false becomes 2, and 2 & 0x13 is 2, so the body runs.
        if ((((changed & 6) == 0 ? changed | (((Composer) composer).changed(constraintsScope) ? 4 : 2) : changed) & 0x13) == 18
                && (composerImpl = (Composer) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            boolean isCompact = compact;
            float maxWidth = app.compat.ComposeFoundationCompat.getMaxWidth(constraintsScope);
            // Compact layouts use a narrower, capped column
            if (isCompact) {
                // For example, a width of 600 gives 432, and 800 gives 576, which is cut to 520.
                // Non-compact layouts keep the full width.
                maxWidth *= 0.72F;
                float widthLimit = 520;
                if (maxWidth > widthLimit) {
                    maxWidth = widthLimit;
                }
            }
            Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            Alignment.Companion.getClass();
            Alignment topAlignment = Alignment.Companion.getTopCenter();
            androidx.compose.ui.Modifier columnModifier = app.compat.ComposeFoundationCompat.padding(y.j1_2.q(BoxScopeInstance.a.a(modifier, topAlignment), 0.0F, maxWidth, 1), 0.0F, isCompact ? (float) 6 : 18, 0.0F, 0.0F, 13);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 48);
            long keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int hash = (int) (keyHash ^ keyHash >>> 32);
            Composer currentComposer = (Composer) composer;
            CompositionLocalMap localMap = currentComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(constructor);
            } else {
                currentComposer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            app.compat.ComposeRuntimeCompat.set(composer, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.compat.ComposeRuntimeCompat.set(composer, localMap, setLocalMap);
            Integer hashValue = hash;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            app.compat.ComposeRuntimeCompat.init(composer, hashValue, setKeyHash);
            kotlin.jvm.functions.Function1 applyBlock = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            app.compat.ComposeRuntimeCompat.reconcile(composer, applyBlock);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            app.compat.ComposeRuntimeCompat.set(composer, materialized, setModifier);
            // The bar height is 28 when compact and 38 otherwise, whether or not a message is
            // drawn in it.
            androidx.compose.ui.Modifier barSize = app.compat.ComposeFoundationCompat.height(SizeKt.fillMaxWidth(TestTagKt.testTag(modifier, "provider_message_bar"), 1.0F), isCompact ? 28 : 38);
            Color.Companion.getClass();
            androidx.compose.ui.Modifier barModifier = app.compat.ComposeFoundationCompat.background(barSize, androidx.compose.ui.graphics.ColorKt.Color(4278190080L), RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long keyHash2 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int hash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalMap localMap2 = currentComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, barModifier);
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(constructor);
            } else {
                currentComposer.useNode();
            }
            app.compat.ComposeRuntimeCompat.set(composer, boxPolicy, setMeasurePolicy);
            app.compat.ComposeRuntimeCompat.set(composer, localMap2, setLocalMap);
            app.compat.ComposeRuntimeCompat.init(composer, hash2, setKeyHash); app.compat.ComposeRuntimeCompat.reconcile(composer, applyBlock);
            app.compat.ComposeRuntimeCompat.set(composer, materialized2, setModifier);
            // f0 here and q(false) after the if bracket the optional message, so both run whether
            // or not the text is drawn.
            currentComposer.startReplaceGroup(-854192871);
            String messageText = message;
            // A null message, or one for which n0 holds, leaves the bar empty.
            if (messageText != null && !StringsKt.isBlank(messageText)) {
                long white = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
                long messageSize = TextUnitKt.getSp(isCompact ? 11 : 15);
                FontWeight.Companion.getClass();
                FontWeight messageWeight = FontWeight.Companion.getSemiBold();
                TextOverflow.Companion.getClass();
                app.compat.tv.TvMaterialCompat.Text(messageText, null, white, messageSize, 0, messageWeight, null, 0L, null, 0, 0L, 2, false, 1, 0, null, null, 120786, composer, 196992, 3120);
            }
            currentComposer.endReplaceGroup();
            currentComposer.endNode();
            SpacerKt.Spacer(app.compat.ComposeFoundationCompat.height(modifier, 5), composer, 0);
            String titleText = this.title;
            String heading = (StringsKt.isBlank(titleText) ? "PLAYLIST" : titleText).toUpperCase(Locale.ROOT);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(heading, "toUpperCase(...)");
            long headingColor = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
            long headingSize = TextUnitKt.getSp(isCompact ? 20 : 30);
            FontWeight.Companion.getClass();
            FontWeight headingWeight = FontWeight.h;
            long letterSpacing = isCompact ? TextUnitKt.getSp(1) : TextUnitKt.getSp(2);
            TextOverflow.Companion.getClass();
            app.compat.tv.TvMaterialCompat.Text(heading, null, headingColor, headingSize, 0, headingWeight, null, letterSpacing, null, 0, 0L, 2, false, 1, 0, null, null, 120658, composer, 196992, 3120);
            currentComposer.endNode();
            // Padding is 18 and 18 when compact, and 50 and 42 otherwise.
            androidx.compose.ui.Modifier contentModifier = app.compat.ComposeFoundationCompat.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), isCompact ? (float) 18 : 50, !isCompact ? 42 : 18);
            androidx.compose.runtime.MutableState capturedState = this.state;
            boolean capturedCompact = compact;
            int capturedIndex = this.index;
            Animatable capturedAnimation = this.animation;
            long[] capturedValues = this.values;
            kotlinx.coroutines.CoroutineScope capturedScope = this.scope;
            kotlin.jvm.functions.Function1 capturedCallback = this.callback;
            MutableIntState capturedIntState = this.intState;
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(contentModifier, null, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1651644364, true, new RadialMenuContent(capturedCompact, capturedIndex, capturedAnimation, capturedValues, capturedScope, capturedCallback, capturedIntState, capturedState, 0), composer, 54), composer, 3072, 6);
        }
        return kotlin.Unit.INSTANCE;
    }
}
