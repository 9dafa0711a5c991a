package app.launcher

/** The items an ItemListModel shows, copied when taken so later additions don't change it. */
class ItemSnapshot(@JvmField val items: List<ListItem>)
