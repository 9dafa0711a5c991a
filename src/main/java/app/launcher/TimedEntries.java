/*
 * Holds an Entry array together with a presentation time in microseconds. One constant value marks
 * the time as unset, and toString leaves the time out in that case. appendEntries builds a new
 * instance rather than changing this one. Equality and hashing use both the entries and the time.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Arrays;

public final class TimedEntries {

    public final Entry[] entries;
    public final long presentationTimeUs;

    public TimedEntries(long j, Entry... entryArr) {
        this.presentationTimeUs = j;
        this.entries = entryArr;
    }

    public TimedEntries(ArrayList<? extends Entry> arrayList) {
        // Delegates to the varargs-only constructor, so instances built from a list also get the
        // unset time value.
        this((Entry[]) arrayList.toArray(new Entry[0]));
    }

    public TimedEntries(Entry... entryArr) {
        this(-9223372036854775807L, entryArr);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && TimedEntries.class == obj.getClass()) {
                TimedEntries other = (TimedEntries) obj;
                // Arrays.equals compares the arrays element by element, so two instances holding
                // distinct but equal arrays count as equal.
                if (Arrays.equals(this.entries, other.entries) && this.presentationTimeUs == other.presentationTimeUs) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = Arrays.hashCode(this.entries) * 31;
        long j = this.presentationTimeUs;
        return ParcelWriter.hashLong(j) + hashCode;
    }

    public final String toString() {
        String obj = "entries=" + Arrays.toString(this.entries);
        long j = this.presentationTimeUs;
        return obj + (j == -9223372036854775807L ? "" : ", presentationTimeUs=" + j);
    }

    /**
     * Returns this when no entries are passed. Otherwise, for example, two existing and three new
     * entries give a five-slot copy with the new entries at indices 2 to 4, and this instance
     * stays unchanged.
     */
    public final TimedEntries appendEntries(Entry... entryArr) {
        if (entryArr.length == 0) {
            return this;
        }
        String format = AudioFormatFactory.format;
        Entry[] entryArr2 = this.entries;
        Object[] entriesCopy = Arrays.copyOf(entryArr2, entryArr2.length + entryArr.length);
        System.arraycopy(entryArr, 0, entriesCopy, entryArr2.length, entryArr.length);
        return new TimedEntries(this.presentationTimeUs, (Entry[]) entriesCopy);
    }
}
