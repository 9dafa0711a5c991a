package b

import androidx.sqlite.SQLiteConnection
import dralalio.launcher.widget.AppWidgetsRestoredReceiver

/**
 * The restore step LauncherSuspendBlock (kind 6) runs in one transaction after a backup restore
 * gave the hosted widgets new ids: each saved widget that points at oldIds[i] is pointed at
 * newIds[i] (the receiver has checked that both lists have the same length).
 */
class WidgetRestoreTask(
    @JvmField val oldIds: IntArray,
    @JvmField val newIds: IntArray,
    @JvmField val receiver: AppWidgetsRestoredReceiver,
    @JvmField val widgetItems: Any?,
    @JvmField val kind: Int,
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare("UPDATE Widget SET widget_id = ? WHERE widget_id = ?")
        try {
            for (i in oldIds.indices) {
                statement.bindLong(1, newIds[i].toLong())
                statement.bindLong(2, oldIds[i].toLong())
                statement.step()
                statement.reset()
            }
        } finally {
            statement.close()
        }
    }
}
