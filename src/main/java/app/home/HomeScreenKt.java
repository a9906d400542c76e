package app.home;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.FavoriteKt;
import androidx.compose.material.icons.filled.HistoryKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material.icons.filled.PowerSettingsNewKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.material.icons.filled.StarKt;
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
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.PathFillType;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.tv.material3.MaterialTheme;

import app.parental.ActionLambda2;

import app.compat.ComposeAnimationCompat;
import app.favorite.ConnectivityUtils;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeMaterial3Compat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.compat.CoilCompat;
import app.compat.tv.TvMaterialCompat;
import app.reminders.ReminderHolder;
import app.shadow.FocusBorders;
import app.shadow.SelectorHaloMode;
import app.ui.playlist.IconPainter;
import app.ui.playlist.KeyActionHandler;
import app.ui.playlist.TimeUpdateJob;
import app.vpn.ConnectionPhase;
import app.vpn.UiState;
import app.vpn.VpnConnectionManager;

import browser.pane.PaneDefaults;

import com.quavezo.player.data.db.WatchHistoryEntity;
import com.quavezo.player.feature.home.HomeViewModel;
import com.zigmaplayer.app.R;

import app.player.ui.KeyEventFilter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import motion.MotionSettings;

import app.ui.playlist.WatchHistoryClick;

import shapes.TileShapes;

import theme.FocusStateUpdater;
import app.theme.Palette;

/**
 * Holds only static members and is abstract, so it cannot be instantiated; each composable takes
 * the Composer and an int of changed flags explicitly, and the restart block each one registers at
 * its end calls back into these methods or into helper objects built from the same arguments.
 */
public abstract class HomeScreenKt {
    /** PlaylistPlay icon, built on first use (the release build kept it in material-icons' own cache field). */
    private static ImageVector playlistPlayIcon;

    /** SportsSoccer icon, built on first use like playlistPlayIcon. */
    private static ImageVector sportsSoccerIcon;

    /** Closes the current replace group, opens the next one under key and returns its first remembered slot. */
    private static Object nextGroup(int key, Composer composer) {
        // The current group must end before the next starts because these replace groups are
        // siblings, not nested; the last group this opens is left for the caller to close, as
        // HomeScreen does after the vpn requester and the tiles do after their down actions.
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        // On the first composition of this position the slot holds Composer.Companion.getEmpty(),
        // which every caller checks before building a value and storing it with
        // updateRememberedValue.
        return composer.rememberedValue();
    }

    /** onFocusChanged(modifier, onChange) after closing the current replace group and opening the next one under key. */
    private static Modifier focusChangedInGroup(Composer composer, Modifier modifier, Function1 onChange, int key) {
        // Sits between the remembered focus-change callback and the remembered key handler: the
        // callback's group is closed here and a new group is opened under key, and the caller
        // closes that group after storing its key handler.
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        // onFocusChanged goes ahead of the focusable modifier each caller adds at the end of its
        // chain, so it reports the focus state of the target that focusable creates.
        return FocusChangedModifierKt.onFocusChanged(modifier, onChange);
    }

