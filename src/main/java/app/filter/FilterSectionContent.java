/*
 * Renders the filter panel section picked by the current value of the sort dropdown state, given a
 * FocusRequester for initial focus. Ordinal 1 of that enum value shows the genre section, 2 the
 * rating section and 3 the sort options; any other ordinal shows nothing. Each branch reads the
 * state values it needs and remembers references to view model methods, rebuilt only for a new
 * view model instance. It then calls the matching FilterScreenKt composable with the compact flag
 * and the focus requester.
 */
package app.filter;


import com.quavezo.player.feature.filter.ContentFilterViewModel;

import java.util.List;
import java.util.Set;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FilterSectionContent implements Function3 {
    public final boolean $isCompact;
    public final State $minimumRatingState;
    public final State $detailState;
    public final float $width;
    public final ContentFilterViewModel $viewModel;
    public final MutableState $sortState;
    public final State $genreList$delegate;
    public final State $selectedGenres$delegate;

    public FilterSectionContent(boolean isCompact, float width, ContentFilterViewModel viewModel, MutableState sortState, State genreList, State selectedGenres, State minimumRatingState, State detailState) {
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
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FocusRequester initialFocus = (FocusRequester) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(initialFocus, "initialFocus");
        // If the caller left the focus requester's change bits unset, the composer is asked, and
        // the answer is kept in the flags forwarded below.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(initialFocus) ? 4 : 2;
        }
        // When skipping, none of the captured states are read and the previous section stays.
        if ((intValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int defaultFlags = FilterScreenKt.DefaultFlags;
            // Reading the state value during composition makes this block recompose when the
            // dropdown changes, which switches the section.
            int ordinal = ((FilterDropdown) this.$sortState.getValue()).ordinal();
            ContentFilterViewModel contentFilterViewModel = this.$viewModel;
            Object empty = Composer.Companion.getEmpty();
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        // Even the empty case opens and closes its own replace group, so
                        // remembered slots from one section are never read back by another.
                        composer.startReplaceGroup(509092989);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(509090127);
                        // The sort section shows the current SortOrder held in detailState and
                        // reports a choice through a reference to setSort.
                        SortOrder sortOrder = (SortOrder) this.$detailState.getValue();
                        composer.startReplaceGroup(509091428);
                        boolean changed = composer.changedInstance(contentFilterViewModel);
                        Object rememberedValue = composer.rememberedValue();
                        // Reuse the remembered reference unless the view model changed
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new ViewModelReference(1, contentFilterViewModel, ContentFilterViewModel.class, "setSort", "setSort(Lapp/filter/SortOrder;)V", 0, 0, 18);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        FunctionReferenceImpl functionReference = (FunctionReferenceImpl) rememberedValue;
                        composer.endReplaceGroup();
                        Function1 onSortSelected = (Function1) functionReference;
                        // Shifting left by 6 and masking with 896, which is 7 << 7, moves bits 1
                        // to 3 into bits 7 to 9. Compose expects the change bits of the third
                        // argument, the focus requester, in those bits.
                        FilterScreenKt.FilterSortOptions(sortOrder, this.$isCompact, initialFocus, onSortSelected, composer, intValue << 6 & 896);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(509086115);
                    // The rating is read through Number, so any numeric value stored in the state
                    // is turned into a double.
                    double doubleValue = ((Number) this.$minimumRatingState.getValue()).doubleValue();
                    composer.startReplaceGroup(509087757);
                    boolean changed = composer.changedInstance(contentFilterViewModel);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ViewModelReference(1, contentFilterViewModel, ContentFilterViewModel.class, "setMinimumRating", "setMinimumRating(D)V", 0, 0, 17);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    FunctionReferenceImpl functionReference = (FunctionReferenceImpl) rememberedValue;
                    composer.endReplaceGroup();
                    Function1 onRatingSelected = (Function1) functionReference;
                    // The focus requester is again the third argument, so the same shift and mask
                    // apply.
                    FilterScreenKt.FilterRatingSection(doubleValue, this.$isCompact, initialFocus, onRatingSelected, composer, intValue << 6 & 896);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(509080903);
                // The available genres and the selected set are separate states, so either can
                // change alone, and both are read before the section is drawn.
                List list = (List) this.$genreList$delegate.getValue();
                Set set = (Set) this.$selectedGenres$delegate.getValue();
                composer.startReplaceGroup(509083272);
                boolean toggleChanged = composer.changedInstance(contentFilterViewModel);
                Object toggleRemembered = composer.rememberedValue();
                if (toggleChanged || toggleRemembered == empty) {
                    toggleRemembered = new ViewModelReference(1, contentFilterViewModel, ContentFilterViewModel.class, "toggleGenre", "toggleGenre(Ljava/lang/String;)V", 0, 0, 16);
                    composer.updateRememberedValue(toggleRemembered);
                }
                FunctionReferenceImpl toggleReference = (FunctionReferenceImpl) toggleRemembered;
                composer.endReplaceGroup();
                Function1 onToggleGenre = (Function1) toggleReference;
                composer.startReplaceGroup(509083816);
                boolean clearChanged = composer.changedInstance(contentFilterViewModel);
                Object clearRemembered = composer.rememberedValue();
                if (clearChanged || clearRemembered == empty) {
                    // clearGenres()V takes no argument, so its reference is used as Function0,
                    // while the one-argument setters are used as Function1.
                    clearRemembered = new FilterActions(0, contentFilterViewModel, ContentFilterViewModel.class, "clearGenres", "clearGenres()V", 0, 0, 0);
                    composer.updateRememberedValue(clearRemembered);
                }
                FunctionReferenceImpl clearReference = (FunctionReferenceImpl) clearRemembered;
                composer.endReplaceGroup();
                Function0 onClearGenres = (Function0) clearReference;
                // Shifting by 12 and masking with 57344, which is 7 << 13, moves bits 1 to 3 into
                // bits 13 to 15. That is the slot for the fifth argument, where the focus
                // requester sits in this call.
                FilterScreenKt.FilterGenreSection(list, set, this.$isCompact, this.$width, initialFocus, onToggleGenre, onClearGenres, composer, intValue << 12 & 57344);
                composer.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
