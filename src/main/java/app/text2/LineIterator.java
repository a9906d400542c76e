/*
 * Splits a character sequence into lines separated by "\n", "\r" or "\r\n". hasNext finds each
 * line lazily and next hands it out.
 */
package app.text2;

import ha.a_2;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineIterator implements Iterator, a_2 {
    /**
     * Length of the delimiter after the current line, or -1 once the last line has been found.
     */
    public int delimiterLength;
    public int lineEnd;
    public int nextStart;
    public final CharSequence input;
    /**
     * 0 means the next line is not yet located, 1 that it is ready, and 2 that iteration is over.
     */
    public int state;

    public LineIterator(CharSequence input) {
        ga.m_2.f(input, "string");
        this.input = input;
    }

    @Override
    public final boolean hasNext() {
        int state = this.state;
        if (state != 0) {
            return state == 1;
        }
        int delimiterLength = 2;
        // Set when the previous line was the last. An empty input still yields one empty line, and
        // "a\n" yields "a" then "".
        if (this.delimiterLength < 0) {
            this.state = 2;
            return false;
        }
        CharSequence charSequence = this.input;
        int lineEnd = charSequence.length();
        int index = this.nextStart;
        int length = charSequence.length();
        while (true) {
            if (index >= length) {
                // Reaching the end without a delimiter marks the last line; e.g. "a\r\nb" yields
                // "a" (lineEnd 1, delimiter 2, next start 3), then "b" (lineEnd 4, delimiter -1),
                // then stops.
                delimiterLength = -1;
                break;
            }
            char cCharAt = charSequence.charAt(index);
            if (cCharAt != '\n' && cCharAt != '\r') {
                index++;
                continue;
            }
            int nextIndex;
            // A lone '\n' or '\r' is one character; "\r\n" is two.
            if (cCharAt != '\r' || (nextIndex = index + 1) >= charSequence.length() || charSequence.charAt(nextIndex) != '\n') {
                delimiterLength = 1;
            }
            lineEnd = index;
            break;
        }
        this.state = 1;
        this.delimiterLength = delimiterLength;
        this.lineEnd = lineEnd;
        return true;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Clearing state makes the following hasNext scan again from the new start.
        this.state = 0;
        int i2 = this.lineEnd;
        int i = this.nextStart;
        this.nextStart = this.delimiterLength + i2;
        return this.input.subSequence(i, i2).toString();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
