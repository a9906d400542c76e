/*
 * Holds a country name as a ProcessingSession value; two instances are equal and hash alike
 * exactly when their names match, so they work as set and map keys.
 */
package app.matches;

import kotlin.jvm.internal.Intrinsics;

public final class Country implements ProcessingSession {
    public final String name;

    /**
     * The name must be non-null; a null throws before the field is set.
     */
    public Country(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Country)) {
            return false;
        }
        Country country = (Country) obj;
        if (!Intrinsics.areEqual(this.name, country.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "Country(name=" + this.name + ")";
    }
}
