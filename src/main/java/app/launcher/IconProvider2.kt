package app.launcher

/**
 * The icon pack (ComponentResolver: IconLoader for an icon pack app, IconResolver2 for a built-in
 * Anycons pack) under the name IconResolver2, IconFactory and the Java callers use for it.
 */
interface IconProvider2 : ComponentResolver
