package app.launcher;

import android.os.Build;

/**
 * The flags are computed once when the class loads, from the SDK level of the running device.
 */
public abstract class BuildVersions {
    public static final boolean atLeastLollipopMr1 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;

    public static final boolean atLeastMarshmallow = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;

    public static final boolean atLeastNougat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;

    public static final boolean atLeastNougatMr1 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;

    public static final boolean atLeastOreo = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;

    public static final boolean atLeastOreoMr1 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;

    public static final boolean atLeastPie = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;

    /**
     * This is an exact match, so it is true only on API 28 and false on every later release.
     */
    public static final boolean isPie = Build.VERSION.SDK_INT == Build.VERSION_CODES.P;

    public static final boolean atLeastQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    public static final boolean atLeastR = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;

    /**
     * Device is running Android 12 (SDK 31) or later
     */
    public static final boolean atLeastS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;

    public static final boolean atLeastTiramisu = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;

    public static final boolean AT_LEAST_TIRAMISU = atLeastTiramisu;

    /**
     * Device is running Android 14 (SDK 34) or later
     */
    public static final boolean atLeastUpsideDownCake = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;

    public static final boolean atLeastVanillaIceCream = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM;
    public static final boolean atLeastV = atLeastVanillaIceCream;

    /** Android 12 (SDK 31) or later: the releases whose dialogs leave with the reveal (EnforceTermsMigrationDialog). */
    public static final boolean isRecentRelease = atLeastS;

    /**
     * Device is running Android 16 (SDK 36) or later
     */
    public static final boolean atLeastBaklava = Build.VERSION.SDK_INT >= 36;

    /** The same checks, in the fields other callers read. */
    public static final boolean isAtLeastM = atLeastMarshmallow;
    public static final boolean isAtLeastMarshmallow = atLeastMarshmallow;
    public static final boolean isAtLeastNougat = atLeastNougat;
    public static final boolean isAtLeastNougatMr1 = atLeastNougatMr1;
    public static final boolean isAtLeastO = atLeastOreo;
    public static final boolean isAtLeastOMR1 = atLeastOreoMr1;
    public static final boolean isAtLeastQ = atLeastQ;
    public static final boolean isAtLeastR = atLeastR;
    public static final boolean isAtLeastS = atLeastS;
    public static final boolean isAtLeastTiramisu = atLeastTiramisu;
    public static final boolean isAtLeastU = atLeastUpsideDownCake;
    /** SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from Android 6 on. */
    public static final boolean supportsLightStatusBar = atLeastMarshmallow;
    /** Notification bubbles (FLAG_BUBBLE) exist from Android 10 on. */
    public static final boolean hasBubbles = atLeastQ;

    /**
     * From Android 13 on, reading the wallpaper image (WallpaperManager.getDrawable) needs a
     * permission ordinary apps don't get, so the wallpaper palette is not read from it.
     */
    public static final boolean isRestricted = atLeastTiramisu;
}
