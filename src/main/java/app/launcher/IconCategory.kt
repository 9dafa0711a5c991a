package app.launcher

/**
 * A group of an icon pack's icons as its drawable XML lists them under one category tag; the
 * title is null for icons listed outside any category.
 */
data class IconCategory(val title: String?, val icons: List<IconEntry>)
