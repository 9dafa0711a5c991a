package app.launcher;

/**
 * Immutable wrapper that keeps a single HeldValue reference.
 */
public final class ValueHolder3 {

	public final HeldValue value;

	public ValueHolder3(HeldValue value) {
		this.value = value;
	}

}
