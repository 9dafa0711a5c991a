/*
 * Provides a base for screens shown inside the purchase activity. Construction inflates the layout
 * and attaches it to the activity's root view right away. onCreate may run only once: it waits for
 * layout, then calls resumeAfterCreate, which by default calls buildContent. Subclasses supply
 * buildContent and handleAction, and may override the other hooks.
 */
package app.launcher

import android.view.ViewGroup
import dralalio.launcher.purchase.ui.PurchaseProActivity

abstract class PurchaseScreen(
	val activity: PurchaseProActivity,
	layoutResId: Int
) {
	val viewModel: PurchaseProActivityViewModel =
		CursorColumns.create(ErrorLogger.forActivity(activity))

	val activityContext: PurchaseProActivity =
		activity
	val coordinatorLayout: ViewGroup = activity.rootView
	/**
	 * With attachToRoot set to false, the layout params come from coordinatorLayout, but the view
	 * is added only by the init block below.
	 */
	val contentView: ViewGroup = activity.getLayoutInflater()
		.inflate(layoutResId, coordinatorLayout, false) as ViewGroup

	/** The screen's own coroutines; cancelled when the screen is removed. */
	val scope: kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.MainScope()

	init {
		coordinatorLayout.addView(contentView)
	}

	suspend fun onCreate() {
		// The flag is set before the suspending awaitLayout, so a second call made while the first
		// is still waiting also throws.
		if (this.created)
			throw IllegalArgumentException("OnCreate can only be called once per instance")
		this.created = true
		contentView.awaitLayout()
		resumeAfterCreate()
	}

	open suspend fun resumeAfterCreate() {
		buildContent()
	}

	abstract suspend fun buildContent()

	open fun onStart2() {}

	open fun onPause() {}

	open fun onConfigChanged(changingConfigs: Int) {}

	abstract suspend fun handleAction()

	var created = false
}
