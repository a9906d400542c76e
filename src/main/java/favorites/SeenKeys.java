/*
 * Wraps one mutable LinkedHashSet that keeps keys in insertion order and ignores duplicates.
 */
package favorites;

import java.util.LinkedHashSet;

public final class SeenKeys {
   public final LinkedHashSet keys = new LinkedHashSet<>();
}
