/*
 * Builds the favourites screen by calling the Compose runtime API directly. favoritesScreen gets a
 * FavoritesViewModel through Hilt and keeps four remembered states: the chosen kind, the open
 * folder, an add-source flag and a folder waiting for a PIN. It picks what to draw from those
 * states: a kind chooser when no kind is set, only a source picker when the add flag is set,
 * otherwise a header above either favoritesFolderPicker (fed by the model's visibleFolders flow)
 * or favoritesGrid (fed by folderItems for the open folder's slot). Each function opens a restart
 * group, balances every replace group and node it starts, and closes the restart group on each
 * return path so the runtime can call it again.
 */
package m3;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import app.coroutine.tasks.WorkLambda;
import app.parental.CoroutineAction;
import app.settings.StateSetter;

import com.quavezo.player.data.db.FavoriteFolderEntity;
import com.quavezo.player.feature.favorites.FavoritesViewModel;

import favorites.CacheKeyFactory;
import favorites.FavoriteFilterReset;
import favorites.FavoriteFolderDropdownKt;
import favorites.FavoriteGridScrollTask;
import favorites.FavoriteItemUi;
import favorites.FavoriteSection;
import favorites.FavoritesEnterHandler;
import favorites.FavoritesGridContent;
import favorites.FavoritesGridSlot;
import favorites.FavoritesGridSlotWrapper;
import favorites.FavoritesScreenKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * The app's members of the merged FavoritesUi class that the build has: the favourites screen (routes `favorites` and
 * `favorites?contentType=`), its folder picker and an open folder's grid. The rest of the merged class (library code)
 * is in the listed FavoritesUiRemoved.java.
 */
