package app.launcher;

/**
 * Column lookups on a prepared statement's result, by column name (Room's SQLiteStatementUtil for
 * the project's DbStatement). A name also matches its backquoted form.
 */
public final class StatementUtil {

    private StatementUtil() {
    }

    /** The index of the named column, or -1 when the statement has no such column. */
    public static int getColumnIndex(DbStatement statement, String name) {
        int index = indexOf(statement, name);
        if (index >= 0) {
            return index;
        }
        return indexOf(statement, "`" + name + "`");
    }

    /** The index of the named column; throws when the statement has no such column. */
    public static int getColumnIndexOrThrow(DbStatement statement, String name) {
        int index = getColumnIndex(statement, name);
        if (index >= 0) {
            return index;
        }
        StringBuilder available = new StringBuilder();
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                available.append(", ");
            }
            available.append(statement.getColumnName(i));
        }
        throw new IllegalArgumentException(
                "Column '" + name + "' does not exist. Available columns: [" + available + "]");
    }

    private static int indexOf(DbStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }
}
