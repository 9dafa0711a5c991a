package app.launcher;

public interface ViewFactory {
    DefaultViewFactory FACTORY = new DefaultViewFactory();

    ItemViewHolder create(ItemListView parent, ItemType type);
}
