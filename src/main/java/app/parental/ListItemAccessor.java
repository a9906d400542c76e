/*
 * Turns an index into a value taken from a stored list. The index comes in as a Number. invoke
 * fetches the element at that position and then returns a result that depends on kind: a fixed tag
 * for kind 5, the Integer element itself for kind 8, and null for every other kind. Both fields
 * are set once in a constructor, so an instance always answers the same way for the same list
 * contents.
 */
package app.parental;

import com.quavezo.player.data.db.ChannelEntity;

/**
 * Index-based function over {@code items}; {@code kind} selects what is returned for an index.
 */
public final class ListItemAccessor implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction. Any value outside 0 to 20 takes the default branch, which behaves
     * like the null-returning kinds.
     */
    public final int kind;
    /**
     * Only the reference is stored. Later changes the caller makes to this list are seen by later
     * invoke calls.
     */
    public final java.util.List items;

    public ListItemAccessor(int kind, java.util.List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                int item = ((Number) obj).intValue();
                items.get(item);
                return null;
            }
            case 1: {
                int item = ((Number) obj).intValue();
                items.get(item);
                return null;
            }
            case 2: {
                int item = ((Number) obj).intValue();
                items.get(item);
                return null;
            }
            case 3: {
                int item = ((Number) obj).intValue();
                items.get(item);
                return null;
            }
            case 4: {
                int item = ((Number) obj).intValue();
                items.get(item);
                return null;
            }
            case 5: {
                int item = ((Number) obj).intValue();
                // The cast throws ClassCastException when the element is not a ChannelEntity. The
                // returned tag is the same for every channel.
                ChannelEntity item2 = (ChannelEntity) items.get(item);
                return "replay-channel";
            }
            case 6: {
                int item = ((Number) obj).intValue();
                items.get(item);
                return null;
            }
            case 7: {
                int item = ((Number) obj).intValue();
                items.get(item);
                return null;
            }
            case 8: {
                int item = ((Number) obj).intValue();
                // The element is returned as it is, so for items [5, 9] index 1 yields 9. A null
                // element makes intValue throw NullPointerException.
                Integer item2 = (Integer) items.get(item);
                item2.intValue();
                return item2;
            }
            case 9: {
                int item = ((Number) obj).intValue();
                items.get(item);
                return null;
            }
            case 10: {
                int item = ((Number) obj).intValue();
                items.get(item);
                return null;
            }
            case 11: {
                int item = ((Number) obj).intValue();
                items.get(item);
                return null;
            }
            case 12: {
                int item = ((Number) obj).intValue();
                items.get(item);
                return null;
            }
            case 13: {
                int item = ((Number) obj).intValue();
                items.get(item);
                return null;
            }
            case 14: {
                int item = ((Number) obj).intValue();
                items.get(item);
                return null;
            }
            case 15: {
                int item = ((Number) obj).intValue();
                items.get(item);
                return null;
            }
            case 16: {
                int item = ((Number) obj).intValue();
                items.get(item);
                return null;
            }
            case 17: {
                int item = ((Number) obj).intValue();
                items.get(item);
                return null;
            }
            case 18: {
                int item = ((Number) obj).intValue();
                items.get(item);
                return null;
            }
            case 19: {
                int item = ((Number) obj).intValue();
                items.get(item);
                return null;
            }
            case 20: {
                int item = ((Number) obj).intValue();
                items.get(item);
                return null;
            }
            default: {
                int item = ((Number) obj).intValue();
                items.get(item);
                return null;
            }
        }
    }

    /**
     * Always builds a kind-8 accessor, so invoke returns the Integer stored at each index.
     */
    public ListItemAccessor(Object keyFunction, java.util.List items) {
        kind = 8;
        this.items = items;
    }
}
