/*
 * Builds the body of the add-playlist dialog inside a BoxWithConstraints: a scrollable, rounded
 * column with a title, two text fields bound to the name and URL states, a status line, and a row
 * holding Save and Cancel buttons. Every input arrives through the constructor from
 * AddPlaylistScreen, which wraps an instance as a remembered composable lambda, and invoke runs on
 * each composition of that box. The field callbacks are remembered once per slot. The Save and
 * Cancel callbacks are rebuilt whenever the values they capture change. The column node and the
 * nested row node are opened with startReusableNode and closed by the two endNode calls at the
 * end, so every branch between them must leave the groups balanced.
 */
package app.ui.playlist;

import app.parental.StateUpdateCallback;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeUiCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.compat.ComposeRuntimeCompat;
import app.compat.tv.TvMaterialCompat;
import app.tasks.DedupeContinuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import theme.AppTheme;

/**
 * Function3 that takes the BoxWithConstraintsScope, the Composer and the changed-flags integer,
 * and returns Unit on both paths.
 */
public final class AddPlaylistForm implements Function3 {
    public final ScrollState $scrollState;
    public final FocusRequester $focusRequester;
    /**
     * Shows the wait text in place of the message and is captured by both button callbacks.
     */
    public final boolean $loading;
    /**
     * May be null; it is shown only while $loading is false.
     */
    public final AddPlaylistResult $message;
    /**
     * Holds a String that the name field reads on each composition and writes back through a
     * StateUpdateCallback; it is also captured by SavePlaylistAction.
     */
    public final MutableState $nameState;
    /**
     * Same arrangement as $nameState, for the URL field.
     */
    public final MutableState $urlState;
    /**
     * Never called here directly; it is handed to SavePlaylistAction together with both states.
     */
    public final Function2 $onSave;
    public final Function0 $onCancel;

