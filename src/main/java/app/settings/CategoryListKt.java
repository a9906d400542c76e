/*
 * Builds the Compose screen pieces for choosing which categories are visible: a select-all row, a
 * lazy list of categories, and two small canvas icons. CategoryListPanel gives each category a
 * text key, works out whether every category is visible and how many are, and hands row building
 * to a remembered list-content builder. The panel, the list content and a scroll effect share two
 * states, one for a drag and one for a focus target. SelectAllRow draws through CategoryItem, a
 * focusable, clickable box that keeps its own focus, key-press and placement flags. Each
 * composable remembers its callbacks, rebuilds one only when an input it captures changes, and
 * registers a restart lambda so it can be recomposed by itself.
 */
package app.settings;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.actions.LambdaDispatcherHolder;
import app.series.StateUpdateLambda;
import app.focus.FocusChangeLambda;
import app.player.ui.OverlayEffectLambda;
import app.playlist.NavDirection;
import app.parental.DispatchLambda;
import app.search.SearchKeyboardBuilder;
import app.ui.playlist.CategoryControlButton;
import app.ui.playlist.IconButtonLambda;
import app.ui.playlist.DelegatingLambda;

import com.quavezo.player.data.db.CategoryEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import androidx.compose.runtime.State;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.relocation.BringIntoViewRequesterKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.shadow.FocusBorders;
import app.ui.LocalizedText;

public abstract class CategoryListKt {
    public static final int $stable;
    public static final long SelectedColor;
    public static final long UnselectedColor;

    static {
        $stable = 0;
        long e;
        long e2;
        // ColorKt.Color(long) reads its argument as a packed 32-bit ARGB value, so both colors are
        // fixed once, when the class loads.
        e = ColorKt.Color(4294939439L);
        SelectedColor = e;
        e2 = ColorKt.Color(4282937320L);
        UnselectedColor = e2;
    }

