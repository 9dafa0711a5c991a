/*
 * Hands out the shared StatusSerializer as this type's KSerializer.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder3 {
   public final KSerializer serializer() {
      return StatusSerializer.INSTANCE;
   }
}
