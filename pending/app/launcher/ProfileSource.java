package app.launcher;

import app.launcher.DBUtil;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the CustomIcon table (the database hands it out as getSessionDao()): rows are
 * inserted through dao (DialogLambda case 13) and read or reset by the icon assistant's upload.
 */
public final class ProfileSource implements HandlerRef {
    public final Database database;
    // Binds CustomIcon rows into "INSERT OR REPLACE INTO CustomIcon".
    public final MultiEntityInsertAdapter dao;

    public ProfileSource(Database database) {
        this.database = database;
        this.dao = new MultiEntityInsertAdapter(4);
    }

    /** Stores the row and gives back its id (0 in icon.id lets the table assign one). */
    @Override
    public final long insert(CustomIcon icon) {
        return ((Number) DBUtil.performBlocking(this.database, false, true, new DialogLambda(13, this, icon))).longValue();
    }

    /**
     * The icons chosen after enabledDate and before the given time while launcherIconPack was the
     * launcher's icon pack, oldest first. Rows whose timestamp was reset are not in that window.
     */
    @Override
    public final List<CustomIcon> getOldestCustomIconSelectionsAfter(long enabledDate, long before, String launcherIconPack) {
        return (List<CustomIcon>) DBUtil.performBlocking(this.database, true, false, connection -> {
            SqlStatement statement = ((SqlConnection) connection).prepare(
                    "SELECT * FROM CustomIcon WHERE timestamp > ? AND timestamp < ? AND launcher_ippn = ? ORDER BY timestamp ASC");
            try {
                statement.bindLong(1, enabledDate);
                statement.bindLong(2, before);
                statement.bindString(launcherIconPack, 3);
                int id = CursorColumns.getColumnIndex(statement, "id");
                int resourceName = CursorColumns.getColumnIndex(statement, "icon_resource_name");
                int packageName = CursorColumns.getColumnIndex(statement, "icon_package_name");
                int className = CursorColumns.getColumnIndex(statement, "icon_class_name");
                int sourceIppn = CursorColumns.getColumnIndex(statement, "source_ippn");
                int launcherIppn = CursorColumns.getColumnIndex(statement, "launcher_ippn");
                int flags = CursorColumns.getColumnIndex(statement, "flags");
                int timestamp = CursorColumns.getColumnIndex(statement, "timestamp");
                int itemId = CursorColumns.getColumnIndex(statement, "item_id");
                int itemType = CursorColumns.getColumnIndex(statement, "item_type");
                List<CustomIcon> rows = new ArrayList<>();
                while (statement.advance()) {
                    rows.add(new CustomIcon(statement.getLong(id),
                            new IntPair((int) statement.getLong(itemId), (int) statement.getLong(itemType)),
                            statement.isNull(resourceName) ? null : statement.getString(resourceName),
                            statement.isNull(packageName) ? null : statement.getString(packageName),
                            statement.isNull(className) ? null : statement.getString(className),
                            statement.getString(sourceIppn), statement.getString(launcherIppn),
                            (int) statement.getLong(flags), statement.getLong(timestamp)));
                }
                return rows;
            } finally {
                statement.close();
            }
        });
    }

    /** Clears the row's timestamp once it was uploaded, so it leaves the upload window. */
    @Override
    public final void resetUploadTimestamp(long id) {
        DBUtil.performBlocking(this.database, false, true, connection -> {
            SqlStatement statement = ((SqlConnection) connection).prepare("UPDATE CustomIcon SET timestamp = 0 WHERE id = ?");
            try {
                statement.bindLong(1, id);
                statement.advance();
            } finally {
                statement.close();
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
