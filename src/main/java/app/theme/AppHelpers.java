/*
 * Draws two Compose screens, the helpers they share, and a plain computation of a provider wait
 * window. aiAnalysisScreen places three contentTypeTile tiles in a row, and each tile calls its
 * own handler. favoriteSourcePicker reads the current step from a ProviderSelectionState and shows
 * a provider list, a folder list or favoriteContentPage. The two lists go through selectorRow, and
 * each loading step uses rememberLabelState, emptyState, pagerButton and rememberFolderPager.
 * Every composable here keeps its state in the composer's remembered slots, so each start call for
 * a group or node must be matched by its end call, in the same order. nextProviderWait is ordinary
 * Java over a provider list and takes no part in composition.
 */
package app.theme;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.State;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import app.parental.CoroutineAction;
import app.parental.ViewModelTask;
import app.player.ui.DispatchLambda;
import app.sync.ManagementReadState;
import app.tasks.ComposeContentLambda;
import app.tasks.RelaySession;
import app.tasks.StagedTaskCoroutine;
import app.text3.ActionTask;
import favorites.CategoryKey;
import favorites.FavoriteContentRef;
import favorites.FavoriteGroupKey;
import favorites.FavoriteSourcePickerKt;
import favorites.ItemsKey;
import favorites.NoGroup;
import favorites.PendingSourceFavorite;
import favorites.ProviderSelectionState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import app.text2.ActionRunner;
import com.quavezo.player.data.db.CategoryEntity;
import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.feature.favorites.FavoriteSourceViewModel;
import favorites.CacheKeyFactory;
import favorites.FavoriteSourceOrigin;
import favorites.FavoriteSourcePage;
import favorites.SourceLoad;
import java.util.Set;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import app.search.SearchFocus;
import app.shadow.StateSetter;
import favorites.FavoriteLazyColumnContent;
import favorites.FavoriteSourceContent;
import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.tv.TvMaterialCompat;
import app.player.ui.ButtonItem;
import app.player.ui.PlayerProgressCanvas;
import app.reminders.ReminderHolder;
import app.series.StateUpdateLambda;
import app.shadow.FocusBorders;
import browser.pane.PaneDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's members of the merged AppHelpers class that the build has: the source analysis's content type
 * chooser (route `analysis`) and its tiles. The rest of the merged class is in the listed AppHelpersRemoved.java.
 */
