package j$.util.concurrent;

public class ConcurrentProbe {
    /**
     * Guard value: the activity's intent is read only when < 0.
     */
    public static int probe() {
        return -1;
    }
}
