package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * One composable body shared by four call sites. Each constructor fixes mode, and mode decides
 * which composable runs and how the three untyped fields are cast. The stored objects must
 * therefore match the constructor that set the mode.
 * Mode 0 is VpnConsoleScreens.renderConsoleButton's restart, mode 2 AppHelpers.emptyState's; modes 1 and 3 are in
 * ContentLambdaRemoved.
 */
public final class ContentLambda implements Function2 {
    public final int mode;
    public final boolean enabled;
    public final Object title;
    public final Object subtitle;
    public final Object action;
    public final int stateId;

    @Override
    public final Object invoke(Object p0, Object p1) {
        // A field of the wrong type for its mode fails here with ClassCastException.
        switch (this.mode) {
            case 0:
                {
                    String title = (String) this.title;
                    Function0 action = (Function0) this.action;
                    Modifier subtitle = (Modifier) this.subtitle;
                    Composer composer = (Composer) p0;
                    ((Number) p1).intValue();
                    // stateId is forwarded as the callee's changed flags with the low bit forced
                    // on. For example, 4 becomes 5.
                    int iK = RecomposeScopeImplKt.updateChangedFlags(this.stateId | 1);
                    VpnConsoleScreens.renderConsoleButton(title, action, subtitle, this.enabled, composer, iK);
                    break;
                }
            case 2:
                {
                    String title = (String) this.title;
                    String subtitle = (String) this.subtitle;
                    Function0 action = (Function0) this.action;
                    Composer composer = (Composer) p0;
                    ((Number) p1).intValue();
                    app.theme.AppHelpers.emptyState(RecomposeScopeImplKt.updateChangedFlags(this.stateId | 1), action, title, subtitle, composer, this.enabled);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /** Mode 2: the restart of AppHelpers.emptyState (changed, onRetry, error, empty text, loading). */
    public ContentLambda(int stateId, Function0 action, String title, String subtitle, boolean enabled) {
        this.mode = 2;
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.stateId = stateId;
    }

    public ContentLambda(String title, Function0 action, Modifier subtitle, boolean enabled, int stateId) {
        this.mode = 0;
        this.title = title;
        this.action = action;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.stateId = stateId;
    }
}
