package app.launcher

import android.view.View
import dralalio.launcher.text.ClockFontListLoader
import dralalio.launcher.text.FontManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A clock style card's click (ClickListener kind 0): the default font (a null entry) is free;
 * a downloaded font is the clock's only with Pro, else the Pro page opens from the feature
 * preview. The chosen font is saved on the loader's scope, then the sheet closes.
 */
fun ClockFontListLoader.chooseClockFont(entry: FontEntry?, view: View, sheet: ActivityHolder2) {
    if (entry != null && !(previewRenderer as ConfigProvider).getConfig().enabled) {
        (fontStorage as ProPurchaseManager).openProActivity(view, 3)
        sheet.dismiss()
        return
    }
    scope.launch {
        try {
            (settingsHolder as FontManager).saveClockFont(entry?.font)
        } catch (e: Throwable) {
            errorHandler.reportError("Clock font ${entry?.font} could not be saved", e)
        }
        withContext(Dispatchers.Main) { sheet.dismiss() }
    }
}
