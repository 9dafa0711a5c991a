package app.launcher;

public abstract class IntArrays {

    public static final int[] EMPTY_INT_ARRAY = new int[0];
}
