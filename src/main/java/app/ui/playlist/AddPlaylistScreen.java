/*
 * Composes the full-screen add-playlist overlay: a dimmed backdrop filling the screen, with the
 * form centered inside a BoxWithConstraints. It holds the same eight inputs as AddPlaylistForm and
 * passes them through unchanged. It wraps a new AddPlaylistForm in a remembered composable lambda,
 * so the form can read the box's constraints.
 */
package app.ui.playlist;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeUiCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

public final class AddPlaylistScreen implements Function2 {
    public final ScrollState $scrollState;
    public final FocusRequester $focusRequester;
    public final boolean $loading;
    public final AddPlaylistResult $message;
    public final MutableState $nameState;
    public final MutableState $urlState;
    public final Function2 $onSave;
    public final Function0 $onCancel;

    public AddPlaylistScreen(ScrollState scrollState, FocusRequester focusRequester, boolean loading, AddPlaylistResult message,
            MutableState nameState, MutableState urlState, Function2 onSave, Function0 onCancel) {
        this.$scrollState = scrollState;
        this.$focusRequester = focusRequester;
        $loading = loading;
        this.$message = message;
        this.$nameState = nameState;
        this.$urlState = urlState;
        this.$onSave = onSave;
        this.$onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        Composer skipComposer;
        // Skips only when the low two flag bits equal 2 and the composer allows skipping. Flags of
        // 0 or 3 always run the body.
        if ((((Number) o2).intValue() & 3) == 2 && (skipComposer = composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            Modifier modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // Dimmed full-screen backdrop behind the form
            Modifier backdrop = ComposeFoundationCompat.padding(ComposeFoundationCompat.background(fillMaxSize, ComposeUiCompat.copy(ComposeUiCompat.getBlack(), 0.78F), RectangleShapeKt.getRectangleShape()), 8);
            Function2 onSave = this.$onSave;
            Function0 onCancel = this.$onCancel;
            ScrollState scrollState = this.$scrollState;
            FocusRequester focusRequester = this.$focusRequester;
            boolean loading = $loading;
            AddPlaylistResult message = this.$message;
            MutableState nameState = this.$nameState;
            MutableState urlState = this.$urlState;
            // The fixed key ties the remembered lambda to this call site. The body is given a
            // fresh AddPlaylistForm on each run, so it always sees the current loading, message
            // and callbacks.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1127928235, true, new AddPlaylistForm(scrollState, focusRequester, loading, message, nameState, urlState, onSave, onCancel), composer, 54);
            // Center alignment places the form in the middle. The content is cast to Function3 to
            // match AddPlaylistForm.invoke's scope, composer and flags arguments.
            BoxWithConstraintsKt.BoxWithConstraints(backdrop, Alignment.Companion.getCenter(), false, (kotlin.jvm.functions.Function3) content, composer, 3126, 4);
        }
        return Unit.INSTANCE;
    }
}
