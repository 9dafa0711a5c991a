/*
 * Looks up launcher records for one package, class or id string, and user, through a prepared SQL
 * statement on the connection passed to execute. The constructor picks a numeric query kind, and
 * execute switches on it. Some kinds read a single id, an icon blob or a channel id; others map
 * whole App or Shortcut rows into entity objects, or collect Shortcut rows into an ordered list.
 * Each branch prepares its own statement, binds the three stored keys, reads the rows and closes
 * the statement in a finally block. Failures are rethrown unchanged through sneakyThrow.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * An immutable task: all four fields are final and set once by a constructor, so execute can be
 * run several times against different connections and always issues the same query with the same
 * bound values.
 */
public final class AppDbQuery implements DbTask {

    /**
     * Selects the branch in execute. Kinds 0 to 6 have their own case, and any other value,
     * negative or above 6, falls through to the default Shortcut list query.
     */
    public final int queryKind;

    /**
     * Bound as the package_name parameter in every query kind.
     */
    public final String packageName;

    /**
     * Bound as class_name for the App queries and the Shortcut list queries, as shortcut_id for
     * kinds 5 and 6, and as channel_id for kind 3.
     */
    public final String className;

    /**
     * Bound with bindLong as the user column in every query, so the full 64-bit value is compared.
     */
    public final long user;

