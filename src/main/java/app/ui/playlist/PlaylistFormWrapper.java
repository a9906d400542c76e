package app.ui.playlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Calls NavigationBar again with exactly the arguments captured at construction.
 */
public final class PlaylistFormWrapper implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.ui.focus.FocusRequester nameFocus;
    public final androidx.compose.ui.focus.FocusRequester usernameFocus;
    public final androidx.compose.ui.focus.FocusRequester passwordFocus;
    public final kotlin.jvm.functions.Function0 onNameClick;
    public final kotlin.jvm.functions.Function0 onUsernameClick;
    public final kotlin.jvm.functions.Function0 onPasswordClick;
    public final kotlin.jvm.functions.Function0 onServerClick;
    public final kotlin.jvm.functions.Function0 onSaveClick;
    public final kotlin.jvm.functions.Function0 onCancelClick;
    public final boolean isEnabled;
    public final boolean isPassword;
    public final int changedFlags;

    public PlaylistFormWrapper(
        androidx.compose.ui.focus.FocusRequester nameFocus,
        androidx.compose.ui.focus.FocusRequester usernameFocus,
        androidx.compose.ui.focus.FocusRequester passwordFocus,
        kotlin.jvm.functions.Function0 onNameClick,
        kotlin.jvm.functions.Function0 onUsernameClick,
        kotlin.jvm.functions.Function0 onPasswordClick,
        kotlin.jvm.functions.Function0 onServerClick,
        kotlin.jvm.functions.Function0 onSaveClick,
        kotlin.jvm.functions.Function0 onCancelClick,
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
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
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
            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1)
        );
        return kotlin.Unit.INSTANCE;
    }
}
