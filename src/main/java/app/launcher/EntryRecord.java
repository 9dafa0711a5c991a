package app.launcher;

/**
 * A tutorial entry being shown: the event it is for and the provider that decides whether it
 * still shows.
 */
public final class EntryRecord {
    public final BatchEvent event;

    public final SurveyPromptProvider provider;

    public EntryRecord(BatchEvent event, SurveyPromptProvider provider) {
        this.event = event;
        this.provider = provider;
    }
}
