package app.vpn;

import app.checks.m_2;

import java.util.Comparator;
import java.util.Locale;

/**
 * Each instance applies one fixed ordering chosen by n. Case 0 reads VpnRouteReport, and every
 * other value reads LocationOption, so a comparator must only be given the element type that
 * matches its n.
 */
public final class SortKeyComparator implements Comparator {
    public final int n;
    public SortKeyComparator(int i) { this.n = i; }
    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.n) {
            case 0:
                // The arguments are passed in swapped order (obj2 first), unlike the name cases
                // below.
                return t3.a_2.f(((VpnRouteReport) obj2).acceptedCount(), ((VpnRouteReport) obj).acceptedCount());
            case 1:
                // Locale.ROOT keeps case folding the same on every device, so the order does not
                // shift under a locale such as Turkish with its dotted and dotless i.
                String lowerCase = ((LocationOption) obj).name.toLowerCase(Locale.ROOT);
                m_2.e(lowerCase, "toLowerCase(...)");
                String lowerCase2 = ((LocationOption) obj2).name.toLowerCase(Locale.ROOT);
                m_2.e(lowerCase2, "toLowerCase(...)");
                return t3.a_2.f(lowerCase, lowerCase2);
            case 2:
                String lowerCase3 = ((LocationOption) obj).name.toLowerCase(Locale.ROOT);
                m_2.e(lowerCase3, "toLowerCase(...)");
                String lowerCase4 = ((LocationOption) obj2).name.toLowerCase(Locale.ROOT);
                m_2.e(lowerCase4, "toLowerCase(...)");
                return t3.a_2.f(lowerCase3, lowerCase4);
            default:
                String lowerCase5 = ((LocationOption) obj).name.toLowerCase(Locale.ROOT);
                m_2.e(lowerCase5, "toLowerCase(...)");
                String lowerCase6 = ((LocationOption) obj2).name.toLowerCase(Locale.ROOT);
                m_2.e(lowerCase6, "toLowerCase(...)");
                return t3.a_2.f(lowerCase5, lowerCase6);
        }
    }
}