public abstract class FavoritesUi {
    /**
     * Shows the items of one favourite folder, picked by kind and folderSlot, in a lazy vertical
     * grid, and draws nothing while the item list is empty. Each argument owns a three-bit group
     * in changed and dirty, starting at bit 1: kind 0xe, folderSlot 0x70, model 0x380, then
     * onOpenMovie, onOpenSeries and onOpenChannel at 0x1c00, 0xe000 and 0x70000. Within a group, 4
     * means changed and 2 means unchanged.
     */
    public static final void favoritesGrid(CacheKeyFactory kind, int folderSlot, FavoritesViewModel model, Function1 onOpenMovie,
            Function1 onOpenSeries, Function2 onOpenChannel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(model, "vm");
        Intrinsics.checkNotNullParameter(onOpenMovie, "onOpenMovie");
        Intrinsics.checkNotNullParameter(onOpenSeries, "onOpenSeries");
        Intrinsics.checkNotNullParameter(onOpenChannel, "onOpenChannel");
        // The key names this call site in the slot table. This startRestartGroup must be matched
        // by an endRestartGroup on each way out below, the early return for an empty list
        // included, or the composition's groups go out of balance.
        Composer comp = composer.startRestartGroup(-1911530028);
        int dirty;
        // A group the caller left at zero is filled here by comparing the argument with the value
        // stored last time; a non-zero group is taken as given. Example: changed = 0 with kind
        // equal to last time gives 2 in the kind group.
        if ((changed & 6) == 0) {
            dirty = (comp.changed(kind) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.changed(folderSlot) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The model and the callbacks are checked with changedInstance, which compares by
            // identity, so a new but equal lambda still counts as changed.
            dirty |= comp.changedInstance(model) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= comp.changedInstance(onOpenMovie) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= comp.changedInstance(onOpenSeries) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= comp.changedInstance(onOpenChannel) ? 131072 : 65536;
        }
        // 0x12493 selects bit 0 and the middle bit of each of the six groups. 74898 (0x12492)
        // means all six arguments were reported unchanged as 2 and bit 0 is clear. Only then, and
        // only when comp.getSkipping() also returns true, is the body skipped.
        if ((0x12493 & dirty) == 74898 && comp.getSkipping()) {
            // Skipping keeps everything from the last composition in place, including the
            // remembered flow, the selection state and the grid state.
            comp.skipToGroupEnd();
        } else {
            comp.startReplaceGroup(1288972002);
            // kindBits == 4 or slotBits == 32 means kind or folderSlot was reported changed.
            // Either one forces a new items flow below, so switching folders never keeps showing
            // the previous folder's items.
            int kindBits = dirty & 0xe;
            int slotBits = dirty & 0x70;
            int keysChanged = (kindBits == 4 ? 1 : 0) | (slotBits == 32 ? 1 : 0);
            // rememberedValue returns the object stored in this slot, or
            // Composer.Companion.getEmpty() on first composition; every remember block in this
            // file branches on those two cases.
            Object itemsSlot = comp.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (keysChanged == 0) {
                if (itemsSlot == empty) {
                    itemsSlot = model.folderItems(kind, folderSlot);
                    comp.updateRememberedValue(itemsSlot);
                }
            } else {
                // On a reported key change the flow is replaced even though one is already stored;
                // otherwise the stored flow is reused, and folderItems is called only on first
                // composition.
                itemsSlot = model.folderItems(kind, folderSlot);
                comp.updateRememberedValue(itemsSlot);
            }
            Flow itemsFlow = (Flow) itemsSlot;
            comp.endReplaceGroup();
            // Until the flow emits, the state holds an empty list.
            MutableState itemsState = (MutableState) SnapshotStateKt.collectAsState(itemsFlow, CollectionsKt.emptyList(), null, comp, 48, 2);
            // An empty list closes the restart group and returns without emitting a grid, so a
            // folder with no items and a flow that has not emitted yet both render nothing. The
            // scope gets FavoritesGridSlot with a last argument of 0 here and 1 at the normal
            // exit.
            if (((List) itemsState.getValue()).isEmpty()) {
                ScopeUpdateScope scope = comp.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new FavoritesGridSlot(kind, folderSlot, model, onOpenMovie, onOpenSeries, onOpenChannel, changed, 0));
                    return;
                }
                return;
            }
            // The selection key state starts at null and is recreated as null whenever kind or
            // folderSlot is reported changed, so a selection never carries over into another
            // folder.
            comp.startReplaceGroup(1288983138);
            int selectionKeysChanged = (kindBits == 4 ? 1 : 0) | (slotBits == 32 ? 1 : 0);
            Object selectionSlot = comp.rememberedValue();
            if (selectionKeysChanged == 0) {
                if (selectionSlot == empty) {
                    selectionSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    comp.updateRememberedValue(selectionSlot);
                }
            } else {
                selectionSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                comp.updateRememberedValue(selectionSlot);
            }
            MutableState selectedKeyState = (MutableState) selectionSlot;
            comp.endReplaceGroup();
            List items = (List) itemsState.getValue();
            // true when no item matches the remembered selection key
            boolean selectionMissing;
            // Keys are built as sourceKey, kind and remoteId joined by colons; for example
            // sourceKey "s1", a kind printing as "K" and remoteId 42 give "s1:K:42". The loop
            // stops at the first equal key. A null selection never equals a built string, so after
            // a reset selectionMissing is true.
            found: {
                missing: {
                    if (items == null || !items.isEmpty()) {
                        Iterator iterator = items.iterator();
                        FavoriteItemUi item;
                        do {
                            if (!iterator.hasNext()) {
                                break missing;
                            }
                            item = (FavoriteItemUi) iterator.next();
                        } while (!Intrinsics.areEqual(item.sourceKey + ":" + item.kind + ":" + item.remoteId, (String) selectedKeyState.getValue()));
                        selectionMissing = false;
                        break found;
                    }
                }
                selectionMissing = true;
            }
            // The grid state starts at the first item with zero offset and is kept across
            // recompositions. It is one of the two keys of the scroll task below.
            LazyGridState gridState = LazyGridStateKt.rememberLazyGridState(0, 0, comp, 0, 3);
            Boolean missingKey = selectionMissing;
            comp.startReplaceGroup(1288990402);
            // The scroll task is rebuilt only when selectionMissing or the grid-state object
            // changes; otherwise the instance stored in the previous composition is reused.
            boolean scrollChanged = comp.changed(selectionMissing) | comp.changed(gridState);
            Object scrollSlot = comp.rememberedValue();
            scroll: {
                if (!scrollChanged) {
                    if (scrollSlot != empty) {
                        break scroll;
                    }
                }
                // The task receives the current selectionMissing, the grid state and a null third
                // argument.
                scrollSlot = new FavoriteGridScrollTask(selectionMissing, gridState, null);
                comp.updateRememberedValue(scrollSlot);
            }
            Function2 scrollEffect = (Function2) scrollSlot;
            comp.endReplaceGroup();
            // The effect is keyed on selectionMissing, so it restarts each time the selection
            // flips between found and missing. FavoriteGridScrollTask also captures gridState.
            EffectsKt.LaunchedEffect(missingKey, scrollEffect, comp, 0);
            // Live channels get a minimum cell size of 150 and every other kind gets 130, so live
            // tiles come out wider and fewer per row.
            GridCells columns = ComposeFoundationCompat.GridCellsAdaptive(kind == CacheKeyFactory.LIVE ? 150 : 130);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1f);
            // One spacing value of 4 is used for the padding on all four sides and for the gaps
            // between rows and between columns, so changing it changes all three together.
            float spacing = 4;
            PaddingValues padding = ComposeFoundationCompat.PaddingValues(spacing, spacing, spacing, spacing);
            Arrangement.HorizontalOrVertical itemSpacing = ComposeFoundationCompat.spacedBy(spacing);
            Arrangement.HorizontalOrVertical lineSpacing = ComposeFoundationCompat.spacedBy(spacing);
            comp.startReplaceGroup(1289005244);
            // FavoritesGridContent captures every value checked here, so the lambda is rebuilt
            // when any of them changes: the items state, selectionMissing, kind or slot, the
            // selection state, the model instance, or a callback (2048, 16384 and 131072 are the
            // changed values of the three callback groups). Leaving one out would let the grid
            // keep a stale value.
            boolean contentChanged = (dirty & 0x70000) == 131072 | (comp.changed(itemsState) | comp.changed(selectionMissing) | kindBits == 4
                    | slotBits == 32 | comp.changed(selectedKeyState) | comp.changedInstance(model) | (dirty & 0x1c00) == 2048
                    | (0xe000 & dirty) == 16384);
            Object contentSlot = comp.rememberedValue();
            gridContent: {
                if (!contentChanged) {
                    if (contentSlot != empty) {
                        break gridContent;
                    }
                }
                FavoritesGridContent content = new FavoritesGridContent(itemsState, selectionMissing, kind, folderSlot, selectedKeyState, model,
                        onOpenMovie, onOpenSeries, onOpenChannel);
                comp.updateRememberedValue(content);
                contentSlot = content;
            }
            Function1 content = (Function1) contentSlot;
            comp.endReplaceGroup();
            // The grid fills the available space, uses the remembered grid state, the 4-unit
            // padding and spacing, and takes its cells from the content lambda built above.
            LazyGridDslKt.LazyVerticalGrid(columns, fillMaxSize, gridState, padding, false, lineSpacing, itemSpacing, null, false, null, content, comp,
                    1772592, 0, 912);
        }
        // At the normal exit, registering the scope lets the runtime run favoritesGrid again with
        // the same arguments when a state it read changes.
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FavoritesGridSlot(kind, folderSlot, model, onOpenMovie, onOpenSeries, onOpenChannel, changed, 1));
        }
    }

    /**
     * Builds the folder row for one kind: a dropdown in the left 28% of the width listing an "ADD"
     * entry and then each folder, and a centred hint text filling the rest. Unlike favoritesGrid,
     * fresh comparisons for all four groups (kind 0xe, folders 0x70, onAdd 0x380, onFolder 0x1c00)
     * are always ORed into changed, so every call compares its arguments.
     */
    public static final void favoritesFolderPicker(CacheKeyFactory kind, List folders, Function0 onAdd, Function1 onFolder,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(folders, "folders");
        Intrinsics.checkNotNullParameter(onAdd, "onAdd");
        Intrinsics.checkNotNullParameter(onFolder, "onFolder");
        Composer comp = composer.startRestartGroup(-824531929);
        int dirty = changed | (comp.changed(kind) ? 4 : 2) | (comp.changedInstance(folders) ? 32 : 16) | (comp.changedInstance(onAdd) ? 256 : 128)
                | (comp.changedInstance(onFolder) ? 2048 : 1024);
        // 0x493 selects bit 0 and the low bit of each of the four groups. 1170 (0x492) means all
        // four read as unchanged with bit 0 clear, and only then, with getSkipping() also true, is
        // the body skipped.
        if ((dirty & 0x493) == 1170 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            comp.startReplaceGroup(-674855787);
            // The options list depends only on folders and is rebuilt when folders compares
            // unequal to the stored list, not when kind changes. Example: one unlocked folder in
            // slot 3 named "News" gives [("ADD", "+ ADD"), ("FOLDER:3", "News")].
            boolean foldersChanged = comp.changed(folders);
            Object optionsSlot = comp.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            options: {
                if (!foldersChanged) {
                    if (optionsSlot != empty) {
                        break options;
                    }
                }
                // The "ADD" option always comes first. Each folder's key is "FOLDER:" followed by
                // its slot, and locked folders get a prefix on their label.
                List head = CollectionsKt.listOf(new Pair("ADD", "+ ADD"));
                // folders is a List, so collectionSizeOrDefault returns its size as the initial
                // capacity, and the default of 10 is not used.
                ArrayList folderOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(folders, 10));
                for (FavoriteFolderEntity entity : (List<FavoriteFolderEntity>) folders) {
                    folderOptions.add(new Pair("FOLDER:" + entity.getSlot(),
                            (entity.getLocked() ? "\ud83d\udd12  " : "") + entity.getName()));
                }
                optionsSlot = CollectionsKt.plus((Collection) head, (Iterable) folderOptions);
                comp.updateRememberedValue(optionsSlot);
            }
            List options = (List) optionsSlot;
            comp.endReplaceGroup();
            comp.startReplaceGroup(-674845765);
            // The selected key is recreated only when kind was reported changed (group value 4).
            // It starts at the first option's key, which is always "ADD" because the ADD pair
            // heads every options list built above, so the null branch after firstOrNull is not
            // taken here.
            int kindChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object selectionSlot = comp.rememberedValue();
            Pair first;
            if (kindChanged == 0) {
                if (selectionSlot == empty) {
                    first = (Pair) CollectionsKt.firstOrNull(options);
                    selectionSlot = SnapshotStateKt.mutableStateOf(first != null ? first.getFirst() : null, SnapshotStateKt.structuralEqualityPolicy());
                    comp.updateRememberedValue(selectionSlot);
                }
            } else {
                first = (Pair) CollectionsKt.firstOrNull(options);
                selectionSlot = SnapshotStateKt.mutableStateOf(first != null ? first.getFirst() : null, SnapshotStateKt.structuralEqualityPolicy());
                comp.updateRememberedValue(selectionSlot);
            }
            MutableState selectedKeyState = (MutableState) selectionSlot;
            comp.endReplaceGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1f);
            modifierCompanion.then(fillMaxSize);
            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Companion.getTop(), comp, 0);
            // The 64-bit composite key hash is folded to an int by XORing its high and low halves.
            // Every node in this file derives its key this way before writing it into the node.
            long rowKeyHash = comp.getCompositeKeyHashCode();
            int rowKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocals = comp.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(comp, fillMaxSize);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            comp.startReusableNode();
            // When comp.getInserting() is set the node is created through nodeFactory; otherwise comp.useNode() is
            // called. Measure policy, locals, composite key and modifier are then written in that
            // order, the same sequence as every other node in this file.
            if (comp.getInserting()) {
                comp.createNode(nodeFactory);
            } else {
                comp.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(comp, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(comp, rowLocals, setLocals);
            Integer rowKeyBoxed = rowKey;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(comp, rowKeyBoxed, setCompositeKey);
            Function1 nodeCheck = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(comp, nodeCheck);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(comp, rowModifier, setModifier);
            // The dropdown box fills the row's height and 28% of its width. The compat padding
            // helper is given 8 and 0.
            Modifier dropdownModifier = ComposeFoundationCompat.padding(SizeKt.fillMaxWidth(SizeKt.fillMaxHeight(modifierCompanion, 1.0F), 0.28F), 8, 0.0F, 2);
            MeasurePolicy dropdownPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long dropdownKeyHash = comp.getCompositeKeyHashCode();
            int dropdownKey = (int) (dropdownKeyHash ^ dropdownKeyHash >>> 32);
            CompositionLocalMap dropdownLocals = comp.getCurrentCompositionLocalMap();
            Modifier dropdownMaterialized = ComposedModifierKt.materializeModifier(comp, dropdownModifier);
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(nodeFactory);
            } else {
                comp.useNode();
            }
            ComposeRuntimeCompat.set(comp, dropdownPolicy, setMeasurePolicy);
            ComposeRuntimeCompat.set(comp, dropdownLocals, setLocals);
            ComposeRuntimeCompat.init(comp, dropdownKey, setCompositeKey);
                ComposeRuntimeCompat.reconcile(comp, nodeCheck);
            ComposeRuntimeCompat.set(comp, dropdownMaterialized, setModifier);
            // The dropdown shows kind.label as its title and the currently selected key as its
            // value.
            String label = kind.label;
            String selectedKey = (String) selectedKeyState.getValue();
            comp.startReplaceGroup(1760480233);
            // onSelect wraps selectedKeyState and is rebuilt only when that state object is
            // replaced, which happens when a kind change recreates it above.
            boolean selectionChanged = comp.changed(selectedKeyState);
            Object selectSlot = comp.rememberedValue();
            select: {
                if (!selectionChanged) {
                    if (selectSlot != empty) {
                        break select;
                    }
                }
                selectSlot = new app.shadow.StateSetter(selectedKeyState, 6);
                comp.updateRememberedValue(selectSlot);
            }
            Function1 onSelect = (Function1) selectSlot;
            comp.endReplaceGroup();
            comp.startReplaceGroup(1760481993);
            // onChoose is rebuilt when the folders instance changes, when onAdd was reported
            // changed (0x380 group equal to 256) or when onFolder was (0x1c00 group equal to
            // 2048). CoroutineAction captures all three, along with 22 and false.
            boolean addChanged = (dirty & 0x380) == 256;
            boolean chooseChanged = comp.changedInstance(folders) | addChanged | (dirty & 0x1c00) == 2048;
            Object chooseSlot = comp.rememberedValue();
            choose: {
                if (!chooseChanged) {
                    if (chooseSlot != empty) {
                        break choose;
                    }
                }
                CoroutineAction choose = new CoroutineAction(onAdd, folders, onFolder, 22, false);
                comp.updateRememberedValue(choose);
                chooseSlot = choose;
            }
            Function1 onChoose = (Function1) chooseSlot;
            comp.endReplaceGroup();
            comp.startReplaceGroup(1760491616);
            // These two values come from FavoriteFolderDropdownKt getters and have no keys, so
            // they are stored on first composition and then reused for the life of this group.
            Object actionSlot = comp.rememberedValue();
            if (actionSlot == empty) {
                actionSlot = FavoriteFolderDropdownKt.getNoDropdownAction();
                comp.updateRememberedValue(actionSlot);
            }
            Function0 dropdownAction = (Function0) actionSlot;
            comp.endReplaceGroup();
            comp.startReplaceGroup(1760493017);
            Object callbackSlot = comp.rememberedValue();
            if (callbackSlot == empty) {
                callbackSlot = FavoriteFolderDropdownKt.getNoFocusCallback();
                comp.updateRememberedValue(callbackSlot);
            }
            Function1 dropdownCallback = (Function1) callbackSlot;
            comp.endReplaceGroup();
            FavoriteFolderDropdownKt.FavoriteFolderDropdown(label, options, selectedKey, null, true, 0, onSelect, onChoose, dropdownAction, dropdownCallback, 0.0F, 2.0F,
                    null, null, comp, 906193920, 54, 12288);
            // Closes the dropdown box, so the hint box below becomes its sibling in the row and
            // not its child.
            comp.endNode();
            // weight(1, fill = true) gives the hint box all the width left after the 28% dropdown
            // box, and fillMaxHeight makes it as tall as the row.
            Modifier hintModifier = SizeKt.fillMaxHeight(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 1.0F);
            MeasurePolicy hintPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long hintKeyHash = comp.getCompositeKeyHashCode();
            int hintKey = (int) (hintKeyHash ^ hintKeyHash >>> 32);
            CompositionLocalMap hintLocals = comp.getCurrentCompositionLocalMap();
            Modifier hintMaterialized = ComposedModifierKt.materializeModifier(comp, hintModifier);
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(nodeFactory);
            } else {
                comp.useNode();
            }
            ComposeRuntimeCompat.set(comp, hintPolicy, setMeasurePolicy);
            ComposeRuntimeCompat.set(comp, hintLocals, setLocals);
            ComposeRuntimeCompat.init(comp, hintKey, setCompositeKey);
                ComposeRuntimeCompat.reconcile(comp, nodeCheck);
            ComposeRuntimeCompat.set(comp, hintMaterialized, setModifier);
            // The hint is drawn at 16 sp in a copy of the colour with alpha 0.45, centred by the
            // box's centre alignment.
            TvMaterialCompat.Text("Select a Favorite folder", null, ComposeUiCompat.copy(ColorKt.Color(0xFFFFFFFFL), 0.45F), TextUnitKt.getSp(16), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                    131058, comp, 0, 0);
            // These two endNode calls close the hint box and then the row, the two nodes still
            // open at this point.
            comp.endNode();
            comp.endNode();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            // The registered lambda calls favoritesFolderPicker again with the same arguments,
            // passing changed with bit 0 set and then through
            // RecomposeScopeImplKt.updateChangedFlags.
            scope.updateScope((c, i) -> { favoritesFolderPicker(kind, folders, onAdd, onFolder, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Top-level favourites screen. Bit 3 of defaults (8) marks initialSection as not supplied; on
     * the path that computes defaults this sets section to null, which leaves the kind unset and
     * shows the kind chooser. That same path always replaces the model argument with the instance
     * held by the ViewModelStoreOwner.
     */
    public static final void favoritesScreen(Function1 onOpenMovie, Function1 onOpenSeries, Function2 onOpenChannel,
            FavoriteSection initialSection, FavoritesViewModel model, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onOpenMovie, "onOpenMovie");
        Intrinsics.checkNotNullParameter(onOpenSeries, "onOpenSeries");
        Composer comp = composer.startRestartGroup(-2113759113);
        // The three callbacks use groups 0xe, 0x70 and 0x380, and fresh comparisons are always
        // ORed into changed, so every call compares them.
        int dirty = changed | (comp.changedInstance(onOpenMovie) ? 4 : 2) | (comp.changedInstance(onOpenSeries) ? 32 : 16)
                | (comp.changedInstance(onOpenChannel) ? 256 : 128);
        int sectionDefault = defaults & 8;
        int dirtyWithSection;
        FavoriteSection section;
        if (sectionDefault != 0) {
            // A defaulted section gets group value 3 (0xc00), whose low bit passes the skip test
            // below. A supplied one is compared, giving 1024 when unchanged or 2048 when changed.
            dirtyWithSection = dirty | 0xc00;
            section = initialSection;
        } else {
            section = initialSection;
            dirtyWithSection = dirty | (comp.changed(initialSection) ? 2048 : 1024);
        }
        // 0x16000 is ORed in unconditionally. It sets the bits at 0x2000 and 0x10000 that the mask
        // 0x12493 checks, so those two positions always pass and skipping depends only on the
        // callbacks, the section group and bit 0.
        int dirtyAll = dirtyWithSection | 0x16000;
        FavoritesViewModel viewModel;
        if ((0x12493 & dirtyAll) == 74898 && comp.getSkipping()) {
            comp.skipToGroupEnd();
            viewModel = model;
        } else {
            // startDefaults and endDefaults bracket the default-value work, the view-model lookup
            // included, so the runtime can skip it as one group.
            comp.startDefaults();
            FavoritesViewModel resolvedModel;
            int flags;
            // With bit 0 of changed set and comp.getDefaultsInvalid() false, defaults are not recomputed and the
            // passed model is kept. In the other branch the model argument is ignored and the
            // instance is obtained from the ViewModelStoreOwner. Its extras come from the owner
            // when it has a default factory, and are empty otherwise.
            if ((changed & 1) != 0 && !comp.getDefaultsInvalid()) {
                // When this branch is taken, the stored defaults group is skipped, and both model
                // and initialSection are used as passed, without going back to the owner.
                comp.skipToGroupEnd();
                flags = dirtyAll & ~0x70000;
                resolvedModel = model;
            } else {
                if (sectionDefault != 0) {
                    section = null;
                }
                comp.startReplaceableGroup(1890788296);
                // Without a ViewModelStoreOwner in the composition, the screen cannot get its
                // model and fails here.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(comp, 0);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // ViewModelKt.viewModel returns the owner's stored FavoritesViewModel when one
                // exists and uses the Hilt factory only to create the first one, so compositions
                // under the same owner share one instance.
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, comp, 0);
                comp.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel created = ViewModelKt.viewModel(FavoritesViewModel.class, owner, null, factory, extras, comp, 0, 0);
                comp.endReplaceGroup();
                comp.endReplaceGroup();
                resolvedModel = (FavoritesViewModel) created;
                // Both branches clear the 0x70000 group. Only lower bits of flags are read later:
                // the section test and the shifted value passed to favoritesGrid.
                flags = dirtyAll & ~0x70000;
            }
            comp.endDefaults();
            comp.startReplaceGroup(-148906710);
            // The kind state is built on first composition and rebuilt only when the section was
            // reported changed (2048), so a new section discards any kind the user picked.
            int sectionChanged = (flags & 0x1c00) == 2048 ? 1 : 0;
            Object kindSlot = comp.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            kind: {
                if (sectionChanged == 0) {
                    if (kindSlot != empty) {
                        break kind;
                    }
                }
                int mapped;
                if (section == null) {
                    mapped = -1;
                } else {
                    mapped = section == FavoriteSection.MOVIE ? 1 : section == FavoriteSection.SERIES ? 2 : section == FavoriteSection.LIVE ? 3 : 0;
                }
                // MOVIE, SERIES and LIVE map to the kinds of the same name. A null section maps
                // through -1 to null, and any other section maps through 0 to null. Example: LIVE
                // gives 3, which gives CacheKeyFactory.LIVE.
                kindSlot = SnapshotStateKt.mutableStateOf(mapped != 1 ? mapped != 2 ? mapped != 3 ? null : CacheKeyFactory.LIVE : CacheKeyFactory.SERIES : CacheKeyFactory.MOVIE, SnapshotStateKt.structuralEqualityPolicy());
                comp.updateRememberedValue(kindSlot);
            }
            MutableState kindState = (MutableState) kindSlot;
            comp.endReplaceGroup();
            CacheKeyFactory kindForFolder = (CacheKeyFactory) kindState.getValue();
            comp.startReplaceGroup(-148895369);
            // The open folder is keyed on the current kind, so choosing or clearing a kind drops
            // any open folder back to null on the next composition.
            boolean folderKeyChanged = comp.changed(kindForFolder);
            Object openFolderSlot = comp.rememberedValue();
            if (!folderKeyChanged) {
                if (openFolderSlot == empty) {
                    openFolderSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    comp.updateRememberedValue(openFolderSlot);
                }
            } else {
                openFolderSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                comp.updateRememberedValue(openFolderSlot);
            }
            MutableState openFolderState = (MutableState) openFolderSlot;
            comp.endReplaceGroup();
            CacheKeyFactory kindForAdd = (CacheKeyFactory) kindState.getValue();
            comp.startReplaceGroup(-148892479);
            // The add-source flag is keyed the same way, so it resets to false whenever the kind
            // changes.
            boolean addKeyChanged = comp.changed(kindForAdd);
            Object addFolderSlot = comp.rememberedValue();
            if (!addKeyChanged) {
                if (addFolderSlot == empty) {
                    addFolderSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    comp.updateRememberedValue(addFolderSlot);
                }
            } else {
                addFolderSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                comp.updateRememberedValue(addFolderSlot);
            }
            MutableState addFolderState = (MutableState) addFolderSlot;
            comp.endReplaceGroup();
            comp.startReplaceGroup(-148890386);
            // The folder awaiting a PIN has no key and survives kind changes; it changes only
            // through the callbacks given pinFolderState below.
            Object pinFolderSlot = comp.rememberedValue();
            if (pinFolderSlot == empty) {
                pinFolderSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                comp.updateRememberedValue(pinFolderSlot);
            }
            MutableState pinFolderState = (MutableState) pinFolderSlot;
            comp.endReplaceGroup();
            FavoriteFolderEntity pinFolder = (FavoriteFolderEntity) pinFolderState.getValue();
            comp.startReplaceGroup(-148881968);
            // The PIN dialog is composed in addition to the rest of the screen, not in place of
            // it. With no pending folder, only the empty outer group is recorded.
            if (pinFolder == null) {
                viewModel = resolvedModel;
            } else {
                // The dialog title is the folder's name followed by a fixed PIN suffix.
                String pinTitle = pinFolder.getName() + " \u00b7 PIN";
                comp.startReplaceGroup(1004481507);
                // onConfirm is rebuilt when the model instance, the pending folder or the
                // open-folder state changes, since WorkLambda captures all of these together with
                // pinFolderState.
                boolean pinChanged = comp.changedInstance(resolvedModel) | comp.changed(pinFolder) | comp.changed(openFolderState);
                Object confirmSlot = comp.rememberedValue();
                Object confirm;
                if (!pinChanged && confirmSlot != empty) {
                    viewModel = resolvedModel;
                    confirm = confirmSlot;
                } else {
                    viewModel = resolvedModel;
                    confirm = new WorkLambda(viewModel, pinFolder, pinFolderState, openFolderState, 9);
                    comp.updateRememberedValue(confirm);
                }
                Function0 onConfirm = (Function0) confirm;
                comp.endReplaceGroup();
            // onDismiss is built on first composition and holds pinFolderState, which keeps the
            // same object for the life of this group.
            comp.startReplaceGroup(1004486729);
            Object dismissSlot = comp.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new StateSetter(pinFolderState, 23);
                    comp.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                comp.endReplaceGroup();
                FavoritesScreenKt.FolderPinDialog(pinTitle, onConfirm, onDismiss, comp, 384);
            }
            comp.endReplaceGroup();
            // Back presses are caught while any of three levels is active: the add-source view, an
            // open folder or a chosen kind. With all three clear, the handler is disabled and back
            // presses go to handlers further out.
            boolean backEnabled = (Boolean) addFolderState.getValue() || (FavoriteFolderEntity) openFolderState.getValue() != null
                    || (CacheKeyFactory) kindState.getValue() != null;
            comp.startReplaceGroup(-148869365);
            boolean backChanged = comp.changed(addFolderState) | comp.changed(openFolderState) | comp.changed(kindState);
            Object backSlot = comp.rememberedValue();
            if (backChanged || backSlot == empty) {
                // FavoriteFilterReset receives all three states, so one handler serves every
                // level. It is rebuilt when any state object is replaced, as happens when a kind
                // change recreates the open-folder and add states.
                backSlot = new FavoriteFilterReset(addFolderState, openFolderState, kindState, 3);
                comp.updateRememberedValue(backSlot);
            }
            Function0 onBack = (Function0) backSlot;
            comp.endReplaceGroup();
            BackHandlerKt.BackHandler(backEnabled, onBack, comp, 0, 0);
            CacheKeyFactory currentKind = (CacheKeyFactory) kindState.getValue();
            comp.startReplaceGroup(-148862312);
            // With the add flag set and a kind chosen, only the source picker is shown: this
            // branch closes its replace group and the restart group and returns before the outer
            // box is emitted. The scope gets FavoritesGridSlotWrapper with a last argument of 1
            // here and 0 at the normal exit.
            if ((Boolean) addFolderState.getValue() && currentKind != null) {
                comp.startReplaceGroup(-148858769);
                boolean addStateChanged = comp.changed(addFolderState);
                Object closeSlot = comp.rememberedValue();
                if (addStateChanged || closeSlot == empty) {
                    closeSlot = new StateSetter(addFolderState, 24);
                    comp.updateRememberedValue(closeSlot);
                }
                Function0 onClose = (Function0) closeSlot;
                comp.endReplaceGroup();
                // The source picker receives the current kind and an onClose built around
                // addFolderState, which is rebuilt when that state object is replaced.
                app.theme.AppHelpers.favoriteSourcePicker(currentKind, onClose, null, comp, 0);
                comp.endReplaceGroup();
                ScopeUpdateScope scope = comp.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new FavoritesGridSlotWrapper(onOpenMovie, onOpenSeries, onOpenChannel, section, viewModel, changed, defaults, 1));
                    return;
                }
                return;
            }
            comp.endReplaceGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1f);
            // The outer box fills the screen and paints its background with
            // ColorKt.Color(0xFF000000L) in a rectangle shape. Everything below is laid out inside
            // it from the top-start corner.
            Modifier background = ComposeFoundationCompat.background(fillMaxSize, ColorKt.Color(0xFF000000L), RectangleShapeKt.getRectangleShape());
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            long boxKeyHash = comp.getCompositeKeyHashCode();
            int boxKey = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            CompositionLocalMap boxLocals = comp.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(comp, background);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(nodeFactory);
            } else {
                comp.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(comp, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(comp, boxLocals, setLocals);
            Integer boxKeyBoxed = boxKey;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(comp, boxKeyBoxed, setCompositeKey);
            Function1 nodeCheck = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(comp, nodeCheck);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(comp, boxModifier, setModifier);
            // With no kind chosen, the box holds only the kind chooser. Its callback is built
            // around kindState and is rebuilt when that state object changes.
            if (currentKind == null) {
                comp.startReplaceGroup(1074916139);
                comp.startReplaceGroup(1004507781);
                boolean kindStateChanged = comp.changed(kindState);
                Object chooseKindSlot = comp.rememberedValue();
                if (kindStateChanged || chooseKindSlot == empty) {
                    chooseKindSlot = new app.shadow.StateSetter(kindState, 13);
                    comp.updateRememberedValue(chooseKindSlot);
                }
                Function1 onChooseKind = (Function1) chooseKindSlot;
                comp.endReplaceGroup();
                FavoritesScreenKt.FavoriteKindChooser(onChooseKind, comp, 0);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(1075064691);
                comp.startReplaceGroup(1004510325);
                boolean currentKindChanged = comp.changed(currentKind);
                Object foldersSlot = comp.rememberedValue();
                // visibleFolders is asked for a new flow only when the kind changes. The same flow
                // is collected across other recompositions, starting from an empty list until it
                // emits.
                if (currentKindChanged || foldersSlot == empty) {
                    foldersSlot = viewModel.visibleFolders(currentKind);
                    comp.updateRememberedValue(foldersSlot);
                }
                Flow foldersFlow = (Flow) foldersSlot;
                comp.endReplaceGroup();
                State foldersState = SnapshotStateKt.collectAsState(foldersFlow, CollectionsKt.emptyList(), null, comp, 48, 2);
                // The column stacks a fixed-height header above a body box that takes the
                // remaining height through weight 1.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), comp, 0);
                long columnKeyHash = comp.getCompositeKeyHashCode();
                int columnKey = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                CompositionLocalMap columnLocals = comp.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(comp, fillMaxSize);
                comp.startReusableNode();
                if (comp.getInserting()) {
                    comp.createNode(nodeFactory);
                } else {
                    comp.useNode();
                }
                ComposeRuntimeCompat.set(comp, columnPolicy, setMeasurePolicy);
                ComposeRuntimeCompat.set(comp, columnLocals, setLocals);
                ComposeRuntimeCompat.init(comp, columnKey, setCompositeKey);
                ComposeRuntimeCompat.reconcile(comp, nodeCheck);
                ComposeRuntimeCompat.set(comp, columnModifier, setModifier);
                // The header row spans the full width at height 62, is padded with 18 through the
                // compat helper, and centres its children vertically.
                Modifier headerModifier = ComposeFoundationCompat.padding(ComposeFoundationCompat.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 62), 18, 0.0F, 2);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, comp, 48);
                long headerKeyHash = comp.getCompositeKeyHashCode();
                int headerKey = (int) (headerKeyHash ^ headerKeyHash >>> 32);
                CompositionLocalMap headerLocals = comp.getCurrentCompositionLocalMap();
                Modifier headerMaterialized = ComposedModifierKt.materializeModifier(comp, headerModifier);
                comp.startReusableNode();
                if (comp.getInserting()) {
                    comp.createNode(nodeFactory);
                } else {
                    comp.useNode();
                }
                ComposeRuntimeCompat.set(comp, headerPolicy, setMeasurePolicy);
                ComposeRuntimeCompat.set(comp, headerLocals, setLocals);
                ComposeRuntimeCompat.init(comp, headerKey, setCompositeKey);
                ComposeRuntimeCompat.reconcile(comp, nodeCheck);
                ComposeRuntimeCompat.set(comp, headerMaterialized, setModifier);
                // The title shows the kind's label at 25 sp. When a folder is open, a second text
                // at 17 sp with the folder's name follows in the same row.
                TvMaterialCompat.Text("Favorite \u00b7 ".concat(currentKind.label), null, ColorKt.Color(0xFFFFFFFFL), TextUnitKt.getSp(25), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                        131058, comp, 0, 0);
                FavoriteFolderEntity titleFolder = (FavoriteFolderEntity) openFolderState.getValue();
                comp.startReplaceGroup(-401748481);
                if (titleFolder != null) {
                    TvMaterialCompat.Text("  \u00b7  " + titleFolder.getName(), null, ColorKt.Color(4290360514L), TextUnitKt.getSp(17), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                        131058, comp, 0, 0);
                }
                comp.endReplaceGroup();
                // Closes the header row, so the body box below becomes the column's second child.
                comp.endNode();
                Modifier bodyModifier = SizeKt.fillMaxWidth(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 1.0F);
                MeasurePolicy bodyPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                long bodyKeyHash = comp.getCompositeKeyHashCode();
                int bodyKey = (int) (bodyKeyHash ^ bodyKeyHash >>> 32);
                CompositionLocalMap bodyLocals = comp.getCurrentCompositionLocalMap();
                Modifier bodyMaterialized = ComposedModifierKt.materializeModifier(comp, bodyModifier);
                comp.startReusableNode();
                if (comp.getInserting()) {
                    comp.createNode(nodeFactory);
                } else {
                    comp.useNode();
                }
                ComposeRuntimeCompat.set(comp, bodyPolicy, setMeasurePolicy);
                ComposeRuntimeCompat.set(comp, bodyLocals, setLocals);
                ComposeRuntimeCompat.init(comp, bodyKey, setCompositeKey);
                ComposeRuntimeCompat.reconcile(comp, nodeCheck);
                ComposeRuntimeCompat.set(comp, bodyMaterialized, setModifier);
                FavoriteFolderEntity openFolder = (FavoriteFolderEntity) openFolderState.getValue();
                // With no folder open, the body shows favoritesFolderPicker, called with changed 0
                // so that it compares every argument itself. onAdd is built around addFolderState.
                if (openFolder == null) {
                    comp.startReplaceGroup(430941182);
                    List folders = (List) foldersState.getValue();
                    comp.startReplaceGroup(-401735061);
                    boolean addStateChanged = comp.changed(addFolderState);
                    Object addSlot = comp.rememberedValue();
                    if (addStateChanged || addSlot == empty) {
                        addSlot = new StateSetter(addFolderState, 22);
                        comp.updateRememberedValue(addSlot);
                    }
                    Function0 onAdd = (Function0) addSlot;
                    comp.endReplaceGroup();
                    comp.startReplaceGroup(-401732998);
                    // onFolder is rebuilt when the model instance or the open-folder state object
                    // changes. FavoritesEnterHandler also receives pinFolderState, which never
                    // changes object, so it is not part of the check.
                    boolean folderChanged = comp.changedInstance(viewModel) | comp.changed(openFolderState);
                    Object folderSlot = comp.rememberedValue();
                    if (folderChanged || folderSlot == empty) {
                        folderSlot = new FavoritesEnterHandler(viewModel, openFolderState, pinFolderState);
                        comp.updateRememberedValue(folderSlot);
                    }
                    Function1 onFolder = (Function1) folderSlot;
                    comp.endReplaceGroup();
                    favoritesFolderPicker(currentKind, folders, onAdd, onFolder, comp, 0);
                    comp.endReplaceGroup();
                } else {
                    comp.startReplaceGroup(431252794);
                    // The shift moves this screen's groups for onOpenMovie, onOpenSeries and
                    // onOpenChannel (0xe, 0x70, 0x380) up nine places. They land at 0x1c00, 0xe000
                    // and 0x70000, the positions those callbacks hold in favoritesGrid.
                    // The mask drops every other group, so kind, slot and model are checked afresh
                    // there. Example: onOpenMovie reported unchanged as 2 becomes 1024.
                    favoritesGrid(currentKind, openFolder.getSlot(), viewModel, onOpenMovie, onOpenSeries,
                            onOpenChannel, comp, flags << 9 & 0x7fc00);
                    comp.endReplaceGroup();
                }
                // These two endNode calls close the body box and the column; the replace group
                // opened for this kind branch closes right after them.
                comp.endNode();
                comp.endNode();
                comp.endReplaceGroup();
            }
            // Closes the outer box, which holds either the kind chooser or the header and body.
            comp.endNode();
        }
        // At the normal exit, FavoritesGridSlotWrapper receives the resolved viewModel and section
        // as computed above, with changed and defaults as first received, so the runtime can run
        // the screen again.
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FavoritesGridSlotWrapper(onOpenMovie, onOpenSeries, onOpenChannel, section, viewModel, changed, defaults, 0));
        }
    }}
