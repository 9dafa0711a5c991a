/*
 * Base key holding an optional item id and a label; subclasses decide how createEntry builds an
 * IconEntry from their arguments.
 */
package app.launcher;

public abstract class TypedItemKey {
	public final Integer itemId;
	public final String label;

	public TypedItemKey(Integer num, String str) {
		this.itemId = num;
		this.label = str;
	}

	public Integer getItemId() {
		return this.itemId;
	}

	public abstract IconEntry createEntry(Object alarmResultReceiver, CharSequence charSequence, int i, int i2);
}
