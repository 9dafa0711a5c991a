package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.Process;
import android.os.UserHandle;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import app.launcher.AccountService;
import app.launcher.CoroutineState;
import app.launcher.InviteSource;
import app.launcher.SignInStatus;
import dralalio.launcher.niagarald.AccountManager;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;

/**
 * Importing a font file: settings' Look page opens the font sheet, whose "add custom font" row
 * starts the system's file picker; the picked .ttf is copied into the fonts folder and becomes the
 * launcher's custom font (font type 1), which the Look page's font row names. The user is a Pro user
 * signed in by the test's own call.
 */
@RunWith(LauncherTestRunner.class)
public class FontImportTest {
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp") // a tall phone: the list lays out every row
    public void pickedFontFileBecomesTheCustomFont() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = BackupRestoreTest.get(SharedPreferences.class);
        SettingsActivity settings = openFontSheet(context, true);
        HomeStartTest.tap(settings.getWindow().getDecorView(), context.getString(R.string.font_add_custom_font));

        Intent picker = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File picked = new File(context.getCacheDir(), "My Font.ttf");
        Files.copy(Paths.get("src/main/res/font/josefin_sans.ttf"), picked.toPath());
        Files.write(picked.toPath(), new byte[1_000_000], StandardOpenOption.APPEND); // over 1 MB
        shadowOf(settings).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        HomeStartTest.settle();

        assertEquals("My Font.ttf", prefs.getString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", null));
        assertEquals(1, prefs.getInt("dralalio.launcher.key.FONT_TYPE", 0));
        assertTrue(new File(new File(context.getFilesDir(), "fonts"), "My Font.ttf").exists());
        // The Look page's font row names it.
        ArrayList<View> fontRow = new ArrayList<>();
        settings.binding.recyclerView.findViewsWithText(fontRow, "My Font", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, fontRow.size());

        // The font in use, a file over 1 MB, picked again: it stays the custom font and its file stays.
        SettingsActivityTest.tap(settings, context.getString(R.string.pref_font));
        HomeStartTest.settle();
        HomeStartTest.tap(settings.getWindow().getDecorView(), context.getString(R.string.font_add_custom_font));
        picker = shadowOf(settings).getNextStartedActivityForResult().intent;
        shadowOf(settings).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        HomeStartTest.settle();
        assertEquals("My Font.ttf", prefs.getString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", null));
        assertTrue(new File(new File(context.getFilesDir(), "fonts"), "My Font.ttf").exists());
    }

    /** The font sheet's built-in "system" row, tapped, is stored and the Look page's font row names it; the font in use chosen again stores nothing. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp")
    public void chosenBuiltInFontIsStored() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = BackupRestoreTest.get(SharedPreferences.class);
        SettingsActivity settings = openFontSheet(context, false);
        View window = settings.getWindow().getDecorView();
        // A slip: the font in use chosen again (its row in the sheet, shown after the Look page's) stores nothing.
        ArrayList<View> inUse = new ArrayList<>();
        window.findViewsWithText(inUse, context.getString(R.string.font_name_default_v2), View.FIND_VIEWS_WITH_TEXT);
        View row = inUse.get(inUse.size() - 1);
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        HomeStartTest.settle();
        assertFalse(prefs.contains("dralalio.launcher.key.FONT_TYPE"));
        SettingsActivityTest.tap(settings, context.getString(R.string.pref_font));
        HomeStartTest.settle();
        HomeStartTest.tap(window, context.getString(R.string.font_name_system));

        assertEquals(0, prefs.getInt("dralalio.launcher.key.FONT_TYPE", 2));
        ArrayList<View> fontRow = new ArrayList<>();
        settings.binding.recyclerView.findViewsWithText(fontRow, context.getString(R.string.font_name_system), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, fontRow.size());
    }

    /** Settings > Look > Font, with the launcher listed (as a Pro user if pro): the font sheet is open. */
    static SettingsActivity openFontSheet(Context context, boolean pro) throws Exception {
        listLauncher(context);
        HomeStartTest.settle();
        if (pro) {
            ((AccountManager) BackupRestoreTest.get(AccountService.class)).setCurrentUser(new CoroutineState(UUID.randomUUID(), "user@example.org",
                    InviteSource.PLAY_PURCHASE, new SignInStatus(true, false, false), null, "session"));
        }
        BackupRestoreTest.get(SharedPreferences.class).edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsActivityTest.tap(settings, context.getString(R.string.pref_category_look));
        SettingsActivityTest.tap(settings, context.getString(R.string.pref_font));
        HomeStartTest.settle();
        return settings;
    }

    /** LauncherApps lists the launcher's own launcher activity, as on a device (the font preview shows it). */
    static void listLauncher(Context context) throws Exception {
        ActivityInfo home = context.getPackageManager().getActivityInfo(new ComponentName(context, HomeActivity.class), 0);
        Object internal = ReflectionHelpers.callConstructor(Class.forName("android.content.pm.LauncherActivityInfoInternal"),
                ClassParameter.from(ActivityInfo.class, home),
                ClassParameter.from(Class.forName("android.content.pm.IncrementalStatesInfo"), null),
                ClassParameter.from(UserHandle.class, Process.myUserHandle()));
        shadowOf(context.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(), ReflectionHelpers.callConstructor(
                LauncherActivityInfo.class, ClassParameter.from(Context.class, context), ClassParameter.from(internal.getClass(), internal)));
        shadowOf(context.getSystemService(LauncherApps.class)).notifyPackageAdded(context.getPackageName());
    }
}
