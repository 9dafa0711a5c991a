package app.launcher

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import dralalio.launcher.savesystem.Database
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Gives up after 1000 ms and treats a timeout, like a failed check, as offline, so the result is
 * never null.
 */
private suspend fun probeDevice(context: Context) =
    withTimeoutOrNull(1000) {
        // The connectivity check may block, so it runs on the IO dispatcher, keeping the caller's
        // thread free.
        withContext(Dispatchers.IO) {
            try { LauncherOnline(context, false).isOnline }
            catch (e: IOException) {
                e.printStackTrace()
                // An IOException yields null here, which the elvis operator below turns into
                // false.
                null
            }
        }
    } ?: false


/**
 * Suspends while the migration for version 42 is built from the context.
 */
private suspend fun initDatabase(context: Context): FeedSettings {
    val builder: RoomDatabase.Builder<Database> = Room.databaseBuilder(
        context,
        Database::class.java,
        "DataBase"
    )


    // Register the schema migrations
    builder.addMigrations(
        Migration(40, 41, migrate40To41),
        Migration(41, 42, migrate41To42),
        Migration(42, 43, migrateFavorites(context)),
        Migration(43, 44, migrate43To44),
        Migration(44, 45, migrate44To45),
        Migration(45, 46, migrate45To46),
        Migration(46, 47, migrate46To47),
        Migration(47, 48, migrate47To48),
        Migration(48, 49, migrate48To49),
        Migration(49, 50, migrate49To50),
        Migration(50, 51, migrate50To51),
        Migration(51, 52, migrate51To52),
        Migration(52, 53, migrate52To53),
        Migration(53, 54, migrate53To54),
        Migration(
            54,
            55,
            migrate54To55
        ),
        Migration(
            55,
            56,
            migrate55To56
        ),
        Migration(56, 57, migrate56To57),
        Migration(57, 56, migrate57To56),
        Migration(57, 59, migrate57To59),
        Migration(58, 59, migrate58To59),
    )


    // Migrations are added before build so they are registered when the database is first opened.
    val database: Database = builder.build()

    return FeedSettings(database)
}
