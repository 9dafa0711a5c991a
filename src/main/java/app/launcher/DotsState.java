/*
 * Each subclass describes one icon-pack style, holding its style, its package list and its flags.
 * toPackageKey builds a dot-separated key string from the style's serialized form and the
 * packages. getDisplayName picks a localized name by concrete subclass and wraps it in a notice
 * when the pack is experimental. parsePack hands off to the PackParser companion.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;

import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public abstract class DotsState {

	public static final PackParser Companion = new PackParser();

	/** PackParser.parsePack in the form Kotlin callers use (DotsState.parsePack). */
	public static DotsState parsePack(String packName) {
		return PackParser.parsePack(packName);
	}
	public final AnyconsStyle style;
	public final boolean experimental;
	public final List packages;
	public final boolean visible;
	public final boolean optionalFlagA;
	public final boolean optionalFlagB;

	public DotsState(AnyconsStyle style, List packages, boolean experimental, boolean visible, int flags) {
		this.style = style;
		this.packages = packages;
		this.experimental = experimental;
		this.visible = visible;
		// The flags are inverted, so a clear bit means the option is on. For example, flags 16
		// gives optionalFlagA false and optionalFlagB true.
		this.optionalFlagA = (flags & 16) == 0;
		this.optionalFlagB = (flags & 32) == 0;
	}

	public final String toPackageKey() {
		StringBuilder builder = Messages.startBuilder("~nld.").append(this.style.getSerialized());
		Collection collection = this.packages;
		// With no packages, the key is just the prefix plus the serialized style.
		if (!collection.isEmpty()) {
			ListUtils.joinTo(collection, builder, ".", ".", new ItemTransform(6), 56);
		}
		return builder.toString();
	}

	public final String getDisplayName(Context context) {
		int resourceId;
		// Each known subclass maps to one string resource. Any other subclass throws
		// NoWhenBranchMatchedException, so adding a style subclass also needs a branch here.
		if (this instanceof FillSettings) {
			resourceId = R.string.anycons_style_outline;
		} else if (this instanceof MaterialSettings) {
			resourceId = R.string.anycons_style_material_you;
		} else if (this instanceof AxolotlIcon) {
			resourceId = R.string.anycons_style_sticker;
		} else if (this instanceof MarbleStyle) {
			resourceId = R.string.anycons_style_marble;
		} else if (this instanceof WatercolorStyle) {
			resourceId = R.string.anycons_style_watercolor;
		} else if (this instanceof BrightPack) {
			resourceId = R.string.anycons_style_bright;
		} else if (this instanceof HatchingPack) {
			resourceId = R.string.anycons_style_hatching;
		} else if (this instanceof GradientPack) {
			resourceId = R.string.anycons_style_gradient;
		} else if (this instanceof FlatPack) {
			resourceId = R.string.anycons_style_texture;
		} else if (this instanceof OutlineChromaStyle) {
			resourceId = R.string.anycons_style_outline_chroma;
		} else if (this instanceof DotsStyle) {
			resourceId = R.string.anycons_style_dots;
		} else {
			throw new NoWhenBranchMatchedException();
		}
		String styleName = context.getString(resourceId);
		if (this.experimental) {
			// The style name is passed as a format argument into the experimental-pack notice
			// string.
			styleName = context.getString(R.string.anycons_experimental_pack_notice, styleName);
		}
		return styleName;
	}
}
