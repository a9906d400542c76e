/*
 * Builds the search screen with Jetpack Compose. SearchContent resolves a SearchViewModel and
 * collects its flows as State. From them it derives localized labels, a keyboard layout index, a
 * flat hit list and a refocus target, and hands all of it to SearchScreenContent inside a
 * full-size root. FilterChip, LanguageItem, SearchResultRow and SearchResultItem are focusable,
 * clickable cells built the same way: a remembered MutableInteractionSource yields a focused State
 * that drives scale, border, fill and text color, and each cell is tagged through
 * SearchFocus.observedControl. SearchDialog wraps SearchProgressContent in a dialog. Each
 * composable opens and closes its Compose groups in matching order and registers a restart lambda
 * that re-invokes it with the same arguments.
 */
package app.search;

import app.search.feedback.SearchFeedbackState;
import app.search.feedback.SearchActivationMonitor;
import app.search.feedback.AnalyticsCategory;

import app.reminders.ReminderHolder;


import app.parental.ActionLambda;
import app.parental.LanguageItemRestart;

import app.scroll.GridFocusEffect;

import app.sync.SearchResults;

import app.tasks.ActionThunk;
import app.tasks.MultiActionCoroutine;

import app.theme.Palette;

import browser.pane.PaneDefaults;
import app.ui.playlist.RefreshClickAction;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.quavezo.player.data.db.ChannelSearchItem;
import com.quavezo.player.data.db.MovieSearchItem;
import com.quavezo.player.data.db.SeriesSearchItem;
import com.quavezo.player.feature.search.SearchViewModel;

import androidx.compose.ui.layout.MeasurePolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.compat.tv.TvMaterialCompat;

import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import app.compat.CoilCompat;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.activity.compose.BackHandlerKt;
import app.shadow.FocusBorders;

/**
 * Abstract and holding only static members, so it serves as a namespace and is never instantiated
 * directly.
 */
