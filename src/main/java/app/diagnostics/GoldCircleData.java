/*
 * Value type for one labelled reading with a value, a subtitle and an active flag, compared and
 * hashed over all four fields.
 */
package app.diagnostics;



import kotlin.jvm.internal.Intrinsics;

public final class GoldCircleData {
    public final boolean active;
    public final String label;
    public final String subtitle;
    public final String value;

    public GoldCircleData(String label, String value, String subtitle, boolean active) {
        this.label = label;
        this.value = value;
        this.subtitle = subtitle;
        this.active = active;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoldCircleData)) {
            return false;
        }
        GoldCircleData other = (GoldCircleData) obj;
        // The three strings are compared null-safely with Intrinsics.areEqual, while active is
        // compared directly.
        return Intrinsics.areEqual(this.label, other.label) && Intrinsics.areEqual(this.value, other.value) && Intrinsics.areEqual(this.subtitle, other.subtitle) && this.active == other.active;
    }

    public final int hashCode() {
        // Unlike equals, this dereferences each string, so they must be non-null; the boolean term
        // uses 1231 for true and 1237 for false, the same values Boolean.hashCode returns.
        return (((this.label.hashCode() * 31 + this.value.hashCode()) * 31) + this.subtitle.hashCode()) * 31 + (this.active ? 1231 : 1237);
    }

    public final String toString() {
        return new StringBuilder("GoldCircleData(label=").append(this.label).append(", value=").append(this.value).append(", subtitle=").append(this.subtitle).append(", active=").append(this.active).append(")").toString();
    }
}
