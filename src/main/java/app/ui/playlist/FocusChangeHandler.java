/*
 * Turns a Compose focus change into a focus flag in focusState plus an optional log line, with
 * kind choosing one of three behaviours that share the same state holder and screen name. Every
 * kind writes the flag before it logs, so anything observing focusState sees the new value even
 * when nothing is logged. Kind 0 and the default kind read isFocused and log only when focus is
 * gained. Kind 1 reads getHasFocus, which in Compose is also true while a child holds focus, and
 * it logs on every call, whether focus is gained or lost.
 */
package app.ui.playlist;

import android.util.Log;

import java.util.Locale;
import androidx.compose.ui.focus.FocusState;
import kotlin.text.StringsKt;

public final class FocusChangeHandler implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final String screenName;
    public final androidx.compose.runtime.MutableState focusState;

    public FocusChangeHandler(String screenName, androidx.compose.runtime.MutableState focusState, int kind) {
        this.kind = kind;
        this.screenName = screenName;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke(Object eventObj) {
        FocusState event = (FocusState) eventObj;
        switch (this.kind) {

            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "it");
                FocusState stateEvent = event;
                this.focusState.setValue(stateEvent.isFocused());

                // The match ignores case because the third argument is true, so a screen name such
                // as "Pull refresh" also logs; losing focus never logs here.
                if (stateEvent.isFocused() && StringsKt.contains(this.screenName, "Refresh", true)) {
                    Log.i("NOVA-REFRESH", "event=focus");
                }

                return kotlin.Unit.INSTANCE;

            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "it");
                FocusState focusEvent = event;
                this.focusState.setValue(focusEvent.getHasFocus());
                boolean hasFocus = focusEvent.getHasFocus();

                Log.d("NOVA-FOCUS", "screen=" + this.screenName + " hasFocus=" + hasFocus);

                return kotlin.Unit.INSTANCE;

            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "state");
                FocusState state = event;
                this.focusState.setValue(state.isFocused());

                if (state.isFocused()) {
                    // Spaces become underscores and the name is upper-cased with Locale.ROOT, so
                    // the tag does not depend on the device language; for example "Live tv" yields
                    // item=FAVORITE_LIVE_TV.
                    String normalizedName = kotlin.text.StringsKt.replace(this.screenName, ' ', '_', false)
                        .toUpperCase(Locale.ROOT);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(normalizedName, "toUpperCase(...)");
                    Log.i("NOVA-SETTINGS-FOCUS", "area=CONTENT item=FAVORITE_" + normalizedName + " event=focus");
                }

                return kotlin.Unit.INSTANCE;
        }
    }
}
