/*
 * Marker dimension for an unset size. It is exposed as the shared UNDEFINED instance and prints as
 * Dimension.Undefined.
 */
package app.ui.size;

import m3.FavoritesUi;

public final class UndefinedDimension extends FavoritesUi {
    public static final UndefinedDimension UNDEFINED = new UndefinedDimension();

    @Override
    public final String toString() {
        return "Dimension.Undefined";
    }

    public UndefinedDimension() {
        super(0);
    }
}
