package app.launcher;

/**
 * The seed of a match sequence: the first match of the holder's pattern in the input, or null.
 */
public final class FirstMatch implements Provider {
    public final EmailPatternHolder holder;
    public final CharSequence input;

    public FirstMatch(EmailPatternHolder holder, CharSequence input) {
        this.holder = holder;
        this.input = input;
    }

    @Override
    public final Object get() {
        return MatchItem.find(this.holder.pattern, this.input, 0);
    }
}
