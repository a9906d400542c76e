package app.ui.playlist;

import app.filter.FilterProgress;
import app.filter.FilterScreenKt;

/**
 * Field names fit only kind 1. In kind 0, text holds the AddPlaylistResult, style onDismiss,
 * modifier onSave and subtitle onClear.
 */
public final class TextBlockContent implements fa.e_2 {
    public final int kind;

    public final Object text;

    public final Object style;

    public final Object subtitle;

    public final boolean flag;

    public final Object modifier;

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

    @Override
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
            default: {
                String text = (String) this.text;
                FilterProgress filterProgress = (FilterProgress) this.style;
                String subtitle = (String) this.subtitle;
                l1.s_2 modifier = (l1.s_2) this.modifier;
                x0.n_2 composer = (x0.n_2) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = x0.s_2.K(1);
                FilterScreenKt.FilterProgressContent(text, filterProgress, subtitle, this.flag, modifier, composer, changedFlags);
                break;
            }
        }
        return s9.g0_2.a;
    }

    public TextBlockContent(String text, FilterProgress filterProgress, String subtitle, boolean flag, l1.s_2 modifier, int changed) {
        this.kind = 1;
        this.text = text;
        this.style = filterProgress;
        this.subtitle = subtitle;
        this.flag = flag;
        this.modifier = modifier;
    }
}
