/*
 * Immutable set of nine display strings for the search screen, grouped so they can be passed
 * around and compared as one value. Equality and hashing cover every string in declaration order.
 */
package app.search;

public final class SearchLabels {
	public final String heading;
	public final String placeholder;
	public final String keyboard;
	public final String space;
	public final String delete;
	public final String clear;
	public final String start;
	public final String results;
	public final String none;

	public SearchLabels(
			String heading,
			String placeholder,
			String keyboard,
			String space,
			String delete,
			String clear,
			String start,
			String results,
			String none) {
		// All parameters are Strings in the same order as the fields, so swapping two arguments
		// still compiles and only shows up as wrong text.
		this.heading = heading;
		this.placeholder = placeholder;
		this.keyboard = keyboard;
		this.space = space;
		this.delete = delete;
		this.clear = clear;
		this.start = start;
		this.results = results;
		this.none = none;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof SearchLabels)) return false;
		SearchLabels that = (SearchLabels) o;
		// Each string goes through a null-safe areEqual, so equals itself accepts nulls.
		return kotlin.jvm.internal.Intrinsics.areEqual(heading, that.heading)
				&& kotlin.jvm.internal.Intrinsics.areEqual(placeholder, that.placeholder)
				&& kotlin.jvm.internal.Intrinsics.areEqual(keyboard, that.keyboard)
				&& kotlin.jvm.internal.Intrinsics.areEqual(space, that.space)
				&& kotlin.jvm.internal.Intrinsics.areEqual(delete, that.delete)
				&& kotlin.jvm.internal.Intrinsics.areEqual(clear, that.clear)
				&& kotlin.jvm.internal.Intrinsics.areEqual(start, that.start)
				&& kotlin.jvm.internal.Intrinsics.areEqual(results, that.results)
				&& kotlin.jvm.internal.Intrinsics.areEqual(none, that.none);
	}

	@Override
	public final int hashCode() {
		// hashCode dereferences every field with no null checks, so all nine strings must be
		// non-null before an instance is hashed, for example as a map key or a set element.
		int result = heading.hashCode();
		result = 31 * result + placeholder.hashCode();
		result = 31 * result + keyboard.hashCode();
		result = 31 * result + space.hashCode();
		result = 31 * result + delete.hashCode();
		result = 31 * result + clear.hashCode();
		result = 31 * result + start.hashCode();
		result = 31 * result + results.hashCode();
		result = 31 * result + none.hashCode();
		return result;
	}

	@Override
	public final String toString() {
		// Lists every field by name in declaration order.
		return "SearchLabels(heading=" + heading
				+ ", placeholder=" + placeholder
				+ ", keyboard=" + keyboard
				+ ", space=" + space
				+ ", delete=" + delete
				+ ", clear=" + clear
				+ ", start=" + start
				+ ", results=" + results
				+ ", none=" + none
				+ ")";
	}
}
