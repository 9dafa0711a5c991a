package app.launcher;

import android.content.pm.LauncherActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

import java.util.Iterator;

public abstract class BitmapUtils {
    /** media3's Assertions: an IllegalArgumentException when the expression is false. */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /** An IllegalStateException when the expression is false. */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void check(boolean expression) {
        checkState(expression);
    }

    /** An argument requirement (Kotlin's require): false throws IllegalArgumentException. */
    public static void require(boolean expression) {
        checkArgument(expression);
    }

    public static ExpandablePreference registerChild(SesamePreferenceScreen simpleDefaultScreen, ExpandablePreference expandablePreference, String str) {
        simpleDefaultScreen.addPreference(expandablePreference);
        // Adds the finished preference to the screen and returns a new, empty one with the given
        // key for the next group.
        return new ExpandablePreference(str);
    }

    public static String concatLong(String str, long j) {
        return new StringBuilder(str).append(j).toString();
    }

    public static Object queryActivityInfo(IconFactory drawableCache, LauncherActivityInfo launcherActivityInfo, IconProvider2 iconProvider2, boolean z, kotlin.coroutines.Continuation suspendLambda) {
        IconFactory iconFactory = (IconFactory) drawableCache;
        ActivityInfo2.Companion.getClass();
        ActivityInfo2 activityInfo2 = new ActivityInfo2(launcherActivityInfo.getComponentName(), launcherActivityInfo.getUser());
        LauncherTask2 showRunnable = new LauncherTask2(4, launcherActivityInfo, iconFactory);
        // Icon is keyed by component name plus user, so the same app in different profiles gets
        // separate entries.
        return iconFactory.createAppIcon(activityInfo2, showRunnable, iconProvider2, null, z, ViewAppUtils.isArchivedApp(launcherActivityInfo.getApplicationInfo()), false, suspendLambda);
    }

