/*
 * Converts a JsonObject to and from a map of string keys to JsonElement values for
 * kotlinx.serialization. Decoding reads a LinkedHashMap and wraps it in a JsonObject. Encoding
 * writes the object's entries as one map structure. Both directions first pass the decoder or
 * encoder to OperationEnqueuer. The descriptor is the one JsonObjectSerializer reports, so formats
 * see this type as a JSON object.
 */
package app.launcher;

import kotlinx.serialization.encoding.CompositeEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.LinkedHashMapClassDesc;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class MapWrapperSerializer implements KSerializer {
   public static final MapWrapperSerializer INSTANCE = new MapWrapperSerializer();
   public static final SerialDescriptor descriptor = JsonObjectSerializer.INSTANCE.getDescriptor();

   @Override
   public final Object deserialize(Decoder decoder) {
      OperationEnqueuer.beginDecode(decoder);
      StringSerializer keySerializer = StringSerializer.INSTANCE;
      JsonElementSerializer valueSerializer = JsonElementSerializer.INSTANCE;
      // Entry order from the input is kept, because the decoded map is a LinkedHashMap.
      Object elements = (new LinkedHashMapSerializer(keySerializer, valueSerializer)).deserialize(decoder);
      return new JsonObject((Map)elements);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return (SerialDescriptor)descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The cast throws ClassCastException for any value that is not a JsonObject.
      Map elements = (JsonObject)value;
      OperationEnqueuer.beginEncode(encoder);
      StringSerializer keySerializer = StringSerializer.INSTANCE;
      KSerializer valueSerializer = JsonElementSerializer.INSTANCE;
      // Map descriptor built from the key and value descriptors; every element index written below
      // refers to it.
      LinkedHashMapClassDesc mapDescriptor = new LinkedHashMapClassDesc(StringSerializer.descriptor, valueSerializer.getDescriptor());
      elements.size();
      CompositeEncoder structure = encoder.beginStructure(mapDescriptor);
      Iterator iterator = elements.entrySet().iterator();

      // Keys and values are written as alternating elements: key at an even index, value right after it.
      for(int index = 0; iterator.hasNext(); index += 2) {
         Entry entry = (Entry)iterator.next();
         Object key = entry.getKey();
         Object entryValue = entry.getValue();
         // For the third entry, index is 4, so its key goes to element 4 and its value to element
         // 5.
         structure.encodeSerializableElement(mapDescriptor, index, keySerializer, key);
         structure.encodeSerializableElement(mapDescriptor, index + 1, valueSerializer, entryValue);
      }

      structure.endStructure(mapDescriptor);
   }
}
