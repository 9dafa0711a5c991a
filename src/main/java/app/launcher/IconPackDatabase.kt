package app.launcher

import kotlinx.coroutines.flow.Flow

/** An icon pack's mappings store: LauncherSuspendLambda variant 23 reads its categories through dao(). */
interface IconPackDatabase {
    fun dao(): IconMappingDao
}

/** The icon pack's drawable mappings, grouped in categories as the pack's drawable.xml lists them. */
interface IconMappingDao {
    fun mappings(): Flow<IconCategory>
}
