/*
 * Wraps two EmailLinker calls; confirmation always passes false.
 */
package app.launcher

internal suspend fun EmailLinker.linkEmail() {
    linkEmailWithoutConfirmation()
}

internal suspend fun EmailLinker.confirmEmailLink() {
    handleEmailConfirmation(false)
}
