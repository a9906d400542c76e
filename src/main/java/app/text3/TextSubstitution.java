/*
 * Holds an original text, the substitution that may replace it, whether the substitution is shown,
 * and a layout cache built for the substitution text. SubstitutionAction creates it and later
 * changes the substitution, the flag and the cache's inputs in place.
 */
package app.text3;

public final class TextSubstitution {
    public final String original;
    /**
     * This field and the two below are mutable and all take part in equals and hashCode. Changing
     * one while the instance sits in a hash-based collection leaves it filed under its old hash.
     */
    public String substitution;
    public boolean isShowingSubstitution;
    public CollectJobCountsContinuation layoutCache;

    public TextSubstitution(String str, String str2) {
        this.original = str;
        this.substitution = str2;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitution)) {
            return false;
        }
        TextSubstitution textSubstitution = (TextSubstitution) obj;
        if (!ga.m_2.a(this.original, textSubstitution.original)) {
            return false;
        }
        if (!ga.m_2.a(this.substitution, textSubstitution.substitution)) {
            return false;
        }
        if (this.isShowingSubstitution != textSubstitution.isShowingSubstitution) {
            return false;
        }
        return ga.m_2.a(this.layoutCache, textSubstitution.layoutCache);
    }

    @Override
    public final int hashCode() {
        // original.hashCode() is called directly, so a null original throws NullPointerException
        // here. 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int iF = p.a_2.f(this.original.hashCode() * 31, 31, this.substitution);
        int iR = (iF + (this.isShowingSubstitution ? 1231 : 1237)) * 31;
        CollectJobCountsContinuation collectJobCountsContinuation = this.layoutCache;
        return iR + (collectJobCountsContinuation == null ? 0 : collectJobCountsContinuation.hashCode());
    }

    /**
     * Only the cache and the flag are printed; neither text appears.
     */
    @Override
    public final String toString() {
        CollectJobCountsContinuation collectJobCountsContinuation = this.layoutCache;
        StringBuilder sb = new StringBuilder("TextSubstitution(layoutCache=");
        sb.append(collectJobCountsContinuation);
        sb.append(", isShowingSubstitution=");
        sb.append(this.isShowingSubstitution);
        sb.append(')');
        return sb.toString();
    }
}
