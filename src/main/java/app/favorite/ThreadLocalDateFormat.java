/*
 * Gives each thread its own object, made by the supplier on that thread's first get.
 */
package app.favorite;

public final class ThreadLocalDateFormat extends ThreadLocal {
    public final DateFormatSupplier supplier;

    public ThreadLocalDateFormat(DateFormatSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object initialValue() {
        return this.supplier.get();
    }
}
