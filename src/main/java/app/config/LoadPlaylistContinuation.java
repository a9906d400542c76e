/*
 * Resume frame for DeviceConfigRepository.resolveDnsSettings. It saves the playlist, token, resume
 * value and step label across a suspension, and on resume calls that method again with null as the
 * first argument and itself as the continuation.
 */
package app.config;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadPlaylistContinuation extends ContinuationImpl {
    public ServerRepository playlist;
    public String token;
    /**
     * Holds the value or failure that the resume delivered, for the owner to read.
     */
    public Object result;
    /**
     * Step number inside the owner's state machine; the sign bit is also set on resume.
     */
    public int label;
    public final DeviceConfigRepository owner;

    public LoadPlaylistContinuation(DeviceConfigRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the owner's state machine that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return owner.resolveDnsSettings(null, this);
    }
}
