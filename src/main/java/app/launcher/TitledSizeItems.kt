package app.launcher

/**
 * TitledSizeItem as the Kotlin screens build it, with named and left-out arguments: the first
 * value (iconRes) is the item's type, iconSize its sort order (the type when left out), title its
 * text ("" when left out) and id its stable id (a fresh one when left out). Hands on to the Java
 * constructor, whose mask bits mark the left-out values (0x10: the default kind).
 */
fun TitledSizeItem(iconRes: Int = 0, title: String? = null, id: Long? = null, iconSize: Int? = null): TitledSizeItem {
    var mask = 0x10
    if (title == null) mask = mask or 2
    if (id == null) mask = mask or 4
    if (iconSize == null) mask = mask or 8
    return TitledSizeItem(iconRes, title ?: "", id ?: 0L, iconSize ?: 0, mask)
}
