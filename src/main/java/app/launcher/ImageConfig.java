/*
 * Value holder for image request settings: three Factory slots, a coil3 SizeResolver, a Scale and
 * an int precision. equals and hashCode both use all six fields, so equal instances hash alike.
 * toString prints a fixed Defined(...) layout where file system and coroutine contexts always read
 * null and all three cache policies come from code 0.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import coil3.size.SizeResolver;

import coil3.size.Scale;

/**
 * Resolved image request settings; unset entries print as null.
 */
public final class ImageConfig {
    public final Factory placeholderFactory;
    public final Factory errorFactory;
    public final Factory fallbackFactory;
    public final SizeResolver sizeResolver;
    public final Scale scale;
    public final int precision;

    public ImageConfig(Factory placeholderFactory, Factory errorFactory, Factory fallbackFactory,
            SizeResolver sizeResolver, Scale scale, int precision) {
        this.placeholderFactory = placeholderFactory;
        this.errorFactory = errorFactory;
        this.fallbackFactory = fallbackFactory;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.precision = precision;
    }

    /**
     * Identity gives true at once; otherwise the other object must be an ImageConfig whose
     * nullable fields match through Intrinsics.areEqual (null equals only null), whose Scale is
     * the same reference and whose precision is the same int.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ImageConfig) {
                ImageConfig other = (ImageConfig) o;
                if (kotlin.jvm.internal.Intrinsics.areEqual(placeholderFactory, other.placeholderFactory)
                        && kotlin.jvm.internal.Intrinsics.areEqual(errorFactory, other.errorFactory)
                        && kotlin.jvm.internal.Intrinsics.areEqual(fallbackFactory, other.fallbackFactory)
                        && kotlin.jvm.internal.Intrinsics.areEqual(sizeResolver, other.sizeResolver)
                        && scale == other.scale
                        && precision == other.precision) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order, adding each hash and multiplying by 31, with null
     * counting as 0; with every field null and precision 0 the result is 0.
     */
    @Override
    public final int hashCode() {
        Factory placeholderFactory = this.placeholderFactory;
        // Field order matters: swapping two factories generally changes the hash even though the
        // same values are present.
        int result = (placeholderFactory == null ? 0 : placeholderFactory.hashCode()) * 31;
        Factory errorFactory = this.errorFactory;
        result = (result + (errorFactory == null ? 0 : errorFactory.hashCode())) * 31;
        Factory fallbackFactory = this.fallbackFactory;
        result = (result + (fallbackFactory == null ? 0 : fallbackFactory.hashCode())) * 31;
        SizeResolver sizeResolver = this.sizeResolver;
        result = (result + (sizeResolver == null ? 0 : sizeResolver.hashCode())) * 31;
        Scale scale = this.scale;
        result = (result + (scale == null ? 0 : scale.hashCode())) * 31;
        int precision = this.precision;
        // 0 stands for an unset precision
        return result + (precision != 0 ? EnumSupport.hashCodeOf(precision) : 0);
    }

    /**
     * Cache policies are not stored here, so each is rendered from EnumSupport.cachePolicyName(0);
     * precision is shown through BitmapUtils.matchTypeName instead of as a raw int.
     */
    @Override
    public final String toString() {
        return "Defined(fileSystem=null, interceptorCoroutineContext=null, fetcherCoroutineContext=null, decoderCoroutineContext=null, memoryCachePolicy="
                + EnumSupport.cachePolicyName(0) + ", diskCachePolicy="
                + EnumSupport.cachePolicyName(0) + ", networkCachePolicy="
                + EnumSupport.cachePolicyName(0) + ", placeholderFactory=" + placeholderFactory
                + ", errorFactory=" + errorFactory + ", fallbackFactory=" + fallbackFactory
                + ", sizeResolver=" + sizeResolver + ", scale=" + scale
                + ", precision=" + BitmapUtils.matchTypeName(precision) + ")";
    }
}
