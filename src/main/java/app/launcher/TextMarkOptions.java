package app.launcher;

import java.util.regex.Pattern;

/**
 * Immutable triple of option indices; each field is presumably an index into one of the option
 * sets below, but the constructor does not check ranges.
 */
public final class TextMarkOptions {
	public final int kind;
	public final int shape;
	public final int position;

	public static final OptionSet AUTO_OR_NONE = OptionSet.of(2, "auto", "none");
	public static final OptionSet DOT_SESAME_CIRCLE = OptionSet.of(3, "dot", "sesame", "circle");
	public static final OptionSet FILLED_OR_OPEN = OptionSet.of(2, "filled", "open");
	public static final OptionSet AFTER_BEFORE_OUTSIDE = OptionSet.of(3, "after", "before", "outside");
	public static final Pattern WHITESPACE_PATTERN = Pattern.compile("\\s+");

	public TextMarkOptions(int kind, int shape, int position) {
		this.kind = kind;
		this.shape = shape;
		this.position = position;
	}
}
