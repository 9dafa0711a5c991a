package app.launcher

import android.net.Uri
import android.provider.MediaStore

/** The shared-storage collection a saved file goes to. */
enum class SaveLocation {
    DOWNLOADS,
    PICTURES;

    /** The MediaStore collection new items of this location are inserted into (Android Q+). */
    fun itemUri(): Uri = when (this) {
        DOWNLOADS -> MediaStore.Downloads.EXTERNAL_CONTENT_URI
        PICTURES -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }
}

/** The name BackupRestorer and the APK sharing task use for [SaveLocation]. */
typealias StorageLocation = SaveLocation
