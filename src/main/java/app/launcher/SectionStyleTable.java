package app.launcher;

import java.util.LinkedHashMap;

/**
 * LabelIndexer's per-character section styles (lower-case character to SectionStyle); a
 * character without an entry is sectioned by its transliteration.
 */
public final class SectionStyleTable {
    public final LinkedHashMap<Character, SectionStyle> charStyles;

    public SectionStyleTable(int initialCapacity) {
        this.charStyles = new LinkedHashMap<>(initialCapacity);
    }
}
