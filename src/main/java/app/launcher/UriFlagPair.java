/*
 * An immutable Uri paired with an enabled flag, with value equality.
 */
package app.launcher;

import android.net.Uri;

public final class UriFlagPair {
    public final Uri uri;
    public final boolean enabled;

    public UriFlagPair(boolean enabled, Uri uri) {
        this.uri = uri;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class objClass = obj != null ? obj.getClass() : null;
        // Needs the exact same class, so subclasses and null never compare equal.
        if (!UriFlagPair.class.equals(objClass)) {
            return false;
        }
        UriFlagPair uriFlagPair = (UriFlagPair) obj;
        if (!EqualityUtils.areEqual(this.uri, uriFlagPair.uri)) {
            return false;
        }
        return this.enabled == uriFlagPair.enabled;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls uri.hashCode directly, so it needs a non-null uri. The flag
        // adds Boolean's usual constants, 1231 for true and 1237 for false.
        return (this.uri.hashCode() * 31) + (this.enabled ? 1231 : 1237);
    }
}
