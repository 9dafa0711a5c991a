package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.SharedPreferences;
import android.view.View;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.launcher.AccountService;
import app.launcher.CoroutineState;
import app.launcher.SignInStatus;
import dralalio.launcher.niagarald.AccountManager;
import dralalio.launcher.purchase.ui.PurchaseProActivity;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/**
 * The purchase screen claims the signed-in account's waiting invite reward: the gift dialog shows
 * its days, and its confirm accepts them all on the backend stand-in (rewards/license-extension/accept-all).
 */
@RunWith(LauncherTestRunner.class)
public class RewardsTest {
    @Test
    public void claimedRewardIsAcceptedOnBackend() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Class<?> backend = Class.forName("BackendStandIn");
        backend.getMethod("main", String[].class).invoke(null, (Object) new String[] {String.valueOf(port)});
        System.setProperty("launcher.backend.url", "http://127.0.0.1:" + port);
        // An account whose invite was accepted: the stand-in credits the inviter its configured days.
        Object account = AccountJobsTest.construct("BackendStandIn$Account");
        String id = UUID.randomUUID().toString();
        field(account, "userId").set(account, id);
        field(account, "token").set(account, "session-" + id);
        // config and state are static, so they are read with a null owner through the
        // three-argument helper, which takes the class explicitly.
        Object config = field(null, backend, "config").get(null);
        field(account, "pendingExtensionDays").set(account,
                ((com.google.gson.JsonObject) config).get("inviteRewardDays").getAsInt());
        Object state = field(null, backend, "state").get(null);
        ((Map<String, Object>) field(state, "accounts").get(state)).put(id, account);

        HomeStartTest.settle();
        // A device has an ANDROID_ID (Robolectric's has none); the accept request carries it.
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef");
        get(SharedPreferences.class).edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        ((AccountManager) get(AccountService.class)).setCurrentUser(new CoroutineState(UUID.fromString(id),
                "user@example.org", null, new SignInStatus(true, false, false), null, "session-" + id));
        PurchaseProActivity activity = Robolectric.buildActivity(PurchaseProActivity.class).setup().get();
        HomeStartTest.settle();
        // The screen's described tree is printed and put in the assertion message, so a failure
        // shows what was on screen.
        String screen = HomeStartTest.describe(activity.getWindow().getDecorView());
        System.out.println("Gift dialog:\n" + screen);
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, "30 days", View.FIND_VIEWS_WITH_TEXT);
        assertFalse("the gift dialog shows the days:\n" + screen, found.isEmpty());
        // Settling after the click lets the accept request finish before the account is read back.
        activity.getWindow().getDecorView().findViewById(R.id.button_positive).performClick();
        HomeStartTest.settle();

        assertEquals("accept-all moved the waiting days", 0, field(account, "pendingExtensionDays").getInt(account));
    }


    private static Field field(Object owner, String name) throws Exception {
        // getDeclaredField on the runtime class finds only fields declared by that class, not
        // inherited ones.
        return field(owner, owner.getClass(), name);
    }

    private static Field field(Object owner, Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static <T> T get(Class<T> type) {
        // Asks Koin's global container for the instance bound to this type, with no qualifier or
        // parameters, and casts it.
        return type.cast(GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null));
    }
}
