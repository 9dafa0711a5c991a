/*
 * Runs one of two time-bounded database reads on the SqlConnection passed as receiver, chosen by
 * queryType, and returns the matching rows as a list. Type 0 reads CustomIcon rows for one
 * launcher value and maps each row to a CustomIcon. Any other type reads SurveyResponse rows and
 * maps each row to a SurveyEntry, using a LaunchDao to decode the question type. The parameter
 * field carries the extra input each branch needs, so its runtime type must match queryType or the
 * cast fails. Each statement is closed in a finally block, whether the loop finishes or throws.
 */
package app.launcher;

import dralalio.launcher.usage.survey.SurveyQuestionType;

import java.util.ArrayList;
import java.util.List;

public final class RecordQuery implements QueryFunction
{
	// 0 reads custom icons, any other value reads survey responses
	public final int queryType;

	/**
	 * Lower bound of the timestamp range; SQL BETWEEN makes it inclusive in both queries.
	 */
	public final long startTime;

	/**
	 * Upper bound of the timestamp range, also inclusive.
	 */
	public final long endTime;

	/**
	 * Holds a String launcher value when queryType is 0 and a LaunchDao otherwise; invoke casts it
	 * without checking.
	 */
	public final Object parameter;

	public RecordQuery(long startTime, long endTime, Object parameter, int queryType)
	{
		this.queryType = queryType;
		this.startTime = startTime;
		this.endTime = endTime;
		this.parameter = parameter;
	}

	@Override
	public final Object invoke(Object receiver)
	{
		// The receiver must be a SqlConnection, or this cast throws before any query runs.
		SqlConnection sqlConnection = (SqlConnection) receiver;
		switch (queryType)
		{
			case 0:
			{
				String param = (String) parameter;
				long minTime = startTime;
				long maxTime = endTime;
				// This query keeps only rows with item_type 0 whose flags bit 2 is clear, because
				// & binds tighter than ==. For example, flags 3 has the bit set and is dropped,
				// while flags 1 is kept.
				SqlStatement statement = sqlConnection.prepare("\n        SELECT * FROM CustomIcon\n        WHERE item_type = 0\n            AND flags & 2 == 0\n            AND timestamp BETWEEN (?) AND (?)\n            AND launcher_ippn == (?)\n        ");
				try
				{
					statement.bindLong(1, minTime);
					statement.bindLong(2, maxTime);
					// bindString takes the value first and the index second, unlike bindLong.
					statement.bindString(param, 3);
					// Column indexes are looked up once before the loop, so each row is read by
					// plain index.
					int itemColumnIndex = CursorColumns.getColumnIndex(statement, "id");
					int componentNameColumnIndex = CursorColumns.getColumnIndex(statement, "icon_resource_name");
					int iconPackageNameColumnIndex = CursorColumns.getColumnIndex(statement, "icon_package_name");
					int iconClassNameColumnIndex = CursorColumns.getColumnIndex(statement, "icon_class_name");
					int actionColumnIndex = CursorColumns.getColumnIndex(statement, "source_ippn");
					int launcherIppnColumnIndex = CursorColumns.getColumnIndex(statement, "launcher_ippn");
					int flagsIndex = CursorColumns.getColumnIndex(statement, "flags");
					int timestampColumnIndex = CursorColumns.getColumnIndex(statement, "timestamp");
					int itemIdColumnIndex = CursorColumns.getColumnIndex(statement, "item_id");
					int itemTypeColumnIndex = CursorColumns.getColumnIndex(statement, "item_type");

					List accepter = new ArrayList();

					while (statement.advance())
					{
						long id = statement.getLong(itemColumnIndex);

						// The three icon name columns may be NULL and become null here; the
						// remaining columns are read without a null check.
						String componentName;
						if (statement.isNull(componentNameColumnIndex)) {
							componentName = null;
						} else {
							componentName = statement.getString(componentNameColumnIndex);
						}

						String iconPackageName;
						if (statement.isNull(iconPackageNameColumnIndex)) {
							iconPackageName = null;
						} else {
							iconPackageName = statement.getString(iconPackageNameColumnIndex);
						}

						String iconClassName;
						if (statement.isNull(iconClassNameColumnIndex)) {
							iconClassName = null;
						} else {
							iconClassName = statement.getString(iconClassNameColumnIndex);
						}

						String actionIppn = statement.getString(actionColumnIndex);

						String launcherIppn = statement.getString(launcherIppnColumnIndex);

						// The flags, item id and item type are stored as longs and narrowed to
						// int.
						int flags = (int) statement.getLong(flagsIndex);

						long timestamp = statement.getLong(timestampColumnIndex);

						int itemId = (int) statement.getLong(itemIdColumnIndex);
						int itemType = (int) statement.getLong(itemTypeColumnIndex);
						IntPair instance = new IntPair(itemId, itemType);
						accepter.add(new CustomIcon(id, instance, componentName, iconPackageName, iconClassName, actionIppn, launcherIppn, flags, timestamp));
					}
					// If no rows match, this is an empty list.
					return accepter;
				} finally {
					statement.close();
				}
			}
			default:
			{
				// In this branch the parameter must be a LaunchDao.
				LaunchDao instance = (LaunchDao) parameter;
				long minTime = startTime;
				long maxTime = endTime;
				SqlStatement statement = sqlConnection.prepare("SELECT * FROM SurveyResponse WHERE timestamp BETWEEN (?) AND (?)");
				try
				{
					statement.bindLong(1, minTime);
					statement.bindLong(2, maxTime);
					// These variable names are carried over from the icon branch. Each one holds
					// the index of the column named in its own call; for example, flagsIndex
					// points at timestamp.
					int iconPackageNameColumnIndex = CursorColumns.getColumnIndex(statement, "question_type");
					int componentNameColumnIndex = CursorColumns.getColumnIndex(statement, "question_text");
					int iconClassNameColumnIndex = CursorColumns.getColumnIndex(statement, "question_reference");
					int actionColumnIndex = CursorColumns.getColumnIndex(statement, "response_data");
					int launcherIppnColumnIndex = CursorColumns.getColumnIndex(statement, "response_text");
					int flagsIndex = CursorColumns.getColumnIndex(statement, "timestamp");
					int responseTextStringIndex = CursorColumns.getColumnIndex(statement, "time_zone_offset");
					int countyColumnIndex = CursorColumns.getColumnIndex(statement, "upload_timestamp");
					int timeZoneOffsetIndex = CursorColumns.getColumnIndex(statement, "flags");

					List accepter = new ArrayList();

					while (statement.advance())
					{
						// The stored question_type string is turned back into a SurveyQuestionType
						// through the LaunchDao's enum lookup.
						SurveyQuestionType type = (SurveyQuestionType) instance.enumValues.values.fromSerialized(statement.getString(iconPackageNameColumnIndex));
						String questionText = statement.getString(componentNameColumnIndex);
						String questionReference = statement.getString(iconClassNameColumnIndex);
						String responseData = statement.getString(actionColumnIndex);
						String responseText = statement.getString(launcherIppnColumnIndex);
						long timestamp = statement.getLong(flagsIndex);
						// The time zone offset and flags are narrowed from long to int.
						int timeZoneOffset = (int) statement.getLong(responseTextStringIndex);
						long uploadTimestamp = statement.getLong(countyColumnIndex);
						int flags = (int) statement.getLong(timeZoneOffsetIndex);
						accepter.add(new SurveyEntry(type, questionText, questionReference, responseData, responseText, timestamp, timeZoneOffset, uploadTimestamp, flags));
					}
					return accepter;
				} finally {
					statement.close();
				}
			}
		}
	}
}
