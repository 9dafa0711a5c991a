package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;

import app.launcher.AccountService;
import app.launcher.CoroutineState;
import app.launcher.DialogHelpers;
import app.launcher.FeedManager;
import app.launcher.HomeLayoutConfig;
import app.launcher.HomeScreenFragment;
import app.launcher.InviteSource;
import app.launcher.ListState;
import app.launcher.ResultHolder3;
import app.launcher.SignInStatus;
import app.launcher.WidgetHostManager;
import dralalio.launcher.niagarald.AccountManager;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.ui.HomeActivity;

/**
 * A widget on the home screen: with Pro (a Play purchase set by this test's own call), the
 * favourites editor's "add widget" row opens the widget picker; a tap on the provider's group and
 * then on its widget allocates an AppWidgetHost id, asks the system to bind it (its bind dialog,
 * answered OK) and stores the widget under that id. Back on the home screen the widget's host view
 * shows in the home list, also after the activity is made again, and the "remove" row of the
 * widget's options (a long press), which offer a home widget's rows (fill the screen), takes it off
 * the home screen and out of the stored home feed.
 */
@RunWith(LauncherTestRunner.class)
public class WidgetsTest {
    @Test
    public void proWidgetShowsStaysAndIsRemoved() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppWidgetProviderInfo provider = installNotesWidget(context);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        ActivityController<HomeActivity> controller = startProHome(context);
        HomeActivity activity = controller.get();

        // The favourites editor's "add widget" row (SectionRefreshAction) opens the picker for the
        // home screen's widgets; there, the provider's group and its widget are tapped.
        ResultHolder3 navigator = BackupRestoreTest.get(ResultHolder3.class);
        ViewGroup list = activity.findViewById(R.id.home_apps_recycler_view);
        openWidgetPicker(list);
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, "Notes Widget", View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        HomeStartTest.settle();
        // The system's bind dialog: the user allows it and the system binds the id.
        Intent bind = shadowOf(activity).getNextStartedActivityForResult().intent;
        int id = bind.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        widgets.bindAppWidgetId(id, provider.provider);
        shadowOf(activity).receiveResult(bind, Activity.RESULT_OK, new Intent());
        HomeStartTest.settle();

        // The widget's row in the launcher's Widget table, under its bound id.
        Database database = BackupRestoreTest.get(Database.class);
        try (Cursor row = database.getOpenHelper().getReadableDatabase()
                .query("SELECT widget_id, label FROM Widget WHERE package_name = ?", new Object[] {HomeStartTest.PACKAGE})) {
            assertTrue("the widget is stored", row.moveToFirst());
            assertEquals(id, row.getInt(0));
            assertEquals("Notes Widget", row.getString(1));
        }

        // The picker has returned to the home screen; scrolled to the widget's tile, the home list
        // shows the widget's host view, and the home screen's widget feed (slot 5) stores it.
        HomeScreenFragment home = navigator.homeScreen;
        assertTrue(navigator.currentScreen == home);
        ((RecyclerView) list).scrollToPosition(home.items.indexOf(home.activeTile));
        HomeStartTest.settle();
        assertTrue("the widget shows on the home screen", hostView(list) != null);
        assertEquals(1, homeWidgets(database));

        // The activity is made again (as after a configuration change): its home list still shows it.
        activity = controller.recreate().get();
        HomeStartTest.settle();
        list = activity.findViewById(R.id.home_apps_recycler_view);
        ((RecyclerView) list).scrollToPosition(home.items.indexOf(home.activeTile));
        HomeStartTest.settle();
        assertTrue("the widget shows after the restart", hostView(list) != null);

