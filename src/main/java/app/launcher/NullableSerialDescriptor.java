/*
 * A BufferSource-based serial descriptor that always reports itself nullable. Its equals rejects
 * any non-nullable counterpart, so a nullable and a non-nullable descriptor never compare equal.
 * hashCode scales the base hash by 31, so this descriptor does not share its base form's hash.
 */
package app.launcher;

import kotlin.Lazy;
import java.util.Arrays;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class NullableSerialDescriptor extends BufferSource {
  public final boolean nullable;

  public NullableSerialDescriptor(String route, kotlinx.serialization.internal.GeneratedSerializer origin) {
    super(route, origin, 1);
    nullable = true;
  }

  @Override
  public final boolean isNullable() {
    return nullable;
  }

  @Override
  public final boolean equals(Object it) {
    // Equal only if the serial name matches and the other instance is nullable. The type parameter
    // descriptors must be equal. The element counts must match, and each index must have matching
    // serial names and kinds.
    if (this == it) {
      return true;
    } else if (!(it instanceof NullableSerialDescriptor)) {
      return false;
    } else {
      // The same object is viewed as a SerialDescriptor to read its name and elements through that
      // interface.
      SerialDescriptor otherDescriptor = (SerialDescriptor) it;
      String otherName = otherDescriptor.getSerialName();
      if (!serialName.equals(otherName)) {
        return false;
      } else {
        NullableSerialDescriptor nullableSerialDescriptor = (NullableSerialDescriptor) it;
        // Both typeParameterDescriptors are lazy, so this comparison forces each one to be
        // computed.
        if (nullableSerialDescriptor.nullable && Arrays.equals((SerialDescriptor[]) ((Lazy) typeParameterDescriptors).getValue(), (SerialDescriptor[]) ((Lazy) nullableSerialDescriptor.typeParameterDescriptors).getValue())) {
          int otherCount = otherDescriptor.getElementsCount();
          int count = elementCount;
          // When both counts are 0 the loop is skipped and the descriptors are equal.
          if (count == otherCount) {
            int index = 0;
            int limit = elementCount;
            if (limit > 0) {
              // The loop compares index 0 up to elementCount - 1 and returns false at the first
              // name or kind mismatch.
              while (true) {
                int current = index++;
                count = elementCount;
                if (!EqualityUtils.areEqual(this.getElementDescriptor(current).getSerialName(), otherDescriptor.getElementDescriptor(current).getSerialName()) || !EqualityUtils.areEqual(this.getElementDescriptor(current).getKind(), otherDescriptor.getElementDescriptor(current).getKind())) {
                  return false;
                }

                if (index >= count) {
                  break;
                }
              }
            }

            return true;
          }
        }

        return false;
      }
    }
  }

  @Override
  public final int hashCode() {
    return super.hashCode() * 31;
  }
}
