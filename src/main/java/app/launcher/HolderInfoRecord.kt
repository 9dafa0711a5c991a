package app.launcher

import androidx.core.util.Pools

/**
 * What JobHandle's view-info store keeps for one view holder: flag bits (1 disappeared, 4 has pre
 * info, 8 has post info) and the bounds before and after layout. Records are pooled.
 */
class HolderInfoRecord private constructor() {
    @JvmField var flags: Int = 0
    @JvmField var preInfo: ItemBoundsInfo? = null
    @JvmField var postInfo: ItemBoundsInfo? = null

    companion object {
        @JvmField
        val pool: Pools.Pool<HolderInfoRecord> = Pools.SimplePool(20)

        @JvmStatic
        fun obtain(): HolderInfoRecord = pool.acquire() ?: HolderInfoRecord()
    }
}
