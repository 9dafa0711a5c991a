/*
 * Marks onboarding as done, registers a contacts permission group with the package manager shadow,
 * starts PermissionUsageActivity with a VIEW_PERMISSION_USAGE intent naming that group, and
 * searches the window for the dialog title built from the group's label. The boot state is written
 * only after the start settles, and the group exists before the activity starts.
 */
package dralalio.launcher;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PermissionGroupInfo;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import dralalio.launcher.ui.PermissionUsageActivity;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/** The system's VIEW_PERMISSION_USAGE intent opens the screen, whose dialog explains the permission group's use. */
@RunWith(LauncherTestRunner.class)
public class PermissionUsageActivityTest {
    @Test
    public void showsThePermissionGroupsUse() throws InterruptedException {
        // The app's start settles, then onboarding counts as done (as FavoritesSheet records it):
        // other screens than home close while it is pending.
        HomeStartTest.settle();
        ((SharedPreferences) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null))
                .edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        PermissionGroupInfo group = new PermissionGroupInfo();
        group.name = "android.permission-group.CONTACTS";
        // This label is the argument the title format receives, so the search below expects the
        // title with "Contacts".
        group.nonLocalizedLabel = "Contacts";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPermissionGroupInfo(group);

        Intent intent = new Intent(Intent.ACTION_VIEW_PERMISSION_USAGE)
                .putExtra(Intent.EXTRA_PERMISSION_GROUP_NAME, group.name);
        PermissionUsageActivity activity = Robolectric.buildActivity(PermissionUsageActivity.class, intent).setup().get();
        // Runs the main looper's pending work so the dialog is in the window before the search.
        shadowOf(Looper.getMainLooper()).idle();

        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found,
                activity.getString(R.string.dialog_feature_and_privacy_title, "Contacts"), View.FIND_VIEWS_WITH_TEXT);
        assertFalse("the dialog tells what the permission group is used for", found.isEmpty());
        // The activity is still open, so the stored boot state kept it from being closed.
        assertFalse(activity.isFinishing());
    }
}
