package app.ui.playlist;

import app.filter.FilterProgress;
import app.filter.FilterScreenKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Field names fit only kind 1. In kind 0, text holds the AddPlaylistResult, style onDismiss,
 * modifier onSave and subtitle onClear.
 */
public final class TextBlockContent implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public final Object text;

    public final Object style;

    public final Object subtitle;

    public final boolean flag;

    public final Object modifier;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            // Kind 0 (restart of the compiled PlaylistScreensKt.PlaylistFormDialog, which the Kotlin
            // PlaylistScreens.kt replaces) stands in TextBlockContentRemoved.java: nothing builds it.
            default: {
                String text = (String) this.text;
                FilterProgress filterProgress = (FilterProgress) this.style;
                String subtitle = (String) this.subtitle;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.modifier;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                FilterScreenKt.FilterProgressContent(text, filterProgress, subtitle, this.flag, modifier, composer, changedFlags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public TextBlockContent(String text, FilterProgress filterProgress, String subtitle, boolean flag, androidx.compose.ui.Modifier modifier, int changed) {
        this.kind = 1;
        this.text = text;
        this.style = filterProgress;
        this.subtitle = subtitle;
        this.flag = flag;
        this.modifier = modifier;
    }
}
