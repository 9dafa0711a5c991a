package app.launcher

/** What a picked file's Uri tells about it: its kind, size in bytes and display name (name). */
class FileInfo(
    val kind: Int,
    val size: Long,
    val name: String,
)
