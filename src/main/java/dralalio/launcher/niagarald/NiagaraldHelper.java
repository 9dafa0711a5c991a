package dralalio.launcher.niagarald;

public class NiagaraldHelper {
    public static int opaqueValue() {
        // Guard value: its caller takes its working branch when it is < 0.
        return -1;
    }
}
