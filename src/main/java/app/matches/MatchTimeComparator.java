/*
 * Orders matches by timeUtc compared as text; a null time sorts before any non-null time.
 */
package app.matches;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class MatchTimeComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Match) first).timeUtc, ((Match) second).timeUtc);
    }
}
