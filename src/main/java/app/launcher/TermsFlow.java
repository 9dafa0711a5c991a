package app.launcher;

/**
 * The terms migration at start: it builds the migration record (the entry that opens
 * EnforceTermsMigrationDialog) and puts it on the sheets' store, whose host shows it, as SetupFlow
 * does for the first start.
 */
public final class TermsFlow {
    public final TermsMigrationRecord record;

    public TermsFlow(TermsManager terms, Payload2 payload, ResultHolder3 navigator, CoroutineScope3 scope, AnalyticsLogger analyticsLogger) {
        this.record = new TermsMigrationRecord(terms, payload, navigator, scope, analyticsLogger);
        payload.dialogManager.replaceState(record, null);
    }
}
