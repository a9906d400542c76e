package app.parental;

import java.util.List;

public final class PinCheckContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public kotlinx.coroutines.flow.FlowCollector folder;

    public List folders;

    public final PreflightResult owner;

    public PinCheckContinuation(PreflightResult owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Stores the resumed value, sets label's top bit and re-enters owner.o with this object as
        // its continuation.
        this.label |= 1 << 31;

        return this.owner.o(null, this);
    }
}
