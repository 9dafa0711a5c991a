package app.launcher

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import dralalio.launcher.savesystem.Database
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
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
            try { NetworkMonitor(context.getSystemService(android.net.ConnectivityManager::class.java)).isOnline() }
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

/**
 * The start's database open (AppInitializer, LauncherSuspendLambda variant 10): the device probe
 * and the database open run side by side in one scope, and the record bundles the remote settings
 * (the record owner the SettingsStore key hands out; its readers pass it where RemoteSettings is
 * taken), the first read of the database and the probe's result.
 */
internal suspend fun openDatabase(task: AppInitializer, context: Context): DatabaseRecord = coroutineScope {
    val probe = async { probeDevice(context) }
    val feedSettings = async { initDatabase(context) }
    DatabaseRecord(task.koin.get<RemoteSettings>(), feedSettings.await(), probe.await())
}

// The schema steps, each the migration body the project keeps under a kind of its step classes
// (the *Entity tables first, then the renamed tables); they receive Room's SupportSQLiteDatabase.
@Suppress("UNCHECKED_CAST")
private fun step(body: Function1<*, *>) = body as (SupportSQLiteDatabase) -> Unit

private val migrate40To41 = step(DispatchFunction2(26))
private val migrate41To42 = step(DispatchFunction2(28))
private fun migrateFavorites(context: Context) = step(UserScopedMigration(context, 0))
private val migrate43To44 = step(DispatchFunction2(29))
private val migrate44To45 = step(SwitchTask(0))
private val migrate45To46 = step(SwitchTask(1))
private val migrate46To47 = step(SwitchTask(2))
private val migrate47To48 = step(SwitchTask(3))
private val migrate48To49 = step(SwitchTask(4))
private val migrate49To50 = step(SwitchTask(5))
private val migrate50To51 = step(SwitchTask(6))
private val migrate51To52 = step(SwitchTask(8))
private val migrate52To53 = step(SwitchTask(9))
private val migrate53To54 = step(SwitchTask(10))
private val migrate54To55 = step(SwitchTask(11))
private val migrate55To56 = step(SwitchTask(12))
private val migrate56To57 = step(SwitchTask(13))
private val migrate57To56 = step(SwitchTask(14))
private val migrate57To59 = step(SwitchTask(15))
private val migrate58To59 = step(DispatchFunction2(27))
