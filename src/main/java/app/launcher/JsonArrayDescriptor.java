/*
 * Describes a JSON array to kotlinx.serialization as a list structure whose elements are
 * JsonElements. Fixed facts are answered directly: serial name, list kind, not nullable, not
 * inline, no annotations. Element lookups by name, index and descriptor go to an
 * ArrayListClassDesc built over the JsonElement descriptor. A single shared instance is exposed.
 */
package app.launcher;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.ArrayListClassDesc;
import kotlinx.serialization.json.JsonElementSerializer;

public final class JsonArrayDescriptor implements SerialDescriptor {

    public static final JsonArrayDescriptor instance = new JsonArrayDescriptor();
    public static final String serialName = "kotlinx.serialization.json.JsonArray";
    /**
     * The list descriptor built over the JsonElement descriptor; each per-element query is
     * forwarded to it.
     */
    public final ArrayListClassDesc delegate = new ArrayListClassDesc(JsonElementSerializer.INSTANCE.getDescriptor());

    public JsonArrayDescriptor() {}

    @Override
    public final boolean isNullable() {
        delegate.getClass();
        return false;
    }

    @Override
    public final List getAnnotations() {
        delegate.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public final SerialKind getKind() {
        delegate.getClass();
        return StructureKind.LIST.INSTANCE;
    }

    @Override
    public final String getSerialName() {
        return serialName;
    }

    @Override
    public final int getElementsCount()  {
        delegate.getClass();
        // A list descriptor has one element slot, which stands for every item in the array.
        return 1;
    }

    @Override
    public final String getElementName(int index) {
        delegate.getClass();
        // Element names are the decimal index, so index 3 yields "3".
        return String.valueOf(index);
    }

    @Override
    public final int getElementIndex(String  name) {
        return delegate.getElementIndex(name);
    }

    @Override
    public final List getElementAnnotations( int i0) {
        // The delegate's own result is ignored, and every element reports an empty annotation
        // list.
        delegate.getElementAnnotations( i0);
        return EmptyList.INSTANCE;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        // Every index resolves through the delegate to the JsonElement element descriptor.
        return delegate.getElementDescriptor(index);
    }

    @Override
    public final boolean isInline() {
        delegate.getClass();
        return false;
    }

    @Override
    public final boolean isElementOptional(int index) {
        // The one list slot is never optional; the delegate checks the index.
        return delegate.isElementOptional(index);
    }
}
