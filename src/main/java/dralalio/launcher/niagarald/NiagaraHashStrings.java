package dralalio.launcher.niagarald;

public class NiagaraHashStrings {
    public static int currentState() {
        // Guard value: its caller takes its working branch when it is < 0.
        return -1;
    }
}
