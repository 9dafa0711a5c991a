/*
 * Adapts a remote font and its loaded asset to FontSource. The typeface and the ascent, descent
 * and scale metrics all come from the asset. The font is used only in equality, hashing and
 * toString. Two instances are equal when both fields match.
 */
package app.launcher;

import android.graphics.Typeface;

import dralalio.launcher.text.RemoteFont;

public final class RemoteTypeface implements FontSource {
    public final RemoteFont font;
    public final FontAsset asset;

    public RemoteTypeface(RemoteFont remoteFont, FontAsset fontAsset) {
        this.font = remoteFont;
        this.asset = fontAsset;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as asset + 31 × font, so swapping two hashes gives different
        // results: for hashes 1 and 2 the result is 2 + 31 = 33, but swapped it is 1 + 62 = 63.
        return this.asset.hashCode() + (this.font.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteTypeface)) {
            return false;
        }
        RemoteTypeface remoteTypefaceVar = (RemoteTypeface) obj;
        // Compares field by field through areEqual, matching the fields used in hashCode.
        return EqualityUtils.areEqual(this.font, remoteTypefaceVar.font) &&
                EqualityUtils.areEqual(this.asset, remoteTypefaceVar.asset);
    }

    @Override
    public final String toString() {
        return "Remote(remoteFont=" + this.font + ", asset=" + this.asset + ")";
    }

    @Override
    public final Typeface getTypeface() {
        return this.asset.typeface;
    }

    @Override
    public final float getAscent() {
        return this.asset.metrics.ascent;
    }

    @Override
    public final float getDescent() {
        return this.asset.metrics.descent;
    }

    @Override
    public final float getScale() {
        return this.asset.metrics.scale;
    }
}
