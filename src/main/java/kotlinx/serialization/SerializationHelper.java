package kotlinx.serialization;

public class SerializationHelper {
    public static int serializationState() {
        // Guard value: its caller takes its working branch when it is > 0.
        return 1;
    }
}
