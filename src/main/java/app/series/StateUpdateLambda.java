package app.series;

import com.quavezo.player.data.db.ProviderEntity;
import common.LogFormat;
import app.favorite.ToastManager;
import favorite.ToastType;
import app.search.feedback.SearchActivationMonitor;
import app.search.feedback.SearchFeedbackState;
import app.search.feedback.SearchFeedbackTracker;
import app.search.feedback.UptimeClockFunction;
import java.util.List;
import java.util.Locale;
import app.settings.AccountSettings;

/**
 * Each instance runs one fixed branch picked by kind, writing its result into the shared state.
 * Any kind above 28 takes the draw branch.
 */
public final class StateUpdateLambda implements fa.c_2 {
    public final int kind;
    public final x0.a1_2 state;

    public StateUpdateLambda(x0.a1_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0:
                j2.a0_2 markState = (j2.a0_2) obj;
                ga.m_2.f(markState, "it");
                int i = SeriesScreenKt.initialIndex;
                this.state.setValue(Boolean.TRUE);
                return s9.g0_2.a;
            case 1:
                j2.a0_2 markState2 = (j2.a0_2) obj;
                ga.m_2.f(markState2, "it");
                SeriesScreenKt.setFilterVisible(this.state, true);
                return s9.g0_2.a;
            case 2:
                j2.a0_2 markState3 = (j2.a0_2) obj;
                ga.m_2.f(markState3, "it");
                long size = markState3.O();
                // True only when both packed halves (width and height) are positive.
                this.state.setValue(Boolean.valueOf(((int) (size >> 32)) > 0 && ((int) (4294967295L & size)) > 0));
                return s9.g0_2.a;
            case 3:
                ga.m_2.f((j2.a0_2) obj, "it");
                this.state.setValue(Boolean.TRUE);
                return s9.g0_2.a;
            case 4:
                ga.m_2.f((j2.a0_2) obj, "it");
                this.state.setValue(Boolean.TRUE);
                return s9.g0_2.a;
            case 5:
                q1.d0_2 pageResult = (q1.d0_2) obj;
                ga.m_2.f(pageResult, "it");
                LogFormat.applyState((q1.e0_2) pageResult, this.state);
                return s9.g0_2.a;
            case 6:
                q1.d0_2 pageResult2 = (q1.d0_2) obj;
                ga.m_2.f(pageResult2, "it");
                LogFormat.applyState((q1.e0_2) pageResult2, this.state);
                return s9.g0_2.a;
            case 7:
                ga.m_2.f((j2.a0_2) obj, "it");
                this.state.setValue(Boolean.TRUE);
                return s9.g0_2.a;
            case 8:
                String str = (String) obj;
                ga.m_2.f(str, "it");
                // Locale.ROOT keeps upper-casing the same on every device locale, so a Turkish
                // locale cannot turn i into a dotted capital.
                Locale locale = Locale.ROOT;
                String upperCase = str.toUpperCase(locale);
                ga.m_2.e(upperCase, "toUpperCase(...)");
                StringBuilder sb = new StringBuilder();
                for (int i2 = 0; i2 < upperCase.length(); i2++) {
                    char ch = upperCase.charAt(i2);
                    // Only letters, digits and hyphens survive. Example: "ab-c 1!" becomes
                    // "AB-C1". The limit of 32 is applied after filtering, so dropped characters
                    // do not count toward it.
                    if (Character.isLetterOrDigit(ch) || ch == '-') {
                        sb.append(ch);
                    }
                }
                String limited = oa.s_2.I0(32, sb.toString());
                List list = AccountSettings.languages;
                this.state.setValue(limited);
                return s9.g0_2.a;
            case 9:
                String str2 = (String) obj;
                ga.m_2.f(str2, "it");
                StringBuilder sb2 = new StringBuilder();
                for (int i3 = 0; i3 < str2.length(); i3++) {
                    char ch2 = str2.charAt(i3);
                    // Character.isDigit also accepts non-ASCII digits, not only 0-9. Example: "12
                    // 34-5" becomes "12345" before the limit of 12 is applied.
                    if (Character.isDigit(ch2)) {
                        sb2.append(ch2);
                    }
                }
                String limited2 = oa.s_2.I0(12, sb2.toString());
                List list2 = AccountSettings.languages;
                this.state.setValue(limited2);
                return s9.g0_2.a;
            case 10:
                ga.m_2.f((j2.a0_2) obj, "it");
                List list3 = AccountSettings.languages;
                this.state.setValue(Boolean.TRUE);
                return s9.g0_2.a;
            case 11:
                ProviderEntity providerEntity = (ProviderEntity) obj;
                ga.m_2.f(providerEntity, "it");
                List list4 = AccountSettings.languages;
                this.state.setValue(providerEntity);
                return s9.g0_2.a;
            case 12:
                ga.m_2.f((j2.a0_2) obj, "it");
                this.state.setValue(Boolean.TRUE);
                return s9.g0_2.a;
            case 13:
                ga.m_2.f((j2.a0_2) obj, "it");
                this.state.setValue(Boolean.TRUE);
                return s9.g0_2.a;
            case 14:
                q1.d0_2 pageResult3 = (q1.d0_2) obj;
                ga.m_2.f(pageResult3, "it");
                LogFormat.applyState((q1.e0_2) pageResult3, this.state);
                return s9.g0_2.a;
            case 15:
                boolean added = ((Boolean) obj).booleanValue();
                // The state is reset to false before either toast, whatever the result.
                this.state.setValue(Boolean.FALSE);
                if (added) {
                    // true means the item was newly added. false means it was already a favorite
                    // and shows a different message.
                    ToastManager.show$default(ToastManager.INSTANCE, "Added to Favorites", ToastType.OK, 4);
                } else {
                    ToastManager.show$default(ToastManager.INSTANCE, "Already in Favorites", null, 6);
                }
                return s9.g0_2.a;
            case 16:
                q1.d0_2 pageResult4 = (q1.d0_2) obj;
                ga.m_2.f(pageResult4, "it");
                LogFormat.applyState((q1.e0_2) pageResult4, this.state);
                return s9.g0_2.a;
            case 17:
                this.state.setValue((j2.a0_2) obj);
                return s9.g0_2.a;
            case 18:
                this.state.setValue((j2.a0_2) obj);
                return s9.g0_2.a;
            case 19:
                q1.d0_2 pageResult5 = (q1.d0_2) obj;
                ga.m_2.f(pageResult5, "it");
                // This kind stores the result's value directly instead of going through
                // LogFormat.applyState like the other page-result kinds.
                this.state.setValue(((q1.e0_2) pageResult5).a());
                return s9.g0_2.a;
            case 20:
                ga.m_2.f((j2.a0_2) obj, "it");
                this.state.setValue(Boolean.TRUE);
                return s9.g0_2.a;
            case 21:
                q1.d0_2 pageResult6 = (q1.d0_2) obj;
                ga.m_2.f(pageResult6, "it");
                LogFormat.applyState((q1.e0_2) pageResult6, this.state);
                return s9.g0_2.a;
            case 22:
                q1.d0_2 pageResult7 = (q1.d0_2) obj;
                ga.m_2.f(pageResult7, "it");
                LogFormat.applyState((q1.e0_2) pageResult7, this.state);
                return s9.g0_2.a;
            case 23:
                q1.d0_2 pageResult8 = (q1.d0_2) obj;
                ga.m_2.f(pageResult8, "it");
                LogFormat.applyState((q1.e0_2) pageResult8, this.state);
                return s9.g0_2.a;
            case 24:
                q1.d0_2 pageResult9 = (q1.d0_2) obj;
                ga.m_2.f(pageResult9, "it");
                LogFormat.applyState((q1.e0_2) pageResult9, this.state);
                return s9.g0_2.a;
            case 25:
                this.state.setValue((j2.a0_2) obj);
                return s9.g0_2.a;
            case 26:
                q1.d0_2 pageResult10 = (q1.d0_2) obj;
                ga.m_2.f(pageResult10, "it");
                LogFormat.applyState((q1.e0_2) pageResult10, this.state);
                return s9.g0_2.a;
            case 27:
                q1.d0_2 pageResult11 = (q1.d0_2) obj;
                ga.m_2.f(pageResult11, "it");
                LogFormat.applyState((q1.e0_2) pageResult11, this.state);
                return s9.g0_2.a;
            case 28:
                q1.d0_2 pageResult12 = (q1.d0_2) obj;
                ga.m_2.f(pageResult12, "it");
                LogFormat.applyState((q1.e0_2) pageResult12, this.state);
                return s9.g0_2.a;
            default:
                l2.m0_2 drawScope = (l2.m0_2) obj;
                ga.m_2.f(drawScope, "$this$drawWithContent");
                drawScope.a();
                s9.r_2 lazyState = SearchActivationMonitor.lazyState;
                // The state holds the activation this draw belongs to. Only the tracker's current,
                // still-active activation may record visibility.
                long activationId = ((SearchFeedbackState) this.state.getValue()).activationId;
                SearchFeedbackTracker tracker = SearchActivationMonitor.tracker;
                SearchFeedbackState current = tracker.current;
                // Records the first draw of the active search result as its visibility time.
                if (activationId == current.activationId && current.active && tracker.visibleAt == null) {
                    UptimeClockFunction clock = UptimeClockFunction.INSTANCE;
                    // The clock is read twice, so the stored visibleAt and the reported elapsed
                    // time come from separate readings.
                    tracker.visibleAt = (Long) clock.a();
                    long elapsed = ((Number) clock.a()).longValue() - tracker.activation.startMs;
                    // A negative elapsed time is reported as 0. Example: start 1000 and now 990
                    // gives "0".
                    String visibleMs = String.valueOf(elapsed < 0L ? 0L : elapsed);
                    tracker.recordEvent("z-visible",
                            t9.h0_2.u(new s9.k_2("keyToVisibleMs", visibleMs),
                            new s9.k_2("visibilityStage", "compose-draw")));
                }
                // Runs after every draw, whether or not a visibility event was recorded.
                SearchActivationMonitor.afterDraw();
                return s9.g0_2.a;
        }
    }
}
