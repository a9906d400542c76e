/*
 * Shares one static state flow that starts at null: defaultScope is the writable side and
 * defaultChannel a read-only view of the same value.
 */
package app.sourceanalysis;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class SourceAnalysisChannels {
    public static final MutableStateFlow defaultScope = StateFlowKt.MutableStateFlow(null);
    public static final StateFlow defaultChannel = FlowKt.asStateFlow(defaultScope);
}
