package app.launcher;

/**
 * Builds, once at class load, a table sized to the number of PageType values that maps ordinal 1
 * to case 1 and ordinal 2 to case 2; every other slot stays 0.
 */
public abstract class EnumSwitchMap {

    // Maps enum ordinals to switch case labels
    public static final int[] $SwitchMap$app$launcher$Variant;

    static {
        int[] map = new int[PageType.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$launcher$Variant = map;
    }

}
