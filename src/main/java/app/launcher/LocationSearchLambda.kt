package app.launcher

import android.widget.EditText
import dralalio.launcher.R
import com.google.android.material.textfield.TextInputLayout
import java.io.IOException
import app.launcher.ValueHolder6 as ConfigHolder
import app.launcher.LocationNameInput.Found as Controller

/**
 * Turns the text typed into the field into stored coordinates, and reports lookup errors on the
 * surrounding layout.
 */
internal class LocationSearchLambda(
    private val text: EditText,
    private val config: ConfigHolder,
    private val weatherProvider: WeatherProvider,
    private val layout: TextInputLayout,
    private val controller: Controller,
) {
    suspend operator fun invoke() {
        val query = TextFunctions.getTextString(text)
        // A failed lookup clears the stored location
        config.value = try {
            // Exception types other than the two caught below propagate out of invoke before
            // config.value is assigned.
            weatherProvider.parseCoordinates(query)
        } catch (e: IOException) {
            // Connection failures and lookups with no results each show a different message on the
            // layout.
            layout.error = controller.context.getString(R.string.error_no_server_connection)
            null
        } catch (e: ActionException) {
            layout.error = controller.context.getString(R.string.dialog_weather_location_no_results)
            null
        }
        // The controller is told only when a non-null value was stored.
        if (config.value != null) {
            controller.onLocationFound()
        }
    }
}
