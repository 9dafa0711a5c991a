/*
 * Runs one of six lookups, keyed by a package name and a user id, against a SQL connection that is
 * passed in only when the task executes. The type number given to the constructor picks the
 * lookup: app ids, one app's icon color, full app rows, shortcut ids, type-0 shortcut details, or
 * widget ids. Each branch prepares its own statement, binds the package and the user, reads every
 * result row and closes the statement in a finally block. The statement is therefore released
 * whether the read returns or throws.
 */
package app.launcher;

import java.util.ArrayList;

/**
 * Database queries by package name and user.
 */
public final class AppDbQuery2 implements DbTask {
    /**
     * Picks the branch in execute. Values 0 to 4 select a specific lookup, and any other value,
     * for example 5 or -1, falls through to the widget lookup.
     */
    public final int queryType;
    public final long userId;
    public final String packageName;

    /**
     * Stores the lookup number without checking it, so an out-of-range number is not rejected here
     * and later reaches the default branch.
     */
    public AppDbQuery2(int type, long userId, String packageName) {
        this.queryType = type;
        this.packageName = packageName;
        this.userId = userId;
    }

    /**
     * Fixes the lookup to type 2, the full App row read, so a task built this way returns a list
     * of AppEntity.
     */
    public AppDbQuery2(String packageName, long userId, ActivityDataSource db) {
        this.queryType = 2;
        this.packageName = packageName;
        this.userId = userId;
    }

