package androidx.appcompat.widget;

public class _u6dfu6e5u6e4u6e2u6e7 {
    public static int ۦ۟ۥۧ = 0;
}
