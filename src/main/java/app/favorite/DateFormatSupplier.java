/*
 * Returns a new 24-hour HH:mm SimpleDateFormat for the device's default locale on every get call.
 */
package app.favorite;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.function.Supplier;

public final class DateFormatSupplier implements Supplier {
    @Override  // java.util.function.Supplier
    public final Object get() {
        return new SimpleDateFormat("HH:mm", Locale.getDefault());
    }
}
