/*
 * Streams numbered fields through a Parcel. Each field starts with a header made of a size int and
 * then its field number. Writing reserves the size slot and back-patches it when the next field
 * begins. Reading jumps from header to header using those sizes. createSubWriter opens a nested
 * stream at the current data position that shares the three index maps and indents two more
 * spaces.
 */
package app.launcher;

import android.os.Parcel;
import androidx.collection.ArrayMap;
import android.util.SparseIntArray;

public final class ParcelFieldStream extends FieldStreamBase {

    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    public int currentPosition;
    public final String indent;
    /**
     * Maps each written field number to its header position so its size can be patched later.
     */
    public final SparseIntArray offsets = new SparseIntArray();
    /**
     * -1 means no field has been written or read yet.
     */
    public int currentFieldNumber = -1;
    public int readFieldNumber = -1;

    public ParcelFieldStream(Parcel parcel) {
        this(
            parcel,
            parcel.dataPosition(),
            parcel.dataSize(),
            "",
            new ArrayMap(0),
            new ArrayMap(0),
            new ArrayMap(0)
        );
    }

    public ParcelFieldStream(
        Parcel parcel,
        int startPosition,
        int endPosition,
        String indent,
        ArrayMap index,
        ArrayMap index2,
        ArrayMap index3
    ) {
        super(index, index2, index3);

        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.currentPosition = startPosition;
        this.indent = indent;
    }

    @Override
    public final void writeFieldNumber(int fieldNumber) {
        // Back-patch the size of the previous field before starting the next one.
        if (currentFieldNumber >= 0) {
            // For example, with a header at 100 and the data position at 140, 40 is written at
            // 100; the size counts the 8-byte header too, and the position is then restored.
            int start = offsets.get(currentFieldNumber);
            int pos = parcel.dataPosition();
            parcel.setDataPosition(start);
            parcel.writeInt(pos - start);
            parcel.setDataPosition(pos);
        }
        currentFieldNumber = fieldNumber;
        offsets.put(fieldNumber, parcel.dataPosition());
        // Placeholder for the size, followed by the field number.
        parcel.writeInt(0);
        parcel.writeInt(fieldNumber);
    }

    @Override
    public final ParcelFieldStream createSubWriter() {
        int start = parcel.dataPosition();
        // The child's end bound is the parent's end if nothing has been read yet, and otherwise
        // the current read position.
        int size = currentPosition == startPosition ? endPosition : currentPosition;
        String indent = DatabaseUtilsKt.appendPair(new StringBuilder(), this.indent, "  ");
        return new ParcelFieldStream(parcel, start, size, indent, objectIndex, stringIndex, objectAlreadySerializedIndex);
    }

    @Override
    public final boolean seekToField(int fieldNumber) {
        // Skip fields until the requested one is found, giving up once a field sorting after it is reached.
        while (currentPosition < endPosition) {
            if (readFieldNumber == fieldNumber) {
                return true;
            }

            // Field numbers are compared as decimal strings, so 10 sorts before 9; an initial -1
            // never stops the scan, because "-" sorts before digits.
            if (String.valueOf(readFieldNumber).compareTo(String.valueOf(fieldNumber)) > 0) {
                return false;
            }

            int pos = currentPosition;
            parcel.setDataPosition(pos);
            int size = parcel.readInt();
            readFieldNumber = parcel.readInt();
            // The size includes the header, so pos + size lands on the next header.
            currentPosition = pos + size;
        }
        // At the end bound, the result depends on the last header read.
        return readFieldNumber == fieldNumber;
    }
}
