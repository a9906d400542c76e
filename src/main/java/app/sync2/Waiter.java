/*
 * Describes one pending request: provider id, operation name, foreground flag, a CompletableJob
 * named ready that each instance creates for itself, and a mutable granted flag. equals and
 * hashCode include the job and granted, so equality hinges on the job object, and the hash changes
 * when granted flips.
 */
package app.sync2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class Waiter {
    public final long providerId;
    public final String operation;
    public final boolean foreground;
    public final CompletableJob ready;
    /**
     * The only mutable field; changing it while the waiter is a HashSet element or map key makes
     * later lookups miss it.
     */
    public boolean granted;

    public Waiter(final long providerId, final String operation, final boolean foreground) {
        this.providerId = providerId;
        this.operation = operation;
        this.foreground = foreground;
        // The job has no parent, so completing or cancelling it affects only this waiter.
        final CompletableJob activeJob = JobKt.Job((Job) null);
        // Rejects a null operation; hashCode reads it without a null check.
        Intrinsics.checkNotNullParameter(operation, "operation");
        this.ready = activeJob;
        this.granted = false;
    }

    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Waiter)) {
            return false;
        }
        final Waiter waiter = (Waiter) obj;
        return this.providerId == waiter.providerId && Intrinsics.areEqual(this.operation, waiter.operation) && this.foreground == waiter.foreground && Intrinsics.areEqual(this.ready, waiter.ready) && this.granted == waiter.granted;
    }

    public final int hashCode() {
        final long providerId = this.providerId;
        // 1231 and 1237 are the Boolean.hashCode values for true and false, folded in with the
        // same 31 multiplier.
        return ((this.ready.hashCode() + ((((((int) (providerId ^ providerId >>> 32)) * 31 + this.operation.hashCode()) * 31) + (this.foreground ? 1231 : 1237)) * 31)) * 31) + (this.granted ? 1231 : 1237);
    }

    public final String toString() {
        final long providerId = this.providerId;
        final String operation = this.operation;
        final boolean foreground = this.foreground;
        final CompletableJob ready = this.ready;
        final boolean granted = this.granted;
        final StringBuilder beginWithId = new StringBuilder("Waiter(providerId=").append(providerId).append(", operation=").append(operation);
        beginWithId.append(", foreground=");
        beginWithId.append(foreground);
        beginWithId.append(", ready=");
        beginWithId.append(ready);
        beginWithId.append(", granted=");
        beginWithId.append(granted);
        beginWithId.append(")");
        return beginWithId.toString();
    }
}
