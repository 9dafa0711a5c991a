package common;

/** The serialization plugin's GeneratedSerializer, under the name its implementers import. */
public interface GeneratedSerializer extends kotlinx.serialization.internal.GeneratedSerializer {
}