    /** Ends three groups in order: a node when the flag is true, a replace group when it is false. */
    private static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        // HomeScreen calls this with false, true, false after the recent cards, which ends the
        // spacer group, then the cards Row node, then the group opened for the non-empty case, the
        // reverse of the order they were opened.
        if (first) composer.endNode(); else composer.endReplaceGroup();
        if (second) composer.endNode(); else composer.endReplaceGroup();
        if (third) composer.endNode(); else composer.endReplaceGroup();
    }

    /** A new FocusRequester stored in the current remembered slot. */
    private static FocusRequester rememberFocusRequester(Composer composer) {
        // Called only when the slot is empty, so each requester is created once per composition
        // position and rememberedValue returns the same instance on later passes; the focus-move
        // actions built from it rely on that identity staying stable.
        FocusRequester requester = new FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }

    /** A new MutableInteractionSource stored in the current remembered slot. */
    private static MutableInteractionSource rememberInteractionSource(Composer composer) {
        // Called only on an empty slot, so the clickable that receives it keeps one interaction
        // source for the life of the composable instead of getting a new one on each pass.
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    public static final int marker;

    static {
        marker = 0;
        ColorKt.Color(4289995572L);
    }

    public static final void HeaderClock(int changed, Composer composer) {
        composer.startRestartGroup(-1323039568);
        // With no arguments, changed is 0 on a normal call from HomeScreen, so the body is skipped
        // whenever the composer allows; the restart block passes changed | 1, which is nonzero and
        // forces the body to run.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(529246053);
            Object timeSlot = composer.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (timeSlot == empty) {
                // Seeds the state with the current wall-clock time so the first frame already
                // shows a value such as "03:07:09 PM"; Locale.US keeps the AM/PM marker in English
                // whatever the device locale is.
                String time = new SimpleDateFormat("hh:mm:ss a", Locale.US).format(new Date());
                Intrinsics.checkNotNullExpressionValue(time, "format(...)");
                // structuralEqualityPolicy turns a write of an equal string into a no-op for
                // readers, so storing the same second twice does not recompose HeaderClock.
                timeSlot = SnapshotStateKt.mutableStateOf(time, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(timeSlot);
            }
            MutableState timeState = (MutableState) timeSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(529248286);
            Object effectSlot = composer.rememberedValue();
            if (effectSlot == empty) {
                // Built once around the remembered timeState; because that state object never
                // changes identity, the job never needs rebuilding, and it is handed to
                // LaunchedEffect as its block.
                effectSlot = new TimeUpdateJob(timeState, null, 4);
                composer.updateRememberedValue(effectSlot);
            }
            Function2 effect = (Function2) effectSlot;
            composer.endReplaceGroup();
            // The key Unit.INSTANCE never changes, so the effect is launched once when HeaderClock
            // enters the composition and cancelled when it leaves, not on each recomposition; a
            // key that changes would restart the job on every such pass.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, effect, composer, 6);
            // Reading timeState here ties this restart scope to the state, so each new value
            // written to it recomposes HeaderClock, which passes the string on to TopBar; TopBar
            // compares it and redraws only when it differs.
            TopBar((String) timeState.getValue(), composer, 0);
        }
        // endRestartGroup returns null when nothing read in the body can invalidate this scope;
        // otherwise the block registered below is what runs on invalidation.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // updateChangedFlags(changed | 1) keeps bit 0 set, and every skip test in this class
            // requires bit 0 clear, so a restart always runs the body instead of skipping it.
            scope.updateScope((c, ignored) -> { HeaderClock(RecomposeScopeImplKt.updateChangedFlags(changed | 1), c); return Unit.INSTANCE; });
        }
    }

    /**
     * Argument slots in changed are id at bits 1–3, text at 4–6, tintColor at 7–9 and onClick at
     * 10–12; a caller that already knows a slot's state fills it in, and only slots left at zero
     * are compared here.
     */
    public static final void HeaderAction(String id, String text, long tintColor, Function0 onClick, Composer composer,
            int changed) {
        composer.startRestartGroup(859066270);
        int dirty;
        if ((changed & 6) == 0) {
            // changed(id) ? 4 : 2 writes one of two patterns into the id slot: 4 when the value
            // differs from the last composition, 2 when it matches.
            dirty = (composer.changed(id) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(tintColor) ? 256 : 128;
        }
        // onClick is compared by identity with changedInstance, so a new lambda object still
        // counts as changed even if it does the same thing, and that rebuilds the key handler
        // below.
        int fullDirty = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onClick) ? 2048 : 1024) : dirty;
        // 0x493 keeps bits 0, 1, 4, 7 and 10. The body is skipped only when bit 0 is clear, the
        // other four are set and composer.H() is true.
        if ((fullDirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-6162900);
            Object focusSlot = composer.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (focusSlot == empty) {
                // Per-button focus flag read by both glow lines; it starts false, so the lines
                // draw transparent until the flag is set to true.
                focusSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(focusSlot);
            }
            MutableState focused = (MutableState) focusSlot;
            composer.endReplaceGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier paddedModifier = ComposeFoundationCompat.padding(ComposeFoundationCompat.width(modifierCompanion, 126), 5, 0.0F, 2);
            composer.startReplaceGroup(-6157820);
            Object focusChangeSlot = composer.rememberedValue();
            if (focusChangeSlot == empty) {
                // Captures only the remembered focused state, whose identity never changes, so it
                // is built once and never rebuilt.
                focusChangeSlot = new FocusStateUpdater(focused, 16);
                composer.updateRememberedValue(focusChangeSlot);
            }
            // Ends the focus callback's group and opens the one that holds the key handler; that
            // second group is closed after the handler is stored.
            Modifier focusModifier = focusChangedInGroup(composer, paddedModifier, (Function1) focusChangeSlot, -6156023);
            // onClick's slot holds 2048 only when changedInstance saw a new object: 0x800 & 0x1c00
            // == 2048 rebuilds the KeyEventFilter, while an unchanged 0x400 keeps the stored one.
            int clickChanged = (fullDirty & 0x1c00) == 2048 ? 1 : 0;
            Object keySlot = composer.rememberedValue();
            if (clickChanged != 0 || keySlot == empty) {
                keySlot = new KeyEventFilter(onClick, 6);
                composer.updateRememberedValue(keySlot);
            }
            Function1 keyHandler = (Function1) keySlot;
            composer.endReplaceGroup();
            Modifier keyModifier = KeyInputModifierKt.onKeyEvent(focusModifier, keyHandler);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // Modifiers apply in chain order, and onFocusChanged and onKeyEvent come ahead of the
            // focusable at the end, so they observe, and receive events for, the focus target
            // focusable adds; moving focusable earlier would leave them outside it.
            Modifier clippedModifier = FocusBorders.focusBorder(keyModifier, rectangle, null, 0.0F, 14);
            composer.startReplaceGroup(-6146415);
            Object interactionSlot = composer.rememberedValue();
            // The slot is filled on the first composition only; later passes hand the stored
            // source to clickable.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (interactionSlot == empty ? rememberInteractionSource(composer) : interactionSlot);
            composer.endReplaceGroup();
            Modifier buttonModifier = FocusableKt.focusable(FocusBorders.focusBorder(ComposeFoundationCompat.clickable(clippedModifier, interactionSource, null, onClick),
                    rectangle, null, 0.0F, 14), true, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            long columnKey = composer.getCompositeKeyHashCode();
            // The composite key hash is a long, and xor of its high and low halves folds it into
            // the int the node receives; for example 0x0000000100000002 gives 1 ^ 2 = 3.
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, buttonModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // Each startReusableNode must be matched by an endNode; on first insertion a new
            // layout node is created from the factory, otherwise the node already at this position
            // is reused and only its properties are updated.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, composition locals, key hash and modifier are applied in this fixed
            // order to the node just created or reused, and the same sequence repeats for every
            // layout node in this class.
            ComposeRuntimeCompat.set(composer, columnPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, columnLocals, setLocals);
            Integer columnHashBoxed = columnHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, columnHashBoxed, setKeyHash);
            Function1 updateNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, updateNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, columnModifier, setModifier);
            // The top glow line reads focused, so a focus change recomposes HeaderAction; primary
            // is true, which selects the 1.25 line height, and flags 48 mark that argument static.
            GlowLine((Boolean) focused.getValue(), true, composer, 48);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            long rowKey = composer.getCompositeKeyHashCode();
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, rowPolicy, setPolicy);
            ComposeRuntimeCompat.set(composer, rowLocals, setLocals);
            ComposeRuntimeCompat.init(composer, rowHash, setKeyHash); ComposeRuntimeCompat.reconcile(composer, updateNode);
            ComposeRuntimeCompat.set(composer, rowModifier, setModifier);
            // The icon is the settings gear for id "settings" and the refresh arrows for any other
            // id; fullDirty & 0x70 forwards text's slot as the content description's, and
            // fullDirty << 3 & 0x1c00 moves tintColor from bits 7–9 to 10–12, so 0x100 becomes
            // 0x800.
            ComposeMaterial3Compat.Icon(id.equals("settings") ? SettingsKt.getSettings(Icons.Filled.INSTANCE) : RefreshKt.getRefresh(Icons.Filled.INSTANCE), text,  ComposeFoundationCompat.size(modifierCompanion, 24),  tintColor, 0, 
                    composer, fullDirty & 0x70 | 0x180 | fullDirty << 3 & 0x1c00);
            SpacerKt.Spacer(ComposeFoundationCompat.width(modifierCompanion, 9), composer, 0);
            long textColor = ColorKt.Color(4293585648L);
            // fullDirty >> 3 & 0xe moves text's slot from bits 4–6 down to bits 1–3, Text's
            // first-argument slot, so an unchanged label lets Text skip its own comparison.
            TvMaterialCompat.Text(text, null, textColor, TextUnitKt.getSp(19), 0, null, FontFamily.Companion.getSerif(), 0L, null, 0, 0L, 0, false, 0, 0, null, null, 130994, composer, fullDirty >> 3 & 0xe | 0x180d80, 0);
            composer.endNode();
            // A second glow line goes below the row so a focused button is framed top and bottom;
            // unfocused, both lines keep their size and only their brush changes.
            GlowLine((Boolean) focused.getValue(), true, composer, 48);
            // Closes the Column; the Row was closed just above, so the node stack is back where it
            // was when HeaderAction began.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> { HeaderAction(id, text, tintColor, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Only selected is compared here; primary's slot at bits 4–6 comes from the caller alone, so
     * the skip test, which needs bit 4 set, can pass only when the caller marks primary as known,
     * as HeaderAction does with flags 48.
     */
    public static final void GlowLine(boolean selected, boolean primary, Composer composer, int changed) {
        composer.startRestartGroup(271335170);
        // The mask 0x13 needs bit 0 clear and bits 1 and 4 set; with changed 48 and an equal
        // selected the value is 2 | 48 = 50, and 50 & 0x13 == 18, so the line is skipped.
        if ((((composer.changed(selected) ? 4 : 2) | changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Brush.Companion brushes = Brush.Companion;
            Color.Companion.getClass();
            long transparent = ComposeUiCompat.getTransparent();
            Object edgeStart = ComposeUiCompat.boxColor(transparent);
            long outerColor = ColorKt.Color(4286256957L);
            Object outerStart = ComposeUiCompat.boxColor(outerColor);
            long centerColor = ColorKt.Color(4293342576L);
            Object center = ComposeUiCompat.boxColor(centerColor);
            long outerEndColor = ColorKt.Color(4286256957L);
            // The five stops fade from transparent through the outer color to the center color and
            // back, so the lit line tapers off at both ends.
            Brush selectedBrush = ComposeUiCompat.horizontalGradient(CollectionsKt.listOf(new Object[]{edgeStart, outerStart, center,
                    ComposeUiCompat.boxColor(outerEndColor), ComposeUiCompat.boxColor(transparent)}));
            // Two transparent stops draw nothing, but the Box keeps its size, so switching between
            // focused and unfocused never shifts the layout.
            Brush idleBrush = ComposeUiCompat.horizontalGradient(CollectionsKt.listOf(new Object[]{ComposeUiCompat.boxColor(transparent), ComposeUiCompat.boxColor(transparent)}));
            // Width is 88% of the parent and height is 1.25 when primary is true, 2 otherwise,
            // painted with the chosen brush at full alpha.
            BoxKt.Box(BackgroundKt.background(ComposeFoundationCompat.height(SizeKt.fillMaxWidth(Modifier.Companion, 0.88F), primary ? (float) 1.25 : 2), !selected ? idleBrush : selectedBrush, RectangleShapeKt.getRectangleShape(), 1.0F), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.ui.playlist.ToggleActionLambda(selected, primary, changed, 1));
        }
    }

    public static final void BackLabel(int changed, Composer composer) {
        composer.startRestartGroup(1736864396);
        // BottomBar passes 54 (0x36), and 0x36 & 0x11 == 16, so the label is skipped whenever the
        // composer allows; the restart block's changed | 1 gives 0x37 & 0x11 == 17, which forces
        // the body to run.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
            long rowKey = composer.getCompositeKeyHashCode();
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, rowHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
            ImageVector backIcon = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
            Color.Companion.getClass();
            long iconTint = ComposeUiCompat.getWhite();
            // The Row carries only the bare Modifier, with no click, key or focus modifiers, so
            // this arrow and its text cannot take focus or receive clicks.
            ComposeMaterial3Compat.Icon(backIcon, "Back",  ComposeFoundationCompat.size(modifierCompanion, 24),  iconTint, 0,  composer, 3504);
            SpacerKt.Spacer(ComposeFoundationCompat.width(modifierCompanion, 9), composer, 0);
            long textColor = ColorKt.Color(4293585648L);
            // Same size, color and serif family as HeaderAction's label, so this text matches the
            // two buttons beside it in BottomBar.
            TvMaterialCompat.Text("Back", null, textColor, TextUnitKt.getSp(19), 0, null, FontFamily.Companion.getSerif(), 0L, null, 0, 0L, 0, false, 0, 0, null, null, 130994, composer, 1576326, 0);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> { BackLabel(RecomposeScopeImplKt.updateChangedFlags(changed | 1), c); return Unit.INSTANCE; });
        }
    }

    public static final void GlowLines(boolean expanded, Composer composer, int changed) {
        composer.startRestartGroup(-678925103);
        // Only expanded is tracked, at bits 1–2; mask 3 with target 2 skips when bit 0 is clear
        // and expanded is unchanged.
        if ((((changed & 6) == 0 ? (composer.changed(expanded) ? 4 : 2) | changed : changed) & 3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // When collapsed nothing is emitted, but the restart group opened above must still be
            // closed and its scope registered before returning, or the composer's group stack
            // would be left unbalanced.
            if (!expanded) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope((c, ignored) -> { GlowLines(expanded, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
                    return;
                }
                return;
            }
            Brush.Companion brushes = Brush.Companion;
            Color.Companion.getClass();
            long transparent = ComposeUiCompat.getTransparent();
            Object edgeStart = ComposeUiCompat.boxColor(transparent);
            long outerColor = ColorKt.Color(4286256957L);
            Object outerStart = ComposeUiCompat.boxColor(outerColor);
            long centerColor = ColorKt.Color(4293342576L);
            Object center = ComposeUiCompat.boxColor(centerColor);
            long outerEndColor = ColorKt.Color(4286256957L);
            Brush glowBrush = ComposeUiCompat.horizontalGradient(CollectionsKt.listOf(new Object[]{edgeStart, outerStart, center,
                    ComposeUiCompat.boxColor(outerEndColor), ComposeUiCompat.boxColor(transparent)}));
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            modifierCompanion.then(fillMaxSize);
            Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getSpaceBetween();
            // SpaceBetween in a full-size column puts the first line at the top edge and the
            // second at the bottom edge of whatever Box holds GlowLines; flags 54 mark both
            // arguments static.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getCenterHorizontally(), composer, 54);
            long columnKey = composer.getCompositeKeyHashCode();
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, columnHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
            Modifier lineWidth = SizeKt.fillMaxWidth(modifierCompanion, 0.88F);
            float lineHeight = 2;
            // Both lines share glowBrush, 88% width and height 2; they differ only in their
            // position in the column.
            BoxKt.Box(BackgroundKt.background(ComposeFoundationCompat.height(lineWidth, lineHeight), glowBrush, RectangleShapeKt.getRectangleShape(), 1.0F), composer, 6);
            BoxKt.Box(BackgroundKt.background(ComposeFoundationCompat.height(SizeKt.fillMaxWidth(modifierCompanion, 0.88F), lineHeight), glowBrush, RectangleShapeKt.getRectangleShape(), 1.0F), composer, 6);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> { GlowLines(expanded, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    public static final void HomeScreen(Function0 onGoLive, Function0 onGoMovies, Function0 onGoSeries, Function0 onGoSettings,
            Function0 onGoPlaylists, Function0 onGoFavorites, Function0 onGoRecent, Function0 onGoBoxOffice,
            Function0 onGoMatchDay, Function0 onGoVpn, Function2 onWatchClick, Function1 onSearchQuery, Function1 onSearchSubmit,
            boolean isRefreshing, Function0 onContinueWatching, HomeViewModel model, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onGoLive, "onGoLive");
        Intrinsics.checkNotNullParameter(onGoMovies, "onGoMovies");
        Intrinsics.checkNotNullParameter(onGoSeries, "onGoSeries");
        Intrinsics.checkNotNullParameter(onGoSettings, "onGoSettings");
        Intrinsics.checkNotNullParameter(onGoPlaylists, "onGoPlaylists");
        composer.startRestartGroup(1314630966);
        // Slot layout: onGoSettings at bits 10–12, onGoPlaylists 13–15, onGoFavorites 16–18,
        // onGoRecent 19–21, onGoBoxOffice 22–24, onGoMatchDay 25–27 and onGoVpn 28–30, each given
        // the "different" pattern when changedInstance sees a new object and the "same" pattern
        // otherwise; bits 1–9 keep what the caller passed.
        int dirty = changed | (composer.changedInstance(onGoSettings) ? 2048 : 1024)
                | (composer.changedInstance(onGoPlaylists) ? 16384 : 8192)
                | (composer.changedInstance(onGoFavorites) ? 131072 : 65536) | (composer.changedInstance(onGoRecent) ? 1048576 : 524288)
                | (composer.changedInstance(onGoBoxOffice) ? 8388608 : 4194304)
                | (composer.changedInstance(onGoMatchDay) ? 67108864 : 33554432)
                | (composer.changedInstance(onGoVpn) ? 536870912 : 268435456);
        // The second word holds onWatchClick at bits 1–3, isRefreshing at 10–12 and
        // onContinueWatching at 13–15, while 0x10000 fixes the model's slot at bits 16–18.
        int dirtyExtra = (composer.changedInstance(onWatchClick) ? 4 : 2) | (composer.changed(isRefreshing) ? 2048 : 1024)
                | (composer.changedInstance(onContinueWatching) ? 16384 : 8192) | 0x10000;
        HomeViewModel resolvedModel;
        // 0x12492401 keeps bit 0 and the low bit of each of the seven callback slots, and the
        // target 0x12492400 needs bit 0 clear with all seven unchanged; 0x12403 with target
        // 0x12402 does the same for onWatchClick, isRefreshing, onContinueWatching and the fixed
        // model bit, and values outside these slots do not affect the skip.
        if ((dirty & 0x12492401) == 306783232 && (dirtyExtra & 0x12403) == 74754 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // A skipped pass keeps the passed model so the restart block below still has one.
            resolvedModel = model;
        } else {
            // startDefaults and endDefaults bracket the default-argument work, so the composer can
            // report through getDefaultsInvalid whether defaults computed earlier may be reused.
            composer.startDefaults();
            int paramDirty;
            // The passed model is kept only when bit 0 of changed is set and composer.E() is
            // false. In every other case the model argument is ignored and a HomeViewModel is
            // fetched from the current ViewModelStoreOwner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // ~0x70000 clears the model's slot at bits 16–18, since the model is resolved here
                // rather than compared; both branches do this, so later remember checks use only
                // the other slots.
                paramDirty = dirtyExtra & ~0x70000;
                resolvedModel = model;
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (storeOwner == null) {
                    // Without an owner no view model can be obtained, so composition fails with
                    // this exception instead of continuing without a model.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Hilt builds the factory, so HomeViewModel receives its dependencies by injection
                // rather than being constructed here.
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(storeOwner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                // Extras come from the owner when it is a HasDefaultViewModelProviderFactory, and
                // from CreationExtras.Empty.INSTANCE otherwise.
                CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The owner's ViewModelStore keeps one HomeViewModel per class and key; with a
                // null key, every recomposition under the same owner receives the same instance,
                // so its flows and state survive recomposition.
                ViewModel viewModel = ViewModelKt.viewModel(HomeViewModel.class, storeOwner, null, factory, extras, composer, 0, 0);
                composer.endReplaceGroup();
                // Closes the two replaceable groups opened above, the inner one first, in the
                // reverse of the order they were opened.
                composer.endReplaceGroup();
                resolvedModel = (HomeViewModel) viewModel;
                paramDirty = dirtyExtra & ~0x70000;
            }
            composer.endDefaults();
            // Reading recentState and refreshingState later in this body subscribes HomeScreen to
            // both flows, so each emission recomposes it.
            State recentState = SnapshotStateKt.collectAsState(resolvedModel.getRecentlyWatched(), null, composer, 0, 1);
            State refreshingState = SnapshotStateKt.collectAsState(resolvedModel.getRefreshing(), null, composer, 0, 1);
            composer.startReplaceGroup(1534457313);
            Object recentFocusSlot = composer.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // Five focus requesters, one per menu tile, each in its own replace group; nextGroup
            // closes the previous group and opens the next, and the last one is closed after the
            // vpn requester, while the move actions built later capture these instances, so they
            // must stay the same across passes.
            FocusRequester recentFocus = (FocusRequester) (recentFocusSlot == empty ? rememberFocusRequester(composer) : recentFocusSlot);
            Object favoriteFocusSlot = nextGroup(1534459265, composer);
            FocusRequester favoriteFocus = (FocusRequester) (favoriteFocusSlot == empty ? rememberFocusRequester(composer) : favoriteFocusSlot);
            Object boxOfficeFocusSlot = nextGroup(1534461217, composer);
            FocusRequester boxOfficeFocus = (FocusRequester) (boxOfficeFocusSlot == empty ? rememberFocusRequester(composer) : boxOfficeFocusSlot);
            Object matchDayFocusSlot = nextGroup(1534463137, composer);
            FocusRequester matchDayFocus = (FocusRequester) (matchDayFocusSlot == empty ? rememberFocusRequester(composer) : matchDayFocusSlot);
            Object vpnFocusSlot = nextGroup(1534464897, composer);
            FocusRequester vpnFocus = (FocusRequester) (vpnFocusSlot == empty ? rememberFocusRequester(composer) : vpnFocusSlot);
            composer.endReplaceGroup();
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(1534467828);
            // The manager is looked up again only when LocalContext supplies a different Context;
            // otherwise the remembered instance is reused.
            boolean contextChanged = composer.changed(context);
            Object vpnSlot = composer.rememberedValue();
            if (contextChanged || vpnSlot == empty) {
                vpnSlot = VpnConnectionManager.Companion.getInstance(context);
                composer.updateRememberedValue(vpnSlot);
            }
            VpnConnectionManager vpnManager = (VpnConnectionManager) vpnSlot;
            composer.endReplaceGroup();
            // vpnConnected is true only while the manager's state has phase CONNECTED; it becomes
            // the VPN tile's glowing flag, which switches that tile's gradient, tint and pulsing
            // border.
            boolean vpnConnected = SnapshotStateKt.collectAsState(vpnManager.state, null, composer, 0, 1).getValue().phase
                    == ConnectionPhase.CONNECTED;
            // mobile is 1 when the PaneDefaults.cache composition local equals
            // ReminderHolder.MOBILE and 0 otherwise; it selects the narrower paddings, the fixed
            // recent-column width and the smaller menu tiles.
            int mobile = composer.consume(PaneDefaults.cache) == ReminderHolder.MOBILE ? 1 : 0;
            // The preferred recent-column width is 42% of the screen width in dp, clamped to
            // 300–360: 640 dp gives 268.8 and becomes 300, 800 dp gives 336 and stays, 960 dp
            // gives 403.2 and becomes 360; it is used only when mobile is set.
            float preferredWidth = (composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp
                    * 0.42F;
            float recentColumnWidth = (RangesKt.coerceIn((Dp) ComposeUiCompat.Dp(preferredWidth),
                    (Dp) ComposeUiCompat.Dp(300), (Dp) ComposeUiCompat.Dp(360))).getValue();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            modifierCompanion.getClass();
            // The outer Box fills the screen with the theme's background color, and the particle
            // layer and content column draw over it.
            Modifier screenModifier = ComposeFoundationCompat.background(fillMaxSize, TvMaterialCompat.getBackground(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), RectangleShapeKt.getRectangleShape());
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy screenPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            long screenKey = composer.getCompositeKeyHashCode();
            CompositionLocalMap screenLocals = composer.getCurrentCompositionLocalMap();
            Modifier screenMaterialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            int screenHash = (int) (screenKey ^ screenKey >>> 32);
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, screenPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, screenLocals, setLocals);
            Integer screenHashBoxed = screenHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, screenHashBoxed, setKeyHash);
            Function1 updateNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, updateNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, screenMaterialized, setModifier);
            // matchParentSize makes the particle layer take the Box's size without changing it,
            // and because it is emitted first it is drawn beneath the content column.
            app.ui.AppHelpersKt.ParticleBackground(BoxScopeInstance.INSTANCE.matchParentSize(modifierCompanion), composer, 0);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            long contentKey = composer.getCompositeKeyHashCode();
            int contentHash = (int) (contentKey ^ contentKey >>> 32);
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            // The content column reuses fillMaxSize, so it covers the same area as the particle
            // layer.
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, contentPolicy, setPolicy);
            ComposeRuntimeCompat.set(composer, contentLocals, setLocals);
            ComposeRuntimeCompat.init(composer, contentHash, setKeyHash); ComposeRuntimeCompat.reconcile(composer, updateNode);
            ComposeRuntimeCompat.set(composer, contentMaterialized, setModifier);
            // Passing 0 lets the header skip whenever the composer allows; only its own clock
            // state recomposes it.
            HeaderClock(0, composer);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true gives the body Row all the height left after the header and
            // bottom bar are measured, so those two keep their own heights at any screen size.
            Modifier bodyModifier = SizeKt.fillMaxWidth(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F);
            Arrangement.Horizontal rowStart = Arrangement.INSTANCE.getStart();
            Alignment.Vertical rowTop = Alignment.Companion.getTop();
            MeasurePolicy bodyPolicy = RowKt.rowMeasurePolicy(rowStart, rowTop, composer, 0);
            long bodyKey = composer.getCompositeKeyHashCode();
            int bodyHash = (int) (bodyKey ^ bodyKey >>> 32);
            CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
            Modifier bodyMaterialized = ComposedModifierKt.materializeModifier(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, bodyPolicy, setPolicy);
            ComposeRuntimeCompat.set(composer, bodyLocals, setLocals);
            ComposeRuntimeCompat.init(composer, bodyHash, setKeyHash); ComposeRuntimeCompat.reconcile(composer, updateNode);
            ComposeRuntimeCompat.set(composer, bodyMaterialized, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Non-mobile, weights 2.06 and 1 split the row, so 1000 px gives about 673 to this
            // area and 327 to the recent column; on mobile this area is the only weighted child
            // and takes whatever the fixed-width recent column leaves.
            Modifier playlistsAreaModifier = ComposeFoundationCompat.padding(SizeKt.fillMaxHeight(mobile != 0 ? rowScope.weight(modifierCompanion, 1.0F, true)
                    : rowScope.weight(modifierCompanion, 2.06F, true), 1.0F), 34, 18, mobile != 0 ? (float) 10 : 24,
                    0.0F, 8);
            MeasurePolicy playlistsAreaPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            long playlistsAreaKey = composer.getCompositeKeyHashCode();
            int playlistsAreaHash = (int) (playlistsAreaKey ^ playlistsAreaKey >>> 32);
            CompositionLocalMap playlistsAreaLocals = composer.getCurrentCompositionLocalMap();
            Modifier playlistsAreaMaterialized = ComposedModifierKt.materializeModifier(composer, playlistsAreaModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, playlistsAreaPolicy, setPolicy);
            ComposeRuntimeCompat.set(composer, playlistsAreaLocals, setLocals);
            ComposeRuntimeCompat.init(composer, playlistsAreaHash, setKeyHash); ComposeRuntimeCompat.reconcile(composer, updateNode);
            ComposeRuntimeCompat.set(composer, playlistsAreaMaterialized, setModifier);
            // dirty & 0xe000 forwards onGoPlaylists' slot unchanged, since it sits at bits 13–15
            // in both functions; 0xdb6 sets bits 1–2, 4–5, 7–8 and 10–11, marking the other slots
            // static so PlaylistsTile compares only the callback.
            PlaylistsTile(dirty & 0xe000 | 0xdb6, onGoPlaylists, ComposeFoundationCompat.height(ComposeFoundationCompat.width(modifierCompanion, 330), 100),
                    composer, true);
            composer.endNode();
            // On mobile the column takes the clamped recentColumnWidth; otherwise it shares the
            // row with weight 1, and its padding value is 8 or 14 depending on the mode.
            Modifier recentColumnModifier = ComposeFoundationCompat.padding(SizeKt.fillMaxHeight(mobile != 0 ? ComposeFoundationCompat.width(modifierCompanion, recentColumnWidth)
                    : rowScope.weight(modifierCompanion, 1.0F, true), 1.0F), mobile != 0 ? (float) 8 : 14, 12);
            MeasurePolicy recentColumnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            long recentColumnKey = composer.getCompositeKeyHashCode();
            int recentColumnHash = (int) (recentColumnKey ^ recentColumnKey >>> 32);
            CompositionLocalMap recentColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier recentColumnMaterialized = ComposedModifierKt.materializeModifier(composer, recentColumnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, recentColumnPolicy, setPolicy);
            ComposeRuntimeCompat.set(composer, recentColumnLocals, setLocals);
            ComposeRuntimeCompat.init(composer, recentColumnHash, setKeyHash); ComposeRuntimeCompat.reconcile(composer, updateNode);
            ComposeRuntimeCompat.set(composer, recentColumnMaterialized, setModifier);
            // At most the first two entries of the recently watched list are shown, in the list's
            // current order.
            List recentItems = CollectionsKt.take((List) recentState.getValue(), 2);
            if (recentItems.isEmpty()) {
                composer.startReplaceGroup(-548781087);
                // With no history a 166-high spacer stands in for the card row, the same height as
                // a RecentCard, so the space left for the weighted spacer and menu matches the
                // case with cards.
                SpacerKt.Spacer(ComposeFoundationCompat.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 166), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-548498367);
                Modifier cardsModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                // The cards sit in a full-width, top-aligned row with 10 between them.
                MeasurePolicy cardsPolicy = RowKt.rowMeasurePolicy(ComposeFoundationCompat.spacedBy(10), rowTop, composer, 6);
                long cardsKey = composer.getCompositeKeyHashCode();
                int cardsHash = (int) (cardsKey ^ cardsKey >>> 32);
                CompositionLocalMap cardsLocals = composer.getCurrentCompositionLocalMap();
                Modifier cardsMaterialized = ComposedModifierKt.materializeModifier(composer, cardsModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeRuntimeCompat.set(composer, cardsPolicy, setPolicy);
                ComposeRuntimeCompat.set(composer, cardsLocals, setLocals);
                ComposeRuntimeCompat.init(composer, cardsHash, setKeyHash); ComposeRuntimeCompat.reconcile(composer, updateNode);
                ComposeRuntimeCompat.set(composer, cardsMaterialized, setModifier);
                composer.startReplaceGroup(1484028657);
                // Every card uses the same group key, so remembered click actions are matched by
                // position; if the list reorders, composer.changed(entity) sees a new entity at
                // that position and the action is rebuilt.
                for (WatchHistoryEntity entity : (List<WatchHistoryEntity>) recentItems) {
                    Modifier cardModifier = rowScope.weight(Modifier.Companion, 1.0F, true);
                    composer.startReplaceGroup(1458868745);
                    // The non-short-circuit | makes sure every changedInstance and changed call
                    // runs, since each consumes a slot and skipping one would misalign the slots
                    // read after it; the action is rebuilt when isRefreshing, the model, the
                    // entity, onWatchClick or onContinueWatching changed.
                    boolean clickChanged = (paramDirty & 0x1c00) == 2048 | composer.changedInstance(resolvedModel)
                            | composer.changed(entity) | (paramDirty & 0xe) == 4 | (paramDirty & 0xe000) == 16384;
                    Object clickSlot = composer.rememberedValue();
                    // The labelled block lets an unchanged, already filled slot break out and keep
                    // the stored action; any other case falls through to rebuild and store it.
                    remember:
                    {
                        if (!clickChanged) {
                            Composer.Companion.getClass();
                            if (clickSlot != empty) {
                                break remember;
                            }
                        }
                        clickSlot = new WatchHistoryClick(isRefreshing, resolvedModel, entity, onWatchClick,
                                onContinueWatching);
                        composer.updateRememberedValue(clickSlot);
                    }
                    Function0 onCardClick = (Function0) clickSlot;
                    composer.endReplaceGroup();
                    // Passing 0 leaves all of RecentCard's slots unknown, so it compares item,
                    // modifier and onClick itself; the weight modifier splits the row evenly
                    // between cards.
                    RecentCard(entity, cardModifier, onCardClick, composer, 0);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(1484051024);
                // With a single entry a weighted spacer takes the second half, so one card is as
                // wide as each of two cards instead of spanning the whole row.
                if (recentItems.size() == 1) {
                    SpacerKt.Spacer(rowScope.weight(Modifier.Companion, 1.0F, true), composer, 0);
                }
                endGroups(composer, false, true, false);
            }
            Modifier.Companion menuCompanion = Modifier.Companion;
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // This weighted spacer pushes the menu column to the bottom of the recent column,
            // below the cards or the 166 spacer.
            Modifier spacerWeight = ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            menuCompanion.getClass();
            SpacerKt.Spacer(spacerWeight, composer, 0);
            Modifier menuWidth = SizeKt.fillMaxWidth(menuCompanion, 1.0F);
            Modifier menuModifier = menuWidth.then(ColumnScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getEnd()));
            MeasurePolicy menuPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
            long menuKey = composer.getCompositeKeyHashCode();
            int menuHash = (int) (menuKey ^ menuKey >>> 32);
            CompositionLocalMap menuLocals = composer.getCurrentCompositionLocalMap();
            Modifier menuMaterialized = ComposedModifierKt.materializeModifier(composer, menuModifier);
            Function0 menuNodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(menuNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, menuPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, menuLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, menuHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, menuMaterialized, ComposeUiNode.Companion.getSetModifier());
            // Focus chain: recent down to favorite; favorite up to recent and down to box office;
            // box office up to favorite and down to match day; match day up to box office and down
            // to VPN; VPN up to match day; the recent tile has no up action and the VPN tile no
            // down action.
            Modifier recentTileModifier = FocusRequesterModifierKt.focusRequester(menuCompanion, recentFocus);
            composer.startReplaceGroup(1484069958);
            Object recentDownSlot = composer.rememberedValue();
            Composer.Companion.getClass();
            if (recentDownSlot == empty) {
                recentDownSlot = new FocusMoveAction(favoriteFocus, 0);
                composer.updateRememberedValue(recentDownSlot);
            }
            Function0 recentDown = (Function0) recentDownSlot;
            composer.endReplaceGroup();
            // defaultMask 104 = 8 + 32 + 64, so up becomes null, glowing false and style
            // SelectorHaloMode.NONE; dirty << 3 & 0x1c00000 moves onGoRecent from bits 19–21 to
            // MenuTile's click slot at 22–24, and 0x6036 marks id, label and the down action
            // static.
            MenuTile("\u25f4", "RECENTLY PLAYED", recentTileModifier, null, recentDown, false, null, onGoRecent,
                    composer, dirty << 3 & 0x1c00000 | 0x6036, 104);
            Modifier favoriteTileModifier = FocusRequesterModifierKt.focusRequester(menuCompanion, favoriteFocus);
            composer.startReplaceGroup(1484080099);
            Object favoriteUpSlot = composer.rememberedValue();
            if (favoriteUpSlot == empty) {
                favoriteUpSlot = new FocusMoveAction(recentFocus, 1);
                composer.updateRememberedValue(favoriteUpSlot);
            }
            Function0 favoriteUp = (Function0) favoriteUpSlot;
            Object favoriteDownSlot = nextGroup(1484082502, composer);
            if (favoriteDownSlot == empty) {
                favoriteDownSlot = new FocusMoveAction(boxOfficeFocus, 2);
                composer.updateRememberedValue(favoriteDownSlot);
            }
            Function0 favoriteDown = (Function0) favoriteDownSlot;
            composer.endReplaceGroup();
            // defaultMask 96 = 32 + 64, so glow and style are defaulted. The passed false and null
            // become false and SelectorHaloMode.NONE.
            MenuTile("\u2665", "FAVORITE", favoriteTileModifier, favoriteUp, favoriteDown, false, null, onGoFavorites,
                    composer, dirty << 6 & 0x1c00000 | 0x6c36, 96);
            SelectorHaloMode boxStyle = SelectorHaloMode.BOX_ICON;
            Modifier boxOfficeTileModifier = FocusRequesterModifierKt.focusRequester(menuCompanion, boxOfficeFocus);
            composer.startReplaceGroup(1484096326);
            Object boxOfficeUpSlot = composer.rememberedValue();
            if (boxOfficeUpSlot == empty) {
                boxOfficeUpSlot = new FocusMoveAction(favoriteFocus, 3);
                composer.updateRememberedValue(boxOfficeUpSlot);
            }
            Function0 boxOfficeUp = (Function0) boxOfficeUpSlot;
            Object boxOfficeDownSlot = nextGroup(1484098821, composer);
            if (boxOfficeDownSlot == empty) {
                boxOfficeDownSlot = new FocusMoveAction(matchDayFocus, 4);
                composer.updateRememberedValue(boxOfficeDownSlot);
            }
            Function0 boxOfficeDown = (Function0) boxOfficeDownSlot;
            composer.endReplaceGroup();
            // defaultMask 32 defaults only glowing, so BOX_ICON reaches the focus borders; the
            // click slot is already at bits 22–24 in dirty and is forwarded as is, and 0x186c36
            // also marks the style slot static.
            MenuTile("\u2605", "BOX OFFICE", boxOfficeTileModifier, boxOfficeUp, boxOfficeDown, false, boxStyle,
                    onGoBoxOffice, composer, dirty & 0x1c00000 | 0x186c36, 32);
            Modifier matchDayTileModifier = FocusRequesterModifierKt.focusRequester(menuCompanion, matchDayFocus);
            composer.startReplaceGroup(1484108838);
            Object matchDayUpSlot = composer.rememberedValue();
            if (matchDayUpSlot == empty) {
                matchDayUpSlot = new FocusMoveAction(boxOfficeFocus, 5);
                composer.updateRememberedValue(matchDayUpSlot);
            }
            Function0 matchDayUp = (Function0) matchDayUpSlot;
            Object matchDayDownSlot = nextGroup(1484111328, composer);
            if (matchDayDownSlot == empty) {
                matchDayDownSlot = new FocusMoveAction(vpnFocus, 6);
                composer.updateRememberedValue(matchDayDownSlot);
            }
            Function0 matchDayDown = (Function0) matchDayDownSlot;
            composer.endReplaceGroup();
            // dirty >> 3 & 0x1c00000 moves onGoMatchDay from bits 25–27 to 22–24, and defaultMask
            // 96 again defaults glowing and style.
            MenuTile("\u26bd", "MATCH DAY", matchDayTileModifier, matchDayUp, matchDayDown, false, null, onGoMatchDay,
                    composer, dirty >> 3 & 0x1c00000 | 0x6c36, 96);
            Modifier vpnTileModifier = FocusRequesterModifierKt.focusRequester(menuCompanion, vpnFocus);
            composer.startReplaceGroup(1484120805);
            Object vpnUpSlot = composer.rememberedValue();
            if (vpnUpSlot == empty) {
                vpnUpSlot = new FocusMoveAction(matchDayFocus, 7);
                composer.updateRememberedValue(vpnUpSlot);
            }
            Function0 vpnUp = (Function0) vpnUpSlot;
            composer.endReplaceGroup();
            // defaultMask 80 = 16 + 64 defaults the down action to null and the style to NONE,
            // while glowing carries vpnConnected; 0xc36 leaves the glowing slot at zero so
            // MenuTile compares it, and dirty >> 6 moves onGoVpn from bits 28–30 to 22–24.
            MenuTile("VPN", "VPN", vpnTileModifier, vpnUp, null, vpnConnected, null, onGoVpn, composer,
                    dirty >> 6 & 0x1c00000 | 0xc36, 80);
            // Closes the menu column, then the recent column, then the body row, innermost first.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.startReplaceGroup(-1313150048);
            // Non-short-circuit again so each comparison consumes its slot; the refresh action is
            // rebuilt when onContinueWatching, isRefreshing, the refreshing state object or the
            // model changed.
            boolean refreshChanged = (paramDirty & 0xe000) == 16384 | (paramDirty & 0x1c00) == 2048
                    | composer.changed(refreshingState) | composer.changedInstance(resolvedModel);
            Object refreshSlot = composer.rememberedValue();
            if (refreshChanged || refreshSlot == empty) {
                refreshSlot = new ActionLambda2(isRefreshing, onContinueWatching, resolvedModel, refreshingState,
                        3);
                composer.updateRememberedValue(refreshSlot);
            }
            Function0 onRefresh = (Function0) refreshSlot;
            composer.endReplaceGroup();
            // dirty >> 9 & 0xe moves onGoSettings from bits 10–12 to BottomBar's first slot at
            // 1–3, and reading refreshingState here means each change of the flag recomposes
            // HomeScreen and relabels the refresh button.
            BottomBar(dirty >> 9 & 0xe, onGoSettings, onRefresh, composer, (Boolean) refreshingState.getValue());
            composer.endNode();
            // Closes the content column and then the outer screen Box.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart passes the resolved model with bit 0 set, so the defaults branch keeps
            // that model instead of asking the ViewModelStoreOwner again, unless
            // getDefaultsInvalid reports otherwise.
            HomeViewModel restartModel = resolvedModel;
            scope.updateScope((c, ignored) -> { HomeScreen(onGoLive, onGoMovies, onGoSeries, onGoSettings, onGoPlaylists,
                    onGoFavorites, onGoRecent, onGoBoxOffice, onGoMatchDay, onGoVpn, onWatchClick, onSearchQuery,
                    onSearchSubmit, isRefreshing, onContinueWatching, restartModel, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    public static final void RecentCard(WatchHistoryEntity item, Modifier modifier, Function0 onClick, Composer composer,
            int changed) {
        composer.startRestartGroup(1138539298);
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // Slots are item at bits 1–3, modifier at 4–6 and onClick at 7–9, all compared here
        // whatever the caller passed; 0x93 with target 146 skips only when none changed and bit 0
        // is clear.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(813064482);
            Object focusSlot = composer.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (focusSlot == empty) {
                // Per-card focus flag, starting false, that drives the scale, the background color
                // and the border.
                focusSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(focusSlot);
            }
            MutableState focused = (MutableState) focusSlot;
            composer.endReplaceGroup();
            // Fraction watched, clamped to 0–1: position 30000 of 120000 ms gives 0.25, a position
            // past the end gives 1, and a zero or negative duration gives 0, so neither a bar nor
            // a percentage is shown.
            float progress = item.getDurationMs() > 0L
                    ? RangesKt.coerceIn((float) item.getPositionMs() / item.getDurationMs(),
                    0.0F, 1.0F) : 0.0F;
            String episodeLabel;
            // Only items whose kind equals "EPISODE", ignoring case, get an episode line; any
            // other kind leaves episodeLabel null and that line is not emitted.
            if (!StringsKt.equals(item.getKind(), "EPISODE", true)) {
                episodeLabel = null;
            } else {
                // Flags 66 are CASE_INSENSITIVE (2) plus UNICODE_CASE (64), so "s2e5" matches as
                // well; the two groups capture up to two season digits and up to three episode
                // digits.
                Pattern pattern = Pattern.compile("S(\\d{1,2})E(\\d{1,3})", 66);
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                String title = item.getTitle();
                Intrinsics.checkNotNullParameter(title, "input");
                Matcher matcher = pattern.matcher(title);
                Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                // Only the first match in the title is used, so "Show · S02E05" becomes "Season 2
                // · Episode 5" because toIntOrNull drops leading zeros, while a title without a
                // match keeps the generic "Episode".
                MatchResult match = new Regex(pattern).find(title, 0);
                episodeLabel = "Episode";
                if (match != null) {
                    Integer season = StringsKt.toIntOrNull(match.getGroupValues().get(1));
                    if (season != null) {
                        int seasonNumber = season;
                        Integer episode = StringsKt.toIntOrNull(match.getGroupValues().get(2));
                        if (episode != null) {
                            episodeLabel = ("Season " + seasonNumber + " \u00b7 Episode " + episode);
                        }
                    }
                }
            }
            float scale = HomeScreenParts.animatedFocusScale((Boolean) focused.getValue(), 1.015F, composer, 0);
            Modifier heightModifier = ComposeFoundationCompat.height(modifier, 166);
            composer.startReplaceGroup(813075202);
            // The layer block is rebuilt whenever the scale differs from the last pass, so while
            // the scale animates, a new IconPainter is stored on each pass that recomposes the
            // card.
            boolean scaleChanged = composer.changed(scale);
            Object scaleSlot = composer.rememberedValue();
            if (scaleChanged || scaleSlot == empty) {
                scaleSlot = new IconPainter(8, scale);
                composer.updateRememberedValue(scaleSlot);
            }
            Function1 scaleLayer = (Function1) scaleSlot;
            composer.endReplaceGroup();
            Modifier scaledModifier = GraphicsLayerModifierKt.graphicsLayer(heightModifier, scaleLayer);
            // Background, border width and border color all follow focused; the border is 2 wide
            // when focused and 1 otherwise.
            long background = ((Boolean) focused.getValue()).booleanValue() ? Palette.cardFocused : Palette.card;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier borderedModifier = ComposeFoundationCompat.border(ComposeFoundationCompat.background(scaledModifier, background, rectangle),
                    ((Boolean) focused.getValue()).booleanValue() ? (float) 2 : 1,
                    ColorKt.Color(((Boolean) focused.getValue()).booleanValue() ? 4290325330L : 4281014048L), rectangle);
            composer.startReplaceGroup(813083258);
            Object focusChangeSlot = composer.rememberedValue();
            if (focusChangeSlot == empty) {
                focusChangeSlot = new FocusStateUpdater(focused, 17);
                composer.updateRememberedValue(focusChangeSlot);
            }
            Modifier focusModifier = focusChangedInGroup(composer, borderedModifier, (Function1) focusChangeSlot, 813085055);
            // onClick sits at bits 7–9, and 256 there means changedInstance saw a new object, the
            // only case besides an empty slot that rebuilds the key filter.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object keySlot = composer.rememberedValue();
            if (clickChanged != 0 || keySlot == empty) {
                keySlot = new KeyEventFilter(onClick, 7);
                composer.updateRememberedValue(keySlot);
            }
            Function1 keyHandler = (Function1) keySlot;
            composer.endReplaceGroup();
            // Here clickable gets no interaction source argument, while onKeyEvent and
            // onFocusChanged again come ahead of the focusable at the end of the chain.
            Modifier cardModifier = FocusableKt.focusable(FocusBorders.focusBorder(ComposeFoundationCompat.clickable(FocusBorders.focusBorder(KeyInputModifierKt.onKeyEvent(focusModifier, keyHandler), rectangle, null,
                    0.0F, 14), onClick), rectangle, null, 0.0F, 14), true, null);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            long cardKey = composer.getCompositeKeyHashCode();
            int cardHash = (int) (cardKey ^ cardKey >>> 32);
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, cardPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, cardLocals, setLocals);
            Integer cardHashBoxed = cardHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, cardHashBoxed, setKeyHash);
            Function1 updateNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, updateNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, cardMaterialized, setModifier);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The poster area is 116 high inside the 166-high card, leaving 50 for the padded text
            // column; its solid background shows behind the image.
            Modifier posterAreaModifier = ComposeFoundationCompat.background(ComposeFoundationCompat.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 116), ColorKt.Color(4278981156L),
                    rectangle);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy posterAreaPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            long posterAreaKey = composer.getCompositeKeyHashCode();
            int posterAreaHash = (int) (posterAreaKey ^ posterAreaKey >>> 32);
            CompositionLocalMap posterAreaLocals = composer.getCurrentCompositionLocalMap();
            Modifier posterAreaMaterialized = ComposedModifierKt.materializeModifier(composer, posterAreaModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, posterAreaPolicy, setPolicy);
            ComposeRuntimeCompat.set(composer, posterAreaLocals, setLocals);
            ComposeRuntimeCompat.init(composer, posterAreaHash, setKeyHash); ComposeRuntimeCompat.reconcile(composer, updateNode);
            ComposeRuntimeCompat.set(composer, posterAreaMaterialized, setModifier);
            String poster = item.getPoster();
            // A null poster, or one rejected by StringsKt.isBlank, falls back to the app icon,
            // centered in the 116-high poster area.
            if (poster != null && !StringsKt.isBlank(poster)) {
                composer.startReplaceGroup(-147284420);
                String posterUrl = item.getPoster();
                String title = item.getTitle();
                // Crop fills the whole area and trims the overflow, so posters of any aspect ratio
                // occupy the same size; the title serves as the content description.
                CoilCompat.AsyncImage(posterUrl, title, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ContentScale.Companion.getCrop(), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-147015805);
                Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                MeasurePolicy placeholderPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                long placeholderKey = composer.getCompositeKeyHashCode();
                int placeholderHash = (int) (placeholderKey ^ placeholderKey >>> 32);
                CompositionLocalMap placeholderLocals = composer.getCurrentCompositionLocalMap();
                Modifier placeholderMaterialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeRuntimeCompat.set(composer, placeholderPolicy, setPolicy);
                ComposeRuntimeCompat.set(composer, placeholderLocals, setLocals);
                ComposeRuntimeCompat.init(composer, placeholderHash, setKeyHash); ComposeRuntimeCompat.reconcile(composer, updateNode);
                ComposeRuntimeCompat.set(composer, placeholderMaterialized, setModifier);
                Painter appIcon = PainterResources_androidKt.painterResource(R.drawable.quavezo_app_icon, composer, 0);
                Modifier iconModifier = ComposeFoundationCompat.size(modifierCompanion, 54);
                // The fallback icon is drawn at 54 with Fit inside a centered Box, so it keeps its
                // aspect ratio.
                ImageKt.Image(appIcon, "NOVA APP", iconModifier, null, ContentScale.Companion.getFit(), 0.0F, null, composer, 25016, 104);
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(410909356);
            // The bar is drawn only strictly between 0 and 0.98, so unstarted and nearly finished
            // items show none; it is a full-width, 5-high track at the bottom of the poster
            // holding a fill of progress times its width.
            if (progress > 0.0F && progress < 0.98F) {
                Alignment bottomStart = Alignment.Companion.getBottomStart();
                Modifier trackWidth = SizeKt.fillMaxWidth(BoxScopeInstance.INSTANCE.align(modifierCompanion, bottomStart), 1.0F);
                float trackHeight = 5;
                Modifier trackModifier = ComposeFoundationCompat.background(ComposeFoundationCompat.height(trackWidth, trackHeight), ColorKt.Color(1426063360), rectangle);
                MeasurePolicy trackPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                long trackKey = composer.getCompositeKeyHashCode();
                int trackHash = (int) (trackKey ^ trackKey >>> 32);
                CompositionLocalMap trackLocals = composer.getCurrentCompositionLocalMap();
                Modifier trackMaterialized = ComposedModifierKt.materializeModifier(composer, trackModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeRuntimeCompat.set(composer, trackPolicy, setPolicy);
                ComposeRuntimeCompat.set(composer, trackLocals, setLocals);
                ComposeRuntimeCompat.init(composer, trackHash, setKeyHash); ComposeRuntimeCompat.reconcile(composer, updateNode);
                ComposeRuntimeCompat.set(composer, trackMaterialized, setModifier);
                // fillMaxWidth(progress) makes the fill that fraction of the track, so 0.25 covers
                // the left quarter.
                BoxKt.Box(ComposeFoundationCompat.background(ComposeFoundationCompat.height(SizeKt.fillMaxWidth(modifierCompanion, progress), trackHeight), ColorKt.Color(4285857816L),
                        rectangle), composer, 0);
                composer.endNode();
            }
            // The group ends in both cases, so whether the bar is present changes only what the
            // group contains, not the slots after it.
            composer.endReplaceGroup();
            composer.endNode();
            Modifier textsModifier = ComposeFoundationCompat.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 10, 8);
            MeasurePolicy textsPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            long textsKey = composer.getCompositeKeyHashCode();
            int textsHash = (int) (textsKey ^ textsKey >>> 32);
            CompositionLocalMap textsLocals = composer.getCurrentCompositionLocalMap();
            Modifier textsMaterialized = ComposedModifierKt.materializeModifier(composer, textsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, textsPolicy, setPolicy);
            ComposeRuntimeCompat.set(composer, textsLocals, setLocals);
            ComposeRuntimeCompat.init(composer, textsHash, setKeyHash); ComposeRuntimeCompat.reconcile(composer, updateNode);
            ComposeRuntimeCompat.set(composer, textsMaterialized, setModifier);
            // Takes the text before the first " · S", or the whole title when that is absent, so
            // "Show · S02E05" gives "Show".
            String shortTitle = StringsKt.substringBefore(item.getTitle(), " \u00b7 S", item.getTitle());
            Color.Companion.getClass();
            long titleColor = ComposeUiCompat.getWhite();
            long titleSize = TextUnitKt.getSp(14);
            TvMaterialCompat.Text(shortTitle, null, titleColor, titleSize, 0, FontWeight.Companion.getSemiBold(), null, 0L, null, 0, 0L, 0, false, 1, 0, null, null, 122834, composer, 200064, 3072);
            composer.startReplaceGroup(410930857);
            // The spacer and the episode line are emitted only for episodes, inside their own
            // group, so adding or removing them does not disturb later slots.
            if (episodeLabel != null) {
                SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, 3), composer, 0);
                TvMaterialCompat.Text(episodeLabel, null, ColorKt.Color(4291544262L), TextUnitKt.getSp(11), 0, null, null, 0L, null, 0, 0L, 0, false, 1, 0, null, null, 122866, composer, 3456, 3072);
            }
            composer.endReplaceGroup();
            SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, 4), composer, 0);
            // Between 0.01 and 0.97 inclusive the line reads "Resume · N%" with N truncated, so
            // 0.456 shows 45%; otherwise it reads "Recently played", and because the bar uses 0
            // and 0.98 as limits, 0.975 shows a bar next to "Recently played".
            TvMaterialCompat.Text(0.01F <= progress && progress <= 0.97F
                            ? ("Resume \u00b7 " + ((int) (progress * 100)) + "%") : "Recently played", null, 0.01F <= progress && progress <= 0.97F ? ColorKt.Color(4285857816L) : ColorKt.Color(4288653244L), TextUnitKt.getSp(10), 0, null, null, 0L, null, 0, 0L, 0, false, 1, 0, null, null, 122866, composer, 3072, 3072);
            composer.endNode();
            // Closes the text column and then the card column.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> { RecentCard(item, modifier, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    public static final void PlaylistsTile(int changed, Function0 onGoPlaylists, Modifier modifier, Composer composer,
            boolean isPrimary) {
        // changed comes first and isPrimary last here; slots are the fixed "Playlists" label at
        // bits 1–3, modifier at 7–9, isPrimary at 10–12 and onGoPlaylists at 13–15, and 0x2483
        // with target 0x2482 skips only when all four are unchanged and bit 0 is clear.
        composer.startRestartGroup(541702299);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed("Playlists") ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(isPrimary) ? 2048 : 1024;
        }
        int fullDirty = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onGoPlaylists) ? 16384 : 8192) : dirty;
        if ((fullDirty & 0x2483) == 9346 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(765681030);
            Object focusSlot = composer.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (focusSlot == empty) {
                // The flag starts at isPrimary, so a primary tile shows its focused look before
                // any focus event; since the value is remembered, a later change of isPrimary does
                // not reset it.
                focusSlot = SnapshotStateKt.mutableStateOf(isPrimary, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(focusSlot);
            }
            MutableState focused = (MutableState) focusSlot;
            composer.endReplaceGroup();
            Brush background;
            // Focused and unfocused tiles use different three-stop vertical gradients, chosen
            // again on each pass from the current focus flag.
            if ((Boolean) focused.getValue()) {
                Brush.Companion brushes = Brush.Companion;
                long topColor = ColorKt.Color(4281010708L);
                Object topStop = ComposeUiCompat.boxColor(topColor);
                long middleColor = ColorKt.Color(4286388019L);
                Object middleStop = ComposeUiCompat.boxColor(middleColor);
                long bottomColor = ColorKt.Color(4279437067L);
                background = ComposeUiCompat.verticalGradient(CollectionsKt.listOf(new Object[]{topStop, middleStop, ComposeUiCompat.boxColor(bottomColor)}));
            } else {
                Brush.Companion brushes = Brush.Companion;
                long topColor = ColorKt.Color(4279966756L);
                Object topStop = ComposeUiCompat.boxColor(topColor);
                long middleColor = ColorKt.Color(4278914064L);
                Object middleStop = ComposeUiCompat.boxColor(middleColor);
                long bottomColor = ColorKt.Color(4278585098L);
                background = ComposeUiCompat.verticalGradient(CollectionsKt.listOf(new Object[]{topStop, middleStop, ComposeUiCompat.boxColor(bottomColor)}));
            }
            Alignment topStart = Alignment.Companion.getTopStart();
            // The outer Box takes the caller's 330 by 100 modifier and stacks the back plate and
            // the clickable tile on top of each other.
            MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            long outerKey = composer.getCompositeKeyHashCode();
            int outerHash = (int) (outerKey ^ outerKey >>> 32);
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, outerPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, outerLocals, setLocals);
            Integer outerHashBoxed = outerHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, outerHashBoxed, setKeyHash);
            Function1 updateNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, updateNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, outerMaterialized, setModifier);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            modifierCompanion.getClass();
            float endInset = 7;
            float bottomInset = 5;
            // The back plate draws first with the same end and bottom inset as the face, and
            // TileBackground passes 6 and 4 to ComposeFoundationCompat.offset, so the plate sits
            // shifted behind the face; it receives the focus flag as its isPrimary.
            TileBackground(ComposeFoundationCompat.padding(fillMaxSize, 0.0F, 0.0F, endInset, bottomInset, 3), (Boolean) focused.getValue(),
                    composer, 6);
            Modifier insetModifier = ComposeFoundationCompat.padding(fillMaxSize, 0.0F, 0.0F, endInset, bottomInset, 3);
            composer.startReplaceGroup(-1953082405);
            Object scaleSlot = composer.rememberedValue();
            if (scaleSlot == empty) {
                // The graphics-layer block is built once from focused and tag 18; focused is a
                // remembered state, so the block never needs rebuilding.
                scaleSlot = new FocusStateUpdater(focused, 18);
                composer.updateRememberedValue(scaleSlot);
            }
            Function1 scaleLayer = (Function1) scaleSlot;
            composer.endReplaceGroup();
            Modifier scaledModifier = GraphicsLayerModifierKt.graphicsLayer(insetModifier, scaleLayer);
            CornerBasedShape tileShape = TileShapes.rounded;
            // Clipping to TileShapes.rounded before painting gives the gradient rounded corners
            // even though background is given a rectangle shape.
            Modifier backgroundModifier = BackgroundKt.background(ClipKt.clip(scaledModifier, tileShape), background, RectangleShapeKt.getRectangleShape(), 1.0F);
            composer.startReplaceGroup(-1953069038);
            Object focusChangeSlot = composer.rememberedValue();
            if (focusChangeSlot == empty) {
                focusChangeSlot = new FocusStateUpdater(focused, 19);
                composer.updateRememberedValue(focusChangeSlot);
            }
            Modifier focusModifier = focusChangedInGroup(composer, backgroundModifier, (Function1) focusChangeSlot, -1953067097);
            // onGoPlaylists sits at bits 13–15, and 16384 there means a new object, which rebuilds
            // the key filter.
            int clickChanged = (0xe000 & fullDirty) == 16384 ? 1 : 0;
            Object keySlot = composer.rememberedValue();
            if (clickChanged != 0 || keySlot == empty) {
                keySlot = new KeyEventFilter(onGoPlaylists, 8);
                composer.updateRememberedValue(keySlot);
            }
            Function1 keyHandler = (Function1) keySlot;
            composer.endReplaceGroup();
            Modifier keyModifier = FocusBorders.focusBorder(KeyInputModifierKt.onKeyEvent(focusModifier, keyHandler), tileShape, null, 0.0F, 14);
            composer.startReplaceGroup(-1953057761);
            Object interactionSlot = composer.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (interactionSlot == empty ? rememberInteractionSource(composer) : interactionSlot);
            composer.endReplaceGroup();
            // The same remembered interaction source goes to clickable on each pass, and the
            // focusable at the end of the chain is the target the focus and key modifiers before
            // it observe.
            Modifier clickModifier = FocusableKt.focusable(FocusBorders.focusBorder(ComposeFoundationCompat.clickable(keyModifier, interactionSource, null, onGoPlaylists), tileShape, null, 0.0F, 14), true, null);
            MeasurePolicy tilePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            long tileKey = composer.getCompositeKeyHashCode();
            int tileHash = (int) (tileKey ^ tileKey >>> 32);
            CompositionLocalMap tileLocals = composer.getCurrentCompositionLocalMap();
            Modifier tileMaterialized = ComposedModifierKt.materializeModifier(composer, clickModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, tilePolicy, setPolicy);
            ComposeRuntimeCompat.set(composer, tileLocals, setLocals);
            ComposeRuntimeCompat.init(composer, tileHash, setKeyHash); ComposeRuntimeCompat.reconcile(composer, updateNode);
            ComposeRuntimeCompat.set(composer, tileMaterialized, setModifier);
            // Row content: a 20 gap, a 64 box centering the 36 icon, another 20 gap, then the
            // label, all vertically centered.
            MeasurePolicy contentPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
            long contentKey = composer.getCompositeKeyHashCode();
            int contentHash = (int) (contentKey ^ contentKey >>> 32);
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, contentPolicy, setPolicy);
            ComposeRuntimeCompat.set(composer, contentLocals, setLocals);
            ComposeRuntimeCompat.init(composer, contentHash, setKeyHash); ComposeRuntimeCompat.reconcile(composer, updateNode);
            ComposeRuntimeCompat.set(composer, contentMaterialized, setModifier);
            float sideGap = 20;
            SpacerKt.Spacer(ComposeFoundationCompat.width(modifierCompanion, sideGap), composer, 0);
            Modifier iconBoxModifier = ComposeFoundationCompat.size(modifierCompanion, 64);
            MeasurePolicy iconBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long iconBoxKey = composer.getCompositeKeyHashCode();
            int iconBoxHash = (int) (iconBoxKey ^ iconBoxKey >>> 32);
            CompositionLocalMap iconBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier iconBoxMaterialized = ComposedModifierKt.materializeModifier(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, iconBoxPolicy, setPolicy);
            ComposeRuntimeCompat.set(composer, iconBoxLocals, setLocals);
            ComposeRuntimeCompat.init(composer, iconBoxHash, setKeyHash); ComposeRuntimeCompat.reconcile(composer, updateNode);
            ComposeRuntimeCompat.set(composer, iconBoxMaterialized, setModifier);
            // Built once and cached in the shared icon field.
            ImageVector playlistIcon = playlistPlayIcon;
            if (playlistIcon == null) {
                // Viewport is 24 by 24; three bars start at x 3, with y 10–12 and 6–8 being 11
                // wide and y 14–16 being 7 wide, and the fourth path is a triangle from (16,13)
                // down to (16,21) and across to (22,17).
                ImageVector.Builder builder = ComposeUiCompat.Builder("Filled.PlaylistPlay", 24.0F, 24.0F, 24.0F, 24.0F);
                int defaultFillType = VectorKt.getDefaultFillType();
                Color.Companion.getClass();
                long fillColor = ComposeUiCompat.getBlack();
                SolidColor firstFill = ComposeUiCompat.SolidColor(fillColor);
                PathFillType.Companion.getClass();
                StrokeCap.Companion.getClass();
                ArrayList firstPath = new ArrayList<>(32);
                firstPath.add(new PathNode.MoveTo(3.0F, 10.0F));
                firstPath.add(new PathNode.RelativeHorizontalTo(11.0F));
                firstPath.add(new PathNode.RelativeVerticalTo(2.0F));
                firstPath.add(new PathNode.RelativeHorizontalTo(-11.0F));
                PathNode.Close close = PathNode.Close.INSTANCE;
                firstPath.add(close);
                ComposeUiCompat.addPath(builder, firstPath, 0, firstFill);
                SolidColor secondFill = ComposeUiCompat.SolidColor(fillColor);
                ArrayList secondPath = new ArrayList<>(32);
                secondPath.add(new PathNode.MoveTo(3.0F, 6.0F));
                secondPath.add(new PathNode.RelativeHorizontalTo(11.0F));
                secondPath.add(new PathNode.RelativeVerticalTo(2.0F));
                secondPath.add(new PathNode.RelativeHorizontalTo(-11.0F));
                secondPath.add(close);
                ComposeUiCompat.addPath(builder, secondPath, 0, secondFill);
                SolidColor thirdFill = ComposeUiCompat.SolidColor(fillColor);
                ArrayList thirdPath = new ArrayList<>(32);
                thirdPath.add(new PathNode.MoveTo(3.0F, 14.0F));
                thirdPath.add(new PathNode.RelativeHorizontalTo(7.0F));
                thirdPath.add(new PathNode.RelativeVerticalTo(2.0F));
                thirdPath.add(new PathNode.RelativeHorizontalTo(-7.0F));
                thirdPath.add(close);
                ComposeUiCompat.addPath(builder, thirdPath, 0, thirdFill);
                SolidColor playFill = ComposeUiCompat.SolidColor(fillColor);
                ArrayList playPath = new ArrayList<>(32);
                playPath.add(new PathNode.MoveTo(16.0F, 13.0F));
                playPath.add(new PathNode.RelativeLineTo(0.0F, 8.0F));
                playPath.add(new PathNode.RelativeLineTo(6.0F, -4.0F));
                playPath.add(close);
                ComposeUiCompat.addPath(builder, playPath, 0, playFill);
                playlistIcon = builder.build();
                playlistPlayIcon = playlistIcon;
            }
            Color.Companion.getClass();
            long iconTint = ComposeUiCompat.getWhite();
            // White tint at size 36; fullDirty << 3 & 0x70 moves the label's slot to bits 4–6, the
            // content description's slot, because the description is the same "Playlists" string.
            ComposeMaterial3Compat.Icon(playlistIcon, "Playlists",  ComposeFoundationCompat.size(modifierCompanion, 36),  iconTint, 0,  composer, fullDirty << 3 & 0x70 | 0xd80);
            composer.endNode();
            SpacerKt.Spacer(ComposeFoundationCompat.width(modifierCompanion, sideGap), composer, 0);
            long labelSize = TextUnitKt.getSp(25);
            // fullDirty & 0xe forwards the label's slot as Text's first slot, and the white tint
            // is reused as the text color.
            TvMaterialCompat.Text("Playlists", null, iconTint, labelSize, 0, FontWeight.Companion.getMedium(), FontFamily.Companion.getSerif(), 0L, null, 0, 0L, 0, false, 0, 0, null, null, 130962, composer, fullDirty & 0xe | 0x1b0d80, 0);
            composer.endNode();
            // The glow lines appear only while focused is true; GlowLines emits nothing otherwise.
            GlowLines((Boolean) focused.getValue(), composer, 0);
            composer.endNode();
            // Closes the clickable tile Box and then the outer Box that holds the back plate.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> { PlaylistsTile(RecomposeScopeImplKt.updateChangedFlags(changed | 1), onGoPlaylists, modifier, c, isPrimary); return Unit.INSTANCE; });
        }
    }

    /**
     * One menu tile. onGoLive is the up-move action, onGoMovies the down-move action and
     * onGoSeries the click action. defaultMask bits 8, 16, 32 and 64 replace up, down, glowing and
     * style with null, null, false and SelectorHaloMode.NONE.
     */
    public static final void MenuTile(String id, String label, Modifier modifier, Function0 onGoLive, Function0 onGoMovies,
            boolean glowing, SelectorHaloMode style, Function0 onGoSeries, Composer composer, int changed, int defaultMask) {
        composer.startRestartGroup(-916716462);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(id) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int upDefault = defaultMask & 8;
        Function0 upAction;
        if (upDefault != 0) {
            // A defaulted argument gets the static pattern in its slot (0xc00 here), the same bits
            // a caller sets for a known value, so it is never compared and never forces the body
            // to run.
            dirty |= 0xc00;
            upAction = onGoLive;
        } else if ((changed & 0xc00) == 0) {
            upAction = onGoLive;
            dirty |= composer.changedInstance(onGoLive) ? 2048 : 1024;
        } else {
            upAction = onGoLive;
        }
        int downDefault = defaultMask & 0x10;
        Function0 downAction;
        if (downDefault != 0) {
            dirty |= 0x6000;
            downAction = onGoMovies;
        } else if ((changed & 0x6000) == 0) {
            downAction = onGoMovies;
            dirty |= composer.changedInstance(onGoMovies) ? 16384 : 8192;
        } else {
            downAction = onGoMovies;
        }
        int glowDefault = defaultMask & 0x20;
        if (glowDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(glowing) ? 131072 : 65536;
        }
        int styleDefault = defaultMask & 0x40;
        SelectorHaloMode tileStyle;
        if (styleDefault != 0) {
            dirty |= 0x180000;
            tileStyle = style;
        } else {
            tileStyle = style;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.changed(style) ? 1048576 : 524288;
            }
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onGoSeries) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 and bits 1, 4, 7 … 22. The body is skipped only when bit 0 is
        // clear, all the others are set and composer.H() agrees.
        if ((dirty & 0x492493) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults replace the arguments only on a pass that runs the body; because the
            // restart block passes defaultMask again, they are re-applied on every restart
            // whatever it captured.
            upAction = upDefault != 0 ? null : upAction;
            if (downDefault != 0) {
                downAction = null;
            }
            if (glowDefault != 0) {
                glowing = false;
            }
            if (styleDefault != 0) {
                tileStyle = SelectorHaloMode.NONE;
            }
            composer.startReplaceGroup(1972450209);
            Object focusSlot = composer.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (focusSlot == empty) {
                focusSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(focusSlot);
            }
            MutableState focused = (MutableState) focusSlot;
            composer.endReplaceGroup();
            int mobile;
            // Same mobile test as in HomeScreen; it picks the tile height, row padding, icon box
            // width, divider padding and text sizes.
            if (composer.consume(PaneDefaults.cache) == ReminderHolder.MOBILE) {
                mobile = 1;
            } else {
                mobile = 0;
            }
            composer.startReplaceGroup(1972456543);
            float pulse;
            // Only a glowing tile with motion not reduced animates, its alpha running from 0.48 to
            // 0.96 over 1150 ms with fast-out-slow-in easing and reversing forever; otherwise
            // pulse is 0, and keeping both branches in one replace group lets the animation's
            // slots appear and disappear as glowing changes.
            if (glowing && !MotionSettings.isReduced()) {
                pulse = ((Number) InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("vpn-cylinder-pulse", composer, 6, 0), 0.48F, 0.96F,
                        ComposeAnimationCompat.infiniteRepeatable(AnimationSpecKt.tween(1150, 0, EasingKt.getFastOutSlowInEasing()), RepeatMode.Reverse), "vpn-cylinder-glow", composer, 29112, 0)
                        .getValue()).floatValue();
            } else {
                pulse = 0.0F;
            }
            composer.endReplaceGroup();
            Brush background;
            // Gradient priority: glowing wins over focused, so a glowing tile keeps its glow
            // colors even when focused; focused uses HomeScreenParts.focusedTileBrush; otherwise
            // the idle gradient applies.
            if (glowing) {
                Brush.Companion brushes = Brush.Companion;
                long topColor = ColorKt.Color(4278655764L);
                Object topStop = ComposeUiCompat.boxColor(topColor);
                long middleColor = ColorKt.Color(4278864692L);
                Object middleStop = ComposeUiCompat.boxColor(middleColor);
                long bottomColor = ColorKt.Color(4278587405L);
                background = ComposeUiCompat.verticalGradient(CollectionsKt.listOf(new Object[]{topStop, middleStop, ComposeUiCompat.boxColor(bottomColor)}));
            } else if ((Boolean) focused.getValue()) {
                background = HomeScreenParts.focusedTileBrush(true);
            } else {
                Brush.Companion brushes = Brush.Companion;
                long topColor = ColorKt.Color(4280623903L);
                Object topStop = ComposeUiCompat.boxColor(topColor);
                long middleColor = ColorKt.Color(4279242768L);
                Object middleStop = ComposeUiCompat.boxColor(middleColor);
                long bottomColor = ColorKt.Color(4278519045L);
                background = ComposeUiCompat.verticalGradient(CollectionsKt.listOf(new Object[]{topStop, middleStop, ComposeUiCompat.boxColor(bottomColor)}));
            }
            Brush.Companion brushes = Brush.Companion;
            long rimStartColor = ColorKt.Color(4284231186L);
            Object rimStart = ComposeUiCompat.boxColor(rimStartColor);
            long rimAmberColor = ColorKt.Color(4294947162L);
            Object rimAmber = ComposeUiCompat.boxColor(rimAmberColor);
            long rimLightColor = ColorKt.Color(4294959520L);
            Object rimLight = ComposeUiCompat.boxColor(rimLightColor);
            long rimGoldColor = ColorKt.Color(4290075684L);
            Object rimGold = ComposeUiCompat.boxColor(rimGoldColor);
            long rimEndColor = ColorKt.Color(4283048461L);
            // One rim brush is shared by the border and both end caps.
            Brush rimBrush = ComposeUiCompat.horizontalGradient(CollectionsKt.listOf(new Object[]{rimStart, rimAmber, rimLight, rimGold,
                    ComposeUiCompat.boxColor(rimEndColor)}));
            // RoundedCornerShape with an Int takes a percentage, so 48 rounds the corners almost
            // into a pill; the caps and lines below use 50.
            RoundedCornerShape tileShape = RoundedCornerShapeKt.RoundedCornerShape(48);
            // The tile is 50 high on mobile and 52 otherwise, across the full width of the given
            // modifier.
            Modifier sizedModifier = ComposeFoundationCompat.height(SizeKt.fillMaxWidth(modifier, 1.0F), mobile != 0 ? (float) 50 : 52);
            composer.startReplaceGroup(1972490358);
            Object scaleSlot = composer.rememberedValue();
            if (scaleSlot == empty) {
                scaleSlot = new FocusStateUpdater(focused, 20);
                composer.updateRememberedValue(scaleSlot);
            }
            Function1 scaleLayer = (Function1) scaleSlot;
            composer.endReplaceGroup();
            Modifier scaledModifier = GraphicsLayerModifierKt.graphicsLayer(sizedModifier, scaleLayer);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            long outerKey = composer.getCompositeKeyHashCode();
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composer, scaledModifier);
            int outerHash = (int) (outerKey ^ outerKey >>> 32);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, outerPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, outerLocals, setLocals);
            Integer outerHashBoxed = outerHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, outerHashBoxed, setKeyHash);
            Function1 updateNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, updateNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, outerMaterialized, setModifier);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            modifierCompanion.getClass();
            float capHeight = 5;
            // A copy of the shape, shifted down by 5 and clipped to the tile shape, is drawn first
            // so it shows beneath the face as a shadow.
            Modifier shadowModifier = ClipKt.clip(ComposeFoundationCompat.offset(fillMaxSize, 0, capHeight), tileShape);
            long shadowEdgeColor = ColorKt.Color(4278519045L);
            Object shadowEdge = ComposeUiCompat.boxColor(shadowEdgeColor);
            long shadowCenterColor = ColorKt.Color(4282063626L);
            Object shadowCenter = ComposeUiCompat.boxColor(shadowCenterColor);
            long shadowEndColor = ColorKt.Color(4278519045L);
            BoxKt.Box(BackgroundKt.background(shadowModifier, ComposeUiCompat.verticalGradient(CollectionsKt.listOf(new Object[]{shadowEdge, shadowCenter,
                    ComposeUiCompat.boxColor(shadowEndColor)})), RectangleShapeKt.getRectangleShape(), 1.0F), composer, 0);
            // The face is clipped to the tile shape before its gradient is painted, and the rim
            // border is chained after it with the same shape.
            Modifier faceModifier = BackgroundKt.background(ClipKt.clip(ComposeFoundationCompat.padding(fillMaxSize, 0.0F, 3, 1), tileShape), background, RectangleShapeKt.getRectangleShape(), 1.0F);
            // The rim is 1.5 wide when focused and 0.8 otherwise.
            float rimWidth = (float) (((Boolean) focused.getValue()).booleanValue() ? 1.5 : 0.8);
            Modifier rimModifier = faceModifier.then(ComposeFoundationCompat.border(Modifier.Companion, rimWidth, rimBrush, tileShape));
            composer.startReplaceGroup(1632552472);
            Object focusChangeSlot = composer.rememberedValue();
            if (focusChangeSlot == empty) {
                focusChangeSlot = new FocusStateUpdater(focused, 21);
                composer.updateRememberedValue(focusChangeSlot);
            }
            Modifier focusModifier = focusChangedInGroup(composer, rimModifier, (Function1) focusChangeSlot, 1632554643);
            // Up sits at bits 10–12, down at 13–15 and click at 22–24, and 2048, 16384 or 8388608
            // means that callback is a new object; a defaulted callback carries 0xc00 or 0x6000,
            // so it never triggers a rebuild.
            int actionsChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0)
                    | ((0x1c00000 & dirty) == 8388608 ? 1 : 0);
            Object keySlot = composer.rememberedValue();
            if (actionsChanged != 0 || keySlot == empty) {
                // The key handler holds the resolved up, down and click callbacks, and up or down
                // may be null after defaults.
                keySlot = new KeyActionHandler(upAction, downAction, onGoSeries, 3);
                composer.updateRememberedValue(keySlot);
            }
            Function1 keyHandler = (Function1) keySlot;
            composer.endReplaceGroup();
            // Both focus borders receive tileStyle, which is NONE unless the caller passed a style
            // and left bit 64 clear, as the box office tile does.
            Modifier keyModifier = FocusBorders.focusBorder(KeyInputModifierKt.onKeyEvent(focusModifier, keyHandler), tileShape, tileStyle, 0.0F, 12);
            composer.startReplaceGroup(1632571973);
            Object interactionSlot = composer.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (interactionSlot == empty ? rememberInteractionSource(composer) : interactionSlot);
            composer.endReplaceGroup();
            Modifier clickModifier = FocusableKt.focusable(FocusBorders.focusBorder(ComposeFoundationCompat.clickable(keyModifier, interactionSource, null, onGoSeries),
                    tileShape, tileStyle, 0.0F, 12), true, null);
            MeasurePolicy facePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            long faceKey = composer.getCompositeKeyHashCode();
            int faceHash = (int) (faceKey ^ faceKey >>> 32);
            CompositionLocalMap faceLocals = composer.getCurrentCompositionLocalMap();
            Modifier faceMaterialized = ComposedModifierKt.materializeModifier(composer, clickModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, facePolicy, setPolicy);
            ComposeRuntimeCompat.set(composer, faceLocals, setLocals);
            ComposeRuntimeCompat.init(composer, faceHash, setKeyHash); ComposeRuntimeCompat.reconcile(composer, updateNode);
            ComposeRuntimeCompat.set(composer, faceMaterialized, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Alignment topCenter = Alignment.Companion.getTopCenter();
            // The top cap is a 96%-wide pill painted with the rim brush, 6 high when focused and 5
            // otherwise.
            Modifier topCapModifier = SizeKt.fillMaxWidth(boxScope.align(modifierCompanion, topCenter), 0.96F);
            float topCapHeight;
            if ((Boolean) focused.getValue()) {
                topCapHeight = 6;
            } else {
                topCapHeight = capHeight;
            }
            BoxKt.Box(BackgroundKt.background(ClipKt.clip(ComposeFoundationCompat.height(topCapModifier, topCapHeight), RoundedCornerShapeKt.RoundedCornerShape(50)), rimBrush, RectangleShapeKt.getRectangleShape(), 1.0F), composer,
                    0);
            Modifier topLineAnchor = boxScope.align(modifierCompanion, topCenter);
            float lineThickness = 2;
            // A 2-high line at 91% width, padded 2 from the top, sits just inside the top cap.
            Modifier topLineModifier = ClipKt.clip(ComposeFoundationCompat.height(SizeKt.fillMaxWidth(ComposeFoundationCompat.padding(topLineAnchor, 0.0F, lineThickness, 0.0F, 0.0F,
                    13), 0.91F), lineThickness), RoundedCornerShapeKt.RoundedCornerShape(50));
            long topLineColor = ColorKt.Color(4279767309L);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            BoxKt.Box(ComposeFoundationCompat.background(topLineModifier, topLineColor, rectangle), composer, 0);
            Alignment bottomCenter = Alignment.Companion.getBottomCenter();
            Modifier bottomCapModifier = SizeKt.fillMaxWidth(boxScope.align(modifierCompanion, bottomCenter), 0.96F);
            // capHeight is reused for the bottom cap so it matches the top cap, 6 when focused and
            // 5 otherwise; the shadow offset was built from 5 before this change.
            if ((Boolean) focused.getValue()) {
                capHeight = 6;
            }
            BoxKt.Box(BackgroundKt.background(ClipKt.clip(ComposeFoundationCompat.height(bottomCapModifier, capHeight), RoundedCornerShapeKt.RoundedCornerShape(50)), rimBrush, RectangleShapeKt.getRectangleShape(), 1.0F), composer,
                    0);
            BoxKt.Box(ComposeFoundationCompat.background(ClipKt.clip(ComposeFoundationCompat.height(SizeKt.fillMaxWidth(ComposeFoundationCompat.padding(boxScope.align(modifierCompanion, bottomCenter), 0.0F, 0.0F,
                    0.0F, lineThickness, 7), 0.91F), lineThickness), RoundedCornerShapeKt.RoundedCornerShape(50)), ColorKt.Color(4279701259L), rectangle),
                    composer, 0);
            Modifier rowModifier = ComposeFoundationCompat.padding(fillMaxSize, mobile != 0 ? (float) 10 : 13, 7);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            long rowKey = composer.getCompositeKeyHashCode();
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, rowPolicy, setPolicy);
            ComposeRuntimeCompat.set(composer, rowLocals, setLocals);
            ComposeRuntimeCompat.init(composer, rowHash, setKeyHash); ComposeRuntimeCompat.reconcile(composer, updateNode);
            ComposeRuntimeCompat.set(composer, rowMaterialized, setModifier);
            // Icon chosen by the tile's symbol.
            int hashCode = id.hashCode();
            ImageVector tileIcon;
            // For a one-character string, hashCode is its char value: 9733 is U+2605, 9829 is
            // U+2665 and 9917 is U+26BD. "VPN" gives 86·961 + 80·31 + 78 = 85204. The equals
            // checks guard against other strings with the same hash. Any other id, such as the
            // recent tile's symbol, gets HistoryKt.getHistory(Icons.Filled.INSTANCE).
            if (hashCode != 9733) {
                if (hashCode != 9829) {
                    if (hashCode != 9917) {
                        if (hashCode == 85204 && id.equals("VPN")) {
                            tileIcon = PowerSettingsNewKt.getPowerSettingsNew(Icons.Filled.INSTANCE);
                        } else {
                            tileIcon = HistoryKt.getHistory(Icons.Filled.INSTANCE);
                        }
                    } else if (id.equals("\u26bd")) {
                        // The soccer ball is built on first use and stored in the static field, so
                        // later tiles reuse it.
                        tileIcon = sportsSoccerIcon;
                        if (tileIcon == null) {
                            ImageVector.Builder builder = ComposeUiCompat.Builder("Filled.SportsSoccer", 24.0F, 24.0F, 24.0F,
                                    24.0F);
                            int defaultFillType = VectorKt.getDefaultFillType();
                            Color.Companion.getClass();
                            long fillColor = ComposeUiCompat.getBlack();
                            SolidColor fill = ComposeUiCompat.SolidColor(fillColor);
                            PathFillType.Companion.getClass();
                            StrokeCap.Companion.getClass();
                            // The first subpath is a circle of radius 10 around (12,12), and six
                            // more closed subpaths inside it are filled with the same black brush,
                            // which the Icon tint replaces when drawn.
                            PathBuilder path = new PathBuilder();
                            path.moveTo(12.0F, 2.0F);
                            path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            path.curveToRelative(0.0F, 5.52F, 4.48F, 10.0F, 10.0F, 10.0F);
                            path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                            path.curveTo(22.0F, 6.48F, 17.52F, 2.0F, 12.0F, 2.0F);
                            path.close();
                            path.moveTo(13.0F, 5.3F);
                            path.lineToRelative(1.35F, -0.95F);
                            path.curveToRelative(1.82F, 0.56F, 3.37F, 1.76F, 4.38F, 3.34F);
                            path.lineToRelative(-0.39F, 1.34F);
                            path.lineToRelative(-1.35F, 0.46F);
                            path.lineTo(13.0F, 6.7F);
                            path.verticalLineTo(5.3F);
                            path.close();
                            path.moveTo(9.65F, 4.35F);
                            path.lineTo(11.0F, 5.3F);
                            path.verticalLineToRelative(1.4F);
                            path.lineTo(7.01F, 9.49F);
                            path.lineTo(5.66F, 9.03F);
                            path.lineTo(5.27F, 7.69F);
                            path.curveTo(6.28F, 6.12F, 7.83F, 4.92F, 9.65F, 4.35F);
                            path.close();
                            path.moveTo(7.08F, 17.11F);
                            path.lineToRelative(-1.14F, 0.1F);
                            path.curveTo(4.73F, 15.81F, 4.0F, 13.99F, 4.0F, 12.0F);
                            path.curveToRelative(0.0F, -0.12F, 0.01F, -0.23F, 0.02F, -0.35F);
                            path.lineToRelative(1.0F, -0.73F);
                            path.lineTo(6.4F, 11.4F);
                            path.lineToRelative(1.46F, 4.34F);
                            path.lineTo(7.08F, 17.11F);
                            path.close();
                            path.moveTo(14.5F, 19.59F);
                            path.curveTo(13.71F, 19.85F, 12.87F, 20.0F, 12.0F, 20.0F);
                            path.reflectiveCurveToRelative(-1.71F, -0.15F, -2.5F, -0.41F);
                            path.lineToRelative(-0.69F, -1.49F);
                            path.lineTo(9.45F, 17.0F);
                            path.horizontalLineToRelative(5.11F);
                            path.lineToRelative(0.64F, 1.11F);
                            path.lineTo(14.5F, 19.59F);
                            path.close();
                            path.moveTo(14.27F, 15.0F);
                            path.horizontalLineTo(9.73F);
                            path.lineToRelative(-1.35F, -4.02F);
                            path.lineTo(12.0F, 8.44F);
                            path.lineToRelative(3.63F, 2.54F);
                            path.lineTo(14.27F, 15.0F);
                            path.close();
                            path.moveTo(18.06F, 17.21F);
                            path.lineToRelative(-1.14F, -0.1F);
                            path.lineToRelative(-0.79F, -1.37F);
                            path.lineToRelative(1.46F, -4.34F);
                            path.lineToRelative(1.39F, -0.47F);
                            path.lineToRelative(1.0F, 0.73F);
                            path.curveTo(19.99F, 11.77F, 20.0F, 11.88F, 20.0F, 12.0F);
                            path.curveTo(20.0F, 13.99F, 19.27F, 15.81F, 18.06F, 17.21F);
                            path.close();
                            ComposeUiCompat.addPath(builder, path.getNodes(), 0, fill);
                            tileIcon = builder.build();
                            sportsSoccerIcon = tileIcon;
                        }
                    } else {
                        tileIcon = HistoryKt.getHistory(Icons.Filled.INSTANCE);
                    }
                } else if (id.equals("\u2665")) {
                    tileIcon = FavoriteKt.getFavorite(Icons.Filled.INSTANCE);
                } else {
                    tileIcon = HistoryKt.getHistory(Icons.Filled.INSTANCE);
                }
            } else if (id.equals("\u2605")) {
                tileIcon = StarKt.getStar(Icons.Filled.INSTANCE);
            } else {
                tileIcon = HistoryKt.getHistory(Icons.Filled.INSTANCE);
            }
            // The icon box is 31 wide on mobile and 36 otherwise, and it centers the icon.
            Modifier iconBoxModifier = ComposeFoundationCompat.width(modifierCompanion, mobile != 0 ? 31 : 36);
            MeasurePolicy iconBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long iconBoxKey = composer.getCompositeKeyHashCode();
            int iconBoxHash = (int) (iconBoxKey ^ iconBoxKey >>> 32);
            CompositionLocalMap iconBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier iconBoxMaterialized = ComposedModifierKt.materializeModifier(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, iconBoxPolicy, setPolicy);
            ComposeRuntimeCompat.set(composer, iconBoxLocals, setLocals);
            ComposeRuntimeCompat.init(composer, iconBoxHash, setKeyHash); ComposeRuntimeCompat.reconcile(composer, updateNode);
            ComposeRuntimeCompat.set(composer, iconBoxMaterialized, setModifier);
            long iconTint = ColorKt.Color(glowing ? 4284937384L : 4294953067L);
            // The icon grows from 21 to 23 when focused; dirty & 0x70 passes label's slot as the
            // content description's slot, since label is the description.
            ComposeMaterial3Compat.Icon(tileIcon, label,  ComposeFoundationCompat.size(modifierCompanion, ((Boolean) focused.getValue()).booleanValue() ? 23 : 21), 
                    iconTint, 0,  composer, dirty & 0x70);
            composer.endNode();
            Modifier dividerPadding = ComposeFoundationCompat.padding(modifierCompanion, mobile != 0 ? 8 : 10, 0.0F, 2);
            float lineWidth = 1;
            // A 1-wide divider at 56% of the row height separates the icon from the label.
            BoxKt.Box(ComposeFoundationCompat.background(SizeKt.fillMaxHeight(ComposeFoundationCompat.width(dividerPadding, lineWidth), 0.56F), ColorKt.Color(4294947162L), rectangle),
                    composer, 0);
            long labelColor = ColorKt.Color(glowing ? 4291100640L : 4294955658L);
            // Label size is 12 sp on mobile, otherwise 13 sp for "RECENTLY PLAYED" and 14 sp for
            // every other label.
            long labelSize = mobile != 0 ? TextUnitKt.getSp(12) : label.equals("RECENTLY PLAYED") ? TextUnitKt.getSp(13)
                    : TextUnitKt.getSp(14);
            long letterSpacing = TextUnitKt.getSp(mobile != 0 ? 0.45 : 0.7);
            FontWeight labelWeight = FontWeight.Companion.getBold();
            // Only "RECENTLY PLAYED" may wrap to two lines; other labels get one.
            int maxLines = label.equals("RECENTLY PLAYED") ? 2 : 1;
            TextOverflow.Companion.getClass();
            // dirty >> 3 & 0xe moves label's slot from bits 4–6 to Text's first slot.
            TvMaterialCompat.Text(label, null, labelColor, labelSize, 0, labelWeight, FontFamily.Companion.getSerif(), letterSpacing, null, 0, 0L, 2, false, maxLines, 0, null, null, 120594, composer, dirty >> 3 & 0xe | 0x1b0000, 48);
            composer.endNode();
            // Overlay priority: focused draws a 1-wide border plus GlowLines, otherwise a glowing
            // tile draws a border whose alpha is pulse, otherwise an empty group; each case has
            // its own group key, so switching between them replaces the overlay as a whole.
            if ((Boolean) focused.getValue()) {
                composer.startReplaceGroup(1802146086);
                BoxKt.Box(ComposeFoundationCompat.border(ClipKt.clip(fillMaxSize, tileShape), lineWidth, ColorKt.Color(4294929259L), tileShape),
                        composer, 0);
                GlowLines(true, composer, 6);
                composer.endReplaceGroup();
            } else if (glowing) {
                composer.startReplaceGroup(1802387359);
                BoxKt.Box(ComposeFoundationCompat.border(ClipKt.clip(fillMaxSize, tileShape), lineWidth,
                        ColorKt.Color(0.0F, 1.0F, 0.48F, pulse, ColorSpaces.INSTANCE.getSrgb()), tileShape), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1802577637);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // Closes the face Box and then the outer Box.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart captures the resolved arguments, but defaultMask is passed again, so
            // defaulted arguments are re-applied on restart regardless of these captured values.
            Function0 restartUp = upAction;
            Function0 restartDown = downAction;
            boolean restartGlowing = glowing;
            SelectorHaloMode restartStyle = tileStyle;
            scope.updateScope((c, ignored) -> { MenuTile(id, label, modifier, restartUp, restartDown, restartGlowing, restartStyle, onGoSeries,
                    c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask); return Unit.INSTANCE; });
        }
    }

    public static final void TileBackground(Modifier modifier, boolean isPrimary, Composer composer, int changed) {
        composer.startRestartGroup(1885603911);
        // Only isPrimary at bits 4–6 is compared, and the modifier's slot comes from the caller;
        // PlaylistsTile passes 6, marking it static, so (6 | 16) & 0x13 == 18 lets an unchanged
        // call skip.
        if ((((composer.changed(isPrimary) ? 32 : 16) | changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Brush background;
            if (isPrimary) {
                Brush.Companion brushes = Brush.Companion;
                long topColor = ColorKt.Color(4285470260L);
                Object topStop = ComposeUiCompat.boxColor(topColor);
                long middleColor = ColorKt.Color(4280879122L);
                Object middleStop = ComposeUiCompat.boxColor(middleColor);
                long bottomColor = ColorKt.Color(4278650634L);
                background = ComposeUiCompat.verticalGradient(CollectionsKt.listOf(new Object[]{topStop, middleStop, ComposeUiCompat.boxColor(bottomColor)}));
            } else {
                Brush.Companion brushes = Brush.Companion;
                long topColor = ColorKt.Color(4281471003L);
                Object topStop = ComposeUiCompat.boxColor(topColor);
                long middleColor = ColorKt.Color(4279372045L);
                Object middleStop = ComposeUiCompat.boxColor(middleColor);
                long bottomColor = ColorKt.Color(4278519304L);
                background = ComposeUiCompat.verticalGradient(CollectionsKt.listOf(new Object[]{topStop, middleStop, ComposeUiCompat.boxColor(bottomColor)}));
            }
            // The plate is offset by 6 and 4 and clipped to TileShapes.rounded, painted with the
            // first gradient when isPrimary is true and the second otherwise.
            BoxKt.Box(BackgroundKt.background(ClipKt.clip(ComposeFoundationCompat.offset(modifier, 6, 4), TileShapes.rounded), background, RectangleShapeKt.getRectangleShape(), 1.0F), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.ui.playlist.ToggleButtonLambda(modifier, isPrimary, changed, 1));
        }
    }

    public static final void BottomBar(int changed, Function0 onSettings, Function0 onRefresh, Composer composer,
            boolean refreshing) {
        composer.startRestartGroup(384344297);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onSettings) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onRefresh) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(refreshing) ? 256 : 128;
        }
        // Slots are onSettings at bits 1–3, onRefresh at 4–6 and refreshing at 7–9; 0x93 with
        // target 146 skips when none changed and bit 0 is clear.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // A 66-high, full-width bar with a two-stop vertical gradient; Arrangement center
            // groups the back label and both buttons in the middle, with gaps of 58 between them.
            Modifier barSize = ComposeFoundationCompat.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 66);
            Brush.Companion brushes = Brush.Companion;
            long topColor = ColorKt.Color(3893828651L);
            Object topStop = ComposeUiCompat.boxColor(topColor);
            long bottomColor = ColorKt.Color(4060613394L);
            Modifier barModifier = BackgroundKt.background(barSize, ComposeUiCompat.verticalGradient(CollectionsKt.listOf(new Object[]{topStop,
                    ComposeUiCompat.boxColor(bottomColor)})), RectangleShapeKt.getRectangleShape(), 1.0F);
            Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getCenterVertically(), composer, 54);
            long rowKey = composer.getCompositeKeyHashCode();
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, barModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, rowHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
            // Flags 54 set bit 4, which BackLabel's skip test needs in order to skip.
            BackLabel(54, composer);
            float gap = 58;
            SpacerKt.Spacer(ComposeFoundationCompat.width(modifierCompanion, gap), composer, 0);
            // dirty << 9 & 0x1c00 moves onSettings from bits 1–3 to HeaderAction's onClick slot at
            // 10–12, and 0x1b6 marks id, text and tint static.
            HeaderAction("settings", "Settings", ColorKt.Color(4294956288L), onSettings, composer,
                    dirty << 9 & 0x1c00 | 0x1b6);
            SpacerKt.Spacer(ComposeFoundationCompat.width(modifierCompanion, gap), composer, 0);
            // The text switches to "Refreshing…" while refreshing is true; 0x186 marks only id and
            // tint static, so HeaderAction compares the changing text, and dirty << 6 & 0x1c00
            // moves onRefresh from bits 4–6 to 10–12.
            HeaderAction("refresh", refreshing ? "Refreshing\u2026" : "Refresh", ColorKt.Color(4283268351L), onRefresh,
                    composer, dirty << 6 & 0x1c00 | 0x186);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.ui.playlist.ForwardingLambda(onSettings, onRefresh, refreshing, changed, 3));
        }
    }

    public static final void TopBar(String clockText, Composer composer, int changed) {
        composer.startRestartGroup(-199692730);
        int dirty = changed | (composer.changed(clockText) ? 4 : 2);
        // clockText at bits 1–3 is always compared, so the bar skips when the string matches the
        // last one and a repeated value costs no redraw.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier barModifier = ComposeFoundationCompat.padding(ComposeFoundationCompat.background(ComposeFoundationCompat.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 66), ColorKt.Color(3859221270L),
                    RectangleShapeKt.getRectangleShape()), 30, 0.0F, 2);
            MeasurePolicy barPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
            long barKey = composer.getCompositeKeyHashCode();
            int barHash = (int) (barKey ^ barKey >>> 32);
            CompositionLocalMap barLocals = composer.getCurrentCompositionLocalMap();
            Modifier barMaterialized = ComposedModifierKt.materializeModifier(composer, barModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, barPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, barLocals, setLocals);
            Integer barHashBoxed = barHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, barHashBoxed, setKeyHash);
            Function1 updateNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, updateNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, barMaterialized, setModifier);
            // The logo box and the two-line title are HomeScreenKt.Logo, restarted by ResultReducer kind 1.
            Logo("NOVA", composer, 0);
            long textColor = ComposeUiCompat.getWhite();
            float gap = 12;
            FontFamily fontFamily = FontFamily.Companion.getSerif();
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            Modifier middleWeight = ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            MeasurePolicy middlePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long middleKey = composer.getCompositeKeyHashCode();
            int middleHash = (int) (middleKey ^ middleKey >>> 32);
            CompositionLocalMap middleLocals = composer.getCurrentCompositionLocalMap();
            Modifier middleMaterialized = ComposedModifierKt.materializeModifier(composer, middleWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, middlePolicy, setPolicy);
            ComposeRuntimeCompat.set(composer, middleLocals, setLocals);
            ComposeRuntimeCompat.init(composer, middleHash, setKeyHash); ComposeRuntimeCompat.reconcile(composer, updateNode);
            ComposeRuntimeCompat.set(composer, middleMaterialized, setModifier);
            composer.endNode();
            ConnectivityUtils.NetworkStatusBar(0, 1, null, composer);
            SpacerKt.Spacer(ComposeFoundationCompat.width(modifierCompanion, gap), composer, 0);
            // The clock is 21 sp medium serif in white, and dirty & 0xe forwards clockText's slot
            // so Text skips an unchanged string.
            TvMaterialCompat.Text(clockText, null, textColor, TextUnitKt.getSp(21), 0, FontWeight.Companion.getMedium(), fontFamily, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 130962, composer, dirty & 0xe | 0x1b0d80, 0);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> { TopBar(clockText, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * The top bar's logo: a 40 box with the play icon, a gap, then the title text over "PLAYER".
     */
    public static final void Logo(String text, Composer composer, int changed) {
        composer.startRestartGroup(-1180262937);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        // text sits at bits 1–3; TopBar passes 0, so the string is compared here and the logo
        // skips once it stays the same.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Function1 updateNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            // The logo mark is 40 square, clipped to rounded corners of 11 and filled with a
            // two-stop linear gradient, with the play icon centered on it.
            Modifier logoShapeModifier = ClipKt.clip(ComposeFoundationCompat.size(modifierCompanion, 40), ComposeFoundationCompat.RoundedCornerShape(11));
            Brush.Companion brushes = Brush.Companion;
            long logoStartColor = ColorKt.Color(4291111739L);
            Object logoStart = ComposeUiCompat.boxColor(logoStartColor);
            long logoEndColor = ColorKt.Color(4290062904L);
            Modifier logoModifier = BackgroundKt.background(logoShapeModifier, ComposeUiCompat.linearGradient(CollectionsKt.listOf(new Object[]{logoStart,
                    ComposeUiCompat.boxColor(logoEndColor)})), RectangleShapeKt.getRectangleShape(), 1.0F);
            MeasurePolicy logoPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long logoKey = composer.getCompositeKeyHashCode();
            int logoHash = (int) (logoKey ^ logoKey >>> 32);
            CompositionLocalMap logoLocals = composer.getCurrentCompositionLocalMap();
            Modifier logoMaterialized = ComposedModifierKt.materializeModifier(composer, logoModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, logoPolicy, setPolicy);
            ComposeRuntimeCompat.set(composer, logoLocals, setLocals);
            ComposeRuntimeCompat.init(composer, logoHash, setKeyHash); ComposeRuntimeCompat.reconcile(composer, updateNode);
            ComposeRuntimeCompat.set(composer, logoMaterialized, setModifier);
            ImageVector logoIcon = PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
            Color.Companion.getClass();
            long textColor = ComposeUiCompat.getWhite();
            ComposeMaterial3Compat.Icon(logoIcon, null,  ComposeFoundationCompat.size(modifierCompanion, 24),  textColor, 0,  composer, 3504);
            composer.endNode();
            float gap = 12;
            SpacerKt.Spacer(ComposeFoundationCompat.width(modifierCompanion, gap), composer, 0);
            MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            long titleKey = composer.getCompositeKeyHashCode();
            int titleHash = (int) (titleKey ^ titleKey >>> 32);
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, titlePolicy, setPolicy);
            ComposeRuntimeCompat.set(composer, titleLocals, setLocals);
            ComposeRuntimeCompat.init(composer, titleHash, setKeyHash); ComposeRuntimeCompat.reconcile(composer, updateNode);
            ComposeRuntimeCompat.set(composer, titleMaterialized, setModifier);
            long titleSize = TextUnitKt.getSp(23);
            FontWeight titleWeight = FontWeight.Companion.getBold();
            FontFamily fontFamily = FontFamily.Companion.getSerif();
            // dirty & 0xe forwards the text's slot, so the title skips its own comparison when the
            // logo text is unchanged.
            TvMaterialCompat.Text(text, null, textColor, titleSize, 0, titleWeight, fontFamily, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 130962, composer, dirty & 0xe | 0x1b0d80, 0);
            // The subtitle is fixed, 9 sp with 2 sp letter spacing, placed below the title in the
            // same serif family.
            TvMaterialCompat.Text("PLAYER", null, ColorKt.Color(4292661201L), TextUnitKt.getSp(9), 0, null, fontFamily, TextUnitKt.getSp(2), null, 0, 0L, 0, false, 0, 0, null, null, 130866, composer, 14159238, 0);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.sync3.ResultReducer(text, 1));
        }
    }
}
