package app.launcher;

/**
 * Where a tile sheet entry's click flow is dispatched (TileSheetItem hands it to its flow); its
 * callers only pass it on.
 */
public interface TileDispatcher {
}
