package app.launcher;

/**
 * Holds two shared StateHolder2 keys built once when the class loads.
 */
public abstract class Constants2 {

    public static final StateHolder2 keyFirst = StateHolder2.quoteAll("ef");
    public static final StateHolder2 keySecond = StateHolder2.quoteAll("ty", "v");
}
