/*
 * Parses a big-endian app category database held in a ByteBuffer in three stages: it checks the
 * header, verifies a CRC32 over the header and entries, then slices the entries into an
 * AppCategoryLookup. The hash length and entry count read from the header are kept in two
 * NotNullProperty holders, and getShaLength and getNumberOfEntries read them back. Because of
 * this, those getters depend on parse having read the header. Failures are returned as kotlin
 * Result failure objects wrapping BinaryAppCategoryDatabaseException and are not thrown.
 */
package app.launcher;

import kotlin.text.Charsets;

import kotlin.reflect.KProperty;
import android.os.Build;

import dralalio.launcher.categorization.database.BinaryAppCategoryDatabaseException;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.zip.CRC32;

/**
 * Reader for the binary app category database.
 *
 * Layout, big endian:
 * [Header 16 bytes]
 * - Magic bytes (4): "NLAC"
 * - Version (1 byte): 0
 * - Hash length (1 byte)
 * - Unused (2 bytes)
 * - Number of entries (4 bytes): unsigned int
 * - Unused (4 bytes)
 *
 * [Entries]
 * - Number of entries * (hash length + 1) bytes
 *
 * [Trailer]
 * - CRC32 checksum (4 bytes): calculated from header and entries, unsigned int
 */
public final class BinaryDatabaseReader {
    /**
     * Property references passed to the holders' getValue: index 0 is shaLength and index 1 is
     * numberOfEntries.
     */
    public static final KProperty[] PROPERTIES;
    public static final BinaryDatabaseReaderCompanion Companion;
    /**
     * Four UTF-8 bytes compared with the first four bytes of the buffer.
     */
    public static final byte[] MAGIC;

    public final ByteBuffer buffer;
    public final NotNullProperty shaLengthHolder = new NotNullProperty();
    public final NotNullProperty numberOfEntriesHolder = new NotNullProperty();

    static {
        BooleanPropertyReference shaLength = new BooleanPropertyReference(BinaryDatabaseReader.class, "shaLength", "getShaLength()I");
        ReflectionSupport.factory.getClass();
        PROPERTIES = new KProperty[]{shaLength,
                new BooleanPropertyReference(BinaryDatabaseReader.class, "numberOfEntries", "getNumberOfEntries()J")};
        Companion = new BinaryDatabaseReaderCompanion();
        MAGIC = "NLAC".getBytes(Charsets.UTF_8);
    }

    public BinaryDatabaseReader(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Returns either an AppCategoryLookup or a Result failure object, so the caller receives an
     * Object and must tell the two apart. It changes the byte order and position of the shared
     * buffer.
     */
    public final Object parse() {
        ByteOrder order = ByteOrder.BIG_ENDIAN;
        BinaryAppCategoryDatabaseException exception;

        // 1. Validate file size and magic
        buffer.order(order);
        // A buffer with fewer than 16 bytes cannot hold a full header, and it gets the same error
        // codes as a wrong magic.
        if (buffer.remaining() < 16) {
            exception = new BinaryAppCategoryDatabaseException(1, 2);
        } else {
            byte[] magic = new byte[4];
            buffer.get(magic, 0, 4);
            if (!Arrays.equals(magic, MAGIC)) {
                exception = new BinaryAppCategoryDatabaseException(1, 2);
            } else {
                byte version = buffer.get();
                if (version != 0) {
                    exception = new BinaryAppCategoryDatabaseException(3, 2);
                } else {
                    // Read hash length
                    UnsignedBytes binaryDatabase = AppCategoryLookup.Companion;
                    // The mask reads the byte as unsigned, so a stored 0xFF becomes 255, not -1.
                    int c = buffer.get() & 0xFF;
                    binaryDatabase.getClass();
                    shaLengthHolder.value = Integer.valueOf(c);

                    ((Buffer) buffer).position(buffer.position() + 2); // Skip unused bytes

                    // This absolute read at offset 8 ignores the current position, and the later
                    // checksum and entry reads are also taken from index 0, so the header must
                    // begin at index 0. The mask keeps the count unsigned: 0xFFFFFFFF gives
                    // 4294967295.
                    long entries = (long) buffer.getInt(8) & 0xFFFFFFFFL;
                    numberOfEntriesHolder.value = Long.valueOf(entries);

                    exception = null; // Header parsed successfully
                }
            }
        }

        if (exception != null) {
            kotlin.Result.Companion.getClass();
            return kotlin.ResultKt.createFailure(exception);
        }

        // 2. Validate checksum
        buffer.order(order);
        // For example, 1000 entries with hash length 8 give 1000 * 9 + 16 = 9016 bytes of checked
        // data, and the checksum sits at 9016 to 9019.
        int expectedDataSize = (int) (getNumberOfEntries() * (getShaLength() + 1) + 16);
        // This compares against the limit, not the remaining count, so in the example the limit
        // must be at least 9020.
        if (buffer.limit() < expectedDataSize + 4) {
             exception = new BinaryAppCategoryDatabaseException(2, 2);
        } else {
            UnsignedBytes binaryDatabase = AppCategoryLookup.Companion;
            long expectedChecksum = buffer.getInt(expectedDataSize) & 0xFFFFFFFFL;
            binaryDatabase.getClass();

            // The duplicate shares the bytes, but the CRC pass moves only its own position and
            // limit over 0 to expectedDataSize, leaving the original buffer's position unchanged.
            ByteBuffer dataBuffer = buffer.duplicate();
            ((Buffer) dataBuffer).position(0);
            ((Buffer) dataBuffer).limit(expectedDataSize);

            CRC32 crc32 = new CRC32();
            // CRC32.update(ByteBuffer) exists only from API 26. Older devices copy the same range
            // into an array first.
            if (Build.VERSION.SDK_INT >= 26) {
                crc32.update(dataBuffer);
            } else {
                 byte[] dataBytes = new byte[dataBuffer.remaining()];
                 dataBuffer.get(dataBytes);
                 crc32.update(dataBytes);
            }

            // getValue gives the 32-bit CRC as a non-negative long, so it compares directly with
            // the masked stored value.
            long actualChecksum = crc32.getValue();
            if (actualChecksum != expectedChecksum) {
                SharedState.lock.error("Checksum mismatch: expected " + expectedChecksum + ", got " + actualChecksum);
                exception = new BinaryAppCategoryDatabaseException(4, 2);
            } else {
                SharedState.lock.info("Database checksum verified: " + expectedChecksum);
                exception = null;
            }
        }

        if (exception != null) {
            kotlin.Result.Companion.getClass();
            return kotlin.ResultKt.createFailure(exception);
        }

        // 3. Slice out the entries
        ((Buffer) buffer).position(16);

        ByteBuffer entriesBuffer = buffer.slice();
        ((Buffer) entriesBuffer).limit((int) (getNumberOfEntries() * (getShaLength() + 1)));

        AppCategoryLookup database = new AppCategoryLookup(getShaLength(), getNumberOfEntries(), entriesBuffer);
        kotlin.Result.Companion.getClass();
        return database;
    }

    public final long getNumberOfEntries() {
        return ((Number) numberOfEntriesHolder.getValue(PROPERTIES[1])).longValue();
    }

    public final int getShaLength() {
        return ((Number) shaLengthHolder.getValue(PROPERTIES[0])).intValue();
    }

}
