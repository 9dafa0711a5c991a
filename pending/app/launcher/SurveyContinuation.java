/*
 * Holds the paused state of a survey request. On resume it saves the incoming result and calls the
 * static requestSurvey again with the stored survey, null and this frame.
 */
package app.launcher;

import dralalio.launcher.usage.survey.UnwantedAppUseSurvey;

public final class SurveyContinuation extends Continuation2 {
    /**
     * Resume point. Its high bit is set on every resume, before re-entry.
     */
    public int label;
    public Object result;
    public final UnwantedAppUseSurvey survey;

    public SurveyContinuation(UnwantedAppUseSurvey unwantedAppUseSurvey, Continuation2 continuation) {
        super(continuation);
        this.survey = unwantedAppUseSurvey;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks this frame as resumed before re-entering the call
        this.label |= Integer.MIN_VALUE;
        return UnwantedAppUseSurvey.requestSurvey(this.survey, null, this);
    }
}
