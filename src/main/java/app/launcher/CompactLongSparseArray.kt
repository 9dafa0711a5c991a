package app.launcher

/** JobHandle's old-changed-holders store (RecyclerView's ViewInfoStore): AndroidX's LongSparseArray. */
typealias CompactLongSparseArray = androidx.collection.LongSparseArray<Any?>
