package app.launcher

import dralalio.launcher.savesystem.Database
import dralalio.launcher.usage.survey.SurveyQuestionType

/**
 * Data access for the SurveyResponse table: the latest answer to a question, and storing a
 * survey's answers, either added to or replacing the earlier answers to the same questions.
 */
class LaunchDao(@JvmField val database: Database) {

    // Turns the stored question_type strings back into SurveyQuestionType.
    @JvmField
    val enumValues = EnumValuesCache(1)

    /** The newest stored answer for the question, or null when it was never answered. */
    suspend fun getLatestAnswer(type: SurveyQuestionType, reference: String): SurveyEntry? {
        return performSuspending(database, true, false,
                SurveyResponseDbOperation(this, type, reference, 1)) as SurveyEntry?
    }

    /** Adds each answer as a new row. */
    suspend fun insertAnswers(records: List<SurveyEntry>) {
        for (record in records) {
            performSuspending(database, false, true, DaoBlock(29, this, record))
        }
    }

    /** Removes the earlier answers to each record's question before adding the record. */
    suspend fun replaceAnswers(records: List<SurveyEntry>) {
        for (record in records) {
            performSuspending(database, false, true,
                    SurveyResponseDbOperation(this, record.questionType, record.prompt, 0))
            performSuspending(database, false, true, DaoBlock(29, this, record))
        }
    }
}
