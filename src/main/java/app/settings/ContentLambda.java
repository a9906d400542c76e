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
 * Only mode 0 is built here; modes 1, 2 and 3 (no caller builds them) are in ContentLambdaRemoved.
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
        }
        return Unit.INSTANCE;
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
