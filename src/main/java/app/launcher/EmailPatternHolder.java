/*
 * Wraps a compiled regular expression, testing whole inputs against it and building a
 * TransformSource over its matches in an input, seeded by FirstMatch and stepped by the shared
 * StepFunction.
 */
package app.launcher;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class EmailPatternHolder implements Serializable {
    public final Pattern pattern;

    public EmailPatternHolder(String pattern) {
        this(Pattern.compile(pattern));
    }

    public EmailPatternHolder(Pattern pattern) {
        super();
        this.pattern = pattern;
    }

    /**
     * Uses Matcher.matches, so the entire input must match, not just a part of it.
     */
    public final boolean matches(CharSequence input) {
        return this.pattern.matcher(input).matches();
    }

    @Override
    public String toString() {
        return this.pattern.toString();
    }

    public static TransformSource matchSequence(EmailPatternHolder holder, CharSequence charSequence) {
        // Calling getClass throws NullPointerException at once when holder is null.
        holder.getClass();
        // Bounds check for the fixed start index 0
        if (charSequence.length() < 0) {
            throw new IndexOutOfBoundsException(DialogHelpers.builderWithInt("Start index out of bounds: ", 0, ", input length: ")
                    .append(charSequence.length()).toString());
        }
        Provider seed = new FirstMatch(holder, charSequence);
        StepFunction next = StepFunction.INSTANCE;
        return new TransformSource(3, seed, next);
    }

}
