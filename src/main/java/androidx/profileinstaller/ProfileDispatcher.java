package androidx.profileinstaller;

public class ProfileDispatcher {
    public static int profileState() {
        // Guard value: its caller takes its working branch when it is > 0.
        return 1;
    }
}