        // A long press on the widget opens its options; their "remove" row takes it off the home
        // screen and out of the stored home widget feed.
        ((View) hostView(list).getParent()).performLongClick();
        HomeStartTest.settle();
        found.clear();
        // A home screen widget (not an app's pop-up widget) offers to fill the screen.
        activity.getWindow().getDecorView().findViewsWithText(found, context.getString(R.string.app_options_widget_fill_screen), View.FIND_VIEWS_WITH_TEXT);
        assertEquals("the options offer to fill the screen", 1, found.size());
        found.clear();
        activity.getWindow().getDecorView().findViewsWithText(found, context.getString(R.string.app_options_remove), View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent().getParent()).performClick();
        HomeStartTest.settle();
        assertTrue("the widget is gone from the home screen", hostView(list) == null && home.activeTile == null);
        assertEquals(0, homeWidgets(database));
    }

    /**
     * A stack of two widgets on the home screen: removing one through its options leaves the other
     * shown. The stack's tile changes in place as the home page shows it; its holder must be
     * rebound in place, as the widget left cannot stand in a second holder's frame while the
     * first holder's is still attached.
     */
    @Test
    public void widgetStaysWhenTheOtherOfItsStackIsRemoved() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppWidgetProviderInfo provider = installNotesWidget(context);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        HomeActivity activity = startProHome(context).get();
        ResultHolder3 navigator = BackupRestoreTest.get(ResultHolder3.class);
        ViewGroup list = activity.findViewById(R.id.home_apps_recycler_view);
        View decor = activity.getWindow().getDecorView();
        // The widget is added twice, as proWidgetShowsStaysAndIsRemoved adds it; the second time
        // the stack dialog's "create stack" button stacks it with the first, under the next id
        // the system allocates.
        for (int id = 0; id < 2; id++) {
            shadowOf(((WidgetHostManager) BackupRestoreTest.get(HomeLayoutConfig.class)).getWidgetHost()).setAppWidgetIdToAllocate(id);
            openWidgetPicker(list);
            HomeStartTest.tap(list, "Notes Widget");
            if (id == 1) HomeStartTest.tap(decor, context.getString(R.string.widget_stack_create_dialog_button));
            Intent bind = shadowOf(activity).getNextStartedActivityForResult().intent;
            widgets.bindAppWidgetId(bind.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1), provider.provider);
            shadowOf(activity).receiveResult(bind, Activity.RESULT_OK, new Intent());
            HomeStartTest.settle();
        }
        HomeScreenFragment home = navigator.homeScreen;
        ((RecyclerView) list).scrollToPosition(home.items.indexOf(home.activeTile));
        HomeStartTest.settle();
        ViewGroup rows = (ViewGroup) hostView(list).getParent().getParent();
        assertEquals("two widgets in the stack", 2, rows.getChildCount());
        assertTrue("both widgets show", hostView(rows.getChildAt(0)) != null && hostView(rows.getChildAt(1)) != null);

        // A long press on the second widget opens its options; their "remove" row takes it off.
        ((View) hostView(rows.getChildAt(1)).getParent()).performLongClick();
        HomeStartTest.settle();
        HomeStartTest.tap(decor, context.getString(R.string.app_options_remove));
        ((RecyclerView) list).scrollToPosition(home.items.indexOf(home.activeTile));
        HomeStartTest.settle();
        assertEquals(1, homeWidgets(BackupRestoreTest.get(Database.class)));
        assertTrue("the widget left still shows:\n" + HomeStartTest.describe(list),
                hostView(list) != null && hostView(list).isAttachedToWindow() && hostView(list).getAppWidgetId() == 0);
    }

    /**
     * A widget whose provider names a configure activity: the user picks it, allows the bind and
     * backs out of its configure screen (RESULT_CANCELED). Nothing is created: no widget is stored
     * and none shows on the home screen.
     */
    @Test
    public void widgetCanceledInItsConfigureScreenIsNotAdded() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppWidgetProviderInfo provider = installNotesWidget(context);
        provider.configure = new ComponentName(HomeStartTest.PACKAGE, HomeStartTest.PACKAGE + ".NotesWidgetSetup");
        HomeActivity activity = startProHome(context).get();
        ResultHolder3 navigator = BackupRestoreTest.get(ResultHolder3.class);
        ViewGroup list = activity.findViewById(R.id.home_apps_recycler_view);
        // Picked as proWidgetShowsStaysAndIsRemoved picks it; the bind dialog is allowed.
        openWidgetPicker(list);
        HomeStartTest.tap(list, "Notes Widget");
        Intent bind = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(AppWidgetManager.getInstance(context)).bindAppWidgetId(bind.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1), provider.provider);
        shadowOf(activity).receiveResult(bind, Activity.RESULT_OK, new Intent());
        HomeStartTest.settle();
        // The configure screen (the host's request 5397) is left with Back: RESULT_CANCELED.
        shadowOf(activity).callOnActivityResult(5397, Activity.RESULT_CANCELED, null);
        HomeStartTest.settle();

        Database database = BackupRestoreTest.get(Database.class);
        try (Cursor row = database.getOpenHelper().getReadableDatabase()
                .query("SELECT widget_id FROM Widget WHERE package_name = ?", new Object[] {HomeStartTest.PACKAGE})) {
            assertTrue("no widget is stored", !row.moveToFirst());
        }
        assertEquals("the home widget feed is empty", 0, homeWidgets(database));
        HomeScreenFragment home = navigator.homeScreen;
        if (home.activeTile != null) ((RecyclerView) list).scrollToPosition(home.items.indexOf(home.activeTile));
        HomeStartTest.settle();
        assertTrue("no widget shows on the home screen", hostView(list) == null && home.activeTile == null);
    }

    /** The favourites editor's "add widget" row (its last) opens the picker for the home screen's widgets. */
    static void openWidgetPicker(ViewGroup list) throws InterruptedException {
        ListState pages = BackupRestoreTest.get(ResultHolder3.class).notifier;
        DialogHelpers.setAdapterItem(pages.flags, ((FeedManager) pages.title.dataStore).partition);
        HomeStartTest.settle();
        list.getChildAt(list.getChildCount() - 1).performClick();
        HomeStartTest.settle();
    }

    /** Example Notes' "Notes Widget" provider, in the lists the system gives the launcher and a bound widget's info. */
    static AppWidgetProviderInfo installNotesWidget(Context context) {
        AppWidgetProviderInfo provider = new AppWidgetProviderInfo();
        provider.provider = new ComponentName(HomeStartTest.PACKAGE, HomeStartTest.PACKAGE + ".NotesWidget");
        provider.providerInfo = new ActivityInfo();
        provider.providerInfo.packageName = HomeStartTest.PACKAGE;
        provider.providerInfo.name = provider.provider.getClassName();
        provider.providerInfo.nonLocalizedLabel = "Notes Widget";
        provider.providerInfo.applicationInfo = new ApplicationInfo();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        widgets.addInstalledProvidersForProfile(Process.myUserHandle(), provider);
        widgets.addInstalledProvider(provider); // the list a bound widget's info comes from
        return provider;
    }

    /** The home screen from the HOME intent, the example app installed, for a Pro user (a Play purchase set by the test's own call). */
    static ActivityController<HomeActivity> startProHome(Context context) throws InterruptedException {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        HomeStartTest.install(context);
        ((AccountManager) BackupRestoreTest.get(AccountService.class)).setCurrentUser(new CoroutineState(UUID.randomUUID(),
                "user@example.org", InviteSource.PLAY_PURCHASE, new SignInStatus(true, false, false), null, "session"));
        HomeStartTest.settle();
        return controller;
    }

    /** The stored entries of the home screen's widget feed (Feed slot 5, the feed type 0). */
    static int homeWidgets(Database database) {
        try (Cursor count = database.getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM Feed WHERE id = ? AND type = ?", new Object[] {5, 0})) {
            count.moveToFirst();
            return count.getInt(0);
        }
    }

    static android.appwidget.AppWidgetHostView hostView(View view) {
        if (view instanceof android.appwidget.AppWidgetHostView) return (android.appwidget.AppWidgetHostView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.appwidget.AppWidgetHostView found = hostView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