    /**
     * Draws a 22-unit canvas icon for the given direction, and builds the draw block again only
     * when the direction changes.
     */
    public static final void SidebarToggle(NavDirection navDirection, Composer composer, int changed) {
        composer.startRestartGroup(-883468724);
        // Slot value 4 means navDirection differs from the last composition and 2 means it is
        // equal, OR'd with the bits the caller already supplied.
        int dirty = (composer.changed(navDirection) ? 4 : 2) | changed;
        // The body is skipped only when bits 0–1 read exactly 2 (argument unchanged, no forced
        // recomposition) and the composer allows skipping.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            Modifier modifier = ComposeFoundationCompat.size(Modifier.Companion, 22);
            composer.startReplaceGroup(1295893866);
            boolean directionChanged = (dirty & 0xe) == 4;
            Object rememberedValue = composer.rememberedValue();
            // Empty marks the first composition, so a draw block is created then and again on each
            // direction change, and the same instance is reused otherwise.
            if (directionChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new app.actions.LambdaDispatcher(26, navDirection);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 drawBlock = (Function1) rememberedValue;
            composer.endReplaceGroup();
            CanvasKt.Canvas(modifier, drawBlock, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // The result is non-null only when this group can be recomposed by itself. The lambda
        // registered here is built from the same direction and caller bits.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((Function2) new DispatchLambda(changed, 7, navDirection));
        }
    }

    /**
     * The box that the select-all row draws through. Each parameter has a three-bit slot in
     * changed (the first ten) or changed1 (onClick and contentLambda). In each slot 1 means same,
     * 2 means different, 3 means static and 0 means unknown, and bit 0 forces recomposition. Bits
     * in defaults mark enabled (8), checked (0x10), autoFocus (0x80), onFocused (0x100) and
     * modifier (0x200) as omitted, and the body then replaces those arguments.
     */
    public static final void CategoryItem(String label, long backgroundColor, FocusRequester scrollState, boolean enabled,
            Boolean checked, Function0 onExitToSidebar, Function0 onSecondaryAction, boolean autoFocus, Function0 onFocused,
            Modifier modifier, Function0 onClick, ComposableLambda contentLambda, Composer composer, int changed, int changed1,
            int defaults) {
        composer.startRestartGroup(-1864908239);
        int dirty;
        // The composer is asked only when the caller left the slot at 0 (unknown). A slot the
        // caller already filled is kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(backgroundColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(scrollState) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        // An omitted enabled gets slot value 0xc00 (static). That never equals 2048, the
        // "different" value for this slot, so the defaulted value never triggers a rebuild further
        // down.
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        int checkedDefault = defaults & 0x10;
        Boolean checkedValue;
        if (checkedDefault != 0) {
            dirty |= 0x6000;
            checkedValue = checked;
        } else if ((changed & 0x6000) == 0) {
            checkedValue = checked;
            dirty |= composer.changed(checked) ? 16384 : 8192;
        } else {
            checkedValue = checked;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onExitToSidebar) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onSecondaryAction) ? 1048576 : 524288;
        }
        int autoFocusDefault = defaults & 0x80;
        if (autoFocusDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(autoFocus) ? 8388608 : 4194304;
        }
        int onFocusedDefault = defaults & 0x100;
        if (onFocusedDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onFocused) ? 67108864 : 33554432;
        }
        int modifierDefault = defaults & 0x200;
        if (modifierDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(modifier) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(contentLambda) ? 32 : 16;
        }
        Modifier resolvedModifier;
        // Mask 0x12492493 picks bit 0 and the low bit of each of the ten slots. The expected value
        // 306783378 (0x12492492) needs every slot to read same or static, with no forced
        // recomposition. changed1 is checked the same way with 0x13 against 18.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // The caller's modifier is kept so the restart lambda gets the same argument when the
            // body is skipped.
            resolvedModifier = modifier;
        } else {
            // Defaults are applied only on this path: enabled becomes true, checked becomes null
            // and autoFocus becomes false.
            if (enabledDefault != 0) {
                enabled = true;
            }
            checkedValue = checkedDefault != 0 ? null : checkedValue;
            if (autoFocusDefault != 0) {
                autoFocus = false;
            }
            Object empty = Composer.Companion.getEmpty();
            // An omitted onFocused is replaced by a callback remembered once, so the default keeps
            // the same instance across compositions.
            if (onFocusedDefault != 0) {
                composer.startReplaceGroup(-961318306);
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new LambdaDispatcherHolder(6);
                    composer.updateRememberedValue(rememberedValue);
                }
                onFocused = (Function0) rememberedValue;
                composer.endReplaceGroup();
            }
            if (modifierDefault != 0) {
                resolvedModifier = ComposeFoundationCompat.size(Modifier.Companion, 44);
            } else {
                resolvedModifier = modifier;
            }
            // Three flags, all remembered and all starting false: whether the row has focus,
            // whether a key is held, and whether the row has been laid out.
            composer.startReplaceGroup(-961313762);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == empty) {
                rememberedValue = ComposeRuntimeCompat.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState focusedState = (MutableState) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-961312098);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = ComposeRuntimeCompat.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState keyPressedState = (MutableState) rememberedValue2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-961310402);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = ComposeRuntimeCompat.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableState placedState = (MutableState) rememberedValue3;
            composer.endReplaceGroup();
            // Handlers that capture onClickState read the newest onClick through it, so they need
            // not be rebuilt each time the caller passes a new lambda.
            State onClickState = SnapshotStateKt.rememberUpdatedState(onClick, composer, 0);
            composer.startReplaceGroup(-961306815);
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = BringIntoViewRequesterKt.BringIntoViewRequester();
                composer.updateRememberedValue(rememberedValue4);
            }
            BringIntoViewRequester bringIntoViewRequester = (BringIntoViewRequester) rememberedValue4;
            composer.endReplaceGroup();
            // This coroutine scope belongs to the composition. The focus-change handler gets it so
            // it can launch work, for example through the bring-into-view requester it also
            // receives.
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == empty) {
                rememberedValue5 = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedValue5);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue5;
            Boolean autoFocusKey = autoFocus;
            Boolean placed = (Boolean) placedState.getValue();
            composer.startReplaceGroup(-961303013);
            // The focus effect is rebuilt when the autoFocus slot (mask 0x1c00000), the
            // focus-requester slot (0x380) or the onFocused slot (0xe000000) reads "different".
            // For scrollState, 0x380 isolates bits 7–9, and 256 is the value 2 shifted there.
            int effectChanged = ((0x1c00000 & dirty) == 8388608 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((0xe000000 & dirty) == 67108864 ? 1 : 0);
            Object rememberedValue6 = composer.rememberedValue();
            if (effectChanged != 0 || rememberedValue6 == empty) {
                rememberedValue6 = new CategoryItemAction(autoFocus, onFocused, placedState, scrollState, null);
                composer.updateRememberedValue(rememberedValue6);
            }
            Function2 focusEffect = (Function2) rememberedValue6;
            composer.endReplaceGroup();
            // Keyed on autoFocus and the placed flag, so the effect restarts when either value
            // changes. The placed flag is passed to the position callback below.
            EffectsKt.LaunchedEffect(autoFocusKey, placed, focusEffect, composer, 0);
            // A row with no checked value is drawn as a circle, and a checkable row uses a 7-unit
            // rounded corner. The same shape drives the focus border, the clip and the outline.
            RoundedCornerShape shape = checkedValue == null ? RoundedCornerShapeKt.getCircleShape() : ComposeFoundationCompat.RoundedCornerShape(7);
            // The row is at least 44 units tall. Only the minimum is given, and the maximum keeps
            // its default.
            Modifier sizedModifier = ComposeFoundationCompat.heightIn(resolvedModifier, 44, 0.0F, 2);
            composer.startReplaceGroup(-961292848);
            Object rememberedValue7 = composer.rememberedValue();
            if (rememberedValue7 == empty) {
                rememberedValue7 = new StateUpdateLambda(placedState, 2);
                composer.updateRememberedValue(rememberedValue7);
            }
            Function1 onPositioned = (Function1) rememberedValue7;
            composer.endReplaceGroup();
            // The chain applies in order: position callback, focus requester, bring-into-view.
            // Both later requests (focus and bring-into-view) therefore target this row's node.
            Modifier focusModifier = BringIntoViewRequesterKt.bringIntoViewRequester(FocusRequesterModifierKt.focusRequester(OnGloballyPositionedModifierKt.onGloballyPositioned(sizedModifier, onPositioned), scrollState),
                    bringIntoViewRequester);
            composer.startReplaceGroup(-961287257);
            // The handler is rebuilt only if the scope or requester instance changes, and both are
            // remembered above, so it normally lives as long as the row.
            boolean focusHandlerChanged = composer.changedInstance(coroutineScope)
                    | composer.changedInstance(bringIntoViewRequester);
            Object rememberedValue8 = composer.rememberedValue();
            if (focusHandlerChanged || rememberedValue8 == empty) {
                rememberedValue8 = new FocusChangeLambda(coroutineScope, focusedState, keyPressedState,
                        bringIntoViewRequester, 5);
                composer.updateRememberedValue(rememberedValue8);
            }
            Function1 onFocusChanged = (Function1) rememberedValue8;
            composer.endReplaceGroup();
            Modifier focusChangeModifier = FocusChangedModifierKt.onFocusChanged(focusModifier, onFocusChanged);
            boolean focused = (Boolean) focusedState.getValue();
            float focusedBorderWidth = 2;
            // Clipping comes after the focus border so both use the same shape. A disabled row
            // keeps its background color at 0.38 alpha and an enabled one at full alpha.
            Modifier backgroundModifier = ComposeFoundationCompat.background(
                    ClipKt.clip(FocusBorders.focusBorderFull(focusChangeModifier, focused, shape, null, focusedBorderWidth, 12), shape),
                    ComposeUiCompat.copy(backgroundColor, enabled ? 1.0F : 0.38F), RectangleShapeKt.getRectangleShape());
            // A focused row gets a 2-unit white outline. An unfocused one gets a 0-width
            // transparent outline, so the modifier chain keeps the same length either way.
            float borderWidth = ((Boolean) focusedState.getValue()).booleanValue() ? focusedBorderWidth : 0;
            long borderColor;
            if ((Boolean) focusedState.getValue()) {
                borderColor = ComposeUiCompat.getWhite();
            } else {
                borderColor = ComposeUiCompat.getTransparent();
            }
            Modifier borderModifier = ComposeFoundationCompat.border(backgroundModifier, borderWidth, borderColor, shape);
            composer.startReplaceGroup(-961272447);
            int enabledBits = dirty & 0x1c00;
            // The semantics block is rebuilt when label (mask 0xe, value 4), enabled (2048) or
            // checked (mask 0xe000, value 16384) changes. A defaulted enabled or checked carries
            // the static value, so it never matches.
            int semanticsChanged = ((dirty & 0xe) == 4 ? 1 : 0) | (enabledBits == 2048 ? 1 : 0)
                    | ((0xe000 & dirty) == 16384 ? 1 : 0);
            Object rememberedValue9 = composer.rememberedValue();
            if (semanticsChanged != 0 || rememberedValue9 == empty) {
                rememberedValue9 = new ItemSemantics(label, enabled, checkedValue);
                composer.updateRememberedValue(rememberedValue9);
            }
            Function1 semantics = (Function1) rememberedValue9;
            composer.endReplaceGroup();
            Modifier semanticsModifier = SemanticsModifierKt.semantics(borderModifier, false, semantics);
            composer.startReplaceGroup(-961264242);
            // onPreviewKeyEvent runs this handler before focused children see a key. It is rebuilt
            // when onSecondaryAction (0x380000 is 1048576), onExitToSidebar (0x70000 is 131072) or
            // enabled changes.
            boolean keyHandlerChanged = (dirty & 0x380000) == 1048576 | (0x70000 & dirty) == 131072
                    | enabledBits == 2048 | composer.changed(onClickState);
            Object rememberedValue10 = composer.rememberedValue();
            if (keyHandlerChanged || rememberedValue10 == empty) {
                rememberedValue10 = new ItemKeyHandler(onExitToSidebar, onSecondaryAction, enabled, keyPressedState,
                        onClickState);
                composer.updateRememberedValue(rememberedValue10);
            }
            Function1 onKey = (Function1) rememberedValue10;
            composer.endReplaceGroup();
            Modifier keyModifier = KeyInputModifierKt.onPreviewKeyEvent(semanticsModifier, onKey);
            // a checkable row gets a different role than a plain one
            int roleValue = checkedValue == null ? 0 : 1;
            Role role = ComposeUiCompat.Role(roleValue);
            composer.startReplaceGroup(-961228230);
            boolean enabledChanged = enabledBits == 2048;
            boolean clickChanged = composer.changed(onClickState) | enabledChanged;
            Object rememberedValue11 = composer.rememberedValue();
            if (clickChanged || rememberedValue11 == empty) {
                // The click action reads onClick through the State, so only a change to enabled,
                // or a new State object, forces a new instance.
                rememberedValue11 = new ItemClickAction(enabled, onClickState, 0);
                composer.updateRememberedValue(rememberedValue11);
            }
            Function0 clickAction = (Function0) rememberedValue11;
            composer.endReplaceGroup();
            Modifier clickableModifier = ComposeFoundationCompat.clickable(keyModifier, false, null, role, clickAction, 11);
            int boxChanged = dirty1 << 6 & 0x1c00 | 0x30;
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long compositeKey = composer.getCompositeKeyHashCode();
            // The 64-bit composite key hash is folded to an int by XOR-ing its high and low
            // halves.
            int compositeKeyHash = (int) (compositeKey ^ compositeKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A new layout node is created on first insertion. On later compositions the existing
            // node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The node gets its centered box measure policy, composition locals, key hash and
            // modifier before the content composes into it.
            ComposeRuntimeCompat.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            Integer contentChanged = boxChanged >> 6 & 0x70 | 6;
            // The content is invoked with the box scope as receiver, inside the node started
            // above. endNode then closes that node.
            contentLambda.invoke(BoxScopeInstance.INSTANCE, composer, contentChanged);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda gets the arguments after defaults are applied, together with the
            // original changed, changed1 and defaults bits.
            restartScope.updateScope(new ContentScreenLambda(label, backgroundColor, scrollState, enabled, checkedValue,
                    onExitToSidebar, onSecondaryAction, autoFocus, onFocused, resolvedModifier, onClick,
                    contentLambda, changed, changed1, defaults));
        }
    }

    /**
     * Lays out the select-all row above a lazy list of categories. Visibility, select-all, move
     * and exit actions are delegated to the callbacks passed in.
     */
    public static final void CategoryListPanel(List list, Set hiddenKeys, Function2 onVisibility, Function1 onAllVisible,
            Function3 onMove, Function0 onExitToSidebar, Composer composer, int changed) {
        // Each set and callback must be non-null, or this throws at once. The list is not checked
        // here, and a null list fails on the first iteration below.
        Intrinsics.checkNotNullParameter(hiddenKeys, "hiddenKeys");
        Intrinsics.checkNotNullParameter(onVisibility, "onVisibility");
        Intrinsics.checkNotNullParameter(onAllVisible, "onAllVisible");
        Intrinsics.checkNotNullParameter(onMove, "onMove");
        Intrinsics.checkNotNullParameter(onExitToSidebar, "onExitToSidebar");
        composer.startRestartGroup(-587548737);
        int dirty = changed | (composer.changedInstance(list) ? 4 : 2)
                | (composer.changedInstance(hiddenKeys) ? 32 : 16)
                | (composer.changedInstance(onVisibility) ? 256 : 128)
                | (composer.changedInstance(onAllVisible) ? 2048 : 1024)
                | (composer.changedInstance(onMove) ? 16384 : 8192);
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onExitToSidebar) ? 131072 : 65536;
        }
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ArrayList keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (CategoryEntity entity : (List<CategoryEntity>) list) {
                // The key joins kind, provider id and remote id with colons. This is the form
                // looked up in hiddenKeys, so a different format would treat every category as
                // visible.
                keys.add(entity.getKind() + ":" + entity.getProviderId() + ":" + entity.getRemoteId());
            }
            // true only when there is at least one category and none of them is hidden
            boolean allVisible;
            if (!keys.isEmpty()) {
                allVisible = true;
                int size = keys.size();
                for (int index = 0; index < size; index++) {
                    if (hiddenKeys.contains((String) keys.get(index))) {
                        allVisible = false;
                        break;
                    }
                }
            } else {
                allVisible = false;
            }
            // The list starts scrolled to the first item with offset 0, and keeps its position
            // across recompositions.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            composer.startReplaceGroup(2019523532);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = ComposeRuntimeCompat.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue);
            }
            // Holds the current CategoryMoveFocus, or null. It is shared with the scroll effect
            // and the list content builder, so either of them can set it.
            MutableState focusTargetState = (MutableState) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(2019526028);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = ComposeRuntimeCompat.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Starts null. It is shared between the scroll effect and the list content builder
            // below.
            MutableState dragState = (MutableState) rememberedValue2;
            composer.endReplaceGroup();
            ArrayList remoteIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                remoteIds.add(((CategoryEntity) iterator.next()).getRemoteId());
            }
            CategoryMoveFocus focusTarget = (CategoryMoveFocus) focusTargetState.getValue();
            composer.startReplaceGroup(2019530690);
            boolean scrollEffectChanged = composer.changedInstance(remoteIds) | composer.changed(listState);
            Object rememberedValue3 = composer.rememberedValue();
            if (scrollEffectChanged || rememberedValue3 == empty) {
                rememberedValue3 = new CategoryScrollEffect(remoteIds, listState, focusTargetState, dragState, null);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function2 scrollEffect = (Function2) rememberedValue3;
            composer.endReplaceGroup();
            // The effect restarts whenever the ordered remote ids or the focus target change, for
            // example after a move reorders the list.
            EffectsKt.LaunchedEffect(remoteIds, focusTarget, scrollEffect, composer, 0);
            String toggleLabel;
            // With every category visible the row offers to unselect all. Otherwise, including for
            // an empty list, it offers to select all.
            if (allVisible) {
                composer.startReplaceGroup(2019543023);
                String[] translations = {"Deseleccionar todo", "Tout d\u00e9s\u00e9lectionner",
                        "\u0644\u063a\u0648 \u0627\u0646\u062a\u062e\u0627\u0628 \u0647\u0645\u0647"};
                toggleLabel = LocalizedText.localized("Unselect all", translations, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2019546405);
                String[] translations = {"Seleccionar todo", "Tout s\u00e9lectionner",
                        "\u0627\u0646\u062a\u062e\u0627\u0628 \u0647\u0645\u0647"};
                toggleLabel = LocalizedText.localized("Select all", translations, composer);
                composer.endReplaceGroup();
            }
            // number of categories that are not hidden
            int visibleCount;
            if (keys.isEmpty()) {
                visibleCount = 0;
            } else {
                int size = keys.size();
                int index = 0;
                visibleCount = 0;
                while (index < size) {
                    Object key = keys.get(index);
                    index++;
                    // If the count wraps past Int.MAX_VALUE it turns negative, and the overflow
                    // helper throws instead of reporting a wrong count.
                    if (!hiddenKeys.contains((String) key) && ++visibleCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // For example, three categories with one hidden give "2 / 3", and an empty list gives
            // "0 / 0".
            String summary = visibleCount + " / " + keys.size();
            composer.startReplaceGroup(2019552756);
            boolean onAllVisibleChanged = (dirty & 0x1c00) == 2048;
            // The action captures allVisible, so it is rebuilt when the flag flips or when
            // onAllVisible (slot 0x1c00, value 2048) changes.
            boolean toggleChanged = composer.changed(allVisible) | onAllVisibleChanged;
            Object rememberedValue4 = composer.rememberedValue();
            if (toggleChanged || rememberedValue4 == empty) {
                rememberedValue4 = new SelectAllAction(onAllVisible, allVisible);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function0 onToggleAll = (Function0) rememberedValue4;
            composer.endReplaceGroup();
            SelectAllRow(toggleLabel, allVisible, summary, onToggleAll, onExitToSidebar, composer,
                    dirty >> 3 & 0xe000);
            // The list is half the screen height, kept between 140 and 520 dp. For example, 800 dp
            // gives 400, 1200 dp gives 520, and 200 dp gives 140.
            float listHeight = RangesKt.coerceIn(
                    (composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp
                            * 0.5F,
                    140.0F, 520.0F);
            Modifier listModifier = ComposeFoundationCompat.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), listHeight);
            Arrangement.HorizontalOrVertical arrangement = ComposeFoundationCompat.spacedBy(6);
            composer.startReplaceGroup(2019567262);
            // The content builder is rebuilt when onExitToSidebar, the list, hiddenKeys, onMove
            // (0xe000 is 16384) or onVisibility (0x380 is 256) changes.
            boolean contentChanged = (0x70000 & dirty) == 131072
                    | (composer.changedInstance(list) | composer.changedInstance(hiddenKeys))
                    | (dirty & 0xe000) == 16384 | (dirty & 0x380) == 256;
            Object rememberedValue5 = composer.rememberedValue();
            if (contentChanged || rememberedValue5 == empty) {
                SearchKeyboardBuilder searchKeyboardBuilder = new SearchKeyboardBuilder(list, hiddenKeys, onVisibility,
                        onExitToSidebar, onMove, dragState, focusTargetState);
                composer.updateRememberedValue(searchKeyboardBuilder);
                rememberedValue5 = searchKeyboardBuilder;
            }
            Function1 content = (Function1) rememberedValue5;
            composer.endReplaceGroup();
            // Items are spaced 6 units apart, and their content comes from the remembered builder.
            LazyDslKt.LazyColumn(listModifier, listState, null, false, arrangement, null, null, false, null, content,
                    composer, 24576, 492);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ProviderCategoryLambda(list, hiddenKeys, onVisibility, onAllVisible, onMove,
                    onExitToSidebar, changed));
        }
    }

    /**
     * The select-all row, drawn as a full-width, checkable CategoryItem with a fixed background
     * color. Its content shows the label, the summary and the checked state.
     */
    public static final void SelectAllRow(String label, boolean checked, String summary, Function0 onClick,
            Function0 onExitToSidebar, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onExitToSidebar, "onExitToSidebar");
        composer.startRestartGroup(723229930);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(checked) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(summary) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onExitToSidebar) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1740945283);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                // Remembered once and passed as CategoryItem's focus requester, so focus can be
                // asked for on the same row across recompositions.
                rememberedValue = new FocusRequester();
                composer.updateRememberedValue(rememberedValue);
            }
            FocusRequester scrollState = (FocusRequester) rememberedValue;
            composer.endReplaceGroup();
            long rowColor = ColorKt.Color(4280820529L);
            Boolean checkedValue = checked;
            composer.startReplaceGroup(1740951432);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // Remembered once so the key handler in CategoryItem does not get a new secondary
                // action on every composition.
                rememberedValue2 = new LambdaDispatcherHolder(6);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 secondaryAction = (Function0) rememberedValue2;
            composer.endReplaceGroup();
            // defaults 392 is 8 | 128 | 256. CategoryItem therefore sets enabled to true,
            // autoFocus to false and onFocused to its own remembered callback, whatever values are
            // passed here. checked and the modifier are used as given.
            CategoryItem(label, rowColor, scrollState, false, checkedValue, onExitToSidebar, secondaryAction, false,
                    null, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), onClick,
                    ComposableLambdaKt.rememberComposableLambda(-323405617, true, new CategoryControlButton(1, label, summary, checked), composer, 54),
                    composer,
                    dirty & 0xe | 0x301801b0 | dirty << 9 & 0xe000 | dirty << 3 & 0x70000, dirty >> 9 & 0xe | 0x30,
                    392);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DelegatingLambda(label, checked, summary, onClick, onExitToSidebar, changed, 1));
        }
    }

    /**
     * Draws a 22-unit canvas icon for the visible flag, and builds the draw block again only when
     * the flag changes.
     */
    public static final void VisibilityIcon(boolean visible, Composer composer, int changed) {
        composer.startRestartGroup(402887034);
        int dirty = (composer.changed(visible) ? 4 : 2) | changed;
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            Modifier modifier = ComposeFoundationCompat.size(Modifier.Companion, 22);
            composer.startReplaceGroup(-1823455046);
            boolean visibleChanged = (dirty & 0xe) == 4;
            Object rememberedValue = composer.rememberedValue();
            if (visibleChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new OverlayEffectLambda(6, visible);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 drawBlock = (Function1) rememberedValue;
            composer.endReplaceGroup();
            CanvasKt.Canvas(modifier, drawBlock, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new IconButtonLambda(changed, 4, visible));
        }
    }
}
