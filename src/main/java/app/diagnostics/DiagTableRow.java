package app.diagnostics;

import app.actions.TextBuilder;

import app.checks.m_2;

import logs.LogFormat;

import text.TextFormat;

/**
 * One diagnostics table row; equality and hash cover all four strings.
 */
public final class DiagTableRow {
    public final String meaning;
    public final String result;
    public final String status;
    public final String test;

    /**
     * Argument order is test, result, meaning, status.
     */
    public DiagTableRow(String test, String result, String meaning, String status) {
        this.test = test;
        this.result = result;
        this.meaning = meaning;
        this.status = status;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiagTableRow)) {
            return false;
        }
        DiagTableRow other = (DiagTableRow) obj;
        return m_2.a(this.test, other.test) && m_2.a(this.result, other.result) && m_2.a(this.meaning, other.meaning) && m_2.a(this.status, other.status);
    }

    public final int hashCode() {
        // test and status are dereferenced here, so they must be non-null.
        int hash = TextFormat.mixHash(TextFormat.mixHash(this.test.hashCode() * 31, 31, this.result), 31, this.meaning);
        return this.status.hashCode() + hash;
    }

    public final String toString() {
        return LogFormat.finish(TextBuilder.start("DiagTableRow(test=", this.test, ", result=", this.result, ", meaning="), this.meaning, ", status=", this.status, ")");
    }
}
