/*
 * Suspension state for ResourceResolver.resolve: invokeSuspend saves the result, sets label's sign
 * bit and calls resolve on owner with null and this object.
 */
package loader;

import app.coroutines2.SuspendContinuation;

public final class ResourceResume extends SuspendContinuation {
    public ResourceResolver resolver;
    public IconLoader loader;
    public Object result;
    public int label;
    public final ResourceResolver owner;

    public ResourceResume(ResourceResolver owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.resolve(null, this);
    }
}
