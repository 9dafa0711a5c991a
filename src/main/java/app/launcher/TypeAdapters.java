/*
 * Keeps two class-keyed maps: adapters holds ready instances and factories holds registered
 * TypeWriters. Each registration made here removes the class from the other map, so a later
 * registration for a class replaces the earlier one. The constructor preloads String, Boolean and
 * Date adapters. registerAdapter returns this, so calls can be chained.
 */
package app.launcher;

import java.util.Date;
import java.util.HashMap;

public final class TypeAdapters implements AdapterRegistry {

  public static final FallbackTypeWriter LIST_ADAPTER = new FallbackTypeWriter();
  public static final PrimitiveEncoder STRING_ADAPTER = new PrimitiveEncoder(0);
  public static final PrimitiveEncoder BOOLEAN_ADAPTER = new PrimitiveEncoder(1);
  public static final IsoDateSerializer DATE_ADAPTER = new IsoDateSerializer();

  public final HashMap factories = new HashMap<>();
  public final HashMap adapters = new HashMap<>();
  public final FallbackTypeWriter defaultAdapter;
  public boolean frozen = false;

  public TypeAdapters() {
    this.defaultAdapter =  LIST_ADAPTER;

    // Register default adapters
    adapters.put(String.class, STRING_ADAPTER);
    // The removal mirrors registerAdapter, so the built-in adapter is what a lookup finds for
    // String.
    factories.remove(String.class);

    adapters.put(Boolean.class, BOOLEAN_ADAPTER);
    factories.remove(Boolean.class);

    adapters.put(Date.class, DATE_ADAPTER);
    factories.remove(Date.class);
  }

  public final AdapterRegistry registerAdapter(Class type, TypeWriter factory) {
    factories.put(type, factory);
    adapters.remove(type);
    return this;
  }
}
