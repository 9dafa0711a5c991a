package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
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
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLauncherApps;

import app.launcher.HomeScreenFragment;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.shortcut.AddItemActivity;
import dralalio.launcher.ui.HomeActivity;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/**
 * Pinning: AddItemActivity, started by the system's CONFIRM_PIN_SHORTCUT request for an app's
 * shortcut, accepts the request once the user presses its dialog's Okay and stores the shortcut
 * (the launcher model's Shortcut table),
 * which then shows in the app list and opens from there; started by CONFIRM_PIN_APPWIDGET, it
 * places the app's widget on the home screen.
 */
@RunWith(LauncherTestRunner.class)
public class PinShortcutTest {
    @Test
    public void confirmPinShortcutAddsTheShortcut() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HomeStartTest.install(context);
        AddItemActivity activity = pin(context);
        confirm(activity);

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

    /** The pin dialog closed with Back instead of its Okay: nothing is stored and the pin activity closes. */
    @Test
    public void pinDialogClosedWithoutOkayPinsNothing() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HomeStartTest.install(context);
        AddItemActivity activity = pin(context);
        activity.getOnBackPressedDispatcher().onBackPressed();
        HomeStartTest.settle();

        Database database = (Database) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(Database.class), null, null);
        try (Cursor row = database.getOpenHelper().getReadableDatabase()
                .query("SELECT label FROM Shortcut WHERE shortcut_id = ?", new Object[] {"new-note"})) {
            assertFalse("the shortcut is not stored", row.moveToFirst());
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
        confirm(pin(RuntimeEnvironment.getApplication()));
        HomeStartTest.showAppList();
        String appList = HomeStartTest.describe(root);
        assertTrue("the app list shows the shortcut:\n" + appList, appList.contains("\"New note\""));

        HomeStartTest.tap(root, "New note");
        assertEquals("LauncherApps starts the shortcut", HomeStartTest.PACKAGE + "/new-note", started);
    }

    /**
     * An app asks a Pro user's launcher to pin its widget: AddItemActivity, started by the
     * system's CONFIRM_PIN_APPWIDGET request over the paused home screen, shows the widget in its
     * dialog and places it once the user presses Okay; the user allows the system's bind dialog,
     * and back on the home screen the widget's host view shows at its height.
     */
    @Test
    public void confirmPinWidgetShowsItOnHome() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppWidgetProviderInfo provider = WidgetsTest.installNotesWidget(context);
        // Sizes as the provider's XML gives them (complex dimensions; the request's copy turns them into pixels).
        provider.minWidth = TypedValue.createComplexDimension(200, TypedValue.COMPLEX_UNIT_PX);
        provider.minHeight = TypedValue.createComplexDimension(120, TypedValue.COMPLEX_UNIT_PX);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        ActivityController<HomeActivity> home = WidgetsTest.startProHome(context);

        // The system's side of the request (a fresh copy of the provider's info for each call, as over the binder).
        Bundle[] accepted = new Bundle[1];
        IPinItemRequest system = new IPinItemRequest() {
            public boolean isValid() { return accepted[0] == null; }
            public boolean accept(Bundle options) { accepted[0] = options; return true; }
            public ShortcutInfo getShortcutInfo() { return null; }
            public AppWidgetProviderInfo getAppWidgetProviderInfo() { return provider.clone(); }
            public Bundle getExtras() { return null; }
            public IBinder asBinder() { return null; }
        };
        Intent intent = new Intent(LauncherApps.ACTION_CONFIRM_PIN_APPWIDGET).putExtra(LauncherApps.EXTRA_PIN_ITEM_REQUEST,
                new LauncherApps.PinItemRequest(system, LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET));
        home.pause();
        ActivityController<AddItemActivity> pin = Robolectric.buildActivity(AddItemActivity.class, intent).setup();
        HomeStartTest.settle();
        String dialog = HomeStartTest.describe(pin.get().getWindow().getDecorView());
        assertTrue("the pin dialog shows the widget:\n" + dialog, dialog.contains("\"Notes Widget\""));
        confirm(pin.get());

        // The system's bind dialog over the pin activity: the user allows it and the system binds the id.
        Intent bind = shadowOf(pin.get()).getNextStartedActivityForResult().intent;
        int id = bind.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        pin.pause();
        widgets.bindAppWidgetId(id, provider.provider);
        shadowOf(pin.get()).receiveResult(bind, Activity.RESULT_OK, new Intent());
        pin.resume();
        HomeStartTest.settle();
        assertEquals("the request is accepted with the widget's id", id, accepted[0].getInt(AppWidgetManager.EXTRA_APPWIDGET_ID));
        assertTrue("the pin activity closes", pin.get().isFinishing());
        pin.pause().stop().destroy();
        home.resume();
        HomeStartTest.settle();

        // Back on the home screen, scrolled to the widget's tile: its host view shows at the provider's height.
        HomeScreenFragment page = HomeStartTest.navigator().homeScreen;
        RecyclerView list = home.get().findViewById(R.id.home_apps_recycler_view);
        list.scrollToPosition(page.items.indexOf(page.activeTile));
        HomeStartTest.settle();
        android.appwidget.AppWidgetHostView view = WidgetsTest.hostView(list);
        assertTrue("the widget shows on the home page:\n" + HomeStartTest.describe(list), view != null && view.isShown());
        assertEquals(id, view.getAppWidgetId());
        assertEquals(120, view.getHeight());
    }

    /** The user presses Okay in the pin activity's dialog. */
    static void confirm(Activity activity) throws Exception {
        HomeStartTest.tap(activity.getWindow().getDecorView(), activity.getString(R.string.button_okay));
        HomeStartTest.settle();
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
