/*
 * Callback for a network status badge, in one of two modes fixed by the constructor. Mode 0 is a
 * semantics block: it reads a NetworkBadgeState from the State, sets a spoken description from its
 * status and Wi-Fi level, and adds a click accessibility action built around onOpenSettings. Mode
 * 1 is a focus-change callback that writes the focus flag into the MutableState and calls
 * onOpenSettings while focused.
 */
package app.favorite;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.search.SearchSectionAction;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkBadgeSemantics implements Function1 {
    public final int mode;
    public final Function0 onOpenSettings;
    public final State state;

    /**
     * Argument order selects the mode: a State first gives the semantics mode 0.
     */
    public NetworkBadgeSemantics(State state, Function0 onOpenSettings) {
        this.mode = 0;
        this.state = state;
        this.onOpenSettings = onOpenSettings;
    }

    /**
     * A function first and a MutableState second give the focus mode 1; the MutableState cast in
     * invoke depends on this.
     */
    public NetworkBadgeSemantics(Function0 onOpenSettings, MutableState state) {
        this.mode = 1;
        this.onOpenSettings = onOpenSettings;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object) {
        switch(this.mode) {
            case 1: {
                FocusState focusState = (FocusState)object;
                Intrinsics.checkNotNullParameter(focusState, "it");
                FocusState continuation = focusState;
                Boolean enabled = continuation.isFocused();
                ((MutableState)this.state).setValue(enabled);
                // The action runs every time this runs while focused, not only when the value
                // changes.
                if(continuation.isFocused()) {
                    this.onOpenSettings.invoke();
                }
                return Unit.INSTANCE;
            }
            default:
            case 0: {
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver)object;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                // The State must hold a NetworkBadgeState; the cast fails otherwise.
                NetworkBadgeState badgeState = (NetworkBadgeState)this.state.getValue();
                String description;
                // Statuses map by ordinal: 0 connected, 1 not verified, 2 disconnected.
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
                        throw new NoWhenBranchMatchedException();
                    }
                }
                // For example, Wi-Fi at level 2 with status ordinal 0 reads "Wi-Fi signal 2 of 3,
                // Internet connected"; a level of 0 or below adds no prefix.
                if(badgeState.transport == TransportType.WIFI) {
                    int signalLevel = badgeState.signalLevel;
                    if(signalLevel > 0) {
                        description = "Wi-Fi signal " + signalLevel + " of 3, " + description;
                    }
                }
                SemanticsPropertiesKt.setContentDescription(semanticsScope, description);
                SearchSectionAction searchSectionAction = new SearchSectionAction(this.onOpenSettings, 8);
                // The label names the click for accessibility services; its handler is the
                // SearchSectionAction built from onOpenSettings.
                semanticsScope.set(SemanticsActions.INSTANCE.getOnClick(), new AccessibilityAction("Open network settings", searchSectionAction));
                return Unit.INSTANCE;
            }
        }
    }
}
