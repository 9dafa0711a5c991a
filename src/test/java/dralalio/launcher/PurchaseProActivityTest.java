package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.launcher.ProLockState;
import dralalio.launcher.purchase.ui.PurchaseProActivity;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/** The Pro screen opens on its offer (the benefits list) while billing answers unpaid: Pro stays locked. */
@RunWith(LauncherTestRunner.class)
public class PurchaseProActivityTest {
    @Test
    public void showsTheOfferWhileUnpaid() throws InterruptedException {
        // The app's start settles, then onboarding counts as done (as FavoritesSheet records it):
        // other screens than home close while it is pending.
        HomeStartTest.settle();
        ((SharedPreferences) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null))
                .edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        PurchaseProActivity activity = Robolectric.buildActivity(PurchaseProActivity.class).setup().get();
        // The screen state is resolved off the main thread, then the offer is built on it.
        HomeStartTest.settle();

        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found,
                activity.getString(R.string.purchase_pro_benefit_unlock_full_customization), View.FIND_VIEWS_WITH_TEXT);
        assertFalse("the offer lists Pro's benefits", found.isEmpty());
        assertEquals(ProLockState.LOCKED, activity.currentLockState);
    }
}
