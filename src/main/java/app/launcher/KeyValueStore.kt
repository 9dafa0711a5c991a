package app.launcher

/** The string-keyed map Messages.putEntries/putPair fill (Analytics.putTwoEntries' HashMap). */
typealias KeyValueStore = java.util.HashMap<String, Any?>