    /**
     * Each branch casts the argument to SqlConnection, and a ClassCastException from that cast is
     * rethrown unchanged by the catch below. The result type depends on queryType: an unmodifiable
     * Integer list for 0, 3 and any other value, an Integer or null for 1, and a plain ArrayList
     * for 2 and 4.
     */
    @Override
    public final Object execute(Object sqlConnection) {
        try {
            switch (queryType) {
                case 0: // Query app IDs for package
                    String pkg0 = this.packageName;
                    long uid0 = this.userId;
                    SqlConnection db = (SqlConnection) sqlConnection;
                    DbStatement stmt = db.prepareStatement("\n        SELECT id FROM App\n        WHERE package_name = (?) AND user = (?)\n        ");
                    try {
                        // Placeholder 1 receives the package name and placeholder 2 the user,
                        // matching the two markers in the WHERE clause.
                        stmt.bindString(pkg0, 1);
                        stmt.bindLong(2, uid0);
                        ArrayList ids = new ArrayList();
                        while (stmt.advance()) {
                            // Each id is read as a long and narrowed to int; when no row matches,
                            // the result is an empty list.
                            ids.add(Integer.valueOf((int) stmt.getLong(0)));
                        }
                        // The list is wrapped as unmodifiable, so callers cannot add to the
                        // returned ids.
                        return ListUtils.toUnmodifiableList(ids);
                    } finally {
                        // Runs after the return value is built, and releases the statement both on
                        // success and when binding or stepping throws.
                        stmt.close();
                    }
                case 1: // Query icon color for package
                    String pkg1 = this.packageName;
                    long uid1 = this.userId;
                    SqlConnection db1 = (SqlConnection) sqlConnection;
                    // LIMIT 1 means only the first matching row is read when several App rows
                    // share the package and user.
                    DbStatement stmt1 = db1.prepareStatement("\n        SELECT icon_color FROM App\n        WHERE package_name = (?)\n            AND user = (?)\n        LIMIT 1\n        ");
                    try {
                        stmt1.bindString(pkg1, 1);
                        stmt1.bindLong(2, uid1);
                        // Returns null both when no row matches and when the column is NULL;
                        // checking isNull first keeps a NULL apart from a real stored number.
                        return stmt1.advance() && !stmt1.isNull(0)
                                ? Integer.valueOf((int) stmt1.getLong(0)) : null;
                    } finally {
                        stmt1.close();
                    }
                case 2: // Query full app rows for package
                    String pkg2 = this.packageName;
                    long uid2 = this.userId;
                    SqlConnection db2 = (SqlConnection) sqlConnection;
                    DbStatement stmt2 = db2.prepareStatement("\n        SELECT * FROM App\n        WHERE package_name = (?)\n            AND user = (?)\n        ");
                    try {
                        stmt2.bindString(pkg2, 1);
                        stmt2.bindLong(2, uid2);

                        // Resolve column indices
                        int idIdx = CursorColumns.columnIndex(stmt2, "id");
                        // Looking each column up by name, once and before the loop, keeps the
                        // reads correct whatever column order SELECT * yields.
                        int pkgIdx = CursorColumns.columnIndex(stmt2, "package_name");
                        int clsIdx = CursorColumns.columnIndex(stmt2, "class_name");
                        int userIdx = CursorColumns.columnIndex(stmt2, "user");
                        int flagsIdx = CursorColumns.columnIndex(stmt2, "flags");
                        int verIdx = CursorColumns.columnIndex(stmt2, "version_code");
                        int instIdx = CursorColumns.columnIndex(stmt2, "install_date");
                        int addIdx = CursorColumns.columnIndex(stmt2, "added_to_db_date");
                        int updIdx = CursorColumns.columnIndex(stmt2, "last_updated_date");
                        int usageIdx = CursorColumns.columnIndex(stmt2, "usage");
                        int catIdx = CursorColumns.columnIndex(stmt2, "categories");
                        int cfidIdx = CursorColumns.columnIndex(stmt2, "custom_icon_id");
                        int iconIdx = CursorColumns.columnIndex(stmt2, "icon");
                        int lblIdx = CursorColumns.columnIndex(stmt2, "label");
                        int nlblIdx = CursorColumns.columnIndex(stmt2, "normalized_label");
                        int sloblIdx = CursorColumns.columnIndex(stmt2, "section_label");
                        int sctlIdx = CursorColumns.columnIndex(stmt2, "store_cat");
                        int rnkIdx = CursorColumns.columnIndex(stmt2, "rank");
                        int cclrIdx = CursorColumns.columnIndex(stmt2, "icon_color");

                        ArrayList<AppEntity> entries = new ArrayList<AppEntity>();
                        while (stmt2.advance()) {
                            int rowId = (int) stmt2.getLong(idIdx);
                            String rowPkg = stmt2.getString(pkgIdx);
                            String rowCls = stmt2.getString(clsIdx);
                            long rowUser = stmt2.getLong(userIdx);
                            int rowFlags = (int) stmt2.getLong(flagsIdx);
                            long rowVer = stmt2.getLong(verIdx);
                            long rowInst = stmt2.getLong(instIdx);
                            long rowAdd = stmt2.getLong(addIdx);
                            long rowUpd = stmt2.getLong(updIdx);
                            int rowUsage = (int) stmt2.getLong(usageIdx);
                            long rowCat = stmt2.getLong(catIdx);
                            // custom_icon_id is the one constructor value kept as a boxed Long, so
                            // a NULL stays null instead of being read as a number.
                            Long rowCfid = stmt2.isNull(cfidIdx) ? null : Long.valueOf(stmt2.getLong(cfidIdx));
                            byte[] rowIcon = stmt2.getBlob(iconIdx);

                            AppEntity entry = new AppEntity(rowId, rowPkg, rowCls, rowUser, rowFlags,
                                    rowVer, rowInst, rowAdd, rowUpd, rowUsage, rowCat, rowCfid, rowIcon);
                            // Six more values are assigned to the entity after construction rather
                            // than passed in, each read through the index resolved above.
                            entry.label = stmt2.getString(lblIdx);
                            // The normalized_label text is passed through CategoryParser.parse
                            // before it is stored on the entity.
                            entry.attachment = CategoryParser.parse(stmt2.getString(nlblIdx));
                            entry.sourceUrl = stmt2.getString(sloblIdx);
                            entry.position = (int) stmt2.getLong(sctlIdx);
                            entry.section = (int) stmt2.getLong(rnkIdx);
                            entry.count = (int) stmt2.getLong(cclrIdx);
                            entries.add(entry);
                        }
                        // Unlike the id lookups, this list is returned without an unmodifiable
                        // wrapper.
                        return entries;
                    } finally {
                        stmt2.close();
                    }
                case 3: // Query shortcut IDs for package
                    String pkg3 = this.packageName;
                    long uid3 = this.userId;
                    SqlConnection db3 = (SqlConnection) sqlConnection;
                    DbStatement stmt3 = db3.prepareStatement("\n        SELECT id FROM Shortcut\n        WHERE package_name = (?)\n            AND user = (?)\n        ");
                    try {
                        stmt3.bindString(pkg3, 1);
                        stmt3.bindLong(2, uid3);
                        ArrayList sids = new ArrayList();
                        while (stmt3.advance()) {
                            sids.add(Integer.valueOf((int) stmt3.getLong(0)));
                        }
                        return ListUtils.toUnmodifiableList(sids);
                    } finally {
                        stmt3.close();
                    }
                case 4: // Query shortcuts of type 0 for package
                    String pkg4 = this.packageName;
                    long uid4 = this.userId;
                    SqlConnection db4 = (SqlConnection) sqlConnection;
                    // Only shortcuts whose type column is 0 are read, and the six columns are
                    // named explicitly so they can be read by position.
                    DbStatement stmt4 = db4.prepareStatement("\n        SELECT id, shortcut_id, time_stamp, package_name, user, flags FROM Shortcut\n        WHERE package_name = (?)\n            AND user = (?)\n            AND type = 0\n        ");
                    try {
                        stmt4.bindString(pkg4, 1);
                        stmt4.bindLong(2, uid4);
                        ArrayList shortcuts = new ArrayList();
                        while (stmt4.advance()) {
                            // The row id in column 0 is read and not kept; ShortcutInfo2 gets the
                            // other five in the order flags, time stamp, user, shortcut id,
                            // package.
                            stmt4.getLong(0);
                            String scid = stmt4.getString(1);
                            long ts = stmt4.getLong(2);
                            String spkg = stmt4.getString(3);
                            long suid = stmt4.getLong(4);
                            int sflags = (int) stmt4.getLong(5);
                            shortcuts.add(new ShortcutInfo2(sflags, ts, suid, scid, spkg));
                        }
                        return shortcuts;
                    } finally {
                        stmt4.close();
                    }
                // Any type number outside 0 to 4 lands here and reads Widget ids with the same
                // package and user filter.
                default:
                    // Query widget IDs for package
                    String pkg5 = this.packageName;
                    long uid5 = this.userId;
                    SqlConnection db5 = (SqlConnection) sqlConnection;
                    DbStatement stmt5 = db5.prepareStatement("\n        SELECT id FROM Widget\n        WHERE package_name = (?)\n            AND user = (?)\n        ");
                    try {
                        stmt5.bindString(pkg5, 1);
                        stmt5.bindLong(2, uid5);
                        ArrayList wids2 = new ArrayList();
                        while (stmt5.advance()) {
                            wids2.add(Integer.valueOf((int) stmt5.getLong(0)));
                        }
                        return ListUtils.toUnmodifiableList(wids2);
                    } finally {
                        stmt5.close();
                    }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unwrapped. Writing throw before a call that
            // never returns lets the compiler accept that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so it never fails at runtime. T is inferred as
        // RuntimeException at the call site, so execute needs no throws clause.
        throw (T) thrown;
    }
}
