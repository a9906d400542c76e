package app.sync;

/**
 * currentAlias is the same object as currentItems, and pendingAlias the same as pendingItems. Both
 * start out holding null.
 */
public final class ItemFlowHolder {
    public final ua.o1_2 currentAlias;
    public final ua.o1_2 currentItems;
    public final ua.o1_2 pendingAlias;
    public final ua.o1_2 pendingItems;

    public ItemFlowHolder() {
        ua.o1_2 pending = ua.d1_2.c(null);
        this.pendingItems = pending;
        ua.o1_2 current = ua.d1_2.c(null);
        this.currentItems = current;
        this.currentAlias = current;
        this.pendingAlias = pending;
    }

    public final void publishItem(StreamItem streamItem) {
        // Writes only to pendingItems.
        this.pendingItems.j(null, streamItem);
    }
}
