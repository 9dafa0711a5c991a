/*
 * Suspending wrappers that run the activity's selection animation and theme loading.
 */
package app.launcher

import dralalio.launcher.themes.ThemesActivity

private suspend fun ThemesActivity.animateSelection() {
    animateToSelection()
}

private suspend fun ThemesActivity.runLoadThemes() {
    loadThemes()
}
