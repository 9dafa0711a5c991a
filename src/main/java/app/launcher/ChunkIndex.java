package app.launcher;

import java.util.Arrays;

/**
 * Index of data chunks.
 *
 * Each element of {@code offsets}, {@code durationsUs} and {@code timesUs}
 * corresponds to that of {@code sizes}, i.e., the size of chunk {@code i} is
 * {@code sizes[i]} and its offset is {@code offsets[i]}.
 */
public final class ChunkIndex implements SeekMap {
	
	/**
	 * The chunk sizes.
	 */
	public final int[] sizes;
	/**
	 * The chunk data offsets.
	 */
	public final long[] offsets;
	/**
	 * The chunk durations, in microseconds.
	 */
	public final long[] durationsUs;
	/**
	 * The chunk media times, in microseconds.
	 */
	public final long[] timesUs;
	
	
	/**
	 * The number of chunks.
	 */
	public final int length;
	
	/**
	 * @param sizes the list of sizes of the data chunks
	 * @param offsets the list of offsets info of the data chunks
	 * @param durationsUs the list of durations info of the data chunks
	 * @param timesUs the list of times info of the data chunks
	 */
	public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
		// The arrays are stored as given, not copied, so later changes by the caller show through
		// this index.
		this.sizes = sizes;
		this.offsets = offsets;
		this.durationsUs = durationsUs;
		this.timesUs = timesUs;
		// The count comes from sizes alone; offsets, durationsUs and timesUs must hold at least as
		// many entries.
		length = sizes.length;
		
		if(length > 0) {
			final var lastIndex = length - 1;
			// The last entries are read but their values are not kept.
			long lastDurationUs = durationsUs[lastIndex];
			long lastTimeUs = timesUs[lastIndex];
		}
	}
	
	@Override
	public String toString() {
		return "ChunkIndex(length=" + length + ", sizes=" + Arrays.toString(sizes)
			+ ", offsets=" + Arrays.toString(offsets) + ", timeUs="
			+ Arrays.toString(timesUs) + ", durationsUs="
			+ Arrays.toString(durationsUs) + ")";
	}
}
