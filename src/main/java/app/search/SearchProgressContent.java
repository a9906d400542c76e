/*
 * Draws a full-screen search progress overlay with Jetpack Compose. A dimmed root box centers a
 * rounded gradient card, and the card holds a column with a loading indicator, a heading, the
 * current folder line, a progress bar, a percent label, a row of folder and match counts, and a
 * hint. All values come from the captured SearchProgress and compact flag. Each container is built
 * as a layout node through the same sequence of composer calls. Nodes are closed with endNode in
 * reverse order of opening, so those calls must stay paired.
 */
package app.search;

import app.compat.tv.TvMaterialCompat;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.ComposablesKt;




import app.util2.AppHelpers;


import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class SearchProgressContent implements Function2 {
    public final /* synthetic */ boolean $compact;
    public final /* synthetic */ SearchProgress $progress;

    public SearchProgressContent(boolean compact, SearchProgress progress) {
        this.$compact = compact;
        this.$progress = progress;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Composer skippingComposer;
        // When the low two bits of the changed argument equal 2 and the composer reports skipping,
        // nothing is emitted and the group is skipped. For example, changed 6 (low bits 2) may
        // skip, while changed 7 (low bits 3) always draws.
        if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            AppHelpers.INSTANCE.PreviewSurface(composer, 6);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            modifier.then(fillMaxSize);
            // The scrim color is built with ColorKt.Color and passed through ComposeUiCompat.copy
            // with 0.78. It fills the whole screen behind the card with a rectangle shape.
            long scrimColor = app.compat.ComposeUiCompat.copy(ColorKt.Color(4278190080L), 0.78F);
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            Modifier scrim = app.compat.ComposeFoundationCompat.background(fillMaxSize, scrimColor, rectangleShape);
            // The root box centers its one child, the card, and does not propagate minimum
            // constraints to it.
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long rootKey = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            // The 64-bit composite key is folded to an int by XORing its high half into its low
            // half, so 0x100000002 gives 3. The same fold is repeated for every node below.
            int rootHash = (int) (rootKey ^ rootKey >>> 32);
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootModifier = ComposedModifierKt.materializeModifier(composer, scrim);
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On first composition getInserting is true and a new layout node is created from the
            // factory. On later passes the node already at this slot is reused with useNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The setters run in one fixed order for this and every later node: measure policy,
            // composition locals, composite key hash, the deactivated-node check, then the
            // materialized modifier.
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            app.compat.ComposeRuntimeCompat.set(composer, rootPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.compat.ComposeRuntimeCompat.set(composer, rootLocals, setLocals);
            Integer rootHashValue = rootHash;
            kotlin.jvm.functions.Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            app.compat.ComposeRuntimeCompat.init(composer, rootHashValue, setCompositeHash);
            kotlin.jvm.functions.Function1 applyChildren = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            app.compat.ComposeRuntimeCompat.reconcile(composer, applyChildren);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            app.compat.ComposeRuntimeCompat.set(composer, rootModifier, setModifier);
            // Card width is 92% of the available width when compact and 82% otherwise, then passed
            // to widthIn with 0 and 640. For example, compact false on a width of 1000 asks for
            // 820 before widthIn applies.
            Modifier cardSize = app.compat.ComposeFoundationCompat.widthIn(SizeKt.fillMaxWidth(modifier, this.$compact ? 0.92F : 0.82F), 0.0F, 640, 1);
            // One radius feeds both the clip and the border, so their rounded outlines match.
            float cornerRadius = 28;
            Modifier clippedCard = ClipKt.clip(cardSize, app.compat.ComposeFoundationCompat.RoundedCornerShape(cornerRadius));
            Brush.Companion brushes = Brush.Companion;
            long gradientStart = ColorKt.Color(4280488986L);
            Long startColor = gradientStart;
            long gradientMiddle = ColorKt.Color(4278847756L);
            Long middleColor = gradientMiddle;
            long gradientEnd = ColorKt.Color(4278519047L);
            // The clipped card gets a three-stop vertical gradient background, then a border of
            // width 2 drawn with the same rounded shape.
            Modifier card = app.compat.ComposeFoundationCompat.border(androidx.compose.foundation.BackgroundKt.background(clippedCard, app.compat.ComposeUiCompat.verticalGradient(CollectionsKt.listOf(new Long[]{startColor, middleColor, gradientEnd})), RectangleShapeKt.getRectangleShape(), 1.0F), 2,
                    ColorKt.Color(4292258361L), app.compat.ComposeFoundationCompat.RoundedCornerShape(cornerRadius));
            // The ValueMapper is built only when the slot is empty, then stored, so later
            // passes reuse the same instance. The replace group is closed by endReplaceGroup.
            composer.startReplaceGroup(-996846014);
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new app.library.sync.ValueMapper(12);
                composer.updateRememberedValue(remembered);
            }
            Function1 semantics = (Function1) remembered;
            composer.endReplaceGroup();
            // graphicsLayer takes the remembered function, then padding of 42 and 30 insets the
            // card's content.
            Modifier paddedCard = app.compat.ComposeFoundationCompat.padding(GraphicsLayerModifierKt.graphicsLayer(card, semantics), 42, 30);
            // center holds Alignment.getTopStart and is shared by the card box and the track box,
            // so the bar fill starts at the start edge of the track.
            Alignment center = Alignment.Companion.getTopStart();
            MeasurePolicy cardPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            long cardKey = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int cardHash = (int) (cardKey ^ cardKey >>> 32);
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardModifier = ComposedModifierKt.materializeModifier(composer, paddedCard);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.compat.ComposeRuntimeCompat.set(composer, cardPolicy, setMeasurePolicy);
            app.compat.ComposeRuntimeCompat.set(composer, cardLocals, setLocals);
            app.compat.ComposeRuntimeCompat.init(composer, cardHash, setCompositeHash); app.compat.ComposeRuntimeCompat.reconcile(composer, applyChildren);
            app.compat.ComposeRuntimeCompat.set(composer, cardModifier, setModifier);
            // The column stacks children from the top and centers them horizontally. Its modifier
            // is the bare Modifier.Companion, so it adds no size or padding of its own.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 48);
            long columnKey = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.compat.ComposeRuntimeCompat.set(composer, columnPolicy, setMeasurePolicy);
            app.compat.ComposeRuntimeCompat.set(composer, columnLocals, setLocals);
            app.compat.ComposeRuntimeCompat.init(composer, columnHash, setCompositeHash); app.compat.ComposeRuntimeCompat.reconcile(composer, applyChildren);
            app.compat.ComposeRuntimeCompat.set(composer, columnModifier, setModifier);
            // The column children follow in this order: indicator 92, spacer 8, heading, spacer
            // 18, status, spacer 12, track, spacer 10, percent, spacer 12, count row, spacer 14,
            // hint.
            SearchFocus.LoadingIndicator(app.compat.ComposeFoundationCompat.size(modifier, 92), composer, 6);
            SpacerKt.Spacer(app.compat.ComposeFoundationCompat.height(modifier, 8), composer, 0);
            long accentColor = ColorKt.Color(4294956906L);
            long titleSize = TextUnitKt.getSp(20);
            FontWeight boldWeight = FontWeight.Companion.getBold();
            TvMaterialCompat.Text("SEARCHING ALL FOLDERS", null, accentColor, titleSize, 0, boldWeight, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer,
                    200070, 0);
            // barHeight is used both for the spacer after the heading and for the track height.
            float barHeight = 18;
            SpacerKt.Spacer(app.compat.ComposeFoundationCompat.height(modifier, barHeight), composer, 0);
            // Every text below reads this one captured snapshot, so the overlay shows the
            // SearchProgress it was built with.
            SearchProgress searchProgress = this.$progress;
            String folderName = searchProgress.currentFolderName;
            int percent = searchProgress.percent;
            // Shows the preparing text when StringsKt.isBlank holds for the folder name, as it can
            // for the empty name set by SearchProgress(int). Otherwise it shows "Searching: "
            // followed by the name.
            String status = StringsKt.isBlank(folderName) ? "Preparing folders\u2026" : ("Searching: " + searchProgress.currentFolderName);
            long textColor = ColorKt.Color(4294967295L);
            TvMaterialCompat.Text(status, null, textColor, TextUnitKt.getSp(17), 0, FontWeight.Companion.getSemiBold(), null, 0L, null, 0, 0L, 0, false, 2, 0, null, null, 122834, composer, 200064,
                    3072);
            // gap of 12 is reused for the spacers before the track and before the count row.
            float gap = 12;
            SpacerKt.Spacer(app.compat.ComposeFoundationCompat.height(modifier, gap), composer, 0);
            // The track spans the full column width at barHeight and is clipped to a
            // RoundedCornerShape of 50 percent, so its ends are fully round. It is then filled
            // with a flat color.
            Modifier track = app.compat.ComposeFoundationCompat.background(ClipKt.clip(app.compat.ComposeFoundationCompat.height(SizeKt.fillMaxWidth(modifier, 1.0F), barHeight), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(50)), ColorKt.Color(4280360224L), rectangleShape);
            MeasurePolicy trackPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            long trackKey = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int trackHash = (int) (trackKey ^ trackKey >>> 32);
            CompositionLocalMap trackLocals = composer.getCurrentCompositionLocalMap();
            Modifier trackModifier = ComposedModifierKt.materializeModifier(composer, track);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.compat.ComposeRuntimeCompat.set(composer, trackPolicy, setMeasurePolicy);
            app.compat.ComposeRuntimeCompat.set(composer, trackLocals, setLocals);
            app.compat.ComposeRuntimeCompat.init(composer, trackHash, setCompositeHash); app.compat.ComposeRuntimeCompat.reconcile(composer, applyChildren);
            app.compat.ComposeRuntimeCompat.set(composer, trackModifier, setModifier);
            // Fill width is percent clamped to 0..100, divided by 100 and clamped again to 0..1,
            // so 45 gives 0.45, 137 gives 1.0 and -5 gives 0.0. The fill takes the track's full
            // height and the same round clip.
            Modifier bar = ClipKt.clip(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(modifier,
                    RangesKt.coerceIn(RangesKt.coerceIn(percent, 0, 100) / 100.0F,
                    0.0F, 1.0F)), 1.0F), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(50));
            long barStart = ColorKt.Color(4286256957L);
            Long barStartColor = barStart;
            long barMiddle = ColorKt.Color(4292258361L);
            Long barMiddleColor = barMiddle;
            long barEnd = ColorKt.Color(4294959242L);
            // The fill is the track's only child and is aligned top start, so it grows from the
            // start edge.
            BoxKt.Box(androidx.compose.foundation.BackgroundKt.background(bar, app.compat.ComposeUiCompat.verticalGradient(CollectionsKt.listOf(new Long[]{barStartColor, barMiddleColor, barEnd})), RectangleShapeKt.getRectangleShape(), 1.0F), composer, 0);
            // Closes the track node opened above, so the next spacer is a column child again.
            composer.endNode();
            SpacerKt.Spacer(app.compat.ComposeFoundationCompat.height(modifier, 10), composer, 0);
            // The percent label uses the same 0..100 clamp as the bar, so a stored 137 reads 100%.
            TvMaterialCompat.Text(RangesKt.coerceIn(percent, 0, 100) + "%", null, textColor, TextUnitKt.getSp(24), 0, boldWeight, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 200064, 0);
            SpacerKt.Spacer(app.compat.ComposeFoundationCompat.height(modifier, gap), composer, 0);
            Modifier rowSize = SizeKt.fillMaxWidth(modifier, 1.0F);
            // SpaceBetween pushes the folder count to the start of the full-width row and the
            // found count to its end.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer, 6);
            long rowKey = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.compat.ComposeRuntimeCompat.set(composer, rowPolicy, setMeasurePolicy);
            app.compat.ComposeRuntimeCompat.set(composer, rowLocals, setLocals);
            app.compat.ComposeRuntimeCompat.init(composer, rowHash, setCompositeHash); app.compat.ComposeRuntimeCompat.reconcile(composer, applyChildren);
            app.compat.ComposeRuntimeCompat.set(composer, rowModifier, setModifier);
            // Counts are shown as stored, without clamping, so 3 processed of 10 reads Folders 3 /
            // 10.
            TvMaterialCompat.Text(("Folders " + searchProgress.processedFolders + " / " + searchProgress.totalFolders), null,
                    ColorKt.Color(4292530901L), TextUnitKt.getSp(15), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 3456, 0);
            TvMaterialCompat.Text("Found " + searchProgress.foundCount, null, ColorKt.Color(4294956906L), TextUnitKt.getSp(15), 0, boldWeight, null, 0L, null, 0,
                    0L, 0, false, 0, 0, null, null, 131026, composer, 200064, 0);
            composer.endNode();
            SpacerKt.Spacer(app.compat.ComposeFoundationCompat.height(modifier, 14), composer, 0);
            TvMaterialCompat.Text("BACK cancels search and resets progress to 0%", null, ColorKt.Color(4288517529L), TextUnitKt.getSp(12), 0, null,
                    null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 3462, 0);
            // These three endNode calls close the column, the card and the root box, in reverse
            // order of their startReusableNode calls. Dropping one would leave the composer's node
            // nesting unbalanced.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        }
        // Both the skipped path and the drawn path return Unit.
        return Unit.INSTANCE;
    }
}
