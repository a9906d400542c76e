/*
 * Immutable record of one section-bar tab: the route it navigates to, a function object for its
 * label, and the icon vector. Equality and toString cover all three fields, and
 * BottomNavigationBar builds six of these in its static list and passes them to composer.changed,
 * which compares them with equals.
 */
package app.icon;

public final class BottomItem {
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final kotlin.jvm.functions.Function1 labelOf;
    public final String route;

    public BottomItem(String route, kotlin.jvm.functions.Function1 labelOf, androidx.compose.ui.graphics.vector.ImageVector icon) {
        this.route = route;
        this.labelOf = labelOf;
        this.icon = icon;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomItem)) {
            return false;
        }
        BottomItem bottomItem = (BottomItem) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.route, bottomItem.route) || !kotlin.jvm.internal.Intrinsics.areEqual(this.labelOf, bottomItem.labelOf) || !kotlin.jvm.internal.Intrinsics.areEqual(this.icon, bottomItem.icon)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hash is ((route·31)+labelOf)·31+icon, built from the same three fields that equals
        // compares.
        return this.icon.hashCode() + ((this.labelOf.hashCode() + (this.route.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "BottomItem(route=" + this.route + ", labelOf=" + this.labelOf + ", icon=" + this.icon + ")";
    }
}
