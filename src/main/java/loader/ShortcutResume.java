/*
 * Suspension state for IconLoader.loadShortcut: invokeSuspend saves the result, sets label's sign
 * bit and calls loadShortcut on owner with null and this object.
 */
package loader;

import app.coroutines2.SuspendContinuation;

public final class ShortcutResume extends SuspendContinuation {
    public IconLoader loader;
    public ResourceResolver resolver;
    public Object result;
    public int label;
    public final IconLoader owner;

    public ShortcutResume(IconLoader owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.loadShortcut(null, this);
    }
}
