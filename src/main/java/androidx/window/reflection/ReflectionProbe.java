package androidx.window.reflection;

public class ReflectionProbe {
    public static int probe() {
        // Guard value: its caller takes its working branch when it is < 0.
        return -1;
    }
}
