package app.launcher;

import java.util.Arrays;

public final class TextBuffer extends BuilderSupport {

	/**
	 * The backing char storage of the buffer.
	 */
	public char[] chars;

	/**
	 * The number of chars in use.
	 */
	public int length;

	@Override
	public final int getSize() {
		return length;
	}

	@Override
	public final void ensureCapacity(int minimumCapacity) {
		// Growth at least doubles the array, so a run of appends costs amortised constant time; a
		// capacity of 10 asked to hold 11 grows to 20.
		if (chars.length < minimumCapacity) {
			chars = Arrays.copyOf(
					chars, Math.max(
							minimumCapacity,
							chars.length * 2
					)
			);
		}
	}

	@Override
	public final Object build() {
		return Arrays.copyOf(chars, length);
	}
}
