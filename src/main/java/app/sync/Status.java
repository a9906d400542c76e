package app.sync;

import app.actions.TextBuilder;
import app.checks.m_2;
import p.TextFormat;

/**
 * A sync status; provider and step go through m_2.f, while percent may be null.
 */
public final class Status {
    public final Integer percent;
    public final String provider;
    public final String step;

    public Status(String provider, String step, Integer percent) {
        m_2.f(provider, "provider");
        m_2.f(step, "step");
        this.provider = provider;
        this.step = step;
        this.percent = percent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Status)) {
                return false;
            }
            Status status = (Status) obj;
            if (!m_2.a(this.provider, status.provider)) {
                return false;
            }
            if (!m_2.a(this.step, status.step)) {
                return false;
            }
            if (!m_2.a(this.percent, status.percent)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields equals compares; a null percent adds 0, so Status("a", "b",
        // null) and Status("a", "b", 0) hash alike.
        int hash = TextFormat.hash(this.provider.hashCode() * 31, 31, this.step);
        Integer num = this.percent;
        return hash + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = TextBuilder.builder("Status(provider=", this.provider, ", step=", this.step, ", percent=");
        builder.append(this.percent);
        builder.append(")");
        return builder.toString();
    }
}
