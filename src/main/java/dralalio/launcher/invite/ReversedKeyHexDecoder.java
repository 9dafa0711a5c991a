package dralalio.launcher.invite;

public class ReversedKeyHexDecoder {
    public static int getLevel() {
        // Guard value: its caller takes its working branch when it is <= 0.
        return 0;
    }
}
