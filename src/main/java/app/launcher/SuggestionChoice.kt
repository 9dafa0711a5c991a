package app.launcher

/** The answers to the icon pack's suggestions prompt: show the pack's details or pick a pack again. */
enum class SuggestionChoice {
    SHOW_DETAILS,
    PICK_AGAIN,
}
