package app.launcher;

/**
 * A sheet entry's icon made from a drawable resource and a tint (null: the entry's own), as the
 * settings sheets build it: DrawableLoader's resource form without an entry id.
 */
public final class IconResource extends DrawableLoader {
    public IconResource(int resId, Object tint) {
        super(resId, -1, tint);
    }
}
