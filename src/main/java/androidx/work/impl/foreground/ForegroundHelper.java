package androidx.work.impl.foreground;

public class ForegroundHelper {
    public static int foregroundState() {
        // Guard value: its caller takes its working branch when it is <= 0.
        return 0;
    }
}
