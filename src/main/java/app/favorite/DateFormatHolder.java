package app.favorite;

public abstract class DateFormatHolder {
    public static volatile int version;
    /**
     * Shared by all threads; each thread lazily gets its own "HH:mm" formatter.
     */
    public static final ThreadLocalDateFormat timeFormat;

    static {
        DateFormatSupplier supplier = new DateFormatSupplier();
        timeFormat = new ThreadLocalDateFormat(supplier);
    }
}
