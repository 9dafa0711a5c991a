/*
 * Event that stores a SurveyConfig, returned as its question, together with a list of tags or
 * chosen options. Both constructors stamp the current wall-clock time.
 */
package app.launcher;

import java.util.ArrayList;

public final class WorkSpecEvent extends BaseEvent {

    public final SurveyConfig workSpec;
    public WorkSpecEvent(SurveyConfig workSpec, ArrayList tags) {
        super(System.currentTimeMillis());
        this.workSpec = workSpec;
        this.tags = tags;
    }

    @Override
    public SurveyQuestion getQuestion() {
        return this.workSpec;
    }

 public final ArrayList tags;

    /** UsageRepository's form: the chosen options as a list. */
    public WorkSpecEvent(SurveyConfig workSpec, java.util.List<SurveyOptionAnswer> options) {
        super(System.currentTimeMillis());
        this.workSpec = workSpec;
        // Copies the options, so later edits to the caller's list do not change the event.
        this.tags = new ArrayList<>(options);
    }

    /** The chosen options (UsageRepository reads them as options). */
    @SuppressWarnings("unchecked")
    public final java.util.List<SurveyOptionAnswer> getOptions() {
        return (java.util.List<SurveyOptionAnswer>) this.tags;
    }
}
