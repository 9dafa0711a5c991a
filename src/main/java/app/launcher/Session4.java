/*
 * Holds a session whose identity is a random version-4 UUID string made in the constructor. equals
 * and hashCode use only that string, so the four collections never affect identity. register files
 * a factory in `handlers` under a key built from the factory's primary class name, its qualifier
 * value and the root scope qualifier.
 */
package app.launcher;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.uuid.Uuid;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.ext.KClassExtKt;

public final class Session4 {
    public final String uuid;
    public final LinkedHashSet names;
    public final LinkedHashMap handlers;
    public final LinkedHashSet tokens;
    public final ArrayList events;

    public Session4() {
        byte[] bytes = new byte[16];

        // Fills all 16 bytes from the shared RandomHolder instance before the version and variant
        // bits are forced.
        RandomHolder.INSTANCE.nextBytes(bytes);

        // mark the bytes as a random (version 4, IETF variant) UUID
        bytes[6] = (byte) ((bytes[6] & 0x0f) | 0x40);
        bytes[8] = (byte) ((bytes[8] & 0x3f) | 0x80);

        // ByteBuffer reads big-endian by default, so bytes 0–7 form the high half and bytes 8–15
        // the low half.
        long mostSigBits = ByteBuffer.wrap(bytes, 0, 8).getLong();
        long leastSigBits = ByteBuffer.wrap(bytes, 8, 8).getLong();

        Uuid uuid;

        if (mostSigBits == 0 && leastSigBits == 0) {
            uuid = Uuid.Companion.getNIL();
        } else {
            uuid = Uuid.Companion.fromLongs(mostSigBits, leastSigBits);
        }

        // Stored as text. The equals and hashCode below rely only on this string.
        this.uuid = uuid.toString();

        this.names = new LinkedHashSet();
        this.handlers = new LinkedHashMap();
        this.tokens = new LinkedHashSet();
        this.events = new ArrayList();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof Session4)) {
            return false;
        }

        String otherUuid = ((Session4) object).uuid;
        return Intrinsics.areEqual(this.uuid, otherUuid);
    }

    @Override
    public final int hashCode() {
        return uuid.hashCode();
    }

    public final void register(BaseFactory registration) {
        FactorySource entry = registration.entry;

        KClass target = entry.primaryType;
        Qualifier specifiedLabel = entry.qualifier;

        StringBuilder keyBuilder = new StringBuilder().append(KClassExtKt.getFullName(target))
                                                      .append(':');

        String label;

        // A missing qualifier, or one whose value is null, gives an empty middle part. Class
        // com.x.Foo would then get the key "com.x.Foo::" followed by the root scope qualifier.
        if (specifiedLabel == null || (label = specifiedLabel.getValue()) == null) {
            label = "";
        }

        String key =
            keyBuilder.append(label)
                      .append(':')
                      .append(ScopeRegistry.Companion.getRootScopeQualifier())
                      .toString();

        // A later registration with the same class, label and root qualifier replaces the earlier
        // one in the map.
        handlers.put(
            key,
            registration
        );
    }
}
