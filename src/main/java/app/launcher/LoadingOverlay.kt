package app.launcher

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/**
 * A spinner over the owner's window while StateStore waits for an entry's answer; it cannot be
 * cancelled by the user, only dismissed by its caller.
 */
class LoadingOverlay(context: Context) : Dialog(context) {
    init {
        setCancelable(false)
        setContentView(ProgressBar(context).apply { isIndeterminate = true })
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
