package app.launcher;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;

import java.util.List;

/**
 * The Hatching Anycons style: it takes no options, so every instance is equal to every other.
 */
public final class HatchingPack extends DotsState {
    public static final Companion Companion = new Companion();

    /** The class's Kotlin companion; it has no members. */
    public static final class Companion {
    }

    public HatchingPack(AnyconsStyle style, List packages, boolean experimental, boolean visible, int flags) {
        super(style, packages, experimental, visible, flags);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof HatchingPack;
    }

    @Override
    public final int hashCode() {
        return HatchingPack.class.hashCode();
    }

    @Override
    public final String toString() {
        return "Hatching";
    }
}
