/*
 * Implements a two-argument Compose function that takes a Composer and change flags and draws one
 * of three UIs, chosen by lambdaId, from the two stored payloads. Id 0 emits a full-size tinted
 * box holding a 610-wide Surface whose content is a remembered SetupContent lambda built from the
 * callback and the FocusRequester. Id 1 turns a QuavezoVisualTheme into a TV Material ColorScheme
 * and runs the second payload as content inside MaterialTheme. Any other id emits a tinted
 * full-size box holding a rounded, padded column with a title, a spacer and a LazyColumn of
 * folders whose content lambda is remembered. Each branch first checks whether it may skip, and
 * each returns Unit.
 */
package app.tasks;

import app.compat.tv.TvMaterialCompat;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.ComposablesKt;

import java.util.List;

import app.shadow.QuavezoColors;
import app.shadow.QuavezoThemes;
import app.shadow.QuavezoVisualTheme;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;
import androidx.tv.material3.SurfaceDefaults;
import androidx.tv.material3.ThemeKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.tv.material3.ColorScheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Runs one of several bodies chosen by lambdaId. What first and second must hold depends on the
 * id: for 0 a Function0 and a FocusRequester, for 1 an AppPalette and an f1.f_2, and for any other id a
 * List and a Function1.
 */
public final class ContentLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int lambdaId;
    /**
     * Cast inside invoke with no type check, so a payload that does not match the id throws
     * ClassCastException when the lambda is first invoked, not when it is constructed.
     */
    public final Object first;
    public final Object second;

    /**
     * The id is the middle parameter, unlike the field order, so callers must pass the payloads on
     * either side of it.
     */
    public ContentLambda(Object first, int lambdaId, Object second) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int id = lambdaId;
        // Computed once before the switch: the centre alignment is used by the box measure
        // policies and the rectangle shape by the backgrounds. Case 1 uses neither.
        Alignment alignment = Alignment.Companion.getCenter();
        Shape shape = RectangleShapeKt.getRectangleShape();
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // Only the low two bits are tested. If they equal 2 and the composer reports
                    // skipping, the body is skipped and the earlier output stays in place. For
                    // example, flags 6 gives 6 & 3 = 2 and may skip, while flags 3 gives 3 and
                    // always runs.
                    if ((((Number) o1).intValue() & 3) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Modifier.Companion modifier = Modifier.Companion;
                    // fillMaxSize(1.0F) makes the outer box take all the available space, so its
                    // background covers the whole area behind the centred surface.
                    Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    modifier.then(fillModifier);
                    // The fixed color is passed through ComposeUiCompat.copy with 0.68F before
                    // being drawn over the full-size area in a rectangle.
                    Modifier background = app.compat.ComposeFoundationCompat.background(fillModifier, app.compat.ComposeUiCompat.copy(ColorKt.Color(4278190080L), 0.68F), shape);
                    Function0 callback = (Function0) first;
                    FocusRequester state = (FocusRequester) second;
                    // The centre alignment places the single Surface child in the middle of the
                    // full-size box, and false leaves the child's minimum constraints unchanged.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    long keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                    // Folds the 64-bit key hash into an int by XORing its high and low halves. For
                    // example, 0x0000000100000002 gives 1 ^ 2 = 3.
                    int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // Composed modifiers are resolved against this composer before the result is
                    // set on the node.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
                    kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused. This start must be balanced by the endNode
                    // after the Surface.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The node properties are applied after the node is started and before its
                    // child is emitted, so they describe the box and not the Surface.
                    app.compat.ComposeRuntimeCompat.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compat.ComposeRuntimeCompat.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    app.compat.ComposeRuntimeCompat.init(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.compat.ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    app.compat.ComposeRuntimeCompat.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // The width is built from Modifier.Companion rather than the full-size
                    // modifier, so the Surface gets its own 610 width instead of filling the box.
                    Modifier sized = ComposeFoundationCompat.width(modifier, 610);
                    SurfaceDefaults defaults = SurfaceDefaults.INSTANCE;
                    // rememberComposableLambda keeps one lambda instance under key 940344546
                    // across recompositions, so the Surface content keeps its identity while
                    // SetupContent carries the current callback and focus requester.
                    TvMaterialCompat.Surface(sized, 0.0F, null, TvMaterialCompat.surfaceColors(ColorKt.Color(4279309083L), 0L, 2, composer, 6),
                            null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(940344546, true, new SetupContent(callback, 0, state), composer, 54), 54, composer, 1572870);
                    // Closes the box node opened above; the Surface was emitted as its only child.
                    composer.endNode();
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o1).intValue() & 3) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // The palette's luminance test below uses strict greater-than, so a background
                    // luminance of exactly 0.5 selects the dark branch.
                    QuavezoVisualTheme palette = (QuavezoVisualTheme) first;
                    ColorScheme colorScheme;
                    // A bright background picks the light scheme, otherwise the dark one.
                    if (ComposeUiCompat.luminance(palette.background) > 0.5F) {
                        long primary = QuavezoColors.surfaceLight;
                        long white = ColorKt.Color(4294967295L);
                        long primaryContainer = QuavezoColors.surfaceMuted;
                        long backgroundColor = palette.background;
                        long onBackground = palette.textPrimary;
                        long surface = palette.surface;
                        long onSurfaceVariant = palette.textSecondary;
                        long outline = palette.border;
                        // The palette's textPrimary is passed in two argument positions and its
                        // surface in two others, so each fills two slots of the light scheme.
                        colorScheme = TvMaterialCompat.lightColorScheme(primary, white, primaryContainer, 0L, 0L, 0L, 0L, 0L, 0L, QuavezoColors.surfaceLight, 0L, 0L, 0L, backgroundColor,
                                onBackground, surface, onBackground, surface, onSurfaceVariant, 0L,
                                ColorKt.Color(4279702556L), white, 0L, 0L, 0L, 0L, outline, 0L, 0L, 466099704);
                    } else {
                        long primary = QuavezoColors.surfaceLight;
                        long white = ColorKt.Color(4294967295L);
                        long primaryContainer = QuavezoColors.surfaceMuted;
                        long backgroundColor = palette.background;
                        long onBackground = palette.textPrimary;
                        long surface = palette.surface;
                        long onSurfaceVariant = palette.textSecondary;
                        long outline = palette.border;
                        long tertiary = QuavezoColors.surfaceLight;
                        long inverseSurface = ColorKt.Color(4294112247L);
                        long inverseOnSurface = ColorKt.Color(4278782736L);
                        // This scheme is built only so that its getters can supply the secondary,
                        // tertiary, error, outline-variant and scrim slots that the palette does
                        // not provide.
                        ColorScheme localColorScheme = TvMaterialCompat.darkColorScheme(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 536870911);
                        long onPrimaryContainer = TvMaterialCompat.getOnPrimaryContainer(localColorScheme);
                        long inversePrimary = TvMaterialCompat.getInversePrimary(localColorScheme);
                        long secondary = TvMaterialCompat.getSecondary(localColorScheme);
                        long onSecondary = TvMaterialCompat.getOnSecondary(localColorScheme);
                        long secondaryContainer = TvMaterialCompat.getSecondaryContainer(localColorScheme);
                        long onSecondaryContainer = TvMaterialCompat.getOnSecondaryContainer(localColorScheme);
                        long onTertiary = TvMaterialCompat.getOnTertiary(localColorScheme);
                        long tertiaryContainer = TvMaterialCompat.getTertiaryContainer(localColorScheme);
                        long onTertiaryContainer = TvMaterialCompat.getOnTertiaryContainer(localColorScheme);
                        long error = TvMaterialCompat.getError(localColorScheme);
                        long onError = TvMaterialCompat.getOnError(localColorScheme);
                        long errorContainer = TvMaterialCompat.getErrorContainer(localColorScheme);
                        long onErrorContainer = TvMaterialCompat.getOnErrorContainer(localColorScheme);
                        long outlineVariant = TvMaterialCompat.getBorderVariant(localColorScheme);
                        long scrim = TvMaterialCompat.getScrim(localColorScheme);
                        // QuavezoColors.surfaceLight fills the primary and tertiary slots and is
                        // passed again in a later position, while the inverse surface pair uses
                        // two fixed colors.
                        colorScheme = TvMaterialCompat.darkColorScheme(primary, white, primaryContainer, onPrimaryContainer, inversePrimary,
                                secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                                tertiaryContainer, onTertiaryContainer, backgroundColor, onBackground, surface,
                                onBackground, surface, onSurfaceVariant, primary, inverseSurface, inverseOnSurface,
                                error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, 0);
                    }
                    // Both schemes share QuavezoColors.surfaceLight, the white value and the palette's
                    // background, surface and outline. Only the remaining slots differ between the
                    // branches.
                    ThemeKt.MaterialTheme(colorScheme, null, QuavezoThemes.typography, (Function2) second, composer, 384, 2);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o1).intValue() & 3) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    modifier.then(fillModifier);
                    // This matches the id-0 box, but the color is copied with 0.78F instead of
                    // 0.68F.
                    Modifier background = app.compat.ComposeFoundationCompat.background(fillModifier, app.compat.ComposeUiCompat.copy(ColorKt.Color(4278190080L), 0.78F), shape);
                    List folders = (List) first;
                    Function1 onFolderSelected = (Function1) second;
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    long keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                    int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
                    kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    app.compat.ComposeRuntimeCompat.set(composer, measurePolicy, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    app.compat.ComposeRuntimeCompat.set(composer, localMap, setLocalMap);
                    Integer boxedKeyHash = compositeKeyHash;
                    kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    app.compat.ComposeRuntimeCompat.init(composer, boxedKeyHash, setKeyHash);
                    kotlin.jvm.functions.Function1 keyHashCheck = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    app.compat.ComposeRuntimeCompat.reconcile(composer, keyHashCheck);
                    kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    app.compat.ComposeRuntimeCompat.set(composer, materialized, setModifier);
                    // The width limit of 560 is applied before fillMaxWidth(0.86F), so the
                    // fraction is taken of the limited width. For example, 1000 of available width
                    // is capped to 560, and 0.86 × 560 = 481.6. The height is limited to 620.
                    Modifier sized = ComposeFoundationCompat.heightIn(SizeKt.fillMaxWidth(ComposeFoundationCompat.widthIn(modifier, 0.0F, 560, 1), 0.86F), 0.0F, 620, 1);
                    // The same inset is used twice: once as the argument wrapped around the sized
                    // modifier, and once as the inner padding applied by Modifier.padding. Changing
                    // this value moves both together.
                    float dialogInset = 18;
                    // The order matters: the clip comes first so the background is drawn with
                    // rounded corners, and the padding comes after the background so the color
                    // also fills the inset area around the content.
                    Modifier padded = app.compat.ComposeFoundationCompat.padding(app.compat.ComposeFoundationCompat.background(ClipKt.clip(sized, app.compat.ComposeFoundationCompat.RoundedCornerShape(dialogInset)), ColorKt.Color(4278716686L), shape), dialogInset);
                    // The column stacks its children from the top and aligns them to the start
                    // edge. It is a second node nested inside the box.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    long columnKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                    int columnCompositeKeyHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, padded);
                    // The column reuses the node factory and property setters fetched for the box,
                    // so both nodes are set up in the same order.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    app.compat.ComposeRuntimeCompat.set(composer, columnPolicy, setMeasurePolicy);
                    app.compat.ComposeRuntimeCompat.set(composer, columnLocalMap, setLocalMap);
                    ComposeRuntimeCompat.init(composer, columnCompositeKeyHash, setKeyHash); ComposeRuntimeCompat.reconcile(composer, keyHashCheck);
                    app.compat.ComposeRuntimeCompat.set(composer, columnMaterialized, setModifier);
                    // The fixed title is drawn white at 20 sp, with the other text options left at
                    // their defaults.
                    TvMaterialCompat.Text("ADD TO FAVORITE FOLDER", null, ComposeUiCompat.getWhite(), TextUnitKt.getSp(20), 0, null, null, 0L, null, 0, 0L, 0,
                            false, 0, 0, null, null, 131058, composer, 3462, 0);
                    // The spacer height is built from Modifier.Companion, so it does not inherit
                    // the dialog sizing or padding.
                    SpacerKt.Spacer(ComposeFoundationCompat.height(modifier, 12), composer, 0);
                    // spacedBy(7) puts a gap of 7 between the list items but none before the first
                    // item or after the last.
                    Arrangement.HorizontalOrVertical arrangement = ComposeFoundationCompat.spacedBy(7);
                    // The replace group with its fixed key scopes the remembered slot below, so
                    // that slot stays matched to this call site across recompositions.
                    composer.startReplaceGroup(326530996);
                    // The bitwise | evaluates both checks every time, since each one reads a
                    // composer slot, and short-circuiting would leave the slots out of step.
                    // changedInstance compares the list by identity, while changed compares the
                    // callback by equality.
                    boolean changed = composer.changedInstance(folders) | composer.changed(onFolderSelected);
                    Object cached = composer.rememberedValue();
                    // The stored value is reused only when neither input changed and it is not
                    // Composer.Companion.getEmpty(). Otherwise a new one is built from the current
                    // folders and callback, then stored.
                    remembered: {
                        if (!changed) {
                            if (cached != Composer.Companion.getEmpty()) {
                                break remembered;
                            }
                        }
                        // This runs on first composition or after either input changed, so the
                        // list content always refers to the current folders and callback.
                        cached = new FolderListContent(folders, onFolderSelected);
                        composer.updateRememberedValue(cached);
                    }
                    Function1 listContent = (Function1) cached;
                    composer.endReplaceGroup();
                    // The remembered content builds the list items, and the spacing arrangement
                    // separates them; all other LazyColumn options stay at their defaults.
                    LazyDslKt.LazyColumn(null, null, null, false, arrangement, null, null, false, null, listContent, composer, 24576, 495);
                    // The two endNode calls close the column first and then the box, matching the
                    // two startReusableNode calls in reverse order.
                    composer.endNode();
                    composer.endNode();
                    return unit;
                }
        }
    }
}
