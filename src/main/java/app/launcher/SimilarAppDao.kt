package app.launcher

import androidx.sqlite.SQLiteConnection
import dralalio.launcher.icon.icon_pack.custom_icon.SimilarAppEntity
import dralalio.launcher.savesystem.Database

/**
 * Data access for the SimilarApp table, run on the connection of the caller's database block
 * (SimilarAppsRepository wraps each call in performSuspending): the cached similar apps and tags
 * of a package, replacing them, clearing and counting the table.
 */
class SimilarAppDao(@JvmField val database: Database) {

    // Binds SimilarApp rows into "INSERT OR REPLACE INTO SimilarApp".
    @JvmField
    val insertAdapter = MultiEntityInsertAdapter(12)

    /** The package's rows, in similar_app_index order. */
    @Suppress("UNCHECKED_CAST")
    fun getSimilarApps(connection: SQLiteConnection, packageName: String): List<SimilarAppEntity> =
        BackupTask(packageName, 16).execute(SqliteConnectionAdapter.wrap(connection)) as List<SimilarAppEntity>

    /** Replaces the package's rows with these entities. */
    fun batch(connection: SQLiteConnection, packageName: String, entities: List<SimilarAppEntity>) {
        val sqlConnection = SqliteConnectionAdapter.wrap(connection)
        BackupTask(packageName, 15).execute(sqlConnection)
        for (entity in entities) {
            insertAdapter.insert(sqlConnection, entity)
        }
    }

    /** Deletes every row. */
    fun clearAll(connection: SQLiteConnection) {
        IntTag(23).invoke(SqliteConnectionAdapter.wrap(connection))
    }

    /** The number of rows. */
    fun countAll(connection: SQLiteConnection): Int =
        IntTag(22).invoke(SqliteConnectionAdapter.wrap(connection)) as Int
}
