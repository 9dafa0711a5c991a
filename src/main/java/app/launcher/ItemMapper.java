package app.launcher;

/**
 * What the launcher model builds its folder-category items with (new CategoryItem(row, payload,
 * bitmapLoader) in LauncherModel.loadData and ModelWriter): the items' shared payload and the
 * loader of their icons. The model receives it from the container under this key.
 */
public final class ItemMapper {
    public final LauncherPayload payload;
    public final BitmapLoader bitmapLoader;

    public ItemMapper(LauncherPayload payload, BitmapLoader bitmapLoader) {
        this.payload = payload;
        this.bitmapLoader = bitmapLoader;
    }
}
