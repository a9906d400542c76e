package app.diagnostics;

import app.actions.TextBuilder;

import app.checks.m_2;

import text.TextFormat;

/**
 * Display data for one circle; equality and hash cover all four fields.
 */
public final class GoldCircleData {
    public final boolean active;
    public final String label;
    public final String subtitle;
    public final String value;

    /**
     * label must be non-null because hashCode dereferences it.
     */
    public GoldCircleData(String label, String value, String subtitle, boolean active) {
        this.label = label;
        this.value = value;
        this.subtitle = subtitle;
        this.active = active;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoldCircleData)) {
            return false;
        }
        GoldCircleData other = (GoldCircleData) obj;
        return m_2.a(this.label, other.label) && m_2.a(this.value, other.value) && m_2.a(this.subtitle, other.subtitle) && this.active == other.active;
    }

    public final int hashCode() {
        // 1231 and 1237 equal Boolean.hashCode for true and false, so the flag hashes like a boxed
        // Boolean.
        return TextFormat.mixHash(TextFormat.mixHash(this.label.hashCode() * 31, 31, this.value), 31, this.subtitle) + (this.active ? 1231 : 1237);
    }

    public final String toString() {
        return TextBuilder.start("GoldCircleData(label=", this.label, ", value=", this.value, ", subtitle=").append(this.subtitle).append(", active=").append(this.active).append(")").toString();
    }
}
