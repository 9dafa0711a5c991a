/*
 * Builds view animations (slides, a fade from below and a circular reveal), keeps the system
 * animator duration scale in a shared field, reads details of this app's running processes, and
 * decides whether to show a restricted settings explanation. checkLauncherInstall inspects the
 * install source and, unless a remote flag turns it off, defers to resolveRestrictedSettings,
 * which suspends until the dialog closes. slideIn and slideOut both go through animateSlide, which
 * sets the view's start values before building its animator. registerDurationScaleListener must
 * run before animatorDurationScale tracks the system value, and the stored durationScaleObserver
 * makes every later call return at once.
 */
package app.launcher

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.Application
import android.content.Context
import android.content.pm.PackageInstaller
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewPropertyAnimator
import dralalio.launcher.R
import launcher.Direction
import launcher.Direction.In
import launcher.Direction.Out
import kotlin.math.hypot
import kotlin.math.max
import app.launcher.StateHost as DialogHost

/**
 * The dialog's "don't ask again" style check box prompt; the restricted settings check reads only
 * which button closed the dialog, so the prompt is shown as a line below the message.
 */
private fun DialogBuilder.checkBoxPromptRes(res: Int) = addTextItem(context.getText(res))

/** Helpers for animations, process details and the restricted settings check. */
class AnimationHelper {

	/**
	 * Whether this helper is in use for the current start; the start-up (AppInitializer) clears it
	 * on the normal launch path, once setup and terms are out of the way.
	 */
	var isActive: Boolean = true

	/** Shows the restricted settings explanation; true when the negative button was chosen. */
	suspend fun resolveRestrictedSettings(host: DialogHost): Boolean {
		val result = host.showDialog {
			title(R.string.restricted_settings_dialog_title)
			content(R.string.restricted_settings_dialog)
			checkBoxPromptRes(R.string.restricted_settings_checkbox)

			negativeText(R.string.restricted_settings_close)
			positiveText(R.string.restricted_settings_cancel)
		}

		// Only the negative button gives true; the positive button, or any other result, gives
		// false.
		return result == DialogResult.NEGATIVE
	}

	fun getCurrentProcessInfo(context: Context): ProcessInfo {
		val currentPid: Int = Process.myPid()
		// Uses the system's entry for this pid when there is one, otherwise builds an entry from
		// the pid and the platform's own process name.
		return getSameUidProcesses(context).firstOrNull { processInfo -> processInfo.pid == currentPid }
			?: ProcessInfoBuilder()
				.setProcessName(
					when {
						// Above API 33 this asks Process for the name, from 28 to 33 it asks
						// Application, and older releases get an empty name.
						Build.VERSION.SDK_INT > 33 -> Process.myProcessName()
						Build.VERSION.SDK_INT >= 28 -> Application.getProcessName().orEmpty()
						else -> ""
					}
				)
				.setPid(currentPid)
				.setImportance(0)
				.setIsCurrentProcess(false)
				.build()
	}

	suspend fun checkLauncherInstall(
		context: Context,
		host: DialogHost,
		reader: RemoteSettings
	): Boolean {
		// packageSource needs API 33, so older releases skip the check and return true.
		if (BuildVersions.atLeastTiramisu) {
			val installSourceInfo = context.packageManager.getInstallSourceInfo(context.packageName)
			// The explanation is due only when both signals miss: either a store package source or
			// com.android.vending as initiator is enough to return true.
			if (
				installSourceInfo.packageSource != PackageInstaller.PACKAGE_SOURCE_STORE
				&& installSourceInfo.initiatingPackageName != "com.android.vending"
			) {
				// Comparing with true means a null or unset flag still leads to the dialog.
				if (reader.getBoolean("disable_restricted_settings_explanation") == true) {
					return true
				}
				return resolveRestrictedSettings(host)
			}
		}

		return true
	}

	companion object {
		fun registerDurationScaleListener(context: Context) {
			// The observer lives in the companion object, so registration happens at most once per
			// process.
			if (durationScaleObserver != null) {
				return
			}

			if (BuildVersions.atLeastTiramisu) {
				// Seeds the scale now, since the listener reports only later changes.
				animatorDurationScale = ValueAnimator.getDurationScale()
				DurationScaleListener().also { listener ->
					ValueAnimator.registerDurationScaleChangeListener(listener)
					durationScaleObserver = listener
				}
			} else {
				val duration = Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE)
				DurationScaleObserver(context).also { observer ->
					observer.onChange(true)
					context.contentResolver.registerContentObserver(duration, false, observer)

					durationScaleObserver = observer
				}
			}

			AnimationConfig.apiLevel = ApiLevelHolder(24)
		}

		fun createCircularReveal(view: View, centreX: Int, centreY: Int): Animator {
			// These are offsets from the centre to the right and bottom edges. The radius is the
			// distance to the farthest corner: for a 100 by 50 view with centre (20, 10) the
			// corner distances are 22.4, 80.6, 44.7 and 89.4, so the reveal ends at 89.4 and
			// covers the whole view.
			val topLeft = centreX - view.width
			val bottomRight = centreY - view.height
			val maxX = max(hypot(centreX.toDouble(), centreY.toDouble()), hypot(topLeft.toDouble(), centreY.toDouble()))
			val maxY = max(hypot(centreX.toDouble(), bottomRight.toDouble()), hypot(topLeft.toDouble(), bottomRight.toDouble()))
			val radius = max(maxX, maxY)
			return ViewAnimationUtils.createCircularReveal(view, centreX, centreY, 0f, radius.toFloat())
		}

