package app.launcher

/** The home screen's node (updateLayout, scrollToHsi), under the name the Kotlin pages take it by. */
typealias OnboardingState = HomeScreenFragment
