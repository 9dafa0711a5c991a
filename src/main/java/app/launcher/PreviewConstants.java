package app.launcher;

public abstract class PreviewConstants {
    public static final Session4 ITEM_LIMIT = ListSearch.create(new ValueFactory(20));
}
