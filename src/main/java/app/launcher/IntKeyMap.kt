package app.launcher

/** FabAnimListener's graph edges (kind 4) and menu wrappers (kind 13): SimpleArrayMap(capacity), as OverrideMap. */
typealias IntKeyMap = OverrideMap
