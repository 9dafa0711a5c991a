package app.launcher;

/**
 * The row SuspendLambdaB's default kind hands RecordStore.dao.insert; the adapter's bind reads its
 * columns, so it carries no members of its own here (nothing else names it).
 */
public class StoredRecord {
}
