package app.parental;

import collections.CollectionsKt;
import com.quavezo.player.data.db.FavoriteFolderEntity;
import composition.NodeUpdates;
import dialogs.DialogLabels;
import draw.ClipKt;
import app.filter.FilterScreenKt;
import focus.FocusRequester;
import folders.RenameSubmitAction;
import app.player.ui.WarmupCoroutine;
import foundation.BackgroundKt;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import graphics.Color;
import graphics.GraphicsKt;
import graphics.Shape;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;
import layout.Arrangement;
import layout.BoxLayout;
import layout.BoxLayoutHelper;
import layout.ColumnLayouts;
import layout.ColumnMeasurePolicy;
import layout.FillElement;
import layout.LayoutWeightElement;
import layout.PaddingValuesImpl;
import layout.RowLayoutHelper;
import layout.RowMeasurePolicy;
import layout.SizeModifiers;
import layout.SpacedArrangement;
import material.ButtonColors;
import material.ButtonDefaults;
import material.ButtonKt;
import measure.MeasurePolicy;
import node.ComposeNodeSetters;
import node.ComposeUiNode;
import node.NodeBlock;
import node.NodeFactory;
import node.NodeSetter;
import nodes.LogFormat;
import platform.TestTagKt;
import app.player.ui.PromptAction;
import runtime.Composables;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.ConcatHelper;
import runtime.EmptyValue;
import runtime.MutableState;
import runtime.RuntimeFlag;
import runtime.RuntimeFlags;
import app.settings.LocationRowContent;
import shape.RoundedCornerShape;
import shape.RoundedCornerShapeKt;
import app.text2.StringUtils;
import styles.ModifierStyles;
import app.coroutine.tasks.WorkLambda;
import text.TextStyle;
import textfield.TextFieldComposable;
import ui.Alignment;
import ui.AlignmentValues;
import ui.BiasAlignment;
import ui.BiasHorizontal;
import ui.BiasVertical;
import ui.ComposedModifierKt;
import ui.Modifier;
import ui.ModifierCompanion;
import app.work.Dimensions;
import util.Preconditions;
import app.theme.ComposeHelpers;
import app.theme.TextComponent;
/**
 * Blocks of FolderActionsLambda that nothing to be built constructs, moved out unchanged: variants 1 and 2 (clear-folder and rename-folder dialogs: no
 * constructor call anywhere), with their constructors and the locals only they read.
 */
public final class FolderActionsLambdaRemoved {
    public final int variant;
    public final Object folder;
    public final Function0 onConfirm;
    public final Object state;
    public FolderActionsLambda(MutableState mutableState, Function0 action, Function1 function1) {
        this.variant = 2;
        this.state = mutableState;
        this.onConfirm = action;
        this.folder = function1;
    }

    public FolderActionsLambda(FavoriteFolderEntity favoriteFolderEntity, Function0 action, Function0 action2) {
        this.variant = 1;
        this.folder = favoriteFolderEntity;
        this.onConfirm = action;
        this.state = action2;
    }

