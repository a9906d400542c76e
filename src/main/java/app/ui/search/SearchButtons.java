/*
 * Draws a round icon button whose icon, label and halo come from the PreflightResult ordinal: 0
 * search, 1 filter, 2 a three-panel icon labelled "Page". A rotating orbit is drawn inside it
 * while a remembered Boolean flag is true. SearchButton creates that flag, hands it to the
 * focus-change handler, and reads it for the scale, border width, icon tint, inner ring alpha and
 * the orbit. LoadingOrbit animates an angle, and OrbitIcon draws it with a remembered Canvas
 * block. Each composable opens a restart group and registers a lambda that repeats the call.
 */
package app.ui.search;

import app.actions.ListActions;
import app.playback.DebugFlags;
import app.series.StateUpdateLambda;
import app.shadow.SelectorHaloMode;
import app.startup.StartupException;
import app.ui.playlist.IconPainter;
import app.ui.playlist.KeyEventHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

import app.shadow.FocusBorders;

import androidx.compose.animation.core.RepeatMode;

import androidx.compose.ui.graphics.SolidColor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FilterAltKt;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import app.compat.ComposeAnimationCompat;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeMaterial3Compat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import kotlin.collections.CollectionsKt;

public abstract class SearchButtons {
    /**
     * colorLight tints the icon at rest and, at 0.86 alpha, the outer border. colorMid replaces
     * the icon tint while the flag is true. colorDark tints the inner ring.
     */
    public static final long colorLight = ColorKt.Color(4292982861L);
    public static final long colorMid = ColorKt.Color(4294957433L);
    public static final long colorDark = ColorKt.Color(4284749103L);
    // The Filled.ViewCarousel icon of the box button, built on first use (material-icons' own cache).
    private static ImageVector cachedMoreIcon;

