/*
 * Lets the JSON tree decoder walk a JsonArray as a list of elements. A cursor moves from -1 to
 * size - 1 through nextIndex. indexName turns each position into its decimal string, and
 * getElement parses that string back to fetch the element.
 */
package app.launcher;

import kotlinx.serialization.json.internal.AbstractJsonTreeDecoder;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

public final class ElementIterator extends AbstractJsonTreeDecoder {
    public final JsonArray source;
    public final int size;
    public int index;

    public ElementIterator(Drawer drawer, JsonArray source) {
        super(drawer, null);
        this.source = source;
        this.size = source.size();
        // Starting at -1 makes the first nextIndex return 0. For an empty array the size is 0, so
        // the check -1 >= -1 holds and the first call already returns -1.
        this.index = -1;
    }

    @Override
    public final JsonElement getCurrent() {
        return this.source;
    }

    @Override
    public final JsonElement getElement(String str) {
        return (JsonElement) this.source.get(Integer.parseInt(str));
    }

    // Returns the next element index, or -1 once every element was visited.
    @Override
    public final int nextIndex(SerialDescriptor serialDescriptor) {
        int i = this.index;
        if (i >= this.size - 1) {
            return -1;
        }
        int i2 = i + 1;
        this.index = i2;
        return i2;
    }

    @Override
    public final String indexName(SerialDescriptor serialDescriptor, int i) {
        return String.valueOf(i);
    }
}
