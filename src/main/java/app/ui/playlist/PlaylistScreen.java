/*
 * Composes the add-playlist screen: a full-screen scrim with the form card centred inside a
 * BoxWithConstraints. On each run it copies its eleven captured values into a new
 * PlaylistFormContent and hands that to rememberComposableLambda. That call keeps one lambda
 * object across recompositions while taking the new block. BoxWithConstraints is needed because
 * the form reads the box's max height when compact.
 */
package app.ui.playlist;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeUiCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class PlaylistScreen implements Function2 {

    public final boolean compact;
    public final ScrollState colors;
    public final FocusRequester focusRequester;
    public final boolean isLoading;
    public final AddPlaylistResult error;
    public final MutableState nameState;
    public final MutableState usernameState;
    public final MutableState passwordState;
    public final MutableState serverState;
    public final Function4 onSave;
    public final Function0 onCancel;

    public PlaylistScreen(
        boolean compact,
        ScrollState colors,
        FocusRequester focusRequester,
        boolean isLoading,
        AddPlaylistResult error,
        MutableState nameState,
        MutableState usernameState,
        MutableState passwordState,
        MutableState serverState,
        Function4 onSave,
        Function0 onCancel
    ) {
        this.compact = compact;
        this.colors = colors;
        this.focusRequester = focusRequester;
        this.isLoading = isLoading;
        this.error = error;
        this.nameState = nameState;
        this.usernameState = usernameState;
        this.passwordState = passwordState;
        this.serverState = serverState;
        this.onSave = onSave;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer) obj;

        Composer composerImpl;
        // Skips only when the flag word's low two bits are exactly 2 and the composer allows
        // skipping. For example, 2 skips, while 0 or 3 recompose.
        if ((((Number) obj1).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier modifierCompanion = Modifier.Companion;
            // The scrim fills the whole screen with black at 0.78 alpha and is drawn beneath the
            // centred card.
            Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);

            // dimmed scrim behind the dialog card
            Modifier fillBackground = ComposeFoundationCompat.background(
                fillMax,
                ComposeUiCompat.copy(ComposeUiCompat.getBlack(), 0.78F),
                RectangleShapeKt.getRectangleShape()
            );


            // The fields are copied into locals so the new PlaylistFormContent receives exactly
            // the values this call read.
            Function4 onSave = this.onSave;
            Function0 onCancel = this.onCancel;
            boolean compact = this.compact;
            ScrollState colors = this.colors;
            FocusRequester focusRequester = this.focusRequester;
            boolean isLoading = this.isLoading;
            AddPlaylistResult error = this.error;
            MutableState nameState = this.nameState;
            MutableState usernameState = this.usernameState;
            MutableState passwordState = this.passwordState;
            MutableState serverState = this.serverState;

            // The key -1390595446 identifies this lambda's group, and it must stay the same
            // between compositions for the remembered lambda to be found again; true marks the
            // lambda as tracked.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(
                -1390595446, true,
                new PlaylistFormContent(
                    compact, colors, focusRequester, isLoading, error,
                    nameState, usernameState, passwordState, serverState,
                    onSave, onCancel
                ),
                composer, 54
            );
            // The form is centred in the scrim-filled box, and propagateMinConstraints is false,
            // so the card is not forced to the box's minimum size.
            BoxWithConstraintsKt.BoxWithConstraints(
                fillBackground,
                Alignment.Companion.getCenter(), false,
                (kotlin.jvm.functions.Function3) content,
                composer,
                3126,
                4
            );
        }
        return Unit.INSTANCE;
    }
}
