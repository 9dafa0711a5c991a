package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import app.launcher.AccountService;
import app.launcher.CoroutineState;
import app.launcher.InviteSource;
import app.launcher.ProLockState;
import app.launcher.SignInStatus;
import dralalio.launcher.niagarald.AccountManager;
import dralalio.launcher.purchase.ui.PurchaseProActivity;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/**
 * The Pro screen opened from its intent, with the backend stand-in on loopback serving this test's
 * prices and billing answering unpaid: the web offers show with their prices, Pro stays locked.
 */
@RunWith(LauncherTestRunner.class)
public class PurchaseProActivityTest {
    @Test
    public void showsTheOffersWhileUnpaid() throws Exception {
        PurchaseProActivity activity = openWithPrices();
        assertFalse("the yearly offer's button shows its price", find(activity, "\u20ac12.34").isEmpty());
        assertFalse("the lifetime offer's button shows its price", find(activity, "\u20ac56.78").isEmpty());
        assertEquals(ProLockState.LOCKED, activity.currentLockState);
    }

    /** The yearly web offer's button posts a checkout to the backend and opens the address it answers. */
    @Test
    public void webOfferOpensTheCheckout() throws Exception {
        PurchaseProActivity activity = openWithPrices();
        View button = find(activity, "\u20ac12.34").get(0);
        while (!button.isClickable()) button = (View) button.getParent();
        button.performClick();
        Intent opened = null;
        for (int i = 0; i < 50 && opened == null; i++) {
            HomeStartTest.settle();
            opened = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("/checkout", opened.getData().getPath());
        assertEquals("yearly", opened.getData().getQueryParameter("type"));
        assertEquals(ProLockState.LOCKED, activity.currentLockState);
    }

    /**
     * A Pro user (signed in with a Play purchase, as DialogsTest.pro() sets it) taps an offer while
     * the backend can't be reached: while the licence is read again the screen shows unlocked, with
     * its discover button and its manage button, which opens the membership sheet, then the offers
     * again.
     */
    @Test
    public void proUserSeesTheUnlockedScreen() throws Exception {
        HomeStartTest.settle();
        ((AccountManager) BackupRestoreTest.get(AccountService.class)).setCurrentUser(new CoroutineState(UUID.randomUUID(),
                "user@example.org", InviteSource.PLAY_PURCHASE, new SignInStatus(true, false, false), null, "session"));
        PurchaseProActivity activity = openWithPrices();
        try (ServerSocket free = new ServerSocket(0)) {
            System.setProperty("launcher.backend.url", "http://127.0.0.1:" + free.getLocalPort());
        }
        View offer = find(activity, "\u20ac12.34").get(0);
        while (!offer.isClickable()) offer = (View) offer.getParent();
        offer.performClick();
        View manage = null;
        for (int i = 0; i < 100 && (manage == null || manage.getAlpha() < 1); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            manage = activity.findViewById(R.id.manage_purchase_button);
        }
        assertEquals(ProLockState.UNLOCKED, activity.currentLockState);
        manage.performClick();
        HomeStartTest.settle();
        assertFalse("the manage button opens the membership sheet", find(activity, activity.getString(R.string.manage_membership)).isEmpty());
        assertEquals(ProLockState.LOCKED, activity.currentLockState);
    }

    /**
     * Starts the stand-in with a yearly price of 12.34 and a lifetime price of 56.78 euros, lets the
     * app's start settle (onboarding done, as FavoritesSheet records it: other screens than home
     * close while it is pending), opens the Pro screen and draws it frame by frame as a display
     * does until its entrance has run (Robolectric draws no frames itself, and its views' drawing
     * time stays 0, so the frame's time is set as ViewRootImpl.draw sets it).
     */
    private static PurchaseProActivity openWithPrices() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Class<?> backend = Class.forName("BackendStandIn");
        backend.getMethod("main", String[].class).invoke(null, (Object) new String[] {String.valueOf(port)});
        java.lang.reflect.Field config = backend.getDeclaredField("config");
        config.setAccessible(true);
        ((JsonObject) config.get(null)).add("prices", JsonParser.parseString("{\"EUR\":{\"yearly\":\"12.34\",\"lifetime\":\"56.78\"}}"));
        System.setProperty("launcher.backend.url", "http://127.0.0.1:" + port);
        HomeStartTest.settle();
        ((SharedPreferences) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null))
                .edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        PurchaseProActivity activity = Robolectric.buildActivity(PurchaseProActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        Object attachInfo = ReflectionHelpers.getField(root, "mAttachInfo");
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 50; i++) {
            ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
            root.draw(new Canvas(frame));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        HomeStartTest.settle();
        return activity;
    }

    private static ArrayList<View> find(PurchaseProActivity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }
}
