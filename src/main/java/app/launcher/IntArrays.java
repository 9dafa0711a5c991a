package app.launcher;

public abstract class IntArrays {

    public static final int[] EMPTY_INT_ARRAY = new int[0];

    /** Whether the array holds the value. */
    public static boolean containsValue(int[] values, int value) {
        for (int element : values) {
            if (element == value) {
                return true;
            }
        }
        return false;
    }
}
