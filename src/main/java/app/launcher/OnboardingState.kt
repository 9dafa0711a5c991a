package app.launcher

/** The home screen's node (updateLayout, scrollToHsi), as the Kotlin pages take it. */
typealias OnboardingState = HomeScreenFragment
