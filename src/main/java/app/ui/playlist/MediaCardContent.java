/*
 * Composes the hero card for one HomeHeroFrame inside a full-size Box. The card has a cropped
 * backdrop image, two gradient scrims and an optional poster on the left. On the right is a column
 * with a section label, the title, a year-and-rating line and an overview. The Box and the Column
 * are built by hand: startReusableNode, then node creation or reuse, then setters for measure
 * policy, composition locals, key hash and modifier. Both nodes are closed with endNode at the
 * end. Replace groups wrap each optional part, so showing or hiding it does not shift the groups
 * after it.
 */
package app.ui.playlist;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import app.compat.CoilCompat;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import app.details.AppComponent;
import app.work.Dimensions;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.util.List;
import java.util.Arrays;
import java.util.Locale;

/**
 * Draws the hero card for a HomeHeroFrame (the Crossfade content of the playlist screen's box-office hero,
 * PlaylistScreensKt.HomeHeroSection). widthScale and heightScale multiply every fractional
 * position and size, so the same fractions work at any card size.
 */
public final class MediaCardContent implements Function3 {
    /**
     * Multiplies fractions such as 0.016 and 0.177: a widthScale of 1000 puts the poster at x 16
     * with width 177.
     */
    public final float widthScale;

    public final float heightScale;

    public MediaCardContent(float widthScale, float heightScale) {
        this.widthScale = widthScale;
        this.heightScale = heightScale;
    }

