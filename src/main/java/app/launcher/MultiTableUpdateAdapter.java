/*
 * Produces the UPDATE statement for one of three tables and fills its placeholders from an entity,
 * with kind choosing both the SQL text and the binding. createQuery and bind must agree: each
 * binding fills the SET columns in order and binds the row key again as the final placeholder for
 * the WHERE clause. UPDATE OR ABORT makes SQLite abort the statement and undo its changes if a
 * constraint is violated.
 */
package app.launcher;

public final class MultiTableUpdateAdapter extends UpdateAdapter {
    // Selects the table: 0 is App, 1 is NotificationChannel, anything else is Shortcut.
    public final int kind;

    /**
     * The no-argument form uses kind 1.
     */
    public MultiTableUpdateAdapter() {
        super();
        this.kind = 1;
    }

    /**
     * Only kind is kept; marker is not stored.
     */
    public MultiTableUpdateAdapter(int kind, Object marker) {
        super();
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "UPDATE OR ABORT `App` SET `id` = ?,`package_name` = ?,`class_name` = ?,`user` = ?,`flags` = ?,`icon_color` = ?,`version_code` = ?,`install_date` = ?,`added_to_db_date` = ?,`last_updated_date` = ?,`usage` = ?,`store_cat` = ?,`categories` = ?,`label` = ?,`normalized_label` = ?,`section_label` = ?,`custom_icon_id` = ? WHERE `id` = ?";
            case 1:
                return "UPDATE OR ABORT `NotificationChannel` SET `internal_id` = ?,`user` = ?,`package_name` = ?,`channel_id` = ?,`parent_channel_id` = ?,`channel_name` = ? WHERE `internal_id` = ?";
            default:
                return "UPDATE OR ABORT `Shortcut` SET `id` = ?,`package_name` = ?,`class_name` = ?,`user` = ?,`shortcut_id` = ?,`launch_intents` = ?,`label` = ?,`normalized_label` = ?,`section_label` = ?,`flags` = ?,`type` = ?,`usage` = ?,`custom_icon_id` = ? WHERE `id` = ?";
        }
    }

    /**
     * bindLong takes index then value while bindString takes value then index, so check argument
     * order when editing.
     */
    @Override
    public final void bind(DbStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                // Kind 0 fills 18 placeholders: the 17 App columns, then id again for WHERE id =
                // ?.
                AppRow row = (AppRow) entity;
                long id = row.id;
                statement.bindLong(1, id);
                statement.bindString(row.packageName, 2);
                statement.bindString(row.className, 3);
                statement.bindLong(4, row.user);
                statement.bindLong(5, row.flags);
                statement.bindLong(6, row.iconColor);
                statement.bindLong(7, row.versionCode);
                statement.bindLong(8, row.installDate);
                statement.bindLong(9, row.addedToDbDate);
                statement.bindLong(10, row.lastUpdatedDate);
                statement.bindLong(11, row.usage);
                statement.bindLong(12, row.storeCat);
                statement.bindLong(13, row.categories);
                statement.bindString(row.label, 14);
                // Column 15 takes the owner string of normalizedLabelInfo, not the object itself.
                statement.bindString(row.normalizedLabelInfo.owner, 15);
                statement.bindString(row.sectionLabel, 16);
                Long customIconId = row.customIconId;
                // A null customIconId is bound as SQL NULL instead of being unboxed, which would
                // throw NullPointerException.
                if (customIconId == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, customIconId);
                }
                statement.bindLong(18, id);
                break;
            case 1:
                // Kind 1 fills 7 placeholders; lastUsed goes to both 1 and 7, so the row matched
                // by WHERE internal_id is the one whose internal_id equals the value being set.
                PackageUsageEntry usage = (PackageUsageEntry) entity;
                statement.bindLong(1, usage.lastUsed);
                statement.bindLong(2, usage.totalTime);
                statement.bindString(usage.packageName, 3);
                statement.bindString(usage.tag, 4);

                String label = usage.label;
                // Nullable label and userLabel become SQL NULL in columns 5 and 6.
                if (label == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(label, 5);
                }

                String userLabel = usage.userLabel;
                if (userLabel == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(userLabel, 6);
                }

                statement.bindLong(7, usage.lastUsed);
                break;
            default:
                // Any other kind fills 14 Shortcut placeholders, with id at 1 and again at 14 for
                // the WHERE clause; columns 3 and 13 may be NULL.
                AppInfo appInfo = (AppInfo) entity;
                long itemId = appInfo.id;
                statement.bindLong(1, itemId);
                statement.bindString(appInfo.fontId, 2);

                String packageName = appInfo.fontName;
                if (packageName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(packageName, 3);
                }

                statement.bindLong(4, appInfo.timestamp);
                statement.bindString(appInfo.label, 5);
                statement.bindString(appInfo.locale, 6);
                statement.bindString(appInfo.variant, 7);
                statement.bindString(appInfo.metrics.owner, 8);
                statement.bindString(appInfo.path, 9);
                statement.bindLong(10, appInfo.size);
                statement.bindLong(11, appInfo.style);
                statement.bindLong(12, appInfo.weight);

                Long deletedAt = appInfo.revision;
                if (deletedAt == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, deletedAt);
                }

                statement.bindLong(14, itemId);
                break;
        }
    }
}
