/*
 * Orders entities by a mode, reading the captured field as that mode's parameter or inner
 * comparator. Modes 0 and 1 turn each side into a flag, 0 for a match and 1 otherwise, and compare
 * the flags so matches sort first. Modes 2, 3, 6 and 7 first ask an inner comparator and only
 * break its ties, which lets comparators be stacked.
 */
package app.sync;

import app.series.SeasonEpisodeComparator;
import com.quavezo.player.data.db.EpisodeEntity;
import com.quavezo.player.data.db.ProviderEntity;
import l2.NameKey;
import t2.ViewMode;
import t3.GovernorCompanion;

import java.util.Comparator;

/**
 * Modes of EntityComparator moved out unchanged (0-3, 6, 7 and the mode-6 constructor); see
 * excluded-sources.txt for why they stay out.
 */
public final class EntityComparatorRemoved {
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Providers whose id matches the captured id sort first.
                long jId = ((ProviderEntity) obj).getId();
                Long l = (Long) this.captured;
                long jId2 = ((ProviderEntity) obj2).getId();
                // With a captured id of 5, ids 5 and 7 give flags 0 and 1 and a negative result; a
                // null captured id gives both sides 1, so they tie.
                return GovernorCompanion.compareValues(Integer.valueOf((l == null || jId != l.longValue()) ? 1 : 0), Integer.valueOf((l != null && jId2 == l.longValue()) ? 0 : 1));
            case 1:
                String str = (String) this.captured;
                // Items passing ga.m_2.a against the captured string get flag 0 and come before
                // those failing it.
                return GovernorCompanion.compareValues(Integer.valueOf(!ga.m_2.a((String) obj, str) ? 1 : 0), Integer.valueOf(!ga.m_2.a((String) obj2, str) ? 1 : 0));
            case 2:
                int compare = ((SeasonEpisodeComparator) this.captured).compare(obj, obj2);
                return compare == 0 ? GovernorCompanion.compareValues(Integer.valueOf(((EpisodeEntity) obj).getEpisode()), Integer.valueOf(((EpisodeEntity) obj2).getEpisode())) : compare;
            case 3:
                int compare2 = ((EntityComparator) this.captured).compare(obj, obj2);
                return compare2 == 0 ? GovernorCompanion.compareValues(Long.valueOf(((EpisodeEntity) obj).getId()), Long.valueOf(((EpisodeEntity) obj2).getId())) : compare2;
            case 6:
                int compare5 = ((Comparator) this.captured).compare(obj, obj2);
                return compare5 == 0 ? NameKey.ORDER.compare(((ViewMode) obj).key, ((ViewMode) obj2).key) : compare5;
            case 7:
                int compare6 = ((EntityComparator) this.captured).compare(obj, obj2);
                return compare6 == 0 ? GovernorCompanion.compareValues(Integer.valueOf(((ViewMode) obj).position), Integer.valueOf(((ViewMode) obj2).position)) : compare6;
        }
    }

    /**
     * Sets mode 6, so the given comparator decides first and NameKey order on key breaks its ties.
     */
    public EntityComparator(Comparator comparator) {
        this.mode = 6;
        this.captured = comparator;
    }
}
