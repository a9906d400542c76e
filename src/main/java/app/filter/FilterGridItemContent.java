package app.filter;

import app.parental.ActionTask;
import app.search.OpenResultAction;

import com.quavezo.player.data.db.FilterGridItem;
import com.quavezo.player.feature.filter.ContentFilterViewModel;

import java.util.List;

import app.home.ui.g0_2;

import x0.d1_2;
import x0.x0_2;

/**
 * Draws one grid cell. intValue is the cell's index into items and must lie in 0..size-1, or get
 * throws IndexOutOfBoundsException.
 */
public final class FilterGridItemContent implements fa.g_2 {
    public final List $items;
    public final float $width;
    public final ContentFilterViewModel $viewModel;
    public final String $query;
    public final fa.c_2 $onToggle;
    public final fa.c_2 $onClear;

    public FilterGridItemContent(float width, ContentFilterViewModel viewModel, fa.c_2 onToggle, fa.c_2 onClear, String query, List items) {
        this.$items = items;
        this.$width = width;
        this.$viewModel = viewModel;
        this.$query = query;
        this.$onToggle = onToggle;
        this.$onClear = onClear;
    }

    @Override
    public final Object p(Object obj, Object obj2, Object obj3, Object obj4) {
        b0.n_2 gridItemScope = (b0.n_2) obj;
        int intValue = ((Number) obj2).intValue();
        x0.n_2 composer = (x0.n_2) obj3;
        int flags = ((Number) obj4).intValue();
        // Bits 1–2 describe the scope argument and bits 4–5 (mask 48) describe the index. Each
        // pair is filled in only when the caller left it unset.
        if ((flags & 6) == 0) {
            flags |= ((x0.r_2) composer).g(gridItemScope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= ((x0.r_2) composer).e(intValue) ? 32 : 16;
        }
        x0.r_2 composerImpl = (x0.r_2) composer;
        // Mask 147 covers bits 1, 2, 16 and 128. W gets false only when they equal 146, and the
        // cell is skipped whenever W returns false.
        if (!composerImpl.W(flags & 1, (flags & 147) != 146)) {
            composerImpl.Z();
        } else {
            d1_2 runtimeMarker = x0.t_2.a;
            FilterGridItem filterGridItem = (FilterGridItem) this.$items.get(intValue);
            composerImpl.f0(1567875129);
            composerImpl.f0(1158957352);
            ContentFilterViewModel contentFilterViewModel = this.$viewModel;
            // Using | rather than || evaluates every input check, even after an earlier one
            // reports a change.
            boolean changed = composerImpl.i(contentFilterViewModel) | composerImpl.g(filterGridItem);
            Object rememberedValue = composerImpl.T();
            x0_2 empty = x0.m_2.b;
            // Recreate the item action only when its inputs changed
            if (changed || rememberedValue == empty) {
                rememberedValue = new ActionTask(contentFilterViewModel, 6, filterGridItem);
                composerImpl.q0(rememberedValue);
            }
            fa.a_2 itemAction = (fa.a_2) rememberedValue;
            composerImpl.q(false);
            composerImpl.f0(1158958219);
            boolean itemChanged = composerImpl.i(contentFilterViewModel) | composerImpl.g(filterGridItem);
            String str = this.$query;
            // The open action also depends on the query and on both callbacks, so a change to any
            // of them builds a new OpenResultAction. The item action follows only the view model
            // and the item.
            boolean openChanged = itemChanged | composerImpl.g(str) | composerImpl.g(this.$onToggle) | composerImpl.g(this.$onClear);
            Object openRemembered = composerImpl.T();
            if (openChanged || openRemembered == empty) {
                openRemembered = new OpenResultAction(contentFilterViewModel, filterGridItem, str, this.$onToggle, this.$onClear);
                composerImpl.q0(openRemembered);
            }
            fa.a_2 openAction = (fa.a_2) openRemembered;
            composerImpl.q(false);
            FilterScreenKt.FilterGridCell(filterGridItem, this.$width, itemAction, openAction, composerImpl, 0);
            composerImpl.q(false);
        }
        return g0_2.a;
    }
}
