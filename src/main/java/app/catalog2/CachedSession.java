/*
 * Holds a session together with its creation time and a mac string as an immutable value. Equality
 * and hash cover all three fields, and session may be null while mac may not.
 */
package app.catalog2;

public final class CachedSession {
  public final Session session;
  public final long createdAtMs;
  public final String mac;

  public CachedSession(Session session, long createdAtMs, String mac) {
    // mac is the only argument checked here, so a null mac fails with an exception naming it,
    // while a null session is accepted.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mac, "mac");
    this.session = session;
    this.createdAtMs = createdAtMs;
    this.mac = mac;
  }

  @Override public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CachedSession)) return false;
    CachedSession that = (CachedSession) o;
    // areEqual is null-safe, so two null sessions compare equal.
    if (!kotlin.jvm.internal.Intrinsics.areEqual(session, that.session)) return false;
    if (createdAtMs != that.createdAtMs) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(mac, that.mac)) return false;
    return true;
  }

  /**
   * hashCode treats a null session as hash 0. createdAtMs folds the same
   * way as Long.hashCode.
   */
  @Override public final int hashCode() {
    int result;
    result = (session == null ? 0 : session.hashCode()) * 31;
    result += (int)(createdAtMs ^ createdAtMs >>> 32);
    result = result * 31 + mac.hashCode();
    return result;
  }

  @Override public final String toString() {
    return
        new StringBuilder("CachedSession(session=").append(session).append(", createdAtMs=")
            .append(createdAtMs)
        .append(", mac=").append(mac).append(")").toString();
  }
}
