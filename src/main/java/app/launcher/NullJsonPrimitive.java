/*
 * Singleton TextDescription whose content is the literal text null, serialized through
 * NullJsonSerializer.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;

public final class NullJsonPrimitive extends TextDescription {
   public static final NullJsonPrimitive INSTANCE = new NullJsonPrimitive();

   @Override
   public final String getContent() {
      return "null";
   }

   /** The same text under TextDescription's own name. */
   @Override
   public final String describe() {
      return getContent();
   }

   /**
    * Returns the shared NullJsonSerializer instance rather than building a new one on each call.
    */
   public final KSerializer serializer() {
      return NullJsonSerializer.INSTANCE;
   }
}
