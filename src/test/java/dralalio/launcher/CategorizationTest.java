package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.CRC32;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.launcher.AppCategory;
import app.launcher.AppCategoryLookup;
import app.launcher.HomeScreenFragment;
import app.launcher.ResultHolder3;
import dralalio.launcher.ui.HomeActivity;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/**
 * App categories: the Niagara button shows the category icon (anycon) of the app it opens. The
 * app category database is on the device (version 0, as no remote config sets one), so the start's
 * preparation reads it and nothing is downloaded; a long press on the Niagara button, its tap
 * action row and the installed app's row in the picker set the tap action, and back on the home
 * page the button's icon is that app's category's.
 */
@RunWith(LauncherTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CategorizationTest {
    @Test
    public void niagaraButtonShowsTapActionAppsCategoryIcon() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        writeDatabase(new File(context.getNoBackupFilesDir(), "category_databases/0.cdb"), HomeStartTest.PACKAGE, AppCategory.MUSIC);
        SharedPreferences preferences = (SharedPreferences) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
        preferences.edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).putBoolean("dralalio.launcher.key.GOOGLE_BUTTON", true).commit();
        HomeStartTest.settle(); // the start's database preparation retries after its first attempt
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        HomeStartTest.install(context);
        HomeStartTest.settle();
        View root = activity.getWindow().getDecorView();
        ResultHolder3 navigator = (ResultHolder3) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null);

        activity.fab.performLongClick();
        HomeStartTest.settle();
        HomeStartTest.tap(root, context.getString(R.string.app_option_fab_tap_action));
        HomeStartTest.tap(root, HomeStartTest.LABEL);
        navigator.navigateTo(navigator.homeScreen);
        HomeStartTest.settle();

        assertEquals("the Niagara button shows the music category's icon", R.drawable.ic_ip_cat_music,
                ((HomeScreenFragment) navigator.homeScreen).homeState.iconRes);
    }


    /**
     * Without the database on the device, choosing the Niagara button's tap action downloads it
     * under a dialog (the file host does not answer, so the download keeps retrying); backing out
     * of the dialog cancels the download, and the picker goes on with its "download failed" notice.
     */
    @Test
    public void backingOutOfCategoryDownloadCancelsIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = (SharedPreferences) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
        preferences.edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).putBoolean("dralalio.launcher.key.GOOGLE_BUTTON", true).commit();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        HomeStartTest.install(context);
        HomeStartTest.settle();
        View root = activity.getWindow().getDecorView();
        activity.fab.performLongClick();
        HomeStartTest.settle();
        HomeStartTest.tap(root, context.getString(R.string.app_option_fab_tap_action));
        HomeStartTest.tap(root, HomeStartTest.LABEL);
        HomeStartTest.tap(root, context.getString(R.string.button_done));
        assertTrue(HomeStartTest.describe(root).contains(context.getString(R.string.downloading_anycon_categories_title)));

        activity.getOnBackPressedDispatcher().onBackPressed();
        HomeStartTest.settle();

        assertTrue("the download stops and its failure is told", HomeStartTest.describe(root)
                .contains(context.getString(R.string.download_anycon_categories_failed_title)));
    }

    /**
     * Writes a category database holding one package (BinaryDatabaseReader's layout: header,
     * records of a salted SHA-256 prefix and a category index, CRC32 trailer).
     */
    static void writeDatabase(File file, String packageName, AppCategory category) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(packageName.getBytes(StandardCharsets.UTF_8));
        digest.update(AppCategoryLookup.salt);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.write("NLAC".getBytes(StandardCharsets.UTF_8));
        out.write(new byte[] {0, 8, 0, 0});
        out.writeInt(1);
        out.writeInt(0);
        out.write(digest.digest(), 0, 8);
        out.write(Arrays.asList(AppCategoryLookup.categories).indexOf(category));
        CRC32 crc = new CRC32();
        crc.update(bytes.toByteArray());
        out.writeInt((int) crc.getValue());
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            stream.write(bytes.toByteArray());
        }
    }
}
