/*
 * Serial descriptor for an array of the wrapped element descriptor; its name is the element's
 * serial name with "Array" appended, so "Foo" becomes "FooArray".
 */
package app.launcher;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArraySerialDescriptor extends ContainerDescriptor {
    public final String serialName;

    public ArraySerialDescriptor(SerialDescriptor serialDescriptor) {
        super(serialDescriptor);
        serialName = serialDescriptor.getSerialName() + "Array";
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final String getSerialName() {
        return serialName;
    }
}
