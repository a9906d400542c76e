/*
 * Immutable value pairing an account status string with an optional expiry time in milliseconds,
 * with equality, hashing and text form built from both fields.
 */
package app.sync2;

import kotlin.jvm.internal.Intrinsics;

public final class AccountStatus {
    public final String status;
    public final Long expiresAtMs;

    public AccountStatus(String status, Long expiresAtMs) {
        this.status = status;
        this.expiresAtMs = expiresAtMs;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountStatus)) {
            return false;
        }
        AccountStatus otherStatus = (AccountStatus) other;
        if (!Intrinsics.areEqual(this.status, otherStatus.status)) {
            return false;
        }
        // Both fields must match, and Intrinsics.areEqual treats two nulls as equal, so two
        // statuses with the same text and no expiry compare equal.
        if (!Intrinsics.areEqual(this.expiresAtMs, otherStatus.expiresAtMs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.status.hashCode() * 31;
        // A missing expiry adds 0, so the hash is the status hash times 31 plus the expiry's hash.
        return hashCode + (this.expiresAtMs == null ? 0 : this.expiresAtMs.hashCode());
    }

    @Override
    public final String toString() {
        return "AccountStatus(status=" + this.status + ", expiresAtMs=" + this.expiresAtMs + ")";
    }
}
