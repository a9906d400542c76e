/*
 * Immutable pair of a list order and the next cursor index. order is held as Object, but equals
 * calls its equals, so two rotations match when their lists are equal element by element.
 */
package app.audit;

import java.util.List;

public final class Rotation {
  public final int nextCursor;
  
  public final Object order;
  
  public Rotation(int nextCursor, List order) {
    this.order = order;
    this.nextCursor = nextCursor;
  }
  
  @Override
  public final boolean equals(Object other) {
    return (this == other) ? true : ((!(other instanceof Rotation)) ? false : (!this.order.equals(((Rotation)other).order) ? false : ((this.nextCursor != ((Rotation)other).nextCursor) ? false : true)));
  }
  
  @Override
  public final int hashCode() {
    // Example: an empty list hashes to 1, so nextCursor 4 gives 1 * 31 + 4 = 35.
    return this.order.hashCode() * 31 + this.nextCursor;
  }
  
  @Override
  public final String toString() {
    return "Rotation(order=" + this.order + ", nextCursor=" + this.nextCursor + ")";
  }
}
