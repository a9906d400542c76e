package app.ui.playlist;

import options.OptionRows;

/**
 * Forwards to one of three composables chosen by variant, reusing subject and extra with
 * variant-specific types.
 */
public final class DelegatingLambda implements fa.e_2 {
    public final int variant;
    public final Object subject;
    public final boolean enabled;
    public final Object extra;
    public final fa.a_2 onFirst;
    public final fa.a_2 onSecond;
    public final int changedFlags;

    /**
     * subject and extra stay untyped here and are cast only when f runs. Variant 0 needs an
     * AddPlaylistMessage in subject and an fa.g_2 in extra, which the second constructor supplies.
     */
    public DelegatingLambda(String text, boolean enabled, Object extra, fa.a_2 onFirst, fa.a_2 onSecond, int changedFlags, int variant) {
        this.variant = variant;
        subject = text;
        this.enabled = enabled;
        this.extra = extra;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    AddPlaylistMessage message = (AddPlaylistMessage) this.subject;
                    fa.g_2 onSubmit = (fa.g_2) this.extra;
                    x0.n_2 composer = (x0.n_2) o;
                    ((Integer) o1).intValue();
                    // OR-ing 1 always sets the lowest bit, e.g. 6 becomes 7.
                    int changed = x0.s_2.K(changedFlags | 1);
                    PlaylistScreensKt.xtreamForm(enabled, message, onFirst, onSubmit, this.onSecond, composer, changed);
                    break;
                }
            case 1:
                {
                    String title = (String) this.subject;
                    String detail = (String) this.extra;
                    x0.n_2 composer = (x0.n_2) o;
                    ((Integer) o1).intValue();
                    int changed = x0.s_2.K(changedFlags | 1);
                    OptionRows.optionRow(title, enabled, detail, onFirst, this.onSecond, composer, changed);
                    break;
                }
            default:
                {
                    String title = (String) this.subject;
                    q1.z_2 focusRequester = (q1.z_2) this.extra;
                    x0.n_2 composer = (x0.n_2) o;
                    ((Integer) o1).getClass();
                    int changed = x0.s_2.K(changedFlags | 1);
                    m5.l_2.f(title, enabled, focusRequester, onFirst, this.onSecond, composer, changed);
                    break;
                }
        }
        return s9.g0_2.a;
    }

    /**
     * Fixes variant 0 and places message and onSubmit where the variant 0 casts expect them.
     */
    public DelegatingLambda(boolean enabled, AddPlaylistMessage message, fa.a_2 onFirst, fa.g_2 onSubmit, fa.a_2 onSecond, int changedFlags) {
        variant = 0;
        this.enabled = enabled;
        this.subject = message;
        this.onFirst = onFirst;
        this.extra = onSubmit;
        this.onSecond = onSecond;
        this.changedFlags = changedFlags;
    }
}
