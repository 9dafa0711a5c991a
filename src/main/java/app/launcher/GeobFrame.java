/*
 * Holds an item named GEOB that carries a MIME type, file name, description and raw byte payload,
 * and compares and hashes by all four values.
 */
package app.launcher;

import java.util.Objects;

import java.util.Arrays;

public final class GeobFrame extends BaseItem {

    public final String mimeType;
    public final String filename;
    public final String description;
    public final byte[] data;

    public GeobFrame(String mimeType, String filename, String description, byte[] data) {
        super("GEOB");
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so other BaseItem types never compare equal, even with
        // matching fields.
        if (o == null || GeobFrame.class != o.getClass()) {
            return false;
        }
        GeobFrame other = (GeobFrame) o;
        return Objects.equals(mimeType, other.mimeType)
                && Objects.equals(filename, other.filename)
                && Objects.equals(description, other.description)
                && Arrays.equals(data, other.data);
    }

    @Override
    public final int hashCode() {
        // The hash mixes the same four fields as equals, with a null counting as 0, so equal
        // frames get equal hashes.
        int hash = 17;
        hash = 31 * hash + ((mimeType != null) ? mimeType.hashCode() : 0);
        hash = 31 * hash + ((filename != null) ? filename.hashCode() : 0);
        hash = 31 * hash + ((description != null) ? description.hashCode() : 0);
        hash = 31 * hash + Arrays.hashCode(data);
        return hash;
    }

    @Override
    public final String toString() {
        // The text starts with the inherited name and leaves the payload out.
        return name + ": mimeType=" + mimeType + ", filename=" + filename + ", description=" + description;
    }

}
