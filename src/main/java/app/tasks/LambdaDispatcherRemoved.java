/*
 * A two-argument function object that picks its branch by switchId and reads the two captured
 * fields as the types that branch expects, so the id and the captures must match. The branches
 * size and place grid cells, compose or measure lazy-layout items, run a composable with a config
 * loader, build text context menu items, fill an action mode for a selection, render a menu item,
 * step an eased float, and sort slot entries into errors, forgotten slots and disposed objects.
 */
package app.tasks;

import android.content.Context;
import android.os.Build;
import actionmode.ActionModeBuilder;
import app.feature.coroutines.Easing;
import arrangement.ArrangementVertical;
import callbacks.IndexedCallback;
import checks.Preconditions;
import app.collections2.CollectionUtils;
import composition.ComposableLambda;
import composition.SlotTable;
import concurrency.CoroutineScope;
import functions.Function1;
import probe.ArrangementSpec;
import app.home.ui.Unit;
import input.OffsetMapping;
import lambdas.ContextMenuLambda;
import layout.Constraints;
import layout.Density;
import layout.LayoutDirection;
import lazy.ConfigLoader;
import lazy.ItemKeyState;
import lazy.ItemProvider;
import lazy.LazyItemKt;
import lazy.LazyItemsHolder;
import lazy.LazyLayoutItem;
import lazy.LazyLayoutScope;
import measure.LazyListScope;
import menus.MenuItem;
import menus.MenuPresenter;
import tasks.FunctionReference;
import app.checks.FloatRef;
import runtime.Composables;
import runtime.ComposeDisposable;
import runtime.ComposeError;
import runtime.ComposeSlot;
import runtime.ComposeSlots;
import runtime.ComposeUnused;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerMarkers;
import runtime.CompositionLocal;
import runtime.CompositionScopedServices;
import runtime.State;
import runtime.StateHolder;
import selection.MenuProvider;
import selection.PlatformMenuProvider;
import selection.SelectionDefaults;
import selection.SelectionHolder;
import text.StyledText;
import text.TextRange;
import text.TextRanges;
import textactions.TextMenuActions;
import textfield.TextContextMenuData;
import textfield.TextFieldStateBox;
import app.ui.callbacks.TextContextMenuKt;
import textstate.TextState;
import app.work.IntArrayResult;

/**
 * Blocks of LambdaDispatcher.java that nothing calls, moved out unchanged: kinds 2-5, 11, 12, 19, 21, 23, 26 (library code merged in by R8: arrangement, text-field context menu, selection, menu, easing and slot-table restarts).
 */
