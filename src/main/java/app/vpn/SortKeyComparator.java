/*
 * Orders objects for sorting, with the constructor argument choosing the rule: 0 ranks
 * VpnRouteReport values by accepted count, highest first, and every other value ranks
 * LocationOption values by name, ignoring case.
 */
package app.vpn;

import kotlin.comparisons.ComparisonsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;
import java.util.Locale;

public final class SortKeyComparator implements Comparator {
    public final int n;
    public SortKeyComparator(int i) { this.n = i; }
    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.n) {
            case 0:
                // The arguments are swapped so the order is descending: if obj has 5 and obj2 has
                // 3, compareValues(3, 5) is negative, so the report with 5 sorts first.
                return ComparisonsKt.compareValues(((VpnRouteReport) obj2).acceptedCount(), ((VpnRouteReport) obj).acceptedCount());
            case 1:
                // Names are lowercased with Locale.ROOT so the order does not depend on the device
                // language, and "Berlin" and "berlin" compare equal; cases 1, 2 and default run
                // the same code.
                String lowerCase = ((LocationOption) obj).name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String lowerCase2 = ((LocationOption) obj2).name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                return ComparisonsKt.compareValues(lowerCase, lowerCase2);
            case 2:
                String lowerCase3 = ((LocationOption) obj).name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                String lowerCase4 = ((LocationOption) obj2).name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase4, "toLowerCase(...)");
                return ComparisonsKt.compareValues(lowerCase3, lowerCase4);
            default:
                String lowerCase5 = ((LocationOption) obj).name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase5, "toLowerCase(...)");
                String lowerCase6 = ((LocationOption) obj2).name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase6, "toLowerCase(...)");
                return ComparisonsKt.compareValues(lowerCase5, lowerCase6);
        }
    }
}
