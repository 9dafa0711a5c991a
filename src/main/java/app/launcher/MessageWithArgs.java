package app.launcher;

/**
 * Pairs a key with its arguments.
 */
public final class MessageWithArgs {

	public final ListenerTarget key;
	public final Object[] args;

	/**
	 * Creates a pair of a key and its arguments.
	 *
	 * @param key       the key
	 * @param arguments the arguments
	 */
	public MessageWithArgs(final ListenerTarget key, final Object... arguments) {
		this.key = key;
		// Stores the varargs array as given; a passed array is not copied.
		this.args = arguments;
	}
}
