/*
 * Pairs a priority holder with the coroutine running a request, as a value object whose equality,
 * hash and text come from both fields. Equality compares the priority and the job with their own
 * equals, and a null in either field makes equals or hashCode throw NullPointerException.
 */
package app.metadata;

import app.sync2.ActiveStateHolder;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public final class ActiveRequest {
    public final ActiveStateHolder priority;
    public final Job result;

    /**
     * The result must be a Job; any other Deferred fails this cast with ClassCastException.
     */
    public ActiveRequest(final ActiveStateHolder priority, Deferred result) {
        this.priority = priority;
        // Deferred is a subtype of Job, so the stored reference is the same object seen through
        // the Job type.
        this.result = (Job) result;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof ActiveRequest) {
                final ActiveRequest that = (ActiveRequest) other;
                if (this.priority.equals(that.priority) && this.result.equals(that.result)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the priority's hash plus the job's hash.
        final int priorityHash = this.priority.hashCode() * 31;
        return priorityHash + this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "ActiveRequest(priority=" + this.priority + ", result=" + this.result + ')';
    }
}
