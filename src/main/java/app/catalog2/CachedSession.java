package app.catalog2;

import strings.LogFormat;

public final class CachedSession {
  public final Session session;
  public final long createdAtMs;
  public final String mac;

  public CachedSession(Session session, long createdAtMs, String mac) {
    // Only mac is checked. session is stored as given.
    ga.m_2.f(mac, "mac");
    this.session = session;
    this.createdAtMs = createdAtMs;
    this.mac = mac;
  }

  @Override public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CachedSession)) return false;
    CachedSession that = (CachedSession) o;
    if (!ga.m_2.a(session, that.session)) return false;
    if (createdAtMs != that.createdAtMs) return false;
    if (!ga.m_2.a(mac, that.mac)) return false;
    return true;
  }

  /**
   * hashCode dereferences session, so hashing needs a non-null session. createdAtMs folds the same
   * way as Long.hashCode.
   */
  @Override public final int hashCode() {
    int result;
    result = session.hashCode() * 31;
    result += (int)(createdAtMs ^ createdAtMs >>> 32);
    result = result * 31 + mac.hashCode();
    return result;
  }

  @Override public final String toString() {
    return LogFormat.concat(
        new StringBuilder("CachedSession(session=").append(session).append(", createdAtMs=")
            .append(createdAtMs),
        ", mac=", mac, ")");
  }
}
