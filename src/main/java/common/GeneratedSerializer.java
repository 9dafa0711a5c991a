package common;

/** The serialization plugin's GeneratedSerializer, in the package its implementers import it from. */
public interface GeneratedSerializer extends kotlinx.serialization.internal.GeneratedSerializer {
}
