/*
 * Bundles a connection callback and two flags into a CallBody and returns whatever the service's
 * perform yields for it; the two entry points differ in flag order and the trailing 0 or 1 tag.
 */
package app.launcher

import androidx.room.RoomDatabase as FlowService
import androidx.sqlite.SQLiteConnection

class SuspendCallWrapper(
    private val service: FlowService,
    private val requireCheck: Boolean,
    private val preload: Boolean,
    private val dialogState: (SQLiteConnection) -> Any?
) {
    suspend operator fun invoke(result: Any?): Any? {
        // The check is only required while the service is not both active and ready
        val isNotQualified = (!service.isActive() || !service.isReady()) && requireCheck
        // For example, with requireCheck true and the service active but not ready, the first flag
        // is true; with requireCheck false it is always false.
        val callBody = CallBody(isNotQualified, preload, service, null, dialogState, 0)
        return service.perform(preload, callBody)
    }

    suspend fun invokeAlternate(result: Any?): Any? {
        // Passes the raw flags, tags the body 1, and gives perform requireCheck instead of
        // preload.
        val callBody = CallBody(preload, requireCheck, service, null, dialogState, 1)
        return service.perform(requireCheck, callBody)
    }

}
