package androidx.lifecycle;

public class LifecycleFlags {
    public static int MASK = 0; // the seed method that reads it has no caller
    public static int value = 0; // the seed method that reads it has no caller
}
