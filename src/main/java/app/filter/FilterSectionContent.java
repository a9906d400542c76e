package app.filter;

import tasks.EventTextReference;

import com.quavezo.player.feature.filter.ContentFilterViewModel;

import java.util.List;
import java.util.Set;

import app.home.ui.g0_2;

import x0.a1_2;
import x0.d1_2;
import x0.f3_2;
import x0.x0_2;

/**
 * Shows one filter section chosen by the sort state's ordinal: 1 is genres, 2 is minimum rating
 * and 3 is sort order. Ordinal 0 and any other ordinal show no section.
 */
public final class FilterSectionContent implements fa.f_2 {
    public final boolean $isCompact;
    public final f3_2 $minimumRatingState;
    public final f3_2 $detailState;
    public final float $width;
    public final ContentFilterViewModel $viewModel;
    public final a1_2 $sortState;
    public final f3_2 $genreList$delegate;
    public final f3_2 $selectedGenres$delegate;

    public FilterSectionContent(boolean isCompact, float width, ContentFilterViewModel viewModel, a1_2 sortState, f3_2 genreList, f3_2 selectedGenres, f3_2 minimumRatingState, f3_2 detailState) {
        this.$isCompact = isCompact;
        this.$width = width;
        this.$viewModel = viewModel;
        this.$sortState = sortState;
        this.$genreList$delegate = genreList;
        this.$selectedGenres$delegate = selectedGenres;
        this.$minimumRatingState = minimumRatingState;
        this.$detailState = detailState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        q1.z_2 initialFocus = (q1.z_2) obj;
        x0.n_2 composer = (x0.n_2) obj2;
        int intValue = ((Number) obj3).intValue();
        ga.m_2.f(initialFocus, "initialFocus");
        // The focus argument's flag bits (mask 6) are filled in only when the caller left them
        // unset, using 4 or 2 depending on the composer's g check.
        if ((intValue & 6) == 0) {
            intValue |= ((x0.r_2) composer).g(initialFocus) ? 4 : 2;
        }
        // The body is skipped only when the flags masked with 19 equal 18 and H() holds. Any other
        // flag pattern runs it.
        if ((intValue & 19) == 18 && ((x0.r_2) composer).H()) {
            ((x0.r_2) composer).Z();
        } else {
            d1_2 runtimeMarker = x0.t_2.a;
            int defaultFlags = FilterScreenKt.DefaultFlags;
            int ordinal = ((HolderState) this.$sortState.getValue()).ordinal();
            ContentFilterViewModel contentFilterViewModel = this.$viewModel;
            x0_2 empty = x0.m_2.b;
            // Each branch reads only its own state holders, so the states of sections not shown
            // are not read here.
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        x0.r_2 composerImpl = (x0.r_2) composer;
                        composerImpl.f0(509092989);
                        composerImpl.q(false);
                    } else {
                        x0.r_2 composerImpl = (x0.r_2) composer;
                        composerImpl.f0(509090127);
                        SortOrder sortOrder = (SortOrder) this.$detailState.getValue();
                        composerImpl.f0(509091428);
                        boolean changed = composerImpl.i(contentFilterViewModel);
                        Object rememberedValue = composerImpl.T();
                        // Reuse the remembered reference unless the view model changed
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new EventTextReference(1, contentFilterViewModel, ContentFilterViewModel.class, "setSort", "setSort(Lcom/quavezo/player/feature/filter/FilterSort;)V", 0, 0, 18);
                            composerImpl.q0(rememberedValue);
                        }
                        ga.k_2 functionReference = (ga.k_2) rememberedValue;
                        composerImpl.q(false);
                        fa.c_2 onSortSelected = (fa.c_2) functionReference;
                        // Shifting by 6 and masking with 896 moves the focus argument's three flag
                        // bits into bits 7–9, which matches initialFocus being the third argument.
                        // For example, 4 becomes 256.
                        FilterScreenKt.FilterSortOptions(sortOrder, this.$isCompact, initialFocus, onSortSelected, composerImpl, intValue << 6 & 896);
                        composerImpl.q(false);
                    }
                } else {
                    x0.r_2 composerImpl = (x0.r_2) composer;
                    composerImpl.f0(509086115);
                    double doubleValue = ((Number) this.$minimumRatingState.getValue()).doubleValue();
                    composerImpl.f0(509087757);
                    boolean changed = composerImpl.i(contentFilterViewModel);
                    Object rememberedValue = composerImpl.T();
                    // This uses the same reuse rule as the sort branch and is keyed only on the
                    // view model.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new EventTextReference(1, contentFilterViewModel, ContentFilterViewModel.class, "setMinimumRating", "setMinimumRating(D)V", 0, 0, 17);
                        composerImpl.q0(rememberedValue);
                    }
                    ga.k_2 functionReference = (ga.k_2) rememberedValue;
                    composerImpl.q(false);
                    fa.c_2 onRatingSelected = (fa.c_2) functionReference;
                    FilterScreenKt.FilterRatingSection(doubleValue, this.$isCompact, initialFocus, onRatingSelected, composerImpl, intValue << 6 & 896);
                    composerImpl.q(false);
                }
            } else {
                x0.r_2 composerImpl = (x0.r_2) composer;
                composerImpl.f0(509080903);
                List list = (List) this.$genreList$delegate.getValue();
                Set set = (Set) this.$selectedGenres$delegate.getValue();
                composerImpl.f0(509083272);
                // The genre section needs two callbacks. Each is stored and checked on its own, so
                // a new view model replaces both of them.
                boolean toggleChanged = composerImpl.i(contentFilterViewModel);
                Object toggleRemembered = composerImpl.T();
                if (toggleChanged || toggleRemembered == empty) {
                    toggleRemembered = new EventTextReference(1, contentFilterViewModel, ContentFilterViewModel.class, "toggleGenre", "toggleGenre(Ljava/lang/String;)V", 0, 0, 16);
                    composerImpl.q0(toggleRemembered);
                }
                ga.k_2 toggleReference = (ga.k_2) toggleRemembered;
                composerImpl.q(false);
                fa.c_2 onToggleGenre = (fa.c_2) toggleReference;
                composerImpl.f0(509083816);
                boolean clearChanged = composerImpl.i(contentFilterViewModel);
                Object clearRemembered = composerImpl.T();
                if (clearChanged || clearRemembered == empty) {
                    // clearGenres()V takes no argument, so its reference is used as fa.a_2, while
                    // the one-argument setters are used as fa.c_2.
                    clearRemembered = new FilterActions(0, contentFilterViewModel, ContentFilterViewModel.class, "clearGenres", "clearGenres()V", 0, 0, 0);
                    composerImpl.q0(clearRemembered);
                }
                ga.k_2 clearReference = (ga.k_2) clearRemembered;
                composerImpl.q(false);
                fa.a_2 onClearGenres = (fa.a_2) clearReference;
                // Shifting by 12 and masking with 57344 puts the focus bits into bits 13–15, which
                // matches initialFocus being the fifth argument.
                FilterScreenKt.FilterGenreSection(list, set, this.$isCompact, this.$width, initialFocus, onToggleGenre, onClearGenres, composerImpl, intValue << 12 & 57344);
                composerImpl.q(false);
            }
        }
        return g0_2.a;
    }
}
