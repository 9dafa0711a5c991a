/*
 * Checks that once the accessibility lock service is connected, the lock controller from the Koin
 * container locks the screen by having that service perform the system lock-screen action.
 */
package dralalio.launcher.lock_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;

import app.launcher.LockScreenController;
import dralalio.launcher.LauncherTestRunner;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;

/** With the accessibility service connected, the launcher's lock action locks the screen through it. */
@RunWith(LauncherTestRunner.class)
public class LockScreenServiceTest {
    @Test
    public void lockActionLocksThroughService() throws Exception {
        LockScreenService service = Robolectric.buildService(LockScreenService.class).create().get();
        // Robolectric creates the service but does not connect it the way the system would, so the
        // test calls the connection callback itself before asking the controller.
        service.onServiceConnected();
        LockScreenController controller = (LockScreenController) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(LockScreenController.class), null, null);
        // lockDevice is a suspend function, so from Java it takes the continuation that
        // runBlocking supplies, and its result comes back as a boxed Boolean.
        Object locked = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> controller.lockDevice(false, continuation));
        assertEquals(Boolean.TRUE, locked);
        assertTrue(shadowOf(service).getGlobalActionsPerformed().contains(AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN));
    }
}
