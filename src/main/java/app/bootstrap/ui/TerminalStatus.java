/*
 * Immutable pair of a primary and a secondary string, equal to another pair only when both fields
 * match.
 */
package app.bootstrap.ui;

import kotlin.jvm.internal.Intrinsics;

public final class TerminalStatus {
    public final String primary;
    public final String secondary;

    public TerminalStatus(String primary, String secondary) {
        // Only secondary goes through the check here. equals compares both fields through Intrinsics.areEqual.
        Intrinsics.checkNotNullParameter(secondary, "secondary");
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TerminalStatus)) {
            return false;
        }
        TerminalStatus terminalStatus = (TerminalStatus) obj;
        if (!Intrinsics.areEqual(this.primary, terminalStatus.primary) || !Intrinsics.areEqual(this.secondary, terminalStatus.secondary)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * primary.hashCode() + secondary.hashCode(); e.g. primary "a" (97) and
        // secondary "b" (98) give 31 * 97 + 98 = 3105, and equal pairs always hash alike.
        return this.secondary.hashCode() + (this.primary.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TerminalStatus(primary=" + this.primary + ", secondary=" + this.secondary + ")";
    }
}
