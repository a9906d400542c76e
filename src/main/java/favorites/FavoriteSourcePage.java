/*
 * Value holding one page of favorite sources: its items, the next offset or null, its origin and
 * whether the catalog is complete. equals compares origin by reference and the other fields by
 * value.
 */
package favorites;

import java.util.List;

public final class FavoriteSourcePage {
    public final List items;

    public final Integer nextOffset;

    public final FavoriteSourceOrigin origin;

    public final boolean catalogComplete;

    public FavoriteSourcePage(List list, Integer num, FavoriteSourceOrigin categoriesContinuation, boolean z) {
        this.items = list;
        this.nextOffset = num;
        this.origin = categoriesContinuation;
        this.catalogComplete = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteSourcePage)) {
            return false;
        }
        FavoriteSourcePage favoriteSourcePage = (FavoriteSourcePage) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.items, favoriteSourcePage.items)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nextOffset, favoriteSourcePage.nextOffset)) {
            return false;
        }
        // Two pages are equal only when they share the same origin instance.
        if (this.origin == favoriteSourcePage.origin) {
            return this.catalogComplete == favoriteSourcePage.catalogComplete;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.items.hashCode() * 31;
        Integer num = this.nextOffset;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        int i = this.catalogComplete ? 1231 : 1237;
        // hashCode adds origin before catalogComplete while equals checks them in the other order,
        // but both use the same four fields, so equal pages hash alike; items and origin are not
        // null-checked, so both must be non-null here.
        return ((hashCode2 + this.origin.hashCode()) * 31) + i;
    }

    @Override
    public final String toString() {
        return "FavoriteSourcePage(items=" + this.items + ", nextOffset=" + this.nextOffset + ", origin=" + this.origin + ", catalogComplete=" + this.catalogComplete + ")";
    }
}
