/*
 * View holder for EventsAdapter. When withTouchListener is set, it attaches a TouchListener built
 * from the adapter and a dispatch command. In every case it registers the view with the adapter,
 * along with a WeatherCardActions that carries the same flag.
 */
package app.launcher;

import android.view.View;

public final class TouchFeedbackView extends ViewHolder2 {
	public TouchFeedbackView(EventsAdapter adapter, View view, boolean withTouchListener) {
		super(adapter, view);
		if (withTouchListener) {
			DispatchFunction3 cmd = new DispatchFunction3(6, adapter);
			TouchListener touchListener = new TouchListener(this, cmd, adapter);
			view.setOnTouchListener(touchListener);
		}
		adapter.registerView(this, view, new WeatherCardActions(withTouchListener, adapter, 0));
	}
}
