/*
 * Pairs a service provider with an integer priority, both fixed at construction.
 */
package app.tasks;

public final class Slot {
    public final int priority;
    public final ServiceProvider target;

    public Slot(ServiceProvider serviceProvider, int priority) {
        this.priority = priority;
        this.target = serviceProvider;
    }
}
