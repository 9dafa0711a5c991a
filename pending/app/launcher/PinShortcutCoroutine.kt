/*
 * Suspends the caller while a PinShortcutCallback that holds its continuation is registered with
 * the repository's pin callbacks, then accepts the pin request.
 */
package app.launcher

import android.content.pm.LauncherApps
import android.content.pm.ShortcutInfo
import dralalio.launcher.shortcut.UserCanceledShortcutCreationException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun CoroutineScope.pinShortcutCoroutine(
    pinnedShortcutManager: PinnedShortcutManager,
    pinItemRequest: LauncherApps.PinItemRequest,
    shortcutInfo: ShortcutInfo,
    placement: ShortcutPlacement,
): Unit = suspendCancellableCoroutine { continuation: CancellableContinuation<Unit> ->
    val callback = PinShortcutCallback(pinnedShortcutManager, continuation, shortcutInfo, placement)
    // Set up before accept(), so cancelling the waiting coroutine always passes the callback to
    // cancelApiCallback.
    continuation.invokeOnCancellation {
        pinnedShortcutManager.cancelApiCallback(callback)
    }
    (pinnedShortcutManager.shortcutRepository as ShortcutRepositoryImpl).pinCallbacks.register(callback)

    pinnedShortcutManager.pinnedShortcutsLoader.cancelInitialization()
    // When accept() returns false, the callback goes to cancelApiCallback and the throw makes the
    // suspended call fail with UserCanceledShortcutCreationException instead of waiting.
    if (!pinItemRequest.accept()) {
        pinnedShortcutManager.cancelApiCallback(callback)
        throw UserCanceledShortcutCreationException(0)
    }
}
