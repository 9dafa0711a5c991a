/*
 * Key that pairs an IntPair id with a content version. Two keys are equal only when both parts
 * match, so the same id at a different version is a distinct key.
 */
package app.launcher;

public final class InfoIdWithContentVersion {
    public final int contentVersion;
    public final IntPair infoId;

    public InfoIdWithContentVersion(IntPair instanceId, int contentVersion) {
        this.infoId = instanceId;
        this.contentVersion = contentVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InfoIdWithContentVersion)) {
            return false;
        }
        InfoIdWithContentVersion infoIdWithContentVersion = (InfoIdWithContentVersion) obj;
        // Both parts must match; the version is compared as a plain int.
        return EqualityUtils.isEqual(this.infoId, infoIdWithContentVersion.infoId) && this.contentVersion == infoIdWithContentVersion.contentVersion;
    }

    @Override
    public final int hashCode() {
        // infoId must be non-null here. For example, packedValue 2 and version 5 hash to 2 * 31 +
        // 5 = 67.
        return this.infoId.packedValue() * 31 + this.contentVersion;
    }

    @Override
    public final String toString() {
        return "InfoIdWithContentVersion(infoId=" + this.infoId + ", contentVersion=" + this.contentVersion + ")";
    }
}
