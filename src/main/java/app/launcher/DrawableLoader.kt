package app.launcher

import android.content.Context

// Loads the themed icon for the given size
suspend fun ThemedIconLoader.loadThemedDrawable(context: Context, size: Int): android.graphics.drawable.Drawable? {
    // Returns whatever the loader yields, including null.
    return loadThemedIcon(context, size)
}

// Pairs a drawable resource with the color resolved from the current items state
fun CalendarEventsView.loadCalendarDrawable(
    context: Context,
    drawableRes: Int,
    size: Int
): ShortcutIcon {
    // The resource must name a drawable: a null from getDrawable throws, as in ThemedIconLoader.
    val drawable = context.getDrawable(drawableRes)
    // Reads the current items state once, so the color does not follow later state changes.
    val color = (itemsState.value as ConfettiColorResolver).resolve(context, size)
    return ShortcutIcon(drawable!!, color, 0f, null, 12)
}
