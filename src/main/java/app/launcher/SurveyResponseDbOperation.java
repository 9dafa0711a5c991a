/*
 * Runs one of two SurveyResponse queries against a SqlConnection, chosen by the integer given at
 * construction. Selector 0 deletes every row with the stored question type and reference and
 * returns Unit. Any other selector returns the newest matching row as a SurveyEntry, or null. Each
 * prepared statement is closed in a finally block, and any Throwable leaves execute unchanged and
 * undeclared.
 */
package app.launcher;

import dralalio.launcher.usage.survey.SurveyQuestionType;

public final class SurveyResponseDbOperation implements DbTask {
    /**
     * 0 selects the delete branch of execute; every other value selects the newest-row query.
     */
    public final int $r8$classId;
    public final LaunchDao database;
    public final SurveyQuestionType questionType;
    public final String reference;

    public SurveyResponseDbOperation(LaunchDao launchDao, SurveyQuestionType surveyQuestionType, String str, int i) {
        this.$r8$classId = i;
        this.database = launchDao;
        this.questionType = surveyQuestionType;
        this.reference = str;
    }

    @Override // app.launcher.DbTask
    public final Object execute(Object obj) {
        try {
            switch (this.$r8$classId) {
                case 0: {
                    SurveyQuestionType surveyQuestionType = this.questionType;
                    String str = this.reference;
                    SqlStatement sqlStatement = ((SqlConnection) obj)
                            .prepare("\n        DELETE FROM SurveyResponse\n        WHERE question_type = (?) AND question_reference = (?)\n        ");
                    try {
                        // The question type is bound in its serialized text form, matching how the
                        // query branch later parses question_type back through the enum cache.
                        sqlStatement.bindText((String) surveyQuestionType.getSerialized(), 1);
                        sqlStatement.bindText(str, 2);
                        // One step runs the DELETE; its boolean result is ignored because a delete
                        // produces no rows.
                        sqlStatement.advance();
                    } finally {
                        // Closing here releases the statement even when binding or stepping
                        // throws.
                        sqlStatement.close();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                default: {
                    // Used to turn the stored question_type text back into a SurveyQuestionType.
                    EnumValuesCache enumValuesCache = this.database.enumValues;
                    SurveyQuestionType surveyQuestionType2 = this.questionType;
                    String str2 = this.reference;
                    SqlStatement sqlStatement2 = ((SqlConnection) obj)
                            .prepare("\n        SELECT * FROM SurveyResponse\n        WHERE question_type = (?) AND question_reference = (?)\n        ORDER BY timestamp DESC\n        LIMIT 1\n        ");
                    SurveyEntry surveyEntry;
                    try {
                        sqlStatement2.bindText((String) surveyQuestionType2.getSerialized(), 1);
                        sqlStatement2.bindText(str2, 2);
                        // Columns are looked up by name before stepping, so the SELECT * column
                        // order does not matter.
                        int columnIndex = ActionMapper.getColumnIndex(sqlStatement2, "question_type");
                        int columnIndex2 = ActionMapper.getColumnIndex(sqlStatement2, "question_text");
                        int columnIndex3 = ActionMapper.getColumnIndex(sqlStatement2, "question_reference");
                        int columnIndex4 = ActionMapper.getColumnIndex(sqlStatement2, "response_data");
                        int columnIndex5 = ActionMapper.getColumnIndex(sqlStatement2, "response_text");
                        int columnIndex6 = ActionMapper.getColumnIndex(sqlStatement2, "timestamp");
                        int columnIndex7 = ActionMapper.getColumnIndex(sqlStatement2, "time_zone_offset");
                        int columnIndex8 = ActionMapper.getColumnIndex(sqlStatement2, "upload_timestamp");
                        int columnIndex9 = ActionMapper.getColumnIndex(sqlStatement2, "flags");
                        // ORDER BY timestamp DESC with LIMIT 1 yields at most the newest match;
                        // with no match advance is false and the result is null.
                        if (sqlStatement2.advance()) {
                            SurveyQuestionType parsedType = (SurveyQuestionType) enumValuesCache.values
                                    .fromSerialized(sqlStatement2.getText(columnIndex));
                            surveyEntry = new SurveyEntry(parsedType, sqlStatement2.getText(columnIndex2),
                                    sqlStatement2.getText(columnIndex3), sqlStatement2.getText(columnIndex4),
                                    sqlStatement2.getText(columnIndex5), sqlStatement2.getLong(columnIndex6),
                                    (int) sqlStatement2.getLong(columnIndex7), sqlStatement2.getLong(columnIndex8),
                                    (int) sqlStatement2.getLong(columnIndex9));
                        } else {
                            surveyEntry = null;
                        }
                    } finally {
                        sqlStatement2.close();
                    }
                    return surveyEntry;
                }
            }
        } catch (Throwable error) {
            // sneakyThrow always throws, so this throw statement never completes; it only
            // satisfies the compiler.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable, checked or not,
        // propagates without being wrapped.
        throw (T) thrown;
    }
}
