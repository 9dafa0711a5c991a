package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.IPinItemRequest;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.IBinder;
import android.os.UserHandle;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLauncherApps;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.shortcut.AddItemActivity;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/**
 * Pinning: AddItemActivity, started by the system's CONFIRM_PIN_SHORTCUT request for an app's
 * shortcut, accepts the request and stores the shortcut (the launcher model's Shortcut table),
 * which then shows in the app list and opens from there.
 */
@RunWith(LauncherTestRunner.class)
public class PinShortcutTest {
    @Test
    public void confirmPinShortcutAddsTheShortcut() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HomeStartTest.install(context);
        AddItemActivity activity = pin(context);

        // The shortcut's row in the launcher's Shortcut table.
        Database database = (Database) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(Database.class), null, null);
        try (Cursor row = database.getOpenHelper().getReadableDatabase()
                .query("SELECT label FROM Shortcut WHERE package_name = ? AND shortcut_id = ?", new Object[] {HomeStartTest.PACKAGE, "new-note"})) {
            assertTrue("the shortcut is stored", row.moveToFirst());
            assertEquals("New note", row.getString(0));
        }
        assertTrue("the pin activity closes", activity.isFinishing());
    }

    static String started;

    /** LauncherApps starting a shortcut (Robolectric's own refuses): records which one. */
    @Implements(LauncherApps.class)
    public static class StartingLauncherApps extends ShadowLauncherApps {
        @Implementation
        protected void startShortcut(String packageName, String shortcutId, Rect bounds, Bundle options, UserHandle user) {
            started = packageName + "/" + shortcutId;
        }
    }

    /** The pinned shortcut shows in the app list beside the apps, and its row opens it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = StartingLauncherApps.class)
    public void pinnedShortcutShowsInAppListAndOpens() throws Exception {
        View root = HomeStartTest.openAppList().get().getWindow().getDecorView();
        pin(RuntimeEnvironment.getApplication());
        HomeStartTest.showAppList();
        String appList = HomeStartTest.describe(root);
        assertTrue("the app list shows the shortcut:\n" + appList, appList.contains("\"New note\""));

        HomeStartTest.tap(root, "New note");
        assertEquals("LauncherApps starts the shortcut", HomeStartTest.PACKAGE + "/new-note", started);
    }

    /** AddItemActivity, started by the system's CONFIRM_PIN_SHORTCUT request for the example app's "New note" shortcut. */
    static AddItemActivity pin(Context context) throws Exception {
        // The user has accepted the terms on the first start (FavoritesSheet stores it so).
        ((SharedPreferences) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null))
                .edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        ShortcutInfo shortcut = new ShortcutInfo.Builder(context.createPackageContext(HomeStartTest.PACKAGE, 0), "new-note")
                .setShortLabel("New note")
                .setIntent(new Intent(Intent.ACTION_VIEW).setClassName(HomeStartTest.PACKAGE, HomeStartTest.PACKAGE + ".MainActivity"))
                .build();
        // The system's side of the request (PinItemRequest's binder), which the user confirms.
        IPinItemRequest system = new IPinItemRequest() {
            public boolean isValid() { return true; }
            public boolean accept(Bundle options) { return true; }
            public ShortcutInfo getShortcutInfo() { return shortcut; }
            public AppWidgetProviderInfo getAppWidgetProviderInfo() { return null; }
            public Bundle getExtras() { return null; }
            public IBinder asBinder() { return null; }
        };
        Intent intent = new Intent(LauncherApps.ACTION_CONFIRM_PIN_SHORTCUT).putExtra(LauncherApps.EXTRA_PIN_ITEM_REQUEST,
                new LauncherApps.PinItemRequest(system, LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT));
        AddItemActivity activity = Robolectric.buildActivity(AddItemActivity.class, intent).setup().get();
        HomeStartTest.settle();
        return activity;
    }
}
