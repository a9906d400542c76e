/*
 * Holds one row of a diagnostics table as four strings, with value equality over all of them in
 * the order test, result, meaning, status.
 */
package app.diagnostics;




import kotlin.jvm.internal.Intrinsics;

public final class DiagTableRow {
    public final String meaning;
    public final String result;
    public final String status;
    public final String test;

    public DiagTableRow(String test, String result, String meaning, String status) {
        this.test = test;
        this.result = result;
        this.meaning = meaning;
        this.status = status;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiagTableRow)) {
            return false;
        }
        DiagTableRow other = (DiagTableRow) obj;
        // Each field is compared with Intrinsics.areEqual, which treats two nulls as equal, so
        // equals itself never throws on null fields.
        return Intrinsics.areEqual(this.test, other.test) && Intrinsics.areEqual(this.result, other.result) && Intrinsics.areEqual(this.meaning, other.meaning) && Intrinsics.areEqual(this.status, other.status);
    }

    public final int hashCode() {
        // Calls hashCode on every field, so all four must be non-null; for fields a, b, c, d the
        // result is ((a*31+b)*31+c)*31+d, in the same order equals uses.
        int hash = (((this.test.hashCode() * 31 + this.result.hashCode()) * 31) + this.meaning.hashCode()) * 31;
        return this.status.hashCode() + hash;
    }

    public final String toString() {
        return "DiagTableRow(test=" + this.test + ", result=" + this.result + ", meaning=" + this.meaning + ", status=" + this.status + ")";
    }
}
