/*
 * Builds Compose UI directly against the Composer API. Each branch of invoke casts its receiver
 * scope, composer and changed mask, skips when nothing changed, and then emits layout nodes that
 * it fills with text, spacers, a button or cards. Each layout node goes through the same
 * create-or-reuse sequence and is closed by a matching endNode after its children. Click callbacks
 * are wrapped in ConstantValueSetter objects and cached in remembered slots, so they are rebuilt
 * only when the listener object changes. Kind 2 switches between a column and a row of two cards
 * based on the available width.
 */
package app.tasks;

import app.compat.tv.TvMaterialCompat;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.ComposablesKt;

import app.parental.ConstantValueSetter;
import app.icon.BottomItem;
import app.playback2.PlaybackState;
import app.player.ui.PlayerControlsKt;
import app.i18n.AppStrings;
import app.work.Dimensions;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.style.TextAlign;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeMaterial3Compat;
import app.compat.ComposeRuntimeCompat;
import app.shadow.FocusBorders;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable body lambda that picks one of four screens by kind. What content and extra must be
 * depends on kind. 0 needs Function0 and FocusRequester. 1 needs PlaybackState and Function1. 2
 * needs Function1 and FocusRequester. Any other value needs BottomItem and AppStrings. A mismatch
 * fails with ClassCastException when e runs, not at construction.
 */
public final class SetupContent implements Function3 {
    public final int kind;
    public final Object content, extra;

