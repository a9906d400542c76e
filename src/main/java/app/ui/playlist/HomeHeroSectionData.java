/*
 * Holds a Section with the list of items shown for it, and the constructor rejects null for
 * either. equals, hashCode and toString use both fields.
 */
package app.ui.playlist;

import app.details.Section;
import java.util.List;

public final class HomeHeroSectionData {
    public final Section section;
    /**
     * Stored by reference rather than copied, so later changes to the list change this object's
     * equality and hash.
     */
    public final List items;

    public HomeHeroSectionData(Section section, List items) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(section, "section");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");
        this.section = section;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeHeroSectionData)) {
            return false;
        }
        HomeHeroSectionData data = (HomeHeroSectionData) other;
        // Section is compared by reference and items through kotlin.jvm.internal.Intrinsics.areEqual. These are the same two
        // fields that hashCode combines.
        if (section != data.section) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(items, data.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = section.hashCode() * 31;
        // List.hashCode depends on the elements and their order, so equal lists give equal hashes
        // here for the same section.
        return items.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "HomeHeroSectionData(section=" + section + ", items=" + items + ")";
    }
}
