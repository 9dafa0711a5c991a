package app.launcher

/**
 * The activity a widget is being added from (AddItemActivity): widget creation asks it whether
 * its pin request still holds before the new widget is stored.
 */
interface ActivityRef {
    fun ensureRequestValid(): Boolean
}
