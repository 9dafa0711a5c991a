/*
 * Describes a class-kind structure for kotlinx.serialization whose element names and optional
 * flags are filled in one at a time through addElement. The constructor sizes every per-element
 * array to elementsCount and sets up three lazies built by SerializerDescriptorSupplier with
 * selectors 0, 1 and 2. getElementDescriptor and toString read the first, equals reads the second,
 * and hashCode reads the third. The name-to-index map stays empty until the last element has been
 * added, so getElementIndex and getSerialNames only give full answers after every addElement call.
 */
package app.launcher;

import kotlin.Lazy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.CachedNames;
import kotlinx.serialization.internal.GeneratedSerializer;

public class BufferSource implements SerialDescriptor, CachedNames {
    /**
     * Position of the most recently added element; it starts at -1 so that the first addElement
     * writes slot 0.
     */
    public int elementIndex;
    public final String[] elementNames;
    public final List[] elementAnnotations;
    public final boolean[] elementOptional;
    /**
     * Not final because addElement replaces the initial empty map with a HashMap once the final
     * element arrives.
     */
    public Object indexByName;
    public final Object childSerializers;
    public final Object typeParameterDescriptors;
    public final Object hashCodeValue;
    public final int elementCount;
    public final GeneratedSerializer owner;
    public final String serialName;

    public BufferSource(String serialName, GeneratedSerializer owner, int elementsCount) {
        this.serialName = serialName;
        this.owner = owner;
        this.elementCount = elementsCount;
        this.elementIndex = -1;
        String[] strArr = new String[this.elementCount];
        for (int i = 0; i < this.elementCount; i++) {
            // Each name slot keeps this placeholder until addElement overwrites it, so toString
            // shows the placeholder for elements not yet added.
            strArr[i] = "[UNINITIALIZED]";
        }
        this.elementNames = strArr;
        this.elementAnnotations = new List[this.elementCount];
        this.elementOptional = new boolean[this.elementCount];
        this.indexByName = kotlin.collections.MapsKt.emptyMap();
        this.childSerializers = LazyFactory.create(2, new SerializerDescriptorSupplier(this, 0));
        this.typeParameterDescriptors = LazyFactory.create(2, new SerializerDescriptorSupplier(this, 1));
        this.hashCodeValue = LazyFactory.create(2, new SerializerDescriptorSupplier(this, 2));
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int i) {
        return ((KSerializer[]) ((Lazy) childSerializers).getValue())[i].getDescriptor();
    }

    @Override
    public final int getElementsCount() {
        return this.elementCount;
    }

    @Override
    public boolean isElementOptional(int index) {
        return this.elementOptional[index];
    }

    public final void addElement(String str, boolean z) {
        // Elements must be added in declaration order; a call beyond elementsCount indexes past
        // the arrays and throws ArrayIndexOutOfBoundsException.
        int i = elementIndex + 1;
        this.elementIndex = i;
        this.elementNames[i] = str;
        this.elementOptional[i] = z;
        this.elementAnnotations[i] = null;
        // With elementsCount 3, the map is built on the third call, when i is 2; if two elements
        // share a name, the later index overwrites the earlier one.
        if (i == this.elementCount - 1) {
            // all elements are known now, so build the name-to-index lookup
            HashMap map = new HashMap<>();
            int length = this.elementNames.length;
            for (int j = 0; j < length; j++) {
                map.put(this.elementNames[j], j);
            }
            indexByName = map;
        }
    }

    @Override
    public final List getElementAnnotations(int i) {
        List list = this.elementAnnotations[i];
        // addElement always stores null here, so elements fall back to the shared EmptyLists.owner
        // list instead of returning null.
        return list == null ? EmptyLists.owner : list;
    }

    @Override
    public final List getAnnotations() {
        return EmptyLists.owner;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BufferSource)) {
            return false;
        }
        SerialDescriptor descriptor = (SerialDescriptor) obj;
        if (!serialName.equals(descriptor.getSerialName())) {
            return false;
        }
        // Only another BufferSource can be equal, because its type-parameter lazy is read directly
        // after the serial name check.
        BufferSource buffer = (BufferSource) obj;
        if (!Arrays.equals((SerialDescriptor[]) ((Lazy) typeParameterDescriptors).getValue(), (SerialDescriptor[]) (((Lazy) buffer.typeParameterDescriptors).getValue()))) {
            return false;
        }
        int elementsCount = descriptor.getElementsCount();
        int i = this.elementCount;
        if (i != elementsCount) {
            return false;
        }
        // Elements are matched by position on their descriptors' serial name and kind only;
        // element names and optional flags take no part in equality.
        for (int m = 0; m < i; m++) {
            if (!StringUtils.areEqual(getElementDescriptor(m).getSerialName(), descriptor.getElementDescriptor(m).getSerialName()) || !StringUtils.areEqual(getElementDescriptor(m).getKind(), descriptor.getElementDescriptor(m).getKind())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The value comes from the hashCodeValue lazy, cast to Number, rather than being
        // recomputed on each call.
        return ((Number) ((Lazy) hashCodeValue).getValue()).intValue();
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(serialName).append('(');
        for (int i = 0; i < elementCount; i++) {
            // For serial name User with elements id and name, this builds User(id: X, name: Y),
            // where X and Y are the child descriptors' serial names.
            text.append(i == 0 ? "" : ", ").append(elementNames[i]).append(": ").append(getElementDescriptor(i).getSerialName());
        }
        return text.append(')').toString();
    }

    @Override
    public SerialKind getKind() {
        return StructureKind.CLASS.INSTANCE;
    }

    @Override
    public final Set<String> getSerialNames() {
        // Empty until the last element has been added, since indexByName is still the initial
        // empty map before then.
        return ((Map) indexByName).keySet();
    }

    @Override
    public final int getElementIndex(String name) {
        Integer num = (Integer) ((Map) indexByName).get(name);
        // -3 marks a name that is not an element of this descriptor
        return num != null ? num : -3;
    }

    @Override
    public final String getElementName(int index) {
        return elementNames[index];
    }
}
