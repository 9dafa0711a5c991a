package app.launcher;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

/**
 * The saved widgets (Widget table) as the widget restore step (CallbackActionRunner 0) sees them,
 * inside the restore's transaction: read lists every row's id, widget id and flags (the restore
 * bits); update writes a changed item back to its row.
 */
public final class WidgetRows implements ItemEditor {
    public final SQLiteConnection connection;

    public WidgetRows(SQLiteConnection connection) {
        this.connection = connection;
    }

    public static ArrayList<WidgetItem> read(SQLiteConnection connection) {
        ArrayList<WidgetItem> items = new ArrayList<>();
        try (SQLiteStatement statement = connection.prepare("SELECT id, widget_id, flags FROM Widget ORDER BY id")) {
            while (statement.step()) {
                items.add(new WidgetItem(statement.getLong(0), (int) statement.getLong(1), (int) statement.getLong(2)));
            }
        }
        return items;
    }

    @Override
    public void update(WidgetItemBuilder builder) {
        try (SQLiteStatement statement = connection.prepare("UPDATE Widget SET widget_id = ?, flags = ? WHERE id = ?")) {
            statement.bindLong(1, builder.appWidgetId);
            statement.bindLong(2, builder.restoreStatus);
            statement.bindLong(3, builder.rowId);
            statement.step();
        }
    }
}
