/*
 * Reads a JSON value as a fresh atomic holder: kind 0 reads a boolean into an AtomicBoolean, and
 * any other kind reads an int into an AtomicInteger.
 */
package app.launcher;

import com.google.gson.JsonSyntaxException;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicValueAdapter extends AtomicTypeAdapter {

	public final int kind;

	public AtomicValueAdapter(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object read(com.google.gson.stream.JsonReader reader) throws java.io.IOException {
		Object atomicBoolean;
		switch (kind) {
			case 0:
				atomicBoolean = new AtomicBoolean(reader.nextBoolean());
				break;
			default:
				try {
					atomicBoolean = new AtomicInteger(reader.nextInt());
					break;
				} catch (NumberFormatException e) {
					throw new JsonSyntaxException(e);
				}
		}
		return atomicBoolean;
	}

}
