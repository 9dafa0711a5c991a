package app.launcher;

import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;

/**
 * Opens a help article or refreshes, chosen by kind; any kind other than 0 or 1 falls through to
 * the first article.
 */
public final class HelpLinkHandler implements SuspendFunction2 {
	public final int kind;

	public HelpLinkHandler(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object view, Object possibleBackup) {
		// Kind 0 casts the second argument to ErrorWrapper and ignores the view; kinds 1 and above
		// cast the view to the tile's sheet (CalendarEventsView) instead, so a mismatched argument throws
		// ClassCastException.
		int i = this.kind;
		if (i != 0) {
			if (i != 1) {
				IntentLauncher.launchActivitySafely(new Intent("android.intent.action.VIEW",
						Uri.parse("https://help.app.example/article/177-digital-wellbeing-initiative-what-changes")),
						((CalendarEventsView) view).activity, null);
			} else {
				IntentLauncher.launchActivitySafely(new Intent("android.intent.action.VIEW",
						Uri.parse("https://help.app.example/article/178-digital-wellbeing-results")),
						((CalendarEventsView) view).activity, null);
			}
		} else {
			((ErrorWrapper) possibleBackup).environment.refresh();
		}
		return Unit.INSTANCE;
	}
}
