/*
 * Builds the series browsing screen with Jetpack Compose. SeriesScreen gets a SeriesListViewModel,
 * collects its state flows, and remembers many focus, paging and restore states. It then starts
 * effects that keep those states in step and passes everything to SeriesListContent inside a
 * full-size black BoxWithConstraints. The smaller composables draw single pieces: FilterBar,
 * SearchBar, SeriesPageStrip with its PageChip children, ToolbarRow, SeriesCard and SeriesDetails.
 * Each of them computes dirty flags, skips when nothing changed, emits its nodes and registers a
 * restart lambda. The plain helpers at the end read and write the MutableState and MutableIntState
 * objects that SeriesScreen creates and hands out.
 */
package app.series;

import tasks.SuspendActionLambda;
import app.library.sync.ValueMapper;
import app.actions.ListActions;
import app.actions.StateActionLambda;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.util.Log;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.quavezo.player.data.db.CategoryListItem;
import com.quavezo.player.data.db.SeriesEntity;
import com.quavezo.player.data.db.SeriesGridItem;
import com.quavezo.player.feature.series.SeriesListViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusPropertiesKt;
import app.compat.CoilCompat;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import app.shadow.FocusBorders;
import app.theme.Palette;
import app.ui.search.PreflightResult;
import app.ui.search.SearchButtons;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.tasks.WatchedLabelComposable;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.text.font.FontFamily;
import app.ui.PosterImages;
import coil.request.ImageRequest;
import kotlin.text.Regex;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import app.reminders.ReminderHolder;
import app.snapshot.Snapshot;
import app.snapshot.SnapshotStore;
import app.ui.search.CategoryWheelItem;
import app.ui.search.ScreenArea;
import browser.pane.PaneDefaults;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

/**
 * Only the static block and INITIAL_INDEX live here. The static block evaluates six ColorKt.Color
 * colour values and keeps none of them.
 */
public abstract class SeriesScreenKt {
    /**
     * Set to 0 in the static initializer below. Nothing else in this class reads or writes it.
     */
    public static final int INITIAL_INDEX;

    static {
        INITIAL_INDEX = 0;
        ColorKt.Color(4282571132L);
        ColorKt.Color(3859879700L);
        ColorKt.Color(4279249435L);
        ColorKt.Color(4292258361L);
        ColorKt.Color(3860272137L);
        ColorKt.Color(4281543178L);
    }

