/*
 * Holds a key and a default value, and at construction stores the sort key that the given paths
 * object, cast to LabelIndexer, derives from that default.
 */
package app.launcher;

public final class CachedValueHolder {
	public static final CachedValueCompanion Companion = new CachedValueCompanion();
	public final String key;
	public final CharSequence defaultValue;
	public final FontDescriptor cachedValue;

	public CachedValueHolder(Formatter paths, String key, CharSequence defaultValue) {
		this.key = key;
		this.defaultValue = defaultValue;
		// The cast throws ClassCastException unless paths is a LabelIndexer, so callers must pass
		// one.
		this.cachedValue = ((LabelIndexer) paths).getSortKey(defaultValue);
	}
}
