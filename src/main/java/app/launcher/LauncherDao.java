/*
 * Runs one fixed SQL statement against the connection passed to execute; queryType picks the
 * statement and the two int arguments fill its two placeholders. Cases 0 and 2 read CustomIcon
 * rows; case 1 deletes them. Cases 4 and 6 read Feed rows as FeedItem lists, case 5 tests whether
 * any exist, and case 3 deletes them. Any other queryType clears item_id in Oc. Each statement is
 * closed in a finally block, even when binding or reading throws.
 */
package app.launcher;

import java.util.ArrayList;
import kotlin.Unit;

public final class LauncherDao implements DbTask {
	/**
	 * Chooses the statement in execute; values 0 to 6 have their own case, and every other value,
	 * negatives included, falls to default.
	 */
	public final int queryType;
	public final int firstArg;
	public final int secondArg;

	/**
	 * The parameter order is firstArg, secondArg, queryType, so the type comes last here even
	 * though it is the first field.
	 */
	public LauncherDao(int firstArg, int secondArg, int queryType) {
		this.queryType = queryType;
		this.firstArg = firstArg;
		this.secondArg = secondArg;
	}

	@Override
	public final Object execute(Object obj) {
		try {
			switch (this.queryType) {
				case 0: {
					int i = this.firstArg;
					int i2 = this.secondArg;
					// One row per distinct icon_package_name, ordered by how many matching rows
					// share it, most frequent first; the class name comes from some row in that
					// group.
					SqlStatement statement = ((SqlConnection) obj).prepare("\n        SELECT icon_package_name, icon_class_name FROM CustomIcon\n        WHERE item_type = (?)\n            AND item_id = (?)\n            AND source_ippn = launcher_ippn\n            AND flags & 1 == 0\n            AND ICON_PACKAGE_NAME IS NOT NULL\n        GROUP BY icon_package_name\n        ORDER BY COUNT(*) DESC\n        ");
					ArrayList<IconRecord> arrayList;
					try {
						statement.bindLong(1, (long) i);
						statement.bindLong(2, (long) i2);
						arrayList = new ArrayList<>();
						while (statement.advance()) {
							String string = statement.getString(0);
							// The class name column may be NULL, so it is checked before reading;
							// the package name never is, because the WHERE clause excludes NULL.
							String str = statement.isNull(1) ? null : statement.getString(1);
							arrayList.add(new IconRecord(string, str));
						}
					} finally {
						statement.close();
					}
					return arrayList;
				}
				case 1: {
					int i = this.firstArg;
					int i2 = this.secondArg;
					SqlStatement statement = ((SqlConnection) obj).prepare("DELETE FROM CustomIcon WHERE item_type = (?) AND item_id = (?) ");
					try {
						statement.bindLong(1, (long) i);
						statement.bindLong(2, (long) i2);
						// A single advance runs the DELETE; no rows are read.
						statement.advance();
					} finally {
						statement.close();
					}
					return Unit.INSTANCE;
				}
				case 2: {
					int i = this.firstArg;
					int i2 = this.secondArg;
					// Unlike case 0, this keeps only rows with no package name and reads the
					// resource name instead.
					SqlStatement statement = ((SqlConnection) obj).prepare("\n        SELECT icon_resource_name FROM CustomIcon\n        WHERE item_type = (?)\n            AND item_id = (?)\n            AND source_ippn = launcher_ippn\n            AND flags & 1 == 0\n            AND icon_package_name IS NULL\n            AND source_ippn LIKE '~nld.%'\n        GROUP BY icon_resource_name\n        ORDER BY COUNT(*) DESC\n        ");
					ArrayList<String> arrayList;
					try {
						statement.bindLong(1, (long) i);
						statement.bindLong(2, (long) i2);
						arrayList = new ArrayList<>();
						while (statement.advance()) {
							arrayList.add(statement.getString(0));
						}
					} finally {
						statement.close();
					}
					return arrayList;
				}
				case 3: {
					int i = this.firstArg;
					int i2 = this.secondArg;
					// Here firstArg matches Feed.id and secondArg Feed.type, not item_id and
					// item_type as in cases 4 and 5.
					SqlStatement statement = ((SqlConnection) obj).prepare("\n        DELETE FROM Feed\n            WHERE id = (?)\n                AND type = (?)\n        ");
					try {
						statement.bindLong(1, (long) i);
						statement.bindLong(2, (long) i2);
						statement.advance();
					} finally {
						statement.close();
					}
					return Unit.INSTANCE;
				}
				case 4: {
					int i = this.firstArg;
					int i2 = this.secondArg;
					SqlStatement statement = ((SqlConnection) obj).prepare("\n        SELECT * FROM Feed\n        WHERE item_id = (?) AND item_type = (?)\n        ");
					ArrayList<FeedItem> arrayList;
					try {
						statement.bindLong(1, (long) i);
						statement.bindLong(2, (long) i2);
						// SELECT * gives no fixed column order, so each index is looked up by name
						// before any row is read.
						int columnIndex = StatementUtil.getColumnIndex(statement, "id");
						int columnIndex2 = StatementUtil.getColumnIndex(statement, "type");
						int columnIndex3 = StatementUtil.getColumnIndex(statement, "item_index");
						int columnIndex4 = StatementUtil.getColumnIndex(statement, "upload_timestamp");
						int columnIndex5 = StatementUtil.getColumnIndex(statement, "flags");
						int columnIndex6 = StatementUtil.getColumnIndex(statement, "item_id");
						int columnIndex7 = StatementUtil.getColumnIndex(statement, "item_type");
						arrayList = new ArrayList<>();
						while (statement.advance()) {
							// FeedItem receives id, type, an IntPair of item_id and item_type,
							// then item_index, upload_timestamp and flags; every value except the
							// timestamp is cast from long to int.
							arrayList.add(new FeedItem((int) statement.getLong(columnIndex), (int) statement.getLong(columnIndex2), new IntPair((int) statement.getLong(columnIndex6), (int) statement.getLong(columnIndex7)), (int) statement.getLong(columnIndex3), statement.getLong(columnIndex4), (int) statement.getLong(columnIndex5)));
						}
					} finally {
						statement.close();
					}
					return arrayList;
				}
				case 5: {
					int i = this.firstArg;
					int i2 = this.secondArg;
					SqlStatement statement = ((SqlConnection) obj).prepare("\n        SELECT EXISTS(\n            SELECT 1 FROM Feed\n            WHERE item_id = (?)\n                AND item_type = (?)\n        )\n        ");
					int exists;
					try {
						statement.bindLong(1, (long) i);
						statement.bindLong(2, (long) i2);
						// EXISTS returns 0 or 1; for example, firstArg 7 and secondArg 2 give 1 if
						// any Feed row has item_id 7 and item_type 2. If no row comes back, the
						// result is 0.
						exists = statement.advance() ? (int) statement.getLong(0) : 0;
					} finally {
						statement.close();
					}
					return exists;
				}
				case 6: {
					int i = this.firstArg;
					int i2 = this.secondArg;
					SqlStatement statement = ((SqlConnection) obj).prepare("\n        SELECT * FROM Feed\n        WHERE id = (?)\n            AND type = (?)\n        ");
					ArrayList<FeedItem> arrayList;
					try {
						statement.bindLong(1, (long) i);
						statement.bindLong(2, (long) i2);
						int columnIndex = StatementUtil.getColumnIndex(statement, "id");
						int columnIndex2 = StatementUtil.getColumnIndex(statement, "type");
						int columnIndex3 = StatementUtil.getColumnIndex(statement, "item_index");
						int columnIndex4 = StatementUtil.getColumnIndex(statement, "upload_timestamp");
						int columnIndex5 = StatementUtil.getColumnIndex(statement, "flags");
						int columnIndex6 = StatementUtil.getColumnIndex(statement, "item_id");
						int columnIndex7 = StatementUtil.getColumnIndex(statement, "item_type");
						arrayList = new ArrayList<>();
						while (statement.advance()) {
							arrayList.add(new FeedItem((int) statement.getLong(columnIndex), (int) statement.getLong(columnIndex2), new IntPair((int) statement.getLong(columnIndex6), (int) statement.getLong(columnIndex7)), (int) statement.getLong(columnIndex3), statement.getLong(columnIndex4), (int) statement.getLong(columnIndex5)));
						}
					} finally {
						statement.close();
					}
					return arrayList;
				}
				default: {
					int i = this.firstArg;
					int i2 = this.secondArg;
					// Matching Oc rows stay in the table; only their item_id is set to 0.
					SqlStatement statement = ((SqlConnection) obj).prepare("\n        UPDATE Oc\n        SET item_id = 0\n        WHERE item_id = (?)\n            AND item_type = (?)\n        ");
					try {
						statement.bindLong(1, (long) i);
						statement.bindLong(2, (long) i2);
						statement.advance();
					} finally {
						statement.close();
					}
					return Unit.INSTANCE;
				}
			}
		} catch (Throwable t) {
			// Checked exceptions pass through unchanged, although execute declares none.
			throw sneakyThrow(t);
		}
	}

	// Rethrows any throwable unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
