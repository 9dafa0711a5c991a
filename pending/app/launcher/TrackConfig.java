/*
 * Holds a fixed set of settings: a name, a version, a codec spec, six interpolator specs and two
 * flags. It acts as a TransitionFactory whose apply ignores its params argument. It wraps the two
 * owners and this config in a new PolystarContent, so every field is readable by that object.
 */
package app.launcher;

import com.airbnb.lottie.animation.content.PolystarContent;

public final class TrackConfig implements TransitionFactory {
    public final String name;
    public final int version;
    public final InterpolatorSpec header;
    public final CodecSpec codec;
    public final InterpolatorSpec inputSpec;
    public final InterpolatorSpec outputSpec;
    public final InterpolatorSpec extraSpec;
    public final InterpolatorSpec metaSpec;
    public final InterpolatorSpec fallbackSpec;
    public final boolean isEnabled;
    public final boolean isLocked;

    public TrackConfig(final String name, final int version, final InterpolatorSpec header, final CodecSpec codec, final InterpolatorSpec inputSpec, final InterpolatorSpec outputSpec, final InterpolatorSpec extraSpec, final InterpolatorSpec metaSpec, final InterpolatorSpec fallbackSpec, final boolean isEnabled, final boolean isLocked) {
        this.name = name;
        this.version = version;
        this.header = header;
        this.codec = codec;
        this.inputSpec = inputSpec;
        this.outputSpec = outputSpec;
        this.extraSpec = extraSpec;
        this.metaSpec = metaSpec;
        this.fallbackSpec = fallbackSpec;
        this.isEnabled = isEnabled;
        this.isLocked = isLocked;
    }

    /**
     * transitionOwner2 is passed before transitionOwner, reversing their order in the signature,
     * and this config goes last.
     */
    @Override
    public final TransitionResult apply(final TransitionOwner2 transitionOwner2, final TransitionParams transitionParams, final TransitionOwner transitionOwner) {
        return new PolystarContent(transitionOwner2, transitionOwner, this);
    }
}
