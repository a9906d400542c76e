package app.favorite;

import app.vpn.ConnectionPhase;
import app.vpn.UiState;

/**
 * Blocks of WifiSignalIcon moved out unchanged: mode 1 (a connected VPN UiState copy with a value and colour)
 * and its constructor; nothing in the tree builds it. The network badge uses mode 0 (the Wi-Fi drawing).
 */
public final class WifiSignalIconRemoved {
    public WifiSignalIcon(long color, Long value) {
        this.mode = 1;
        this.color = color;
        this.state = value;
    }

    public final Object invoke(Object object) {
        switch(this.mode) {
            default: {
                Long value = (Long)this.state;
                UiState uiState = (UiState)object;
                // Only CONNECTED states are copied; any other phase is returned unchanged.
                if(uiState.phase == ConnectionPhase.CONNECTED) {
                    String message = uiState.message;
                    // copy$default's mask picks which arguments keep uiState's current values.
                    // Value, color and message are supplied here.
                    return UiState.copy$default(uiState, null, false, null, null, null, null, false, value, null, false, null, false, this.color, 0, message, false, null, null, 0, 1011583);
                }
                return uiState;
            }
        }
    }
}
