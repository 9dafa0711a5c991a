/*
 * Runs a survey one question at a time and saves the answers. syncSurvey walks the questions from
 * a SurveySource and sends multiple-choice questions to submitQuestions and free-text ones to
 * sendAnswer; each awaits a dialog through the dispatcher. A neutral-button result fails, and the
 * loop steps back one question, prefilling it with the earlier answer. After the last question,
 * answers become SurveyEntry records that are replaced or inserted through api. SQL errors are
 * reported and swallowed.
 */
package app.launcher

import kotlin.Result

import android.content.Context
import android.database.SQLException
import android.text.SpannableStringBuilder
import dralalio.launcher.usage.survey.SerializableSurveyResponse
import dralalio.launcher.usage.survey.SurveyResponseType
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer

/**
 * Runs the usage survey and stores its answers
 */
class UsageRepository(
    private val dispatcher: StateStore,
    private val api: LaunchDao,
    private val settings: BackupManager2,
    private val context: Context,
    private val json: Drawer,
    private val store: ProviderMarker,
) {

    /**
     * Asks a free-text question.
     *
     * Fails if the question was left with the neutral button
     */
    suspend fun sendAnswer(
        question: RefreshEntry,
        answerId: String?,
        entryCount: Int,
        endReason: Int
    ): Result<SurveyAnswer> {
        // The dialog block gets this holder, and its value is read once the dialog returns, so it
        // starts empty rather than null.
        val notes = ValueHolder6().apply { value = "" }
        val state = dispatcher.awaitDialog(SendAnswerBlock(question, answerId, entryCount, endReason, notes)).type
        if (state == ButtonType.NEUTRAL) {
            return Result.failure(CodecException())
        }
        // The cast throws ClassCastException if the holder ends up with a non-String value.
        return Result.success(TimestampedEvent(question, notes.value as String))
    }

    /**
     * Asks a multiple-choice question.
     *
     * Fails if the question was left with the neutral button
     */
    suspend fun submitQuestions(
        mostRecentResponse: SurveyConfig,
        surveyResults: List<SerializableSurveyResponse>,
        entryCount: Int,
        endReason: Int
    ): Result<SurveyAnswer> {
        val notes = ValueHolder6().apply { value = "" }
        // The cast throws if the dispatcher returns another result type.
        val state = dispatcher.delayThenGet(SendAnswerBlock(mostRecentResponse, entryCount, endReason, surveyResults, notes)) as AppUsageResult
        val stateType = state.type
        @Suppress("UNCHECKED_CAST")
        val appUsages = state.selections as List<SurveyResponseOption>
        // The neutral check runs after the selections cast, so a bad cast still throws even when
        // the user backed out.
        if (stateType == ButtonType.NEUTRAL) {
            return Result.failure(CodecException())
        }
        return Result.success(SurveyEntryHolder(mostRecentResponse, appUsages.map { question ->
            SurveyOptionAnswer(question, SerializableSurveyResponse(question.type, when (question.type) {
                // Only OTHER options keep the notes text, trimmed and cut to
                // MAX_OTHER_RESPONSE_LENGTH characters; for example "  hi " is stored as "hi".
                SurveyResponseType.OTHER -> {
                    (notes.value as String).trim().take(MAX_OTHER_RESPONSE_LENGTH)
                }
                else -> {
                    null
                }
            }))
        }))
    }

    /**
     * Asks every question of the survey and stores the answers
     *
     * Returns false if the user backed out of the first question
     */
    suspend fun syncSurvey(
        personalQuestionOnly: Boolean,
        fetchNextApp: SurveySource
    ): Boolean {
        val questions = fetchNextApp.questions(context)
        val answers = ArrayList<SurveyAnswer>()
        var index = 0
        val count = questions.size
        while (index < count) {
            val question = questions[index]
            // A failed lookup is reported and treated as having no saved answer.
            val previous = try {
                api.getLatestAnswer(question.type, question.id)
            } catch (e: SQLException) {
                ErrorReporter.report(e)
                null
            }
            val saved = previous?.response
            // This is non-null only when the user has stepped back to a question already answered
            // in this run.
            val current = answers.getOrNull(index)
            val result = when (question) {
                is SurveyConfig -> {
                    var selected: List<SerializableSurveyResponse> = emptyList()
                    // An answer from this run wins over the saved one. The saved answer is used
                    // only when personalQuestionOnly is set, and a decode failure leaves nothing
                    // selected.
                    if (current is SurveyEntryHolder) {
                        selected = current.options.map { it.response }
                    } else if (personalQuestionOnly && saved != null) {
                        try {
                            selected = json.decode(saved, ListSerializer(SurveyResponseSerializer.responses))
                        } catch (e: SerializationException) {
                        }
                    }
                    // The one-based position and the total go to the dialog; for example, the
                    // second of five questions passes 2 and 5.
                    submitQuestions(question, selected, index + 1, count)
                }
                is RefreshEntry -> {
                    val text = when {
                        current is TimestampedEvent -> current.text
                        personalQuestionOnly -> saved
                        else -> null
                    }
                    sendAnswer(question, text, index + 1, count)
                }
                // Questions are multiple choice or free text; SurveyQuestion has no other kinds.
                else -> throw IllegalStateException("Unknown survey question $question")
            }
            // A failed answer steps back one question; stepping back past the first one ends the survey
            result.onSuccess { answer ->
                require(index <= answers.size)
                // A lower index means a revisited question, so its answer is overwritten in place
                // and answers stay aligned with question positions.
                if (index < answers.size) {
                    answers[index] = answer
                } else {
                    answers.add(answer)
                }
                index++
            }.onFailure {
                // Backing out of question 0 makes index -1 and returns false with nothing stored.
                // Backing out of question 3 moves to question 2, whose answer stays as the
                // prefill.
                if (--index < 0) {
                    return false
                }
            }
        }
        val records = answers.map { answer ->
            val type = answer.question.type
            val id = answer.question.id
            val question = answer.question
            val prompt = question.prompt
            // A question with a prompt is saved as the label and the prompt on separate lines.
            val questionText = (if (prompt != null) {
                SpannableStringBuilder().append(question.label).append("\n").append(prompt)
            } else {
                question.label
            }).toString()
            // The summary is readable text; a choice with no text falls back to its enum name.
            val summary = when (answer) {
                is SurveyEntryHolder -> answer.options.joinToString { it.response.text ?: it.response.type.name }
                is TimestampedEvent -> answer.text
            }
            val stored = when (answer) {
                is SurveyEntryHolder -> json.encodeToString(ListSerializer(SurveyResponseSerializer.responses), answer.options.map { it.response })
                is TimestampedEvent -> answer.text
            }
            // The cast throws if settings is not an AppSettingsLoader.
            SurveyEntry(type, questionText, id, stored, summary, answer.timestamp, (settings as AppSettingsLoader).offset, 0L, 0)
        }
        try {
            // With personalQuestionOnly set, the records replace stored answers; otherwise they
            // are added as new rows.
            if (personalQuestionOnly) {
                api.replaceAnswers(records)
            } else {
                api.insertAnswers(records)
            }
        } catch (e: SQLException) {
            ErrorReporter.report(e)
        }
        // If any multiple-choice answer includes a DECLINE_TO_ANSWER option, the store is cast and
        // checkSleepSurvey runs.
        if (answers.any { answer ->
                answer is SurveyEntryHolder && answer.options.any { it.option.type == SurveyResponseType.DECLINE_TO_ANSWER }
            }) {
            (store as SleepSurveyFlagUpdater).checkSleepSurvey()
        }
        return true
    }

    companion object {
        private const val MAX_OTHER_RESPONSE_LENGTH = 5000
    }
}
