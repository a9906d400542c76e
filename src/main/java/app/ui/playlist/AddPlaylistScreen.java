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
 * Full-screen wrapper for the add-playlist panel. It lays the backdrop box and hands every
 * captured value, unchanged, to a new AddPlaylistForm.
 */
public final class AddPlaylistScreen implements kotlin.jvm.functions.Function2 {
    public final ScrollState $scrollState;
    public final androidx.compose.ui.focus.FocusRequester $focusRequester;
    public final boolean $loading;
    public final AddPlaylistResult $message;
    public final androidx.compose.runtime.MutableState $nameState;
    public final androidx.compose.runtime.MutableState $urlState;
    public final kotlin.jvm.functions.Function2 $onSave;
    public final kotlin.jvm.functions.Function0 $onCancel;

    public AddPlaylistScreen(ScrollState scrollState, androidx.compose.ui.focus.FocusRequester focusRequester, boolean loading, AddPlaylistResult message,
            androidx.compose.runtime.MutableState nameState, androidx.compose.runtime.MutableState urlState, kotlin.jvm.functions.Function2 onSave, kotlin.jvm.functions.Function0 onCancel) {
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
        // Skips only when the low two bits equal 2 and H() allows it. For example, 2 skips, while
        // 0 or 3 compose.
        if ((((Number) o2).intValue() & 3) == 2 && (skipComposer = (Composer) composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            modifierCompanion.getClass();
            Color.Companion.getClass();
            // Dimmed full-screen backdrop behind the form
            androidx.compose.ui.Modifier backdrop = app.compat.ComposeFoundationCompat.padding(app.compat.ComposeFoundationCompat.background(fillMaxSize, app.compat.ComposeUiCompat.copy(androidx.compose.ui.graphics.ColorKt.Color(4278190080L), 0.78F), RectangleShapeKt.getRectangleShape()), 8);
            Alignment.Companion.getClass();
            kotlin.jvm.functions.Function2 onSave = this.$onSave;
            kotlin.jvm.functions.Function0 onCancel = this.$onCancel;
            ScrollState scrollState = this.$scrollState;
            androidx.compose.ui.focus.FocusRequester focusRequester = this.$focusRequester;
            boolean loading = $loading;
            AddPlaylistResult message = this.$message;
            androidx.compose.runtime.MutableState nameState = this.$nameState;
            androidx.compose.runtime.MutableState urlState = this.$urlState;
            // The form is wrapped under the fixed key 1127928235, and a new AddPlaylistForm is
            // built on each pass that reaches this branch.
            ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1127928235, true, new AddPlaylistForm(scrollState, focusRequester, loading, message, nameState, urlState, onSave, onCancel), composer, 54);
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(backdrop, Alignment.Companion.getCenter(), false, (kotlin.jvm.functions.Function3) content, composer, 3126, 4);
        }
        return kotlin.Unit.INSTANCE;
    }
}
