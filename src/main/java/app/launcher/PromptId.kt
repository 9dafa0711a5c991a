package app.launcher

/** The permission prompts a section can ask its host to show. */
enum class PromptId {
    MEDIA_SECTION_PERMISSION_PROMPT,
}
