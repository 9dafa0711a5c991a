package app.launcher

/** A survey answer (free text: [TimestampedEvent], multiple choice: [SurveyEntryHolder]). */
typealias SurveyAnswer = BaseEvent

/** A multiple-choice answer: the question and the chosen options with their details. */
typealias SurveyEntryHolder = WorkSpecEvent
