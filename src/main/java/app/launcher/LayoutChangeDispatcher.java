/*
 * Bundles several one-off layout-time jobs into one View.OnLayoutChangeListener class, each chosen
 * by an integer tag and fed an untyped payload. Most branches unregister themselves first, so they
 * run on the first layout pass only. The default branch stays attached and refreshes a
 * WindowFrame's screen position and visible frame on every pass.
 */
package app.launcher;

import androidx.lifecycle.LifecycleOwnerKt;

import android.view.View;

import dralalio.launcher.ui.HomeIconPackGridLayoutManager;
import dralalio.launcher.util.animation.surfaceeffects.LaurelGoldShaderView;

// Runs the action chosen by tag when the observed view's layout changes.
public final class LayoutChangeDispatcher implements View.OnLayoutChangeListener {
	/**
	 * Picks the switch branch; the payload must match the type that branch casts it to, or a
	 * ClassCastException is thrown.
	 */
	public final int tag;
	public final Object payload;

	public LayoutChangeDispatcher(int tag, Object payload) {
		this.tag = tag;
		this.payload = payload;
	}

	@Override
	public final void onLayoutChange(View rootView, int left, int top, int right, int bottom, int oldLeft, int oldTop,
	                                 int oldRight, int oldBottom) {
		switch (tag) {
			case 0:
				rootView.removeOnLayoutChangeListener(this);
				AnimationHelper.Companion.fadeInFromBelow((View) payload, false);
				break;
			case 1:
				throw null;
			case 2:
				rootView.removeOnLayoutChangeListener(this);
				LaurelGoldShaderView shaderView = (LaurelGoldShaderView) payload;
				// The shader task needs a lifecycle scope, so a view with no lifecycle owner in
				// its tree fails with IllegalArgumentException.
				androidx.lifecycle.LifecycleOwner lifecycleHolder = androidx.lifecycle.ViewTreeLifecycleOwner.get(shaderView);
				if (lifecycleHolder == null) {
					throw new IllegalArgumentException("Required value was null.");
				}
				CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleHolder), null, 0,
						new LaurelShaderTask(shaderView, null), 3);
				break;
			case 3:
				rootView.removeOnLayoutChangeListener(this);
				RubberBandChild rubberBandChild = (RubberBandChild) payload;
				RubberBandChild.settleLayout(rubberBandChild);
				// Set only after settleLayout returns, so the flag marks a finished settle.
				rubberBandChild.laidOut = true;
				break;
			case 4:
				rootView.removeOnLayoutChangeListener(this);
				IconPackGridController gestureHandler = (IconPackGridController) payload;
				gestureHandler.environment.setLayoutManager(
						new HomeIconPackGridLayoutManager(gestureHandler.environment.getContext(),
								gestureHandler.spanCount,
								gestureHandler.gridSettings.iconPackLayout
						)
				);
				break;
			default:
				WindowFrame windowInfo = (WindowFrame) payload;
				// Only the x coordinate of the on-screen position is stored.
				int[] location = new int[2];
				rootView.getLocationOnScreen(location);
				windowInfo.screenX = location[0];
				rootView.getWindowVisibleDisplayFrame(windowInfo.visibleFrame);
		}
	}

}
