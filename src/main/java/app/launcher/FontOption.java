package app.launcher;

/**
 * The base of the font choices (StandardFontOption, FileFontOption). No member is called
 * through it.
 */
public abstract class FontOption {
}
