/*
 * Builds, once at class load, a shared ConfigurationCallback whose first map assigns an encoder to
 * each of seven classes. The second map is never added to, so it reaches the constructor empty.
 * Both maps are copied into fresh HashMaps first, so the static setup locals are not shared.
 * Subclasses only have to supply their ClientMetrics.
 */
package app.launcher;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import java.util.HashMap;

public abstract class TypeRegistry {

  public static final ConfigurationCallback registry;

  static {
    // Each class is put once, so no entry replaces an earlier one. Adding a duplicate put would
    // silently keep only the later codec.
    HashMap protobufSerializes = new HashMap();
    HashMap protobufDeserializers = new HashMap();

    // Each type gets a codec in the first map and any entry in the second map is dropped.
    protobufSerializes.put(TypeRegistry.class, RegistryCodec.INSTANCE);
    protobufDeserializers.remove(TypeRegistry.class);

    protobufSerializes.put(ClientMetrics.class, ClientMetricsCodec.INSTANCE);
    protobufDeserializers.remove(ClientMetrics.class);

    protobufSerializes.put(TimeWindow.class, TimeRangeCodec.INSTANCE);
    protobufDeserializers.remove(TimeWindow.class);

    protobufSerializes.put(LabelledItems.class, LogEventEncoder.INSTANCE);
    protobufDeserializers.remove(LabelledItems.class);

    protobufSerializes.put(LogEventDropped.class, LogEventDroppedEncoder.INSTANCE);
    protobufDeserializers.remove(LogEventDropped.class);

    protobufSerializes.put(PackHolder.class, StorageMetricsAdapter.INSTANCE);
    protobufDeserializers.remove(PackHolder.class);

    protobufSerializes.put(PackConfig.class, CacheSizeSerializer.instance);
    protobufDeserializers.remove(PackConfig.class);

    // The registry is built after all seven entries are in place, so it sees the complete set of
    // codecs.
    registry = new ConfigurationCallback(new HashMap(protobufSerializes), new HashMap(protobufDeserializers), DatabaseFactory.factory, 17);
  }

  /** The metrics this record carries, written by RegistryCodec. */
  public abstract ClientMetrics getClientMetrics();
}
