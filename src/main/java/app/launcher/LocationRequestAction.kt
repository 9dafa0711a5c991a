package app.launcher

import android.content.Context
import android.view.View
import dralalio.launcher.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * The weather-location dialog WeatherProvider shows once location permission is granted (and,
 * for a foreground request, location is on): its animation content (LocationHeaderLoader) finds
 * the device location, saves it and names it in the header. [isBackground] (true for a refresh
 * of the saved dynamic location and for a user-started choice) asks the fused provider, which
 * may ask the activity in [reference] to resolve location settings; otherwise the location
 * manager is asked (only reached from Android R on). The saved location is marked dynamic for a
 * user-started request.
 */
class LocationRequestAction(
    private val isUserInitiated: Boolean,
    private val isBackground: Boolean,
    private val provider: WeatherProvider,
    private val reference: WeakReference<BaseActivity?>,
) : (DialogBuilder) -> Unit {
    override fun invoke(dialog: DialogBuilder) {
        val context = dialog.context
        dialog.setTitle(context.getText(R.string.weather_location))
        dialog.tag = "WEATHER_LOCATION"
        @Suppress("UNCHECKED_CAST")
        val loader = LocationHeaderLoader(isBackground, provider, reference as WeakReference<BaseActivity>, dialog, isUserInitiated)
        // The content is bound when the sheet shows; the lookup runs in the sheet's scope, so it
        // ends with the sheet.
        dialog.setContent(R.layout.dialog_content_animation, object : PairFunction {
            override fun invoke(sheet: Any?, view: Any?): Any {
                val bottomSheet = sheet as SimpleBottomSheet
                bottomSheet.scope.launch { loader(bottomSheet, view as View) }
                return Unit
            }
        })
    }
}
