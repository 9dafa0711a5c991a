package app.launcher;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A searched label (an IndexedEntry's): its text and, computed once on first use, the code point
 * offsets where its words start (the anchors the app search tries the query at).
 */
public final class EntryLabel {
    public final String value;
    public final Lazy wordStarts;

    public EntryLabel(String value) {
        this.value = value;
        this.wordStarts = LazyKt.lazy(() -> findWordStarts(value));
    }

    public static EntryLabel of(String text) {
        return new EntryLabel(text == null ? "" : text);
    }

    public final String text() {
        return this.value;
    }

    /** A word starts at a letter or digit that does not follow another letter or digit. */
    static List<Integer> findWordStarts(String text) {
        ArrayList<Integer> starts = new ArrayList<>();
        boolean inWord = false;
        int index = 0;
        int codePoint;
        for (int offset = 0; offset < text.length(); offset += Character.charCount(codePoint)) {
            codePoint = Character.codePointAt(text, offset);
            boolean wordChar = Character.isLetterOrDigit(codePoint);
            if (wordChar && !inWord) {
                starts.add(index);
            }
            inWord = wordChar;
            index++;
        }
        return starts;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
