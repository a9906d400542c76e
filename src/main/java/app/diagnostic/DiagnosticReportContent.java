package app.diagnostic;

import app.actions.y_2;

/**
 * Report text in three parts. Only technical goes through ga.m_2.f at construction; the other two
 * do not.
 */
public final class DiagnosticReportContent {
    public final String technical;
    public final String plainSummary;
    public final String confidence;

    public DiagnosticReportContent(String technical, String plainSummary, String confidence) {
        ga.m_2.f(technical, "technical");
        this.technical = technical;
        this.plainSummary = plainSummary;
        this.confidence = confidence;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiagnosticReportContent)) {
            return false;
        }
        DiagnosticReportContent content = (DiagnosticReportContent) o;
        if (ga.m_2.a(this.technical, content.technical) && ga.m_2.a(this.plainSummary, content.plainSummary) && ga.m_2.a(this.confidence, content.confidence)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // confidence.hashCode is called directly, so a null confidence throws here. Fields are
        // mixed in the same order as equals.
        return this.confidence.hashCode() + p.a_2.f(this.technical.hashCode() * 31, 31, this.plainSummary);
    }

    @Override
    public final String toString() {
        return y_2.p(y_2.s("DiagnosticReportContent(technical=", this.technical, ", plainSummary=", this.plainSummary, ", confidence="), this.confidence, ")");
    }
}
