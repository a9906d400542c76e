/*
 * Value holder for an id, a navigation direction and an index, compared and hashed by all three
 * fields, with a readable toString listing them.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;
import app.playlist.NavDirection;

public final class CategoryMoveFocus {
    public final String id;
    public final NavDirection action;
    public final int index;

    public CategoryMoveFocus(String id, NavDirection action, int i) {
        // id must not be null, while action may be null and is handled as such in equals and
        // hashCode.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.action = action;
        this.index = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryMoveFocus)) {
            return false;
        }
        CategoryMoveFocus categoryMoveFocus = (CategoryMoveFocus) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, categoryMoveFocus.id) || this.action != categoryMoveFocus.action || this.index != categoryMoveFocus.index) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the parts as (action + 31 * id) * 31 + index, where a null action counts as 0;
        // for example, an id hash of 1, a null action and index 2 give (0 + 31) * 31 + 2 = 963.
        return (((this.action == null ? 0 : this.action.hashCode()) + (this.id.hashCode() * 31)) * 31) + this.index;
    }

    @Override
    public final String toString() {
        return "CategoryMoveFocus(id=" + this.id + ", action=" + this.action + ", index=" + this.index + ")";
    }
}
