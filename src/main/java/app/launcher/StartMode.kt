package app.launcher

/**
 * How a database transaction is begun (SQLite's BEGIN DEFERRED / IMMEDIATE / EXCLUSIVE), as
 * [ScopedRunner.runWithMode] and the workers' execute(mode, block) take it.
 */
enum class StartMode {
    /** Takes no lock until the first read or write. */
    DEFERRED,

    /** Takes the write lock at once. */
    IMMEDIATE,

    /** Takes the write lock and keeps other connections from reading. */
    EXCLUSIVE,
}
