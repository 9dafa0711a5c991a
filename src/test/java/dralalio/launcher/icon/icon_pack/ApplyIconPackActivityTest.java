package dralalio.launcher.icon.icon_pack;

import static dralalio.launcher.BackupRestoreTest.get;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;

import app.launcher.DimmedSheetDialog;
import app.launcher.IconPackManager;
import app.launcher.IconPackResources;
import app.launcher.SimpleBottomSheet;
import app.launcher.TextUtils2;
import dralalio.launcher.HomeStartTest;
import dralalio.launcher.LauncherTestRunner;
import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/**
 * An installed icon pack becomes the selected pack: sent to ApplyIconPackActivity and confirmed in
 * its sheet, or chosen in the settings' app icons picker.
 */
@RunWith(LauncherTestRunner.class)
public class ApplyIconPackActivityTest {
    static final String PACK = "org.example.iconpack";

    @Test
    public void appliesInstalledPack() throws Exception {
        installPack();
        // The first run is over (its end, FavoritesSheet.addFavorites, stores boot state 1): screens other than home open.
        ((SharedPreferences) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null))
                .edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        idle(); // the start's first-run sheet is posted (after 100 ms) before the pack's sheet

        ApplyIconPackActivity activity = Robolectric.buildActivity(ApplyIconPackActivity.class,
                new Intent().putExtra("packageName", PACK)).setup().get();
        idle();
        ((SimpleBottomSheet) activity.attachment).positiveButton.performClick();
        idle();

        IconPackManager manager = (IconPackManager) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(IconPackManager.class), null, null);
        assertEquals(PACK, manager.getIconPackPackage());
    }

    /** Settings' Look page, App icons: the picker lists the installed pack, and the pack chosen in it is stored. */
    @Test
    @Config(qualifiers = "h2000dp") // a tall phone: the list lays out every row
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the sheet's icons are drawn
    public void appIconsPickerStoresTheChoice() throws Exception {
        installPack();
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().pause().stop();
        HomeStartTest.settle();
        get(SharedPreferences.class).edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View window = settings.getWindow().getDecorView();
        HomeStartTest.tap(window, context.getString(R.string.pref_category_look));
        HomeStartTest.tap(window, context.getString(R.string.app_icons));
        HomeStartTest.tap(window, "Example Icons");

        assertEquals(PACK, get(IconPackManager.class).getIconPackPackage());
    }

    /**
     * App icons, Default, where the icons are adaptive (Chrome's is the sample): the shape sheet stays
     * open while shapes are tapped, and Continue stores the last one.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void iconShapeChosenInTheSheetIsStored() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).addActivityIcon(new ComponentName("com.android.chrome", "com.google.android.apps.chrome.Main"),
                new AdaptiveIconDrawable(new ColorDrawable(Color.WHITE), new ColorDrawable(Color.BLUE)));
        Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().pause().stop();
        HomeStartTest.settle();
        SharedPreferences prefs = get(SharedPreferences.class);
        prefs.edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View window = settings.getWindow().getDecorView();
        HomeStartTest.tap(window, context.getString(R.string.pref_category_look));
        HomeStartTest.tap(window, context.getString(R.string.app_icons));
        // In the sheet: the App icons row behind it shows "Default" too, and a tap there opens the picker again
        HomeStartTest.tap(((DimmedSheetDialog) settings.attachment).contentView, context.getString(R.string.option_default));
        HomeStartTest.tap(window, context.getString(R.string.icon_shape_rounded_square)); // a slip, put right at once
        HomeStartTest.tap(window, context.getString(R.string.icon_shape_circle));
        HomeStartTest.tap(window, context.getString(R.string.button_continue));

        assertEquals(2, prefs.getInt("dralalio.launcher.key.ICON_SHAPE", 3));
    }

    /** A pack's category title that names a string by type and name ("@string/name") reads as that string. */
    @Test
    public void categoryTitleNamingAStringIsResolved() {
        Context context = RuntimeEnvironment.getApplication();
        IconPackResources pack = new IconPackResources(context.getResources(), context.getPackageName());
        assertEquals(context.getString(R.string.anycons_category_apps),
                TextUtils2.resolveString(pack, "@string/anycons_category_apps"));
    }

    /** Installs an icon pack as launchers find one (it answers the ADW theme intent). */
    static void installPack() {
        PackageInfo info = new PackageInfo();
        info.packageName = PACK;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACK;
        info.applicationInfo.nonLocalizedLabel = "Example Icons";
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.installPackage(info);
        ResolveInfo theme = new ResolveInfo();
        theme.activityInfo = new ActivityInfo();
        theme.activityInfo.packageName = PACK;
        theme.activityInfo.name = PACK + ".Theme";
        theme.activityInfo.applicationInfo = info.applicationInfo;
        packages.addResolveInfoForIntent(new Intent("org.adw.launcher.THEMES"), theme);
    }

    /** Lets background work and the main thread's queue (with its delays) run out. */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }
}
