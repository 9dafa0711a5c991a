/*
 * Resolves a location for a bottom sheet header, then replaces its loading animation with a result
 * message and dismisses the sheet. The constructor flags choose the location source and how the
 * resolved location is saved, and the activity is held only through a weak reference. One suspend
 * call runs the whole sequence: fetch the location, convert and save it on the io dispatcher, fade
 * out the animation, fade in the text with haptic feedback, pause, then dismiss. Some failures
 * return early and skip the animations.
 */
package app.launcher

import android.content.Context
import android.view.View
import android.widget.TextView
import dralalio.launcher.R
import dralalio.launcher.util.SwitchCaseException
import dralalio.launcher.weather.location.ExpectedNoLocationException
import dralalio.launcher.weather.location.NoLocationException
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.common.api.ResolvableApiException
import java.lang.ref.WeakReference

class LocationHeaderLoader(
    private val initialLoad: Boolean,
    private val viewModel: WeatherProvider,
    private val contextRef: WeakReference<BaseActivity>,
    private val headerStyler: DialogBuilder,
    private val showDetails: Boolean
) {

    suspend operator fun invoke(sheet: SimpleBottomSheet, view: View) {
        (sheet.context as TitleBuilder).reset()

        val animView = view.findViewById<LottieAnimationView>(R.id.animation_view)
        val textView = view.findViewById<TextView>(R.id.header_text_view)

        val location = try {
            val source = viewModel.refresher as LocationSourceImpl
            // The first load uses the fused source with the weak activity reference; later loads
            // use the manager source, and below R this branch throws SwitchCaseException instead.
            if (initialLoad) {
                source.getFusedLocation(contextRef)
            } else {
                if (!BuildVersions.atLeastR) throw SwitchCaseException(false)
                source.getManagerLocation()
            }
        } catch (e: ExpectedNoLocationException) {
            // A resolvable cause closes the sheet at once and leaves the header untouched; other
            // expected failures fall through with a null location.
            if (e.cause is ResolvableApiException) {
                sheet.dismiss()
                return
            }
            // No location: the header shows the error text instead
            null
        } catch (e: NoLocationException) {
            // This failure is reported as the no-location error, and the method returns with the
            // sheet still open.
            val msg = sheet.activity.getString(R.string.error_no_location)
            (viewModel.userInputParser as ErrorCallback3).report(msg, e)
            return
        }

        val text: String
        val isSuccess: Boolean
        if (location == null) {
            text = sheet.activity.getString(R.string.error_no_location)
            isSuccess = false
            kotlinx.coroutines.delay(600L)
        } else {
            // The converted result is saved with the showDetails flag before the header text is
            // built from it.
            val weatherLoc = kotlinx.coroutines.withContext(
                Dispatchers2.io,
                LauncherTaskCoroutine(viewModel, location, null, 6) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
            ) as ColorPicker
            (viewModel.locator as WeatherPreferences).saveLocation(weatherLoc, showDetails)
            // Uses formatted coordinates when the result has no address.
            text = weatherLoc.address?.let { AddressFormatter.format(it) } ?: weatherLoc.formatCoordinates()
            isSuccess = true
            kotlinx.coroutines.delay(600L)
        }

        AnimatorAwaiter.await(
            animView.animate()
                .alpha(0f)
                .setInterpolator(Interpolators.fadeOut)
                .setDuration(250L)
        )
        // The view is hidden only after the fade completes, and cancelling then stops the
        // animation from running behind the text.
        animView.visibility = View.GONE
        animView.cancelAnimation()

        textView.text = text
        (headerStyler.haptics as Registry).performTextHaptic(textView, isSuccess)
        AnimatorAwaiter.await(
            textView.animate()
                .alpha(1f)
                .setInterpolator(Interpolators.fadeIn)
                .setDuration(300L)
        )
        // The message stays visible for two seconds before the sheet closes.
        kotlinx.coroutines.delay(2000L)
        sheet.dismiss()
    }
}
