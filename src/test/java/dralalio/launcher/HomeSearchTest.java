package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import java.util.ArrayList;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;

import app.launcher.AccountService;
import app.launcher.CoroutineState;
import app.launcher.InviteSource;
import app.launcher.ResultHolder3;
import app.launcher.SignInStatus;
import dralalio.launcher.niagarald.AccountManager;
import dralalio.launcher.ui.HomeActivity;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/**
 * Search: on the search page (as a swipe down on the home screen opens it), text typed into the
 * home search box (toolbar_text), one character after another, lists what the sources find.
 */
@RunWith(LauncherTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeSearchTest {
    /** Part of an installed app's name shows the app's row, inside what the list's parent draws. */
    @Test
    public void typingFindsInstalledApp() throws Exception {
        HomeActivity activity = openSearch();
        type(activity, "Exam");

        View root = activity.getWindow().getDecorView();
        String screen = HomeStartTest.describe(root);
        assertTrue("the app is found:\n" + screen, screen.contains("\"" + HomeStartTest.LABEL + "\""));
        // The scrollbar view holds the list and clips it below the search toolbar.
        ViewGroup scrollbar = activity.findViewById(R.id.home_scrollbar);
        View row = find(root, HomeStartTest.LABEL);
        Rect bounds = new Rect(0, 0, row.getWidth(), row.getHeight());
        scrollbar.offsetDescendantRectToMyCoords(row, bounds);
        Rect clip = scrollbar.getClipBounds();
        assertTrue("the row " + bounds + " is drawn within the clip " + clip, clip == null || clip.contains(bounds));
    }

    /** A sum shows its result with the calculator's line under it. */
    @Test
    public void calculationShowsResultWithSecondLine() throws Exception {
        HomeActivity activity = openSearch();
        type(activity, "12*(3+4)");

        String screen = HomeStartTest.describe(activity.getWindow().getDecorView());
        assertTrue("the result shows with its second line:\n" + screen,
                screen.contains("#header_text_view \"84\"\n") && screen.contains("#secondary_text_view \"Calculator\""));
    }

    /** "." lists the deep-search providers; ".yt cats" searches YouTube for "cats" on a tap (a Pro feature). */
    @Test
    public void deepSearchPrefixOpensProvider() throws Exception {
        HomeActivity activity = openSearch();
        // The account holds a Play purchase, set by this test's own call.
        ((AccountManager) get(AccountService.class)).setCurrentUser(new CoroutineState(UUID.randomUUID(), "user@example.org",
                InviteSource.PLAY_PURCHASE, new SignInStatus(true, false, false), null, "session"));
        type(activity, ".");
        View root = activity.getWindow().getDecorView();
        String screen = HomeStartTest.describe(root);
        assertTrue("the providers are listed:\n" + screen, screen.contains("\".yt\""));

        type(activity, "yt cats");
        HomeStartTest.tap(root, "cats");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("YouTube's search opens: " + started, started != null
                && started.getDataString().startsWith("https://www.youtube.com/results?search_query=cats"));
    }

    /** Contacts: without the permission the contacts row asks for it; with it a contact shows by name and opens. */
    @Test
    public void contactsShowByNameAndOpen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity activity = openSearch();
        ((AccountManager) get(AccountService.class)).setCurrentUser(new CoroutineState(UUID.randomUUID(), "user@example.org",
                InviteSource.PLAY_PURCHASE, new SignInStatus(true, false, false), null, "session"));
        // The device's contacts provider answers one contact for a name filter.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor contacts = new MatrixCursor(new String[] {"_id", "lookup", "display_name"});
                if (uri.getPath().contains("/filter/")) contacts.addRow(new Object[] {7L, "ada-key", "Ada Lovelace"});
                return contacts;
            }
            public boolean onCreate() { return true; }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String selection, String[] args) { return 0; }
            public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        ((SharedPreferences) get(SharedPreferences.class)).edit().putBoolean("dralalio.launcher.key.ENABLE_CONTACT_SEARCH", true).commit();
        type(activity, "Ada");
        View root = activity.getWindow().getDecorView();
        HomeStartTest.tap(root, activity.getString(R.string.permission_details_contacts));
        assertTrue("the contacts permission is asked for",
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0].equals(Manifest.permission.READ_CONTACTS));

        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        type(activity, " ");
        HomeStartTest.tap(root, "Ada Lovelace");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ContactsContract.QuickContact.ACTION_QUICK_CONTACT, started.getAction());
    }

    /** The keyboard's search key on typed text opens the first result. */
    @Test
    public void keyboardSearchOpensFirstResult() throws Exception {
        HomeActivity activity = openSearch();
        type(activity, "Exam");
        ((EditText) activity.findViewById(R.id.toolbar_text)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        HomeStartTest.settle();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeStartTest.PACKAGE, started.getComponent().getPackageName());
    }

    /**
     * A secret command typed as the app's own link (the list declares no commands, so "toolbar"
     * is none): its search row runs it, and the invalid-command dialog shows.
     */
    @Test
    public void typedUnknownSecretCommandShowsInvalidCommandDialog() throws Exception {
        HomeActivity activity = openSearch();
        // The user has accepted the terms on the first start (FavoritesSheet stores it so).
        ((SharedPreferences) get(SharedPreferences.class)).edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        type(activity, "https://homescreen.example/app-link/secret-command?cmd=toolbar");
        View root = activity.getWindow().getDecorView();
        HomeStartTest.tap(root, activity.getString(R.string.secret_command_dialog_button_run));

        String screen = HomeStartTest.describe(root);
        assertTrue("the invalid-command dialog shows:\n" + screen,
                screen.contains(activity.getString(R.string.secret_command_dialog_error_message, "toolbar")));
    }

    /** Starts the home screen from a HOME intent with the example app installed, and opens the search page. */
    static HomeActivity openSearch() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        HomeStartTest.install(context);
        HomeStartTest.settle();
        ((ResultHolder3) get(ResultHolder3.class)).openMainScreen();
        HomeStartTest.settle();
        activity.findViewById(R.id.toolbar_text).requestFocus();
        return activity;
    }

    /** Types text at the end of the search box, one character after another. */
    static void type(HomeActivity activity, String text) throws InterruptedException {
        EditText search = activity.findViewById(R.id.toolbar_text);
        for (char c : text.toCharArray()) search.getText().append(c);
        HomeStartTest.settle();
    }

    static View find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    static Object get(Class<?> type) {
        return GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }
}
