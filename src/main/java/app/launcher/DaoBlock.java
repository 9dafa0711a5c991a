package app.launcher;

/**
 * A write run on a database connection for LaunchDao. Kind 29, the only kind its callers build,
 * adds one survey answer as a new SurveyResponse row; the columns are those
 * SurveyResponseDbOperation reads back.
 */
public final class DaoBlock implements DbTask {
    public final int kind;
    public final LaunchDao dao;
    public final SurveyEntry record;

    public DaoBlock(int kind, LaunchDao dao, SurveyEntry record) {
        this.kind = kind;
        this.dao = dao;
        this.record = record;
    }

    @Override
    public final Object execute(Object connection) {
        SurveyEntry entry = this.record;
        SqlStatement statement = ((SqlConnection) connection).prepare(
                "INSERT OR ABORT INTO `SurveyResponse` (`question_type`,`question_text`,`question_reference`,"
                        + "`response_data`,`response_text`,`timestamp`,`time_zone_offset`,`upload_timestamp`,`flags`)"
                        + " VALUES (?,?,?,?,?,?,?,?,?)");
        try {
            statement.bindText(entry.questionType.getSerialized(), 1);
            statement.bindText(entry.title, 2);
            statement.bindText(entry.prompt, 3);
            statement.bindText(entry.hint, 4);
            statement.bindText(entry.label, 5);
            statement.bindLong(6, entry.startTime);
            statement.bindLong(7, entry.sortOrder);
            statement.bindLong(8, entry.endTime);
            statement.bindLong(9, entry.priority);
            statement.advance();
        } finally {
            statement.close();
        }
        return kotlin.Unit.INSTANCE;
    }
}
