/*
 * Turns labels into one-character section headings and into sort keys. getSectionLabel first
 * checks a per-character style table and otherwise falls back to transliterate. transliterate
 * normalizes, lowercases and trims the text, and returns it as is when every character passes
 * CachePolicy.isAllowed or equals 0x0017; otherwise it runs the text through a lazily built
 * transliterator. getSortKey calls transliterate with the extra CategoryParser step enabled and
 * maps a null result to UnknownCategory.
 */
package app.launcher;

import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

public final class LabelIndexer implements Formatter {
    /**
     * Looked up through its charStyles map, keyed by the lowercased first character of the label.
     */
    public final SectionStyleTable cache = new SectionStyleTable(16);
    public final LazyValue transliteratorHolder;

    public LabelIndexer() {
        // The transliterator is created only on the first getValue call inside transliterate.
        // Labels whose characters all pass the scan there never create it.
        this.transliteratorHolder = new LazyValue(new TaskRunner(0, this, LabelIndexer.class, "initializeTransliterator", "initializeTransliterator()Lbitpit/launcher/localization/LabelTransliterator;", 0, 0, 6));
    }

    public final String getSectionLabel(CharSequence charSequence) {
        char firstChar;
        String transliterated;
        if (charSequence != null && !CharSequences.isEmpty(charSequence)) {
            // Labels of five or more characters are cut to their first five before lookup and
            // transliteration, for example "Calendar" becomes "Calen".
            if (charSequence.length() >= 5) {
                charSequence = charSequence.subSequence(0, 5).toString();
            }
            SectionStyleTable cache = this.cache;
            String firstCharacter = null;
            if (!CharSequences.isEmpty(charSequence)) {
                // A per-character style may map the label straight to its own letter or to "#"
                char lowerChar = Character.toLowerCase(charSequence.charAt(0));
                SectionStyle style = (SectionStyle) ((LinkedHashMap) cache.charStyles).get(lowerChar);
                // A character with no entry in the table is treated as WITH_LETTER. Ordinal 0
                // leaves firstCharacter null so that transliteration decides. Ordinal 1 returns
                // the letter uppercased, and ordinal 2 returns "#".
                int ordinal = (style == null ? SectionStyle.WITH_LETTER : style).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        firstCharacter = "#";
                    } else {
                        firstCharacter = String.valueOf(lowerChar).toUpperCase(Locale.ROOT);
                    }
                }
            }
            if (firstCharacter != null) {
                return firstCharacter;
            }
            // The first character of the transliterated text becomes the heading, uppercased with
            // Locale.ROOT, only if it passes CachePolicy.isAllowed. Digits, any other character,
            // and null or empty input all end at "#".
            transliterated = transliterate(charSequence, false);
            if (transliterated != null && !CharSequences.isEmpty(transliterated)) {
                firstChar = CharSequences.firstChar(transliterated);
                if (CachePolicy.isAllowed(firstChar)) {
                    return String.valueOf(firstChar).toUpperCase(Locale.ROOT);
                }
                Character.isDigit(firstChar);
            }
        }
        return "#";
    }

    /**
     * Returns null for null input and for text that is empty after trimming. When z is true, the
     * mapped text also goes through CategoryParser.parse and its owner field is used.
     */
    public final String transliterate(CharSequence charSequence, boolean z) {
        String normalize;
        String stripped;
        if (charSequence != null) {
            if (z) {
                FontDescriptor.Companion.getClass();
                String normalize2 = CursorColumns.map(charSequence);
                normalize = CategoryParser.parse(normalize2).owner;
            } else {
                normalize = CursorColumns.map(charSequence);
            }
            Locale ROOT = Locale.ROOT;
            // Locale.ROOT keeps the case mapping independent of the device locale; a Turkish
            // locale, for example, would map "I" to a dotless i.
            String lowerCase = normalize.toLowerCase(ROOT);

            stripped = StringsKt.trim((CharSequence) lowerCase).toString();
            if (stripped.length() != 0) {

                boolean z2 = false;
                int i = 0;
                // Stops at the first character that neither passes CachePolicy.isAllowed nor
                // equals 0x0017. z2 becomes true only if the scan reaches the end of the string.
                while (true) {
                    if (i < stripped.length()) {
                        char charAt = stripped.charAt(i);
                        if (!CachePolicy.isAllowed(charAt)) {
                            if (charAt != 0x0017) {
                                break;
                            }
                        }
                        i++;
                    } else {
                        z2 = true;
                        break;
                    }
                }
                if (z2) {
                    return stripped;
                }
                // The transliterator receives the untrimmed lowercase text, and only its result is
                // trimmed. A null result from it makes this method return null.
                String transliterate = ((Transliterator2) this.transliteratorHolder.getValue()).transliterate(lowerCase);
                if (transliterate != null) {
                    return StringsKt.trim((CharSequence) transliterate).toString();
                }
                return null;
            }
        }
        return null;
    }

    /**
     * A null from transliterate maps to UnknownCategory.INSTANCE. Otherwise
     * CategoryParser.fromLabel builds the key from the parsed, lowercased and trimmed text.
     */
    public final FontDescriptor getSortKey(CharSequence charSequence) {
        String transliterated = transliterate(charSequence, true);
        if (transliterated == null) {
            Formatter.Companion.getClass();
            return UnknownCategory.INSTANCE;
        }
        FontDescriptor.Companion.getClass();
        return CategoryParser.fromLabel(transliterated);
    }
}
