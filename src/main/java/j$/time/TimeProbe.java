package j$.time;

public class TimeProbe {
    /**
     * Guard value: setCancelable is applied only when >= 0.
     */
    public static int probe() {
        return 1;
    }
}
