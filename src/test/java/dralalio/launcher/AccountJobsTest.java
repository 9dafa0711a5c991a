package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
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
import org.robolectric.shadows.ShadowServiceManager;

import app.launcher.AccountService;
import app.launcher.CoroutineState;
import app.launcher.InviteSource;
import app.launcher.ProPurchaseManager;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.launcher.SignInStatus;
import dralalio.launcher.niagarald.AccountManager;
import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.AccessDeniedActivity;
import dralalio.launcher.ui.HomeActivity;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/**
 * The account jobs against the backend stand-in on loopback: inviting a friend from settings (the
 * user signed in by the test's own call), the home screen's update prompt, Google sign-in and the
 * web purchase's customer portal.
 */
@RunWith(LauncherTestRunner.class)
public class AccountJobsTest {
    private Class<?> backend;

    @Before
    public void startBackend() throws Exception {
        backend = backend();
    }

    /** Starts the backend stand-in on a free loopback port, with empty data, and points the app at it. */
    static Class<?> backend() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Class<?> backend = Class.forName("BackendStandIn");
        backend.getMethod("main", String[].class).invoke(null, (Object) new String[] {String.valueOf(port)});
        System.setProperty("launcher.backend.url", "http://127.0.0.1:" + port);
        Field state = backend.getDeclaredField("state");
        java.lang.reflect.Constructor<?> empty = state.getType().getDeclaredConstructor();
        state.setAccessible(true);
        empty.setAccessible(true);
        state.set(null, empty.newInstance());
        return backend;
    }

    /**
     * A build past its expiry (build time plus the remote config's length, 180 days without one)
     * shows the update prompt on the home screen; its button opens the download page (no Play Store here).
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp") // a tall phone: the list lays out every tip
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

    /**
     * The access-denied screen's sign-in offers Google and e-mail; Google asks the backend for a
     * sign-in session, then Credential Manager for an ID token, which no Google account service
     * answers on this device (it has neither the system's credential service nor Play services):
     * the app's "sign-in with Google unavailable" message shows.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp") // a tall phone: the sheet lays out every row
    public void googleSignInAsksForASessionAndShowsItIsUnavailable() throws Exception {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false);
        HomeStartTest.settle();
        get(SharedPreferences.class).edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        AccessDeniedActivity activity = Robolectric.buildActivity(AccessDeniedActivity.class).setup().get();
        click(activity, R.string.access_denied_sign_in);
        assertTrue(HomeStartTest.describe(activity.getWindow().getDecorView()).contains(activity.getString(R.string.verify_method_email)));
        click(activity, R.string.verify_method_google);

        Object state = field(backend, "state").get(null);
        assertEquals(1, ((Map<?, ?>) field(state.getClass(), "googleNonces").get(state)).size());
        String screen = HomeStartTest.describe(activity.getWindow().getDecorView());
        assertTrue(screen, screen.contains(activity.getString(R.string.account_signin_with_google_unavailable_dialog_title)));
    }

    /**
     * "Manage purchase" of an account whose Pro came from a web purchase (set by the test's own
     * call): the Pro screen's membership sheet (its manage button's) has the entry, which posts to
     * the backend's customer portal and opens the page it answers.
     */
    @Test
    public void managePurchaseOpensTheCustomerPortal() throws Exception {
        Object account = account(InviteSource.EXTERNAL_PURCHASE);
        Object id = field(account.getClass(), "userId").get(account);
        HomeStartTest.settle();
        get(SharedPreferences.class).edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        PurchaseProActivity activity = Robolectric.buildActivity(PurchaseProActivity.class).setup().get();
        HomeStartTest.settle();
        // What the unlocked page's manage button runs (that page needs a verified Play purchase).
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> get(ProPurchaseManager.class).syncProStatus(activity, continuation));
        HomeStartTest.settle();
        click(activity, R.string.purchase_manage);

        Intent opened = org.robolectric.Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(opened), opened.getDataString().endsWith("/customer-portal?account=" + id));
    }

    /** Adds an account (no licence) to the stand-in and signs it in on the device (the test's own call). */
    private Object account() throws Exception {
        return account(null);
    }

    /** The same, the device's account holding its Pro from source (the test's own call; the stand-in grants none). */
    private Object account(InviteSource source) throws Exception {
        Object account = construct("BackendStandIn$Account");
        Class<?> type = account.getClass();
        UUID id = UUID.randomUUID();
        field(type, "userId").set(account, id.toString());
        field(type, "token").set(account, "session-" + id);
        field(type, "email").set(account, "user@example.org");
        Object state = field(backend, "state").get(null);
        ((Map<String, Object>) field(state.getClass(), "accounts").get(state)).put(id.toString(), account);
        ((AccountManager) get(AccountService.class)).setCurrentUser(new CoroutineState(id, "user@example.org", source,
                new SignInStatus(true, false, false), null, "session-" + id));
        return account;
    }

    static Object construct(String type) throws Exception {
        java.lang.reflect.Constructor<?> make = Class.forName(type).getDeclaredConstructor();
        make.setAccessible(true);
        return make.newInstance();
    }

    static Field field(Class<?> type, String name) throws Exception {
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
