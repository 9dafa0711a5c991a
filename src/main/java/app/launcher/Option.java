package app.launcher;

/** One option an OptionFilter is built from. */
public interface Option {
}
