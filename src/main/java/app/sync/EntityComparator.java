/*
 * Orders items in two levels: the comparator held in captured decides first, and only a tie
 * reaches the field picked by mode. Modes 4 and 5 break ties on VpnRouteReport timings, 8 and 9 on
 * CandidateEntry cause and Finding code, and every other mode on Finding scope.
 */
package app.sync;

import app.replay.ReplayComparator;
import app.vpn.SortKeyComparator;
import app.vpn.VpnRouteReport;
import diagnostics.evidence.CandidateEntry;
import diagnostics.evidence.Finding;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Shared comparator: mode selects the ordering, captured holds its argument or the primary comparator.
public final class EntityComparator implements Comparator {
    /**
     * Any value other than 4, 5, 8 or 9 takes the default branch.
     */
    public final int mode;
    /**
     * Its type must match the mode: SortKeyComparator for 4, ReplayComparator for 8 and 9, and
     * EntityComparator otherwise. A mismatch makes the cast in compare throw.
     */
    public final Object captured;

    public EntityComparator(int i, Object obj) {
        this.mode = i;
        this.captured = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 4:
                int compare3 = ((SortKeyComparator) this.captured).compare(obj, obj2);
                // On a tie, the smaller worstClientMs sorts first.
                return compare3 == 0 ? ComparisonsKt.compareValues(Long.valueOf(((VpnRouteReport) obj).worstClientMs()), Long.valueOf(((VpnRouteReport) obj2).worstClientMs())) : compare3;
            case 5:
                // A null clientMs is read as Long.MAX_VALUE, so a report without a time sorts
                // after any report with one. For example, 40 against null compares 40 to
                // Long.MAX_VALUE, which is negative.
                Long lValueOf = Long.MAX_VALUE;
                int compare4 = ((EntityComparator) this.captured).compare(obj, obj2);
                if (compare4 == 0) {
                    VpnRouteReport vpnRouteReport = (VpnRouteReport) obj;
                    Long l2 = vpnRouteReport.clientMs;
                    if (l2 == null) {
                        l2 = lValueOf;
                    }
                    VpnRouteReport vpnRouteReport2 = (VpnRouteReport) obj2;
                    Long l3 = vpnRouteReport2.clientMs;
                    if (l3 != null) {
                        lValueOf = l3;
                    }
                    compare4 = ComparisonsKt.compareValues(l2, lValueOf);
                }
                return compare4;
            case 8:
                int compare7 = ((ReplayComparator) this.captured).compare(obj, obj2);
                return compare7 == 0 ? ComparisonsKt.compareValues(((CandidateEntry) obj).cause, ((CandidateEntry) obj2).cause) : compare7;
            case 9:
                int compare8 = ((ReplayComparator) this.captured).compare(obj, obj2);
                return compare8 == 0 ? ComparisonsKt.compareValues(((Finding) obj).code, ((Finding) obj2).code) : compare8;
            default:
                int compare9 = ((EntityComparator) this.captured).compare(obj, obj2);
                // Ties fall to the declaration order of scope's enum, lowest ordinal first.
                return compare9 == 0 ? ComparisonsKt.compareValues(Integer.valueOf(((Finding) obj).scope.ordinal()), Integer.valueOf(((Finding) obj2).scope.ordinal())) : compare9;
        }
    }
}
