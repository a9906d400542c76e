/*
 * Holds an immutable toast payload whose identity comes from the System.nanoTime reading taken at
 * construction. Two toasts with the same text, kind and duration still differ in equals and
 * hashCode. ToastManager.dismiss uses that reading as the id to hide only the toast still shown.
 */
package app.favorite;

public final class ToastMessage {

    public final String text;

    public final ToastStyle kind;
    public final long durationMs;
    /**
     * Serves as the toast id, and toString prints it under the label id.
     */
    public final long timestampNanos;

    public ToastMessage(String str, ToastStyle viewMode, long j) {
        long nanoTime = System.nanoTime();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "text");
        this.text = str;
        this.kind = viewMode;
        this.durationMs = j;
        this.timestampNanos = nanoTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToastMessage)) {
            return false;
        }
        ToastMessage toastMessage = (ToastMessage) obj;
        // All four fields must match, so copies made at different instants are never equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, toastMessage.text) || this.kind != toastMessage.kind || this.durationMs != toastMessage.durationMs || this.timestampNanos != toastMessage.timestampNanos) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiplier-31 combination. Each long is folded into an int by XOR-ing its
        // high and low 32 bits.
        int hashCode = this.text.hashCode() * 31;
        int kindHash = (this.kind.hashCode() + hashCode) * 31;
        long duration = this.durationMs;
        long j = this.timestampNanos;
        return (kindHash + (int) (duration ^ (duration >>> 32))) * 31 + (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        String str = this.text;
        ToastStyle viewMode = this.kind;
        long j = this.durationMs;
        long j2 = this.timestampNanos;
        StringBuilder sb = new StringBuilder("Msg(text=");
        sb.append(str);
        sb.append(", kind=");
        sb.append(viewMode);
        sb.append(", durationMs=");
        sb.append(j);
        sb.append(", id=");
        sb.append(j2);
        sb.append(")");
        return sb.toString();
    }
}