public abstract class SearchScreenKt {
    /**
     * Draws one selectable chip: a center-aligned Box holding the label, whose fill comes from
     * focus first and selection second. selected is the third parameter and has a default: when
     * bit 4 of defaults is set, the caller omitted it and it is treated as false. A click runs a
     * RefreshClickAction built from tag and onClick, which is kept across recompositions until
     * either of those reports a change.
     */
    public static final void FilterChip(String label, androidx.compose.ui.Modifier modifier, boolean selected, String tag, kotlin.jvm.functions.Function0 onClick,
            Composer composer, int changed, int defaults) {
        // Every path through the body must reach endRestartGroup below, or the group structure of
        // the composition no longer lines up.
        composer.startRestartGroup(-1737892417);
        // Compose packs three change bits per parameter above bit 0. A slot value of 2 means
        // unchanged and 4 means changed, so label uses bits 1-3, modifier 4-6, selected 7-9, tag
        // 10-12 and onClick 13-15. label is only compared when the caller left its slot at zero;
        // modifier is always compared.
        int dirty = ((changed & 6) == 0 ? (composer.changed(label) ? 4 : 2) | changed : changed)
                | (composer.changed(modifier) ? 32 : 16);
        int selectedDefault = defaults & 4;
        if (selectedDefault != 0) {
            // 0x180 sets selected's slot to 3, the static state, because the default value false
            // cannot differ between calls.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (composer.changed(tag) ? 2048 : 1024) : dirty)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        // 0x2493 masks bit 0 plus the low bit of each of the five slots, and 9362 is 0x2492. The
        // body is therefore skipped only when every slot reads unchanged, bit 0 (a forced run) is
        // clear and the composer allows skipping.
        if ((dirtyAll & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default is applied after the skip test because a skipped call never reads
            // selected.
            if (selectedDefault != 0) {
                selected = false;
            }
            // The replace group gives the remembered slot a fixed position, so the same
            // MutableInteractionSource comes back on every recomposition. It is shared with
            // clickable below, so the chip's focus events reach the collector.
            composer.startReplaceGroup(-926636876);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (remembered == empty ? androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource() : remembered);
            if (remembered == empty) composer.updateRememberedValue(interactionSource);
            composer.endReplaceGroup();
            // Focus is read four times below. Each read subscribes this scope, so every focus
            // change recomposes the chip.
            State focused = FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, 6);
            // focusScale receives 1.03 as the focused scale; the unfocused value is decided inside
            // SearchFocus.
            androidx.compose.ui.Modifier scaled = ScaleKt.scale(modifier, SearchFocus.focusScale((Boolean) focused.getValue(), 1.03F, composer, 0));
            boolean isFocused = (Boolean) focused.getValue();
            float cornerRadius = 8;
            // Order matters: scale, then the focus border on the 8-radius shape, then a clip to
            // that shape, then the background, so the fill stays inside the rounded corners. Focus
            // takes priority over selection for the fill color. The result is tagged with tag and
            // "clickable".
            androidx.compose.ui.Modifier tagged = SearchFocus.observedControl(app.compat.ComposeFoundationCompat.background(ClipKt.clip(FocusBorders.focusBorderFull(scaled, isFocused, app.compat.ComposeFoundationCompat.RoundedCornerShape(cornerRadius), null, 1, 12),
                    app.compat.ComposeFoundationCompat.RoundedCornerShape(cornerRadius)), ((Boolean) focused.getValue()).booleanValue() ? Palette.chipFocused
                            : ColorKt.Color(selected ? 419386709 : 234881023), RectangleShapeKt.getRectangleShape()), tag, "clickable");
            composer.startReplaceGroup(-926620168);
            // Yields 1 when tag's slot reads changed (2048 in bits 10-12) or onClick's slot reads
            // changed (16384 in bits 13-15). Either one forces a fresh RefreshClickAction, so a
            // click never runs an old tag or callback.
            int clickChanged = ((dirtyAll & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirtyAll) == 16384 ? 1 : 0);
            Object clickRemembered = composer.rememberedValue();
            if (clickChanged != 0 || clickRemembered == empty) {
                clickRemembered = new RefreshClickAction(tag, onClick, 2);
                composer.updateRememberedValue(clickRemembered);
            }
            kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) clickRemembered;
            composer.endReplaceGroup();
            // clickable gets the shared interaction source. The chain is then tagged again with
            // "explicit-focus" and made focusable with null as its own interaction source.
            androidx.compose.ui.Modifier focusable = FocusableKt.focusable(SearchFocus.observedControl(app.compat.ComposeFoundationCompat.clickable(tagged, interactionSource, null, clickAction), tag,
                    "explicit-focus"), true, null);
            // Inline Box layout. It fetches a cached center-aligned measure policy, folds the
            // 64-bit composite key into an int, and then either creates the layout node or reuses
            // it.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long keyHash = composer.getCompositeKeyHashCode();
            // XOR of the high and low halves: for example, a key of 0x0000000100000002 folds to 1
            // ^ 2 = 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, focusable);
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A node is created only while new content is being inserted. On recomposition the
            // existing node is reused, which preserves the state of its children.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These setters must run after the node is created or reused and before any child is
            // emitted, so the node already has its policy, locals, key and modifier when children
            // attach.
            app.compat.ComposeRuntimeCompat.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            app.compat.ComposeRuntimeCompat.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            app.compat.ComposeRuntimeCompat.init(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            app.compat.ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            app.compat.ComposeRuntimeCompat.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            long textColor;
            // Opaque white (ARGB 0xFFFFFFFF) when focused; otherwise the palette's secondary text
            // color.
            if ((Boolean) focused.getValue()) {
                textColor = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
            } else {
                textColor = Palette.textSecondary;
            }
            // A label of three or more characters gets 11sp and a label of one or two characters
            // gets 14sp. For example, "ALL" gets 11sp and "EN" gets 14sp.
            long fontSize = label.length() > 2 ? TextUnitKt.getSp(11) : TextUnitKt.getSp(14);
            // Only label's own change bits (dirtyAll & 0xe) are forwarded to Text. 0x30000 sets
            // the font weight slot (bits 16-18) to static.
            TvMaterialCompat.Text(label, null, textColor, fontSize, 0, FontWeight.Companion.getMedium(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026,
                    composer, 0xe & dirtyAll | 0x30000, 0);
            // Closes the Box node opened with startReusableNode; the Text above is its only child.
            composer.endNode();
        }
        // endRestartGroup returns null when nothing in this group read any state. Otherwise the
        // lambda lets Compose re-run just this chip with its original arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SearchItemLambda(label, modifier, selected, tag, onClick, changed, defaults));
        }
    }

    /**
     * Draws the keyboard-language button: a padded Row with a 16-wide keyboard icon, a 4-wide
     * spacer and the language text at 11sp, all white while focused. It has no selected state and
     * no defaults, takes changed as its first argument, and always uses "language" as its tag. The
     * click wraps onClick in SearchSectionAction, which is rebuilt only when onClick's slot
     * reports a change.
     */
    public static final void LanguageItem(int changed, kotlin.jvm.functions.Function0 onClick, String language, androidx.compose.ui.Modifier modifier,
            Composer composer) {
        composer.startRestartGroup(-1926902994);
        // changed is OR-ed in whole rather than checked slot by slot, so bits the caller already
        // set combine with the results of the comparisons.
        int dirty = changed | (composer.changed(language) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // 0x93 covers bit 0 and the low bit of the three slots. 146 (0x92) means all three are
        // unchanged and no forced run was requested.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-780210340);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (remembered == empty ? androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource() : remembered);
            if (remembered == empty) composer.updateRememberedValue(interactionSource);
            composer.endReplaceGroup();
            State focused = FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, 6);
            androidx.compose.ui.Modifier scaled = ScaleKt.scale(modifier, SearchFocus.focusScale((Boolean) focused.getValue(), 1.03F, composer, 0));
            boolean isFocused = (Boolean) focused.getValue();
            float spacing = 8;
            // Uses the same border, clip and fill chain as FilterChip on an 8-radius shape, but
            // the unfocused fill is one fixed color with no selected variant.
            androidx.compose.ui.Modifier tagged = SearchFocus.observedControl(app.compat.ComposeFoundationCompat.background(ClipKt.clip(FocusBorders.focusBorderFull(scaled, isFocused, app.compat.ComposeFoundationCompat.RoundedCornerShape(spacing), null, 1, 12),
                    app.compat.ComposeFoundationCompat.RoundedCornerShape(spacing)), ((Boolean) focused.getValue()).booleanValue() ? Palette.chipFocused : ColorKt.Color(234881023), RectangleShapeKt.getRectangleShape()), "language", "clickable");
            composer.startReplaceGroup(-780194655);
            // (dirty & 0x380) == 256 reads onClick's slot (bits 7-9) as changed.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object clickRemembered = composer.rememberedValue();
            if (clickChanged != 0 || clickRemembered == empty) {
                clickRemembered = new SearchSectionAction(onClick, 0);
                composer.updateRememberedValue(clickRemembered);
            }
            kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) clickRemembered;
            composer.endReplaceGroup();
            // Padding comes last in the chain, so it insets the icon and text inside the filled,
            // clickable, focusable area.
            androidx.compose.ui.Modifier padded = app.compat.ComposeFoundationCompat.padding(FocusableKt.focusable(SearchFocus.observedControl(app.compat.ComposeFoundationCompat.clickable(tagged, interactionSource, null, clickAction),
                    "language", "explicit-focus"), true, null), spacing, 0.0F, 2);
            // The value 54 sets both the arrangement slot and the alignment slot to static.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), composer, 54);
            long keyHash = composer.getCompositeKeyHashCode();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.compat.ComposeRuntimeCompat.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            app.compat.ComposeRuntimeCompat.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            app.compat.ComposeRuntimeCompat.init(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            app.compat.ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            app.compat.ComposeRuntimeCompat.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            ImageVector icon = KeyboardKt.getKeyboard(Icons.Filled.INSTANCE);
            long iconColor;
            if ((Boolean) focused.getValue()) {
                iconColor = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
            } else {
                iconColor = Palette.textSecondary;
            }
            Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // 432 (0x1b0) marks the content description and modifier slots static. The icon takes
            // the same white-or-secondary color rule as the text.
            app.compat.ComposeMaterial3Compat.Icon(icon, "Keyboard language", app.compat.ComposeFoundationCompat.width(modifierCompanion, 16), iconColor, 0, composer, 432);
            SpacerKt.Spacer(app.compat.ComposeFoundationCompat.width(modifierCompanion, 4), composer, 0);
            long textColor;
            if ((Boolean) focused.getValue()) {
                textColor = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
            } else {
                textColor = Palette.textSecondary;
            }
            long fontSize = TextUnitKt.getSp(11);
            // Only language's change bits are forwarded. 0x30c00 marks the font size slot (bits
            // 10-12) and the font weight slot (bits 16-18) static.
            TvMaterialCompat.Text(language, null, textColor, fontSize, 0, FontWeight.Companion.getMedium(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026,
                    composer, dirty & 0xe | 0x30c00, 0);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LanguageItemRestart(language, modifier, onClick, changed));
        }
    }

