/*
 * Identifies where logged events are sent: a backend name, optional extras bytes and an upload
 * priority, compared by value. builder() hands out a BadgeAnimator preset to the default priority,
 * and forPriority copies the name and extras into a fresh builder to build a context that differs
 * only in priority.
 */
package app.launcher;

import com.google.android.datatransport.Priority;

import java.util.Arrays;

/**
 * Where logged events go (a transport context): the backend name, optional extras bytes and the
 * priority they are uploaded with. Built through builder() (a BadgeAnimator used as builder).
 */
public final class EventKey {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public EventKey(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static BadgeAnimator builder() {
        BadgeAnimator builder = new BadgeAnimator();
        // Preset so a context built without setting a priority gets Priority.DEFAULT.
        builder.priority = Priority.DEFAULT;
        return builder;
    }

    public final String getBackendName() {
        return this.backendName;
    }

    public final byte[] getExtras() {
        return this.extras;
    }

    public final Priority getPriority() {
        return this.priority;
    }

    /**
     * The same context with another priority.
     */
    public final EventKey forPriority(Priority priority) {
        BadgeAnimator builder = builder();
        builder.setBackendName(this.backendName);
        builder.priority = priority;
        // The extras go in the builder's config field.
        builder.config = this.extras;
        return builder.build();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventKey)) {
            return false;
        }
        EventKey that = (EventKey) other;
        // Extras compare by content, so equal bytes held in different arrays match, and two null
        // extras match too.
        return this.backendName.equals(that.backendName) && Arrays.equals(this.extras, that.extras)
                && this.priority.equals(that.priority);
    }

    @Override
    public final int hashCode() {
        return ((this.backendName.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(this.extras)) * 1000003
                ^ this.priority.hashCode();
    }

    @Override
    public final String toString() {
        // Null extras print as an empty string; otherwise the bytes are Base64 without line breaks
        // (flag 2).
        String extras = this.extras == null ? "" : android.util.Base64.encodeToString(this.extras, 2);
        return "TransportContext(" + this.backendName + ", " + this.priority + ", " + extras + ")";
    }
}
