/*
 * Stores three int choices (kind, shape and position) for a text mark. It also exposes immutable
 * keyword sets and a whitespace pattern as shared constants. The constructor stores the three
 * values as given without any checks.
 */
package app.launcher;

import com.google.common.collect.ImmutableSet;

import java.util.regex.Pattern;

public final class TextMarkOptions {
	public final int kind;
	public final int shape;
	public final int position;

	public static final ImmutableSet AUTO_OR_NONE = ImmutableSet.of("auto", "none");
	public static final ImmutableSet DOT_SESAME_CIRCLE = ImmutableSet.of("dot", "sesame", "circle");
	public static final ImmutableSet FILLED_OR_OPEN = ImmutableSet.of("filled", "open");
	public static final ImmutableSet AFTER_BEFORE_OUTSIDE = ImmutableSet.of("after", "before", "outside");
	public static final Pattern WHITESPACE_PATTERN = Pattern.compile("\\s+");

	public TextMarkOptions(int kind, int shape, int position) {
		this.kind = kind;
		this.shape = shape;
		this.position = position;
	}
}
