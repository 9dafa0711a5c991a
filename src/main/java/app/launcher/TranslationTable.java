package app.launcher;

import java.util.Map;

/** Maps a key and a label index to the index of the label that translates it; null when there is none. */
public final class TranslationTable {
    private final Map<Object, Map<Integer, Integer>> rows;

    public TranslationTable(Map<Object, Map<Integer, Integer>> rows) {
        this.rows = rows;
    }

    public Object lookup(Object key, int index) {
        Map<Integer, Integer> row = rows.get(key);
        return row == null ? null : row.get(index);
    }
}
