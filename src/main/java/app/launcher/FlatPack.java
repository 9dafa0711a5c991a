package app.launcher;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;

import java.util.Collections;

/**
 * The Texture (flat) Anycons style: it takes no options, so every instance is equal to every other.
 */
public final class FlatPack extends DotsState {
    public static final Companion Companion = new Companion();

    /** The class's Kotlin companion; it has no members. */
    public static final class Companion {
    }

    public FlatPack() {
        super(AnyconsStyle.TEXTURE, Collections.emptyList(), false, true, 48);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FlatPack;
    }

    @Override
    public final int hashCode() {
        return FlatPack.class.hashCode();
    }

    @Override
    public final String toString() {
        return "Texture";
    }
}
