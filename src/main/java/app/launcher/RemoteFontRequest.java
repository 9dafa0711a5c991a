/*
 * Wraps a RemoteFont as a FontRequest. Its equality and hash follow the wrapped font, so two
 * requests for equal fonts act as the same key.
 */
package app.launcher;

import dralalio.launcher.text.RemoteFont;
import dralalio.launcher.themes.ThemeFont$Remote$Companion;

public final class RemoteFontRequest implements FontRequest {

    public static final ThemeFont$Remote$Companion Companion = new ThemeFont$Remote$Companion();
    public final RemoteFont font;

    public RemoteFontRequest(RemoteFont font) {
        this.font = font;
    }

    /**
     * Builds a RemoteFont with the given name and the style "regular".
     */
    public static RemoteFont regularFont(String name) {
        return new RemoteFont(name, "regular");
    }

    @Override  // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof RemoteFontRequest) {
            RemoteFont remoteFont = ((RemoteFontRequest) obj).font;
            RemoteFont remoteFont2 = this.font;
            if (StringUtils.areEqual(remoteFont2, remoteFont)) {
                return true;
            }
        }
        return false;
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        // Dereferences font, so a request built with null fails when it is hashed.
        return this.font.hashCode();
    }

    @Override  // java.lang.Object
    public final String toString() {
        return "Remote(value=" + this.font + ")";
    }
}
