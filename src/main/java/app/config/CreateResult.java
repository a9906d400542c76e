/*
 * Immutable value holding a code, an optional expiry string and two optional transfer counters,
 * with equality, hashing and a readable string form that all use the same four fields in the same
 * order.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class CreateResult {
    /**
     * Must not be null, because hashCode calls code.hashCode() without a null check, while equals
     * would still compare a null code without failing.
     */
    public final String code;
    /**
     * May be null; hashCode then counts it as 0.
     */
    public final String expiresAt;
    public final Integer transfersUsed;
    public final Integer transfersLimit;

    public CreateResult(String code, String expiresAt, Integer transfersUsed, Integer transfersLimit) {
        this.code = code;
        this.expiresAt = expiresAt;
        this.transfersUsed = transfersUsed;
        this.transfersLimit = transfersLimit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateResult)) {
            return false;
        }
        CreateResult result = (CreateResult) other;
        // Intrinsics.areEqual is null-safe, so two null fields are treated as equal here.
        if (!Intrinsics.areEqual(this.code, result.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresAt, result.expiresAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transfersUsed, result.transfersUsed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transfersLimit, result.transfersLimit)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int codeHash = this.code.hashCode() * 31;
        String expiresAt = this.expiresAt;
        int hashCode = expiresAt == null ? 0 : expiresAt.hashCode();
        Integer transfersUsed = this.transfersUsed;
        Integer transfersLimit = this.transfersLimit;
        // Classic 31-fold hash over all four fields, with null as 0; for code "a" (hash 97) and
        // the other three null it gives ((97*31+0)*31+0)*31+0 = 2889727.
        int hashCode2 = ((((codeHash + hashCode) * 31) + (transfersUsed == null ? 0 : transfersUsed.hashCode())) * 31) + (transfersLimit == null ? 0 : transfersLimit.hashCode());
        return hashCode2;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder().append("CreateResult(code=").append(this.code).append(", expiresAt=").append(this.expiresAt).append(", transfersUsed=").append(this.transfersUsed).append(", transfersLimit=").append(this.transfersLimit).append(')');
        return append.toString();
    }
}
