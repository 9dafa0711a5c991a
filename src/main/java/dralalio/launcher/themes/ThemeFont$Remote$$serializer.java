/*
 * Serializes a remote font request as an inline wrapper, so only the wrapped RemoteFont is
 * written. No surrounding object is written. Serializing unwraps the font field and encodes it
 * through the inline encoder for this descriptor. Deserializing reverses this and builds a new
 * RemoteFontRequest around the decoded font. The descriptor is created once in the static block,
 * with a single element named "value".
 */
package dralalio.launcher.themes;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.launcher.BufferSource;
import app.launcher.RemoteFontRequest;
import app.launcher.NullableSerialDescriptor;

import dralalio.launcher.text.RemoteFont;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ThemeFont$Remote$$serializer implements GeneratedSerializer {
   public static final ThemeFont$Remote$$serializer INSTANCE = new ThemeFont$Remote$$serializer();
   private static final SerialDescriptor descriptor;

   private ThemeFont$Remote$$serializer() {
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // The cast assumes the value is a RemoteFontRequest. Any other type throws
      // ClassCastException before anything is encoded.
      this.serialize_kuhIvLs(encoder, ((RemoteFontRequest) value).font);
   }

   @Override
   public Object deserialize(Decoder decoder) {
      RemoteFont value = this.deserialize_6Sm27ek(decoder);
      return new RemoteFontRequest(value);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{RemoteFont.$serializer.INSTANCE};
   }

   public final void serialize_kuhIvLs(Encoder encoder, RemoteFont value) {
      // Passing this descriptor to encodeInline lets the format treat the wrapper as inline. The
      // font is then written with its own serializer.
      encoder.encodeInline(descriptor).encodeSerializableValue(RemoteFont.$serializer.INSTANCE, value);
   }

   public final RemoteFont deserialize_6Sm27ek(Decoder decoder) {
      // The cast matches the type that the RemoteFont serializer writes in serialize_kuhIvLs.
      return (RemoteFont) decoder.decodeInline(descriptor).decodeSerializableValue(RemoteFont.$serializer.INSTANCE);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      // INSTANCE is already set here, because static field initializers run in textual order
      // before this block.
      BufferSource builder = new NullableSerialDescriptor("remote", INSTANCE);
      builder.addElement("value", false);
      descriptor = builder;
   }
}
