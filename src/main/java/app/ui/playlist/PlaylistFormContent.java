/*
 * Draws the add-playlist card as the content of a BoxWithConstraints: a title, four labelled input
 * cards, a status line and a row with Add and Cancel buttons. The card's size depends on compact.
 * Compact cards stretch, cap their height at the box's max height and scroll; wide layouts use a
 * fixed width. Each input writes back through a remembered StateUpdateCallback bound to its
 * MutableState, and the Add handler gets those same four state holders together with onSave. The
 * Column and Row nodes are emitted by hand, so each startReusableNode must be matched by an
 * endNode in nesting order.
 */
package app.ui.playlist;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import app.parental.StateUpdateCallback;
import app.shadow.QuavezoColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistFormContent implements Function3 {

    public final boolean compact;
    public final ScrollState colors;
    public final FocusRequester focusRequester;
    public final boolean isLoading;
    public final AddPlaylistResult error;
    public final MutableState nameState;
    public final MutableState usernameState;
    public final MutableState passwordState;
    public final MutableState serverState;
    public final Function4 onSave;
    public final Function0 onCancel;

    public PlaylistFormContent(
        boolean compact,
        ScrollState colors,
        FocusRequester focusRequester,
        boolean isLoading,
        AddPlaylistResult error,
        MutableState nameState,
        MutableState usernameState,
        MutableState passwordState,
        MutableState serverState,
        Function4 onSave,
        Function0 onCancel
    ) {
        this.compact = compact;
        this.colors = colors;
        this.focusRequester = focusRequester;
        this.isLoading = isLoading;
        this.error = error;
        this.nameState = nameState;
        this.usernameState = usernameState;
        this.passwordState = passwordState;
        this.serverState = serverState;
        this.onSave = onSave;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj1;
        int changed = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");

        // Skip recomposition when nothing relevant changed
        Composer skippingComposer;
        // If changed & 6 is zero, the scope's own change is folded in as 4 (changed) or 2
        // (unchanged). The group is skipped only when the masked value is exactly 18. For example,
        // changed = 16 with an unchanged scope gives 16 | 2 = 18, and 18 & 0x13 = 18, so
        // skipToGroupEnd runs if the composer is skipping.
        if ((((changed & 6) == 0 ? changed | (composer.changed(boxScope) ? 4 : 2) : changed) & 0x13) == 18
            && (skippingComposer = composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            // Compact cards take 96% of the width, capped at 610 wide and at the box's max height
            // minus 12, and scroll with the ScrollState held in colors. Otherwise the card is a
            // fixed 610 wide with no height cap and no scrolling.
            Modifier cardModifier = compact
                ? ComposeFoundationCompat.verticalScroll(ComposeFoundationCompat.heightIn(ComposeFoundationCompat.widthIn(SizeKt.fillMaxWidth(Modifier.Companion, 0.96F), 0.0F, 610, 1), 0.0F, ComposeFoundationCompat.getMaxHeight(boxScope) - 12, 1), colors)
                : ComposeFoundationCompat.width(Modifier.Companion, 610);

            float cornerRadius = 14;
            // Clip comes before background, so the fill follows the rounded corners of radius 14.
            // Padding is applied last, inside the fill: 26 for wide cards and 14 for compact ones,
            // reusing the corner radius value.
            Modifier padded = ComposeFoundationCompat.padding(
                ComposeFoundationCompat.background(
                    ClipKt.clip(cardModifier, ComposeFoundationCompat.RoundedCornerShape(cornerRadius)),
                    QuavezoColors.surfaceMuted,
                    RectangleShapeKt.getRectangleShape()
                ),
                !compact ? 26 : cornerRadius
            );

            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            // Items in the column are spaced 8 apart when compact and 12 apart otherwise.
            Arrangement.HorizontalOrVertical vertical = ComposeFoundationCompat.spacedBy(compact ? (float) 8 : 12);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, Alignment.Companion.getStart(), composer, 0);
            long composite = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            // Folds the 64-bit composite key into an int by XORing its high half into its low
            // half, which is the form setCompositeKeyHash takes.
            int hash = (int) (composite ^ composite >>> 32);
            CompositionLocalMap compCtx = composer.getCurrentCompositionLocalMap();
            Modifier mod = ComposedModifierKt.materializeModifier(composer, padded);

            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Starts the Column's layout node. When inserting, a new node is built from the
            // ComposeUiNode constructor; otherwise the existing one is reused. The node stays open
            // until the last endNode, so every child emitted below goes inside it.
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, columnMeasurePolicy, setMeasurePolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, compCtx, setDensity);
            Integer intObj = hash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash goes through init rather than set, and reconcile runs the
            // deactivated-node assertion before the materialized modifier is applied.
            ComposeRuntimeCompat.init(composer, intObj, setCompositeKeyHash);
            Function1 initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, initNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, mod, setModifier);

            long cyan = ComposeUiCompat.getWhite();
            // The title is 19 sp when compact and 25 sp otherwise, drawn in white and bold.
            long primary = compact ? TextUnitKt.getSp(19) : TextUnitKt.getSp(25);
            TvMaterialCompat.Text("Add Playlist Xtream", null, cyan, primary, 0, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 196998, 0);

            String nameValue = (String) this.nameState.getValue();
            // Each field's change callback is created only when the slot still holds
            // Composer.Companion.getEmpty(), which is the case on first composition, and is reused
            // afterwards. The distinct group keys keep the four remembered slots apart.
            composer.startReplaceGroup(-1212021872);
            Object nameCallback = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (nameCallback == empty) {
                nameCallback = new StateUpdateCallback(this.nameState, 14);
                composer.updateRememberedValue(nameCallback);
            }
            Function1 nameChange = (Function1) nameCallback;
            composer.endReplaceGroup();

            Modifier modifierCompanion = Modifier.Companion;
            // Only the name card carries focusRequester, so a focus request made through it lands
            // on this field.
            PlaylistScreensKt.ProviderCard(
                "Playlist Name", nameValue, nameChange, false, null,
                FocusRequesterModifierKt.focusRequester(modifierCompanion, this.focusRequester),
                compact, composer, 390, 24
            );

            String usernameValue = (String) this.usernameState.getValue();
            composer.startReplaceGroup(-1212017456);
            Object usernameCallback = composer.rememberedValue();
            if (usernameCallback == empty) {
                usernameCallback = new StateUpdateCallback(this.usernameState, 15);
                composer.updateRememberedValue(usernameCallback);
            }
            Function1 usernameChange = (Function1) usernameCallback;
            composer.endReplaceGroup();
            PlaylistScreensKt.ProviderCard(
                "Username", usernameValue, usernameChange, false, null,
                null, compact, composer, 390, 56
            );

            String passwordValue = (String) this.passwordState.getValue();
            composer.startReplaceGroup(-1212014864);
            Object passwordCallback = composer.rememberedValue();
            if (passwordCallback == empty) {
                passwordCallback = new StateUpdateCallback(this.passwordState, 16);
                composer.updateRememberedValue(passwordCallback);
            }
            Function1 passwordChange = (Function1) passwordCallback;
            composer.endReplaceGroup();
            // Password is the only card given true as the fourth argument.
            PlaylistScreensKt.ProviderCard(
                "Password", passwordValue, passwordChange, true, null,
                null, compact, composer, 3462, 48
            );

            String serverValue = (String) this.serverState.getValue();
            composer.startReplaceGroup(-1212011726);
            Object serverCallback = composer.rememberedValue();
            if (serverCallback == empty) {
                serverCallback = new StateUpdateCallback(this.serverState, 17);
                composer.updateRememberedValue(serverCallback);
            }
            Function1 serverChange = (Function1) serverCallback;
            composer.endReplaceGroup();
            PlaylistScreensKt.ProviderCard(
                "Server", serverValue, serverChange, false, "http://server:port",
                null, compact, composer, 24966, 40
            );

            // While loading, the wait text is shown and any stored result stays hidden; a non-null
            // result appears only when not loading.
            if (this.isLoading) {
                composer.startReplaceGroup(1082443716);
                TvMaterialCompat.Text(
                    "Please wait…", null, PlaylistScreensKt.secondaryTextColor, TextUnitKt.getSp(14),
                    0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 3462, 0
                );
                composer.endReplaceGroup();
            } else {
                AddPlaylistResult errorResult = this.error;
                if (errorResult != null) {
                    composer.startReplaceGroup(1082565422);
                    // green for success, red for failure
                    long textColor = errorResult.success ? 4281721711L : 4294925672L;
                    TvMaterialCompat.Text(
                        errorResult.message, null, ColorKt.Color(textColor), TextUnitKt.getSp(14),
                        0, FontWeight.Companion.getSemiBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 199680, 0
                    );
                    composer.endReplaceGroup();
                } else {
                    // An empty group is still opened when there is nothing to show, so each of the
                    // three branches emits its own distinctly keyed group.
                    composer.startReplaceGroup(1082827775);
                    composer.endReplaceGroup();
                }
            }

            // The button Row is emitted the same way as the Column, with top alignment and the
            // same 8/12 spacing. Its node reuses factory and the setters fetched above, and a
            // plain Modifier is materialized for it.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(ComposeFoundationCompat.spacedBy(compact ? 8 : 12), Alignment.Companion.getTop(), composer, 0);
            long composite2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int hash2 = (int) (composite2 ^ composite2 >>> 32);
            CompositionLocalMap compCtx2 = composer.getCurrentCompositionLocalMap();
            Modifier mod2 = ComposedModifierKt.materializeModifier(composer, modifierCompanion);

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            ComposeRuntimeCompat.set(composer, rowMeasurePolicy, setMeasurePolicy);
            ComposeRuntimeCompat.set(composer, compCtx2, setDensity);
            ComposeRuntimeCompat.init(composer, hash2, setCompositeKeyHash);
            ComposeRuntimeCompat.reconcile(composer, initNode);
            ComposeRuntimeCompat.set(composer, mod2, setModifier);

            Modifier addBtn = modifierCompanion;
            // Both buttons are 118 wide by 42 high when compact and 130 by 48 otherwise.
            float addWidth = compact ? (float) 118 : 130;
            Modifier sized = ComposeFoundationCompat.height(
                ComposeFoundationCompat.width(addBtn, addWidth),
                compact ? (float) 42 : 48
            );

            composer.startReplaceGroup(-1618007971);
            boolean loading = this.isLoading;
            // The Add handler is rebuilt when isLoading or onSave changes, because it captures
            // both values. The four states are passed as holders, so typing into a field does not
            // rebuild it.
            boolean changedLoading = composer.changed(loading);
            Function4 saveCallback = this.onSave;
            boolean changedCallback = changedLoading | composer.changed(saveCallback);
            Object clickHandler = composer.rememberedValue();

            if (changedCallback || clickHandler == empty) {
                clickHandler = new ClickHandler(
                    loading, saveCallback, this.nameState, this.usernameState, this.passwordState, this.serverState
                );
                composer.updateRememberedValue(clickHandler);
            }

            Function0 addAction = (Function0) clickHandler;
            composer.endReplaceGroup();

            PlaylistScreensKt.FocusScaleItem(
                sized, addAction, (Function3) ComposableSingletons.lambda2, composer, 384
            );

            Modifier cancelBtn = modifierCompanion;
            float cancelWidth = compact ? (float) 118 : 130;
            Modifier cancelSized = ComposeFoundationCompat.height(
                ComposeFoundationCompat.width(cancelBtn, cancelWidth),
                compact ? (float) 42 : 48
            );

            composer.startReplaceGroup(-1617986692);
            boolean loading2 = this.isLoading;
            boolean changedLoading2 = composer.changed(loading2);
            Function0 cancelCallback = this.onCancel;
            boolean changedCallback2 = changedLoading2 | composer.changed(cancelCallback);
            Object cancelClickHandler = composer.rememberedValue();

            if (changedCallback2 || cancelClickHandler == empty) {
                // The Cancel handler follows the same rebuild rule, keyed on isLoading and
                // onCancel.
                cancelClickHandler = new ConditionalInvoke(loading2, cancelCallback, 3);
                composer.updateRememberedValue(cancelClickHandler);
            }

            Function0 cancelAction = (Function0) cancelClickHandler;
            composer.endReplaceGroup();

            PlaylistScreensKt.FocusScaleItem(
                cancelSized, cancelAction, (Function3) ComposableSingletons.lambda3, composer, 384
            );

            // The first endNode closes the Row and the second closes the Column, in reverse of the
            // order in which their nodes were started.
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
