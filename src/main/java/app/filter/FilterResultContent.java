package app.filter;

import com.quavezo.player.feature.filter.ContentFilterViewModel;

import java.util.List;

import app.jobs.r0;

import app.home.ui.g0_2;

import x0.d1_2;

import y.b1_2;
import y.d0_2;
import y.j1_2;

public final class FilterResultContent implements fa.f_2 {
    public final b0.c0_2 $state;
    public final List $items;
    public final String $query;
    public final ContentFilterViewModel $viewModel;
    public final fa.c_2 $onToggle;
    public final fa.c_2 $onClear;

    public FilterResultContent(b0.c0_2 state, List items, String query, ContentFilterViewModel viewModel, fa.c_2 onToggle, fa.c_2 onClear) {
        this.$state = state;
        this.$items = items;
        this.$query = query;
        this.$viewModel = viewModel;
        this.$onToggle = onToggle;
        this.$onClear = onClear;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        y.t_2 boxWithConstraintsScope = (y.t_2) obj;
        x0.n_2 composer = (x0.n_2) obj2;
        int intValue = ((Number) obj3).intValue();
        ga.m_2.f(boxWithConstraintsScope, "$this$BoxWithConstraints");
        if ((((intValue & 6) == 0 ? intValue | (((x0.r_2) composer).g(boxWithConstraintsScope) ? 4 : 2) : intValue) & 19) == 18 && ((x0.r_2) composer).H()) {
            ((x0.r_2) composer).Z();
        } else {
            d1_2 runtimeMarker = x0.t_2.a;
            // Ratio of row height to column width, kept within 0.35..1.35
            float usableWidth = boxWithConstraintsScope.b() - 16.0F;
            float columnWidth = (usableWidth < 0.0F ? 0.0F : usableWidth) / 3;
            float rowHeight = (boxWithConstraintsScope.c() - 7 * 8.0F) / 8;
            // Both sides are floored at 1, so a box narrower than 16 or shorter than 56 never
            // divides by zero. A width of 10 makes the column 1, and the ratio is then held at
            // 1.35.
            float ratio = android.support.v4.media.session.a_2.i0((rowHeight < 1.0F ? 1.0F : rowHeight) / (columnWidth < 1.0F ? 1.0F : columnWidth), 0.35F, 1.35F);
            b0.b_2 fixed = new b0.b_2(8);
            l1.p_2 modifierCompanion = l1.s_2.Companion;
            d0_2 fillModifier = j1_2.c;
            modifierCompanion.getClass();
            l1.s_2 testTag = r0.q(fillModifier, "filter_result_grid");
            // This 8-unit spacing matches the gaps subtracted above. Changing one without the
            // other skews the ratio.
            y.f_2 horizontalSpacing = y.h_2.g(8.0F);
            y.f_2 verticalSpacing = y.h_2.g(8.0F);
            float padding = 0;
            b1_2 contentPadding = new b1_2(padding, padding, padding, padding);
            x0.r_2 composerImpl = (x0.r_2) composer;
            composerImpl.f0(509191327);
            boolean itemsChanged = composerImpl.i(this.$items);
            String str = this.$query;
            boolean inputsChanged = itemsChanged | composerImpl.g(str) | composerImpl.d(ratio);
            ContentFilterViewModel contentFilterViewModel = this.$viewModel;
            // The grid content is rebuilt when the items, query, ratio, view model or either
            // callback changes. The grid state goes straight to the grid and is not part of this
            // check.
            boolean changed = inputsChanged | composerImpl.i(contentFilterViewModel) | composerImpl.g(this.$onToggle) | composerImpl.g(this.$onClear);
            Object rememberedValue = composerImpl.T();
            if (changed || rememberedValue == x0.m_2.b) {
                // The ratio is the value that fills FilterGridContent's width parameter.
                rememberedValue = new FilterGridContent(ratio, contentFilterViewModel, this.$onToggle, this.$onClear, str, this.$items);
                composerImpl.q0(rememberedValue);
            }
            fa.c_2 gridContent = (fa.c_2) rememberedValue;
            composerImpl.q(false);
            r5.w_2.e(fixed, testTag, this.$state, contentPadding, verticalSpacing, horizontalSpacing, null, false, null, gridContent, composerImpl, 1772592, 912);
        }
        return g0_2.a;
    }
}