    /**
     * Token codes 1 to 10 map to names; any other value yields the string "null", not a null
     * reference.
     */
    public static String tokenName(int i) {
        switch (i) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    public static String concatStrings(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static void dispatchItem(IconPackManager analyticsLogger, CallFrame callFrame) {
        ((IconPackManager) analyticsLogger).setIconPack(callFrame, false);
    }

    public static String tokenTypeName(int i) {
        switch (i) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    public static String concatWithInt(String str, int i, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    /**
     * Codes 1 to 6 only; unknown values return the string "null".
     */
    public static String networkTypeName(int i) {
        switch (i) {
            case 1:
                return "NOT_REQUIRED";
            case 2:
                return "CONNECTED";
            case 3:
                return "UNMETERED";
            case 4:
                return "NOT_ROAMING";
            case 5:
                return "METERED";
            case 6:
                return "TEMPORARILY_UNMETERED";
            default:
                return "null";
        }
    }

    public static String concatFour(String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    public static void launchAsync(final DialogPresenter dialogPresenter) {
        final ServiceFactory3 serviceFactory3 = new ServiceFactory3(7);
        final DefaultLauncherController defaultLauncherController = (DefaultLauncherController) dialogPresenter;
        StateStore stateHolder = defaultLauncherController.stateStore;
        b.SuspendLambdaB actionDispatcher6 = new b.SuspendLambdaB(5, serviceFactory3, defaultLauncherController);
        StateStore stateStore = (StateStore) stateHolder;
        stateStore.launchJob(null, actionDispatcher6);
    }

    /**
     * Advances the iterator and always returns a new exception for the caller to throw; it never
     * returns normally otherwise.
     */
    public static ClassCastException checkedNext(Iterator it) {
        it.next().getClass();
        return new ClassCastException();
    }

    /**
     * 1 is EXACT, 2 is INEXACT, anything else the string "null".
     */
    public static String matchTypeName(int i) {
        if (i != 1) {
            if (i != 2) {
                return "null";
            }
            return "INEXACT";
        }
        return "EXACT";
    }

    /**
     * Prefers the label, then the fallback label; returns an empty string, never null, when both
     * are absent.
     */
    public static String getDisplayLabel(ShortcutSource shortcutSource) {
        CharSequence label = shortcutSource.getLongLabel();
        String charSequence = label != null ? label.toString() : null;
        if (charSequence != null) {
            return charSequence;
        }
        CharSequence fallbackLabel = shortcutSource.getShortLabel();
        String charSequence2 = fallbackLabel != null ? fallbackLabel.toString() : null;
        return charSequence2 != null ? charSequence2 : "";
    }

    public static Object invokeWithFlag(ArcadeSettings arcadeSettings, Continuation2 continuation2) {
        return ((DefaultLauncherManager) arcadeSettings).updateDefaultState(true, continuation2);
    }

    public static SingletonFactory createAndAttach(FactorySource scopeHolder, Session4 session4) {
        SingletonFactory singletonFactory = new SingletonFactory(scopeHolder, 0);
        session4.register(singletonFactory);
        return singletonFactory;
    }

    public static void addStrings(SqlDatabase sqlDatabase, String str, String str2, String str3, String str4) {
        sqlDatabase.execSql(str);
        sqlDatabase.execSql(str2);
        sqlDatabase.execSql(str3);
        sqlDatabase.execSql(str4);
    }

    /** The drawable made mutable, so a tint set on it stays off the shared resource. */
    public static Drawable prepareDrawable(Drawable drawable) {
        return drawable.mutate();
    }

    /** Tints the drawable with the colour in place. */
    public static void applyTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }

    /** The drawable drawn into a bitmap of its intrinsic size (AndroidX's toBitmap). */
    public static android.graphics.Bitmap toBitmap(Drawable drawable) {
        return androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
    }

    /**
     * AndroidX's toBitmap in the default-argument form IconFactory calls: bit 1 of defaults takes
     * the intrinsic width, bit 2 the intrinsic height (else the given width is used for both).
     */
    public static android.graphics.Bitmap wrapResult(Drawable drawable, int width, int defaults) {
        int w = (defaults & 1) != 0 ? drawable.getIntrinsicWidth() : width;
        int h = (defaults & 2) != 0 ? drawable.getIntrinsicHeight() : width;
        return androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, w, h, null);
    }

    /**
     * The drawable drawn into a new square ARGB bitmap of the given size; with fillBounds it is
     * first given the whole square as its bounds (IconFactory's unscaled path).
     */
    public static android.graphics.Bitmap drawToBitmap(Drawable drawable, int size, boolean fillBounds) {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(size, size, android.graphics.Bitmap.Config.ARGB_8888);
        if (fillBounds) {
            drawable.setBounds(0, 0, size, size);
        }
        drawable.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    /** A mutated copy of the drawable tinted with the colour (the shared resource keeps its own). */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        Drawable tinted = drawable.mutate();
        tinted.setTint(color);
        return tinted;
    }

    public static BitmapIconDrawable createProfileBadge(IconFactory drawableCache, Drawable drawable, UserHandle userHandle, boolean z, int i) {
        // Bit 2 of i drops the user handle, bit 4 forces the flag to true; e.g. i = 6 applies
        // both.
        return ((IconFactory) drawableCache).wrapIcon(drawable, (i & 2) != 0 ? null : userHandle, (i & 4) != 0 ? true : z);
    }

    public static int compareItems(TileOrder sortableItem, TileOrder sortableItem2) {
        // Order is compared first through a checked subtraction; names break ties only when orders
        // are equal.
        int checkedSubtract = Messages.checkedSubtract(sortableItem.getOrder(), sortableItem2.getOrder());
        if (checkedSubtract != 0) {
            return checkedSubtract;
        }
        return StringUtils.compare(sortableItem.getName(), sortableItem2.getName());
    }

    /**
     * The order of the list's sortable rows (spacer, now playing, ranked rows): by their style's
     * order, then ranked rows of one style by rank and depth.
     */
    public static int compareItems(SortableItem first, SortableItem second) {
        int byStyle = first.getStyle().compareTo(second.getStyle());
        if (byStyle != 0 || !(first instanceof Ranked) || !(second instanceof Ranked)) {
            return byStyle;
        }
        return RankedOrder.compare((Ranked) first, (Ranked) second);
    }

    public static int hashFloat(float f, int i, int i2) {
        // Float bits are offset then multiplied; int overflow wraps silently, which is acceptable
        // for a hash.
        return (Float.floatToIntBits(f) + i) * i2;
    }

    /**
     * The what's-new pages (CacheSettings, VideoDialogArgs) the app can show for the given pro
     * state, flags and settings. No page is defined, so there are none to list.
     */
    public static java.util.List loadEntries(boolean proEnabled, Object packageWatcher, RemoteSettings flags, android.content.SharedPreferences preferences) {
        return new java.util.ArrayList();
    }

    /** Same as loadEntries; the changelog preference's click (ClickListener kind 1) calls this one. */
    public static java.util.List getDatabase(boolean proEnabled, Object packageWatcher, RemoteSettings flags, android.content.SharedPreferences preferences) {
        return loadEntries(proEnabled, packageWatcher, flags, preferences);
    }

    /**
     * The icon's bitmap, as a notification's large icon takes it (UsageBreakerNotifier); a size
     * above 0 scales it to that square. Mask bit 2 leaves the size at its default, 0.
     */
    public static android.graphics.Bitmap compressIcon(BitmapIconDrawable icon, int size, int mask) {
        if ((mask & 2) != 0) {
            size = 0;
        }
        android.graphics.Bitmap bitmap = icon.bitmap;
        if (bitmap == null || size <= 0) {
            return bitmap;
        }
        return android.graphics.Bitmap.createScaledBitmap(bitmap, size, size, true);
    }
}
