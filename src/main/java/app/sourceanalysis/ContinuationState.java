/*
 * Holds the state of one suspended ProviderReporter.runSuspend call in public fields. When it
 * resumes, invokeSuspend stores the value and calls runSuspend again with this object.
 */
package app.sourceanalysis;

import app.playback2.FolderContinuation;

import app.home.ui.Pair;

import app.coroutines2.SuspendContinuation;

public final class ContinuationState extends SuspendContinuation {
    public String route;
    public FolderContinuation channel;
    public Pair scope;
    public String sourceHost;
    public SourceAnalysisTarget target;
    public ProviderReporter caller;
    public Object result;
    public int resumeFlags;
    public final ProviderReporter owner;

    public ContinuationState(ProviderReporter owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.result = resultValue;
        // Sets the sign bit and keeps the lower bits, then re-enters owner with null arguments and
        // this object.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.runSuspend(null, null, this);
    }
}
