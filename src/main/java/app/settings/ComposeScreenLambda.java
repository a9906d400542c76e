package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.playlist.UserPrefs;

import com.quavezo.player.feature.settings.SettingsViewModel;

/**
 * Lambda with two shapes chosen by kind. Kind 0 forwards the captured arguments to
 * AccountSettings.subtitleSettings (its restart). Kind 1, a box-layout node holding a captured
 * content and slot, is in the listed ComposeScreenLambdaRemoved.java. The action field is shared by both shapes.
 */
public final class ComposeScreenLambda implements Function2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function0 action;
    public final Object fourth;

    /**
     * Builds the account-screen shape, which is kind 0.
     */
    public ComposeScreenLambda(NodeCandidate state, UserPrefs filter, SettingsViewModel settingsModel, Function0 onDismiss, Function0 onConfirm, int kind) {
        this.kind = 0;
        first = state;
        second = filter;
        third = settingsModel;
        action = onDismiss;
        fourth = onConfirm;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                NodeCandidate nodeCandidate = (NodeCandidate) first;
                UserPrefs userPrefs = (UserPrefs) second;
                SettingsViewModel settingsViewModel = (SettingsViewModel) third;
                Function0 onConfirm = (Function0) fourth;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // Flags for the callee come from updateChangedFlags on a fixed constant. The value of p1
                // is not used.
                int flags = RecomposeScopeImplKt.updateChangedFlags(0x6c01);
                AccountSettings.subtitleSettings(nodeCandidate, userPrefs, settingsViewModel, action, onConfirm, composer, flags);
                return unit;
            }
            default:
                // Kind 1 (a box of the captured content and slot) moved out to ComposeScreenLambdaRemoved.java.
                throw new IllegalStateException("ComposeScreenLambda kind " + kind);
        }
    }
}
