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

    /**
     * Device is running Android 14 (SDK 34) or later
     */
    public static final boolean atLeastUpsideDownCake = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;

    public static final boolean atLeastVanillaIceCream = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM;

    /**
     * Device is running Android 16 (SDK 36) or later
     */
    public static final boolean atLeastBaklava = Build.VERSION.SDK_INT >= 36;
}
