/*
 * Runs one fixed database operation chosen by a numeric kind code, using one long argument, inside
 * execute. Most kinds treat the receiver as a SqlConnection. They prepare a statement, bind the
 * argument to its first placeholder, step through it and close it in a finally block. Deletes and
 * updates return Unit.INSTANCE, while queries turn rows into lists of AppSummary, FeedItem,
 * IconDrawable2 or AppInfo, or into one CustomIcon or null. One kind instead reads a CategoryItem
 * and returns a Boolean, and no state is kept beyond the two final fields.
 */
package app.launcher;

import kotlin.Unit;

import java.util.ArrayList;

/**
 * Runs one of several fixed database operations, selected by {@link #kind}, with the single
 * argument {@link #arg1Long}.
 */
public final class DbQueryTask implements DbTask {

  /**
   * Kind codes 0 through 11 each pick one branch in execute. A kind outside this set is not
   * rejected; it runs the survey-response upload_timestamp update in the final else branch.
   */
  private static final int KIND_DELETE_ACTIVITY_OLDER_THAN = 0;
  private static final int KIND_SELECT_APPS_FOR_USER = 1;
  private static final int KIND_DELETE_APP_USE_SESSIONS_OLDER_THAN = 2;
  private static final int KIND_FLAG_CUSTOM_ICON_ACTIVE = 3;
  private static final int KIND_SELECT_CUSTOM_ICON_BY_ID = 4;
  private static final int KIND_SELECT_FEED_ENTRIES_OLDER_THAN = 5;
  private static final int KIND_CHECK_INTERVAL_OVERLAP = 6;
  private static final int KIND_DELETE_OC_OLDER_THAN = 7;
  private static final int KIND_DELETE_NOTIFICATIONS_OLDER_THAN = 8;
  private static final int KIND_SELECT_SHORTCUTS_SCREENSHOT = 9;
  private static final int KIND_SELECT_SHORTCUTS_FOR_USER = 10;
  private static final int KIND_DELETE_SURVEY_RESPONSES_OLDER_THAN = 11;

  /**
   * Compared against the KIND_ constants in execute, and set once in a constructor.
   */
  public final int kind;

  // Argument of the selected operation.
  public final long arg1Long;

  /**
   * Takes the kind first and the argument second.
   */
  public DbQueryTask(int kind, long arg1, Object dummy) {
    this.kind = kind;
    this.arg1Long = arg1;
  }

  /**
   * Fills the same two fields as the other constructor but takes the argument before the kind, so
   * passing (5L, 1) gives kind 1 with argument 5.
   */
  public DbQueryTask(long arg1, int kind) {
    this.kind = kind;
    this.arg1Long = arg1;
  }

