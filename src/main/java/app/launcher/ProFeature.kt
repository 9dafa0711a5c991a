package app.launcher

/** Where a new folder goes, offered by the Pro upgrade dialog: to all apps, or into a folder. */
enum class ProFeature {
    ALL,
    FOLDER,
}
