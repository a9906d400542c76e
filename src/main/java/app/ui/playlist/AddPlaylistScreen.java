package app.ui.playlist;

/**
 * Full-screen wrapper for the add-playlist panel. It lays the backdrop box and hands every
 * captured value, unchanged, to a new AddPlaylistForm.
 */
public final class AddPlaylistScreen implements kotlin.jvm.functions.Function2 {
    public final s.u1_2 $scrollState;
    public final androidx.compose.ui.focus.FocusRequester $focusRequester;
    public final boolean $loading;
    public final AddPlaylistMessage $message;
    public final androidx.compose.runtime.MutableState $nameState;
    public final androidx.compose.runtime.MutableState $urlState;
    public final kotlin.jvm.functions.Function2 $onSave;
    public final kotlin.jvm.functions.Function0 $onCancel;

    public AddPlaylistScreen(s.u1_2 scrollState, androidx.compose.ui.focus.FocusRequester focusRequester, boolean loading, AddPlaylistMessage message,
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
    public final Object f(Object o, Object o2) {
        x0.n_2 composer = (x0.n_2) o;
        x0.r_2 skipComposer;
        // Skips only when the low two bits equal 2 and H() allows it. For example, 2 skips, while
        // 0 or 3 compose.
        if ((((Number) o2).intValue() & 3) == 2 && (skipComposer = (x0.r_2) composer).H()) {
            skipComposer.Z();
        } else {
            x0.d1_2 compositionLocal = x0.t_2.a;
            l1.p_2 modifierCompanion = androidx.compose.ui.Modifier.Companion;
            y.d0_2 fillMaxSize = y.j1_2.c;
            modifierCompanion.getClass();
            s1.b0_2.Companion.getClass();
            // Dimmed full-screen backdrop behind the form
            androidx.compose.ui.Modifier backdrop = y.c_2.n(s.j_2.f(fillMaxSize, s1.b0_2.b(0.78F, s1.b0_2.b), s1.o0_2.b), 8);
            l1.d_2.Companion.getClass();
            kotlin.jvm.functions.Function2 onSave = this.$onSave;
            kotlin.jvm.functions.Function0 onCancel = this.$onCancel;
            s.u1_2 scrollState = this.$scrollState;
            androidx.compose.ui.focus.FocusRequester focusRequester = this.$focusRequester;
            boolean loading = $loading;
            AddPlaylistMessage message = this.$message;
            androidx.compose.runtime.MutableState nameState = this.$nameState;
            androidx.compose.runtime.MutableState urlState = this.$urlState;
            // The form is wrapped under the fixed key 1127928235, and a new AddPlaylistForm is
            // built on each pass that reaches this branch.
            f1.f_2 content = f1.g_2.e(1127928235, new AddPlaylistForm(scrollState, focusRequester, loading, message, nameState, urlState, onSave, onCancel), composer);
            y.c_2.a(backdrop, l1.c_2.f, content, composer, 3126, 4);
        }
        return kotlin.Unit.INSTANCE;
    }
}