    /**
     * Draws the orbit at the given angle across the whole available size. The slot of changed
     * masked by 6 carries what the caller knows about whether angle changed.
     */
    public static final void OrbitIcon(float angle, Composer composer, int changed) {
        composer.startRestartGroup(-2000929868);
        int dirty;
        // With no caller bits, the composer compares angle with its last value: 4 marks it changed
        // and 2 unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(angle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips only when angle is unchanged and bit 0 is clear. For example, changed 0 with an
        // equal angle gives dirty 2 and can skip, while a call with bit 0 set is redrawn.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            composer.startReplaceGroup(1333272770);
            boolean angleChanged = (dirty & 0xe) == 4;
            Object rememberedValue = composer.rememberedValue();
            // Rebuild the draw block only when the angle changed
            if (angleChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new IconPainter(7, angle);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 orbitDraw = (Function1) rememberedValue;
            composer.endReplaceGroup();
            CanvasKt.Canvas(fillMaxSize, orbitDraw, composer, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope gets the original changed value, not dirty, so the restart works out its
            // own comparison.
            scope.updateScope(new OrbitIconCall(changed, angle));
        }
    }

    /**
     * Shows OrbitIcon at a fixed angle of 0 when DebugFlags.isEnabled() is true, and at an
     * endlessly animated angle otherwise. It takes no value parameters, so any nonzero changed
     * prevents the skip.
     */
    public static final void LoadingOrbit(int changed, Composer composer) {
        composer.startRestartGroup(-1427435079);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(888427600);
            // The debug path closes both open groups and registers its restart lambda before
            // returning, which keeps group starts and ends paired. It uses ListActions tag 18,
            // where the normal path uses 19.
            if (DebugFlags.isEnabled()) {
                OrbitIcon(0.0f, composer, 6);
                composer.endReplaceGroup();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ListActions(changed, 18));
                    return;
                }
                return;
            }
            // The replace group is closed before the transition is set up, so the animation's
            // remembered values sit outside it. Example: 450 ms into a turn the linear tween gives
            // 180, and after 360 it restarts at 0.
            composer.endReplaceGroup();
            // Endless linear rotation, one turn every 900 ms
            OrbitIcon(((Number) InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("browser-control-orbit", composer, 0, 0), 0.0f, 360.0f,
                    ComposeAnimationCompat.infiniteRepeatable(AnimationSpecKt.tween(900, 0, EasingKt.getLinearEasing()), RepeatMode.Restart), "browser-control-orbit-angle", composer, 29112, 0)
                    .getValue()).floatValue(), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListActions(changed, 19));
        }
    }

    /**
     * The defaults bits work as follows: 0x10 replaces filterAction with null, 0x40 replaces
     * searchAction with null, and 0x80 sets scale to 1.0, so defaults 0xD0 applies all three.
     * Every argument compared has a three-bit slot in changed and dirty. The slots start at mask 6
     * for type, and each parameter sits three bits to the left of the one before it.
     */
    public static final void SearchButton(PreflightResult type, Function0 onClick, Modifier modifier, Function0 onAction, Function0 filterAction, Function0 onSecondaryAction, Function0 searchAction, float scale, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(1095631231);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(type) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onAction) ? 2048 : 1024;
        }
        int filterDefault = defaults & 0x10;
        Function0 onFilter = filterAction;
        // A defaulted argument gets both bits of its slot (0x6000 here), so it is never compared
        // with its last value.
        if (filterDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(filterAction) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onSecondaryAction) ? 131072 : 65536;
        }
        int searchDefault = defaults & 0x40;
        Function0 onSearch = searchAction;
        if (searchDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(searchAction) ? 1048576 : 524288;
        }
        int scaleDefault = defaults & 0x80;
        if (scaleDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(scale) ? 8388608 : 4194304;
        }
        // 4793490 is 0x492492. The mask picks bit 0 plus the lower bit of every slot, so the group
        // skips only when each slot reads unchanged or defaulted and bit 0 is clear. A changed
        // onClick sets 32 instead of 16 and forces recomposition.
        if ((dirty & 0x492493) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are substituted only on the composing path, after the skip test, so the
            // comparisons above used the values the caller passed.
            if (filterDefault != 0) {
                onFilter = null;
            }
            if (searchDefault != 0) {
                onSearch = null;
            }
            if (scaleDefault != 0) {
                scale = 1.0f;
            }
            composer.startReplaceGroup(-1273102320);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The flag is created once for this call site, starting false, and the same object is
            // kept across recompositions.
            if (rememberedValue == empty) {
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            composer.endReplaceGroup();
            long iconColor = SearchButtons.colorLight;
            long borderColor = ComposeUiCompat.copy(iconColor, 0.86f);
            Brush.Companion brushCompanion = Brush.Companion;
            long gradientStart = ColorKt.Color(3912241180L);
            Object startColor = ComposeUiCompat.boxColor(gradientStart);
            long gradientEnd = ColorKt.Color(4060743691L);
            Brush background = ComposeUiCompat.radialGradient(brushCompanion, CollectionsKt.listOf(new Object[]{startColor, ComposeUiCompat.boxColor(gradientEnd)}), 0L, 0.0f, 14);
            // The 38 size is set before the scale, and the clip to the circle comes before the
            // background. The gradient therefore fills only the circle, and the border sits on its
            // edge, 1.6 wide while the flag is true and 1.1 otherwise.
            Modifier scaled = ScaleKt.scale(ComposeFoundationCompat.size(modifier, 38.0f), ((Boolean) mutableState.getValue()).booleanValue() ? 1.1f : 1.0f);
            RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
            Modifier bordered = ComposeFoundationCompat.border(BackgroundKt.background(ClipKt.clip(scaled, circle), background, RectangleShapeKt.getRectangleShape(), 1.0f),
                    ((Boolean) mutableState.getValue()).booleanValue() ? 1.6f : 1.1f, borderColor, circle);
            int ordinal = type.ordinal();
            SelectorHaloMode haloMode;
            // Ordinals 0, 1 and 2 pick the search, filter and box halo, and any other ordinal
            // throws StartupException(0). The icon and description choices below follow the same
            // mapping.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new StartupException(0);
                    }
                    haloMode = SelectorHaloMode.BOX_ICON;
                } else {
                    haloMode = SelectorHaloMode.FILTER_ICON;
                }
            } else {
                haloMode = SelectorHaloMode.SEARCH_ICON;
            }
            Modifier halo = FocusBorders.focusBorder(bordered, circle, haloMode, 1, 4);
            composer.startReplaceGroup(-1273069784);
            Object focusHandler = composer.rememberedValue();
            // Built once around the same flag object, so the focus modifier keeps one callback
            // across recompositions.
            if (focusHandler == empty) {
                focusHandler = new StateUpdateLambda(mutableState, 22);
                composer.updateRememberedValue(focusHandler);
            }
            composer.endReplaceGroup(); Modifier focusObserved = FocusChangedModifierKt.onFocusChanged(halo, (Function1) focusHandler); composer.startReplaceGroup(-1273067385);
            // Each test looks for the changed value in the slot of onAction, onFilter,
            // onSecondaryAction or onSearch. A defaulted onFilter reads 0x6000, which is not
            // 0x4000, so it never forces a rebuild. onClick is left out because it goes straight
            // to clickable on every composition.
            boolean keysChanged = (dirty & 0x1c00) == 2048 || (0xe000 & dirty) == 16384
                    || (0x70000 & dirty) == 131072 || (0x380000 & dirty) == 1048576;
            Object keyHandler = composer.rememberedValue();
            if (keysChanged || keyHandler == empty) {
                KeyEventHandler handler = new KeyEventHandler(onAction, onFilter, onSecondaryAction, onSearch, 1);
                composer.updateRememberedValue(handler);
                keyHandler = handler;
            }
            Function1 onKeyEvent = (Function1) keyHandler;
            composer.endReplaceGroup();
            // As a preview handler placed ahead of clickable and focusable, it sees each key event
            // before their own key handling. focusable is last in the chain, so the focus and key
            // modifiers apply to that focus target.
            Modifier withKeys = KeyInputModifierKt.onPreviewKeyEvent(focusObserved, onKeyEvent);
            Modifier clickable = FocusableKt.focusable(ComposeFoundationCompat.clickable(withKeys, onClick), true, null);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit hash into an int by XORing the high half into the low half and
            // keeping the low 32 bits.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Emit the box layout node
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-1077388565);
            // The replace group is opened whether or not the orbit is shown, so the slots after it
            // keep their positions when the flag flips.
            if ((Boolean) mutableState.getValue()) {
                LoadingOrbit(0, composer);
            }
            composer.endReplaceGroup();
            int iconOrdinal = type.ordinal();
            ImageVector imageVector;
            if (iconOrdinal != 0) {
                if (iconOrdinal != 1) {
                    if (iconOrdinal != 2) {
                        throw new StartupException(0);
                    }
                    // The box icon vector is built once and kept in cachedMoreIcon.
                    // Later calls reuse it.
                    imageVector = cachedMoreIcon;
                    if (imageVector == null) {
                        // Three filled rectangles in a 24 by 24 viewport: a narrow panel at x 2 to
                        // 6, a wide one at x 7 to 17, and another narrow one at x 18 to 22.
                        ImageVector.Builder imageVectorBuilder = ComposeUiCompat.Builder("Filled.ViewCarousel", 24.0f, 24.0f, 24.0f, 24.0f);
                        int fillType = VectorKt.getDefaultFillType();
                        long fillColor = ComposeUiCompat.getBlack();
                        SolidColor solidColor = ComposeUiCompat.SolidColor(fillColor);
                        PathBuilder requestBuilder = new PathBuilder();
                        requestBuilder.moveTo(2.0f, 7.0f);
                        requestBuilder.horizontalLineToRelative(4.0f);
                        requestBuilder.verticalLineToRelative(10.0f);
                        requestBuilder.horizontalLineTo(2.0f);
                        requestBuilder.verticalLineTo(7.0f);
                        requestBuilder.close();
                        requestBuilder.moveTo(7.0f, 19.0f);
                        requestBuilder.horizontalLineToRelative(10.0f);
                        requestBuilder.verticalLineTo(5.0f);
                        requestBuilder.horizontalLineTo(7.0f);
                        requestBuilder.verticalLineTo(19.0f);
                        requestBuilder.close();
                        requestBuilder.moveTo(18.0f, 7.0f);
                        requestBuilder.horizontalLineToRelative(4.0f);
                        requestBuilder.verticalLineToRelative(10.0f);
                        requestBuilder.horizontalLineToRelative(-4.0f);
                        requestBuilder.verticalLineTo(7.0f);
                        requestBuilder.close();
                        ComposeUiCompat.addPath(imageVectorBuilder, requestBuilder.getNodes(), 0, solidColor);
                        imageVector = imageVectorBuilder.build();
                        cachedMoreIcon = imageVector;
                    }
                } else {
                    imageVector = FilterAltKt.getFilterAlt(Icons.Filled.INSTANCE);
                }
            } else {
                imageVector = SearchKt.getSearch(Icons.Filled.INSTANCE);
            }
            int labelOrdinal = type.ordinal();
            String description;
            if (labelOrdinal != 0) {
                if (labelOrdinal != 1) {
                    if (labelOrdinal != 2) {
                        throw new StartupException(0);
                    }
                    description = "Page";
                } else {
                    description = "Filter";
                }
            } else {
                description = "Search";
            }
            if ((Boolean) mutableState.getValue()) {
                iconColor = SearchButtons.colorMid;
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier iconSize = ComposeFoundationCompat.size(modifierCompanion, type == PreflightResult.PAGE ? 20 : 19);
            composer.startReplaceGroup(-1077362218);
            // Rebuilt only when the scale slot reads 8388608 (changed). A defaulted scale reads
            // 0xc00000 under the 0x1c00000 mask, so it keeps the first block, which was built with
            // 1.0.
            boolean scaleChanged = (0x1c00000 & dirty) == 8388608;
            Object iconLayerValue = composer.rememberedValue();
            if (scaleChanged || iconLayerValue == empty) {
                iconLayerValue = new IconPainter(6, scale);
                composer.updateRememberedValue(iconLayerValue);
            }
            Function1 iconLayer = (Function1) iconLayerValue;
            composer.endReplaceGroup();
            ComposeMaterial3Compat.Icon(imageVector, description, GraphicsLayerModifierKt.graphicsLayer(iconSize, iconLayer), iconColor, 0, composer, 0);
            // The inner ring is 32 across, inside the 38 button. Its 0.6 border uses colorDark at
            // alpha 0.9 while the flag is true and 0.58 otherwise.
            BoxKt.Box(ComposeFoundationCompat.border(ClipKt.clip(ComposeFoundationCompat.size(modifierCompanion, 32.0f), circle), 0.6f,
                    ComposeUiCompat.copy(SearchButtons.colorDark, ((Boolean) mutableState.getValue()).booleanValue() ? 0.9f : 0.58f), circle), composer, 0);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda receives the original changed and defaults but the possibly substituted
            // onFilter, onSearch and scale. Because the defaults bits are still set, the re-run
            // substitutes the same values again.
            scope.updateScope(new SearchButtonCall(type, onClick, modifier, onAction, onFilter, onSecondaryAction, onSearch, scale, changed, defaults));
        }
    }
}
