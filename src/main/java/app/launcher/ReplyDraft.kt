package app.launcher

/** Reply text typed for a notification group and left unsent, kept until the reply is reopened. */
data class ReplyDraft(
    val groupKey: Any?,
    val timestamp: Long,
    val text: CharSequence,
)
