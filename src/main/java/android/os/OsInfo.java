package android.os;

public class OsInfo {
    public static int flags() {
        // Guard value: its caller takes its working branch when it is < 0.
        return -1;
    }
}