  /**
   * Dispatches on kind through an if-else chain. The receiver must be a SqlConnection for every
   * kind except KIND_CHECK_INTERVAL_OVERLAP, which casts it to CategoryItem. That kind returns a
   * boxed Boolean that is true when endTime is at or after the argument, so endTime 100 with
   * argument 100 gives true. A receiver of the wrong type fails with ClassCastException at the
   * cast. Each statement is closed in finally, so it is released even when binding, stepping or
   * row mapping throws.
   */
  @Override
  public Object execute(Object receiver) {
    int k = (int) this.kind;
    if (k == KIND_DELETE_ACTIVITY_OLDER_THAN) {
      long timestamp = (long) this.arg1Long;
      // Deletes only rows whose start_time is strictly less than the bound value, so a bound of
      // 1000 removes a row at 999 but keeps one at 1000.
      SqlStatement stmt =
          ((SqlConnection) receiver).prepare(
              "\n        DELETE FROM Activity\n        WHERE start_time < (?)\n        ");
      try {

        // Placeholder indexes start at 1, so index 1 binds the single (?) in the statement.
        stmt.bindLong(1, timestamp);

        // For the statements that change data, a single step runs the statement. Its Boolean
        // result is ignored and the caller always receives Unit.INSTANCE.
        stmt.advance();
        return Unit.INSTANCE;
      } finally {
        stmt.close();
      }
    } else if (k == KIND_SELECT_APPS_FOR_USER) {
      long currentUser = (long) this.arg1Long;
      // The select list fixes the column positions read below as indexes 0 to 16. Adding, removing
      // or reordering a column here means every getter index below must shift with it.
      SqlStatement stmt =
          ((SqlConnection) receiver).prepare(
              "\n        SELECT id, package_name, class_name, user, flags, icon_color, version_code, install_date, added_to_db_date, last_updated_date, usage, store_cat, categories, label, normalized_label, section_label, custom_icon_id FROM App\n        WHERE user = (?)\n        ");
      try {

        stmt.bindLong(1, currentUser);

        // Gets one AppSummary per row, and the list is empty rather than null when no App row has
        // the given user.
        ArrayList<AppSummary> __acc = new ArrayList();

        // advance returns true while a row is available, so the loop stops after the last row.
        while (stmt.advance()) {
          String colPackageName = stmt.getString(1);

          FontDescriptor.Companion.getClass();
          // Column 14 is normalized_label in the select list. It is parsed into an FontDescriptor
          // rather than kept as a string.
          FontDescriptor colNormalizedLabelCategory = FontDescriptor.Companion.parse(stmt.getString(14));
          // custom_icon_id may be NULL, so isNull is checked first to turn a NULL into a null Long
          // instead of reading it with getLong.
          Long colCustomIconId = null;

          if (!(stmt.isNull(16))) {
            {
              colCustomIconId = Long.valueOf((long) (stmt.getLong(16)));
            }
          }

          // Arguments follow the select-list order. id, flags, icon_color, usage and store_cat are
          // narrowed to int, while user, version_code, the three date columns and categories stay
          // long.
          AppSummary rowAppSummary =
              new AppSummary(
                  (int) (stmt.getLong(0)),
                  (String) (colPackageName),
                  (String) (stmt.getString(2)),
                  (long) (stmt.getLong(3)),
                  (int) (stmt.getLong(4)),
                  (int) (stmt.getLong(5)),
                  (long) (stmt.getLong(6)),
                  (long) (stmt.getLong(7)),
                  (long) (stmt.getLong(8)),
                  (long) (stmt.getLong(9)),
                  (int) (stmt.getLong(10)),
                  (int) (stmt.getLong(11)),
                  (long) (stmt.getLong(12)),
                  (String) (stmt.getString(13)),
                  colNormalizedLabelCategory,
                  (String) (stmt.getString(15)),
                  (Long) (colCustomIconId));
          __acc.add(rowAppSummary);
        }

        return __acc;
      } finally {
        stmt.close();
      }
    } else if (k == KIND_DELETE_APP_USE_SESSIONS_OLDER_THAN) {
      // Removes AppUseSession rows whose start_time is below the argument, with the same strict
      // comparison as the Activity delete.
      long timestamp = (long) this.arg1Long;
      SqlStatement stmt =
          ((SqlConnection) receiver).prepare("DELETE FROM AppUseSession WHERE start_time < (?)");
      try {

        stmt.bindLong(1, timestamp);

        stmt.advance();
        return Unit.INSTANCE;
      } finally {
        stmt.close();
      }
    } else if (k == KIND_FLAG_CUSTOM_ICON_ACTIVE) {
      long iconId = (long) this.arg1Long;
      // Sets the bit with value 2 in flags and leaves the other bits unchanged. For example, flags
      // 5 becomes 7, and a row that already has the bit stays as it is, so repeating the call has
      // no further effect.
      SqlStatement stmt = ((SqlConnection) receiver).prepare("UPDATE CustomIcon SET flags = flags | 2 WHERE id = (?)");
      try {

        stmt.bindLong(1, iconId);

        stmt.advance();
        return Unit.INSTANCE;
      } finally {
        stmt.close();
      }
    } else if (k == KIND_SELECT_CUSTOM_ICON_BY_ID) {
      long id = (long) this.arg1Long;
      // Because SELECT * leaves the column order to the table definition, each column index is
      // looked up by name instead of assumed.
      SqlStatement stmt = ((SqlConnection) receiver).prepare("SELECT * FROM CustomIcon WHERE id = (?)");
      try {

        stmt.bindLong(1, id);

        // Indexes are resolved once, before advance, and reused for the row read below.
        int __idxId = CursorColumns.columnIndex(stmt, "id");
        int __idxIconResourceName = CursorColumns.columnIndex(stmt, "icon_resource_name");
        int __idxIconPackageName = CursorColumns.columnIndex(stmt, "icon_package_name");
        int __idxIconClassName = CursorColumns.columnIndex(stmt, "icon_class_name");
        int __idxSourceIppn = CursorColumns.columnIndex(stmt, "source_ippn");
        int __idxLauncherIppn = CursorColumns.columnIndex(stmt, "launcher_ippn");
        int __idxFlags = CursorColumns.columnIndex(stmt, "flags");
        int __idxTimestamp = CursorColumns.columnIndex(stmt, "timestamp");
        int __idxItemId = CursorColumns.columnIndex(stmt, "item_id");
        int __idxItemType = CursorColumns.columnIndex(stmt, "item_type");

        // Stays null if advance finds no row.
        Object __out = null;

        // The id is expected to match at most one row, and only the first row is read. When no row
        // matches, null is returned rather than Unit.INSTANCE.
        if (stmt.advance()) {
          long __colId = stmt.getLong(__idxId);

          // icon_resource_name, icon_package_name and icon_class_name are the nullable columns
          // here. Each is checked with isNull before reading.
          String __colIconResourceName = null;
          if (stmt.isNull(__idxIconResourceName)) {
            __colIconResourceName = null;
          } else {
            __colIconResourceName = stmt.getString(__idxIconResourceName);
          }

          String __colIconPackageName = null;
          if (stmt.isNull(__idxIconPackageName)) {
            __colIconPackageName = null;
          } else {
            __colIconPackageName = stmt.getString(__idxIconPackageName);
          }

          String __colIconClassName = null;
          if (stmt.isNull(__idxIconClassName)) {
            __colIconClassName = null;
          } else {
            __colIconClassName = stmt.getString(__idxIconClassName);
          }

          // source_ippn, launcher_ippn, flags and timestamp are read directly, without an isNull
          // check.
          String __colSourceIppn = stmt.getString(__idxSourceIppn);

          String __colLauncherIppn = stmt.getString(__idxLauncherIppn);

          int __colFlags = (int) (stmt.getLong(__idxFlags));

          long __colTimestamp = stmt.getLong(__idxTimestamp);

          // item_id and item_type are stored as two columns but combined into a single IntPair.
          // item_id is narrowed from long to int.
          IntPair __relation__colItemId =
              new IntPair(
                  (int) stmt.getLong(__idxItemId),
                  (int) stmt.getLong(__idxItemType));

          // CustomIcon takes the IntPair second, right after the id, so its argument order differs
          // from the order of the column lookups above.
          __out =
              new CustomIcon(
                  (long) (__colId),
                  __relation__colItemId,
                  (String) (__colIconResourceName),
                  (String) (__colIconPackageName),
                  (String) (__colIconClassName),
                  (String) (__colSourceIppn),
                  (String) (__colLauncherIppn),
                  (int) (__colFlags),
                  (long) (__colTimestamp));
        }

        return __out;
      } finally {
        stmt.close();
      }
    } else if (k == KIND_SELECT_FEED_ENTRIES_OLDER_THAN) {
      // Feed rows uploaded strictly before expirationTime are returned, not deleted. The result is
      // an empty list when none match.
      long expirationTime = (long) this.arg1Long;
      SqlStatement stmt =
          ((SqlConnection) receiver).prepare(
              "\n        SELECT * FROM Feed\n        WHERE upload_timestamp < (?)\n        ");
      try {

        stmt.bindLong(1, expirationTime);

        // Resolved by name once before the loop and reused for every row of the result.
        int __idxId = CursorColumns.columnIndex(stmt, "id");
        int __idxType = CursorColumns.columnIndex(stmt, "type");
        int __idxItemIndex = CursorColumns.columnIndex(stmt, "item_index");
        int __idxUploadTimestamp = CursorColumns.columnIndex(stmt, "upload_timestamp");
        int __idxFlags = CursorColumns.columnIndex(stmt, "flags");
        int __idxItemId = CursorColumns.columnIndex(stmt, "item_id");
        int __idxItemType = CursorColumns.columnIndex(stmt, "item_type");

        ArrayList<FeedItem> __acc = new ArrayList();

        while (stmt.advance()) {
          // id, type, item_index and flags are narrowed from long to int, while upload_timestamp
          // stays long.
          int __colId = (int) (stmt.getLong(__idxId));

          int __colType = (int) (stmt.getLong(__idxType));

          int __colItemIndex = (int) (stmt.getLong(__idxItemIndex));

          long __colUploadTimestamp = stmt.getLong(__idxUploadTimestamp);

          int __colFlags = (int) (stmt.getLong(__idxFlags));

          // Pairs item_id and item_type the same way as the CustomIcon branch, with both values
          // narrowed to int.
          IntPair __relation__colItemId =
              new IntPair(
                  (int) stmt.getLong(__idxItemId),
                  (int) stmt.getLong(__idxItemType));

          // FeedItem receives the pair third, between type and item_index.
          FeedItem rowFeedEntry =
              new FeedItem(
                  (int) (__colId),
                  (int) (__colType),
                  __relation__colItemId,
                  (int) (__colItemIndex),
                  (long) (__colUploadTimestamp),
                  (int) (__colFlags));
          __acc.add(rowFeedEntry);
        }

        return __acc;
      } finally {
        stmt.close();
      }
    } else if (k == KIND_CHECK_INTERVAL_OVERLAP) {
      // This kind receives a CategoryItem instead of a connection.
      return ((CategoryItem)receiver).endTime >= arg1Long;
    } else if (k == KIND_DELETE_OC_OLDER_THAN) {
      long timeToDiscardBefore = (long) this.arg1Long;
      // Deletes Oc rows whose date is strictly before timeToDiscardBefore.
      SqlStatement stmt = ((SqlConnection) receiver).prepare("DELETE FROM Oc WHERE date < (?)");
      try {

        stmt.bindLong(1, timeToDiscardBefore);

        stmt.advance();
        return Unit.INSTANCE;
      } finally {
        stmt.close();
      }
    } else if (k == KIND_DELETE_NOTIFICATIONS_OLDER_THAN) {
      long timestamp = (long) this.arg1Long;
      // Notification rows whose post_time is below the argument are deleted.
      SqlStatement stmt =
          ((SqlConnection) receiver).prepare("DELETE FROM Notification WHERE post_time < (?)");
      try {

        stmt.bindLong(1, timestamp);

        stmt.advance();
        return Unit.INSTANCE;
      } finally {
        stmt.close();
      }
    } else if (k == KIND_SELECT_SHORTCUTS_SCREENSHOT) {
      long user = (long) this.arg1Long;
      // Keeps Shortcut rows of type 0 that belong to any user other than the argument and whose
      // flags lack the bit with value 2. Rows with the bit with value 4 come first, and each group
      // is sorted by ascending rank. For example, a row with flags 4 and rank 9 precedes one with
      // flags 0 and rank 1.
      SqlStatement stmt =
          ((SqlConnection) receiver).prepare(
              "\n        SELECT * FROM Shortcut\n        WHERE type == 0\n            AND user != (?)\n            AND flags & 2 = 0\n        ORDER BY (flags & 4) DESC, rank ASC\n        ");
      try {
        stmt.bindLong(1, user);
        ArrayList<IconDrawable2> results = new ArrayList<>();
        // All 26 columns are looked up by name because the query uses SELECT *.
        int idxId = CursorColumns.columnIndex(stmt, "id");
        int idxPackage = CursorColumns.columnIndex(stmt, "package_name");
        int idxClazz = CursorColumns.columnIndex(stmt, "class_name");
        int idxUser = CursorColumns.columnIndex(stmt, "user");
        int idxShortcutId = CursorColumns.columnIndex(stmt, "shortcut_id");
        int idxLaunchIntents = CursorColumns.columnIndex(stmt, "launch_intents");
        int idxCategories = CursorColumns.columnIndex(stmt, "categories");
        int idxLabel = CursorColumns.columnIndex(stmt, "label");
        int idxOriginalLabel = CursorColumns.columnIndex(stmt, "original_label");
        int idxNormalizedLabel = CursorColumns.columnIndex(stmt, "normalized_label");
        int idxSectionLabel = CursorColumns.columnIndex(stmt, "section_label");
        int idxFlags = CursorColumns.columnIndex(stmt, "flags");
        int idxOriginalIcon = CursorColumns.columnIndex(stmt, "original_icon");
        // In this table the column is named time_stamp, unlike the timestamp column read by the
        // CustomIcon branch.
        int idxTimestamp = CursorColumns.columnIndex(stmt, "time_stamp");
        int idxType = CursorColumns.columnIndex(stmt, "type");
        int idxFallbackAppId = CursorColumns.columnIndex(stmt, "fallback_app_id");
        int idxAppId = CursorColumns.columnIndex(stmt, "app_id");
        int idxUsage = CursorColumns.columnIndex(stmt, "usage");
        int idxIconRes = CursorColumns.columnIndex(stmt, "icon_res");
        int idxLongLabel = CursorColumns.columnIndex(stmt, "long_label");
        int idxRank = CursorColumns.columnIndex(stmt, "rank");
        int idxCustomIconId = CursorColumns.columnIndex(stmt, "custom_icon_id");
        int idxIcon = CursorColumns.columnIndex(stmt, "icon");
        int idxIconNotBadged = CursorColumns.columnIndex(stmt, "icon_not_badged");
        int idxOriginalIconColor = CursorColumns.columnIndex(stmt, "original_icon_color");
        int idxIconColor = CursorColumns.columnIndex(stmt, "icon_color");
        while (stmt.advance()) {
          int colId = (int) stmt.getLong(idxId);
          String colPackage = stmt.getString(idxPackage);
          // class_name, original_label, original_icon, icon_res, long_label and custom_icon_id are
          // checked with isNull and become null. The remaining columns are read directly.
          String colClazz = stmt.isNull(idxClazz) ? null : stmt.getString(idxClazz);
          long colUser = stmt.getLong(idxUser);
          String colShortcutId = stmt.getString(idxShortcutId);
          String colLaunchIntents = stmt.getString(idxLaunchIntents);
          String colCategories = stmt.getString(idxCategories);
          String colLabel = stmt.getString(idxLabel);
          String colOriginalLabel = stmt.isNull(idxOriginalLabel) ? null : stmt.getString(idxOriginalLabel);
          String colNormalizedLabel = stmt.getString(idxNormalizedLabel);
          FontDescriptor.Companion.getClass();
          // normalized_label is parsed into a FontDescriptor, as in the App query.
          FontDescriptor colNormalizedLabelItemCategory = FontDescriptor.Companion.parse(colNormalizedLabel);
          String colSectionLabel = stmt.getString(idxSectionLabel);
          int colFlags = (int) stmt.getLong(idxFlags);
          byte[] colOriginalIcon = stmt.isNull(idxOriginalIcon) ? null : stmt.getBlob(idxOriginalIcon);
          long colTimestamp = stmt.getLong(idxTimestamp);
          int colType = (int) stmt.getLong(idxType);
          int colFallbackAppId = (int) stmt.getLong(idxFallbackAppId);
          int colAppId = (int) stmt.getLong(idxAppId);
          int colUsage = (int) stmt.getLong(idxUsage);
          String colIconRes = stmt.isNull(idxIconRes) ? null : stmt.getString(idxIconRes);
          String colLongLabel = stmt.isNull(idxLongLabel) ? null : stmt.getString(idxLongLabel);
          int colRank = (int) stmt.getLong(idxRank);
          Long colCustomIconId = stmt.isNull(idxCustomIconId) ? null : stmt.getLong(idxCustomIconId);
          // The constructor receives 22 of the 26 columns. icon, icon_not_badged,
          // original_icon_color and icon_color are assigned to fields of the new object
          // afterwards.
          IconDrawable2 result = new IconDrawable2(
              (int) colId, colPackage, colClazz, colUser, colShortcutId,
              colLaunchIntents, colCategories, colLabel, colOriginalLabel, colNormalizedLabelItemCategory,
              colSectionLabel, colFlags, colOriginalIcon, colTimestamp, colType, colFallbackAppId,
              colAppId, colUsage, colIconRes, colLongLabel, colRank,
              colCustomIconId);
          if (stmt.isNull(idxIcon)) {
            result.icon = null;
          } else {
            result.icon = stmt.getBlob(idxIcon);
          }
          if (stmt.isNull(idxIconNotBadged)) {
            result.iconNotBadged = null;
          } else {
            result.iconNotBadged = stmt.getBlob(idxIconNotBadged);
          }
          // Both color columns are narrowed to int and read without a null check.
          result.originalIconColor = (int) stmt.getLong(idxOriginalIconColor);
          result.iconColor = (int) stmt.getLong(idxIconColor);
          results.add(result);
        }
        return results;
      } finally {
        stmt.close();
      }
    } else if (k == KIND_SELECT_SHORTCUTS_FOR_USER) {
      long currentUserId = (long) this.arg1Long;
      // Uses a fixed select list read by positions 0 to 12, so a change to the list must be
      // matched in the getters below. Only rows whose user equals the argument are included, which
      // is the opposite of the user filter in the previous query.
      SqlStatement stmt =
          ((SqlConnection) receiver).prepare("SELECT id, package_name, class_name, user, shortcut_id, launch_intents, label, normalized_label, section_label, flags, type, usage, custom_icon_id FROM Shortcut WHERE user = (?)");
      try {
        stmt.bindLong(1, currentUserId);
        ArrayList<AppInfo> results = new ArrayList<>();
        while (stmt.advance()) {
          int mappedId = (int) stmt.getLong(0);
          String mappedPackageName = stmt.getString(1);
          String mappedClassName = stmt.isNull(2) ? null : stmt.getString(2);
          long mappedUser = stmt.getLong(3);
          String mappedShortcutId = stmt.getString(4);
          String mappedLaunchIntents = stmt.getString(5);
          String mappedLabel = stmt.getString(6);
          String mappedNormalizedLabel = stmt.getString(7);
          FontDescriptor.Companion.getClass();
          FontDescriptor mappedNormalizedLabelItemCategory = FontDescriptor.Companion.parse(mappedNormalizedLabel);
          String mappedSectionLabel = stmt.getString(8);
          int mappedFlags = (int) stmt.getLong(9);
          int mappedType = (int) stmt.getLong(10);
          int mappedUsage = (int) stmt.getLong(11);
          // A NULL custom_icon_id becomes a null Long, as in the App query.
          Long mappedCustomIconId = stmt.isNull(12) ? null : stmt.getLong(12);
          AppInfo result = new AppInfo(
              mappedId, mappedPackageName, mappedClassName, mappedUser, mappedShortcutId,
              mappedLaunchIntents, mappedLabel, mappedNormalizedLabelItemCategory, mappedSectionLabel,
              mappedFlags, mappedType, mappedUsage, mappedCustomIconId);
          results.add(result);
        }
        return results;
      } finally {
        stmt.close();
      }
    } else if (k == KIND_DELETE_SURVEY_RESPONSES_OLDER_THAN) {
      long timestampInHra = (long) this.arg1Long;
      // Deletes SurveyResponse rows whose timestamp is strictly below the argument.
      SqlStatement stmt =
          ((SqlConnection) receiver).prepare("DELETE FROM SurveyResponse WHERE timestamp < (?)");
      try {
        stmt.bindLong(1, timestampInHra);
        stmt.advance();
        return Unit.INSTANCE;
      } finally {
        stmt.close();
      }
    } else {
      // Any other kind: set upload_timestamp on responses whose upload_timestamp is below 1.
      long newestAccepted = (long) this.arg1Long;
      // Binds two placeholders: the first takes the argument as the new value, and the second
      // takes the constant 1. Only rows with upload_timestamp 0 or less change, so argument 500
      // turns a row at 0 into 500 and leaves a row at 300 alone. A NULL upload_timestamp does not
      // satisfy the comparison and is left as it is.
      SqlStatement stmt =
          ((SqlConnection) receiver).prepare(
              "\n        UPDATE SurveyResponse\n        SET upload_timestamp = (?)\n        WHERE upload_timestamp < (?)\n        ");
      try {

        stmt.bindLong(1, newestAccepted);
        stmt.bindLong(2, 1L);

        stmt.advance();
        return Unit.INSTANCE;
      } finally {
        stmt.close();
      }
    }
  }
}
