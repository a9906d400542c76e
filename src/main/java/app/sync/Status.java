/*
 * Immutable value holding a provider string, a step string and an optional percent, with equality,
 * hashing and text built from all three fields.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

public final class Status {
    /**
     * percent is the only nullable field; equals, hashCode and toString all accept null, toString
     * printing "percent=null".
     */
    public final Integer percent;
    public final String provider;
    public final String step;

    /**
     * A null provider or step is rejected by Intrinsics.checkNotNullParameter before any field is
     * set.
     */
    public Status(String provider, String step, Integer percent) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(step, "step");
        this.provider = provider;
        this.step = step;
        this.percent = percent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Status)) {
                return false;
            }
            Status status = (Status) obj;
            if (!Intrinsics.areEqual(this.provider, status.provider)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.step, status.step)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.percent, status.percent)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode is the value itself, so percent 40 adds 40 to (provider hash * 31 +
        // step hash) * 31, and a null percent adds 0.
        int hash = ((this.provider.hashCode() * 31) + this.step.hashCode()) * 31;
        Integer num = this.percent;
        return hash + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Status(provider=").append(this.provider).append(", step=").append(this.step).append(", percent=");
        builder.append(this.percent);
        builder.append(")");
        return builder.toString();
    }
}
