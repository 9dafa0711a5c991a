package app.launcher

/** The answers to "the icon pack changes apps with custom icons": reset them all, only refresh, or go back. */
enum class CustomIconsChoice {
    RESET_ALL,
    ONLY_REFRESH,
    BACK,
}