    /**
     * Draws one text row of a result list. When the row is selected or focused, it gets
     * SearchFocus.highlightBrush, a 2-wide border in Palette.borderFocused and white text.
     * Otherwise it gets a two-stop vertical gradient, a 1-wide fixed-color border and a fixed text
     * color. compact selects a height of 44 with 10sp text; without it, the height is 58 with 12sp
     * text. key is used both as the focus-tracking tag and inside the RefreshClickAction.
     */
    public static final void SearchResultRow(String key, String label, boolean selected, boolean compact,
            androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1731032455);
        // Only selected, compact, modifier and onClick are compared here. The change bits for key
        // and label come solely from what the caller put in changed.
        int dirty = changed | (composer.changed(selected) ? 256 : 128) | (composer.changed(compact) ? 2048 : 1024)
                | (composer.changed(modifier) ? 16384 : 8192) | (composer.changedInstance(onClick) ? 131072 : 65536);
        // 0x12493 selects bit 0 and the low bit of all six slots. 74898 is 0x12492, which means
        // every slot is unchanged and no forced run was requested.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(230522783);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (remembered == empty ? androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource() : remembered);
            if (remembered == empty) composer.updateRememberedValue(interactionSource);
            composer.endReplaceGroup();
            State focused = FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, 6);
            boolean highlighted;
            // The row is highlighted when it is selected or focused, so a selected row keeps its
            // highlight after focus moves away.
            if (!selected && !(Boolean) focused.getValue()) {
                highlighted = false;
            } else {
                highlighted = true;
            }
            Brush backgroundBrush;
            if (highlighted) {
                backgroundBrush = SearchFocus.highlightBrush(highlighted);
            } else {
                long startColor = ColorKt.Color(4279702038L);
                Long start = startColor;
                long endColor = ColorKt.Color(4278781962L);
                backgroundBrush = app.compat.ComposeUiCompat.verticalGradient(CollectionsKt.listOf(new Long[]{start, endColor}));
            }
            // The height is fixed before scaling. The scale modifier draws the row up to 1.025
            // times larger without changing its measured height.
            androidx.compose.ui.Modifier scaled = ScaleKt.scale(app.compat.ComposeFoundationCompat.height(modifier, compact ? 44 : 58),
                    SearchFocus.focusScale((Boolean) focused.getValue(), 1.025F, composer, 0));
            boolean isFocused = (Boolean) focused.getValue();
            float cornerRadius = 12;
            RoundedCornerShape shape = app.compat.ComposeFoundationCompat.RoundedCornerShape(cornerRadius);
            float borderWidth = 2;
            // Chain order: focus border on the 12-radius shape, clip, brush background, then a
            // border whose width and color follow highlighted. The result is tagged with key and
            // "clickable".
            androidx.compose.ui.Modifier tagged = SearchFocus.observedControl(app.compat.ComposeFoundationCompat.border(androidx.compose.foundation.BackgroundKt.background(ClipKt.clip(FocusBorders.focusBorderFull(scaled, isFocused, shape, null, borderWidth, 12),
                    app.compat.ComposeFoundationCompat.RoundedCornerShape(cornerRadius)), backgroundBrush, RectangleShapeKt.getRectangleShape(), 1.0F), highlighted ? borderWidth : 1, highlighted ? Palette.borderFocused : ColorKt.Color(2861330736L), app.compat.ComposeFoundationCompat.RoundedCornerShape(cornerRadius)), key,
                    "clickable");
            composer.startReplaceGroup(230551648);
            // The action is rebuilt only when onClick's slot (bits 16-18) reads changed, that is,
            // 0x70000 masked equals 131072.
            int clickChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object clickRemembered = composer.rememberedValue();
            if (clickChanged != 0 || clickRemembered == empty) {
                clickRemembered = new RefreshClickAction(key, onClick, 1);
                composer.updateRememberedValue(clickRemembered);
            }
            kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) clickRemembered;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier focusable = FocusableKt.focusable(SearchFocus.observedControl(app.compat.ComposeFoundationCompat.clickable(tagged, interactionSource, null, clickAction), key,
                    "explicit-focus"), true, null);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long keyHash = composer.getCompositeKeyHashCode();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, focusable);
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.compat.ComposeRuntimeCompat.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            app.compat.ComposeRuntimeCompat.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            app.compat.ComposeRuntimeCompat.init(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            app.compat.ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            app.compat.ComposeRuntimeCompat.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            long textColor;
            if (highlighted) {
                textColor = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
            } else {
                textColor = ColorKt.Color(4294956906L);
            }
            long fontSize = compact ? TextUnitKt.getSp(10) : TextUnitKt.getSp(12);
            TvMaterialCompat.Text(label, null, textColor, fontSize, 0, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 2, 0, null, null, 122834,
                    composer, 196614, 3072);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EpgSearchLambda(key, label, selected, compact, modifier, onClick, changed));
        }
    }

    /**
     * Shows SearchProgressContent(detailed, progress) inside a platform Dialog that calls
     * onDismiss when dismissed. rememberComposableLambda keeps one tracked lambda instance under a
     * fixed key and swaps in the new content on each recomposition, so the Dialog's content
     * argument stays stable.
     */
    public static final void SearchDialog(SearchProgress progress, boolean detailed, kotlin.jvm.functions.Function0 onDismiss,
            Composer composer, int changed) {
        composer.startRestartGroup(1161357856);
        int dirty = (composer.changed(progress) ? 4 : 2) | changed | (composer.changed(detailed) ? 32 : 16)
                | (composer.changedInstance(onDismiss) ? 256 : 128);
        // 146 (0x92) means progress, detailed and onDismiss are all unchanged and bit 0 is clear.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // dirty >> 6 & 0xe moves onDismiss's bits 7-9 down into Dialog's first slot. 0x1b0
            // marks the properties slot and the content slot static.
            AndroidDialog_androidKt.Dialog(onDismiss, new DialogProperties(true, false, false),
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2140471817, true, new SearchProgressContent(detailed, progress), composer, 54), composer,
                    dirty >> 6 & 0xe | 0x1b0, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // changed | 1 sets bit 0, which fails the skip test above, so a restart always re-runs
            // the body.
            scope.updateScope((c, i) -> { SearchDialog(progress, detailed, onDismiss, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Draws one poster card of height 244. It is a column holding a full-width, 196-high rounded
     * poster box, a 5-high spacer, the title in 11sp semibold and, only when present, a muted 9sp
     * subtitle. Focus switches the fill between Palette.surface and Palette.surfaceHighlight and
     * scales the card by 1.03. The click runs ActionThunk(hit, 10, onClick).
     */
    public static final void SearchResultItem(SearchHit hit, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, Composer composer,
            int changed) {
        composer.startRestartGroup(266297871);
        int dirty = changed | (composer.changed(hit) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // 0x93 masks bit 0 and the low bits of the hit, modifier and onClick slots. 146 means all
        // three are unchanged.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-938511567);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (remembered == empty ? androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource() : remembered);
            if (remembered == empty) composer.updateRememberedValue(interactionSource);
            composer.endReplaceGroup();
            State focused = FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, 6);
            float scale = SearchFocus.focusScale((Boolean) focused.getValue(), 1.03F, composer, 0);
            androidx.compose.ui.Modifier scaled = ScaleKt.scale(app.compat.ComposeFoundationCompat.height(modifier, 244), scale);
            boolean isFocused = (Boolean) focused.getValue();
            float cornerRadius = 10;
            androidx.compose.ui.Modifier bordered = ClipKt.clip(FocusBorders.focusBorderFull(scaled, isFocused, app.compat.ComposeFoundationCompat.RoundedCornerShape(cornerRadius), null, 1, 12),
                    app.compat.ComposeFoundationCompat.RoundedCornerShape(cornerRadius));
            long background = ((Boolean) focused.getValue()).booleanValue() ? Palette.surfaceHighlight : Palette.surface;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // The tag is "result-" + id + "-" + kind. For example, a movie hit with id 42 is
            // tagged "result-42-MOVIE".
            androidx.compose.ui.Modifier tagged = SearchFocus.observedControl(app.compat.ComposeFoundationCompat.background(bordered, background, rectangle), "result-" + hit.id + "-" + hit.kind,
                    "clickable");
            composer.startReplaceGroup(-938494682);
            // A changed onClick slot (bits 7-9 equal to 256) or a changed hit slot (bits 1-3 equal
            // to 4) rebuilds the action, so the click always carries the current hit.
            int clickChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object clickRemembered = composer.rememberedValue();
            if (clickChanged != 0 || clickRemembered == empty) {
                clickRemembered = new ActionThunk(hit, 10, onClick);
                composer.updateRememberedValue(clickRemembered);
            }
            kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) clickRemembered;
            composer.endReplaceGroup();
            // Padding is added after clickable, so the 6 inset lies inside the filled, clickable
            // card.
            androidx.compose.ui.Modifier padded = app.compat.ComposeFoundationCompat.padding(app.compat.ComposeFoundationCompat.clickable(tagged, interactionSource, null, clickAction), 6);
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters and the constructor are held in locals because the nested poster Box
            // below reuses them for its own node.
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            app.compat.ComposeRuntimeCompat.set(composer, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.compat.ComposeRuntimeCompat.set(composer, localMap, setLocalMap);
            Integer keyHashValue = compositeKeyHash;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            app.compat.ComposeRuntimeCompat.init(composer, keyHashValue, setKeyHash);
            kotlin.jvm.functions.Function1 applyBlock = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            app.compat.ComposeRuntimeCompat.reconcile(composer, applyBlock);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            app.compat.ComposeRuntimeCompat.set(composer, materialized, setModifier);
            Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier posterModifier = app.compat.ComposeFoundationCompat.background(ClipKt.clip(app.compat.ComposeFoundationCompat.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 196), app.compat.ComposeFoundationCompat.RoundedCornerShape(8)), Palette.surfaceHighlight, rectangle);
            // Opens a nested Box node for the poster inside the column. Its own endNode must close
            // it before the spacer and texts are emitted, or they would become children of the
            // poster.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long boxKeyHash = composer.getCompositeKeyHashCode();
            int boxCompositeKeyHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, posterModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.compat.ComposeRuntimeCompat.set(composer, boxPolicy, setMeasurePolicy);
            app.compat.ComposeRuntimeCompat.set(composer, boxLocalMap, setLocalMap);
            app.compat.ComposeRuntimeCompat.init(composer, boxCompositeKeyHash, setKeyHash); app.compat.ComposeRuntimeCompat.reconcile(composer, applyBlock);
            app.compat.ComposeRuntimeCompat.set(composer, boxMaterialized, setModifier);
            // The image is wrapped in its own replace group so the slot layout stays aligned
            // whether or not AsyncImage is emitted.
            composer.startReplaceGroup(875072762);
            String image = hit.image;
            // The poster is only drawn when an image address is present and not blank
            if (image != null && !StringsKt.isBlank(image)) {
                String imageUrl = hit.image;
                String posterName = hit.title;
                // The image fills the poster box and is cropped to it. The title is passed as its
                // content description.
                CoilCompat.AsyncImage(imageUrl, posterName, androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), ContentScale.Companion.getCrop(), composer, 0);
            }
            composer.endReplaceGroup();
            // Closes the poster Box; later children belong to the column again.
            composer.endNode();
            SpacerKt.Spacer(app.compat.ComposeFoundationCompat.height(modifierCompanion, 5), composer, 0);
            String name = hit.title;
            long nameColor = Palette.textPrimary;
            long nameSize = TextUnitKt.getSp(11);
            TvMaterialCompat.Text(name, null, nameColor, nameSize, 0, FontWeight.Companion.getSemiBold(), null, 0L, null, 0, 0L, 0, false, 1, 0, null, null, 122834,
                    composer, 200064, 3072);
            String subtitle = hit.subtitle;
            // Like the image group, this group keeps slot positions stable whether or not the
            // subtitle Text is emitted. A null subtitle, which the series and movie hits produce
            // when the year is missing, emits nothing.
            composer.startReplaceGroup(-85608096);
            if (subtitle != null) {
                TvMaterialCompat.Text(subtitle, null, Palette.textMuted, TextUnitKt.getSp(9), 0, null, null, 0L, null, 0, 0L, 0, false, 1, 0, null,
                        null, 122866, composer, 3456, 3072);
            }
            composer.endReplaceGroup();
            // Closes the column node opened at the top of the body.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { SearchResultItem(hit, modifier, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Reads the current value of the State and casts it to SearchProgress. A State holding any
     * other type throws ClassCastException.
     */
    public static final SearchProgress unwrapUiState(State state) {
        return (SearchProgress) state.getValue();
    }

    /**
     * Ordered table of keyboard layouts: 14 (language code, characters) pairs, and every character
     * string ends with the digits 0 to 9. SearchContent stores an index into this list, so the
     * order is part of the contract. Index 0, the EN entry with A to Z, serves as the fallback
     * when no code matches. Codes are compared against the view model's language without regard to
     * case.
     */
    public static final List keyboardLayouts = CollectionsKt.listOf(new kotlin.Pair[]{
            new kotlin.Pair("EN", "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"),
            new kotlin.Pair("ES", "ABCDEFGHIJKLMN\u00d1OPQRSTUVWXYZ0123456789"),
            new kotlin.Pair("ZH",
            "\u7684\u4e00\u662f\u5728\u4e0d\u4e86\u6709\u548c\u4eba\u8fd9\u4e2d\u5927\u4e3a\u4e0a\u4e2a\u56fd\u6211\u4ee5\u8981\u4ed60123456789"),
            new kotlin.Pair("KO",
            "\u3142\u3148\u3137\u3131\u3145\u315b\u3155\u3151\u3150\u3154\u3141\u3134\u3147\u3139\u314e\u314b\u314c\u314a\u314d\u3160\u315c\u3161\u31630123456789"),
            new kotlin.Pair("AR",
            "\u0636\u0635\u062b\u0642\u0641\u063a\u0639\u0647\u062e\u062d\u062c\u062f\u0634\u0633\u064a\u0628\u0644\u0627\u062a\u0646\u0645\u0643\u0637\u0626\u0621\u0624\u0631\u0644\u0627\u0649\u0629\u0648\u0632\u06380123456789"),
            new kotlin.Pair("FA",
            "\u0636\u0635\u062b\u0642\u0641\u063a\u0639\u0647\u062e\u062d\u062c\u0686\u0634\u0633\u06cc\u0628\u0644\u0627\u062a\u0646\u0645\u06a9\u06af\u0638\u0637\u0632\u0631\u0630\u062f\u067e\u06480123456789"),
            new kotlin.Pair("SV", "ABCDEFGHIJKLMNOPQRSTUVWXYZ\u00c5\u00c4\u00d60123456789"),
            new kotlin.Pair("DA", "ABCDEFGHIJKLMNOPQRSTUVWXYZ\u00c6\u00d8\u00c50123456789"),
            new kotlin.Pair("DE", "ABCDEFGHIJKLMNOPQRSTUVWXYZ\u00c4\u00d6\u00dc\u00df0123456789"),
            new kotlin.Pair("RU",
            "\u0419\u0426\u0423\u041a\u0415\u041d\u0413\u0428\u0429\u0417\u0425\u042a\u0424\u042b\u0412\u0410\u041f\u0420\u041e\u041b\u0414\u0416\u042d\u042f\u0427\u0421\u041c\u0418\u0422\u042c\u0411\u042e0123456789"),
            new kotlin.Pair("HI",
            "\u0905\u0906\u0907\u0908\u0909\u090a\u090f\u0910\u0913\u0914\u0915\u0916\u0917\u0918\u091a\u091b\u091c\u091d\u091f\u0920\u0921\u0922\u0924\u0925\u0926\u0927\u0928\u092a\u092b\u092c\u092d\u092e\u092f\u0930\u0932\u0935\u0936\u0937\u0938\u09390123456789"),
            new kotlin.Pair("UR",
            "\u0637\u0635\u06be\u062f\u0679\u067e\u062a\u0646\u0628\u0645\u0686\u062c\u062d\u062e\u06af\u06a9\u0641\u0639\u063a\u06c1\u0622\u0644\u0631\u0691\u0632\u0698\u0633\u0634\u0636\u0638\u062b\u06300123456789"),
            new kotlin.Pair("TR", "ABC\u00c7DEFG\u011eHI\u0130JKLMNO\u00d6PRS\u015eTU\u00dcVYZ0123456789"),
            new kotlin.Pair("FR",
            "ABCDEFGHIJKLMNOPQRSTUVWXYZ\u00c0\u00c2\u00c7\u00c9\u00c8\u00ca\u00cb\u00ce\u00cf\u00d4\u00d9\u00db\u00dc\u01780123456789")});

    /**
     * Entry composable of the search screen. It obtains the SearchViewModel and sets up effects
     * for the lifecycle, the screen arguments and the activation event. It collects the model's
     * flows and derives labels, a layout index, the hit list and a refocus target. It then renders
     * SearchScreenContent inside a full-size root. The three string arguments reach the model only
     * through the LaunchedEffect keyed on them, and the three open callbacks are passed to the
     * content unchanged.
     */
    public static final void SearchContent(String currentCategory, String startAction, String openMovie,
            kotlin.jvm.functions.Function2 onOpenChannel, kotlin.jvm.functions.Function1 onOpenMovie, kotlin.jvm.functions.Function1 onOpenSeries, SearchViewModel viewModel,
            Composer composer, int changed) {
        composer.startRestartGroup(-1662703403);
        // Six explicit slots are compared. 0x80000 writes 1, meaning unchanged, into viewModel's
        // slot (bits 19-21), because the model is resolved as a default below.
        int dirty = changed | (composer.changed(currentCategory) ? 4 : 2) | (composer.changed(startAction) ? 32 : 16)
                | (composer.changed(openMovie) ? 256 : 128)
                | (composer.changedInstance(onOpenChannel) ? 2048 : 1024) | (composer.changedInstance(onOpenMovie) ? 16384 : 8192)
                | (composer.changedInstance(onOpenSeries) ? 131072 : 65536) | 0x80000;
        SearchViewModel restartModel;
        // 0x92493 masks bit 0 and the low bit of all seven slots. 599186 is 0x92492, meaning every
        // slot is unchanged and no forced run was requested.
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // When the body is skipped, the passed model is kept so the restart lambda re-invokes
            // with it.
            restartModel = viewModel;
        } else {
            // startDefaults and endDefaults bracket the evaluation of default arguments, so a
            // forced restart with valid defaults can skip straight past it.
            composer.startDefaults();
            int dirtyDefaults;
            SearchViewModel model;
            // Bit 0 set with defaults still valid means a restart: the model passed in is reused
            // instead of being looked up again.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // 0x380000 clears viewModel's three slot bits; only slots 1-3 of dirtyDefaults are
                // read afterwards.
                dirtyDefaults = dirty & ~0x380000;
                model = viewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                // Without a LocalViewModelStoreOwner, the lookup fails with IllegalStateException
                // rather than creating a model with no owner.
                ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // A Hilt factory for this owner lets the model receive injected dependencies. The
                // model is stored in the owner, so later lookups with the same owner return the
                // same instance.
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(storeOwner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                // Creation extras come from the owner when it implements
                // HasDefaultViewModelProviderFactory; otherwise CreationExtras.Empty is used.
                CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // Resolved by class with no explicit key, so there is one SearchViewModel per
                // store owner.
                ViewModel created = ViewModelKt.viewModel(SearchViewModel.class, storeOwner, null, factory, extras, composer, 0, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                model = (SearchViewModel) created;
                dirtyDefaults = dirty & ~0x380000;
            }
            composer.endDefaults();
            // (The release build called an unidentified app composable z5.e_2.s(0) here; it is not recoverable.)
            LifecycleOwner lifecycleOwner = composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            composer.startReplaceGroup(78749766);
            // changedInstance compares by identity, so a new owner or a new model instance
            // rebuilds the ActionLambda.
            boolean lifecycleChanged = composer.changedInstance(lifecycleOwner) | composer.changedInstance(model);
            Object lifecycleRemembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (lifecycleChanged || lifecycleRemembered == empty) {
                lifecycleRemembered = new ActionLambda(lifecycleOwner, 19, model);
                composer.updateRememberedValue(lifecycleRemembered);
            }
            kotlin.jvm.functions.Function1 lifecycleEffect = (kotlin.jvm.functions.Function1) lifecycleRemembered;
            composer.endReplaceGroup();
            // Runs lifecycleEffect on entry and disposes it when model or lifecycleOwner changes,
            // or when the screen leaves composition.
            EffectsKt.DisposableEffect(model, lifecycleOwner, lifecycleEffect, composer, 0);
            composer.startReplaceGroup(78767967);
            boolean modelChanged = composer.changedInstance(model);
            int categoryDirty = dirtyDefaults & 0xe;
            int actionDirty = dirtyDefaults & 0x70;
            // The argument coroutine is rebuilt for a new model instance, or when openMovie (256
            // in bits 7-9), currentCategory (4 in bits 1-3) or startAction (32 in bits 4-6) reads
            // changed.
            boolean argsChanged = (dirtyDefaults & 0x380) == 256 | (modelChanged | categoryDirty == 4 | actionDirty == 32);
            Object argsRemembered = composer.rememberedValue();
            if (argsChanged || argsRemembered == empty) {
                MultiActionCoroutine applyArgs = new MultiActionCoroutine(model, currentCategory, startAction, openMovie,
                        null, 6);
                composer.updateRememberedValue(applyArgs);
                argsRemembered = applyArgs;
            }
            kotlin.jvm.functions.Function2 applyArgsEffect = (kotlin.jvm.functions.Function2) argsRemembered;
            composer.endReplaceGroup();
            // Relaunched, which cancels the previous run, whenever currentCategory, startAction or
            // openMovie differs from its last value. The model instance is not a key of this
            // effect.
            EffectsKt.LaunchedEffect(currentCategory, startAction, openMovie, applyArgsEffect, composer, 0);
            composer.startReplaceGroup(78772893);
            Object activationRemembered = composer.rememberedValue();
            // Filled only on first composition. The monitor's value is read once at that point, so
            // later events never update activationId.
            if (activationRemembered == empty) {
                Object event = SearchActivationMonitor.stateReader.getValue();
                // The event is kept only when its kind is AnalyticsCategory.NAVIGATION; with any
                // other kind, activationId stays null.
                SearchFeedbackState navigationEvent = (SearchFeedbackState) (((SearchFeedbackState) event).kind
                        != AnalyticsCategory.NAVIGATION ? null : event);
                if (navigationEvent != null) {
                    activationRemembered = navigationEvent.activationId;
                } else {
                    activationRemembered = null;
                }
                composer.updateRememberedValue(activationRemembered);
            }
            Long activationId = (Long) activationRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(78777379);
            boolean activationModelChanged = composer.changedInstance(model);
            Object activationEffectRemembered = composer.rememberedValue();
            // The effect depends only on the model instance, because activationId is fixed after
            // first composition.
            if (activationModelChanged || activationEffectRemembered == empty) {
                activationEffectRemembered = new ActionLambda(activationId, 20, model);
                composer.updateRememberedValue(activationEffectRemembered);
            }
            kotlin.jvm.functions.Function1 activationEffect = (kotlin.jvm.functions.Function1) activationEffectRemembered;
            composer.endReplaceGroup();
            EffectsKt.DisposableEffect(model, activationEffect, composer, 0);
            // States read directly in this function (uiSnapshot, language, query, mode, progress)
            // recompose SearchContent on every emission. activationState, currentRunning,
            // searchError and backgroundRequery are passed to the content unread, so only their
            // readers recompose.
            State activationState = androidx.compose.runtime.SnapshotStateKt.collectAsState(SearchActivationMonitor.stateReader, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State currentRunning = androidx.compose.runtime.SnapshotStateKt.collectAsState(model.getCurrentRunning(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State searchError = androidx.compose.runtime.SnapshotStateKt.collectAsState(model.getSearchError(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State query = androidx.compose.runtime.SnapshotStateKt.collectAsState(model.getQuery(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State uiSnapshot = androidx.compose.runtime.SnapshotStateKt.collectAsState(model.getUiSnapshot(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            SearchResults results = ((SearchUiSnapshot) uiSnapshot.getValue()).results;
            State mode = androidx.compose.runtime.SnapshotStateKt.collectAsState(model.getMode(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State progress = androidx.compose.runtime.SnapshotStateKt.collectAsState(model.getProgress(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State backgroundRequery = androidx.compose.runtime.SnapshotStateKt.collectAsState(model.getBackgroundRequery(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            // publication drives focus targeting and scrolling, while observedPublication and
            // preparing key the snapshot effect below.
            SearchPublication batch = ((SearchUiSnapshot) uiSnapshot.getValue()).publication;
            SearchPublication refreshBatch = ((SearchUiSnapshot) uiSnapshot.getValue()).observedPublication;
            Boolean refreshFlag = ((SearchUiSnapshot) uiSnapshot.getValue()).preparing;
            composer.startReplaceGroup(78803101);
            // composer.changed(uiSnapshot) compares the State holder, not its current value.
            boolean snapshotChanged = composer.changedInstance(model) | composer.changed(uiSnapshot);
            Object snapshotRemembered = composer.rememberedValue();
            if (snapshotChanged || snapshotRemembered == empty) {
                snapshotRemembered = new tasks.SuspendActionLambda(model, uiSnapshot, null, 15);
                composer.updateRememberedValue(snapshotRemembered);
            }
            kotlin.jvm.functions.Function2 snapshotEffect = (kotlin.jvm.functions.Function2) snapshotRemembered;
            composer.endReplaceGroup();
            // Keyed only on observedPublication and preparing, not on the whole snapshot, so other
            // snapshot changes do not relaunch this effect.
            EffectsKt.LaunchedEffect(refreshBatch, refreshFlag, snapshotEffect, composer, 0);
            State language = androidx.compose.runtime.SnapshotStateKt.collectAsState(model.getLanguage(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            String languageCode = ((String) language.getValue()).toLowerCase(Locale.ROOT);
            SearchLabels strings;
            // Picks a set of nine SearchLabels strings by language code. Any code not listed,
            // including "en", falls through to the English default.
            switch (languageCode) {
                case "ar":
                    strings = new SearchLabels("\u0628\u062d\u062b", "\u0627\u0643\u062a\u0628 \u0644\u0644\u0628\u062d\u062b\u2026",
                            "\u0644\u0648\u062d\u0629 \u0627\u0644\u0645\u0641\u0627\u062a\u064a\u062d",
                            "\u0645\u0633\u0627\u0641\u0629", "\u062d\u0630\u0641", "\u0645\u0633\u062d",
                            "\u0627\u0628\u062f\u0623 \u0627\u0644\u0643\u062a\u0627\u0628\u0629 \u0644\u0644\u0628\u062d\u062b.",
                            "\u0646\u062a\u0627\u0626\u062c \u0644\u0640",
                            "\u0644\u0627 \u062a\u0648\u062c\u062f \u0646\u062a\u0627\u0626\u062c");
                    break;
                case "da":
                    strings = new SearchLabels("S\u00d8G", "Skriv din s\u00f8gning\u2026", "Tastatur", "Mellemrum", "Slet", "Ryd",
                            "Begynd at skrive for at s\u00f8ge.", "RESULTATER FOR", "Ingen resultater");
                    break;
                case "de":
                    strings = new SearchLabels("SUCHE", "Suchbegriff eingeben\u2026", "Tastatur", "Leerzeichen", "L\u00f6schen",
                            "Leeren", "Tippen, um zu suchen.", "ERGEBNISSE F\u00dcR", "Keine Ergebnisse");
                    break;
                case "es":
                    strings = new SearchLabels("B\u00daSQUEDA", "Escribe tu b\u00fasqueda\u2026", "Teclado", "Espacio", "Borrar",
                            "Limpiar", "Empieza a escribir para buscar.", "RESULTADOS PARA", "Sin resultados");
                    break;
                case "fa":
                    strings = new SearchLabels("\u062c\u0633\u062a\u062c\u0648",
                            "\u0639\u0628\u0627\u0631\u062a \u062c\u0633\u062a\u062c\u0648 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f\u2026",
                            "\u0635\u0641\u062d\u0647 \u06a9\u0644\u06cc\u062f", "\u0641\u0627\u0635\u0644\u0647",
                            "\u062d\u0630\u0641", "\u067e\u0627\u06a9 \u06a9\u0631\u062f\u0646",
                            "\u0628\u0631\u0627\u06cc \u062c\u0633\u062a\u062c\u0648 \u0634\u0631\u0648\u0639 \u0628\u0647 \u062a\u0627\u06cc\u067e \u06a9\u0646\u06cc\u062f.",
                            "\u0646\u062a\u0627\u06cc\u062c \u0628\u0631\u0627\u06cc",
                            "\u0646\u062a\u06cc\u062c\u0647\u200c\u0627\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f");
                    break;
                case "fr":
                    strings = new SearchLabels("RECHERCHE", "Tapez votre recherche\u2026", "Clavier", "Espace", "Suppr", "Effacer",
                            "Commencez \u00e0 taper pour rechercher.", "R\u00c9SULTATS POUR", "Aucun r\u00e9sultat");
                    break;
                case "hi":
                    strings = new SearchLabels("\u0916\u094b\u091c", "\u0916\u094b\u091c \u0932\u093f\u0916\u0947\u0902\u2026",
                            "\u0915\u0940\u092c\u094b\u0930\u094d\u0921", "\u0938\u094d\u092a\u0947\u0938",
                            "\u0939\u091f\u093e\u090f\u0901", "\u0938\u093e\u092b\u093c \u0915\u0930\u0947\u0902",
                            "\u0916\u094b\u091c\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0932\u093f\u0916\u0928\u093e \u0936\u0941\u0930\u0942 \u0915\u0930\u0947\u0902\u0964",
                            "\u0916\u094b\u091c \u092a\u0930\u093f\u0923\u093e\u092e",
                            "\u0915\u094b\u0908 \u092a\u0930\u093f\u0923\u093e\u092e \u0928\u0939\u0940\u0902");
                    break;
                case "ko":
                    strings = new SearchLabels("\uac80\uc0c9", "\uac80\uc0c9\uc5b4\ub97c \uc785\ub825\ud558\uc138\uc694\u2026",
                            "\ud0a4\ubcf4\ub4dc", "\uacf5\ubc31", "\uc0ad\uc81c", "\uc9c0\uc6b0\uae30",
                            "\uac80\uc0c9\ud558\ub824\uba74 \uc785\ub825\uc744 \uc2dc\uc791\ud558\uc138\uc694.",
                            "\uac80\uc0c9 \uacb0\uacfc", "\uacb0\uacfc \uc5c6\uc74c");
                    break;
                case "ru":
                    strings = new SearchLabels("\u041f\u041e\u0418\u0421\u041a",
                            "\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u0437\u0430\u043f\u0440\u043e\u0441\u2026",
                            "\u041a\u043b\u0430\u0432\u0438\u0430\u0442\u0443\u0440\u0430",
                            "\u041f\u0440\u043e\u0431\u0435\u043b", "\u0423\u0434\u0430\u043b\u0438\u0442\u044c",
                            "\u041e\u0447\u0438\u0441\u0442\u0438\u0442\u044c",
                            "\u041d\u0430\u0447\u043d\u0438\u0442\u0435 \u0432\u0432\u043e\u0434 \u0434\u043b\u044f \u043f\u043e\u0438\u0441\u043a\u0430.",
                            "\u0420\u0415\u0417\u0423\u041b\u042c\u0422\u0410\u0422\u042b \u0414\u041b\u042f",
                            "\u041d\u0435\u0442 \u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442\u043e\u0432");
                    break;
                case "sv":
                    strings = new SearchLabels("S\u00d6K", "Skriv din s\u00f6kning\u2026", "Tangentbord", "Mellanslag", "Radera",
                            "Rensa", "B\u00f6rja skriva f\u00f6r att s\u00f6ka.", "RESULTAT F\u00d6R", "Inga resultat");
                    break;
                case "tr":
                    strings = new SearchLabels("ARA", "Arama metnini yaz\u0131n\u2026", "Klavye", "Bo\u015fluk", "Sil", "Temizle",
                            "Aramak i\u00e7in yazmaya ba\u015flay\u0131n.", "SONU\u00c7LAR", "Sonu\u00e7 yok");
                    break;
                case "ur":
                    strings = new SearchLabels("\u062a\u0644\u0627\u0634",
                            "\u062a\u0644\u0627\u0634 \u0644\u06a9\u06be\u06cc\u06ba\u2026",
                            "\u06a9\u06cc \u0628\u0648\u0631\u0688", "\u0627\u0633\u067e\u06cc\u0633",
                            "\u062d\u0630\u0641", "\u0635\u0627\u0641 \u06a9\u0631\u06cc\u06ba",
                            "\u062a\u0644\u0627\u0634 \u06a9\u06d2 \u0644\u06cc\u06d2 \u0644\u06a9\u06be\u0646\u0627 \u0634\u0631\u0648\u0639 \u06a9\u0631\u06cc\u06ba\u06d4",
                            "\u062a\u0644\u0627\u0634 \u06a9\u06d2 \u0646\u062a\u0627\u0626\u062c",
                            "\u06a9\u0648\u0626\u06cc \u0646\u062a\u06cc\u062c\u06c1 \u0646\u06c1\u06cc\u06ba");
                    break;
                case "zh":
                    strings = new SearchLabels("\u641c\u7d22", "\u8f93\u5165\u641c\u7d22\u5185\u5bb9\u2026", "\u952e\u76d8",
                            "\u7a7a\u683c", "\u5220\u9664", "\u6e05\u9664",
                            "\u5f00\u59cb\u8f93\u5165\u4ee5\u641c\u7d22\u3002", "\u641c\u7d22\u7ed3\u679c",
                            "\u65e0\u7ed3\u679c");
                    break;
                default:
                    // The English labels also cover unknown and empty codes.
                    strings = new SearchLabels("SEARCH", "Type your search\u2026", "Keyboard", "Space", "Delete", "Clear",
                            "Start typing to search.", "RESULTS FOR", "No results");
                    break;
            }
            String languageValue = (String) language.getValue();
            composer.startReplaceGroup(78810461);
            // The layout State is keyed on the raw language value. A language change therefore
            // replaces the old MutableState, along with any index written into it, with a new one.
            boolean languageChanged = composer.changed(languageValue);
            Object layoutRemembered = composer.rememberedValue();
            if (languageChanged || layoutRemembered == empty) {
                // Index of the keyboard layout matching the current language, 0 when none matches
                String currentLanguage = (String) language.getValue();
                Iterator iterator = keyboardLayouts.iterator();
                // Case-insensitive linear scan. For example, "de" matches "DE" at index 8, while a
                // code missing from keyboardLayouts ends the loop with -1.
                int layoutIndex = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        layoutIndex = -1;
                        break;
                    }
                    if (StringsKt.equals((String) ((kotlin.Pair) iterator.next()).getFirst(), currentLanguage, true)) {
                        break;
                    }
                    layoutIndex++;
                }
                // -1 is coerced to 0, the EN layout. Structural equality means that writing the
                // same index again does not trigger recomposition.
                layoutRemembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(layoutIndex < 0 ? 0 : layoutIndex, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(layoutRemembered);
            }
            androidx.compose.runtime.MutableState keyboardLayout = (androidx.compose.runtime.MutableState) layoutRemembered;
            composer.endReplaceGroup();
            // True for MOVIE or SERIES in any case; the flag is passed to the content.
            boolean vodCategory = currentCategory.equalsIgnoreCase("MOVIE") || currentCategory.equalsIgnoreCase("SERIES");
            composer.startReplaceGroup(78816543);
            // Hits are rebuilt when results differ by equals or when currentCategory's slot reads
            // changed. Otherwise the cached list is reused.
            boolean resultsChanged = composer.changed(results) | categoryDirty == 4;
            Object hitsRemembered = composer.rememberedValue();
            if (resultsChanged || hitsRemembered == empty) {
                List builder = CollectionsKt.createListBuilder();
                // Categories are matched in upper case. ALL gathers movies, then series, then
                // channels, in that order. MOVIE, SERIES or LIVE keeps a single group. Any other
                // category produces an empty list.
                String upperCategory = currentCategory.toUpperCase(Locale.ROOT);
                if (upperCategory.equals("ALL") || upperCategory.equals("MOVIE")) {
                    for (MovieSearchItem item : results.movies) {
                        Integer year;
                        // Movie and series hits use the year as their subtitle (null when unknown)
                        // and the poster as their image, and carry no stream URL.
                        builder.add(new SearchHit(item.getId(), "MOVIE", item.getName(),
                                (year = item.getYear()) != null ? year.toString() : null, item.getPoster(), null));
                    }
                }
                if (upperCategory.equals("ALL") || upperCategory.equals("SERIES")) {
                    for (SeriesSearchItem item : results.series) {
                        Integer year;
                        builder.add(new SearchHit(item.getId(), "SERIES", item.getName(),
                                (year = item.getYear()) != null ? year.toString() : null, item.getPoster(), null));
                    }
                }
                if (upperCategory.equals("ALL") || upperCategory.equals("LIVE")) {
                    for (ChannelSearchItem item : results.channels) {
                        // Channel hits always use "Live" as their subtitle and the logo as their
                        // image, and they keep the stream URL.
                        builder.add(new SearchHit(item.getId(), "LIVE", item.getName(), "Live", item.getLogo(),
                                item.getStreamUrl()));
                    }
                }
                // Turns the builder into a read-only list.
                hitsRemembered = CollectionsKt.build(builder);
                composer.updateRememberedValue(hitsRemembered);
            }
            List hits = (List) hitsRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(78834027);
            Object focusStateRemembered = composer.rememberedValue();
            if (focusStateRemembered == empty) {
                // Remembered once for the life of the screen. The target block below mutates it
                // during composition, so it carries focus memory from one batch to the next.
                focusStateRemembered = new SearchFormState();
                composer.updateRememberedValue(focusStateRemembered);
            }
            SearchFormState focusState = (SearchFormState) focusStateRemembered;
            composer.endReplaceGroup();
            // Grid scroll state starting at item 0 with offset 0. It is shared by the content and
            // GridFocusEffect.
            LazyGridState gridState = LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3);
            composer.startReplaceGroup(78838999);
            Object requestersRemembered = composer.rememberedValue();
            if (requestersRemembered == empty) {
                // Remembered once and shared by identity with the content and GridFocusEffect.
                requestersRemembered = new LinkedHashMap<>();
                composer.updateRememberedValue(requestersRemembered);
            }
            Map focusRequesters = (Map) requestersRemembered;
            composer.endReplaceGroup();
            String queryValue = (String) query.getValue();
            SearchMode modeValue = (SearchMode) mode.getValue();
            composer.startReplaceGroup(78844694);
            boolean batchChanged = composer.changed(batch);
            // The target is recomputed when the query, publication or mode changes, or when the
            // currentCategory or startAction slot reads changed.
            boolean targetInputsChanged = composer.changed(queryValue) | batchChanged | composer.changed(modeValue)
                    | categoryDirty == 4 | actionDirty == 32;
            Object targetRemembered = composer.rememberedValue();
            if (targetInputsChanged || targetRemembered == empty) {
                // Picks the result to refocus when a newer batch arrives for the same search
                SearchFocusRequest target;
                if (batch == null) {
                    target = null;
                } else {
                    // SearchFocusContext identifies one search by provider, category, query, mode
                    // name and start action. A change in any of them counts as a new search.
                    SearchFocusContext resultsKey = new SearchFocusContext(batch.providerId, currentCategory, (String) query.getValue(),
                            ((SearchMode) mode.getValue()).name(), startAction);
                    long stamp = batch.revision;
                    ArrayList hitKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hits, 10));
                    for (SearchHit hit : (List<SearchHit>) hits) {
                        // Keys have the form id:kind, for example "42:MOVIE".
                        // focusState.query must use the same form, or indexOf at 762 never
                        // matches.
                        hitKeys.add(hit.id + ":" + hit.kind);
                    }
                    boolean sameKey = kotlin.jvm.internal.Intrinsics.areEqual(focusState.options, resultsKey);
                    Long previousStamp;
                    int newer;
                    // The batch counts as newer only when the context matches the stored one and
                    // the revision has grown. For example, a stored revision of 5 and an incoming
                    // 6 give 1. An incoming 5 again, or a first batch with no stored revision,
                    // gives 0.
                    if (sameKey && (previousStamp = focusState.folderId) != null && stamp > previousStamp) {
                        newer = 1;
                    } else {
                        newer = 0;
                    }
                    if (!sameKey) {
                        // A new search clears the flag that permits refocusing.
                        focusState.suggestionsVisible = false;
                    }
                    // Stored unconditionally, so the next batch is compared against this one.
                    focusState.options = resultsKey;
                    focusState.folderId = stamp;
                    // Refocusing needs a newer batch, the flag still set and at least one hit. For
                    // example, with hits "7:MOVIE", "9:SERIES", "3:LIVE" and stored key
                    // "9:SERIES", the target is ("9:SERIES", 1). If the stored key is gone and the
                    // stored index is 5, the index clamps to 2 and the target is "3:LIVE".
                    if (newer != 0 && focusState.suggestionsVisible && !hitKeys.isEmpty()) {
                        int indexOf = hitKeys.indexOf(focusState.query);
                        Integer foundIndex = indexOf;
                        if (indexOf < 0) {
                            foundIndex = null;
                        }
                        int targetIndex;
                        if (foundIndex != null) {
                            targetIndex = foundIndex;
                        } else {
                            // Used only when the previously focused key is no longer in the hits.
                            // The index then comes from focusState.index instead of the
                            // key.
                            targetIndex = RangesKt.coerceIn(focusState.index, 0,
                                    CollectionsKt.getLastIndex(hitKeys));
                        }
                        target = new SearchFocusRequest((String) hitKeys.get(targetIndex), targetIndex);
                    } else {
                        target = null;
                    }
                }
                // A null target is stored as well, so an unchanged set of inputs keeps returning
                // null without re-running this block.
                composer.updateRememberedValue(target);
                targetRemembered = target;
            }
            SearchFocusRequest focusTarget = (SearchFocusRequest) targetRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(78859074);
            // The requester map is compared by identity and is remembered once, so in practice the
            // effect is rebuilt when the target or the grid state changes.
            boolean targetChanged = composer.changed(focusTarget) | composer.changed(gridState) | composer.changedInstance(focusRequesters);
            Object scrollRemembered = composer.rememberedValue();
            if (targetChanged || scrollRemembered == empty) {
                scrollRemembered = new GridFocusEffect(focusTarget, gridState, focusRequesters, null, 14);
                composer.updateRememberedValue(scrollRemembered);
            }
            kotlin.jvm.functions.Function2 scrollEffect = (kotlin.jvm.functions.Function2) scrollRemembered;
            composer.endReplaceGroup();
            // Keyed on publication and target: a new batch or a new target cancels the
            // scroll-and-focus effect and starts it again.
            EffectsKt.LaunchedEffect(batch, focusTarget, scrollEffect, composer, 0);
            // Reads the PaneDefaults.cache composition local and compares it with
            // ReminderHolder.MOBILE by reference.
            boolean mobile = composer.consume(PaneDefaults.cache) == ReminderHolder.MOBILE;
            boolean progressActive = ((SearchProgress) progress.getValue()).running;
            composer.startReplaceGroup(78876588);
            boolean cancelModelChanged = composer.changedInstance(model);
            Object cancelRemembered = composer.rememberedValue();
            if (cancelModelChanged || cancelRemembered == empty) {
                cancelRemembered = new ProgressDismissAction(model, 0);
                composer.updateRememberedValue(cancelRemembered);
            }
            kotlin.jvm.functions.Function0 cancelAction = (kotlin.jvm.functions.Function0) cancelRemembered;
            composer.endReplaceGroup();
            // Back is intercepted only while the progress State reports running, and then it runs
            // ProgressDismissAction on the model. The rest of the time, back falls through to
            // other handlers.
            BackHandlerKt.BackHandler(progressActive, cancelAction, composer, 0, 0);
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            // Saved before rendering, so the restart lambda re-invokes with the model resolved in
            // this pass.
            restartModel = model;
            // The root fills the screen with the palette background and is tagged "search-root" as
            // "parent". Every derived value and every unread State goes into SearchScreenContent,
            // whose lambda is remembered under a fixed key so the root's content argument stays
            // stable.
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(SearchFocus.observedControl(app.compat.ComposeFoundationCompat.background(fillMaxSize, Palette.background, RectangleShapeKt.getRectangleShape()), "search-root", "parent"), null, false, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2101248469, true, new SearchScreenContent(mobile, model, focusState, strings, vodCategory, mode, query, keyboardLayout,
                    hits, gridState, focusRequesters, onOpenMovie, onOpenSeries, onOpenChannel, currentRunning,
                    activationState, progress, backgroundRequery, searchError), composer, 54), composer, 3072, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart receives the resolved model instead of the original argument, so
            // re-running does not start from a missing model.
            SearchViewModel restartViewModel = restartModel;
            scope.updateScope(new app.ui.playlist.FilterLambda(currentCategory, startAction, openMovie, onOpenChannel, onOpenMovie,
                    onOpenSeries, restartViewModel, changed, 1));
        }
    }

}
