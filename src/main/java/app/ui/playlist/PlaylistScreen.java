package app.ui.playlist;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;

/**
 * Outer content of the add-playlist screen: a full-size scrim holding the form card built by
 * PlaylistFormContent.
 */
public final class PlaylistScreen implements kotlin.jvm.functions.Function2 {

    public final boolean compact;
    public final ScrollState colors;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final boolean isLoading;
    public final AddPlaylistResult error;
    public final androidx.compose.runtime.MutableState nameState;
    public final androidx.compose.runtime.MutableState usernameState;
    public final androidx.compose.runtime.MutableState passwordState;
    public final androidx.compose.runtime.MutableState serverState;
    public final kotlin.jvm.functions.Function4 onSave;
    public final kotlin.jvm.functions.Function0 onCancel;

    public PlaylistScreen(
        boolean compact,
        ScrollState colors,
        androidx.compose.ui.focus.FocusRequester focusRequester,
        boolean isLoading,
        AddPlaylistResult error,
        androidx.compose.runtime.MutableState nameState,
        androidx.compose.runtime.MutableState usernameState,
        androidx.compose.runtime.MutableState passwordState,
        androidx.compose.runtime.MutableState serverState,
        kotlin.jvm.functions.Function4 onSave,
        kotlin.jvm.functions.Function0 onCancel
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
        // The body is skipped only when the low two bits of the second argument equal 2 and H()
        // agrees. For example, 2 or 6 may skip, while 0 or 3 always run.
        if ((((Number) obj1).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillMax = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            modifierCompanion.getClass();
            Color.Companion.getClass();

            // dimmed scrim behind the dialog card
            androidx.compose.ui.Modifier fillBackground = app.compat.ComposeFoundationCompat.background(fillMax, app.compat.ComposeUiCompat.copy(androidx.compose.ui.graphics.ColorKt.Color(4278190080L), 0.78F), RectangleShapeKt.getRectangleShape());

            Alignment.Companion.getClass();

            // Copies the fields into locals for the content lambda. The form sees the values from
            // this call, so changing them takes a new PlaylistScreen.
            kotlin.jvm.functions.Function4 onSave = this.onSave;
            kotlin.jvm.functions.Function0 onCancel = this.onCancel;
            boolean compact = this.compact;
            ScrollState colors = this.colors;
            androidx.compose.ui.focus.FocusRequester focusRequester = this.focusRequester;
            boolean isLoading = this.isLoading;
            AddPlaylistResult error = this.error;
            androidx.compose.runtime.MutableState nameState = this.nameState;
            androidx.compose.runtime.MutableState usernameState = this.usernameState;
            androidx.compose.runtime.MutableState passwordState = this.passwordState;
            androidx.compose.runtime.MutableState serverState = this.serverState;

            // The form is wrapped under a constant key together with the current composer before
            // being placed in the box.
            ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1390595446, true, new PlaylistFormContent(
                    compact, colors, focusRequester, isLoading, error,
                    nameState, usernameState, passwordState, serverState,
                    onSave, onCancel
                ), composer, 54);
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(fillBackground, Alignment.Companion.getCenter(), false, (kotlin.jvm.functions.Function3) content, composer, 3126, 4);
        }
        return kotlin.Unit.INSTANCE;
    }
}
