package j$.time.format;

public class FormatFlags {
    /**
     * Guard value: the default key mode is set only when < 0.
     */
    public static int formatState() {
        return -1;
    }
}
