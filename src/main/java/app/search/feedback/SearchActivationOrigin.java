/*
 * Immutable value describing the input behind an activation: an optional token for duplicate
 * suppression, a source label, a key code, an event time and the control focused at that time.
 * equals, hashCode and toString cover all five fields.
 */
package app.search.feedback;

import kotlin.jvm.internal.Intrinsics;

public final class SearchActivationOrigin {
    public final String focusedControl;
    public final long eventTimeMs;
    public final int keyCode;
    public final String source;
    public final String token;

    /**
     * focusedControl must be non-null. token may be null, and a null token is never suppressed as
     * a duplicate in SearchActivationMonitor.begin.
     */
    public SearchActivationOrigin(String token, String source, String focusedControl, int keyCode, long eventTimeMs) {
        Intrinsics.checkNotNullParameter(focusedControl, "focusedControl");
        this.token = token;
        this.source = source;
        this.keyCode = keyCode;
        this.eventTimeMs = eventTimeMs;
        this.focusedControl = focusedControl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchActivationOrigin)) {
            return false;
        }
        SearchActivationOrigin searchActivationOrigin = (SearchActivationOrigin) obj;
        // Token and source may be null, so they are compared null-safely.
        if (!Intrinsics.areEqual(this.token, searchActivationOrigin.token) || !Intrinsics.areEqual(this.source, searchActivationOrigin.source) || this.keyCode != searchActivationOrigin.keyCode || this.eventTimeMs != searchActivationOrigin.eventTimeMs || !Intrinsics.areEqual(this.focusedControl, searchActivationOrigin.focusedControl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.token;
        // This is the usual 31-multiplier hash over token, source, key code, event time and
        // focused control, in that order; a null token or source contributes 0.
        int hash = (((((str == null ? 0 : str.hashCode()) * 31) + (this.source == null ? 0 : this.source.hashCode())) * 31) + this.keyCode) * 31;
        long j = this.eventTimeMs;
        // The long event time is folded to an int by XOR of its upper and lower 32 bits, as
        // Long.hashCode does.
        return this.focusedControl.hashCode() + ((hash + ((int) (j ^ (j >>> 32)))) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchActivationOrigin(token=");
        sb.append(this.token);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", keyCode=");
        sb.append(this.keyCode);
        sb.append(", eventTimeMs=");
        sb.append(this.eventTimeMs);
        sb.append(", focusedControl=");
        sb.append(this.focusedControl);
        sb.append(")");
        return sb.toString();
    }
}
