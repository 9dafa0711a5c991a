package app.launcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class Session4 {
    public final String uuid;
    public final LinkedHashSet names;
    public final LinkedHashMap handlers;
    public final LinkedHashSet tokens;
    public final ArrayList events;

    public Session4() {
        byte[] bytes = new byte[16];

        RandomHolder.INSTANCE.nextBytes(bytes);

        // mark the bytes as a random (version 4, IETF variant) UUID
        bytes[6] = (byte) ((bytes[6] & 0x0f) | 0x40);
        bytes[8] = (byte) ((bytes[8] & 0x3f) | 0x80);

        // Bytes 0 to 7 give the high half and bytes 8 to 15 the low half.
        long mostSigBits = BitmapUtils.toLong(0, bytes);
        long leastSigBits = BitmapUtils.toLong(8, bytes);

        Uuid uuid;

        // All-zero halves reuse the shared NIL instance; after the version bits are set above this
        // cannot happen.
        if (mostSigBits == 0 && leastSigBits == 0) {
            uuid = Uuid.NIL;
        } else {
            uuid = new Uuid(mostSigBits, leastSigBits);
        }

        this.uuid = uuid.toString();

        this.names = new LinkedHashSet();
        this.handlers = new LinkedHashMap();
        this.tokens = new LinkedHashSet();
        this.events = new ArrayList();
    }

    /**
     * Identity rests on the uuid alone, so two sessions with equal uuids are equal whatever their
     * collections hold.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof Session4)) {
            return false;
        }

        String otherUuid = ((Session4) object).uuid;
        return EqualityUtils.areEqual(this.uuid, otherUuid);
    }

    @Override
    public final int hashCode() {
        return uuid.hashCode();
    }

    public final void register(Registration registration) {
        Entry entry = registration.entry;

        Target target = entry.target;
        Label specifiedLabel = entry.label;

        StringBuilder keyBuilder = new StringBuilder().append(KeyFactory.keyOf(target))
                                                      .append(':');

        String label;

        // A missing label or label text becomes empty, giving keys like "target::KEY".
        if (specifiedLabel == null || (label = specifiedLabel.text) == null) {
            label = "";
        }

        // Key is target key, label and cleanup key joined by colons; a later registration with the
        // same key replaces the earlier one but keeps its insertion position.
        String key =
            keyBuilder.append(label)
                      .append(':')
                      .append(CleanupTask.KEY)
                      .toString();

        handlers.put(
            key,
            registration
        );
    }
}
