/*
 * Robolectric tests that build a work profile or private space with the UserManager shadow and
 * register a launcher activity for it with the LauncherApps shadow. Each test starts HomeActivity
 * from the HOME intent, sends the system's profile broadcasts, and then either reads the app list
 * as text through HomeStartTest.describe or checks stored state. SystemLauncherApps, installed
 * through @Config, reports each profile's user type from its id. Koin's global container supplies
 * the app's own objects through get. HomeStartTest.settle runs between steps so that the work
 * those steps post can finish before the next step reads its results.
 */
package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.LauncherUserInfo;
import android.content.pm.UserInfo;
import android.os.UserHandle;
import android.os.UserManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLauncherApps;
import org.robolectric.shadows.ShadowUserManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import app.launcher.AppEntry;
import app.launcher.Badge;
import app.launcher.ItemFactory;
import dralalio.launcher.ui.HomeActivity;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/**
 * A work profile: its app shows in the app list beside the others, and the "pause work apps"
 * action (LaunchAction 16, as a stored action key resolves it) asks the system to turn the work
 * profile's quiet mode on. A private space: its settings sheet's hide switch stores the choice.
 */
@RunWith(LauncherTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = WorkProfileTest.SystemLauncherApps.class)
public class WorkProfileTest {
    /**
     * These ids are used both when a profile is added and in the shadow's user-type mapping, so
     * the two must stay equal for user 10 to count as the managed profile and user 11 as the
     * private space.
     */
    static final int WORK_USER = 10;
    static final int PRIVATE_USER = 11;

    /** LauncherApps as the system serves getLauncherUserInfo (Robolectric's shadow does not): the profile's user type. */
    @Implements(LauncherApps.class)
    public static class SystemLauncherApps extends ShadowLauncherApps {
        /**
         * From API 35 on, this replaces the plain ShadowLauncherApps answer; on lower levels the
         * method is not shadowed.
         */
        @Implementation(minSdk = 35)
        protected LauncherUserInfo getLauncherUserInfo(UserHandle user) {
            // User 10 maps to a managed (work) profile and user 11 to a private profile; any other
            // id, such as the main user 0, maps to the full system user.
            String type = user.getIdentifier() == WORK_USER ? UserManager.USER_TYPE_PROFILE_MANAGED
                    : user.getIdentifier() == PRIVATE_USER ? UserManager.USER_TYPE_PROFILE_PRIVATE : UserManager.USER_TYPE_FULL_SYSTEM;
            // LauncherUserInfo is built by reflection through its (String type, int userId)
            // constructor.
            return ReflectionHelpers.callConstructor(LauncherUserInfo.class,
                    ClassParameter.from(String.class, type), ClassParameter.from(int.class, user.getIdentifier()));
        }
    }

    @Test
    public void workAppListedAndPauseRequestsQuietMode() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserManager users = context.getSystemService(UserManager.class);
        // The profile's parent is user 0, and the managed-profile flag together with the profile
        // flag makes it a work profile.
        shadowOf(users).addProfile(0, WORK_USER, "Work", UserInfo.FLAG_MANAGED_PROFILE | UserInfo.FLAG_PROFILE);
        UserHandle work = UserHandle.of(WORK_USER);
        // The returned ActivityInfo supplies the package name that the install callback reports
        // below.
        ActivityInfo activity = addProfileApp(context, work, "org.example.mail", "Work Mail");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        HomeStartTest.settle();
        // The profile is made while the launcher runs: the system broadcasts it, then the app's install in it.
        context.sendBroadcast(new Intent(Intent.ACTION_PROFILE_ADDED).putExtra(Intent.EXTRA_USER, work));
        HomeStartTest.settle();
        // The system tells the launcher's LauncherApps callbacks of the install in the work profile.
        for (Object registered : (List<?>) ReflectionHelpers.getStaticField(ShadowLauncherApps.class, "callbacks")) {
            ((LauncherApps.Callback) ((android.util.Pair<?, ?>) registered).first).onPackageAdded(activity.packageName, work);
        }
        HomeStartTest.settle();
        // The app list is opened only after every callback has settled, so the describe text
        // reflects the work app's install.
        HomeStartTest.showAppList();
        String appList = HomeStartTest.describe(home.getWindow().getDecorView());
        assertTrue("the work app is listed:\n" + appList, appList.contains("\"Work Mail\""));

