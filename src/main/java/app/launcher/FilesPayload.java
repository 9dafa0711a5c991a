/*
 * Value object pairing an org id with a list of files, with equality, hashing and text built from
 * both; the org id may be null and is compared null-safely.
 */
package app.launcher;

import java.util.List;

public final class FilesPayload extends NdkPayload {
    public final String orgId;
    public final List files;

    public FilesPayload(String orgId, List files) {
        this.files = files;
        this.orgId = orgId;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof NdkPayload) {
            NdkPayload ndkPayload = (NdkPayload) obj;
            // Files are compared with List.equals, so order and each element's equality matter;
            // the org ids must then be equal or both null.
            if (this.files.equals(((FilesPayload) ndkPayload).files)) {
                String str = this.orgId;
                String orgId = ((FilesPayload) ndkPayload).orgId;
                if (str == null) {
                    if (orgId == null) {
                        return true;
                    }
                } else if (str.equals(orgId)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        // The files hash is mixed with a constant multiplier, then XORed with the org id hash, a
        // null id counting as 0, so objects equal under equals hash alike.
        int hashCode = (this.files.hashCode() ^ 1000003) * 1000003;
        String str = this.orgId;
        return hashCode ^ (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FilesPayload{files=");
        sb.append(this.files);
        sb.append(", orgId=");
        // appendPair receives the builder, the org id and the closing brace to finish the text.
        return Messages.appendPair(sb, this.orgId, "}");
    }
}
