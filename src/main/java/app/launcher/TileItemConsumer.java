package app.launcher;

/** Takes the tile a sheet entry was clicked for. */
public interface TileItemConsumer {
    void accept(Object item);
}