public abstract class AppHelpers {
   /**
    * Square focusable tile that calls onClick when clicked. Argument flags sit in changed in
    * three-bit slots: label in bits 1-3, compact in bits 4-6 and onClick in bits 7-9. A caller
    * that already knows a slot's state writes it there, and a zero slot makes this method ask the
    * composer. For example, aiAnalysisScreen writes 6 in the label slot, so the literal label is
    * never compared.
    */
   public static final void contentTypeTile(int changed, Function0 onClick, String label, Composer composer, boolean compact) {
      Composer impl = composer.startRestartGroup(259569628);
      int dirty;
      // A zero label slot means the caller gave no information, so label is compared with its last
      // value: 4 marks it changed and 2 marks it unchanged.
      if ((changed & 6) == 0) {
         dirty = (impl.changed(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= impl.changed(compact) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= impl.changedInstance(onClick) ? 256 : 128;
      }
      // Mask 0x93 takes bit 0 and the low bit of each of the three slots. A result of 146 means
      // every slot reads unchanged and bit 0 is clear, and only then, if the composer allows
      // skipping, is the previous output reused.
      if ((dirty & 0x93) == 146 && impl.getSkipping()) {
         impl.skipToGroupEnd();
      } else {
         impl.startReplaceGroup(1069486570);
         // The focus flag is remembered once per tile and starts false. The remembered
         // StateUpdateLambda over it is attached through onFocusChanged below, and the border,
         // canvas and text colour all read the flag.
         Object rememberedFocus = impl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (rememberedFocus == empty) {
            rememberedFocus = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            impl.updateRememberedValue(rememberedFocus);
         }
         MutableState focused = (MutableState) rememberedFocus;
         impl.endReplaceGroup();
         // Compact layouts use a tile side of 105 instead of 165.
         float tileSize = compact ? 105 : 165;
         Modifier modifier = Modifier.Companion;
         Modifier sized = ComposeFoundationCompat.size(modifier, tileSize);
         impl.startReplaceGroup(1069490818);
         Object rememberedOnFocus = impl.rememberedValue();
         if (rememberedOnFocus == empty) {
            rememberedOnFocus = new StateUpdateLambda(focused, 26);
            impl.updateRememberedValue(rememberedOnFocus);
         }
         Function1 onFocusChanged = (Function1) rememberedOnFocus;
         impl.endReplaceGroup();
         // The chain runs sized, then onFocusChanged, then clickable with onClick, then
         // focusable(true), so focus tracking, click handling and focusability all sit on this one
         // outer element.
         Modifier clickable = FocusableKt.focusable(ComposeFoundationCompat.clickable(FocusChangedModifierKt.onFocusChanged(sized, onFocusChanged), false, null, null, onClick, 15), true, null);
         // The outer Box centres its children. From here to the last set call, the layout node is
         // created on first composition or reused afterwards, and then receives its measure
         // policy, composition locals, key hash and modifier.
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         long keyHash = impl.getCompositeKeyHashCode();
         // Folds the 64-bit key hash into an int by XOR of its high and low halves.
         int compositeKey = (int) (keyHash ^ keyHash >>> 32);
         CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(impl, clickable);
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(nodeFactory);
         } else {
            impl.useNode();
         }
         ComposeRuntimeCompat.set(impl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposeRuntimeCompat.set(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposeRuntimeCompat.init(impl, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
         ComposeRuntimeCompat.reconcile(impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         ComposeRuntimeCompat.set(impl, materialized, ComposeUiNode.Companion.getSetModifier());
         // The inner ring is 94 percent of the tile, for example 155.1 for 165 or 98.7 for 105,
         // drawn by focusBorderFull with a circle shape and the current focus flag.
         BoxKt.Box(FocusBorders.focusBorderFull(ComposeFoundationCompat.size(modifier, 0.94F * tileSize), (Boolean) focused.getValue(), RoundedCornerShapeKt.getCircleShape(), null, 3, 12), impl, 0);
         Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1f);
         impl.startReplaceGroup(-240829089);
         // The draw callback captures tileSize and the focus state, so it is rebuilt when tileSize
         // changes; since tileSize comes from compact, a change in compact replaces it.
         boolean sizeChanged = impl.changed(tileSize);
         Object rememberedDraw = impl.rememberedValue();
         if (sizeChanged || rememberedDraw == empty) {
            rememberedDraw = new PlayerProgressCanvas(tileSize, focused, 3);
            impl.updateRememberedValue(rememberedDraw);
         }
         Function1 onDraw = (Function1) rememberedDraw;
         impl.endReplaceGroup();
         CanvasKt.Canvas(fillMax, onDraw, impl, 6);
         long textColor;
         // Focused tiles show white text, and unfocused ones use the fixed accent colour that the
         // screen title also uses.
         if ((Boolean) focused.getValue()) {
            textColor = ColorKt.Color(0xFFFFFFFFL);
         } else {
            textColor = ColorKt.Color(4294957432L);
         }
         // The label is 17 sp in compact mode and 24 sp otherwise.
         long fontSize = TextUnitKt.getSp(compact ? 17 : 24);
         TvMaterialCompat.Text(label, null, textColor, fontSize, 0, FontWeight.Companion.getBlack(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
               131026, impl, 0, 0);
         // Closes the outer Box node opened by startReusableNode; the inner Box, the Canvas and
         // the Text are its children.
         impl.endNode();
      }
      // When the composer returns a scope, that scope gets a ButtonItem built from the same
      // arguments as its recompose block.
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ButtonItem(label, compact, onClick, changed, 1));
      }
   }

   /**
    * Screen with a title, a subtitle and three tiles, LIVE, MOVIE and SERIES, each wired to its
    * own handler, while back presses go to onBack. The four handlers take the first four flag
    * slots: onBack bits 1-3, onLive bits 4-6, onMovie bits 7-9 and onSeries bits 10-12.
    */
   public static final void aiAnalysisScreen(Function0 onBack, Function0 onLive, Function0 onMovie, Function0 onSeries, Composer composer, int changed) {
      // A null handler throws here, before anything is composed.
      Intrinsics.checkNotNullParameter(onBack, "onBack");
      Intrinsics.checkNotNullParameter(onLive, "onLive");
      Intrinsics.checkNotNullParameter(onMovie, "onMovie");
      Intrinsics.checkNotNullParameter(onSeries, "onSeries");
      Composer impl = composer.startRestartGroup(-819171944);
      // All four handlers are compared here whatever changed already holds, and each result is
      // ORed into its slot.
      int dirty = changed | (impl.changedInstance(onBack) ? 4 : 2) | (impl.changedInstance(onLive) ? 32 : 16) | (impl.changedInstance(onMovie) ? 256 : 128)
            | (impl.changedInstance(onSeries) ? 2048 : 1024);
      // Mask 0x493 picks bit 0 and the low bit of the four slots. A result of 1170 means all four
      // handlers are unchanged and no forced run was asked for.
      if ((dirty & 0x493) == 1170 && impl.getSkipping()) {
         impl.skipToGroupEnd();
      } else {
         // compact is true only when the PaneDefaults.cache composition local equals
         // ReminderHolder.MOBILE. It drives the padding, font sizes, spacer heights and tile size.
         boolean compact = impl.consume(PaneDefaults.cache) == ReminderHolder.MOBILE;
         // Shifting the flags left by three moves each handler's slot up one place, so it lines up
         // with the parameter positions of the callees below.
         int shifted = dirty << 3;
         // shifted & 0x70 puts onBack's flags into BackHandler's second slot, where its handler
         // parameter sits.
         BackHandlerKt.BackHandler(false, onBack, impl, shifted & 0x70, 1);
         Modifier modifier = Modifier.Companion;
         Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1f);
         modifier.then(fillMax);
         // A black, full-size background; the Box node opened next holds the whole screen.
         Modifier background = ComposeFoundationCompat.background(fillMax, ColorKt.Color(0xFF000000L), RectangleShapeKt.getRectangleShape());
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         long boxHash = impl.getCompositeKeyHashCode();
         int boxKey = (int) (boxHash ^ boxHash >>> 32);
         CompositionLocalMap boxLocals = impl.getCurrentCompositionLocalMap();
         Modifier boxModifier = ComposedModifierKt.materializeModifier(impl, background);
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(nodeFactory);
         } else {
            impl.useNode();
         }
         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeRuntimeCompat.set(impl, boxPolicy, setMeasurePolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeRuntimeCompat.set(impl, boxLocals, setLocalMap);
         Integer boxedKey = boxKey;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposeRuntimeCompat.init(impl, boxedKey, setKeyHash);
         Function1 reuseBlock = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
         ComposeRuntimeCompat.reconcile(impl, reuseBlock);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeRuntimeCompat.set(impl, boxModifier, setModifier);
         // Column padding is 14 in compact mode and 34 otherwise, and the column centres each
         // child horizontally.
         Modifier padded = ComposeFoundationCompat.padding(fillMax, compact ? (float) 14 : 34);
         Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, impl, 48);
         long columnHash = impl.getCompositeKeyHashCode();
         int columnKey = (int) (columnHash ^ columnHash >>> 32);
         CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
         Modifier columnModifier = ComposedModifierKt.materializeModifier(impl, padded);
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(nodeFactory);
         } else {
            impl.useNode();
         }
         ComposeRuntimeCompat.set(impl, columnPolicy, setMeasurePolicy);
         ComposeRuntimeCompat.set(impl, columnLocals, setLocalMap);
         ComposeRuntimeCompat.init(impl, columnKey, setKeyHash); ComposeRuntimeCompat.reconcile(impl, reuseBlock);
         ComposeRuntimeCompat.set(impl, columnModifier, setModifier);
         long accent = ColorKt.Color(4294957432L);
         // The title is 22 sp in compact mode and 34 sp otherwise.
         long titleSize = compact ? TextUnitKt.getSp(22) : TextUnitKt.getSp(34);
         TvMaterialCompat.Text("AI ANALYSIS", null, accent, titleSize, 0, FontWeight.Companion.getBlack(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, impl, 0,
               0);
         SpacerKt.Spacer(ComposeFoundationCompat.height(modifier, 5), impl, 0);
         // The subtitle is 10 sp in compact mode and 13 sp otherwise.
         TvMaterialCompat.Text("SELECT CONTENT TYPE TO TEST", null, ColorKt.Color(4290623402L), TextUnitKt.getSp(compact ? 10 : 13), 0, null, null, 0L,
               null, 0, 0L, 0, false, 0, 0, null, null, 131058, impl, 0, 0);
         // The gap before the tiles is 16 in compact mode and 30 otherwise.
         SpacerKt.Spacer(ComposeFoundationCompat.height(modifier, !compact ? 30 : 16), impl, 0);
         Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
         // The tiles are spread with equal space around them and centred vertically in a
         // full-width row.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getCenterVertically(), impl, 54);
         long rowHash = impl.getCompositeKeyHashCode();
         int rowKey = (int) (rowHash ^ rowHash >>> 32);
         CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
         Modifier rowModifier = ComposedModifierKt.materializeModifier(impl, fillWidth);
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(nodeFactory);
         } else {
            impl.useNode();
         }
         ComposeRuntimeCompat.set(impl, rowPolicy, setMeasurePolicy);
         ComposeRuntimeCompat.set(impl, rowLocals, setLocalMap);
         ComposeRuntimeCompat.init(impl, rowKey, setKeyHash); ComposeRuntimeCompat.reconcile(impl, reuseBlock);
         ComposeRuntimeCompat.set(impl, rowModifier, setModifier);
         // Each call builds the tile flags: 6 marks the literal label as known, and the handler's
         // slot is moved to bits 7-9. For LIVE, onLive sits at bits 4-6 and (dirty << 3) & 0x380
         // carries it there. MOVIE's bits 7-9 are already in place, and SERIES uses dirty >> 3.
         // The compact slot is left at 0, so each tile compares compact itself.
         contentTypeTile(shifted & 0x380 | 6, onLive, "LIVE", impl, compact);
         contentTypeTile(dirty & 0x380 | 6, onMovie, "MOVIE", impl, compact);
         contentTypeTile(dirty >> 3 & 0x380 | 6, onSeries, "SERIES", impl, compact);
         // Three endNode calls close the Row, the Column and the Box, innermost first, each
         // matching one startReusableNode above.
         impl.endNode(); impl.endNode(); impl.endNode();
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         // The recompose block runs this screen again with the same handlers, and passes changed
         // with bit 0 set through updateChangedFlags.
         scope.updateScope((c, i) -> { aiAnalysisScreen(onBack, onLive, onMovie, onSeries, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
      }
   }

   /**
    * Returns a Modifier that attaches a remembered FocusRequester and a globally positioned
    * callback, and starts a LaunchedEffect built from the focus flag, the requester and pager. It
    * opens and closes its own replace group, so it can be called inline during composition, and
    * its remembered values stay tied to the caller's position.
    */
   public static final Modifier rememberFolderPager(String pager, Composer composer, int changed) {
      composer.startReplaceGroup(-162499892);
      composer.startReplaceGroup(1255586626);
      // One FocusRequester per call site, created on first composition and reused afterwards. The
      // effect captures it and the returned modifier attaches it, so both refer to the same
      // requester.
      Object rememberedRequester = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      FocusRequester requester;
      if (rememberedRequester == empty) {
         requester = new FocusRequester();
         composer.updateRememberedValue(requester);
      } else {
         requester = (FocusRequester) rememberedRequester;
      }
      composer.endReplaceGroup();
      composer.startReplaceGroup(1255588167);
      // A remembered flag that starts false. The StateSetter attached below holds it, and each
      // change to it changes the LaunchedEffect key.
      Object rememberedFocus = composer.rememberedValue();
      if (rememberedFocus == empty) {
         rememberedFocus = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
         composer.updateRememberedValue(rememberedFocus);
      }
      MutableState focused = (MutableState) rememberedFocus;
      composer.endReplaceGroup();
      Boolean focusedValue = (Boolean) focused.getValue();
      boolean isFocused = focusedValue;
      composer.startReplaceGroup(1255596300);
      // Reading the flag above subscribes this composition to it, and composer.changed reports
      // whether it differs from its value in the last composition.
      boolean focusChanged = composer.changed(isFocused);
      // Pager changes are read from bits 1-3 of changed. 4 there means changed, 2 or 6 means
      // unchanged, and 0 leaves the decision to composer.changed(pager). Every caller here passes 6, so only
      // the focus value rebuilds the effect.
      boolean invalid = ((changed & 0xe ^ 6) > 4 && composer.changed(pager) || (changed & 6) == 4) | focusChanged;
      Object rememberedEffect = composer.rememberedValue();
      // The effect lambda is rebuilt when invalid is true or on first composition, and it captures
      // the current flag value.
      if (invalid || rememberedEffect == empty) {
         rememberedEffect = AppHelpersSupport.initialFocusEffect(isFocused, requester, pager);
         composer.updateRememberedValue(rememberedEffect);
      }
      Function2 effect = (Function2) rememberedEffect;
      composer.endReplaceGroup();
      // The effect is keyed on the focus flag, so a flip cancels the running effect and starts the
      // newly remembered one.
      EffectsKt.LaunchedEffect(focusedValue, effect, composer, 0);
      Modifier withRequester = FocusRequesterModifierKt.focusRequester(Modifier.Companion, requester);
      composer.startReplaceGroup(1255604662);
      Object rememberedOnFocus = composer.rememberedValue();
      if (rememberedOnFocus == empty) {
         // Remembered once with the focus state. It is passed to onGloballyPositioned rather than
         // to a focus listener, so it runs when the element's global layout position is reported.
         rememberedOnFocus = new StateSetter(focused, 11);
         composer.updateRememberedValue(rememberedOnFocus);
      }
      Function1 onFocusChanged = (Function1) rememberedOnFocus;
      composer.endReplaceGroup();
      Modifier result = OnGloballyPositionedModifierKt.onGloballyPositioned(withRequester, onFocusChanged);
      composer.endReplaceGroup();
      return result;
   }

   /**
    * A vertical lazy list of items with a remembered start row and one shared focus modifier.
    * FavoriteLazyColumnContent builds the rows from keyOf, labelOf, the start index, the focus
    * modifier and onSelect. Only items (bits 1-3), selectedKey (bits 10-12) and onSelect (bits
    * 16-18) are compared here; keyOf, labelOf and focusKey rely on what the caller puts in
    * changed. favoriteSourcePicker passes 25008, which sets 6 in the keyOf, labelOf and focusKey
    * slots.
    */
   public static final void selectorRow(List items, Function1 keyOf, Function1 labelOf, Object selectedKey, String focusKey, Function1 onSelect,
         Composer composer, int changed) {
      Composer impl = composer.startRestartGroup(-1175085410);
      int dirty = changed | (impl.changedInstance(items) ? 4 : 2) | (impl.changed(selectedKey) ? 2048 : 1024) | (impl.changedInstance(onSelect) ? 131072 : 65536);
      // Mask 0x12493 tests bit 0 and the low bit of all six slots against 74898, so the body is
      // skipped only when every slot reads unchanged.
      if ((0x12493 & dirty) == 74898 && impl.getSkipping()) {
         impl.skipToGroupEnd();
      } else {
         impl.startReplaceGroup(1476098195);
         // The start index is found once, on first composition: it is the first item whose key
         // equals selectedKey, or 0 when none matches. With keys 10, 20 and 30 and selectedKey 20
         // it is 1; with selectedKey 99 or an empty list it is 0. Later changes to selectedKey or
         // items do not move it.
         Object rememberedIndex = impl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (rememberedIndex == empty) {
            Iterator iterator = items.iterator();
            int index = 0;
            while (true) {
               if (!iterator.hasNext()) {
                  index = -1;
                  break;
               }
               // Keys are compared with Intrinsics.areEqual, so null equals null and other values
               // go through equals.
               if (Intrinsics.areEqual(keyOf.invoke(iterator.next()), selectedKey)) {
                  break;
               }
               index++;
            }
            rememberedIndex = index < 0 ? 0 : index;
            impl.updateRememberedValue(rememberedIndex);
         }
         int initialIndex = ((Number) rememberedIndex).intValue();
         impl.endReplaceGroup();
         // rememberLazyListState uses initialIndex only when it creates the state, so the list
         // opens scrolled to the selected row.
         LazyListState listState = LazyListStateKt.rememberLazyListState(initialIndex, 0, impl, 0, 2);
         // Passing 6 treats the focus key string as unchanged; the returned modifier is handed to
         // the row content.
         Modifier focusModifier = rememberFolderPager(focusKey, impl, 6);
         Arrangement.HorizontalOrVertical spacing = ComposeFoundationCompat.spacedBy(8);
         impl.startReplaceGroup(1476108059);
         // (dirty & 0x70000) == 131072 means onSelect's slot reads changed. A new items list or a
         // new focus modifier also rebuilds the row content.
         boolean contentInvalid = (dirty & 0x70000) == 131072 | (impl.changedInstance(items) | impl.changed(focusModifier));
         Object rememberedContent = impl.rememberedValue();
         contentCheck: {
            if (!contentInvalid) {
               if (rememberedContent != empty) {
                  break contentCheck;
               }
            }
            FavoriteLazyColumnContent rowContent = new FavoriteLazyColumnContent(items, keyOf, labelOf, initialIndex, focusModifier, onSelect);
            impl.updateRememberedValue(rowContent);
            rememberedContent = rowContent;
         }
         Function1 rowItems = (Function1) rememberedContent;
         impl.endReplaceGroup();
         // Rows are 8 apart, and the list scrolls with the remembered state.
         LazyDslKt.LazyColumn(null, listState, null, false, spacing, null, null, false, null, rowItems, impl, 24576, 493);
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         // The recompose block gets a FavoriteSourceContent holding all six arguments and the
         // original changed.
         scope.updateScope(new FavoriteSourceContent(items, keyOf, labelOf, selectedKey, focusKey, onSelect, changed));
      }
   }

   /**
    * A full-width button, 54 high, with a rounded focus border and a background brush that depends
    * on focus; it calls onClick when clicked. The slots are label in bits 1-3, modifier in bits
    * 4-6 and onClick in bits 7-9. A caller passing 390 marks label and onClick as known and leaves
    * only modifier to compare; passing 6 leaves onClick to be compared as well.
    */
   public static final void pagerButton(int changed, Function0 onClick, String label, Modifier modifier, Composer composer) {
      Composer impl = composer.startRestartGroup(-785627213);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (impl.changed(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= impl.changed(modifier) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= impl.changedInstance(onClick) ? 256 : 128;
      }
      if ((dirty & 0x93) == 146 && impl.getSkipping()) {
         impl.skipToGroupEnd();
      } else {
         impl.startReplaceGroup(1439326804);
         Object rememberedFocus = impl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (rememberedFocus == empty) {
            // The focus flag is remembered once and starts false; both the border and the brush
            // read it.
            rememberedFocus = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            impl.updateRememberedValue(rememberedFocus);
         }
         MutableState focused = (MutableState) rememberedFocus;
         impl.endReplaceGroup();
         // The caller's modifier comes first in the chain, followed by full width and a height of
         // 54, so a caller's weight applies before them.
         Modifier sized = ComposeFoundationCompat.height(SizeKt.fillMaxWidth(modifier, 1.0F), 54);
         boolean isFocused = (Boolean) focused.getValue();
         float radius = 10;
         // The border is added before the clip and the background after it, so the highlight brush
         // is confined to the rounded shape of radius 10.
         Modifier styled = BackgroundKt.background(ClipKt.clip(FocusBorders.focusBorderFull(sized, isFocused, ComposeFoundationCompat.RoundedCornerShape(radius), null, 1, 12), ComposeFoundationCompat.RoundedCornerShape(radius)),
               SearchFocus.highlightBrush((Boolean) focused.getValue()), RectangleShapeKt.getRectangleShape(), 1.0F);
         impl.startReplaceGroup(1439336076);
         Object rememberedOnFocus = impl.rememberedValue();
         if (rememberedOnFocus == empty) {
            // Remembered once, and attached as the focus-change listener of this element.
            rememberedOnFocus = new StateSetter(focused, 12);
            impl.updateRememberedValue(rememberedOnFocus);
         }
         Function1 onFocusChanged = (Function1) rememberedOnFocus;
         impl.endReplaceGroup();
         Modifier clickable = ComposeFoundationCompat.clickable(FocusChangedModifierKt.onFocusChanged(styled, onFocusChanged), false, null, null, onClick, 15);
         // The text sits at the start edge and is centred vertically.
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
         long keyHash = impl.getCompositeKeyHashCode();
         int compositeKey = (int) (keyHash ^ keyHash >>> 32);
         CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(impl, clickable);
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(nodeFactory);
         } else {
            impl.useNode();
         }
         ComposeRuntimeCompat.set(impl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposeRuntimeCompat.set(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposeRuntimeCompat.init(impl, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
         ComposeRuntimeCompat.reconcile(impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         ComposeRuntimeCompat.set(impl, materialized, ComposeUiNode.Companion.getSetModifier());
         long white = ColorKt.Color(0xFFFFFFFFL);
         long fontSize = TextUnitKt.getSp(16);
         // dirty & 0xe forwards label's change bits to Text, whose first parameter is the text
         // itself.
         TvMaterialCompat.Text(label, ComposeFoundationCompat.padding(Modifier.Companion, 14, 0.0F, 2), white, fontSize, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
               null, 131056, impl, dirty & 0xe, 0);
         impl.endNode();
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         // The recompose block runs the button again with the same arguments, passing changed with
         // bit 0 set through updateChangedFlags.
         scope.updateScope((c, i) -> { pagerButton(RecomposeScopeImplKt.updateChangedFlags(changed | 1), onClick, label, modifier, c); return Unit.INSTANCE; });
      }
   }

   /**
    * Shows one line of status text and, when error is non-null, a Retry button below it. The slots
    * are loading in bits 1-3, error in bits 4-6, emptyText in bits 7-9 and onRetry in bits 10-12.
    * loading and error are always compared, onRetry only when bits 10-11 of changed are zero, and
    * emptyText never. Callers pass 3456, which marks emptyText and onRetry as known, or 384, which
    * marks only emptyText.
    */
   public static final void emptyState(int changed, Function0 onRetry, String error, String emptyText, Composer composer, boolean loading) {
      String shownError = error;
      Composer impl = composer.startRestartGroup(904210323);
      int dirty = (impl.changed(loading) ? 4 : 2) | changed | (impl.changed(error) ? 32 : 16);
      if ((changed & 0xc00) == 0) {
         dirty |= impl.changedInstance(onRetry) ? 2048 : 1024;
      }
      if ((dirty & 0x493) == 1170 && impl.getSkipping()) {
         impl.skipToGroupEnd();
      } else {
         // loading takes precedence over error: with loading true and error set, the text reads
         // Loading... and the Retry button still shows. With loading false and a null error,
         // emptyText is shown.
         String message = loading ? "Loading..." : error == null ? emptyText : shownError;
         TvMaterialCompat.Text(message, null, ColorKt.Color(0xFFFFFFFFL), TextUnitKt.getSp(16), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058,
               impl, 0, 0);
         if (error != null) {
            SpacerKt.Spacer(ComposeFoundationCompat.height(Modifier.Companion, 12), impl, 0);
            // dirty >> 3 & 0x380 moves onRetry's slot from bits 10-12 into pagerButton's onClick
            // slot, and 6 marks the literal label. The button gets its focus modifier from
            // rememberFolderPager with the key RETRY.
            pagerButton(dirty >> 3 & 0x380 | 6, onRetry, "Retry", rememberFolderPager("RETRY", impl, 6), impl);
         }
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         // The recompose block is a ContentLambda holding the same five arguments.
         scope.updateScope(new app.settings.ContentLambda(changed, onRetry, error, emptyText, loading));
      }
   }

   /**
    * Runs loader through produceState and returns the current SourceLoad, starting from
    * SourceLoad(7, null, null). The producer is rebuilt when a new loader instance arrives, but
    * produceState is keyed only on label, so a new loader alone does not restart a running
    * producer. The callers here force a restart by changing the key of an enclosing movable group.
    */
   public static final SourceLoad rememberLabelState(String label, Function1 loader, Composer composer) {
      composer.startReplaceGroup(686885357);
      SourceLoad initial = new SourceLoad(7, null, null);
      composer.startReplaceGroup(1316618890);
      boolean loaderChanged = composer.changedInstance(loader);
      Object rememberedProducer = composer.rememberedValue();
      producerCheck: {
         if (!loaderChanged) {
            if (rememberedProducer != Composer.Companion.getEmpty()) {
               break producerCheck;
            }
         }
         rememberedProducer = AppHelpersSupport.labelStateProducer(label, loader);
         composer.updateRememberedValue(rememberedProducer);
      }
      Function2 producer = (Function2) rememberedProducer;
      composer.endReplaceGroup();
      // Reading the value here subscribes the caller to each update the producer makes.
      SourceLoad value = (SourceLoad) SnapshotStateKt.produceState(initial, label, producer, composer, 48).getValue();
      composer.endReplaceGroup();
      return value;
   }

   /**
    * One page of items for a provider and category: Previous, Next and reload buttons, then a
    * heading, then either a grid of items or a status line. The slots are provider in bits 1-3,
    * category 4-6, target 7-9, model 10-12, favoriteIds 13-15 and onToggle 16-18. Each argument is
    * compared only when the caller left its slot at zero.
    */
   public static final void favoriteContentPage(ProviderEntity provider, CategoryEntity category, CacheKeyFactory target, FavoriteSourceViewModel model,
         Set favoriteIds, Function2 onToggle, Composer composer, int changed) {
      Composer impl = composer.startRestartGroup(-1986790054);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (impl.changed(provider) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= impl.changed(category) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= impl.changed(target) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= impl.changedInstance(model) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= impl.changedInstance(favoriteIds) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         dirty |= impl.changedInstance(onToggle) ? 131072 : 65536;
      }
      // The body is skipped only when all six slots read unchanged and bit 0 is clear.
      if ((0x12493 & dirty) == 74898 && impl.getSkipping()) {
         impl.skipToGroupEnd();
      } else {
         impl.startReplaceGroup(-1835665155);
         // offset, reload and lastOrigin are remembered outside the movable group below, so they
         // survive when that group is replaced. offset and reload start at 0, and lastOrigin
         // starts null.
         Object rememberedOffset = impl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (rememberedOffset == empty) {
            rememberedOffset = SnapshotIntStateKt.mutableIntStateOf(0);
            impl.updateRememberedValue(rememberedOffset);
         }
         MutableIntState offset = (MutableIntState) rememberedOffset;
         impl.endReplaceGroup();
         impl.startReplaceGroup(-1835663523);
         Object rememberedReload = impl.rememberedValue();
         if (rememberedReload == empty) {
            rememberedReload = SnapshotIntStateKt.mutableIntStateOf(0);
            impl.updateRememberedValue(rememberedReload);
         }
         MutableIntState reload = (MutableIntState) rememberedReload;
         impl.endReplaceGroup();
         impl.startReplaceGroup(-1835661836);
         Object rememberedOrigin = impl.rememberedValue();
         if (rememberedOrigin == empty) {
            rememberedOrigin = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            impl.updateRememberedValue(rememberedOrigin);
         }
         MutableState lastOrigin = (MutableState) rememberedOrigin;
         impl.endReplaceGroup();
         // Keyed on offset and reload together, so offset going from 0 to 12, or reload from 0 to
         // 1, gives a new key and everything remembered inside starts over, including the
         // produceState run. This is how paging and reloading restart the load.
         impl.startMovableGroup(-1835654268, impl.joinKey(offset.getIntValue(), reload.getIntValue()));
         impl.startReplaceGroup(-1835654937);
         // (dirty & 0xe) == 4 means provider changed. The loader is rebuilt for that, for a new
         // model, for a changed category ((dirty & 0x70) == 32) or for a changed target
         // (targetBits == 256).
         boolean modelOrProviderChanged = impl.changedInstance(model) | (dirty & 0xe) == 4;
         int targetBits = dirty & 0x380;
         boolean loaderInvalid = (dirty & 0x70) == 32 | (modelOrProviderChanged | targetBits == 256);
         Object rememberedLoader = impl.rememberedValue();
         if (loaderInvalid || rememberedLoader == empty) {
            // The loader captures the offset and lastOrigin states as well as model, provider,
            // target and category.
            Function1 pageLoader = AppHelpersSupport.favoritePageLoader(model, provider, target, category, offset, lastOrigin);
            impl.updateRememberedValue(pageLoader);
            rememberedLoader = pageLoader;
         }
         Function1 loader = (Function1) rememberedLoader;
         impl.endReplaceGroup();
         // page is null until a result with a value arrives, and origin is then null as well.
         SourceLoad load = rememberLabelState("CONTENT", loader, impl);
         FavoriteSourcePage page = (FavoriteSourcePage) load.value;
         FavoriteSourceOrigin origin = page != null ? page.origin : null;
         impl.startReplaceGroup(-1835647424);
         // The origin effect is rebuilt for each new page instance but keyed on origin, so it
         // restarts only when the origin differs from the previous one.
         boolean pageChanged = impl.changedInstance(page);
         Object rememberedOriginEffect = impl.rememberedValue();
         if (pageChanged || rememberedOriginEffect == empty) {
            rememberedOriginEffect = AppHelpersSupport.favoritePageOriginEffect(page, lastOrigin);
            impl.updateRememberedValue(rememberedOriginEffect);
         }
         Function2 originEffect = (Function2) rememberedOriginEffect;
         impl.endReplaceGroup();
         EffectsKt.LaunchedEffect(origin, originEffect, impl, 0);
         Modifier modifier = Modifier.Companion;
         Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
         // In the button row, each visible button takes weight 1 with fill, so two buttons split
         // the width in halves and three in thirds.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), impl, 0);
         long keyHash = impl.getCompositeKeyHashCode();
         int compositeKey = (int) (keyHash ^ keyHash >>> 32);
         CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(impl, fillWidth);
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(nodeFactory);
         } else {
            impl.useNode();
         }
         ComposeRuntimeCompat.set(impl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposeRuntimeCompat.set(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposeRuntimeCompat.init(impl, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
         ComposeRuntimeCompat.reconcile(impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         ComposeRuntimeCompat.set(impl, materialized, ComposeUiNode.Companion.getSetModifier());
         impl.startReplaceGroup(-961031402);
         int currentOffset = offset.getIntValue();
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // Previous appears only past the first page, and its action, built over the offset state,
         // is remembered once.
         if (currentOffset > 0) {
            Modifier weighted = rowScope.weight(modifier, 1.0F, true);
            impl.startReplaceGroup(-961029573);
            Object rememberedPrevious = impl.rememberedValue();
            if (rememberedPrevious == empty) {
               rememberedPrevious = AppHelpersSupport.favoritePagePrevious(offset);
               impl.updateRememberedValue(rememberedPrevious);
            }
            Function0 onPrevious = (Function0) rememberedPrevious;
            impl.endReplaceGroup();
            // 390 marks label and onClick as known, since this action is never rebuilt; only the
            // weighted modifier is compared.
            pagerButton(390, onPrevious, "Previous", weighted, impl);
         }
         impl.endReplaceGroup();
         impl.startReplaceGroup(-961027045);
         // Next appears when the page reports a nextOffset. Its action captures the page, so it is
         // rebuilt for each new page instance, and passing 6 leaves onClick to be compared.
         if ((page != null ? page.nextOffset : null) != null) {
            Modifier weighted = rowScope.weight(modifier, 1.0F, true);
            impl.startReplaceGroup(-961024906);
            boolean nextInvalid = impl.changedInstance(page);
            Object rememberedNext = impl.rememberedValue();
            if (nextInvalid || rememberedNext == empty) {
               rememberedNext = new ActionRunner(page, 12, offset);
               impl.updateRememberedValue(rememberedNext);
            }
            Function0 onNext = (Function0) rememberedNext;
            impl.endReplaceGroup();
            pagerButton(6, onNext, "Next", weighted, impl);
         }
         impl.endReplaceGroup();
         impl.startReplaceGroup(-961019968);
         // The reload button appears only on a page that has no next offset and whose catalog is
         // not complete.
         if (page != null && page.nextOffset == null && !page.catalogComplete) {
            Modifier weighted = rowScope.weight(modifier, 1.0F, true);
            impl.startReplaceGroup(-961015456);
            Object rememberedReloadAction = impl.rememberedValue();
            if (rememberedReloadAction == empty) {
               rememberedReloadAction = AppHelpersSupport.favoritePageReload(lastOrigin, offset, reload);
               impl.updateRememberedValue(rememberedReloadAction);
            }
            Function0 onReload = (Function0) rememberedReloadAction;
            impl.endReplaceGroup();
            pagerButton(390, onReload, "Reload downloaded items", weighted, impl);
         }
         impl.endReplaceGroup();
         impl.endNode();
         float gap = 8;
         // A spacer of 8 below the button row. The heading after it shows offset / 12 + 1, so
         // offset 24 reads Page 3, and offset 30 also reads Page 3 after integer division.
         SpacerKt.Spacer(ComposeFoundationCompat.height(modifier, gap), impl, 0);
         // 12 items per page
         String heading = category.getName() + " \u00b7 Page " + (offset.getIntValue() / 12 + 1);
         long white = ColorKt.Color(0xFFFFFFFFL);
         TvMaterialCompat.Text(heading, null, white, TextUnitKt.getSp(16), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058,
               impl, 0, 0);
         // The syncing note shows only for pages whose origin is ROOM and whose catalog is not
         // complete.
         if (page != null && page.origin == FavoriteSourceOrigin.ROOM && !page.catalogComplete) {
            TvMaterialCompat.Text("Catalog is still syncing. Downloaded items can already be added.", null, white, TextUnitKt.getSp(13), 0, null,
                  null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, impl, 0, 0);
         }
         SpacerKt.Spacer(ComposeFoundationCompat.height(modifier, gap), impl, 0);
         // A page with items gets the grid. No page yet, or an empty page, falls through to
         // emptyState with the load's loading and error values.
         if (page != null && !page.items.isEmpty()) {
            impl.startReplaceGroup(-1069219055);
            // All grid cells share one focus modifier keyed ITEMS.
            Modifier focusModifier = rememberFolderPager("ITEMS", impl, 6);
            // Columns adapt to the width with a minimum cell size of 130, and rows and columns are
            // both 8 apart.
            GridCells columns = ComposeFoundationCompat.GridCellsAdaptive(130);
            Arrangement.HorizontalOrVertical firstSpacing = ComposeFoundationCompat.spacedBy(gap);
            Arrangement.HorizontalOrVertical secondSpacing = ComposeFoundationCompat.spacedBy(gap);
            impl.startReplaceGroup(-1835597058);
            // The grid content is rebuilt for a new page, a new favoriteIds set, a new focus
            // modifier, a changed target (targetBits == 256) or a changed onToggle ((dirty &
            // 0x70000) == 131072).
            boolean gridInvalid = impl.changedInstance(page) | impl.changedInstance(favoriteIds) | impl.changed(focusModifier) | targetBits == 256 | (dirty & 0x70000) == 131072;
            Object rememberedGrid = impl.rememberedValue();
            if (gridInvalid || rememberedGrid == empty) {
               Function1 gridItems = AppHelpersSupport.favoriteSourceGrid(page, favoriteIds, focusModifier, target, onToggle);
               impl.updateRememberedValue(gridItems);
               rememberedGrid = gridItems;
            }
            Function1 gridContent = (Function1) rememberedGrid;
            impl.endReplaceGroup();
            LazyGridDslKt.LazyVerticalGrid(columns, null, null, null, false, secondSpacing, firstSpacing, null, false, null, gridContent, impl, 1769472, 0, 926);
            impl.endReplaceGroup();
         } else {
            impl.startReplaceGroup(-1069372939);
            boolean loading = load.loading;
            String error = load.error;
            impl.startReplaceGroup(-1835608377);
            Object rememberedRetry = impl.rememberedValue();
            if (rememberedRetry == empty) {
               // Remembered once over the reload counter. Because reload is part of the movable
               // group key, any change this action makes to it replaces the page content.
               rememberedRetry = AppHelpersSupport.favoriteReload(reload);
               impl.updateRememberedValue(rememberedRetry);
            }
            Function0 onRetry = (Function0) rememberedRetry;
            impl.endReplaceGroup();
            // 3456 marks emptyText and onRetry as known for emptyState.
            emptyState(3456, onRetry, error, "No downloaded items in this folder.", impl, loading);
            impl.endReplaceGroup();
         }
         // Closes the group keyed on offset and reload; it must close after the grid or status
         // line so that both sit inside it.
         impl.endMovableGroup();
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         // The recompose block gets a ProviderCategoryLambda holding all six arguments and
         // changed.
         scope.updateScope(new app.settings.ProviderCategoryLambda(provider, category, target, model, favoriteIds, onToggle, changed));
      }
   }

   /**
    * A multi-step picker under the title Favorite · ADD: a provider list first (NoGroup step),
    * then a folder list (CategoryKey step), then a page of items (ItemsKey step). A folder chooser
    * is composed as well while the state holds a pending item. The slots are target in bits 1-3,
    * onClose in bits 4-6 and model in bits 7-9.
    */
   public static final void favoriteSourcePicker(CacheKeyFactory target, Function0 onClose, FavoriteSourceViewModel model, Composer composer, int changed) {
      // target.kind is read before any check, so a null target throws here. targetId is passed to
      // the favourite ids and visible folders requests.
      String targetId = target.kind;
      Intrinsics.checkNotNullParameter(onClose, "onClose");
      Composer impl = composer.startRestartGroup(-2137578083);
      // ORing in 0x80 forces model's slot to read unchanged, so only target and onClose decide
      // whether the body can be skipped.
      int dirty = changed | (impl.changed(target) ? 4 : 2) | (impl.changedInstance(onClose) ? 32 : 16) | 0x80;
      FavoriteSourceViewModel viewModel;
      if ((dirty & 0x93) == 146 && impl.getSkipping()) {
         impl.skipToGroupEnd();
         viewModel = model;
      } else {
         impl.startDefaults();
         int dirtyDefaults;
         // The passed model is kept only when bit 0 of changed is set and the defaults are valid.
         // Otherwise a FavoriteSourceViewModel is obtained for the current owner and the model
         // argument is not used.
         if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
            impl.skipToGroupEnd();
            dirtyDefaults = dirty & ~0x380;
            viewModel = model;
         } else {
            impl.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(impl, 0);
            if (owner == null) {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // The Hilt factory and the owner's default creation extras, or empty extras when the
            // owner has none, are passed to viewModel, which returns the store's existing
            // FavoriteSourceViewModel or creates one.
            ViewModelProvider.Factory viewModelFactory = HiltViewModelKt.createHiltViewModelFactory(owner, impl, 0);
            impl.startReplaceableGroup(1729797275);
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            ViewModel created = ViewModelKt.viewModel(FavoriteSourceViewModel.class, owner, null, viewModelFactory, extras, impl, 0, 0);
            impl.endReplaceableGroup();
            impl.endReplaceableGroup();
            viewModel = (FavoriteSourceViewModel) created;
            // Both branches clear model's slot bits (0x380), since the model used from here on is
            // the one resolved above.
            dirtyDefaults = dirty & ~0x380;
         }
         impl.endDefaults();
         impl.startReplaceGroup(1940143761);
         int targetBits = dirtyDefaults & 0xe;
         // targetBits == 4 means target changed in this composition. That change resets the
         // selection state and the provider reload counter below, and rebuilds the favourite ids
         // flow and the folder loader.
         int targetChanged = targetBits == 4 ? 1 : 0;
         Object rememberedState = impl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         stateCheck: {
            if (targetChanged == 0) {
               if (rememberedState != empty) {
                  break stateCheck;
               }
            }
            // Each new target gets a fresh ProviderSelectionState, so a step or selection never
            // carries over from the previous target.
            rememberedState = new ProviderSelectionState();
            impl.updateRememberedValue(rememberedState);
         }
         ProviderSelectionState state = (ProviderSelectionState) rememberedState;
         impl.endReplaceGroup();
         Object rememberedScope = impl.rememberedValue();
         if (rememberedScope == empty) {
            // The coroutine scope is remembered once and tied to this composition; it is handed to
            // the selection, pick and toggle actions.
            rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, impl);
            impl.updateRememberedValue(rememberedScope);
         }
         CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
         impl.startReplaceGroup(1940147342);
         int targetChangedForReload = targetBits == 4 ? 1 : 0;
         Object rememberedReload = impl.rememberedValue();
         // A target change also replaces the reload counter with a fresh one at 0.
         if (targetChangedForReload != 0 || rememberedReload == empty) {
            rememberedReload = SnapshotIntStateKt.mutableIntStateOf(0);
            impl.updateRememberedValue(rememberedReload);
         }
         MutableIntState providerReload = (MutableIntState) rememberedReload;
         impl.endReplaceGroup();
         int reloadCount = providerReload.getIntValue();
         impl.startReplaceGroup(1940149498);
         // A new view model or a new counter value creates a new providers flow, and
         // collectAsState then collects that flow instead.
         boolean providersInvalid = impl.changed(viewModel) | impl.changed(reloadCount);
         Object rememberedProviders = impl.rememberedValue();
         if (providersInvalid || rememberedProviders == empty) {
            rememberedProviders = AppHelpersSupport.favoriteUsableProviders(viewModel);
            impl.updateRememberedValue(rememberedProviders);
         }
         Flow providersFlow = (Flow) rememberedProviders;
         impl.endReplaceGroup();
         // Until the flow emits, the screen sees ManagementReadState(null, false, 7).
         State providersState = SnapshotStateKt.collectAsState(providersFlow, new ManagementReadState(null, false, 7), null, impl, 0, 2);
         List providers = ((ManagementReadState) providersState.getValue()).rows;
         ManagementReadState providersValue = (ManagementReadState) providersState.getValue();
         impl.startReplaceGroup(1940158062);
         // The sync effect is rebuilt for a changed state object, selection state or providers
         // list. It runs keyed on the current ManagementReadState, so each new emission restarts
         // it.
         boolean syncInvalid = impl.changed(providersState) | impl.changedInstance(state) | impl.changedInstance(providers);
         Object rememberedSync = impl.rememberedValue();
         if (syncInvalid || rememberedSync == empty) {
            rememberedSync = new StagedTaskCoroutine(state, providers, (MutableState) providersState, null);
            impl.updateRememberedValue(rememberedSync);
         }
         Function2 syncEffect = (Function2) rememberedSync;
         impl.endReplaceGroup();
         EffectsKt.LaunchedEffect(providersValue, syncEffect, impl, 0);
         // stepState and currentStepState are the same uiState object; the step is read from it
         // here and read again below for the group key.
         MutableState stepState = state.uiState;
         MutableState currentStepState = state.uiState;
         FavoriteGroupKey step = (FavoriteGroupKey) stepState.getValue();
         ItemsKey contentStep;
         if (step instanceof ItemsKey) {
            contentStep = (ItemsKey) step;
         } else {
            contentStep = null;
         }
         ProviderEntity selectedProvider;
         Long providerId;
         // providerId is null unless the step is an ItemsKey with a provider, and a change in it
         // rebuilds the favourite ids flow.
         if (contentStep != null && (selectedProvider = contentStep.provider) != null) {
            providerId = selectedProvider.getId();
         } else {
            providerId = null;
         }
         impl.startReplaceGroup(1940164050);
         boolean favoritesInvalid = impl.changed(providerId) | targetBits == 4;
         Object rememberedFavorites = impl.rememberedValue();
         Set emptySet = SetsKt.emptySet();
         // Favourite ids need the provider of a ContentStep. Without one, or when favoriteIds
         // gives null, a flow of emptySet is used instead.
         if (favoritesInvalid || rememberedFavorites == empty) {
            Flow favoritesFlow;
            flowCheck: {
               if (contentStep != null) {
                  ProviderEntity provider = contentStep.provider;
                  favoritesFlow = viewModel.favoriteIds(provider.getId(), targetId);
                  if (favoritesFlow != null) {
                     break flowCheck;
                  }
               }
               favoritesFlow = FlowKt.flowOf(emptySet);
            }
            rememberedFavorites = favoritesFlow;
            impl.updateRememberedValue(rememberedFavorites);
         }
         Flow favoriteIdsFlow = (Flow) rememberedFavorites;
         impl.endReplaceGroup();
         State favoriteIdsState = SnapshotStateKt.collectAsState(favoriteIdsFlow, emptySet, null, impl, 48, 2);
         // The folders flow is requested on every composition with targetId and collected with an
         // empty list as its start value; that list feeds the folder chooser.
         Flow foldersFlow = viewModel.visibleFolders(targetId);
         List emptyList = CollectionsKt.emptyList();
         State foldersState = SnapshotStateKt.collectAsState(foldersFlow, emptyList, null, impl, 48, 2);
         impl.startReplaceGroup(1940175878);
         Object rememberedInProgress = impl.rememberedValue();
         if (rememberedInProgress == empty) {
            rememberedInProgress = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            impl.updateRememberedValue(rememberedInProgress);
         }
         // A shared progress flag, remembered as false and passed to the folder pick action.
         MutableState inProgress = (MutableState) rememberedInProgress;
         impl.endReplaceGroup();
         impl.startReplaceGroup(1940177785);
         // (dirtyDefaults & 0x70) == 32 means onClose changed; the back action captures both state
         // and onClose.
         boolean backInvalid = (dirtyDefaults & 0x70) == 32 | impl.changedInstance(state);
         Object rememberedBack = impl.rememberedValue();
         if (backInvalid || rememberedBack == empty) {
            rememberedBack = new ActionRunner(state, 11, onClose);
            impl.updateRememberedValue(rememberedBack);
         }
         Function0 onBack = (Function0) rememberedBack;
         impl.endReplaceGroup();
         BackHandlerKt.BackHandler(false, onBack, impl, 0, 1);
         PendingSourceFavorite pending = (PendingSourceFavorite) state.selectedItemId.getValue();
         impl.startReplaceGroup(1940188237);
         // While the state holds a pending item, the folder chooser is composed before the main
         // column with the current folders list. The pick action is rebuilt when the scope, view
         // model, item, pending entry or state changes, and the dismiss action when the state
         // changes.
         if (pending != null) {
            FavoriteContentRef candidate = pending.item;
            List folders = (List) foldersState.getValue();
            impl.startReplaceGroup(1861282322);
            boolean pickInvalid = impl.changedInstance(coroutineScope) | impl.changedInstance(viewModel) | impl.changed(candidate) | impl.changed(pending) | impl.changedInstance(state);
            Object rememberedPick = impl.rememberedValue();
            if (pickInvalid || rememberedPick == empty) {
               rememberedPick = new DispatchLambda(coroutineScope, inProgress, viewModel, candidate, pending, state);
               impl.updateRememberedValue(rememberedPick);
            }
            Function1 onFolderPicked = (Function1) rememberedPick;
            impl.endReplaceGroup();
            impl.startReplaceGroup(1861311421);
            boolean dismissInvalid = impl.changedInstance(state);
            Object rememberedDismiss = impl.rememberedValue();
            if (dismissInvalid || rememberedDismiss == empty) {
               rememberedDismiss = new ActionTask(12, state);
               impl.updateRememberedValue(rememberedDismiss);
            }
            Function0 onDismiss = (Function0) rememberedDismiss;
            impl.endReplaceGroup();
            FavoriteSourcePickerKt.FavoriteFolderChooser(folders, onFolderPicked, onDismiss, impl, 0);
         }
         impl.endReplaceGroup();
         Modifier modifier = Modifier.Companion;
         Modifier fillMax = SizeKt.fillMaxSize(modifier, 1f);
         // A full-size column with a fixed background colour and padding of 18.
         Modifier background = ComposeFoundationCompat.padding(ComposeFoundationCompat.background(fillMax, ColorKt.Color(4278388241L), RectangleShapeKt.getRectangleShape()), 18);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
         long keyHash = impl.getCompositeKeyHashCode();
         int compositeKey = (int) (keyHash ^ keyHash >>> 32);
         CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(impl, background);
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(nodeFactory);
         } else {
            impl.useNode();
         }
         ComposeRuntimeCompat.set(impl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposeRuntimeCompat.set(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposeRuntimeCompat.init(impl, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
         ComposeRuntimeCompat.reconcile(impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         ComposeRuntimeCompat.set(impl, materialized, ComposeUiNode.Companion.getSetModifier());
         String title = "Favorite \u00b7 ADD \u00b7 ".concat(target.label);
         TvMaterialCompat.Text(title, null, ColorKt.Color(0xFFFFFFFFL), TextUnitKt.getSp(20), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058,
               impl, 0, 0);
         SpacerKt.Spacer(ComposeFoundationCompat.height(modifier, 12), impl, 0);
         // Keyed on target and the current step, so moving between steps or switching target
         // discards everything remembered for the previous step, including folder loads and page
         // offsets.
         impl.startMovableGroup(1861328314, impl.joinKey(target, (FavoriteGroupKey) currentStepState.getValue()));
         FavoriteGroupKey currentStep = (FavoriteGroupKey) currentStepState.getValue();
         // NoGroup is the provider step. An empty providers list falls through to emptyState with
         // the collected loading and error values.
         if (Intrinsics.areEqual(currentStep, NoGroup.INSTANCE)) {
            impl.startReplaceGroup(1866645358);
            if (!providers.isEmpty()) {
               impl.startReplaceGroup(1866690866);
               impl.startReplaceGroup(1861332140);
               Object rememberedKeyOf = impl.rememberedValue();
               // Remembered once, so selectorRow receives the same extractor instances on every
               // composition.
               if (rememberedKeyOf == empty) {
                  rememberedKeyOf = AppHelpersSupport.favoriteSourceKeyOf(25);
                  impl.updateRememberedValue(rememberedKeyOf);
               }
               Function1 keyOf = (Function1) rememberedKeyOf;
               impl.endReplaceGroup();
               impl.startReplaceGroup(1861332494);
               Object rememberedLabelOf = impl.rememberedValue();
               if (rememberedLabelOf == empty) {
                  rememberedLabelOf = AppHelpersSupport.favoriteSourceKeyOf(26);
                  impl.updateRememberedValue(rememberedLabelOf);
               }
               Function1 labelOf = (Function1) rememberedLabelOf;
               impl.endReplaceGroup();
               // selectedId sets the provider row the list starts at, and selectorRow reads it
               // only on first composition.
               Long selectedProviderId = (Long) state.selectedId.getValue();
               impl.startReplaceGroup(1861334695);
               boolean selectInvalid = impl.changedInstance(coroutineScope) | impl.changedInstance(viewModel) | impl.changedInstance(state);
               Object rememberedSelect = impl.rememberedValue();
               if (selectInvalid || rememberedSelect == empty) {
                  rememberedSelect = new CoroutineAction(coroutineScope, viewModel, state, 23);
                  impl.updateRememberedValue(rememberedSelect);
               }
               Function1 onSelect = (Function1) rememberedSelect;
               impl.endReplaceGroup();
               // 25008 marks keyOf, labelOf and focusKey as known, leaving items, selectedKey and
               // onSelect for selectorRow to compare.
               selectorRow(providers, keyOf, labelOf, selectedProviderId, "PROVIDER", onSelect, impl, 25008);
               impl.endReplaceGroup();
            } else {
               impl.startReplaceGroup(1867329032);
               boolean loading = ((ManagementReadState) providersState.getValue()).loading;
               String error = ((ManagementReadState) providersState.getValue()).error;
               impl.startReplaceGroup(1861355126);
               // The retry action is rebuilt when a new providerReload object is remembered, which
               // happens on a target change. If the action changes the counter, reloadCount
               // changes and a new providers flow is built.
               boolean reloadInvalid = impl.changed(providerReload);
               Object rememberedRetry = impl.rememberedValue();
               if (reloadInvalid || rememberedRetry == empty) {
                  rememberedRetry = AppHelpersSupport.favoriteReload(providerReload);
                  impl.updateRememberedValue(rememberedRetry);
               }
               Function0 onRetry = (Function0) rememberedRetry;
               impl.endReplaceGroup();
               // 384 marks only emptyText as known, so emptyState compares onRetry.
               emptyState(384, onRetry, error, "No available playlists.", impl, loading);
               impl.endReplaceGroup();
            }
            impl.endReplaceGroup();
         } else if (currentStep instanceof CategoryKey) {
            impl.startReplaceGroup(1867570956);
            impl.startReplaceGroup(1861359524);
            // folderReload is remembered outside the movable group keyed on its value, so a change
            // to it replaces the folder load while the counter itself survives.
            Object rememberedFolderReload = impl.rememberedValue();
            if (rememberedFolderReload == empty) {
               rememberedFolderReload = SnapshotIntStateKt.mutableIntStateOf(0);
               impl.updateRememberedValue(rememberedFolderReload);
            }
            MutableIntState folderReload = (MutableIntState) rememberedFolderReload;
            impl.endReplaceGroup();
            impl.startMovableGroup(1861362283, folderReload.getIntValue());
            impl.startReplaceGroup(1861363567);
            // The folder loader is rebuilt for a new view model, a new step instance or a changed
            // target.
            boolean loaderInvalid = impl.changedInstance(viewModel) | impl.changedInstance(currentStep) | targetBits == 4;
            Object rememberedLoader = impl.rememberedValue();
            if (loaderInvalid || rememberedLoader == empty) {
               ViewModelTask loader = new ViewModelTask(viewModel, (CategoryKey) currentStep, target, 7);
               impl.updateRememberedValue(loader);
               rememberedLoader = loader;
            }
            Function1 folderLoader = (Function1) rememberedLoader;
            impl.endReplaceGroup();
            SourceLoad folderLoad = rememberLabelState("FOLDERS", folderLoader, impl);
            List folders = (List) folderLoad.value;
            // A null value, as before the first result, is treated as an empty list.
            if (folders == null) {
               folders = emptyList;
            }
            if (!folders.isEmpty()) {
               impl.startReplaceGroup(1867937376);
               impl.startReplaceGroup(1861372530);
               Object rememberedKeyOf = impl.rememberedValue();
               if (rememberedKeyOf == empty) {
                  rememberedKeyOf = AppHelpersSupport.favoriteSourceKeyOf(23);
                  impl.updateRememberedValue(rememberedKeyOf);
               }
               Function1 keyOf = (Function1) rememberedKeyOf;
               impl.endReplaceGroup();
               impl.startReplaceGroup(1861373070);
               Object rememberedLabelOf = impl.rememberedValue();
               if (rememberedLabelOf == empty) {
                  rememberedLabelOf = AppHelpersSupport.favoriteSourceKeyOf(24);
                  impl.updateRememberedValue(rememberedLabelOf);
               }
               Function1 labelOf = (Function1) rememberedLabelOf;
               impl.endReplaceGroup();
               // selectedCategoryId sets the row the folder list starts at.
               String selectedCategoryId = (String) state.selectedCategoryId.getValue();
               impl.startReplaceGroup(1861375211);
               boolean selectInvalid = impl.changedInstance(coroutineScope) | impl.changedInstance(viewModel) | impl.changedInstance(currentStep) | impl.changedInstance(state);
               Object rememberedSelect = impl.rememberedValue();
               if (selectInvalid || rememberedSelect == empty) {
                  RelaySession select = new RelaySession(coroutineScope, viewModel, (CategoryKey) currentStep, state, 11);
                  impl.updateRememberedValue(select);
                  rememberedSelect = select;
               }
               Function1 onSelect = (Function1) rememberedSelect;
               impl.endReplaceGroup();
               // Same flag layout as the provider list: keyOf, labelOf and focusKey are marked as
               // known.
               selectorRow(folders, keyOf, labelOf, selectedCategoryId, "CATEGORY", onSelect, impl, 25008);
               impl.endReplaceGroup();
            } else {
               impl.startReplaceGroup(1868530716);
               boolean loading = folderLoad.loading;
               String error = folderLoad.error;
               impl.startReplaceGroup(1861393390);
               Object rememberedRetry = impl.rememberedValue();
               if (rememberedRetry == empty) {
                  rememberedRetry = AppHelpersSupport.favoriteReload(folderReload);
                  impl.updateRememberedValue(rememberedRetry);
               }
               Function0 onRetry = (Function0) rememberedRetry;
               impl.endReplaceGroup();
               // 3456 marks emptyText and onRetry as known; the retry action is remembered once
               // over folderReload.
               emptyState(3456, onRetry, error, "No available folders.", impl, loading);
               impl.endReplaceGroup();
            }
            // Closes the folderReload group and then the CategoryKey branch group, in that order.
            impl.endMovableGroup();
            impl.endReplaceGroup();
         } else {
            // Any step type other than the three handled here throws NoWhenBranchMatchedException.
            if (!(currentStep instanceof ItemsKey)) {
               impl.startReplaceGroup(1861329575);
               impl.endReplaceGroup();
               throw new NoWhenBranchMatchedException();
            }
            impl.startReplaceGroup(1861398071);
            ItemsKey shownContent = (ItemsKey) currentStep;
            // Provider and category come from the ItemsKey step, and the favourite ids are the
            // latest value of the flow collected above, which starts as the empty set.
            ProviderEntity provider = shownContent.provider;
            CategoryEntity category = shownContent.category;
            Set favoriteIds = (Set) favoriteIdsState.getValue();
            impl.startReplaceGroup(1861400613);
            boolean scopeOrModelChanged = impl.changedInstance(coroutineScope) | impl.changedInstance(viewModel);
            boolean toggleInvalid = impl.changedInstance(currentStep) | scopeOrModelChanged | impl.changedInstance(state);
            Object rememberedToggle = impl.rememberedValue();
            if (toggleInvalid || rememberedToggle == empty) {
               // The toggle action is rebuilt when the step, scope, view model or state changes.
               rememberedToggle = AppHelpersSupport.favoriteSourceToggle(coroutineScope, viewModel, shownContent, state);
               impl.updateRememberedValue(rememberedToggle);
            }
            Function2 onToggle = (Function2) rememberedToggle;
            impl.endReplaceGroup();
            // dirtyDefaults << 6 & 0x380 moves target's flags from bits 1-3 into
            // favoriteContentPage's target slot, so a changed target, 4, becomes 256. The other
            // slots stay 0, so favoriteContentPage compares those arguments itself.
            favoriteContentPage(provider, category, target, viewModel, favoriteIds, onToggle, impl, dirtyDefaults << 6 & 0x380);
            impl.endReplaceGroup();
         }
         // Closes the step group first, then the column node.
         impl.endMovableGroup();
         impl.endNode();
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         // The recompose block receives the resolved viewModel, not the model argument, together
         // with changed, onClose and target.
         scope.updateScope(new ComposeContentLambda(changed, 11, onClose, target, viewModel));
      }
   }

   // Providers are held back for 420000 ms after the time in budgetStartedAt (the bootstrap window: BootstrapSupport.findOpenWindow).
   public static app.sync3.Window2 nextProviderWait(java.util.ArrayList providers, long now) {
      // Ready or window-consumed providers are dropped first and take no part in the block times or
      // the ready check. A list item that is not a Provider throws ClassCastException.
      java.util.ArrayList usable = new java.util.ArrayList<>();
      int size = providers.size();
      int readyIndex = 0;
      int position = 0;
      while (position < size) {
         Object item = providers.get(position);
         position++;
         // A null element fails checkNotNullParameter and throws with a message naming provider.
         app.sync3.Provider status = (app.sync3.Provider) item;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "provider");
         if (!status.catalogReady && !status.windowConsumed) {
            usable.add(item);
         }
      }
      // Collects, in list order, the budgetStartedAt of each usable provider that has one.
      // Providers without one stay out of this list but count in the fallback below.
      java.util.ArrayList blockedTimes = new java.util.ArrayList<>();
      int usableCount = usable.size();
      int usablePosition = 0;
      while (usablePosition < usableCount) {
         Object item = usable.get(usablePosition);
         usablePosition++;
         Long since = ((app.sync3.Provider) item).budgetStartedAt;
         if (since != null) {
            blockedTimes.add(since);
         }
      }
      java.util.ArrayList activeTimes = new java.util.ArrayList<>();
      int blockedCount = blockedTimes.size();
      int blockedPosition = 0;
      long none;
      while (true) {
         // none is reset to 0 on each pass; it is the remaining time used when now is before from.
         none = 0L;
         if (blockedPosition >= blockedCount) {
            break;
         }
         Object item = blockedTimes.get(blockedPosition);
         blockedPosition++;
         long blockedAt = ((Number) item).longValue();
         // A budgetStartedAt later than now counts as not active. One equal to now leaves the full
         // 420000 ms and counts as active.
         if ((now < blockedAt ? 0L : kotlin.ranges.RangesKt.coerceIn(420000L - (now - blockedAt), 0L, 420000L))
               > 0L) {
            // Example with now 1,000,000: a start of 900,000 leaves 320,000 and is active, and
            // 700,000 leaves 120,000 and is active. A start of 500,000 gives -80,000, which is
            // coerced to 0, so it is dropped.
            activeTimes.add(item);
         }
      }
      // The earliest active start is the block that runs out first; an empty list gives null.
      Long earliest = CollectionsKt.<Long>minOrNull((Iterable<Long>) (Iterable) activeTimes);
      long from;
      // With no active block, a wait is returned only if some usable provider has no budgetStartedAt
      // at all. A provider whose block has run out still has budgetStartedAt set and is not ready, so
      // a list made only of such providers gives null.
      if (earliest == null) {
         if (usable.isEmpty()) {
            return null;
         }
         // Scans for the first usable provider with no budgetStartedAt. If one exists, the wait
         // starts now and lasts the full 420000 ms.
         int count = usable.size();
         Object item;
         do {
            if (readyIndex >= count) {
               return null;
            }
            item = usable.get(readyIndex);
            readyIndex++;
         } while (((app.sync3.Provider) item).budgetStartedAt != null);
         from = now;
      } else {
         // from is never after now here, because only starts at or before now can be active.
         from = earliest;
      }
      // The remaining time is 420000 - (now - from), clamped to 0..420000. In the example above,
      // from 700,000 and now 1,000,000 give Window2(700000, 120000). With no active block and a
      // provider lacking budgetStartedAt, the result is Window2(now, 420000).
      return new app.sync3.Window2(from, now >= from ? kotlin.ranges.RangesKt.coerceIn(420000L - (now - from), 0L, 420000L) : none);
   }
}
