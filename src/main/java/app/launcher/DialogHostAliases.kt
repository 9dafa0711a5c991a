package app.launcher

/**
 * The dialog host (the StateStore that shows one dialog entry at a time and answers the button
 * that closed it) under the names its callers use.
 */
typealias DialogHostImpl = StateStore

typealias DialogManager = StateStore
