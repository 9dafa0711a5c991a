package app.launcher

/**
 * The Kotlin files' name for the launcher's shortcut entry [Card] (component key type 2, the
 * entries the model keeps in its shortcut list).
 */
typealias ShortcutEntry = Card
