package app.favorite;

import app.checks.Intrinsics;
import app.functions.Action;
import app.home.ui.Unit;

import compose.foundation.CollectContinuation;
import compose.foundation.FullAudit;
import compose.runtime.MutableState;

/**
 * Blocks of NetworkBadgeSemantics moved out unchanged: mode 1 (the (action, state) focus handler) and its
 * constructor. ConnectivityUtils.NetworkStatusBar builds mode 0 only (its focus flag is StateUpdateLambda 16).
 */
public final class NetworkBadgeSemanticsRemoved {
    public NetworkBadgeSemantics(Action onOpenSettings, MutableState state) {
        this.mode = 1;
        this.onOpenSettings = onOpenSettings;
        this.state = state;
    }


    public final Object invoke(Object object) {
        switch(this.mode) {
            default: {
                FullAudit focusState = (FullAudit)object;
                Intrinsics.checkNotNullParameter(focusState, "it");
                // The focus object must also be a CollectContinuation, or the cast throws.
                CollectContinuation continuation = (CollectContinuation)focusState;
                Boolean enabled = continuation.isEnabled();
                this.state.setValue(enabled);
                // Settings open every time this runs while enabled, not only when the value
                // changes.
                if(continuation.isEnabled()) {
                    this.onOpenSettings.run();
                }
                return Unit.UNIT;
            }
        }
    }
}
