package app.launcher

/**
 * The icon pack (ComponentResolver: IconLoader for an icon pack app, IconResolver2 for a built-in
 * Anycons pack), as IconResolver2, IconFactory and the Java callers refer to it.
 */
interface IconProvider2 : ComponentResolver