        // Item 16 is the "pause work apps" action, which the class comment names as LaunchAction
        // 16.
        AppEntry pause = ((ItemFactory) get(ItemFactory.class)).createItem(16);
        AppEntry.Companion.startActivityWithAnimation(pause, (Badge) get(Badge.class), null, null, 12);
        HomeStartTest.settle();
        // The shadow records the quiet-mode request the launcher makes for the work handle, and
        // isQuietModeEnabled reads that record back.
        assertTrue("quiet mode requested for the work profile", users.isQuietModeEnabled(work));
    }

    /**
     * Private space (Android 15, unlocked): the app list's "open private space settings" entry
     * opens its sheet, "hide private space" the explanation, whose switch stores the choice.
     */
    @Test
    public void hidePrivateSpaceSwitchStoresChoice() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserManager users = context.getSystemService(UserManager.class);
        // Only the profile flag is set here; the private type comes from SystemLauncherApps
        // mapping id 11.
        shadowOf(users).addProfile(0, PRIVATE_USER, "Private", UserInfo.FLAG_PROFILE);
        UserHandle privateSpace = UserHandle.of(PRIVATE_USER);
        // Running and unlocked is the state the method comment names (unlocked), in which the test
        // expects the settings entry to appear.
        shadowOf(users).setUserState(privateSpace, ShadowUserManager.UserState.STATE_RUNNING_UNLOCKED);
        addProfileApp(context, privateSpace, "org.example.diary", "Secret Diary");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        HomeStartTest.settle();
        context.sendBroadcast(new Intent(Intent.ACTION_PROFILE_ADDED).putExtra(Intent.EXTRA_USER, privateSpace));
        HomeStartTest.settle();
        HomeStartTest.showAppList();
        RecyclerView list = home.findViewById(R.id.home_apps_recycler_view);
        // Scrolling to the adapter's last position lays out the private space's settings entry, so
        // that the text search in tap can find it.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        HomeStartTest.settle();

        View root = home.getWindow().getDecorView();
        HomeStartTest.tap(root, context.getString(R.string.open_private_space_settings));
        HomeStartTest.tap(root, context.getString(R.string.hide_private_space));
        // The switch's row takes the tap (the tile has no title of its own).
        ((View) root.findViewById(R.id.compound_button).getParent()).performClick();
        HomeStartTest.settle();
        SharedPreferences preferences = (SharedPreferences) get(SharedPreferences.class);
        // The default of false means this assertion passes only if the switch wrote true under
        // this key.
        assertTrue("the choice is stored", preferences.getBoolean("dralalio.launcher.key.HIDE_PRIVATE_SPACE", false));
    }

    /** A work profile made while the launcher runs: Android sends MANAGED_PROFILE_ADDED, then PROFILE_ADDED; its app is listed once. */
    @Test
    public void workProfileAddedWhileRunningListsItsAppOnce() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        HomeStartTest.settle();
        // The profile is added after setup, so the launcher can learn of it only from the
        // broadcasts below.
        shadowOf(context.getSystemService(UserManager.class)).addProfile(0, WORK_USER, "Work", UserInfo.FLAG_MANAGED_PROFILE | UserInfo.FLAG_PROFILE);
        UserHandle work = UserHandle.of(WORK_USER);
        addProfileApp(context, work, "org.example.roster", "Shift Roster");
        // Both broadcasts are sent for the same profile, and the test checks that handling both
        // still lists the app a single time.
        context.sendBroadcast(new Intent(Intent.ACTION_MANAGED_PROFILE_ADDED).putExtra(Intent.EXTRA_USER, work));
        context.sendBroadcast(new Intent(Intent.ACTION_PROFILE_ADDED).putExtra(Intent.EXTRA_USER, work));
        HomeStartTest.settle();
        HomeStartTest.showAppList();
        String appList = HomeStartTest.describe(home.getWindow().getDecorView());
        // The limit of -1 keeps trailing empty pieces, so the piece count minus one equals the
        // number of matches even when the label ends the text; for example, text with one match
        // splits into 2 pieces, giving 1.
        assertEquals("listed once:\n" + appList, 1, appList.split("\"Shift Roster\"", -1).length - 1);
    }

    /** A work app not installed for the main user stays listed through the next sync (a private space added later). */
    @Test
    public void workOnlyAppSurvivesNextSync() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        HomeStartTest.settle();
        UserManager users = context.getSystemService(UserManager.class);
        shadowOf(users).addProfile(0, WORK_USER, "Work", UserInfo.FLAG_MANAGED_PROFILE | UserInfo.FLAG_PROFILE);
        // This app exists only in the work profile, so a sync that rebuilt the list from the main
        // user's apps alone would drop it.
        addProfileApp(context, UserHandle.of(WORK_USER), "org.example.badge", "Door Badge");
        context.sendBroadcast(new Intent(Intent.ACTION_PROFILE_ADDED).putExtra(Intent.EXTRA_USER, UserHandle.of(WORK_USER)));
        HomeStartTest.settle();
        // Adding the private space and broadcasting it starts the next sync, which the work app
        // must survive.
        shadowOf(users).addProfile(0, PRIVATE_USER, "Private", UserInfo.FLAG_PROFILE);
        context.sendBroadcast(new Intent(Intent.ACTION_PROFILE_ADDED).putExtra(Intent.EXTRA_USER, UserHandle.of(PRIVATE_USER)));
        HomeStartTest.settle();
        HomeStartTest.showAppList();
        String appList = HomeStartTest.describe(home.getWindow().getDecorView());
        assertTrue("the work app is listed:\n" + appList, appList.contains("\"Door Badge\""));
    }

    /** Adds an app's launcher activity to a profile, as LauncherApps lists it. */
    static ActivityInfo addProfileApp(Context context, UserHandle user, String packageName, String label) throws Exception {
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = packageName;
        // The activity name is derived from the package, so each call needs a distinct package to
        // register a distinct activity.
        activity.name = packageName + ".MainActivity";
        activity.nonLocalizedLabel = label;
        activity.applicationInfo = new android.content.pm.ApplicationInfo();
        // The application's package is set to match the activity's package.
        activity.applicationInfo.packageName = activity.packageName;
        // LauncherActivityInfoInternal is loaded by name and wraps the activity and its user; its
        // incremental-install info is left null.
        Object internal = ReflectionHelpers.callConstructor(Class.forName("android.content.pm.LauncherActivityInfoInternal"),
                ClassParameter.from(ActivityInfo.class, activity),
                ClassParameter.from(Class.forName("android.content.pm.IncrementalStatesInfo"), null),
                ClassParameter.from(UserHandle.class, user));
        // The LauncherActivityInfo built from the context and that wrapper is registered under the
        // given user, so LauncherApps lists it only for that profile.
        shadowOf(context.getSystemService(LauncherApps.class)).addActivity(user, ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(Context.class, context), ClassParameter.from(internal.getClass(), internal)));
        return activity;
    }

    private static Object get(Class<?> type) {
        // The instance is looked up in Koin's global container by its Kotlin class, with no
        // qualifier and no parameters.
        return GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }
}
