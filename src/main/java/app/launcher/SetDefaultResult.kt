package app.launcher

/** What DefaultLauncherController.setAsDefault() ended with. */
enum class SetDefaultResult {
    ALREADY_DEFAULT,
    STILL_NOT_DEFAULT,
    NOW_DEFAULT,
}
