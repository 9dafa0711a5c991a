/*
 * Collects the elements of a kotlinx.serialization descriptor under one serial name, in the order
 * they are added. Four lists grow in step, so index i in elementNames, elementDescriptors,
 * elementAnnotations and elementOptionality all describe the same element. elementNameSet exists
 * only to reject repeated names.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerialDescriptorBuilder {

    public final ArrayList elementAnnotations;
    public final ArrayList elementDescriptors;
    public final HashSet elementNameSet;
    public final ArrayList elementNames;
    public final ArrayList elementOptionality;
    public List annotations;
    public final String serialName;

    public SerialDescriptorBuilder(String serialName2) {
        this.serialName = serialName2;
        this.annotations = EmptyLists.owner;
        this.elementNames = new ArrayList();
        this.elementNameSet = new HashSet();
        this.elementDescriptors = new ArrayList();
        this.elementAnnotations = new ArrayList();
        this.elementOptionality = new ArrayList();
    }

    /**
     * Names must be unique within this builder. The set check runs before any list is touched, so
     * a duplicate throws IllegalArgumentException naming the element and serialName and leaves all
     * four lists the same length. Each new element gets the shared empty annotation list and is
     * marked not optional.
     */
    public final void element(String elementName, SerialDescriptor descriptor) {
        if (!this.elementNameSet.add(elementName)) {
            StringBuilder append = new StringBuilder().append("Element with name '").append(elementName).append("' is already registered in ");
            SerialDescriptorBuilder builder = this;
            StringBuilder serialName2 = append.append(builder.serialName);
            throw new IllegalArgumentException(serialName2.toString().toString());
        }
        this.elementNames.add(elementName);
        this.elementDescriptors.add(descriptor);
        this.elementAnnotations.add(EmptyLists.owner);
        this.elementOptionality.add(Boolean.FALSE);
    }
}
