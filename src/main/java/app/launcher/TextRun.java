package app.launcher;

/**
 * A caption style change inside a cue's text: the style (color or italics) and underline that
 * apply from position on.
 */
public final class TextRun {
    public final int type;

    public final boolean underlined;

    /**
     * Index in the cue text where the style starts; moves back when the text before it shrinks.
     */
    public int position;

    public TextRun(int type, boolean underlined, int position) {
        this.type = type;
        this.underlined = underlined;
        this.position = position;
    }
}
