package app.launcher;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One match of a pattern in an input (as Kotlin's MatchResult): the matcher holds the matched
 * range and groups; next() finds the following match, or null when there is none.
 */
public final class MatchItem {
    public final Matcher matcher;
    public final CharSequence input;

    public MatchItem(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** The first match at or after {@code from}, or null. */
    public static MatchItem find(Pattern pattern, CharSequence input, int from) {
        Matcher matcher = pattern.matcher(input);
        if (!matcher.find(from)) {
            return null;
        }
        return new MatchItem(matcher, input);
    }

    /** The match after this one; an empty match moves on by one character so the search ends. */
    public final MatchItem next() {
        int end = this.matcher.end();
        int nextIndex = end + (end == this.matcher.start() ? 1 : 0);
        if (nextIndex > this.input.length()) {
            return null;
        }
        return find(this.matcher.pattern(), this.input, nextIndex);
    }
}
