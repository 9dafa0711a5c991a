package app.launcher;

/**
 * Marks list entries that are not plain apps, the ones ActionType.IS_SPECIAL_ITEM picks out.
 */
public interface SpecialItem {
}
