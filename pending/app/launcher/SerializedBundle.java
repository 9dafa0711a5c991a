/*
 * Key-to-value bundle kept as a HashMap copy of the map it is built from. equals and hashCode
 * compare array values by content, not identity. fromBytes decodes at most 10240 bytes, either as
 * a Java object stream or as a versioned format read through ListFactory2.
 */
package app.launcher;

import java.util.Objects;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SerializedBundle {
    public static final SerializedBundle EMPTY;
    public final HashMap values;

    static {
        // The bundle goes to ListFactory2.settings before it is published as EMPTY.
        SerializedBundle bundle = new SerializedBundle(new LinkedHashMap());
        ListFactory2.settings(bundle);
        EMPTY = bundle;
    }

    public SerializedBundle(SerializedBundle data) {
        // Only the map is copied, so both bundles still share the same value objects.
        this.values = new HashMap(data.values);
    }

    public SerializedBundle(LinkedHashMap map) {
        this.values = new HashMap(map);
    }

    public final boolean containsString(String key) {
        Object value = this.values.get(key);
        // True only for a non-null value whose class is String or a subclass of it.
        return value != null && String.class.isAssignableFrom(value.getClass());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && SerializedBundle.class.equals(obj.getClass())) {
            HashMap otherValues = ((SerializedBundle) obj).values;
            HashMap ownValues = this.values;
            // Differing key sets end the check at once, so each key in the loop below exists in
            // both maps.
            if (!StringUtils.sameKeys(ownValues.keySet(), otherValues.keySet())) {
                return false;
            }
            for (Object keyObject : ownValues.keySet()) {
                String key = (String) keyObject;
                Object ownValue = ownValues.get(key);
                Object otherValue = otherValues.get(key);
                // A null value matches only null. When both values are arrays they are compared
                // deeply. Any other pair uses equals.
                if (!((ownValue == null || otherValue == null) ? ownValue == otherValue : (!(ownValue instanceof Object[]) || !(otherValue instanceof Object[])) ? ownValue.equals(otherValue) : HashUtil.contentDeepEquals((Object[]) ownValue, (Object[]) otherValue))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int hash = 0;
        for (Map.Entry entry : (Set<Map.Entry>) this.values.entrySet()) {
            Object value = entry.getValue();
            // Entries are summed, so their order does not matter. Array values hash the key XOR
            // deepHashCode, which keeps hashCode consistent with the deep equality above.
            hash += value instanceof Object[] ? Objects.hashCode(entry.getKey()) ^ Arrays.deepHashCode((Object[]) value) : entry.hashCode();
        }
        return hash * 31;
    }

    public final String toString() {
        return Messages.appendPair(new StringBuilder("Data {"), ListUtils.joinToString(this.values.entrySet(), null, null, null, DataStoreFunction.entryToString, 31), "}");
    }

    public static final SerializedBundle fromBytes(byte[] bytes) {
        // For example, 10240 bytes is accepted and 10241 bytes reaches the IllegalStateException
        // at the end. An empty array returns the shared EMPTY.
        if (bytes.length <= 10240) {
            if (bytes.length == 0) {
                return EMPTY;
            }
            LinkedHashMap entries = new LinkedHashMap();
            try {
                byte[] header = new byte[2];
                ByteArrayInputStream input = new ByteArrayInputStream(bytes);
                // For a one-byte input only header[0] is filled, header[1] stays 0, and the custom
                // format is chosen.
                input.read(header);
                // Java serialization streams start with the bytes 0xAC 0xED.
                boolean javaSerialized = (header[0] == (byte) 0xAC) && (header[1] == (byte) 0xED);
                // ByteArrayInputStream rewinds to position 0 here, so the chosen reader sees the
                // full stream, header included.
                input.reset();
                if (javaSerialized) {
                    ObjectInputStream objectInput = new ObjectInputStream(input);
                    try {
                        // The entry count comes first, then each entry as a UTF key followed by an
                        // object.
                        int count = objectInput.readInt();
                        for (int i = 0; i < count; i++) {
                            entries.put(objectInput.readUTF(), objectInput.readObject());
                        }
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } catch (Throwable rethrown) {
                            // The stream is closed with the original error attached, and then the
                            // error is rethrown.
                            kotlin.io.CloseableKt.closeFinally(objectInput, error);
                            throw rethrown;
                        }
                    }
                    objectInput.close();
                } else {
                    DataInputStream dataInput = new DataInputStream(input);
                    try {
                        ListFactory2.checkVersion(dataInput);
                        int count = dataInput.readInt();
                        for (int i = 0; i < count; i++) {
                            // In this format the type byte and the value come before the key.
                            Serializable readValue = ListFactory2.readValue(dataInput, dataInput.readByte());
                            entries.put(dataInput.readUTF(), readValue);
                        }
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } catch (Throwable rethrown) {
                            kotlin.io.CloseableKt.closeFinally(dataInput, error);
                            throw rethrown;
                        }
                    }
                    dataInput.close();
                }
            } catch (IOException e) {
                // IOException and ClassNotFoundException are swallowed, so the bundle returned
                // below holds the entries read before the failure. Any other exception propagates.
                int errorCode = ErrorCodes.VALUE;
                DialogHelpers2.getInstance().getClass();
            } catch (ClassNotFoundException e) {
                int errorCode = ErrorCodes.VALUE;
                DialogHelpers2.getInstance().getClass();
            }
            return new SerializedBundle(entries);
        }
        throw new IllegalStateException("Data cannot occupy more than 10240 bytes when serialized");
    }
}
