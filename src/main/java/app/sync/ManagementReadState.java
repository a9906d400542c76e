/*
 * Immutable state for a screen that reads saved rows: the rows, a loading flag and an optional
 * error message, with value equality over all three. One constructor fills defaults from a bit
 * mask and another takes all three values directly.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ManagementReadState {
    public final String error;
    public final boolean loading;
    public final List rows;

    /**
     * Bits of i choose the defaults: 1 swaps in an empty list, 2 forces loading to true, and 4
     * makes the error null; when bit 4 is clear, the error is the fixed retry message. Example:
     * mask 1 with loading false gives empty rows, loading false and that message.
     */
    public ManagementReadState(List list, boolean z, int i) {
        if ((i & 1) != 0) {
            list = CollectionsKt.emptyList();
        }
        z = (i & 2) != 0 ? true : z;
        String str = (i & 4) != 0 ? null : "Unable to read saved data. Retry.";
        // This runs after the defaulting step, so a null list passes whenever bit 1 is set.
        Intrinsics.checkNotNullParameter(list, "rows");
        this.rows = list;
        this.loading = z;
        this.error = str;
    }

    /** The state itself: the rows read, whether the read is still running, and the error shown (or null). */
    public ManagementReadState(List rows, boolean loading, String error) {
        Intrinsics.checkNotNullParameter(rows, "rows");
        this.rows = rows;
        this.loading = loading;
        this.error = error;
    }

    /** Before the first read: no rows, loading, no error. */
    public ManagementReadState() {
        this(null, false, 7);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManagementReadState)) {
            return false;
        }
        ManagementReadState managementReadState = (ManagementReadState) obj;
        if (!Intrinsics.areEqual(this.rows, managementReadState.rows)) {
            return false;
        }
        if (this.loading != managementReadState.loading) {
            return false;
        }
        return Intrinsics.areEqual(this.error, managementReadState.error);
    }

    @Override
    public final int hashCode() {
        int iHashCode = ((this.rows.hashCode() * 31) + (this.loading ? 1231 : 1237)) * 31;
        String str = this.error;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ManagementReadState(rows=");
        sb.append(this.rows);
        sb.append(", loading=");
        sb.append(this.loading);
        sb.append(", error=");
        return sb.append(this.error).append(")").toString();
    }
}
