/*
 * Holds an input, a start index and a next-match function as a sequence whose walking is done by
 * b_2; each iterator() call hands this object to a new b_2.
 */
package app.text2;

import na.j_2;

import app.text2.b_2;

import java.util.Iterator;

public final class DelimitedRangeSequence implements j_2 {
    public final CharSequence input;
    public final int startIndex;
    public final fa.e_2 getNextMatch;

    public DelimitedRangeSequence(CharSequence input, int i, fa.e_2 getNextMatch) {
        ga.m_2.f(input, "input");
        this.input = input;
        this.startIndex = i;
        this.getNextMatch = getNextMatch;
    }

    @Override
    public final Iterator iterator() {
        return new b_2(this);
    }
}
