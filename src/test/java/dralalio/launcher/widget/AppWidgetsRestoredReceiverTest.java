/*
 * Writes widget rows straight into the app's database, sends the system's widget-host-restored
 * broadcast with old and new id arrays, and polls the table until the receiver has rewritten the
 * ids. The two arrays pair by index: the old id at position i becomes the new id at position i.
 */
package dralalio.launcher.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;

import dralalio.launcher.LauncherTestRunner;
import dralalio.launcher.savesystem.Database;
import kotlin.jvm.internal.Reflection;

/** After a backup restore the system's APPWIDGET_HOST_RESTORED broadcast moves saved widgets to their new ids. */
@RunWith(LauncherTestRunner.class)
public class AppWidgetsRestoredReceiverTest {
    @Test
    public void restoredWidgetGetsItsNewId() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Database database = (Database) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(Database.class), null, null);
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        // Inserts one row for widget id 5 in raw SQL, with every listed column given explicitly.
        db.execSQL("INSERT INTO Widget (package_name, class_name, user, time_stamp, widget_id, label, normalized_label, section_label, width, height, flags, alignment)"
                + " VALUES ('org.example.clock', 'org.example.clock.Widget', 0, 0, 5, 'Clock', 'clock', 'C', 2, 2, 0, 0)");
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_HOST_RESTORED)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_OLD_IDS, new int[] {5})
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {9}));
        int widgetId = 5;
        // The receiver's update can finish after the broadcast call returns. The loop idles the
        // main looper, sleeps, and rereads the row up to 50 times, about 5 seconds, stopping once
        // the id is no longer 5.
        for (int i = 0; i < 50 && widgetId == 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            try (Cursor cursor = db.query("SELECT widget_id FROM Widget WHERE package_name = 'org.example.clock'")) {
                // The row inserted above is the only one for this package, so the first row is the
                // one to read.
                cursor.moveToFirst();
                widgetId = cursor.getInt(0);
            }
        }
        assertEquals(9, widgetId);
    }

    /** Old ids 41, 42 become 42, 43: each widget moves once, and with no provider for its new id gets restore flag 2. */
    @Test
    public void chainedIdsMoveEachWidgetOnce() throws Exception {
        Database database = (Database) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(Database.class), null, null);
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        for (int id = 41; id <= 42; id++) {
            db.execSQL("INSERT INTO Widget (package_name, class_name, user, time_stamp, widget_id, label, normalized_label, section_label, width, height, flags, alignment)"
                    + " VALUES ('org.example.w" + id + "', 'W', 0, 0, " + id + ", 'W', 'w', 'W', 2, 2, 0, 0)");
        }
        // With a chained mapping, applying one pair at a time would move the widget at 41 to 42
        // and then move both rows at 42 to 43. The expected rows rule that out.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_HOST_RESTORED)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_OLD_IDS, new int[] {41, 42})
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {42, 43}));
        String rows = "";
        // rows is rebuilt on every pass, and the wait ends as soon as any row shows 43.
        for (int i = 0; i < 50 && !rows.contains("43"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            rows = "";
            // Rows are read in id order, and each is written as its package, widget id and flags,
            // followed by a semicolon.
            try (Cursor cursor = db.query("SELECT package_name, widget_id, flags FROM Widget ORDER BY id")) {
                while (cursor.moveToNext()) rows += cursor.getString(0) + " " + cursor.getInt(1) + " " + cursor.getInt(2) + ";";
            }
        }
        assertEquals("org.example.w41 42 2;org.example.w42 43 2;", rows);
    }
}
