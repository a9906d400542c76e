/*
 * A no-argument click action with two behaviors chosen by the variant field, which only the
 * constructors set. Variant 0 submits four text fields. Variant 1 handles choosing a movie-grid
 * item. The receiver, subject, callback and fallback fields are untyped Objects cast inside invoke
 * according to the variant, so each constructor stores exactly the types its branch reads.
 */
package app.ui.playlist;

import com.quavezo.player.data.db.MovieGridItem;
import com.quavezo.player.feature.movies.MoviesViewModel;

import androidx.compose.runtime.State;
import kotlin.text.StringsKt;

public final class ClickHandler implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final Object receiver;
    public final Object subject;
    public final boolean flag;
    public final Object callback;
    public final Object fallback;
    public final androidx.compose.runtime.MutableState state;

    /**
     * Variant 1 constructor: receiver is the MoviesViewModel, subject the MovieGridItem, and
     * callback and fallback are the two Function1 targets.
     */
    public ClickHandler(MoviesViewModel receiver, MovieGridItem subject, boolean flag, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function1 fallback, androidx.compose.runtime.MutableState state) {
        variant = 1;
        this.receiver = receiver;
        this.subject = subject;
        this.flag = flag;
        this.callback = callback;
        this.fallback = fallback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.MutableState state = this.state;
        Object fallback = this.fallback;
        Object callback = this.callback;
        boolean flag = this.flag;
        Object subject = this.subject;
        Object receiver = this.receiver;
        // Only 0 has its own case, so any other variant value runs the default branch.
        switch (variant) {
            case 0:
                {
                    // In this branch state holds the first field and subject, callback and
                    // fallback hold fields two to four. For example, with flag false and values
                    // "a", "b", " ", "d", the third is blank, so onSubmit is not called.
                    kotlin.jvm.functions.Function4 onSubmit = (kotlin.jvm.functions.Function4) receiver;
                    State secondField = (androidx.compose.runtime.MutableState) subject;
                    State thirdField = (androidx.compose.runtime.MutableState) callback;
                    State fourthField = (androidx.compose.runtime.MutableState) fallback;
                    // Submit only when not busy and all four fields are filled in
                    if (!flag) {
                        if (!StringsKt.isBlank((String) state.getValue()) && !StringsKt.isBlank((String) secondField.getValue())
                                && !StringsKt.isBlank((String) thirdField.getValue()) && !StringsKt.isBlank((String) fourthField.getValue())) {
                            // The values are read from the states again, in the order state,
                            // subject, callback, fallback.
                            onSubmit.invoke((String) state.getValue(), (String) secondField.getValue(), (String) thirdField.getValue(),
                                    (String) fourthField.getValue());
                        }
                    }
                    return unit;
                }
            default:
                {
                    MoviesViewModel model = (MoviesViewModel) receiver;
                    MovieGridItem item = (MovieGridItem) subject;
                    kotlin.jvm.functions.Function1 onResolved = (kotlin.jvm.functions.Function1) callback;
                    kotlin.jvm.functions.Function1 onOpen = (kotlin.jvm.functions.Function1) fallback;
                    // markPrivate runs first and state is set to null before either path, whatever
                    // flag holds.
                    model.markPrivate(item);
                    state.setValue(null);
                    // When flag is true, the item id and onResolved go to resolveMovieForAnalysis.
                    // When it is false, the "player-open" demand load is cancelled before onOpen
                    // receives the id.
                    if (flag) {
                        model.resolveMovieForAnalysis(item.getId(), onResolved);
                    } else {
                        model.cancelSelectedFolderDemandLoad("player-open");
                        onOpen.invoke(item.getId());
                    }
                    return unit;
                }
        }
    }

    /**
     * Variant 0 constructor: flag comes first and the Function4 second. state becomes the first
     * submitted field, followed by subject, callback and fallback.
     */
    public ClickHandler(boolean flag, kotlin.jvm.functions.Function4 receiver, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState subject, androidx.compose.runtime.MutableState callback, androidx.compose.runtime.MutableState fallback) {
        variant = 0;
        this.flag = flag;
        this.receiver = receiver;
        this.state = state;
        this.subject = subject;
        this.callback = callback;
        this.fallback = fallback;
    }
}
