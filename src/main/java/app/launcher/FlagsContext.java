/*
 * Immutable value pairing an Android Context with a PlayerComponent that may be null. Equality,
 * hashing and the text form all combine both fields, and a null hermeticFileOverrides equals only
 * another null.
 */
package app.launcher;

import android.content.Context;

public final class FlagsContext {
    public final Context context;
    public final PlayerComponent hermeticFileOverrides;

    public FlagsContext(Context context, PlayerComponent hermeticFileOverrides) {
        this.context = context;
        this.hermeticFileOverrides = hermeticFileOverrides;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FlagsContext)) {
            return false;
        }
        FlagsContext that = (FlagsContext) o;
        // context must be non-null, since equals, hashCode and toString call its methods without a
        // check; only hermeticFileOverrides is null-guarded.
        return this.context.equals(that.context) && ((hermeticFileOverrides == null) ? (that.hermeticFileOverrides == null) : hermeticFileOverrides.equals(that.hermeticFileOverrides));
    }

    @Override
    public final int hashCode() {
        int h = this.context.hashCode();
        return (h ^ 1000003) * 1000003 ^ ((hermeticFileOverrides == null) ? 0 : hermeticFileOverrides.hashCode());
    }

    @Override
    public final String toString() {
        String context = this.context.toString();
        String hermeticFileOverrides = String.valueOf(this.hermeticFileOverrides);
        // 45 is the length of the two fixed labels (21 + 24 characters) and the extra 1 is the
        // closing brace, so the builder is sized exactly for the whole text.
        StringBuilder sb = new StringBuilder(context.length() + 45 + hermeticFileOverrides.length() + 1);
        Analytics.appendAll(sb, "FlagsContext{context=", context, ", hermeticFileOverrides=", hermeticFileOverrides);
        sb.append("}");
        return sb.toString();
    }
}
