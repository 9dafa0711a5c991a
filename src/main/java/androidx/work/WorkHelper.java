package androidx.work;

public class WorkHelper {
    public static int workState() {
        // Guard value: its callers take their working branch when it is > 0 (or >= 0).
        return 1;
    }
}
