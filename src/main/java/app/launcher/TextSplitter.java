package app.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits text around any of the given delimiters, the way Kotlin's split(vararg delimiters) does:
 * at each step the earliest occurrence wins (the first listed delimiter on a tie), empty parts are
 * kept, and text without a delimiter gives a one-element list.
 */
public final class TextSplitter {

    private TextSplitter() {
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        String s = text.toString();
        List<String> parts = new ArrayList<>();
        int start = 0;
        while (true) {
            int found = -1;
            String match = null;
            for (String delimiter : delimiters) {
                if (delimiter.isEmpty()) {
                    continue;
                }
                int index = s.indexOf(delimiter, start);
                if (index >= 0 && (found < 0 || index < found)) {
                    found = index;
                    match = delimiter;
                }
            }
            if (match == null) {
                parts.add(s.substring(start));
                return parts;
            }
            parts.add(s.substring(start, found));
            start = found + match.length();
        }
    }
}
