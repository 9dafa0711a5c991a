package app.launcher;

import java.util.List;
import java.util.Set;

/**
 * The one-character app search's filter: keeps an entry when one of its label's words starts with
 * the typed character (case-insensitively) and no entry with the same key was kept before.
 */
public final class InitialMatcher implements Callback {
    public final char initial;
    public final Set seen;

    public InitialMatcher(char initial, Set seen) {
        this.initial = initial;
        this.seen = seen;
    }

    @Override
    public final Object invoke(Object item) {
        IndexedEntry entry = (IndexedEntry) item;
        String text = entry.label.text();
        for (Object start : (List) entry.label.wordStarts.getValue()) {
            int offset = text.offsetByCodePoints(0, ((Number) start).intValue());
            if (Character.toLowerCase(text.charAt(offset)) == Character.toLowerCase(this.initial)) {
                return this.seen.add(entry.key);
            }
        }
        return false;
    }
}
