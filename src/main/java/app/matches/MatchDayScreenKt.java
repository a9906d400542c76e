/*
 * Builds the match day screen with Jetpack Compose. matchDayScreen gets a view model through Hilt,
 * collects its UI state and passes each value down. leagueSelector turns the league list into
 * country headers and league rows. matchBody stacks the day tabs (leagueList), a header row and
 * matchContent, which shows a prompt, a loader, an error with retry, an empty notice or the match
 * list. User choices travel back up through function references bound to the view model's
 * selectLeague, selectDay and retryMatches. Each composable computes a change mask, skips when its
 * inputs are unchanged, and registers a restart lambda.
 */
package app.matches;


import app.filter.ViewModelReference;
import app.shadow.FocusBorders;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.AnimatableKt;
import app.player.ui.KeyEventFilter;
import app.ui.playlist.KeyPressHandler;
import app.series.StateUpdateLambda;
import app.parental.StateUpdateCallback;
import app.actions.ContentLambda;
import app.filter.FilterActions;
import app.parental.DialogLambda;
import app.parental.LockedChannelsContent;
import app.parental.SwitchFunction;
import app.tasks.NavContentRenderer;
import app.ui.playlist.ChannelContentWrapper;
import androidx.compose.foundation.lazy.LazyDslKt;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.compat.CoilCompat;
import app.compat.tv.TvMaterialCompat;
import app.search.SearchFocus;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.FunctionReference;
import kotlin.text.StringsKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.animation.core.Animatable;






import com.quavezo.player.feature.matchday.MatchDayViewModel;

import androidx.compose.runtime.internal.ComposableLambda;









import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;





import java.util.TimeZone;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;





import androidx.compose.foundation.layout.Arrangement;







import motion.MotionSettings;





import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import scaling.ScaleEffect;
import scaling.ScaleLayer;








import androidx.compose.runtime.EffectsKt;

/**
 * Match day screen: league panel, day tabs, league header and the match list.
 */
public abstract class MatchDayScreenKt {
    public static final int stable;
    /**
     * Shared accent colour. It is used for focus fills and borders, the selected day's short date,
     * kickoff times and the cached-schedule note. Borders and fills often apply it at a reduced
     * alpha through ComposeUiCompat.copy.
     */
    public static final long primaryColor;

    static {
        stable = 0;
        primaryColor = ColorKt.Color(4287823658L);
    }

