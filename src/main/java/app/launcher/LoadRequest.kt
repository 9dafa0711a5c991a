package app.launcher

/**
 * The popup's notification load request ShortcutPopupPresenter uses: a [Version]
 * key (major = section, minor = the app's position or -1, patch -1 = not yet numbered), built with
 * its four-argument form as LoadRequest(2, 0, 6, 0); UploadPlanner.planUploads requires patch < 0.
 */
typealias LoadRequest = Version
