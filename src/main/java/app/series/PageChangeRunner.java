/*
 * A no-argument callback that hands the shared digit input, page total, current page and
 * picker-visibility states to exitTvStrip, choosing the series or movies version and a step value.
 * Kind 0 calls the series version with 0 and kind 1 with 1. Kind 2 calls the movies version with
 * 0, and every kind above 2 with 1. All branches pass the same four states in the same order.
 */
package app.series;

import app.movies.ui.MovieScreenComponents;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PageChangeRunner implements Function0 {
    /** 0 and 1 act on the series strip, 2 and above on the movies strip; odd and even pick the step passed on. */
    public final int kind;
    /**
     * The states are held by reference, so whatever exitTvStrip writes into them is seen by every
     * other holder of the same state objects.
     */
    public final MutableState digitInput;
    public final MutableIntState total;
    public final MutableIntState page;
    public final MutableState pickerVisible;

    public PageChangeRunner(MutableState digitInput, MutableIntState total, MutableIntState page,
            MutableState pickerVisible, int kind) {
        this.kind = kind;
        this.digitInput = digitInput;
        this.total = total;
        this.page = page;
        this.pickerVisible = pickerVisible;
    }

    @Override
    public final Object invoke() {
        // Only the step value and the target screen differ between branches; the argument order
        // must match exitTvStrip's parameters on both screens.
        switch (kind) {
            case 0:
                {
                    MutableState pickerVisible = this.pickerVisible;
                    SeriesScreenKt.exitTvStrip(digitInput, total, page, pickerVisible, 0);
                    break;
                }
            case 1:
                {
                    MutableState pickerVisible = this.pickerVisible;
                    SeriesScreenKt.exitTvStrip(digitInput, total, page, pickerVisible, 1);
                    break;
                }
            case 2:
                {
                    MutableState pickerVisible = this.pickerVisible;
                    MovieScreenComponents.exitTvStrip(digitInput, total, page, pickerVisible, 0);
                    break;
                }
            default:
                {
                    MutableState pickerVisible = this.pickerVisible;
                    MovieScreenComponents.exitTvStrip(digitInput, total, page, pickerVisible, 1);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
