package app.launcher;

import java.util.Iterator;

/**
 * An iterator over a chain of {@link LinkedNode}s, from a start node up to an end node. When it is
 * told that a node was removed, it moves its end and its cursor past that node.
 */
public final class LinkedNodeIterator extends LinkedNodeObserver implements Iterator {

	/**
	 * The direction to traverse through the list during iteration: 0 follows the next links, any
	 * other value follows the prev links.
	 */
	public final int direction;

	/**
	 * The end element of the sublist to be iterated through. Beware that the elements in the list may
	 * be removed, so this can change during iteration.
	 */
	public LinkedNode last;

	/**
	 * The node that the next call to {@link #next()} returns.
	 */
	public LinkedNode cursor;

	/**
	 * Creates an iterator for the given sublist.
	 *
	 * @param start the first node in the sublist
	 * @param end   the end node in the sublist
	 * @param direction which direction to iterate through the list in
	 */
	public LinkedNodeIterator(LinkedNode start, LinkedNode end, int direction) {
		this.direction = direction;
		last = end;
		cursor = start;
	}

	@Override
	public final boolean hasNext() {
		return cursor != null;
	}

	@Override
	public final Object next() {
		LinkedNode result = cursor;
		// The cursor stops after returning the end node, or at once when the end is null, so a
		// removed end cuts iteration short.
		cursor = cursor != last && last != null ? step(cursor) : null;
		return result;
	}

	public final LinkedNode step(LinkedNode node) {
		switch (direction) {
			case 0:
				return node.next;
			default:
				return node.prev;
		}
	}

	/**
	 * Keeps the end and cursor off a node being removed, so iteration never returns it.
	 */
	@Override
	public final void onResult(LinkedNode node) {
		// When the only remaining node is removed, both are cleared and the iterator is exhausted.
		if (last == node && node == cursor) {
			cursor = null;
			last = null;
		}

		// The end moves one step back toward the start, against the direction of travel.
		if (last == node) {
			switch (direction) {
				case 0:
					last = last.prev;
					break;
				default:
					last = last.next;
					break;
			}
		}

		// Uses the already-updated end, so advancing past the removed cursor still stops at the
		// right place.
		if (cursor == node) {
			cursor = cursor != last && last != null ? step(cursor) : null;
		}
	}
}
