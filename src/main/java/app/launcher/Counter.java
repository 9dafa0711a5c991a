/*
 * A mutable int holder whose value starts at 0.
 */
package app.launcher;

public final class Counter {

	public int value;

}
