package app.launcher;

import android.graphics.Typeface;

/**
 * The companion of EmojiDrawable: builds the letter avatar drawn for a contact or a title.
 */
public final class TextAvatarCompanion {

    /**
     * The initials of a name: the first letter of its first two words, upper-cased; null when the
     * name has no word starting with a letter (callers then draw the generic user icon).
     */
    public static String airing(String name) {
        if (name == null) {
            return null;
        }
        StringBuilder initials = new StringBuilder();
        for (String word : name.trim().split("\\s+")) {
            if (initials.length() == 2) {
                break;
            }
            if (!word.isEmpty() && Character.isLetter(word.codePointAt(0))) {
                initials.appendCodePoint(Character.toUpperCase(word.codePointAt(0)));
            }
        }
        return initials.length() == 0 ? null : initials.toString();
    }

    /**
     * The text avatar: multi-character text is drawn smaller; bit 4 of {@code defaults} leaves the
     * typeface unset.
     */
    public static EmojiDrawable create(TextAvatarCompanion companion, String text, ThemeColorPair colors, Typeface typeface, int defaults) {
        return new EmojiDrawable(text, colors, (defaults & 4) != 0 ? null : typeface, false, 0.6666667f, true);
    }
}
