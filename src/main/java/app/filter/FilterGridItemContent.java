/*
 * Draws one cell of the filter result grid. Compose passes the item scope, the cell index, the
 * composer and change flags. When nothing needs running, the cell is skipped whole. Otherwise the
 * code looks up the item by index, remembers two click actions and hands the item, the width value
 * and both actions to FilterScreenKt.FilterGridCell. Each action sits in its own replace group, so
 * each remembered slot is read back in the same order on every pass.
 */
package app.filter;

import app.parental.ActionTask;
import app.search.OpenResultAction;

import com.quavezo.player.data.db.FilterGridItem;
import com.quavezo.player.feature.filter.ContentFilterViewModel;

import java.util.List;

import kotlin.Unit;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class FilterGridItemContent implements Function4 {
    public final List $items;
    public final float $width;
    public final ContentFilterViewModel $viewModel;
    public final String $query;
    public final Function1 $onToggle;
    public final Function1 $onClear;

    public FilterGridItemContent(float width, ContentFilterViewModel viewModel, Function1 onToggle, Function1 onClear, String query, List items) {
        this.$items = items;
        this.$width = width;
        this.$viewModel = viewModel;
        this.$query = query;
        this.$onToggle = onToggle;
        this.$onClear = onClear;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyGridItemScope gridItemScope = (LazyGridItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int flags = ((Number) obj4).intValue();
        // When the caller has not reported whether the scope or index changed, the composer is
        // asked and the answer is folded into the flags.
        if ((flags & 6) == 0) {
            flags |= composer.changed(gridItemScope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.changed(intValue) ? 32 : 16;
        }
        // On a skip the previous cell is reused, so the item lookup and the actions below run only
        // when an input changed or a rerun is forced.
        if (!composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            composer.skipToGroupEnd();
        } else {
            FilterGridItem filterGridItem = (FilterGridItem) this.$items.get(intValue);
            composer.startReplaceGroup(1567875129);
            composer.startReplaceGroup(1158957352);
            ContentFilterViewModel contentFilterViewModel = this.$viewModel;
            // The view model is compared by identity and the item by equality; a difference in
            // either builds a new ActionTask, so the action never holds stale data.
            boolean changed = composer.changedInstance(contentFilterViewModel) | composer.changed(filterGridItem);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Recreate the item action only when its inputs changed
            if (changed || rememberedValue == empty) {
                rememberedValue = new ActionTask(contentFilterViewModel, 6, filterGridItem);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 itemAction = (Function0) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1158958219);
            boolean itemChanged = composer.changedInstance(contentFilterViewModel) | composer.changed(filterGridItem);
            String str = this.$query;
            // The open action also captures the query and both callbacks, so a change to any of
            // them rebuilds it too.
            boolean openChanged = itemChanged | composer.changed(str) | composer.changed(this.$onToggle) | composer.changed(this.$onClear);
            Object openRemembered = composer.rememberedValue();
            if (openChanged || openRemembered == empty) {
                openRemembered = new OpenResultAction(contentFilterViewModel, filterGridItem, str, this.$onToggle, this.$onClear);
                composer.updateRememberedValue(openRemembered);
            }
            Function0 openAction = (Function0) openRemembered;
            composer.endReplaceGroup();
            FilterScreenKt.FilterGridCell(filterGridItem, this.$width, itemAction, openAction, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
