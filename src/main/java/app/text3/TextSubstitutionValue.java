/*
 * Same shape as TextSubstitution, but it holds w2.i_2 values for both texts and a CacheMetadata
 * layout cache. Equality and hashing cover all four fields, including the mutable ones.
 */
package app.text3;

public final class TextSubstitutionValue {
    public final w2.i_2 original;
    /**
     * This field and the two below are mutable. Changing one after the instance is put in a
     * hash-based collection leaves it under its old hash.
     */
    public w2.i_2 substitution;
    public boolean isShowingSubstitution;
    public CacheMetadata layoutCache;

    public TextSubstitutionValue(w2.i_2 original, w2.i_2 substitution) {
        this.original = original;
        this.substitution = substitution;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitutionValue)) {
            return false;
        }
        TextSubstitutionValue textSubstitutionValue = (TextSubstitutionValue) obj;
        if (!ga.m_2.a(this.original, textSubstitutionValue.original)) {
            return false;
        }
        if (!ga.m_2.a(this.substitution, textSubstitutionValue.substitution)) {
            return false;
        }
        if (this.isShowingSubstitution != textSubstitutionValue.isShowingSubstitution) {
            return false;
        }
        return ga.m_2.a(this.layoutCache, textSubstitutionValue.layoutCache);
    }

    @Override
    public final int hashCode() {
        // Both texts are dereferenced, so a null in either throws NullPointerException. The
        // running value is (31·hash(original) + hash(substitution))·31 before the flag is added.
        int iHashCode = (this.substitution.hashCode() + (this.original.hashCode() * 31)) * 31;
        int iR = (iHashCode + (this.isShowingSubstitution ? 1231 : 1237)) * 31;
        CacheMetadata cacheMetadata = this.layoutCache;
        return iR + (cacheMetadata == null ? 0 : cacheMetadata.hashCode());
    }

    @Override
    public final String toString() {
        // Unlike TextSubstitution.toString, this prints all four fields.
        return "TextSubstitutionValue(original=" + this.original + ", substitution=" + this.substitution + ", isShowingSubstitution=" + this.isShowingSubstitution + ", layoutCache=" + this.layoutCache + ')';
    }
}
