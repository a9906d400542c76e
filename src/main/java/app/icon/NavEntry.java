package app.icon;

/**
 * A TV sidebar section (NavigationRails' IconSet.Label; DispatchTask kind 11 opens its route). Like BottomItem, but
 * the icon (one of the hand-drawn IconType set) is compared by reference, not by equals.
 */
public final class NavEntry {
    public final kotlin.jvm.functions.Function1 labelOf;
    public final IconType icon;
    public final String route;

    public NavEntry(String route, kotlin.jvm.functions.Function1 labelOf, IconType icon) {
        this.route = route;
        this.labelOf = labelOf;
        this.icon = icon;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavEntry)) {
            return false;
        }
        NavEntry navEntry = (NavEntry) obj;
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.route, navEntry.route) && kotlin.jvm.internal.Intrinsics.areEqual(this.labelOf, navEntry.labelOf) && this.icon == navEntry.icon) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Equals (r*31 + l)*31 + c for the route, label and icon hashes. A null field throws
        // NullPointerException.
        return this.icon.hashCode() + ((this.labelOf.hashCode() + (this.route.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "NavEntry(route=" + this.route + ", labelOf=" + this.labelOf + ", icon=" + this.icon + ")";
    }
}
