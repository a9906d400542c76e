/*
 * Sets a shared AtomicBoolean to true when run. Because the set is atomic and visible across
 * threads, any holder of the same instance sees true once run has returned.
 */
package app.tasks;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every kind sets the flag to true; kind only selects the branch.
 */
public final class FlagSetter implements Runnable {
    public final int kind;
    public final AtomicBoolean flag;

    public FlagSetter(AtomicBoolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        AtomicBoolean atomicBoolean = this.flag;
        switch (kind) {
            case 0:
                atomicBoolean.set(true);
                return;
            case 1:
                atomicBoolean.set(true);
                return;
            default:
                atomicBoolean.set(true);
                return;
        }
    }
}
