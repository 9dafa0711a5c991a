package app.launcher;

/** The set of options given when it is built (TypedHolder type 1's target). */
public final class OptionFilter {
    public final Option[] options;

    public OptionFilter(Option[] options) {
        this.options = options;
    }
}
