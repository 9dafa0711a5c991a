package app.launcher;

/** The shared default TextFormat (the format's helpers are static, so one instance serves every caller). */
public final class TextFormats {
    public static final TextFormat DEFAULT = new TextFormat() {
    };

    private TextFormats() {
    }
}