    public final Object invoke(Object composerObj, Object changedObj) {
        int classId = variant;
        BiasAlignment center = AlignmentValues.Center;
        Shape rectangleShape = GraphicsKt.RectangleShape;
        BiasVertical centerVertically = AlignmentValues.CenterVertically;
        BiasHorizontal centerHorizontally = AlignmentValues.CenterHorizontally;
        EmptyValue empty = ComposerDefaults.Empty;
        Unit unit = Unit.INSTANCE;
        Object folder = this.folder;
        Object state = this.state;
        switch (classId) {
            case 1:
                {
                    // confirmation dialog for clearing a folder's contents
                    Composer composer = (Composer) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.isSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    RuntimeFlag marker = RuntimeFlags.current;
                    ModifierCompanion companion = Modifier.Companion;
                    FillElement fillMaxSize = SizeModifiers.FillWholeMaxSize;
                    companion.then(fillMaxSize);
                    Color.Companion.getClass();
                    // A full-screen scrim of 72% opaque black sits behind the centered card.
                    Modifier scrim = BackgroundKt.background(fillMaxSize, Color.withAlpha(0.72F, Color.Black), rectangleShape);
                    Alignment.Companion.getClass();
                    FavoriteFolderEntity entity = (FavoriteFolderEntity) folder;
                    Function0 confirmAction = (Function0) state;
                    MeasurePolicy boxPolicy = BoxLayoutHelper.boxMeasurePolicy(center, false);
                    long keyHash = Composables.currentCompositeKeyHash(composer);
                    int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(scrim, composer);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory constructor = ComposeNodeSetters.Constructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
                    Composables.set(setMeasurePolicy, boxPolicy, composer);
                    NodeSetter setLocals = ComposeNodeSetters.SetResolvedCompositionLocals;
                    Composables.set(setLocals, localMap, composer);
                    Integer hashValue = compositeKeyHash;
                    NodeSetter setKeyHash = ComposeNodeSetters.SetCompositeKeyHash;
                    Composables.setCompositeKeyHash(composer, hashValue, setKeyHash);
                    NodeBlock applyCheck = ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion;
                    Composables.applyNode(applyCheck, composer);
                    NodeSetter setModifier = ComposeNodeSetters.SetModifier;
                    Composables.set(setModifier, materialized, composer);
                    // The card takes 88% of the parent width, so a 400-wide parent gives 352. It
                    // is clipped to 16-radius corners, and the padding of 20 is applied inside the
                    // background.
                    Modifier card = BoxLayout.padding(BackgroundKt.background(ClipKt.clip(
                            SizeModifiers.widthIn(SizeModifiers.fillMaxWidth(companion, 0.88F), 0.0F, 440, 1),
                            RoundedCornerShapeKt.RoundedCornerShape(16)), GraphicsKt.Color(4279241748L), rectangleShape), 20);
                    ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.spacedBy(12), centerHorizontally, composer, 6);
                    long columnKeyHash = Composables.currentCompositeKeyHash(composer);
                    int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                    CompositionLocalMap columnLocals = composerImpl.currentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(card, composer);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Composables.set(setMeasurePolicy, columnPolicy, composer);
                    Composables.set(setLocals, columnLocals, composer);
                    NodeUpdates.setKeyHashAndApply(columnHash, composer, setKeyHash, composer, applyCheck);
                    Composables.set(setModifier, columnModifier, composer);
                    // The title is built from the entity name, e.g. a folder named "Kids" shows
                    // "Clear Kids?".
                    TextComponent.Text(ConcatHelper.concat("Clear ", entity.getName(), "?"), null, Color.White, Dimensions.sp(20), null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    TextComponent.Text("Only the contents are removed. Folder name and settings stay unchanged.", null,
                            GraphicsKt.Color(4292004567L), Dimensions.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 3462, 0, 131058);
                    RowMeasurePolicy rowPolicy = RowLayoutHelper.rowMeasurePolicy(Arrangement.spacedBy(10), centerVertically, composer, 6);
                    long rowKeyHash = Composables.currentCompositeKeyHash(composer);
                    int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                    CompositionLocalMap rowLocals = composerImpl.currentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(companion, composer);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Composables.set(setMeasurePolicy, rowPolicy, composer);
                    Composables.set(setLocals, rowLocals, composer);
                    NodeUpdates.setKeyHashAndApply(rowHash, composer, setKeyHash, composer, applyCheck);
                    Composables.set(setModifier, rowModifier, composer);
                    Function0 onConfirm = this.onConfirm;
                    // In this variant the onConfirm field is the dismiss action, wired to both the
                    // focusable-clickable modifier and the button. The clear action comes from the
                    // state field.
                    Modifier dismissModifier = Dimensions.focusableClickable(0, onConfirm, companion, composer, true);
                    RoundedCornerShape circle = RoundedCornerShapeKt.CircleShape;
                    float borderWidth = 1;
                    ComposeHelpers.DialogButton(onConfirm, ModifierStyles.outline(dismissModifier, circle, null, borderWidth, 2), false, null, null, null, null,
                            DialogLabels.clearDismissLabel, composer, 0, 384, 4092);
                    ComposeHelpers.DialogButton(confirmAction, ModifierStyles.outline(Dimensions.focusableClickable(0, confirmAction, companion, composer, true),
                            circle, null, borderWidth, 2), false, null, null, null, null, DialogLabels.clearConfirmLabel, composer, 0, 384, 4092);
                    // The box, column and row started in this case are not ended anywhere else, so
                    // this single call must stay after the last child.
                    LogFormat.endNodes(composerImpl, true, true, true);
                    return unit;
                }
            case 2:
                {
                    // rename dialog with a text field
                    Composer composer = (Composer) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.isSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    RuntimeFlag marker = RuntimeFlags.current;
                    ModifierCompanion companion = Modifier.Companion;
                    FillElement fillMaxSize = SizeModifiers.FillWholeMaxSize;
                    companion.then(fillMaxSize);
                    Color.Companion.getClass();
                    Modifier scrim = BackgroundKt.background(fillMaxSize, Color.withAlpha(0.72F, Color.Black), rectangleShape);
                    Alignment.Companion.getClass();
                    MutableState nameState = (MutableState) state;
                    Function1 onRename = (Function1) folder;
                    MeasurePolicy boxPolicy = BoxLayoutHelper.boxMeasurePolicy(center, false);
                    long keyHash = Composables.currentCompositeKeyHash(composer);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(scrim, composer);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory constructor = ComposeNodeSetters.Constructor;
                    composerImpl.startReusableNode();
                    // Folding here, after startReusableNode, does not change the value, since
                    // keyHash was already read before the node started.
                    int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
                    Composables.set(setMeasurePolicy, boxPolicy, composer);
                    NodeSetter setLocals = ComposeNodeSetters.SetResolvedCompositionLocals;
                    Composables.set(setLocals, localMap, composer);
                    Integer hashValue = compositeKeyHash;
                    NodeSetter setKeyHash = ComposeNodeSetters.SetCompositeKeyHash;
                    Composables.setCompositeKeyHash(composer, hashValue, setKeyHash);
                    NodeBlock applyCheck = ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion;
                    Composables.applyNode(applyCheck, composer);
                    NodeSetter setModifier = ComposeNodeSetters.SetModifier;
                    Composables.set(setModifier, materialized, composer);
                    Modifier card = BoxLayout.padding(BackgroundKt.background(ClipKt.clip(
                            SizeModifiers.widthIn(SizeModifiers.fillMaxWidth(companion, 0.88F), 0.0F, 460, 1),
                            RoundedCornerShapeKt.RoundedCornerShape(16)), GraphicsKt.Color(4279241748L), rectangleShape), 20);
                    float spacingSmall = 12;
                    ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.spacedBy(spacingSmall), centerHorizontally, composer, 6);
                    long columnKeyHash = Composables.currentCompositeKeyHash(composer);
                    int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                    CompositionLocalMap columnLocals = composerImpl.currentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(card, composer);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Composables.set(setMeasurePolicy, columnPolicy, composer);
                    Composables.set(setLocals, columnLocals, composer);
                    NodeUpdates.setKeyHashAndApply(columnHash, composer, setKeyHash, composer, applyCheck);
                    Composables.set(setModifier, columnModifier, composer);
                    long white = Color.White;
                    TextComponent.Text("Rename", null, white, Dimensions.sp(20), null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 3462, 0, 131058);
                    String value = (String) nameState.getValue();
                    TextStyle textStyle = new TextStyle(white, Dimensions.sp(18), null, null, null, 0L, null, 0, 0L, 16777212);
                    Modifier fieldWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
                    float borderWidth = 1;
                    Modifier fieldModifier = BoxLayout.padding(BackgroundKt.background(ModifierStyles.outline(fieldWidth, rectangleShape, null, borderWidth, 6),
                            GraphicsKt.Color(4280554263L), rectangleShape), spacingSmall);
                    composerImpl.startReplaceGroup(-1220566799);
                    // The change handler depends only on nameState. It is rebuilt when a different
                    // state object is passed, or on first composition.
                    boolean stateChanged = composerImpl.changed(nameState);
                    Object remembered = composerImpl.rememberedValue();
                    rememberChange: {
                        if (!stateChanged) {
                            Composer.Companion.getClass();
                            if (remembered != empty) {
                                break rememberChange;
                            }
                        }
                        remembered = new PromptAction(nameState, 10);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 onValueChange = (Function1) remembered;
                    composerImpl.end(false);
                    // The field shows nameState's current value. Edits go through the remembered
                    // handler, which holds that same state.
                    TextFieldComposable.TextField(value, onValueChange, fieldModifier, false, textStyle, null, null, false, 0, 0, null, null, null, null, null, composer,
                            196608, 0, 65496);
                    RowMeasurePolicy rowPolicy = RowLayoutHelper.rowMeasurePolicy(Arrangement.spacedBy(10), centerVertically, composer, 6);
                    long rowKeyHash = Composables.currentCompositeKeyHash(composer);
                    int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                    CompositionLocalMap rowLocals = composerImpl.currentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(companion, composer);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Composables.set(setMeasurePolicy, rowPolicy, composer);
                    Composables.set(setLocals, rowLocals, composer);
                    NodeUpdates.setKeyHashAndApply(rowHash, composer, setKeyHash, composer, applyCheck);
                    Composables.set(setModifier, rowModifier, composer);
                    Function0 onConfirm = this.onConfirm;
                    Modifier dismissModifier = Dimensions.focusableClickable(0, onConfirm, companion, composer, true);
                    RoundedCornerShape circle = RoundedCornerShapeKt.CircleShape;
                    ComposeHelpers.DialogButton(onConfirm, ModifierStyles.outline(dismissModifier, circle, null, borderWidth, 2), false, null, null, null, null,
                            DialogLabels.renameDismissLabel, composer, 0, 384, 4092);
                    // saving is only enabled for a non-blank name
                    boolean canSave = StringUtils.trim((String) nameState.getValue()).toString().length() > 0;
                    // Two submit actions, 3 and 4, are remembered in separate groups: one for the
                    // focusable modifier and one for the button. Both use | so each changed() slot
                    // is read, and both are rebuilt when nameState or onRename change.
                    composerImpl.startReplaceGroup(-1469746135);
                    boolean focusChanged = composerImpl.changed(nameState) | composerImpl.changed(onRename);
                    Object rememberedFocus = composerImpl.rememberedValue();
                    rememberFocus: {
                        if (!focusChanged) {
                            Composer.Companion.getClass();
                            if (rememberedFocus != empty) {
                                break rememberFocus;
                            }
                        }
                        rememberedFocus = new RenameSubmitAction(onRename, nameState, 3);
                        composerImpl.updateRememberedValue(rememberedFocus);
                    }
                    Function0 saveFocusAction = (Function0) rememberedFocus;
                    composerImpl.end(false);
                    // canSave gates only this clickable modifier, and the onSave action passed to
                    // the button below is built either way. Examples: a name of "  " trims to
                    // empty and disables it, while " a " enables it.
                    Modifier saveModifier = ModifierStyles.outline(Dimensions.focusableClickable(0, saveFocusAction, companion, composer, canSave), circle, null,
                            borderWidth, 2);
                    composerImpl.startReplaceGroup(-1469740311);
                    boolean clickChanged = composerImpl.changed(nameState) | composerImpl.changed(onRename);
                    Object rememberedClick = composerImpl.rememberedValue();
                    rememberClick: {
                        if (!clickChanged) {
                            Composer.Companion.getClass();
                            if (rememberedClick != empty) {
                                break rememberClick;
                            }
                        }
                        rememberedClick = new RenameSubmitAction(onRename, nameState, 4);
                        composerImpl.updateRememberedValue(rememberedClick);
                    }
                    Function0 onSave = (Function0) rememberedClick;
                    composerImpl.end(false);
                    ComposeHelpers.DialogButton(onSave, saveModifier, false, null, null, null, null, DialogLabels.renameConfirmLabel, composer, 0, 384, 4092);
                    LogFormat.endNodes(composerImpl, true, true, true);
                    return unit;
                }
        }
    }
}
