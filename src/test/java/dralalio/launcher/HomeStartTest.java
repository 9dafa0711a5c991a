package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.Multimap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLauncherApps;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import app.launcher.CoroutineLauncher;
import app.launcher.LauncherSetupCoroutine;
import app.launcher.LauncherShortcutCallback;
import app.launcher.ProfileAppsController;
import app.launcher.ResultHolder3;
import app.launcher.TermsManager;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.ui.HomeTabletGridLayoutManager;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/**
 * The start as Android runs it: the manifest's LauncherApplication (which starts DI and the rest of
 * the start-up), then HomeActivity from a HOME intent; then an app is installed (the system tells
 * the launcher's LauncherApps callback) and the app list is opened as the alphabet scrollbar opens
 * it (the navigator's drawer page). The README's start command runs this class: its first test prints both
 * screens' views with their texts and saves pictures of them to target/home-screen.png and
 * target/app-list.png.
 * The first start of a fresh install (the application starts with nothing stored): the first-start
 * screen shows its terms; accepting them opens the favourites picker, where its Done button with two apps
 * ticked stores the first start's end (boot state, accepted terms' version) and brings the home
 * screen back with the two apps; Settings then opens.
 */
@RunWith(LauncherTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeStartTest {
    static final String PACKAGE = "org.example.notes";
    static final String LABEL = "Example Notes";

    @Test
    public void installedAppShowsInAppList() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        install(context);
        settle();
        View root = activity.getWindow().getDecorView();
        System.out.println("Home screen:\n" + describe(root));
        save(root, new File("target/home-screen.png"));

        showAppList();
        String appList = describe(root);
        System.out.println("App list:\n" + appList);
        save(root, new File("target/app-list.png"));

        assertTrue("the installed app shows in the app list:\n" + appList, appList.contains("\"" + LABEL + "\""));
    }

    /**
     * Leaving the launcher with the app list open and coming back (the home button) more than three
     * seconds later shows the home page again, as HomeActivity.onStart asks its navigator.
     */
    @Test
    public void homeAfterThreeSecondsAwayShowsHomePage() throws Exception {
        ActivityController<HomeActivity> home = openAppList();
        home.pause().stop();
        ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(4));
        home.restart().start().newIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).resume();
        settle();
        String screen = describe(home.get().getWindow().getDecorView());
        assertTrue("the home page shows:\n" + screen, screen.contains("#clock") && !screen.contains("\"" + LABEL + "\""));
    }

    @Test
    @FreshInstall
    public void firstStartStoresTermsAndFavourites() throws Exception {
        SharedPreferences preferences = BackupRestoreTest.get(SharedPreferences.class);
        assertFalse("nothing is stored", preferences.contains("dralalio.launcher.key.BOOT_STATE"));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        install(activity, PACKAGE, LABEL);
        install(activity, "org.example.maps", "Example Maps");
        settle();
        View root = activity.getWindow().getDecorView();
        View accept = root.findViewById(R.id.button_positive);
        assertTrue("the first-start screen shows its terms", accept != null && accept.isShown());

        accept.performClick();
        settle();
        tap(root, LABEL);
        tap(root, "Example Maps");
        String done = activity.getString(R.string.button_done);
        assertTrue("the picker's button reads Done:\n" + describe(root), describe(root).contains("#home_extended_fab \"" + done + "\""));
        tap(root, done);

        assertEquals(1, preferences.getInt("dralalio.launcher.key.BOOT_STATE", 0));
        assertEquals(TermsManager.defaultVersion.version, preferences.getInt("dralalio.launcher.key.TERMS_ACCEPTED_VERSION", 0));
        String home = describe(activity.findViewById(R.id.home_apps_recycler_view));
        assertTrue("the favourites show on the home screen:\n" + home, home.contains("\"" + LABEL + "\"") && home.contains("\"Example Maps\""));
        assertFalse("Settings opens", Robolectric.buildActivity(SettingsActivity.class).setup().get().isFinishing());
    }

    /** On a large screen (is_tablet) the home screen lays out its items in the tablet grid. */
    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp")
    public void largeScreenHomeLaysOutTabletGrid() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        install(activity);
        settle();
        RecyclerView list = activity.findViewById(R.id.home_apps_recycler_view);
        assertTrue("the tablet grid lays out the home items:\n" + describe(list),
                list.getLayoutManager() instanceof HomeTabletGridLayoutManager && list.getChildCount() > 0);
    }

    /**
     * An app uninstalled while the launcher was not told (no package event reaches it) leaves the
     * app list at the next start: the start-up app sync (LauncherSetupCoroutine kind 24, launched
     * as AppInitializer launches it) finds its row without an activity and marks it uninstalled.
     */
    @Test
    public void appGoneWithoutEventLeavesAppListAtStart() throws Exception {
        View root = openAppList().get().getWindow().getDecorView();
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).removePackage(PACKAGE);
        Multimap<UserHandle, LauncherActivityInfo> activities = ReflectionHelpers.getStaticField(ShadowLauncherApps.class, "activityList");
        activities.get(Process.myUserHandle()).removeIf(info -> PACKAGE.equals(info.getComponentName().getPackageName()));

        LauncherShortcutCallback callback = (LauncherShortcutCallback) BackupRestoreTest.get(ProfileAppsController.class).launcherHost;
        CoroutineLauncher.launch(callback.coroutineScope, null, 0, new LauncherSetupCoroutine(callback, null, 24), 3);
        settle();
        showAppList();
        String appList = describe(root);
        assertFalse("the gone app left the app list:\n" + appList, appList.contains("\"" + LABEL + "\""));
    }

    /** Starts the home screen from a HOME intent with the example app installed, and opens the app list. */
    static ActivityController<HomeActivity> openAppList() throws InterruptedException {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        install(RuntimeEnvironment.getApplication());
        settle();
        showAppList();
        return home;
    }

    /** Opens the app list as the alphabet scrollbar opens it (the navigator's drawer page). */
    static void showAppList() throws InterruptedException {
        navigator().navigateTo(navigator().updateNode);
        settle();
    }

    /** The navigator that switches the home activity's pages (the container's one). */
    static ResultHolder3 navigator() {
        return (ResultHolder3) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null);
    }

    /** Taps the view that shows text, as a finger does (the nearest clickable view around it). */
    public static void tap(View root, String text) throws InterruptedException {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    /** Long-presses the row that shows text (its text's parent), as AppPopupTest opens an app's popup. */
    static void longPress(View root, String text) throws InterruptedException {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performLongClick();
        settle();
    }

    static String describe(View root) {
        StringBuilder tree = new StringBuilder();
        print(root, 0, tree);
        return tree.toString();
    }

    /** Installs an app with a launcher activity, as the package manager and LauncherApps report it. */
    static void install(Context context) {
        install(context, PACKAGE, LABEL);
    }

    /** Installs an app of the given package and label, as install(Context) installs the example app. */
    static void install(Context context, String packageName, String label) {
        install(context, packageName, label, 0L);
    }

    /** Installs another app (package, label, first install time) as {@link #install(Context)} does. */
    static void install(Context context, String packageName, String label, long installTime) {
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = packageName;
        app.name = label;
        app.nonLocalizedLabel = label;
        app.enabled = true;
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = packageName;
        activity.name = packageName + ".MainActivity";
        activity.nonLocalizedLabel = label;
        activity.applicationInfo = app;
        activity.enabled = true;
        activity.exported = true;
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.firstInstallTime = installTime;
        info.applicationInfo = app;
        info.activities = new ActivityInfo[] {activity};
        shadowOf(context.getPackageManager()).installPackage(info);
        Object internal = ReflectionHelpers.callConstructor(
                ReflectionHelpers.loadClass(HomeStartTest.class.getClassLoader(), "android.content.pm.LauncherActivityInfoInternal"),
                ClassParameter.from(ActivityInfo.class, activity),
                ClassParameter.from(ReflectionHelpers.loadClass(HomeStartTest.class.getClassLoader(), "android.content.pm.IncrementalStatesInfo"), null),
                ClassParameter.from(android.os.UserHandle.class, Process.myUserHandle()));
        LauncherActivityInfo launcherInfo = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(Context.class, context),
                ClassParameter.from(internal.getClass(), internal));
        shadowOf(context.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(), launcherInfo);
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(new ComponentName(packageName, activity.name));
        // Tell the launcher's LauncherApps callbacks, as the system does on an install.
        shadowOf(context.getSystemService(LauncherApps.class)).notifyPackageAdded(packageName);
    }

    /** Points the Remote Config stand-in's setting at a new file holding json, for the app's next starts. */
    static void serveRemoteConfig(String json) throws IOException {
        File file = File.createTempFile("remote-config", ".json");
        file.deleteOnExit();
        Files.writeString(file.toPath(), json);
        System.setProperty("launcher.remoteconfig.file", file.getPath());
    }

    /** Lets the start's background work and the main thread's queue run out. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void print(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), depth + 1, out);
        }
    }

    static void save(View root, File file) throws Exception {
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /**
     * The home page at the start shows no search field over the date and no empty button: the
     * search toolbar, the extended button and the round button are nowhere on the screen.
     */
    @Test
    public void homePageStartsWithoutToolbarOrButtons() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        install(activity);
        settle();
        save(activity.getWindow().getDecorView(), new File("target/home-start.png"));
        String shown = "";
        for (int id : new int[] {R.id.toolbar_box, R.fraction.home_extended_fab, R.id.home_fab}) {
            View view = activity.findViewById(id);
            android.graphics.Rect seen = new android.graphics.Rect();
            if (view.isShown() && view.getGlobalVisibleRect(seen)) {
                shown += " " + view.getResources().getResourceEntryName(id) + " at " + seen;
            }
        }
        assertEquals("nothing of these shows on the home page", "", shown);
    }
}
