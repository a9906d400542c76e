/*
 * Holds an immutable id and label pair for a wheel or folder entry, with equality, hashing and
 * text form all built from both fields, so two items match only when both id and label are equal.
 */
package app.ui.search;

public final class CategoryWheelItem {
    public final String id;
    public final String label;

    /**
     * Both arguments are checked up front and a null throws, which lets equals and hashCode call
     * methods on the fields without their own null checks.
     */
    public CategoryWheelItem(String id, String label) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.label = label;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryWheelItem)) {
            return false;
        }
        CategoryWheelItem categoryWheelItem = (CategoryWheelItem) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, categoryWheelItem.id)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.label, categoryWheelItem.label);
    }

    public final int hashCode() {
        return this.label.hashCode() + (this.id.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CategoryWheelItem(id=");
        sb.append(this.id);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(")");
        return sb.toString();
    }
}
