package dralalio.launcher.usage.survey;

/**
 * One answer to a survey question: the chosen response type and, for answers that carry one, the
 * text given with it. It is stored as "type|text" (SurveyResponseSerializer, handed out by
 * Companion). The unwanted-app-use survey creates it empty and its dialog fills it in.
 */
public final class SerializableSurveyResponse {
    public static final SerializableSurveyResponse$Companion Companion = new SerializableSurveyResponse$Companion();

    public SurveyResponseType type;
    public CharSequence sequence;

    public SerializableSurveyResponse() {
    }

    public SerializableSurveyResponse(SurveyResponseType type, CharSequence sequence) {
        this.type = type;
        this.sequence = sequence;
    }

    /** The text given with the answer, or null (UsageRepository reads it as text). */
    public CharSequence getText() {
        return sequence;
    }

    @Override
    public String toString() {
        return "SurveyResponse(type=" + type + ", text=" + sequence + ")";
    }
}
