/*
 * Builds the element layout of a kotlinx.serialization descriptor for a sealed-class serializer,
 * acting as a builder callback whose branch is chosen by mode. Mode 0 lays out the outer
 * polymorphic shape, which is a "type" element and a "value" element. The descriptor for "value"
 * is filled in by a second instance of this class in mode 1. Every other mode adds one element per
 * subclass serial name. The result is always Unit, so the return value carries nothing.
 */
package app.launcher;

import kotlinx.serialization.SealedClassSerializer;

import kotlin.Unit;
import java.util.Iterator;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SealedSerializerDescriptor implements ObjectFunction {
  public final int mode;
  public final SealedClassSerializer serializer;

  public SealedSerializerDescriptor(SealedClassSerializer serializer, int mode) {
    this.mode = mode;
    this.serializer = serializer;
  }

  @Override
  public final Object describe(Object param1) {
    int mode = this.mode;
    SerialDescriptorBuilder descriptorBuilder = (SerialDescriptorBuilder) param1;

    switch(mode) {
      case 0:
        SerialDescriptor stringPrimitiveDescriptor = S4akk98YLYkwoCwcB.sbNUJTQ2WdTsKyN7I32schIVaUG;
        descriptorBuilder.element("type", stringPrimitiveDescriptor);
        StringBuilder sb = new StringBuilder();
        sb.append("kotlinx.serialization.Sealed<");
        sb.append(this.serializer.getBaseClass().getSimpleName());
        sb.append('>');
        // For a base class with simple name Shape this yields
        // "kotlinx.serialization.Sealed<Shape>".
        String name = sb.toString();
        SerialDescriptor[] typeParams = new SerialDescriptor[0];
        // The nested instance runs the default branch, so the value descriptor gets one element
        // per registered subclass.
        SealedSerializerDescriptor builder = new SealedSerializerDescriptor(this.serializer, 1);
        SerialDescriptor contextualDescriptor = DescriptorBuilders.buildDescriptor(name, ContextualKind.INSTANCE, typeParams, builder);
        descriptorBuilder.element("value", contextualDescriptor);
        descriptorBuilder.annotations = this.serializer.annotations;
        break;
      default:
        // Elements are added in the map's iteration order, which fixes their indices in the
        // descriptor.
        Iterator entries = this.serializer.serialNameToSerializer.entrySet().iterator();

        while(entries.hasNext()) {
          Map.Entry subEntry = (Map.Entry) entries.next();
          String subclassName = (String) subEntry.getKey();
          SerialDescriptor subclassSerializer = ((KSerializer) subEntry.getValue()).getDescriptor();
          descriptorBuilder.element(subclassName, subclassSerializer);
        }
    }

    return Unit.INSTANCE;
  }
}
