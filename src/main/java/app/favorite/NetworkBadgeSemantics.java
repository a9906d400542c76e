package app.favorite;

import app.checks.Intrinsics;
import app.functions.Action;
import app.functions.Function1;
import app.home.ui.Unit;
import app.search.SearchSectionAction;
import app.startup.StartupException;

import compose.foundation.CollectContinuation;
import compose.foundation.FullAudit;
import compose.runtime.MutableState;
import compose.semantics.AccessibilityAction;
import compose.semantics.SemanticsActions;
import compose.semantics.SemanticsProperties;
import compose.semantics.SemanticsScope;

public final class NetworkBadgeSemantics implements Function1 {
    public final int mode;
    public final Action onOpenSettings;
    public final MutableState state;

    /**
     * The argument order picks the mode: (action, state) builds the focus handler, and (state,
     * action) builds the semantics block.
     */
    public NetworkBadgeSemantics(Action onOpenSettings, MutableState state) {
        this.mode = 1;
        this.onOpenSettings = onOpenSettings;
        this.state = state;
    }

    public NetworkBadgeSemantics(MutableState state, Action onOpenSettings) {
        this.mode = 0;
        this.state = state;
        this.onOpenSettings = onOpenSettings;
    }

    @Override
    public final Object invoke(Object object) {
        switch(this.mode) {
            case 0: {
                SemanticsScope semanticsScope = (SemanticsScope)object;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                NetworkBadgeState badgeState = (NetworkBadgeState)this.state.getValue();
                String description;
                // Ordinals 0, 1 and 2 map to connected, not verified and disconnected; any other
                // ordinal throws.
                switch(badgeState.status.ordinal()) {
                    case 0: {
                        description = "Internet connected";
                        break;
                    }
                    case 1: {
                        description = "Internet not verified";
                        break;
                    }
                    case 2: {
                        description = "Internet disconnected";
                        break;
                    }
                    default: {
                        throw new StartupException(0);
                    }
                }
                if(badgeState.transport == TransportType.WIFI) {
                    int signalLevel = badgeState.signalLevel;
                    // Level 0 adds nothing. Level 2 gives "Wi-Fi signal 2 of 3, Internet
                    // connected".
                    if(signalLevel > 0) {
                        description = "Wi-Fi signal " + signalLevel + " of 3, " + description;
                    }
                }
                SemanticsProperties.setContentDescription(semanticsScope, description);
                SearchSectionAction searchSectionAction = new SearchSectionAction(this.onOpenSettings, 8);
                // Screen readers get a labelled click action that wraps onOpenSettings.
                semanticsScope.set(SemanticsActions.onClick, new AccessibilityAction("Open network settings", searchSectionAction));
                return Unit.UNIT;
            }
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
