package app.overlay;

import androidx.compose.runtime.Composer;

/**
 * The overlay MainScaffoldContent draws over every screen, after the layout (so above the content): the
 * search activation indicator (SearchActivationIndicatorKt). The release build merged it under this
 * name with the changed bits first.
 */
public final class ScreenOverlay {
    private ScreenOverlay() {
    }

    public static void render(int changed, Composer composer) {
        SearchActivationIndicatorKt.SearchActivationIndicator(composer, changed);
    }
}
