package coil3.network;

public class ByteXorStringCodec {
    public static int codecState() {
        // Guard value: its caller takes its working branch when it is < 0.
        return -1;
    }
}