    /**
     * Draws one line of 15sp text centred in a box that fills its parent. matchContent uses it for
     * the league prompt and the empty notice. Only the text takes part in skipping, so a pass with
     * equal text and a skipping composer emits nothing new.
     */
    public static final void sectionTitle(String text, Composer composer, int changed) {
        composer.startRestartGroup(-721062595);
        int dirty;
        // The text slot is compared only when the caller left its two bits empty. composer.changed
        // compares by equality and yields 4 for different or 2 for same. matchContent passes 6 for
        // its literal prompt, so that call never runs the comparison.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Skips only when the slot reads "same" (2) and the force bit (1) is clear. For example,
        // dirty 2 masks to 2 and skips, while dirty 4 masks to 0 and the box is emitted again.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifierRoot = Modifier.Companion;
            Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            modifierRoot.then(fillMax);
            MeasurePolicy boxRule = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key into an int by XOR-ing its high and low halves. For
            // example, 0x0000000100000002 becomes 3. The node receives this value through
            // setCompositeKeyHash below.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMax);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // While inserting, meaning the first composition at this position, a new layout node
            // is built from the factory. Otherwise the existing node is reused. The measure
            // policy, composition locals, key hash and modifier are then written to it. Each
            // startReusableNode needs a matching endNode after the children, or later children
            // attach to the wrong parent.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, boxRule, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            TvMaterialCompat.Text(text, null, ColorKt.Color(4290363856L), TextUnitKt.getSp(15), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                    null, null, 131058, composer, dirty & 0xe | 0xd80, 0);
            composer.endNode();
        }
        // endRestartGroup returns null when no restartable state was read. Otherwise the scope
        // stores a lambda holding the same text and the original flags, so the runtime can re-run
        // this function alone.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda(changed, 2, text));
        }
    }

    /**
     * Row of day tabs; each tab remembers its own focus state.
     */
    public static final void leagueList(UiState state, List focusTargets, Function1 onSelectDay, Composer composer,
            int changed) {
        // Lays out a 56dp row of equally weighted tabs, spaced 7dp apart, one per entry of
        // state.days in list order. Tab i is wired to focusTargets.get(i), so focusTargets must
        // hold at least as many requesters as there are days. matchDayScreen supplies seven.
        composer.startRestartGroup(608797726);
        // All three arguments are compared on every pass, and any bits from the caller are OR-ed
        // in. changedInstance compares by identity, so a new UiState object counts as changed even
        // when its contents are equal.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(focusTargets) ? 32 : 16)
                | (composer.changedInstance(onSelectDay) ? 256 : 128);
        // 0x93 keeps the force bit and the low "same" bit of each of the three slots. 146 means
        // the slots reported 2, 16 and 128. If only onSelectDay changed, its slot holds 256 and
        // bit 7 drops out. The masked value becomes 18, so the row is rebuilt.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier rowModifier = ComposeFoundationCompat.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 56);
            Arrangement.HorizontalOrVertical spacing = ComposeFoundationCompat.spacedBy(7);
            MeasurePolicy rowRule = RowKt.rowMeasurePolicy(spacing, Alignment.Companion.getTop(), composer, 6);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, rowRule, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // A replace group wraps the loop, so the runtime can treat a different number of tabs
            // between passes as one replaced region. Without it, later slots would shift.
            composer.startReplaceGroup(-1617904069);
            Iterator iterator = state.days.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index is an int counter. If it wrapped past Integer.MAX_VALUE it would turn
                // negative, and the loop stops with an exception instead of indexing focusTargets
                // with it.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Day day = (Day) next;
                String date = day.apiDate;
                // Each tab keeps its own focus flag, remembered at its position. The flag is
                // replaced by a fresh false state whenever the apiDate at that position changes,
                // so a tab that now shows another day never inherits the old highlight.
                composer.startReplaceGroup(66970764);
                boolean dateChanged = composer.changed(date);
                Object focused = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (!dateChanged) {
                    if (focused == empty) {
                        focused = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(focused);
                    }
                } else {
                    focused = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(focused);
                }
                MutableState focusState = (MutableState) focused;
                composer.endReplaceGroup();
                // A tab counts as selected when its apiDate equals the selected day's apiDate. The
                // comparison dereferences state.selectedDay, so that field must be non-null
                // whenever days are listed.
                boolean selected = day.apiDate.equals(state.selectedDay.apiDate);
                if (!(1.0F > 0.0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // A weight of 1 with fill set gives every tab an equal share of the row width. For
                // example, seven tabs in a 700dp row would split about 658dp after the six 7dp
                // gaps, roughly 94dp each.
                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                // Attaches the requester at the same index, so code holding focusTargets can move
                // focus to a specific tab.
                Modifier withTarget = FocusRequesterModifierKt.focusRequester(SizeKt.fillMaxHeight(weight, 1.0F),
                        (FocusRequester) focusTargets.get(index));
                boolean isFocused = (Boolean) focusState.getValue();
                float radius = 10;
                RoundedCornerShape shape = ComposeFoundationCompat.RoundedCornerShape(radius);
                float focusedBorder = 2;
                // The focus-border modifier receives the live focus flag, the 10dp shape and a 2dp
                // width. The chain is then clipped to the same rounded shape, so the fill and
                // border drawn afterwards stay inside the corners.
                Modifier clipped = ClipKt.clip(FocusBorders.focusBorderFull(withTarget, isFocused, shape, null, focusedBorder, 12),
                        ComposeFoundationCompat.RoundedCornerShape(radius));
                boolean isFocusedNow = (Boolean) focusState.getValue();
                long accent = primaryColor;
                float alpha;
                long fill;
                // Focus takes precedence over selection. A focused tab gets the accent at 22%
                // alpha, a selected but unfocused tab gets the accent at 10%, and any other tab
                // gets a fixed colour. For example, the selected tab that also holds focus shows
                // 22%, not 10%.
                if (isFocusedNow) {
                    alpha = 0.22F;
                    fill = ComposeUiCompat.copy(accent, alpha);
                } else if (!selected) {
                    fill = ColorKt.Color(3339785760L);
                } else {
                    alpha = 0.1F;
                    fill = ComposeUiCompat.copy(accent, alpha);
                }
                // The border is 2dp while focused and 1dp otherwise. It uses the accent when the
                // tab is focused or selected, and a fixed colour only when it is neither.
                Modifier bordered = ComposeFoundationCompat.border(ComposeFoundationCompat.background(clipped, fill, RectangleShapeKt.getRectangleShape()),
                        ((Boolean) focusState.getValue()).booleanValue() ? focusedBorder : 1, !((Boolean) focusState.getValue()).booleanValue() && !selected ? ColorKt.Color(1030848666)
                                : accent, ComposeFoundationCompat.RoundedCornerShape(radius));
                // The focus-change callback is remembered per focus-state object. It is rebuilt
                // only when that state is replaced, as happens after the tab's apiDate changes, so
                // the modifier keeps an equal callback across ordinary passes.
                composer.startReplaceGroup(66993303);
                boolean stateChanged = composer.changed(focusState);
                Object focusCallback = composer.rememberedValue();
                focusBlock: {
                    if (!stateChanged) {
                        if (focusCallback != empty) {
                            break focusBlock;
                        }
                    }
                    focusCallback = new StateUpdateLambda(focusState, 28);
                    composer.updateRememberedValue(focusCallback);
                }
                composer.endReplaceGroup(); Modifier focusAware = FocusChangedModifierKt.onFocusChanged(bordered, (Function1) focusCallback);
                        composer.startReplaceGroup(66995405);
                int selectBits = dirty & 0x380;
                // The non-short-circuit | makes composer.changed(day) run on every pass. Each changed()
                // call reads a slot, so skipping it whenever the callback changed would shift
                // every remembered value after it.
                boolean keyChanged = selectBits == 256 | composer.changed(day);
                Object keyHandler = composer.rememberedValue();
                keyBlock: {
                    if (!keyChanged) {
                        if (keyHandler != empty) {
                            break keyBlock;
                        }
                    }
                    // The key handler holds onSelectDay and this Day. It is rebuilt when the
                    // callback's slot reads 256 (changed) or the Day differs. Otherwise the
                    // remembered instance is reused.
                    keyHandler = new SwitchFunction(onSelectDay, 25, day);
                    composer.updateRememberedValue(keyHandler);
                }
                Function1 onKey = (Function1) keyHandler;
                composer.endReplaceGroup();
                Modifier withKeys = KeyInputModifierKt.onKeyEvent(focusAware, onKey);
                composer.startReplaceGroup(67003897);
                boolean callbackChanged = selectBits == 256;
                // composer.changed(day) comes first and is joined with | so its slot is read even when
                // the callback already reported a change.
                boolean clickChanged = composer.changed(day) | callbackChanged;
                Object clickHandler = composer.rememberedValue();
                clickBlock: {
                    if (!clickChanged) {
                        if (clickHandler != empty) {
                            break clickBlock;
                        }
                    }
                    // The click handler is a separate remembered Function0 built from the same
                    // callback and Day, so both clicks and key events can report this day.
                    clickHandler = new app.text2.ActionRunner(onSelectDay, 17, day);
                    composer.updateRememberedValue(clickHandler);
                }
                Function0 onClick = (Function0) clickHandler;
                composer.endReplaceGroup();
                // The tab is clickable, with the click handler above, and focusable with no
                // interaction source. The focus-change and key callbacks sit earlier in the same
                // chain.
                Modifier tabModifier = FocusableKt.focusable(ComposeFoundationCompat.clickable(withKeys,
                        onClick), true, null);
                MeasurePolicy columnRule = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), composer, 54);
                long itemKeyHash = composer.getCompositeKeyHashCode();
                int itemHash = (int) (itemKeyHash ^ itemKeyHash >>> 32);
                CompositionLocalMap itemLocals = composer.getCurrentCompositionLocalMap();
                Modifier itemMaterialized = ComposedModifierKt.materializeModifier(composer, tabModifier);
                Function0 itemFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(itemFactory);
                } else {
                    composer.useNode();
                }
                ComposeRuntimeCompat.set(composer, columnRule, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeRuntimeCompat.set(composer, itemLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeRuntimeCompat.init(composer, itemHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposeRuntimeCompat.set(composer, itemMaterialized, ComposeUiNode.Companion.getSetModifier());
                String label = day.label;
                long white = ComposeUiCompat.getWhite();
                long labelSize = TextUnitKt.getSp(12);
                // The day label is 12sp white, bold for the selected day and medium otherwise. The
                // short date below it is 10sp, in the accent colour when selected and a fixed
                // colour otherwise.
                TvMaterialCompat.Text(label, null, white, labelSize, 0, selected ? FontWeight.Companion.getBold() : FontWeight.Companion.getMedium(), null, 0L, null, 0,
                        0L, 0, false, 1, 0, null, null, 122834, composer, 3456, 3072);
                TvMaterialCompat.Text(day.shortDate, null, selected ? accent : ColorKt.Color(4288522426L), TextUnitKt.getSp(10), 0, null,
                        null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 3072, 0);
                composer.endNode();
                // index advances only after the tab is emitted, keeping it aligned with
                // focusTargets for the next day.
                index = nextIndex;
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the state, the focus targets, the callback and the original
            // flags, so a re-run uses the same inputs.
            scope.updateScope(new MatchDayRestart(state, focusTargets, onSelectDay, changed, 15));
        }
    }

    /**
     * Focusable button with a glow and accent border while focused.
     */
    public static final void iconButton(Modifier modifier, Function0 onClick, ComposableLambda content,
            Composer composer, int changed) {
        // Content receives the Box scope and is centred. The button has no size of its own, so
        // callers set one through modifier: 36dp square in topBar, and 120 by 38dp in
        // matchContent.
        composer.startRestartGroup(89461915);
        int dirty;
        // Each argument is compared only when the caller left its slot empty: modifier by
        // equality, onClick and content by identity. topBar and matchContent both supply bits for
        // all three slots, so none of these comparisons run for them.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // Four-slot skip test written for three slots. 146 is 2 + 16 + 128, the "same" value for
        // modifier, onClick and content. Any changed argument clears its low bit and forces a
        // rebuild.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(954601479);
            // The focus flag is remembered with no key, so it lives as long as this button's
            // position in the composition.
            Object focused = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (focused == empty) {
                focused = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(focused);
            }
            MutableState focusState = (MutableState) focused;
            composer.endReplaceGroup();
            boolean isFocused = (Boolean) focusState.getValue();
            float radius = 9;
            RoundedCornerShape shape = ComposeFoundationCompat.RoundedCornerShape(radius);
            float focusedBorder = 2;
            Modifier clipped = ClipKt.clip(FocusBorders.focusBorderFull(modifier, isFocused, shape, null, focusedBorder, 12),
                    ComposeFoundationCompat.RoundedCornerShape(radius));
            boolean isFocusedNow = (Boolean) focusState.getValue();
            long accent = primaryColor;
            // When focused, the fill is the accent at 20% alpha with a 2dp accent border. When
            // unfocused, the fill and the 1dp border use fixed colours.
            Modifier bordered = ComposeFoundationCompat.border(ComposeFoundationCompat.background(clipped,
                            isFocusedNow ? ComposeUiCompat.copy(accent, 0.2F) : ColorKt.Color(3423737891L), RectangleShapeKt.getRectangleShape()), !((Boolean) focusState.getValue()).booleanValue() ? 1 : focusedBorder, !((Boolean) focusState.getValue()).booleanValue() ? ColorKt.Color(1146249846) : accent, ComposeFoundationCompat.RoundedCornerShape(radius));
            composer.startReplaceGroup(954614943);
            Object focusCallback = composer.rememberedValue();
            // The focus callback only captures the focus state. That state is never replaced here,
            // so the callback is created once.
            if (focusCallback == empty) {
                focusCallback = new StateUpdateCallback(focusState, 0);
                composer.updateRememberedValue(focusCallback);
            }
            composer.endReplaceGroup(); Modifier focusAware = FocusChangedModifierKt.onFocusChanged(bordered, (Function1) focusCallback);
                    composer.startReplaceGroup(954616678);
            // A slot 1 value of 32 means onClick changed, so the key filter built from it is
            // rebuilt. With 16 the remembered filter is reused.
            int clickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object keyHandler = composer.rememberedValue();
            if (clickChanged != 0 || keyHandler == empty) {
                keyHandler = new KeyEventFilter(onClick, 9);
                composer.updateRememberedValue(keyHandler);
            }
            Function1 onKey = (Function1) keyHandler;
            composer.endReplaceGroup();
            // The same onClick goes to the key filter and to clickable. The box is then made
            // focusable with no interaction source.
            Modifier buttonModifier = FocusableKt.focusable(ComposeFoundationCompat.clickable(KeyInputModifierKt.onKeyEvent(focusAware, onKey), onClick), true, null);
            int contentFlags = dirty << 3 & 0x1c00 | 0x30;
            MeasurePolicy boxRule = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, buttonModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, boxRule, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // Example: content changed gives 256. 256 << 3 = 2048, OR 0x30 = 2096, >> 6 = 32, &
            // 0x70 = 32, OR 6 = 38. The lambda sees its slot 1 as changed and its scope argument
            // as unchanging.
            Integer blockFlags = contentFlags >> 6 & 0x70 | 6;
            content.invoke(BoxScopeInstance.INSTANCE, composer, blockFlags);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChannelContentWrapper(changed, 1, content, onClick, modifier));
        }
    }

    /**
     * One league entry; scales up while focused unless the device reduces motion.
     */
    public static final void leagueItem(League league, boolean selected, Function0 onClick, Function0 onMoveFocus,
            Composer composer, int changed) {
        // Renders a full-width 48dp row: an optional 28dp logo, then the league name taking the
        // remaining width. Selection comes from the caller, and focus is tracked locally.
        composer.startRestartGroup(351671044);
        // All four arguments are compared on every pass: league and selected by equality, the two
        // callbacks by identity. 0x493 masks the force bit plus each slot's low bit. 1170 is 2 +
        // 16 + 128 + 1024, meaning every slot reports "same".
        int dirty = changed | (composer.changed(league) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changedInstance(onMoveFocus) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String id = league.id;
            // The focus flag is keyed on league.id rather than position alone. When a different
            // league id reaches this position, the flag restarts as false.
            composer.startReplaceGroup(115820969);
            boolean idChanged = composer.changed(id);
            Object focused = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (!idChanged) {
                if (focused == empty) {
                    focused = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(focused);
                }
            } else {
                focused = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(focused);
            }
            MutableState focusState = (MutableState) focused;
            composer.endReplaceGroup();
            // The reduced-motion setting is read on every pass. It decides whether
            // animateFloatAsState runs at all, and it is also handed to ScaleEffect and used as an
            // effect key.
            boolean reduceMotion = MotionSettings.isReduced();
            // The animated call sits in its own replace group that is always opened and closed.
            // Toggling reduced motion therefore replaces only this group's slots, instead of
            // shifting every remembered value after it.
            composer.startReplaceGroup(115825488);
            float scale = 1.0F;
            if (!reduceMotion) {
                // Targets 1.045 while focused and 1.0 otherwise, over 140 ms with fast-out-slow-in
                // easing and a 0.01 visibility threshold. For example, gaining focus moves the
                // scale from 1.0 toward 1.045, so a row 300 units wide is drawn about 313.5 wide.
                scale = ((Number) AnimateAsStateKt.animateFloatAsState(
                        ((Boolean) focusState.getValue()).booleanValue() ? 1.045F : 1.0F,
                        AnimationSpecKt.tween(140, 0, EasingKt.getFastOutSlowInEasing()), 0.01F, "leagueFocusScale", null, composer, 3120, 20).getValue()).floatValue();
            }
            composer.endReplaceGroup();
            String animationKey = league.id;
            // A second scale source: an Animatable starting at 1.0 with a 0.01 threshold. It is
            // recreated whenever league.id changes and is handed to both the launched effect and
            // the graphics layer.
            composer.startReplaceGroup(115829698);
            boolean keyChanged = composer.changed(animationKey);
            Object animated = composer.rememberedValue();
            if (!keyChanged) {
                if (animated == empty) {
                    animated = AnimatableKt.Animatable(1.0F, 0.01F);
                    composer.updateRememberedValue(animated);
                }
            } else {
                animated = AnimatableKt.Animatable(1.0F, 0.01F);
                composer.updateRememberedValue(animated);
            }
            Animatable animatable = (Animatable) animated;
            composer.endReplaceGroup();
            Boolean focusedValue = (Boolean) focusState.getValue();
            Boolean reduceMotionKey = reduceMotion;
            composer.startReplaceGroup(115832511);
            // The three checks are joined with a non-short-circuit OR, so every slot is read on
            // each pass. The effect is rebuilt when reduceMotion, the focus-state object or the
            // Animatable instance changes.
            boolean effectChanged = composer.changed(reduceMotion) | composer.changed(focusState) | composer.changedInstance(animatable);
            Object effect = composer.rememberedValue();
            effectBlock: {
                if (!effectChanged) {
                    if (effect != empty) {
                        break effectBlock;
                    }
                }
                effect = new ScaleEffect(reduceMotion, animatable, focusState, null, 4);
                composer.updateRememberedValue(effect);
            }
            Function2 effectAction = (Function2) effect;
            composer.endReplaceGroup();
            // LaunchedEffect cancels and restarts its coroutine whenever the focus value or
            // reduceMotion changes. It is keyed on the Boolean value, not the state object, so
            // every focus change restarts it.
            EffectsKt.LaunchedEffect(focusedValue, reduceMotionKey, effectAction, composer, 0);
            Modifier modifierRoot = Modifier.Companion;
            Modifier rowSize = ComposeFoundationCompat.height(SizeKt.fillMaxWidth(modifierRoot, 1.0F), 48);
            composer.startReplaceGroup(115847227);
            // The layer block is rebuilt whenever the animated float differs. While the tween
            // runs, each frame's recomposition brings a new value, so a new ScaleLayer is
            // remembered each time.
            boolean layerChanged = composer.changed(scale) | composer.changedInstance(animatable);
            Object layer = composer.rememberedValue();
            layerBlock: {
                if (!layerChanged) {
                    if (layer != empty) {
                        break layerBlock;
                    }
                }
                layer = new ScaleLayer(scale, 2, animatable);
                composer.updateRememberedValue(layer);
            }
            Function1 layerCallback = (Function1) layer;
            composer.endReplaceGroup();
            Modifier scaled = GraphicsLayerModifierKt.graphicsLayer(rowSize, layerCallback);
            boolean isFocused = (Boolean) focusState.getValue();
            float radius = 10;
            RoundedCornerShape shape = ComposeFoundationCompat.RoundedCornerShape(radius);
            float focusedBorder = (float) 1.5;
            Modifier clipped = ClipKt.clip(FocusBorders.focusBorderFull(scaled, isFocused, shape, null, focusedBorder, 12),
                    ComposeFoundationCompat.RoundedCornerShape(radius));
            boolean isFocusedNow = (Boolean) focusState.getValue();
            long accent = primaryColor;
            // A focused row uses a fixed fill colour. An unfocused but selected row uses the
            // accent at 10%, and any other row uses another fixed colour. The border is a 1.5dp
            // accent only while focused and a 1dp fixed colour otherwise, so selection alone
            // changes only the fill.
            Modifier bordered = ComposeFoundationCompat.border(ComposeFoundationCompat.background(clipped,
                    isFocusedNow ? ColorKt.Color(4280759068L)
                            : selected ? ComposeUiCompat.copy(accent, 0.1F) : ColorKt.Color(1376786210), RectangleShapeKt.getRectangleShape()), ((Boolean) focusState.getValue()).booleanValue() ? focusedBorder : 1, !((Boolean) focusState.getValue()).booleanValue() ? ColorKt.Color(624839263) : accent, ComposeFoundationCompat.RoundedCornerShape(radius));
            composer.startReplaceGroup(115866486);
            boolean stateChanged = composer.changed(focusState);
            Object focusCallback = composer.rememberedValue();
            focusBlock: {
                if (!stateChanged) {
                    if (focusCallback != empty) {
                        break focusBlock;
                    }
                }
                focusCallback = new StateUpdateLambda(focusState, 27);
                composer.updateRememberedValue(focusCallback);
            }
            composer.endReplaceGroup(); Modifier focusAware = FocusChangedModifierKt.onFocusChanged(bordered, (Function1) focusCallback);
                    composer.startReplaceGroup(115868376);
            // Each callback is tested against its own slot: onMoveFocus changed reads 2048 under
            // 0x1c00, and onClick changed reads 256 under 0x380. Either one rebuilds the key
            // handler, which holds both.
            int handlersChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object keyHandler = composer.rememberedValue();
            keyBlock: {
                if (handlersChanged == 0) {
                    if (keyHandler != empty) {
                        break keyBlock;
                    }
                }
                keyHandler = new KeyPressHandler(onClick, onMoveFocus, 1);
                composer.updateRememberedValue(keyHandler);
            }
            Function1 onKey = (Function1) keyHandler;
            composer.endReplaceGroup();
            // The horizontal padding reuses the value 10 from radius. Padding comes after the
            // border and focus modifiers in the chain, so it insets the logo and name rather than
            // the border.
            Modifier rowModifier = ComposeFoundationCompat.padding(FocusableKt.focusable(ComposeFoundationCompat.clickable(KeyInputModifierKt.onKeyEvent(focusAware, onKey), onClick), true, null), radius, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowRule = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, rowRule, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-722795323);
            String logo = league.imageUrl;
            // The logo and its 9dp gap appear only when imageUrl is non-null and not blank. An
            // empty or whitespace-only URL leaves the name flush with the padding.
            if (logo != null && !StringsKt.isBlank(logo)) {
                String logoUrl = league.imageUrl;
                CoilCompat.AsyncImage(logoUrl, null, ComposeFoundationCompat.size(modifierRoot, 28), ContentScale.Companion.getFit(), composer, 0);
                SpacerKt.Spacer(ComposeFoundationCompat.width(modifierRoot, 9), composer, 0);
            }
            composer.endReplaceGroup();
            String title = league.name;
            long white = ComposeUiCompat.getWhite();
            long titleSize = TextUnitKt.getSp(14);
            FontWeight weight;
            // The name is semibold when the row is focused or selected, and normal otherwise.
            if (!(Boolean) focusState.getValue() && !selected) {
                weight = FontWeight.Companion.getNormal();
            } else {
                weight = FontWeight.Companion.getSemiBold();
            }
            int overflow;
            // The overflow mode passed to Text switches with focus, so the focused row can render
            // its name differently from an unfocused one.
            if ((Boolean) focusState.getValue()) {
                overflow = 3;
            } else {
                overflow = 2;
            }
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            TvMaterialCompat.Text(title, new LayoutWeightElement(1.0F, true), white, titleSize, 0, weight, null, 0L, null, 0, 0L, overflow,
                    false, 1, 0, null, null, 120784, composer, 3456, 3072);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogLambda(league, selected, onClick, onMoveFocus, changed, 5));
        }
    }

    /**
     * Shows the selected league's logo and name in a rounded panel. league may be null before any
     * selection, and the panel then shows only the fallback title.
     */
    public static final void leagueHeader(League league, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1697958805);
        // Two-slot skip test: league compared by equality gives 2 or 4, and the modifier bits come
        // only from the caller. For example, an equal league with matchBody's 48 gives (2 | 48) &
        // 0x13 = 18, so the call is skipped.
        if ((((composer.changed(league) ? 4 : 2) | changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float radius = 12;
            // The chain clips to 12dp corners, fills with a fixed colour, draws a 1dp border, then
            // applies 14dp horizontal padding inside.
            Modifier panel = ComposeFoundationCompat.padding(ComposeFoundationCompat.border(ComposeFoundationCompat.background(ClipKt.clip(modifier, ComposeFoundationCompat.RoundedCornerShape(radius)),
                            ColorKt.Color(3070955802L), RectangleShapeKt.getRectangleShape()), 1, ColorKt.Color(860575852), ComposeFoundationCompat.RoundedCornerShape(radius)), 14, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowRule = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, panel);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, rowRule, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(1953077686);
            String none = null;
            String logo;
            if (league != null) {
                logo = league.imageUrl;
            } else {
                logo = null;
            }
            // The logo is 50dp with a 12dp gap (radius reused) and appears only when a non-null
            // league has a non-blank imageUrl.
            if (logo != null && !StringsKt.isBlank(logo)) {
                String logoUrl = league != null ? league.imageUrl : none;
                Modifier modifierRoot = Modifier.Companion;
                CoilCompat.AsyncImage(logoUrl, null, ComposeFoundationCompat.size(modifierRoot, 50), ContentScale.Companion.getFit(), composer, 0);
                SpacerKt.Spacer(ComposeFoundationCompat.width(modifierRoot, radius), composer, 0);
            }
            composer.endReplaceGroup();
            String title;
            // Falls back to the literal "League" when there is no league or its name is null, so
            // Text never receives null.
            if (league == null || (title = league.name) == null) {
                title = "League";
            }
            long white = ComposeUiCompat.getWhite();
            long titleSize = TextUnitKt.getSp(17);
            FontWeight bold = FontWeight.Companion.getBold();
            TvMaterialCompat.Text(title, null, white, titleSize, 0, bold, null, 0L, null, 0, 0L, 2, false, 2, 0, null, null, 120786, composer,
                    200064, 3120);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MatchDayRestart(league, modifier, changed, 27));
        }
    }

    /**
     * Builds the 300dp-wide, full-height left panel: a "LEAGUES" heading, a 1dp divider and a lazy
     * column of country headers followed by their leagues.
     */
    public static final void leagueSelector(UiState state, Function1 onSelectLeague, Function0 onMoveFocus,
            Composer composer, int changed) {
        composer.startRestartGroup(811457851);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onSelectLeague) ? 32 : 16)
                | (composer.changedInstance(onMoveFocus) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List leagues = state.leagues;
            composer.startReplaceGroup(1670811535);
            // composer.changed compares the list by equality. An equal new list keeps the
            // remembered rows, while a different list regroups from scratch.
            boolean leaguesChanged = composer.changed(leagues);
            Object items = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            itemsBlock: {
                if (!leaguesChanged) {
                    if (items != empty) {
                        break itemsBlock;
                    }
                }
                // group leagues by country, then emit a header followed by its leagues
                List builder = CollectionsKt.createListBuilder();
                Iterable allLeagues = state.leagues;
                // LinkedHashMap keeps countries in the order they first appear, and each group
                // keeps the leagues' original order. For example, A (Spain), B (England), C
                // (Spain) become Spain, A, C, England, B. A null countryName forms its own group
                // under a null key.
                LinkedHashMap byCountry = new LinkedHashMap<>();
                for (Object element : allLeagues) {
                    String country = ((League) element).countryName;
                    Object group = byCountry.get(country);
                    if (group == null) {
                        group = new ArrayList<>();
                        byCountry.put(country, group);
                    }
                    ((List) group).add(element);
                }
                for (Map.Entry entry : (Set<Map.Entry>) byCountry.entrySet()) {
                    String country = (String) entry.getKey();
                    Iterable group = (List) entry.getValue();
                    builder.add(new Country(country));
                    for (League league : (Iterable<League>) group) {
                        builder.add(new LeagueItem(league));
                    }
                }
                // The built list is stored in the slot, so later passes get the same instance
                // until leagues changes. The content check below uses that identity.
                items = CollectionsKt.build(builder);
                composer.updateRememberedValue(items);
            }
            List rows = (List) items;
            composer.endReplaceGroup();
            Modifier modifierRoot = Modifier.Companion;
            Modifier panelSize = SizeKt.fillMaxHeight(ComposeFoundationCompat.width(modifierRoot, 300), 1.0F);
            float radius = 15;
            Modifier clipped = ClipKt.clip(panelSize, ComposeFoundationCompat.RoundedCornerShape(radius));
            long panelColor = ColorKt.Color(3238661655L);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier filled = ComposeFoundationCompat.background(clipped, panelColor, rectangle);
            float lineWidth = 1;
            Modifier bordered = ComposeFoundationCompat.border(filled, lineWidth, ColorKt.Color(859785822),
                    ComposeFoundationCompat.RoundedCornerShape(radius));
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnRule = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, bordered);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, columnRule, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            long white = ComposeUiCompat.getWhite();
            long titleSize = TextUnitKt.getSp(17);
            FontWeight bold = FontWeight.Companion.getBold();
            TvMaterialCompat.Text("LEAGUES", ComposeFoundationCompat.padding(SizeKt.fillMaxWidth(modifierRoot, 1.0F), 16, 12), white, titleSize, 0,
                    bold, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131024, composer, 200118, 0);
            // A 1dp full-width line in the border colour separates the heading from the list.
            BoxKt.Box(ComposeFoundationCompat.background(ComposeFoundationCompat.height(SizeKt.fillMaxWidth(modifierRoot, 1.0F),
                    lineWidth),
                    ColorKt.Color(859785822), rectangle), composer, 6);
            Modifier listModifier = ComposeFoundationCompat.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 8, 6);
            PaddingValues contentPadding = ComposeFoundationCompat.PaddingValues(22);
            Arrangement.HorizontalOrVertical spacing = ComposeFoundationCompat.spacedBy(3);
            composer.startReplaceGroup(1299448411);
            // The item content is rebuilt when the rows instance or the state object changes, or
            // when either callback changed. Slots 1 and 2 read 32 and 256 when changed.
            boolean contentChanged = composer.changedInstance(rows) | composer.changedInstance(state) | (dirty & 0x70) == 32
                    | (dirty & 0x380) == 256;
            Object content = composer.rememberedValue();
            contentBlock: {
                if (!contentChanged) {
                    if (content != empty) {
                        break contentBlock;
                    }
                }
                app.tasks.RelaySession itemsContent = new app.tasks.RelaySession(rows, state, onSelectLeague, onMoveFocus, 19);
                composer.updateRememberedValue(itemsContent);
                content = itemsContent;
            }
            Function1 listContent = (Function1) content;
            composer.endReplaceGroup();
            // The list fills the panel below the divider with 8dp and 6dp of outer padding, 22dp
            // of content padding and 3dp between rows.
            LazyDslKt.LazyColumn(listModifier, null, contentPadding, false, spacing, null, null, false, null, listContent, composer, 24966, 
                    490);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MatchDayRestart(state, onSelectLeague, onMoveFocus, changed, 14));
        }
    }

    /**
     * Entry point. It resolves the view model, remembers the day-tab focus requesters, and stacks
     * a background photo, a gradient and a column holding the top bar and the league panel with
     * the match body.
     */
    public static final void matchDayScreen(Function0 onBack, MatchDayViewModel model, Composer composer,
            int changed) {
        composer.startRestartGroup(-2040673622);
        // 0x10 marks the model slot as "same" up front, so skipping depends only on onBack. (dirty
        // & 0x13) equals 18 exactly when onBack reported 2.
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | 0x10;
        MatchDayViewModel viewModel;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            viewModel = model;
        } else {
            composer.startDefaults();
            int flags;
            // Between startDefaults and endDefaults the model default is resolved. When the caller
            // set the force bit and defaults are still valid, the group is skipped and the passed
            // model is kept. Otherwise a view model is fetched through Hilt from the current
            // ViewModelStoreOwner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty & ~0x70;
                viewModel = model;
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (owner == null) {
                    // Without a ViewModelStoreOwner in the composition, the screen cannot obtain
                    // its view model and fails here with IllegalStateException.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                // Creation extras come from the owner when it provides defaults, and are empty
                // otherwise. viewModel returns the instance the owner's store already holds for
                // this class when there is one.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel created = ViewModelKt.viewModel(MatchDayViewModel.class, owner, null, factory, extras, composer, 0, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                viewModel = (MatchDayViewModel) created;
                // Clearing 0x70 drops the model slot, so later shifts of flags only carry onBack's
                // bits.
                flags = dirty & ~0x70;
            }
            composer.endDefaults();
            // Collects viewModel.getUi() into a State. Reading its value below subscribes this
            // scope, so each new UiState recomposes the body.
            State uiState = SnapshotStateKt.collectAsState(viewModel.getUi(), null, composer, 0, 1);
            composer.startReplaceGroup(-717815539);
            Object targets = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Seven FocusRequesters are created on the first pass only and reused afterwards. The
            // same list goes to the focus action and to leagueList, which indexes it by day
            // position.
            if (targets == empty) {
                ArrayList newTargets = new ArrayList<>(7);
                targets = newTargets;
                for (int i = 0; i < 7; i++) {
                    newTargets.add(new FocusRequester());
                }
                composer.updateRememberedValue(targets);
            }
            List focusTargets = (List) targets;
            composer.endReplaceGroup();
            BackHandlerKt.BackHandler(false, onBack, composer, flags << 3 & 0x70, 1);
            Modifier modifierRoot = Modifier.Companion;
            Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            modifierRoot.then(fillMax);
            Modifier screen = ComposeFoundationCompat.background(fillMax, ColorKt.Color(4278454029L), RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxRule = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, screen);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasureRule = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, boxRule, setMeasureRule);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, locals, setLocals);
            Integer boxedHash = hash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, boxedHash, setHash);
            Function1 checkNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, checkNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, materialized, setModifier);
            // A remote background photo fills the box with crop scaling. The Box draws later
            // children over earlier ones, so the gradient and the content column appear on top of
            // it.
            CoilCompat.AsyncImage("https://images.unsplash.com/photo-1579952363873-27f3bade9f55?auto=format&fit=crop&w=1800&q=82", null, fillMax, ContentScale.Companion.getCrop(), composer, 0);
            Brush.Companion brushes = Brush.Companion;
            long topShade = ColorKt.Color(4194502416L);
            Object topColor = ComposeUiCompat.boxColor(topShade);
            long middleShade = ColorKt.Color(3993570839L);
            Object middleColor = ComposeUiCompat.boxColor(middleShade);
            long bottomShade = ColorKt.Color(3741649168L);
            // A three-stop vertical gradient over the photo, filling the same area.
            BoxKt.Box(BackgroundKt.background(fillMax,
                    ComposeUiCompat.verticalGradient(CollectionsKt.listOf(new Object[]{topColor, middleColor, ComposeUiCompat.boxColor(bottomShade)}), 0.0F, 0.0F, 0, 14), RectangleShapeKt.getRectangleShape(), 1.0F), composer, 6);
            MeasurePolicy columnRule = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            long columnKeyHash = composer.getCompositeKeyHashCode();
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, fillMax);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, columnRule, setMeasureRule);
            ComposeRuntimeCompat.set(composer, columnLocals, setLocals);
            ComposeRuntimeCompat.init(composer, columnHash, setHash); ComposeRuntimeCompat.reconcile(composer, checkNode);
            ComposeRuntimeCompat.set(composer, columnMaterialized, setModifier);
            // flags & 0xe forwards onBack's slot bits, so topBar need not compare the callback
            // again.
            topBar(onBack, composer, flags & 0xe);
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight of 1 gives the row all the height left below the 56dp top bar, with 24dp
            // side padding and 18dp bottom padding.
            Modifier body = SizeKt.fillMaxWidth(new LayoutWeightElement(1.0F, true), 1.0F);
            float sidePadding = 24;
            float bottomPadding = 18;
            Modifier padded = ComposeFoundationCompat.padding(body, sidePadding, 0.0F, sidePadding, bottomPadding, 2);
            MeasurePolicy rowRule = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            long rowKeyHash = composer.getCompositeKeyHashCode();
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, padded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, rowRule, setMeasureRule);
            ComposeRuntimeCompat.set(composer, rowLocals, setLocals);
            ComposeRuntimeCompat.init(composer, rowHash, setHash); ComposeRuntimeCompat.reconcile(composer, checkNode);
            ComposeRuntimeCompat.set(composer, rowMaterialized, setModifier);
            UiState current = (UiState) uiState.getValue();
            composer.startReplaceGroup(-1884837327);
            // The function reference to selectLeague, which takes a String, is cached per view
            // model instance. A new instance produces a new reference, and downstream identity
            // checks see a change.
            boolean modelChanged = composer.changedInstance(viewModel);
            Object selectLeague = composer.rememberedValue();
            selectLeagueBlock: {
                if (!modelChanged) {
                    if (selectLeague != empty) {
                        break selectLeagueBlock;
                    }
                }
                selectLeague = new ViewModelReference(1, viewModel, MatchDayViewModel.class, "selectLeague",
                        "selectLeague(Ljava/lang/String;)V", 0, 0, 19);
                composer.updateRememberedValue(selectLeague);
            }
            FunctionReference selectLeagueRef = (FunctionReference) selectLeague;
            composer.endReplaceGroup();
            Function1 onSelectLeague = (Function1) selectLeagueRef;
            composer.startReplaceGroup(-1884835387);
            // The focus action depends on the State holder and the requester list, not on the
            // current value. The State object stays the same across emissions, so ordinary updates
            // keep the remembered action.
            boolean focusChanged = composer.changed(uiState) | composer.changedInstance(focusTargets);
            Object focusAction = composer.rememberedValue();
            focusBlock: {
                if (!focusChanged) {
                    if (focusAction != empty) {
                        break focusBlock;
                    }
                }
                focusAction = new DayFocusAction(focusTargets, uiState);
                composer.updateRememberedValue(focusAction);
            }
            Function0 onMoveFocus = (Function0) focusAction;
            composer.endReplaceGroup();
            // Passing 0 leaves every slot empty, so leagueSelector compares all of its arguments
            // itself.
            leagueSelector(current, onSelectLeague, onMoveFocus, composer, 0);
            // The 18dp gap between the panel and the body reuses bottomPadding.
            SpacerKt.Spacer(ComposeFoundationCompat.width(modifierRoot, bottomPadding), composer, 0);
            UiState latest = (UiState) uiState.getValue();
            composer.startReplaceGroup(-1884822482);
            boolean modelChangedForDay = composer.changedInstance(viewModel);
            Object selectDay = composer.rememberedValue();
            selectDayBlock: {
                if (!modelChangedForDay) {
                    if (selectDay != empty) {
                        break selectDayBlock;
                    }
                }
                // The selectDay reference also takes a String and is cached per view model
                // instance, like selectLeague.
                ViewModelReference selectDayRef = new ViewModelReference(1, viewModel, MatchDayViewModel.class, "selectDay",
                        "selectDay(Ljava/lang/String;)V", 0, 0, 20);
                composer.updateRememberedValue(selectDayRef);
                selectDay = selectDayRef;
            }
            FunctionReference selectDayFunction = (FunctionReference) selectDay;
            composer.endReplaceGroup();
            Function1 onSelectDay = (Function1) selectDayFunction;
            composer.startReplaceGroup(-1884821039);
            boolean modelChangedForRetry = composer.changedInstance(viewModel);
            Object retry = composer.rememberedValue();
            retryBlock: {
                if (!modelChangedForRetry) {
                    if (retry != empty) {
                        break retryBlock;
                    }
                }
                // retryMatches takes no arguments, so it is wrapped as a Function0 for the retry
                // button.
                FilterActions retryRef = new FilterActions(0, viewModel, MatchDayViewModel.class,
                        "retryMatches", "retryMatches()V", 0, 0, 6);
                composer.updateRememberedValue(retryRef);
                retry = retryRef;
            }
            FunctionReference retryFunction = (FunctionReference) retry;
            composer.endReplaceGroup();
            // The value is read again here, so matchBody receives the current state. With flags 0
            // it compares every argument itself.
            matchBody(latest, focusTargets, onSelectDay, (Function0) retryFunction, composer, 0);
            // The three endNode calls close the row, the column and the outer box, in reverse
            // order of opening.
            composer.endNode(); composer.endNode(); composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MatchDayRestart(onBack, viewModel, changed, 28));
        }
    }

    /**
     * A 56dp full-width bar with 24dp horizontal padding: a back button, the screen title, a
     * weighted spacer and a small label at the far end.
     */
    public static final void topBar(Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(304365052);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onBack) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifierRoot = Modifier.Companion;
            Modifier bar = ComposeFoundationCompat.padding(ComposeFoundationCompat.background(ComposeFoundationCompat.height(SizeKt.fillMaxWidth(modifierRoot, 1.0F), 56), ColorKt.Color(3993438994L), RectangleShapeKt.getRectangleShape()), 24, 0.0F, 2);
            MeasurePolicy rowRule = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, bar);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, rowRule, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // dirty << 3 & 0x70 moves onBack's slot 0 bits into iconButton's onClick slot. 0x186
            // adds 6 for the modifier and 0x180 for the content tile, marking both unchanging. For
            // example, onBack "same" (2) gives 16 | 0x186 = 406.
            iconButton(ComposeFoundationCompat.size(modifierRoot, 36), onBack, FocusTiles.contentTile, composer,
                    dirty << 3 & 0x70 | 0x186);
            SpacerKt.Spacer(ComposeFoundationCompat.width(modifierRoot, 14), composer, 0);
            long white = ComposeUiCompat.getWhite();
            long titleSize = TextUnitKt.getSp(23);
            TvMaterialCompat.Text("MATCH DAY", null, white, titleSize, 0, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                    null, 131026, composer, 200070, 0);
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight-1 spacer takes all the free width, pushing the 12sp label with 1.1sp letter
            // spacing to the end of the bar.
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
            TvMaterialCompat.Text("ACME VIEWER", null, ColorKt.Color(4290758359L), TextUnitKt.getSp(12), 0, null, null,
                    TextUnitKt.getSp(1.1), null, 0, 0L, 0, false, 0, 0, null, null, 130930, composer, 12586374, 0);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MatchDayRestart(onBack, changed, 1));
        }
    }

    /**
     * Match panel: prompt, loading indicator, error with retry, empty notice or the match list.
     */
    public static final void matchContent(UiState state, Function0 onRetry, Composer composer, int changed) {
        // The whole panel is a rounded 13dp box with a fixed fill and a 1dp border. What it
        // contains depends on the state fields checked below.
        composer.startRestartGroup(-1430150562);
        int base = changed | (composer.changedInstance(state) ? 4 : 2);
        // onRetry is compared only when the caller left slot 1 empty. matchBody always supplies
        // it, so that comparison does not run there.
        int dirty = (changed & 0x30) == 0 ? base | (composer.changedInstance(onRetry) ? 32 : 16) : base;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifierRoot = Modifier.Companion;
            Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            modifierRoot.then(fillMax);
            float radius = 13;
            Modifier panel = ComposeFoundationCompat.border(ComposeFoundationCompat.background(ClipKt.clip(fillMax,
                    ComposeFoundationCompat.RoundedCornerShape(radius)), ColorKt.Color(3054112278L), RectangleShapeKt.getRectangleShape()), 1, ColorKt.Color(859785822), ComposeFoundationCompat.RoundedCornerShape(radius));
            MeasurePolicy boxRule = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, panel);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasureRule = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, boxRule, setMeasureRule);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, locals, setLocals);
            Integer boxedHash = hash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, boxedHash, setHash);
            Function1 checkNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, checkNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, materialized, setModifier);
            // Branch order sets precedence: no league comes before loading, loading before an
            // error, and an error before an empty list. For example, with a league selected,
            // matchesLoading true and a non-null error, only the loader shows.
            if (state.selectedLeague == null) {
                // Each branch has its own replace-group key, so switching branches discards the
                // previous branch's slots instead of reusing them.
                composer.startReplaceGroup(1900451169);
                sectionTitle("Select a league", composer, 6);
                composer.endReplaceGroup();
            } else {
                boolean loading = state.matchesLoading;
                Alignment center = Alignment.Companion.getCenter();
                if (loading) {
                    composer.startReplaceGroup(1900453465);
                    MeasurePolicy loadingRule = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    long loadingKeyHash = composer.getCompositeKeyHashCode();
                    int loadingHash = (int) (loadingKeyHash ^ loadingKeyHash >>> 32);
                    CompositionLocalMap loadingLocals = composer.getCurrentCompositionLocalMap();
                    Modifier loadingMaterialized = ComposedModifierKt.materializeModifier(composer, fillMax);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeCompat.set(composer, loadingRule, setMeasureRule);
                    ComposeRuntimeCompat.set(composer, loadingLocals, setLocals);
                    ComposeRuntimeCompat.init(composer, loadingHash, setHash); ComposeRuntimeCompat.reconcile(composer, checkNode);
                    ComposeRuntimeCompat.set(composer, loadingMaterialized, setModifier);
                    SearchFocus.LoadingIndicator(Modifier.Companion, composer, 0);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else if (state.error != null) {
                    composer.startReplaceGroup(1900458722);
                    // The error column is centred in the panel through BoxScope.align. It shows
                    // the message, a 10dp gap and the retry button.
                    Modifier centered = BoxScopeInstance.INSTANCE.align(modifierRoot, center);
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy columnRule = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                    long errorKeyHash = composer.getCompositeKeyHashCode();
                    int errorHash = (int) (errorKeyHash ^ errorKeyHash >>> 32);
                    CompositionLocalMap errorLocals = composer.getCurrentCompositionLocalMap();
                    Modifier errorMaterialized = ComposedModifierKt.materializeModifier(composer, centered);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeCompat.set(composer, columnRule, setMeasureRule);
                    ComposeRuntimeCompat.set(composer, errorLocals, setLocals);
                    ComposeRuntimeCompat.init(composer, errorHash, setHash); ComposeRuntimeCompat.reconcile(composer, checkNode);
                    ComposeRuntimeCompat.set(composer, errorMaterialized, setModifier);
                    TvMaterialCompat.Text(state.error, null, ColorKt.Color(4294942119L), TextUnitKt.getSp(14), 0, null, null, 0L, null, 0, 0L,
                            0, false, 0, 0, null, null, 131058, composer, 3456, 0);
                    SpacerKt.Spacer(ComposeFoundationCompat.height(modifierRoot, 10), composer, 0);
                    // dirty & 0x70 passes onRetry's bits straight through, because they already
                    // sit in slot 1, where iconButton keeps onClick. 0x186 marks the modifier and
                    // content as unchanging.
                    iconButton(ComposeFoundationCompat.height(ComposeFoundationCompat.width(modifierRoot, 120), 38), onRetry,
                            FocusTiles.retryTile, composer, dirty & 0x70 | 0x186);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else if (state.matches.isEmpty()) {
                    composer.startReplaceGroup(1900471995);
                    // The empty notice includes the selected day's label, so selectedDay must be
                    // non-null when matches are empty and a league is set.
                    sectionTitle("No matches for " + state.selectedDay.label, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1214823218);
                    Modifier listModifier = ComposeFoundationCompat.padding(fillMax, 10, 8);
                    Arrangement.HorizontalOrVertical spacing = ComposeFoundationCompat.spacedBy(4);
                    PaddingValues contentPadding = ComposeFoundationCompat.PaddingValues(16);
                    composer.startReplaceGroup(1900482275);
                    // The item content is keyed only on the state object's identity, so any new
                    // UiState rebuilds it.
                    boolean stateChanged = composer.changedInstance(state);
                    Object content = composer.rememberedValue();
                    contentBlock: {
                        if (!stateChanged) {
                            if (content != Composer.Companion.getEmpty()) {
                                break contentBlock;
                            }
                        }
                        content = new app.ui.callbacks.DispatchingCallback(27, state);
                        composer.updateRememberedValue(content);
                    }
                    Function1 listContent = (Function1) content;
                    composer.endReplaceGroup();
                    LazyDslKt.LazyColumn(listModifier, null, contentPadding, false, spacing, null, null, false, null, listContent,
                            composer, 24966, 490);
                    composer.endReplaceGroup();
                }
            }
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MatchDayRestart(state, onRetry, changed, 13));
        }
    }

    /**
     * Stacks the day tabs, an 8dp gap, an 86dp header row, another 8dp gap and matchContent, which
     * takes the rest.
     */
    public static final void matchBody(UiState state, List focusTargets, Function1 onSelectDay, Function0 onRetry,
            Composer composer, int changed) {
        composer.startRestartGroup(-775109065);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(focusTargets) ? 32 : 16)
                | (composer.changedInstance(onSelectDay) ? 256 : 128) | (composer.changedInstance(onRetry) ? 2048 : 1024);
        // Four-slot skip test: 1170 is 2 + 16 + 128 + 1024. Skipping needs state, focusTargets,
        // onSelectDay and onRetry all to report "same".
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifierRoot = Modifier.Companion;
            Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            modifierRoot.then(fillMax);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnRule = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMax);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasureRule = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, columnRule, setMeasureRule);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, locals, setLocals);
            Integer boxedHash = hash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, boxedHash, setHash);
            Function1 checkNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, checkNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, materialized, setModifier);
            // stateBits keeps only state's slot for matchContent. onRetry's bits are added when
            // matchContent is called.
            int stateBits = dirty & 0xe;
            // 0x3fe forwards the state, focusTargets and onSelectDay slots unchanged and clears
            // the force bit, so leagueList can rely on them for its own skip test.
            leagueList(state, focusTargets, onSelectDay, composer, dirty & 0x3fe);
            float gap = 8;
            SpacerKt.Spacer(ComposeFoundationCompat.height(modifierRoot, gap), composer, 0);
            Modifier header = ComposeFoundationCompat.height(SizeKt.fillMaxWidth(modifierRoot, 1.0F), 86);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowRule = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            long rowKeyHash = composer.getCompositeKeyHashCode();
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, header);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, rowRule, setMeasureRule);
            ComposeRuntimeCompat.set(composer, rowLocals, setLocals);
            ComposeRuntimeCompat.init(composer, rowHash, setHash); ComposeRuntimeCompat.reconcile(composer, checkNode);
            ComposeRuntimeCompat.set(composer, rowMaterialized, setModifier);
            // 48 gives the modifier slot non-zero bits, so leagueHeader can skip without comparing
            // the modifier.
            leagueHeader(state.selectedLeague, SizeKt.fillMaxHeight(ComposeFoundationCompat.width(modifierRoot, 300), 1.0F), composer, 48);
            SpacerKt.Spacer(ComposeFoundationCompat.width(modifierRoot, 12), composer, 0);
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The info column takes all the width left after the 300dp header and the 12dp gap.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy infoRule = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            long infoKeyHash = composer.getCompositeKeyHashCode();
            int infoHash = (int) (infoKeyHash ^ infoKeyHash >>> 32);
            CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
            Modifier infoMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, infoRule, setMeasureRule);
            ComposeRuntimeCompat.set(composer, infoLocals, setLocals);
            ComposeRuntimeCompat.init(composer, infoHash, setHash); ComposeRuntimeCompat.reconcile(composer, checkNode);
            ComposeRuntimeCompat.set(composer, infoMaterialized, setModifier);
            League league = state.selectedLeague;
            String country;
            // The 13sp line shows the league's country, or "Select a league" when there is no
            // league or it has no country name.
            if (league == null || (country = league.countryName) == null) {
                country = "Select a league";
            }
            TvMaterialCompat.Text(country, null, ColorKt.Color(4290232785L), TextUnitKt.getSp(13), 0, null, null, 0L, null, 0, 0L, 0, false,
                    0, 0, null, null, 131058, composer, 3456, 0);
            float smallGap = 4;
            SpacerKt.Spacer(ComposeFoundationCompat.height(modifierRoot, smallGap), composer, 0);
            String subtitle;
            // With a league, the subtitle joins the day label and short date around a middle dot.
            // For example, label "L" and short date "S" give "L · S". This reads
            // state.selectedDay, so that field must be non-null whenever a league is selected.
            if (league == null) {
                subtitle = "Choose a league on the left.";
            } else {
                Day day = state.selectedDay;
                subtitle = (day.label + " \u00b7 " + day.shortDate);
            }
            long white = ComposeUiCompat.getWhite();
            long subtitleSize = TextUnitKt.getSp(17);
            TvMaterialCompat.Text(subtitle, null, white, subtitleSize, 0, FontWeight.Companion.getSemiBold(), null, 0L, null, 0, 0L, 0, false, 0, 0,
                    null, null, 131026, composer, 200064, 0);
            composer.startReplaceGroup(-1348768227);
            // The note appears when cacheSource is any non-null value. Its text is fixed and does
            // not depend on what that value holds.
            if (state.cacheSource != null) {
                SpacerKt.Spacer(ComposeFoundationCompat.height(modifierRoot, smallGap), composer, 0);
                TvMaterialCompat.Text("Schedule cached for today", null, ComposeUiCompat.copy(primaryColor, 0.72F), TextUnitKt.getSp(11), 0,
                        null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 3462, 0);
            }
            composer.endReplaceGroup(); composer.endNode(); composer.endNode();
            SpacerKt.Spacer(ComposeFoundationCompat.height(modifierRoot, gap), composer, 0);
            // onRetry sits in slot 3 (0x1c00), and >> 6 moves it into slot 1. For example, "same"
            // is 1024, which becomes 16, so matchContent sees the slot filled and skips its own
            // comparison.
            matchContent(state, onRetry, composer, stateBits | dirty >> 6 & 0x70);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MatchDayRestart(state, focusTargets, onSelectDay, onRetry, changed));
        }
    }

    /**
     * One 44dp focusable row: kickoff time, home team, score, away team and status. It has no
     * click or key handler, so focus only changes its colours.
     */
    public static final void matchRow(Match match, Composer composer, int changed) {
        composer.startRestartGroup(1300194664);
        // One-slot skip test: match is compared by equality, and the call is skipped when it reads
        // 2 and the force bit is clear.
        if (((changed | (composer.changed(match) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Integer homeScore = match.scoreHome;
            Integer awayScore;
            String score;
            // A score appears only when both sides have one. Home 2 and away 1 gives "2 - 1". Home
            // 2 with a null away score gives "vs".
            if (homeScore != null && (awayScore = match.scoreAway) != null) {
                score = homeScore + " - " + awayScore;
            } else {
                score = "vs";
            }
            String matchId = match.id;
            composer.startReplaceGroup(-250170654);
            // The focus flag is keyed on match.id, so a row showing a different match starts
            // unfocused.
            boolean idChanged = composer.changed(matchId);
            Object focused = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (!idChanged) {
                if (focused == empty) {
                    focused = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(focused);
                }
            } else {
                focused = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(focused);
            }
            MutableState focusState = (MutableState) focused;
            composer.endReplaceGroup();
            Modifier rowSize = ComposeFoundationCompat.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 44);
            boolean isFocused = (Boolean) focusState.getValue();
            // The fallback keeps at most the last eight characters of the kickoff string before
            // taking its first five.
            int suffixLength = 8;
            float radius = 8;
            RoundedCornerShape shape = ComposeFoundationCompat.RoundedCornerShape(radius);
            float focusedBorder = (float) 1.5;
            // When focused, the row uses one fixed fill with a 1.5dp accent border. When
            // unfocused, it uses another fill with a 1dp border in a fixed colour.
            Modifier card = ComposeFoundationCompat.border(ComposeFoundationCompat.background(ClipKt.clip(FocusBorders.focusBorderFull(rowSize, isFocused, shape, null,
                            focusedBorder,
                            12), ComposeFoundationCompat.RoundedCornerShape(radius)), ColorKt.Color(((Boolean) focusState.getValue()).booleanValue() ? 4280035866L : 2937132834L), RectangleShapeKt.getRectangleShape()), !((Boolean) focusState.getValue()).booleanValue() ? 1 : focusedBorder, ((Boolean) focusState.getValue()).booleanValue() ? primaryColor : ColorKt.Color(641616476), ComposeFoundationCompat.RoundedCornerShape(radius));
            composer.startReplaceGroup(-250155824);
            boolean stateChanged = composer.changed(focusState);
            Object focusCallback = composer.rememberedValue();
            focusBlock: {
                if (!stateChanged) {
                    if (focusCallback != empty) {
                        break focusBlock;
                    }
                }
                focusCallback = new StateUpdateLambda(focusState, 28);
                composer.updateRememberedValue(focusCallback);
            }
            Function1 onFocus = (Function1) focusCallback;
            composer.endReplaceGroup();
            Modifier rowModifier = ComposeFoundationCompat.padding(FocusableKt.focusable(FocusChangedModifierKt.onFocusChanged(card, onFocus), true, null), 12, 0.0F, 2);
            MeasurePolicy rowRule = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, rowRule, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            String kickoff = match.timeUtc;
            String time;
            if (StringsKt.isBlank(kickoff)) {
                time = "--:--";
            } else {
                // UTC kickoff shown in local time; on parse failure the first five of the last eight characters
                Object parsed;
                // The whole parse is wrapped, so any Throwable, including a ParseException for
                // text that does not match the pattern, becomes a failure value instead of
                // escaping composition.
                try {
                    DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                    utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    // The parsed instant is formatted in the device's default locale and time zone
                    // as hours and minutes.
                    DateFormat localFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                    Date date = utcFormat.parse(kickoff);
                    parsed = localFormat.format(date);
                } catch (Throwable error) {
                    parsed = ResultKt.createFailure(error);
                }
                // The fallback is computed on every pass, even after a successful parse. For
                // example, "kick 18:30:00" (13 chars) gives substring(5) = "18:30:00" and then
                // "18:30". A string shorter than eight characters is used from its start.
                int length = kickoff.length();
                String tail = kickoff.substring(length - (8 > length ? length : suffixLength));
                String fallback = StringsKt.take(tail, 5);
                // A successful parse gives the local time, and a failure gives the fallback.
                time = (String) (parsed instanceof Result.Failure ? fallback : parsed);
            }
            long timeSize = TextUnitKt.getSp(12);
            FontWeight bold = FontWeight.Companion.getBold();
            Modifier modifierRoot = Modifier.Companion;
            // The kickoff time is bold, in the accent colour, and 62dp wide. The score column uses
            // 56dp and the status column 72dp, so rows line up.
            TvMaterialCompat.Text(time, ComposeFoundationCompat.width(modifierRoot, 62), primaryColor, timeSize, 0, bold, null, 0L, null, 0, 0L, 0, false,
                    0, 0, null, null, 131024, composer, 200112, 0);
            String homeTeam = match.home;
            long white = ComposeUiCompat.getWhite();
            long teamSize = TextUnitKt.getSp(13);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The home and away names share the width left over equally through weight 1 with fill
            // set.
            TvMaterialCompat.Text(homeTeam, rowScope.weight(modifierRoot, 1.0F, true), white, teamSize, 0, null, null, 0L,
                    null, 6, 0L, 2, false, 1, 0, null, null, 120304, composer, 3456, 3120);
            long scoreColor = ColorKt.Color(4290298062L);
            long scoreSize = TextUnitKt.getSp(12);
            TvMaterialCompat.Text(score, ComposeFoundationCompat.width(modifierRoot, 56), scoreColor, scoreSize, 0, bold, null, 0L,
                    null, 3, 0L, 0, false, 0, 0, null, null, 130512, composer, 200112, 0);
            String awayTeam = match.away;
            long awaySize = TextUnitKt.getSp(13);
            TvMaterialCompat.Text(awayTeam, rowScope.weight(modifierRoot, 1.0F, true), white, awaySize, 0, null, null, 0L,
                    null, 0, 0L, 2, false, 1, 0, null, null, 120816, composer, 3456, 3120);
            // Underscores in the status become spaces, so "FULL_TIME" reads "FULL TIME".
            String status = match.status.replace('_', ' ');
            long statusColor = ColorKt.Color(4286482845L);
            long statusSize = TextUnitKt.getSp(9);
            TvMaterialCompat.Text(status, ComposeFoundationCompat.width(modifierRoot, 72), statusColor, statusSize, 0, null, null, 0L,
                    null, 6, 0L, 0, false, 0, 0, null, null, 130544, composer, 3504, 0);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the match and the original flags, so a re-run draws the
            // same row.
            scope.updateScope(new MatchDayRestart(changed, 26, match));
        }
    }
}
