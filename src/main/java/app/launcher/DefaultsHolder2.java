/*
 * Holds one shared Session4, created once in the static initializer from a SurveyActionDispatcher
 * built with 8.
 */
package app.launcher;

public abstract class DefaultsHolder2 {

    public static final Session4 DEFAULT_VALUE;

    static {
        SurveyActionDispatcher surveyFamilyList = new SurveyActionDispatcher(8);
        Session4 defaultValue = SessionBuilder.create(surveyFamilyList);
        DEFAULT_VALUE = defaultValue;
    }
}
