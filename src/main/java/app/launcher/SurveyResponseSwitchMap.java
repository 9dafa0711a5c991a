/*
 * Maps each SurveyResponseType ordinal to a small int for switching. OTHER gets 1 and every other
 * constant 0, and an OTHER constant missing at runtime is ignored.
 */
package app.launcher;

import dralalio.launcher.usage.survey.SurveyResponseType;

public abstract class SurveyResponseSwitchMap {
    public static final int[] $SwitchMap$dralalio$launcher$usage$survey$SurveyResponseType;

    static {
        int[] iArr = new int[SurveyResponseType.values().length];
        try {
            iArr[SurveyResponseType.OTHER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$dralalio$launcher$usage$survey$SurveyResponseType = iArr;
    }
}
