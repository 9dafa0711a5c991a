package app.launcher

/** The Kotlin files' name for the launcher's item base class [AppEntry]. */
typealias LauncherEntry = AppEntry

/** Orders entries by their label, ignoring case, as the shortcut suggestions are listed. */
val AppEntry.Companion.LABEL_ORDER: Comparator<AppEntry>
    get() = compareBy(String.CASE_INSENSITIVE_ORDER) { it.label }
