/*
 * Wraps a Matcher that has just found a match, exposing the matched text, its range and its
 * groups, and producing the following match. The groups view is built on first request and cached.
 * next builds a fresh Matcher over the same pattern and input and searches from where this match
 * ended, returning null once the input is used up.
 */
package app.text2;

import android.support.v4.media.session.a_2;
import app.checks.Intrinsics;
import app.helpers.ComposeHelpers;
import app.ranges.FilterState;
import java.util.List;
import java.util.regex.Matcher;

public final class MatchResultImpl {
    public final CharSequence input;
    public MatchGroupList groups;
    public final Matcher matcher;
    public MatchResultImpl(java.util.regex.Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    public List getGroups() {
        // The groups view is created on the first call and reused on later calls.
        if (this.groups == null) {
            this.groups = new MatchGroupList(this);
        }

        MatchGroupList matchGroupCollection = this.groups;

        Intrinsics.checkNotNull(matchGroupCollection);
        return matchGroupCollection;
    }

    public FilterState getRange() {
        return a_2.C0(this.matcher.start(), this.matcher.end());
    }

    public String getValue() {
        String value = this.matcher.group();
        Intrinsics.checkNotNullExpressionValue(value, "group(...)");
        return value;
    }

    public MatchResultImpl next() {
        // An empty match moves on by one character so the search advances.
        int nextIndex = this.matcher.end() + (this.matcher.end() == this.matcher.start() ? 1 : 0);
        // An empty match at the very end fails this check and stops iteration. For example, with
        // input "ab" and an empty match at 2, nextIndex is 3, which is greater than 2, so next
        // returns null.
        if (nextIndex <= this.input.length()) {
            // A new Matcher is used so that this result's matcher keeps its current state.
            Matcher matcher = this.matcher.pattern().matcher(this.input);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            return ComposeHelpers.findMatchFrom(matcher, nextIndex, this.input);
        }
        return null;
    }
}
