package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.launcher.AccountService;
import app.launcher.CoroutineState;
import app.launcher.Glyphs;
import app.launcher.InviteSource;
import app.launcher.SignInStatus;
import dralalio.launcher.niagarald.AccountManager;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.text.FontManager;
import dralalio.launcher.ui.HomeActivity;

/**
 * The clock style: the settings' home widget row (Features) opens the home widget sheet, its clock
 * row the clock sheet, and its clock style row the font cards; choosing a font makes it the home
 * clock's typeface.
 * Clock fonts are a Pro feature (the test signs in a Play purchase by its own call), and are
 * downloaded once into the no-backup fonts folder: here they are already there (no network).
 */
@RunWith(LauncherTestRunner.class)
public class ClockFontTest {
    @Test
    public void chosenClockFontBecomesTheClocks() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File fonts = new File(context.getNoBackupFilesDir(), "fonts");
        fonts.mkdirs();
        for (String name : new String[] {"albert-sans-light", "pirata-one-regular", "monoton-regular", "press-start-2p-regular", "rubik-glitch-regular"}) {
            Files.copy(Paths.get("src/main/res/font/josefin_sans.ttf"), new File(fonts, name + ".ttf").toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        HomeActivity activity = home.get();
        ((AccountManager) BackupRestoreTest.get(AccountService.class)).setCurrentUser(new CoroutineState(UUID.randomUUID(), "user@example.org",
                InviteSource.PLAY_PURCHASE, new SignInStatus(true, false, false), null, "session"));
        HomeStartTest.settle();
        Typeface before = ((TextView) activity.findViewById(R.id.clock)).getTypeface();

        BackupRestoreTest.get(SharedPreferences.class).edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        // Settings comes in front of the home screen, which Android stops meanwhile.
        home.pause().stop();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsActivityTest.tap(settings, context.getString(R.string.pref_category_features));
        SettingsActivityTest.tap(settings, context.getString(R.string.pref_category_home_widget));
        View sheet = settings.getWindow().getDecorView();
        HomeStartTest.tap(sheet, context.getString(R.string.pref_clock));
        HomeStartTest.tap(sheet, context.getString(R.string.clock_style_dialog_title));
        // After the Flow helper: the default font's card, then the five preset fonts (albert-sans light first).
        ViewGroup cards = (ViewGroup) sheet.findViewById(R.id.grid_flow).getParent();
        cards.getChildAt(2).performClick();
        HomeStartTest.settle();
        home.restart().resume();
        HomeStartTest.settle();

        assertEquals("albert-sans|light", BackupRestoreTest.get(SharedPreferences.class)
                .getString("dralalio.launcher.key.CLOCK_REMOTE_FONT_ID", null));
        Typeface clock = ((TextView) activity.findViewById(R.id.clock)).getTypeface();
        assertNotSame("the clock's typeface changed", before, clock);
        assertSame(((FontManager) BackupRestoreTest.get(Glyphs.class)).getCurrentStyle().typeface, clock);
    }

    /** The clock font chosen before is the home clock's at the start, and stays when the main font is changed (Look > Font > system). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp") // a tall phone: the Look page lays out its font row
    public void clockFontStaysWhenTheMainFontChanges() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File fonts = new File(context.getNoBackupFilesDir(), "fonts");
        fonts.mkdirs();
        Files.copy(Paths.get("src/main/res/font/josefin_sans.ttf"), new File(fonts, "albert-sans-light.ttf").toPath(), StandardCopyOption.REPLACE_EXISTING);
        SharedPreferences prefs = BackupRestoreTest.get(SharedPreferences.class);
        prefs.edit().putString("dralalio.launcher.key.CLOCK_REMOTE_FONT_ID", "albert-sans|light").commit();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        HomeStartTest.settle();
        FontManager fontManager = (FontManager) BackupRestoreTest.get(Glyphs.class);
        assertSame("at the start", fontManager.getCurrentStyle().typeface, ((TextView) home.get().findViewById(R.id.clock)).getTypeface());
        home.pause().stop();
        SettingsActivity settings = FontImportTest.openFontSheet(context, false);
        HomeStartTest.tap(settings.getWindow().getDecorView(), context.getString(R.string.font_name_system));
        home.restart().resume();
        HomeStartTest.settle();

        Typeface clock = ((TextView) home.get().findViewById(R.id.clock)).getTypeface();
        assertNotSame("the clock font, not the main font", fontManager.fontSet.theme.typeface, fontManager.getCurrentStyle().typeface);
        assertSame(fontManager.getCurrentStyle().typeface, clock);
    }
}
