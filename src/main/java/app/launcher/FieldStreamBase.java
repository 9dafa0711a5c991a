package app.launcher;

import androidx.collection.ArrayMap;

/**
 * The base of field-numbered parcel streams (androidx VersionedParcel's role): the three caches a
 * stream hands on to its sub-streams, and the field operations each stream implements.
 */
public abstract class FieldStreamBase {
    public final ArrayMap objectIndex;
    public final ArrayMap stringIndex;
    public final ArrayMap objectAlreadySerializedIndex;

    public FieldStreamBase(ArrayMap objectIndex, ArrayMap stringIndex, ArrayMap objectAlreadySerializedIndex) {
        this.objectIndex = objectIndex;
        this.stringIndex = stringIndex;
        this.objectAlreadySerializedIndex = objectAlreadySerializedIndex;
    }

    /** Starts the field with this number; what is written next is its body. */
    public abstract void writeFieldNumber(int fieldNumber);

    /** A stream over the current field's body that shares this stream's caches. */
    public abstract FieldStreamBase createSubWriter();

    /** Moves to the field with this number; false when the stream has none. */
    public abstract boolean seekToField(int fieldNumber);
}
