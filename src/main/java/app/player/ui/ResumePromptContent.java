/*
 * Composes a resume prompt card with a bold heading, a line naming what resumes, and a row holding
 * a start-over button and a resume button. On first composition it remembers a focus effect from
 * WarmupCoroutineKt.requestFocusAfterFrame and launches it once; the same FocusRequester is
 * attached to the resume button. The key handler and both click actions are remembered objects
 * built from onBack and titleState. The column and row layout nodes are emitted by hand through
 * the ComposeUiNode setters, so each startReusableNode is matched by an endNode in reverse order.
 */
package app.player.ui;

import app.parental.SwitchFunction;
import app.tasks.DeferredAction;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.EffectsKt;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeMaterial3Compat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.shadow.FocusBorders;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ResumePromptContent implements Function2 {
    public final Function1 onBack;
    public final FocusRequester player;
    public final MutableState titleState;
    public final String title;
    public final long positionMs;

    public ResumePromptContent(Function1 function1, FocusRequester focusRequester, MutableState mutableState, String str, long j) {
        this.onBack = function1;
        this.player = focusRequester;
        this.titleState = mutableState;
        this.title = str;
        this.positionMs = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the two low bits of the flags are checked. When they equal 2 and the composer is
        // skipping, the whole card is skipped.
        int changed = ((Number) obj2).intValue() & 3;
        Unit unit = Unit.INSTANCE;
        if (changed == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return unit;
            }
        }
        composer.startReplaceGroup(17540088);
        Object savedInputs = composer.rememberedValue();
        FocusRequester focusRequester = this.player;
        Object emptySlot = Composer.Companion.getEmpty();
        // The focus effect has no keys: it is built once when the slot is empty and then kept for
        // this group, even if a later instance carries another FocusRequester.
        if (savedInputs == emptySlot) {
            savedInputs = WarmupCoroutineKt.requestFocusAfterFrame(focusRequester);
            composer.updateRememberedValue(savedInputs);
        }
        Function2 focusEffect = (Function2) savedInputs;
        composer.endReplaceGroup();
        // Keying LaunchedEffect on Unit starts the effect once when the card enters composition,
        // and recomposition never restarts it.
        EffectsKt.LaunchedEffect(unit, focusEffect, composer, 6);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // widthIn receives 0 and 460, then fillMaxWidth takes 0.9 of the available width.
        Modifier sizedModifier = SizeKt.fillMaxWidth(ComposeFoundationCompat.widthIn(modifierCompanion, 0.0F, 460, 1), 0.9F);
        long backgroundColor = ColorKt.Color(4278848530L);
        float cornerRadius = 18;
        // Background and border share the corner radius of 18, so the outline follows the filled
        // shape.
        Modifier withBackground = ComposeFoundationCompat.background(sizedModifier, backgroundColor, ComposeFoundationCompat.RoundedCornerShape(cornerRadius));
        float borderWidth = 1;
        Modifier withBorder = ComposeFoundationCompat.border(withBackground, borderWidth, ColorKt.Color(4284968059L), ComposeFoundationCompat.RoundedCornerShape(cornerRadius));
        composer.startReplaceGroup(17550298);
        Function1 onBack = this.onBack;
        boolean callbackChanged = composer.changed(onBack);
        Object keyHandler = composer.rememberedValue();
        MutableState state = this.titleState;
        // Keyed on onBack alone, so the titleState captured at the first build stays in use for as
        // long as onBack is unchanged.
        if (callbackChanged || keyHandler == emptySlot) {
            keyHandler = new SwitchFunction(onBack, 4, state);
            composer.updateRememberedValue(keyHandler);
        }
        Function1 onKey = (Function1) keyHandler;
        composer.endReplaceGroup();
        // onPreviewKeyEvent sees key events before focused children such as the buttons, so the
        // handler gets them first. Padding 24 comes after the border, so it sits inside the
        // outline, and the test tag covers the whole card.
        Modifier baseModifier = TestTagKt.testTag(ComposeFoundationCompat.padding(KeyInputModifierKt.onPreviewKeyEvent(withBorder, onKey), 24), "player_resume_prompt");
        Arrangement.Vertical columnSpacing = ComposeFoundationCompat.spacedBy(16);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(columnSpacing, Alignment.Companion.getStart(), composer, 6);
        long columnKey = composer.getCompositeKeyHashCode();
        // Folds the 64-bit composite key into an int by XORing its high and low halves; for
        // example, 0x0000000100000002 gives 3.
        int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
        CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
        Modifier modifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        // While inserting, a new node is created from the factory; otherwise the node already at
        // this slot is reused.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        // Measure policy, composition locals, key hash, the deactivated-node reconcile and the
        // modifier are applied in this order for the column, and in the same order for the row
        // below.
        ComposeRuntimeCompat.set(composer, columnMeasurePolicy, setPolicy);
        Function2 setContext = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposeRuntimeCompat.set(composer, context, setContext);
        Integer columnKeyHashValue = columnKeyHash;
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        ComposeRuntimeCompat.init(composer, columnKeyHashValue, setKeyHash);
        Function1 inflate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        ComposeRuntimeCompat.reconcile(composer, inflate);
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        ComposeRuntimeCompat.set(composer, modifier, setModifier);
        long textColor = ComposeUiCompat.getWhite();
        long fontSize = TextUnitKt.getSp(22);
        ComposeMaterial3Compat.Text("Continue watching?", null, textColor, fontSize, 0, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 200070, 0);
        // String.concat throws NullPointerException if title is null; a title of "Episode 3" gives
        // "Resume from Episode 3".
        ComposeMaterial3Compat.Text("Resume from ".concat(this.title), null, ColorKt.Color(4291810011L), TextUnitKt.getSp(16), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 3456, 0);
        // The row fills the column width, and each button takes weight 1 with fill true, so the
        // two split it evenly.
        Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(ComposeFoundationCompat.spacedBy(12), Alignment.Companion.getTop(), composer, 6);
        long rowKey = composer.getCompositeKeyHashCode();
        int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
        CompositionLocalMap rowContext = composer.getCurrentCompositionLocalMap();
        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
        composer.startReusableNode();
        // The row reuses the column's factory and setters. Its startReusableNode is closed by the
        // first endNode at the end.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposeRuntimeCompat.set(composer, rowMeasurePolicy, setPolicy);
        ComposeRuntimeCompat.set(composer, rowContext, setContext);
        ComposeRuntimeCompat.init(composer, rowKeyHash, setKeyHash);
        ComposeRuntimeCompat.reconcile(composer, inflate);
        ComposeRuntimeCompat.set(composer, rowMaterialized, setModifier);
        composer.startReplaceGroup(-708292878);
        boolean startOverChanged = composer.changed(onBack);
        Object startOverCached = composer.rememberedValue();
        // Start over uses PromptAction kind 1, which calls triggerOnce with 0L, onBack and
        // titleState; it is keyed on onBack only.
        if (startOverChanged || startOverCached == emptySlot) {
            startOverCached = new PromptAction(onBack, state, 1);
            composer.updateRememberedValue(startOverCached);
        }
        Function0 onStartOver = (Function0) startOverCached;
        composer.endReplaceGroup();
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // The focus border reuses the card's border width of 1, and ControlStyles.primaryStyle
        // supplies the button content.
        ButtonKt.OutlinedButton(onStartOver, TestTagKt.testTag(FocusBorders.focusBorder(rowScope.weight(modifierCompanion, 1.0F, true), ButtonDefaults.INSTANCE.getShape(composer, 6), null, borderWidth, 6), "player_start_over"), false,
                null, ComposeMaterial3Compat.buttonColors(ColorKt.Color(4280296236L), textColor, 0L, 0L, 12, composer, 0), null, null, null, null, (Function3) ControlStyles.primaryStyle, composer, 805306368, 492);
        composer.startReplaceGroup(-708280422);
        boolean resumeCallbackChanged = composer.changed(onBack);
        long position = this.positionMs;
        boolean resumeChanged = resumeCallbackChanged | composer.changed(position);
        Object resumeCached = composer.rememberedValue();
        // Keyed on both onBack and positionMs because DeferredAction captures the position. A new
        // position therefore gets a fresh action rather than one holding the old value.
        if (resumeChanged || resumeCached == emptySlot) {
            resumeCached = new DeferredAction(position, onBack, state);
            composer.updateRememberedValue(resumeCached);
        }
        Function0 onResume = (Function0) resumeCached;
        composer.endReplaceGroup();
        // Only this button carries the FocusRequester that the launched focus effect was built
        // with.
        ButtonKt.OutlinedButton(onResume,
                TestTagKt.testTag(FocusBorders.focusBorder(FocusRequesterModifierKt.focusRequester(rowScope.weight(modifierCompanion, 1.0F, true), focusRequester), ButtonDefaults.INSTANCE.getShape(composer, 6), null, borderWidth, 6), "player_resume"),
                false, null, ComposeMaterial3Compat.buttonColors(ColorKt.Color(4284887108L), textColor, 0L, 0L, 12, composer, 0), null, null, null, null, (Function3) ControlStyles.secondaryStyle, composer, 805306368,
                492);
        // The first endNode closes the row and the second closes the column. Dropping or
        // reordering them unbalances the composer's node stack.
        composer.endNode();
        composer.endNode();
        return unit;
    }
}
