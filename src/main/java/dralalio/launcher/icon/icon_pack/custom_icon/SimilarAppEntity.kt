package dralalio.launcher.icon.icon_pack.custom_icon

/**
 * One row of the SimilarApp table: an app similar to the original app (flags 0), a tag of it
 * (flags 2), or the marker that nothing is known about it (flags 1). sortOrder orders the rows of
 * one kind; updatedAt is when the row was fetched, in milliseconds.
 */
class SimilarAppEntity(
    @JvmField val packageName: String,
    @JvmField val similarPackageName: String,
    @JvmField val sortOrder: Int,
    @JvmField val flags: Int,
    @JvmField val updatedAt: Long,
)
