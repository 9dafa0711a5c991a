package dralalio.launcher;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import app.launcher.AccountService;
import app.launcher.CoroutineState;
import app.launcher.InviteSource;
import app.launcher.SignInStatus;
import dralalio.launcher.niagarald.AccountManager;
import dralalio.launcher.ui.HomeActivity;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/**
 * With calendar events switched on and an event in the device's calendar (the CalendarContract
 * instances the provider answers), the home screen's agenda shows the event; with taps set to open
 * the calendar app, a long press on the agenda opens the calendar events sheet (after the agenda
 * tip's OK, the first time), which lists it too.
 */
@RunWith(LauncherTestRunner.class)
public class AgendaCalendarTest {
    static final String TITLE = "Dentist appointment";

    @Test
    public void agendaShowsEventAndOpensEventsSheet() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        Application app = RuntimeEnvironment.getApplication();
        // Home events are a Pro feature: the account holds a Play purchase, set by this test's own call.
        ((AccountManager) get(AccountService.class)).setCurrentUser(new CoroutineState(UUID.randomUUID(), "user@example.org",
                InviteSource.PLAY_PURCHASE, new SignInStatus(true, false, false), null, "session"));
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR);
        long now = System.currentTimeMillis();
        // The device's calendar provider: its instances query answers one event, from ten minutes ago for an hour.
        ShadowContentResolver.registerProviderInternal(CalendarContract.AUTHORITY, new ContentProvider() {
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor instances = new MatrixCursor(new String[] {"event_id", "title", "begin", "end", "startDay", "endDay",
                        "allDay", "accessLevel", "calendar_id", "eventLocation", "displayColor", "selfAttendeeStatus"});
                instances.addRow(new Object[] {1L, TITLE, now - 600000L, now + 3600000L, 0, 0, 0, 0, 1L, "", 0, 1});
                return instances;
            }
            public boolean onCreate() { return true; }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String selection, String[] args) { return 0; }
            public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        ((SharedPreferences) get(SharedPreferences.class)).edit()
                .putBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", true)
                // A long press on the agenda opens the events sheet when taps open the calendar app.
                .putBoolean("dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY", true).commit();
        HomeStartTest.settle();
        View root = activity.getWindow().getDecorView();
        String home = HomeStartTest.describe(root);
        assertTrue("the agenda shows the event:\n" + home, home.contains("#agenda_event \"" + TITLE));

        root.findViewById(R.id.agenda_container).performLongClick();
        HomeStartTest.settle();
        // The first time, a tip about the agenda shows; its OK opens the events sheet.
        root.findViewById(R.id.button_positive).performClick();
        HomeStartTest.settle();
        String sheet = HomeStartTest.describe(root);
        System.out.println("Events sheet:\n" + sheet);
        assertTrue("the calendar events sheet lists the event:\n" + sheet, sheet.indexOf(TITLE) != sheet.lastIndexOf(TITLE));
    }

    static Object get(Class<?> type) {
        return GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }
}
