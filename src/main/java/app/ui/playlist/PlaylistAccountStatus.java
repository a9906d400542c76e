/*
 * Holds three values describing a playlist account, with value-style equals, hashCode and toString
 * over all of them.
 */
package app.ui.playlist;

import kotlin.jvm.internal.Intrinsics;

/** Immutable snapshot of a playlist account's state. */
public final class PlaylistAccountStatus {
  public final String state;
  public final Long expiresAtMs;
  public final String diagnostic;

  /**
   * Parameters come as state, diagnostic, expiresAtMs, which differs from the field order, so
   * callers must pass the expiry last.
   */
  public PlaylistAccountStatus(
      String state,
      String diagnostic,
      Long expiresAtMs) {
    this.state = state;
    this.expiresAtMs = expiresAtMs;
    this.diagnostic = diagnostic;
  }

  @Override public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof PlaylistAccountStatus)) {
      return false;
    } else {
      PlaylistAccountStatus that = (PlaylistAccountStatus)other;
      // Intrinsics.areEqual treats two nulls as equal, so fields that are null on both sides
      // match.
      if (!Intrinsics.areEqual(this.state, that.state)) {
        return false;
      } else if (!Intrinsics.areEqual(this.expiresAtMs, that.expiresAtMs)) {
        return false;
      } else if (!Intrinsics.areEqual(this.diagnostic, that.diagnostic)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override public int hashCode() {
    // state is hashed without a null check, so hashCode throws NullPointerException for a null
    // state, while a null expiresAtMs or diagnostic just contributes 0.
    int stateHash = this.state.hashCode();
    Long expires = this.expiresAtMs;
    int diagnosticHash = 0;
    int expiresHash;
    if (expires == null) {
      expiresHash = 0;
    } else {
      expiresHash = expires.hashCode();
    }

    String diag = this.diagnostic;
    if (diag != null) {
      diagnosticHash = diag.hashCode();
    }

    // Example: with expiry and diagnostic both null the result is stateHash * 31 * 31, that is
    // stateHash * 961.
    return (stateHash * 31 + expiresHash) * 31 + diagnosticHash;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("PlaylistAccountStatus(state=");
    builder.append(this.state);
    builder.append(", expiresAtMs=");
    builder.append(this.expiresAtMs);
    builder.append(", diagnostic=");
    return builder.append(this.diagnostic).append(")").toString();
  }
}
