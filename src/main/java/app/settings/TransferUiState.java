/*
 * Immutable five-field value, busy, code, expiresAt, message and success, with equals, hashCode
 * and toString all built from every field.
 */
package app.settings;

public final class TransferUiState {
    public final boolean busy;
    public final String code;
    public final String expiresAt;
    public final String message;
    public final boolean success;

    // A set bit in mask leaves the matching field at its default.
    public TransferUiState(int mask, String code, String expiresAt, String message) {
        // Example: mask 0 gives busy true and success true with the three strings as passed; mask
        // 0x11 (17) sets both to false; mask 2 drops code to null.
        this((mask & 1) == 0, (mask & 2) != 0 ? null : code, (mask & 4) != 0 ? null : expiresAt, (mask & 8) != 0 ? null : message, (mask & 0x10) == 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransferUiState)) {
            return false;
        }
        TransferUiState other = (TransferUiState) o;
        if (busy != other.busy) {
            return false;
        }
        // areEqual treats two nulls as equal, so states with a null code still compare equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(code, other.code)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(expiresAt, other.expiresAt)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        return success == other.success;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; each field is
        // added and the sum multiplied by 31, with null strings counting 0.
        int result = (busy ? 1231 : 1237) * 31;
        String code = this.code;
        result = (result + (code == null ? 0 : code.hashCode())) * 31;
        String expiresAt = this.expiresAt;
        result = (result + (expiresAt == null ? 0 : expiresAt.hashCode())) * 31;
        String message = this.message;
        return (result + (message != null ? message.hashCode() : 0)) * 31 + (success ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TransferUiState(busy=");
        builder.append(busy);
        builder.append(", code=");
        builder.append(code);
        builder.append(", expiresAt=");
        builder.append(expiresAt);
        builder.append(", message=");
        builder.append(message);
        builder.append(", success=");
        return builder.append(success).append(")").toString();
    }

    /**
     * Stores the values as given with no checks, so any combination, including busy and success
     * both true, is allowed.
     */
    public TransferUiState(boolean busy, String code, String expiresAt, String message, boolean success) {
        this.busy = busy;
        this.code = code;
        this.expiresAt = expiresAt;
        this.message = message;
        this.success = success;
    }
}
