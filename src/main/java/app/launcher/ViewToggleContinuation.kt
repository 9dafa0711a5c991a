package app.launcher

import android.view.View

// Mode 0 reports `true` when the flag is off; other modes report `false` when the flag is on.
// Otherwise the optional callback runs.
suspend fun viewToggle(
    owner: DimmedSheetDialog,
    input: View,
    flag: Boolean,
    mode: Int,
    onEmpty: suspend (DimmedSheetDialog, Boolean) -> Unit,
    onNonEmpty: (suspend (DimmedSheetDialog) -> Unit)?
) {
    // With mode 0, onEmpty gets true when flag is off; other modes call it with false when flag is
    // on. A null onNonEmpty does nothing.
    if (mode == 0) {
        if (!flag) {
            onEmpty(owner, true)
        } else {
            onNonEmpty?.invoke(owner)
        }
    } else if (flag) {
        onEmpty(owner, false)
    } else {
        onNonEmpty?.invoke(owner)
    }
}
