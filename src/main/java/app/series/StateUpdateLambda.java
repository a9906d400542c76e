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
public final class StateUpdateLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public StateUpdateLambda(androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.compose.ui.layout.LayoutCoordinates markState = (androidx.compose.ui.layout.LayoutCoordinates) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(markState, "it");
                int i = SeriesScreenKt.initialIndex;
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.ui.layout.LayoutCoordinates markState2 = (androidx.compose.ui.layout.LayoutCoordinates) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(markState2, "it");
                SeriesScreenKt.setFilterVisible(this.state, true);
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.ui.layout.LayoutCoordinates markState3 = (androidx.compose.ui.layout.LayoutCoordinates) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(markState3, "it");
                long size = markState3.O();
                // True only when both packed halves (width and height) are positive.
                this.state.setValue(Boolean.valueOf(((int) (size >> 32)) > 0 && ((int) (4294967295L & size)) > 0));
                return kotlin.Unit.INSTANCE;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.ui.layout.LayoutCoordinates) obj, "it");
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.ui.layout.LayoutCoordinates) obj, "it");
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 5:
                androidx.compose.ui.focus.FocusStateImpl pageResult = (androidx.compose.ui.focus.FocusStateImpl) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageResult, "it");
                LogFormat.applyState((androidx.compose.ui.focus.FocusState) pageResult, this.state);
                return kotlin.Unit.INSTANCE;
            case 6:
                androidx.compose.ui.focus.FocusStateImpl pageResult2 = (androidx.compose.ui.focus.FocusStateImpl) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageResult2, "it");
                LogFormat.applyState((androidx.compose.ui.focus.FocusState) pageResult2, this.state);
                return kotlin.Unit.INSTANCE;
            case 7:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.ui.layout.LayoutCoordinates) obj, "it");
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 8:
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                // Locale.ROOT keeps upper-casing the same on every device locale, so a Turkish
                // locale cannot turn i into a dotted capital.
                Locale locale = Locale.ROOT;
                String upperCase = str.toUpperCase(locale);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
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
                return kotlin.Unit.INSTANCE;
            case 9:
                String str2 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "it");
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
                return kotlin.Unit.INSTANCE;
            case 10:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.ui.layout.LayoutCoordinates) obj, "it");
                List list3 = AccountSettings.languages;
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 11:
                ProviderEntity providerEntity = (ProviderEntity) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(providerEntity, "it");
                List list4 = AccountSettings.languages;
                this.state.setValue(providerEntity);
                return kotlin.Unit.INSTANCE;
            case 12:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.ui.layout.LayoutCoordinates) obj, "it");
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 13:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.ui.layout.LayoutCoordinates) obj, "it");
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 14:
                androidx.compose.ui.focus.FocusStateImpl pageResult3 = (androidx.compose.ui.focus.FocusStateImpl) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageResult3, "it");
                LogFormat.applyState((androidx.compose.ui.focus.FocusState) pageResult3, this.state);
                return kotlin.Unit.INSTANCE;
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
                return kotlin.Unit.INSTANCE;
            case 16:
                androidx.compose.ui.focus.FocusStateImpl pageResult4 = (androidx.compose.ui.focus.FocusStateImpl) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageResult4, "it");
                LogFormat.applyState((androidx.compose.ui.focus.FocusState) pageResult4, this.state);
                return kotlin.Unit.INSTANCE;
            case 17:
                this.state.setValue((androidx.compose.ui.layout.LayoutCoordinates) obj);
                return kotlin.Unit.INSTANCE;
            case 18:
                this.state.setValue((androidx.compose.ui.layout.LayoutCoordinates) obj);
                return kotlin.Unit.INSTANCE;
            case 19:
                androidx.compose.ui.focus.FocusStateImpl pageResult5 = (androidx.compose.ui.focus.FocusStateImpl) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageResult5, "it");
                // This kind stores the result's value directly instead of going through
                // LogFormat.applyState like the other page-result kinds.
                this.state.setValue(((androidx.compose.ui.focus.FocusState) pageResult5).a());
                return kotlin.Unit.INSTANCE;
            case 20:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.ui.layout.LayoutCoordinates) obj, "it");
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 21:
                androidx.compose.ui.focus.FocusStateImpl pageResult6 = (androidx.compose.ui.focus.FocusStateImpl) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageResult6, "it");
                LogFormat.applyState((androidx.compose.ui.focus.FocusState) pageResult6, this.state);
                return kotlin.Unit.INSTANCE;
            case 22:
                androidx.compose.ui.focus.FocusStateImpl pageResult7 = (androidx.compose.ui.focus.FocusStateImpl) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageResult7, "it");
                LogFormat.applyState((androidx.compose.ui.focus.FocusState) pageResult7, this.state);
                return kotlin.Unit.INSTANCE;
            case 23:
                androidx.compose.ui.focus.FocusStateImpl pageResult8 = (androidx.compose.ui.focus.FocusStateImpl) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageResult8, "it");
                LogFormat.applyState((androidx.compose.ui.focus.FocusState) pageResult8, this.state);
                return kotlin.Unit.INSTANCE;
            case 24:
                androidx.compose.ui.focus.FocusStateImpl pageResult9 = (androidx.compose.ui.focus.FocusStateImpl) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageResult9, "it");
                LogFormat.applyState((androidx.compose.ui.focus.FocusState) pageResult9, this.state);
                return kotlin.Unit.INSTANCE;
            case 25:
                this.state.setValue((androidx.compose.ui.layout.LayoutCoordinates) obj);
                return kotlin.Unit.INSTANCE;
            case 26:
                androidx.compose.ui.focus.FocusStateImpl pageResult10 = (androidx.compose.ui.focus.FocusStateImpl) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageResult10, "it");
                LogFormat.applyState((androidx.compose.ui.focus.FocusState) pageResult10, this.state);
                return kotlin.Unit.INSTANCE;
            case 27:
                androidx.compose.ui.focus.FocusStateImpl pageResult11 = (androidx.compose.ui.focus.FocusStateImpl) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageResult11, "it");
                LogFormat.applyState((androidx.compose.ui.focus.FocusState) pageResult11, this.state);
                return kotlin.Unit.INSTANCE;
            case 28:
                androidx.compose.ui.focus.FocusStateImpl pageResult12 = (androidx.compose.ui.focus.FocusStateImpl) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageResult12, "it");
                LogFormat.applyState((androidx.compose.ui.focus.FocusState) pageResult12, this.state);
                return kotlin.Unit.INSTANCE;
            default:
                l2.m0_2 drawScope = (l2.m0_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithContent");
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
                            kotlin.collections.MapsKt.mapOf(new kotlin.Pair("keyToVisibleMs", visibleMs),
                            new kotlin.Pair("visibilityStage", "compose-draw")));
                }
                // Runs after every draw, whether or not a visibility event was recorded.
                SearchActivationMonitor.afterDraw();
                return kotlin.Unit.INSTANCE;
        }
    }
}
