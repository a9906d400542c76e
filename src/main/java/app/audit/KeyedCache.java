/*
 * Wraps one ConcurrentHashMap built according to variant: 1 requests an initial capacity of 16,
 * and any other value uses the no-argument constructor.
 */
package app.audit;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyedCache {
  public final ConcurrentHashMap map;
  
  public KeyedCache(int variant) {
    switch (variant) {
      case 1:
        this.map = new ConcurrentHashMap<>(16);
        return;
      default:
        this.map = new ConcurrentHashMap<>();
        return;
    }
  }
}
