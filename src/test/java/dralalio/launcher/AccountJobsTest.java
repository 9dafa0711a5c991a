package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.launcher.AccountService;
import app.launcher.CoroutineState;
import app.launcher.SignInStatus;
import dralalio.launcher.niagarald.AccountManager;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/**
 * The account jobs against the backend stand-in on loopback: inviting a friend from settings (the
 * user signed in by the test's own call), and the home screen's update prompt.
 */
@RunWith(LauncherTestRunner.class)
public class AccountJobsTest {
    private Class<?> backend;

    @Before
    public void startBackend() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        backend = Class.forName("BackendStandIn");
        backend.getMethod("main", String[].class).invoke(null, (Object) new String[] {String.valueOf(port)});
        System.setProperty("launcher.backend.url", "http://127.0.0.1:" + port);
        Field state = backend.getDeclaredField("state");
        java.lang.reflect.Constructor<?> empty = state.getType().getDeclaredConstructor();
        state.setAccessible(true);
        empty.setAccessible(true);
        state.set(null, empty.newInstance());
    }

    /**
     * A build past its expiry (build time plus the remote config's length, 180 days without one)
     * shows the update prompt on the home screen; its button opens the download page (no Play Store here).
     */
    @Test
    public void updatePromptOpensDownloadPage() throws Exception {
        HomeStartTest.settle();
        get(SharedPreferences.class).edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        HomeStartTest.settle();
        click(activity, R.string.button_learn_more);

        Intent opened = org.robolectric.Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("https://downloads.example/launcher/releases", opened.getDataString());
    }

    /**
     * Settings' "invite a friend" opens the invite dialog; its invite button creates the signed-in
     * user's invite on the backend and shares its link.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp") // a tall phone: the list lays out every row
    public void inviteIsCreatedAndShared() throws Exception {
        account();
        HomeStartTest.settle();
        get(SharedPreferences.class).edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsActivityTest.tap(activity, activity.getString(R.string.invite_a_friend));
        HomeStartTest.settle();
        click(activity, R.string.button_invite);

        Object state = field(backend, "state").get(null);
        String code = ((Map<String, Object>) field(state.getClass(), "invites").get(state)).keySet().iterator().next();
        Intent shared = org.robolectric.Shadows.shadowOf(activity.getApplication()).getNextStartedActivity()
                .getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT), shared.getStringExtra(Intent.EXTRA_TEXT).contains("/invite?invite=" + code));
    }

    /** Adds an account (no licence) to the stand-in and signs it in on the device (the test's own call). */
    private Object account() throws Exception {
        Object account = construct("BackendStandIn$Account");
        Class<?> type = account.getClass();
        UUID id = UUID.randomUUID();
        field(type, "userId").set(account, id.toString());
        field(type, "token").set(account, "session-" + id);
        field(type, "email").set(account, "user@example.org");
        Object state = field(backend, "state").get(null);
        ((Map<String, Object>) field(state.getClass(), "accounts").get(state)).put(id.toString(), account);
        ((AccountManager) get(AccountService.class)).setCurrentUser(new CoroutineState(id, "user@example.org", null,
                new SignInStatus(true, false, false), null, "session-" + id));
        return account;
    }

    static Object construct(String type) throws Exception {
        java.lang.reflect.Constructor<?> make = Class.forName(type).getDeclaredConstructor();
        make.setAccessible(true);
        return make.newInstance();
    }

    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** Taps the view that shows text (the nearest one around it that listens for clicks), the last one when several do. */
    private static void click(android.app.Activity activity, int text) throws Exception {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        assertFalse(HomeStartTest.describe(activity.getWindow().getDecorView()), found.isEmpty());
        View target = found.get(found.size() - 1);
        while (!target.hasOnClickListeners()) target = (View) target.getParent();
        target.performClick();
        HomeStartTest.settle();
    }

    private static <T> T get(Class<T> type) {
        return type.cast(GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null));
    }
}
