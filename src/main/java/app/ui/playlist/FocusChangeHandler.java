package app.ui.playlist;

import android.util.Log;

import java.util.Locale;

/**
 * kind selects which focus property is stored and which log line is written.
 */
public final class FocusChangeHandler implements fa.c_2 {

    public final int kind;
    public final String screenName;
    public final x0.a1_2 focusState;

    public FocusChangeHandler(String screenName, x0.a1_2 focusState, int kind) {
        this.kind = kind;
        this.screenName = screenName;
        this.focusState = focusState;
    }

    @Override
    public final Object h(Object eventObj) {
        q1.d0_2 event = (q1.d0_2) eventObj;
        switch (this.kind) {

            case 0:
                ga.m_2.f(event, "it");
                q1.e0_2 stateEvent = (q1.e0_2) event;
                // Kinds 0 and 2 store b(), while kind 1 stores a(). Kind 0 logs only on true b()
                // and when the name matches "Refresh" with the flag set to true.
                this.focusState.setValue(stateEvent.b());

                if (stateEvent.b() && oa.s_2.b0(this.screenName, "Refresh", true)) {
                    Log.i("NOVA-REFRESH", "event=focus");
                }

                return s9.g0_2.a;

            case 1:
                ga.m_2.f(event, "it");
                q1.e0_2 focusEvent = (q1.e0_2) event;
                this.focusState.setValue(focusEvent.a());
                boolean hasFocus = focusEvent.a();

                Log.d("NOVA-FOCUS", "screen=" + this.screenName + " hasFocus=" + hasFocus);

                return s9.g0_2.a;

            default:
                ga.m_2.f(event, "state");
                q1.e0_2 state = (q1.e0_2) event;
                this.focusState.setValue(state.b());

                if (state.b()) {
                    // Uppercasing with Locale.ROOT keeps the tag the same whatever the device
                    // locale is.
                    String normalizedName = oa.z_2.T(this.screenName, ' ', '_')
                        .toUpperCase(Locale.ROOT);
                    ga.m_2.e(normalizedName, "toUpperCase(...)");
                    Log.i("NOVA-SETTINGS-FOCUS", "area=CONTENT item=FAVORITE_" + normalizedName + " event=focus");
                }

                return s9.g0_2.a;
        }
    }
}
