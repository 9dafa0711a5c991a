package app.launcher;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The row ids one package of one user has in a table (KeyedEntryTask, for a package that went
 * away), run on a database connection: kind 3 its shortcuts (Shortcut), kind 5 its widgets
 * (Widget). Gives the ids as an int array.
 */
public final class KeyedQuery implements Function1 {
    public final int kind;
    public final long userSerial;
    public final String packageName;

    public KeyedQuery(int kind, long userSerial, String packageName) {
        this.kind = kind;
        this.userSerial = userSerial;
        this.packageName = packageName;
    }

    @Override
    public Object invoke(Object connection) {
        String sql;
        switch (this.kind) {
            case 3:
                sql = "SELECT id FROM Shortcut WHERE package_name = ? AND user = ?";
                break;
            case 5:
                sql = "SELECT id FROM Widget WHERE package_name = ? AND user = ?";
                break;
            default:
                throw new IllegalStateException("Unknown keyed query kind " + this.kind);
        }
        SqlStatement statement = ((SqlConnection) connection).prepare(sql);
        try {
            statement.bindString(this.packageName, 1);
            statement.bindLong(2, this.userSerial);
            ArrayList<Integer> ids = new ArrayList<>();
            while (statement.advance()) {
                ids.add((int) statement.getLong(0));
            }
            int[] result = new int[ids.size()];
            for (int i = 0; i < result.length; i++) {
                result[i] = ids.get(i);
            }
            return result;
        } finally {
            statement.close();
        }
    }
}
