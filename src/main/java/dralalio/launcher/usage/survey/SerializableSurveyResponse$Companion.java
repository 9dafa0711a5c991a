/*
 * Gives Kotlin companion-style access to the survey response serializer, always returning the
 * shared SurveyResponseSerializer instance.
 */
package dralalio.launcher.usage.survey;

import app.launcher.SurveyResponseSerializer;

import kotlinx.serialization.KSerializer;

public final class SerializableSurveyResponse$Companion {
    public final KSerializer serializer() {
        return SurveyResponseSerializer.INSTANCE;
    }
}
