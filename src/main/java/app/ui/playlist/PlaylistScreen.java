package app.ui.playlist;

/**
 * Outer content of the add-playlist screen: a full-size scrim holding the form card built by
 * PlaylistFormContent.
 */
public final class PlaylistScreen implements fa.e_2 {

    public final boolean compact;
    public final s.u1_2 colors;
    public final q1.z_2 focusRequester;
    public final boolean isLoading;
    public final AddPlaylistResult error;
    public final x0.a1_2 nameState;
    public final x0.a1_2 usernameState;
    public final x0.a1_2 passwordState;
    public final x0.a1_2 serverState;
    public final fa.g_2 onSave;
    public final fa.a_2 onCancel;

    public PlaylistScreen(
        boolean compact,
        s.u1_2 colors,
        q1.z_2 focusRequester,
        boolean isLoading,
        AddPlaylistResult error,
        x0.a1_2 nameState,
        x0.a1_2 usernameState,
        x0.a1_2 passwordState,
        x0.a1_2 serverState,
        fa.g_2 onSave,
        fa.a_2 onCancel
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
    public final Object f(Object obj, Object obj1) {
        x0.n_2 composer = (x0.n_2) obj;

        x0.r_2 composerImpl;
        // The body is skipped only when the low two bits of the second argument equal 2 and H()
        // agrees. For example, 2 or 6 may skip, while 0 or 3 always run.
        if ((((Number) obj1).intValue() & 3) == 2 && (composerImpl = (x0.r_2) composer).H()) {
            composerImpl.Z();
        } else {
            x0.d1_2 compositionLocal = x0.t_2.a;
            l1.p_2 modifierCompanion = l1.s_2.Companion;
            y.d0_2 fillMax = y.j1_2.c;
            modifierCompanion.getClass();
            s1.b0_2.Companion.getClass();

            // dimmed scrim behind the dialog card
            l1.s_2 fillBackground = s.j_2.f(
                fillMax,
                s1.b0_2.b(0.78F, s1.b0_2.b),
                s1.o0_2.b
            );

            l1.d_2.Companion.getClass();

            // Copies the fields into locals for the content lambda. The form sees the values from
            // this call, so changing them takes a new PlaylistScreen.
            fa.g_2 onSave = this.onSave;
            fa.a_2 onCancel = this.onCancel;
            boolean compact = this.compact;
            s.u1_2 colors = this.colors;
            q1.z_2 focusRequester = this.focusRequester;
            boolean isLoading = this.isLoading;
            AddPlaylistResult error = this.error;
            x0.a1_2 nameState = this.nameState;
            x0.a1_2 usernameState = this.usernameState;
            x0.a1_2 passwordState = this.passwordState;
            x0.a1_2 serverState = this.serverState;

            // The form is wrapped under a constant key together with the current composer before
            // being placed in the box.
            f1.f_2 content = f1.g_2.e(
                -1390595446,
                new PlaylistFormContent(
                    compact, colors, focusRequester, isLoading, error,
                    nameState, usernameState, passwordState, serverState,
                    onSave, onCancel
                ),
                composer
            );
            y.c_2.a(
                fillBackground,
                l1.c_2.f,
                content,
                composer,
                3126,
                4
            );
        }
        return s9.g0_2.a;
    }
}
