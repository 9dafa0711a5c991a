package app.launcher

/** Where the usage readers learn which user they read for. */
interface UserSource
