/*
 * An immutable pair of a token and a portal root, both checked non-null on construction, and
 * compared and hashed by value.
 */
package app.catalog2;

public final class Session {
  public final String token;
  public final String portalRoot;

  public Session(String token, String portalRoot) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "token");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(portalRoot, "portalRoot");
    this.token = token;
    this.portalRoot = portalRoot;
  }

  @Override public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof Session)) return false;
    Session session = (Session) obj;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.token, session.token)) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.portalRoot, session.portalRoot)) return false;
    return true;
  }

  @Override public final int hashCode() {
    // Equals 31 * token.hashCode() + portalRoot.hashCode(), so swapping the two strings generally
    // gives a different hash.
    return this.portalRoot.hashCode() + (this.token.hashCode() * 31);
  }

  @Override public final String toString() {
    return "Session(token=" + this.token + ", portalRoot=" + this.portalRoot + ")";
  }
}
