package app.sync;

import app.replay.ReplayComparator;
import app.series.SeasonEpisodeComparator;
import app.vpn.SortKeyComparator;
import app.vpn.VpnRouteReport;
import com.quavezo.player.data.db.EpisodeEntity;
import com.quavezo.player.data.db.ProviderEntity;
import diagnostics.evidence.Evidence;
import diagnostics.evidence.EvidenceItem;
import l2.NameKey;
import t2.ViewMode;
import t3.GovernorCompanion;

import java.util.Comparator;

// Shared comparator: mode selects the ordering, captured holds its argument or the primary comparator.
public final class EntityComparator implements Comparator {
    public final int mode;
    public final Object captured;

    public EntityComparator(int i, Object obj) {
        this.mode = i;
        this.captured = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Each mode casts captured and both elements to its own types; a mismatched pair throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                // Providers whose id matches the captured id sort first.
                long jId = ((ProviderEntity) obj).getId();
                // A null captured id gives every provider key 1, so all providers compare equal.
                Long l = (Long) this.captured;
                long jId2 = ((ProviderEntity) obj2).getId();
                // Example: captured 5 with ids 5 and 9 gives keys 0 and 1, so id 5 sorts first.
                return GovernorCompanion.compareValues(Integer.valueOf((l == null || jId != l.longValue()) ? 1 : 0), Integer.valueOf((l != null && jId2 == l.longValue()) ? 0 : 1));
            case 1:
                String str = (String) this.captured;
                // Strings for which the check against captured holds get key 0 and sort before the
                // rest.
                return GovernorCompanion.compareValues(Integer.valueOf(!ga.m_2.a((String) obj, str) ? 1 : 0), Integer.valueOf(!ga.m_2.a((String) obj2, str) ? 1 : 0));
            case 2:
                int compare = ((SeasonEpisodeComparator) this.captured).compare(obj, obj2);
                // Ties under the captured comparator fall back to ascending episode number.
                return compare == 0 ? GovernorCompanion.compareValues(Integer.valueOf(((EpisodeEntity) obj).getEpisode()), Integer.valueOf(((EpisodeEntity) obj2).getEpisode())) : compare;
            case 3:
                int compare2 = ((EntityComparator) this.captured).compare(obj, obj2);
                return compare2 == 0 ? GovernorCompanion.compareValues(Long.valueOf(((EpisodeEntity) obj).getId()), Long.valueOf(((EpisodeEntity) obj2).getId())) : compare2;
            case 4:
                int compare3 = ((SortKeyComparator) this.captured).compare(obj, obj2);
                return compare3 == 0 ? GovernorCompanion.compareValues(Long.valueOf(((VpnRouteReport) obj).worstClientMs()), Long.valueOf(((VpnRouteReport) obj2).worstClientMs())) : compare3;
            case 5:
                // Starts as obj2's time. A null clientMs on either side counts as Long.MAX_VALUE,
                // so reports with no time sort after timed ones.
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
                    // Example: 40 against null compares 40 with Long.MAX_VALUE and returns a
                    // negative value.
                    compare4 = GovernorCompanion.compareValues(l2, lValueOf);
                }
                return compare4;
            case 6:
                int compare5 = ((Comparator) this.captured).compare(obj, obj2);
                return compare5 == 0 ? NameKey.ORDER.compare(((ViewMode) obj).key, ((ViewMode) obj2).key) : compare5;
            case 7:
                int compare6 = ((EntityComparator) this.captured).compare(obj, obj2);
                return compare6 == 0 ? GovernorCompanion.compareValues(Integer.valueOf(((ViewMode) obj).position), Integer.valueOf(((ViewMode) obj2).position)) : compare6;
            case 8:
                int compare7 = ((ReplayComparator) this.captured).compare(obj, obj2);
                return compare7 == 0 ? GovernorCompanion.compareValues(((Evidence) obj).value, ((Evidence) obj2).value) : compare7;
            case 9:
                int compare8 = ((ReplayComparator) this.captured).compare(obj, obj2);
                return compare8 == 0 ? GovernorCompanion.compareValues(((EvidenceItem) obj).value, ((EvidenceItem) obj2).value) : compare8;
            // Every mode outside 0 to 9 lands here, so captured must then be an EntityComparator.
            default:
                int compare9 = ((EntityComparator) this.captured).compare(obj, obj2);
                return compare9 == 0 ? GovernorCompanion.compareValues(Integer.valueOf(((EvidenceItem) obj).severity.ordinal()), Integer.valueOf(((EvidenceItem) obj2).severity.ordinal())) : compare9;
        }
    }

    /**
     * Always mode 6: the given comparator first, with ties broken by NameKey.ORDER on
     * ViewMode.key.
     */
    public EntityComparator(Comparator comparator) {
        this.mode = 6;
        this.captured = comparator;
    }
}
