package dralalio.launcher.usage.survey;

public class SurveyConfig {
    public static int key = 0; // the seed method that reads it has no caller
}
