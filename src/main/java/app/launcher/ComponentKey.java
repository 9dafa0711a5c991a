/*
 * Pairs an Android ComponentName with a numeric user id as a value key, with equality and hashing
 * over both fields and a toString that hides the component.
 */
package app.launcher;

import android.content.ComponentName;

public final class ComponentKey {
    public final ComponentName componentName;
    public final long userId;

    public ComponentKey(ComponentName componentName, long j) {
        this.componentName = componentName;
        this.userId = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComponentKey)) {
            return false;
        }
        ComponentKey ck = (ComponentKey) obj;

        if (!StringUtils.areEqual(componentName, ck.componentName)) {
            return false;
        }
        return userId == ck.userId;
    }

    @Override
    public final int hashCode() {
        // Combines both fields with the usual 31 multiplier, matching equals, which compares the
        // same two fields.
        return (componentName.hashCode() * 31) + Long.hashCode(userId);
    }

    @Override
    public final String toString() {
        componentName.toString();
        // For user id 10 the result is Cks(c={***}, u=10), so the component name never appears in
        // the text.
        StringBuilder sb = new StringBuilder("Cks(c=");
        sb.append("{***}");
        sb.append(", u=");
        sb.append(userId);
        sb.append(')');
        return sb.toString();
    }
}
