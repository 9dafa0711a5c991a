/*
 * Describes the marble icon style as a DotsState built from a single color palette, with equality,
 * hashing and text form all based on that palette alone.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.anycons.*;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;

import java.util.Collections;

public final class MarbleStyle
		extends DotsState
{
	public static final Companion Companion = new Companion();
	/** The class's Kotlin companion; it has no members. */
	public static final class Companion {
	}

	public final AnyconsConfig$Marble$ColorPalette colorPalette;

	public MarbleStyle(AnyconsConfig$Marble$ColorPalette colorPalette)
	{
		// The palette is handed to the superclass wrapped in a one-element list, and the other
		// arguments are the same for every marble style.
		super(AnyconsStyle.MARBLE, Collections.singletonList(colorPalette), false, true, 48);
		this.colorPalette = colorPalette;
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof MarbleStyle)) {
			return false;
		}
		MarbleStyle other = (MarbleStyle) obj;
		// Palettes are compared by identity, so two styles are equal only when they hold the same
		// palette instance.
		return colorPalette == other.colorPalette;
	}

	@Override
	public final int hashCode()
	{
		return colorPalette.hashCode();
	}

	@Override
	public final String toString()
	{
		return "Marble(colorPalette=" + colorPalette + ')';
	}
}
