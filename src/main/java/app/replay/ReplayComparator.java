/*
 * Bundles several unrelated orderings into one Comparator and picks one by the caseIndex fixed at
 * construction. Each case casts both arguments to the type it expects and compares one key, mostly
 * through compareValues, which ranks null below any value. Passing the wrong element type for a
 * case throws ClassCastException.
 */
package app.replay;

import app.sync3.ProviderBootstrapProgress;

import com.quavezo.player.data.db.ChannelEntity;
import com.quavezo.player.data.db.ProviderEntity;

import kotlin.comparisons.ComparisonsKt;

import diagnostics.evidence.CandidateEntry;
import diagnostics.evidence.Finding;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import ranking.RankedItem;

import java.util.Comparator;

public final class ReplayComparator implements Comparator {

    // Selects which ordering this comparator applies.
    public final int caseIndex;

    /**
     * Values 0 to 10 select a numbered case; any other value falls through to the rank ordering of
     * the default branch.
     */
    public ReplayComparator(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.caseIndex) {
            case 0:
                return ComparisonsKt.compareValues(((ChannelEntity) first).getId(), ((ChannelEntity) second).getId());
            // Cases 1, 2 and 8 apply the same ordering by provider id.
            case 1:
                return ComparisonsKt.compareValues(((ProviderEntity) first).getId(), ((ProviderEntity) second).getId());
            case 2:
                return ComparisonsKt.compareValues(((ProviderEntity) first).getId(), ((ProviderEntity) second).getId());
            case 3:
                // Compares characters from index 4 on, then falls back to length.
                String left = (String) first;
                String right = (String) second;
                Intrinsics.checkNotNullParameter(left, "a");
                Intrinsics.checkNotNullParameter(right, "b");
                // Strings of four characters or fewer skip the loop and are ordered by length
                // alone, and the first four characters never matter, so "abcd1" and "wxyz1"
                // compare as equal.
                int min = Math.min(left.length(), right.length());
                for (int i = 4; i < min; i++) {
                    char leftChar = left.charAt(i);
                    char rightChar = right.charAt(i);
                    if (leftChar != rightChar) {
                        // The characters are known to differ here, so a non-negative result means
                        // left is greater.
                        if (Intrinsics.compare(leftChar, rightChar) >= 0) {
                            return 1;
                        }
                        return -1;
                    }
                }
                int leftLength = left.length();
                int rightLength = right.length();
                if (leftLength == rightLength) {
                    return 0;
                }
                // When every compared character matches, the shorter string sorts first, so
                // "abcdX" precedes "abcdXY".
                if (leftLength >= rightLength) {
                    return 1;
                }
                return -1;
            case 4:
                // Orders by the magnitude of the pair's second value, so -3 and 3 tie and -5 sorts
                // after 2. Math.abs(Integer.MIN_VALUE) stays negative, so that value sorts first.
                return ComparisonsKt.compareValues(Math.abs(((Number) ((Pair) first).getSecond()).intValue()), Math.abs(((Number) ((Pair) second).getSecond()).intValue()));
            case 5:
                return ComparisonsKt.compareValues((Integer) ((Pair) first).getSecond(), (Integer) ((Pair) second).getSecond());
            case 6:
                // Unlike cases 4 and 5, this ordering reads the pair's first value, as a Float.
                return ComparisonsKt.compareValues((Float) ((Pair) first).getFirst(), (Float) ((Pair) second).getFirst());
            case 7:
                return ComparisonsKt.compareValues(((ProviderBootstrapProgress) first).providerId, ((ProviderBootstrapProgress) second).providerId);
            case 8:
                return ComparisonsKt.compareValues(((ProviderEntity) first).getId(), ((ProviderEntity) second).getId());
            case 9:
                // Cases 9 and 10 swap the arguments, putting the highest priority first.
                return ComparisonsKt.compareValues(((CandidateEntry) second).priority, ((CandidateEntry) first).priority);
            case 10:
                return ComparisonsKt.compareValues(((Finding) second).priority, ((Finding) first).priority);
            default:
                return ComparisonsKt.compareValues(((RankedItem) first).rank, ((RankedItem) second).rank);
        }
    }
}
