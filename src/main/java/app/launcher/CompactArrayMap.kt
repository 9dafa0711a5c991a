package app.launcher

/** JobHandle's holder -> record map: the same SimpleArrayMap(capacity) as OverrideMap. */
typealias CompactArrayMap = OverrideMap
