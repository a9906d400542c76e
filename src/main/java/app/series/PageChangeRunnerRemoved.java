package app.series;

import androidx.compose.runtime.MutableState;
import app.movies.ui.MovieScreenComponents;

/**
 * Kinds 2 and default of PageChangeRunner (the movie TV strip exit), left out of the build: their
 * MovieScreenComponents.exitTvStrip exists nowhere and nothing that is built builds them; moved out unchanged.
 */
public final class PageChangeRunnerRemoved {

    public final Object invoke() {
        switch (kind) {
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
    }
}
