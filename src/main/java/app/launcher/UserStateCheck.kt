package app.launcher

/** Tells whether the user's storage is still locked (before the first unlock after boot). */
interface UserStateCheck {
    fun isUserLocked(): Boolean
}