    /**
     * Handles kind 6. It reads the first Shortcut row with type 0 that matches package,
     * shortcut_id and user, and maps it into a ShortcutDetail, or returns null when no row
     * matches. The checked exception it declares reaches callers of execute unchanged through the
     * catch in execute.
     */
    private final Object queryShortcut(Object conn) throws Exception {
        String pkg = this.packageName;
        String cls = this.className;
        long userId = this.user;
        // className is used here as the shortcut id. Only type 0 rows are considered, so a type 1
        // row with the same id is never returned by this method.
        DbStatement stmt = ((SqlConnection) conn).prepare("\n        SELECT * FROM Shortcut\n        WHERE type == 0\n            AND package_name = (?)\n            AND shortcut_id = (?)\n            AND user = (?)\n        ");
        ShortcutDetail shortcutDetail;
        try {
            // bindString takes the value first and the index second, while bindLong takes the
            // index first. Swapping these would bind to the wrong placeholder or fail to compile.
            stmt.bindString(pkg, 1);
            stmt.bindString(cls, 2);
            stmt.bindLong(3, userId);
            // Column positions are resolved by name once, before any row is read, so the mapping
            // below does not depend on the column order that SELECT * yields.
            int i_id = ActionMapper.getColumnIndex(stmt, "id");
            int i_packageName = ActionMapper.getColumnIndex(stmt, "package_name");
            int i_className = ActionMapper.getColumnIndex(stmt, "class_name");
            int i_user = ActionMapper.getColumnIndex(stmt, "user");
            int i_shortcutId = ActionMapper.getColumnIndex(stmt, "shortcut_id");
            int i_launchIntents = ActionMapper.getColumnIndex(stmt, "launch_intents");
            int i_categories = ActionMapper.getColumnIndex(stmt, "categories");
            int i_label = ActionMapper.getColumnIndex(stmt, "label");
            int i_originalLabel = ActionMapper.getColumnIndex(stmt, "original_label");
            int i_normalizedLabel = ActionMapper.getColumnIndex(stmt, "normalized_label");
            int i_sectionLabel = ActionMapper.getColumnIndex(stmt, "section_label");
            int i_flags = ActionMapper.getColumnIndex(stmt, "flags");
            int i_originalIcon = ActionMapper.getColumnIndex(stmt, "original_icon");
            int i_timeStamp = ActionMapper.getColumnIndex(stmt, "time_stamp");
            int i_type = ActionMapper.getColumnIndex(stmt, "type");
            int i_fallbackAppId = ActionMapper.getColumnIndex(stmt, "fallback_app_id");
            int i_appId = ActionMapper.getColumnIndex(stmt, "app_id");
            int i_usage = ActionMapper.getColumnIndex(stmt, "usage");
            int i_iconRes = ActionMapper.getColumnIndex(stmt, "icon_res");
            int i_longLabel = ActionMapper.getColumnIndex(stmt, "long_label");
            int i_rank = ActionMapper.getColumnIndex(stmt, "rank");
            int i_customIconId = ActionMapper.getColumnIndex(stmt, "custom_icon_id");
            int i_icon = ActionMapper.getColumnIndex(stmt, "icon");
            int i_iconNotBadged = ActionMapper.getColumnIndex(stmt, "icon_not_badged");
            int i_originalIconColor = ActionMapper.getColumnIndex(stmt, "original_icon_color");
            int i_iconColor = ActionMapper.getColumnIndex(stmt, "icon_color");
            // advance is called once, so only the first matching row is mapped even if several
            // rows share the same package, shortcut id and user.
            if (stmt.advance()) {
                // Narrowing getLong to int keeps only the low 32 bits. A stored 4294967297 would
                // read back as 1, so ids and flags are expected to fit in an int.
                int tmp__id = (int) stmt.getLong(i_id);
                String tmp__packageName = stmt.getString(i_packageName);
                // Columns checked with isNull become null here. The unchecked columns are read
                // directly, so they are treated as always present.
                String tmp__className = stmt.isNull(i_className) ? null : stmt.getString(i_className);
                long tmp__user = stmt.getLong(i_user);
                String tmp__shortcutId = stmt.getString(i_shortcutId);
                String tmp__launchIntents = stmt.getString(i_launchIntents);
                String tmp__categories = stmt.getString(i_categories);
                String tmp__label = stmt.getString(i_label);
                String tmp__originalLabel = stmt.isNull(i_originalLabel) ? null : stmt.getString(i_originalLabel);
                // The stored text is turned into an FontDescriptor by the parser, not kept as a
                // plain string.
                FontDescriptor tmp__normalizedLabel = FontDescriptor.Companion.parse(stmt.getString(i_normalizedLabel));
                String tmp__sectionLabel = stmt.getString(i_sectionLabel);
                int tmp__flags = (int) stmt.getLong(i_flags);
                byte[] tmp__originalIcon = stmt.isNull(i_originalIcon) ? null : stmt.getBlob(i_originalIcon);
                long tmp__timeStamp = stmt.getLong(i_timeStamp);
                int tmp__type = (int) stmt.getLong(i_type);
                int tmp__fallbackAppId = (int) stmt.getLong(i_fallbackAppId);
                int tmp__appId = (int) stmt.getLong(i_appId);
                int tmp__usage = (int) stmt.getLong(i_usage);
                String tmp__iconRes = stmt.isNull(i_iconRes) ? null : stmt.getString(i_iconRes);
                String tmp__longLabel = stmt.isNull(i_longLabel) ? null : stmt.getString(i_longLabel);
                int tmp__rank = (int) stmt.getLong(i_rank);
                // customIconId is boxed so that SQL NULL stays distinguishable from a stored 0.
                Long tmp__customIconId = stmt.isNull(i_customIconId) ? null : Long.valueOf(stmt.getLong(i_customIconId));
                shortcutDetail = new ShortcutDetail(tmp__id, tmp__packageName, tmp__className, tmp__user, tmp__shortcutId, tmp__launchIntents, tmp__categories, tmp__label, tmp__originalLabel, tmp__normalizedLabel, tmp__sectionLabel, tmp__flags, tmp__originalIcon, tmp__timeStamp, tmp__type, tmp__fallbackAppId, tmp__appId, tmp__usage, tmp__iconRes, tmp__longLabel, tmp__rank, tmp__customIconId);
                // These four columns are not constructor parameters. They are assigned after
                // construction, and each icon blob is null when its column is NULL.
                shortcutDetail.icon = stmt.isNull(i_icon) ? null : stmt.getBlob(i_icon);
                shortcutDetail.iconNotBadged = stmt.isNull(i_iconNotBadged) ? null : stmt.getBlob(i_iconNotBadged);
                shortcutDetail.originalIconColor = (int) stmt.getLong(i_originalIconColor);
                shortcutDetail.iconColor = (int) stmt.getLong(i_iconColor);
            } else {
                // No row matches, so the caller receives null rather than an empty ShortcutDetail.
                shortcutDetail = null;
            }
        } finally {
            // Closing in finally releases the statement on every path, including when a read or
            // the FontDescriptor parse throws.
            stmt.close();
        }
        return shortcutDetail;
    }

