package app.launcher

/**
 * A launcher entry (app, shortcut, widget ...) under the name the upload planner and the suspend
 * lambdas use: it is [AppEntry], the base of every entry (CategoryItem, Card, UserAppItem ...).
 */
typealias LauncherItem = AppEntry
