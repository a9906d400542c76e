package app.ui.playlist;

/**
 * Calls NavigationBar again with exactly the arguments captured at construction.
 */
public final class PlaylistFormWrapper implements fa.e_2 {

    public final q1.z_2 nameFocus;
    public final q1.z_2 usernameFocus;
    public final q1.z_2 passwordFocus;
    public final fa.a_2 onNameClick;
    public final fa.a_2 onUsernameClick;
    public final fa.a_2 onPasswordClick;
    public final fa.a_2 onServerClick;
    public final fa.a_2 onSaveClick;
    public final fa.a_2 onCancelClick;
    public final boolean isEnabled;
    public final boolean isPassword;
    public final int changedFlags;

    public PlaylistFormWrapper(
        q1.z_2 nameFocus,
        q1.z_2 usernameFocus,
        q1.z_2 passwordFocus,
        fa.a_2 onNameClick,
        fa.a_2 onUsernameClick,
        fa.a_2 onPasswordClick,
        fa.a_2 onServerClick,
        fa.a_2 onSaveClick,
        fa.a_2 onCancelClick,
        boolean isEnabled,
        boolean isPassword,
        int changedFlags
    ) {
        this.nameFocus = nameFocus;
        this.usernameFocus = usernameFocus;
        this.passwordFocus = passwordFocus;
        this.onNameClick = onNameClick;
        this.onUsernameClick = onUsernameClick;
        this.onPasswordClick = onPasswordClick;
        this.onServerClick = onServerClick;
        this.onSaveClick = onSaveClick;
        this.onCancelClick = onCancelClick;
        this.isEnabled = isEnabled;
        this.isPassword = isPassword;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object o1, Object o2) {
        x0.n_2 composer = (x0.n_2) o1;
        ((Integer) o2).getClass();

        PlaylistScreensKt.NavigationBar(
            this.nameFocus,
            this.usernameFocus,
            this.passwordFocus,
            this.onNameClick,
            this.onUsernameClick,
            this.onPasswordClick,
            this.onServerClick,
            this.onSaveClick,
            this.onCancelClick,
            this.isEnabled,
            this.isPassword,
            composer,
            x0.s_2.K(this.changedFlags | 0x1)
        );
        return s9.g0_2.a;
    }
}
