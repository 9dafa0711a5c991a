/*
 * Lets an ImageDecoder hand back a partially decoded image instead of failing, by always returning
 * true.
 */
package app.launcher;

import android.graphics.ImageDecoder;

public final class PartialImageAccepter
	implements ImageDecoder.OnPartialImageListener
{
	@Override
	public final boolean onPartialImage(ImageDecoder.DecodeException exception)
	{
		return true;
	}
}
