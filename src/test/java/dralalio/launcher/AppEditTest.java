package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.LauncherApps;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.launcher.AccountService;
import app.launcher.CategoryItem;
import app.launcher.CoroutineState;
import app.launcher.InviteSource;
import app.launcher.LauncherModel;
import app.launcher.SignInStatus;
import dralalio.launcher.niagarald.AccountManager;
import dralalio.launcher.ui.HomeActivity;

/**
 * The app popup's editing actions (a long press on the app's row in the app list opens it):
 * uninstall starts the system's uninstaller for the package, and once the system reports the
 * package removed the app leaves the app list; the popup's header opens the rename dialog, whose
 * new label the app list shows; the popup's app icon opens the icon
 * choice, where an Anycons style (a Pro feature: the test signs in a Play purchase by its own
 * call) becomes the app's stored custom icon, which the icon sheet then offers to reset; without Pro the same choice shows the Pro sheet.
 */
@RunWith(LauncherTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppEditTest {
    @Test
    public void uninstallStartsSystemUninstaller() throws Exception {
        View root = openPopup();
        HomeStartTest.tap(root, RuntimeEnvironment.getApplication().getString(R.string.app_options_uninstall));

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("an activity was started", started);
        assertEquals(Intent.ACTION_DELETE, started.getAction());
        assertEquals(HomeStartTest.PACKAGE, started.getData().getSchemeSpecificPart());
    }

    @Test
    public void uninstalledAppLeavesAppList() throws Exception {
        View root = HomeStartTest.openAppList().get().getWindow().getDecorView();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage(HomeStartTest.PACKAGE);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LauncherApps.class)).notifyPackageRemoved(HomeStartTest.PACKAGE);
        HomeStartTest.settle();

        String appList = HomeStartTest.describe(root);
        assertFalse("the removed app left the app list:\n" + appList, appList.contains("\"" + HomeStartTest.LABEL + "\""));
    }

    @Test
    public void headerRenamesApp() throws Exception {
        View root = openPopup();
        ArrayList<View> fields = new ArrayList<>();
        root.findViewsWithText(fields, RuntimeEnvironment.getApplication().getString(R.string.app_options_rename, HomeStartTest.LABEL),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        fields.get(0).performClick();
        HomeStartTest.settle();
        fields.clear();
        root.findViewsWithText(fields, HomeStartTest.LABEL, View.FIND_VIEWS_WITH_TEXT);
        EditText field = null;
        for (View view : fields) if (view instanceof EditText) field = (EditText) view;
        assertNotNull("the rename dialog shows the label in a field:\n" + HomeStartTest.describe(root), field);
        field.setText("Tide Notes");
        HomeStartTest.tap(root, RuntimeEnvironment.getApplication().getString(R.string.button_okay));

        HomeStartTest.showAppList();
        String appList = HomeStartTest.describe(root);
        assertTrue("the app list shows the new label:\n" + appList, appList.contains("\"Tide Notes\""));
    }

    @Test
    public void iconChoiceIsStoredAsCustomIcon() throws Exception {
        View root = openPopup();
        ((AccountManager) BackupRestoreTest.get(AccountService.class)).setCurrentUser(new CoroutineState(UUID.randomUUID(),
                "user@example.org", InviteSource.PLAY_PURCHASE, new SignInStatus(true, false, false), null, "session"));
        HomeStartTest.settle();
        root.findViewById(R.id.small_image_view).performClick();
        HomeStartTest.settle();
        HomeStartTest.tap(root, RuntimeEnvironment.getApplication().getString(R.string.anycons_style_sticker));

        Long customIcon = null;
        for (CategoryItem app : BackupRestoreTest.get(LauncherModel.class).items) {
            if (app != null && HomeStartTest.PACKAGE.equals(app.userInfo.packageName)) customIcon = app.parentId;
        }
        assertNotNull("the app has a stored custom icon", customIcon);

        root = openPopupAgain(root);
        root.findViewById(R.id.small_image_view).performClick();
        HomeStartTest.settle();
        String reset = RuntimeEnvironment.getApplication().getString(R.string.edit_reset_icon);
        assertTrue("the icon sheet offers to reset the custom icon", HomeStartTest.describe(root).contains(reset));
    }

    /** Long-presses the app's row in the open app list (again, after an action closed the popup). */
    static View openPopupAgain(View root) throws Exception {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, HomeStartTest.LABEL, View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performLongClick();
        HomeStartTest.settle();
        return root;
    }

    @Test
    public void iconChoiceWithoutProShowsProSheet() throws Exception {
        View root = openPopup();
        root.findViewById(R.id.small_image_view).performClick();
        HomeStartTest.settle();
        HomeStartTest.tap(root, RuntimeEnvironment.getApplication().getString(R.string.anycons_style_sticker));

        String sheet = RuntimeEnvironment.getApplication().getString(R.string.pro_feature_discovered);
        assertTrue("the Pro sheet shows", HomeStartTest.describe(root).contains(sheet));
    }

    /** Starts the home screen with the app installed, opens the app list and long-presses the app's row. */
    static View openPopup() throws Exception {
        HomeActivity activity = HomeStartTest.openAppList().get();
        return openPopupAgain(activity.getWindow().getDecorView());
    }
}
