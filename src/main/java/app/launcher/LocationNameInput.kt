package app.launcher

import android.content.Context
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch

/**
 * The OK of the weather location by name dialog (MapListCoroutine 5, DialogHelpers.showTextInput's
 * submit): the typed place is looked up (LocationSearchLambda) in the sheet's scope while the
 * dialog stays open; a place found becomes [result] and closes the dialog.
 */
class LocationNameInput(private val result: ValueHolder6, private val provider: WeatherProvider) : SuspendFunction3 {
    override fun invoke(sheet: Any?, layout: Any?, editText: Any?): Any {
        sheet as SimpleBottomSheet
        sheet.scope.launch {
            LocationSearchLambda(editText as EditText, result, provider, layout as TextInputLayout, Found(sheet))()
        }
        return false
    }

    /** Whom LocationSearchLambda tells of a place found: the sheet, which closes with it. */
    class Found(private val sheet: SimpleBottomSheet) {
        val context: Context get() = sheet.activity

        fun onLocationFound() = sheet.submit()
    }
}
