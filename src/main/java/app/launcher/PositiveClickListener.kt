package app.launcher

import android.view.View
import kotlinx.coroutines.launch

/**
 * The positive button of a SimpleBottomSheet (kind 8, as SimpleBottomSheet builds it): the sheet's
 * result becomes POSITIVE before anything runs, then on the sheet's scope the builder's positive
 * action runs with the sheet and the pressed button, and the sheet closes when its builder asked
 * to close on this press (the close callback then receives POSITIVE), unless it is already going:
 * a dialog the action opened replaced it in the state store. titleBuilder is the sheet's state
 * entry.
 */
class PositiveClickListener(
    @JvmField val kind: Int,
    @JvmField val sheet: SimpleBottomSheet,
    @JvmField val titleBuilder: TitleBuilder,
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        sheet.model = DialogResult.POSITIVE
        val result = sheet.environment
        sheet.scope.launch {
            (result.onPositiveButtonPressed as (suspend (Any?, Any?) -> Any?)?)?.invoke(sheet, v)
            if (result.closeOnPositiveButtonPress && !sheet.dismissing) {
                sheet.dismiss()
            }
        }
    }
}
