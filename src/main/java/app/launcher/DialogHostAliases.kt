package app.launcher

/**
 * The dialog host (the StateStore that shows one dialog entry at a time and answers the button
 * that closed it), by the names its callers give it.
 */
typealias DialogHostImpl = StateStore

typealias DialogManager = StateStore
