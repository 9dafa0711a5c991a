package app.launcher

/** The floating button's state (icon, mode, text, filled), under the name these callers use. */
typealias ActionButton = StatusValue
