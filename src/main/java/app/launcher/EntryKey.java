package app.launcher;

/**
 * The key a SizedEntry pairs with its size. Entries are ordered by size only, so it declares no
 * member.
 */
public class EntryKey {
}