		fun getSameUidProcesses(context: Context): List<ProcessInfo> {
			val appUid = context.applicationInfo.uid
			// isCurrentProcess compares against the application's process name, so it marks the
			// main process rather than whichever process calls this.
			val appPackageName = context.applicationInfo.processName

			val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
			// A missing ActivityManager or a null process list gives an empty result.
			val processes: List<RunningAppProcessInfo> = manager?.runningAppProcesses.orEmpty().toMutableList()
			return processes
				.filter { processInfo -> processInfo.uid == appUid }
				.map { processInfo ->
					ProcessInfoBuilder()
						.setProcessName(processInfo.processName)
						.setPid(processInfo.pid)
						.setImportance(processInfo.importance)
						.setIsCurrentProcess(processInfo.processName == appPackageName)
						.build()
				}
		}

		fun animateSlide(
			x: Float,
			y: Float,
			direction: Direction,
			view: View,
			slow: Boolean
		): ViewPropertyAnimator {
			// In moves the view to (x, y); Out moves it back to zero after placing it at (x, y)
			// below.
			val translationX = when (direction) {
				In -> x
				Out -> 0f
			}
			val translationY = when (direction) {
				In -> y
				Out -> 0f
			}

			if (direction == Out) {
				view.translationX = x
				view.translationY = y
			}

			// In starts fully visible and Out fully hidden, so the alpha target below, one minus
			// this value, makes In fade out and Out fade in.
			view.alpha = when (direction) {
				In -> 1f
				Out -> 0f
			}

			val animator = view
				.animate()
				.alpha(1f - view.alpha)
				.translationX(translationX)
				.translationY(translationY)

			// In always takes 250 ms; Out takes 1000 ms, or 1250 ms with the slow interpolator
			// when slow is set.
			when (direction) {
				In -> animator.apply {
					duration = 250L
					interpolator = Interpolators.fast
				}

				Out -> if (slow) {
					animator.apply {
						duration = 1250L
						interpolator = SlowInterpolators.slow
					}
				} else {
					animator.apply {
						duration = 1000L
						interpolator = Interpolators.standard
					}
				}
			}

			return animator
		}

		fun fadeInFromBelow(view: View, slow: Boolean): ViewPropertyAnimator {
			// For example a view 200 px tall starts 60 px below its place, transparent, and rises
			// to zero.
			val animationHeight = 0.3f * view.height

			view.translationY = animationHeight
			view.alpha = 0f

			return view
				.animate()
				.alpha(1f)
				.translationY(0f)
				.apply {
					when {
						slow -> {
							duration = 1250L
							interpolator = SlowInterpolators.slow
						}
						else -> {
							duration = 1000L
							interpolator = Interpolators.standard
						}
					}
				}
		}

		fun slideIn(view: View, x: Float = 0f, y: Float = 0f): ViewPropertyAnimator {
			return animateSlide(
				x = x, y = y,
				direction = In,
				slow = false,
				view = view
			)
		}

		fun slideOut(view: View, x: Float = 0f, y: Float = 0f, slow: Boolean = false): ViewPropertyAnimator {
			// The offsets are negated, so slideOut(view, 50f) starts the view at translationX -50
			// and brings it back to 0.
			return animateSlide(
				x = -x, y = -y,
				direction = Out,
				view = view,
				slow = slow
			)
		}

		/** slideIn with a trailing mask whose bits 2 and 4 put x and y back to their defaults. */
		@JvmStatic
		fun slideIn(view: View, x: Float, y: Float, mask: Int): ViewPropertyAnimator =
			slideIn(view, if (mask and 2 != 0) 0f else x, if (mask and 4 != 0) 0f else y)

		/**
		 * slideOut in the form its callers use: offsets first, then a mask whose bits 2, 4 and 8
		 * put x, y and slow back to their defaults, then the view.
		 */
		@JvmStatic
		fun slideOut(x: Float, y: Float, mask: Int, view: View, slow: Boolean): ViewPropertyAnimator =
			slideOut(
				view,
				if (mask and 2 != 0) 0f else x,
				if (mask and 4 != 0) 0f else y,
				if (mask and 8 != 0) false else slow
			)

		val defaultAction = Action {}

		/**
		 * Each of the two shared instances keeps its own isActive flag.
		 */
		val instance = AnimationHelper()

		val secondaryInstance = AnimationHelper()

		/** A view's elevation as a spring property (PurchaseBannerOverlay's pulsing highlight). */
		@JvmField
		val ELEVATION: androidx.dynamicanimation.animation.FloatPropertyCompat<View> =
			object : androidx.dynamicanimation.animation.FloatPropertyCompat<View>("elevation") {
				override fun getValue(view: View): Float = view.elevation

				override fun setValue(view: View, value: Float) {
					view.elevation = value
				}
			}

		/**
		 * Stays at 1 until registerDurationScaleListener has run.
		 */
		@JvmField
		var animatorDurationScale: Float = 1f

		/**
		 * Holds either the duration scale listener or the content observer; here it serves only
		 * for the null check.
		 */
		var durationScaleObserver: Any? = null
	}
}