    public AddPlaylistForm(ScrollState scrollState, FocusRequester focusRequester, boolean loading, AddPlaylistResult message,
            MutableState nameState, MutableState urlState, Function2 onSave, Function0 onCancel) {
        $scrollState = scrollState;
        $focusRequester = focusRequester;
        this.$loading = loading;
        this.$message = message;
        this.$nameState = nameState;
        this.$urlState = urlState;
        this.$onSave = onSave;
        $onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) o;
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();
        // Throws if scope is null, naming the receiver parameter in the message.
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // In the check below, if changed has neither bit of 6 set, the composer is asked whether
        // scope changed and 4 or 2 is ORed in; the result masked with 0x13 must equal 18. For
        // example, changed 0x10 with an unchanged scope gives 0x12, which is 18, so the body is
        // skipped if getSkipping is true. Changed 0 gives 2, so the body runs.
        Composer skipComposer;
        // Skip recomposition when the scope is unchanged and the composer allows skipping
        if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18
                && (skipComposer = composer).getSkipping()) {
            // Leaves the UI emitted by the previous composition in place.
            skipComposer.skipToGroupEnd();
        } else {
            Modifier modifierCompanion = Modifier.Companion;
            // The modifiers are applied in this order: width limit, full width, a height limit fed
            // by getMaxHeight(scope), rounded clip, surface background, verticalScroll on
            // $scrollState, then padding 20. Clipping before the background rounds the background.
            // Tying the height to the box means taller content scrolls instead of growing past the
            // box. Padding after the scroll sits inside the scrolling content.
            Modifier formModifier = ComposeFoundationCompat.padding(ComposeFoundationCompat.verticalScroll(ComposeFoundationCompat.background(ClipKt.clip(ComposeFoundationCompat.heightIn(SizeKt.fillMaxWidth(ComposeFoundationCompat.widthIn(modifierCompanion, 0.0F, 610, 1), 1.0F), 0.0F,
                    ComposeFoundationCompat.getMaxHeight(scope), 1), ComposeFoundationCompat.RoundedCornerShape(14)), AppTheme.surface, RectangleShapeKt.getRectangleShape()), $scrollState), 20);
            // Shared by the column's spacedBy here and the button row's spacedBy further down.
            float spacing = 12;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = ComposeFoundationCompat.spacedBy(spacing);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composer, 6);
            long columnKey = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            // Folds the 64-bit key into an int by XORing its high and low halves; for example, key
            // 0x0000000100000002 gives 3.
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, formModifier);
            // Reused for the button row's node below.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Column node: create it when inserting, otherwise reuse the existing one
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, key hash, deactivation check and modifier
            // are applied to the column node in this order; the row node repeats the same setters
            // with its own values.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, columnLocals, setLocals);
            Integer columnHashKey = columnHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, columnHashKey, setHash);
            Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, applyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, columnModifier, setModifier);
            long titleColor = ComposeUiCompat.getWhite();
            long titleSize = TextUnitKt.getSp(25);
            TvMaterialCompat.Text("Add Playlist with M3U Link", null, titleColor, titleSize, 0, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                    null, 131026, composer, 200070, 0);
            MutableState nameState = this.$nameState;
            String name = (String) nameState.getValue();
            // The fixed group key keeps the remember slot's position stable. On the first
            // composition rememberedValue returns the Empty marker, a StateUpdateCallback is
            // created and stored, and later passes reuse the stored one.
            composer.startReplaceGroup(-904327321);
            Object nameCallback = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (nameCallback == emptySlot) {
                nameCallback = new StateUpdateCallback(nameState, 12);
                composer.updateRememberedValue(nameCallback);
            }
            Function1 onNameChange = (Function1) nameCallback;
            composer.endReplaceGroup();
            // Only the name field gets the focus modifier, so a focus request on $focusRequester
            // lands on this field.
            PlaylistScreensKt.playlistTextField("Playlist Name", name, onNameChange, false, null, FocusRequesterModifierKt.focusRequester(modifierCompanion, $focusRequester), false, composer, 390, 88);
            MutableState urlState = this.$urlState;
            String url = (String) urlState.getValue();
            composer.startReplaceGroup(-904323610);
            Object urlCallback = composer.rememberedValue();
            if (urlCallback == emptySlot) {
                urlCallback = new StateUpdateCallback(urlState, 13);
                composer.updateRememberedValue(urlCallback);
            }
            Function1 onUrlChange = (Function1) urlCallback;
            composer.endReplaceGroup();
            // The URL field passes null for the modifier, so it gets no focus requester, and
            // supplies a hint string instead.
            PlaylistScreensKt.playlistTextField("M3U URL", url, onUrlChange, false,
                    "http://host:port/get.php?username=...&password=...&type=m3u&output=hls", null, false, composer, 24966,
                    104);
            boolean loading = this.$loading;
            AddPlaylistResult message = this.$message;
            // Loading takes priority: with loading true and a non-null message, only the wait text
            // shows. With neither set, the empty replace group at the end of this chain still
            // opens and closes so the group structure matches across passes.
            if (loading) {
                composer.startReplaceGroup(2030869829);
                TvMaterialCompat.Text("Please wait\u2026", null, PlaylistScreensKt.secondaryTextColor, TextUnitKt.getSp(14), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, null, 131058, composer, 3462, 0);
                composer.endReplaceGroup();
            } else if (message != null) {
                composer.startReplaceGroup(2031000091);
                // Green for success, red for failure
                TvMaterialCompat.Text(message.message, null, ColorKt.Color(message.success ? 4281721711L : 4294925672L), TextUnitKt.getSp(14), 0, FontWeight.Companion.getSemiBold(), null, 0L,
                        null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 199680, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2031289352);
                composer.endReplaceGroup();
            }
            // Row children are top-aligned and spaced by the same 12 as the column.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeFoundationCompat.spacedBy(spacing), Alignment.Companion.getTop(), composer, 6);
            long rowKey = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            // Button row node
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, rowPolicy, setMeasurePolicy);
            ComposeRuntimeCompat.set(composer, rowLocals, setLocals);
            ComposeRuntimeCompat.init(composer, rowHash, setHash);
            ComposeRuntimeCompat.reconcile(composer, applyHash);
            ComposeRuntimeCompat.set(composer, rowModifier, setModifier);
            // Both buttons use the same 130 by 48 size.
            float buttonWidth = 130;
            Modifier saveWidth = ComposeFoundationCompat.width(modifierCompanion, buttonWidth);
            float buttonHeight = 48;
            Modifier saveModifier = ComposeFoundationCompat.height(saveWidth, buttonHeight);
            composer.startReplaceGroup(-1795772213);
            // Non-short-circuit | makes every composer.changed call run on each pass. This keeps
            // the composer's comparison slots read in a fixed order even when an earlier value
            // already changed.
            boolean saveInputsChanged = composer.changed(loading) | composer.changed(message);
            Function2 onSave = this.$onSave;
            boolean saveInvalid = saveInputsChanged | composer.changed(onSave);
            Object saveCallback = composer.rememberedValue();
            // The SavePlaylistAction is rebuilt if loading, message or onSave changed, or on the
            // first pass, so it never holds stale values.
            if (saveInvalid || saveCallback == emptySlot) {
                SavePlaylistAction saveAction = new SavePlaylistAction(loading, message, onSave, nameState, urlState);
                composer.updateRememberedValue(saveAction);
                saveCallback = saveAction;
            }
            Function0 onSaveClick = (Function0) saveCallback;
            composer.endReplaceGroup();
            // The button label is the Function3 held in DedupeContinuation.saveLabel.
            PlaylistScreensKt.actionButton(saveModifier, onSaveClick, (Function3) DedupeContinuation.saveLabel, composer, 390);
            Modifier cancelModifier = ComposeFoundationCompat.height(ComposeFoundationCompat.width(modifierCompanion, buttonWidth), buttonHeight);
            composer.startReplaceGroup(-1795754061);
            boolean loadingChanged = composer.changed(loading);
            Function0 onCancel = $onCancel;
            // The cancel callback depends only on loading and onCancel, so a change to message
            // alone keeps the stored callback.
            boolean cancelInvalid = loadingChanged | composer.changed(onCancel);
            Object cancelCallback = composer.rememberedValue();
            if (cancelInvalid || cancelCallback == emptySlot) {
                // Captures the current loading flag together with onCancel.
                cancelCallback = new ConditionalInvoke(loading, onCancel, 2);
                composer.updateRememberedValue(cancelCallback);
            }
            Function0 onCancelClick = (Function0) cancelCallback;
            composer.endReplaceGroup();
            // The Cancel button's label is taken from DedupeContinuation.cancelLabel.
            PlaylistScreensKt.actionButton(cancelModifier, onCancelClick, (Function3) DedupeContinuation.cancelLabel, composer, 390);
            // The first endNode closes the row node and the second closes the column node,
            // matching the two startReusableNode calls in reverse.
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
