/*
 * Pairs a required Section with an optional AppComponent item. The constructor rejects a null
 * section but accepts a null item. Equality, hash and string form cover those two fields.
 */
package app.ui.playlist;

import app.details.AppComponent;
import app.details.Section;

public final class HomeHeroFrame {
    public final Section section;
    public final AppComponent item;

    public HomeHeroFrame(Section section, AppComponent item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(section, "section");
        this.section = section;
        this.item = item;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeHeroFrame)) {
            return false;
        }
        HomeHeroFrame frame = (HomeHeroFrame) other;
        // Section is compared by reference, so two frames are equal only when they share one
        // Section instance and their items are equal under kotlin.jvm.internal.Intrinsics.areEqual.
        if (section != frame.section) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(item, frame.item)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = section.hashCode() * 31;
        // A null item adds 0, so the hash is then just section.hashCode() * 31. Example: a section
        // hash of 2 gives 62.
        return (item == null ? 0 : item.hashCode()) + result;
    }

    @Override
    public final String toString() {
        return "HomeHeroFrame(section=" + section + ", item=" + item + ")";
    }
}