    /**
     * The argument order is content, kind, extra, which differs from the field order, so check
     * call sites when changing it. kind is not validated here: any int is accepted, and every
     * value other than 0, 1 and 2 goes to the default branch.
     */
    public SetupContent(Object content, int kind, Object extra) {
        this.kind = kind;
        this.content = content;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object object, Object object1, Object object2) {
        // The locals read before the switch are shared by several branches: the alignments, the
        // Composer empty sentinel, and the Unit returned on every path.
        int kind = this.kind;
        Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
        Alignment.Horizontal panelAlignment = Alignment.Companion.getStart();
        // rememberedValue returns this sentinel when nothing has been stored in the current slot
        // yet. Branches 1 and 2 compare against it by identity to decide whether to build a new
        // callback.
        Object emptyValue = Composer.Companion.getEmpty();
        Alignment.Horizontal stackAlignment = Alignment.Companion.getCenterHorizontally();
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object content = this.content;
        switch (kind) {
            case 0:
            {
                // In every branch, object is the receiver scope, object1 is the Composer and
                // object2 is the changed bit mask boxed as a Number.
                BoxScope surfaceScope = (BoxScope) object;
                Composer composer = (Composer) object1;
                int changed = ((Number) object2).intValue();
                // A null receiver throws here, with the receiver's parameter name as the message,
                // before anything is emitted.
                Intrinsics.checkNotNullParameter(surfaceScope, "$this$Surface");
                // The body may be skipped only when the masked value is exactly 16. For example,
                // changed = 16 gives 16 & 0x11 = 16, so it may skip. changed = 17 gives 17 and
                // changed = 0 gives 0, so the body runs. Even then it skips only if the composer
                // reports it is skipping, and skipToGroupEnd keeps the previous output.
                if ((changed & 0x11) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Modifier paddedModifier = app.compat.ComposeFoundationCompat.padding(modifierCompanion, 38, 32);
                Function0 action = (Function0) content;
                FocusRequester scrollState = (FocusRequester) extra;
                Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                // The outer column stacks its children from the top and aligns them to the start
                // edge.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, panelAlignment, composer, 0);
                long keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                // The 64-bit composite key hash is folded to an int by XORing its high half into
                // its low half. For example, 0x0000000100000002 becomes 0x0000000100000003, which
                // truncates to 3.
                int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                // Composed modifiers are resolved against the current composition before the
                // result is stored on the node.
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // startReusableNode must be matched by endNode. While inserting, a fresh node is
                // built from the factory; otherwise the node already at this position is reused.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // The node is configured in a fixed order: measure policy, composition locals, key
                // hash, deactivated-node check, then modifier. The setter functions fetched here
                // are reused for the row node below.
                kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                app.compat.ComposeRuntimeCompat.set(composer, columnPolicy, setMeasurePolicy);
                kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                app.compat.ComposeRuntimeCompat.set(composer, localMap, setLocalMap);
                Integer hashObject = compositeKeyHash;
                kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                app.compat.ComposeRuntimeCompat.init(composer, hashObject, setKeyHash);
                kotlin.jvm.functions.Function1 applyBlock = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                app.compat.ComposeRuntimeCompat.reconcile(composer, applyBlock);
                kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                app.compat.ComposeRuntimeCompat.set(composer, materialized, setModifier);
                long unspecifiedColor = ColorKt.Color(4294967295L);
                long titleSize = TextUnitKt.getSp(28);
                TvMaterialCompat.Text("Nimbus Viewer Plus Required", null, unspecifiedColor, titleSize, 0, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0,
                        false, 0, 0, null, null, 131026, composer, 200070, 0);
                SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, 16), composer, 0);
                TvMaterialCompat.Text("This test build no longer has active access.", null, ColorKt.Color(4292336098L),
                        TextUnitKt.getSp(18), 0, null, null, 0L, null, 0, TextUnitKt.getSp(26), 0, false, 0, 0, null, null,
                        130034, composer, 3462, 6);
                SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, 6), composer, 0);
                TvMaterialCompat.Text("This feature requires Nimbus Viewer Plus.", null, ColorKt.Color(4292336098L), TextUnitKt.getSp(18), 0,
                        null, null, 0L, null, 0, TextUnitKt.getSp(26), 0, false, 0, 0, null, null, 130034, composer, 3462, 6);
                SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, 26), composer, 0);
                // A full-width row with End arrangement pushes its single button to the right
                // edge.
                Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), rowAlignment, composer, 6);
                long rowKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                // This applies the same high-low XOR fold as the column, now to the row's own
                // position hash.
                int rowCompositeKeyHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    // The row reuses the node factory and the setter functions fetched for the
                    // column.
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                app.compat.ComposeRuntimeCompat.set(composer, rowPolicy, setMeasurePolicy);
                app.compat.ComposeRuntimeCompat.set(composer, rowLocalMap, setLocalMap);
                ComposeRuntimeCompat.init(composer, rowCompositeKeyHash, setKeyHash); ComposeRuntimeCompat.reconcile(composer, applyBlock);
                app.compat.ComposeRuntimeCompat.set(composer, rowMaterialized, setModifier);
                // action is passed both directly to Button and into Dimensions.clickable. The
                // modifier chain attaches the focus requester taken from extra, so callers holding
                // it can move focus onto this button. DedupeContinuation.shape fills the Function3
                // argument.
                TvMaterialCompat.Button(action, Dimensions.clickable(0, action, FocusBorders.focusBorder(FocusRequesterModifierKt.focusRequester(modifierCompanion, scrollState), RoundedCornerShapeKt.getCircleShape(), null, 1, 2),
                        true, composer, 0), null, false, null, null, null, null, 0.0F, null, null, null, (Function3) DedupeContinuation.shape, 4092, composer, 0, 384);
                // The first endNode closes the row and the second closes the column, in reverse of
                // their start order. Removing either one leaves the composer's node stack
                // unbalanced.
                composer.endNode();
                composer.endNode();
                return unit;
            }
            case 1:
            {
                LazyItemScope lazyItemScope = (LazyItemScope) object;
                Composer composer = (Composer) object1;
                int changed = ((Number) object2).intValue();
                // onSelect comes from extra, and the playback state comes from content.
                Function1 onSelect = (Function1) extra;
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 0x11) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // The Off entry shows as checked when the selected subtitle track id is negative.
                // For example, -1 gives true, while 0 or any higher id gives false.
                boolean offSelected = ((PlaybackState) content).capabilities.selectedSubtitleTrackId < 0;
                // The fixed-key replace group brackets the remembered slot so it matches the same
                // position on recomposition. Both exits end the group before CheckedListItem is
                // called.
                composer.startReplaceGroup(-1791105781);
                // changed compares onSelect with the value recorded on the previous pass and
                // records the new one, so it must run on every pass, before the reuse test.
                boolean callbackChanged = composer.changed(onSelect);
                Object remembered = composer.rememberedValue();
                // Reuse the remembered callback unless the listener changed.
                if (!callbackChanged) {
                    if (remembered != emptyValue) {
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        PlayerControlsKt.CheckedListItem(6, onClick, "Off", composer, offSelected);
                        return unit;
                    }
                }
                // This path is reached when the listener changed or the slot still holds the empty
                // sentinel. The new wrapper is stored so the next pass can reuse it.
                remembered = new ConstantValueSetter(4, onSelect);
                composer.updateRememberedValue(remembered);
                Function0 onClick = (Function0) remembered;
                composer.endReplaceGroup();
                // This is the same call as on the reuse path; only where onClick came from
                // differs.
                PlayerControlsKt.CheckedListItem(6, onClick, "Off", composer, offSelected);
                return unit;
            }
            case 2:
            {
                BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) object;
                Composer composer = (Composer) object1;
                int changed = ((Number) object2).intValue();
                Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
                // The receiver is also checked here. If the low three bits of changed are clear,
                // the scope's own change state is read, adding 4 if it changed and 2 if not. The
                // body is skipped only when the result masked with 0x13 equals 18. For example, 16
                // with an unchanged scope becomes 18, and 18 & 0x13 = 18, so it may skip. 16 with
                // a changed scope becomes 20, and 20 & 0x13 = 16, so the body runs.
                if ((((changed & 6) == 0 ? changed | (composer.changed(boxWithConstraintsScope) ? 4 : 2) : changed)
                        & 0x13) == 18) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // A maximum width below 700 selects the compact layout. For example, 640 stacks
                // the cards in a column, while 700 or more places them side by side.
                boolean isCompact = Float.compare(ComposeFoundationCompat.getMaxWidth(boxWithConstraintsScope), 700) < 0;
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // The content column's width is capped at 980 through the compat widthIn helper.
                Modifier widthModifier = ComposeFoundationCompat.widthIn(modifierCompanion, 0.0F, 980, 1);
                Function1 onChoose = (Function1) content;
                FocusRequester scrollState = (FocusRequester) extra;
                // This column centers its children horizontally, unlike kind 0's start-aligned
                // column.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), stackAlignment, composer, 48);
                long keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, widthModifier);
                // The factory and the setters fetched here are reused by the inner options node in
                // both layout branches.
                kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                app.compat.ComposeRuntimeCompat.set(composer, columnPolicy, setMeasurePolicy);
                kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                app.compat.ComposeRuntimeCompat.set(composer, localMap, setLocalMap);
                Integer hashObject = compositeKeyHash;
                kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                app.compat.ComposeRuntimeCompat.init(composer, hashObject, setKeyHash);
                kotlin.jvm.functions.Function1 applyBlock = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                app.compat.ComposeRuntimeCompat.reconcile(composer, applyBlock);
                kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                app.compat.ComposeRuntimeCompat.set(composer, materialized, setModifier);
                long unspecifiedColor = ColorKt.Color(4294967295L);
                long titleSize = TextUnitKt.getSp(28);
                ComposeMaterial3Compat.Text("NIMBUS VIEWER", null, unspecifiedColor, titleSize, 0, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 200070, 0);
                SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, 10), composer, 0);
                long subtitleColor = ColorKt.Color(4290362311L);
                long subtitleSize = TextUnitKt.getSp(16);
                TextAlign.Companion.getClass();
                ComposeMaterial3Compat.Text("Choose how you will use this device", null, subtitleColor, subtitleSize, 0, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, null, 130546, composer, 3462, 0);
                SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, 28), composer, 0);
                if (isCompact) {
                    // Each layout branch opens its own replace group with a distinct key.
                    // Switching between compact and wide therefore replaces the options subtree
                    // instead of trying to reuse the other branch's slots.
                    composer.startReplaceGroup(1538695960);
                    // In compact mode the cards stack vertically, with spacedBy(16) between them.
                    MeasurePolicy optionsPolicy = ColumnKt.columnMeasurePolicy(ComposeFoundationCompat.spacedBy(16), panelAlignment, composer, 6);
                    long optionsKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                    int optionsCompositeKeyHash = (int) (optionsKeyHash ^ optionsKeyHash >>> 32);
                    CompositionLocalMap optionsLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier optionsModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    app.compat.ComposeRuntimeCompat.set(composer, optionsPolicy, setMeasurePolicy);
                    app.compat.ComposeRuntimeCompat.set(composer, optionsLocalMap, setLocalMap);
                    ComposeRuntimeCompat.init(composer, optionsCompositeKeyHash, setKeyHash); ComposeRuntimeCompat.reconcile(composer, applyBlock);
                    app.compat.ComposeRuntimeCompat.set(composer, optionsModifier, setModifier);
                    composer.startReplaceGroup(-773571959);
                    boolean tvChanged = composer.changed(onChoose);
                    Object tvRemembered = composer.rememberedValue();
                    // Breaking out of the labelled block reuses the cached callback. Falling
                    // through builds a new ConstantValueSetter around onChoose and stores it in
                    // the slot.
                    rememberTv: {
                        if (!tvChanged) {
                            if (tvRemembered != emptyValue) {
                                break rememberTv;
                            }
                        }
                        tvRemembered = new ConstantValueSetter(10, onChoose);
                        composer.updateRememberedValue(tvRemembered);
                    }
                    Function0 onTv = (Function0) tvRemembered;
                    composer.endReplaceGroup();
                    // Only the TV card takes the focus requester from extra, so focus requests
                    // land on it rather than on the mobile card.
                    DeviceInterfaceCardKt.DeviceInterfaceCard("TV / Android Box", "Remote control / D-pad interface",
                            onTv, FocusRequesterModifierKt.focusRequester(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), scrollState), composer, 54);
                    // The mobile card has its own group and slot, so its callback is cached
                    // separately from the TV one, even though both check the same onChoose.
                    composer.startReplaceGroup(-773561715);
                    boolean mobileChanged = composer.changed(onChoose);
                    Object mobileRemembered = composer.rememberedValue();
                    rememberMobile: {
                        if (!mobileChanged) {
                            if (mobileRemembered != emptyValue) {
                                break rememberMobile;
                            }
                        }
                        mobileRemembered = new ConstantValueSetter(11, onChoose);
                        composer.updateRememberedValue(mobileRemembered);
                    }
                    Function0 onMobile = (Function0) mobileRemembered;
                    composer.endReplaceGroup();
                    DeviceInterfaceCardKt.DeviceInterfaceCard("Mobile / Tablet", "Touch control / TV-original layout",
                            onMobile, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), composer, 3126);
                    // endNode closes the options column before endReplaceGroup closes the branch
                    // group; this order must mirror the order in which they were started.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1539425793);
                    // In wide mode the cards sit in a row, with spacedBy(18) between them.
                    MeasurePolicy optionsPolicy = RowKt.rowMeasurePolicy(ComposeFoundationCompat.spacedBy(18), rowAlignment, composer, 6);
                    long optionsKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                    int optionsCompositeKeyHash = (int) (optionsKeyHash ^ optionsKeyHash >>> 32);
                    CompositionLocalMap optionsLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier optionsModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    app.compat.ComposeRuntimeCompat.set(composer, optionsPolicy, setMeasurePolicy);
                    app.compat.ComposeRuntimeCompat.set(composer, optionsLocalMap, setLocalMap);
                    ComposeRuntimeCompat.init(composer, optionsCompositeKeyHash, setKeyHash); ComposeRuntimeCompat.reconcile(composer, applyBlock);
                    app.compat.ComposeRuntimeCompat.set(composer, optionsModifier, setModifier);
                    composer.startReplaceGroup(-773548439);
                    boolean tvChanged = composer.changed(onChoose);
                    Object tvRemembered = composer.rememberedValue();
                    rememberTv: {
                        if (!tvChanged) {
                            if (tvRemembered != emptyValue) {
                                break rememberTv;
                            }
                        }
                        tvRemembered = new ConstantValueSetter(12, onChoose);
                        composer.updateRememberedValue(tvRemembered);
                    }
                    Function0 onTv = (Function0) tvRemembered;
                    composer.endReplaceGroup();
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // A weight of 1 with fill set gives each card an equal share of the row's
                    // width.
                    DeviceInterfaceCardKt.DeviceInterfaceCard("TV / Android Box", "Remote control / D-pad interface",
                            onTv, FocusRequesterModifierKt.focusRequester(rowScope.weight(modifierCompanion, 1.0F, true), scrollState), composer, 54);
                    composer.startReplaceGroup(-773538323);
                    boolean mobileChanged = composer.changed(onChoose);
                    Object mobileRemembered = composer.rememberedValue();
                    rememberMobile: {
                        if (!mobileChanged) {
                            if (mobileRemembered != emptyValue) {
                                break rememberMobile;
                            }
                        }
                        mobileRemembered = new ConstantValueSetter(13, onChoose);
                        composer.updateRememberedValue(mobileRemembered);
                    }
                    Function0 onMobile = (Function0) mobileRemembered;
                    composer.endReplaceGroup();
                    // The mobile card also gets weight 1, so the two cards split the row evenly.
                    // Without it, the TV card would take all the space left over.
                    DeviceInterfaceCardKt.DeviceInterfaceCard("Mobile / Tablet", "Touch control / TV-original layout",
                            onMobile, rowScope.weight(modifierCompanion, 1.0F, true), composer, 54);
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                // After either branch, a spacer and a hint text follow inside the outer column.
                SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, 18), composer, 0);
                ComposeMaterial3Compat.Text("You can change this later in Settings > Setup > Device Interface.", null, ColorKt.Color(4286020232L), TextUnitKt.getSp(12), 0, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, null, 130546, composer, 3462, 0);
                // This closes the outer column opened at the start of the branch. Only this node
                // is still open at this point.
                composer.endNode();
                return unit;
            }
            default:
            {
                // The receiver is cast to the concrete RowScopeInstance class, not an interface,
                // so any other row scope implementation fails with ClassCastException.
                RowScopeInstance buttonScope = (RowScopeInstance) object;
                Composer composer = (Composer) object1;
                int changed = ((Number) object2).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((changed & 0x11) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // content must be a BottomItem and extra must be the AppStrings used to resolve
                // its label.
                BottomItem item = (BottomItem) content;
                AppStrings strings = (AppStrings) extra;
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // A centered column stacks the icon above its label inside the button.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), stackAlignment, composer, 48);
                long keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // Here the setter functions are fetched inline because this branch configures only
                // one node.
                app.compat.ComposeRuntimeCompat.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                app.compat.ComposeRuntimeCompat.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                app.compat.ComposeRuntimeCompat.init(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                app.compat.ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                app.compat.ComposeRuntimeCompat.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                ImageVector icon = item.icon;
                Function1 label = item.labelOf;
                // The icon is sized through the compat width helper. Its content description is
                // the same resolved label shown below it.
                ComposeMaterial3Compat.Icon(icon, (String) label.invoke(strings), ComposeFoundationCompat.width(modifierCompanion, 20), 0L, 8, composer, 384);
                // labelOf is invoked a second time with the same strings. It must return a String
                // each time, or the cast fails.
                String text = (String) label.invoke(strings);
                long labelSize = TextUnitKt.getSp(10);
                TvMaterialCompat.Text(text, null, 0L, labelSize, 0, FontWeight.Companion.getMedium(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131030, composer,
                        199680, 0);
                // This closes the icon-and-label column, the only node opened in this branch.
                composer.endNode();
                return unit;
            }
        }
    }
}
