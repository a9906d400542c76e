package app.ui.playlist;

/**
 * Blocks of TextBlockContent moved out unchanged: kind 0 and its constructor, the restart of the compiled
 * PlaylistScreensKt.PlaylistFormDialog, which the Kotlin PlaylistScreens.kt (AddM3uPlaylistForm) replaced; nothing
 * builds it.
 */
public final class TextBlockContentRemoved {
    /**
     * changed is dropped; both branches rebuild their flags from K(1).
     */
    public TextBlockContent(boolean flag, AddPlaylistResult addPlaylistResult, fa.a_2 onDismiss, fa.e_2 onSave, fa.a_2 onClear, int changed) {
        this.kind = 0;
        this.flag = flag;
        this.text = addPlaylistResult;
        this.style = onDismiss;
        this.modifier = onSave;
        this.subtitle = onClear;
    }

    public final Object f(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                AddPlaylistResult addPlaylistResult = (AddPlaylistResult) this.text;
                fa.a_2 onDismiss = (fa.a_2) this.style;
                fa.e_2 onSave = (fa.e_2) this.modifier;
                fa.a_2 onClear = (fa.a_2) this.subtitle;
                x0.n_2 composer = (x0.n_2) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = x0.s_2.K(1);
                PlaylistScreensKt.PlaylistFormDialog(this.flag, addPlaylistResult, onDismiss, onSave, onClear, composer, changedFlags);
                break;
            }
        }
    }
}
