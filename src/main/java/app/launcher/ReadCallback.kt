package app.launcher

/**
 * Gives a preference row's summary text from the row's current state (the seek bar preference's
 * summary provider).
 */
typealias ReadCallback = (PreferenceBase) -> CharSequence?