    @Override
    public final Object invoke(Object frameArg, Object composerArg, Object changedArg) {
        HomeHeroFrame current = (HomeHeroFrame) frameArg;
        Composer composer = (Composer) composerArg;
        // intValue holds the caller's changed bits. When its bits for 6 are zero, the frame is
        // compared with composer.changed, which adds 4 if it changed or 2 if not. The skip check
        // passes only when the value masked with 0x13 is exactly 18, that is bits 16 and 2 set and
        // bit 1 clear.
        int intValue = ((Number) changedArg).intValue();
        Float one = 1.0f;
        Float zero = 0.0f;
        Intrinsics.checkNotNullParameter(current, "current");
        Composer skippingComposer;
        // Skip the whole body when the frame is unchanged and the composer may skip.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(current) ? 4 : 2) : intValue) & 0x13) == 18
                && (skippingComposer = composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            AppComponent mediaItem = current.item;
            String title = mediaItem.title;
            Modifier modifierCompanion = Modifier.Companion;
            // The same fillMaxSize modifier is used by the Box, the backdrop image and both
            // scrims, so all four cover the whole card.
            Modifier columnScope = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long currentKeyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XOR-ing its high and low halves. A hash
            // with high half 1 and low half 2 gives 3.
            int keyHash = (int) (currentKeyHash ^ (currentKeyHash >>> 32));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnScope);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // On first composition a node is created from the factory; on recomposition the
            // existing node is reused. The setters below must run in the same order in both cases.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, boxMeasurePolicy, setPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, keyHashValue, setKeyHash);
            Function1 applyBlock = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, applyBlock);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, materializedModifier, setModifier);
            // The backdrop is preferred. A null or blank backdrop falls back to the poster, which
            // may itself be null.
            String subtitle = mediaItem.backdrop;
            String fallbackSubtitle = mediaItem.poster;
            Number number = null;
            if (subtitle != null) {
                subtitle = !StringsKt.isBlank(subtitle) ? subtitle : null;
                if (subtitle == null) {
                    subtitle = fallbackSubtitle;
                }
            } else {
                subtitle = fallbackSubtitle;
            }
            // This replace group keeps the slot layout of later groups stable whether or not the
            // backdrop image is emitted.
            composer.startReplaceGroup(-1477577347);
            ContentScale contentStyle = ContentScale.Companion.getCrop();
            // Nothing is drawn here when both the backdrop and the poster are null or blank.
            if (subtitle != null && !StringsKt.isBlank(subtitle)) {
                CoilCompat.AsyncImage(subtitle, null, columnScope, contentStyle, composer, 0);
            }
            composer.endReplaceGroup();
            // The horizontal scrim has four colour stops, at fractions 0, 0.45, 0.74 and 1.
            long topColorValue = ColorKt.Color(3254779904L);
            Long topColor = topColorValue;
            Pair topStop = new Pair(zero, topColor);
            Float upperFraction = 0.45f;
            long upperColorValue = ColorKt.Color(1459617792);
            Long upperColor = upperColorValue;
            Pair upperStop = new Pair(upperFraction, upperColor);
            Float lowerFraction = 0.74f;
            long lowerColorValue = ColorKt.Color(687865856);
            Long lowerColor = lowerColorValue;
            Pair lowerStop = new Pair(lowerFraction, lowerColor);
            long bottomColorValue = ColorKt.Color(2231369728L);
            Long bottomColor = bottomColorValue;
            Pair bottomStop = new Pair(one, bottomColor);
            BoxKt.Box(BackgroundKt.background(columnScope, ComposeUiCompat.horizontalGradient(new Pair[]{topStop, upperStop, lowerStop, bottomStop}), RectangleShapeKt.getRectangleShape(), 1.0f), composer, 0);
            // The vertical scrim stays transparent from 0 through 0.55, then blends to endColor at
            // fraction 1.
            long transparent = ColorKt.Color(0);
            Long startColor = transparent;
            Pair startStop = new Pair(zero, startColor);
            Float middleFraction = 0.55f;
            Long middleColor = transparent;
            Pair middleStop = new Pair(middleFraction, middleColor);
            long endColorValue = ColorKt.Color(2650800128L);
            Long endColor = endColorValue;
            BoxKt.Box(BackgroundKt.background(columnScope, ComposeUiCompat.verticalGradient(new Pair[]{startStop, middleStop, new Pair(one, endColor)}), RectangleShapeKt.getRectangleShape(), 1.0f), composer, 0);
            composer.startReplaceGroup(-1477528912);
            float width = this.widthScale;
            float height = this.heightScale;
            // fallbackSubtitle still holds the poster, so the thumbnail appears whenever the
            // poster is non-blank. When the backdrop is blank, the same poster is shown both as
            // the backdrop and as the thumbnail.
            if (fallbackSubtitle != null && !StringsKt.isBlank(fallbackSubtitle)) {
                String posterSource = mediaItem.poster;
                // The poster is offset 1.6% across and 7% down, sized 17.7% by 86%, and clipped to
                // corners of 6.
                Modifier posterModifier = ClipKt.clip(ComposeFoundationCompat.height(ComposeFoundationCompat.width(ComposeFoundationCompat.offset(modifierCompanion, 0.016f * width, 0.07f * height), 0.177f * width), 0.86f * height),
                        ComposeFoundationCompat.RoundedCornerShape(6));
                CoilCompat.AsyncImage(posterSource, title, posterModifier, contentStyle, composer, 0);
            }
            composer.endReplaceGroup();
            // The column starts at 21.1% of the width, past the poster's right edge at 1.6 + 17.7
            // = 19.3%. It spans 75.7% of the width, so it ends at 96.8%.
            Modifier columnModifier = ComposeFoundationCompat.height(ComposeFoundationCompat.width(ComposeFoundationCompat.offset(modifierCompanion, 0.211f * width, 0.09f * height), width * 0.757f), height * 0.82f);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            long columnKeyHash = composer.getCompositeKeyHashCode();
            int columnHash = (int) (columnKeyHash ^ (columnKeyHash >>> 32));
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, columnModifier);
            // The column reuses the Box's node factory and setters. It nests inside the Box
            // because the Box's endNode has not run yet.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, columnMeasurePolicy, setPolicy);
            ComposeRuntimeCompat.set(composer, columnLocalMap, setLocalMap);
            ComposeRuntimeCompat.init(composer, columnHash, setKeyHash);
            ComposeRuntimeCompat.reconcile(composer, applyBlock);
            ComposeRuntimeCompat.set(composer, materializedColumn, setModifier);
            String sectionLabel = current.section.title;
            // Locale.US makes the upper-casing independent of the device locale, so for example
            // the Turkish dotted-i rules never apply.
            Locale locale = Locale.US;
            String upperCase = sectionLabel.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            long labelColor = ColorKt.Color(4294937518L);
            long labelSize = Dimensions.sp(10);
            FontWeight fontFamily = FontWeight.Companion.getBold();
            TvMaterialCompat.Text(upperCase, null, labelColor, labelSize, 0, fontFamily, null, 0L, null, 0, 0L, 0, false, 1, 0, null, null, 122834, composer, 0, 0);
            // One spacing of 4 is used before the title and again before the detail line.
            float spacing = 4;
            SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, spacing), composer, 0);
            long titleColor = ColorKt.Color(4292467946L);
            long titleSize = Dimensions.sp(20);
            long titleLineHeight = Dimensions.sp(22);
            TvMaterialCompat.Text(title, null, titleColor, titleSize, 0, fontFamily, null, 0L, null, 0, titleLineHeight, 2, false, 1, 0, null, null, 119762, composer, 0, 0);
            // Collects up to two parts, the year and the rating, for the detail line.
            List details = CollectionsKt.createListBuilder();
            String genres = mediaItem.year;
            // The year is added only when it is non-null and non-blank.
            if (genres != null) {
                String nonBlankGenres = !StringsKt.isBlank(genres) ? genres : null;
                if (nonBlankGenres != null) {
                    details.add(nonBlankGenres);
                }
            }
            Double rating = mediaItem.rating;
            // The rating is added only when it is above zero; number stays null otherwise. It is
            // formatted to one decimal under Locale.US, so 7.34 becomes "★ 7.3".
            if (rating != null) {
                if (rating.doubleValue() > 0.0d) {
                    number = rating;
                }
                if (number != null) {
                    details.add(String.format(locale, "★ %.1f", Arrays.copyOf(new Object[]{Double.valueOf(number.doubleValue())}, 1)));
                }
            }
            // With no limit (-1), the parts are joined by "  ·  ". Year "2019" and rating 7.34
            // give "2019  ·  ★ 7.3". With neither part the result is empty, and the group below
            // draws nothing.
            String detailLine = CollectionsKt.joinToString(CollectionsKt.build(details), "  ·  ", "", "", -1, "...", null);
            composer.startReplaceGroup(342411339);
            if (!StringsKt.isBlank(detailLine)) {
                SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, spacing), composer, 0);
                TvMaterialCompat.Text(detailLine, null, ColorKt.Color(4293321449L), Dimensions.sp(10), 0, null, null, 0L, null, 0, 0L, 0, false, 1, 0, null, null, 122866, composer, 0, 0);
            }
            composer.endReplaceGroup();
            // The overview is trimmed before the blank check, so whitespace-only text counts as
            // empty.
            String overview = StringsKt.trim((CharSequence) mediaItem.overview).toString();
            composer.startReplaceGroup(342426330);
            // The "OVERVIEW" heading and its text appear together, only when the trimmed overview
            // has content. They are separated by spacers of 7 and 2.
            if (!StringsKt.isBlank(overview)) {
                SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, 7), composer, 0);
                TvMaterialCompat.Text("OVERVIEW", null, ColorKt.Color(4292467946L), Dimensions.sp(9), 0, FontWeight.Companion.getSemiBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 0, 0);
                SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, 2), composer, 0);
                TvMaterialCompat.Text(overview, null, ColorKt.Color(4294110965L), Dimensions.sp(10), 0, null, null, 0L, null, 0, Dimensions.sp(13), 2, false, 3, 0, null, null, 119794, composer, 0, 0);
            }
            composer.endReplaceGroup();
            // The first endNode closes the Column and the second closes the Box, matching the two
            // startReusableNode calls in reverse order.
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
