package dralalio.launcher.lock_screen

import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.view.accessibility.AccessibilityEvent
import java.lang.ref.WeakReference

/**
 * The accessibility service the launcher locks the screen through
 * (GLOBAL_ACTION_LOCK_SCREEN). It reads no events; while it is connected, [instance] holds it.
 */
class LockScreenService : AccessibilityService() {

    override fun onServiceConnected() {
        super.onServiceConnected()
        instance = WeakReference(this)
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        // The service config subscribes to no event types; nothing arrives here to handle.
    }

    override fun onInterrupt() {
        // No feedback is ever in progress, so there is nothing to interrupt.
    }

    override fun onUnbind(intent: Intent?): Boolean {
        instance = null
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        instance = null
        super.onDestroy()
    }

    companion object {
        /** The connected service, or null while it is not running. */
        @JvmStatic
        var instance: WeakReference<LockScreenService>? = null
    }
}
