/*
 * Lays out the filter result grid inside a BoxWithConstraints. It reads the box's maximum width
 * and height and works out a clamped ratio of row height to column width for eight columns and
 * eight rows with 8-unit gaps. It then builds a FilterGridContent carrying that ratio, the items,
 * query, view model and callbacks, or reuses the remembered one. That content goes to
 * LazyVerticalGrid with eight fixed columns, the given grid state, 8-unit spacing both ways, zero
 * padding and a test tag.
 */
package app.filter;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SizeKt;
import app.compat.ComposeFoundationCompat;
import com.quavezo.player.feature.filter.ContentFilterViewModel;

import java.util.List;


import kotlin.Unit;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class FilterResultContent implements Function3 {
    public final LazyGridState $state;
    public final List $items;
    public final String $query;
    public final ContentFilterViewModel $viewModel;
    public final Function1 $onToggle;
    public final Function1 $onClear;

    public FilterResultContent(LazyGridState state, List items, String query, ContentFilterViewModel viewModel, Function1 onToggle, Function1 onClear) {
        this.$state = state;
        this.$items = items;
        this.$query = query;
        this.$viewModel = viewModel;
        this.$onToggle = onToggle;
        this.$onClear = onClear;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // The body is skipped only when the scope is known to be unchanged and the composer is
        // skipping.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(boxWithConstraintsScope) ? 4 : 2) : intValue) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Ratio of row height to column width, kept within 0.35..1.35
            float usableWidth = ComposeFoundationCompat.getMaxWidth(boxWithConstraintsScope) - 7 * 8.0F;
            float columnWidth = (usableWidth < 0.0F ? 0.0F : usableWidth) / 8;
            // The height is not clamped here. A box shorter than 56 gives a negative row height,
            // which the floor in the next step raises to 1.
            float rowHeight = (ComposeFoundationCompat.getMaxHeight(boxWithConstraintsScope) - 7 * 8.0F) / 8;
            // Both sides are floored at 1, so a box narrower or shorter than 56 never
            // divides by zero. A width of 10 makes the column 1, and the ratio is then held at
            // 1.35.
            float ratio = RangesKt.coerceIn((rowHeight < 1.0F ? 1.0F : rowHeight) / (columnWidth < 1.0F ? 1.0F : columnWidth), 0.35F, 1.35F);
            GridCells.Fixed fixed = new GridCells.Fixed(8);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            modifierCompanion.getClass();
            Modifier testTag = TestTagKt.testTag(fillModifier, "filter_result_grid");
            Arrangement.HorizontalOrVertical horizontalSpacing = ComposeFoundationCompat.spacedBy(8.0F);
            Arrangement.HorizontalOrVertical verticalSpacing = ComposeFoundationCompat.spacedBy(8.0F);
            float padding = 0;
            PaddingValues contentPadding = ComposeFoundationCompat.PaddingValues(padding, padding, padding, padding);
            composer.startReplaceGroup(509191327);
            boolean itemsChanged = composer.changedInstance(this.$items);
            String str = this.$query;
            // The items are compared by identity, while the query and ratio are compared by value.
            // A change to any of these, the view model or either callback builds a new grid
            // content block.
            boolean inputsChanged = itemsChanged | composer.changed(str) | composer.changed(ratio);
            ContentFilterViewModel contentFilterViewModel = this.$viewModel;
            boolean changed = inputsChanged | composer.changedInstance(contentFilterViewModel) | composer.changed(this.$onToggle) | composer.changed(this.$onClear);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // The clamped ratio is what FilterGridContent receives as its width parameter and
                // passes on to every cell.
                rememberedValue = new FilterGridContent(ratio, contentFilterViewModel, this.$onToggle, this.$onClear, str, this.$items);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 gridContent = (Function1) rememberedValue;
            composer.endReplaceGroup();
            // The eight fixed columns and 8-unit spacing match the divisor and gaps used for the
            // ratio above.
            LazyGridDslKt.LazyVerticalGrid(fixed, testTag, this.$state, contentPadding, false, verticalSpacing, horizontalSpacing, null, false, null, gridContent, composer, 1772592, 0, 912);
        }
        return Unit.INSTANCE;
    }
}
