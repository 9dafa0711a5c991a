package app.launcher;

/**
 * DurationFormatter's width codes (1 narrow, 2 wide, 3 short: wide for one unit, narrow for an
 * hours-and-minutes pair) mapped to the branch index its format choices test, code - 1 as index.
 */
public final class WidthMap {
    public static final int[] map = {1, 2, 3};

    private WidthMap() {
    }
}
