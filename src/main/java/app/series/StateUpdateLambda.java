/*
 * Adapts one MutableState to many single-argument UI callbacks, with kind choosing what gets
 * written. Layout kinds mark the state true, store whether the node has a positive size, or store
 * the coordinates themselves. Focus kinds store isFocused, or hasFocus for kind 19. Two kinds
 * clean text before storing it, one stores a provider, and kind 15 resets the state and shows a
 * favorites toast. The default kind is a draw callback that reads the state as a
 * SearchFeedbackState and times when a search result first becomes visible.
 */
package app.series;

import com.quavezo.player.data.db.ProviderEntity;
import app.favorite.ToastManager;
import app.favorite.ToastStyle;
import app.search.feedback.SearchActivationMonitor;
import app.search.feedback.SearchFeedbackState;
import app.search.feedback.SearchFeedbackTracker;
import app.search.feedback.UptimeClockFunction;
import java.util.List;
import java.util.Locale;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import app.compat.ComposeUiCompat;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateUpdateLambda implements Function1 {
    public final int kind;
    public final MutableState state;

    /**
     * Kind is the second argument, after the state it writes.
     */
    public StateUpdateLambda(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LayoutCoordinates markState = (LayoutCoordinates) obj;
                Intrinsics.checkNotNullParameter(markState, "it");
                // This class never writes false for these layout kinds, so here the flag can only
                // turn true.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                LayoutCoordinates markState2 = (LayoutCoordinates) obj;
                Intrinsics.checkNotNullParameter(markState2, "it");
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 2:
                LayoutCoordinates markState3 = (LayoutCoordinates) obj;
                Intrinsics.checkNotNullParameter(markState3, "it");
                // For example, a node 1920 wide and 0 high gives a high half of 1920 and a low
                // half of 0, so the state becomes false.
                long size = ComposeUiCompat.getSize(markState3);
                // True only when both packed halves (width and height) are positive.
                this.state.setValue(Boolean.valueOf(((int) (size >> 32)) > 0 && ((int) (4294967295L & size)) > 0));
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter((LayoutCoordinates) obj, "it");
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter((LayoutCoordinates) obj, "it");
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                FocusStateImpl pageResult = (FocusStateImpl) obj;
                Intrinsics.checkNotNullParameter(pageResult, "it");
                // isFocused is true only when this node itself holds focus, not one of its
                // children.
                this.state.setValue(Boolean.valueOf(((FocusState) pageResult).isFocused()));
                return Unit.INSTANCE;
            case 6:
                FocusStateImpl pageResult2 = (FocusStateImpl) obj;
                Intrinsics.checkNotNullParameter(pageResult2, "it");
                this.state.setValue(Boolean.valueOf(((FocusState) pageResult2).isFocused()));
                return Unit.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter((LayoutCoordinates) obj, "it");
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps the case mapping independent of the device language, so a
                // lowercase i always becomes I.
                String upperCase = str.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                StringBuilder sb = new StringBuilder();
                for (int i2 = 0; i2 < upperCase.length(); i2++) {
                    char ch = upperCase.charAt(i2);
                    // Letters and digits from any script pass, plus hyphens. For example, "ab
                    // c-1!" becomes "ABC-1", with the space and the punctuation dropped.
                    if (Character.isLetterOrDigit(ch) || ch == '-') {
                        sb.append(ch);
                    }
                }
                // The limit applies after filtering, so up to 32 kept characters survive however
                // many were removed. An input with no kept characters yields an empty string.
                String limited = StringsKt.take(sb.toString(), 32);
                this.state.setValue(limited);
                return Unit.INSTANCE;
            case 9:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                StringBuilder sb2 = new StringBuilder();
                for (int i3 = 0; i3 < str2.length(); i3++) {
                    char ch2 = str2.charAt(i3);
                    // Only digits pass, so "(555) 123-4567 ext 89" becomes "555123456789", exactly
                    // the 12-character limit. A 13th digit would be cut off.
                    if (Character.isDigit(ch2)) {
                        sb2.append(ch2);
                    }
                }
                String limited2 = StringsKt.take(sb2.toString(), 12);
                this.state.setValue(limited2);
                return Unit.INSTANCE;
            case 10:
                Intrinsics.checkNotNullParameter((LayoutCoordinates) obj, "it");
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                ProviderEntity providerEntity = (ProviderEntity) obj;
                Intrinsics.checkNotNullParameter(providerEntity, "it");
                // Kind 11 stores the ProviderEntity itself after rejecting null.
                this.state.setValue(providerEntity);
                return Unit.INSTANCE;
            case 12:
                Intrinsics.checkNotNullParameter((LayoutCoordinates) obj, "it");
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                Intrinsics.checkNotNullParameter((LayoutCoordinates) obj, "it");
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                FocusStateImpl pageResult3 = (FocusStateImpl) obj;
                Intrinsics.checkNotNullParameter(pageResult3, "it");
                this.state.setValue(Boolean.valueOf(((FocusState) pageResult3).isFocused()));
                return Unit.INSTANCE;
            case 15:
                boolean added = ((Boolean) obj).booleanValue();
                // The state is cleared before the toast, whether or not the add succeeded. True
                // shows "Added to Favorites" with ToastStyle.OK, and false shows "Already in
                // Favorites" without a style argument.
                this.state.setValue(Boolean.FALSE);
                if (added) {
                    ToastManager.show$default(ToastManager.INSTANCE, "Added to Favorites", ToastStyle.OK, 4);
                } else {
                    ToastManager.show$default(ToastManager.INSTANCE, "Already in Favorites", null, 6);
                }
                return Unit.INSTANCE;
            case 16:
                FocusStateImpl pageResult4 = (FocusStateImpl) obj;
                Intrinsics.checkNotNullParameter(pageResult4, "it");
                this.state.setValue(Boolean.valueOf(((FocusState) pageResult4).isFocused()));
                return Unit.INSTANCE;
            case 17:
                // Kinds 17, 18 and 25 store the coordinates object itself. Unlike the other layout
                // kinds, they run no null check on it.
                this.state.setValue((LayoutCoordinates) obj);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue((LayoutCoordinates) obj);
                return Unit.INSTANCE;
            case 19:
                FocusStateImpl pageResult5 = (FocusStateImpl) obj;
                Intrinsics.checkNotNullParameter(pageResult5, "it");
                // hasFocus is true when this node or any descendant holds focus, unlike isFocused
                // in the other focus kinds.
                this.state.setValue(((FocusState) pageResult5).getHasFocus());
                return Unit.INSTANCE;
            case 20:
                Intrinsics.checkNotNullParameter((LayoutCoordinates) obj, "it");
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                FocusStateImpl pageResult6 = (FocusStateImpl) obj;
                Intrinsics.checkNotNullParameter(pageResult6, "it");
                this.state.setValue(Boolean.valueOf(((FocusState) pageResult6).isFocused()));
                return Unit.INSTANCE;
            case 22:
                FocusStateImpl pageResult7 = (FocusStateImpl) obj;
                Intrinsics.checkNotNullParameter(pageResult7, "it");
                this.state.setValue(Boolean.valueOf(((FocusState) pageResult7).isFocused()));
                return Unit.INSTANCE;
            case 23:
                FocusStateImpl pageResult8 = (FocusStateImpl) obj;
                Intrinsics.checkNotNullParameter(pageResult8, "it");
                this.state.setValue(Boolean.valueOf(((FocusState) pageResult8).isFocused()));
                return Unit.INSTANCE;
            case 24:
                FocusStateImpl pageResult9 = (FocusStateImpl) obj;
                Intrinsics.checkNotNullParameter(pageResult9, "it");
                this.state.setValue(Boolean.valueOf(((FocusState) pageResult9).isFocused()));
                return Unit.INSTANCE;
            case 25:
                this.state.setValue((LayoutCoordinates) obj);
                return Unit.INSTANCE;
            case 26:
                FocusStateImpl pageResult10 = (FocusStateImpl) obj;
                Intrinsics.checkNotNullParameter(pageResult10, "it");
                this.state.setValue(Boolean.valueOf(((FocusState) pageResult10).isFocused()));
                return Unit.INSTANCE;
            case 27:
                FocusStateImpl pageResult11 = (FocusStateImpl) obj;
                Intrinsics.checkNotNullParameter(pageResult11, "it");
                this.state.setValue(Boolean.valueOf(((FocusState) pageResult11).isFocused()));
                return Unit.INSTANCE;
            case 28:
                FocusStateImpl pageResult12 = (FocusStateImpl) obj;
                Intrinsics.checkNotNullParameter(pageResult12, "it");
                this.state.setValue(Boolean.valueOf(((FocusState) pageResult12).isFocused()));
                return Unit.INSTANCE;
            default:
                ContentDrawScope drawScope = (ContentDrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithContent");
                // The content is drawn first, so the visibility timing follows the draw call for
                // this frame.
                drawScope.drawContent();
                // The state holds the feedback of the result being drawn. Its activation id must
                // equal the tracker's current one, so a result left over from an earlier search
                // records no time.
                long activationId = ((SearchFeedbackState) this.state.getValue()).activationId;
                SearchFeedbackTracker tracker = SearchActivationMonitor.tracker;
                SearchFeedbackState current = tracker.feedbackState;
                // Records the first draw of the active search result as its visibility time.
                if (activationId == current.activationId && current.zVisible && tracker.visibleAt == null) {
                    UptimeClockFunction clock = UptimeClockFunction.uptimeClock;
                    // visibleAt is set before logging, so the null check lets only the first
                    // qualifying draw log z-visible.
                    tracker.visibleAt = (Long) clock.invoke();
                    // The clock is read a second time for the elapsed value, and a negative
                    // difference is clamped to zero. Activation at 1000 with a reading of 1250
                    // gives "250", and a reading of 900 gives "0".
                    long elapsed = ((Number) clock.invoke()).longValue() - tracker.activationTimeMs;
                    String visibleMs = String.valueOf(elapsed < 0L ? 0L : elapsed);
                    tracker.logEvent("z-visible",
                            MapsKt.mapOf(new Pair("keyToVisibleMs", visibleMs),
                            new Pair("visibilityStage", "compose-draw")));
                }
                // afterDraw runs on every draw, whether or not a time was recorded.
                SearchActivationMonitor.afterDraw();
                return Unit.INSTANCE;
        }
    }
}
