/*
 * Compose invokes this object as the body of a BoxWithConstraints, passing the scope, the composer
 * and a change mask. It holds eleven values fixed at construction and forwards them, in
 * constructor order, to SourceAnalysisLayout, which draws the diagnosis, the evidence panel, the
 * metric cards and the test controls.
 */
package analysis.ui;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.playback2.NetworkTestLabel;
import app.sourceanalysis.SourceAnalysisResult;
import diagnostics.evidence.EvidenceReport;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The BoxWithConstraints content of SourceAnalysisScreenKt.SourceAnalysisContent: holds the values the
 * content reads and composes SourceAnalysisLayoutKt.SourceAnalysisLayout with them.
 */
public final class ContentLayoutLambda implements Function3 {
    public final boolean reducedMotion;
    public final boolean compact;
    /**
     * Read by the layout as reportShown: while it holds true, the evidence panel is shown at full
     * opacity.
     */
    public final MutableState flagState;
    public final NetworkTestLabel networkTestLabel;
    public final Function0 onCycleLabel;
    public final Function0 onCompare;
    /**
     * A packed colour, turned into a Compose Color through toULong; it colours both the diagnosis
     * text and the panel.
     */
    public final long statusColor;
    public final long timestamp;
    public final EvidenceReport report;
    /**
     * AnalysisRow items: all of them become metric cards, and the ones not NEUTRAL also go to the
     * panel.
     */
    public final List rows;
    public final SourceAnalysisResult result;

    public ContentLayoutLambda(boolean reducedMotion, boolean compact, MutableState flagState, NetworkTestLabel networkTestLabel,
            Function0 onCycleLabel, Function0 onCompare, long statusColor, long timestamp, EvidenceReport report, List rows,
            SourceAnalysisResult result) {
        this.reducedMotion = reducedMotion;
        this.compact = compact;
        this.flagState = flagState;
        this.networkTestLabel = networkTestLabel;
        this.onCycleLabel = onCycleLabel;
        this.onCompare = onCompare;
        this.statusColor = statusColor;
        this.timestamp = timestamp;
        this.report = report;
        this.rows = rows;
        this.result = result;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The incoming change mask is not passed on; both trailing ints are 0.
        SourceAnalysisLayoutKt.SourceAnalysisLayout((BoxWithConstraintsScope) scope, reducedMotion, compact, flagState,
                networkTestLabel, onCycleLabel, onCompare, statusColor, timestamp, report, rows, result, (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
