package androidx.startup;

public class _u6dfu6e5u6e4u6e2u6e8 {
    public static int _ۣۣ۟۟ۦ = 0;
}