    /**
     * Returns an Integer, a byte array, an AppEntity, a Long, a List of ShortcutDetail, or a
     * ShortcutDetail, depending on queryKind. Single-row kinds return null when nothing matches,
     * and list kinds return an empty list.
     */
    @Override public final Object execute(Object conn) {
        // The single try around the switch covers every branch, so any Throwable from prepare,
        // bind, read or the helper method goes to the same rethrow.
        try {
            // Every case returns from inside its block, so no case falls through into the next
            // one.
            switch (this.queryKind) {
                // Kind 0 returns the App row id as an Integer, or null when no App row matches
                // package, class and user.
                case 0:
                    {
                        String pkg = this.packageName;
                        String cls = this.className;
                        long userId = this.user;
                        DbStatement stmt = ((SqlConnection) conn).prepare("\n        SELECT id FROM App\n        WHERE package_name = (?)\n            AND class_name = (?)\n            AND user = (?)\n        ");
                        try {
                            stmt.bindString(pkg, 1);
                            stmt.bindString(cls, 2);
                            stmt.bindLong(3, userId);
                            // A null result has two causes: no matching row, or a row whose id
                            // column is NULL. Callers cannot tell these apart.
                            if (stmt.advance()) {
                                if (!stmt.isNull(0)) {
                                    return Integer.valueOf((int) stmt.getLong(0));
                                }
                            }
                            return null;
                        } finally {
                            stmt.close();
                        }
                    }
                case 1:
                    {
                        String pkg = this.packageName;
                        String cls = this.className;
                        long userId = this.user;
                        DbStatement stmt = ((SqlConnection) conn).prepare("\n        SELECT icon FROM App\n        WHERE package_name = (?)\n            AND class_name = (?)\n            AND user = (?)\n        ");
                        try {
                            stmt.bindString(pkg, 1);
                            // A null class name is bound as SQL NULL instead of being passed to
                            // bindString. This is done only in kinds 1 and 3.
                            if (cls == null) {
                                stmt.bindNull(2);
                            } else {
                                stmt.bindString(cls, 2);
                            }
                            stmt.bindLong(3, userId);
                            // Returns the raw icon bytes of the first matching App row, or null
                            // when no row matches or the icon column is NULL.
                            if (stmt.advance()) {
                                if (!stmt.isNull(0)) {
                                    return stmt.getBlob(0);
                                }
                            }
                            return null;
                        } finally {
                            stmt.close();
                        }
                    }
                // Maps the first matching App row to an AppEntity. Some columns go through the
                // constructor and others are assigned as fields after it.
                case 2:
                    {
                        // All columns are resolved by name, as in the Shortcut mapping, and the
                        // first row alone is used.
                        String pkg = this.packageName;
                        String cls = this.className;
                        long userId = this.user;
                        DbStatement stmt = ((SqlConnection) conn).prepare("\n        SELECT * FROM App\n        WHERE package_name = (?)\n            AND class_name = (?)\n            AND user = (?)\n        ");
                        try {
                            stmt.bindString(pkg, 1);
                            stmt.bindString(cls, 2);
                            stmt.bindLong(3, userId);
                            int i_id = ActionMapper.getColumnIndex(stmt, "id");
                            int i_packageName = ActionMapper.getColumnIndex(stmt, "package_name");
                            int i_className = ActionMapper.getColumnIndex(stmt, "class_name");
                            int i_user = ActionMapper.getColumnIndex(stmt, "user");
                            int i_flags = ActionMapper.getColumnIndex(stmt, "flags");
                            int i_versionCode = ActionMapper.getColumnIndex(stmt, "version_code");
                            int i_installDate = ActionMapper.getColumnIndex(stmt, "install_date");
                            int i_addedToDbDate = ActionMapper.getColumnIndex(stmt, "added_to_db_date");
                            int i_lastUpdatedDate = ActionMapper.getColumnIndex(stmt, "last_updated_date");
                            int i_usage = ActionMapper.getColumnIndex(stmt, "usage");
                            int i_categories = ActionMapper.getColumnIndex(stmt, "categories");
                            int i_customIconId = ActionMapper.getColumnIndex(stmt, "custom_icon_id");
                            int i_icon = ActionMapper.getColumnIndex(stmt, "icon");
                            int i_label = ActionMapper.getColumnIndex(stmt, "label");
                            int i_normalizedLabel = ActionMapper.getColumnIndex(stmt, "normalized_label");
                            int i_sectionLabel = ActionMapper.getColumnIndex(stmt, "section_label");
                            int i_storeCat = ActionMapper.getColumnIndex(stmt, "store_cat");
                            int i_rank = ActionMapper.getColumnIndex(stmt, "rank");
                            int i_iconColor = ActionMapper.getColumnIndex(stmt, "icon_color");
                            Long l_customIconId = null;
                            if (stmt.advance()) {
                                int tmp__id = (int) stmt.getLong(i_id);
                                String tmp__packageName = stmt.getString(i_packageName);
                                String tmp__className = stmt.getString(i_className);
                                long tmp__user = stmt.getLong(i_user);
                                int tmp__flags = (int) stmt.getLong(i_flags);
                                long tmp__versionCode = stmt.getLong(i_versionCode);
                                long tmp__installDate = stmt.getLong(i_installDate);
                                long tmp__addedToDbDate = stmt.getLong(i_addedToDbDate);
                                long tmp__lastUpdatedDate = stmt.getLong(i_lastUpdatedDate);
                                int tmp__usage = (int) stmt.getLong(i_usage);
                                long tmp__categories = stmt.getLong(i_categories);
                                // customIconId is the only App column mapped with a NULL check.
                                // The other columns, including class_name and icon, are read
                                // without one.
                                l_customIconId = stmt.isNull(i_customIconId) ? null : Long.valueOf(stmt.getLong(i_customIconId));
                                Long tmp__customIconId = l_customIconId;
                                byte[] tmp__icon = stmt.getBlob(i_icon);
                                AppEntity _result = new AppEntity(tmp__id, tmp__packageName, tmp__className, tmp__user, tmp__flags, tmp__versionCode, tmp__installDate, tmp__addedToDbDate, tmp__lastUpdatedDate, tmp__usage, tmp__categories, tmp__customIconId, tmp__icon);
                                // Column-to-field mapping is by position in the code, not by name.
                                // section_label goes to sourceUrl, store_cat to position, rank to
                                // section, and icon_color to count. A schema change has to keep
                                // these pairings in step.
                                _result.label = stmt.getString(i_label);
                                // normalized_label is parsed into a FontDescriptor, the same way
                                // as the normalized label on Shortcut rows.
                                _result.attachment = FontDescriptor.Companion.parse(stmt.getString(i_normalizedLabel));
                                _result.sourceUrl = stmt.getString(i_sectionLabel);
                                _result.position = (int) stmt.getLong(i_storeCat);
                                _result.section = (int) stmt.getLong(i_rank);
                                _result.count = (int) stmt.getLong(i_iconColor);
                                return _result;
                            } else {
                                return null;
                            }
                        } finally {
                            stmt.close();
                        }
                    }
                // Kind 3 binds user first, then package, then channel id, which is the placeholder
                // order of its WHERE clause. This order differs from the other kinds.
                case 3:
                    {
                        long userId = this.user;
                        String pkg = this.packageName;
                        DbStatement stmt = ((SqlConnection) conn).prepare("\n        SELECT internal_id FROM NotificationChannel\n        WHERE user = (?) AND package_name = (?) AND channel_id = (?)\n        ");
                        try {
                            stmt.bindLong(1, userId);
                            stmt.bindString(pkg, 2);
                            // Kind 3 stores the channel id in className, and only the
                            // three-argument constructor sets it there.
                            String channelId = this.className;
                            if (channelId == null) {
                                stmt.bindNull(3);
                            } else {
                                stmt.bindString(channelId, 3);
                            }
                            if (stmt.advance()) {
                                if (!stmt.isNull(0)) {
                                    // internal_id is returned as a Long without narrowing, unlike
                                    // the Integer ids of kinds 0 and 5.
                                    return Long.valueOf(stmt.getLong(0));
                                }
                            }
                            return null;
                        } finally {
                            stmt.close();
                        }
                    }
                // Kind 4 lists the type 1 Shortcut rows of a package and user. It includes rows
                // whose class_name equals the bound class and rows whose class_name is NULL.
                case 4:
                    {
                        String pkg = this.packageName;
                        String cls = this.className;
                        long userId = this.user;
                        // For package p, class c and user u, rows with class_name c and rows with
                        // NULL class_name are both returned. A row with class_name d is left out.
                        // Rows come back in ascending id order.
                        DbStatement stmt = ((SqlConnection) conn).prepare("\n        SELECT * FROM Shortcut\n        WHERE type == 1\n            AND package_name = (?)\n            AND (class_name = (?) OR class_name IS NULL)\n            AND user = (?)\n        ORDER BY id ASC\n        ");
                        try {
                            stmt.bindString(pkg, 1);
                            stmt.bindString(cls, 2);
                            stmt.bindLong(3, userId);
                            int i_id = ActionMapper.getColumnIndex(stmt, "id");
                            int i_packageName = ActionMapper.getColumnIndex(stmt, "package_name");
                            int i_className = ActionMapper.getColumnIndex(stmt, "class_name");
                            int i_user = ActionMapper.getColumnIndex(stmt, "user");
                            int i_shortcutId = ActionMapper.getColumnIndex(stmt, "shortcut_id");
                            int i_launchIntents = ActionMapper.getColumnIndex(stmt, "launch_intents");
                            int i_categories = ActionMapper.getColumnIndex(stmt, "categories");
                            int i_label = ActionMapper.getColumnIndex(stmt, "label");
                            int i_originalLabel = ActionMapper.getColumnIndex(stmt, "original_label");
                            int i_normalizedLabel = ActionMapper.getColumnIndex(stmt, "normalized_label");
                            int i_sectionLabel = ActionMapper.getColumnIndex(stmt, "section_label");
                            int i_flags = ActionMapper.getColumnIndex(stmt, "flags");
                            int i_originalIcon = ActionMapper.getColumnIndex(stmt, "original_icon");
                            int i_timeStamp = ActionMapper.getColumnIndex(stmt, "time_stamp");
                            int i_type = ActionMapper.getColumnIndex(stmt, "type");
                            int i_fallbackAppId = ActionMapper.getColumnIndex(stmt, "fallback_app_id");
                            int i_appId = ActionMapper.getColumnIndex(stmt, "app_id");
                            int i_usage = ActionMapper.getColumnIndex(stmt, "usage");
                            int i_iconRes = ActionMapper.getColumnIndex(stmt, "icon_res");
                            int i_longLabel = ActionMapper.getColumnIndex(stmt, "long_label");
                            int i_rank = ActionMapper.getColumnIndex(stmt, "rank");
                            int i_customIconId = ActionMapper.getColumnIndex(stmt, "custom_icon_id");
                            int i_icon = ActionMapper.getColumnIndex(stmt, "icon");
                            int i_iconNotBadged = ActionMapper.getColumnIndex(stmt, "icon_not_badged");
                            int i_originalIconColor = ActionMapper.getColumnIndex(stmt, "original_icon_color");
                            int i_iconColor = ActionMapper.getColumnIndex(stmt, "icon_color");
                            // The list starts empty and is returned even when no row matches, so
                            // list kinds never return null.
                            List result = new ArrayList();
                            // Each pass maps the current row with the column positions resolved
                            // above and adds it to the list in query order.
                            while (stmt.advance()) {
                                int tmp__id = (int) stmt.getLong(i_id);
                                String tmp__packageName = stmt.getString(i_packageName);
                                String tmp__className = stmt.isNull(i_className) ? null : stmt.getString(i_className);
                                long tmp__user = stmt.getLong(i_user);
                                String tmp__shortcutId = stmt.getString(i_shortcutId);
                                String tmp__launchIntents = stmt.getString(i_launchIntents);
                                String tmp__categories = stmt.getString(i_categories);
                                String tmp__label = stmt.getString(i_label);
                                String tmp__originalLabel = stmt.isNull(i_originalLabel) ? null : stmt.getString(i_originalLabel);
                                FontDescriptor tmp__normalizedLabel = FontDescriptor.Companion.parse(stmt.getString(i_normalizedLabel));
                                String tmp__sectionLabel = stmt.getString(i_sectionLabel);
                                int tmp__flags = (int) stmt.getLong(i_flags);
                                byte[] tmp__originalIcon = stmt.isNull(i_originalIcon) ? null : stmt.getBlob(i_originalIcon);
                                long tmp__timeStamp = stmt.getLong(i_timeStamp);
                                int tmp__type = (int) stmt.getLong(i_type);
                                int tmp__fallbackAppId = (int) stmt.getLong(i_fallbackAppId);
                                int tmp__appId = (int) stmt.getLong(i_appId);
                                int tmp__usage = (int) stmt.getLong(i_usage);
                                String tmp__iconRes = stmt.isNull(i_iconRes) ? null : stmt.getString(i_iconRes);
                                String tmp__longLabel = stmt.isNull(i_longLabel) ? null : stmt.getString(i_longLabel);
                                int tmp__rank = (int) stmt.getLong(i_rank);
                                Long l_customIconId = stmt.isNull(i_customIconId) ? null : Long.valueOf(stmt.getLong(i_customIconId));
                                Long tmp__customIconId = l_customIconId;
                                ShortcutDetail shortcutDetail = new ShortcutDetail(tmp__id, tmp__packageName, tmp__className, tmp__user, tmp__shortcutId, tmp__launchIntents, tmp__categories, tmp__label, tmp__originalLabel, tmp__normalizedLabel, tmp__sectionLabel, tmp__flags, tmp__originalIcon, tmp__timeStamp, tmp__type, tmp__fallbackAppId, tmp__appId, tmp__usage, tmp__iconRes, tmp__longLabel, tmp__rank, tmp__customIconId);
                                // As in the single-row mapping, the icon fields and the two colour
                                // fields are set after the constructor.
                                shortcutDetail.icon = stmt.isNull(i_icon) ? null : stmt.getBlob(i_icon);
                                shortcutDetail.iconNotBadged = stmt.isNull(i_iconNotBadged) ? null : stmt.getBlob(i_iconNotBadged);
                                shortcutDetail.originalIconColor = (int) stmt.getLong(i_originalIconColor);
                                shortcutDetail.iconColor = (int) stmt.getLong(i_iconColor);
                                result.add(shortcutDetail);
                            }
                            return result;
                        } finally {
                            stmt.close();
                        }
                    }
                // Kind 5 returns only the id of the type 0 Shortcut row whose shortcut_id equals
                // className. It is the lighter counterpart of kind 6, which maps the whole row.
                case 5:
                    {
                        String pkg = this.packageName;
                        String cls = this.className;
                        long userId = this.user;
                        DbStatement stmt = ((SqlConnection) conn).prepare("\n        SELECT id FROM Shortcut\n        WHERE type == 0\n            AND package_name = (?)\n            AND shortcut_id = (?)\n            AND user = (?)\n        ");
                        try {
                            stmt.bindString(pkg, 1);
                            stmt.bindString(cls, 2);
                            stmt.bindLong(3, userId);
                            if (stmt.advance()) {
                                if (!stmt.isNull(0)) {
                                    // The id is narrowed to int, as in kind 0, and null is
                                    // returned when no row matches or the id is NULL.
                                    return Integer.valueOf((int) stmt.getLong(0));
                                }
                            }
                            return null;
                        } finally {
                            stmt.close();
                        }
                    }
                // Delegated to the helper, which declares a checked exception. The surrounding
                // catch rethrows it unchanged.
                case 6:
                    return queryShortcut(conn);
                // The default branch serves every kind not listed above. It returns Shortcut rows
                // of any type that have at least one of the flag bits 4 and 16 set.
                default:
                    {
                        String pkg = this.packageName;
                        String cls = this.className;
                        long userId = this.user;
                        // flags & 20 keeps rows with bit 4 or bit 16 set. Rows with flags 4, 16 or
                        // 20 pass, and a row with flags 8 does not. Sorting puts rows with bit 4
                        // first, then orders by rank. For example, rows (flags 4, rank 3), (flags
                        // 16, rank 1) and (flags 20, rank 5) come back as rank 3, rank 5, then
                        // rank 1.
                        DbStatement stmt = ((SqlConnection) conn).prepare("\n        SELECT * FROM Shortcut\n        WHERE package_name = (?)\n            AND (class_name = (?) OR class_name IS NULL)\n            AND user = (?)\n            AND flags & 20 != 0\n        ORDER BY (flags & 4) DESC, rank ASC\n        ");
                        try {
                            stmt.bindString(pkg, 1);
                            stmt.bindString(cls, 2);
                            stmt.bindLong(3, userId);
                            int i_id = ActionMapper.getColumnIndex(stmt, "id");
                            int i_packageName = ActionMapper.getColumnIndex(stmt, "package_name");
                            int i_className = ActionMapper.getColumnIndex(stmt, "class_name");
                            int i_user = ActionMapper.getColumnIndex(stmt, "user");
                            int i_shortcutId = ActionMapper.getColumnIndex(stmt, "shortcut_id");
                            int i_launchIntents = ActionMapper.getColumnIndex(stmt, "launch_intents");
                            int i_categories = ActionMapper.getColumnIndex(stmt, "categories");
                            int i_label = ActionMapper.getColumnIndex(stmt, "label");
                            int i_originalLabel = ActionMapper.getColumnIndex(stmt, "original_label");
                            int i_normalizedLabel = ActionMapper.getColumnIndex(stmt, "normalized_label");
                            int i_sectionLabel = ActionMapper.getColumnIndex(stmt, "section_label");
                            int i_flags = ActionMapper.getColumnIndex(stmt, "flags");
                            int i_originalIcon = ActionMapper.getColumnIndex(stmt, "original_icon");
                            int i_timeStamp = ActionMapper.getColumnIndex(stmt, "time_stamp");
                            int i_type = ActionMapper.getColumnIndex(stmt, "type");
                            int i_fallbackAppId = ActionMapper.getColumnIndex(stmt, "fallback_app_id");
                            int i_appId = ActionMapper.getColumnIndex(stmt, "app_id");
                            int i_usage = ActionMapper.getColumnIndex(stmt, "usage");
                            int i_iconRes = ActionMapper.getColumnIndex(stmt, "icon_res");
                            int i_longLabel = ActionMapper.getColumnIndex(stmt, "long_label");
                            int i_rank = ActionMapper.getColumnIndex(stmt, "rank");
                            int i_customIconId = ActionMapper.getColumnIndex(stmt, "custom_icon_id");
                            int i_icon = ActionMapper.getColumnIndex(stmt, "icon");
                            int i_iconNotBadged = ActionMapper.getColumnIndex(stmt, "icon_not_badged");
                            int i_originalIconColor = ActionMapper.getColumnIndex(stmt, "original_icon_color");
                            int i_iconColor = ActionMapper.getColumnIndex(stmt, "icon_color");
                            // An empty result yields an empty list rather than null.
                            List result = new ArrayList();
                            while (stmt.advance()) {
                                int tmp__id = (int) stmt.getLong(i_id);
                                String tmp__packageName = stmt.getString(i_packageName);
                                String tmp__className = stmt.isNull(i_className) ? null : stmt.getString(i_className);
                                long tmp__user = stmt.getLong(i_user);
                                String tmp__shortcutId = stmt.getString(i_shortcutId);
                                String tmp__launchIntents = stmt.getString(i_launchIntents);
                                String tmp__categories = stmt.getString(i_categories);
                                String tmp__label = stmt.getString(i_label);
                                String tmp__originalLabel = stmt.isNull(i_originalLabel) ? null : stmt.getString(i_originalLabel);
                                FontDescriptor tmp__normalizedLabel = FontDescriptor.Companion.parse(stmt.getString(i_normalizedLabel));
                                String tmp__sectionLabel = stmt.getString(i_sectionLabel);
                                int tmp__flags = (int) stmt.getLong(i_flags);
                                byte[] tmp__originalIcon = stmt.isNull(i_originalIcon) ? null : stmt.getBlob(i_originalIcon);
                                long tmp__timeStamp = stmt.getLong(i_timeStamp);
                                int tmp__type = (int) stmt.getLong(i_type);
                                int tmp__fallbackAppId = (int) stmt.getLong(i_fallbackAppId);
                                int tmp__appId = (int) stmt.getLong(i_appId);
                                int tmp__usage = (int) stmt.getLong(i_usage);
                                String tmp__iconRes = stmt.isNull(i_iconRes) ? null : stmt.getString(i_iconRes);
                                String tmp__longLabel = stmt.isNull(i_longLabel) ? null : stmt.getString(i_longLabel);
                                int tmp__rank = (int) stmt.getLong(i_rank);
                                Long l_customIconId = stmt.isNull(i_customIconId) ? null : Long.valueOf(stmt.getLong(i_customIconId));
                                Long tmp__customIconId = l_customIconId;
                                ShortcutDetail shortcutDetail = new ShortcutDetail(tmp__id, tmp__packageName, tmp__className, tmp__user, tmp__shortcutId, tmp__launchIntents, tmp__categories, tmp__label, tmp__originalLabel, tmp__normalizedLabel, tmp__sectionLabel, tmp__flags, tmp__originalIcon, tmp__timeStamp, tmp__type, tmp__fallbackAppId, tmp__appId, tmp__usage, tmp__iconRes, tmp__longLabel, tmp__rank, tmp__customIconId);
                                shortcutDetail.icon = stmt.isNull(i_icon) ? null : stmt.getBlob(i_icon);
                                shortcutDetail.iconNotBadged = stmt.isNull(i_iconNotBadged) ? null : stmt.getBlob(i_iconNotBadged);
                                shortcutDetail.originalIconColor = (int) stmt.getLong(i_originalIconColor);
                                shortcutDetail.iconColor = (int) stmt.getLong(i_iconColor);
                                // Rows are appended in the SQL sort order, so the list keeps the
                                // bit-4-first, then-rank ordering.
                                result.add(shortcutDetail);
                            }
                            return result;
                        } finally {
                            stmt.close();
                        }
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement only ends the method without a
            // return value. The original Throwable, checked or not, reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException can occur. At the call site
        // T is inferred as an unchecked type, so the caller does not have to declare the
        // exception.
        throw (T) thrown;
    }

    /**
     * General constructor: the caller supplies the query kind, and cls is later bound as class
     * name, shortcut id or channel id depending on that kind.
     */
    public AppDbQuery(int classId, long userId, String pkg, String cls) {
        this.queryKind = classId;
        this.packageName = pkg;
        this.className = cls;
        this.user = userId;
    }

    /**
     * Stores the same four values as the other general constructor, with the arguments in a
     * different order and an extra Object parameter that is not stored.
     */
    public AppDbQuery(String pkg, String cls, long userId, Object dummy, int classId) {
        this.queryKind = classId;
        this.packageName = pkg;
        this.className = cls;
        this.user = userId;
    }

    /**
     * Always builds a kind 3 NotificationChannel lookup. The channel id is kept in className
     * because that is the field execute reads for the third placeholder.
     */
    public AppDbQuery(long userId, String pkg, String channelId) {
        this.queryKind = 3;
        this.user = userId;
        this.packageName = pkg;
        this.className = channelId;
    }
}
