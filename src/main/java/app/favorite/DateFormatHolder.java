package app.favorite;

public abstract class DateFormatHolder {
    public static volatile int version;
    /** Minutes added to the programme times the guide rows show (0: the device's own time). */
    public static volatile int offsetMinutes;
    /**
     * Shared by all threads; each thread lazily gets its own "HH:mm" formatter.
     */
    public static final ThreadLocalDateFormat timeFormat;

    static {
        DateFormatSupplier supplier = new DateFormatSupplier();
        timeFormat = new ThreadLocalDateFormat(supplier);
    }
}
