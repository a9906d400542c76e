package app.ui.playlist;

/**
 * Full-screen wrapper for the add-playlist panel. It lays the backdrop box and hands every
 * captured value, unchanged, to a new AddPlaylistForm.
 */
public final class AddPlaylistScreen implements fa.e_2 {
    public final s.u1_2 $scrollState;
    public final q1.z_2 $focusRequester;
    public final boolean $loading;
    public final AddPlaylistMessage $message;
    public final x0.a1_2 $nameState;
    public final x0.a1_2 $urlState;
    public final fa.e_2 $onSave;
    public final fa.a_2 $onCancel;

    public AddPlaylistScreen(s.u1_2 scrollState, q1.z_2 focusRequester, boolean loading, AddPlaylistMessage message,
            x0.a1_2 nameState, x0.a1_2 urlState, fa.e_2 onSave, fa.a_2 onCancel) {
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
            l1.p_2 modifierCompanion = l1.s_2.Companion;
            y.d0_2 fillMaxSize = y.j1_2.c;
            modifierCompanion.getClass();
            s1.b0_2.Companion.getClass();
            // Dimmed full-screen backdrop behind the form
            l1.s_2 backdrop = y.c_2.n(s.j_2.f(fillMaxSize, s1.b0_2.b(0.78F, s1.b0_2.b), s1.o0_2.b), 8);
            l1.d_2.Companion.getClass();
            fa.e_2 onSave = this.$onSave;
            fa.a_2 onCancel = this.$onCancel;
            s.u1_2 scrollState = this.$scrollState;
            q1.z_2 focusRequester = this.$focusRequester;
            boolean loading = $loading;
            AddPlaylistMessage message = this.$message;
            x0.a1_2 nameState = this.$nameState;
            x0.a1_2 urlState = this.$urlState;
            // The form is wrapped under the fixed key 1127928235, and a new AddPlaylistForm is
            // built on each pass that reaches this branch.
            f1.f_2 content = f1.g_2.e(1127928235, new AddPlaylistForm(scrollState, focusRequester, loading, message, nameState, urlState, onSave, onCancel), composer);
            y.c_2.a(backdrop, l1.c_2.f, content, composer, 3126, 4);
        }
        return s9.g0_2.a;
    }
}
