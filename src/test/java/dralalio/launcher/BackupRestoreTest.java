/*
 * Runs a backup and then a restore through objects taken from the Koin container by get, blocking
 * on each suspending call with runBlocking so each finishes before the test goes on. A boolean
 * preference is true when the backup is written and false before the restore, so finding it true
 * again can only come from the backup. The restored value is read from the Migrator's preferences
 * file as raw XML.
 */
package dralalio.launcher;

import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.net.Uri;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.launcher.BackupRestorer;
import app.launcher.BackupWriterKt;
import app.launcher.Migrator;
import libcore.content.type.MimeMap;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import org.koin.core.context.GlobalContext;

/**
 * The backup and restore job: "Create backup" (BackupRestorer.runBackup) writes the encrypted .nlb
 * file into Downloads; restoring that file (the Migrator's restore, which BackupRestorer runs before
 * the process restarts) brings back the preference stored when the backup was made.
 */
@RunWith(LauncherTestRunner.class)
public class BackupRestoreTest {
    @Test
    public void backupThenRestoreBringsSettingsBack() throws Exception {
        HomeStartTest.settle();
        SharedPreferences preferences = get(SharedPreferences.class);
        // commit writes the value synchronously, so it is stored before the backup reads
        // preferences.
        preferences.edit().putBoolean("dralalio.launcher.key.GOOGLE_BUTTON", true).commit();
        // The device's MediaStore takes files of unknown types in Downloads as plain bytes.
        MimeMap types = MimeMap.getDefault().buildUpon().addMimeMapping("application/octet-stream", "nlb").build();
        // Replacing the default supplier makes the extended map the one later MIME lookups use, so
        // the ".nlb" name maps to a type.
        MimeMap.setDefaultSupplier(() -> types);
        BackupRestorer restorer = get(BackupRestorer.class);
        // runBlocking hands the lambda's continuation to the suspending runBackup and waits until
        // the backup has finished.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> restorer.runBackup(continuation));
        // The query asks Downloads for the DATA column, which holds the saved file's path read
        // below; moveToFirst is false if no row exists.
        Cursor saved = RuntimeEnvironment.getApplication().getContentResolver().query(MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.MediaColumns.DATA}, null, null, null);
        assertTrue("a file is saved to Downloads", saved.moveToFirst());
        File file = new File(saved.getString(0));
        // Only the size is checked, not the encrypted contents.
        assertTrue("the backup file is written", file.length() > 20);

        preferences.edit().putBoolean("dralalio.launcher.key.GOOGLE_BUTTON", false).commit();
        Migrator migrator = get(Migrator.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> BackupWriterKt.restore(migrator, Uri.fromFile(file), continuation));
        // SharedPreferences stores a boolean in its XML file as a name and value attribute pair,
        // which is the string searched for.
        String restored = new String(Files.readAllBytes(Migrator.getPreferencesFile(migrator).toPath()));
        assertTrue(restored, restored.contains("name=\"dralalio.launcher.key.GOOGLE_BUTTON\" value=\"true\""));
    }

    /**
     * Fetches the container's instance for the Kotlin class of type, with no qualifier and no
     * parameters, and casts it to type.
     */
    public static <T> T get(Class<T> type) {
        return type.cast(GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null));
    }
}