    /**
     * Draws the filter button by handing everything to SearchButtons.SearchButton with kind
     * PreflightResult.FILTER. The four direction callbacks and the modifier pass through
     * unchanged; this method adds no layout of its own.
     */
    public static final void FilterBar(Function0 onUp, Function0 onDown, Function0 onLeft, Function0 onRight, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-527207946);
        // Each parameter owns a three-bit slot, three bits further left than the one before. It
        // ORs in 4<<3i when the composer sees a new value or instance and 2<<3i when the value is
        // the same. For example, onDown adds 32 or 16, and modifier in slot 4 adds 16384 or 8192.
        // These bits are combined with whatever the caller already reported in changed.
        int dirty = changed | (composer.changedInstance(onUp) ? 4 : 2) | (composer.changedInstance(onDown) ? 32 : 16)
                | (composer.changedInstance(onLeft) ? 256 : 128) | (composer.changedInstance(onRight) ? 2048 : 1024)
                | (composer.changed(modifier) ? 16384 : 8192);
        // The mask 0x2493 keeps bit 0 and the "same" bit of all five slots. Equality with 9362
        // (0x2492) means bit 0 is clear and every parameter reported the same value. Only then,
        // and only if the composer allows skipping, is the body skipped and the previous output
        // reused.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PreflightResult kind = PreflightResult.FILTER;
            // The flags are re-packed into SearchButton's parameter order. dirty << 3 & 0x70 moves
            // onUp from slot 0 to slot 1, and dirty >> 6 & 0x380 moves modifier from slot 4 to
            // slot 2. The six-bit shift moves onDown, onLeft and onRight from slots 1, 2 and 3
            // into slots 3, 4 and 5. The low bits are fixed at 6 for the constant kind argument.
            int shifted = dirty << 6;
            SearchButtons.SearchButton(kind, onUp, modifier, onDown, onLeft, onRight, null, 0.0F, composer,
                    dirty << 3 & 0x70 | 6 | dirty >> 6 & 0x380 | shifted & 0x1c00 | 0xe000 & shifted
                            | shifted & 0x70000,
                    192);
        }
        // endRestartGroup returns a scope only when the runtime may need to run this group again.
        // The block given to updateScope is built from the same arguments and the caller's
        // original changed value, not from dirty.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PageLoadLauncher(onUp, onDown, onLeft, onRight, modifier, changed, 0));
        }
    }

    /**
     * Draws a row of page numbers on a black rounded panel. Only the entry equal to currentPage
     * becomes a focusable chip: it uses focusRequester, handles direction and back keys through
     * KeyEventHandler, and selects itself on click. Every other page number is drawn by PageChip.
     */
    public static final void SeriesPageStrip(int pageCount, int currentPage, FocusRequester focusRequester,
            Function1 onPageSelected, Function0 onUp, Function0 onDown, Function0 onLeft, Function0 onRight, Function0 onBack,
            Composer composer, int changed) {
        composer.startRestartGroup(213018784);
        // focusRequester (slot 2) is never compared here, so its bits are whatever the caller
        // passed in changed. The other eight parameters are compared and packed as in FilterBar.
        // For example, onBack in slot 8 adds 67108864 or 33554432.
        int dirty = changed | (composer.changed(pageCount) ? 4 : 2) | (composer.changed(currentPage) ? 32 : 16)
                | (composer.changedInstance(onPageSelected) ? 2048 : 1024) | (composer.changedInstance(onUp) ? 16384 : 8192)
                | (composer.changedInstance(onDown) ? 131072 : 65536) | (composer.changedInstance(onLeft) ? 1048576 : 524288)
                | (composer.changedInstance(onRight) ? 8388608 : 4194304)
                | (composer.changedInstance(onBack) ? 67108864 : 33554432);
        // The mask 0x2492493 covers bit 0 and the "same" bit of slots 0 through 8, including
        // focusRequester's slot. Skipping therefore also needs the caller to have marked
        // focusRequester as unchanged.
        if ((dirty & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-732772211);
            // This is 1 only when pageCount's slot or currentPage's slot reads "changed". In that
            // case the page window is recomputed. Otherwise it is computed once on first
            // composition and reused, so an unchanged page position never rebuilds the list.
            int pagesChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object pagesSlot = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (pagesChanged == 0) {
                if (pagesSlot == emptySlot) {
                    pagesSlot = SeriesScreenParts.pageWindow(currentPage, pageCount);
                    composer.updateRememberedValue(pagesSlot);
                }
            } else {
                pagesSlot = SeriesScreenParts.pageWindow(currentPage, pageCount);
                composer.updateRememberedValue(pagesSlot);
            }
            // The remembered result is read as a list of numbers, and each number is one page to
            // draw, in list order.
            Iterable pageNumbers = (List) pagesSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-732769018);
            // Whether the current-page chip has focus. It starts false, is written by the
            // focusTracker callback attached at onFocusChanged, and is read for both the border
            // and the background colour.
            Object focusedSlot = composer.rememberedValue();
            if (focusedSlot == emptySlot) {
                focusedSlot = ComposeRuntimeCompat.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedSlot);
            }
            MutableState isFocused = (MutableState) focusedSlot;
            composer.endReplaceGroup();
            Integer currentKey = currentPage;
            Integer countKey = pageCount;
            composer.startReplaceGroup(-732766453);
            // The effect block is created once, with focusRequester, and stored in its slot.
            // LaunchedEffect cancels and relaunches it whenever currentPage or pageCount changes,
            // so each new page position runs it again.
            Object effectSlot = composer.rememberedValue();
            if (effectSlot == emptySlot) {
                effectSlot = new app.tasks.ReloadSuspendLambda(5, focusRequester, null);
                composer.updateRememberedValue(effectSlot);
            }
            Function2 focusEffect = (Function2) effectSlot;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(currentKey, countKey, focusEffect, composer, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The clip is applied before the background, so the black fill is drawn inside the
            // rounded outline instead of as a plain rectangle. The testTag "series_page_strip"
            // lets UI tests find the panel.
            Modifier stripShape = ClipKt.clip(ComposeFoundationCompat.widthIn(modifierCompanion, 0.0F, 320, 1), ComposeFoundationCompat.RoundedCornerShape(14));
            long background = ComposeUiCompat.getBlack();
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier stripModifier = TestTagKt.testTag(ComposeFoundationCompat.padding(ComposeFoundationCompat.background(stripShape, background, rectangle), 8, 7),
                    "series_page_strip");
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long boxHash = composer.getCompositeKeyHashCode();
            // The 64-bit composite key hash is folded into an int by XOR-ing its high and low
            // halves. The same fold is used for every node emitted in this file.
            int boxKey = (int) (boxHash ^ boxHash >>> 32);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, stripModifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Nodes follow a fixed sequence. createNode runs while the composer is inserting new
            // content, and useNode runs when an existing node is being updated. Then the measure
            // policy, composition locals, key hash and modifier are pushed onto the node in that
            // order. Every startReusableNode must be matched by an endNode, or the group structure
            // breaks.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, boxLocals, setLocals);
            Integer boxKeyValue = boxKey;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, boxKeyValue, setCompositeKey);
            Function1 applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, applyNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, boxModifier, setModifier);
            // An inner row node inside the box places the chips side by side, with a fixed gap of
            // 6 between neighbours and top alignment.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeFoundationCompat.spacedBy(6), Alignment.Companion.getTop(), composer, 6);
            long rowHash = composer.getCompositeKeyHashCode();
            int rowKey = (int) (rowHash ^ rowHash >>> 32);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, rowPolicy, setMeasurePolicy);
            ComposeRuntimeCompat.set(composer, rowLocals, setLocals);
            ComposeRuntimeCompat.init(composer, rowKey, setCompositeKey);
            ComposeRuntimeCompat.reconcile(composer, applyNode);
            ComposeRuntimeCompat.set(composer, rowModifier, setModifier);
            composer.startReplaceGroup(2063543750);
            // The chips are emitted inside one replace group, so the count and the position of the
            // current page may differ from one composition to the next.
            for (Number number : (Iterable<Number>) pageNumbers) {
                int page = number.intValue();
                // Only the entry equal to currentPage gets the focus requester, key handling,
                // focus border and focus-dependent colour. All others take the PageChip path,
                // which is smaller (34 by 32 against 42 by 36).
                if (page == currentPage) {
                    composer.startReplaceGroup(-1280116636);
                    Modifier sized = ComposeFoundationCompat.size(FocusRequesterModifierKt.focusRequester(Modifier.Companion, focusRequester), 42, 36);
                    boolean focused = (Boolean) isFocused.getValue();
                    float corner = 18;
                    // The focus border and the clip use the same rounded shape of radius 18, so
                    // the outline matches the clipped chip. The fill is Palette.chipFocused while
                    // focused and a fixed darker colour otherwise.
                    Modifier chip = ComposeFoundationCompat.background(
                            ClipKt.clip(FocusBorders.focusBorderFull(sized, focused, ComposeFoundationCompat.RoundedCornerShape(corner), null, 1, 12), ComposeFoundationCompat.RoundedCornerShape(corner)),
                            ((Boolean) isFocused.getValue()).booleanValue() ? Palette.chipFocused : ColorKt.Color(4280946454L),
                            rectangle);
                    composer.startReplaceGroup(-1011110365);
                    Object focusCallbackSlot = composer.rememberedValue();
                    if (focusCallbackSlot == emptySlot) {
                        // The focus callback is made once around isFocused and reused, so
                        // onFocusChanged always receives the same function object.
                        focusCallbackSlot = SeriesScreenParts.focusTracker(isFocused);
                        composer.updateRememberedValue(focusCallbackSlot);
                    }
                    composer.endReplaceGroup();
                    Modifier focusAware = FocusChangedModifierKt.onFocusChanged(chip, (Function1) focusCallbackSlot);
                    composer.startReplaceGroup(-1011107119);
                    // The key handler is rebuilt only when one of onUp, onDown, onLeft, onRight or
                    // onBack reads "changed" in slots 4 to 8. The remembered handler therefore
                    // always holds the latest callbacks without being recreated on every
                    // composition.
                    int keysChanged = ((dirty & 0xe000) == 16384 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0)
                            | ((dirty & 0x380000) == 1048576 ? 1 : 0) | ((dirty & 0x1c00000) == 8388608 ? 1 : 0)
                            | ((dirty & 0xe000000) == 67108864 ? 1 : 0);
                    Object keyHandlerSlot = composer.rememberedValue();
                    if (keysChanged != 0 || keyHandlerSlot == emptySlot) {
                        KeyEventHandler keyHandler = new KeyEventHandler(onUp, onDown, onLeft, onRight, onBack, 0);
                        composer.updateRememberedValue(keyHandler);
                        keyHandlerSlot = keyHandler;
                    }
                    Function1 onKey = (Function1) keyHandlerSlot;
                    composer.endReplaceGroup();
                    // onPreviewKeyEvent runs in the preview pass, before onKeyEvent handlers.
                    // KeyEventHandler can therefore act on direction and back keys before the
                    // clickable and focusable modifiers handle them.
                    Modifier withKeys = KeyInputModifierKt.onPreviewKeyEvent(focusAware, onKey);
                    composer.startReplaceGroup(-1011085485);
                    boolean callbackChanged = (dirty & 0x1c00) == 2048;
                    // The click lambda captures page, so it is rebuilt when composer.changed(page)
                    // reports a new number or when onPageSelected's slot reads "changed". Here
                    // DeferredValueDispatcher gets variant 0; PageChip uses variant 1.
                    boolean clickChanged = composer.changed(page) | callbackChanged;
                    Object clickSlot = composer.rememberedValue();
                    if (clickChanged || clickSlot == emptySlot) {
                        clickSlot = new DeferredValueDispatcher(onPageSelected, page, 0);
                        composer.updateRememberedValue(clickSlot);
                    }
                    Function0 onClick = (Function0) clickSlot;
                    composer.endReplaceGroup();
                    // clickable wraps the key-aware modifier, and focusable(true) is added on top
                    // so the chip can take focus from focusRequester.
                    Modifier clickable = ComposeFoundationCompat.focusable(ComposeFoundationCompat.clickable(withKeys, false, null, null, onClick, 15), true, null);
                    MeasurePolicy centerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    long chipHash = composer.getCompositeKeyHashCode();
                    int chipKey = (int) (chipHash ^ chipHash >>> 32);
                    CompositionLocalMap chipLocals = composer.getCurrentCompositionLocalMap();
                    Modifier chipModifier = ComposedModifierKt.materializeModifier(composer, clickable);
                    Function0 chipConstructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(chipConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeCompat.set(composer, centerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeRuntimeCompat.set(composer, chipLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeRuntimeCompat.init(composer, chipKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeRuntimeCompat.set(composer, chipModifier, ComposeUiNode.Companion.getSetModifier());
                    // The label is the page number as plain text, white, bold, size 14.
                    String label = String.valueOf(page);
                    long textColor = ComposeUiCompat.getWhite();
                    long fontSize = TextUnitKt.getSp(14);
                    FontWeight fontWeight = FontWeight.Companion.getBold();
                    TvMaterialCompat.Text(label, null, textColor, fontSize, 0, fontWeight, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                            null, 131026, composer, 200064, 0);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1278573208);
                    // dirty >> 6 & 0x70 moves onPageSelected from slot 3 (bits 10 to 12) into
                    // PageChip's slot 1. Page's slot is left at 0, so PageChip compares the number
                    // itself.
                    PageChip(page, onPageSelected, composer, dirty >> 6 & 0x70);
                    composer.endReplaceGroup();
                }
            }
            composer.endReplaceGroup();
            // The two endNode calls close the row and then the box, in reverse order of how they
            // were opened.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SeriesComposeLambda(pageCount, currentPage, focusRequester, onPageSelected, onUp, onDown, onLeft, onRight,
                    onBack, changed, 0));
        }
    }

    /**
     * Draws one page number that is not the current page as a small rounded chip. Clicking it
     * calls onPageSelected with the number through DeferredValueDispatcher variant 1. Its focus
     * properties come from a ValueMapper(19) that is made once and reused.
     */
    public static final void PageChip(int page, Function1 onPageSelected, Composer composer, int changed) {
        composer.startRestartGroup(1947701618);
        int dirty;
        // page is compared only when the caller left its slot empty ((changed & 6) == 0).
        // SeriesPageStrip passes 0 there, so the comparison always runs for it. onPageSelected is
        // handled the same way using bits 0x30.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(page) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onPageSelected) ? 32 : 16;
        }
        // The mask 0x13 keeps bit 0 and the "same" bits of both slots. 18 means both page and
        // onPageSelected are unchanged and bit 0 is clear, which allows a skip.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Clip then background gives a rounded fill of radius 16 in a fixed colour. There is
            // no focus border here, unlike the current-page chip.
            Modifier chip = ComposeFoundationCompat.background(ClipKt.clip(ComposeFoundationCompat.size(Modifier.Companion, 34, 32), ComposeFoundationCompat.RoundedCornerShape(16)),
                    ColorKt.Color(4279309081L), RectangleShapeKt.getRectangleShape());
            composer.startReplaceGroup(479384343);
            Object focusPropertiesSlot = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (focusPropertiesSlot == emptySlot) {
                focusPropertiesSlot = new ValueMapper(19);
                composer.updateRememberedValue(focusPropertiesSlot);
            }
            Function1 focusProperties = (Function1) focusPropertiesSlot;
            composer.endReplaceGroup();
            Modifier withFocus = FocusPropertiesKt.focusProperties(chip, focusProperties);
            composer.startReplaceGroup(479385749);
            // The click lambda is rebuilt only when page or onPageSelected reads "changed".
            // Otherwise the stored one keeps firing with the page it captured.
            int clickChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object clickSlot = composer.rememberedValue();
            if (clickChanged != 0 || clickSlot == emptySlot) {
                clickSlot = new DeferredValueDispatcher(onPageSelected, page, 1);
                composer.updateRememberedValue(clickSlot);
            }
            Function0 onClick = (Function0) clickSlot;
            composer.endReplaceGroup();
            Modifier clickable = ComposeFoundationCompat.clickable(withFocus, false, null, null, onClick, 15);
            MeasurePolicy centerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long hash = composer.getCompositeKeyHashCode();
            int compositeKey = (int) (hash >>> 32 ^ hash);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, clickable);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, centerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, boxModifier, ComposeUiNode.Companion.getSetModifier());
            String label = String.valueOf(page);
            // The text is size 12, medium weight, in a fixed light colour.
            long textColor = ColorKt.Color(4292334049L);
            long fontSize = TextUnitKt.getSp(12);
            TvMaterialCompat.Text(label, null, textColor, fontSize, 0, FontWeight.Companion.getMedium(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026,
                    composer, 200064, 0);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeWrapper(page, onPageSelected, changed, 0));
        }
    }

    /**
     * Lays out its content vertically, not horizontally: a column with a gap of 6 between
     * children, centred horizontally. content is then invoked with ColumnScopeInstance as its
     * receiver scope.
     */
    public static final void ToolbarRow(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1114162922);
        // Only modifier is compared here. content's slot comes only from the caller's changed
        // value, and mask 0x13 with value 18 needs both slots to read "same" before the body is
        // skipped.
        if ((((composer.changed(modifier) ? 4 : 2) | changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Arrangement.HorizontalOrVertical spacing = ComposeFoundationCompat.spacedBy(6.0F);
            MeasurePolicy rowPolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getCenterHorizontally(), composer, 54);
            long hash = composer.getCompositeKeyHashCode();
            int compositeKey = (int) (hash ^ hash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
            content.invoke(ColumnScopeInstance.INSTANCE, composer, 54);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FocusComposeLambda(modifier, content, changed, 0));
        }
    }

    /**
     * The search entry uses kind PreflightResult.SEARCH and tag "search-series". There is no onLeft handler,
     * so null is passed in that position.
     */
    public static final void SearchBar(Function0 onUp, Function0 onDown, Function0 onRight, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-1128959854);
        // The four slots are onUp, onDown, onRight and modifier. Mask 0x493 with value 1170
        // (0x492) skips only when all four read "same" and bit 0 is clear.
        int dirty = changed | (composer.changedInstance(onUp) ? 4 : 2) | (composer.changedInstance(onDown) ? 32 : 16)
                | (composer.changedInstance(onRight) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // modifier is wrapped by testTag before it is passed on, so its slot in the forwarded
            // flags is left 0 and SearchButton compares the new modifier itself. The shifts move
            // onUp from slot 0 to 1, onDown from 1 to 3, and onRight from 2 to 5.
            SearchButtons.SearchButton(PreflightResult.SEARCH, onUp, TestTagKt.testTag(modifier, "search-series"), onDown, null, onRight, null, 0.0F,
                    composer, dirty << 3 & 0x70 | 6 | dirty << 6 & 0x1c00 | dirty << 9 & 0x70000, 208);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PageLoadAction(onUp, onDown, onRight, modifier, changed, 0));
        }
    }

    /**
     * Draws one series tile through PosterCards.PosterCard. It uses the item's id and name as the
     * card identity and title, plus the thumbnail URL, scale, modifier and both callbacks. A badge
     * composable built from isWatched is passed as the card's last content argument.
     */
    public static final void SeriesCard(SeriesGridItem item, String thumbnailUrl, boolean isWatched, float cardScale,
            Modifier modifier, Function0 onFocus, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-411339779);
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changed(thumbnailUrl) ? 32 : 16)
                | (composer.changed(isWatched) ? 256 : 128) | (composer.changed(cardScale) ? 2048 : 1024)
                | (composer.changed(modifier) ? 16384 : 8192) | (composer.changedInstance(onFocus) ? 131072 : 65536)
                | (composer.changedInstance(onClick) ? 1048576 : 524288);
        // The mask 0x92493 covers bit 0 and the "same" bits of all seven slots. 599186 (0x92492)
        // means none of them changed.
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Long id = item.getId();
            String name = item.getName();
            // The badge is wrapped as a composable lambda under a fixed key.
            // WatchedLabelComposable receives isWatched.
            Function2 badge = ComposableLambdaKt.rememberComposableLambda(1300880608, true, new WatchedLabelComposable(1, isWatched), composer, 54);
            // The flags are re-packed into PosterCard's order. thumbnailUrl moves from slot 1 to
            // 2; modifier, onFocus and onClick move from slots 4 to 6 into slots 3 to 5; cardScale
            // moves from slot 3 to 7. The badge slot 8 gets a fixed 6. The id and name slots stay
            // 0 because both come from item.
            int shifted = dirty >> 3;
            PosterCards.PosterCard(id, name, thumbnailUrl, modifier, onFocus, onClick, null, cardScale, badge, composer,
                    dirty << 3 & 0x380 | 0x6000000 | shifted & 0x1c00 | 0xe000 & shifted | shifted & 0x70000
                            | dirty << 12 & 0x1c00000,
                    64);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GridPagerGesture(item, thumbnailUrl, isWatched, cardScale, modifier, onFocus, onClick, changed, 0));
        }
    }

    /**
     * Draws the details panel for the item in the grid: a cropped poster on the left and, to its
     * right, a column of title, release and rating, genre, and synopsis. All sizes scale with the
     * screen dimensions from LocalConfiguration.
     */
    public static final void SeriesDetails(SeriesGridItem gridItem, SeriesEntity seriesEntity, String thumbnailUrl,
            Composer composer, int changed) {
        composer.startRestartGroup(1268758296);
        int dirty = changed | (composer.changed(gridItem) ? 4 : 2) | (composer.changed(seriesEntity) ? 32 : 16)
                | (composer.changed(thumbnailUrl) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Configuration configuration = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            // Each size is a share of the screen, clamped to a range. With screenHeightDp 720 the
            // panel is 720 × 0.295 = 212.4, inside 132 to 230. With 1080 it would be 318.6,
            // clamped to 230. With screenWidthDp 1280 the poster width is 130.56 (range 74 to
            // 150), and the start padding is 147.2 (range 112 to 168).
            float rawPanelHeight = configuration.screenHeightDp * 0.295F;
            float panelHeight = RangesKt.coerceIn(rawPanelHeight, 132F, 230F);
            float rawPosterWidth = configuration.screenWidthDp * 0.102F;
            float posterWidth = RangesKt.coerceIn(rawPosterWidth, 74F, 150F);
            float rawPosterHeight = configuration.screenHeightDp * 0.268F;
            float posterHeight = RangesKt.coerceIn(rawPosterHeight, 120F, 210F);
            float rawStartPadding = configuration.screenWidthDp * 0.115F;
            float startPadding = RangesKt.coerceIn(rawStartPadding, 112F, 168F);
            composer.startReplaceGroup(-201219640);
            // With no item, an empty Spacer of the same panel height keeps the space, so the
            // content below stays in place. The method then closes the replace group and the
            // restart group itself, registers SeriesItemBinder variant 0, and returns early. The
            // normal path uses variant 1.
            if (gridItem == null) {
                SpacerKt.Spacer(ComposeFoundationCompat.height(Modifier.Companion, panelHeight), composer, 0);
                composer.endReplaceGroup();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new SeriesItemBinder(gridItem, seriesEntity, thumbnailUrl, changed, 0));
                    return;
                }
                return;
            }
            composer.endReplaceGroup();
            // Details only apply when they belong to the item shown in the grid.
            SeriesEntity details;
            if (seriesEntity != null && seriesEntity.getId() == gridItem.getId()) {
                details = seriesEntity;
            } else {
                details = null;
            }
            String releaseYear;
            // The release year is the first match of a 19xx or 20xx year in the matching details'
            // release date. If there is no release date or no such year, it falls back to
            // details.getYear(), then to gridItem.getYear(), and else to null, which prints as a
            // dash.
            yearLookup: {
                if (details != null) {
                    String releaseDate = details.getReleaseDate();
                    if (releaseDate != null) {
                        Pattern pattern = Pattern.compile("(?:19|20)\\d{2}");
                        Matcher matcher = pattern.matcher(releaseDate);
                        MatchResult match = new Regex(pattern.pattern()).find(releaseDate, 0);
                        if (match != null) {
                            releaseYear = match.getValue();
                        } else {
                            releaseYear = null;
                        }
                        if (releaseYear != null) {
                            break yearLookup;
                        }
                    }
                }
                Integer year;
                // gridItem.getYear() is reached both when details is null and when details has no
                // year, so a grid item's year still shows for a series whose details are missing.
                if ((details == null || (year = details.getYear()) == null) && (year = gridItem.getYear()) == null) {
                    releaseYear = null;
                } else {
                    releaseYear = year.toString();
                }
            }
            Number rating;
            // Rating comes from matching details first, then from the grid item. Values that are
            // null or not greater than zero become null, and so does NaN, because !(NaN > 0.0) is
            // true. For example, a rating of 0.0 shows as a dash, not "0.0".
            if (details == null || (rating = details.getRating()) == null) {
                rating = gridItem.getRating();
            }
            if (rating == null || !(rating.doubleValue() > 0.0)) {
                rating = null;
            }
            String genre;
            // Genre and plot come only from matching details. When they are null, or when
            // StringsKt.isBlank returns true, a dash is shown.
            if (details == null || (genre = details.getGenre()) == null || StringsKt.isBlank(genre)) {
                genre = null;
            }
            String plot;
            if (details == null || (plot = details.getPlot()) == null || StringsKt.isBlank(plot)) {
                plot = null;
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier panelModifier = ComposeFoundationCompat.padding(ComposeFoundationCompat.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), panelHeight), 12, 2,
                    startPadding, 0.0F, 8);
            Alignment.Vertical topAlignment = Alignment.Companion.getTop();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), topAlignment, composer, 48);
            long rowHash = composer.getCompositeKeyHashCode();
            int rowKey = (int) (rowHash ^ rowHash >>> 32);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, panelModifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, rowLocals, setLocals);
            Integer rowKeyValue = rowKey;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, rowKeyValue, setCompositeKey);
            Function1 applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, applyNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, rowModifier, setModifier);
            // thumbnailUrl moves from slot 2 to slot 0 of rememberPosterModel, and the two
            // constant sizes, 320 and 480, get fixed flag values in slots 1 and 2. The poster is
            // loaded through AsyncImage with Crop scaling, clipped to a rounded shape of radius 4.
            ImageRequest posterPainter = PosterImages.rememberPosterModel(thumbnailUrl, 320, 480, composer, dirty >> 6 & 0xe | 0x1b0);
            String contentDescription = gridItem.getName();
            Modifier posterSize = ComposeFoundationCompat.height(ComposeFoundationCompat.width(modifierCompanion, posterWidth), posterHeight);
            float smallGap = 4;
            CoilCompat.AsyncImage(posterPainter, contentDescription,
                    ComposeFoundationCompat.background(ClipKt.clip(posterSize, ComposeFoundationCompat.RoundedCornerShape(smallGap)), Palette.card, RectangleShapeKt.getRectangleShape()), ContentScale.Companion.getCrop(), composer,
                    0);
            SpacerKt.Spacer(ComposeFoundationCompat.width(modifierCompanion, 14), composer, 0);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill set makes the text column take all the width left after the
            // poster and the gap of 14. Titles and synopsis therefore wrap within the remaining
            // space.
            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeFoundationCompat.spacedBy(smallGap), Alignment.Companion.getStart(), composer, 6);
            long columnHash = composer.getCompositeKeyHashCode();
            int columnKey = (int) (columnHash ^ columnHash >>> 32);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, columnPolicy, setMeasurePolicy);
            ComposeRuntimeCompat.set(composer, columnLocals, setLocals);
            ComposeRuntimeCompat.init(composer, columnKey, setCompositeKey);
            ComposeRuntimeCompat.reconcile(composer, applyNode);
            ComposeRuntimeCompat.set(composer, columnModifier, setModifier);
            // Longer titles get a smaller font size.
            long titleSize = gridItem.getName().length() > 64 ? TextUnitKt.getSp(16)
                    : TextUnitKt.getSp(gridItem.getName().length() > 44 ? 19 : gridItem.getName().length() > 30 ? 22 : 25);
            String title = gridItem.getName();
            long white = ComposeUiCompat.getWhite();
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            TvMaterialCompat.Text(title, null, white, titleSize, 0, fontWeight, FontFamily.Companion.getSerif(), 0L, null, 0, 0L, 2, false, 2, 0, null, null, 120722,
                    composer, 1769856, 3120);
            // Missing values print as an em dash. The rating uses "%.1f" with the default locale,
            // so 7.25 prints "7.3" with half-up rounding, or "7,3" in a locale that uses a decimal
            // comma.
            TvMaterialCompat.Text("Release: " + (releaseYear == null ? "\u2014" : releaseYear) + "   \u2022   Rating: "
                    + (rating != null
                            ? String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(rating.doubleValue())}, 1))
                            : "\u2014"),
                    null, Palette.textSecondary, TextUnitKt.getSp(12), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer,
                    3456, 0);
            TvMaterialCompat.Text("Genre: ".concat(genre == null ? "\u2014" : genre), null, ColorKt.Color(4292398543L),
                    TextUnitKt.getSp(13), 0, null, null, 0L, null, 0, 0L, 2, false, 1, 0, null, null,
                    120818, composer, 3456, 3120);
            // The synopsis is white at alpha 0.78, so it reads dimmer than the title above it.
            TvMaterialCompat.Text("Synopsis: ".concat(plot == null ? "\u2014" : plot), null, ComposeUiCompat.copy(white, 0.78F),
                    TextUnitKt.getSp(12), 0, null, null, 0L, null, 0, 0L, 2, false, 4, 0, null, null,
                    120818, composer, 3456, 3120);
            // The first endNode closes the text column and the second closes the outer row.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SeriesItemBinder(gridItem, seriesEntity, thumbnailUrl, changed, 1));
        }
    }

    /**
     * The screen entry point. It resolves the view model, collects its flows, remembers all shared
     * state, and wires the effects that keep focus, paging, restore and logging in step. The
     * rendering itself is done by SeriesListContent, which receives nearly every state object
     * created here.
     */
    public static final void SeriesScreen(Function1 onOpen, Function2 onNavigate, Function2 onExpandedChange,
            SeriesListViewModel model, Composer composer, int changed, int defaults) {
        Object emptySlot = Composer.Companion.getEmpty();
        composer.startRestartGroup(694771433);
        int dirty = changed | (composer.changedInstance(onOpen) ? 4 : 2) | (composer.changedInstance(onNavigate) ? 32 : 16);
        // Bit 2 of defaults means the caller omitted onExpandedChange. In that case its slot is
        // set to 0x180 instead of being compared, and a stored ListActions(12) is substituted
        // inside the defaults block.
        int expandedDefault = defaults & 4;
        int dirtyAll;
        Function2 expandedChange;
        if (expandedDefault != 0) {
            dirtyAll = dirty | 0x180;
            expandedChange = onExpandedChange;
        } else {
            expandedChange = onExpandedChange;
            dirtyAll = dirty | (composer.changedInstance(onExpandedChange) ? 256 : 128);
        }
        SeriesListViewModel resultModel;
        // 0x400 is the "same" bit of the model slot (slot 3). ORing it in means the model is never
        // compared when deciding whether to skip; only onOpen, onNavigate and onExpandedChange can
        // prevent a skip.
        if (((dirtyAll | 0x400) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resultModel = model;
        } else {
            composer.startDefaults();
            SeriesListViewModel screenModel;
            // The passed model is used only when bit 0 of changed is set and the composer's
            // defaults are still valid. In every other case the model argument is ignored, and a
            // SeriesListViewModel is obtained from the current ViewModelStoreOwner through a Hilt
            // factory.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                screenModel = model;
            } else {
                if (expandedDefault != 0) {
                    composer.startReplaceGroup(-1532107409);
                    Object defaultChangeSlot = composer.rememberedValue();
                    if (defaultChangeSlot == emptySlot) {
                        defaultChangeSlot = new ListActions(12);
                        composer.updateRememberedValue(defaultChangeSlot);
                    }
                    expandedChange = (Function2) defaultChangeSlot;
                    composer.endReplaceGroup();
                }
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                // Composing this screen outside any ViewModelStoreOwner fails immediately with
                // IllegalStateException, before any state is remembered.
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(storeOwner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                // Only owners that are HasDefaultViewModelProviderFactory supply their own extras.
                // All others fall back to CreationExtras.Empty.INSTANCE.
                CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                // With a null key, the owner's store hands back the same SeriesListViewModel
                // instance on every call for this owner, so later compositions reuse the model
                // instead of creating a new one.
                ViewModel createdModel = ViewModelKt.viewModel(SeriesListViewModel.class, storeOwner, null, factory, extras,
                        composer, 0, 0);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                screenModel = (SeriesListViewModel) createdModel;
            }
            composer.endDefaults();
            composer.startReplaceGroup(-1532104487);
            Object startTimeSlot = composer.rememberedValue();
            if (startTimeSlot == emptySlot) {
                // The start time is read once, when this slot is first filled. ShellReadyLogger
                // and both PerfLogCoroutine effects measure from this same value.
                startTimeSlot = SystemClock.elapsedRealtime();
                composer.updateRememberedValue(startTimeSlot);
            }
            long screenStartMs = ((Number) startTimeSlot).longValue();
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1532101691);
            Object startCountSlot = composer.rememberedValue();
            if (startCountSlot == emptySlot) {
                // Counts lifecycle starts. ObserveScreenStart increments it, and it is a key of
                // the reload effect, so every start relaunches that effect even when the page
                // state is unchanged.
                startCountSlot = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(startCountSlot);
            }
            MutableIntState startCount = (MutableIntState) startCountSlot;
            composer.endReplaceGroup();
            LifecycleOwner lifecycleOwner = composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            composer.startReplaceGroup(-1532095622);
            boolean observerChanged = composer.changedInstance(lifecycleOwner) | composer.changedInstance(screenModel);
            Object observerSlot = composer.rememberedValue();
            if (observerChanged || observerSlot == emptySlot) {
                // The observer lambda is rebuilt when lifecycleOwner or screenModel differs. It
                // carries startCount, which ObserveScreenStart increments (CoroutineAction kind 13).
                observerSlot = new app.parental.CoroutineAction(lifecycleOwner, screenModel, startCount, 13);
                composer.updateRememberedValue(observerSlot);
            }
            Function1 lifecycleEffect = (Function1) observerSlot;
            composer.endReplaceGroup();
            // DisposableEffect is keyed by screenModel and lifecycleOwner. If either changes, the
            // old effect is disposed before the rebuilt lambda runs.
            EffectsKt.DisposableEffect(screenModel, lifecycleOwner, lifecycleEffect, composer, 0);
            MutableState uiState = (MutableState) SnapshotStateKt.collectAsState(screenModel.getUiState(), null, composer, 0, 1);
            // categories and selectedCategoryId are read from the collected UI state on every
            // composition. A new emission from getUiState() therefore recomposes the screen and
            // refreshes every value that depends on them.
            List categories = unwrapUiState(uiState).categories;
            String selectedCategoryId = unwrapUiState(uiState).selectedCategoryId;
            MutableState pageState = (MutableState) SnapshotStateKt.collectAsState(screenModel.getPageState(), null, composer, 0, 1);
            MutableState catalogOpenError = (MutableState) SnapshotStateKt.collectAsState(screenModel.getCatalogOpenError(), null, composer, 0, 1);
            MutableState countingCategory = (MutableState) SnapshotStateKt.collectAsState(screenModel.getCountingCategory(), null, composer, 0, 1);
            // True only when the pane mode provided through PaneDefaults.cache is
            // ReminderHolder.MOBILE. It switches on the swipe gesture handler below and is passed
            // on to SeriesListContent.
            boolean isMobile = composer.consume(PaneDefaults.cache) == ReminderHolder.MOBILE;
            // At most the first 12 items of the current page are used, here and in every effect
            // below. A page of 20 items yields 12, and a page of 7 stays 7. The row arithmetic in
            // exitTvStrip and advanceTvStrip (row × 6 + 5) matches two rows of six.
            List pageItems = CollectionsKt.take(unwrapPageState(pageState).items, 12);
            SeriesGridItem firstItem = (SeriesGridItem) CollectionsKt.firstOrNull(pageItems);
            Long providerId = firstItem != null ? Long.valueOf(firstItem.getProviderId()) : null;
            int currentPage = unwrapPageState(pageState).getCurrentPage();
            boolean canLoadMore;
            // Loading more needs the page to be idle and the current page to be below totalPages.
            // For example, page 3 of 3 gives false, and page 2 of 3 while loading also gives
            // false.
            if (!unwrapPageState(pageState).isLoading()
                    && unwrapPageState(pageState).getCurrentPage() < unwrapPageState(pageState).totalPages) {
                canLoadMore = true;
            } else {
                canLoadMore = false;
            }
            composer.startReplaceGroup(-1532049385);
            boolean loaderChanged = composer.changedInstance(screenModel);
            Object loaderSlot = composer.rememberedValue();
            if (loaderChanged || loaderSlot == emptySlot) {
                // The next-page loader is rebuilt only when screenModel changes.
                // PrefetchNextPagePosters receives it along with the provider id, category, page
                // and canLoadMore.
                loaderSlot = new NextPagePostersRef(screenModel);
                composer.updateRememberedValue(loaderSlot);
            }
            FunctionReferenceImpl nextPageLoader = (FunctionReferenceImpl) loaderSlot;
            composer.endReplaceGroup();
            SeriesScreenParts.PrefetchNextPagePosters(providerId, selectedCategoryId, currentPage, canLoadMore, (Function4) nextPageLoader, composer,
                    0);
            Set markedIds = unwrapUiState(uiState).watchedSeriesIds;
            MutableState focusedSeriesInfo = (MutableState) SnapshotStateKt.collectAsState(screenModel.getFocusedSeriesInfo(), null, composer, 0, 1);
            MutableState recoveredArtwork = (MutableState) SnapshotStateKt.collectAsState(screenModel.getRecoveredSeriesArtwork(), null, composer, 0, 1);
            composer.startReplaceGroup(-1532039754);
            Object focusedItemSlot = composer.rememberedValue();
            if (focusedItemSlot == emptySlot) {
                focusedItemSlot = ComposeRuntimeCompat.mutableStateOf(null);
                composer.updateRememberedValue(focusedItemSlot);
            }
            // Holds the grid item treated as focused. pageLoadedEffect and the open effect write
            // it, and the two detail effects are keyed by its remoteId.
            MutableState focusedGridItem = (MutableState) focusedItemSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1532037418);
            Object focusedDetailsSlot = composer.rememberedValue();
            if (focusedDetailsSlot == emptySlot) {
                focusedDetailsSlot = ComposeRuntimeCompat.mutableStateOf(null);
                composer.updateRememberedValue(focusedDetailsSlot);
            }
            MutableState focusedDetails = (MutableState) focusedDetailsSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1532034847);
            Object searchFocusSlot = composer.rememberedValue();
            // Six focus requesters are made here, for search, filter, category, strip, grid and
            // item. Unlike the other slots there is no updateRememberedValue after these reads;
            // the composer is passed to SeriesScreenParts.newRememberedFocusRequester for the
            // empty case.
            FocusRequester searchFocus = (FocusRequester) (searchFocusSlot == emptySlot ? SeriesScreenParts.newRememberedFocusRequester(composer) : searchFocusSlot);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1532032927);
            Object filterFocusSlot = composer.rememberedValue();
            FocusRequester filterFocus = (FocusRequester) (filterFocusSlot == emptySlot ? SeriesScreenParts.newRememberedFocusRequester(composer) : filterFocusSlot);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1532031199);
            Object categoryFocusSlot = composer.rememberedValue();
            FocusRequester categoryFocus = (FocusRequester) (categoryFocusSlot == emptySlot ? SeriesScreenParts.newRememberedFocusRequester(composer)
                    : categoryFocusSlot);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1532029311);
            Object stripFocusSlot = composer.rememberedValue();
            FocusRequester stripFocus = (FocusRequester) (stripFocusSlot == emptySlot ? SeriesScreenParts.newRememberedFocusRequester(composer) : stripFocusSlot);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1532027359);
            Object gridFocusSlot = composer.rememberedValue();
            FocusRequester gridFocus = (FocusRequester) (gridFocusSlot == emptySlot ? SeriesScreenParts.newRememberedFocusRequester(composer) : gridFocusSlot);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1532025375);
            Object itemFocusSlot = composer.rememberedValue();
            FocusRequester itemFocus = (FocusRequester) (itemFocusSlot == emptySlot ? SeriesScreenParts.newRememberedFocusRequester(composer) : itemFocusSlot);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1532023367);
            Object restoreSlot = composer.rememberedValue();
            if (restoreSlot == emptySlot) {
                // The pending restore snapshot is consumed once: the series slot, which SeriesOpenAction fills (the
                // movies' slot, SnapshotStore.snapshot, is OpenMovieAction's and the movies screen's).
                synchronized (SnapshotStore.instance) {
                    restoreSlot = SnapshotStore.lastSnapshot;
                    SnapshotStore.lastSnapshot = null;
                }
                composer.updateRememberedValue(restoreSlot);
            }
            Snapshot restoreSnapshot = (Snapshot) restoreSlot;
            composer.endReplaceGroup();
            int initialIndex;
            // With a restore snapshot, the grid starts at index 0 and offset 0. The snapshot's own
            // position is passed to GridFocusRestoreSuspend as restoreGridIndex and
            // restoreGridOffset. Without a snapshot, the grid resumes at the model's saved index
            // and offset.
            if (restoreSnapshot != null) {
                initialIndex = 0;
            } else {
                initialIndex = screenModel.getGridIndex();
            }
            int initialOffset;
            if (restoreSnapshot != null) {
                initialOffset = 0;
            } else {
                initialOffset = screenModel.getGridOffset();
            }
            LazyGridState gridState = LazyGridStateKt.rememberLazyGridState(initialIndex, initialOffset, composer, 0, 0);
            composer.startReplaceGroup(-1532014114);
            Object restoreFocusSlot = composer.rememberedValue();
            if (restoreFocusSlot == emptySlot) {
                // Negative stored positions are raised to 0. For example, a last focused index of
                // -1 becomes 0. Each of these three values is fixed at first composition and not
                // recomputed afterwards.
                restoreFocusSlot = RangesKt.coerceAtLeast(
                        restoreSnapshot != null ? restoreSnapshot.gridIndex : screenModel.getLastFocusedGridIndex(), 0);
                composer.updateRememberedValue(restoreFocusSlot);
            }
            int restoreFocusIndex = ((Number) restoreFocusSlot).intValue();
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1532010085);
            Object restoreIndexSlot = composer.rememberedValue();
            if (restoreIndexSlot == emptySlot) {
                restoreIndexSlot = RangesKt.coerceAtLeast(
                        restoreSnapshot != null ? restoreSnapshot.firstVisibleIndex : screenModel.getGridIndex(), 0);
                composer.updateRememberedValue(restoreIndexSlot);
            }
            int restoreGridIndex = ((Number) restoreIndexSlot).intValue();
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1532006115);
            Object restoreOffsetSlot = composer.rememberedValue();
            if (restoreOffsetSlot == emptySlot) {
                restoreOffsetSlot = RangesKt.coerceAtLeast(
                        restoreSnapshot != null ? restoreSnapshot.firstVisibleOffset : screenModel.getGridOffset(), 0);
                composer.updateRememberedValue(restoreOffsetSlot);
            }
            int restoreGridOffset = ((Number) restoreOffsetSlot).intValue();
            composer.endReplaceGroup();
            Object[] restoredCategoryInputs = new Object[0];
            composer.startReplaceGroup(-1532001826);
            boolean restoredCategoryChanged = composer.changedInstance(screenModel);
            Object restoredCategoryInitSlot = composer.rememberedValue();
            if (restoredCategoryChanged || restoredCategoryInitSlot == emptySlot) {
                restoredCategoryInitSlot = new SelectedCategoryLambda(restoreSnapshot, screenModel, 0);
                composer.updateRememberedValue(restoredCategoryInitSlot);
            }
            Function0 restoredCategoryInit = (Function0) restoredCategoryInitSlot;
            composer.endReplaceGroup();
            // With an empty input array, the saved value survives configuration changes and
            // saved-state restore. SelectedCategoryLambda variant 0 runs only when nothing was
            // saved. Its lambda is rebuilt when screenModel changes, but it is used only for that
            // first initial value.
            MutableState restoredCategory = (MutableState) RememberSaveableKt.rememberSaveable(restoredCategoryInputs, restoredCategoryInit, composer, 0);
            composer.startReplaceGroup(-1531998075);
            Object contentVersionSlot = composer.rememberedValue();
            if (contentVersionSlot == emptySlot) {
                contentVersionSlot = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(contentVersionSlot);
            }
            MutableIntState contentVersion = (MutableIntState) contentVersionSlot;
            composer.endReplaceGroup();
            Object[] focusAreaInputs = new Object[0];
            composer.startReplaceGroup(-1531995679);
            boolean focusAreaChanged = composer.changedInstance(screenModel);
            Object focusAreaInitSlot = composer.rememberedValue();
            if (focusAreaChanged || focusAreaInitSlot == emptySlot) {
                focusAreaInitSlot = new SelectedCategoryLambda(restoreSnapshot, screenModel, 1);
                composer.updateRememberedValue(focusAreaInitSlot);
            }
            Function0 focusAreaInit = (Function0) focusAreaInitSlot;
            composer.endReplaceGroup();
            // Uses SelectedCategoryLambda variant 1 for its initial value. It is read later as a
            // ScreenArea: when it equals CONTENT, the back handler is enabled.
            MutableState focusArea = (MutableState) RememberSaveableKt.rememberSaveable(focusAreaInputs, focusAreaInit, composer, 0);
            Object[] focusTargetInputs = new Object[0];
            composer.startReplaceGroup(-1531990107);
            Object focusTargetInitSlot = composer.rememberedValue();
            if (focusTargetInitSlot == emptySlot) {
                focusTargetInitSlot = SeriesScreenParts.noFocusTarget();
                composer.updateRememberedValue(focusTargetInitSlot);
            }
            Function0 focusTargetInit = (Function0) focusTargetInitSlot;
            composer.endReplaceGroup();
            MutableState focusTarget = (MutableState) RememberSaveableKt.rememberSaveable(focusTargetInputs, focusTargetInit, composer, 48);
            composer.startReplaceGroup(-1531988055);
            Object scrollAnchorSlot = composer.rememberedValue();
            if (scrollAnchorSlot == emptySlot) {
                // The scroll anchor starts as the string "CENTER". restoreEffect and
                // GridFocusRestoreSuspend receive it, and it is passed on to SeriesListContent.
                scrollAnchorSlot = ComposeRuntimeCompat.mutableStateOf("CENTER");
                composer.updateRememberedValue(scrollAnchorSlot);
            }
            MutableState scrollAnchor = (MutableState) scrollAnchorSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1531985850);
            Object restoringSlot = composer.rememberedValue();
            if (restoringSlot == emptySlot) {
                restoringSlot = ComposeRuntimeCompat.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(restoringSlot);
            }
            MutableState isRestoringFocus = (MutableState) restoringSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1531983796);
            Object restoreTargetSlot = composer.rememberedValue();
            if (restoreTargetSlot == emptySlot) {
                restoreTargetSlot = ComposeRuntimeCompat.mutableStateOf(null);
                composer.updateRememberedValue(restoreTargetSlot);
            }
            MutableState restoreTarget = (MutableState) restoreTargetSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1531981594);
            Object restoreDoneSlot = composer.rememberedValue();
            if (restoreDoneSlot == emptySlot) {
                restoreDoneSlot = ComposeRuntimeCompat.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(restoreDoneSlot);
            }
            MutableState initialRestoreDone = (MutableState) restoreDoneSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1531979536);
            boolean gridLoadedChanged = composer.changed(selectedCategoryId);
            Object gridLoadedSlot = composer.rememberedValue();
            // Both gridLoaded and gridLoadVersion are recreated, as false and 0, whenever
            // composer.changed(selectedCategoryId) reports a new category. A category switch
            // therefore always starts from "not loaded".
            if (gridLoadedChanged || gridLoadedSlot == emptySlot) {
                gridLoadedSlot = ComposeRuntimeCompat.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(gridLoadedSlot);
            }
            MutableState gridLoaded = (MutableState) gridLoadedSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1531977041);
            boolean gridLoadVersionChanged = composer.changed(selectedCategoryId);
            Object gridLoadVersionSlot = composer.rememberedValue();
            if (gridLoadVersionChanged || gridLoadVersionSlot == emptySlot) {
                gridLoadVersionSlot = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(gridLoadVersionSlot);
            }
            MutableIntState gridLoadVersion = (MutableIntState) gridLoadVersionSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1531974650);
            Object categoryAppliedSlot = composer.rememberedValue();
            if (categoryAppliedSlot == emptySlot) {
                categoryAppliedSlot = ComposeRuntimeCompat.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(categoryAppliedSlot);
            }
            MutableState categoryApplied = (MutableState) categoryAppliedSlot;
            composer.endReplaceGroup();
            Object[] restoreKeyInputs = new Object[0];
            composer.startReplaceGroup(-1531972027);
            Object restoreKeyInitSlot = composer.rememberedValue();
            if (restoreKeyInitSlot == emptySlot) {
                restoreKeyInitSlot = SeriesScreenParts.noRestoreKey();
                composer.updateRememberedValue(restoreKeyInitSlot);
            }
            Function0 restoreKeyInit = (Function0) restoreKeyInitSlot;
            composer.endReplaceGroup();
            MutableState restoreKey = (MutableState) RememberSaveableKt.rememberSaveable(restoreKeyInputs, restoreKeyInit, composer, 48);
            Object[] focusedIndexInputs = new Object[0];
            composer.startReplaceGroup(-1531969443);
            Object focusedIndexInitSlot = composer.rememberedValue();
            if (focusedIndexInitSlot == emptySlot) {
                focusedIndexInitSlot = SeriesScreenParts.noFocusedIndex();
                composer.updateRememberedValue(focusedIndexInitSlot);
            }
            Function0 focusedIndexInit = (Function0) focusedIndexInitSlot;
            composer.endReplaceGroup();
            // The focused grid index is saved across configuration changes. It is read as a key of
            // the focus effect and written through setGridIndex, setRowIndex and the effects that
            // receive it.
            MutableIntState focusedIndex = (MutableIntState) RememberSaveableKt.rememberSaveable(focusedIndexInputs, focusedIndexInit, composer, 48);
            composer.startReplaceGroup(-1531967450);
            Object pendingFocusSlot = composer.rememberedValue();
            if (pendingFocusSlot == emptySlot) {
                pendingFocusSlot = ComposeRuntimeCompat.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(pendingFocusSlot);
            }
            MutableState pendingFocus = (MutableState) pendingFocusSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1531965179);
            Object focusRequestVersionSlot = composer.rememberedValue();
            if (focusRequestVersionSlot == emptySlot) {
                focusRequestVersionSlot = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(focusRequestVersionSlot);
            }
            MutableIntState focusRequestVersion = (MutableIntState) focusRequestVersionSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1531962906);
            Object lastSettledSlot = composer.rememberedValue();
            if (lastSettledSlot == emptySlot) {
                // Starts at -1, a value no list index can have. Its current value is part of the
                // settle effect's keys, so any write to it relaunches that effect.
                lastSettledSlot = SnapshotIntStateKt.mutableIntStateOf(-1);
                composer.updateRememberedValue(lastSettledSlot);
            }
            MutableIntState lastSettledIndex = (MutableIntState) lastSettledSlot;
            composer.endReplaceGroup();
            // Because selectedCategoryId is an input, stripVisible, stripRequested and stripRow go
            // back to their initial values whenever the category changes. The strip therefore
            // never carries over from another folder.
            Object[] stripVisibleInputs = {selectedCategoryId};
            composer.startReplaceGroup(-1531960131);
            Object stripVisibleInitSlot = composer.rememberedValue();
            if (stripVisibleInitSlot == emptySlot) {
                stripVisibleInitSlot = SeriesScreenParts.hidden();
                composer.updateRememberedValue(stripVisibleInitSlot);
            }
            Function0 stripVisibleInit = (Function0) stripVisibleInitSlot;
            composer.endReplaceGroup();
            MutableState stripVisible = (MutableState) RememberSaveableKt.rememberSaveable(stripVisibleInputs, stripVisibleInit, composer, 48);
            Object[] stripRequestedInputs = {selectedCategoryId};
            composer.startReplaceGroup(-1531957411);
            Object stripRequestedInitSlot = composer.rememberedValue();
            if (stripRequestedInitSlot == emptySlot) {
                stripRequestedInitSlot = SeriesScreenParts.hidden();
                composer.updateRememberedValue(stripRequestedInitSlot);
            }
            Function0 stripRequestedInit = (Function0) stripRequestedInitSlot;
            composer.endReplaceGroup();
            MutableState stripRequested = (MutableState) RememberSaveableKt.rememberSaveable(stripRequestedInputs, stripRequestedInit, composer, 48);
            Object[] stripRowInputs = {selectedCategoryId};
            composer.startReplaceGroup(-1531954692);
            Object stripRowInitSlot = composer.rememberedValue();
            if (stripRowInitSlot == emptySlot) {
                stripRowInitSlot = SeriesScreenParts.firstStripRow();
                composer.updateRememberedValue(stripRowInitSlot);
            }
            Function0 stripRowInit = (Function0) stripRowInitSlot;
            composer.endReplaceGroup();
            MutableIntState stripRow = (MutableIntState) RememberSaveableKt.rememberSaveable(stripRowInputs, stripRowInit, composer, 48);
            composer.startReplaceGroup(-1531952983);
            boolean loadedPagesChanged = composer.changed(selectedCategoryId);
            Object loadedPagesSlot = composer.rememberedValue();
            if (loadedPagesChanged || loadedPagesSlot == emptySlot) {
                // A fresh snapshot map replaces the old one on every category change, so entries
                // kept for the previous folder never mix with the new one.
                loadedPagesSlot = new SnapshotStateMap();
                composer.updateRememberedValue(loadedPagesSlot);
            }
            SnapshotStateMap loadedPages = (SnapshotStateMap) loadedPagesSlot;
            composer.endReplaceGroup();
            Object[] loggedPageInputs = {selectedCategoryId};
            composer.startReplaceGroup(-1531949040);
            boolean loggedPageChanged = composer.changed(pageState);
            Object loggedPageInitSlot = composer.rememberedValue();
            if (loggedPageChanged || loggedPageInitSlot == emptySlot) {
                loggedPageInitSlot = new StateActionLambda(pageState, 19);
                composer.updateRememberedValue(loggedPageInitSlot);
            }
            Function0 loggedPageInit = (Function0) loggedPageInitSlot;
            composer.endReplaceGroup();
            // The logged page is saved per category. StateActionLambda variant 19 is rebuilt
            // whenever pageState changes, but it is only used when no saved value exists for the
            // current category.
            MutableIntState loggedPage = (MutableIntState) RememberSaveableKt.rememberSaveable(loggedPageInputs, loggedPageInit, composer, 0);
            Integer pageKey = unwrapPageState(pageState).getCurrentPage();
            Boolean loadingKey = unwrapPageState(pageState).isLoading();
            Integer totalPagesKey = unwrapPageState(pageState).totalPages;
            Object[] pageLogKeys = new Object[4];
            pageLogKeys[0] = pageKey;
            pageLogKeys[1] = loadingKey;
            pageLogKeys[2] = pageItems;
            pageLogKeys[3] = totalPagesKey;
            composer.startReplaceGroup(-1531943546);
            boolean pageLogChanged = composer.changedInstance(pageItems) | composer.changedInstance(categories)
                    | composer.changed(selectedCategoryId) | composer.changed(pageState) | composer.changed(loggedPage)
                    | composer.changed(loadedPages);
            Object pageLogSlot = composer.rememberedValue();
            if (pageLogChanged || pageLogSlot == emptySlot) {
                pageLogSlot = new ActivePageLogger(pageItems, categories, selectedCategoryId, loadedPages, pageState, loggedPage,
                        null, 0);
                composer.updateRememberedValue(pageLogSlot);
            }
            Function2 pageLogEffect = (Function2) pageLogSlot;
            composer.endReplaceGroup();
            // The effect restarts whenever the current page, the loading flag, the item list or
            // totalPages changes. Each restart gets an ActivePageLogger built with the latest
            // items, categories and maps.
            EffectsKt.LaunchedEffect(pageLogKeys, pageLogEffect, composer, 0);
            composer.startReplaceGroup(-1531912188);
            boolean pageSelectChanged = composer.changed(pageState) | composer.changedInstance(screenModel);
            Object pageSelectSlot = composer.rememberedValue();
            if (pageSelectChanged || pageSelectSlot == emptySlot) {
                // onPageSelected is rebuilt when pageState or screenModel changes. The same
                // function goes to the swipe handler, to SeriesListContent and from there to the
                // page strip.
                pageSelectSlot = SeriesScreenParts.selectPage(screenModel, pageState);
                composer.updateRememberedValue(pageSelectSlot);
            }
            Function1 onPageSelected = (Function1) pageSelectSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1531906830);
            Modifier swipeModifier;
            // Swipe paging is attached only in mobile mode. pointerInput restarts its handler
            // whenever the page, totalPages, loading flag or category changes, so the gesture
            // never acts on an old page count. In other modes, swipeModifier is the plain
            // Modifier.
            if (isMobile) {
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Object[] swipeKeys = {unwrapPageState(pageState).getCurrentPage(), unwrapPageState(pageState).totalPages,
                        unwrapPageState(pageState).isLoading(), selectedCategoryId};
                composer.startReplaceGroup(-1531903310);
                boolean swipeChanged = composer.changed(stripVisible) | composer.changed(pageState)
                        | composer.changed(onPageSelected);
                Object swipeSlot = composer.rememberedValue();
                if (swipeChanged || swipeSlot == emptySlot) {
                    swipeSlot = new PagerGestureHandler(stripVisible, onPageSelected, pageState, 0);
                    composer.updateRememberedValue(swipeSlot);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) swipeSlot;
                composer.endReplaceGroup();
                swipeModifier = SuspendingPointerInputFilterKt.pointerInput(modifierCompanion, swipeKeys, handler);
            } else {
                swipeModifier = Modifier.Companion;
            }
            composer.endReplaceGroup();
            Object[] stripPageInputs = {selectedCategoryId};
            composer.startReplaceGroup(-1531858128);
            boolean stripPageChanged = composer.changed(pageState);
            Object stripPageInitSlot = composer.rememberedValue();
            if (stripPageChanged || stripPageInitSlot == emptySlot) {
                stripPageInitSlot = new StateActionLambda(pageState, 20);
                composer.updateRememberedValue(stripPageInitSlot);
            }
            Function0 stripPageInit = (Function0) stripPageInitSlot;
            composer.endReplaceGroup();
            // stripFocusedPage and lastGridPage are both reset per category and start from
            // pageState through StateActionLambda variants 20 and 21.
            MutableIntState stripFocusedPage = (MutableIntState) RememberSaveableKt.rememberSaveable(stripPageInputs, stripPageInit, composer, 0);
            Object[] gridPageInputs = {selectedCategoryId};
            composer.startReplaceGroup(-1531854928);
            boolean gridPageChanged = composer.changed(pageState);
            Object gridPageInitSlot = composer.rememberedValue();
            if (gridPageChanged || gridPageInitSlot == emptySlot) {
                gridPageInitSlot = new StateActionLambda(pageState, 21);
                composer.updateRememberedValue(gridPageInitSlot);
            }
            Function0 gridPageInit = (Function0) gridPageInitSlot;
            composer.endReplaceGroup();
            MutableIntState lastGridPage = (MutableIntState) RememberSaveableKt.rememberSaveable(gridPageInputs, gridPageInit, composer, 0);
            composer.startReplaceGroup(-1531852715);
            boolean wheelChanged = composer.changed(categories);
            Object wheelSlot = composer.rememberedValue();
            if (wheelChanged || wheelSlot == emptySlot) {
                // The "newly added" entry always comes first in the category wheel.
                List newlyAdded = CollectionsKt.listOf(new CategoryWheelItem("__NEW__", "Newly Added (24H)"));
                ArrayList folderEntries = new ArrayList<>(categories.size());
                for (CategoryListItem category : (List<CategoryListItem>) categories) {
                    folderEntries.add(new CategoryWheelItem(category.getRemoteId(), category.getName()));
                }
                wheelSlot = CollectionsKt.plus(newlyAdded, folderEntries);
                composer.updateRememberedValue(wheelSlot);
            }
            List wheelItems = (List) wheelSlot;
            composer.endReplaceGroup();
            String folderName;
            // For "__NEW__" the folder name is the fixed newly added label. Otherwise it is the
            // name of the first category whose remote id equals selectedCategoryId. "Current
            // folder" is used when no category matches or the matched name is null.
            if (!Intrinsics.areEqual(selectedCategoryId, "__NEW__")) {
                Iterator iterator = categories.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!Intrinsics.areEqual(((CategoryListItem) found).getRemoteId(), selectedCategoryId));
                CategoryListItem selectedCategory = (CategoryListItem) found;
                if (selectedCategory == null || (folderName = selectedCategory.getName()) == null) {
                    folderName = "Current folder";
                }
            } else {
                folderName = "Newly Added (24H)";
            }
            Boolean stripVisibleKey = ((Boolean) stripVisible.getValue()).booleanValue();
            composer.startReplaceGroup(-1531840647);
            boolean stripFocusChanged = composer.changed(stripVisible);
            Object stripFocusEffectSlot = composer.rememberedValue();
            if (stripFocusChanged || stripFocusEffectSlot == emptySlot) {
                stripFocusEffectSlot = SeriesScreenParts.stripFocusEffect(stripVisible, stripFocus);
                composer.updateRememberedValue(stripFocusEffectSlot);
            }
            Function2 stripFocusEffect = (Function2) stripFocusEffectSlot;
            composer.endReplaceGroup();
            // Keyed only by the boolean value of stripVisible, so the strip focus effect
            // relaunches on every show or hide of the page strip.
            EffectsKt.LaunchedEffect(stripVisibleKey, stripFocusEffect, composer, 0);
            Boolean stripRequestedValue = (Boolean) stripRequested.getValue();
            Object[] stripRequestKeys = {stripRequestedValue, unwrapPageState(pageState).totalPages,
                    unwrapPageState(pageState).isLoading(), selectedCategoryId};
            composer.startReplaceGroup(-1531832711);
            boolean stripRequestChanged = composer.changed(stripRequested) | composer.changed(pageState)
                    | composer.changed(stripFocusedPage) | composer.changed(stripVisible);
            Object stripRequestSlot = composer.rememberedValue();
            if (stripRequestChanged || stripRequestSlot == emptySlot) {
                stripRequestSlot = SeriesScreenParts.stripRequestEffect(stripRequested, pageState, stripFocusedPage, stripVisible);
                composer.updateRememberedValue(stripRequestSlot);
            }
            Function2 stripRequestEffect = (Function2) stripRequestSlot;
            composer.endReplaceGroup();
            // Relaunches when the strip is requested or released, and when totalPages, loading or
            // the category changes. The effect receives the request flag, page state, focused
            // strip page and visibility state together.
            EffectsKt.LaunchedEffect(stripRequestKeys, stripRequestEffect, composer, 0);
            Integer pageChangeKey = unwrapPageState(pageState).getCurrentPage();
            composer.startReplaceGroup(-1531822471);
            boolean pageChangeChanged = composer.changed(lastGridPage) | composer.changed(pageState)
                    | composer.changed(gridState) | composer.changed(gridLoaded) | composer.changed(gridLoadVersion)
                    | composer.changed(focusedIndex);
            Object pageChangeSlot = composer.rememberedValue();
            if (pageChangeChanged || pageChangeSlot == emptySlot) {
                pageChangeSlot = SeriesScreenParts.pageChangeEffect(gridState, lastGridPage, pageState, gridLoaded, gridLoadVersion,
                        focusedIndex);
                composer.updateRememberedValue(pageChangeSlot);
            }
            Function2 pageChangeEffect = (Function2) pageChangeSlot;
            composer.endReplaceGroup();
            // Keyed only by the current page number. A change of items alone, with the page number
            // unchanged, does not relaunch this effect.
            EffectsKt.LaunchedEffect(pageChangeKey, pageChangeEffect, composer, 0);
            Boolean settleLoadingKey = unwrapPageState(pageState).isLoading();
            Integer settlePageKey = unwrapPageState(pageState).getCurrentPage();
            SeriesGridItem settleFirst = (SeriesGridItem) CollectionsKt.firstOrNull(pageItems);
            Object[] settleKeys = {settleLoadingKey, settlePageKey,
                    settleFirst != null ? Long.valueOf(settleFirst.getId()) : null, lastSettledIndex.getIntValue()};
            composer.startReplaceGroup(-1531809643);
            boolean settleChanged = composer.changed(pageState) | composer.changedInstance(pageItems)
                    | composer.changed(focusedIndex);
            Object settleSlot = composer.rememberedValue();
            if (settleChanged || settleSlot == emptySlot) {
                settleSlot = SeriesScreenParts.settleEffect(pageItems, pageState, lastSettledIndex, pendingFocus, focusedIndex,
                        focusRequestVersion);
                composer.updateRememberedValue(settleSlot);
            }
            Function2 settleEffect = (Function2) settleSlot;
            composer.endReplaceGroup();
            // The keys include the loading flag, the current page, the first item's id and
            // lastSettledIndex's value. The effect is also given lastSettledIndex, pendingFocus,
            // focusedIndex and focusRequestVersion.
            EffectsKt.LaunchedEffect(settleKeys, settleEffect, composer, 0);
            Unit unitKey = Unit.INSTANCE;
            composer.startReplaceGroup(-1531798191);
            Object startLogSlot = composer.rememberedValue();
            if (startLogSlot == emptySlot) {
                // Created once with the start time, and passed with the constant Unit.INSTANCE key.
                startLogSlot = new ShellReadyLogger(screenStartMs, 0, null);
                composer.updateRememberedValue(startLogSlot);
            }
            Function2 startLogEffect = (Function2) startLogSlot;
            composer.endReplaceGroup();
            // The key is constant, so this runs once while the screen stays in composition and is
            // not relaunched by later recompositions.
            EffectsKt.LaunchedEffect(unitKey, startLogEffect, composer, 0);
            composer.startReplaceGroup(-1531792062);
            boolean restoreChanged = composer.changedInstance(screenModel) | composer.changed(restoredCategory)
                    | composer.changed(focusArea) | composer.changed(focusTarget);
            Object restoreEffectSlot = composer.rememberedValue();
            if (restoreChanged || restoreEffectSlot == emptySlot) {
                restoreEffectSlot = SeriesScreenParts.restoreEffect(restoreSnapshot, screenModel, restoredCategory, focusArea, focusTarget,
                        scrollAnchor, initialRestoreDone);
                composer.updateRememberedValue(restoreEffectSlot);
            }
            Function2 restoreEffect = (Function2) restoreEffectSlot;
            composer.endReplaceGroup();
            // Keyed by Unit, so restoreEffect starts once. The stored lambda may be rebuilt later
            // when restoredCategory, focusArea or focusTarget change, but LaunchedEffect does not
            // restart on that because its key is unchanged.
            EffectsKt.LaunchedEffect(unitKey, restoreEffect, composer, 0);
            Boolean hasCategories = !categories.isEmpty();
            composer.startReplaceGroup(-1531761908);
            boolean categoriesLogChanged = composer.changedInstance(categories);
            Object categoriesLogSlot = composer.rememberedValue();
            if (categoriesLogChanged || categoriesLogSlot == emptySlot) {
                categoriesLogSlot = new PerfLogCoroutine(categories, screenStartMs, null, 0);
                composer.updateRememberedValue(categoriesLogSlot);
            }
            Function2 categoriesLogEffect = (Function2) categoriesLogSlot;
            composer.endReplaceGroup();
            // Keyed by whether categories is non-empty, so it relaunches only when the list goes
            // from empty to non-empty or back. A list that grows from 3 to 5 entries does not
            // relaunch it.
            EffectsKt.LaunchedEffect(hasCategories, categoriesLogEffect, composer, 0);
            Boolean hasItems = pageItems.size() > 0;
            composer.startReplaceGroup(-1531754151);
            boolean itemsLogChanged = composer.changedInstance(pageItems);
            Object itemsLogSlot = composer.rememberedValue();
            if (itemsLogChanged || itemsLogSlot == emptySlot) {
                itemsLogSlot = new PerfLogCoroutine(pageItems, screenStartMs, null, 1);
                composer.updateRememberedValue(itemsLogSlot);
            }
            Function2 itemsLogEffect = (Function2) itemsLogSlot;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(hasItems, itemsLogEffect, composer, 0);
            composer.startReplaceGroup(-1531745596);
            boolean categorySyncChanged = composer.changed(selectedCategoryId) | composer.changedInstance(categories)
                    | composer.changedInstance(screenModel) | composer.changed(restoredCategory) | composer.changedInstance(wheelItems);
            Object categorySyncSlot = composer.rememberedValue();
            if (categorySyncChanged || categorySyncSlot == emptySlot) {
                categorySyncSlot = new FocusRestoreCoroutine(selectedCategoryId, categories, screenModel, wheelItems, restoredCategory,
                        categoryApplied, null);
                composer.updateRememberedValue(categorySyncSlot);
            }
            Function2 categorySyncEffect = (Function2) categorySyncSlot;
            composer.endReplaceGroup();
            // Keyed by categories and selectedCategoryId. FocusRestoreCoroutine gets the wheel
            // items, restoredCategory and categoryApplied, so the wheel and the selected folder
            // are matched again after either changes.
            EffectsKt.LaunchedEffect(categories, selectedCategoryId, categorySyncEffect, composer, 0);
            ScreenArea focusAreaValue = (ScreenArea) focusArea.getValue();
            Boolean restoreDoneValue = (Boolean) initialRestoreDone.getValue();
            String focusTargetValue = (String) focusTarget.getValue();
            Integer itemCount = pageItems.size();
            SeriesGridItem gridFirst = (SeriesGridItem) CollectionsKt.firstOrNull(pageItems);
            Long gridFirstId = gridFirst != null ? Long.valueOf(gridFirst.getId()) : null;
            Boolean gridLoadedValue = (Boolean) gridLoaded.getValue();
            // Any of these ten values relaunches the grid focus restore: the focus area, restore
            // completion, focus target, category, item count, first item id, loaded flag, and the
            // preparing, prepared and minimum-count fields of the UI state.
            Object[] gridRestoreKeys = {focusAreaValue, restoreDoneValue, focusTargetValue, selectedCategoryId,
                    itemCount, gridFirstId, gridLoadedValue, unwrapUiState(uiState).preparingCategoryId, unwrapUiState(uiState).preparedCategoryId,
                    unwrapUiState(uiState).preparedMinimumCount};
            composer.startReplaceGroup(-1531711740);
            boolean gridRestoreChanged = composer.changedInstance(pageItems) | composer.changed(focusTarget)
                    | composer.changed(uiState) | composer.changed(selectedCategoryId) | composer.changed(focusArea)
                    | composer.changedInstance(screenModel) | composer.changed(gridLoadVersion) | composer.changed(gridLoaded)
                    | composer.changed(gridState);
            Object gridRestoreSlot = composer.rememberedValue();
            if (gridRestoreChanged || gridRestoreSlot == emptySlot) {
                gridRestoreSlot = new GridFocusRestoreSuspend(0, pageItems, selectedCategoryId, restoreSnapshot, screenModel,
                        restoreFocusIndex, restoreGridIndex, gridState, restoreGridOffset, focusTarget, uiState,
                        focusArea, scrollAnchor, initialRestoreDone, gridLoadVersion, gridLoaded, isRestoringFocus,
                        restoreTarget, gridFocus);
                composer.updateRememberedValue(gridRestoreSlot);
            }
            Function2 gridRestoreEffect = (Function2) gridRestoreSlot;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(gridRestoreKeys, gridRestoreEffect, composer, 0);
            Integer artworkCount = pageItems.size();
            SeriesGridItem artworkFirst = (SeriesGridItem) CollectionsKt.firstOrNull(pageItems);
            Long artworkFirstId = artworkFirst != null ? Long.valueOf(artworkFirst.getId()) : null;
            composer.startReplaceGroup(-1531633976);
            boolean artworkChanged = composer.changedInstance(pageItems);
            Object artworkSlot = composer.rememberedValue();
            if (artworkChanged || artworkSlot == emptySlot) {
                artworkSlot = new FocusReadyLogger(pageItems, null, 0);
                composer.updateRememberedValue(artworkSlot);
            }
            Function2 artworkEffect = (Function2) artworkSlot;
            composer.endReplaceGroup();
            // Keyed by item count and first item id, so a new page with different items relaunches
            // it even when it has the same number of items.
            EffectsKt.LaunchedEffect(artworkCount, artworkFirstId, artworkEffect, composer, 0);
            Object[] countingKeys = {selectedCategoryId, unwrapPageState(pageState).getCurrentPage(), pageItems,
                    (String) countingCategory.getValue(), unwrapPageState(pageState).totalPages,
                    unwrapPageState(pageState).isLoading()};
            composer.startReplaceGroup(-1531624653);
            boolean countingChanged = composer.changed(countingCategory) | composer.changed(selectedCategoryId)
                    | composer.changed(pageState) | composer.changedInstance(pageItems) | composer.changedInstance(screenModel);
            Object countingSlot = composer.rememberedValue();
            if (countingChanged || countingSlot == emptySlot) {
                countingSlot = SeriesScreenParts.countingEffect(selectedCategoryId, screenModel, countingCategory, pageState);
                composer.updateRememberedValue(countingSlot);
            }
            Function2 countingEffect = (Function2) countingSlot;
            composer.endReplaceGroup();
            // The counting effect relaunches on category, page, items, counting category,
            // totalPages and loading flag. It is rebuilt when countingCategory, the category,
            // pageState, the items or the model changes.
            EffectsKt.LaunchedEffect(countingKeys, countingEffect, composer, 0);
            Integer focusRequestKey = focusRequestVersion.getIntValue();
            Integer focusedIndexKey = focusedIndex.getIntValue();
            Integer focusCountKey = pageItems.size();
            Boolean pendingFocusValue = (Boolean) pendingFocus.getValue();
            // The focus effect relaunches when the request version, focused index, item count or
            // pending flag changes. Bumping focusRequestVersion alone is enough to relaunch it,
            // even when the index stays the same.
            Object[] focusKeys = {focusRequestKey, focusedIndexKey, focusCountKey, pendingFocusValue};
            composer.startReplaceGroup(-1531612536);
            boolean focusChanged = composer.changed(focusedIndex) | composer.changedInstance(pageItems)
                    | composer.changed(gridState);
            Object focusSlot = composer.rememberedValue();
            if (focusChanged || focusSlot == emptySlot) {
                focusSlot = SeriesScreenParts.focusEffect(pageItems, gridState, focusedIndex, pendingFocus, itemFocus);
                composer.updateRememberedValue(focusSlot);
            }
            Function2 focusEffect = (Function2) focusSlot;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(focusKeys, focusEffect, composer, 0);
            boolean inContent = (ScreenArea) focusArea.getValue() == ScreenArea.CONTENT;
            composer.startReplaceGroup(-1531589832);
            boolean backChanged = composer.changedInstance(screenModel) | composer.changed(focusArea)
                    | composer.changed(focusTarget) | composer.changed(restoredCategory)
                    | composer.changed(selectedCategoryId);
            Object backSlot = composer.rememberedValue();
            if (backChanged || backSlot == emptySlot) {
                backSlot = new CategoryNavAction(screenModel, selectedCategoryId, focusArea, focusTarget, isRestoringFocus,
                        restoreTarget, restoredCategory, contentVersion, 0);
                composer.updateRememberedValue(backSlot);
            }
            Function0 onBack = (Function0) backSlot;
            composer.endReplaceGroup();
            // The back handler is enabled only while focusArea is CONTENT. In any other area it is
            // disabled, and back presses go to the next enabled handler. CategoryNavAction
            // receives every state it needs to move focus out of the content area.
            BackHandlerKt.BackHandler(inContent, onBack, composer, 0, 0);
            SeriesPageState pageStateValue = unwrapPageState(pageState);
            Integer startCountKey = startCount.getIntValue();
            composer.startReplaceGroup(-1531543221);
            boolean reloadChanged = composer.changedInstance(screenModel) | composer.changed(pageState);
            Object reloadSlot = composer.rememberedValue();
            if (reloadChanged || reloadSlot == emptySlot) {
                reloadSlot = new SuspendActionLambda(screenModel, pageState, null, 16);
                composer.updateRememberedValue(reloadSlot);
            }
            Function2 reloadEffect = (Function2) reloadSlot;
            composer.endReplaceGroup();
            // Keyed by the whole page state value and by startCount. A new page state, or a new
            // lifecycle start counted by ObserveScreenStart, relaunches the reload effect.
            EffectsKt.LaunchedEffect(pageStateValue, startCountKey, reloadEffect, composer, 0);
            composer.startReplaceGroup(-1531533926);
            Object previousTokenSlot = composer.rememberedValue();
            if (previousTokenSlot == emptySlot) {
                // The previous catalogRevision is captured once, from the first page state seen.
                // pageLoadedEffect gets this holder and the current revision, so it can tell when
                // a new catalogue revision has arrived.
                previousTokenSlot = ComposeRuntimeCompat.mutableStateOf(unwrapPageState(pageState).catalogRevision);
                composer.updateRememberedValue(previousTokenSlot);
            }
            MutableState previousPageToken = (MutableState) previousTokenSlot;
            composer.endReplaceGroup();
            Long pageTokenKey = unwrapPageState(pageState).catalogRevision;
            Boolean pageLoadingKey = unwrapPageState(pageState).isLoading();
            composer.startReplaceGroup(-1531528765);
            boolean pageLoadedChanged = composer.changed(pageState) | composer.changed(focusArea)
                    | composer.changedInstance(pageItems) | composer.changed(restoredCategory)
                    | composer.changed(selectedCategoryId) | composer.changedInstance(screenModel) | composer.changed(focusedIndex);
            Object pageLoadedSlot = composer.rememberedValue();
            if (pageLoadedChanged || pageLoadedSlot == emptySlot) {
                pageLoadedSlot = SeriesScreenParts.pageLoadedEffect(pageItems, screenModel, pageState, previousPageToken,
                        focusArea, contentVersion, focusedGridItem, pendingFocus, focusedIndex,
                        focusRequestVersion);
                composer.updateRememberedValue(pageLoadedSlot);
            }
            Function2 pageLoadedEffect = (Function2) pageLoadedSlot;
            composer.endReplaceGroup();
            // Relaunches on a new catalogue revision, a change of the loading flag, or a new item
            // list. The effect is given the state holders it writes: focusedGridItem,
            // pendingFocus, focusedIndex, focusRequestVersion and contentVersion.
            EffectsKt.LaunchedEffect(pageTokenKey, pageLoadingKey, pageItems, pageLoadedEffect, composer, 0);
            SeriesGridItem openFirst = (SeriesGridItem) CollectionsKt.firstOrNull(pageItems);
            Long openFirstId = openFirst != null ? Long.valueOf(openFirst.getId()) : null;
            composer.startReplaceGroup(-1531494779);
            boolean openChanged = composer.changed(restoreKey) | composer.changed(selectedCategoryId)
                    | composer.changedInstance(pageItems) | composer.changedInstance(screenModel);
            Object openSlot = composer.rememberedValue();
            if (openChanged || openSlot == emptySlot) {
                openSlot = new FocusRestoreCoroutine(selectedCategoryId, pageItems, restoreSnapshot, screenModel, restoreKey,
                        focusedGridItem, null, 1);
                composer.updateRememberedValue(openSlot);
            }
            Function2 openEffect = (Function2) openSlot;
            composer.endReplaceGroup();
            // Keyed by category and first item id, so opening a different folder or getting a
            // different first page relaunches it. FocusRestoreCoroutine variant 1 reads restoreKey
            // and the restore snapshot.
            EffectsKt.LaunchedEffect(selectedCategoryId, openFirstId, openEffect, composer, 0);
            composer.startReplaceGroup(-1531481607);
            boolean scrollSaveChanged = composer.changed(gridState) | composer.changedInstance(screenModel);
            Object scrollSaveSlot = composer.rememberedValue();
            if (scrollSaveChanged || scrollSaveSlot == emptySlot) {
                scrollSaveSlot = new tasks.SuspendActionLambda(gridState, screenModel, null, 17);
                composer.updateRememberedValue(scrollSaveSlot);
            }
            Function2 scrollSaveEffect = (Function2) scrollSaveSlot;
            composer.endReplaceGroup();
            // Keyed by the LazyGridState object. The effect runs as long as that state stays the
            // same and is given both gridState and screenModel.
            EffectsKt.LaunchedEffect(gridState, scrollSaveEffect, composer, 0);
            SeriesGridItem focusedValue = (SeriesGridItem) focusedGridItem.getValue();
            String focusedRemoteId = focusedValue != null ? focusedValue.getRemoteId() : null;
            composer.startReplaceGroup(-1531468684);
            Object detailsSlot = composer.rememberedValue();
            if (detailsSlot == emptySlot) {
                detailsSlot = new tasks.SuspendActionLambda(focusedGridItem, focusedDetails, null, 18);
                composer.updateRememberedValue(detailsSlot);
            }
            Function2 detailsEffect = (Function2) detailsSlot;
            composer.endReplaceGroup();
            // The details lookup is made once, keyed by the focused item's remoteId. A null
            // remoteId is also a key, so clearing the focus relaunches it as well.
            EffectsKt.LaunchedEffect(focusedRemoteId, detailsEffect, composer, 0);
            // In touch mode no tile takes the focus (SeriesFocusRestoreAction never runs): the panel's item is loaded
            // once it is shown, so its genre and synopsis show too.
            EffectsKt.LaunchedEffect(focusedRemoteId, SeriesScreenParts.focusedDetailsEffect(focusedGridItem, screenModel), composer, 0);
            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1f);
            resultModel = screenModel;
            // The content lambda is stored under a fixed key and receives every state holder and
            // callback built above. SeriesListContent is the only reader of several of them, such
            // as stripRow, loadedPages, markedIds and recoveredArtwork.
            BoxWithConstraintsKt.BoxWithConstraints(ComposeFoundationCompat.background(fillModifier, ComposeUiCompat.getBlack()), null, false,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1278417619, true,
                            new SeriesListContent(isMobile, selectedCategoryId, stripFocus, stripFocusedPage, onPageSelected,
                                    pageState, stripVisible, pageItems, focusTarget, countingCategory,
                                    initialRestoreDone, scrollAnchor, categoryFocus, categories, wheelItems,
                                    restoredCategory, screenModel, focusArea, uiState, contentVersion, focusedDetails,
                                    recoveredArtwork, focusedSeriesInfo, catalogOpenError, stripRow, onNavigate,
                                    folderName, focusedIndex, searchFocus, expandedChange, filterFocus, stripRequested,
                                    pendingFocus, focusRequestVersion, loggedPage, loadedPages, gridState,
                                    swipeModifier, markedIds, gridLoadVersion, gridLoaded, onOpen, gridFocus,
                                    itemFocus, isRestoringFocus, restoreTarget, lastSettledIndex, focusedGridItem),
                            composer, 54),
                    composer, 3078, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the resolved callback and model, together with the
            // caller's original changed and defaults values, so a later restart re-enters with the
            // same inputs.
            Function2 finalExpandedChange = expandedChange;
            SeriesListViewModel finalModel = resultModel;
            scope.updateScope(new app.ui.playlist.AppComponent(onOpen, onNavigate, finalExpandedChange, finalModel, changed, defaults));
        }
    }

    /**
     * Compares the lifecycle state with the last value in wasStarted.element and acts only on a
     * transition. Repeated calls in the same state do nothing.
     */
    public static final void ObserveScreenStart(Lifecycle lifecycle, Ref.BooleanRef wasStarted,
            SeriesListViewModel model, MutableIntState startCount) {
        boolean started;
        // Comparing against STARTED counts both STARTED and RESUMED as started, because lifecycle
        // states are ordered. A move from STARTED to RESUMED is therefore no transition.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            started = true;
        } else {
            started = false;
        }
        if (started != wasStarted.element) {
            wasStarted.element = started;
            // On a start, the model is told first, and then startCount goes up by one, which
            // relaunches the reload effect in SeriesScreen. On a stop, only onScreenStopped is
            // called, and startCount keeps its value.
            if (started) {
                model.onScreenStarted();
                startCount.setIntValue(startCount.getIntValue() + 1);
                return;
            }
            model.onScreenStopped();
        }
    }

    /**
     * These two casts assume the collected flows hold SeriesUiState and SeriesPageState. Any other
     * value type would fail here with ClassCastException.
     */
    public static final SeriesUiState unwrapUiState(MutableState state) {
        return (SeriesUiState) state.getValue();
    }

    public static final SeriesPageState unwrapPageState(MutableState state) {
        return (SeriesPageState) state.getValue();
    }

    /**
     * Each of these setters writes one value into the state it is given, without checking which
     * state that is. advanceTvStrip, for example, uses setGridOffset to bump a request counter.
     */
    public static final void setSearchExpanded(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final void setGridIndex(MutableIntState state, int value) {
        state.setIntValue(value);
    }

    public static final void setFilterVisible(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final void setGridOffset(MutableIntState state, int value) {
        state.setIntValue(value);
    }

    public static final void setRowIndex(MutableIntState state, int value) {
        state.setIntValue(value);
    }

    public static final void setCategoryOpen(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Hides the page strip and moves the focused index to the last column of the chosen row. row
     * is clamped to 0 or 1, so the index is 5 or 11; row 3 becomes 1 and gives 11. Unlike
     * advanceTvStrip, the index is not clamped to the item count and no request version is bumped.
     */
    public static final void exitTvStrip(MutableState stripVisible, MutableIntState stripRow, MutableIntState focusedIndex,
            MutableState pageState, int row) {
        stripVisible.setValue(Boolean.FALSE);
        stripRow.setIntValue(RangesKt.coerceIn(row, 0, 1));
        setRowIndex(focusedIndex, RangesKt.coerceIn(row, 0, 1) * 6 + 5);
        // The log line records the clamped row and the current page under the ORBIT-PAGE tag. Page
        // state is read directly from the holder at call time.
        Log.i("ORBIT-PAGE",
                "screen=SERIES event=tv-strip-exit row=" + RangesKt.coerceIn(row, 0, 1)
                        + " page=" + ((SeriesPageState) pageState.getValue()).currentPage);
    }

    public static final void setStripPage(MutableIntState state, int value) {
        state.setIntValue(value);
    }

    public static final void setRefreshing(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final void advanceTvStrip(List items, MutableState stripVisible, MutableIntState focusedIndex,
            MutableIntState requestVersion, int row) {
        // With no items, the method returns at once, without hiding the strip or moving the
        // focused index.
        if (items.isEmpty()) {
            return;
        }
        // Last column of the chosen row, clamped to the last item.
        int target = RangesKt.coerceIn(row, 0, 1) * 6 + 5;
        int lastIndex = CollectionsKt.getLastIndex(items);
        // The target is capped at the last index. For example, with 8 items and row 1, the target
        // 11 becomes 7, and with row 0, the target 5 stays 5.
        int clamped = target > lastIndex ? lastIndex : target;
        stripVisible.setValue(Boolean.FALSE);
        setGridIndex(focusedIndex, clamped);
        // The request version goes up by one after the index is set. When the caller passes
        // SeriesScreen's focusRequestVersion, that changes a key of the focus effect and
        // relaunches it.
        setGridOffset(requestVersion, requestVersion.getIntValue() + 1);
    }
}
