/*
 * Value type for a loaded binary image: base address, size, name and an optional uuid. Equality,
 * hashing and the text form all cover the same four fields, so two images that match on all of
 * them are interchangeable as map or set keys.
 */
package app.launcher;

public final class BinaryImageInfo extends BinaryImage {
    public final long baseAddress;
    public final String name;
    public final long size;
    public final String uuid;

    public BinaryImageInfo(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (obj == this) {
            return true;
        }
        if (obj instanceof BinaryImage) {
            BinaryImageInfo other = (BinaryImageInfo) obj;
            String uuid = this.uuid;
            long otherBaseAddress = other.baseAddress;
            long baseAddress = this.baseAddress;
            // name is compared with equals, so it must be non-null; uuid alone may be null.
            if (baseAddress == otherBaseAddress && this.size == other.size && this.name.equals(other.name)) {
                String otherUuid = other.uuid;
                // Two null uuids count as equal; a null uuid never equals a non-null one.
                if (uuid == null ? otherUuid == null : uuid.equals(otherUuid)) {
                    equal = true;
                }
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        long baseAddress = this.baseAddress;
        long size = this.size;
        // Each long is folded to 32 bits by XOR-ing its high half into its low half, then mixed
        // with multiplier 1000003. For example, baseAddress 0x100000002 folds to 1 ^ 2 = 3.
        int hash = ((((((int) (baseAddress ^ (baseAddress >>> 32))) ^ 1000003) * 1000003) ^ ((int) (size ^ (size >>> 32)))) * 1000003) ^ this.name.hashCode();
        String uuid = this.uuid;
        // A null uuid adds 0, matching equals, where two nulls are equal.
        return (hash * 1000003) ^ (uuid == null ? 0 : uuid.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BinaryImage{baseAddress=");
        sb.append(this.baseAddress);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", uuid=");
        // uuid and the closing brace go through appendPair rather than being appended directly.
        return Messages.appendPair(sb, this.uuid, "}");
    }
}
