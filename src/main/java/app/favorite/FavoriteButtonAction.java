/*
 * Composable callback that calls ContentDetailComponents.FavoriteButton with its captured values,
 * the Composer it is invoked with, adjusted changed flags and the stored default bits, then
 * returns Unit. The Integer argument is only cast, never read, and the flags field picks between
 * two identical branches.
 */
package app.favorite;

import com.quavezo.player.core.ui.common.FavoriteToggleViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import app.detail.ContentDetailComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FavoriteButtonAction implements Function2 {
    public final int flags;
    public final String name;
    public final String subtitle;
    /**
     * Holds the Modifier passed as modifier despite the name; it is FavoriteButton's third
     * argument.
     */
    public final Modifier state;
    /**
     * The five requesters are passed to FavoriteButton in field order, first to fifth.
     */
    public final FocusRequester firstScroll;
    public final FocusRequester secondScroll;
    public final FocusRequester thirdScroll;
    public final FocusRequester fourthScroll;
    public final FocusRequester fifthScroll;
    public final String label;
    /**
     * Count and selected are boxed and passed as given, so a null reaches FavoriteButton
     * unchanged.
     */
    public final Long count;
    public final Boolean selected;
    public final boolean enabled;
    public final String description;
    public final boolean visible;
    public final FavoriteToggleViewModel viewModel;
    /**
     * Bit 0 is set on a local copy before updateChangedFlags, so this field keeps its value
     * between calls.
     */
    public final int changedBits;
    /**
     * Handed to FavoriteButton unchanged as its last argument.
     */
    public final int defaultBits;

    public FavoriteButtonAction(String name, String subtitle, Modifier modifier, FocusRequester firstScroll, FocusRequester secondScroll, FocusRequester thirdScroll, FocusRequester fourthScroll, FocusRequester fifthScroll, String label, Long count, Boolean selected, boolean enabled, String description, boolean visible, FavoriteToggleViewModel viewModel, int changedBits, int defaultBits, int flags) {
        this.flags = flags;
        this.name = name;
        this.subtitle = subtitle;
        this.state = modifier;
        this.firstScroll = firstScroll;
        this.secondScroll = secondScroll;
        this.thirdScroll = thirdScroll;
        this.fourthScroll = fourthScroll;
        this.fifthScroll = fifthScroll;
        this.label = label;
        this.count = count;
        this.selected = selected;
        this.enabled = enabled;
        this.description = description;
        this.visible = visible;
        this.viewModel = viewModel;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int mode = this.flags;
        int changedBits = this.changedBits;
        int defaultBits = this.defaultBits;
        // Both cases make the same call, so the flags value does not change the outcome.
        switch(mode) {
            case 0: {
                ((Integer)changed).getClass();
                // With changedBits 6, for example, updateChangedFlags receives 6 | 1 = 7.
                ContentDetailComponents.FavoriteButton(this.name, this.subtitle, this.state, this.firstScroll, this.secondScroll, this.thirdScroll, this.fourthScroll, this.fifthScroll, this.label, this.count, this.selected, this.enabled, this.description, this.visible, this.viewModel, ((Composer)composer), RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer)changed).getClass();
                ContentDetailComponents.FavoriteButton(this.name, this.subtitle, this.state, this.firstScroll, this.secondScroll, this.thirdScroll, this.fourthScroll, this.fifthScroll, this.label, this.count, this.selected, this.enabled, this.description, this.visible, this.viewModel, ((Composer)composer), RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
                return Unit.INSTANCE;
            }
        }
    }
}
