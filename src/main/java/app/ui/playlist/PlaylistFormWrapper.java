/*
 * Adapts NavigationBar to the (Composer, Int) function shape and replays the arguments captured at
 * construction. The incoming int is discarded. The stored changedFlags are sent instead, with bit
 * 0 forced on and passed through RecomposeScopeImplKt.updateChangedFlags before the call. The
 * focus requesters, click callbacks and the two booleans reach NavigationBar in the order the
 * constructor takes them, and the second flag word is always 0.
 */
package app.ui.playlist;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.*;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.*;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.*;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class PlaylistFormWrapper implements Function2 {

    /**
     * The three focus requesters and six click callbacks are forwarded unchanged to NavigationBar.
     */
    public final FocusRequester nameFocus;
    public final FocusRequester usernameFocus;
    public final FocusRequester passwordFocus;
    public final Function0 onNameClick;
    public final Function0 onUsernameClick;
    public final Function0 onPasswordClick;
    public final Function0 onServerClick;
    public final Function0 onSaveClick;
    public final Function0 onCancelClick;
    public final boolean isEnabled;
    public final boolean isPassword;
    /**
     * The changed-flag word captured from the original call; invoke uses it in place of the int it
     * receives.
     */
    public final int changedFlags;

    public PlaylistFormWrapper(
        FocusRequester nameFocus,
        FocusRequester usernameFocus,
        FocusRequester passwordFocus,
        Function0 onNameClick,
        Function0 onUsernameClick,
        Function0 onPasswordClick,
        Function0 onServerClick,
        Function0 onSaveClick,
        Function0 onCancelClick,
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
        // Only the composer is used from the call. Calling getClass on the Integer throws
        // NullPointerException when it is null, which acts as the null check.
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();

        // OR-ing 1 into the stored flags sets the lowest bit on every call, so for example stored
        // flags 6 become 7 before updateChangedFlags adjusts the word.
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
            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1),
            // NavigationBar's eleventh parameter takes a second flag word.
            0
        );
        return Unit.INSTANCE;
    }
}
