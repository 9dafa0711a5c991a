/*
 * Single shared serializable instance, reached through INSTANCE, with no state.
 */
package app.launcher;

import java.io.Serializable;

public final class SerializableSingleton implements Serializable {
    public static final SerializableSingleton INSTANCE = new SerializableSingleton();
}
