/*
 * Orders KeyedEntry objects by passing their key fields to t3.a_2.f and returning that result
 * unchanged.
 */
package app.playback2;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    public KeyComparator() {
    }

    public final int compare(Object a, Object b) {
        return t3.a_2.f(
            ((KeyedEntry) a).key,
            ((KeyedEntry) b).key);
    }
}
