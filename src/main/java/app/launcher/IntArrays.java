package app.launcher;

public abstract class IntArrays {

    public static final int[] EMPTY_INT_ARRAY = new int[0];

    /** RubberBandLayout's styled attributes: index 0 is its orientation (android:orientation). */
    public static final int[] RUBBER_BAND_LAYOUT = {android.R.attr.orientation};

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
