package app.launcher

import okio.Path

/**
 * A kind-switched helper of the app's library copies, built as `LocaleResolver(kind)`:
 * kinds 0 and 15 are the work Configuration copy's default clock and tracer slots
 * (ExecutorHolder), 22 and 29 CommonUtils' two slots. No reader of these instances exists, so
 * they carry only their kind.
 */
class LocaleResolver(@JvmField val kind: Int) {

    companion object {
        /** The analytics option of TypedHolder type 1's OptionFilter: a marker with no settings of its own. */
        @JvmField
        val analytics: Option = object : Option {}

        /**
         * okio's resource file system keepPath: a class-path zip entry is kept unless it is a
         * `.class` file (IntTag kind 6, the entry filter of the jar roots DispatchTask4 opens).
         */
        @JvmStatic
        fun resolve(path: Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)
    }
}
