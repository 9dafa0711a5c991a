package app.launcher

import android.net.Uri

/** The shared-storage collection a saved file goes to (MediaCollection). */
typealias SaveLocation = MediaCollection

/** The MediaStore collection new items of this location are inserted into (Android Q+). */
fun MediaCollection.itemUri(): Uri = uri

/** The name BackupRestorer and the APK sharing task use for [SaveLocation]. */
typealias StorageLocation = MediaCollection
