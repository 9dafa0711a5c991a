package androidx.fragment.app;

public class FragmentFlags {
    public static int fragmentState() {
        // Guard value: its caller takes its working branch when it is <= 0.
        return 0;
    }
}
