package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import java.io.File;
import java.util.UUID;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import app.launcher.AccountService;
import app.launcher.AppCategory;
import app.launcher.CoroutineState;
import app.launcher.FeedManager;
import app.launcher.IconPackManager;
import app.launcher.InviteSource;
import app.launcher.SignInStatus;
import dralalio.launcher.niagarald.AccountManager;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;

/**
 * Settings' Look page, App icons, Anycons: a style's sheet stores the user's choice (Pro) or offers
 * Pro (free user); with Remote Config's voting end date set, the voting row opens the voting page.
 */
@RunWith(LauncherTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2000dp") // a tall phone: the sheets lay out every row
public class AnyconsTest {
    @BeforeClass
    public static void remoteConfig() throws Exception {
        HomeStartTest.serveRemoteConfig("{\"anycon_voting_end_date\": " + (System.currentTimeMillis() + 3 * 86400000L) + "}");
    }

    @AfterClass
    public static void noRemoteConfig() {
        System.clearProperty("launcher.remoteconfig.file");
    }

    /** A Pro user picks Material You, its dark shade and continues (and keeps the icon shape): the pack with that shade is stored. */
    @Test
    public void materialYouShadeIsStored() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A category database on the device: the pack needs no download.
        CategorizationTest.writeDatabase(new File(context.getNoBackupFilesDir(), "category_databases/0.cdb"), HomeStartTest.PACKAGE, AppCategory.MUSIC);
        View window = openAppIcons(true);
        HomeStartTest.tap(window, context.getString(R.string.anycons_style_material_you));
        HomeStartTest.tap(window, context.getString(R.string.anycons_material_shade_dark));
        HomeStartTest.tap(window, context.getString(R.string.button_continue));
        HomeStartTest.tap(window, context.getString(R.string.button_continue)); // the icon shape sheet that follows: keeps the shape

        String pack = BackupRestoreTest.get(IconPackManager.class).getIconPackPackage();
        assertTrue("the dark Material pack is stored: " + pack + "\n" + HomeStartTest.describe(window), pack != null && pack.contains("dark"));
    }

    /** A free user picks Sticker: its sheet offers Pro, whose button opens the Pro screen; no pack is stored. */
    @Test
    public void stickerOffersProToFreeUser() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        View window = openAppIcons(false);
        HomeStartTest.tap(window, context.getString(R.string.anycons_style_sticker));
        HomeStartTest.tap(window, context.getString(R.string.purchase_pro_unlock_feature));

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("dralalio.launcher.purchase.ui.PurchaseProActivity", started.getComponent().getClassName());
        assertEquals(null, BackupRestoreTest.get(IconPackManager.class).getIconPackPackage());
    }

    /** The voting row opens the voting page on the home screen; its button loads the page, which shows the days left to vote. */
    @Test
    public void votingPageOpens() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String page = HomeStartTest.describe(openVotingPage(openAppIcons(false)));
        assertTrue("the voting page shows the days left:\n" + page, page.contains(context.getString(R.string.voting_screen_info_days_remaining, 3)));
    }

    /** A hidden app stays off the voting page's list until its reveal row is tapped, which lists it once. */
    @Test
    public void votingPageRevealsHiddenApp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        View window = openAppIcons(false);
        BackupRestoreTest.get(FeedManager.class).dialogState.update(WellbeingSurveysTest.exampleApp());
        View page = openVotingPage(window);
        String label = "\"" + HomeStartTest.LABEL + "\"";
        assertFalse("hidden until revealed:\n" + HomeStartTest.describe(page), HomeStartTest.describe(page).contains(label));
        HomeStartTest.tap(page, context.getString(R.string.hide_apps_select));
        String shown = HomeStartTest.describe(page);
        assertTrue("listed once when revealed:\n" + shown, shown.contains(label) && shown.indexOf(label) == shown.lastIndexOf(label));
    }

    /** Taps the voting row in the App icons page (window), then the voting page's button on the home screen, which loads it. */
    private static View openVotingPage(View window) throws Exception {
        HomeStartTest.tap(window, RuntimeEnvironment.getApplication().getString(R.string.anycons_voting_title));
        home.restart().resume();
        HomeStartTest.settle();
        home.get().findViewById(R.id.home_fab).performClick();
        HomeStartTest.settle();
        return home.get().getWindow().getDecorView();
    }

    /** The style previews' icon strip reloaded with fewer, then more icons: the list hears of every row that goes or comes. */
    @Test
    public void iconStripReportsCountChanges() {
        java.util.List<app.launcher.IconItem> icons = new java.util.ArrayList<>();
        app.launcher.IconDialogAdapter adapter = new app.launcher.IconDialogAdapter((context, continuation) -> new java.util.ArrayList<>(icons));
        int[] heard = {0};
        adapter.registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { heard[0] = adapter.getItemCount(); }
            @Override public void onItemRangeInserted(int start, int count) { heard[0] += count; }
            @Override public void onItemRangeRemoved(int start, int count) { heard[0] -= count; }
        });
        kotlin.coroutines.Continuation<Object> done = new kotlin.coroutines.Continuation<Object>() {
            @Override public kotlin.coroutines.CoroutineContext getContext() { return kotlin.coroutines.EmptyCoroutineContext.INSTANCE; }
            @Override public void resumeWith(Object result) { }
        };
        for (int count : new int[]{3, 1, 4}) {
            icons.clear();
            for (int i = 0; i < count; i++) icons.add(new app.launcher.IconItem(null));
            adapter.refreshItems(RuntimeEnvironment.getApplication(), done);
            assertEquals("rows the list knows of after loading " + count, count, heard[0]);
        }
    }

    private static ActivityController<HomeActivity> home;

    /** Starts the home screen from a HOME intent, then Settings, Look, App icons (as a Pro user if pro). */
    private static View openAppIcons(boolean pro) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        HomeStartTest.install(context);
        HomeStartTest.settle();
        home.pause().stop();
        BackupRestoreTest.get(SharedPreferences.class).edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        if (pro) {
            ((AccountManager) BackupRestoreTest.get(AccountService.class)).setCurrentUser(new CoroutineState(UUID.randomUUID(),
                    "user@example.org", InviteSource.PLAY_PURCHASE, new SignInStatus(true, false, false), null, "session"));
            HomeStartTest.settle();
        }
        View window = Robolectric.buildActivity(SettingsActivity.class).setup().get().getWindow().getDecorView();
        HomeStartTest.tap(window, context.getString(R.string.pref_category_look));
        HomeStartTest.tap(window, context.getString(R.string.app_icons));
        return window;
    }
}
