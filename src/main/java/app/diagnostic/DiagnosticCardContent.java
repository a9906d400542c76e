/*
 * Draws the body of a diagnostic card inside BoxWithConstraints: a column whose upper part shows
 * the technical text and, when the box has height, a scrollable panel below it with the plain
 * summary and an evidence line. The box's max height and the screen density bound the panel's
 * height, and the panel installs a remembered KeyEventHandler so up and down keys scroll it or
 * move focus out at either end. invoke runs on every composition of the slot. It opens two layout
 * nodes and two replace groups, which must close in reverse order.
 */
package app.diagnostic;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;

import app.compat.ComposeFoundationCompat;
import app.compat.ComposeMaterial3Compat;
import app.compat.ComposeRuntimeCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class DiagnosticCardContent implements Function3 {
    /**
     * Read once, for its density factor in the panel height bound.
     */
    public final Density density;
    /**
     * Passed as the first argument to Panels.ColoredText along with the technical text.
     */
    public final long titleColor;
    public final DiagnosticReportContent content;
    /**
     * Selects the smaller text sizes in the panel and is also passed to Panels.ColoredText.
     */
    public final boolean compact;
    public final long summaryColor;
    /**
     * Shared by the panel's verticalScroll and by KeyEventHandler, so key presses move the same
     * scroll position that the panel displays.
     */
    public final ScrollState scrollState;
    public final FocusManager keyDispatcher;
    public final CoroutineScope scope;
    /**
     * Handed to KeyEventHandler; a change recreates the remembered handler.
     */
    public final float scrollStep;

    public DiagnosticCardContent(Density density, long j, DiagnosticReportContent content, boolean z, long j2, ScrollState scrollState, FocusManager keyDispatcher, CoroutineScope scope, float scrollStep) {
        this.density = density;
        this.titleColor = j;
        this.content = content;
        this.compact = z;
        this.summaryColor = j2;
        this.scrollState = scrollState;
        this.keyDispatcher = keyDispatcher;
        this.scope = scope;
        this.scrollStep = scrollStep;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) obj;
        Composer obj4 = (Composer) obj2;
        // intValue carries Compose's change flags for the scope parameter.
        int intValue = ((Number) obj3).intValue();

        Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
        Composer skipper;
        // If the caller did not give the scope's state, it is computed as 4 (changed) or 2 (same).
        // The body is skipped only when the flags masked with 0x13 equal 18, meaning bit 0 is
        // clear and bits 1 and 4 are set, and the composer reports that it may skip.
        if ((((intValue & 6) == 0 ? intValue | (obj4.changed(boxScope) ? 4 : 2) : intValue) & 0x13) == 18
                && (skipper = obj4).getSkipping()) {
            skipper.skipToGroupEnd();
        } else {
            float maxHeight = ComposeFoundationCompat.getMaxHeight(boxScope);
            float densityValue = this.density.getDensity();
            // The panel height bound is the smaller of 35% of the box's max height (a negative
            // height counts as 0) and 160 × density (a density below 1 counts as 1). Example: max
            // height 600 at density 2 gives min(210, 320) = 210; max height 1000 at density 1.5
            // gives min(350, 240) = 240.
            float minHeight = Math.min((maxHeight < 0.0f ? 0.0f : maxHeight) * 0.35f, (densityValue < 1.0f ? 1.0f : densityValue) * 160.0f);

            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The outer column fills the box and stacks its children from the top, aligned to the
            // start.
            Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal alignment = Alignment.Companion.getStart();
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment, obj4, 0);
            long key = ComposablesKt.getCurrentCompositeKeyHashCode(obj4, 0);
            // Folds the 64-bit key to 32 bits by XOR of its high and low halves; for
            // 0x0000000100000002 the result is 3.
            int j = (int) (key ^ key >>> 32);
            CompositionLocalMap m = obj4.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(obj4, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Opens the outer layout node, which is closed by the last endNode in this branch. A
            // new node is created while inserting and the existing one is reused otherwise.
            obj4.startReusableNode();
            if (obj4.getInserting()) {
                obj4.createNode(constructor);
            } else {
                obj4.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are applied to the
            // node before any child is emitted.
            ComposeRuntimeCompat.set(obj4, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(obj4, m, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer compositeKey = j;
            ComposeRuntimeCompat.init(obj4, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(obj4, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(obj4, composed, ComposeUiNode.Companion.getSetModifier());

            DiagnosticReportContent content = this.content;
            String technical = content.technical;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            // weight(1, fill = true) lets the title take whatever height is left after the panel,
            // which Column measures first as an unweighted child.
            Modifier scaleModifier = fillWidth.then(new LayoutWeightElement(1.0f, true));
            long titleColor = this.titleColor;
            boolean isCompact = this.compact;
            Panels.ColoredText(titleColor, technical, scaleModifier, isCompact, this.summaryColor, obj4, 0);
            // This replace group wraps the optional panel, so slot positions stay consistent
            // whether or not the panel is present; it is closed after the if block.
            obj4.startReplaceGroup(888100732);

            // minHeight is never negative, so the panel is left out only when it is 0, which
            // happens when the box's max height is 0 or less.
            if (Float.compare(minHeight, 0) > 0) {
                // The panel takes the full width, a height bound from minHeight through heightIn,
                // a fixed background colour and a rectangle shape.
                Modifier expandModifier2 = ComposeFoundationCompat.background(ComposeFoundationCompat.heightIn(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, minHeight, 1), ColorKt.Color(3423276048L), RectangleShapeKt.getRectangleShape());
                // The inner group holds the remembered KeyEventHandler. It is rebuilt when the
                // scroll state, dispatcher, scope or step changes, or on first composition when
                // nothing is stored yet.
                obj4.startReplaceGroup(888110846);
                ScrollState scrollState = this.scrollState;
                boolean flag = obj4.changed(scrollState);
                FocusManager keyDispatcher = this.keyDispatcher;
                boolean bl = flag | obj4.changedInstance(keyDispatcher);
                CoroutineScope scope = this.scope;
                boolean bl2 = bl | obj4.changedInstance(scope);
                float scrollStep = this.scrollStep;
                boolean bl3 = bl2 | obj4.changed(scrollStep);
                Object obj5 = obj4.rememberedValue();
                if (bl3 || obj5 == Composer.Companion.getEmpty()) {
                    obj5 = new KeyEventHandler(scrollState, keyDispatcher, scope, scrollStep);
                    obj4.updateRememberedValue(obj5);
                }
                Function1 d2 = (Function1) obj5;
                obj4.endReplaceGroup();
                // Modifier order: the key handler wraps focusable, so it previews keys while the
                // panel has focus. verticalScroll then uses the shared scrollState, and padding
                // comes last, so it lies inside the scrolled content.
                Modifier cardContentModifier = ComposeFoundationCompat.padding(ScrollKt.verticalScroll(FocusableKt.focusable(KeyInputModifierKt.onPreviewKeyEvent(expandModifier2, d2), true, null), scrollState, true, null, false), 0.0F, 6, 0.0F, 2, 5);
                MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment, obj4, 0);
                // A second node for the panel's own column, keyed and configured like the outer
                // one and closed by the first endNode below.
                long key2 = ComposablesKt.getCurrentCompositeKeyHashCode(obj4, 0);
                int j2 = (int) (key2 ^ key2 >>> 32);
                CompositionLocalMap compositionContext = obj4.getCurrentCompositionLocalMap();
                Modifier modifier3 = ComposedModifierKt.materializeModifier(obj4, cardContentModifier);
                obj4.startReusableNode();
                if (obj4.getInserting()) {
                    obj4.createNode(constructor);
                } else {
                    obj4.useNode();
                }
                ComposeRuntimeCompat.set(obj4, columnMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeRuntimeCompat.set(obj4, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeRuntimeCompat.init(obj4, Integer.valueOf(j2), ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeRuntimeCompat.reconcile(obj4, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposeRuntimeCompat.set(obj4, modifier3, ComposeUiNode.Companion.getSetModifier());
                String summary = content.plainSummary;
                long base = ColorKt.Color(4294242536L);
                // The summary uses 13 sp when compact and 15 sp otherwise, with 18 or 21 sp as its
                // second size and SemiBold weight.
                long j3 = TextUnitKt.getSp(isCompact ? 13 : 15);
                long expandedSpVal = isCompact ? TextUnitKt.getSp(18) : TextUnitKt.getSp(21);
                FontWeight expandedFamilyVal = FontWeight.Companion.getSemiBold();
                ComposeMaterial3Compat.Text(summary, null, base, j3, 0, expandedFamilyVal, null, 0L, null, 1, expandedSpVal, 0, false, 0, 0, null, null, 129490, obj4, 196992, 0);

                String confidenceVal = content.confidence;
                // The evidence line puts a fixed prefix before the confidence text and uses 10 or
                // 12 sp.
                ComposeMaterial3Compat.Text("Evidence: ".concat(confidenceVal), null, ColorKt.Color(4290623402L), TextUnitKt.getSp(isCompact ? 10 : 12), 0, null, null, 0L,
                        null, 1, 0L, 0, false, 0, 0, null, null, 130546, obj4, 384, 0);

                // Closes the panel column; the outer column is closed only after the replace group
                // ends.
                obj4.endNode();

            }
            obj4.endReplaceGroup();


            // Closes the outer column node that was opened before the title.
            obj4.endNode();
        }

        return Unit.INSTANCE;
    }
}