public final class LambdaDispatcherRemoved {
    /**
     * Selects the case in invoke; an id with no case returns null.
     */
    private int switchId;
    /**
     * Holds the first captured object; each case casts it, together with capturedG, to the pair it
     * needs.
     */
    private Object capturedH;
    private Object capturedG;

    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 2:
                ArrangementSpec arrangementSpec = (ArrangementSpec) this.capturedH;
                ArrangementVertical arrangementVertical = (ArrangementVertical) this.capturedG;
                Density density = (Density) obj;
                Constraints constraints = (Constraints) obj2;
                // Cells are sized to fill maxWidth, so an unbounded width (Integer.MAX_VALUE) is
                // rejected before any sizing.
                if (Constraints.maxWidth(constraints.value) == Integer.MAX_VALUE) {
                    Preconditions.raise("LazyVerticalGrid's width should be bound by parent.");
                }
                int iH = Constraints.maxWidth(constraints.value);
                // The spacing is turned into whole pixels through density before the cell sizes
                // for width iH are computed.
                int[] sizes = CollectionUtils.toIntArray(arrangementSpec.cellSizes(density, iH, density.roundToPx(arrangementVertical.spacing())));
                int[] positions = new int[sizes.length];
                // Fills positions, one offset per size, laid out left to right.
                arrangementVertical.arrange(density, iH, sizes, LayoutDirection.Ltr, positions);
                return new IntArrayResult(sizes, 1, positions);
            case 3:
                LazyItemsHolder lazyItemsHolder = (LazyItemsHolder) this.capturedH;
                ItemKeyState itemKeyState = (ItemKeyState) this.capturedG;
                ComposerImpl composer3 = (ComposerImpl) obj;
                int iIntValue = (Integer) obj2;
                // The composer decides from the low two bits of the changed flags whether to run
                // the body or skip to the end of the group.
                if (composer3.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    CompositionLocal compositionLocal = CompositionScopedServices.current;
                    ItemProvider itemProvider = (ItemProvider) lazyItemsHolder.itemProvider.invoke();
                    int iD = itemKeyState.index;
                    Object obj3 = itemKeyState.key;
                    // The cached index is stale when the key moved; look it up again.
                    if (iD >= itemProvider.itemCount() || !itemProvider.getKey(iD).equals(obj3)) {
                        // getIndex gives -1 when the key is gone; the cached index is only
                        // overwritten on a hit.
                        iD = itemProvider.getIndex(obj3);
                        if (iD != -1) {
                            itemKeyState.index = iD;
                        }
                    }
                    if (iD != -1) {
                        // The present and missing cases use different group keys, so the composer
                        // does not reuse one case's slots for the other.
                        composer3.startGroup(-1664741271);
                        LazyItemKt.item(itemProvider, lazyItemsHolder.state, iD, itemKeyState.key, composer3, 0);
                    } else {
                        composer3.startGroup(-1668376610);
                    }
                    composer3.endGroup(false);
                    // The remembered callback is rebuilt on first composition, shown by the EMPTY
                    // marker, or when itemKeyState changes.
                    boolean keyChanged = composer3.changed(itemKeyState);
                    Object objT = composer3.rememberedValue();
                    if (keyChanged || objT == ComposerMarkers.EMPTY) {
                        objT = new IndexedCallback(9, itemKeyState);
                        composer3.updateRememberedValue(objT);
                    }
                    // The effect is keyed on the item key, so it is disposed and rerun when the
                    // key changes.
                    Composables.disposableEffect(obj3, (Function1) objT, composer3);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.UNIT;
            case 4:
                LazyItemsHolder lazyItemsHolder2 = (LazyItemsHolder) this.capturedH;
                LazyLayoutScope lazyLayoutScope = (LazyLayoutScope) this.capturedG;
                // Measures with an item that wraps the holder and the scope; the constraints are
                // passed as their packed value.
                return lazyLayoutScope.measure(new LazyLayoutItem(lazyItemsHolder2, (LazyListScope) obj), ((Constraints) obj2).value);
            case 5:
                ComposableLambda composableLambda = (ComposableLambda) this.capturedH;
                ConfigLoader configLoader = (ConfigLoader) this.capturedG;
                ComposerImpl composer4 = (ComposerImpl) obj;
                int iIntValue2 = (Integer) obj2;
                if (composer4.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    CompositionLocal compositionLocal2 = CompositionScopedServices.current;
                    // Runs the captured composable with the config loader as its argument, and
                    // only when the changed flags allow it.
                    composableLambda.invoke(configLoader, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.UNIT;
            case 11:
                TextState textState = (TextState) this.capturedH;
                TextFieldStateBox textFieldStateBox = (TextFieldStateBox) this.capturedG;
                ComposerImpl composer6 = (ComposerImpl) obj;
                int iIntValue3 = (Integer) obj2;
                if (composer6.shouldExecute(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    CompositionLocal compositionLocal3 = CompositionScopedServices.current;
                    // The derived state is remembered per textState instance and is rebuilt only
                    // when that instance changes.
                    boolean stateChanged = composer6.changedInstance(textState);
                    Object objT2 = composer6.rememberedValue();
                    if (stateChanged || objT2 == ComposerMarkers.EMPTY) {
                        objT2 = Composables.derivedStateOf(new FunctionReference(0, textState, TextState.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 0, 22));
                        composer6.updateRememberedValue(objT2);
                    }
                    // Reading getValue inside composition subscribes this group to the derived
                    // menu data.
                    TextContextMenuKt.ContextMenuItems(textFieldStateBox, (TextContextMenuData) ((State) objT2).getValue(), composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.UNIT;
            case 12:
                TextFieldStateBox textFieldStateBox2 = (TextFieldStateBox) this.capturedH;
                TextContextMenuData textContextMenuData = (TextContextMenuData) this.capturedG;
                Composer composer7 = (Composer) obj;
                // Restart path: ContextMenuItems is called again with the captured field state and
                // menu data.
                TextContextMenuKt.ContextMenuItems(textFieldStateBox2, textContextMenuData, composer7, Composables.changedFlags(1));
                return Unit.UNIT;
            case 19:
                SelectionHolder selectionHolder = (SelectionHolder) this.capturedH;
                CoroutineScope coroutineScope = (CoroutineScope) this.capturedG;
                ActionModeBuilder actionModeBuilder = (ActionModeBuilder) obj;
                Context context = (Context) obj2;
                // Whether the selection is editable is passed to the text actions added below.
                boolean zJ = selectionHolder.isEditable();
                StyledText selectedText = selectionHolder.getSelectedText();
                TextRange range = null;
                String str6 = selectedText != null ? selectedText.text : null;
                TextRange selection = selectionHolder.selection;
                if (selection != null) {
                    // Start and end are packed into the high and low 32 bits.
                    long packedRange = selection.packedValue;
                    OffsetMapping offsetMapping = selectionHolder.offsetMapping;
                    // Both ends are mapped from original to transformed offsets and repacked; with
                    // start 2 and end 5, each end goes through originalToTransformed on its own.
                    long mappedRange = TextRanges.packRange(offsetMapping.originalToTransformed((int) (packedRange >> 32)), offsetMapping.originalToTransformed((int) (packedRange & 0xffffffffL)));
                    range = new TextRange(mappedRange);
                }
                MenuProvider menuProvider = selectionHolder.menuProvider;
                ContextMenuLambda menuLambda = new ContextMenuLambda(selectionHolder, coroutineScope, context, 21);
                StateHolder menuState = SelectionDefaults.menuState;
                // On API 28 and above, with text, a range and a platform provider, the provider
                // adds its items around menuLambda and the text actions follow.
                if (Build.VERSION.SDK_INT >= 28 && str6 != null && range != null && menuProvider != null && (menuProvider instanceof PlatformMenuProvider)) {
                    ((PlatformMenuProvider) menuProvider).addItems(actionModeBuilder, str6, range.packedValue, menuLambda);
                    TextMenuActions.appendTextActions(actionModeBuilder, context, zJ, str6, range.packedValue);
                } else {
                    // Otherwise menuLambda adds the items itself, and text actions are added only
                    // when both the text and the range exist.
                    menuLambda.invoke(actionModeBuilder);
                    if (str6 != null && range != null) {
                        TextMenuActions.appendTextActions(actionModeBuilder, context, zJ, str6, range.packedValue);
                    }
                }
                return Unit.UNIT;
            case 21:
                MenuPresenter menuPresenter = (MenuPresenter) this.capturedH;
                MenuItem menuItem = (MenuItem) this.capturedG;
                Composer composer14 = (Composer) obj;
                // Restart path: the presenter renders the captured menu item again.
                menuPresenter.render(menuItem, composer14, Composables.changedFlags(1));
                return Unit.UNIT;
            case 23:
                FloatRef floatRef = (FloatRef) this.capturedH;
                Easing easing = (Easing) this.capturedG;
                float fFloatValue = (Float) obj;
                float f3 = floatRef.element;
                // Moves element by the eased gap, so element 10, input 20 and a transform that
                // returns 4 for 10 give 14.
                floatRef.element = easing.transform(fFloatValue - f3) + f3;
                return Unit.UNIT;
            case 26:
                SlotTable slotTable = (SlotTable) this.capturedH;
                ComposeSlots composeSlots = (ComposeSlots) this.capturedG;
                int iIntValue4 = (Integer) obj;
                Object obj4 = obj2;
                // Errors are collected, unused markers are ignored, slots are recorded under the
                // index and then forgotten, and disposables are recorded and then disposed; any
                // other value is left alone.
                if (obj4 instanceof ComposeError) {
                    slotTable.errors.add((ComposeError) obj4);
                } else if (!(obj4 instanceof ComposeUnused)) {
                    if (obj4 instanceof ComposeSlot) {
                        Composables.recordSlot(composeSlots, iIntValue4, obj4);
                        ComposeSlot composeSlot = (ComposeSlot) obj4;
                        slotTable.forget(composeSlot);
                    } else if (obj4 instanceof ComposeDisposable) {
                        Composables.recordSlot(composeSlots, iIntValue4, obj4);
                        ((ComposeDisposable) obj4).dispose();
                    }
                }
                return Unit.UNIT;
        }
        // Reached only by ids without a case, which yield null rather than Unit.
        return null;
    }
}
