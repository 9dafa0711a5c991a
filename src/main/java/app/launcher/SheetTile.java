package app.launcher;

/**
 * A tile of a tile sheet, handed with its view to the sheet factory's actions when tapped
 * (LambdaDispatcher case 1).
 */
public interface SheetTile {
}
