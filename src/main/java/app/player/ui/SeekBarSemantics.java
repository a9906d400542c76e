/*
 * Builds the accessibility semantics of the seek bar. It sets a fixed content description,
 * progress information placing position within 0 to 1, and a set-progress action. The action wraps
 * a CoroutineAction built from the playback capabilities and the two bound states, and it is the
 * path by which accessibility services ask for a new position.
 */
package app.player.ui;

import app.parental.CoroutineAction;
import app.playback2.PlaybackCapabilities;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SeekBarSemantics implements Function1 {
    public final float position;
    public final PlaybackCapabilities seekState;
    public final MutableState startBound;
    public final MutableState endBound;


    public SeekBarSemantics(float position, PlaybackCapabilities seekState, MutableState startBound, MutableState endBound) {
        this.position = position;
        this.seekState = seekState;
        this.startBound = startBound;
        this.endBound = endBound;
    }

    @Override
    public final Object invoke(Object o) {
        SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) o;
        Intrinsics.checkNotNullParameter(scope, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(scope, "Playback position");
        float value = position;
        Object rangeInfoCompanion = ProgressBarRangeInfo.Companion;
        // A step count of 0 marks the range as continuous. position is expected to lie within 0 to
        // 1, because that is the declared range.
        ProgressBarRangeInfo rangeInfo = new ProgressBarRangeInfo(value, RangesKt.rangeTo(0f, 1f), 0);
        SemanticsPropertyKey rangeKey = SemanticsProperties.INSTANCE.getProgressBarRangeInfo();
        scope.set(rangeKey, rangeInfo);
        PlaybackCapabilities capabilities = seekState;
        MutableState start = startBound;
        MutableState end = endBound;
        // The MutableState objects themselves are passed, not values read from them at this point.
        CoroutineAction action = new CoroutineAction(capabilities, start, end, 2);
        // The null label leaves the action without a custom name.
        scope.set(SemanticsActions.INSTANCE.getSetProgress(), new AccessibilityAction(null, action));
        return Unit.INSTANCE;
    }
}
