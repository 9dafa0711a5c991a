/*
 * Passes a compat content payload to a View's platform receive-content handling, then maps the
 * result back. It returns null when everything was consumed, the original payload when it is
 * returned unchanged, and otherwise a new wrapper.
 */
package app.launcher;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ContentReceiverCompat {
	public static ContentInfoCompat receiveContent(View view, ContentInfoCompat payload) {
		ContentInfo contentInfo = payload.wrapped.getContentInfo();
		Objects.requireNonNull(contentInfo);
		ContentInfo result = view.performReceiveContent(contentInfo);
		if (result == null) {
			return null;
		}
		return result == contentInfo ? payload : new ContentInfoCompat(new ContentInfoWrapper(result));
	}

	public static String[] getMimeTypes(View view) {
		return view.getReceiveContentMimeTypes();
	}
}
