package app.launcher;

import java.util.ArrayList;

/**
 * Groups an icon pack's fallback resources into one value with final fields: the pack resources, a
 * list of background resource names, foreground and mask resource names that may be null, and a
 * scale. Equality and hashing go field by field.
 */
public final class IconPackFallbackResources {
    public final IconPackResources iconPackResources;
    public final ArrayList backgroundIconsResList;
    public final String foregroundIconRes;
    public final String iconMaskRes;
    public final float scale;

    public IconPackFallbackResources(IconPackResources iconPackResources, ArrayList backgroundIconsResList, String foregroundIconRes, String iconMaskRes, float scale) {
        this.iconPackResources = iconPackResources;
        this.backgroundIconsResList = backgroundIconsResList;
        this.foregroundIconRes = foregroundIconRes;
        this.iconMaskRes = iconMaskRes;
        this.scale = scale;
    }

    /**
     * Three fields are compared through StringUtils.equal, the list through its own equals, and
     * scale through Float.compare, so NaN equals NaN while 0.0f and -0.0f differ, matching
     * floatToIntBits in hashCode.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof IconPackFallbackResources)) {
                return false;
            }
            IconPackFallbackResources that = (IconPackFallbackResources)other;
            if (!StringUtils.equal(this.iconPackResources, that.iconPackResources)) {
                return false;
            }
            // backgroundIconsResList is dereferenced directly, so it must be non-null for equals
            // and hashCode to work.
            if (!this.backgroundIconsResList.equals(that.backgroundIconsResList)) {
                return false;
            }
            if (!StringUtils.equal(this.foregroundIconRes, that.foregroundIconRes)) {
                return false;
            }
            if (!StringUtils.equal(this.iconMaskRes, that.iconMaskRes)) {
                return false;
            }
            if (Float.compare(this.scale, that.scale) != 0) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // iconPackResources is likewise called directly and must be non-null, while the two
        // resource names may be null and then contribute 0.
        int result = this.iconPackResources.hashCode();
        result = result * 31 + this.backgroundIconsResList.hashCode();
        result = result * 31 + (this.foregroundIconRes == null ? 0 : this.foregroundIconRes.hashCode());
        result = result * 31 + (this.iconMaskRes == null ? 0 : this.iconMaskRes.hashCode());
        result = result * 31 + Float.floatToIntBits(this.scale);
        return result;
    }

    public final String toString() {
        return "IconPackFallbackResources(iconPackResources=" + this.iconPackResources + ", backgroundIconsResList=" + this.backgroundIconsResList + ", foregroundIconRes=" + this.foregroundIconRes + ", iconMaskRes=" + this.iconMaskRes + ", scale=" + this.scale + ")";
    }
}
