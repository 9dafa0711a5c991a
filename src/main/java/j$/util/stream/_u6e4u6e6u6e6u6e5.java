package j$.util.stream;

public class _u6e4u6e6u6e6u6e5 {
    /**
     * Guard value: adapter set only when >= 0.
     */
    public static int _۠ۦۣ۟() {
        return 1;
    }
}
