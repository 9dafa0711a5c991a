package app.launcher;

import java.util.ArrayList;

public final class WorkSpecEvent extends BaseEvent {

    public final SurveyConfig workSpec;
    /**
     * The timestamp is taken at construction, not when the event is handled.
     */
    public WorkSpecEvent(SurveyConfig workSpec, ArrayList tags) {
        super(System.currentTimeMillis());
        this.workSpec = workSpec;
        this.tags = tags;
    }

    @Override
    public Config getWorkSpec() {
        return this.workSpec;
    }

 public final ArrayList tags;
}
