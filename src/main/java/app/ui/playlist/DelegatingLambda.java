package app.ui.playlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Forwards to one of three composables chosen by variant, reusing subject and extra with
 * variant-specific types: 0 the Xtream form, 1 the category settings' "Select all" row (CategoryListKt.SelectAllRow,
 * the compiled OptionRows.optionRow); the default (m5.l_2.f) is in DelegatingLambdaRemoved.
 */
public final class DelegatingLambda implements Function2 {
    public final int variant;
    public final Object subject;
    public final boolean enabled;
    public final Object extra;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final int changedFlags;

    /**
     * subject and extra stay untyped here and are cast only when f runs. Variant 0 needs an
     * AddPlaylistResult in subject and a Function4 in extra, which the second constructor supplies.
     */
    public DelegatingLambda(String text, boolean enabled, Object extra, Function0 onFirst, Function0 onSecond, int changedFlags, int variant) {
        this.variant = variant;
        subject = text;
        this.enabled = enabled;
        this.extra = extra;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    AddPlaylistResult message = (AddPlaylistResult) this.subject;
                    Function4 onSubmit = (Function4) this.extra;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    // OR-ing 1 always sets the lowest bit, e.g. 6 becomes 7.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    PlaylistScreensKt.xtreamForm(enabled, message, onFirst, onSubmit, this.onSecond, composer, changed);
                    break;
                }
            case 1:
                {
                    String title = (String) this.subject;
                    String detail = (String) this.extra;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    app.settings.CategoryListKt.SelectAllRow(title, enabled, detail, onFirst, this.onSecond, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes variant 0 and places message and onSubmit where the variant 0 casts expect them.
     */
    public DelegatingLambda(boolean enabled, AddPlaylistResult message, Function0 onFirst, Function4 onSubmit, Function0 onSecond, int changedFlags) {
        variant = 0;
        this.enabled = enabled;
        this.subject = message;
        this.onFirst = onFirst;
        this.extra = onSubmit;
        this.onSecond = onSecond;
        this.changedFlags = changedFlags;
    }
}
