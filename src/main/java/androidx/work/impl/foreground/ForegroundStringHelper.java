package androidx.work.impl.foreground;

public class ForegroundStringHelper {
    public static int seed = 0; // the seed method that reads it has no caller
}
