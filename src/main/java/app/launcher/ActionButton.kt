package app.launcher

/** The floating button's state (icon, mode, text, filled): another name for StatusValue. */
typealias ActionButton = StatusValue
